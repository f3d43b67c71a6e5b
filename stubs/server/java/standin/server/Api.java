// Stand-in for the app's REST backend (stubs/server): the endpoints of Network/RetrofitApiInterface,
// each doing its work on the in-memory Store. Success codes follow what the app's presenters expect
// (201 for logout, SubmitAnswer, messageTitle/set, basket/add, shopProduct/alert; 200 elsewhere);
// guests (no uuid or api_token) get 200 with public data, a present but unknown token gets 401.
// Billing never succeeds here: payments stay "unpaid" and wallet purchases are refused.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import standin.server.Store.*;

final class Api {
    static final int PER_PAGE = 10;
    static final int MAX_UPLOAD_KB = 10240;

    static final class Res { int code; Object body; String html; }
    static final class Stop extends RuntimeException {
        final Res res;
        Stop(int code, String msg) { super(null, null, false, false); res = fail(code, msg); }
    }
    interface H { Res handle(Req r); }

    private final StandInServer srv;
    private final Store st;
    private final Map<String, H> routes = new HashMap<>();
    private final Random random = new Random();

    Api(StandInServer srv) {
        this.srv = srv;
        this.st = srv.store();
        register();
    }

    // ---- plumbing -------------------------------------------------------------------------------
    static Res res(int code, Object body) { Res r = new Res(); r.code = code; r.body = body; return r; }
    static Res ok(Object body) { return res(200, body); }
    static Res created(Object body) { return res(201, body); }
    static Res fail(int code, String msg) { return res(code, m("status", false, "msg", msg)); }
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    static Map<String, Object> done(String msg) { return m("status", true, "msg", msg); }
    private void get(String path, H h) { routes.put("GET " + path, h); }
    private void post(String path, H h) { routes.put("POST " + path, h); }

    Res dispatch(Req r) {
        try {
            if (r.path.startsWith("pay/")) return payPage(r.path.substring(4));
            if (!r.path.startsWith("api/")) return fail(404, "not found");
            H h = routes.get(r.method + " " + r.path.substring(4));
            if (h == null) return fail(404, "no such endpoint");
            return h.handle(r);
        } catch (Stop s) {
            return s.res;
        }
    }

    /** The caller, or null for a guest (uuid or api_token missing). A present but unknown token is 401. */
    private User who(Req r) {
        String uuid = r.s("uuid"), token = r.s("api_token");
        if (uuid == null || uuid.isEmpty() || token == null || token.isEmpty()) return null;
        User u = st.user(uuid);
        if (u == null || u.api_token == null || !u.api_token.equals(token)) throw new Stop(401, "توکن نامعتبر است");
        if (u.blocked) throw new Stop(409, "دستگاه مسدود شده است");
        return u;
    }

    /** The caller, who must be signed in (guests get 403, never 401, so they are not logged out). */
    private User need(Req r) {
        User u = who(r);
        if (u == null) throw new Stop(403, "ابتدا وارد حساب کاربری شوید");
        return u;
    }

    static <T> List<T> page(List<T> all, int page, int per) {
        int from = Math.min(all.size(), (page - 1) * per);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }
    static Map<String, Object> meta(int page, int per, int total) {
        return m("per_page", per, "current_page", page, "total", total, "last_page", Math.max(1, (total + per - 1) / per));
    }
    static <T> Map<String, Object> paged(List<T> all, int page, Function<T, Object> f) {
        return m("data", page(all, page, PER_PAGE).stream().map(f).collect(Collectors.toList()), "meta", meta(page, PER_PAGE, all.size()));
    }
    static <T> Map<String, Object> all(List<T> all, Function<T, Object> f) {
        int per = Math.max(PER_PAGE, all.size() + 1);
        return m("data", all.stream().map(f).collect(Collectors.toList()), "meta", meta(1, per, all.size()));
    }
    static <T> List<T> filter(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }
    static boolean empty(String s) { return s == null || s.isEmpty(); }
    static boolean contains(String hay, String needle) { return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT)); }
    String newUuid() { return UUID.randomUUID().toString(); }
    String token() { byte[] b = new byte[24]; random.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    static String now() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---- media ----------------------------------------------------------------------------------
    /** Makes the seed media: course files (kind "file") are served AES/CTR-encrypted; tutorial videos,
     *  message media and images plain. */
    void seedMedia() {
        for (Product p : st.products) if (p.file != null && p.file.path != null) putMedia(p.file, p.title, "file".equals(p.kind));
        for (MessageTitle mt : st.message_titles) {
            if (mt.file != null) putMedia(mt.file, mt.title, false);
            for (FileInfo f : mt.files) putMedia(f, mt.title, false);
        }
        for (Answer a : st.answers) if (a.file != null) putMedia(a.file, a.description, false);
        srv.files.put("app/chat.html", "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>پشتیبانی</title></head><body><p>پشتیبانی آنلاین</p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        srv.files.put("app/update.html", ("<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>به روز رسانی</title></head>"
                + "<body><p>آخرین نسخه برنامه: " + str(general(), "version_app") + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private void putMedia(FileInfo f, String title, boolean encrypt) {
        if (f.path == null || f.path.isEmpty() || f.path.startsWith("img/")) return;
        byte[] plain = f.path.endsWith(".wav") ? Media.wav(1500, 440 + Math.abs(f.path.hashCode() % 400))
                : f.path.endsWith(".pdf") ? Media.pdf(f.path)
                : f.path.endsWith(".mp4") ? Media.mp4() : Media.png(f.path);
        byte[] served = encrypt ? Media.ctr(srv.fileKey(), plain) : plain;
        srv.files.put(f.path, served);
        f.size = String.valueOf(served.length);
    }

    private Object fileJson(FileInfo f, boolean encrypt) {
        if (f == null) return null;
        byte[] b = f.path == null ? null : srv.files.get(f.path);
        return m("path", f.path == null ? null : encrypt && !f.path.isEmpty() ? Media.encryptPath(srv.tokenKey(), f.path) : f.path,
                "size", b != null ? String.valueOf(b.length) : f.size == null ? "0" : f.size, "time", f.time == null ? "" : f.time, "type", f.type);
    }

    // ---- JSON builders --------------------------------------------------------------------------
    private Object tagJson(String name) { Tag t = st.tag(name); return m("uuid", t == null ? name : t.uuid, "name", t == null ? name : t.name); }
    private List<Object> tagsJson(List<String> names) { return names.stream().map(this::tagJson).collect(Collectors.toList()); }

    /** The price the user sees: "0" free, "-2" owned, "-3" locked (buy earlier courses first),
     *  "-1" not sold on its own, else the amount. */
    String priceCode(User u, Product p) {
        if ("0".equals(p.price)) return "0";
        if (st.hasAccess(u, p)) return "-2";
        if ("course".equals(p.kind) && p.parent_uuid != null) {
            Product t = st.product(p.parent_uuid);
            if (t != null && t.continuous == 1)
                for (Product c : st.children(t.uuid)) {
                    if (c == p) break;
                    if (!"0".equals(c.price) && !st.hasAccess(u, c)) return "-3";
                }
        }
        return p.price;
    }

    Map<String, Object> dataJson(Product p, User u) {
        Product parent = p.parent_uuid == null ? null : st.product(p.parent_uuid);
        Map<String, Object> o = m("uuid", p.uuid, "title", p.title, "description", p.description, "image_path", p.image, "image", p.image,
                "price", priceCode(u, p), "discount_price", p.discount_price, "discount_percent", p.discount_percent,
                "parent_uuid", p.parent_uuid, "parent_title", parent == null ? "" : parent.title, "category_title", parent == null ? "" : parent.title,
                "count_children", st.children(p.uuid).size(), "percent", st.percent(u, p), "sort", p.sort, "status", -1,
                "bookmark", st.bookmarked(u, p.uuid) ? 1 : 0, "tags", tagsJson(p.tags), "kind", p.kind, "created_at", p.created_at);
        if (p.file != null) o.put("file", fileJson(p.file, "file".equals(p.kind)));
        User t = p.teacher_uuid == null ? null : st.user(p.teacher_uuid);
        if (t != null) o.put("teacher", t.fullName());
        return o;
    }

    Map<String, Object> shopJson(ShopProduct p, User u) {
        Category c = null;
        for (Category x : st.shop_categories) if (x.uuid.equals(p.category_uuid)) c = x;
        List<Object> attrs = new ArrayList<>();
        for (Attribute a : p.attributes)
            attrs.add(m("title", a.title, "data", a.data.stream().map(o -> m("uuid", o.uuid, "title", o.title, "image_path", o.image, "price", "0", "status", -1)).collect(Collectors.toList())));
        return m("uuid", p.uuid, "title", p.title, "description", p.description, "image_path", p.image, "image", p.image, "price", p.price,
                "discount_price", p.discount_price, "discount_percent", p.discount_percent, "parent_uuid", p.category_uuid,
                "category_title", c == null ? "" : c.title, "parent_title", c == null ? "" : c.title, "count", p.count, "status", -1,
                "bookmark", st.bookmarked(u, p.uuid) ? 1 : 0, "attributes", attrs, "tags", List.of());
    }

    static Object catJson(Category c) { return m("uuid", c.uuid, "title", c.title, "image", c.image, "image_path", c.image, "type", c.type); }
    static Object catJson(Product c) { return m("uuid", c.uuid, "title", c.title, "image", c.image, "image_path", c.image, "description", c.description); }

    Object userLite(String uuid, String fallbackName) {
        User u = uuid == null ? null : st.user(uuid);
        if (u == null) return m("uuid", uuid, "name", fallbackName == null ? "پشتیبانی" : fallbackName, "family", "", "avatar", "img/admin.png");
        return m("uuid", u.uuid, "name", u.first_name, "family", u.last_name, "avatar", u.avatar);
    }

    Map<String, Object> userJson(User u) {
        return m("uuid", u.uuid, "api_token", u.api_token, "first_name", u.first_name, "last_name", u.last_name, "name", u.first_name,
                "family", u.last_name, "mobile", u.mobile, "country_code", u.country_code, "gender", u.gender, "avatar", u.avatar,
                "wallet", u.wallet, "reagent_code", u.reagent_code, "is_register", u.registered ? 1 : 0);
    }

    Object teacherJson(User t) {
        int count = filter(st.products, p -> t.uuid.equals(p.teacher_uuid)).size();
        return m("uuid", t.uuid, "fullName", t.fullName(), "image", t.avatar, "description", t.description == null ? "" : t.description, "productCount", count);
    }

    Map<String, Object> answerJson(Answer a, User u) {
        User au = a.user_uuid == null ? null : st.user(a.user_uuid);
        String name = au != null ? au.fullName() : a.full_name;
        return m("uuid", a.uuid, "full_name", name, "avatar", au != null ? au.avatar : a.avatar, "date", a.created_at, "created_at", a.created_at,
                "description", a.description, "file", a.file == null ? m("path", "", "size", "0", "time", "", "type", 0) : fileJson(a.file, false),
                "user", userLite(a.user_uuid, a.full_name), "vote_status", st.myVote(u, 0, a.uuid),
                "likes_count", st.voteCount(0, a.uuid, 1), "disLikes_count", st.voteCount(0, a.uuid, -1),
                "answer", filter(st.answers, x -> a.uuid.equals(x.message_uuid)).stream().map(x -> answerJson(x, u)).collect(Collectors.toList()));
    }

    List<Answer> answersOf(MessageTitle mt) { return filter(st.answers, a -> mt.uuid.equals(a.message_title_uuid) && empty(a.message_uuid)); }

    /** A messageTitle in the shape both message models read (file object + files list); for questions
     *  (type 2) the first answer as one object, else none (the comment model wants a list there). */
    Map<String, Object> msgJson(MessageTitle mt, User u) {
        Category cat = null;
        for (Category c : st.categories) if (c.uuid.equals(mt.category_uuid)) cat = c;
        Object file = mt.file != null ? fileJson(mt.file, false)
                : m("path", mt.type == 5 ? null : "", "size", "0", "time", "", "type", mt.type == 5 ? 0 : 1);
        Map<String, Object> o = m("uuid", mt.uuid, "title", mt.title, "summary", empty(mt.summary) ? abbreviate(mt.description) : mt.summary,
                "description", mt.description, "date", mt.created_at, "created_at", mt.created_at, "updated_at", mt.created_at, "type", mt.type,
                "status", mt.status, "vote_status", st.myVote(u, 2, mt.uuid), "likes_count", st.voteCount(2, mt.uuid, 1),
                "disLikes_count", st.voteCount(2, mt.uuid, -1), "answer_count", answersOf(mt).size(), "seen_count", mt.seen_count,
                "category", cat == null ? "" : cat.title, "user", userLite(mt.user_uuid, null), "file", file,
                "files", mt.files.stream().map(f -> fileJson(f, false)).collect(Collectors.toList()), "tags", tagsJson(mt.tags),
                "is_public", mt.is_public);
        User au = mt.user_uuid == null ? null : st.user(mt.user_uuid);
        o.put("full_name", au == null ? "پشتیبانی" : au.fullName());
        o.put("firstName", au == null ? "" : au.first_name);
        o.put("lastName", au == null ? "" : au.last_name);
        o.put("avatar", au == null ? "" : au.avatar);
        if (mt.type == 2) o.put("answer", firstAnswer(mt, u));
        return o;
    }

    Object firstAnswer(MessageTitle mt, User u) {
        List<Answer> l = answersOf(mt);
        if (!l.isEmpty()) return answerJson(l.get(0), u);
        return m("uuid", null, "full_name", "", "avatar", "", "date", "", "description", "", "file", m("path", "", "size", "0", "time", "", "type", 0),
                "vote_status", 0, "likes_count", 0, "disLikes_count", 0);
    }

    static String abbreviate(String s) { return s == null ? "" : s.length() > 80 ? s.substring(0, 80) + "…" : s; }

    Map<String, Object> messageList(List<MessageTitle> all, int page, User u) {
        Map<String, Object> o = paged(all, page, mt -> msgJson(mt, u));
        o.put("links", m("first", null, "last", null, "prev", null, "next", null));
        o.put("max_upload_size", MAX_UPLOAD_KB);
        o.put("sound_mime", "mp3,wav,m4a,aac"); o.put("sound_size", String.valueOf(MAX_UPLOAD_KB));
        o.put("video_mime", "mp4,3gp"); o.put("video_size", String.valueOf(MAX_UPLOAD_KB * 2));
        return o;
    }

    /** Whether the user may see the messageTitle: public ones, and private ones they wrote or received. */
    boolean visible(MessageTitle mt, User u) {
        if (mt.type == 0) return u != null && (mt.to_user_uuid == null || mt.to_user_uuid.equals(u.uuid));
        return mt.is_public == 1 || (u != null && (u.uuid.equals(mt.user_uuid) || u.uuid.equals(mt.to_user_uuid)));
    }

    List<MessageTitle> newestFirst(List<MessageTitle> l) { List<MessageTitle> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    // ---- routes ---------------------------------------------------------------------------------
    private void register() {
        // Startup, config, home
        post("application/config", r -> {
            if (!st.app_id.equals(r.s("uuid")))
                return ok(m("status", 0, "msg", "این نسخه از برنامه شناخته نشد", "api_url", null, "apiUrl", null, "configs", List.of()));
            List<Object> rows = st.configs.stream().map(c -> m("type", c.type, "status", c.status)).collect(Collectors.toList());
            return ok(m("status", 1, "msg", "", "api_url", srv.apiUrl(), "apiUrl", srv.apiUrl(), "configs", rows));
        });
        post("v1/check_active", r -> ok(m("status", 1, "msg", "")));
        get("v1/sort-config", r -> ok(m("status", true, "settings", m("general", general()),
                "data", st.configs.stream().map(c -> m("type", c.type, "status", c.status)).collect(Collectors.toList()))));
        post("v1/firstpage", r -> {
            User u = who(r);
            if (u != null) {
                if (!empty(r.s("device_id"))) u.device_id = r.s("device_id");
                if (!empty(r.s("push_token"))) u.push_token = r.s("push_token");
            }
            int unread = u == null ? 0 : filter(st.message_titles, mt -> mt.type == 0 && visible(mt, u) && mt.status == 0).size();
            Product firstCat = st.products.stream().filter(p -> "category".equals(p.kind) && p.parent_uuid == null).findFirst().orElse(null);
            JsonObject g = general();
            return ok(m("status", true, "current_time", System.currentTimeMillis() / 1000, "wallet", u == null ? "0" : u.wallet,
                    "message_count", unread, "category_uuid", firstCat == null ? "" : firstCat.uuid,
                    "settings", m("general", m("wallet_charge_minimum", str(g, "wallet_charge_minimum"), "wallet_charge_maximum", str(g, "wallet_charge_maximum")))));
        });
        for (String kind : new String[]{"slider", "banner", "ad", "special-offer"})
            get("v1/firstpage/slide/" + kind, r -> ok(m("data", filter(st.sliders, s -> kind.equals(s.kind)).stream()
                    .map(s -> m("uuid", s.uuid, "image", s.image, "image_path", s.image, "type_link", s.type_link, "value_link", s.value_link))
                    .collect(Collectors.toList()))));
        get("v1/firstpage/slide/story", r -> ok(m("data", st.stories.stream().map(this::storyJson).collect(Collectors.toList()))));
        get("v1/firstpage/product/category", r -> ok(all(filter(st.products, p -> "category".equals(p.kind) && p.parent_uuid == null), Api::catJson)));
        get("v1/firstpage/product/blog", r -> ok(m("data", filter(st.products, p -> "blog".equals(p.kind)).stream().map(p -> dataJson(p, null)).collect(Collectors.toList()))));
        get("v1/firstpage/product/training", r -> ok(m("data", filter(st.products, p -> "training".equals(p.kind)).stream().map(p -> dataJson(p, null)).collect(Collectors.toList()))));
        get("v1/firstpage/tag/tag", r -> ok(all(st.tags, t -> m("uuid", t.uuid, "name", t.name))));
        get("v1/firstpage/shop-product/shop-product", r -> ok(m("data", st.shop_products.stream().map(p -> shopJson(p, null)).collect(Collectors.toList()))));
        get("v1/firstpage/user/teacher", r -> ok(all(teachers(), this::teacherJson)));
        get("v1/about-us", r -> ok(m("status", true, "data", List.of(st.about_us))));
        get("v1/type_list", r -> ok(all(st.type_list, p -> m("uuid", p.uuid, "title", p.title, "description", p.description, "price", "0", "status", -1))));

        // Account, sign-in, profile, push settings
        post("v1/user/store", r -> {
            String mobile = r.s("mobile");
            if (empty(mobile) || Store.normMobile(mobile).length() < 6) return fail(422, "شماره موبایل معتبر نیست");
            Sms sms = new Sms();
            sms.mobile = mobile; sms.country_code = r.s("countryCode", "98"); sms.at = System.currentTimeMillis();
            sms.code = String.format("%05d", 10000 + random.nextInt(90000));
            st.outbox.add(sms);
            System.out.println("SMS to " + mobile + ": " + sms.code);
            return ok(done("کد تایید ارسال شد"));
        });
        post("v1/user/verification", r -> {
            String mobile = r.s("mobile"), code = r.s("verification_code");
            Sms sent = mobile == null ? null : st.pendingCodeFor(mobile);
            if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.at > 10 * 60_000L)
                return fail(203, "کد تایید اشتباه است");
            sent.used = true;
            User u = st.userByMobile(mobile);
            if (u == null) {
                u = new User();
                u.uuid = newUuid(); u.mobile = mobile; u.country_code = r.s("postal_code", "98");
                u.reagent_code = "R" + (1000 + st.users.size());
                st.users.add(u);
            }
            if (u.api_token == null) u.api_token = token();
            u.device_id = r.s("device_id"); u.push_token = r.s("push_token");
            Map<String, Object> d = userJson(u);
            Map<String, Object> o = m("status", true, "msg", "", "uuid", u.uuid, "api_token", u.api_token, "is_register", u.registered ? 1 : 0, "data", d);
            return ok(o);
        });
        post("v1/user/logout", r -> {
            User u = need(r);
            u.api_token = null; u.push_token = null; u.device_id = null;
            return created(done("خروج انجام شد"));
        });
        post("v1/user/update", r -> {
            User u = need(r);
            String reagent = r.s("reagent_code");
            if (!empty(reagent)) {
                User ref = null;
                for (User x : st.users) if (reagent.equalsIgnoreCase(x.reagent_code) && x != u) ref = x;
                if (ref == null) return fail(203, "کد معرف معتبر نیست");
                u.reagent_uuid = ref.uuid;
            }
            if (r.has("first_name")) u.first_name = r.s("first_name");
            if (r.has("last_name")) u.last_name = r.s("last_name");
            u.gender = r.i("gender", u.gender);
            u.registered = !empty(u.first_name) || !empty(u.last_name);
            return ok(m("status", true, "msg", "اطلاعات ذخیره شد", "data", userJson(u)));
        });
        post("v1/user/show", r -> ok(m("status", true, "data", userJson(need(r)))));
        post("v1/user/upload", r -> {
            User u = need(r);
            Upload up = upload(r, u, "avatar");
            if (up == null) return fail(422, "فایلی ارسال نشد");
            u.avatar = up.path;
            return ok(m("status", true, "file_uuid", up.uuid, "path", up.path, "data", userJson(u)));
        });
        post("v1/user/delete_image", r -> { User u = need(r); u.avatar = ""; return ok(m("status", true, "msg", "", "data", userJson(u))); });
        post("v1/user/push_token", r -> { User u = need(r); u.push_token = r.s("push_token"); u.device_id = r.s("device_id", u.device_id); return ok(m("status", true)); });
        post("v1/user-push-setting/list", r -> {
            User u = need(r);
            List<Object> groups = new ArrayList<>();
            for (PushGroup g : st.push_groups)
                groups.add(m("title", g.title, "data", g.data.stream().map(i -> m("uuid", i.uuid, "text", i.text, "type", i.type,
                        "status", u.push.getOrDefault(i.uuid, i.status))).collect(Collectors.toList())));
            return ok(m("status", true, "data", groups));
        });
        post("v1/user-push-setting/edit", r -> {
            User u = need(r);
            try {
                for (JsonElement e : JsonParser.parseString(r.s("data", "[]")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    u.push.put(o.get("uuid").getAsString(), o.get("status").getAsInt());
                }
            } catch (RuntimeException e) {
                return fail(422, "داده نامعتبر");
            }
            return ok(m("status", true));
        });
        post("v1/user/address", r -> {
            User u = need(r);
            Row a = null;
            for (Row x : st.addresses) if (x.user_uuid.equals(u.uuid) && Objects.equals(x.uuid, r.s("communication_uuid"))) a = x;
            if (a == null) { a = new Row(); a.user_uuid = u.uuid; a.uuid = empty(r.s("communication_uuid")) ? newUuid() : r.s("communication_uuid"); st.addresses.add(a); }
            a.address = r.s("address", a.address); a.postal_code = r.s("postal_code", a.postal_code); a.city_id = r.i("city_id", a.city_id);
            return ok(m("status", true, "msg", "", "uuid", a.uuid));
        });
        post("v1/user/delete-address", r -> {
            User u = need(r);
            st.addresses.removeIf(x -> x.user_uuid.equals(u.uuid) && x.uuid.equals(r.s("communication_uuid")));
            return ok(done(""));
        });
        post("v1/user/history-wallet", r -> {
            User u = need(r);
            return ok(paged(newest(filter(st.wallet_history, w -> u.uuid.equals(w.user_uuid))), r.page(), this::walletJson));
        });

        // Catalogue
        post("v1/product/list/category", r -> ok(paged(filter(st.products, p -> "category".equals(p.kind) && p.parent_uuid == null), r.page(), Api::catJson)));
        post("v1/category/list", r -> {
            int type = r.i("type", -1);
            List<Category> l = filter(st.categories, c -> type < 0 || c.type == type);
            return ok(all(l.isEmpty() ? st.categories : l, Api::catJson));
        });
        post("v1/product/single", r -> {
            if (!r.has("page") && !r.has("file_type") && !r.has("learning_status")) return blogSingle(r);
            User u = who(r);
            Product p = st.product(r.s("product_uuid", ""));
            if (p == null) return fail(404, "محصول یافت نشد");
            // file_type 0 asks for the trainings under a category, those of its sub-categories too (Act_List_All_Train,
            // Act_SubCategorySingle); otherwise its own rows: sub-categories (Act_Category_Single, -1), a course's files.
            int ft = r.i("file_type", -1);
            List<Product> list = ft == 0 ? descendants(p, "training") : st.children(p.uuid);
            if (ft > 0) list = filter(list, c -> c.file == null || c.file.type == ft);
            int ls = r.i("learning_status", 2);
            if (r.has("learning_status") && ls != 2) {
                list = filter(list, c -> { int pc = st.percent(u, c); return ls == 0 ? pc == 0 : ls == 1 ? pc > 0 && pc < 100 : ls != 3 || pc == 100; });
            }
            int page = r.page();
            Product parent = p.parent_uuid == null ? p : st.product(p.parent_uuid);
            int introduced = u == null ? 0 : filter(st.introduces, i -> i.owner_uuid.equals(u.uuid) && i.product_uuid.equals(p.uuid)).size();
            Map<String, Object> info = dataJson(p, u);
            info.putAll(m("continuous", p.continuous, "introduce_status", p.introduce_count > 0 ? 1 : 0, "introduce_count", p.introduce_count,
                    "remember_status", p.remember_status, "user_access_count", introduced,
                    "slider", filter(st.sliders, s -> p.uuid.equals(s.value_link) && "product".equals(s.kind)).stream()
                            .map(s -> m("uuid", s.uuid, "image", s.image, "image_path", s.image, "type_link", s.type_link, "value_link", s.value_link)).collect(Collectors.toList())));
            Map<String, Object> meta = meta(page, PER_PAGE, list.size());
            Map<String, Object> data = m("information", info,
                    "config", m("bookmark_able", p.bookmark_able, "comment_able", p.comment_able, "discuss_able", p.discuss_able),
                    "parent", m("uuid", parent.uuid, "title", parent.title, "image_path", parent.image, "image", parent.image),
                    "list", page(list, page, PER_PAGE).stream().map(c -> dataJson(c, u)).collect(Collectors.toList()), "meta", meta);
            return ok(m("status", true, "data", data, "meta", meta));
        });
        post("v1/product/all-files", r -> {
            User u = who(r);
            Product p = st.product(r.s("product_uuid", ""));
            if (p == null) return fail(404, "محصول یافت نشد");
            int ft = r.i("file_type", -1);
            return ok(m("data", filter(st.filesUnder(p), f -> ft <= 0 || f.file.type == ft).stream().map(f -> dataJson(f, u)).collect(Collectors.toList())));
        });
        post("v1/product/list/training", r -> {
            User u = who(r);
            String parentUuid = r.s("product_uuid", "");
            Product parent = empty(parentUuid) ? null : st.product(parentUuid);
            List<Product> trainings = parent == null ? filter(st.products, p -> "training".equals(p.kind)) : descendants(parent, "training");
            List<Product> parents = filter(st.products, p -> "category".equals(p.kind) && Objects.equals(p.parent_uuid, parent == null ? null : parent.uuid));
            Map<String, Object> o = paged(trainings, r.page(), p -> dataJson(p, u));
            o.put("parents", parents.stream().map(Api::catJson).collect(Collectors.toList()));
            return ok(o);
        });
        post("v1/product/list/education", r -> ok(paged(filter(st.products, p -> "education".equals(p.kind)), r.page(), p -> dataJson(p, null))));
        post("v1/product/list/blog", r -> ok(paged(filter(st.products, p -> "blog".equals(p.kind)), r.page(), p -> dataJson(p, null))));
        post("v1/product/user-product", r -> {
            User u = who(r);
            if (u == null) return ok(paged(List.<Product>of(), r.page(), p -> p));
            return ok(paged(filter(st.products, p -> "training".equals(p.kind) && st.hasAccess(u, p)), r.page(), p -> dataJson(p, u)));
        });
        post("v1/file-watch/send", r -> {
            User u = need(r);
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[A-Za-z0-9-]+").matcher(r.s("collection", ""));
            int n = 0;
            while (mt.find()) {
                String id = mt.group();
                Product f = st.product(id);
                if (f == null || !"file".equals(f.kind)) continue;
                boolean seen = false;
                for (Watch w : st.watches) if (w.user_uuid.equals(u.uuid) && w.file_uuid.equals(id)) seen = true;
                if (!seen) { Watch w = new Watch(); w.user_uuid = u.uuid; w.file_uuid = id; st.watches.add(w); n++; }
            }
            return ok(m("status", true, "msg", "", "count", n));
        });
        post("v1/teacher/list", r -> ok(paged(teachers(), r.page(), this::teacherJson)));
        post("v1/teacher/single", r -> {
            User t = st.user(r.s("user_uuid", ""));
            if (t == null || !"teacher".equals(t.role)) return fail(404, "استاد یافت نشد");
            Map<String, Object> o = paged(filter(st.products, p -> t.uuid.equals(p.teacher_uuid)), r.page(), p -> dataJson(p, null));
            o.put("detail", teacherJson(t));
            return ok(o);
        });
        post("v1/search", r -> {
            User u = who(r);
            String q = r.s("body", "").trim();
            int type = r.i("type", 0);
            List<Object> hits = new ArrayList<>();
            if (type == 4) {
                for (ShopProduct p : st.shop_products)
                    if (!q.isEmpty() && (contains(p.title, q) || contains(p.description, q)))
                        hits.add(m("uuid", p.uuid, "title", p.title, "parent_title", "", "parent_uuid", p.category_uuid, "price", p.price, "image", p.image, "size", "0", "type", "shopProduct"));
            } else {
                String kind = type == 1 ? "training" : type == 2 ? "course" : type == 3 ? "file" : null;
                for (Product p : st.products) {
                    if (q.isEmpty() || !(contains(p.title, q) || contains(p.description, q))) continue;
                    if (kind != null ? !kind.equals(p.kind) : !(p.kind.equals("training") || p.kind.equals("course") || p.kind.equals("file"))) continue;
                    Product par = p.parent_uuid == null ? null : st.product(p.parent_uuid);
                    hits.add(m("uuid", p.uuid, "title", p.title, "parent_title", par == null ? "" : par.title, "parent_uuid", p.parent_uuid,
                            "price", priceCode(u, p), "image", p.image, "size", p.file == null ? "0" : (String) ((Map<?, ?>) fileJson(p.file, true)).get("size"), "type", "product"));
                }
            }
            Map<String, Object> o = paged(hits, r.page(), x -> x);
            o.put("status", true);
            return ok(o);
        });
        post("v1/product/introduce/check", r -> {
            need(r);
            User f = st.userByMobile(r.s("mobile", ""));
            return ok(m("status", f != null, "name", f == null ? "" : f.fullName(), "msg", f == null ? "کاربری با این شماره یافت نشد" : ""));
        });
        post("v1/product/introduce/add", r -> {
            User u = need(r);
            Product p = st.product(r.s("product_uuid", ""));
            User f = st.userByMobile(r.s("mobile", ""));
            if (p == null || f == null || f == u) return fail(200, "کاربر یا محصول یافت نشد");
            if (!"0".equals(p.price) && !st.hasAccess(u, p)) return fail(200, "ابتدا این محصول را تهیه کنید");
            int used = filter(st.introduces, i -> i.owner_uuid.equals(u.uuid) && i.product_uuid.equals(p.uuid)).size();
            if (used >= p.introduce_count) return fail(200, "ظرفیت معرفی تمام شده است");
            if (st.hasAccess(f, p)) return fail(200, "این کاربر قبلا دسترسی دارد");
            Introduce i = new Introduce(); i.owner_uuid = u.uuid; i.product_uuid = p.uuid; i.user_uuid = f.uuid; st.introduces.add(i);
            Grant g = new Grant(); g.user_uuid = f.uuid; g.product_uuid = p.uuid; g.source = "introduce"; st.grants.add(g);
            return ok(m("status", true, "msg", "معرفی انجام شد"));
        });
        post("v1/product/introduce/list", r -> {
            User u = need(r);
            Product p = st.product(r.s("product_uuid", ""));
            boolean access = p != null && p.introduce_count > 0 && ("0".equals(p.price) || st.hasAccess(u, p));
            List<Object> l = new ArrayList<>();
            for (Introduce i : st.introduces)
                if (i.owner_uuid.equals(u.uuid) && p != null && i.product_uuid.equals(p.uuid)) {
                    User f = st.user(i.user_uuid);
                    l.add(m("user", m("firstName", f.first_name, "lastName", f.last_name, "mobile", f.mobile)));
                }
            return ok(m("status", true, "access", access, "data", l));
        });

        // Bookmarks
        post("v1/action/bookmark/store", r -> {
            User u = need(r);
            String id = !empty(r.s("product_uuid")) ? r.s("product_uuid") : r.s("shopProduct_uuid", "");
            if (st.product(id) == null && st.shopProduct(id) == null) return fail(404, "یافت نشد");
            boolean had = st.bookmarks.removeIf(b -> b.user_uuid.equals(u.uuid) && b.value_uuid.equals(id));
            if (!had) { Bookmark b = new Bookmark(); b.user_uuid = u.uuid; b.value_uuid = id; st.bookmarks.add(b); }
            return ok(m("status", true, "bookmark", had ? 0 : 1, "msg", ""));
        });
        post("v1/action/bookmark/list", r -> {
            User u = who(r);
            Product tab = null;
            for (Product t : st.type_list) if (t.uuid.equals(r.s("describe_uuid"))) tab = t;
            String kind = tab == null ? null : tab.title;
            List<Product> l = u == null ? List.of() : filter(st.products, p -> (kind == null || kind.equals(p.kind)) && st.bookmarked(u, p.uuid));
            return ok(all(l, p -> dataJson(p, u)));
        });
        post("v1/action/bookmark/list/blog", r -> {
            User u = need(r);
            return ok(paged(filter(st.products, p -> "blog".equals(p.kind) && st.bookmarked(u, p.uuid)), r.page(), p -> dataJson(p, u)));
        });
        post("v1/action/bookmark/list/shop-product", r -> {
            User u = need(r);
            return ok(paged(filter(st.shop_products, p -> st.bookmarked(u, p.uuid)), r.page(), p -> shopJson(p, u)));
        });

        // Votes and ratings
        post("v1/action/vote/store", r -> {
            User u = need(r);
            int type = r.i("value_type", 2), value = Integer.signum(r.i("value", 0));
            String id = r.s("value_uuid", "");
            boolean known = type == 2 ? st.messageTitle(id) != null : st.answers.stream().anyMatch(a -> a.uuid.equals(id));
            if (!known) return fail(404, "یافت نشد");
            Vote v = null;
            for (Vote x : st.votes) if (x.user_uuid.equals(u.uuid) && x.value_type == type && x.value_uuid.equals(id)) v = x;
            if (v == null) { v = new Vote(); v.user_uuid = u.uuid; v.value_type = type; v.value_uuid = id; st.votes.add(v); }
            v.value = v.value == value ? 0 : value;
            return ok(m("status", true, "vote", v.value, "likes_count", st.voteCount(type, id, 1), "disLikes_count", st.voteCount(type, id, -1)));
        });
        post("v1/action/rate/store", r -> {
            User u = need(r);
            return rate(u, r.s("story_uuid"), r.s("shopProduct_uuid"), r.f("value"));
        });

        // Messages, answers, uploads, tags, channels
        post("v1/messageTitle/list", r -> {
            User u = who(r);
            int type = r.i("type", -1);
            String prod = r.s("product_uuid", ""), cat = r.s("category_uuid", ""), shop = r.s("shopProduct_uuid", ""), parent = r.s("messageTitle_uuid", "");
            List<MessageTitle> l = filter(st.message_titles, mt -> (type < 0 || mt.type == type) && visible(mt, u)
                    && (prod.isEmpty() || prod.equals(mt.product_uuid)) && (cat.isEmpty() || cat.equals(mt.category_uuid))
                    && (shop.isEmpty() || shop.equals(mt.shop_product_uuid)) && (parent.isEmpty() || parent.equals(mt.uuid)));
            int order = r.i("orderBy", 2);
            l = order == 1 ? l : newestFirst(l);
            if (order == 3) l.sort((a, b) -> b.seen_count - a.seen_count);
            if (order == 2) l.sort((a, b) -> st.voteCount(2, b.uuid, 1) - st.voteCount(2, a.uuid, 1));
            return ok(messageList(l, r.page(), u));
        });
        post("v1/messageTitle/search", r -> {
            User u = who(r);
            String prod = r.s("product_uuid", ""), q = r.s("body", "");
            List<MessageTitle> l = filter(st.message_titles, mt -> (mt.type == 2 || mt.type == 4) && visible(mt, u)
                    && (prod.isEmpty() || prod.equals(mt.product_uuid)) && (contains(mt.title, q) || contains(mt.description, q)));
            return ok(messageList(newestFirst(l), r.page(), u));
        });
        post("v1/message/discuss/user", r -> {
            User u = need(r);
            String prod = r.s("product_uuid", "");
            return ok(messageList(newestFirst(filter(st.message_titles, mt -> mt.type == 2 && u.uuid.equals(mt.user_uuid)
                    && (prod.isEmpty() || prod.equals(mt.product_uuid)))), r.page(), u));
        });
        post("v1/message/message/list", r -> {
            User u = need(r);
            return ok(messageList(newestFirst(filter(st.message_titles, mt -> mt.type == 0 && visible(mt, u))), r.page(), u));
        });
        post("v1/messageTitle/single", r -> {
            if (r.has("story_uuid")) { User u = need(r); return rate(u, r.s("story_uuid"), null, r.i("rate", 0)); }
            User u = who(r);
            MessageTitle mt = st.messageTitle(r.s("messageTitle_uuid", ""));
            if (mt == null || !visible(mt, u)) return fail(404, "پیام یافت نشد");
            if (mt.type == 0 && mt.status == 0 && mt.to_user_uuid != null) mt.status = 1;
            mt.seen_count++;
            Map<String, Object> d = msgJson(mt, u);
            if (mt.type != 2) {
                int page = r.page();
                d.put("answer", page(answersOf(mt), page, PER_PAGE).stream().map(a -> answerJson(a, u)).collect(Collectors.toList()));
                d.put("meta", meta(page, PER_PAGE, answersOf(mt).size()));
            }
            return ok(m("status", true, "data", d));
        });
        post("v1/messageTitle/set", r -> {
            User u = need(r);
            MessageTitle mt = new MessageTitle();
            mt.uuid = newUuid(); mt.user_uuid = u.uuid; mt.created_at = now();
            mt.type = r.i("type", 1); mt.is_public = r.i("is_public", 1);
            mt.title = r.s("title", ""); mt.description = r.s("description", "");
            if (mt.description.isEmpty() && mt.title.isEmpty()) return fail(422, "متن پیام خالی است");
            mt.product_uuid = r.s("product_uuid", null); mt.shop_product_uuid = r.s("shopProduct_uuid", null);
            mt.category_uuid = r.s("category_uuid", null);
            if (mt.category_uuid == null && mt.product_uuid != null && st.product(mt.product_uuid) == null)
                for (Category c : st.categories) if (c.uuid.equals(mt.product_uuid)) mt.category_uuid = c.uuid;
            mt.status = mt.type == 2 ? 3 : 0;
            for (String t : r.s("tags", "").split(",")) {
                String name = t.trim();
                if (name.isEmpty()) continue;
                Tag tag = st.tag(name);
                if (tag == null) { tag = new Tag(); tag.uuid = newUuid(); tag.name = name; st.tags.add(tag); }
                mt.tags.add(tag.name);
            }
            Upload one = uploadByUuid(r.s("file_uuid", ""));
            if (one != null) mt.file = fileOf(one);
            if (!empty(r.s("files_uuid"))) {
                try {
                    for (JsonElement e : JsonParser.parseString(r.s("files_uuid")).getAsJsonArray()) {
                        Upload up = uploadByUuid(e.isJsonObject() ? e.getAsJsonObject().get("file_uuid").getAsString() : e.getAsString());
                        if (up != null) mt.files.add(fileOf(up));
                    }
                } catch (RuntimeException e) { return fail(422, "files_uuid نامعتبر"); }
                if (mt.file == null && !mt.files.isEmpty()) mt.file = mt.files.get(0);
            }
            st.message_titles.add(mt);
            return created(m("status", true, "uuid", mt.uuid, "msg", "پیام ثبت شد"));
        });
        post("v1/message/set-answer", r -> {
            User u = need(r);
            MessageTitle mt = st.messageTitle(r.s("messageTitle_uuid", ""));
            if (mt == null) return fail(404, "پیام یافت نشد");
            if (r.s("description", "").isEmpty()) return fail(422, "متن پاسخ خالی است");
            Answer a = new Answer();
            a.uuid = newUuid(); a.message_title_uuid = mt.uuid; a.message_uuid = r.s("message_uuid", null); a.user_uuid = u.uuid;
            a.full_name = u.fullName(); a.avatar = u.avatar; a.description = r.s("description"); a.created_at = now();
            Upload up = uploadByUuid(r.s("file_uuid", ""));
            if (up != null) a.file = fileOf(up);
            st.answers.add(a);
            return created(m("status", true, "uuid", a.uuid, "msg", "پاسخ ثبت شد"));
        });
        post("v1/upload", r -> {
            User u = need(r);
            Upload up = upload(r, u, r.s("type", "message"));
            if (up == null) return fail(422, "فایلی ارسال نشد");
            if (up.size > MAX_UPLOAD_KB * 2048L) return fail(413, "حجم فایل زیاد است");
            return ok(m("status", true, "file_uuid", up.uuid, "path", up.path, "msg", ""));
        });
        post("v1/channel/list", r -> ok(paged(st.channels, r.page(), c -> m("uuid", c.uuid, "title", c.title, "image", c.image,
                "count", filter(st.message_titles, mt -> mt.type == 5 && c.uuid.equals(mt.channel_uuid)).size()))));
        post("v1/channel/post-single", r -> {
            User u = who(r);
            MessageTitle mt = st.messageTitle(r.s("messageTitle_uuid", ""));
            if (mt == null || mt.type != 5) return fail(404, "پست یافت نشد");
            mt.seen_count++;
            return ok(m("status", true, "data", msgJson(mt, u)));
        });
        post("v1/tag/list", r -> ok(paged(st.tags, r.page(), t -> m("uuid", t.uuid, "name", t.name))));
        post("v1/tag/search", r -> {
            User u = who(r);
            Tag tag = st.tag(r.s("body", "").replace("#", "").trim());
            String name = tag == null ? "\u0000" : tag.name;
            int type = r.i("type", 2);
            if (type == 2) return ok(paged(filter(st.products, p -> "file".equals(p.kind) && p.tags.contains(name)), r.page(), p -> dataJson(p, u)));
            int mtype = type == 1 ? 5 : 4;
            return ok(messageList(newestFirst(filter(st.message_titles, mt -> mt.type == mtype && visible(mt, u) && mt.tags.contains(name))), r.page(), u));
        });

        // Shop, basket, discount, payment
        post("v1/shopProduct/list", r -> {
            User u = who(r);
            String cat = r.s("category_uuid", "");
            Map<String, Object> o = paged(filter(st.shop_products, p -> cat.isEmpty() || cat.equals(p.category_uuid)), r.page(), p -> shopJson(p, u));
            o.put("parents", st.shop_categories.stream().map(Api::catJson).collect(Collectors.toList()));
            return ok(o);
        });
        post("v1/shopProduct/single", r -> {
            User u = who(r);
            ShopProduct p = st.shopProduct(r.s("shopProduct_uuid", ""));
            return p == null ? fail(404, "محصول یافت نشد") : ok(m("status", true, "data", shopJson(p, u)));
        });
        post("v1/shopProduct/alert", r -> {
            User u = need(r);
            ShopProduct p = st.shopProduct(r.s("shopProduct_uuid", ""));
            if (p == null) return fail(404, "محصول یافت نشد");
            if (st.alerts.stream().noneMatch(a -> a.user_uuid.equals(u.uuid) && a.shop_product_uuid.equals(p.uuid))) {
                Row a = new Row(); a.user_uuid = u.uuid; a.shop_product_uuid = p.uuid; st.alerts.add(a);
            }
            return created(done("پس از موجود شدن به شما اطلاع می دهیم"));
        });
        post("v1/basket/add", r -> {
            User u = need(r);
            ShopProduct p = st.shopProduct(r.s("shopProduct_uuid", ""));
            if (p == null) return fail(404, "محصول یافت نشد");
            Row b = new Row(); b.uuid = newUuid(); b.user_uuid = u.uuid; b.shop_product_uuid = p.uuid;
            b.color_uuid = r.s("color_uuid"); b.attribute_uuid = r.s("attribute_uuid"); st.basket.add(b);
            return created(m("status", true, "msg", "به سبد خرید اضافه شد", "uuid", b.uuid));
        });
        post("v1/basket/delete", r -> {
            User u = need(r);
            boolean gone = st.basket.removeIf(b -> b.user_uuid.equals(u.uuid) && b.uuid.equals(r.s("basket_uuid")));
            return ok(m("status", gone, "msg", gone ? "" : "یافت نشد"));
        });
        post("v1/basket/final", r -> { need(r); return fail(200, "پرداخت انجام نشده است (unpaid)"); });
        post("v1/order/choose_delivery_way", r -> { need(r); return ok(done("")); });
        post("v1/discount/apply", r -> {
            User u = need(r);
            DiscountCode dc = discount(r.s("code", ""), r.s("product_uuid"));
            Product p = st.product(r.s("product_uuid", ""));
            if (dc == null) return fail(200, "کد تخفیف معتبر نیست");
            if (p == null) return fail(200, "کد تخفیف برای این سفارش نیست");
            long price = parseLong(priceCode(u, p));
            if (price <= 0) return fail(200, "این محصول قابل خرید نیست");
            return ok(m("status", true, "msg", "", "price_old", String.valueOf(price), "price_new", String.valueOf(price * (100 - dc.percent) / 100),
                    "percent", String.valueOf(dc.percent), "type_discount", dc.type_discount, "reagent_user", ""));
        });
        post("v1/payment/prepare", r -> {
            User u = need(r);
            Payment pay = new Payment();
            pay.uuid = newUuid(); pay.user_uuid = u.uuid; pay.product_uuid = r.s("product_uuid"); pay.order_uuid = r.s("order_uuid");
            pay.price = r.s("price", "0"); pay.code = r.s("code"); pay.created_at = now(); pay.type = r.i("type", 0);
            pay.kind = empty(pay.product_uuid) && empty(pay.order_uuid) ? "wallet" : "product";
            Product p = empty(pay.product_uuid) ? null : st.product(pay.product_uuid);
            if (p != null) {
                // The gateway charges the product's price for this user, less the discount the code gives.
                long price = parseLong(priceCode(u, p));
                if (price <= 0) return ok(m("status", false, "msg", "این محصول قابل خرید نیست", "url", null));
                DiscountCode dc = empty(pay.code) ? null : discount(pay.code, p.uuid);
                pay.price = String.valueOf(dc == null ? price : price * (100 - dc.percent) / 100);
            }
            st.payments.add(pay);
            return ok(m("status", true, "msg", "به درگاه پرداخت منتقل می شوید", "url", srv.baseUrl() + "pay/" + pay.uuid, "uuid", pay.uuid, "payment_status", pay.status));
        });
        post("v1/wallet/buy", r -> {
            User u = need(r);
            Product p = st.product(r.s("product_uuid", ""));
            if (p == null) return ok(m("status", false, "msg", "محصول یافت نشد", "url", null));
            long price = parseLong(priceCode(u, p)), wallet = parseLong(u.wallet);
            if (price > 0 && wallet < price) return ok(m("status", false, "msg", "موجودی کیف پول کافی نیست", "url", null));
            return ok(m("status", false, "msg", "پرداخت از کیف پول انجام نشد", "url", null));
        });
        post("v1/payment/myPayments", r -> {
            User u = need(r);
            return ok(paged(newest(filter(st.payments, p -> u.uuid.equals(p.user_uuid))), r.page(), p -> m("increment", 0, "type", p.type,
                    "product", p.product_uuid == null ? "" : Optional.ofNullable(st.product(p.product_uuid)).map(x -> x.title).orElse(""),
                    "created_at", p.created_at, "amount", p.price, "name_value", p.kind, "time", p.created_at, "authority", "paid".equals(p.status) ? 1 : 0,
                    "status", p.status)));
        });
    }

    // ---- helpers used by several routes ---------------------------------------------------------
    private JsonObject general() {
        JsonObject g = st.settings.has("general") ? st.settings.getAsJsonObject("general").deepCopy() : new JsonObject();
        g.addProperty("file_url", srv.fileUrl());
        g.addProperty("server_url", srv.baseUrl() + "files/app/update.html");
        if (!g.has("version_app")) g.addProperty("version_app", "6");
        if (str(g, "raychat_link").isEmpty()) g.addProperty("raychat_link", srv.fileUrl() + "app/chat.html");
        return g;
    }
    static String str(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }
    static long parseLong(String s) { try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; } }
    static <T> List<T> newest(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    private Object walletJson(WalletRow w) {
        return m("increment", w.increment, "type", w.type, "product", w.product, "created_at", w.created_at, "amount", w.amount,
                "name_value", w.name_value, "time", w.time, "authority", w.authority);
    }

    private Object storyJson(Story s) {
        return m("uuid", s.uuid, "type_file", s.type_file, "icon_path", s.icon_path, "img_path", s.img_path, "is_watch", 0,
                "myvote", 0, "status", s.status);
    }

    private Res rate(User u, String storyUuid, String shopUuid, float value) {
        boolean story = !empty(storyUuid);
        if (story ? st.story(storyUuid) == null : st.shopProduct(shopUuid == null ? "" : shopUuid) == null)
            return fail(404, "یافت نشد");
        if (value < 0 || value > 5) return fail(422, "امتیاز باید بین ۰ و ۵ باشد");
        st.ratings.removeIf(x -> x.user_uuid.equals(u.uuid) && (story ? storyUuid.equals(x.story_uuid) : shopUuid.equals(x.shop_product_uuid)));
        Rating x = new Rating(); x.user_uuid = u.uuid; x.value = value;
        if (story) x.story_uuid = storyUuid; else x.shop_product_uuid = shopUuid;
        st.ratings.add(x);
        return ok(done("امتیاز ثبت شد"));
    }

    private Res blogSingle(Req r) {
        User u = who(r);
        Product p = st.product(r.s("product_uuid", ""));
        if (p == null) return fail(404, "محصول یافت نشد");
        return ok(m("status", true, "data", m("information", dataJson(p, u),
                "config", m("comment_able", p.comment_able, "bookmark_able", p.bookmark_able, "discuss_able", p.discuss_able))));
    }

    private DiscountCode discount(String code, String productUuid) {
        DiscountCode dc = null;
        for (DiscountCode d : st.discount_codes) if (d.code.equalsIgnoreCase(code) && (d.product_uuid == null || d.product_uuid.equals(productUuid))) dc = d;
        return dc;
    }

    private List<User> teachers() { return filter(st.users, x -> "teacher".equals(x.role)); }

    private List<Product> descendants(Product p, String kind) {
        List<Product> out = new ArrayList<>();
        for (Product c : st.children(p.uuid)) {
            if (kind.equals(c.kind)) out.add(c);
            else if ("category".equals(c.kind)) out.addAll(descendants(c, kind));
        }
        return out;
    }

    private Upload upload(Req r, User u, String type) {
        Req.Part part = r.files.get("file");
        if (part == null && !r.files.isEmpty()) part = r.files.values().iterator().next();
        if (part == null) return null;
        String name = part.filename == null ? "file" : part.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "") : "";
        Upload up = new Upload();
        up.uuid = newUuid(); up.user_uuid = u.uuid; up.size = part.data.length;
        up.path = "upload/" + (empty(type) ? "file" : type.replaceAll("[^A-Za-z0-9_-]", "")) + "/" + up.uuid + ext;
        up.mime = empty(part.contentType) ? StandInServer.mime(name) : part.contentType;
        srv.files.put(up.path, part.data);
        st.uploads.add(up);
        return up;
    }

    private Upload uploadByUuid(String uuid) { for (Upload u : st.uploads) if (u.uuid.equals(uuid)) return u; return null; }

    private static FileInfo fileOf(Upload up) {
        FileInfo f = new FileInfo();
        f.path = up.path; f.size = String.valueOf(up.size); f.time = "";
        f.type = up.mime.startsWith("video") ? 1 : up.mime.startsWith("audio") ? 2 : up.mime.startsWith("image") ? 0 : 3;
        return f;
    }

    private Res payPage(String uuid) {
        Payment p = null;
        for (Payment x : st.payments) if (x.uuid.equals(uuid)) p = x;
        Res r = new Res();
        r.code = p == null ? 404 : 200;
        String state = p == null ? "پرداخت یافت نشد" : "paid".equals(p.status) ? "پرداخت انجام شده است" : "پرداخت انجام نشد (unpaid)";
        // The return link Act_Callback_Peyment reads by position: the link_intent type and value of what was
        // bought (a file opens in its course), the user's wallet, the order, and "-1" for an unpaid payment.
        Product bought = p == null || p.product_uuid == null ? null : st.product(p.product_uuid);
        if (bought != null && "file".equals(bought.kind)) bought = st.product(bought.parent_uuid);
        String type = bought == null ? "" : "category".equals(bought.kind) ? (bought.parent_uuid == null ? "category" : "subCategory") : bought.kind;
        User u = p == null ? null : st.user(p.user_uuid);
        r.html = "<!DOCTYPE html><html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>درگاه پرداخت</title></head><body>"
                + "<h1>درگاه پرداخت آزمایشی</h1><p id=\"status\">" + state + "</p>"
                + (p == null ? "" : "<p>مبلغ: " + p.price + " تومان</p><p><a href=\"baladsham://payment?type=" + type + "&value=" + (bought == null ? "" : bought.uuid)
                + "&wallet=" + (u == null ? "" : u.wallet) + "&order=" + Objects.toString(p.order_uuid, "") + "&status=" + ("paid".equals(p.status) ? 1 : -1) + "\">بازگشت به برنامه</a></p>")
                + "</body></html>";
        return r;
    }
}
