/*
 * Holds a user as Gson reads it, and data binding sees the credit through totalBalance. Several
 * getters are other names for the same fields: avatar and image read img, phone reads and writes
 * phoneNumber, and description and price read and write the first and last name. Setters other
 * than setCredit only store their value, so bound views are not told of those changes.
 */
package app.format;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.dortetor.navazandehSho.BR;
import com.google.gson.annotations.SerializedName;

/**
 * A user: the session's user, the edit form's model and the sign-in answer's user.
 */
public class CheckoutFormModel extends BaseObservable {
    /**
     * Ids and the other string fields are null when the JSON lacks them.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Token")
    private String token;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Name")
    private String name;
    @SerializedName("Username")
    private String username;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Email")
    private String email;
    @SerializedName("Img")
    private String img;
    @SerializedName("CartNumber")
    private String cartNumber;
    /**
     * Zero when the JSON lacks Credit.
     */
    @SerializedName("Credit")
    private int credit;
    @SerializedName("Text")
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    @Bindable
    public int getCredit() {
        return credit;
    }

    /**
     * Announces totalBalance rather than credit. Both getters return this same field, so views
     * bound to totalBalance refresh when the credit changes.
     */
    public void setCredit(int credit) {
        this.credit = credit;
        notifyPropertyChanged(BR.totalBalance);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Bindable
    public int getTotalBalance() {
        return credit;
    }

    /**
     * Reads the same img field as getImage and getImg.
     */
    public String getAvatar() {
        return img;
    }

    public String getImage() {
        return img;
    }

    public String getPhone() {
        return phoneNumber;
    }

    /**
     * Writes through setPhoneNumber, so phone and phoneNumber are always the same value.
     */
    public void setPhone(String phone) {
        setPhoneNumber(phone);
    }

    /** The edit form shows the first name in its "description" box. */
    public String getDescription() {
        return firstName;
    }

    /**
     * Writes firstName, so getDescription and getFirstName see the same change.
     */
    public void setDescription(String description) {
        setFirstName(description);
    }

    /** The edit form shows the last name in its "price" box. */
    public String getPrice() {
        return lastName;
    }

    /**
     * Writes lastName, so getPrice and getLastName see the same change.
     */
    public void setPrice(String price) {
        setLastName(price);
    }
}
