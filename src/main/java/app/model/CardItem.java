/*
 * One line of a checkout's detail as Gson reads it: a product plus six int figures with generic
 * names.
 */
package app.model;

import app.model.Product;
import com.google.gson.annotations.SerializedName;

/**
 * A line of a checkout's detail: a product with its figures.
 */
public class CardItem {
    @SerializedName("Product")
    private Product product;
    /**
     * Each figure is 0 when the JSON lacks it. Getters exist for ValueTwo through ValueSix, while
     * valueOne has no getter here.
     */
    @SerializedName("ValueOne")
    private int valueOne;
    @SerializedName("ValueTwo")
    private int valueTwo;
    @SerializedName("ValueThree")
    private int valueThree;
    @SerializedName("ValueFour")
    private int valueFour;
    @SerializedName("ValueFive")
    private int valueFive;
    @SerializedName("ValueSix")
    private int valueSix;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getValueTwo() {
        return valueTwo;
    }

    public int getValueThree() {
        return valueThree;
    }

    public int getValueFour() {
        return valueFour;
    }

    public int getValueFive() {
        return valueFive;
    }

    public int getValueSix() {
        return valueSix;
    }

}
