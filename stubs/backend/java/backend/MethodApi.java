package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Routes;
import backend.State.Course;

/** Method courses: videos and texts, learner counts, progress, "my methods". */
final class MethodApi {
    private static final String RC = "/replication-center/v1";
    private final State s;

    MethodApi(State s) {
        this.s = s;
    }

    void register(Routes r) {
        r.get(RC + "/method/video", q -> State.page(videoBeans(Json.objects(s.seed, "methodVideos"), s.whoOrNull(q)), q));
        r.get(RC + "/method/textMaterial", q -> State.page(textBeans(Json.objects(s.seed, "methodTexts")), q));
        r.get(RC + "/method/myVideo", q -> State.page(videoBeans(mine(s.who(q), "methodVideos"), s.who(q)), q));
        r.get(RC + "/method/myTextMaterial", q -> State.page(textBeans(mine(s.who(q), "methodTexts")), q));
        r.get(RC + "/method/detailedVideo", this::videoDetail);
        r.get(RC + "/method/detailedTextMaterial", this::textDetail);
        r.post(RC + "/method/delete", q -> {
            if (s.courses.remove(s.who(q) + "|" + q.need("id")) == null) throw new ApiError("0002", "未加入该课程");
            return null;
        });
        r.get(RC + "/center/userCourseRecord", q -> {
            Course c = s.courses.get(s.who(q) + "|" + q.need("contingencyId"));
            return Json.obj("total", c == null ? 0 : c.progress);
        });
        r.post(RC + "/center/userCourseRecord", this::saveProgress);
    }

    private JsonObject item(String list, String id) {
        for (JsonObject o : Json.objects(s.seed, list)) {
            if (Json.str(o, "id", "").equals(id)) return o;
        }
        return null;
    }

    /** Seed learners plus everyone who has the course in "my methods". */
    private int learners(JsonObject o) {
        String id = Json.str(o, "id", "");
        int n = Json.integer(o, "baseLearners", 0);
        for (Course c : s.courses.values()) {
            if (c.contingencyId.equals(id)) n++;
        }
        return n;
    }

    private List<JsonObject> teachers(JsonObject video) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strings(video, "teachers")) {
            JsonObject t = item("methodTeachers", id);
            if (t != null) out.add(t);
        }
        return out;
    }

    /** The owner's courses from one seed list, most recently studied first. */
    private List<JsonObject> mine(String who, String list) {
        List<Course> cs = new ArrayList<>();
        for (Course c : s.courses.values()) {
            if (c.owner.equals(who) && item(list, c.contingencyId) != null) cs.add(c);
        }
        cs.sort((a, b) -> Long.compare(b.time, a.time));
        List<JsonObject> out = new ArrayList<>();
        for (Course c : cs) out.add(item(list, c.contingencyId));
        return out;
    }

    private List<Map<String, Object>> videoBeans(List<JsonObject> videos, String who) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject v : videos) {
            Course c = s.courses.get(who + "|" + Json.str(v, "id"));
            out.add(Json.obj("fictitious", learners(v), "id", Json.str(v, "id"), "introduction", Json.str(v, "introduction"),
                    "name", Json.str(v, "name"), "teachers", teachers(v), "progress", c == null ? null : String.valueOf(c.progress)));
        }
        return out;
    }

    private List<Map<String, Object>> textBeans(List<JsonObject> texts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : texts) {
            int all = learners(t);
            out.add(Json.obj("content", Json.str(t, "content"), "createTime", Json.num(t, "createTime", 0),
                    "fictitious", all, "id", Json.str(t, "id"), "onShelves", "1",
                    "real", all - Json.integer(t, "baseLearners", 0),
                    "textMaterialNo", Json.str(t, "textMaterialNo"), "title", Json.str(t, "title")));
        }
        return out;
    }

    private Object videoDetail(Req q) throws ApiError {
        JsonObject v = item("methodVideos", q.need("id"));
        if (v == null) throw new ApiError("0002", "课程不存在");
        Course c = s.courses.get(s.whoOrNull(q) + "|" + Json.str(v, "id"));
        List<JsonObject> contents = Json.objects(v, "courseContents");
        return Json.obj("courseContents", contents, "createTime", Json.num(v, "createTime", 0),
                "desc", Json.str(v, "desc", ""), "fictitious", String.valueOf(learners(v)), "id", Json.str(v, "id"),
                "introduction", Json.str(v, "introduction", ""), "name", Json.str(v, "name", ""),
                "teachers", teachers(v), "watched", c == null ? "0" : "1",
                "progress", c == null ? null : String.valueOf(c.progress),
                "url", contents.isEmpty() ? null : Json.str(contents.get(0), "url"),
                "duration", c == null ? 0L : c.position);
    }

    private Object textDetail(Req q) throws ApiError {
        JsonObject t = item("methodTexts", q.need("id"));
        if (t == null) throw new ApiError("0002", "文章不存在");
        boolean added = s.courses.containsKey(s.whoOrNull(q) + "|" + Json.str(t, "id"));
        return Json.obj("content", Json.str(t, "content", ""), "createTime", Json.num(t, "createTime", 0),
                "fictitious", learners(t), "id", Json.str(t, "id"), "onShelves", "1",
                "textMaterialNo", Json.str(t, "textMaterialNo", ""), "title", Json.str(t, "title", ""),
                "added", added ? "1" : "0");
    }

    /** type "1": video progress (percent) and position (ms); type "2": adds a text to my methods. */
    private Object saveProgress(Req q) throws ApiError {
        String who = s.who(q);
        String id = q.need("contingencyId");
        String type = item("methodVideos", id) != null ? "1" : item("methodTexts", id) != null ? "2" : null;
        if (type == null) throw new ApiError("0002", "课程不存在");
        Course c = s.courses.get(who + "|" + id);
        if (c == null) {
            c = new Course();
            c.owner = who;
            c.contingencyId = id;
            c.type = type;
            s.courses.put(who + "|" + id, c);
        }
        if (type.equals("1")) {
            c.progress = Math.max(0, Math.min(100, q.intP("progress", c.progress)));
            c.position = Json.num(q.json(), "duration", c.position);
        }
        c.time = State.now();
        return null;
    }
}
