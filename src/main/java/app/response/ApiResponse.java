/*
 * Holds one decoded server reply. Gson fills each field from the JSON key in its @SerializedName,
 * and a key missing from a reply leaves the field at its default: null for objects and lists, 0
 * for status. T sets how the Data object is decoded. The named lists sit beside Data at the top
 * level, so one class serves calls whose replies have different shapes. Callers check status first
 * and then read the fields their call fills.
 */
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
    /**
     * A reply without Status decodes as 0, which is not the done value.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Message")
    private String message;
    /**
     * Decoded as the T that the caller's declared type names; it is null when the reply has no
     * Data.
     */
    @SerializedName("Data")
    private T data;
    @SerializedName("UpdateInfo")
    private UpdateInfo updateInfo;
    /**
     * Also read through getLink, so setUrl changes what both getters return.
     */
    @SerializedName("Url")
    private String url;
    /**
     * Pin and DeviceId have no setters, so only decoding fills them.
     */
    @SerializedName("Pin")
    private String pin;
    @SerializedName("DeviceId")
    private String deviceId;
    /**
     * Each list below is null, not empty, when its key is missing, so callers must check for null
     * before iterating.
     */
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
    /**
     * Decoded as PollItem, while Challenges decodes as ChallengeCard.
     */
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

    public String getDeviceId() {
        return deviceId;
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

    public List<Product> getNewSetsProducts() {
        return newSetsProducts;
    }

    public List<Product> getNewRhythmsProducts() {
        return newRhythmsProducts;
    }

    public List<Product> getNewNotesProducts() {
        return newNotesProducts;
    }

    public List<Product> getNewLearningProducts() {
        return newLearningProducts;
    }

    public List<Product> getNewInstrumentProducts() {
        return newInstrumentProducts;
    }

    public List<Product> getNewThemeProducts() {
        return newThemeProducts;
    }

    public List<Product> getNewOthersProducts() {
        return newOthersProducts;
    }

    public List<ChallengeCard> getChallenges() {
        return challenges;
    }

    public List<PollItem> getUserChallenges() {
        return userChallenges;
    }

    public List<CheckoutItem> getCheckouts() {
        return checkouts;
    }

    public List<ProducerItem> getProducers() {
        return producers;
    }

}
