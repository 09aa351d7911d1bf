package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

/**
 * The backend stand-in's memory: the seed (read only) and everything users create. Callers hold
 * the instance's lock (the server synchronizes every request on it).
 */
final class State {
    static final String NOT_LOGGED_IN = "401";

    final JsonObject seed;
    long reviewDelay = Long.getLong("backend.reviewDelayMs", 10_000L);
    private long seq = 1000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Record> records = new LinkedHashMap<>();
    final Map<String, Essay> essays = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Collect> collections = new ArrayList<>();
    final Map<String, Course> courses = new LinkedHashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Book> books = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<JsonObject> versions = new ArrayList<>();
    int addressSeq = 1;

    static final class User {
        String id, phone, name, avatar = "", desc;
        long createTime;
        int correctRemain;
    }

    /** One practice record (a big essay, or the small questions of one exam). */
    static final class Record {
        String id, owner, examId, issueId, essayId = "", answerType = "";
        int code, status, isScan;
        long createTime, updateTime, submitTime;
        Integer score;
        /** Answers by question id; the big essay's answer is under "". */
        final Map<String, String> answers = new LinkedHashMap<>();

        String answer(String questionId) {
            return answers.get(questionId == null ? "" : questionId);
        }
    }

    /** A model essay: editorial (authorId null) or uploaded by a user. */
    static final class Essay {
        String id, authorId, title, content, examId, type = "";
        long createTime, upTime;
        String isVerify = "0";
        int baseLikes, baseScans;
        final Set<String> likers = new LinkedHashSet<>();
        final Set<String> scanners = new HashSet<>();
    }

    /** A question asked on a model essay, with the teacher's reply once given. */
    static final class Comment {
        String id, essayId, authorId, content, reply;
        long createTime, replyTime;
        final Set<String> likers = new LinkedHashSet<>();
    }

    /** A collection: kind "essay", "comment" or "topic". */
    static final class Collect {
        String id, owner, kind, targetId, examId, questionId, method, essayId;
        long time;
    }

    /** A method course in "my methods": type "1" video (progress, position), "2" text. */
    static final class Course {
        String owner, contingencyId, type;
        int progress;
        long position, time;
    }

    static final class Address {
        int id;
        String owner, name, tel, area, fullAddr;
        boolean isDefault;
    }

    static final class Book {
        String id, owner, name, url, address, trackNo;
        long createTime;
    }

    static final class Feedback {
        String owner, content;
        long time;
    }

    static final class StoredFile {
        String type;
        byte[] data;
    }

    static final class Sms {
        String code;
        long sentAt;
    }

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonObject u : Json.objects(seed, "users")) {
            User user = new User();
            user.id = Json.str(u, "id");
            user.phone = Json.str(u, "phone", "");
            user.name = Json.str(u, "name", "");
            user.avatar = Json.str(u, "avatar", "");
            user.desc = Json.str(u, "desc");
            user.correctRemain = Json.integer(Json.child(seed, "rules"), "freeCorrectCount", 3);
            users.put(user.id, user);
        }
        for (JsonObject o : Json.objects(seed, "modelEssays")) {
            Essay e = new Essay();
            e.id = Json.str(o, "id");
            e.title = Json.str(o, "title", "");
            e.content = Json.str(o, "content", "");
            e.examId = Json.str(o, "examId", "");
            e.type = Json.str(o, "type", "");
            e.createTime = Json.num(o, "createTime", 0);
            e.upTime = Json.num(o, "upTime", e.createTime);
            e.isVerify = "1";
            e.baseLikes = Json.integer(o, "likes", 0);
            e.baseScans = Json.integer(o, "scans", 0);
            essays.put(e.id, e);
        }
        for (JsonObject o : Json.objects(seed, "comments")) {
            Comment c = new Comment();
            c.id = Json.str(o, "id");
            c.essayId = Json.str(o, "essayId");
            c.authorId = Json.str(o, "userId");
            c.content = Json.str(o, "content", "");
            c.createTime = Json.num(o, "createTime", 0);
            c.reply = Json.str(o, "reply");
            c.replyTime = Json.num(o, "replyTime", c.createTime);
            c.likers.addAll(Json.strings(o, "likedBy"));
            comments.put(c.id, c);
        }
        versions.addAll(Json.objects(seed, "versions"));
    }

    static JsonObject loadSeed(String path) throws IOException {
        InputStream in = path != null && !path.isEmpty()
                ? new FileInputStream(path) : State.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IOException("seed.json not found (class path /backend/seed.json)");
        try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(rd).getAsJsonObject();
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    // ---- identity ----

    /** The user whose token the request carries, or null. */
    User user(Req r) {
        String t = r.header("ACCESS-TOKEN");
        String id = t == null ? null : tokens.get(t.trim());
        return id == null ? null : users.get(id);
    }

    User needUser(Req r) throws ApiError {
        User u = user(r);
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    /** Owner id for study state: the user, or in try-it mode the device ("guest:" + DEVICEID). */
    String who(Req r) throws ApiError {
        User u = user(r);
        if (u != null) return u.id;
        String d = r.header("DEVICEID");
        if (d != null && !d.trim().isEmpty()) return "guest:" + d.trim();
        throw new ApiError(NOT_LOGGED_IN, "请先登录");
    }

    String whoOrNull(Req r) {
        try {
            return who(r);
        } catch (ApiError e) {
            return null;
        }
    }

    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Removes the user and everything they own. */
    void deleteUser(User u) {
        String id = u.id;
        users.remove(id);
        tokens.values().removeIf(id::equals);
        records.values().removeIf(x -> id.equals(x.owner));
        collections.removeIf(x -> id.equals(x.owner));
        courses.values().removeIf(x -> id.equals(x.owner));
        addresses.removeIf(x -> id.equals(x.owner));
        books.removeIf(x -> id.equals(x.owner));
        essays.values().removeIf(x -> id.equals(x.authorId));
        for (Essay e : essays.values()) {
            e.likers.remove(id);
            e.scanners.remove(id);
        }
        comments.values().removeIf(x -> id.equals(x.authorId) || !essays.containsKey(x.essayId));
        for (Comment c : comments.values()) c.likers.remove(id);
    }

    // ---- seed lookups ----

    JsonObject exam(String id) {
        for (JsonObject e : Json.objects(seed, "exams")) {
            if (Json.str(e, "id", "").equals(id)) return e;
        }
        return null;
    }

    JsonObject needExam(String id) throws ApiError {
        JsonObject e = exam(id);
        if (e == null) throw new ApiError("0002", "试卷不存在");
        return e;
    }

    String examName(String examId) {
        JsonObject e = exam(examId);
        return e == null ? "" : Json.str(e, "name", "");
    }

    /** The seed issue an id names: its "id" is the exam's big-essay issue, its "smallId" the small questions' issue. */
    JsonObject issue(String id) {
        for (JsonObject i : Json.objects(seed, "issues")) {
            if (Json.str(i, "id", "").equals(id) || Json.str(i, "smallId", "").equals(id)) return i;
        }
        return null;
    }

    /** The issue id of an exam for a method (3: small questions, else the big essay). */
    String issueId(JsonObject exam, int method) {
        JsonObject issue = issue(Json.str(exam, "issueId", ""));
        return issue == null || method != 3 ? Json.str(exam, "issueId", "") : Json.str(issue, "smallId");
    }

    /** "small" or "big": the kind of questions an issue id stands for. */
    String kind(String issueId) {
        JsonObject issue = issue(issueId);
        return issue != null && Json.str(issue, "smallId", "").equals(issueId) ? "small" : "big";
    }

    JsonObject examOfIssue(String issueId) {
        JsonObject issue = issue(issueId);
        for (JsonObject e : Json.objects(seed, "exams")) {
            if (issue != null && Json.str(e, "issueId", "").equals(Json.str(issue, "id"))) return e;
        }
        return null;
    }

    /** The issue's questions of one kind ("big" or "small"). */
    List<JsonObject> questions(JsonObject issue, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Json.objects(issue, "questions")) {
            if (kind.equals(Json.str(q, "kind", "big"))) out.add(q);
        }
        return out;
    }

    /** The question with its issue, as {question, issue}, or null. */
    JsonObject[] question(String id) {
        for (JsonObject i : Json.objects(seed, "issues")) {
            for (JsonObject q : Json.objects(i, "questions")) {
                if (Json.str(q, "id", "").equals(id)) return new JsonObject[]{q, i};
            }
        }
        return null;
    }

    /** The title of an exam's essay, or "". */
    String essayTitle(String examId, String essayId) {
        for (JsonObject t : Json.objects(exam(examId), "titles")) {
            if (Json.str(t, "essayId", "").equals(essayId)) return Json.str(t, "title", "");
        }
        return "";
    }

    // ---- shared state reads ----

    Collect findCollect(String owner, String kind, String targetId) {
        for (Collect c : collections) {
            if (c.owner.equals(owner) && c.kind.equals(kind) && c.targetId.equals(targetId)) return c;
        }
        return null;
    }

    List<Comment> commentsOf(String essayId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.essayId.equals(essayId)) out.add(c);
        }
        out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return out;
    }

    /** A model essay as the app's Essay / EssayDetail / ModelEssayBean shape, seen by `who`. */
    Map<String, Object> essayBean(Essay e, String who) {
        boolean commented = false;
        int total = 0;
        for (Comment c : comments.values()) {
            if (!c.essayId.equals(e.id)) continue;
            total++;
            commented |= c.authorId.equals(who);
        }
        return Json.obj(
                "commentAnswerTotal", total,
                "content", e.content,
                "createTime", e.createTime,
                "examId", e.examId,
                "examName", examName(e.examId),
                "id", e.id,
                "isCollection", who != null && findCollect(who, "essay", e.id) != null ? 1 : 0,
                "isCommentAnswer", commented ? 1 : 0,
                "isLike", who != null && e.likers.contains(who) ? 1 : 0,
                "likesTotal", e.baseLikes + e.likers.size(),
                "scanTotal", e.baseScans + e.scanners.size(),
                "title", e.title,
                "type", e.type,
                "upTime", e.upTime);
    }

    /** Published essays, newest first. */
    List<Essay> publishedEssays() {
        List<Essay> out = new ArrayList<>();
        for (Essay e : essays.values()) {
            if ("1".equals(e.isVerify)) out.add(e);
        }
        out.sort((a, b) -> Long.compare(b.upTime, a.upTime));
        return out;
    }

    /** The teachers' work, done once reviewDelay has passed since it was asked for. */
    void tick() {
        long now = now();
        for (Record r : records.values()) {
            // only records submitted for correction (small questions at status 1 are just done)
            if (r.status == 1 && r.submitTime > 0 && now >= r.submitTime + reviewDelay) {
                List<JsonObject> big = questions(issue(r.issueId), "big");
                r.score = MoxieApi.score(r.answer(""), big.isEmpty() ? "" : Json.str(big.get(0), "content", ""));
                r.status = 2;
                r.isScan = 0;
                r.updateTime = now;
            }
        }
        for (Essay e : essays.values()) {
            if (e.authorId != null && "0".equals(e.isVerify) && now >= e.upTime + reviewDelay) {
                e.isVerify = EssayApi.review(this, e);
            }
        }
        for (Comment c : comments.values()) {
            if (c.reply == null && now >= c.createTime + reviewDelay) {
                c.reply = EssayApi.teacherReply(this, c);
                c.replyTime = now;
            }
        }
        for (Book b : books) {
            if (b.trackNo == null && now >= b.createTime + reviewDelay) {
                b.trackNo = "SF" + String.format("%012d", Math.abs((b.id + b.owner).hashCode()) % 1_000_000_000_000L);
            }
        }
    }

    void publishVersion(String version, String desc, String isUpdate) {
        JsonObject v = new JsonObject();
        v.addProperty("id", newId("ver"));
        v.addProperty("version", version);
        v.addProperty("desc", desc);
        v.addProperty("isUpdate", isUpdate);
        v.addProperty("createTime", now());
        v.addProperty("url", "download/app-" + version + ".apk");
        versions.add(v);
    }

    // ---- paging and small helpers ----

    /** One page of the list, by the request's pageNumber (from 1) and pageSize (default 10). */
    static Map<String, Object> page(List<?> all, Req r) {
        int number = Math.max(1, r.intP("pageNumber", 1));
        int size = r.intP("pageSize", 10);
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), (number - 1) * size);
        int to = Math.min(all.size(), from + size);
        return Json.obj(
                "currentPage", number,
                "dataList", new ArrayList<>(all.subList(from, to)),
                "size", size,
                "totalPages", (all.size() + size - 1) / size);
    }

    static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
