package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** What the server remembers between calls: users and their sessions, shelves, progress, orders. */
public final class State {
    final Data data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Book → (user → score given, 1..5 stars or 6..10 points). */
    final Map<String, Map<String, Integer>> scores = new HashMap<>();
    /** Phone → the SMS code last sent to it. */
    final Map<String, String> smsSent = new HashMap<>();
    /** When the privacy policy last changed (ms), and the newest app version with its notes. */
    long privacyPolicyTime;
    JsonObject latestVersion;
    private int nextUserId = 80000001;
    private int nextOrderId = 1;

    State(Data data) {
        this.data = data;
        privacyPolicyTime = data.config.get("privacyPolicyTime").getAsLong();
        for (JsonElement e : data.users.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(o.get("userId").getAsString(), false);
            u.nickName = o.get("nickName").getAsString();
            u.phone = o.get("phone").getAsString();
            u.coins = o.get("coins").getAsInt();
            u.bonus = o.get("bonus").getAsInt();
            u.vipEnd = o.get("vipEndTime").getAsLong();
            u.sex = o.get("sex").getAsInt();
            users.put(u.userId, u);
            giveCoupons(u);
        }
    }

    /** A user and everything the server keeps for them. */
    public static final class User {
        public final String userId;
        public boolean guest;
        public String nickName = "";
        public String phone = "";
        public String token = "";
        public int coins;
        public int bonus;
        /** VIP end time in ms; VIP while it is in the future. */
        public long vipEnd;
        public int sex;
        public String prefer = "";
        public String advOnOff = "";
        public int autoBuy;
        public int pushSwitch = 1;
        /** When the user joined, i.e. agreed to the privacy policy of that day. */
        public final long joined = System.currentTimeMillis();
        /** The push id the app last uploaded, and its platform code. */
        public String pushId = "";
        public String pushPlatform = "";
        public int teenMode;
        public String teenPassword = "";
        public long readSeconds;
        /** bookId → time added, newest last. */
        public final LinkedHashMap<String, Long> shelf = new LinkedHashMap<>();
        public final LinkedHashMap<String, Long> videoShelf = new LinkedHashMap<>();
        /** bookId → progress, in the order last read. */
        public final LinkedHashMap<String, Progress> progress = new LinkedHashMap<>();
        /** Chapters bought, or unlocked by reward videos. */
        public final Set<String> paidChapters = new LinkedHashSet<>();
        /** Chapter → reward videos watched for it (IAA tasks). */
        public final Map<String, Integer> adViews = new HashMap<>();
        public final List<String> searches = new ArrayList<>();
        public final List<JsonObject> ledger = new ArrayList<>();
        /** Welfare tasks done: "<actionType>" once for good, "<actionType>@<day>" for daily ones. */
        public final Set<String> doneTasks = new LinkedHashSet<>();
        /** Welfare rewards claimed, keyed like doneTasks ("14:<minutes>@<day>" for reading steps). */
        public final Set<String> claimed = new LinkedHashSet<>();
        /** Welfare pop-up operations shown to the user: "operationId@day". */
        public final Set<String> seenOperations = new LinkedHashSet<>();
        /** Days signed in (yyyy-MM-dd), oldest first. */
        public final List<String> signDays = new ArrayList<>();
        /** The day readTodaySeconds counts. */
        public String readDay = "";
        public long readTodaySeconds;
        /** Books bought chapter by chapter automatically. */
        public final Set<String> autoBuyBooks = new LinkedHashSet<>();
        /** Books the user asked to be told about when more chapters come. */
        public final Set<String> pushMoreBooks = new LinkedHashSet<>();
        /** Push switch key → 1 on, 2 off. */
        public final Map<String, Integer> pushSwitches = new HashMap<>();
        /** Coupon id → state: 1 unused, 2 used (expired is computed from the time). */
        public final Map<String, Integer> coupons = new LinkedHashMap<>();
        public final long created = System.currentTimeMillis();
        public boolean autoRenew;
        public final List<String> feedback = new ArrayList<>();
        /** The pictures sent with the feedback (their upload addresses, ";" between them). */
        public final List<String> feedbackFiles = new ArrayList<>();

        User(String userId, boolean guest) {
            this.userId = userId;
            this.guest = guest;
        }

        public boolean isVip() {
            return vipEnd > System.currentTimeMillis();
        }
    }

    public static final class Progress {
        public String bookId;
        public String chapterId;
        public int pos;
        public long time;
    }

    public static final class Order {
        public final String orderId;
        public final String userId;
        /** "recharge" (coins), "vip" or "batch" (chapters, the gear's "chapters"). */
        public final String kind;
        public final JsonObject gear;
        /** 0 unpaid, 1 paid, 2 cancelled. */
        public int status;
        /** The coupon the order uses, spent when it is paid. */
        public String coupon;
        public final long created = System.currentTimeMillis();

        Order(String orderId, String userId, String kind, JsonObject gear) {
            this.orderId = orderId;
            this.userId = userId;
            this.kind = kind;
            this.gear = gear;
        }
    }

    synchronized User byToken(String token) {
        String id = token == null || token.isEmpty() ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User byId(String userId) {
        return users.get(userId);
    }

    /** A new guest user with its own session (what init gives a new install). */
    synchronized User newGuest() {
        User u = new User(String.valueOf(nextUserId++), true);
        u.nickName = "游客" + u.userId.substring(u.userId.length() - 4);
        users.put(u.userId, u);
        giveCoupons(u);
        openSession(u);
        return u;
    }

    /** Every new user gets the data set's new-user coupons. */
    private void giveCoupons(User u) {
        for (JsonElement e : data.config.getAsJsonArray("coupons")) {
            // (a coupon that an operation grants is not a new-user coupon)
            if (!e.getAsJsonObject().has("grant")) {
                u.coupons.put(e.getAsJsonObject().get("cId").getAsString(), 1);
            }
        }
    }

    synchronized void openSession(User u) {
        if (!u.token.isEmpty()) {
            sessions.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(u.token, u.userId);
    }

    /**
     * Logs a phone in: the account with that phone (a new one when there is none) gets a new
     * session; a guest's shelf and progress move into it.
     */
    synchronized User login(User from, String phone) {
        User account = null;
        for (User u : users.values()) {
            if (!u.guest && phone.equals(u.phone)) {
                account = u;
            }
        }
        if (account == null) {
            if (from != null && from.guest) {
                account = from;
                account.guest = false;
            } else {
                account = new User(String.valueOf(nextUserId++), false);
                users.put(account.userId, account);
                giveCoupons(account);
            }
            account.phone = phone;
            account.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        } else if (from != null && from.guest && from != account) {
            from.shelf.forEach(account.shelf::putIfAbsent);
            from.videoShelf.forEach(account.videoShelf::putIfAbsent);
            from.progress.forEach(account.progress::putIfAbsent);
        }
        openSession(account);
        return account;
    }

    /** Ends the session; the device goes on as a new guest. */
    synchronized User logout(User u) {
        if (u != null) {
            sessions.remove(u.token);
            u.token = "";
        }
        return newGuest();
    }

    synchronized Order newOrder(User u, String kind, JsonObject gear) {
        String id = "SO" + System.currentTimeMillis() + (nextOrderId++);
        Order o = new Order(id, u.userId, kind, gear);
        orders.put(id, o);
        return o;
    }

    /**
     * Marks an order paid and credits it: coins and bonus for a recharge, VIP days for a VIP order, the chapters for a batch unlock.
     * Only the payment side (a test standing in for the pay platform's notice) calls this; the app's
     * billing stand-in answers unpaid, so the app alone never pays.
     */
    public synchronized boolean pay(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status != 0) {
            return false;
        }
        o.status = 1;
        User u = users.get(o.userId);
        if ("vip".equals(o.kind)) {
            long base = Math.max(u.vipEnd, System.currentTimeMillis());
            u.vipEnd = base + o.gear.get("days").getAsLong() * 24L * 3600 * 1000;
            u.autoRenew = u.autoRenew || o.gear.get("renew").getAsInt() == 1;
            record(u, "recharge", o.gear.get("title").getAsString(), o.gear.get("money").getAsInt());
        } else if ("batch".equals(o.kind)) {
            for (JsonElement id : o.gear.getAsJsonArray("chapters")) {
                u.paidChapters.add(id.getAsString());
            }
            record(u, "recharge", o.gear.get("title").getAsString(), o.gear.get("money").getAsInt());
        } else {
            u.coins += o.gear.get("coins").getAsInt();
            record(u, "recharge", o.gear.get("coins").getAsInt() + "书币", o.gear.get("money").getAsInt());
            int bonus = o.gear.get("bonus").getAsInt();
            if (bonus > 0) {
                u.bonus += bonus;
                record(u, "grant", "充值赠送", bonus);
            }
        }
        if (o.coupon != null) {
            u.coupons.put(o.coupon, 2);
        }
        return true;
    }

    /** One line of a user's records: "recharge" (money), "grant" (bonus coins) or "consume" (coins spent). */
    static void record(User u, String type, String title, int amount) {
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("title", title);
        rec.addProperty("amount", amount);
        rec.addProperty("time", System.currentTimeMillis());
        u.ledger.add(rec);
    }

    /** The orders of a user, newest first. */
    public synchronized List<Order> ordersOf(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** The book of an ad that the ad platform attributes the next launch to (ad-attribution, OCPC), null without one. */
    String attributedBook;

    /** The ad platform attributes the next launch to an ad for the book (the user installed from it). */
    public synchronized void attributeNextLaunch(String bookId) {
        attributedBook = bookId;
    }

    /** The operations (config "operations") the operator has put live, by id, in the order put live. */
    final Set<String> liveOperations = new LinkedHashSet<>();

    /** The operator puts a configured operation live: the app is offered it where its scene is (home, reader exit). */
    public synchronized void startOperation(String operationId) {
        liveOperations.add(operationId);
    }

    /** The operator changes the privacy policy now: users who agreed before get the update notice. */
    public synchronized void updatePrivacyPolicy() {
        privacyPolicyTime = System.currentTimeMillis();
    }

    /** The operator releases an app version; clients older than it are offered the update (which they must take when forced). */
    public synchronized void releaseVersion(String version, String notes, boolean force) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("version", version);
        latestVersion.addProperty("title", "发现新版本 " + version);
        latestVersion.addProperty("content", notes);
        latestVersion.addProperty("isForceUpdate", force ? 1 : 0);
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    /** Guests must log in first (the config's forceLogin): the app sends them to the login page before login-only actions. */
    boolean loginRequired;

    public synchronized void requireLogin(boolean required) {
        loginRequired = required;
    }

    /** Accounts deleted on the server (from another device, or by the operator), by user id. */
    final Set<String> closedAccounts = new LinkedHashSet<>();

    /** The account is deleted on the server; the device that uses it learns it on its next call. */
    public synchronized void closeAccount(String userId) {
        User u = users.remove(userId);
        if (u != null) {
            sessions.remove(u.token);
            u.token = "";
            closedAccounts.add(userId);
        }
    }

    /** Whether the call's user id is a deleted account that its device has not yet been told of (it is told once). */
    synchronized boolean takeClosed(String userId) {
        return closedAccounts.remove(userId);
    }

    /** Users signed in on an older version of the app, which keeps the user id as its sign-in (the new version takes it over). */
    final Set<String> oldVersionSignIns = new LinkedHashSet<>();

    /** The user signed in on an older version of the app on the device (a test's earlier install). */
    public synchronized void signInOnOldVersion(String userId) {
        oldVersionSignIns.add(userId);
    }
}
