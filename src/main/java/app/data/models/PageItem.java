/*
 * Gson fills the session from the server's field names. Only user and loggedIn are observable for
 * data binding; the other fields are plain values.
 */
package app.data.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import app.format.CheckoutFormModel;
import app.model.Detail;
import app.model.ProductInfo;
import com.dortetor.navazandehSho.BR;
import com.google.gson.annotations.SerializedName;

/**
 * The session the server sends for /api/Hi: the user, the producer, the upload (FTP) account and the cart.
 */
public class PageItem extends BaseObservable {
    @SerializedName("User")
    private CheckoutFormModel user;
    @SerializedName("LoggedIn")
    private boolean loggedIn;
    @SerializedName("Producer")
    private ProductInfo producer;
    /**
     * The upload host, user and password, and the base URL, have getters only, so their values
     * come from the server's JSON alone.
     */
    @SerializedName("UploadHost")
    private String uploadHost;
    @SerializedName("UploadUser")
    private String uploadUser;
    @SerializedName("UploadPassword")
    private String uploadPassword;
    @SerializedName("BaseUrl")
    private String baseUrl;
    @SerializedName("Token")
    private String token;
    @SerializedName("UserId")
    private String userId;
    /**
     * Null when the JSON lacks CartInfo, as are the other object and string fields.
     */
    @SerializedName("CartInfo")
    private Detail cartInfo;

    @Bindable
    public CheckoutFormModel getUser() {
        return user;
    }

    /**
     * Announces BR.user so that bound views refresh. setProducer, setToken and setUserId only
     * store their value, so views bound to those values are not told of the change.
     */
    public void setUser(CheckoutFormModel user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        notifyPropertyChanged(BR.loggedIn);
    }

    public ProductInfo getProducer() {
        return producer;
    }

    public void setProducer(ProductInfo producer) {
        this.producer = producer;
    }

    public String getUploadHost() {
        return uploadHost;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public String getUploadPassword() {
        return uploadPassword;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Detail getCartInfo() {
        return cartInfo;
    }

}
