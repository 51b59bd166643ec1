package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product of the shop, as the server sends it and as the create form fills it.
 */
public class Product implements Serializable {
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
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
    @SerializedName("UserId")
    private String userId;
    @SerializedName("ProducerId")
    private String producerId;
    @SerializedName("OwnerId")
    private String ownerId;
    @SerializedName("Enabled")
    private boolean enabled;
    @SerializedName("Active")
    private boolean active;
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
    /** The downloaded file on this device, if any; not sent by the server. */
    private transient Object localFile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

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

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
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

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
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

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileExtension() {
        return fileExtension;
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

    public String getProducerId() {
        return producerId;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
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

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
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

    public void setYear(String year) {
        this.year = year;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getArranger() {
        return arranger;
    }

    public void setArranger(String arranger) {
        this.arranger = arranger;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setPinSeed(String pinSeed) {
        this.pinSeed = pinSeed;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public void setStock(int stock) {
        this.stock = stock;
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

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public long getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(long regularPrice) {
        this.regularPrice = regularPrice;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public Object getLocalFile() {
        return localFile;
    }

    public void setLocalFile(Object localFile) {
        this.localFile = localFile;
    }

    @Override
    public String toString() {
        return name;
    }
}
