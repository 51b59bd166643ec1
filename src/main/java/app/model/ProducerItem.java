/*
 * Pairs a producer's ProductInfo with a float score, a float rating and an int count, all as Gson
 * reads them. The object has no behaviour beyond its accessors.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A producer in the producers list, with its score.
 */
public class ProducerItem {
    @SerializedName("Producer")
    private ProductInfo producer;
    @SerializedName("Score")
    private float score;
    @SerializedName("Rating")
    private float rating;
    @SerializedName("Count")
    private int count;

    public ProductInfo getProducer() {
        return producer;
    }

    public void setProducer(ProductInfo producer) {
        this.producer = producer;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the same field as getProducer, so either name reads whatever setProducer last stored
     * or what came in under "Producer".
     */
    public ProductInfo getInfo() {
        return producer;
    }
}
