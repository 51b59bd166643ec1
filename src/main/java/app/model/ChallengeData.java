/*
 * A challenge as Gson reads it, with counts held as ints and dates as the strings the server
 * sends. Only id, title, description, image, price and score have setters; the other fields come
 * from the JSON alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A challenge.
 */
public class ChallengeData {
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    @SerializedName("Image")
    private String image;
    /**
     * Price and the count fields below are 0 when the JSON lacks them.
     */
    @SerializedName("Price")
    private int price;
    @SerializedName("Participants")
    private int participants;
    @SerializedName("MaxParticipants")
    private int maxParticipants;
    @SerializedName("RestCount")
    private int restCount;
    @SerializedName("UserCount")
    private int userCount;
    @SerializedName("Score")
    private int score;
    /**
     * The dates are not parsed here, so their format is whatever the server sends, and each is
     * null when absent.
     */
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("DateUntil")
    private String dateUntil;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getParticipants() {
        return participants;
    }

    public int getMaxParticipants() {
        return maxParticipants;
    }

    public int getRestCount() {
        return restCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDateUntil() {
        return dateUntil;
    }

}
