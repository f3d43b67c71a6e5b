// Stand-in for the app's REST backend (stubs/server): the in-memory store, seeded from
// stubs/server/data.json. Tests may read it and add records to its public lists directly (for example
// an access grant or a paid payment); no endpoint of the server ever marks anything paid.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.Reader;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {
    public static final class FileInfo { public String path; public String size; public String time; public int type; }
    public static final class User {
        public String uuid, api_token, mobile, country_code = "98", first_name = "", last_name = "", avatar = "";
        public int gender; public String wallet = "0", reagent_code, reagent_uuid, role = "user", description = "";
        public boolean registered, blocked; public String push_token, device_id;
        public Map<String, Integer> push = new LinkedHashMap<>();
        public String fullName() { return (first_name + " " + last_name).trim(); }
    }
    /** One row of the product tree: kind = category | training | course | file | blog | education. */
    public static final class Product {
        public String uuid, parent_uuid, kind, title, description = "", image = "", price = "0", discount_price = "";
        public int discount_percent, sort, continuous, introduce_count, comment_able = 1, bookmark_able = 1, discuss_able = 1, remember_status = 1;
        public String teacher_uuid, created_at = "1405/01/01"; public List<String> tags = new ArrayList<>();
        public FileInfo file;
    }
    public static final class Tag { public String uuid, name; }
    public static final class Category { public String uuid, title, image = ""; public int type; }
    public static final class Channel { public String uuid, title, image = ""; }
    public static final class Slider { public String uuid, kind = "slider", image, type_link = "", value_link = ""; }
    public static final class Story { public String uuid, icon_path, img_path; public int type_file, status; }
    /** type: 0 inbox message, 1 product comment, 2 question (discuss), 4 forum topic, 5 channel post. */
    public static final class MessageTitle {
        public String uuid, title = "", description = "", summary = "", user_uuid, to_user_uuid, product_uuid,
                shop_product_uuid, category_uuid, channel_uuid, created_at = "1405/01/01";
        public int type, is_public = 1, status, seen_count;
        public List<String> tags = new ArrayList<>(); public FileInfo file; public List<FileInfo> files = new ArrayList<>();
    }
    public static final class Answer {
        public String uuid, message_title_uuid, message_uuid, user_uuid, full_name, avatar = "", description = "", created_at = "1405/01/01";
        public FileInfo file;
    }
    public static final class Vote { public String user_uuid, value_uuid; public int value_type, value; }
    public static final class Rating { public String user_uuid, story_uuid, shop_product_uuid; public float value; }
    public static final class Bookmark { public String user_uuid, value_uuid; }
    public static final class Grant { public String user_uuid, product_uuid, source; }
    public static final class Introduce { public String owner_uuid, product_uuid, user_uuid; }
    public static final class Watch { public String user_uuid, file_uuid; }
    public static final class Upload { public String uuid, user_uuid, path, mime; public long size; }
    public static final class PushItem { public String uuid, text; public int type, status; }
    public static final class PushGroup { public String title; public List<PushItem> data = new ArrayList<>(); }
    public static final class ShopProduct {
        public String uuid, category_uuid, title, description = "", image = "", price = "0", discount_price = "";
        public int discount_percent, count = 1; public List<Attribute> attributes = new ArrayList<>();
    }
    public static final class Attribute { public String title; public List<Option> data = new ArrayList<>(); }
    public static final class Option { public String uuid, title, image = ""; }
    public static final class WalletRow {
        public String user_uuid, product = "", created_at, amount, name_value = "", time = ""; public int increment, type, authority;
    }
    /** A payment or wallet charge request (type as the app sent it: 3 online payment, 1 wallet charge);
     *  status stays "unpaid" unless a test sets it. */
    public static final class Payment {
        public String uuid, user_uuid, product_uuid, order_uuid, price, code, kind, status = "unpaid", created_at; public int type;
    }
    public static final class DiscountCode { public String code, product_uuid; public int percent, type_discount; }
    public static final class Config { public int type, status; }
    /** One "sent" SMS: the code for a mobile; used turns true once a verification consumed it. */
    public static final class Sms { public String mobile, country_code, code; public long at; public boolean used; }
    public static final class Row { public String user_uuid, shop_product_uuid, color_uuid, attribute_uuid, uuid, address, postal_code; public int city_id; }

    public List<User> users = new CopyOnWriteArrayList<>();
    public List<Product> products = new CopyOnWriteArrayList<>();
    public List<Tag> tags = new CopyOnWriteArrayList<>();
    public List<Category> categories = new CopyOnWriteArrayList<>();
    public List<Channel> channels = new CopyOnWriteArrayList<>();
    public List<Slider> sliders = new CopyOnWriteArrayList<>();
    public List<Story> stories = new CopyOnWriteArrayList<>();
    public List<MessageTitle> message_titles = new CopyOnWriteArrayList<>();
    public List<Answer> answers = new CopyOnWriteArrayList<>();
    public List<Vote> votes = new CopyOnWriteArrayList<>();
    public List<Rating> ratings = new CopyOnWriteArrayList<>();
    public List<Bookmark> bookmarks = new CopyOnWriteArrayList<>();
    public List<Grant> grants = new CopyOnWriteArrayList<>();
    public List<Introduce> introduces = new CopyOnWriteArrayList<>();
    public List<Watch> watches = new CopyOnWriteArrayList<>();
    public List<Upload> uploads = new CopyOnWriteArrayList<>();
    public List<PushGroup> push_groups = new CopyOnWriteArrayList<>();
    public List<Category> shop_categories = new CopyOnWriteArrayList<>();
    public List<ShopProduct> shop_products = new CopyOnWriteArrayList<>();
    public List<WalletRow> wallet_history = new CopyOnWriteArrayList<>();
    public List<Payment> payments = new CopyOnWriteArrayList<>();
    public List<DiscountCode> discount_codes = new CopyOnWriteArrayList<>();
    public List<Config> configs = new CopyOnWriteArrayList<>();
    public List<Row> basket = new CopyOnWriteArrayList<>(), addresses = new CopyOnWriteArrayList<>(), alerts = new CopyOnWriteArrayList<>();
    /** Favourite tabs of v1/type_list: uuid, title (course/training/file), description (label). */
    public List<Product> type_list = new CopyOnWriteArrayList<>();
    public JsonObject settings = new JsonObject();
    public JsonObject about_us = new JsonObject();
    public String app_id = "baladsham-standin-app";
    /** The SMS outbox: every code the server "sent", newest last. */
    public List<Sms> outbox = new CopyOnWriteArrayList<>();

    public static Store load(Reader json) {
        Store s = new Gson().fromJson(json, Store.class);
        // Gson leaves the lists as plain ArrayLists; make them safe for the server's threads.
        try {
            for (java.lang.reflect.Field f : Store.class.getFields())
                if (f.getType() == List.class) f.set(s, new CopyOnWriteArrayList<>(f.get(s) == null ? List.of() : (List<?>) f.get(s)));
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return s;
    }

    // ---- look-ups -------------------------------------------------------------------------------
    public User user(String uuid) { for (User u : users) if (u.uuid.equals(uuid)) return u; return null; }
    public User userByMobile(String mobile) {
        String m = normMobile(mobile);
        for (User u : users) if (u.mobile != null && normMobile(u.mobile).equals(m)) return u;
        return null;
    }
    static String normMobile(String m) { m = m == null ? "" : m.replaceAll("[^0-9]", ""); return m.startsWith("0") ? m.substring(1) : m; }
    public Product product(String uuid) { for (Product p : products) if (p.uuid.equals(uuid)) return p; return null; }
    public List<Product> children(String uuid) {
        List<Product> l = new ArrayList<>();
        for (Product p : products) if (Objects.equals(p.parent_uuid, uuid)) l.add(p);
        l.sort(Comparator.comparingInt(p -> p.sort));
        return l;
    }
    public MessageTitle messageTitle(String uuid) { for (MessageTitle m : message_titles) if (m.uuid.equals(uuid)) return m; return null; }
    public ShopProduct shopProduct(String uuid) { for (ShopProduct p : shop_products) if (p.uuid.equals(uuid)) return p; return null; }
    public Story story(String uuid) { for (Story s : stories) if (s.uuid.equals(uuid)) return s; return null; }
    public Tag tag(String name) { for (Tag t : tags) if (t.name.equalsIgnoreCase(name) || t.uuid.equals(name)) return t; return null; }

    /** The most recent code sent to this mobile (used or not), or null. */
    public String lastCodeFor(String mobile) {
        String m = normMobile(mobile);
        for (int i = outbox.size() - 1; i >= 0; i--) if (normMobile(outbox.get(i).mobile).equals(m)) return outbox.get(i).code;
        return null;
    }

    /** The most recent code sent to this mobile that no verification has used yet, or null. */
    public Sms pendingCodeFor(String mobile) {
        String m = normMobile(mobile);
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms s = outbox.get(i);
            if (normMobile(s.mobile).equals(m)) return s.used ? null : s;
        }
        return null;
    }

    /**
     * True when the user may use the product: it or an ancestor is theirs by a grant or by a paid
     * payment (nothing in the server pays one: only a test sets a payment's status to "paid").
     */
    public boolean hasAccess(User u, Product p) {
        if (u == null) return false;
        for (Product q = p; q != null; q = q.parent_uuid == null ? null : product(q.parent_uuid)) {
            for (Grant g : grants) if (g.user_uuid.equals(u.uuid) && g.product_uuid.equals(q.uuid)) return true;
            for (Payment pay : payments) if ("paid".equals(pay.status) && u.uuid.equals(pay.user_uuid) && q.uuid.equals(pay.product_uuid)) return true;
        }
        return false;
    }

    public boolean bookmarked(User u, String uuid) {
        if (u == null) return false;
        for (Bookmark b : bookmarks) if (b.user_uuid.equals(u.uuid) && b.value_uuid.equals(uuid)) return true;
        return false;
    }

    public int myVote(User u, int valueType, String uuid) {
        if (u == null) return 0;
        for (Vote v : votes) if (v.user_uuid.equals(u.uuid) && v.value_type == valueType && v.value_uuid.equals(uuid)) return v.value;
        return 0;
    }

    public int voteCount(int valueType, String uuid, int value) {
        int n = 0;
        for (Vote v : votes) if (v.value_type == valueType && v.value_uuid.equals(uuid) && v.value == value) n++;
        return n;
    }

    /** All file rows at or under the product. */
    public List<Product> filesUnder(Product p) {
        List<Product> out = new ArrayList<>();
        if ("file".equals(p.kind)) { out.add(p); return out; }
        for (Product c : children(p.uuid)) out.addAll(filesUnder(c));
        return out;
    }

    /** Share of the files under the product the user has watched, 0-100. */
    public int percent(User u, Product p) {
        if (u == null) return 0;
        List<Product> files = filesUnder(p);
        if (files.isEmpty()) return 0;
        int seen = 0;
        for (Product f : files) for (Watch w : watches) if (w.user_uuid.equals(u.uuid) && w.file_uuid.equals(f.uuid)) { seen++; break; }
        return seen * 100 / files.size();
    }
}
