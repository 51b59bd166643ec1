/*
 * Stand-in for the app's server (shop.example, app-server.example and the files of
 * musicapp.example), used by tests and the start: a small HTTP server on loopback that answers
 * every endpoint the app calls from its own in-memory ShopState (seeded from seed.json), and
 * serves the images (PNGs it makes), download files, FTP uploads and the payment gateway's pages.
 * Phone sign-in is a plain stand-in: the code it "sends" is kept in the state, where a test reads
 * it (codeFor). Payments go through the Gateway stand-in, which stays unpaid unless a test's own
 * call marks a payment paid.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stub.ShopState.Challenge;
import stub.ShopState.Checkout;
import stub.ShopState.Comment;
import stub.ShopState.Entry;
import stub.ShopState.Product;
import stub.ShopState.Sale;
import stub.ShopState.User;

public class ShopServer {
    static final String NEED_LOGIN = "لطفا ابتدا وارد حساب کاربری خود شوید";
    static final String NOT_FOUND = "مورد درخواستی یافت نشد";
    private static final String[] ROWS = {"NewSetsProducts", "NewNotesProducts", "NewThemeProducts",
            "NewInstrumentProducts", "NewLearningProducts", "NewRhythmsProducts", "NewOthersProducts"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shop-stub");
        t.setDaemon(true);
        return t;
    });
    private final ShopState state;
    private final Gateway gateway;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private FtpStub ftp;

    /** Binds a free port on 127.0.0.1 and seeds the shop; start() begins answering. */
    public ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        state = new ShopState(url());
        gateway = new Gateway(state);
    }

    public ShopServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public ShopState state() {
        return state;
    }

    public Gateway gateway() {
        return gateway;
    }

    /** The FTP stand-in whose address /api/Hi hands out, and whose files the server serves. */
    public void setFtp(FtpStub ftp) {
        this.ftp = ftp;
        synchronized (state) {
            for (User u : state.users.values()) ftp.addUser(u.Token, u.Id, "challenges/" + u.Id);
        }
    }

    public void setUpdate(int versionCode, boolean force) {
        synchronized (state) {
            state.setUpdate(versionCode, force);
        }
    }

    public void setNoUpdateInfo() {
        synchronized (state) {
            state.setNoUpdateInfo();
        }
    }

    /** The verification code last "sent" to the phone (any digits form, dashes allowed), or null. */
    public String codeFor(String phone) {
        synchronized (state) {
            return state.codeFor(phone);
        }
    }

    /** Paths asked so far, in order (e.g. "/api/Hi"). */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            calls.add(r.path);
            if (r.path.startsWith("/api/")) {
                Object answer;
                synchronized (state) {
                    answer = api(r.path.substring(5), r);
                }
                if (answer == null) {
                    send(exchange, 404, "application/json; charset=utf-8", json(fail("Unknown endpoint " + r.path)));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", json(answer));
                }
            } else {
                file(exchange, r);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", json(fail(String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private byte[] json(Object answer) {
        return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void file(HttpExchange exchange, Request r) throws IOException {
        String path = r.path;
        byte[] body = null;
        String type = "application/octet-stream";
        synchronized (state) {
            if (path.startsWith("/gateway/pay")) {
                String page = gateway.page(r.num("id", -1));
                if (page != null) {
                    body = page.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            } else if (state.files.containsKey(path)) {
                body = state.files.get(path);
                type = guess(path);
            } else if (path.startsWith("/images/") && path.length() > 8) {
                body = Png.solid(path, 64);
                type = "image/png";
            } else if (path.startsWith("/files/product/")) {
                String[] parts = path.split("/");
                Product p = parts.length > 3 ? state.products.get(parseInt(parts[3])) : null;
                if (p != null) {
                    body = productFile(p);
                    type = guess(path);
                }
            } else if (path.startsWith("/files/app-")) {
                body = zip("readme.txt", "نسخه تازه برنامه (نمونه)");
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/uploads/") && ftp != null && !path.contains("..")) {
                Path f = ftp.root().resolve(path.substring(9));
                if (Files.isRegularFile(f)) {
                    body = Files.readAllBytes(f);
                    type = guess(path);
                }
            }
        }
        if (body == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, body);
        }
    }

    private byte[] productFile(Product p) throws IOException {
        if (ftp != null && p.FileUrl != null) {
            Path f = ftp.root().resolve("products").resolve(p.FileUrl.replaceFirst("^/+", ""));
            if (Files.isRegularFile(f)) return Files.readAllBytes(f);
        }
        return zip("readme.txt", p.Title + "\n" + (p.Description == null ? "" : p.Description));
    }

    private static byte[] zip(String name, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String guess(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ answers

    static Map<String, Object> ok() {
        return answer(1, "");
    }

    static Map<String, Object> ok(String message) {
        return answer(1, message);
    }

    static Map<String, Object> fail(String message) {
        return answer(0, message);
    }

    private static Map<String, Object> answer(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", status);
        m.put("Message", message);
        return m;
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> m = ok();
        m.put("Data", data);
        return m;
    }

    private Map<String, Object> link(Gateway.Payment p) {
        Map<String, Object> m = ok();
        m.put("Url", gateway.link(p));
        return m;
    }

    /** The signed-in user the request names by UserId and Token, or null. */
    private User session(Request r) {
        User u = state.users.get(r.get("UserId", ""));
        return u != null && u.Token != null && u.Token.equals(r.get("Token")) ? u : null;
    }

    private JsonObject product(Product p, boolean withPin) {
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        o.addProperty("OriginalPrice", p.Price); // the price before its discount
        if (!withPin) {
            o.remove("PinKey");
            o.remove("PinSeed");
        }
        return o;
    }

    private List<JsonObject> products(List<Product> list, boolean withPin) {
        List<JsonObject> out = new ArrayList<>();
        for (Product p : list) out.add(product(p, withPin));
        return out;
    }

    private List<Product> listed() {
        List<Product> out = new ArrayList<>();
        for (Product p : state.products.values()) if (p.listed()) out.add(p);
        out.sort(Comparator.comparingInt((Product p) -> p.Id).reversed());
        return out;
    }

    private Map<String, Object> producer(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", u.Id);
        m.put("Name", u.FullName);
        m.put("Title", u.producerTitle);
        m.put("ImageUrl", u.Img);
        m.put("Directory", u.directory);
        return m;
    }

    private Map<String, Object> cart(User u) {
        List<Map<String, Object>> items = new ArrayList<>();
        int total = 0;
        for (int id : u.cart) {
            Product p = state.products.get(id);
            if (p == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Id", p.Id);
            item.put("Product", product(p, false));
            item.put("Price", p.Price);
            item.put("Quantity", 1);
            item.put("Count", 1);
            item.put("TotalPrice", p.Price);
            item.put("Discount", p.Price - p.FinalPrice);
            item.put("FinalPrice", p.FinalPrice);
            item.put("DepositPrice", 0);
            items.add(item);
            total += p.FinalPrice;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("Items", items);
        detail.put("Total", total);
        return detail;
    }

    private List<Comment> thread(int productId, int parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : state.comments.values()) {
            if (c.ProductId == productId && c.ParentId == parentId) {
                c.Answers = thread(productId, c.Id);
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt((Comment c) -> c.Id).reversed());
        return out;
    }

    private User issueToken(User u) {
        if (ftp != null && u.Token != null) ftp.removeUser(u.Token);
        u.Token = state.newToken();
        if (ftp != null) ftp.addUser(u.Token, u.Id, "challenges/" + u.Id);
        state.lastSignedIn = u.Id;
        return u;
    }

    private static Map<String, Object> login(User u, String message) {
        Map<String, Object> m = ok(message);
        m.put("User", u);
        return m;
    }

    private Map<String, Object> challengeCard(Challenge c, User u) {
        int entries = 0;
        boolean sent = false;
        for (Entry e : state.entries.values()) {
            if (e.challengeId != c.Id) continue;
            entries++;
            if (u != null && u.Id.equals(e.userId)) sent = true;
        }
        c.UserCount = entries;
        c.RestCount = Math.max(0, c.MaxParticipants - c.Participants);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Challenge", c);
        // the card reads Optional as "may send without paying now" and Registered as "has sent an entry"
        m.put("Optional", c.Score == 0 || u != null && u.challenges.contains(c.Id));
        m.put("Registered", sent);
        return m;
    }

    private Object api(String name, Request r) {
        User u = session(r);
        switch (name) {
            case "UpdateCheck": {
                Map<String, Object> m = ok();
                m.put("UpdateInfo", state.update);
                return m;
            }
            case "Hi": {
                if (u == null && r.get("UserId", "").isEmpty() && state.lastSignedIn != null) {
                    u = state.users.get(state.lastSignedIn);
                }
                if (u == null) return fail(NEED_LOGIN);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("User", u);
                page.put("LoggedIn", u.directory != null);
                page.put("Producer", producer(u));
                if (ftp != null) {
                    page.put("UploadHost", ftp.host());
                    page.put("UploadUser", FtpStub.UPLOAD_USER);
                    page.put("UploadPassword", ftp.uploadPassword);
                    page.put("BaseUrl", ftp.host());
                }
                page.put("Token", u.Token);
                page.put("UserId", u.Id);
                page.put("CartInfo", cart(u));
                return data(page);
            }
            case "Login2": {
                String phone = ShopState.phone(r.get("PhoneNumber"));
                if (!phone.matches("09\\d{9}")) return fail("شماره تلفن صحیح نیست");
                User found = state.userByPhone(phone);
                if (found == null) found = state.addUser("", "", phone);
                issueToken(found);
                state.sendCode(phone);
                return login(found, "کد تایید ارسال شد");
            }
            case "Register": {
                String phone = ShopState.phone(r.get("PhoneNumber"));
                if (!phone.matches("09\\d{9}")) return fail("شماره تلفن صحیح نیست");
                if (state.userByPhone(phone) != null) return fail("این شماره قبلا ثبت شده است، لطفا وارد شوید");
                User added = issueToken(state.addUser(r.get("FirstName", ""), r.get("LastName", ""), phone));
                state.sendCode(phone);
                return login(added, "کد تایید ارسال شد");
            }
            case "PhoneNumberVerify": {
                String phone = ShopState.phone(r.get("PhoneNumber"));
                User owner = state.userByPhone(phone);
                if (owner == null) return fail("کاربری با این شماره یافت نشد");
                if (r.get("Code") == null) {
                    state.sendCode(phone);
                    return ok("کد تایید دوباره ارسال شد");
                }
                String code = state.codes.get(phone);
                if (code == null || !code.equals(ShopState.phone(r.get("Code")))) return fail("کد تایید صحیح نیست");
                state.codes.remove(phone);
                owner.verified = true;
                return login(owner, "");
            }
            case "GetByUserId":
                return u == null ? fail(NEED_LOGIN) : data(u);
            case "EditUser": {
                User e = state.users.get(r.get("User.Id", ""));
                if (e == null) return fail(NEED_LOGIN);
                if (r.get("User.FirstName") != null) e.FirstName = r.get("User.FirstName");
                if (r.get("User.LastName") != null) e.LastName = r.get("User.LastName");
                if (r.get("User.CartNumber") != null) e.CartNumber = r.get("User.CartNumber");
                e.names();
                return ok("اطلاعات شما ذخیره شد");
            }
            case "UploadImage": {
                User e = state.users.get(r.get("UserId", ""));
                if (e == null) return fail(NEED_LOGIN);
                Request.Part image = r.files.get("Image");
                if (image == null) return fail("تصویری ارسال نشد");
                e.Img = store(image);
                return ok("تصویر ذخیره شد");
            }
            case "ShopHome": {
                Map<String, Object> m = ok();
                m.put("Banners", state.banners);
                List<Product> all = listed(), discounted = new ArrayList<>();
                for (Product p : all) if (p.Discount > 0) discounted.add(p);
                m.put("DiscountProducts", products(discounted, false));
                for (int type = 0; type < ROWS.length; type++) {
                    List<Product> row = new ArrayList<>();
                    for (Product p : all) if (p.Type == type && row.size() < 10) row.add(p);
                    m.put(ROWS[type], products(row, false));
                }
                return m;
            }
            case "SearchProducts": {
                int type = r.num("ProductType", -1), sort = r.num("ProductSortType", 0);
                int page = Math.max(0, r.num("Page", 0)), count = r.num("ReturnCount", 20);
                String owner = r.get("FilterUserId", ""), text = r.get("ProductName", "").trim().toLowerCase();
                List<Product> found = new ArrayList<>();
                for (Product p : listed()) {
                    if (type >= 0 && p.Type != type) continue;
                    if (!owner.isEmpty() && !owner.equals(p.OwnerId)) continue;
                    if (!text.isEmpty() && !(p.Title + " " + p.Description + " " + p.Tags + " " + p.Author)
                            .toLowerCase().contains(text)) continue;
                    found.add(p);
                }
                if (sort == 1) found.sort(Comparator.comparingInt(p -> p.FinalPrice));
                if (sort == 2) found.sort(Comparator.comparingInt((Product p) -> p.SalesCount).thenComparingInt(p -> p.Rating).reversed());
                int from = Math.min(found.size(), page * Math.max(count, 1));
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("List", products(found.subList(from, Math.min(found.size(), from + Math.max(count, 1))), false));
                return data(list);
            }
            case "GetOrder": {
                Product p = state.products.get(r.num("Id", -1));
                if (p == null || p.deleted) return fail(NOT_FOUND);
                List<Product> related = new ArrayList<>();
                for (Product o : listed()) if (o.Type == p.Type && o.Id != p.Id && related.size() < 6) related.add(o);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Product", product(p, false));
                item.put("Detail", product(p, false));
                item.put("RelatedProducts", products(related, false));
                item.put("VoteCount", state.rating(p.Id)[1]);
                return data(item);
            }
            case "GetProduct": { // the product page's "add to cart"
                if (u == null) return fail(NEED_LOGIN);
                Product p = state.products.get(r.num("ProductId", -1));
                if (p == null || !p.listed()) return fail(NOT_FOUND);
                if (u.bought.contains(p.Id)) return fail("این محصول را قبلا خریده‌اید");
                if (u.cart.contains(p.Id)) return fail("این محصول در سبد خرید شما هست");
                if (p.FinalPrice == 0) { // a free product is the buyer's at once
                    state.grant(u, List.of(p.Id));
                    return ok();
                }
                u.cart.add(p.Id);
                return ok("به سبد خرید اضافه شد");
            }
            case "GetProducers": // the cart
                return u == null ? fail(NEED_LOGIN) : data(cart(u));
            case "RemoveFromCart":
                if (u == null) return fail(NEED_LOGIN);
                return u.cart.remove(Integer.valueOf(r.num("Id", -1))) ? ok() : fail("این محصول در سبد خرید نیست");
            case "GetCart": { // bought products
                if (u == null) return fail(NEED_LOGIN);
                List<Product> bought = new ArrayList<>();
                for (int id : u.bought) if (state.products.containsKey(id)) bought.add(state.products.get(id));
                Collections.reverse(bought);
                List<JsonObject> rows = products(bought, true);
                for (int i = 0; i < rows.size(); i++) { // this buyer's own rating; the file of one that takes a pin
                    rows.get(i).addProperty("Rating", state.ratingBy(u, bought.get(i).Id));
                    if (bought.get(i).PinKey != null) rows.get(i).addProperty("LocalFile", bought.get(i).FileName);
                }
                return data(rows);
            }
            case "GetUserProducts":
            case "GetMyProducts": {
                if (u == null) return fail(NEED_LOGIN);
                List<Product> mine = new ArrayList<>();
                for (Product p : state.products.values()) if (!p.deleted && u.Id.equals(p.OwnerId)) mine.add(p);
                Collections.reverse(mine);
                return data(products(mine, true));
            }
            case "GetDownloadLink": {
                if (u == null) return fail(NEED_LOGIN);
                Product p = state.products.get(r.num("ProductId", -1));
                if (p == null) return fail(NOT_FOUND);
                if (!u.bought.contains(p.Id) && !u.Id.equals(p.OwnerId)) return fail("این محصول را نخریده‌اید");
                String file = p.FileName == null || p.FileName.isEmpty() ? "product-" + p.Id + ".zip" : p.FileName;
                return data(state.base + "/files/product/" + p.Id + "/" + file);
            }
            case "DeleteMyProducts": {
                if (u == null) return fail(NEED_LOGIN);
                Product p = state.products.get(r.num("ProductId", -1));
                if (p == null || p.deleted) return fail(NOT_FOUND);
                if (u.bought.remove(Integer.valueOf(p.Id))) return ok("محصول حذف شد"); // from the buyer's "my products"
                if (!u.Id.equals(p.OwnerId)) return fail("این محصول متعلق به شما نیست");
                p.deleted = true;
                for (User o : state.users.values()) o.cart.remove(Integer.valueOf(p.Id));
                return ok("محصول حذف شد");
            }
            case "AddProduct": {
                User owner = state.users.get(r.get("OwnerId", state.lastSignedIn == null ? "" : state.lastSignedIn));
                if (owner == null) return fail(NEED_LOGIN);
                if (owner.directory == null) return fail("حساب فروشندگی شما فعال نیست");
                if (r.get("Title", "").isEmpty()) return fail("عنوان محصول را وارد کنید");
                int type = Math.max(0, Math.min(6, r.num("ProductType", 0)));
                Product p = state.addProduct(owner, type, r.get("Title"), Math.max(0, r.num("Price", 0)),
                        Math.max(0, Math.min(100, r.num("Discount", 0))));
                p.Description = r.get("Description", "");
                p.Author = r.get("Author", owner.FullName);
                p.Album = r.get("Album");
                p.Duration = r.get("Duration");
                p.Year = r.get("Year");
                p.Singer = r.get("Singer");
                p.Composer = r.get("Composer");
                p.Arranger = r.get("Arranger");
                p.Genre = r.get("Genre");
                p.Instrument = r.get("Instrument");
                p.Level = r.get("Level");
                p.Tags = r.get("Tags");
                p.Language = r.get("Language", p.Language);
                Request.Part image = r.files.get("Image");
                if (image != null) p.ImageUrl = state.base + store(image);
                if (ftp != null) { // the files the producer just sent by FTP
                    Path zip = ftp.newest("products/" + owner.directory + "/zip");
                    Path demo = ftp.newest("products/" + owner.directory + "/demo");
                    if (zip != null) {
                        p.FileUrl = "/" + owner.directory + "/zip/" + zip.getFileName();
                        p.FileName = zip.getFileName().toString();
                        p.FileSize = (int) zip.toFile().length();
                    }
                    if (demo != null) {
                        p.DemoPath = "/" + owner.directory + "/demo/" + demo.getFileName();
                        p.DemoUrl = "/uploads/products" + p.DemoPath;
                    }
                }
                return ok("محصول ثبت شد");
            }
            case "ValidatePin": {
                if (u == null) return fail(NEED_LOGIN);
                int id = r.num("ProductId", -1);
                if (!u.bought.contains(id)) return fail("این محصول را نخریده‌اید");
                ShopState.Pin pin = state.pins.get(u.Id + ":" + id);
                Map<String, Object> m = ok();
                m.put("Pin", pin == null ? "" : pin.Pin);
                m.put("DeviceId", pin == null ? "" : pin.DeviceId);
                return m;
            }
            case "SavePin": {
                if (u == null) return fail(NEED_LOGIN);
                int id = r.num("ProductId", -1);
                if (!u.bought.contains(id)) return fail("این محصول را نخریده‌اید");
                if (r.get("Code", "").isEmpty()) return fail("کد فعال‌سازی خالی است");
                ShopState.Pin pin = new ShopState.Pin();
                pin.Pin = r.get("Code");
                pin.DeviceId = r.get("DeviceId", "");
                state.pins.put(u.Id + ":" + id, pin);
                return ok();
            }
            case "Pay": {
                if (u == null) return fail(NEED_LOGIN);
                if (u.cart.isEmpty()) return fail("سبد خرید شما خالی است");
                int total = (int) cart(u).get("Total");
                if (total == 0) {
                    state.grant(u, new ArrayList<>(u.cart));
                    return ok("خرید با موفقیت انجام شد");
                }
                Gateway.Payment p = gateway.create("Product", u.Id, total);
                p.productIds.addAll(u.cart);
                return link(p);
            }
            case "PayWithWallet": {
                if (u == null) return fail(NEED_LOGIN);
                if (u.cart.isEmpty()) return fail("سبد خرید شما خالی است");
                int total = (int) cart(u).get("Total");
                if (total > u.Credit) return fail("اعتبار کیف پول شما کافی نیست");
                u.Credit -= total;
                state.grant(u, new ArrayList<>(u.cart));
                return ok("خرید با موفقیت انجام شد");
            }
            case "QuickPay": {
                if (u == null) return fail(NEED_LOGIN);
                if (r.get("ChallengeId") != null) {
                    Challenge c = state.challenges.get(r.num("ChallengeId", -1));
                    if (c == null) return fail(NOT_FOUND);
                    if (u.challenges.contains(c.Id)) return fail("در این چالش ثبت‌نام کرده‌اید");
                    if (c.Score == 0) {
                        state.register(u, c);
                        return ok("ثبت‌نام انجام شد");
                    }
                    Gateway.Payment p = gateway.create("Challenge", u.Id, c.Score);
                    p.challengeId = c.Id;
                    return link(p);
                }
                Product product = state.products.get(r.num("ProductId", -1));
                if (product == null || !product.listed()) return fail(NOT_FOUND);
                if (u.bought.contains(product.Id)) return fail("این محصول را قبلا خریده‌اید");
                if (product.FinalPrice == 0) {
                    state.grant(u, List.of(product.Id));
                    return ok("خرید با موفقیت انجام شد");
                }
                Gateway.Payment p = gateway.create("Product", u.Id, product.FinalPrice);
                p.productIds.add(product.Id);
                return link(p);
            }
            case "WalletCharge":
            case "Donate":
            case "BuyAccount": {
                if (u == null) return fail(NEED_LOGIN);
                boolean account = name.equals("BuyAccount");
                if (account && u.directory != null) return fail("حساب فروشندگی شما فعال است");
                int price = account ? state.accountPrice : r.num("Price", 0);
                if (price <= 0) return fail("مبلغ صحیح نیست");
                return link(gateway.create(account ? "Account" : name, u.Id, price));
            }
            case "GetAllProducers": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (User p : state.users.values()) {
                    if (p.directory == null) continue;
                    int count = 0, sales = 0, rated = 0;
                    float rating = 0;
                    for (Product o : state.products.values()) {
                        if (!o.listed() || !p.Id.equals(o.OwnerId)) continue;
                        count++;
                        sales += o.SalesCount;
                        if (o.Rating > 0) {
                            rating += o.Rating;
                            rated++;
                        }
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("Producer", producer(p));
                    item.put("Score", (float) sales);
                    item.put("Rating", rated == 0 ? 0f : rating / rated);
                    item.put("Count", count);
                    list.add(item);
                }
                Map<String, Object> m = ok();
                m.put("Producers", list);
                return m;
            }
            case "CheckOutRequest":
                if (u == null) return fail(NEED_LOGIN);
                if (u.directory == null) return fail("حساب فروشندگی شما فعال نیست");
                return state.requestCheckout(u) == null ? fail("فروشی برای تسویه نیست") : ok("درخواست تسویه ثبت شد");
            case "GetCheckOut": {
                if (u == null) return fail(NEED_LOGIN);
                List<Checkout> list = new ArrayList<>();
                for (Checkout c : state.checkouts.values()) if (u.Id.equals(c.producerId)) list.add(0, c);
                Checkout open = state.openCheckout(u);
                if (open != null) list.add(0, open);
                Map<String, Object> m = ok();
                m.put("Checkouts", list);
                return m;
            }
            case "GetCheckOutDetail": {
                if (u == null) return fail(NEED_LOGIN);
                int id = r.num("Id", -1);
                Checkout c = id == 0 ? state.openCheckout(u) : state.checkouts.get(id); // 0: the open row's sales
                if (c == null || !u.Id.equals(c.producerId)) return fail(NOT_FOUND);
                Map<Integer, int[]> byProduct = new LinkedHashMap<>();
                for (Sale s : c.sales) {
                    int[] v = byProduct.computeIfAbsent(s.productId, k -> new int[2]);
                    v[0]++;
                    v[1] += s.price;
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<Integer, int[]> e : byProduct.entrySet()) {
                    Product p = state.products.get(e.getKey());
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Product", p == null ? null : product(p, false));
                    row.put("ValueOne", e.getKey());
                    row.put("ValueTwo", e.getValue()[0]);
                    row.put("ValueThree", p == null ? 0 : p.Discount);
                    row.put("ValueFour", e.getValue()[1]);
                    row.put("ValueFive", state.commissionPercent);
                    row.put("ValueSix", e.getValue()[1] * (100 - state.commissionPercent) / 100);
                    rows.add(row);
                }
                return data(rows);
            }
            case "ChallengeList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Challenge c : state.challenges.values()) list.add(challengeCard(c, u));
                Map<String, Object> m = ok();
                m.put("Challenges", list);
                return m;
            }
            case "GetUserChallenge": {
                int id = r.num("Id", 0);
                if (id <= 0 && u == null) return fail(NEED_LOGIN);
                List<Entry> list = new ArrayList<>();
                for (Entry e : state.entries.values()) {
                    if (id > 0 ? e.challengeId == id : u.Id.equals(e.userId)) list.add(e);
                }
                Map<String, Object> m = ok();
                m.put("UserChallenges", list);
                return m;
            }
            case "SendChallengeFile": {
                if (u == null) return fail(NEED_LOGIN);
                Challenge c = state.challenges.get(r.num("Id", -1));
                if (c == null) return fail(NOT_FOUND);
                if (c.Score == 0) state.register(u, c); // a free challenge has no entry payment: sending takes part
                if (!u.challenges.contains(c.Id)) return fail("ابتدا در چالش ثبت‌نام کنید");
                String file = r.get("FileUrl", "");
                if (file.isEmpty()) return fail("فایلی ارسال نشد");
                if (!file.startsWith("/")) file = "/" + file;
                Entry entry = null;
                for (Entry e : state.entries.values()) if (e.challengeId == c.Id && u.Id.equals(e.userId)) entry = e;
                if (entry == null) {
                    entry = new Entry();
                    entry.Id = state.nextId();
                    entry.challengeId = c.Id;
                    entry.userId = u.Id;
                    state.entries.put(entry.Id, entry);
                }
                entry.Option = u.publicCopy();
                entry.fileUrl = file;
                entry.VideoUrl = state.base + "/uploads/challenges/" + u.Id + file;
                return ok("فایل شما ثبت شد");
            }
            case "ChallengeVote": {
                Entry e = state.entries.get(r.num("Id", -1));
                if (e == null) return fail(NOT_FOUND);
                String device = r.get("DeviceId", "");
                if (device.isEmpty()) return fail("شناسه دستگاه نامعلوم است");
                if (!e.devices.add(device)) return fail("قبلا به این شرکت‌کننده رای داده‌اید");
                e.Votes++;
                return ok("رای شما ثبت شد");
            }
            case "AddComment": {
                if (u == null) return fail(NEED_LOGIN);
                Product p = state.products.get(r.num("ProductId", -1));
                if (p == null) return fail(NOT_FOUND);
                if (r.get("Text", "").trim().isEmpty()) return fail("متن نظر را وارد کنید");
                int parent = r.num("ParentId", 0);
                if (parent != 0 && !state.comments.containsKey(parent)) return fail(NOT_FOUND);
                float rate = 0;
                try {
                    rate = Math.max(0, Math.min(5, Float.parseFloat(r.get("Rate", "0"))));
                } catch (NumberFormatException ignored) {
                }
                return data(state.addComment(u, p.Id, parent, r.get("Text").trim(), rate));
            }
            case "GetComments":
                return data(thread(r.num("ProductId", -1), 0));
            case "GetCommentsPage": {
                List<Comment> all = thread(r.num("ProductId", -1), 0);
                int from = Math.min(all.size(), Math.max(0, r.num("Page", 0)) * 10);
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("List", all.subList(from, Math.min(all.size(), from + 10)));
                return data(list);
            }
            case "LikeComment":
            case "DisLikeComment": {
                if (u == null) return fail(NEED_LOGIN);
                Comment c = state.comments.get(r.num("Id", -1));
                if (c == null) return fail(NOT_FOUND);
                boolean like = name.equals("LikeComment");
                if (!(like ? c.likes : c.dislikes).add(u.Id)) return fail("قبلا نظر خود را ثبت کرده‌اید");
                if ((like ? c.dislikes : c.likes).remove(u.Id)) {
                    if (like) c.DislikeCount--;
                    else c.LikeCount--;
                }
                if (like) c.LikeCount++;
                else c.DislikeCount++;
                return ok();
            }
            case "Comment": { // DeleteId: the author or the product's owner deletes a comment and its answers
                if (u == null) return fail(NEED_LOGIN);
                Comment c = state.comments.get(r.num("DeleteId", -1));
                if (c == null) return fail(NOT_FOUND);
                Product p = state.products.get(c.ProductId);
                if (!u.Id.equals(c.UserId) && (p == null || !u.Id.equals(p.OwnerId))) return fail("اجازه حذف این نظر را ندارید");
                List<Integer> gone = new ArrayList<>(List.of(c.Id));
                for (int i = 0; i < gone.size(); i++) {
                    int parent = gone.get(i);
                    for (Comment o : state.comments.values()) if (o.ParentId == parent) gone.add(o.Id);
                }
                for (int id : gone) state.comments.remove(id);
                if (p != null) p.Rating = state.rating(p.Id)[0];
                return ok("نظر حذف شد");
            }
            default:
                return null;
        }
    }

    private String store(Request.Part part) {
        String ext = "png";
        if (part.fileName != null && part.fileName.contains(".")) {
            ext = part.fileName.substring(part.fileName.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        }
        String path = "/images/upload-" + state.nextId() + "." + ext;
        state.files.put(path, part.bytes);
        return path;
    }
}
