/*
 * Holds a list of CartItem entries and an int total, filled by Gson from "Items" and "Total".
 * ApiClient.getProducers returns it inside an ApiResponse. Missing keys leave items null and total
 * 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.CartItem;

/**
 * The cart: its items and total.
 */
public class Detail {
    @SerializedName("Items")
    private List<CartItem> items;
    @SerializedName("Total")
    private int total;

    public List<CartItem> getItems() {
        return items;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
