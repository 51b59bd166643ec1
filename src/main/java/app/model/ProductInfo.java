/*
 * Holds a producer's id, name, title, image URL and directory as strings from the server's JSON;
 * ProducerItem embeds it under "Producer". Unlike Product, whose id is an int, the id here is a
 * String. Gson accepts a numeric JSON id for it as text, so 12 arrives as "12".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A producer as the server names it.
 */
public class ProductInfo {
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Title")
    private String title;
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * Directory has a getter but no setter, so its value comes only from the parsed JSON.
     */
    @SerializedName("Directory")
    private String directory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDirectory() {
        return directory;
    }

}
