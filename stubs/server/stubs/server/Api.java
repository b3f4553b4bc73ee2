package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The tags the app calls, one dispatcher by tag and one handler method per tag family. Each
 * handler computes its answer from the request and the {@link State}; field names follow the
 * response beans the app parses.
 */
final class Api {
    final State state;
    final Data data;
    /** The server's own base URL, for the media links it hands out. */
    String base = "";

    Api(State state) {
        this.state = state;
        this.data = state.data;
    }

    /** An answer with a nonzero code; the app turns it into a ResponseCodeException. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** HttpResponseModel's logout code: the caller's account was deleted on the server. */
    static final int LOGOUT = 4001;

    JsonObject answer(Call call) {
        JsonObject env = new JsonObject();
        synchronized (state) {
            if (state.takeClosed(call.header("userId"))) {
                env.addProperty("code", LOGOUT);
                env.addProperty("msg", "账号已注销");
                env.addProperty("timestamp", System.currentTimeMillis());
                return env;
            }
            call.user = caller(call);
            try {
                JsonElement body = dispatch(call);
                env.addProperty("code", 0);
                env.addProperty("msg", "success");
                env.add("data", body);
            } catch (Refusal r) {
                env.addProperty("code", r.code);
                env.addProperty("msg", r.getMessage());
            }
            env.addProperty("timestamp", System.currentTimeMillis());
            env.addProperty("userId", call.user.userId);
            if (call.sessionChanged) {
                env.addProperty("chid", call.user.token);
            }
        }
        return env;
    }

    /**
     * The caller: the session of the header token; else the user whose older-version sign-in the token
     * is; else the guest named by the header userId;
     * else a new guest (a new install, or a session that ended). A registered account is only
     * reached through its session token.
     */
    private State.User caller(Call call) {
        State.User u = state.byToken(call.header("token"));
        if (u == null && state.oldVersionSignIns.contains(call.header("token"))) {
            // a new version over an older one that kept the user id as its sign-in: the user, with a session of its own
            u = state.user(call.header("token"));
            if (u != null && u.token.isEmpty()) {
                state.openSession(u);
                call.sessionChanged = true;
            }
        }
        if (u == null) {
            State.User byId = state.byId(call.header("userId"));
            if (byId != null && byId.guest) {
                u = byId;
            }
        }
        if (u == null) {
            u = state.newGuest();
            call.sessionChanged = true;
        }
        return u;
    }

    private JsonElement dispatch(Call c) {
        switch (c.tag) {
            case "1001": case "1006": case "1019": case "1020": case "1030": case "1112": case "1523":
            case "1533": case "1600": case "1701": case "1526": case "1522": case "1409": case "1525": case "1537":
                return launch(c);
            case "1002": case "1003": case "1004": case "1005": case "1007": case "1008": case "1009":
            case "1010": case "1011": case "1012": case "1013": case "1014": case "1015": case "1016":
            case "1017": case "1018": case "1022": case "1113": case "1114": case "1521": case "1531":
            case "1532": case "1704":
                return account(c);
            case "1101": case "1102": case "1107": case "1115": case "1117": case "1152": case "1153": case "1154":
                return shelf(c);
            case "1103": case "1105": case "1118": case "1119": case "1121": case "1124":
                return store(c);
            case "1106": case "1110": case "1116": case "1120": case "1122": case "1125": case "1126": case "1131":
                return storeLists(c);
            case "1401": case "1402": case "1403": case "1404": case "1405": case "1408": case "1527": case "1528":
            case "1534":
                return pay(c);
            case "1111": case "1127": case "1128":
                return bookDetail(c);
            case "1123": case "1301": case "1302": case "1303": case "1304": case "1305": case "1306": case "1307":
            case "1308": case "1309": case "1311": case "1312": case "1313": case "1314": case "1315": case "1316":
            case "1317": case "1535": case "1536":
                return reader(c);
            case "1108": case "1109":
                return category(c);
            case "2125": case "2301": case "2303": case "2304": case "2318": case "2703":
                return video(c);
            case "1201": case "1202": case "1203":
                return search(c);
            case "1150": case "1501": case "1502": case "1503":
                return welfare(c);
            default:
                throw new Refusal(404, "unknown tag " + c.tag);
        }
    }

    // ---------------------------------------------------------------- launch and home config

    /** Whether dotted version a is newer than b (1.0.10 is newer than 1.0.9). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0, q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement launch(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        switch (c.tag) {
            case "1001": {
                // Init: the user (a new guest on first launch), its session, the config and the tabs.
                d.addProperty("userId", u.userId);
                d.addProperty("token", u.token);
                d.add("userInfoVo", userInfo(u));
                JsonObject config = new JsonObject();
                config.addProperty("forceLogin", state.loginRequired ? 1 : 0);
                config.addProperty("autoPay", u.autoBuy);
                config.addProperty("tel", data.config.get("tel").getAsString());
                config.addProperty("customerUrl", base + "/huodong/client/service.html");
                config.addProperty("vipTips", u.isVip() ? "" : "开通会员，全站免费读");
                config.addProperty("readerTurnoverType", 1);
                d.add("configVo", config);
                d.add("showBottomBarList", data.config.getAsJsonArray("tabs"));
                d.addProperty("blackUtdid", 0);
                d.addProperty("freeReadTime", 0);
                // First run (no reading preference yet): the preference page before the main tabs.
                d.addProperty("showGuide", u.prefer.isEmpty() && u.sex == 0 ? 1 : 0);
                if (state.attributedBook != null) {
                    // The launch came from an ad for a book: offer the book in the pop-up (deal type 2), once.
                    JsonObject b = data.book(state.attributedBook);
                    JsonObject book = new JsonObject();
                    for (String k : new String[] {"bookId", "bookName", "coverWap", "author", "introduction"}) {
                        if (k.equals("coverWap")) {
                            book.addProperty(k, cover(b));
                        } else if (b.has(k)) {
                            book.add(k, b.get(k));
                        }
                    }
                    book.addProperty("title", b.get("bookName").getAsString());
                    JsonObject ocpc = new JsonObject();
                    ocpc.add("baseBookVo", book);
                    ocpc.addProperty("requestType", 1);
                    ocpc.addProperty("bookDealType", 2);
                    ocpc.addProperty("onTheShelf", u.shelf.containsKey(state.attributedBook) ? 1 : 0);
                    d.add("ocpcInfoVo", ocpc);
                    state.attributedBook = null;
                } else if (!c.str("deeplink").isEmpty()) {
                    // The launch came from a link, which the app reports as deeplink: the launch is attributed to
                    // it, and the app's landing opens the attributed link.
                    JsonObject ocpc = new JsonObject();
                    ocpc.addProperty("requestType", 1);
                    ocpc.addProperty("deeplink", c.str("deeplink"));
                    d.add("ocpcInfoVo", ocpc);
                }
                return d;
            }
            case "1006":
                // Push id upload: kept for the user when there is an id.
                if (!c.str("cid").isEmpty()) {
                    u.pushId = c.str("cid");
                    u.pushPlatform = c.str("platform");
                }
                d.addProperty("status", c.str("cid").isEmpty() ? 0 : 1);
                return d;
            case "1112": {
                // Home dialogs: the privacy update notice when the policy changed after the user last agreed to it;
                // the teenager notice to a user who was never shown it (the app sends no lastYongModelTime then), and
                // again once a day after it was last shown.
                long policyTime = state.privacyPolicyTime;
                long lastPrivacy = c.longValue("lastPrivacyProtocolTime", 0);
                JsonObject privacy = new JsonObject();
                // (a user who never saw a notice agreed to the policy of the day they joined)
                privacy.addProperty("isShow", (lastPrivacy > 0 ? lastPrivacy : u.joined) < policyTime ? 1 : 0);
                d.add("privacyProtocol", privacy);
                long lastTeen = c.longValue("lastYongModelTime", 0);
                boolean dayPassed = lastTeen == 0 || System.currentTimeMillis() - lastTeen > 24L * 3600 * 1000;
                d.addProperty("isPopTeenModel", u.teenMode == 0 && dayPassed ? 1 : 0);
                d.addProperty("hotStartInterval", data.config.get("hotStartInterval").getAsLong());
                JsonObject latest = state.latestVersion;
                if (latest != null && newer(latest.get("version").getAsString(), c.header("version"))) {
                    // The update: its notes and where the APK is served.
                    JsonObject update = latest.deepCopy();
                    update.addProperty("address", base + "/apk/app-" + latest.get("version").getAsString() + ".apk");
                    d.add("versionUpdateVo", update);
                }
                // The live operations the user was not shown today: an IAA task panel, and a home pop-up.
                JsonObject iaa = liveOperation(u, "iaa", null);
                if (iaa != null) {
                    d.add("iaaTaskOpera", iaa);
                }
                JsonObject home = liveOperation(u, "home", null);
                if (home != null) {
                    d.add("operating", home);
                }
                return d;
            }
            case "1409": {
                // An operation's coupon: the user gets it once.
                JsonObject p = configuredOperation(c.str("operateId"));
                if (p == null || !p.has("coupon")) {
                    d.addProperty("code", 0);
                    d.addProperty("msg", "活动已结束");
                } else if (u.coupons.containsKey(p.get("coupon").getAsString())) {
                    d.addProperty("code", 0);
                    d.addProperty("msg", "已领取过该优惠券");
                } else {
                    u.coupons.put(p.get("coupon").getAsString(), 1);
                    d.addProperty("code", 1);
                    d.addProperty("msg", "领取成功");
                }
                return d;
            }
            case "1533":
                // Home config: the overlay is an operation, and none are configured.
                return d;
            case "1701": {
                // Desktop shortcut: the book last read; none before any reading.
                State.Progress p = null;
                for (State.Progress x : u.progress.values()) {
                    if (!data.isDrama(x.bookId)) {
                        p = x;
                    }
                }
                if (p == null) {
                    return com.google.gson.JsonNull.INSTANCE;
                }
                JsonObject b = data.book(p.bookId);
                d.addProperty("bookId", p.bookId);
                d.addProperty("bookName", b.get("bookName").getAsString());
                d.addProperty("coverWap", cover(b));
                d.addProperty("action", "dz://android?action=reader&param="
                        + java.net.URLEncoder.encode("{\"bookId\":\"" + p.bookId + "\",\"chapterId\":\"" + p.chapterId + "\"}",
                        java.nio.charset.StandardCharsets.UTF_8) + "&launchFrom=shortcut");
                return d;
            }
            case "1525":
                // A share: a successful one counts for today's share task.
                if ("true".equals(c.str("success"))) {
                    u.doneTasks.add("25@" + today());
                }
                d.addProperty("status", 1);
                d.addProperty("message", "true".equals(c.str("success")) ? "分享成功" : "分享未完成");
                return d;
            case "1522": {
                // Rule texts: type 2 the account-deletion rules, others the recharge/coupon rules.
                boolean logout = c.integer("type", 0) == 2;
                String rule = logout
                        ? "注销后，账号下的书币、会员权益与阅读记录将被清空且无法找回。"
                        : "充值所得书币仅限本应用内使用，不可提现；优惠券需在有效期内、满足金额条件时使用。";
                d.addProperty("title", logout ? "注销须知" : "充值说明");
                d.addProperty("rule", rule);
                d.addProperty("content", rule);
                d.addProperty("blackWord", logout ? "注销后无法恢复，" : "");
                d.addProperty("redWord", logout ? "请谨慎操作" : "");
                if (logout && c.integer("userInfo", 0) == 1) {
                    // The deletion confirm dialog's words: what the user loses.
                    JsonObject words = new JsonObject();
                    words.addProperty("blackWord", "注销后无法恢复，账号下的资产将被清空：");
                    words.addProperty("redWord", (u.coins + u.bonus) + "看点" + (u.isVip() ? "，会员剩余" + (u.vipEnd - System.currentTimeMillis()) / (24L * 3600 * 1000) + "天" : ""));
                    d.add("userInfoVo", words);
                }
                return d;
            }
            default:
                // Reports and operations (1019 job status, 1020/1030 operation config,
                // 1523 activity click, 1525 share, 1526 action, 1537 next task, 1600 ocpc): no operations or
                // ads are configured, so they are accepted with nothing to show.
                d.addProperty("status", 1);
                return d;
        }
    }

    // ---------------------------------------------------------------- account, personal centre, records

    private JsonElement account(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        long now = System.currentTimeMillis();
        switch (c.tag) {
            case "1005": {
                // Login page: one-key first (the device's carrier SDK decides whether it works), then
                // phone + SMS. WeChat has no provider here.
                d.addProperty("checkPrivacy", 1);
                d.addProperty("pop", 0);
                JsonArray modes = new JsonArray();
                JsonObject oneKey = new JsonObject();
                oneKey.addProperty("loginMode", 4);
                oneKey.addProperty("appId", data.users.get("oneKeyAppId").getAsString());
                modes.add(oneKey);
                JsonObject phone = new JsonObject();
                phone.addProperty("loginMode", 5);
                modes.add(phone);
                d.add("loginModeList", modes);
                return d;
            }
            case "1007": {
                // SMS code: "sent" (the code is the data set's smsCode); refused for a bad number, or
                // when binding the phone the account already has. A phone of another account may be
                // bound: the login then asks which account to keep (1003).
                String phone = c.str("phone");
                if (!phone.matches("1\\d{10}")) {
                    d.addProperty("result", 0);
                    d.addProperty("msg", "请输入正确的手机号");
                } else if (c.integer("type", 0) == 1 && phone.equals(u.phone)) {
                    d.addProperty("result", 0);
                    d.addProperty("msg", "该手机号已绑定当前账号");
                } else {
                    String code = data.users.get("smsCode").getAsString();
                    state.smsSent.put(phone, code);
                    d.addProperty("result", 1);
                    d.addProperty("seconds", 60);
                    d.addProperty("phone", phone);
                    d.addProperty("verifyCodeRegex", "^\\d{" + code.length() + "}$");
                }
                return d;
            }
            case "1002": {
                // Login (type 0) or binding the phone to the current user (type 1): phone + the code
                // sent to it opens a session. One-key and WeChat codes have no provider here.
                int mode = c.integer("loginMode", 0);
                String phone = c.str("phone");
                String sent = state.smsSent.get(phone);
                if (mode != 5 || sent == null || !sent.equals(c.str("code"))) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", mode == 5 ? "验证码错误" : "该登录方式暂不可用");
                    return d;
                }
                state.smsSent.remove(phone);
                State.User owner = phoneOwner(phone);
                if (c.integer("type", 0) == 1 && !u.guest && owner != null && owner != u) {
                    // The phone belongs to another account: status 3, the user picks which account
                    // keeps it (1003 with confirmInfo).
                    String confirm = java.util.UUID.randomUUID().toString();
                    pendingBinds.put(confirm, new String[] {u.userId, owner.userId, phone});
                    d.addProperty("status", 3);
                    d.addProperty("userId", Integer.parseInt(u.userId));
                    d.addProperty("confirmInfo", confirm);
                    JsonArray accounts = new JsonArray();
                    for (State.User x : new State.User[] {u, owner}) {
                        JsonObject o = new JsonObject();
                        o.addProperty("userId", x.userId);
                        o.addProperty("nickName", x.nickName);
                        o.addProperty("title", x == u ? "当前账号" : "原先账号");
                        o.addProperty("amountInfo", (x.coins + x.bonus) + "看点");
                        o.addProperty("svipLeftDays", x.isVip() ? String.valueOf((x.vipEnd - now) / (24L * 3600 * 1000)) : "0");
                        accounts.add(o);
                    }
                    d.add("exchangeUserInfoVos", accounts);
                    return d;
                }
                if (c.integer("type", 0) == 1 && !u.guest && owner == null) {
                    u.phone = phone;
                }
                State.User account = state.login(u, phone);
                c.user = account;
                c.sessionChanged = true;
                d.addProperty("status", 1);
                d.addProperty("token", account.token);
                d.addProperty("userId", account.userId);
                d.add("userInfoVo", userInfo(account));
                d.add("loginUserInfo", userInfo(account));
                return d;
            }
            case "1003": {
                // The answer to status 3: type 1 binds the phone to the current account and moves the
                // other account's coins and VIP days over; type 0 logs into the account that has it.
                String[] bind = pendingBinds.remove(c.str("confirmInfo"));
                if (bind == null || !bind[0].equals(c.str("loginUserId"))) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", "绑定信息已失效，请重新获取验证码");
                    return d;
                }
                State.User current = state.user(bind[0]);
                State.User owner = state.user(bind[1]);
                State.User account = owner;
                if (c.integer("type", 0) == 1) {
                    owner.phone = "";
                    current.phone = bind[2];
                    current.coins += owner.coins;
                    current.bonus += owner.bonus;
                    owner.coins = 0;
                    owner.bonus = 0;
                    if (owner.isVip()) {
                        current.vipEnd = Math.max(current.vipEnd, now) + (owner.vipEnd - now);
                        owner.vipEnd = 0;
                    }
                    account = current;
                }
                state.openSession(account);
                c.user = account;
                c.sessionChanged = true;
                d.addProperty("status", 1);
                d.addProperty("token", account.token);
                d.addProperty("userId", account.userId);
                d.add("userInfoVo", userInfo(account));
                d.add("loginUserInfo", userInfo(account));
                return d;
            }
            case "1008": {
                // Delete the account: it is gone, and the device continues as a new guest.
                if (!u.guest) {
                    state.users.remove(u.userId);
                }
                c.user = state.logout(u);
                c.sessionChanged = true;
                d.addProperty("status", 1);
                return d;
            }
            case "1018": {
                // Log out: the session ends and the device continues as a new guest.
                c.user = state.logout(u);
                c.sessionChanged = true;
                d.addProperty("status", 1);
                d.addProperty("token", c.user.token);
                d.add("userInfoVo", userInfo(c.user));
                return d;
            }
            case "1004": {
                // Reading preference.
                String personalize = c.str("personalize");
                if (!personalize.isEmpty()) {
                    u.prefer = personalize;
                }
                String advOnOff = c.str("advOnOff");
                if (!advOnOff.isEmpty()) {
                    u.advOnOff = advOnOff;
                }
                int sex = c.integer("sex", 0);
                if (sex > 0) {
                    u.sex = sex;
                }
                d.addProperty("status", 1);
                return d;
            }
            case "1013": {
                // Personal centre.
                d.add("userInfoVo", userInfo(u));
                d.addProperty("svipShow", 1);
                d.addProperty("freeReadTime", 0);
                d.addProperty("todayReadTimeSeconds", u.readSeconds);
                d.addProperty("currentMonthReadTimeSeconds", u.readSeconds);
                JsonArray records = new JsonArray();
                for (State.Progress p : reversed(u.progress.values())) {
                    if (data.isDrama(p.bookId)) {
                        // the card lists the books read (it opens them in the reader); dramas are in the record page's drama tab
                        continue;
                    }
                    JsonObject b = bookInfo(data.book(p.bookId), u);
                    b.addProperty("chapterId", p.chapterId);
                    records.add(b);
                }
                d.add("userReadRecordVos", records);
                d.addProperty("cancelText", "注销账号");
                d.addProperty("pushSwitch", u.pushSwitch);
                return d;
            }
            case "1012":
                d.addProperty("amount", u.coins);
                d.addProperty("award", u.bonus);
                return d;
            case "1009": case "1010": case "1011": {
                // Records from the user's ledger, newest first: money paid, coins granted, coins spent.
                String type = c.tag.equals("1009") ? "recharge" : c.tag.equals("1010") ? "grant" : "consume";
                JsonArray list = new JsonArray();
                for (JsonObject rec : reversed(u.ledger)) {
                    if (!rec.get("type").getAsString().equals(type)) {
                        continue;
                    }
                    long time = rec.get("time").getAsLong();
                    JsonObject o = new JsonObject();
                    o.addProperty("month", new SimpleDateFormat("yyyy-MM").format(new Date(time)));
                    o.addProperty("title", rec.get("title").getAsString());
                    o.addProperty("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time)));
                    o.addProperty("amount", (type.equals("recharge") ? "¥" : type.equals("grant") ? "+" : "-")
                            + rec.get("amount").getAsInt());
                    if (!type.equals("consume")) {
                        o.addProperty("endTime", type.equals("grant") ? date(time + 30L * 24 * 3600 * 1000) + "过期" : "");
                    }
                    list.add(o);
                }
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                d.add(c.tag.equals("1009") ? "orderRecordVos" : c.tag.equals("1010") ? "recordVos" : "consumeRecordVos", list);
                return d;
            }
            case "1014": {
                // Coupons by state: 1 unused, 2 used, 3 expired.
                int want = c.integer("type", 1);
                JsonArray list = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("coupons")) {
                    JsonObject t = e.getAsJsonObject();
                    Integer st = u.coupons.get(t.get("cId").getAsString());
                    if (st == null) {
                        continue;
                    }
                    long expire = u.created + t.get("days").getAsLong() * 24 * 3600 * 1000;
                    int state = st == 2 ? 2 : expire < now ? 3 : 1;
                    if (state != want) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("cId", t.get("cId").getAsString());
                    o.addProperty("title", t.get("title").getAsString());
                    o.addProperty("des", t.get("des").getAsString());
                    o.addProperty("expireTime", date(expire) + "到期");
                    o.addProperty("stuckPrice", t.get("stuckPrice").getAsInt());
                    o.addProperty("stuckUnit", t.get("stuckUnit").getAsString());
                    o.addProperty("limitPrice", t.get("limitPrice").getAsInt());
                    o.addProperty("type", state);
                    o.addProperty("jumpPosition", t.get("jumpPosition").getAsInt());
                    o.addProperty("stuckType", 1);
                    list.add(o);
                }
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                d.add("userStuckList", list);
                return d;
            }
            case "1016": {
                String text = c.any("constents", "content");
                if (text.trim().isEmpty()) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", "请填写反馈内容");
                } else {
                    u.feedback.add(text);
                    if (!c.str("feedbackFile").isEmpty()) {
                        u.feedbackFiles.add(c.str("feedbackFile"));
                    }
                    d.addProperty("status", 1);
                    d.addProperty("msg", "感谢您的反馈");
                }
                return d;
            }
            case "1022": {
                // Auto renewal: present while a renewing VIP order was paid and not cancelled.
                d.addProperty("status", u.autoRenew ? 1 : 0);
                JsonArray infos = new JsonArray();
                if (u.autoRenew) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", "会员自动续费");
                    o.addProperty("subTitle", "下次扣费日期 " + date(u.vipEnd));
                    o.addProperty("buttonTxt", "取消自动续费");
                    infos.add(o);
                }
                d.add("infos", infos);
                return d;
            }
            case "1017":
                d.addProperty("status", u.autoRenew ? 1 : 0);
                d.addProperty("msg", u.autoRenew ? "已取消自动续费" : "未开通自动续费");
                u.autoRenew = false;
                return d;
            case "1113": {
                // Auto-buy of a book: the settings list sends type 0 to turn it off, 1 to turn it on.
                String id = c.str("bookId");
                if (c.integer("type", 0) == 1) {
                    u.autoBuyBooks.add(id);
                } else {
                    u.autoBuyBooks.remove(id);
                }
                d.addProperty("status", 1);
                return d;
            }
            case "1114": {
                JsonArray books = new JsonArray();
                for (String id : u.autoBuyBooks) {
                    JsonObject b = data.book(id);
                    if (b == null) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("bookId", id);
                    o.addProperty("bookName", b.get("bookName").getAsString());
                    State.Progress p = u.progress.get(id);
                    o.addProperty("lastChapterId", p != null ? p.chapterId : "");
                    o.addProperty("auWatch", 1);
                    books.add(o);
                }
                d.add("books", books);
                return d;
            }
            case "1521": {
                // Activity centre: the data set's activities, ended ones marked by their end date.
                JsonArray list = new JsonArray();
                String today = date(now);
                for (JsonElement e : data.config.getAsJsonArray("activities")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("img", "");
                    a.addProperty("status", a.get("endDate").getAsString().compareTo(today) >= 0 ? 1 : 0);
                    list.add(a);
                }
                d.add("activitys", list);
                return d;
            }
            case "1531": case "1532": {
                if (c.tag.equals("1532")) {
                    String key = c.str("key");
                    int st = c.integer("status", 1);
                    u.pushSwitches.put(key, st);
                    u.pushSwitch = st;
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("pushSwitches")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("status", u.pushSwitches.getOrDefault(o.get("key").getAsString(), 1));
                    list.add(o);
                }
                d.add("pushSwitchInfoList", list);
                d.addProperty("code", 0);
                return d;
            }
            case "1704": {
                // Free-read page: the most read books as a recommendation.
                d.addProperty("title", "免费畅读");
                d.addProperty("subTitle", u.isVip() ? "会员有效期至 " + date(u.vipEnd) : "开通会员，全站免费读");
                d.addProperty("rechargeButtonText", "开通会员");
                d.addProperty("rechargeButtonAction", "dz://app.client?action=openVip");
                d.addProperty("advertButtonText", "看视频领时长");
                JsonArray rows = new JsonArray();
                JsonObject row = new JsonObject();
                row.addProperty("rankId", "hot");
                row.addProperty("title", "热门推荐");
                JsonArray books = new JsonArray();
                for (JsonObject b : byReaders()) {
                    JsonObject o = bookInfo(b, u);
                    o.addProperty("heat", b.get("readNum").getAsInt() / 10000 + "万");
                    o.add("tags", b.get("tags"));
                    books.add(o);
                }
                row.add("bookList", books);
                rows.add(row);
                d.add("recommendBookVoList", rows);
                return d;
            }
            case "1015": {
                // Teenager password (`pass`): type 1 sets it and turns teenager mode on, 2 checks it,
                // 0 checks it and turns the mode off.
                String pwd = c.any("pass", "password");
                int type = c.integer("type", 1);
                if (type == 1) {
                    if (!pwd.matches("\\d+")) {
                        d.addProperty("status", 0);
                        d.addProperty("msg", "请输入数字密码");
                        return d;
                    }
                    u.teenPassword = pwd;
                    u.teenMode = 1;
                } else if (u.teenMode == 0 || !pwd.equals(u.teenPassword)) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", u.teenMode == 0 ? "未开启青少年模式" : "密码错误");
                    return d;
                } else if (type == 0) {
                    u.teenMode = 0;
                }
                d.addProperty("status", 1);
                d.addProperty("msg", "");
                return d;
            }
            default:
                throw new Refusal(404, "unknown tag " + c.tag);
        }
    }

    /** confirmInfo → {current user, the account that has the phone, phone} of a bind waiting for 1003. */
    private final java.util.Map<String, String[]> pendingBinds = new java.util.HashMap<>();

    private State.User phoneOwner(String phone) {
        for (State.User x : state.users.values()) {
            if (!x.guest && phone.equals(x.phone)) {
                return x;
            }
        }
        return null;
    }

    /** Books, most read first. */
    java.util.List<JsonObject> byReaders() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>(data.books.values());
        out.sort((a, b) -> b.get("readNum").getAsInt() - a.get("readNum").getAsInt());
        return out;
    }

    // ---------------------------------------------------------------- shelf, history, drama collection

    private JsonElement shelf(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        long now = System.currentTimeMillis();
        switch (c.tag) {
            case "1101": case "1117":
                // The client's own shelf list carries its reading positions; newer ones update ours.
                for (JsonElement e : c.list("bookIdInfos")) {
                    JsonObject b = e.getAsJsonObject();
                    String id = Call.text(b.get("bookId"));
                    String ch = Call.text(b.get("chapterId"));
                    long at = b.has("readDate") ? b.get("readDate").getAsLong() : 0;
                    if (data.book(id) != null) {
                        // (the client's shelf: an older version's books join the user's shelf)
                        u.shelf.putIfAbsent(id, at);
                    }
                    State.Progress p = u.progress.get(id);
                    if (data.book(id) != null && !ch.isEmpty() && data.chapterIndex(id, ch) >= 0 && (p == null || p.time < at)) {
                        progress(u, id, ch, 0, at);
                    }
                }
                JsonObject shelfNow = shelfBean(u);
                if (c.tag.equals("1117")) {
                    // The teenager shelf lists the same books as bookList.
                    shelfNow.add("bookList", shelfNow.get("bookshelfBooks"));
                }
                return shelfNow;
            case "1102": {
                // type 1 adds the listed books; type 2 (the edit panel) deletes them, quality books
                // (精品书) among them only with action 1 (the delete dialog's "同时删除精品书").
                int type = c.integer("type", 1);
                boolean withQuality = c.integer("action", 0) == 1;
                for (JsonElement e : c.list("bookIdInfos")) {
                    JsonObject b = e.getAsJsonObject();
                    String id = Call.text(b.get("bookId"));
                    if (type == 2) {
                        if (withQuality || !isQuality(id)) {
                            u.shelf.remove(id);
                        }
                    } else if (type == 1) {
                        if (!data.books.containsKey(id)) {
                            throw new Refusal(1, "书籍不存在");
                        }
                        u.shelf.remove(id);
                        u.shelf.put(id, now);
                        u.doneTasks.add("16@" + today());
                        String ch = Call.text(b.get("chapterId"));
                        if (!ch.isEmpty() && !u.progress.containsKey(id) && data.chapterIndex(id, ch) >= 0) {
                            progress(u, id, ch, 0, now);
                        }
                    }
                }
                JsonObject bean = shelfBean(u);
                if (type == 1) {
                    // The books just added come first, which the app reports as the one it added.
                    JsonArray added = new JsonArray();
                    JsonArray rest = new JsonArray();
                    java.util.Set<String> ids = new java.util.HashSet<>();
                    for (JsonElement e : c.list("bookIdInfos")) {
                        ids.add(Call.text(e.getAsJsonObject().get("bookId")));
                    }
                    for (JsonElement e : bean.getAsJsonArray("bookshelfBooks")) {
                        (ids.contains(Call.text(e.getAsJsonObject().get("bookId"))) ? added : rest).add(e);
                    }
                    added.addAll(rest);
                    bean.add("bookshelfBooks", added);
                }
                return bean;
            }
            case "1107": case "1152": {
                boolean dramas = c.tag.equals("1152");
                JsonArray list = new JsonArray();
                for (State.Progress p : reversed(u.progress.values())) {
                    if (data.isDrama(p.bookId) != dramas) {
                        continue;
                    }
                    JsonObject o = bookInfo(data.book(p.bookId), u);
                    int index = data.chapterIndex(p.bookId, p.chapterId);
                    o.addProperty("chapterId", p.chapterId);
                    o.addProperty("chapterIndex", index + 1);
                    o.addProperty("readDate", p.time);
                    if (dramas) {
                        o.addProperty("whichChapter", "看到第" + (index + 1) + "集");
                        o.addProperty("onTheShelf", u.videoShelf.containsKey(p.bookId) ? 1 : 0);
                    } else {
                        int total = data.chapters(p.bookId).size();
                        o.addProperty("whichChapter", "读到第" + (index + 1) + "章");
                        o.addProperty("readPercent", (100 * (index + 1) / total) + "%");
                        o.addProperty("freeChapterNum", freeChapters(p.bookId));
                        o.addProperty("shortTag", "0");
                    }
                    list.add(o);
                }
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                d.add("userReadRecordVos", list);
                if (!dramas) {
                    // the record page shows a drama tab beside the reading one
                    JsonArray tabs = new JsonArray();
                    tabs.add("book");
                    tabs.add("video");
                    d.add("tabList", tabs);
                }
                return d;
            }
            case "1115": {
                int removed = 0;
                for (JsonElement e : c.list("bookIdList")) {
                    if (u.progress.remove(Call.text(e)) != null) {
                        removed++;
                    }
                }
                d.addProperty("isDelete", removed > 0 ? 1 : 0);
                return d;
            }
            case "1154": {
                int type = c.integer("type", 1);
                for (JsonElement e : c.list("bookIdInfos")) {
                    String id = Call.text(e.getAsJsonObject().get("bookId"));
                    if (type == 2) {
                        u.videoShelf.remove(id);
                    } else {
                        if (!data.isDrama(id)) {
                            throw new Refusal(1, "剧集不存在");
                        }
                        u.videoShelf.remove(id);
                        u.videoShelf.put(id, now);
                    }
                }
                return videoShelfBean(u);
            }
            default: // 1153
                return videoShelfBean(u);
        }
    }

    private JsonObject shelfBean(State.User u) {
        JsonObject d = new JsonObject();
        JsonArray books = new JsonArray();
        // Latest first: a book moves to the top when it is added or read.
        java.util.List<String> order = reversed(u.shelf.keySet());
        order.sort((a, b) -> Long.compare(lastUsed(u, b), lastUsed(u, a)));
        for (String id : order) {
            JsonObject o = bookInfo(data.book(id), u);
            State.Progress p = u.progress.get(id);
            String ch = p != null ? p.chapterId : data.chapters(id).get(0).get("chapterId").getAsString();
            int index = data.chapterIndex(id, ch);
            o.addProperty("chapterId", ch);
            o.addProperty("chapterIndex", index + 1);
            o.addProperty("chapterName", data.chapters(id).get(index).get("chapterName").getAsString());
            o.addProperty("readPercent", p != null ? (100 * (index + 1) / data.chapters(id).size()) + "%" : "0%");
            o.addProperty("progressDes", p != null ? "读到第" + (index + 1) + "章" : "未读");
            o.addProperty("readDate", p != null ? p.time : 0);
            o.addProperty("addTime", u.shelf.get(id));
            o.addProperty("shortTag", data.stories.containsKey(id) ? "1" : "0");
            if (isQuality(id)) {
                JsonObject tip = new JsonObject();
                tip.addProperty("type", "quality");
                tip.addProperty("title", "精品");
                o.add("cornerTips", tip);
            }
            books.add(o);
        }
        d.addProperty("hasMore", 0);
        d.addProperty("pageFlag", "");
        d.add("bookshelfBooks", books);
        if (u.shelf.isEmpty()) {
            JsonObject empty = new JsonObject();
            empty.addProperty("bookShelfEmptyText", "书架空空如也");
            empty.addProperty("bookShelfEmptyButtonText", "去书城看看");
            empty.addProperty("bookShelfEmptyButtonAction", "dz://app?action=main&selectedTab=store");
            d.add("emptyBean", empty);
        }
        d.addProperty("limitNum", 27);
        d.addProperty("replaceType", 1);
        JsonArray tabs = new JsonArray();
        tabs.add("book");
        tabs.add("video");
        d.add("tabList", tabs);
        return d;
    }

    private boolean isQuality(String bookId) {
        JsonObject b = data.books.get(bookId);
        return b != null && b.has("quality") && b.get("quality").getAsInt() == 1;
    }

    private static long lastUsed(State.User u, String bookId) {
        State.Progress p = u.progress.get(bookId);
        return Math.max(u.shelf.get(bookId), p != null ? p.time : 0);
    }

    private JsonObject videoShelfBean(State.User u) {
        JsonObject d = new JsonObject();
        JsonArray books = new JsonArray();
        for (String id : reversed(u.videoShelf.keySet())) {
            JsonObject o = bookInfo(data.book(id), u);
            State.Progress p = u.progress.get(id);
            String ch = p != null ? p.chapterId : data.chapters(id).get(0).get("chapterId").getAsString();
            o.addProperty("chapterId", ch);
            o.addProperty("chapterIndex", data.chapterIndex(id, ch) + 1);
            books.add(o);
        }
        d.addProperty("hasMore", 0);
        d.addProperty("pageFlag", "");
        d.add("bookshelfBooks", books);
        return d;
    }

    /** Stores a reading (or watching) position; the book moves to the end, i.e. last read. */
    void progress(State.User u, String bookId, String chapterId, int pos, long time) {
        State.Progress p = u.progress.remove(bookId);
        if (p == null) {
            p = new State.Progress();
            p.bookId = bookId;
        }
        p.chapterId = chapterId;
        p.pos = pos;
        p.time = time;
        u.progress.put(bookId, p);
    }

    int freeChapters(String bookId) {
        int n = 0;
        for (JsonObject ch : data.chapters(bookId)) {
            if (ch.get("price").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }

    static <T> java.util.List<T> reversed(java.util.Collection<T> c) {
        java.util.List<T> l = new java.util.ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    // ---------------------------------------------------------------- store channels (StoreData, VipChannelData)

    private JsonElement store(Call c) {
        JsonObject d = new JsonObject();
        JsonObject vip = data.channels.getAsJsonObject("vipChannel");
        String wanted = c.str("channelId");
        // A later page (pageFlag set) has nothing more: every channel fits on one page.
        boolean laterPage = !c.str("pageFlag").isEmpty();
        if (c.tag.equals("1124") || wanted.equals(vip.get("channelId").getAsString())) {
            // The VIP channel: its columns, and the VIP offer (the 1404 VIP page) for the caller.
            d.add("channel", channel(vip, true));
            Call offer = new Call("1404", new JsonObject(), c.pub);
            offer.user = c.user;
            d.add("svipRechargeListPage", pay(offer));
            d.add("columnList", laterPage ? new JsonArray() : columns(vip, c.user));
            d.addProperty("hasMore", 0);
            d.addProperty("moduleId", "");
            return d;
        }
        JsonArray all = data.channels.getAsJsonArray("channels");
        // The channel asked for; else the one for the caller's sex; else the first.
        JsonObject picked = null;
        int sex = c.integer("sex", c.user.sex);
        for (JsonElement e : all) {
            JsonObject ch = e.getAsJsonObject();
            if (ch.get("channelId").getAsString().equals(wanted)) {
                picked = ch;
            }
        }
        if (picked == null && !c.str("title").isEmpty()) {
            for (JsonElement e : all) {
                if (e.getAsJsonObject().get("channelName").getAsString().equals(c.str("title"))) {
                    picked = e.getAsJsonObject();
                }
            }
        }
        if (picked == null && wanted.isEmpty()) {
            for (JsonElement e : all) {
                JsonObject ch = e.getAsJsonObject();
                if (ch.has("sex") && ch.get("sex").getAsInt() == sex) {
                    picked = ch;
                }
            }
            if (picked == null) {
                picked = all.get(0).getAsJsonObject();
            }
        }
        if (picked == null) {
            throw new Refusal(1, "频道不存在");
        }
        if (c.tag.equals("1103") || c.tag.equals("1121")) {
            // The bookstore's first screen: the channel tabs and the search box words (the hot words).
            JsonArray list = new JsonArray();
            for (JsonElement e : all) {
                list.add(channel(e.getAsJsonObject(), e == picked));
            }
            d.add("channelList", list);
            JsonArray words = new JsonArray();
            for (JsonElement w : data.channels.getAsJsonArray("hotWords")) {
                JsonObject o = new JsonObject();
                o.addProperty("title", w.getAsString());
                o.addProperty("searchType", 1);
                words.add(o);
            }
            d.add("words", words);
        }
        // A channel with tags: the tag bar, and its columns keep only the books of the tag asked for
        // (rankTagCode; else the first tag).
        String tagCode = "";
        if (picked.has("tags")) {
            JsonArray tags = picked.getAsJsonArray("tags");
            tagCode = tags.get(0).getAsJsonObject().get("code").getAsString();
            for (JsonElement t : tags) {
                if (t.getAsJsonObject().get("code").getAsString().equals(c.str("rankTagCode"))) {
                    tagCode = c.str("rankTagCode");
                }
            }
            JsonArray tagList = new JsonArray();
            for (JsonElement t : tags) {
                JsonObject o = new JsonObject();
                o.addProperty("code", t.getAsJsonObject().get("code").getAsString());
                o.addProperty("name", t.getAsJsonObject().get("name").getAsString());
                o.addProperty("isDefault", tagList.size() == 0 ? 1 : 0);
                tagList.add(o);
            }
            JsonObject rankTag = new JsonObject();
            rankTag.addProperty("tagType", 1);
            rankTag.add("tagList", tagList);
            // The tag filter's last entry: the book filter of the channel's sex.
            JsonObject param = new JsonObject();
            param.addProperty("channelId", picked.get("channelId").getAsString());
            param.addProperty("sex", picked.has("sex") ? picked.get("sex").getAsString() : "");
            param.addProperty("title", "更多分类");
            JsonObject more = new JsonObject();
            more.addProperty("name", "更多分类");
            more.addProperty("action", "dz://android?action=book_filter&param="
                    + java.net.URLEncoder.encode(param.toString(), java.nio.charset.StandardCharsets.UTF_8));
            rankTag.add("rankTagMore", more);
            d.add("rankTag", rankTag);
        }
        JsonArray cols = laterPage ? new JsonArray() : columns(picked, c.user);
        if (!tagCode.isEmpty()) {
            for (JsonElement col : cols) {
                JsonArray kept = new JsonArray();
                for (JsonElement it : col.getAsJsonObject().getAsJsonArray("items")) {
                    if (data.book(it.getAsJsonObject().get("bookId").getAsString()).get("categoryId").getAsString().equals(tagCode)) {
                        kept.add(it);
                    }
                }
                col.getAsJsonObject().add("items", kept);
            }
        }
        d.add("columnList", cols);
        d.addProperty("hasMore", 0);
        d.addProperty("moduleId", "");
        d.addProperty("channelId", picked.get("channelId").getAsString());
        d.addProperty("channelName", picked.get("channelName").getAsString());
        return d;
    }

    private JsonObject channel(JsonObject ch, boolean checked) {
        JsonObject o = new JsonObject();
        o.addProperty("channelId", ch.get("channelId").getAsString());
        o.addProperty("channelName", ch.get("channelName").getAsString());
        o.addProperty("isCheck", checked ? 1 : 0);
        o.addProperty("supportWaterfall", 0);
        return o;
    }

    /** A channel's columns (StoreColumn) with their books as ColumnItem. */
    private JsonArray columns(JsonObject ch, State.User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ch.getAsJsonArray("columns")) {
            JsonObject col = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", col.get("columnId").getAsString());
            o.addProperty("columnId", col.get("columnId").getAsString());
            o.addProperty("title", col.get("title").getAsString());
            String type = col.has("type") ? col.get("type").getAsString() : "sj";
            o.addProperty("type", type);
            o.addProperty("template", col.get("template").getAsString());
            o.addProperty("channelId", ch.get("channelId").getAsString());
            o.addProperty("channelName", ch.get("channelName").getAsString());
            JsonArray items = new JsonArray();
            if (type.equals("rank")) {
                // A rank column: the ranks that the rank page serves (1110), each with the books of the
                // caller's sex in its order; its "more" opens the rank page at the chosen rank and sex.
                String sex = u.sex == 2 ? "2" : "1";
                o.addProperty("sex", sex);
                java.util.Set<String> categories = new java.util.HashSet<>();
                for (JsonElement cat : data.channels.getAsJsonArray("categories")) {
                    if (cat.getAsJsonObject().get("sex").getAsString().equals(sex)) {
                        categories.add(cat.getAsJsonObject().get("categoryId").getAsString());
                    }
                }
                for (JsonElement r : data.channels.getAsJsonArray("ranks")) {
                    JsonObject rank = new JsonObject();
                    rank.addProperty("id", r.getAsJsonObject().get("rankId").getAsString());
                    rank.addProperty("title", r.getAsJsonObject().get("title").getAsString());
                    JsonArray books = new JsonArray();
                    for (JsonObject b : ranked(r.getAsJsonObject().get("sort").getAsString())) {
                        if (categories.contains(b.get("categoryId").getAsString())) {
                            books.add(columnItem(b));
                        }
                    }
                    rank.add("items", books);
                    items.add(rank);
                }
            } else {
                for (JsonElement id : col.getAsJsonArray("bookIds")) {
                    items.add(columnItem(data.book(id.getAsString())));
                }
            }
            o.add("items", items);
            if (col.has("more")) {
                // The column's "more" (its text); without an action the app opens the column's common list.
                o.addProperty("subTitle", col.get("more").getAsString());
            }
            if (ch == data.channels.getAsJsonObject("vipChannel")) {
                // A VIP column's "more" opens its VIP-zone book list.
                JsonObject param = new JsonObject();
                param.addProperty("type", col.get("columnId").getAsString());
                param.addProperty("title", col.get("title").getAsString());
                o.addProperty("action", "dz://android?action=vip_zone_book_list&param=" + java.net.URLEncoder.encode(param.toString(), java.nio.charset.StandardCharsets.UTF_8));
            } else if (col.has("moreAction")) {
                // A column whose "more" opens another page (the limited-free zone, the book lists) for this column.
                JsonObject param = new JsonObject();
                param.addProperty("columnId", col.get("columnId").getAsString());
                param.addProperty("title", col.get("title").getAsString());
                o.addProperty("action", "dz://android?action=" + col.get("moreAction").getAsString() + "&param="
                        + java.net.URLEncoder.encode(param.toString(), java.nio.charset.StandardCharsets.UTF_8));
            }
            out.add(o);
        }
        return out;
    }

    /** A book as a store ColumnItem. */
    JsonObject columnItem(JsonObject b) {
        JsonObject o = new JsonObject();
        String id = b.get("bookId").getAsString();
        o.addProperty("id", id);
        o.addProperty("bookId", id);
        o.addProperty("title", b.get("bookName").getAsString());
        o.addProperty("bookName", b.get("bookName").getAsString());
        o.addProperty("img", cover(b));
        o.addProperty("coverWap", cover(b));
        o.addProperty("desc", b.get("introduction").getAsString());
        o.addProperty("introduction", b.get("introduction").getAsString());
        o.addProperty("author", b.get("author").getAsString());
        o.addProperty("commentScore", b.has("score") ? b.get("score").getAsString() : "");
        o.addProperty("status", b.get("finished").getAsInt());
        o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        o.addProperty("readUv", b.has("readNum") ? (b.get("readNum").getAsInt() / 10000) + "万人在读" : "");
        o.addProperty("totalWordSize", b.has("wordNum") ? (b.get("wordNum").getAsInt() / 1000) + "千字" : "");
        o.add("bookMark", b.get("tags"));
        o.addProperty("bookCoverTag", 0);
        o.addProperty("shortTag", 0);
        return o;
    }

    // ---------------------------------------------------------------- store lists: more, ranks, filter, book lists, VIP zone

    private JsonElement storeLists(Call c) {
        JsonObject d = new JsonObject();
        State.User u = c.user;
        switch (c.tag) {
            case "1106": {
                // "More" of a column: all its books.
                JsonObject col = column(c.str("columnId"));
                if (col == null) {
                    throw new Refusal(1, "栏目不存在");
                }
                d.addProperty("title", col.get("title").getAsString());
                JsonArray list = new JsonArray();
                for (JsonElement id : col.getAsJsonArray("bookIds")) {
                    JsonObject b = data.book(id.getAsString());
                    JsonObject o = columnItem(b);
                    o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
                    list.add(o);
                }
                d.add("bookList", list);
                if (col.has("limitFreeEnd")) {
                    // A limited-free column: the seconds left until its free time ends.
                    d.addProperty("countDown", Math.max(0, (col.get("limitFreeEnd").getAsLong() - System.currentTimeMillis()) / 1000));
                }
                return d;
            }
            case "1110": case "1122": {
                // A rank: the rank asked for (default the first), over the category asked for.
                JsonArray ranks = data.channels.getAsJsonArray("ranks");
                String rankId = c.str("rankId");
                JsonObject rank = ranks.get(0).getAsJsonObject();
                for (JsonElement e : ranks) {
                    if (e.getAsJsonObject().get("rankId").getAsString().equals(rankId)) {
                        rank = e.getAsJsonObject();
                    }
                }
                String tagId = c.str("tagId");
                // The rank page's categories are those of the sex channel asked for (1 male, 2 female): a
                // channel tab's rankChannelId, else the rank link's rankType; without a tag it shows the first of them.
                String chosen = c.any("rankChannelId", "rankType").isEmpty() ? "1" : c.any("rankChannelId", "rankType");
                JsonArray tags = new JsonArray();
                for (JsonElement e : data.channels.getAsJsonArray("categories")) {
                    if (e.getAsJsonObject().get("sex").getAsString().equals(chosen)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("tagId", e.getAsJsonObject().get("categoryId").getAsString());
                        o.addProperty("tagName", e.getAsJsonObject().get("categoryName").getAsString());
                        tags.add(o);
                    }
                }
                if (tagId.isEmpty() && c.tag.equals("1110") && tags.size() > 0) {
                    tagId = tags.get(0).getAsJsonObject().get("tagId").getAsString();
                }
                JsonArray list = new JsonArray();
                for (JsonObject b : ranked(rank.get("sort").getAsString())) {
                    if (tagId.isEmpty() || b.get("categoryId").getAsString().equals(tagId)) {
                        list.add(rankBook(b));
                    }
                }
                d.add("rankList", list);
                if (c.tag.equals("1122")) {
                    return d;
                }
                JsonArray sexes = new JsonArray();
                String[][] sexNames = {{"1", "男生"}, {"2", "女生"}};
                for (String[] sx : sexNames) {
                    JsonObject o = new JsonObject();
                    o.addProperty("rankChannelId", sx[0]);
                    o.addProperty("title", sx[1]);
                    o.addProperty("isDefault", sx[0].equals(chosen) ? 1 : 0);
                    sexes.add(o);
                }
                d.add("bankChannelVoList", sexes);
                JsonArray subs = new JsonArray();
                for (JsonElement e : ranks) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("rankId", r.get("rankId").getAsString());
                    o.addProperty("title", r.get("title").getAsString());
                    o.addProperty("isDefault", r == rank ? 1 : 0);
                    o.addProperty("showDateType", 0);
                    subs.add(o);
                }
                d.add("rankSubChannelVoList", subs);
                d.add("tagList", tags);
                d.addProperty("hasMore", 0);
                d.addProperty("lastIndexId", "");
                return d;
            }
            case "1116": {
                // Tag rank: the books with that tag (or category), most read first.
                String tag = c.any("tagId", "rankName");
                JsonArray list = new JsonArray();
                for (JsonObject b : ranked("readNum")) {
                    if (b.get("tags").toString().contains("\"" + tag + "\"") || b.get("categoryId").getAsString().equals(tag)
                            || b.get("categoryName").getAsString().equals(tag)) {
                        JsonObject o = rankBook(b);
                        o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
                        o.addProperty("commentScore", b.get("score").getAsString());
                        list.add(o);
                    }
                }
                d.add("rankList", list);
                return d;
            }
            case "1120": {
                // Book filter: by category, word count and sort; the first call also gets the choices.
                String category = c.str("categoryId");
                int wordNum = c.integer("wordNum", 0);
                int sort = c.integer("sort", 1);
                // Without a category: the books of the sex's categories.
                int sex = c.integer("sex", u.sex) == 2 ? 2 : 1;
                java.util.Set<String> sexCategories = new java.util.HashSet<>();
                for (JsonElement e : data.channels.getAsJsonArray("categories")) {
                    if (e.getAsJsonObject().get("sex").getAsInt() == sex) {
                        sexCategories.add(e.getAsJsonObject().get("categoryId").getAsString());
                    }
                }
                java.util.List<JsonObject> books = ranked(sort == 2 ? "score" : sort == 3 ? "bookId" : "readNum");
                JsonArray list = new JsonArray();
                for (JsonObject b : books) {
                    int words = b.get("wordNum").getAsInt();
                    boolean wordsOk = wordNum == 0 || (wordNum == 1 ? words < 100000 : words >= 100000);
                    String bookCategory = b.get("categoryId").getAsString();
                    if ((category.isEmpty() ? sexCategories.contains(bookCategory) : bookCategory.equals(category)) && wordsOk) {
                        JsonObject o = bookInfo(b, u);
                        o.addProperty("bookCoverTag", 0);
                        o.addProperty("totalWordSize", (words / 1000) + "千字");
                        o.addProperty("readUv", b.get("readNum").getAsInt() / 10000 + "万人在读");
                        o.addProperty("comScore", b.get("score").getAsString());
                        o.add("tags", b.get("tags"));
                        o.addProperty("shortTag", 0);
                        list.add(o);
                    }
                }
                d.add("bookList", list);
                d.addProperty("hasMore", 0);
                if (c.integer("isHasCondition", 0) == 0) {
                    d.add("arithmeticBookEndVo", filterChoices(category, wordNum, sort, sex));
                }
                return d;
            }
            case "1125": {
                // Book-list group: one column per book list.
                JsonArray cols = new JsonArray();
                for (JsonElement e : data.channels.getAsJsonArray("collections")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", l.get("collectionId").getAsString());
                    o.addProperty("title", l.get("name").getAsString());
                    o.addProperty("introduce", l.get("desc").getAsString());
                    if (l.has("more")) {
                        // The list's "more": its text, and the page its action names, for this list.
                        o.addProperty("subTitle", l.get("more").getAsString());
                        JsonObject param = new JsonObject();
                        param.addProperty("collectionId", l.get("collectionId").getAsString());
                        o.addProperty("action", "dz://android?action=" + l.get("moreAction").getAsString() + "&param="
                                + java.net.URLEncoder.encode(param.toString(), java.nio.charset.StandardCharsets.UTF_8));
                    }
                    o.addProperty("type", "sj");
                    o.addProperty("template", "1");
                    JsonArray items = new JsonArray();
                    for (JsonElement id : l.getAsJsonArray("bookIds")) {
                        items.add(columnItem(data.book(id.getAsString())));
                    }
                    o.add("items", items);
                    cols.add(o);
                }
                d.add("columnList", cols);
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                return d;
            }
            case "1126": {
                // One book list with its books and the user's shelf state.
                JsonObject l = null;
                for (JsonElement e : data.channels.getAsJsonArray("collections")) {
                    if (e.getAsJsonObject().get("collectionId").getAsString().equals(c.str("collectionId"))) {
                        l = e.getAsJsonObject();
                    }
                }
                if (l == null) {
                    throw new Refusal(1, "书单不存在");
                }
                d.addProperty("name", l.get("name").getAsString());
                d.addProperty("img", "");
                d.addProperty("desc", l.get("desc").getAsString());
                d.addProperty("introduce", l.get("introduce").getAsString());
                JsonArray books = new JsonArray();
                for (JsonElement id : l.getAsJsonArray("bookIds")) {
                    JsonObject b = data.book(id.getAsString());
                    JsonObject o = bookInfo(b, u);
                    o.addProperty("id", id.getAsString());
                    o.addProperty("bookCoverTag", 0);
                    o.addProperty("chapterId", data.chapters(id.getAsString()).get(0).get("chapterId").getAsString());
                    o.addProperty("comScore", b.get("score").getAsString());
                    o.add("tags", b.get("tags"));
                    o.addProperty("shortTag", 0);
                    o.addProperty("onTheShelf", u.shelf.containsKey(id.getAsString()) ? 1 : 0);
                    books.add(o);
                }
                d.add("books", books);
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                return d;
            }
            default: { // 1131 VIP zone: the books of the VIP column the type names
                JsonArray list = new JsonArray();
                java.util.Set<String> ids = new java.util.LinkedHashSet<>();
                for (JsonElement col : data.channels.getAsJsonObject("vipChannel").getAsJsonArray("columns")) {
                    if (!col.getAsJsonObject().get("columnId").getAsString().equals(c.str("type"))) {
                        continue;
                    }
                    for (JsonElement id : col.getAsJsonObject().getAsJsonArray("bookIds")) {
                        ids.add(id.getAsString());
                    }
                }
                for (String id : ids) {
                    JsonObject b = data.book(id);
                    JsonObject o = bookInfo(b, u);
                    o.addProperty("id", id);
                    o.addProperty("bookCoverTag", 0);
                    o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
                    o.addProperty("comScore", b.get("score").getAsString());
                    o.add("bookMark", b.get("tags"));
                    o.addProperty("shortTag", 0);
                    list.add(o);
                }
                d.add("bookList", list);
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "");
                return d;
            }
        }
    }

    private JsonObject column(String columnId) {
        java.util.List<JsonElement> chans = new java.util.ArrayList<>();
        data.channels.getAsJsonArray("channels").forEach(chans::add);
        chans.add(data.channels.getAsJsonObject("vipChannel"));
        for (JsonElement ch : chans) {
            for (JsonElement col : ch.getAsJsonObject().getAsJsonArray("columns")) {
                if (col.getAsJsonObject().get("columnId").getAsString().equals(columnId)) {
                    return col.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** All books by a field, highest first ("score" and "readNum" numerically, "bookId" newest first). */
    private java.util.List<JsonObject> ranked(String field) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>(data.books.values());
        out.sort((a, b) -> Double.compare(b.get(field).getAsDouble(), a.get(field).getAsDouble()));
        return out;
    }

    private JsonObject rankBook(JsonObject b) {
        JsonObject o = new JsonObject();
        String id = b.get("bookId").getAsString();
        o.addProperty("id", id);
        o.addProperty("bookId", id);
        o.addProperty("bookName", b.get("bookName").getAsString());
        o.addProperty("coverWap", cover(b));
        o.addProperty("bookCoverTag", 0);
        o.addProperty("desc", b.get("introduction").getAsString());
        o.add("bookMark", b.get("tags"));
        o.addProperty("shortTag", 0);
        return o;
    }

    private JsonObject filterChoices(String category, int wordNum, int sort, int sex) {
        JsonObject v = new JsonObject();
        JsonArray sexes = new JsonArray();
        String[] sexNames = {"男生", "女生"};
        for (int i = 1; i <= 2; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", sexNames[i - 1]);
            o.addProperty("sex", i);
            o.addProperty("isDefault", (sex == 0 ? 1 : sex) == i ? 1 : 0);
            o.addProperty("isCheck", (sex == 0 ? 1 : sex) == i);
            sexes.add(o);
        }
        v.add("sexVoList", sexes);
        // Each sex's categories, "全部" (no category) first.
        JsonObject end = new JsonObject();
        for (int i = 1; i <= 2; i++) {
            JsonArray cats = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "");
            all.addProperty("title", "全部");
            all.addProperty("isCheck", category.isEmpty());
            cats.add(all);
            for (JsonElement e : data.channels.getAsJsonArray("categories")) {
                if (e.getAsJsonObject().get("sex").getAsInt() != i) {
                    continue;
                }
                JsonObject o = new JsonObject();
                String id = e.getAsJsonObject().get("categoryId").getAsString();
                o.addProperty("id", id);
                o.addProperty("title", e.getAsJsonObject().get("categoryName").getAsString());
                o.addProperty("isCheck", id.equals(category));
                cats.add(o);
            }
            end.add(i == 1 ? "maleSubCategoryVoList" : "femaleSubCategoryVoList", cats);
        }
        v.add("bookEndCategoryVo", end);
        JsonArray words = new JsonArray();
        String[] wordNames = {"不限", "10万字以下", "10万字以上"};
        for (int i = 0; i < 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", wordNames[i]);
            o.addProperty("wordNum", i);
            o.addProperty("isCheck", i == wordNum);
            words.add(o);
        }
        v.add("wordNumList", words);
        JsonArray sorts = new JsonArray();
        String[] sortNames = {"最热", "好评", "最新"};
        for (int i = 1; i <= 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", sortNames[i - 1]);
            o.addProperty("sort", i);
            o.addProperty("isCheck", i == sort);
            sorts.add(o);
        }
        v.add("sortList", sorts);
        return v;
    }

    // ---------------------------------------------------------------- book detail (BookDetailData)

    private JsonElement bookDetail(Call c) {
        JsonObject d = new JsonObject();
        if (c.tag.equals("1127")) {
            // Cover colour theme: accepted, nothing to answer.
            return d;
        }
        if (c.tag.equals("1128")) {
            return collectionDetail(c);
        }
        String id = c.str("bookId");
        JsonObject b = data.books.get(id);
        if (b == null) {
            // No such book: no detail, which the page shows as a removed book.
            return d;
        }
        State.User u = c.user;
        java.util.List<JsonObject> chs = data.chapters(id);
        JsonObject detail = bookInfo(b, u);
        detail.addProperty("bookCoverTag", 0);
        detail.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
        detail.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        detail.addProperty("readNumTips", String.valueOf(b.get("readNum").getAsInt() / 10000));
        detail.addProperty("readNumUnit", "万人在读");
        detail.add("tags", b.get("tags"));
        detail.addProperty("shortTag", "0");
        detail.addProperty("newest", b.get("finished").getAsInt() == 1 ? "完结" : "最新");
        detail.addProperty("lastChapterName", "共" + chs.size() + "章");
        detail.addProperty("lastChapterUtime", "");
        detail.addProperty("isAddBookShelf", u.shelf.containsKey(id) ? 1 : 0);
        State.Progress p = u.progress.get(id);
        detail.addProperty("readButtonTips", p != null ? "继续阅读" : "开始阅读");
        detail.addProperty("showFullChapter", 0);
        detail.addProperty("comScore", score(b));
        detail.add("bookScoreVo", scoreVo(b));
        d.add("bookDetail", detail);
        d.add("bookScoreVo", scoreVo(b));
        if (b.has("tagRank")) {
            // The book's place in the rank its data names, among the books of its category (its tag).
            JsonObject rank = null;
            for (JsonElement e : data.channels.getAsJsonArray("ranks")) {
                if (e.getAsJsonObject().get("rankId").getAsString().equals(b.get("tagRank").getAsString())) {
                    rank = e.getAsJsonObject();
                }
            }
            int place = 0;
            for (JsonObject o : ranked(rank.get("sort").getAsString())) {
                if (o.get("categoryId").equals(b.get("categoryId"))) {
                    place++;
                    if (o == b) {
                        break;
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("tagId", b.get("categoryId").getAsString());
            info.addProperty("tagName", b.get("categoryName").getAsString());
            info.addProperty("rankName", rank.get("title").getAsString());
            info.addProperty("index", "第" + place + "名");
            info.addProperty("tagSort", place);
            d.add("rankInfo", info);
        }
        // The chapter shown under the intro: the one asked for, else where the user is, else the first.
        String ch = c.str("chapterId");
        if (data.chapterIndex(id, ch) < 0) {
            ch = p != null ? p.chapterId : chs.get(0).get("chapterId").getAsString();
        }
        d.add("chapterInfo", chapterInfo(id, data.chapterIndex(id, ch), true));
        return d;
    }

    /** A book list as a collection (BookCollectionDetailData): its books in order. */
    private JsonElement collectionDetail(Call c) {
        JsonObject l = null;
        for (JsonElement e : data.channels.getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("collectionId").getAsString().equals(c.any("id", "collectionId"))) {
                l = e.getAsJsonObject();
            }
        }
        JsonObject d = new JsonObject();
        if (l == null) {
            return d;
        }
        JsonArray contents = new JsonArray();
        int words = 0;
        int readers = 0;
        for (JsonElement e : l.getAsJsonArray("bookIds")) {
            JsonObject b = data.book(e.getAsString());
            JsonObject o = bookInfo(b, c.user);
            o.addProperty("index", contents.size() + 1);
            o.addProperty("bookType", 0);
            o.addProperty("comScore", score(b));
            o.addProperty("readUv", b.get("readNum").getAsInt());
            o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
            words += b.get("wordNum").getAsInt();
            readers += b.get("readNum").getAsInt();
            contents.add(o);
        }
        d.addProperty("id", l.get("collectionId").getAsString());
        d.addProperty("name", l.get("name").getAsString());
        d.addProperty("coverWap", "");
        d.addProperty("introduction", l.get("desc").getAsString());
        d.addProperty("totalWordSize", (words / 1000) + "千字");
        d.addProperty("statusTips", "共" + contents.size() + "本");
        d.addProperty("readNumTips", String.valueOf(readers / 10000));
        d.addProperty("readNumUnit", "万人在读");
        d.addProperty("newest", String.valueOf(contents.size()));
        d.addProperty("contentTips", "共" + contents.size() + "本");
        // The latest entry is the list's last book; a book list has no update time.
        JsonObject last = contents.size() > 0 ? contents.get(contents.size() - 1).getAsJsonObject() : null;
        d.addProperty("lastChapterName", last == null ? "" : "第" + contents.size() + "节 " + last.get("bookName").getAsString());
        d.addProperty("lastChapterUtime", "");
        // The list's score: the mean of its books' scores, over everyone who scored them.
        double sum = 0;
        int people = 0;
        for (JsonElement e : l.getAsJsonArray("bookIds")) {
            JsonObject b = data.book(e.getAsString());
            sum += Double.parseDouble(score(b));
            people += state.scores.getOrDefault(e.getAsString(), java.util.Map.of()).size();
        }
        JsonObject scoreVo = new JsonObject();
        scoreVo.addProperty("comScore", String.format(java.util.Locale.ROOT, "%.1f", sum / Math.max(1, contents.size())));
        scoreVo.addProperty("commentTips", people + "人评分");
        d.add("bookScoreVo", scoreVo);
        d.add("contents", contents);
        return d;
    }

    /** The data set's score, or the average of the users' scores once there are some (10 points). */
    String score(JsonObject b) {
        java.util.Map<String, Integer> given = state.scores.get(b.get("bookId").getAsString());
        if (given == null || given.isEmpty()) {
            return b.get("score").getAsString();
        }
        double sum = 0;
        for (int v : given.values()) {
            sum += v <= 5 ? v * 2 : v;
        }
        return String.format(java.util.Locale.ROOT, "%.1f", sum / given.size());
    }

    private JsonObject scoreVo(JsonObject b) {
        JsonObject o = new JsonObject();
        java.util.Map<String, Integer> given = state.scores.getOrDefault(b.get("bookId").getAsString(), java.util.Map.of());
        int[] stars = new int[6];
        for (int v : given.values()) {
            stars[Math.max(1, Math.min(5, v <= 5 ? v : (v + 1) / 2))]++;
        }
        o.addProperty("comScore", score(b));
        o.addProperty("commentTips", given.size() + "人评分");
        String[] names = {"", "oneStarNum", "twoStarNum", "threeStarNum", "fourStarNum", "fiveStarNum"};
        for (int i = 1; i <= 5; i++) {
            o.addProperty(names[i], stars[i]);
        }
        return o;
    }

    /** A chapter's ids, name and neighbours, with its text when asked for. */
    JsonObject chapterInfo(String bookId, int index, boolean withContent) {
        java.util.List<JsonObject> chs = data.chapters(bookId);
        JsonObject ch = chs.get(index);
        JsonObject o = new JsonObject();
        o.addProperty("bookId", bookId);
        o.addProperty("totalSize", chs.size());
        o.addProperty("chapterId", ch.get("chapterId").getAsString());
        o.addProperty("chapterName", ch.get("chapterName").getAsString());
        o.addProperty("index", index); // counted from 0, as the catalogue does (chapter_num)
        o.addProperty("chapterIndex", index + 1);
        o.addProperty("preChapterId", index > 0 ? chs.get(index - 1).get("chapterId").getAsString() : "");
        o.addProperty("nextChapterId", index + 1 < chs.size() ? chs.get(index + 1).get("chapterId").getAsString() : "");
        if (withContent && ch.has("content")) {
            o.addProperty("content", ch.get("content").getAsString());
        }
        return o;
    }

    // ---------------------------------------------------------------- search

    /** How often each keyword was searched, over all users. */
    private final java.util.Map<String, Integer> searchCounts = new java.util.HashMap<>();

    private JsonElement search(Call c) {
        JsonObject d = new JsonObject();
        String key = c.str("keyWord").trim();
        switch (c.tag) {
            case "1201": {
                // Hot words: the data set's words, most searched first, then other often searched words.
                java.util.List<String> words = new java.util.ArrayList<>();
                for (JsonElement w : data.channels.getAsJsonArray("hotWords")) {
                    words.add(w.getAsString());
                }
                for (String w : searchCounts.keySet()) {
                    if (!words.contains(w) && !matches(w).isEmpty()) {
                        words.add(w);
                    }
                }
                words.sort((a, b) -> searchCounts.getOrDefault(b, 0) - searchCounts.getOrDefault(a, 0));
                JsonArray list = new JsonArray();
                for (String w : words) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", w);
                    // Neither a book (1) nor a link (3): tapping it searches the word.
                    o.addProperty("type", 2);
                    list.add(o);
                }
                d.add("words", list);
                d.add("recommendBookVoList", recommendRows(c.user));
                return d;
            }
            case "1202": {
                // Suggestions: an author row (type 4) per matching author, then the matching books.
                JsonArray list = new JsonArray();
                java.util.Set<String> authors = new java.util.LinkedHashSet<>();
                for (JsonObject b : data.books.values()) {
                    if (!key.isEmpty() && b.get("author").getAsString().contains(key)) {
                        authors.add(b.get("author").getAsString());
                    }
                }
                for (String a : authors) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", 4);
                    o.addProperty("author", a);
                    o.addProperty("bookName", a);
                    list.add(o);
                }
                for (JsonObject b : matches(key)) {
                    list.add(searchBook(b, c.user));
                }
                d.addProperty("keyWord", key);
                d.addProperty("hasMore", 0);
                d.add("suggestVoList", list);
                return d;
            }
            default: {
                State.User u = c.user;
                // Results: matching books in pages; the search is counted for the hot words. An author
                // page (type 4, the author rows' type) lists that author's books.
                int page = Math.max(1, c.integer("page", 1));
                int size = Math.max(1, c.integer("pageSize", c.integer("size", 10)));
                boolean author = c.integer("type", 0) == 4;
                if (!key.isEmpty() && page == 1 && !author) {
                    u.doneTasks.add("15@" + today());
                    searchCounts.merge(key, 1, Integer::sum);
                    c.user.searches.remove(key);
                    c.user.searches.add(0, key);
                }
                java.util.List<JsonObject> found = matches(key);
                if (author) {
                    found.removeIf(b -> !b.get("author").getAsString().equals(key));
                }
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    list.add(searchBook(found.get(i), c.user));
                }
                if (page == 1 && !found.isEmpty() && found.get(0).get("bookName").getAsString().equals(key)) {
                    // The book named exactly: the top card (style 2) with its shelf and read buttons.
                    list.get(0).getAsJsonObject().addProperty("styleType", 2);
                }
                if (page == 1 && !author && !key.isEmpty()) {
                    // The dramas whose name or tags hold the word: the video results (type 6), after the books.
                    for (JsonObject v : data.dramas.values()) {
                        if ((v.get("bookName").getAsString() + "|" + v.get("tags")).contains(key)) {
                            JsonObject o = bookInfo(v, u);
                            o.addProperty("type", 6);
                            o.addProperty("totalChapterStr", "全" + data.chapters(v.get("bookId").getAsString()).size() + "集");
                            o.add("bookMark", v.get("tags"));
                            list.add(o);
                        }
                    }
                }
                d.addProperty("keyWord", key);
                d.addProperty("page", page);
                d.addProperty("hasMore", found.size() > page * size ? 1 : 0);
                d.add("bookList", list);
                if (page == 1 && list.isEmpty()) {
                    // Nothing matched: the most read books instead.
                    JsonObject rec = recommendRows(c.user).get(0).getAsJsonObject();
                    rec.addProperty("title", "没有找到相关书籍，为你推荐");
                    d.add("recommendBookVo", rec);
                }
                return d;
            }
        }
    }

    /** One showcase row (RecommendBookVo) of the most read books. */
    private JsonArray recommendRows(State.User u) {
        JsonObject row = new JsonObject();
        row.addProperty("title", "大家都在读");
        JsonArray books = new JsonArray();
        for (JsonObject b : byReaders()) {
            books.add(searchBook(b, u));
        }
        row.add("bookList", books);
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /** Books whose name, author, category or tags contain the keyword (all books for none). */
    private java.util.List<JsonObject> matches(String key) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (key.isEmpty()) {
            return out;
        }
        for (JsonObject b : data.books.values()) {
            String hay = b.get("bookName").getAsString() + "|" + b.get("author").getAsString() + "|"
                    + b.get("categoryName").getAsString() + "|" + b.get("tags").toString();
            if (hay.contains(key)) {
                out.add(b);
            }
        }
        return out;
    }

    private JsonObject searchBook(JsonObject b, State.User u) {
        JsonObject o = bookInfo(b, u);
        String id = b.get("bookId").getAsString();
        o.addProperty("type", 1);
        o.addProperty("status", b.get("finished").getAsInt());
        o.add("tags", b.get("tags"));
        o.add("bookMark", b.get("tags"));
        o.addProperty("onTheShelf", u.shelf.containsKey(id) ? 1 : 0);
        State.Progress p = u.progress.get(id);
        o.addProperty("chapterId", p != null ? p.chapterId : data.chapters(id).get(0).get("chapterId").getAsString());
        o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        o.addProperty("commentScore", b.get("score").getAsString());
        o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
        o.addProperty("bookCoverTag", 0);
        return o;
    }

    // ---------------------------------------------------------------- reader

    private JsonElement reader(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        String bookId = c.str("bookId");
        long now = System.currentTimeMillis();
        switch (c.tag) {
            case "1301": {
                // Open a book: its info, the user's shelf state and where to start.
                JsonObject b = requireBook(bookId);
                int index = readingIndex(u, bookId, c.str("chapterId"));
                JsonObject info = bookInfo(b, u);
                info.addProperty("chapterId", data.chapters(bookId).get(index).get("chapterId").getAsString());
                info.addProperty("source", c.str("source"));
                d.add("bookInfo", info);
                d.addProperty("bookName", b.get("bookName").getAsString());
                d.addProperty("localCurBookId", bookId);
                d.addProperty("localCurBookShortTag", data.stories.containsKey(bookId) ? "1" : "0");
                if (data.stories.containsKey(bookId)) {
                    // A short story is read within its collection: the session's stories, in order.
                    JsonObject session = new JsonObject();
                    session.addProperty("id", b.get("collection").getAsString());
                    session.add("contents", storyIds(b.get("collection").getAsString()));
                    d.add("contentVo", session);
                }
                d.addProperty("localCurChapterId", data.chapters(bookId).get(index).get("chapterId").getAsString());
                d.addProperty("localCurChapterIndex", index + 1);
                d.addProperty("onTheShelf", u.shelf.containsKey(bookId) ? 1 : 0);
                d.addProperty("preloadNum", 2);
                d.addProperty("preloadPrevChapter", 0);
                d.addProperty("addBookshelfChapterNum", 3);
                d.addProperty("addBookshelfTime", 180);
                if (!u.isVip()) {
                    d.add("bottomAdvertOperate", readerBottomAd());
                }
                // the live reader operation the user was not shown today (the reader offers it when the user leaves)
                JsonObject exit = liveOperation(u, "reader", bookId);
                if (exit != null) {
                    d.add("operating", exit);
                }
                return d;
            }
            case "1306": {
                // Chapter end: the score banner (the user's score of the book) and other books to read.
                JsonObject b = requireBook(bookId);
                int index = readingIndex(u, bookId, c.str("chapterId"));
                JsonObject ch = data.chapters(bookId).get(index);
                d.addProperty("bookId", bookId);
                d.addProperty("bookName", b.get("bookName").getAsString());
                d.addProperty("currentChatperId", ch.get("chapterId").getAsString());
                d.addProperty("wordNum", ch.get("content").getAsString().length());
                d.addProperty("totalSize", data.chapters(bookId).size());
                // A chapter shown as its order page (still locked) gets no chapter-end blocks.
                if (c.integer("isOrderPage", 0) == 1) {
                    return d;
                }
                // After the last free chapter: other books to read (a page of its own); after the
                // other chapters from the second on: the score banner (at the chapter's end).
                if (index == freeChapters(bookId) - 1) {
                    JsonObject end = new JsonObject();
                    end.addProperty("currentBookId", bookId);
                    end.addProperty("currentBookName", b.get("bookName").getAsString());
                    end.addProperty("currentChapterId", ch.get("chapterId").getAsString());
                    end.addProperty("title", "读了这本书的人还在读");
                    end.add("chapterEndBooks", otherBooks(u, bookId));
                    d.add("chapterEndBookInfo", end);
                    return d;
                }
                if (index >= 1) {
                    Integer given = state.scores.getOrDefault(bookId, java.util.Map.of()).get(u.userId);
                    JsonObject banner = new JsonObject();
                    banner.addProperty("bookId", bookId);
                    banner.addProperty("bookName", b.get("bookName").getAsString());
                    banner.addProperty("title", given == null ? "给本书打个分吧" : "你的评分");
                    banner.addProperty("score", given == null ? 0 : given);
                    banner.addProperty("totalScore", 10);
                    banner.addProperty("hasScored", given != null);
                    d.add("scoreBannerInfo", banner);
                } else if (b.has("chapterEndRecommend")) {
                    // A book whose data names another to read next: that book's card at the first chapter's end.
                    JsonObject r = data.book(b.get("chapterEndRecommend").getAsString());
                    JsonObject card = bookInfo(r, u);
                    card.addProperty("id", r.get("bookId").getAsString());
                    card.addProperty("title", "读完《" + b.get("bookName").getAsString() + "》的人还在读");
                    card.add("tags", r.get("tags"));
                    card.addProperty("shortTag", r.has("shortTag") ? r.get("shortTag").getAsString() : "0");
                    d.add("recommendBookInfo", card);
                }
                return d;
            }
            case "1303": {
                // One chapter: its text when it is free, bought or read as VIP; else the order offer.
                // A confirmed order (or the book's auto-buy) pays it from the balance.
                JsonObject b = data.book(bookId);
                if (b == null || data.isDrama(bookId)) {
                    d.addProperty("bookId", bookId);
                    d.addProperty("status", 6);
                    d.addProperty("msg", "非常抱歉，该书已下架");
                    return d;
                }
                // offset: 0 this chapter, 1 the next one, -1 the one before.
                int index = readingIndex(u, bookId, c.str("chapterId")) + c.integer("offset", 0);
                if (index >= data.chapters(bookId).size()) {
                    // Past the last chapter: the book end, with books to read next.
                    d.addProperty("bookId", bookId);
                    d.addProperty("bookName", b.get("bookName").getAsString());
                    d.addProperty("status", 3);
                    JsonObject end = new JsonObject();
                    end.addProperty("bookId", bookId);
                    end.addProperty("bookName", b.get("bookName").getAsString());
                    end.addProperty("isPushMore", u.pushMoreBooks.contains(bookId) ? 1 : 0);
                    JsonArray next = new JsonArray();
                    for (JsonElement e : otherBooks(u, bookId)) {
                        String id = e.getAsJsonObject().get("bookId").getAsString();
                        JsonObject o = new JsonObject();
                        o.add("recommendBookInfo", e);
                        o.add("chapterInfo", chapterInfo(id, 0, false));
                        next.add(o);
                    }
                    end.add("readEndBooks", next);
                    d.add("readEndResponse", end);
                    return d;
                }
                String cover = "-" + bookId;
                if (index < 0 || cover.equals(c.str("chapterId"))) {
                    // Before the first chapter: the book's cover page (status 7, chapter id "-bookId"), its detail.
                    d.addProperty("bookId", bookId);
                    d.addProperty("bookName", b.get("bookName").getAsString());
                    d.addProperty("status", 7);
                    JsonObject at = chapterInfo(bookId, 0, false);
                    at.addProperty("chapterId", cover);
                    at.addProperty("chapterName", b.get("bookName").getAsString());
                    at.addProperty("index", 0);
                    at.addProperty("chapterIndex", 0);
                    at.addProperty("preChapterId", "");
                    at.addProperty("nextChapterId", data.chapters(bookId).get(0).get("chapterId").getAsString());
                    d.add("currentChapterInfo", at);
                    JsonObject detail = new JsonObject();
                    detail.addProperty("bookId", bookId);
                    detail.addProperty("bookName", b.get("bookName").getAsString());
                    detail.addProperty("coverWap", cover(b));
                    detail.addProperty("author", b.get("author").getAsString());
                    detail.addProperty("introduction", b.get("introduction").getAsString());
                    detail.add("tags", b.get("tags"));
                    detail.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
                    detail.addProperty("comScore", b.get("score").getAsString());
                    JsonObject info = new JsonObject();
                    info.add("bookDetail", detail);
                    d.add("bookInfo", info);
                    return d;
                }
                if ("1".equals(c.str("auWatch"))) {
                    u.autoBuyBooks.add(bookId);
                } else if ("0".equals(c.str("auWatch"))) {
                    u.autoBuyBooks.remove(bookId);
                }
                boolean preload = "1".equals(c.str("preload"));
                if (locked(u, bookId, index) && ("1".equals(c.str("confirmWatch")) || (!preload && u.autoBuyBooks.contains(bookId)))) {
                    buy(u, bookId, index);
                }
                if (!preload) {
                    progress(u, bookId, data.chapters(bookId).get(index).get("chapterId").getAsString(), 0, now);
                }
                JsonObject load = chapterLoad(u, b, index);
                if (index == 0) {
                    // the first chapter is preceded by the cover page
                    for (String k : new String[] {"currentChapterInfo", "chapterInfo"}) {
                        if (load.has(k) && load.get(k).isJsonObject()) {
                            load.getAsJsonObject(k).addProperty("preChapterId", cover);
                        }
                    }
                }
                return load;
            }
            case "1304": {
                // The catalogue: every chapter with its lock. The app takes index + offset as the list position and
                // totalChapterNum - offset as the count (offset: entries ahead of the chapters), so index is 0-based, offset 0.
                JsonObject b = requireBook(bookId);
                java.util.List<JsonObject> chs = data.chapters(bookId);
                JsonObject info = bookInfo(b, u);
                info.addProperty("offset", 0);
                d.add("bookInfo", info);
                JsonArray list = new JsonArray();
                boolean anyLocked = false;
                // chapterIndex is 1-based; the answer is the page (chapterNum chapters) that holds it.
                int size = Math.max(1, c.integer("chapterNum", 100));
                int from = Math.max(0, c.integer("chapterIndex", 1) - 1) / size * size;
                for (int i = from; i < Math.min(chs.size(), from + size); i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("chapterId", chs.get(i).get("chapterId").getAsString());
                    o.addProperty("chapterName", chs.get(i).get("chapterName").getAsString());
                    o.addProperty("index", i);
                    o.addProperty("hasLock", locked(u, bookId, i) ? 1 : 0);
                    o.addProperty("isCharge", chs.get(i).get("price").getAsInt() > 0 ? 1 : 0);
                    anyLocked |= locked(u, bookId, i);
                    list.add(o);
                }
                d.add("chapterList", list);
                d.addProperty("supportBatch", anyLocked ? 1 : 0);
                d.addProperty("title", b.get("bookName").getAsString());
                return d;
            }
            case "1305": {
                // The open chapters from the given one on, for the reader to fetch ahead.
                requireBook(bookId);
                int from = readingIndex(u, bookId, c.str("chapterId"));
                JsonArray ids = new JsonArray();
                int last = from;
                for (int i = from; i < data.chapters(bookId).size() && !locked(u, bookId, i); i++) {
                    ids.add(data.chapters(bookId).get(i).get("chapterId").getAsString());
                    last = i;
                }
                d.addProperty("status", 1);
                d.add("chapterIdList", ids);
                d.addProperty("startIndex", from + 1);
                d.addProperty("endIndex", last + 1);
                return d;
            }
            case "1307": case "1308": {
                // Batch unlock: gears of the next 1/3/all locked chapters from the given one.
                JsonObject b = requireBook(bookId);
                int from = readingIndex(u, bookId, c.str("chapterId"));
                java.util.List<Integer> lockedAhead = new java.util.ArrayList<>();
                for (int i = from; i < data.chapters(bookId).size(); i++) {
                    if (locked(u, bookId, i)) {
                        lockedAhead.add(i);
                    }
                }
                if (c.tag.equals("1308")) {
                    int num = Integer.parseInt(c.str("id").isEmpty() ? "0" : c.str("id"));
                    java.util.List<Integer> take = lockedAhead.subList(0, Math.min(num, lockedAhead.size()));
                    int price = 0;
                    for (int i : take) {
                        price += data.chapters(bookId).get(i).get("price").getAsInt();
                    }
                    if (take.isEmpty() || u.coins + u.bonus < price) {
                        d.addProperty("status", 0);
                        d.addProperty("isSuccess", 0);
                        d.addProperty("msg", take.isEmpty() ? "没有需要解锁的章节" : "余额不足，请先充值");
                        return d;
                    }
                    for (int i : take) {
                        buy(u, bookId, i);
                    }
                    d.addProperty("status", 1);
                    d.addProperty("isSuccess", 1);
                    d.addProperty("msg", "已解锁" + take.size() + "章");
                    return d;
                }
                d.addProperty("bookId", bookId);
                d.addProperty("bookName", b.get("bookName").getAsString());
                d.addProperty("chapterId", c.str("chapterId"));
                d.addProperty("chapterIndex", from + 1);
                // the gears are offered (isSuccess) when there is a locked chapter ahead to unlock
                d.addProperty("isSuccess", !lockedAhead.isEmpty());
                d.addProperty("title", "批量解锁");
                d.addProperty("subtitle", "从第" + (from + 1) + "章起解锁后续章节");
                d.addProperty("remainAmount", u.coins + u.bonus);
                d.addProperty("remainAmountText", "余额：" + (u.coins + u.bonus) + "书币");
                JsonArray gears = new JsonArray();
                java.util.Set<Integer> sizes = new java.util.TreeSet<>(java.util.Arrays.asList(1, 3, lockedAhead.size()));
                for (int n : sizes) {
                    if (n == 0 || n > lockedAhead.size()) {
                        continue;
                    }
                    int price = 0;
                    for (int i : lockedAhead.subList(0, n)) {
                        price += data.chapters(bookId).get(i).get("price").getAsInt();
                    }
                    JsonObject g = new JsonObject();
                    g.addProperty("id", String.valueOf(n));
                    g.addProperty("batchNum", n);
                    g.addProperty("price", price);
                    g.addProperty("amountText", price + "书币");
                    g.addProperty("title", "后" + n + "章");
                    g.addProperty("buttonText", u.coins + u.bonus >= price ? "确认解锁" : "余额不足");
                    g.addProperty("verifyParam", bookId + ":" + n);
                    g.addProperty("isEnough", u.coins + u.bonus >= price ? 1 : 0);
                    gears.add(g);
                    if (n == 1) {
                        d.addProperty("isEnough", u.coins + u.bonus >= price ? 1 : 0);
                    }
                }
                d.add("batchOrderGearInfo", gears);
                // the pay ways a gear the balance does not cover is paid by (the first one chosen)
                JsonArray ways = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("payWays")) {
                    JsonObject w = e.getAsJsonObject().deepCopy();
                    w.addProperty("selected", ways.size() == 0);
                    ways.add(w);
                }
                d.addProperty("title2", "支付方式");
                d.add("allZcList", ways);
                return d;
            }
            case "1316":
                d.addProperty("onTheShelf", u.shelf.containsKey(bookId) ? 1 : 0);
                d.addProperty("status", u.shelf.containsKey(bookId) ? 1 : 0);
                return d;
            case "1317": case "1302": {
                // Reading position (and leaving the reader): stored for the user.
                requireBook(bookId);
                String ch = c.str("chapterId");
                if (data.chapterIndex(bookId, ch) < 0) {
                    throw new Refusal(1, "章节不存在");
                }
                progress(u, bookId, ch, c.integer("readWords", 0), now);
                d.addProperty("status", 1);
                return d;
            }
            case "1313":
                // Reading time.
                int secs = Math.max(0, c.integer("readSeconds", 0));
                u.readSeconds += secs;
                if (!today().equals(u.readDay)) {
                    u.readDay = today();
                    u.readTodaySeconds = 0;
                }
                u.readTodaySeconds += secs;
                d.addProperty("status", 1);
                d.addProperty("readSeconds", u.readSeconds);
                return d;
            case "1314": {
                int score = c.integer("score", 0);
                if (score < 1 || score > 10) {
                    throw new Refusal(1, "评分无效");
                }
                requireBook(bookId);
                state.scores.computeIfAbsent(bookId, k -> new java.util.HashMap<>()).put(u.userId, score);
                d.addProperty("status", 1);
                d.addProperty("score", score);
                return d;
            }
            case "1315":
                // Ask to be told of more chapters: remembered for the book.
                requireBook(bookId);
                u.pushMoreBooks.add(bookId);
                d.addProperty("status", 1);
                d.addProperty("isPushMore", 1);
                d.addProperty("msg", "作者更新后将第一时间通知你");
                return d;
            case "1123":
                // Novel ("0") or short story ("1").
                requireBook(bookId);
                d.addProperty("shortTag", data.stories.containsKey(bookId) ? "1" : "0");
                return d;
            case "1311": {
                // Listening: the voices offered for the book. Speech is synthesised on the device
                // (the engine's own voices), so every book is offered the same two, third-party
                // (otherTts) style; the one the user picked last (speechId) is marked.
                requireBook(bookId);
                d.addProperty("ttsSwitch", 1);
                d.addProperty("ttsEnable", 1);
                d.addProperty("otherTts", 1);
                d.addProperty("ownTts", 0);
                d.addProperty("sn", "device");
                d.addProperty("defaultSpeed", 1.0);
                JsonArray voices = new JsonArray();
                String[][] all = {{"101", "标准女声"}, {"102", "标准男声"}};
                for (String[] v : all) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", v[0]);
                    o.addProperty("title", v[1]);
                    o.addProperty("ownTts", 0);
                    o.addProperty("serverUrl", "device");
                    o.addProperty("selected", v[0].equals(c.str("speechId")));
                    voices.add(o);
                }
                d.add("voiceInfoList", voices);
                return d;
            }
            case "1309": {
                // A collection's short stories (the short-story catalog), in the session's order.
                String id = c.str("id");
                JsonArray ids = storyIds(id);
                JsonArray contents = new JsonArray();
                for (int i = 0; i < ids.size(); i++) {
                    JsonObject st = data.stories.get(ids.get(i).getAsString());
                    JsonObject o = new JsonObject();
                    o.addProperty("bookId", st.get("bookId").getAsString());
                    o.addProperty("bookName", st.get("bookName").getAsString());
                    o.addProperty("coverWap", cover(st));
                    o.addProperty("introduction", st.get("introduction").getAsString());
                    o.addProperty("tag", st.getAsJsonArray("tags").get(0).getAsString());
                    o.addProperty("index", i + 1);
                    o.addProperty("shortTag", "1");
                    contents.add(o);
                }
                d.addProperty("code", ids.size() == 0 ? 1 : 0);
                d.addProperty("id", id);
                d.addProperty("name", ids.size() == 0 ? "" : data.stories.get(ids.get(0).getAsString()).get("collectionName").getAsString());
                d.add("contents", contents);
                return d;
            }
            case "1535": {
                // The IAA task panel's refresh after a reward video (or the order page's ad unlock reporting its video):
                // the view counts; once the chapter's videos are all watched it is unlocked and no tasks are left (the
                // panel closes and the reader reloads it).
                requireBook(bookId);
                int index = data.chapterIndex(bookId, c.str("chapterId"));
                if (index < 0 || !adUnlock(bookId) || !locked(u, bookId, index)) {
                    return d;
                }
                String chapterId = c.str("chapterId");
                int views = u.adViews.merge(chapterId, 1, Integer::sum);
                if (views >= data.config.getAsJsonObject("readerIaaTasks").get("videos").getAsInt()) {
                    u.paidChapters.add(chapterId);
                    return d;
                }
                d.add("iaaTaskConfigVo", iaaTasks(u, chapterId));
                return d;
            }
            default:
                // 1312 own voices (TTS runs on the device),
                // 1536 reward-ad report: nothing to grant.
                return d;
        }
    }

    /** RecommendBookInfo of the other books, most read first, those on the shelf last. */
    private JsonArray otherBooks(State.User u, String bookId) {
        java.util.List<JsonObject> books = byReaders();
        books.sort((a, b) -> Boolean.compare(u.shelf.containsKey(a.get("bookId").getAsString()),
                u.shelf.containsKey(b.get("bookId").getAsString())));
        JsonArray out = new JsonArray();
        for (JsonObject b : books) {
            String id = b.get("bookId").getAsString();
            if (id.equals(bookId)) {
                continue;
            }
            JsonObject o = bookInfo(b, u);
            o.addProperty("bid", id);
            o.addProperty("id", id);
            o.addProperty("title", b.get("bookName").getAsString());
            o.addProperty("desc", b.get("introduction").getAsString());
            o.addProperty("chapterId", data.chapters(id).get(0).get("chapterId").getAsString());
            o.addProperty("commentScore", score(b));
            o.addProperty("readUv", b.get("readNum").getAsInt() / 10000 + "万人在读");
            o.add("tags", b.get("tags"));
            o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
            o.addProperty("onTheShelf", u.shelf.containsKey(id) ? 1 : 0);
            o.addProperty("shortTag", "0");
            out.add(o);
        }
        return out;
    }

    /** The ids of a collection's short stories, in the data set's order. */
    private JsonArray storyIds(String collection) {
        JsonArray ids = new JsonArray();
        for (JsonObject st : data.stories.values()) {
            if (st.get("collection").getAsString().equals(collection)) {
                ids.add(st.get("bookId").getAsString());
            }
        }
        return ids;
    }

    private JsonObject requireBook(String bookId) {
        JsonObject b = data.books.containsKey(bookId) ? data.books.get(bookId) : data.stories.get(bookId);
        if (b == null) {
            throw new Refusal(1, "书籍不存在");
        }
        return b;
    }

    /** The chapter asked for, else where the user is, else the first. */
    private int readingIndex(State.User u, String bookId, String chapterId) {
        int i = data.chapterIndex(bookId, chapterId);
        if (i < 0) {
            State.Progress p = u.progress.get(bookId);
            i = p != null ? Math.max(0, data.chapterIndex(bookId, p.chapterId)) : 0;
        }
        return i;
    }

    /**
     * LoadOneChapterBean. status: 1 open (text in chapterInfo); locked (orderPageVo set): 4 when
     * the balance pays it (confirm to pay), 5 when it is short (the order dialog). 3 past the last chapter, 6 no such book.
     */
    private JsonObject chapterLoad(State.User u, JsonObject b, int index) {
        String bookId = b.get("bookId").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("bookId", bookId);
        d.addProperty("bookName", b.get("bookName").getAsString());
        d.addProperty("coverWap", cover(b));
        d.addProperty("bookStatus", b.get("finished").getAsInt());
        d.addProperty("shortTag", data.stories.containsKey(bookId) ? 1 : 0);
        if (data.stories.containsKey(bookId)) {
            JsonObject info = new JsonObject();
            info.addProperty("bookName", b.get("bookName").getAsString());
            info.addProperty("author", b.get("author").getAsString());
            info.addProperty("tag", b.getAsJsonArray("tags").get(0).getAsString());
            info.addProperty("comScore", b.get("score").getAsString());
            info.addProperty("readUv", b.get("readNum").getAsInt() + "人读过");
            info.addProperty("introduction", b.get("introduction").getAsString());
            d.add("shortBookInfo", info);
        }
        d.addProperty("preview", 0);
        JsonObject ch = data.chapters(bookId).get(index);
        JsonObject current = chapterInfo(bookId, index, false);
        current.addProperty("bookName", b.get("bookName").getAsString());
        d.add("currentChapterInfo", current);
        if (!locked(u, bookId, index)) {
            JsonObject info = chapterInfo(bookId, index, true);
            info.addProperty("bookName", b.get("bookName").getAsString());
            info.addProperty("wordNum", ch.get("content").getAsString().length());
            info.addProperty("watchCge", ch.get("price").getAsInt() > 0 ? 1 : 0);
            d.add("chapterInfo", info);
            // 1: the text, and the book is on the user's shelf (the app marks it so); 0: the text alone
            d.addProperty("status", u.shelf.containsKey(bookId) ? 1 : 0);
            return d;
        }
        int price = ch.get("price").getAsInt();
        int balance = u.coins + u.bonus;
        d.add("chapterInfo", current);
        d.addProperty("status", balance >= price ? 4 : 5);
        JsonObject order = new JsonObject();
        order.addProperty("bookId", bookId);
        order.addProperty("bookName", b.get("bookName").getAsString());
        order.addProperty("chapterId", ch.get("chapterId").getAsString());
        order.addProperty("chapterName", ch.get("chapterName").getAsString());
        order.addProperty("index", index + 1);
        String text = ch.get("content").getAsString();
        order.addProperty("previewContent", text.substring(0, Math.min(text.length(), 60)));
        order.addProperty("totalAmount", price);
        order.addProperty("totalAmountTitle", "本章价格");
        order.addProperty("totalAmountUnit", "书币");
        order.addProperty("bookAmount", balance);
        order.addProperty("bookAmountTitle", "余额");
        order.addProperty("bookAmountUnit", "书币");
        order.addProperty("title", "本章需解锁后阅读");
        order.addProperty("buttonText", balance >= price ? "确认解锁" : "充值并解锁");
        order.addProperty("buttonTips", balance >= price ? "确认解锁" : "余额不足，去充值");
        if (balance < price) {
            order.add("cgeInfo", rechargeOffer(u));
        }
        order.addProperty("preview", 1);
        order.addProperty("style", 0);
        if (b.has("vipBook") && b.get("vipBook").getAsInt() == 1) {
            // A members' book: the order page's VIP style (1) offers membership, with the VIP gears.
            order.addProperty("style", 1);
            order.addProperty("title", "开通会员，本书免费读");
            order.addProperty("buttonText", "立即开通 Q元");
            order.addProperty("buttonTips", "开通会员免费读");
            order.add("cgeInfo", vipOffer(u));
        }
        if (adUnlock(bookId)) {
            JsonObject tasks = iaaTasks(u, ch.get("chapterId").getAsString());
            order.add("iaaTaskConfigVo", tasks);
            // the order page's watch-video button (an ad unlock, actType 13): the panel's video and texts
            JsonObject unlock = tasks.getAsJsonObject("advertOperate").deepCopy();
            unlock.addProperty("id", "unlock-" + ch.get("chapterId").getAsString());
            unlock.addProperty("actType", 13);
            unlock.addProperty("buttonText", "看视频解锁本章");
            // the offer shows plain texts (no panel markup): the videos left, those watched, its two buttons
            int videos = tasks.getAsJsonArray("iaaTasks").size();
            int watched = u.adViews.getOrDefault(ch.get("chapterId").getAsString(), 0);
            unlock.addProperty("text1", "看" + (videos - watched) + "个视频，免费解锁本章");
            unlock.addProperty("text2", "已看" + watched + "个，共" + videos + "个视频");
            unlock.addProperty("text3", "看视频解锁本章");
            unlock.addProperty("text4", "开通会员 免广告");
            unlock.addProperty("action", "dz://android?action=open_vip&param=" + java.net.URLEncoder.encode(
                    "{\"bookId\":\"" + bookId + "\"}", java.nio.charset.StandardCharsets.UTF_8));
            order.add("unlockOperate", unlock);
            if (balance < price) {
                // short of coins, the page's main button opens the task panel of reward videos
                order.addProperty("buttonText", "看" + (videos - watched) + "个视频免费解锁");
                order.addProperty("buttonTips", "看" + (videos - watched) + "个视频免费解锁");
            }
        } else if (balance < price && order.get("style").getAsInt() == 0) {
            // Short of coins: the page's link offers to pay for the locked chapters from this one at once.
            order.add("batchUnlockAct", batchUnlockAct(u, bookId, index));
        }
        order.addProperty("showWatch", 1);
        order.addProperty("selectWatch", u.autoBuyBooks.contains(bookId) ? 1 : 0);
        d.add("orderPageVo", order);
        return d;
    }

    /** BatchUnlockAct: one gear (the locked chapters from index on) paid as an order, with the pay ways. */
    private JsonObject batchUnlockAct(State.User u, String bookId, int index) {
        JsonObject act = new JsonObject();
        act.addProperty("title", "批量解锁");
        act.addProperty("subtitle", "从第" + (index + 1) + "章起解锁后续章节");
        act.addProperty("chapterIndex", "第" + (index + 1) + "章");
        act.addProperty("text", "批量解锁后续章节");
        act.addProperty("title2", "支付方式");
        act.addProperty("source", "reader");
        act.addProperty("isPriorityPop", 0);
        act.addProperty("forcGear", 1);
        act.addProperty("showAgreement", 0);
        JsonArray gears = new JsonArray();
        gears.add(batchGear(u, bookId, index));
        act.add("batchUnlockGear", gears);
        JsonArray ways = new JsonArray();
        for (JsonElement e : data.config.getAsJsonArray("payWays")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("selected", ways.size() == 0);
            ways.add(w);
        }
        act.add("allZcList", ways);
        return act;
    }

    /** The batch gear: the user's locked chapters from index on, their coin price as money (100 coins a yuan, rounded up). */
    private JsonObject batchGear(State.User u, String bookId, int index) {
        return batchGear(u, bookId, index, Integer.MAX_VALUE);
    }

    /** The batch gear of at most max locked chapters from index on. */
    private JsonObject batchGear(State.User u, String bookId, int index, int max) {
        JsonArray ids = new JsonArray();
        int coins = 0;
        for (int i = index; i < data.chapters(bookId).size() && ids.size() < max; i++) {
            if (locked(u, bookId, i)) {
                ids.add(data.chapters(bookId).get(i).get("chapterId").getAsString());
                coins += data.chapters(bookId).get(i).get("price").getAsInt();
            }
        }
        int money = (coins + 99) / 100;
        JsonObject g = new JsonObject();
        g.addProperty("id", "batch");
        g.addProperty("unlockNum", ids.size());
        g.addProperty("price", String.valueOf(money));
        g.addProperty("priceText", money + "元");
        g.addProperty("srcPriceText", coins + "书币");
        g.addProperty("buttonText", "支付" + money + "元解锁" + ids.size() + "章");
        g.addProperty("verifyParam", bookId + ":" + index);
        g.addProperty("money", money);
        g.addProperty("title", "批量解锁" + ids.size() + "章");
        g.add("chapters", ids);
        return g;
    }

    // ---------------------------------------------------------------- recharge and VIP orders

    /** How long (s) the app keeps asking about an order it handed to the pay stand-in. */
    private static final int ORDER_QUERY_SECONDS = 5;

    private JsonElement pay(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        switch (c.tag) {
            case "1401": case "1404": {
                // The gears (coins: gearLx 1; VIP: gearLx 2) and pay ways; the VIP page (1404) only VIP gears.
                boolean vipOnly = c.tag.equals("1404");
                JsonArray gears = new JsonArray();
                if (!vipOnly) {
                    for (JsonElement e : data.config.getAsJsonArray("rechargeGears")) {
                        gears.add(moneyBean(u, e.getAsJsonObject(), 1, gears.size() == 0));
                    }
                }
                for (JsonElement e : data.config.getAsJsonArray("vipGears")) {
                    gears.add(moneyBean(u, e.getAsJsonObject(), 2, gears.size() == 0));
                }
                d.addProperty("subtitle", "余额 " + u.coins + " 书币 + " + u.bonus + " 赠币"
                        + (u.isVip() ? "，会员至 " + date(u.vipEnd) : ""));
                d.add("gearList", gears);
                JsonArray ways = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("payWays")) {
                    JsonObject w = e.getAsJsonObject().deepCopy();
                    w.addProperty("icon", "");
                    w.addProperty("selected", ways.size() == 0);
                    ways.add(w);
                }
                d.add("payWayList", ways);
                // All pay ways, the first zcNum of them shown before "more" is tapped.
                d.addProperty("zcNum", ways.size());
                d.addProperty("zcText", "更多支付方式");
                d.add("allZcList", ways);
                d.addProperty("checkAgreement", 0);
                d.addProperty("showAgreement", 1);
                d.addProperty("showPayWay", 1);
                d.addProperty("showStuck", usableCoupons(u).isEmpty() ? 0 : 1);
                d.addProperty("hasStuck", usableCoupons(u).isEmpty() ? 0 : 1);
                // The pay ways show (with their title) under the gears.
                d.addProperty("forcGear", 1);
                d.addProperty("title", vipOnly ? "开通会员" : "充值金额");
                d.addProperty("title2", "支付方式");
                if (vipOnly) {
                    d.addProperty("vipStatus", u.isVip() ? 1 : 0);
                    d.addProperty("vipEndDate", u.isVip() ? date(u.vipEnd) : "");
                    d.addProperty("buttonText", u.isVip() ? "立即续费 Q元" : "立即开通 Q元");
                    // The VIP order still waiting for payment, if any.
                    for (State.Order o : state.ordersOf(u.userId)) {
                        if (o.status == 0 && o.kind.equals("vip")) {
                            d.addProperty("waitZfId", o.orderId);
                            break;
                        }
                    }
                }
                return d;
            }
            case "1402": {
                // A new order for a gear, unpaid; it is paid only through State.pay (the pay platform's notice).
                JsonObject gear = null;
                String kind = "recharge";
                for (String list : new String[] {"rechargeGears", "vipGears"}) {
                    for (JsonElement e : data.config.getAsJsonArray(list)) {
                        if (e.getAsJsonObject().get("gearId").getAsString().equals(c.str("id"))) {
                            gear = e.getAsJsonObject();
                            kind = list.equals("vipGears") ? "vip" : "recharge";
                        }
                    }
                }
                if (c.str("sourceType").equals("7") && c.str("verifyParam").contains(":")) {
                    // A batch unlock: its gear again from the user's locked chapters (book:index in verifyParam).
                    String[] v = c.str("verifyParam").split(":");
                    JsonObject g = data.book(v[0]) == null ? null : batchGear(u, v[0], Integer.parseInt(v[1]));
                    gear = g == null || g.get("unlockNum").getAsInt() == 0 ? null : g;
                    kind = "batch";
                }
                JsonElement extend = c.params.get("sourceExtend");
                if (c.str("sourceType").equals("6") && c.str("verifyParam").contains(":") && extend != null && extend.isJsonObject()) {
                    // A batch order the balance does not cover: its gear's chapters (book:count in verifyParam) from the
                    // reader's chapter (in sourceExtend), paid as money.
                    String[] v = c.str("verifyParam").split(":");
                    int from = data.book(v[0]) == null ? -1 : data.chapterIndex(v[0], Call.text(extend.getAsJsonObject().get("chapterId")));
                    JsonObject g = from < 0 ? null : batchGear(u, v[0], from, Integer.parseInt(v[1]));
                    gear = g == null || g.get("unlockNum").getAsInt() == 0 ? null : g;
                    kind = "batch";
                }
                if (gear == null) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", "充值档位不存在");
                    return d;
                }
                State.Order o = state.newOrder(u, kind, gear);
                String coupon = c.str("stuckId");
                int money = gear.get("money").getAsInt();
                JsonObject t = couponTemplate(coupon);
                if (t != null && usableCoupons(u).contains(coupon)
                        && couponFits(t, kind.equals("vip") ? 2 : 1, money)) {
                    o.coupon = coupon;
                    money -= t.get("stuckPrice").getAsInt();
                }
                String descId = c.str("descId").isEmpty() ? "wx" : c.str("descId");
                d.addProperty("status", 1);
                d.addProperty("orderNum", o.orderId);
                d.addProperty("descId", descId);
                d.addProperty("money", String.valueOf(money));
                d.addProperty("time", ORDER_QUERY_SECONDS);
                d.addProperty("pfPop", 0);
                JsonObject payOrder = new JsonObject();
                payOrder.addProperty("orderNum", o.orderId);
                payOrder.addProperty("descId", descId);
                payOrder.addProperty("money", String.valueOf(money));
                payOrder.addProperty("status", 1);
                if (descId.equals("wxwap")) {
                    // The H5 pay page: this server's page for the order (it only shows the order's state).
                    payOrder.addProperty("dpAction", base + "/pay/wxwap?orderNum=" + o.orderId);
                    payOrder.addProperty("referer", base);
                    payOrder.addProperty("tipText", "请在微信中完成支付");
                }
                d.add("payOrderInfo", payOrder);
                return d;
            }
            case "1403": {
                // What became of an order: paid (credited) or still unpaid.
                State.Order o = state.orders.get(c.str("orderNum"));
                if (o == null || !o.userId.equals(u.userId)) {
                    throw new Refusal(1, "订单不存在");
                }
                d.addProperty("orderNum", o.orderId);
                d.addProperty("status", o.status == 1 ? 1 : 0);
                d.addProperty("tip", o.status == 1 ? "支付成功" : o.status == 2 ? "订单已取消" : "订单未支付");
                d.add("userInfoVo", userInfo(u));
                return d;
            }
            case "1534": {
                // Cancel the user's unpaid orders (or the one named).
                String only = c.str("cancelWaitZfOrder");
                int n = 0;
                for (State.Order o : state.ordersOf(u.userId)) {
                    if (o.status == 0 && (only.isEmpty() || only.equals(o.orderId) || only.equals("1"))) {
                        o.status = 2;
                        n++;
                    }
                }
                d.addProperty("cancelWaitZfOrderStatus", n > 0 ? 1 : 0);
                d.addProperty("cancelWaitZfOrderMsg", n > 0 ? "订单已取消" : "没有待支付的订单");
                return d;
            }
            case "1405": case "1408": {
                // The user's coupons for a gear of this kind (gearType: 1 coins, 2 VIP) and price
                // (1405: valid and invalid ones, 1408: the best valid one).
                double mon = c.params.has("mon") ? c.params.get("mon").getAsDouble() : 0;
                int gearType = c.params.has("gearType") ? c.params.get("gearType").getAsInt() : 1;
                JsonArray list = new JsonArray();
                JsonArray invalid = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("coupons")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!usableCoupons(u).contains(t.get("cId").getAsString())) {
                        continue;
                    }
                    JsonObject o = couponItem(u, t);
                    if (couponFits(t, gearType, mon)) {
                        o.addProperty("couponType", 0);
                        list.add(o);
                    } else if ((t.get("jumpPosition").getAsInt() == 1) == (gearType == 2)) {
                        o.addProperty("useScene", "未满" + t.get("limitPrice").getAsInt() + "元不可用");
                        o.addProperty("couponType", 1);
                        invalid.add(o);
                    }
                }
                if (c.tag.equals("1408")) {
                    JsonObject best = bestCoupon(u, gearType, mon);
                    return best == null ? d : best;
                }
                d.add("validList", list);
                d.add("invalidList", invalid);
                return d;
            }
            case "1528":
                // VIP lottery draw: none is configured.
                d.addProperty("code", 1);
                d.addProperty("msg", "暂无抽奖活动");
                return d;
            default: {
                // 1527 VIP success page: the rights a VIP user now has (no coupon award or lottery is configured).
                if (u.isVip()) {
                    JsonArray rights = new JsonArray();
                    for (JsonElement e : data.config.getAsJsonArray("vipRights")) {
                        JsonObject r = e.getAsJsonObject().deepCopy();
                        r.addProperty("icon", "");
                        rights.add(r);
                    }
                    d.add("equityVos", rights);
                }
                return d;
            }
        }
    }

    /** The recharge page (1401) for a locked chapter or episode the balance cannot pay. */
    private JsonElement rechargeOffer(State.User u) {
        Call offer = new Call("1401", new JsonObject(), new JsonObject());
        offer.user = u;
        return pay(offer);
    }

    /** The VIP page (1404) for a members' book's locked chapter. */
    private JsonElement vipOffer(State.User u) {
        Call offer = new Call("1404", new JsonObject(), new JsonObject());
        offer.user = u;
        return pay(offer);
    }

    /** A book whose locked chapters also unlock by watching reward videos (adUnlock 1 in the data). */
    private boolean adUnlock(String bookId) {
        JsonObject b = data.book(bookId);
        return b != null && b.has("adUnlock") && b.get("adUnlock").getAsInt() == 1;
    }

    /** IaaTaskConfigVo: one task per reward video the chapter takes, those the user watched done (status 2). */
    private JsonObject iaaTasks(State.User u, String chapterId) {
        JsonObject cfg = data.config.getAsJsonObject("readerIaaTasks");
        int videos = cfg.get("videos").getAsInt();
        int watched = u.adViews.getOrDefault(chapterId, 0);
        JsonObject o = new JsonObject();
        JsonArray tasks = new JsonArray();
        for (int i = 0; i < videos; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("taskName", "第" + (i + 1) + "个视频");
            t.addProperty("subText", i == videos - 1 ? "解锁本章" : "看完继续");
            t.addProperty("status", i < watched ? 2 : 0);
            tasks.add(t);
        }
        o.add("iaaTasks", tasks);
        o.addProperty("topTitle", "看FnS3" + (videos - watched) + "FnE3个视频，免费解锁本章");
        o.addProperty("autoWatchVideoDesc", "秒后自动看视频");
        o.addProperty("countDown", cfg.get("countDown").getAsLong());
        o.addProperty("memberPriceText", "开通会员 免广告");
        o.addProperty("closeTipText", "不自动看视频");
        JsonObject ad = new JsonObject();
        ad.addProperty("id", "iaa-" + chapterId);
        JsonObject info = new JsonObject();
        info.addProperty("advertId", cfg.get("advertId").getAsString());
        info.addProperty("locationId", cfg.get("locationId").getAsString());
        ad.add("advertInfoVo", info);
        o.add("advertOperate", ad);
        return o;
    }

    /** The reader's bottom ad slot (an operation with its ad and refresh rules). */
    private JsonObject readerBottomAd() {
        JsonObject cfg = data.config.getAsJsonObject("readerBottomAd");
        JsonObject o = new JsonObject();
        o.addProperty("id", cfg.get("id").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("advertId", cfg.get("advertId").getAsString());
        info.addProperty("locationId", cfg.get("locationId").getAsString());
        o.add("advertInfoVo", info);
        for (String k : new String[] {"refreshInterval", "showAgainTime", "startChapterId"}) {
            o.addProperty(k, cfg.get(k).getAsInt());
        }
        return o;
    }

    /** The coupon of the data set with that id, or null. */
    private JsonObject couponTemplate(String id) {
        for (JsonElement e : data.config.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("cId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a coupon takes a gear: VIP coupons (jumpPosition 1) VIP gears (gearLx 2), others coin gears, from its price limit on. */
    private static boolean couponFits(JsonObject t, int gearLx, double mon) {
        return (t.get("jumpPosition").getAsInt() == 1) == (gearLx == 2) && mon >= t.get("limitPrice").getAsInt();
    }

    /** A coupon as RechargeCouponItemBean. */
    private JsonObject couponItem(State.User u, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("cId").getAsString());
        o.addProperty("name", t.get("title").getAsString());
        o.addProperty("mon", t.get("stuckPrice").getAsInt());
        o.addProperty("monText", t.get("stuckPrice").getAsInt() + t.get("stuckUnit").getAsString());
        o.addProperty("limitDesc", t.get("des").getAsString());
        long deadline = u.created + t.get("days").getAsLong() * 24 * 3600 * 1000;
        o.addProperty("expireDaysDesc", date(deadline) + "到期");
        o.addProperty("deadline", deadline);
        o.addProperty("useScene", t.get("jumpPosition").getAsInt() == 1 ? "开通会员可用" : "充值可用");
        return o;
    }

    /** The user's usable coupon worth most for a gear, or null. */
    private JsonObject bestCoupon(State.User u, int gearLx, double mon) {
        JsonObject best = null;
        for (JsonElement e : data.config.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (usableCoupons(u).contains(t.get("cId").getAsString()) && couponFits(t, gearLx, mon)
                    && (best == null || best.get("mon").getAsInt() < t.get("stuckPrice").getAsInt())) {
                best = couponItem(u, t);
            }
        }
        return best;
    }

    /** A gear as RechargeMoneyBean, with the user's best coupon for it. */
    private JsonObject moneyBean(State.User u, JsonObject g, int lx, boolean selected) {
        JsonObject o = new JsonObject();
        int money = g.get("money").getAsInt();
        o.addProperty("id", g.get("gearId").getAsString());
        o.addProperty("gearLx", lx);
        o.addProperty("gearStyle", 0);
        o.addProperty("mon", String.valueOf(money));
        o.addProperty("monText", String.valueOf(money));
        o.addProperty("monUnit", "元");
        if (lx == 1) {
            int bonus = g.get("bonus").getAsInt();
            o.addProperty("name", g.get("coins").getAsInt() + "书币");
            o.addProperty("topDesc", g.get("coins").getAsInt() + "书币");
            o.addProperty("middleDesc", bonus > 0 ? "+" + bonus + "赠币" : "");
            // what a coin gear's card shows under its price: the coins and the bonus it gives
            o.addProperty("desc", g.get("coins").getAsInt() + "书币" + (bonus > 0 ? " +" + bonus + "赠币" : ""));
            o.addProperty("bottomDesc", money + "元");
        } else {
            o.addProperty("name", g.get("title").getAsString());
            o.addProperty("topDesc", g.get("title").getAsString());
            o.addProperty("middleDesc", g.get("days").getAsInt() + "天");
            o.addProperty("bottomDesc", g.get("renew").getAsInt() == 1 ? "自动续费，可随时取消" : "");
        }
        o.addProperty("verifyParam", g.get("gearId").getAsString() + ":" + money);
        JsonArray ways = new JsonArray();
        for (JsonElement w : data.config.getAsJsonArray("payWays")) {
            ways.add(w.getAsJsonObject().get("descId").getAsString());
        }
        o.add("zCList", ways);
        o.addProperty("selected", selected);
        // the gear chosen when the page opens
        o.addProperty("check", selected ? 1 : 0);
        JsonObject best = bestCoupon(u, lx, money);
        if (best != null) {
            o.add("optimalStuck", best);
        }
        return o;
    }

    /** The user's unused, unexpired coupons. */
    private java.util.List<String> usableCoupons(State.User u) {
        java.util.List<String> out = new java.util.ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : data.config.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            String id = t.get("cId").getAsString();
            if (u.coupons.getOrDefault(id, 0) == 1 && u.created + t.get("days").getAsLong() * 24 * 3600 * 1000 > now) {
                out.add(id);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- welfare (sign-in, tasks, rewards, widget)

    private JsonElement welfare(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        JsonObject w = data.config.getAsJsonObject("welfare");
        switch (c.tag) {
            case "1150": {
                // The book for the home-screen widget: the one last read, else the most read one.
                State.Progress p = null;
                for (State.Progress x : u.progress.values()) {
                    if (!data.isDrama(x.bookId)) {
                        p = x;
                    }
                }
                String id = p != null ? p.bookId : byReaders().get(0).get("bookId").getAsString();
                String ch = p != null ? p.chapterId : data.chapters(id).get(0).get("chapterId").getAsString();
                d.addProperty("bookCover", coverImage(id));
                d.addProperty("bookId", id);
                d.addProperty("bookName", data.book(id).get("bookName").getAsString());
                d.addProperty("chapterId", ch);
                // the chapter's index (the app shows it 1-based)
                d.addProperty("chapter", data.chapterIndex(id, ch));
                return d;
            }
            case "1501": {
                // The welfare page: the 7-day sign-in row and the task sections with each task's state.
                // `widget` 1 = a home-screen widget is on the desktop, which completes task 21.
                if (c.integer("widget", 2) == 1) {
                    u.doneTasks.add("21");
                }
                d.add("sign", signRow(u, w));
                d.add("newUser", taskSection(u, w.getAsJsonArray("newUser"), 1, c));
                d.add("daily", taskSection(u, w.getAsJsonArray("daily"), 2, c));
                d.add("permanent", taskSection(u, w.getAsJsonArray("permanent"), 3, c));
                d.add("popupWindow", popup(u, w, c));
                if (u.guest) {
                    // A guest's claim first offers to log in (actionPos 1 before the reward, 2 with it).
                    JsonObject guide = operation(w.getAsJsonObject("loginGuide"));
                    guide.add("actionPos", w.getAsJsonObject("loginGuide").get("actionPos"));
                    d.add("loginGuideVo", guide);
                }
                return d;
            }
            case "1502": {
                int type = c.integer("actionType", 0);
                if (type >= 1 && type <= 7) {
                    // Sign in for today: only the next day of the row, once a day.
                    int next = signedInRow(u) + 1;
                    if (u.signDays.contains(today()) || type != next) {
                        d.addProperty("award", 0);
                        d.addProperty("message", u.signDays.contains(today()) ? "今日已签到" : "签到失败");
                        d.addProperty("status", 0);
                        return d;
                    }
                    u.signDays.add(today());
                    int award = w.getAsJsonArray("signAwards").get(type - 1).getAsInt();
                    grant(u, award, "签到第" + type + "天");
                    d.addProperty("award", award);
                    d.addProperty("message", "签到成功");
                    d.addProperty("status", 1);
                    // After signing in, the guide offers today's share task while it is still to do.
                    JsonObject shareTask = task(w, 25);
                    if (shareTask != null && !u.doneTasks.contains("25@" + today())) {
                        d.add("shareInfos", shareInfo(shareTask));
                    }
                    return d;
                }
                // Any other action: a task step done (daily tasks count for today).
                u.doneTasks.add(daily(type) ? type + "@" + today() : String.valueOf(type));
                d.addProperty("status", 1);
                d.addProperty("award", 0);
                return d;
            }
            default: { // 1503: claim a task's reward
                int type = c.integer("actionType", 0);
                JsonObject task = task(w, type);
                if (task == null) {
                    throw new Refusal(1, "任务不存在");
                }
                int award = 0;
                for (String key : claimable(u, task, c)) {
                    u.claimed.add(key);
                    award += task.has("steps") ? stepAward(task, key) : task.get("award").getAsInt();
                }
                if (award > 0) {
                    grant(u, award, task.get("title").getAsString());
                }
                d.addProperty("award", award);
                d.addProperty("message", award > 0 ? "领取成功" : "任务未完成");
                return d;
            }
        }
    }

    /** A book's cover for the widget: the data set has no art, so a plain block in a colour of the book's own. */
    private static String coverImage(String bookId) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(62, 86, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (bookId.hashCode() & 0x7f7f7f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            return "";
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /**
     * The welfare page's pop-up: the first configured operation that fits the user and was not shown to them
     * today ("pushOff": only while notifications are off); showing it counts.
     */
    private JsonObject popup(State.User u, JsonObject w, Call c) {
        for (JsonElement e : w.getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            boolean fits = !p.get("rule").getAsString().equals("pushOff") || !"1".equals(c.header("push"));
            if (fits && u.seenOperations.add(p.get("id").getAsString() + "@" + today())) {
                return operation(p);
            }
        }
        return null;
    }

    /** An operation (OperationBean) from its config; one about a book takes its texts from the book and opens it. */
    private JsonObject operation(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "activityId", "actType", "title", "showText", "buttonText", "action"}) {
            if (p.has(key)) {
                o.add(key, p.get(key));
            }
        }
        o.addProperty("image", "");
        if (p.has("bookId")) {
            String bookId = p.get("bookId").getAsString();
            JsonObject book = data.book(bookId);
            if (!o.has("title")) {
                o.addProperty("title", book.get("bookName").getAsString());
            }
            o.addProperty("text1", book.get("bookName").getAsString());
            o.addProperty("action", "dz://android?action=book_detail&param=" + java.net.URLEncoder.encode(
                    "{\"bookId\":\"" + bookId + "\"}", java.nio.charset.StandardCharsets.UTF_8));
            JsonObject vo = new JsonObject();
            vo.addProperty("label1", book.get("categoryName").getAsString());
            vo.addProperty("label2", book.get("finished").getAsInt() == 1 ? "完结" : "连载");
            vo.addProperty("recommendReason", book.get("introduction").getAsString());
            vo.addProperty("popCountDownSeconds", 0);
            o.add("actTypeVo12", vo);
        }
        return o;
    }

    /** The configured operation (config "operations") with that id, or null. */
    private JsonObject configuredOperation(String id) {
        for (JsonElement e : data.config.getAsJsonArray("operations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The first live operation of a scene that the user was not shown today and that has something to offer them,
     * as OperationBean; showing it counts. bookId: the book the reader opens.
     */
    private JsonObject liveOperation(State.User u, String scene, String bookId) {
        for (String id : state.liveOperations) {
            JsonObject p = configuredOperation(id);
            if (p == null || !p.get("scene").getAsString().equals(scene) || u.seenOperations.contains(id + "@" + today())) {
                continue;
            }
            JsonObject o = marketing(u, p, bookId);
            if (o != null) {
                u.seenOperations.add(id + "@" + today());
                return o;
            }
        }
        return null;
    }

    /** An operation pop-up from its config, with what its kind (actType) offers this user; null when nothing. */
    private JsonObject marketing(State.User u, JsonObject p, String bookId) {
        JsonObject o = p.deepCopy();
        for (String k : new String[] {"scene", "coupon", "gearId", "advertId", "tasks", "chapterIndex", "viewingDepth",
                "topTitle", "memberPriceText", "autoWatchVideoDesc"}) {
            o.remove(k);
        }
        JsonObject ad = new JsonObject();
        if (p.has("advertId")) {
            ad.add("advertId", p.get("advertId"));
            ad.addProperty("locationId", p.get("id").getAsString());
        }
        switch (p.get("actType").getAsInt()) {
            case 3: {
                // a coupon, with its own texts
                JsonObject t = couponTemplate(p.get("coupon").getAsString());
                if (u.coupons.containsKey(t.get("cId").getAsString())) {
                    return null;
                }
                JsonObject item = couponItem(u, t);
                item.addProperty("expireDaysDesc", "领取后" + t.get("days").getAsInt() + "天内有效");
                o.add("stuckInfo", item);
                return o;
            }
            case 4: {
                // the gear with the user's best coupon for it
                JsonObject g = gear(p.get("gearId").getAsString());
                JsonObject best = bestCoupon(u, 1, g.get("money").getAsInt());
                if (best == null) {
                    return null;
                }
                o.addProperty("discountPrice", String.valueOf(best.get("mon").getAsInt()));
                return o;
            }
            case 5: case 6: case 7: {
                // a pay page: the VIP gears (5), or one coin gear (6, 7)
                Call offer = new Call(p.get("actType").getAsInt() == 5 ? "1404" : "1401", new JsonObject(), new JsonObject());
                offer.user = u;
                JsonObject cge = pay(offer).getAsJsonObject();
                if (p.has("gearId")) {
                    JsonArray one = new JsonArray();
                    one.add(moneyBean(u, gear(p.get("gearId").getAsString()), 1, true));
                    cge.add("gearList", one);
                }
                JsonObject page = new JsonObject();
                page.add("cgeInfo", cge);
                if (p.has("buttonText")) {
                    page.add("buttonText", p.get("buttonText"));
                }
                if (p.has("countDown")) {
                    page.add("countDown", p.get("countDown"));
                }
                JsonArray rights = new JsonArray();
                for (JsonElement e : data.config.getAsJsonArray("vipRights")) {
                    JsonObject r = new JsonObject();
                    r.add("title", e.getAsJsonObject().get("name"));
                    JsonArray lines = new JsonArray();
                    // the right's two lines, as its item shows them
                    lines.add(e.getAsJsonObject().get("name"));
                    lines.add(e.getAsJsonObject().get("desc"));
                    r.add("rights", lines);
                    r.addProperty("icon", "");
                    rights.add(r);
                }
                page.add("rightList", rights);
                o.add("operaPageVo", page);
                o.addProperty("image", "");
                return o;
            }
            case 8: case 15:
                // a reward video
                o.add("advertInfoVo", ad);
                return o;
            case 14: {
                // the IAA task panel: its tasks (none done: the server is told of no watched video) and the video
                JsonObject panel = new JsonObject();
                JsonArray tasks = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("tasks")) {
                    JsonObject t = new JsonObject();
                    t.add("taskName", e);
                    t.addProperty("status", 1);
                    tasks.add(t);
                }
                panel.add("iaaTasks", tasks);
                for (String k : new String[] {"topTitle", "memberPriceText", "autoWatchVideoDesc"}) {
                    panel.add(k, p.get(k));
                }
                panel.add("countDown", p.get("countDown"));
                JsonObject video = new JsonObject();
                video.addProperty("id", p.get("id").getAsString());
                video.addProperty("activityId", p.get("activityId").getAsString());
                video.addProperty("actType", 8);
                video.add("advertInfoVo", ad);
                panel.add("advertOperate", video);
                o.add("iaaTaskConfigVo", panel);
                return o;
            }
            case 9: {
                // the highlights of the book being read: a chapter further on
                java.util.List<JsonObject> chs = data.chapters(bookId);
                int index = p.get("chapterIndex").getAsInt();
                if (bookId == null || data.stories.containsKey(bookId) || chs.size() <= index) {
                    return null;
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("chapterId", chs.get(index).get("chapterId").getAsString());
                vo.addProperty("chapterIndex", index + 1);
                vo.add("viewingDepth", p.get("viewingDepth"));
                o.add("actTypeVo9", vo);
                // its link: the chapter in the reader
                o.addProperty("action", "dz://android?action=reader&param=" + java.net.URLEncoder.encode("{\"bookId\":\"" + bookId
                        + "\",\"chapterId\":\"" + vo.get("chapterId").getAsString() + "\"}", java.nio.charset.StandardCharsets.UTF_8));
                o.addProperty("image", "");
                o.addProperty("title", data.book(bookId).get("bookName").getAsString());
                return o;
            }
            case 10: {
                // other books to read: every book and short story but the one being read
                JsonArray books = new JsonArray();
                for (java.util.Map<String, JsonObject> m : java.util.List.of(data.books, data.stories)) {
                    for (JsonObject b : m.values()) {
                        String id = b.get("bookId").getAsString();
                        if (id.equals(bookId)) {
                            continue;
                        }
                        JsonObject r = new JsonObject();
                        r.addProperty("id", id);
                        r.addProperty("bookId", id);
                        r.addProperty("title", b.get("bookName").getAsString());
                        r.addProperty("desc", b.get("introduction").getAsString());
                        r.addProperty("img", cover(b));
                        r.addProperty("shortTag", data.stories.containsKey(id) ? "1" : "0");
                        books.add(r);
                    }
                }
                JsonObject rec = new JsonObject();
                rec.addProperty("recommendBookStyle", 1);
                rec.add("recommendBookInfo", books);
                o.add("recommendVo", rec);
                return o;
            }
            default:
                return o;
        }
    }

    /** The coin or VIP gear with that id. */
    private JsonObject gear(String gearId) {
        for (String list : new String[] {"rechargeGears", "vipGears"}) {
            for (JsonElement e : data.config.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("gearId").getAsString().equals(gearId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The configured task of that action type, or null. */
    private static JsonObject task(JsonObject w, int type) {
        for (String section : new String[] {"newUser", "daily", "permanent"}) {
            for (JsonElement e : w.getAsJsonArray(section)) {
                if (e.getAsJsonObject().get("actionType").getAsInt() == type) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The share task's ShareInfoBean: the most read book, to WeChat friends (scene 0) or moments (1). */
    private JsonObject shareInfo(JsonObject task) {
        JsonObject book = byReaders().get(0);
        String bookId = book.get("bookId").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(task.get("actionType").getAsInt()));
        info.addProperty("title", task.get("title").getAsString());
        info.addProperty("award", task.get("award").getAsInt());
        JsonArray items = new JsonArray();
        for (int scene = 0; scene <= 1; scene++) {
            JsonObject it = new JsonObject();
            it.addProperty("id", bookId);
            it.addProperty("shareScene", scene);
            it.addProperty("shareChannelCode", scene == 0 ? "wx_friend" : "wx_moments");
            it.addProperty("shareType", 1);
            it.addProperty("shareTitle", book.get("bookName").getAsString());
            it.addProperty("content", book.has("introduction") ? book.get("introduction").getAsString() : "");
            it.addProperty("img", "");
            it.addProperty("link", "/huodong/share.html?bookId=" + bookId);
            it.addProperty("position", scene + 1);
            items.add(it);
        }
        info.add("shareConfInfoVos", items);
        return info;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String dayBefore(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.format(new Date(f.parse(day).getTime() - 24L * 3600 * 1000));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** How many days in a row (ending today or yesterday) the user signed in, within a 7-day row. */
    private static int signedInRow(State.User u) {
        String day = u.signDays.contains(today()) ? today() : dayBefore(today());
        int n = 0;
        while (u.signDays.contains(day)) {
            n++;
            day = dayBefore(day);
        }
        boolean todayDone = u.signDays.contains(today());
        return n == 0 ? 0 : todayDone ? (n - 1) % 7 + 1 : n % 7;
    }

    private JsonObject signRow(State.User u, JsonObject w) {
        int done = signedInRow(u);
        boolean todayDone = u.signDays.contains(today());
        int todayIndex = todayDone ? done : done + 1;
        JsonObject sign = new JsonObject();
        sign.addProperty("actionType", Math.min(7, done + 1));
        sign.addProperty("signed", todayDone ? 1 : 0);
        sign.addProperty("buttonText", todayDone ? "今日已签到" : "立即签到");
        JsonArray items = new JsonArray();
        JsonArray awards = w.getAsJsonArray("signAwards");
        for (int i = 1; i <= 7; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("text", i == todayIndex ? "今天" : "第" + i + "天");
            o.addProperty("award", awards.get(i - 1).getAsInt());
            o.addProperty("today", i == todayIndex ? 1 : 0);
            o.addProperty("status", i <= done ? 1 : 0);
            items.add(o);
        }
        sign.add("items", items);
        return sign;
    }

    /** A task section (WelfareItem): each task with status 0 to do, 1 reward to claim, 2 claimed. */
    private JsonObject taskSection(State.User u, JsonArray tasks, int taskType, Call c) {
        JsonArray items = new JsonArray();
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            int type = t.get("actionType").getAsInt();
            o.addProperty("actionType", type);
            o.addProperty("title", t.get("title").getAsString());
            o.addProperty("subTitle", t.get("subTitle").getAsString());
            int status = !claimable(u, t, c).isEmpty() ? 1 : allClaimed(u, t) ? 2 : 0;
            o.addProperty("status", status);
            o.addProperty("buttonText", status == 1 ? "领取" : status == 2 ? "已领取" : "去完成");
            if (t.has("steps")) {
                int minutes = (int) (today().equals(u.readDay) ? u.readTodaySeconds / 60 : 0);
                JsonArray subs = new JsonArray();
                int award = 0;
                for (JsonElement st : t.getAsJsonArray("steps")) {
                    JsonObject sub = new JsonObject();
                    int m = st.getAsJsonObject().get("minute").getAsInt();
                    sub.addProperty("minute", m);
                    sub.addProperty("award", st.getAsJsonObject().get("award").getAsInt());
                    sub.addProperty("status", minutes >= m ? 1 : 0);
                    award += st.getAsJsonObject().get("award").getAsInt();
                    subs.add(sub);
                }
                o.add("subItems", subs);
                State.Progress last = null;
                for (State.Progress x : u.progress.values()) {
                    if (!data.isDrama(x.bookId)) {
                        last = x;
                    }
                }
                if (last != null) {
                    // "Go read" opens the book last read.
                    o.addProperty("bookId", last.bookId);
                    o.addProperty("chapterId", last.chapterId);
                    o.addProperty("shortTag", 0);
                }
                o.addProperty("readMinutes", minutes);
                o.addProperty("totalMinutes", subs.get(subs.size() - 1).getAsJsonObject().get("minute").getAsInt());
                o.addProperty("award", award);
            } else {
                o.addProperty("award", t.get("award").getAsInt());
            }
            if (type == 25) {
                o.add("shareConfInfosVo", shareInfo(t));
            }
            if (t.has("pushTitle")) {
                JsonObject push = new JsonObject();
                push.addProperty("title", t.get("pushTitle").getAsString());
                push.addProperty("body", t.get("pushBody").getAsString());
                o.add("pushInfo", push);
            }
            items.add(o);
        }
        JsonObject section = new JsonObject();
        section.add("items", items);
        section.addProperty("taskType", taskType);
        return section;
    }

    /** The reward keys of a task that are done and not yet claimed. */
    private java.util.List<String> claimable(State.User u, JsonObject t, Call c) {
        int type = t.get("actionType").getAsInt();
        String rule = t.get("rule").getAsString();
        String day = today();
        java.util.List<String> keys = new java.util.ArrayList<>();
        if (rule.equals("read")) {
            long minutes = day.equals(u.readDay) ? u.readTodaySeconds / 60 : 0;
            for (JsonElement st : t.getAsJsonArray("steps")) {
                int m = st.getAsJsonObject().get("minute").getAsInt();
                if (minutes >= m) {
                    keys.add(type + ":" + m + "@" + day);
                }
            }
        } else {
            String key = daily(type) ? type + "@" + day : String.valueOf(type);
            boolean done;
            switch (rule) {
                case "always": done = true; break;
                case "login": done = !u.guest; break;
                case "prefer": done = !u.prefer.isEmpty() || u.sex > 0; break;
                case "paid": done = paidOn(u, null); break;
                case "paidToday": done = paidOn(u, day); break;
                case "shelfToday": done = u.doneTasks.contains("16@" + day); break;
                case "push": done = "1".equals(c.header("push")); break;
                default: done = u.doneTasks.contains(key); break;
            }
            if (done) {
                keys.add(key);
            }
        }
        keys.removeIf(u.claimed::contains);
        return keys;
    }

    private boolean allClaimed(State.User u, JsonObject t) {
        int type = t.get("actionType").getAsInt();
        String day = today();
        if (t.has("steps")) {
            for (JsonElement st : t.getAsJsonArray("steps")) {
                if (!u.claimed.contains(type + ":" + st.getAsJsonObject().get("minute").getAsInt() + "@" + day)) {
                    return false;
                }
            }
            return true;
        }
        return u.claimed.contains(daily(type) ? type + "@" + day : String.valueOf(type));
    }

    /** Daily tasks (14..18, and 25 share) count per day; the others once. */
    private static boolean daily(int type) {
        return type >= 14 && type <= 18 || type == 25;
    }

    /** Whether the user paid a recharge/VIP order (on that day, or ever for null). */
    private static boolean paidOn(State.User u, String day) {
        for (JsonObject r : u.ledger) {
            if (r.get("type").getAsString().equals("recharge")
                    && (day == null || new SimpleDateFormat("yyyy-MM-dd").format(new Date(r.get("time").getAsLong())).equals(day))) {
                return true;
            }
        }
        return false;
    }

    private static int stepAward(JsonObject task, String key) {
        int minute = Integer.parseInt(key.substring(key.indexOf(':') + 1, key.indexOf('@')));
        for (JsonElement st : task.getAsJsonArray("steps")) {
            if (st.getAsJsonObject().get("minute").getAsInt() == minute) {
                return st.getAsJsonObject().get("award").getAsInt();
            }
        }
        return 0;
    }

    /** Bonus coins for a welfare reward, with its record. */
    private static void grant(State.User u, int award, String title) {
        u.bonus += award;
        State.record(u, "grant", title, award);
    }

    // ---------------------------------------------------------------- categories (CategoryMainData, CategoryDetailBean)

    private JsonElement category(Call c) {
        JsonObject d = new JsonObject();
        if (c.tag.equals("1108")) {
            // The channel tabs (male/female; the asked one, else the caller's sex, is checked) and the
            // categories of the checked channel, hot ones (the most books) first.
            String channel = c.str("channelId");
            if (!channel.equals("1") && !channel.equals("2")) {
                channel = c.user.sex == 2 || "2".equals(c.str("sex")) ? "2" : "1";
            }
            JsonArray channels = new JsonArray();
            String[] names = {"男生", "女生"};
            for (int i = 1; i <= 2; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("channelId", String.valueOf(i));
                o.addProperty("name", names[i - 1]);
                o.addProperty("sex", String.valueOf(i));
                o.addProperty("isCheck", channel.equals(String.valueOf(i)) ? 1 : 0);
                channels.add(o);
            }
            d.add("categoryChannelList", channels);
            java.util.List<JsonObject> cats = new java.util.ArrayList<>();
            for (JsonElement e : data.channels.getAsJsonArray("categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (cat.get("sex").getAsString().equals(channel)) {
                    cats.add(cat);
                }
            }
            JsonArray groups = new JsonArray();
            java.util.List<JsonObject> hot = new java.util.ArrayList<>(cats);
            hot.sort((a, b) -> booksIn(b.get("categoryId").getAsString()) - booksIn(a.get("categoryId").getAsString()));
            groups.add(categoryGroup("hot", "热门分类", 1, hot.subList(0, Math.min(2, hot.size()))));
            groups.add(categoryGroup("all", "全部分类", 2, cats));
            d.add("categoryList", groups);
            return d;
        }
        // A category's books, filtered by status and length, sorted, in pages of ten; the first call also gets
        // the choices.
        String category = c.str("categoryId");
        int status = c.integer("bookStatus", 0);
        int wordNum = c.integer("wordNum", 0);
        int sort = c.integer("sort", 1);
        int page = Math.max(1, c.integer("page", 1));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject b : ranked(sort == 2 ? "score" : sort == 3 ? "bookId" : "readNum")) {
            int words = b.get("wordNum").getAsInt();
            int finished = b.get("finished").getAsInt();
            if ((category.isEmpty() || b.get("categoryId").getAsString().equals(category))
                    && (status == 0 || (status == 2) == (finished == 1))
                    && (wordNum == 0 || (wordNum == 1) == (words < 100000))) {
                found.add(b);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
            JsonObject b = found.get(i);
            JsonObject o = bookInfo(b, c.user);
            o.addProperty("id", b.get("bookId").getAsString());
            o.addProperty("bookCoverTag", 0);
            o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
            o.addProperty("comScore", b.get("score").getAsString());
            o.addProperty("readNum", b.get("readNum").getAsInt() / 10000 + "万人在读");
            o.add("bookMark", b.get("tags"));
            o.addProperty("shortTag", 0);
            list.add(o);
        }
        d.add("bookList", list);
        d.addProperty("hasMore", found.size() > page * 10 ? 1 : 0);
        if (c.integer("isHasCondition", 0) == 0) {
            JsonObject cond = new JsonObject();
            cond.add("bookStatusVoList", choices("bookStatus", status, "全部", "连载", "完结"));
            cond.add("wordNumList", choices("wordNum", wordNum, "不限", "10万字以下", "10万字以上"));
            JsonArray sorts = choices("sort", sort - 1, "最热", "好评", "最新");
            for (JsonElement e : sorts) {
                e.getAsJsonObject().addProperty("sort", e.getAsJsonObject().get("sort").getAsInt() + 1);
            }
            cond.add("sortList", sorts);
            d.add("categorySecondVo", cond);
        }
        return d;
    }

    private int booksIn(String categoryId) {
        int n = 0;
        for (JsonObject b : data.books.values()) {
            if (b.get("categoryId").getAsString().equals(categoryId)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject categoryGroup(String id, String title, int type, java.util.List<JsonObject> cats) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("title", title);
        g.addProperty("subTitle", title);
        g.addProperty("type", type);
        JsonArray subs = new JsonArray();
        for (JsonObject cat : cats) {
            JsonObject o = new JsonObject();
            o.addProperty("id", cat.get("categoryId").getAsString());
            o.addProperty("title", cat.get("categoryName").getAsString());
            o.addProperty("img", "");
            subs.add(o);
        }
        g.add("subCategoryVoList", subs);
        return g;
    }

    /** A list of filter choices {name, key: index, isCheck}. */
    private static JsonArray choices(String key, int checked, String... names) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", names[i]);
            o.addProperty(key, i);
            o.addProperty("isCheck", i == checked);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- dramas (VideoLoadInfo, VideoEnterBean, Rep1304)

    private JsonElement video(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        String bookId = c.str("bookId");
        switch (c.tag) {
            case "2125": {
                // The feed: each drama once, at the episode the user is on; one page holds all of them.
                JsonArray books = new JsonArray();
                if (c.str("pageFlag").isEmpty()) {
                    for (String id : data.dramas.keySet()) {
                        books.add(videoLoadInfo(u, id, currentEpisode(u, id, "")));
                    }
                }
                d.add("books", books);
                d.addProperty("hasMore", 0);
                d.addProperty("pageFlag", "1");
                d.addProperty("lastPage", "1");
                d.addProperty("validPlayTime", 3000);
                return d;
            }
            case "2301": {
                // Open a drama: the episode asked for (else where the user is), and all episodes.
                requireDrama(bookId);
                int index = currentEpisode(u, bookId, c.str("chapterId"));
                JsonObject info = videoLoadInfo(u, bookId, index);
                watched(u, bookId, index, 0);
                // the end page after the last episode recommends the drama that follows this one in the data
                java.util.List<String> ids = new java.util.ArrayList<>(data.dramas.keySet());
                JsonObject end = new JsonObject();
                end.add("recommendBookInfo", bookInfo(data.book(ids.get((ids.indexOf(bookId) + 1) % ids.size())), u));
                info.add("readEndResponse", end);
                d.add("bookInfo", info);
                JsonArray list = new JsonArray();
                for (int i = 0; i < data.chapters(bookId).size(); i++) {
                    list.add(episode(u, bookId, i, false));
                }
                d.add("chapterList", list);
                if (info.has("orderPageVo")) {
                    d.add("orderPageVo", info.get("orderPageVo"));
                }
                d.addProperty("supportHD", 1);
                d.addProperty("preloadNum", 2);
                return d;
            }
            case "2303": {
                // One episode; a confirmed unlock (or the book's auto-buy) pays it from the balance.
                requireDrama(bookId);
                int index = currentEpisode(u, bookId, c.str("chapterId"));
                if (c.integer("auWatch", 0) == 1) {
                    u.autoBuyBooks.add(bookId);
                }
                boolean preload = c.integer("preload", 0) == 1;
                if (locked(u, bookId, index) && c.integer("confirmWatch", 0) == 1 && c.str("auWatch").isEmpty() && offersAds(u, bookId, index)) {
                    // the confirm after a reward ad: it carries no auto-buy choice (the price panel's confirm does)
                    u.paidChapters.add(data.chapters(bookId).get(index).get("chapterId").getAsString());
                } else if (locked(u, bookId, index) && (c.integer("confirmWatch", 0) == 1 || (!preload && u.autoBuyBooks.contains(bookId)))) {
                    buy(u, bookId, index);
                }
                if (!preload) {
                    watched(u, bookId, index, 0);
                }
                return videoLoadInfo(u, bookId, index);
            }
            case "2304": {
                requireDrama(bookId);
                JsonObject b = data.book(bookId);
                d.addProperty("bookId", bookId);
                d.addProperty("bookName", b.get("bookName").getAsString());
                d.addProperty("coverWap", cover(b));
                d.addProperty("introduction", b.get("introduction").getAsString());
                d.addProperty("totalChapterNum", data.chapters(bookId).size());
                d.addProperty("onTheShelf", u.videoShelf.containsKey(bookId) ? 1 : 0);
                d.add("tags", b.get("tags"));
                JsonArray others = new JsonArray();
                for (JsonObject o : data.dramas.values()) {
                    if (!o.get("bookId").getAsString().equals(bookId)) {
                        JsonObject r = new JsonObject();
                        r.addProperty("bookId", o.get("bookId").getAsString());
                        r.addProperty("bookName", o.get("bookName").getAsString());
                        r.addProperty("coverWap", cover(o));
                        r.add("tags", o.get("tags"));
                        others.add(r);
                    }
                }
                d.add("readDetailBookVos", others);
                int current = currentEpisode(u, bookId, c.str("currentChapterId"));
                JsonArray list = new JsonArray();
                for (int i = 0; i < data.chapters(bookId).size(); i++) {
                    JsonObject ep = data.chapters(bookId).get(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("bookId", bookId);
                    o.addProperty("chapterId", ep.get("chapterId").getAsString());
                    o.addProperty("chapterName", ep.get("chapterName").getAsString());
                    o.addProperty("index", i); // the drama pages count episodes from 0
                    // 0 free, 1 free for VIP, 2 locked, 3 unlocked.
                    int status = ep.get("price").getAsInt() == 0 ? 0
                            : u.paidChapters.contains(ep.get("chapterId").getAsString()) ? 3 : u.isVip() ? 1 : 2;
                    o.addProperty("status", status);
                    o.addProperty("isCurrentSelected", i == current);
                    list.add(o);
                }
                d.add("chapterList", list);
                return d;
            }
            case "2318": {
                // Watch report: the episode and position are stored.
                requireDrama(bookId);
                int index = data.chapterIndex(bookId, c.str("chapterId"));
                if (index < 0) {
                    throw new Refusal(1, "剧集不存在");
                }
                // an end-of-play report (type 2) of an episode the user has already left keeps the user where they are
                State.Progress place = u.progress.get(bookId);
                if (c.integer("type", 1) != 2 || place == null || place.chapterId.equals(c.str("chapterId"))) {
                    watched(u, bookId, index, (int) c.longValue("position", 0));
                }
                d.addProperty("status", 1);
                return d;
            }
            default: // 2703: draw-ad config; there are no ads
                return d;
        }
    }

    private void requireDrama(String bookId) {
        if (!data.isDrama(bookId)) {
            throw new Refusal(1, "剧集不存在");
        }
    }

    /** The episode asked for, else the one the user is on, else the first. */
    private int currentEpisode(State.User u, String bookId, String chapterId) {
        int i = data.chapterIndex(bookId, chapterId);
        if (i < 0) {
            State.Progress p = u.progress.get(bookId);
            i = p != null ? data.chapterIndex(bookId, p.chapterId) : 0;
        }
        return Math.max(0, i);
    }

    private void watched(State.User u, String bookId, int index, int pos) {
        progress(u, bookId, data.chapters(bookId).get(index).get("chapterId").getAsString(), pos, System.currentTimeMillis());
    }

    /** A paid chapter or episode the user has neither bought nor has VIP for. */
    boolean locked(State.User u, String bookId, int index) {
        JsonObject ch = data.chapters(bookId).get(index);
        return ch.get("price").getAsInt() > 0 && !u.isVip() && !u.paidChapters.contains(ch.get("chapterId").getAsString());
    }

    /** A locked episode that ads unlock: every one of an ad-mode drama; one the balance can't pay where the drama offers ads. */
    private boolean offersAds(State.User u, String bookId, int index) {
        JsonObject b = data.book(bookId);
        return b.has("adUnlock") && b.get("adUnlock").getAsInt() == 1
                || b.has("unlockOperatePop") && u.coins + u.bonus < data.chapters(bookId).get(index).get("price").getAsInt();
    }

    /** Buys a chapter or episode from the balance, bonus coins first; false when the balance is short. */
    boolean buy(State.User u, String bookId, int index) {
        JsonObject ch = data.chapters(bookId).get(index);
        int price = ch.get("price").getAsInt();
        if (u.coins + u.bonus < price) {
            return false;
        }
        int fromBonus = Math.min(u.bonus, price);
        u.bonus -= fromBonus;
        u.coins -= price - fromBonus;
        u.paidChapters.add(ch.get("chapterId").getAsString());
        State.record(u, "consume", data.book(bookId).get("bookName").getAsString() + " " + ch.get("chapterName").getAsString(), price);
        return true;
    }

    /** VideoLoadInfo: the drama with one episode, its media when open, else the unlock offer. */
    private JsonObject videoLoadInfo(State.User u, String bookId, int index) {
        JsonObject b = data.book(bookId);
        JsonObject o = bookInfo(b, u);
        o.addProperty("currentChapterId", data.chapters(bookId).get(index).get("chapterId").getAsString());
        o.addProperty("onTheShelf", u.videoShelf.containsKey(bookId) ? 1 : 0);
        // a drama whose episodes unlock by watching ads (adUnlock 1 in the data) plays in the app's ad mode
        boolean adMode = b.has("adUnlock") && b.get("adUnlock").getAsInt() == 1;
        o.addProperty("isIAAMode", adMode);
        o.add("chapterInfo", episode(u, bookId, index, true));
        // code: 1 open; a locked episode 4 when the balance pays it (unlock at once), 5 when it is short (order page).
        o.addProperty("code", 1);
        if (locked(u, bookId, index)) {
            JsonObject ch = data.chapters(bookId).get(index);
            int price = ch.get("price").getAsInt();
            o.addProperty("code", u.coins + u.bonus >= price ? 4 : 5);
            JsonObject order = new JsonObject();
            order.addProperty("bookId", bookId);
            order.addProperty("chapterId", ch.get("chapterId").getAsString());
            order.addProperty("totalAmount", price);
            order.addProperty("totalAmountTitle", "本集价格");
            order.addProperty("totalAmountUnit", "书币");
            order.addProperty("bookAmount", u.coins + u.bonus);
            order.addProperty("bookAmountTitle", "余额");
            order.addProperty("bookAmountUnit", "书币");
            order.addProperty("buttonTips", u.coins + u.bonus >= price ? "确认解锁" : "余额不足，去充值");
            if (u.coins + u.bonus < price) {
                order.add("cgeInfo", rechargeOffer(u));
            }
            order.addProperty("style", 0); // the price and balance panel (1 is the yearly-VIP style)
            order.addProperty("showWatch", 1);
            order.addProperty("selectWatch", u.autoBuyBooks.contains(bookId) ? 1 : 0);
            if (adMode) {
                // the ad-mode panel: the members' button, the countdown text and the ad button
                JsonObject iaa = new JsonObject();
                iaa.addProperty("text1", "开通会员 免广告看全剧");
                // the members' button opens the VIP page, for this drama
                iaa.addProperty("action", "dz://android?action=open_vip&param=" + java.net.URLEncoder.encode(
                        "{\"bookId\":\"" + bookId + "\"}", java.nio.charset.StandardCharsets.UTF_8));
                iaa.addProperty("text2", "秒后观看广告解锁本集");
                iaa.addProperty("text3", "看广告解锁本集");
                iaa.addProperty("pauseAd", 0);
                iaa.add("iaaOperateInfo", b.get("iaaOperateInfo").deepCopy());
                order.add("iaaPageShowInfoVo", iaa);
                // the seconds the panel counts down before it plays the ad itself; no try-play of a locked episode
                JsonObject countdown = new JsonObject();
                countdown.addProperty("seconds", b.get("adCountdown").getAsInt());
                countdown.addProperty("previewEnd", true);
                o.add("tryPlayInfoVo", countdown);
            } else if (offersAds(u, bookId, index)) {
                // short of coins: the offer to go on by ads
                order.add("unlockOperatePop", b.get("unlockOperatePop").deepCopy());
            }
            o.add("orderPageVo", order);
        }
        return o;
    }

    /** VideoChapterInfo: one episode, with its media links unless it is locked. */
    private JsonObject episode(State.User u, String bookId, int index, boolean withMedia) {
        java.util.List<JsonObject> eps = data.chapters(bookId);
        JsonObject ep = eps.get(index);
        JsonObject o = chapterInfo(bookId, index, false);
        o.addProperty("index", index); // the drama pages count episodes from 0 ("第${index + 1}集")
        o.addProperty("bookName", data.book(bookId).get("bookName").getAsString());
        o.addProperty("imgUrl", cover(data.book(bookId)));
        o.addProperty("watchCge", ep.get("price").getAsInt() > 0 ? 1 : 0);
        o.addProperty("totalDuration", ep.get("duration").getAsLong() * 1000);
        State.Progress p = u.progress.get(bookId);
        o.addProperty("continueStartPosition", p != null && p.chapterId.equals(ep.get("chapterId").getAsString()) ? p.pos : 0);
        if (withMedia && !locked(u, bookId, index)) {
            String url = base + ep.get("videoUrl").getAsString();
            o.addProperty("mp4720pUrl", url);
            JsonObject vo = new JsonObject();
            vo.addProperty("definition", "720p");
            // each episode is served in three definitions (1080p is the members' one: the app asks a non-member to join first)
            JsonArray infos = new JsonArray();
            for (String definition : new String[] {"540p", "720p", "1080p"}) {
                JsonObject item = new JsonObject();
                item.addProperty("url", url + "?definition=" + definition);
                item.addProperty("backup", url + "?definition=" + definition);
                item.addProperty("definition", definition);
                infos.add(item);
            }
            vo.add("videoInfos", infos);
            o.add("videoUrlVo", vo);
        }
        return o;
    }

    // ---------------------------------------------------------------- shared parts

    /** The UserInfo bean. */
    JsonObject userInfo(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("name", u.nickName);
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatar", "");
        o.addProperty("sex", u.sex);
        o.addProperty("phone", u.phone);
        o.addProperty("amount", u.coins);
        o.addProperty("award", u.bonus);
        o.addProperty("vipStatus", u.isVip() ? 1 : 0);
        o.addProperty("svipEndDate", u.isVip() ? date(u.vipEnd) : "");
        o.addProperty("personalize", u.prefer.isEmpty() ? "0" : u.prefer);
        o.addProperty("youngMode", u.teenMode);
        o.addProperty("token", u.token);
        return o;
    }

    /**
     * A book's common fields (BaseBookInfo and the list beans). Only fields whose JSON type is
     * certain go here: a wrong type (text for a number, a list for text) fails the whole parse.
     */
    JsonObject bookInfo(JsonObject b, State.User u) {
        JsonObject o = new JsonObject();
        if (b == null) {
            return o;
        }
        String id = b.get("bookId").getAsString();
        int total = data.chapters(id).size();
        o.addProperty("bookId", id);
        o.addProperty("bookName", b.get("bookName").getAsString());
        o.addProperty("author", b.get("author").getAsString());
        o.addProperty("coverWap", cover(b));
        o.addProperty("introduction", b.get("introduction").getAsString());
        o.addProperty("totalChapterNum", total);
        o.addProperty("status", b.get("finished").getAsInt());
        o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        return o;
    }

    /** A book's or drama's cover: the data set gives a path, which this server serves under its own address. */
    String cover(JsonObject b) {
        String path = b.has("coverWap") ? b.get("coverWap").getAsString() : "";
        return path.startsWith("/") ? base + path : path;
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }
}
