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

    JsonObject answer(Call call) {
        JsonObject env = new JsonObject();
        synchronized (state) {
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
     * The caller: the session of the header token; else the guest named by the header userId;
     * else a new guest (a new install, or a session that ended). A registered account is only
     * reached through its session token.
     */
    private State.User caller(Call call) {
        State.User u = state.byToken(call.header("token"));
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
            case "1533": case "1600": case "1701": case "1526": case "1522":
                return launch(c);
            case "1002": case "1003": case "1004": case "1005": case "1007": case "1008": case "1013":
            case "1016": case "1018": case "1531": case "1532": case "1015":
                return account(c);
            case "1101": case "1102": case "1107": case "1115": case "1117": case "1152": case "1153": case "1154":
                return shelf(c);
            case "1103": case "1105": case "1118": case "1119": case "1121": case "1124":
                return store(c);
            case "1111":
                return bookDetail(c);
            case "1201": case "1202": case "1203":
                return search(c);
            default:
                throw new Refusal(404, "unknown tag " + c.tag);
        }
    }

    // ---------------------------------------------------------------- launch and home config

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
                config.addProperty("forceLogin", 0);
                config.addProperty("autoPay", u.autoBuy);
                config.addProperty("tel", data.config.get("tel").getAsString());
                config.addProperty("customerUrl", "");
                config.addProperty("vipTips", u.isVip() ? "" : "开通会员，全站免费读");
                config.addProperty("readerTurnoverType", 1);
                d.add("configVo", config);
                d.add("showBottomBarList", data.config.getAsJsonArray("tabs"));
                d.addProperty("blackUtdid", 0);
                d.addProperty("freeReadTime", 0);
                d.addProperty("isNewUser", u.progress.isEmpty() && u.shelf.isEmpty() ? 1 : 0);
                return d;
            }
            case "1006":
                // Push id upload: remembered for the user.
                d.addProperty("cid", c.str("cid"));
                d.addProperty("platform", c.str("platform"));
                return d;
            case "1112": {
                // Home dialogs: the privacy update notice when the policy changed after the user last saw it;
                // the teenager notice once a day after it was first shown.
                long policyTime = data.config.get("privacyPolicyTime").getAsLong();
                long lastPrivacy = c.longer("lastPrivacyProtocolTime", 0);
                JsonObject privacy = new JsonObject();
                privacy.addProperty("isShow", lastPrivacy > 0 && lastPrivacy < policyTime ? 1 : 0);
                d.add("privacyProtocol", privacy);
                long lastTeen = c.longer("lastYongModelTime", 0);
                boolean dayPassed = lastTeen > 0 && System.currentTimeMillis() - lastTeen > 24L * 3600 * 1000;
                d.addProperty("isPopTeenModel", u.teenMode == 0 && dayPassed ? 1 : 0);
                d.addProperty("hotStartInterval", data.config.get("hotStartInterval").getAsLong());
                return d;
            }
            case "1533":
                // Home config: no overlay unless the user has a book in progress to continue.
                if (!u.progress.isEmpty()) {
                    State.Progress p = last(u);
                    JsonObject overlay = bookInfo(data.book(p.bookId), u);
                    overlay.addProperty("chapterId", p.chapterId);
                    d.add("continueRead", overlay);
                }
                return d;
            case "1701": {
                // Desktop shortcuts: continue the last book, and search.
                JsonArray list = new JsonArray();
                if (!u.progress.isEmpty()) {
                    State.Progress p = last(u);
                    JsonObject s = new JsonObject();
                    s.addProperty("id", "continue");
                    s.addProperty("title", "继续阅读");
                    s.addProperty("action", "dz://app?action=reader&bookId=" + p.bookId + "&chapterId=" + p.chapterId);
                    list.add(s);
                }
                JsonObject s = new JsonObject();
                s.addProperty("id", "search");
                s.addProperty("title", "搜索");
                s.addProperty("action", "dz://app?action=search");
                list.add(s);
                d.add("shortcuts", list);
                return d;
            }
            case "1522": {
                // Rule text by type (pay rules / account rules).
                d.addProperty("type", c.integer("type", 0));
                d.addProperty("title", "规则说明");
                d.addProperty("content", c.integer("type", 0) == 1 ? "充值所得书币仅限本应用内使用。" : "账号仅限本人使用。");
                return d;
            }
            default:
                // Reports (1019 job status, 1020/1030 operation config, 1523 activity click, 1526 action,
                // 1600 ocpc): accepted and recorded, nothing to show.
                d.addProperty("result", 1);
                return d;
        }
    }

    // ---------------------------------------------------------------- account

    private JsonElement account(Call c) {
        State.User u = c.user;
        JsonObject d = new JsonObject();
        switch (c.tag) {
            case "1007": {
                // SMS code: "sent" (the code is the data set's smsCode), 60 s before the next one.
                String phone = c.str("phone");
                if (!phone.matches("1\\d{10}")) {
                    d.addProperty("result", 2);
                    d.addProperty("msg", "手机号格式不正确");
                    return d;
                }
                state.smsSent.put(phone, data.users.get("smsCode").getAsString());
                d.addProperty("result", 1);
                d.addProperty("seconds", 60);
                return d;
            }
            case "1002": case "1003": {
                // Login: phone + the code sent to it opens a session; one-key and WeChat sign-in have no
                // provider here and fail.
                int mode = c.integer("loginMode", 0);
                String phone = c.str("phone");
                String sent = state.smsSent.get(phone);
                if (mode != 5 || sent == null || !sent.equals(c.str("code"))) {
                    d.addProperty("status", 0);
                    d.addProperty("msg", mode == 5 ? "验证码错误" : "该登录方式不可用");
                    return d;
                }
                state.smsSent.remove(phone);
                State.User account = state.login(u, phone);
                c.user = account;
                c.sessionChanged = true;
                d.addProperty("status", 1);
                d.addProperty("token", account.token);
                d.add("userInfoVo", userInfo(account));
                d.add("loginUserInfo", userInfo(account));
                return d;
            }
            case "1008": case "1018": {
                // Log out / delete account: the session ends and the device continues as a new guest.
                boolean delete = c.tag.equals("1008");
                if (delete && !u.guest) {
                    state.users.remove(u.userId);
                }
                c.user = state.logout(u);
                c.sessionChanged = true;
                d.addProperty("status", 1);
                d.addProperty("result", 1);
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
                int sex = c.integer("sex", 0);
                if (sex > 0) {
                    u.sex = sex;
                }
                d.addProperty("result", 1);
                d.add("userInfoVo", userInfo(u));
                return d;
            }
            case "1005":
                // Login page config: phone login only.
                d.addProperty("phoneLogin", 1);
                d.addProperty("wxLogin", 0);
                d.addProperty("oneKeyLogin", 0);
                return d;
            case "1013": {
                // Personal centre.
                d.add("userInfoVo", userInfo(u));
                d.addProperty("todayReadTimeSeconds", u.readSeconds);
                d.addProperty("currentMonthReadTimeSeconds", u.readSeconds);
                JsonArray records = new JsonArray();
                for (State.Progress p : u.progress.values()) {
                    JsonObject b = bookInfo(data.book(p.bookId), u);
                    b.addProperty("chapterId", p.chapterId);
                    records.add(b);
                }
                d.add("userReadRecordVos", records);
                d.addProperty("pushSwitch", u.pushSwitch);
                d.addProperty("freeReadTime", 0);
                d.addProperty("svipShow", 1);
                return d;
            }
            case "1016":
                u.feedback.add(c.any("content", "text", "msg"));
                d.addProperty("result", 1);
                return d;
            case "1531":
                d.addProperty("pushSwitch", u.pushSwitch);
                d.addProperty("status", u.pushSwitch);
                return d;
            case "1532": {
                u.pushSwitch = c.integer("status", c.integer("pushSwitch", c.integer("switchStatus", u.pushSwitch)));
                d.addProperty("pushSwitch", u.pushSwitch);
                d.addProperty("status", u.pushSwitch);
                d.addProperty("result", 1);
                return d;
            }
            case "1015": {
                // Teenager password: setting it turns teenager mode on, the same password turns it off.
                String pwd = c.any("password", "pwd");
                int type = c.integer("type", 1);
                if (type == 1 || u.teenMode == 0) {
                    u.teenPassword = pwd;
                    u.teenMode = 1;
                } else if (pwd.equals(u.teenPassword)) {
                    u.teenMode = 0;
                } else {
                    d.addProperty("result", 0);
                    d.addProperty("msg", "密码错误");
                    return d;
                }
                d.addProperty("result", 1);
                d.addProperty("youngMode", u.teenMode);
                return d;
            }
            default:
                throw new Refusal(404, "unknown tag " + c.tag);
        }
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
                    State.Progress p = u.progress.get(id);
                    if (data.book(id) != null && !ch.isEmpty() && data.chapterIndex(id, ch) >= 0 && (p == null || p.time < at)) {
                        progress(u, id, ch, 0, at);
                    }
                }
                return shelfBean(u);
            case "1102": {
                int type = c.integer("type", 1);
                for (JsonElement e : c.list("bookIdInfos")) {
                    JsonObject b = e.getAsJsonObject();
                    String id = Call.text(b.get("bookId"));
                    if (type == 2) {
                        u.shelf.remove(id);
                    } else if (type == 1) {
                        if (!data.books.containsKey(id)) {
                            throw new Refusal(1, "书籍不存在");
                        }
                        u.shelf.remove(id);
                        u.shelf.put(id, now);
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
        for (String id : reversed(u.shelf.keySet())) {
            JsonObject o = bookInfo(data.book(id), u);
            State.Progress p = u.progress.get(id);
            String ch = p != null ? p.chapterId : data.chapters(id).get(0).get("chapterId").getAsString();
            int index = data.chapterIndex(id, ch);
            o.addProperty("chapterId", ch);
            o.addProperty("chapterIndex", index + 1);
            o.addProperty("chapterName", data.chapters(id).get(index).get("chapterName").getAsString());
            o.addProperty("readDate", p != null ? p.time : 0);
            o.addProperty("addTime", u.shelf.get(id));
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
        if (c.tag.equals("1124") || wanted.equals(vip.get("channelId").getAsString())) {
            // The VIP channel: its columns, and the VIP offer for the caller.
            d.add("channel", channel(vip, true));
            d.add("columnList", columns(vip, c.user));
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
        // A later page (pageFlag set) has nothing more: every channel fits on one page.
        boolean laterPage = !c.str("pageFlag").isEmpty();
        if (!c.tag.equals("1119") || !laterPage) {
            JsonArray list = new JsonArray();
            for (JsonElement e : all) {
                list.add(channel(e.getAsJsonObject(), e == picked));
            }
            if (c.tag.equals("1103") || c.tag.equals("1121")) {
                d.add("channelList", list);
            }
        }
        d.add("columnList", laterPage ? new JsonArray() : columns(picked, c.user));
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
            o.addProperty("type", "sj");
            o.addProperty("template", col.get("template").getAsString());
            o.addProperty("channelId", ch.get("channelId").getAsString());
            o.addProperty("channelName", ch.get("channelName").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement id : col.getAsJsonArray("bookIds")) {
                items.add(columnItem(data.book(id.getAsString())));
            }
            o.add("items", items);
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
        o.addProperty("img", "");
        o.addProperty("coverWap", "");
        o.addProperty("desc", b.get("introduction").getAsString());
        o.addProperty("introduction", b.get("introduction").getAsString());
        o.addProperty("author", b.get("author").getAsString());
        o.addProperty("commentScore", b.has("score") ? b.get("score").getAsString() : "");
        o.addProperty("status", b.get("finished").getAsInt());
        o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        o.addProperty("readUv", b.has("readNum") ? (b.get("readNum").getAsInt() / 10000) + "万人在读" : "");
        o.addProperty("totalWordSize", b.has("wordNum") ? (b.get("wordNum").getAsInt() / 1000) + "千字" : "");
        return o;
    }

    // ---------------------------------------------------------------- book detail (BookDetailData)

    private JsonElement bookDetail(Call c) {
        JsonObject d = new JsonObject();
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
        d.add("bookDetail", detail);
        // The chapter shown under the intro: the one asked for, else where the user is, else the first.
        String ch = c.str("chapterId");
        if (data.chapterIndex(id, ch) < 0) {
            ch = p != null ? p.chapterId : chs.get(0).get("chapterId").getAsString();
        }
        d.add("chapterInfo", chapterInfo(id, data.chapterIndex(id, ch), true));
        return d;
    }

    /** A chapter's ids, name and neighbours, with its text when asked for. */
    JsonObject chapterInfo(String bookId, int index, boolean withContent) {
        java.util.List<JsonObject> chs = data.chapters(bookId);
        JsonObject ch = chs.get(index);
        JsonObject o = new JsonObject();
        o.addProperty("bookId", bookId);
        o.addProperty("chapterId", ch.get("chapterId").getAsString());
        o.addProperty("chapterName", ch.get("chapterName").getAsString());
        o.addProperty("index", index + 1);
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
                    o.addProperty("type", 0);
                    list.add(o);
                }
                d.add("words", list);
                return d;
            }
            case "1202": {
                // Suggestions: the books whose name or author contains the typed text.
                JsonArray list = new JsonArray();
                for (JsonObject b : matches(key)) {
                    list.add(searchBook(b, c.user));
                }
                d.addProperty("keyWord", key);
                d.add("suggestVoList", list);
                return d;
            }
            default: {
                // Results: matching books in pages; the search is counted for the hot words.
                int page = Math.max(1, c.integer("page", 1));
                int size = Math.max(1, c.integer("pageSize", c.integer("size", 10)));
                if (!key.isEmpty() && page == 1) {
                    searchCounts.merge(key, 1, Integer::sum);
                    c.user.searches.remove(key);
                    c.user.searches.add(0, key);
                }
                java.util.List<JsonObject> found = matches(key);
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    list.add(searchBook(found.get(i), c.user));
                }
                d.addProperty("keyWord", key);
                d.addProperty("page", page);
                d.addProperty("hasMore", found.size() > page * size ? 1 : 0);
                d.add("bookList", list);
                return d;
            }
        }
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
        o.addProperty("type", 1);
        o.addProperty("statusTips", b.get("finished").getAsInt() == 1 ? "完结" : "连载");
        o.addProperty("commentScore", b.get("score").getAsString());
        o.addProperty("totalWordSize", (b.get("wordNum").getAsInt() / 1000) + "千字");
        o.addProperty("bookCoverTag", 0);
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
        o.addProperty("coverWap", "");
        o.addProperty("introduction", b.get("introduction").getAsString());
        o.addProperty("totalChapterNum", total);
        return o;
    }

    static State.Progress last(State.User u) {
        State.Progress p = null;
        for (State.Progress x : u.progress.values()) {
            p = x;
        }
        return p;
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }
}
