/*
 * Holds one settlement row that Gson fills from the server's JSON keys and that data binding
 * observes. Only the status is observable. setStatus stores it and notifies BR.state, and getState
 * returns that same field, so layouts bound to state redraw. Price, final price and count change
 * without notifying, and keys absent from the JSON leave the ints at 0 and the strings null.
 */
package app.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.dortetor.navazandehSho.BR;
import com.google.gson.annotations.SerializedName;

/**
 * A seller's settlement request.
 */
public class CheckoutItem extends BaseObservable {
    @SerializedName("OrderId")
    private int orderId;
    @SerializedName("Status")
    private int status;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Price")
    private String price;
    @SerializedName("FinalPrice")
    private String finalPrice;
    @SerializedName("Count")
    private int count;

    public int getOrderId() {
        return orderId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Raising BR.state refreshes the bindings that read through getState. Bindings that read
     * getStatus are not named by this notification.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.state);
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Bindable
    public int getState() {
        return status;
    }
}
