package app.response;

import app.data.models.PollItem;
import app.model.BannerItem;
import app.model.ChallengeCard;
import app.model.CheckoutItem;
import app.model.ProducerItem;
import app.model.Product;
import app.model.UpdateInfo;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The server's answer: Status (1 = done), Message, Data, and the lists some calls fill.
 */
public class ApiResponse<T> {
    @SerializedName("Status")
    private int status;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private T data;
    @SerializedName("UpdateInfo")
    private UpdateInfo updateInfo;
    @SerializedName("Url")
    private String url;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("Banners")
    private List<BannerItem> banners;
    @SerializedName("DiscountProducts")
    private List<Product> discountProducts;
    @SerializedName("NewSetsProducts")
    private List<Product> newSetsProducts;
    @SerializedName("NewRhythmsProducts")
    private List<Product> newRhythmsProducts;
    @SerializedName("NewNotesProducts")
    private List<Product> newNotesProducts;
    @SerializedName("NewLearningProducts")
    private List<Product> newLearningProducts;
    @SerializedName("NewInstrumentProducts")
    private List<Product> newInstrumentProducts;
    @SerializedName("NewThemeProducts")
    private List<Product> newThemeProducts;
    @SerializedName("NewOthersProducts")
    private List<Product> newOthersProducts;
    @SerializedName("Challenges")
    private List<ChallengeCard> challenges;
    @SerializedName("UserChallenges")
    private List<PollItem> userChallenges;
    @SerializedName("Checkouts")
    private List<CheckoutItem> checkouts;
    @SerializedName("Producers")
    private List<ProducerItem> producers;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The payment link of a quick pay; the same field as getUrl(). */
    public String getLink() {
        return url;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerItem> banners) {
        this.banners = banners;
    }

    public List<Product> getDiscountProducts() {
        return discountProducts;
    }

    public void setDiscountProducts(List<Product> discountProducts) {
        this.discountProducts = discountProducts;
    }

    public List<Product> getNewSetsProducts() {
        return newSetsProducts;
    }

    public void setNewSetsProducts(List<Product> newSetsProducts) {
        this.newSetsProducts = newSetsProducts;
    }

    public List<Product> getNewRhythmsProducts() {
        return newRhythmsProducts;
    }

    public void setNewRhythmsProducts(List<Product> newRhythmsProducts) {
        this.newRhythmsProducts = newRhythmsProducts;
    }

    public List<Product> getNewNotesProducts() {
        return newNotesProducts;
    }

    public void setNewNotesProducts(List<Product> newNotesProducts) {
        this.newNotesProducts = newNotesProducts;
    }

    public List<Product> getNewLearningProducts() {
        return newLearningProducts;
    }

    public void setNewLearningProducts(List<Product> newLearningProducts) {
        this.newLearningProducts = newLearningProducts;
    }

    public List<Product> getNewInstrumentProducts() {
        return newInstrumentProducts;
    }

    public void setNewInstrumentProducts(List<Product> newInstrumentProducts) {
        this.newInstrumentProducts = newInstrumentProducts;
    }

    public List<Product> getNewThemeProducts() {
        return newThemeProducts;
    }

    public void setNewThemeProducts(List<Product> newThemeProducts) {
        this.newThemeProducts = newThemeProducts;
    }

    public List<Product> getNewOthersProducts() {
        return newOthersProducts;
    }

    public void setNewOthersProducts(List<Product> newOthersProducts) {
        this.newOthersProducts = newOthersProducts;
    }

    public List<ChallengeCard> getChallenges() {
        return challenges;
    }

    public void setChallenges(List<ChallengeCard> challenges) {
        this.challenges = challenges;
    }

    public List<PollItem> getUserChallenges() {
        return userChallenges;
    }

    public void setUserChallenges(List<PollItem> userChallenges) {
        this.userChallenges = userChallenges;
    }

    public List<CheckoutItem> getCheckouts() {
        return checkouts;
    }

    public void setCheckouts(List<CheckoutItem> checkouts) {
        this.checkouts = checkouts;
    }

    public List<ProducerItem> getProducers() {
        return producers;
    }

    public void setProducers(List<ProducerItem> producers) {
        this.producers = producers;
    }

}
