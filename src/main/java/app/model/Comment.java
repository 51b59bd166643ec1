/*
 * Holds a product comment as Gson reads it from the server. Replies sit in answers as further
 * Comment objects of the same shape, so a thread is a tree of any depth. Extending BaseObservable
 * lets bound views update when the body, like count or dislike count change through their setters.
 * The other setters store their value without notifying anyone.
 */
package app.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.dortetor.navazandehSho.BR;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A comment on a product, with its replies.
 */
public class Comment extends BaseObservable {
    @SerializedName("Id")
    private int id;
    @SerializedName("ProductId")
    private int productId;
    @SerializedName("ParentId")
    private int parentId;
    @SerializedName("Text")
    private String text;
    @SerializedName("Body")
    private String body;
    /**
     * Kept as a float, so half ratings such as 3.5 survive parsing. getRating and getRate both
     * return this one field.
     */
    @SerializedName("Rating")
    private float rating;
    @SerializedName("LikeCount")
    private int likeCount;
    @SerializedName("DislikeCount")
    private int dislikeCount;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("AvatarUrl")
    private String avatarUrl;
    @SerializedName("Date")
    private String date;
    /**
     * Gson leaves this null when the JSON has no "Answers" key, so code walking the reply tree
     * must handle null as well as an empty list.
     */
    @SerializedName("Answers")
    private List<Comment> answers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Bindable
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
        // The notification comes after the assignment, so a binding that reacts re-reads the new
        // text through getBody.
        notifyPropertyChanged(BR.body);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Bindable
    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        // Going from 4 to 5 likes here makes every view bound to likeCount re-read getLikeCount
        // and show 5. setDislikeCount does the same for its own property.
        notifyPropertyChanged(BR.likeCount);
    }

    @Bindable
    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
        notifyPropertyChanged(BR.dislikeCount);
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Comment> getAnswers() {
        return answers;
    }

    /**
     * Returns the same rating field as getRating, and both read 0.0 when "Rating" was absent.
     */
    public float getRate() {
        return rating;
    }
}
