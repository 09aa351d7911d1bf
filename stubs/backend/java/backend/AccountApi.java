package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import backend.BackendServer.ApiError;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.BackendServer.Routes;
import backend.State.Address;
import backend.State.Book;
import backend.State.Collect;
import backend.State.Essay;
import backend.State.Record;
import backend.State.User;

/** Login (SMS codes, tokens), the start screens' calls and the personal centre. */
final class AccountApi {
    private static final String RC = "/replication-center/v1";
    private final State s;

    AccountApi(State s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("/oauth/v1/sendCaptcha", this::sendCaptcha);
        r.post("/oauth/v1/auth", this::auth);
        r.post("/oauth/v1/deleteAccount", q -> {
            s.deleteUser(s.needUser(q));
            return null;
        });
        r.get("/replication-app/v1/videoMethod", q -> Json.obj(
                "methodVideoList", Json.objects(Json.child(s.seed, "introduction"), "videos"),
                "watchedCount", Json.integer(Json.child(s.seed, "introduction"), "baseWatched", 0) + s.users.size()));
        r.get("/manager/v1/appVersion", this::appVersion);
        r.get("/manager/v1/permission", q -> Json.objects(s.seed, "permissions"));
        r.get("/center/v1/message/noRead", this::noRead);

        r.get("/manager/v1/user", q -> {
            User u = s.needUser(q);
            return Json.obj("avatar", u.avatar, "id", u.id, "mobile", u.phone, "name", u.name, "desc", u.desc);
        });
        r.post("/manager/v1/user/name", this::rename);
        r.post("/manager/v1/user/avatar", this::avatar);
        r.post("/center/v1/replicationFeedback", this::feedback);

        r.get(RC + "/address", q -> State.page(addressBeans(s.needUser(q)), q));
        r.post(RC + "/address", q -> saveAddress(q, false));
        r.post(RC + "/address/update", q -> saveAddress(q, true));
        r.get(RC + "/address/hotCity", q -> hotCities());
        r.get(RC + "/address/region", q -> Json.objects(s.seed, "regions"));
        r.get(RC + "/book", this::books);
        r.post(RC + "/book", this::claimBook);

        r.get(RC + "/center/titleCollect/query", this::topicCollections);
        r.get(RC + "/center/userCollectionModelEssay/query", this::essayCollections);
        r.get(RC + "/center/userEssay/query", this::myEssays);
        r.post(RC + "/center/userEssay/delete", this::deleteMyEssay);
    }

    // ---- login ----

    private Object sendCaptcha(Req q) throws ApiError {
        String phone = q.need("account");
        if (!State.isPhone(phone)) throw new ApiError("0002", "请输入正确的手机号");
        State.Sms sms = new State.Sms();
        sms.code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        sms.sentAt = State.now();
        s.sms.put(phone, sms);
        System.out.println("[sms] " + phone + " code " + sms.code + " (" + q.p("captchaType") + ")");
        return null;
    }

    private Object auth(Req q) throws ApiError {
        String phone = q.need("account");
        if (!State.isPhone(phone)) throw new ApiError("0002", "请输入正确的手机号");
        if (!"MC".equals(q.p("authType"))) throw new ApiError("0002", "不支持的登录方式");
        State.Sms sms = s.sms.get(phone);
        long valid = Json.num(Json.child(s.seed, "rules"), "smsValidSeconds", 300) * 1000;
        String code = q.p("code");
        if (sms == null || code == null || !sms.code.equals(code.trim()) || State.now() - sms.sentAt > valid) {
            throw new ApiError("1003", "验证码错误");
        }
        s.sms.remove(phone);
        User u = null;
        for (User x : s.users.values()) {
            if (phone.equals(x.phone)) u = x;
        }
        boolean first = u == null;
        if (first) {
            u = new User();
            u.id = s.newId("u");
            u.phone = phone;
            u.name = "用户" + phone.substring(7);
            u.createTime = State.now();
            u.correctRemain = Json.integer(Json.child(s.seed, "rules"), "freeCorrectCount", 3);
            s.users.put(u.id, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.id);
        q.responseHeaders.put("ACCESS-TOKEN", token);
        return Json.obj(
                "accessToken", token,
                "avatar", u.avatar,
                "exp", 7 * 24 * 3600,
                "jti", UUID.randomUUID().toString(),
                "name", u.name,
                "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "status", "1",
                "userId", u.id,
                "isFirstLoggingIn", first ? 1 : 0);
    }

    // ---- start screens ----

    /** The newest published version, its download url made absolute. */
    private Object appVersion(Req q) throws ApiError {
        JsonObject best = null;
        for (JsonObject v : s.versions) {
            if (best == null || compareVersions(Json.str(v, "version", "0"), Json.str(best, "version", "0")) > 0) best = v;
        }
        if (best == null) throw new ApiError("0002", "暂无版本信息");
        String url = Json.str(best, "url", "");
        return Json.obj(
                "createTime", Json.num(best, "createTime", 0),
                "desc", Json.str(best, "desc"),
                "id", Json.str(best, "id"),
                "isUpdate", Json.str(best, "isUpdate", "0"),
                "url", url.startsWith("http") ? url : q.base() + url,
                "version", Json.str(best, "version"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Corrected essays whose report the owner has not opened yet. */
    private Object noRead(Req q) {
        String who = s.whoOrNull(q);
        int n = 0;
        for (Record r : s.records.values()) {
            if (r.owner.equals(who) && r.status == 2 && r.isScan == 0) n++;
        }
        return Json.obj("noReadTotal", n);
    }

    // ---- user info and feedback ----

    private Object rename(Req q) throws ApiError {
        User u = s.needUser(q);
        String name = q.need("name");
        if (name.length() > 20) throw new ApiError("0002", "昵称不能超过20个字");
        u.name = name;
        return null;
    }

    private Object avatar(Req q) throws ApiError {
        User u = s.needUser(q);
        for (Part p : q.parts()) {
            if (p.filename == null || p.data.length == 0) continue;
            String ext = p.filename.lastIndexOf('.') >= 0 ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
            String id = s.newId("f") + ext;
            State.StoredFile f = new State.StoredFile();
            f.type = p.type;
            f.data = p.data;
            s.files.put(id, f);
            u.avatar = q.base() + "files/" + id;
            return Json.obj("avatar", u.avatar);
        }
        throw new ApiError("0002", "请选择图片");
    }

    private Object feedback(Req q) throws ApiError {
        String content = q.need("content");
        if (content.length() > 500) throw new ApiError("0002", "反馈内容不能超过500字");
        State.Feedback f = new State.Feedback();
        f.owner = s.whoOrNull(q);
        f.content = content;
        f.time = State.now();
        s.feedback.add(f);
        return null;
    }

    // ---- addresses and books ----

    private List<Address> addressesOf(User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : s.addresses) {
            if (a.owner.equals(u.id)) out.add(a);
        }
        out.sort((a, b) -> a.isDefault != b.isDefault ? (a.isDefault ? -1 : 1) : Integer.compare(b.id, a.id));
        return out;
    }

    private List<Map<String, Object>> addressBeans(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : addressesOf(u)) {
            out.add(Json.obj("area", a.area, "fullAddr", a.fullAddr, "isDefault", a.isDefault ? "1" : "0",
                    "name", a.name, "tel", a.tel, "id", a.id));
        }
        return out;
    }

    private Object saveAddress(Req q, boolean update) throws ApiError {
        User u = s.needUser(q);
        String name = q.need("name"), tel = q.need("tel"), area = q.need("area"), full = q.need("fullAddr");
        if (!State.isPhone(tel)) throw new ApiError("0002", "请输入正确的手机号");
        List<Address> mine = addressesOf(u);
        Address a = null;
        if (update) {
            int id = q.intP("id", -1);
            for (Address x : mine) {
                if (x.id == id) a = x;
            }
            if (a == null) throw new ApiError("0002", "地址不存在");
        } else {
            a = new Address();
            a.id = s.addressSeq++;
            a.owner = u.id;
            s.addresses.add(a);
        }
        a.name = name;
        a.tel = tel;
        a.area = area;
        a.fullAddr = full;
        boolean makeDefault = q.intP("isDefault", 0) == 1 || mine.isEmpty() && !update;
        if (makeDefault) {
            for (Address x : mine) x.isDefault = false;
            a.isDefault = true;
        } else if (update) {
            a.isDefault = false;
        }
        List<Address> now = addressesOf(u);
        boolean anyDefault = false;
        for (Address x : now) anyDefault |= x.isDefault;
        if (!anyDefault) now.get(0).isDefault = true;
        return Json.obj("id", a.id);
    }

    private List<JsonObject> hotCities() {
        List<String> hot = Json.strings(s.seed, "hotCities");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.objects(s.seed, "regions")) {
            for (JsonObject c : Json.objects(p, "city")) {
                if (hot.contains(Json.str(c, "name"))) out.add(c);
            }
        }
        out.sort((a, b) -> Integer.compare(hot.indexOf(Json.str(a, "name")), hot.indexOf(Json.str(b, "name"))));
        return out;
    }

    private Object books(Req q) throws ApiError {
        User u = s.needUser(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.books.size() - 1; i >= 0; i--) {
            Book b = s.books.get(i);
            if (!b.owner.equals(u.id)) continue;
            out.add(Json.obj("id", b.id, "name", b.name, "url", b.url, "createTime", b.createTime,
                    "trackNo", b.trackNo, "address", b.address));
        }
        return State.page(out, q);
    }

    /** Claims the free book once, sent to the default address. */
    private Object claimBook(Req q) throws ApiError {
        User u = s.needUser(q);
        for (Book b : s.books) {
            if (b.owner.equals(u.id)) throw new ApiError("0002", "您已领取过资料");
        }
        List<Address> mine = addressesOf(u);
        if (mine.isEmpty()) throw new ApiError("0002", "请先添加收货地址");
        Address a = mine.get(0);
        JsonObject seedBook = Json.child(s.seed, "book");
        Book b = new Book();
        b.id = s.newId("b");
        b.owner = u.id;
        b.name = Json.str(seedBook, "name", "");
        b.url = Json.str(seedBook, "url");
        b.address = a.name + " " + a.tel + " " + a.area + a.fullAddr;
        b.createTime = State.now();
        s.books.add(b);
        return Json.obj("id", b.id);
    }

    // ---- collections and my essays ----

    private Object topicCollections(Req q) throws ApiError {
        String who = s.who(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.collections.size() - 1; i >= 0; i--) {
            Collect c = s.collections.get(i);
            if (!c.owner.equals(who) || !c.kind.equals("topic")) continue;
            JsonObject[] qi = s.question(c.questionId);
            String content = qi == null ? "" : Json.str(qi[0], "content", "");
            String title = s.essayTitle(c.examId, c.essayId);
            out.add(Json.obj("id", c.id, "name", s.examName(c.examId), "title", title.isEmpty() ? content : title,
                    "content", content, "replicationMethod", c.method, "examId", c.examId,
                    "essayId", c.essayId, "questionId", c.questionId));
        }
        return State.page(out, q);
    }

    private Map<String, Object> myEssayBean(Essay e) {
        String exam = s.examName(e.examId);
        return Json.obj("id", e.id, "title", e.title, "content", e.content, "name", exam, "examName", exam,
                "examId", e.examId, "isVerify", e.isVerify, "createTime", e.createTime);
    }

    private Object essayCollections(Req q) throws ApiError {
        String who = s.who(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.collections.size() - 1; i >= 0; i--) {
            Collect c = s.collections.get(i);
            Essay e = s.essays.get(c.targetId);
            if (c.owner.equals(who) && c.kind.equals("essay") && e != null) out.add(myEssayBean(e));
        }
        return State.page(out, q);
    }

    /** isVerify "1": approved; "2": not approved yet (pending "0" or rejected "2"); absent: all. */
    private Object myEssays(Req q) throws ApiError {
        User u = s.needUser(q);
        String filter = q.p("isVerify");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Essay> list = new ArrayList<>(s.essays.values());
        list.sort((a, b) -> Long.compare(b.upTime, a.upTime));
        for (Essay e : list) {
            if (!u.id.equals(e.authorId)) continue;
            if ("1".equals(filter) && !"1".equals(e.isVerify) || "2".equals(filter) && "1".equals(e.isVerify)) continue;
            out.add(myEssayBean(e));
        }
        return State.page(out, q);
    }

    private Object deleteMyEssay(Req q) throws ApiError {
        User u = s.needUser(q);
        Essay e = s.essays.get(q.need("id"));
        if (e == null || !u.id.equals(e.authorId)) throw new ApiError("0002", "范文不存在");
        s.essays.remove(e.id);
        s.comments.values().removeIf(c -> c.essayId.equals(e.id));
        s.collections.removeIf(c -> c.targetId.equals(e.id));
        return null;
    }
}
