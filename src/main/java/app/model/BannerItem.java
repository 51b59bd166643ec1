/*
 * A home-page banner as Gson reads it; BannerAdapter passes its image string on to load each page.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of the shop's home page.
 */
public class BannerItem {
    @SerializedName("Id")
    private int id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Image")
    private String image;
    /**
     * link has a getter only, and it is null when the JSON lacks it.
     */
    @SerializedName("Link")
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

}
