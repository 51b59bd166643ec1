/*
 * Gson model of one cart line. Each field is filled from the capitalised JSON key named in its
 * SerializedName annotation, and the getters and setters hand the values on unchanged. When a key
 * is absent, Gson leaves an int field at 0 and an object field at null.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * A line of the cart: a product, a bundle or a challenge, with its prices.
 */
public class CartItem {
    /**
     * Gson ignores the Java field name; a response with "id" in lower case would not fill this
     * field.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("Product")
    private app.model.Product product;
    /**
     * Read into the same Product type as product. It has a getter but no setter, so only Gson
     * fills it.
     */
    @SerializedName("Bundle")
    private app.model.Product bundle;
    @SerializedName("Challenge")
    private app.model.ChallengeData challenge;
    /**
     * All amounts are whole ints taken as sent; this class derives none of them from the others.
     */
    @SerializedName("Price")
    private int price;
    @SerializedName("Quantity")
    private int quantity;
    /**
     * Quantity and Count arrive under two separate keys and are kept apart; neither is computed
     * from the other.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("TotalPrice")
    private int totalPrice;
    @SerializedName("Discount")
    private int discount;
    @SerializedName("FinalPrice")
    private int finalPrice;
    @SerializedName("DepositPrice")
    private int depositPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public app.model.Product getProduct() {
        return product;
    }

    public void setProduct(app.model.Product product) {
        this.product = product;
    }

    public app.model.Product getBundle() {
        return bundle;
    }

    public app.model.ChallengeData getChallenge() {
        return challenge;
    }

    public void setChallenge(app.model.ChallengeData challenge) {
        this.challenge = challenge;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

}
