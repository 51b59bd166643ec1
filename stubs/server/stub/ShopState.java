/*
 * Stand-in for the app's server (not part of the app): the in-memory state of the small shop that
 * ShopServer answers from, used by tests and the start. Fields are named as the JSON keys of the
 * app's protocol, so Gson writes them as they are; transient fields stay inside.
 * Tests may read and change it directly, holding its lock: synchronized (server.state()) { ... }.
 */
package stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ShopState {
    /** Product types, as the app's NoteCategory orders them. */
    public static final int SET = 0, NOTE = 1, THEME = 2, INSTRUMENT = 3, LEARNING = 4, RHYTHMS = 5, OTHERS = 6;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public static class User {
        public String Id, UserId, Token, FirstName, LastName, FullName, Name, Username, PhoneNumber, Email, Img,
                CartNumber, Text;
        public int Credit;
        /** Set once the phone's code was confirmed. */
        public transient boolean verified;
        /** The producer's upload folder (and title); null for a buyer. */
        public transient String directory, producerTitle;
        public final transient List<Integer> cart = new ArrayList<>();
        public final transient List<Integer> bought = new ArrayList<>();
        public final transient Set<Integer> challenges = new HashSet<>();
        /** Sales of this producer's products not yet in a checkout. */
        public final transient List<Sale> unsettled = new ArrayList<>();

        void names() {
            FullName = ((FirstName == null ? "" : FirstName) + " " + (LastName == null ? "" : LastName)).trim();
            Name = FullName;
        }

        /** What other users may see of this user (no token, phone or wallet). */
        public User publicCopy() {
            User u = new User();
            u.Id = Id;
            u.UserId = UserId;
            u.FirstName = FirstName;
            u.LastName = LastName;
            u.FullName = FullName;
            u.Name = Name;
            u.Username = Username;
            u.Img = Img;
            u.Text = FullName; // the name an entry row shows
            return u;
        }
    }

    public static class Product {
        public int Id;
        public String Name, Title, Description;
        public int Price, Discount, DiscountPrice, FinalPrice;
        public String DiscountText;
        public int Type, ProductType, CategoryId, Status;
        public String ImageUrl, FileUrl, DemoPath, DemoUrl, FileName;
        public int FileSize;
        public String FileExtension, UserId, ProducerId, OwnerId;
        public boolean Enabled = true, Active = true;
        public String Author, Album, Duration, Year, Singer, Composer, Arranger, Genre, Instrument, Level, Tags,
                Language, PinKey, PinSeed;
        public int Rating, SalesCount;
        /** The product page's prices: before and after the discount. */
        public long RegularPrice, SalePrice;
        public String DateModified;
        public transient boolean deleted;

        /** Discount is a percentage; FinalPrice is what a buyer pays. */
        void prices() {
            FinalPrice = Price * (100 - Discount) / 100;
            DiscountPrice = FinalPrice;
            DiscountText = Discount > 0 ? Discount + "%" : null;
            RegularPrice = Price;
            SalePrice = FinalPrice;
            Name = Title;
            ProductType = Type;
            CategoryId = Type;
        }

        boolean listed() {
            return !deleted && Enabled && Active;
        }
    }

    public static class Comment {
        public int Id, ProductId, ParentId;
        public String Text, Body;
        public float Rating;
        public int LikeCount, DislikeCount;
        public String UserName, UserId, AvatarUrl, Date;
        public List<Comment> Answers;
        public final transient Set<String> likes = new HashSet<>(), dislikes = new HashSet<>();
    }

    public static class Challenge {
        public int Id;
        public String Title, Description, Image;
        public int Participants, MaxParticipants, RestCount, UserCount, Score;
        public String StartDate, DateUntil;
    }

    /** One user's entry (a file) in a challenge; "PollItem" in the app. */
    public static class Entry {
        public int Id;
        public String VideoUrl;
        public int Votes;
        public User Option;
        public transient int challengeId;
        public transient String userId, fileUrl;
        public final transient Set<String> devices = new HashSet<>();
    }

    public static class Sale {
        public final int productId, price;
        public final String date;

        Sale(int productId, int price, String date) {
            this.productId = productId;
            this.price = price;
            this.date = date;
        }
    }

    /** A producer's settlement request; "CheckoutItem" in the app. */
    public static class Checkout {
        public int OrderId, Status;
        public String StartTime, EndTime, Price, FinalPrice;
        public int Count;
        public transient String producerId;
        public final transient List<Sale> sales = new ArrayList<>();
    }

    public static class Banner {
        public int Id;
        public String Title, Image, Link;
    }

    public static class UpdateInfo {
        public int VersionCode;
        public boolean ForceUpdate;
        public String Message, DownloadPath;
    }

    public static class Pin {
        public String Pin, DeviceId;
    }

    /** The server's own address, e.g. "http://127.0.0.1:PORT" (full image and file URLs start with it). */
    public final String base;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final List<Banner> banners = new ArrayList<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Challenge> challenges = new LinkedHashMap<>();
    public final Map<Integer, Entry> entries = new LinkedHashMap<>();
    public final Map<Integer, Checkout> checkouts = new LinkedHashMap<>();
    /** The last verification code "sent" to each phone (latin digits, no dashes). */
    public final Map<String, String> codes = new HashMap<>();
    /** Saved pins, by "userId:productId". */
    public final Map<String, Pin> pins = new HashMap<>();
    /** Uploaded images and other files the server serves, by path ("/images/upload-3.jpg"). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The answer of /api/UpdateCheck; null = the server has no update info. */
    public UpdateInfo update;
    /** Price of a producer account (BuyAccount), and the shop's share of each sale, in percent. */
    public int accountPrice = 50000, commissionPercent = 10;
    /** Id of the user who signed in last: the session of calls that carry no UserId (Hi, AddProduct). */
    public String lastSignedIn;
    private int nextId = 1;
    private final Random random = new Random();

    public ShopState(String base) {
        this.base = base;
        setUpdate(17, false);
        seed();
    }

    int nextId() {
        return nextId++;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DATE);
    }

    /** "No update": the latest version is the app's own (17); a greater one shows the update dialog. */
    public void setUpdate(int versionCode, boolean force) {
        update = new UpdateInfo();
        update.VersionCode = versionCode;
        update.ForceUpdate = force;
        update.Message = "<p>نسخه " + versionCode + " آماده است.</p>";
        update.DownloadPath = "/files/app-" + versionCode + ".apk";
    }

    public void setNoUpdateInfo() {
        update = null;
    }

    public static String phone(String raw) {
        StringBuilder out = new StringBuilder();
        if (raw != null) {
            for (char c : raw.toCharArray()) {
                if (c >= '۰' && c <= '۹') out.append((char) ('0' + (c - '۰')));
                else if (c >= '٠' && c <= '٩') out.append((char) ('0' + (c - '٠')));
                else if (c >= '0' && c <= '9') out.append(c);
            }
        }
        return out.toString();
    }

    public User userByPhone(String raw) {
        String p = phone(raw);
        for (User u : users.values()) {
            if (p.equals(u.PhoneNumber)) return u;
        }
        return null;
    }

    public User addUser(String first, String last, String rawPhone) {
        User u = new User();
        u.Id = u.UserId = "u" + nextId();
        u.FirstName = first;
        u.LastName = last;
        u.PhoneNumber = phone(rawPhone);
        u.Username = u.PhoneNumber;
        u.Img = "/images/user-" + u.Id + ".png";
        u.Token = newToken();
        u.names();
        users.put(u.Id, u);
        return u;
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** "Sends" a new 6-digit code to the phone: it is kept in codes, where a test reads it. */
    public String sendCode(String rawPhone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone(rawPhone), code);
        return code;
    }

    public String codeFor(String rawPhone) {
        return codes.get(phone(rawPhone));
    }

    public User makeProducer(User u, String title, String directory) {
        u.producerTitle = title;
        u.directory = directory;
        return u;
    }

    public Product addProduct(User owner, int type, String title, int price, int discount) {
        Product p = new Product();
        p.Id = nextId();
        p.Type = type;
        p.Title = title;
        p.Description = "توضیحات " + title;
        p.Price = price;
        p.Discount = discount;
        p.UserId = p.ProducerId = p.OwnerId = owner.Id;
        p.Author = owner.FullName;
        p.ImageUrl = base + "/images/product-" + p.Id + ".png";
        p.DemoUrl = p.DemoPath = "/images/demo-" + p.Id + ".png";
        p.FileName = "product-" + p.Id + ".zip";
        p.FileUrl = "/files/product/" + p.Id + "/" + p.FileName;
        p.FileExtension = ".zip";
        p.PinKey = "key-" + p.Id;
        p.PinSeed = String.valueOf(1000 + p.Id);
        p.Language = "فارسی";
        p.DateModified = now();
        p.Status = 2; // accepted (the app's ChallengeState order): the shop lists it
        p.prices();
        products.put(p.Id, p);
        return p;
    }

    /** Gives the products to the user (a purchase): bought list, sales counts, the producers' sales. */
    public void grant(User u, List<Integer> productIds) {
        for (int id : productIds) {
            Product p = products.get(id);
            if (p == null || u.bought.contains(id)) continue;
            u.bought.add(id);
            u.cart.remove(Integer.valueOf(id));
            p.SalesCount++;
            User owner = users.get(p.OwnerId);
            if (owner != null) owner.unsettled.add(new Sale(id, p.FinalPrice, now()));
        }
    }

    /** What a payment does once the gateway reports it paid. */
    void apply(Gateway.Payment payment) {
        User u = users.get(payment.userId);
        if (u == null) return;
        switch (payment.kind) {
            case "Product":
                grant(u, payment.productIds);
                break;
            case "Challenge":
                register(u, challenges.get(payment.challengeId));
                break;
            case "Account":
                if (u.directory == null) makeProducer(u, u.FullName, "producer-" + u.Id);
                break;
            case "WalletCharge":
                u.Credit += payment.amount;
                break;
            default: // Donate: the money is the shop's
                break;
        }
    }

    void register(User u, Challenge c) {
        if (c != null && u.challenges.add(c.Id)) c.Participants++;
    }

    /** Average of the product's ratings (0 when none), and how many there are. */
    int[] rating(int productId) {
        int sum = 0, count = 0;
        for (Comment c : comments.values()) {
            if (c.ProductId == productId && c.Rating > 0) {
                sum += Math.round(c.Rating);
                count++;
            }
        }
        return new int[]{count == 0 ? 0 : Math.round((float) sum / count), count};
    }

    /** The user's own rating of the product (0 until they rate it). */
    int ratingBy(User u, int productId) {
        int rating = 0;
        for (Comment c : comments.values()) {
            if (c.ProductId == productId && u.Id.equals(c.UserId) && c.Rating > 0) rating = Math.round(c.Rating);
        }
        return rating;
    }

    public Comment addComment(User u, int productId, int parentId, String text, float rate) {
        Comment c = new Comment();
        c.Id = nextId();
        c.ProductId = productId;
        c.ParentId = parentId;
        c.Text = c.Body = text;
        c.Rating = rate;
        c.UserId = u.Id;
        c.UserName = u.FullName;
        c.AvatarUrl = u.Img;
        c.Date = now();
        comments.put(c.Id, c);
        Product p = products.get(productId);
        if (p != null) p.Rating = rating(productId)[0];
        return c;
    }

    public Checkout requestCheckout(User producer) {
        Checkout c = openCheckout(producer);
        if (c == null) return null;
        c.OrderId = nextId();
        c.Status = 14; // requested: the status the app gives the row it requested
        producer.unsettled.clear();
        checkouts.put(c.OrderId, c);
        return c;
    }

    /** The producer's sales not yet requested, as one open row (status 0) that the app lets them request; null if none. */
    public Checkout openCheckout(User producer) {
        if (producer.unsettled.isEmpty()) return null;
        Checkout c = new Checkout();
        c.producerId = producer.Id;
        c.sales.addAll(producer.unsettled);
        int sum = 0;
        for (Sale s : c.sales) sum += s.price;
        c.StartTime = c.sales.get(0).date;
        c.EndTime = now();
        c.Price = String.valueOf(sum);
        c.FinalPrice = String.valueOf(sum * (100 - commissionPercent) / 100);
        c.Count = c.sales.size();
        return c;
    }

    /** The seed data file: producers, product titles by type, a challenge and a comment. */
    static class Seed {
        static class Producer {
            String first, last, phone, title, directory;
        }
        static class SeedChallenge {
            String title, description;
            int maxParticipants, score;
        }
        List<Producer> producers;
        String[][] titlesByType;
        SeedChallenge challenge;
        String comment;
    }

    private void seed() {
        Seed seed;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "server", "stub", "seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<User> producers = new ArrayList<>();
        for (Seed.Producer p : seed.producers) {
            User u = makeProducer(addUser(p.first, p.last, p.phone), p.title, p.directory);
            u.verified = true;
            producers.add(u);
        }
        String[][] titles = seed.titlesByType;
        int n = 0;
        for (int type = 0; type < titles.length; type++) {
            for (String title : titles[type]) {
                User owner = producers.get(n % producers.size());
                Product p = addProduct(owner, type, title, 20000 + 10000 * (n % 5), n % 3 == 0 ? 20 : 0);
                p.Instrument = type == RHYTHMS ? "تنبک" : "سه‌تار";
                p.Level = "مقدماتی";
                n++;
            }
        }
        Product first = products.values().iterator().next();
        String[] bannerTitles = {"Product" + first.Id, "Challenge1", ""};
        for (int i = 0; i < bannerTitles.length; i++) {
            Banner banner = new Banner();
            banner.Id = i + 1;
            banner.Title = bannerTitles[i];
            banner.Image = base + "/images/banner-" + (i + 1) + ".png";
            banner.Link = "";
            banners.add(banner);
        }
        Challenge c = new Challenge();
        c.Id = nextId();
        banners.get(1).Title = "Challenge" + c.Id;
        c.Title = seed.challenge.title;
        c.Description = seed.challenge.description;
        c.Image = base + "/images/challenge-" + c.Id + ".png";
        c.MaxParticipants = seed.challenge.maxParticipants;
        c.Score = seed.challenge.score;
        c.StartDate = LocalDateTime.now().minusDays(3).withNano(0).format(DATE);
        c.DateUntil = LocalDateTime.now().plusDays(11).withNano(0).format(DATE);
        challenges.put(c.Id, c);
        addComment(producers.get(1), first.Id, 0, seed.comment, 5);
    }
}
