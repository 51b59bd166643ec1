/*
 * Holds one shop product that is filled from two sides. Gson maps each JSON key named in
 * @SerializedName onto its field, and a form can fill fields through the setters. Keys missing
 * from the JSON leave ints and longs at 0, booleans false and strings null. Implementing
 * Serializable lets the whole object be written by Java serialization, which writes every
 * non-transient field, including those with no getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product of the shop, as the server sends it and as the create form fills it.
 */
public class Product implements Serializable {
    /**
     * Gson reads a whole JSON number into this int. A fractional value such as 3.5 makes parsing
     * fail with a JsonSyntaxException rather than rounding.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    /**
     * Price, Discount, DiscountPrice and FinalPrice are ints and top out at 2,147,483,647.
     * RegularPrice, SalePrice, OriginalPrice and Quantity are longs. A larger number fails parsing
     * on the int fields but fits the long ones.
     */
    @SerializedName("Price")
    private int price;
    @SerializedName("Discount")
    private int discount;
    @SerializedName("DiscountPrice")
    private int discountPrice;
    @SerializedName("FinalPrice")
    private int finalPrice;
    @SerializedName("DiscountText")
    private String discountText;
    @SerializedName("Type")
    private int type;
    @SerializedName("ProductType")
    private int productType;
    @SerializedName("CategoryId")
    private int categoryId;
    @SerializedName("Status")
    private int status;
    /**
     * The URL and path strings are stored exactly as sent; nothing in this class checks or
     * resolves them.
     */
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("FileUrl")
    private String fileUrl;
    @SerializedName("DemoPath")
    private String demoPath;
    @SerializedName("DemoUrl")
    private String demoUrl;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FileSize")
    private int fileSize;
    @SerializedName("FileExtension")
    private String fileExtension;
    /**
     * The user, producer and owner ids are strings, unlike the int product id, so they are
     * compared as text.
     */
    @SerializedName("UserId")
    private String userId;
    @SerializedName("ProducerId")
    private String producerId;
    @SerializedName("OwnerId")
    private String ownerId;
    /**
     * Enabled and Active are separate flags, and both read false when their key is absent.
     */
    @SerializedName("Enabled")
    private boolean enabled;
    @SerializedName("Active")
    private boolean active;
    /**
     * ApiClient.addProduct sends Author through Language as separate text parts taken as
     * arguments, not as a Product.
     */
    @SerializedName("Author")
    private String author;
    @SerializedName("Album")
    private String album;
    @SerializedName("Duration")
    private String duration;
    @SerializedName("Year")
    private String year;
    @SerializedName("Singer")
    private String singer;
    @SerializedName("Composer")
    private String composer;
    @SerializedName("Arranger")
    private String arranger;
    @SerializedName("Genre")
    private String genre;
    @SerializedName("Instrument")
    private String instrument;
    @SerializedName("Level")
    private String level;
    @SerializedName("Tags")
    private String tags;
    @SerializedName("Language")
    private String language;
    /**
     * Both pin values are kept as opaque strings. Only pinKey can be replaced locally through its
     * setter.
     */
    @SerializedName("PinKey")
    private String pinKey;
    @SerializedName("PinSeed")
    private String pinSeed;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("Rating")
    private int rating;
    @SerializedName("Stock")
    private int stock;
    @SerializedName("Email")
    private String email;
    @SerializedName("Quantity")
    private long quantity;
    @SerializedName("Code")
    private String code;
    @SerializedName("DateModified")
    private String dateModified;
    @SerializedName("RegularPrice")
    private long regularPrice;
    @SerializedName("SalePrice")
    private long salePrice;
    @SerializedName("SalesCount")
    private int salesCount;
    @SerializedName("OriginalPrice")
    private long originalPrice;
    @SerializedName("BadgeText")
    private String badgeText;
    /** Sent by the server on a bought product that takes a pin. */
    @SerializedName("LocalFile")
    private Object localFile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this, unlike the other setters, so a caller can create and name a product in one
     * expression, e.g. new Product().setName(n).
     */
    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDiscountText() {
        return discountText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getDemoPath() {
        return demoPath;
    }

    public void setDemoPath(String demoPath) {
        this.demoPath = demoPath;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * fileSize, fileExtension and producerId have setters but no getters here. Their values leave
     * the object only through serialization or reflection.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getAuthor() {
        return author;
    }

    public String getAlbum() {
        return album;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getYear() {
        return year;
    }

    public String getSinger() {
        return singer;
    }

    public String getComposer() {
        return composer;
    }

    public String getArranger() {
        return arranger;
    }

    public String getGenre() {
        return genre;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getLevel() {
        return level;
    }

    public String getTags() {
        return tags;
    }

    public String getLanguage() {
        return language;
    }

    public String getPinKey() {
        return pinKey;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getPinSeed() {
        return pinSeed;
    }

    public String getBrand() {
        return brand;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getStock() {
        return stock;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDateModified() {
        return dateModified;
    }

    public long getRegularPrice() {
        return regularPrice;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public String getBadgeText() {
        return badgeText;
    }

    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a JSON object becomes a map, an
     * array a list, a number a Double, text a String. Callers must test the type before using it.
     */
    public Object getLocalFile() {
        return localFile;
    }

    /**
     * Whatever displays a product through toString shows its name. This returns null when no name
     * was set.
     */
    @Override
    public String toString() {
        return name;
    }
}
