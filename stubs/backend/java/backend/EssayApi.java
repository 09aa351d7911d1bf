package backend;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.BackendServer.Routes;
import backend.State.Collect;
import backend.State.Comment;
import backend.State.Essay;
import backend.State.User;

/**
 * Model essays: list, detail, upload and edit (reviewed by a stand-in rule), likes, collections,
 * questions with the stand-in teacher's replies; and the OCR stand-in.
 */
final class EssayApi {
    private static final String RC = "/replication-center/v1";
    private final State s;

    EssayApi(State s) {
        this.s = s;
    }

    void register(Routes r) {
        r.get(RC + "/plan/exam", this::exams);
        r.get(RC + "/modelEssay/query", q -> {
            String who = s.whoOrNull(q);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Essay e : s.publishedEssays()) out.add(s.essayBean(e, who));
            return State.page(out, q);
        });
        r.get(RC + "/modelEssay", this::detail);
        r.post(RC + "/modelEssay", q -> write(q, null));
        r.post(RC + "/center/userEssay/update", q -> write(q, q.need("id")));
        r.post(RC + "/modelEssay/userLike", q -> like(q, true));
        r.post(RC + "/modelEssay/userLike/delete", q -> like(q, false));
        r.get(RC + "/modelEssay/userCommentLike", this::likeDetail);
        r.post(RC + "/modelEssay/userCollection", q -> collect(q, true));
        r.post(RC + "/modelEssay/userCollection/delete", q -> collect(q, false));
        r.post(RC + "/modelEssay/userComment", this::ask);
        r.post(RC + "/modelEssay/userComment/query", this::questions);
        r.post(RC + "/modelEssay/userComment/myComment", this::myQuestions);
        r.post("/replication/v1/ocr", this::ocr);
    }

    private Object exams(Req q) {
        String who = s.whoOrNull(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : Json.objects(s.seed, "exams")) {
            String id = Json.str(e, "id", "");
            boolean answered = false;
            for (State.Record r : s.records.values()) answered |= r.owner.equals(who) && r.examId.equals(id);
            out.add(Json.obj("createTime", Json.str(e, "createTime", ""), "id", id, "isAnswer", answered ? 1 : 0,
                    "name", Json.str(e, "name", ""), "page", Json.str(e, "page", "")));
        }
        return out;
    }

    /** A published essay, or the viewer's own one; each viewer counts once in scanTotal. */
    private Essay visible(String id, String who) throws ApiError {
        Essay e = s.essays.get(id);
        if (e == null || !"1".equals(e.isVerify) && (who == null || !who.equals(e.authorId))) {
            throw new ApiError("0002", "范文不存在");
        }
        return e;
    }

    private Object detail(Req q) throws ApiError {
        String who = s.whoOrNull(q);
        Essay e = visible(q.need("id"), who);
        if (who != null) e.scanners.add(who);
        return s.essayBean(e, who);
    }

    /** Uploads a new essay (id null) or edits the user's own; either way it is reviewed again. */
    private Object write(Req q, String id) throws ApiError {
        User u = s.needUser(q);
        String title = q.need("title"), content = q.need("content");
        JsonObject exam = s.needExam(q.need("examId"));
        if (title.length() > 50) throw new ApiError("0002", "标题不能超过50字");
        if (content.length() > 1200) throw new ApiError("0002", "正文不能超过1200字");
        Essay e;
        if (id == null) {
            e = new Essay();
            e.id = s.newId("e");
            e.authorId = u.id;
            e.createTime = State.now();
            s.essays.put(e.id, e);
        } else {
            e = s.essays.get(id);
            if (e == null || !u.id.equals(e.authorId)) throw new ApiError("0002", "范文不存在");
        }
        e.title = title;
        e.content = content;
        e.examId = Json.str(exam, "id");
        e.type = Json.str(exam, "genre", "");
        e.isVerify = "0";
        e.upTime = State.now();
        return Json.obj("id", e.id);
    }

    /** The stand-in reviewer: approves an essay with a title and enough text. */
    static String review(State s, Essay e) {
        int min = Json.integer(Json.child(s.seed, "rules"), "minEssayLength", 200);
        return !State.blank(e.title) && e.content.trim().length() >= min ? "1" : "2";
    }

    /** Likes an essay or a question's answer (agree); the id says which. */
    private Object like(Req q, boolean add) throws ApiError {
        String who = s.needUser(q).id;
        String id = q.need("contingencyId");
        Set<String> likers;
        if (s.essays.containsKey(id)) {
            likers = visible(id, who).likers;
        } else if (s.comments.containsKey(id)) {
            likers = s.comments.get(id).likers;
        } else {
            throw new ApiError("0002", "内容不存在");
        }
        if (add) likers.add(who);
        else likers.remove(who);
        return null;
    }

    private Object likeDetail(Req q) throws ApiError {
        Comment c = s.comments.get(q.need("commentId"));
        if (c == null) throw new ApiError("0002", "问题不存在");
        String who = s.whoOrNull(q);
        return Json.obj("isCommentLike", who != null && c.likers.contains(who) ? "1" : "0",
                "userCommentLikes", likers(c), "userCommentLikesTotal", c.likers.size());
    }

    private List<Map<String, Object>> likers(Comment c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : c.likers) {
            User u = s.users.get(id);
            if (u != null) out.add(Json.obj("avatar", u.avatar, "mobile", State.mask(u.phone), "nickname", u.name, "userId", u.id));
        }
        return out;
    }

    /** Collects an essay or a question; delete takes the target's id or the collection's own id. */
    private Object collect(Req q, boolean add) throws ApiError {
        String who = s.who(q);
        String id = q.need("contingencyId");
        if (!add) {
            s.collections.removeIf(c -> c.owner.equals(who) && (c.targetId.equals(id) || c.id.equals(id)));
            return null;
        }
        String kind = s.essays.containsKey(id) ? "essay" : s.comments.containsKey(id) ? "comment" : null;
        if (kind == null) throw new ApiError("0002", "内容不存在");
        if (s.findCollect(who, kind, id) == null) {
            Collect c = new Collect();
            c.id = s.newId("col");
            c.owner = who;
            c.kind = kind;
            c.targetId = id;
            c.time = State.now();
            s.collections.add(c);
        }
        return null;
    }

    private Object ask(Req q) throws ApiError {
        User u = s.needUser(q);
        Essay e = visible(q.need("contingencyId"), u.id);
        String content = q.need("content");
        if (content.length() > 500) throw new ApiError("0002", "问题不能超过500字");
        Comment c = new Comment();
        c.id = s.newId("c");
        c.essayId = e.id;
        c.authorId = u.id;
        c.content = content;
        c.createTime = State.now();
        s.comments.put(c.id, c);
        return Json.obj("id", c.id);
    }

    private Object questions(Req q) throws ApiError {
        String who = s.whoOrNull(q);
        Essay e = visible(q.need("contingencyId"), who);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : s.commentsOf(e.id)) out.add(commentBean(c, who));
        return State.page(out, q);
    }

    /** type 1: my answered questions, 2: my pending ones, 3: questions I collected. */
    private Object myQuestions(Req q) throws ApiError {
        User u = s.needUser(q);
        String type = q.need("type");
        List<Comment> list = new ArrayList<>();
        for (Comment c : s.comments.values()) {
            boolean mine = c.authorId.equals(u.id);
            if ("1".equals(type) && mine && c.reply != null || "2".equals(type) && mine && c.reply == null
                    || "3".equals(type) && s.findCollect(u.id, "comment", c.id) != null) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : list) out.add(commentBean(c, u.id));
        return State.page(out, q);
    }

    private Map<String, Object> commentBean(Comment c, String who) {
        User a = s.users.get(c.authorId);
        Essay e = s.essays.get(c.essayId);
        JsonObject t = Json.child(s.seed, "teacher");
        int collected = 0;
        for (Collect x : s.collections) {
            if (x.kind.equals("comment") && x.targetId.equals(c.id)) collected++;
        }
        Map<String, Object> reply = c.reply == null ? null : Json.obj("avatar", Json.str(t, "avatar", ""),
                "content", c.reply, "contingencyId", c.id, "createTime", c.replyTime, "id", c.id + "-r",
                "mobile", "", "nickname", Json.str(t, "name", ""), "userId", Json.str(t, "id", ""));
        return Json.obj(
                "avatar", a == null ? "" : a.avatar,
                "collectionTotal", collected,
                "content", c.content,
                "contingencyId", c.essayId,
                "createTime", c.createTime,
                "id", c.id,
                "mobile", a == null ? "" : State.mask(a.phone),
                "nickname", a == null ? "" : a.name,
                // a question still waiting for its reply carries "" here, as the real service sends it
                "userCommentAnswer", reply == null ? "" : reply,
                "userCommentLikes", likers(c),
                "userCommentLikesTotal", c.likers.size(),
                "userId", c.authorId,
                "isCommentLike", who != null && c.likers.contains(who) ? "1" : "0",
                "isCollection", who != null && s.findCollect(who, "comment", c.id) != null ? "1" : "0",
                "examName", e == null ? "" : s.examName(e.examId));
    }

    /** The stand-in teacher: points the asker to the essay paragraph sharing most words with the question. */
    static String teacherReply(State s, Comment c) {
        Essay e = s.essays.get(c.essayId);
        String asked = c.content.length() > 30 ? c.content.substring(0, 30) + "…" : c.content;
        if (e == null) return "你好！关于「" + asked + "」，建议回到材料，先找出关键词再组织论点。";
        Set<String> want = MoxieApi.bigrams(c.content);
        String best = "";
        int bestHit = -1;
        for (String p : MoxieApi.paragraphs(e.content)) {
            int hit = 0;
            for (String b : MoxieApi.bigrams(p)) {
                if (want.contains(b)) hit++;
            }
            if (hit > bestHit) {
                bestHit = hit;
                best = p;
            }
        }
        String quote = best.length() > 80 ? best.substring(0, 80) + "…" : best;
        return "你好！关于「" + asked + "」：《" + e.title + "》中与之最相关的是这一段——「" + quote
                + "」。建议先概括这一段的论点，再看它如何用事例和分析支撑论点，写作时照此展开。";
    }

    // ---- OCR stand-in ----

    /** Text derived from the upload: the file's text if it is text, else a description of the image. */
    private Object ocr(Req q) throws ApiError {
        Part file = null;
        for (Part p : q.parts()) {
            if (p.data.length > 0 && (file == null || "file".equals(p.name))) file = p;
        }
        if (file == null) throw new ApiError("0002", "请上传图片");
        String text = utf8(file.data);
        if (text != null && !text.trim().isEmpty()) return Json.obj("content", text.trim());
        int[] size = imageSize(file.data);
        String name = file.filename == null ? "图片" : file.filename;
        return Json.obj("content", "（" + name + (size == null ? "" : "，" + size[0] + "×" + size[1])
                + "，" + file.data.length + "字节，未识别到文字）");
    }

    /** The bytes as text when they are valid UTF-8 without control characters, else null. */
    private static String utf8(byte[] data) {
        try {
            String t = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data)).toString();
            for (char ch : t.toCharArray()) {
                if (ch < 0x20 && ch != '\n' && ch != '\r' && ch != '\t') return null;
            }
            return t;
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /** Width and height of a PNG, GIF or JPEG image, or null. */
    static int[] imageSize(byte[] d) {
        if (d.length > 24 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return new int[]{be(d, 16, 4), be(d, 20, 4)};
        }
        if (d.length > 10 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return new int[]{(d[6] & 0xFF) | (d[7] & 0xFF) << 8, (d[8] & 0xFF) | (d[9] & 0xFF) << 8};
        }
        if (d.length > 4 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) {
            int i = 2;
            while (i + 9 < d.length) {
                if ((d[i] & 0xFF) != 0xFF) {
                    i++;
                    continue;
                }
                int m = d[i + 1] & 0xFF;
                if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) {
                    return new int[]{be(d, i + 7, 2), be(d, i + 5, 2)};
                }
                i += 2 + be(d, i + 2, 2);
            }
        }
        return null;
    }

    private static int be(byte[] d, int at, int n) {
        int v = 0;
        for (int k = 0; k < n; k++) v = v << 8 | (d[at + k] & 0xFF);
        return v;
    }
}
