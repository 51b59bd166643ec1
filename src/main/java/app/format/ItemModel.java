/*
 * A product's page as Gson reads it, with both the main product and its detail held as Product
 * objects.
 */
package app.format;

import app.model.Product;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A product's page: the product, its details and related products.
 */
public class ItemModel {
    @SerializedName("Product")
    private Product product;
    @SerializedName("Detail")
    private Product detail;
    @SerializedName("RelatedProducts")
    private List<Product> relatedProducts;
    /**
     * Zero when the JSON lacks VoteCount, and relatedProducts is then null rather than empty.
     */
    @SerializedName("VoteCount")
    private int voteCount;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Product getDetail() {
        return detail;
    }

    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }

    public int getVoteCount() {
        return voteCount;
    }

}
