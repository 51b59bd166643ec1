package app.model;

import app.model.Product;
import com.google.gson.annotations.SerializedName;

/**
 * A line of a checkout's detail: a product with its figures.
 */
public class CardItem {
    @SerializedName("Product")
    private Product product;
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

    public int getValueOne() {
        return valueOne;
    }

    public void setValueOne(int valueOne) {
        this.valueOne = valueOne;
    }

    public int getValueTwo() {
        return valueTwo;
    }

    public void setValueTwo(int valueTwo) {
        this.valueTwo = valueTwo;
    }

    public int getValueThree() {
        return valueThree;
    }

    public void setValueThree(int valueThree) {
        this.valueThree = valueThree;
    }

    public int getValueFour() {
        return valueFour;
    }

    public void setValueFour(int valueFour) {
        this.valueFour = valueFour;
    }

    public int getValueFive() {
        return valueFive;
    }

    public void setValueFive(int valueFive) {
        this.valueFive = valueFive;
    }

    public int getValueSix() {
        return valueSix;
    }

    public void setValueSix(int valueSix) {
        this.valueSix = valueSix;
    }

}
