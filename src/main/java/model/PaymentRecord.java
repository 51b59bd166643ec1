package model;

import app.util.TransactionType;

/**
 * The result of a payment, as the gateway's return link reports it to the app.
 */
public class PaymentRecord {
    /**
     * This holds the raw status code, and getStatus returns it unchanged.
     */
    private int result;
    private String date;
    private String time;
    private String refId;
    private TransactionType buyType;
    /**
     * The price is kept as the text the return link reported and is never parsed as a number.
     */
    private String price;

    public void setResult(int result) {
        this.result = result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setBuyType(TransactionType buyType) {
        this.buyType = buyType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** 1 when the payment went through. */
    public int getStatus() {
        return result;
    }

    public String getRefId() {
        return refId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public TransactionType getBuyType() {
        return buyType;
    }

    /** The price paid, or null. */
    public String getPrice() {
        return price;
    }
}
