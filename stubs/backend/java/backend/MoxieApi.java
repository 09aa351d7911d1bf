package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Routes;
import backend.State.Collect;
import backend.State.Essay;
import backend.State.Record;
import backend.State.User;

/**
 * Essay practice: index, exams, materials and questions, practice records, answers, templates,
 * topic collections, correction (a stand-in "teacher" grades from the text) and history.
 * Methods (record "code"): 1 and 2 big essays, 3 small questions.
 */
final class MoxieApi {
    private static final String RC = "/replication-center/v1";
    private static final int SMALL = 3;
    private final State s;

    MoxieApi(State s) {
        this.s = s;
    }

    void register(Routes r) {
        r.get(RC + "/banner/index", this::index);
        r.get(RC + "/essay/replicationMethod", this::methods);
        r.get(RC + "/essay/title", this::titles);
        r.get(RC + "/issue", this::issue);
        r.get("/replication-app/v1/question", this::issueQuestions);
        r.get("/replication-app/v1/underliningIntroduction", q -> Json.child(s.seed, "underlining"));
        r.get("/replication-app/v1/paragraphTemplateEssay", this::templates);
        r.get(RC + "/answer", this::answers);
        r.get("/replication-app/v1/smallEssay/answer", this::smallAnswer);

        r.post(RC + "/center/userIssueScanRecord", this::scan);
        r.post("/replication-center/v2/center/userIssueRecord", this::save);
        r.post(RC + "/center/userIssueRecord/query", q -> {
            Record rec = find(s.who(q), q.p("id"), q.p("examId"), q.intP("code", 0), q.p("essayId"));
            return Json.obj("answer", rec == null ? null : rec.answer(rec.code == SMALL ? q.p("questionId") : ""));
        });
        r.post(RC + "/center/userIssueRecord/status", q -> {
            Record rec = find(s.who(q), q.p("id"), q.p("examId"), q.intP("code", 0), q.p("essayId"));
            String qid = q.p("questionId");
            int status = rec == null ? 0 : State.blank(qid) ? rec.status : State.blank(rec.answer(qid)) ? 0 : 1;
            return Json.obj("status", status);
        });

        r.post(RC + "/center/userCollectionIssue", q -> collectTopic(q, true));
        r.post(RC + "/center/userCollectionIssue/delete", q -> collectTopic(q, false));

        r.get(RC + "/center/userBigIssue/query", q -> history(q, q.intP("code", 1)));
        r.get(RC + "/center/userSmallIssue/query", q -> history(q, SMALL));
        r.get(RC + "/center/userBigIssue", q -> Json.obj("status", owned(q, q.need("id")).status));
        r.get(RC + "/correct/query", this::report);
        r.get(RC + "/correct/userCorrectCount", q -> {
            User u = s.needUser(q);
            return Json.obj("isCorrectFree", 1, "remainCorrectCount", u.correctRemain);
        });
        r.post(RC + "/correct/userCorrect", this::submitCorrection);
        r.post(RC + "/modelEssay/userScan", this::scanned);
    }

    // ---- index, exams, questions ----

    private Object index(Req q) {
        String who = s.whoOrNull(q);
        long now = State.now();
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : Json.objects(s.seed, "banners")) {
            long start = Json.num(b, "startTime", 0), end = Json.num(b, "endTime", 0);
            if (start <= now && (end == 0 || now <= end)) banners.add(b);
        }
        List<Map<String, Object>> exams = new ArrayList<>();
        for (JsonObject e : Json.objects(s.seed, "exams")) exams.add(examBean(e, who));
        List<Map<String, Object>> essays = new ArrayList<>();
        int max = Json.integer(Json.child(s.seed, "rules"), "indexEssayCount", 3);
        for (Essay e : s.publishedEssays()) {
            if (essays.size() < max) essays.add(s.essayBean(e, who));
        }
        return Json.obj("bannerList", banners, "examList", exams, "modelEssayList", essays);
    }

    private Map<String, Object> examBean(JsonObject e, String who) {
        String id = Json.str(e, "id");
        return Json.obj(
                "createTime", Json.str(e, "createTime"),
                "id", id,
                "isAnswer", latest(who, id, 0, null) != null ? 1 : 0,
                "name", Json.str(e, "name"),
                "page", Json.str(e, "page"),
                "replicationType", Json.integer(e, "replicationType", 1),
                "issueId", Json.str(e, "issueId", ""),
                "titles", titleBeans(e, who, 0));
    }

    /** The exam's essay titles (for one method, or all when method is 0), status 1 once practised. */
    private List<Map<String, Object>> titleBeans(JsonObject exam, String who, int method) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : Json.objects(exam, "titles")) {
            if (method != 0 && !Json.forMethod(t, method)) continue;
            String essayId = Json.str(t, "essayId", "");
            boolean done = false;
            for (Record r : s.records.values()) {
                done |= r.owner.equals(who) && r.examId.equals(Json.str(exam, "id")) && essayId.equals(r.essayId)
                        && (method == 0 || r.code == method);
            }
            out.add(Json.obj("essayId", essayId, "status", done ? 1 : 0, "title", Json.str(t, "title", "")));
        }
        return out;
    }

    private Object titles(Req q) throws ApiError {
        return titleBeans(s.needExam(q.need("examPaperId")), s.whoOrNull(q), q.intP("replicationMethod", 0));
    }

    private Object methods(Req q) throws ApiError {
        JsonObject exam = s.needExam(q.need("examPaperId"));
        String who = s.whoOrNull(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : Json.objects(s.seed, "moxieMethods")) {
            int type = Json.integer(m, "type", 1);
            out.add(Json.obj("description", Json.str(m, "description", ""), "title", Json.str(m, "title", ""),
                    "type", type, "image", Json.str(m, "image"), "videoUrl", Json.str(m, "videoUrl"),
                    "issueId", s.issueId(exam, type),
                    "status", latest(who, Json.str(exam, "id"), type, null) != null ? "1" : "0"));
        }
        return out;
    }

    private Object issue(Req q) throws ApiError {
        JsonObject exam = s.needExam(q.need("examPaperId"));
        String examId = Json.str(exam, "id");
        int method = q.intP("replicationMethod", Json.integer(exam, "replicationType", 1));
        String issueId = s.issueId(exam, method);
        JsonObject issue = s.issue(issueId);
        if (issue == null) throw new ApiError("0002", "题目不存在");
        String who = s.whoOrNull(q);
        Record rec = who == null ? null : find(who, q.p("userIssueId"), examId, method, null);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (JsonObject t : s.questions(issue, method == SMALL ? "small" : "big")) {
            topics.add(topic(t, issue, who, rec, examId, method));
        }
        return Json.obj("id", issueId, "materialList", Json.objects(issue, "materials"),
                "questionList", topics);
    }

    /** The questions of the issue the id names: the small questions, or the big essay's question. */
    private Object issueQuestions(Req q) throws ApiError {
        String issueId = q.need("issueId");
        JsonObject issue = s.issue(issueId), exam = s.examOfIssue(issueId);
        if (issue == null || exam == null) throw new ApiError("0002", "题目不存在");
        String who = s.whoOrNull(q), kind = s.kind(issueId);
        int method = kind.equals("small") ? SMALL : Json.integer(exam, "replicationType", 1);
        Record rec = latest(who, Json.str(exam, "id"), method, null);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : s.questions(issue, kind)) out.add(topic(t, issue, who, rec, Json.str(exam, "id"), method));
        return out;
    }

    private Map<String, Object> topic(JsonObject t, JsonObject issue, String who, Record rec, String examId, int method) {
        String id = Json.str(t, "id");
        List<Map<String, Object>> reqs = new ArrayList<>();
        List<String> texts = Json.strings(t, "requirements");
        for (int i = 0; i < texts.size(); i++) {
            reqs.add(Json.obj("content", texts.get(i), "id", id + "-" + (i + 1), "questionId", id));
        }
        boolean collected = who != null && s.findCollect(who, "topic", topicKey(examId, id, String.valueOf(method))) != null;
        boolean answered = rec != null && !State.blank(rec.answer(method == SMALL ? id : ""));
        return Json.obj("content", Json.str(t, "content", ""), "createTime", Json.num(issue, "createTime", 0),
                "id", id, "issueId", s.issueId(s.exam(examId), method), "page", Json.integer(t, "page", 1),
                "requirementList", reqs, "collected", collected ? 1 : 0, "status", answered ? 1 : 0);
    }

    /** Paragraph tabs of templates and model paragraphs; essayList narrowed to the chosen essay. */
    private Object templates(Req q) throws ApiError {
        JsonObject issue = s.issue(q.need("issueId"));
        if (issue == null) throw new ApiError("0002", "题目不存在");
        int method = q.intP("replicationMethod", 1);
        String essayId = q.p("essayId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : Json.objects(issue, "paragraphs")) {
            if (!Json.forMethod(p, method)) continue;
            List<JsonObject> all = Json.objects(p, "essayList"), chosen = new ArrayList<>();
            for (JsonObject e : all) {
                if (Json.str(e, "essayId", "").equals(essayId)) chosen.add(e);
            }
            List<JsonObject> essays = new ArrayList<>();
            for (JsonObject e : chosen.isEmpty() ? all : chosen) essays.add(Json.without(e, "essayId"));
            List<JsonObject> temps = new ArrayList<>();
            for (JsonObject t : Json.objects(p, "templateList")) temps.add(Json.without(t, "methods"));
            out.add(Json.obj("essayList", essays, "name", Json.str(p, "name", ""), "templateList", temps));
        }
        return out;
    }

    // ---- answers ----

    private Object answers(Req q) throws ApiError {
        String issueId = q.need("issueId");
        JsonObject issue = s.issue(issueId), exam = s.examOfIssue(issueId);
        if (issue == null || exam == null) throw new ApiError("0002", "题目不存在");
        int method = q.intP("replicationMethod", 1);
        String who = s.whoOrNull(q);
        Record rec = who == null ? null : find(who, q.p("userIssueId"), Json.str(exam, "id"), method, null);
        if (rec == null) rec = latest(who, Json.str(exam, "id"), method, null);
        List<Map<String, Object>> out = new ArrayList<>();
        if (method == SMALL) {
            List<JsonObject> small = s.questions(issue, "small");
            for (int i = 0; i < small.size(); i++) out.add(smallAnswerBean(small.get(i), i, rec));
            return out;
        }
        for (JsonObject a : Json.objects(issue, "answers")) {
            if (!Json.forMethod(a, method)) continue;
            out.add(Json.obj("content", Json.str(a, "content"), "answeredContent", rec == null ? null : rec.answer(""),
                    "logicTreeDiagram", Json.str(a, "logicTreeDiagram"), "name", Json.str(a, "name", "参考范文"),
                    "title", Json.str(a, "title"), "video", Json.str(a, "video"), "note", Json.str(a, "note")));
        }
        return out;
    }

    private Object smallAnswer(Req q) throws ApiError {
        JsonObject[] qi = s.question(q.need("questionId"));
        if (qi == null) throw new ApiError("0002", "题目不存在");
        List<JsonObject> small = s.questions(qi[1], "small");
        JsonObject exam = s.examOfIssue(Json.str(qi[1], "id"));
        Record rec = exam == null ? null : latest(s.whoOrNull(q), Json.str(exam, "id"), SMALL, null);
        return smallAnswerBean(qi[0], Math.max(0, small.indexOf(qi[0])), rec);
    }

    private static Map<String, Object> smallAnswerBean(JsonObject t, int index, Record rec) {
        return Json.obj("content", Json.str(t, "analysis"), "answeredContent", rec == null ? null : rec.answer(Json.str(t, "id")),
                "logicTreeDiagram", Json.str(t, "logicTreeDiagram"), "name", "第" + cn(index + 1) + "题",
                "title", Json.str(t, "content"), "video", Json.str(t, "video"), "note", Json.str(t, "note"));
    }

    // ---- practice records ----

    /**
     * The record by id (when it is the owner's), else the owner's latest open record for the exam
     * and method: a big essay is open until submitted for correction, small questions stay open.
     */
    private Record find(String who, String id, String examId, int code, String essayId) {
        if (!State.blank(id)) {
            Record r = s.records.get(id);
            if (r != null && r.owner.equals(who)) return r;
        }
        Record best = null;
        for (Record r : s.records.values()) {
            if (!r.owner.equals(who) || !r.examId.equals(examId) || r.code != code) continue;
            if (code != SMALL && r.status != 0) continue;
            if (!State.blank(essayId) && !State.blank(r.essayId) && !essayId.equals(r.essayId)) continue;
            if (best == null || r.updateTime >= best.updateTime) best = r;
        }
        return best;
    }

    /** The owner's most recent record for the exam (code 0: any method), whatever its status. */
    private Record latest(String who, String examId, int code, String essayId) {
        Record best = null;
        for (Record r : s.records.values()) {
            if (r.owner.equals(who) && r.examId.equals(examId) && (code == 0 || r.code == code)
                    && (essayId == null || essayId.equals(r.essayId))
                    && (best == null || r.updateTime >= best.updateTime)) best = r;
        }
        return best;
    }

    private Record owned(Req q, String id) throws ApiError {
        Record r = s.records.get(id);
        if (r == null || !r.owner.equals(s.who(q))) throw new ApiError("0002", "练习记录不存在");
        return r;
    }

    private Record findOrCreate(Req q) throws ApiError {
        String who = s.who(q);
        int code = q.intP("code", 0);
        if (code < 1 || code > SMALL) throw new ApiError("0002", "练习方式不正确");
        Record rec = find(who, q.p("id"), q.p("examId"), code, q.p("essayId"));
        if (rec != null) return rec;
        JsonObject exam = s.needExam(q.need("examId"));
        rec = new Record();
        rec.id = s.newId("r");
        rec.owner = who;
        rec.examId = Json.str(exam, "id");
        rec.code = code;
        rec.issueId = State.blank(q.p("issueId")) ? s.issueId(exam, code) : q.p("issueId");
        rec.essayId = State.blank(q.p("essayId")) ? "" : q.p("essayId");
        rec.createTime = rec.updateTime = State.now();
        s.records.put(rec.id, rec);
        return rec;
    }

    private Object scan(Req q) throws ApiError {
        return Json.obj("id", findOrCreate(q).id);
    }

    /** Saves an answer (under its question for small questions); offline answers carry none. */
    private Object save(Req q) throws ApiError {
        Record rec = findOrCreate(q);
        if (rec.code != SMALL && rec.status != 0) throw new ApiError("0002", "该练习已提交批改，不能修改");
        String answer = q.p("answer");
        if (answer != null) rec.answers.put(rec.code == SMALL ? q.need("questionId") : "", answer);
        if (!State.blank(q.p("answerType"))) rec.answerType = q.p("answerType");
        if (rec.code == SMALL) {
            boolean all = true;
            for (JsonObject t : s.questions(s.issue(rec.issueId), "small")) all &= !State.blank(rec.answer(Json.str(t, "id")));
            rec.status = all || "0".equals(rec.answerType) ? 1 : 0;
        }
        rec.updateTime = State.now();
        return Json.obj("id", rec.id);
    }

    private Object collectTopic(Req q, boolean add) throws ApiError {
        String who = s.who(q);
        String key = topicKey(q.need("examId"), q.need("questionId"), q.need("replicationMethod"));
        Collect c = s.findCollect(who, "topic", key);
        if (add && c == null) {
            c = new Collect();
            c.id = s.newId("col");
            c.owner = who;
            c.kind = "topic";
            c.targetId = key;
            c.examId = q.p("examId");
            c.questionId = q.p("questionId");
            c.method = q.p("replicationMethod");
            c.essayId = State.blank(q.p("essayId")) ? "" : q.p("essayId");
            c.time = State.now();
            s.collections.add(c);
        } else if (!add && c != null) {
            s.collections.remove(c);
        }
        return null;
    }

    private static String topicKey(String examId, String questionId, String method) {
        return examId + "@" + questionId + "@" + method;
    }

    // ---- history, correction ----

    private Object history(Req q, int code) throws ApiError {
        String who = s.who(q);
        List<Record> list = new ArrayList<>();
        for (Record r : s.records.values()) {
            if (r.owner.equals(who) && r.code == code && (!r.answers.isEmpty() || r.status > 0 || "0".equals(r.answerType))) {
                list.add(r);
            }
        }
        list.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Record r : list) {
            List<JsonObject> qs = s.questions(s.issue(r.issueId), code == SMALL ? "small" : "big");
            JsonObject first = qs.isEmpty() ? new JsonObject() : qs.get(0);
            beans.add(Json.obj("id", r.id, "questionContent", Json.str(first, "content", ""), "questionId", Json.str(first, "id", ""),
                    "isScan", r.isScan, "examName", s.examName(r.examId), "examId", r.examId, "essayId", r.essayId,
                    "issueId", r.issueId, "updateTime", r.updateTime, "status", r.status,
                    "score", r.score == null ? 0 : r.score, "code", r.code, "answerType", r.answerType,
                    "essayTitle", s.essayTitle(r.examId, r.essayId)));
        }
        return State.page(beans, q);
    }

    private Object submitCorrection(Req q) throws ApiError {
        User u = s.needUser(q);
        Record rec = owned(q, q.need("id"));
        if (rec.code == SMALL) throw new ApiError("0002", "小题练习不支持批改");
        if (rec.status != 0) throw new ApiError("0002", "该练习已提交批改");
        if (State.blank(rec.answer(""))) throw new ApiError("0002", "请先完成作答");
        if (u.correctRemain <= 0) throw new ApiError("2001", "申论批改次数不足");
        u.correctRemain--;
        rec.status = 1;
        rec.submitTime = rec.updateTime = State.now();
        return null;
    }

    /** Marks a corrected record's report as read, or counts a view of a model essay. */
    private Object scanned(Req q) throws ApiError {
        String who = s.who(q);
        String id = q.need("contingencyId");
        Record r = s.records.get(id);
        Essay e = s.essays.get(id);
        if (r != null && r.owner.equals(who)) {
            r.isScan = 1;
        } else if (e != null) {
            e.scanners.add(who);
        } else {
            throw new ApiError("0002", "记录不存在");
        }
        return null;
    }

    private Object report(Req q) throws ApiError {
        Record rec = owned(q, q.need("id"));
        if (rec.status != 2) throw new ApiError("0002", "批改尚未完成");
        String answer = rec.answer("") == null ? "" : rec.answer("");
        List<String> paras = paragraphs(answer);
        // The teacher's copy: the title line, then each rated paragraph followed by its note's marker.
        StringBuilder marked = new StringBuilder();
        if (paras.size() > 1 && paras.get(0).length() <= 30) marked.append(paras.remove(0)).append('\n');
        List<Map<String, Object>> ratings = new ArrayList<>(), notes = new ArrayList<>();
        List<String> colors = new ArrayList<>(); // highlighted sentences: the lead sentence of each 良好/优秀 paragraph
        String[] remarks = {"待提高", "一般", "良好", "优秀"};
        String[] palette = {"#FF3B30", "#FF9500", "#007AFF", "#34C759"};
        String[] advice = {"论述展开不足，建议补充论据和事例。", "论点基本清楚，论证还可以更充分。",
                "论述较充分，可再提炼语言。", "论证充分，层次清楚。"};
        for (int i = 0; i < paras.size(); i++) {
            int len = paras.get(i).length();
            double rating = Math.max(1, Math.min(5, Math.round(len / 40.0 * 2) / 2.0));
            if (len > 400) rating = 4;
            int level = rating >= 4.5 ? 3 : rating >= 3.5 ? 2 : rating >= 2.5 ? 1 : 0;
            String label = i == 0 ? "开头段" : i == paras.size() - 1 ? "结尾段" : "分论点" + cn(i);
            ratings.add(Json.obj("title", label, "rating", rating, "remark", remarks[level], "statusStrColor", palette[level]));
            String marker = "【批注" + (i + 1) + "】";
            marked.append(paras.get(i)).append(marker).append(i == paras.size() - 1 ? "" : "\n");
            notes.add(Json.obj("tab", marker, "content", label + "：本段共" + len + "字，" + (len > 400 ? "篇幅偏长，建议精简。" : advice[level])));
            if (level >= 2) colors.add(paras.get(i).split("(?<=[。！？])")[0]);
        }
        String title = s.essayTitle(rec.examId, rec.essayId);
        return Json.obj("annotations", notes, "colors", colors, "paragraphs", ratings,
                "score", rec.score == null ? 0 : rec.score, "teacherAnswer", marked.toString(),
                "essayTitleTemplate", title.isEmpty() ? null : title);
    }

    /** The stand-in teacher's score out of 40: length, structure, a title and words of the question. */
    static int score(String answer, String question) {
        if (State.blank(answer)) return 0;
        List<String> paras = paragraphs(answer);
        boolean titled = paras.size() > 1 && paras.get(0).length() <= 30;
        if (titled) paras.remove(0);
        int body = 0;
        for (String p : paras) body += p.length();
        Set<String> want = bigrams(question), have = bigrams(answer);
        int hit = 0;
        for (String b : want) {
            if (have.contains(b)) hit++;
        }
        double overlap = want.isEmpty() ? 0 : (double) hit / want.size();
        double sc = Math.min(1, body / 1000.0) * 20 + Math.min(paras.size(), 5) / 5.0 * 10 + (titled ? 4 : 0) + overlap * 6;
        return (int) Math.max(0, Math.min(40, Math.round(sc)));
    }

    static List<String> paragraphs(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) out.add(line.trim());
        }
        return out;
    }

    /** Pairs of adjacent letters (CJK or alphanumeric), punctuation and spaces left out. */
    static Set<String> bigrams(String text) {
        Set<String> out = new HashSet<>();
        String t = text == null ? "" : text.replaceAll("[^\\p{L}\\p{N}]", "");
        for (int i = 0; i + 1 < t.length(); i++) out.add(t.substring(i, i + 2));
        return out;
    }

    /** 1 → 一, 12 → 十二, 25 → 二十五. */
    static String cn(int n) {
        String d = "零一二三四五六七八九";
        if (n < 10) return String.valueOf(d.charAt(n));
        if (n < 20) return "十" + (n % 10 == 0 ? "" : String.valueOf(d.charAt(n % 10)));
        return d.charAt(n / 10) + "十" + (n % 10 == 0 ? "" : String.valueOf(d.charAt(n % 10)));
    }
}
