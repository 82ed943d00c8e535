// A stand-in for the app's server, which can't be had: the routes for base info, the home page and
// its tabs, courses, articles, audio, search, comments, likes, short videos and the "toutiao" feed.
package stubserver;

import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.StubServer.done;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ContentApi {

    private ContentApi() {
    }

    /** A copy of a row with the other names the app's models read the same values under. */
    static JsonObject view(JsonObject row) {
        JsonObject o = row.deepCopy();
        String[][] aliases = {{"name", "title"}, {"title", "name"}, {"img", "photo"}, {"imagepath", "img"}, {"imgpath", "img"},
                {"count", "browsecount"}, {"count", "viewcount"}, {"viewcount", "browsecount"}, {"time", "publishtime"},
                {"introduction", "synopsis"}, {"preview", "img"}, {"videopath", "playurl"}};
        for (String[] a : aliases) if (!o.has(a[0]) && o.has(a[1])) o.add(a[0], o.get(a[1]));
        return o;
    }

    static List<JsonObject> views(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(view(r));
        return out;
    }

    /** A class id and the ids of all classes under it. */
    static Set<String> subtree(Store db, String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : db.all("classes")) if (ids.contains(s(c, "parentid")) && ids.add(s(c, "id"))) grew = true;
        }
        return ids;
    }

    /** Rows of a table in a class or below it; all rows for an empty or 0 class. */
    static List<JsonObject> inClass(Store db, String table, String classid) {
        if (classid.isEmpty() || classid.equals("0")) return db.all(table);
        Set<String> ids = subtree(db, classid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : db.all(table)) if (ids.contains(s(row, "classid"))) out.add(row);
        return out;
    }

    static List<JsonObject> search(List<JsonObject> rows, String keyword, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            for (String f : fields) {
                if (s(row, f).contains(keyword)) {
                    out.add(row);
                    break;
                }
            }
        }
        return out;
    }

    /** A course with its chapters and what the asking user has of it. */
    static JsonObject course(Store db, JsonObject c, String uid) {
        JsonObject o = view(c);
        String id = s(c, "id");
        boolean bought = db.has("orders", "userid", uid, "productid", id, "producttype", "3", "status", "2")
                || (c.get("isvip").getAsBoolean() && AccountApi.isVip(db.get("users", "userid", uid)));
        o.addProperty("isbuy", bought);
        o.addProperty("iscollect", db.has("collects", "userid", uid, "typeid", "1", "objectid", id));
        JsonArray chapters = new JsonArray();
        int comments = 0;
        for (JsonObject ch : db.where("chapters", "curriculumid", id)) {
            comments += db.where("comments", "typeid", "course", "objectid", s(ch, "id")).size();
            JsonObject v = view(ch);
            v.addProperty("iswatchfull", c.get("isfree").getAsBoolean() || ch.get("isfree").getAsBoolean() || bought);
            chapters.add(v);
        }
        o.add("childcourse", chapters);
        o.addProperty("commentcount", comments);
        return o;
    }

    static JsonObject video(Store db, JsonObject v, String uid) {
        JsonObject o = v.deepCopy();
        JsonObject author = db.get("users", "userid", s(v, "userid"));
        o.addProperty("username", s(author, "name"));
        o.addProperty("userphoto", s(author, "photo"));
        o.addProperty("usercode", s(author, "code"));
        o.addProperty("comments", db.where("comments", "typeid", "video", "objectid", s(v, "videoid")).size());
        o.addProperty("fans", db.where("likes", "typeid", "video", "objectid", s(v, "videoid")).size());
        o.addProperty("islike", db.has("likes", "typeid", "video", "objectid", s(v, "videoid"), "userid", uid) ? 1 : 0);
        o.addProperty("isattention", AccountApi.follows(db, uid, s(v, "userid")) ? 1 : 0);
        o.addProperty("attention", db.where("follows", "userid", s(v, "userid")).size());
        return o;
    }

    static void register(StubServer srv) {
        Store db = srv.store;

        srv.route("api_base/getbaseinfo", r -> ok(db.find("baseinfo")));
        srv.route("api_base/getupgradelog", r -> ok(db.find("upgrade")));
        srv.route("api_base/imageupload", r -> {
            if (!r.files.containsKey("file")) throw fail("请选择图片");
            String name = r.p("HttpFile").isEmpty() ? r.fileNames.get("file") : r.p("HttpFile");
            return ok(row("title", name, "src", srv.saveUpload(name, r.files.get("file"))));
        });
        srv.route("api_course/getadvertlist", r -> page(r, db.where("adverts", "type", r.p("type"), "classid", r.p("classid"))));

        // home page and its tabs
        srv.route("api_homepage/gethomepagenav", r -> page(r, db.all("homenav")));
        srv.route("api_homepage/gethomepage", r -> {
            JsonObject data = new JsonObject();
            data.add("menu", StubServer.tree(db.where("menus", "navid", r.p("id"))));
            JsonArray content = new JsonArray();
            for (JsonObject section : db.where("sections", "navid", r.p("id"))) {
                JsonObject c = section.deepCopy();
                c.add("list", StubServer.tree(views(inClass(db, s(section, "table"), s(section, "classid")))));
                content.add(c);
            }
            data.add("content", content);
            return ok(data);
        });
        srv.route("api_homepage/getcurriculumbyclassid", r -> page(r, views(inClass(db, "courses", r.p("id")))));
        srv.route("api_homepage/getrecommendinfo", r -> {
            JsonObject c = db.get("classes", "id", r.p("id"));
            if (c == null) throw fail("分类不存在");
            List<JsonObject> children = db.where("classes", "parentid", r.p("id"));
            JsonObject o = row("classid", c.get("id"), "classname", s(c, "name"), "img", s(c, "img"), "content", s(c, "content"));
            o.add("classlist", StubServer.tree(children.isEmpty() ? List.of(c) : children));
            return ok(o);
        });
        srv.route("api_homepage/getrecommendlist", r ->
                page(r, views(inClass(db, "courses", r.i(0, "type") != 0 ? r.p("type") : r.p("classid")))));
        srv.route("api_homepage/gethomelive", r -> {
            for (String status : new String[]{"1", "0", "2"}) {
                JsonObject room = db.find("liverooms", "status", status);
                if (room != null) {
                    return ok(row("id", room.get("id"), "title", s(room, "title"), "type", room.get("type"),
                            "time", s(room, "estimatedstarttime"), "img", s(room, "warmimg"),
                            "status", new String[]{"预约中", "直播中", "看回放"}[room.get("status").getAsInt()],
                            "sortTitle", s(room, "introduction"), "money", s(room, "money"), "statusFlag", room.get("status"),
                            "password", ""));
                }
            }
            return ok(null);
        });
        srv.route("api_homepage/getredenveloperec", r -> page(r, views(db.all("courses"))));
        srv.route("api_course/getrecommendcourselist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("courses")) out.add(course(db, c, r.uidOrEmpty()));
            return page(r, out);
        });
        srv.route("api_course/getradiolist", r -> {
            // each audio with its plays, and the user's last listened audio and position (all "0" when none)
            List<JsonObject> heard = r.user == null ? List.of() : db.where("views", "userid", r.uid(), "ctype", "2");
            JsonObject last = heard.isEmpty() ? null : heard.get(heard.size() - 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.all("audios")) {
                JsonObject o = view(a);
                o.addProperty("videobrowsecount", s(a, "browsecount"));
                o.addProperty("videoallbrowsecount", s(a, "browsecount"));
                o.addProperty("videotime", s(a, "publishtime"));
                o.addProperty("readduration", last == null ? "0" : s(last, "duration"));
                o.addProperty("auditrecordid", last == null ? 0 : (int) Store.d(last, "curid"));
                o.addProperty("iscollect", r.user != null && db.has("collects", "userid", r.uid(), "typeid", "2", "objectid", s(a, "id")));
                out.add(o);
            }
            return page(r, out);
        });

        // the "toutiao" feed
        srv.route("api_toutiao/getclasslist", r -> page(r, db.where("classes", "parentid", r.p("classid"))));
        srv.route("api_toutiao/getlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : inClass(db, "materials", r.p("classid"))) {
                JsonObject o = m.deepCopy();
                o.addProperty("likecount", db.where("likes", "typeid", "material", "objectid", s(m, "id")).size());
                o.addProperty("islike", db.has("likes", "typeid", "material", "objectid", s(m, "id"), "userid", r.uidOrEmpty()));
                out.add(0, o);
            }
            return page(r, out);
        });

        srv.route("api_toutiao/materiallike", r -> {
            if (db.get("materials", "id", r.p("id")) == null) throw fail("内容不存在");
            return ok(row("result", db.toggle("likes", "typeid", "material", "objectid", r.p("id"), "userid", r.uid()) ? 1 : 0));
        });
        srv.route("api_toutiao/materialshare", r -> done(bump(db.get("materials", "id", r.p("id")), "sharecount")));

        courses(srv, db);
        social(srv, db);

        // short videos
        srv.route("api_video/getvideolist", r -> {
            Set<String> seen = new HashSet<>(List.of(r.p("ids").replace(" ", "").split(",")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : db.all("videos")) if (!seen.contains(s(v, "videoid"))) out.add(video(db, v, r.uidOrEmpty()));
            return page(r, out);
        });
        srv.route("api_video/addvideoview", r -> done(bump(db.get("videos", "videoid", r.p("videoid")), "views")));
        srv.route("api_video/addvideoshare", r -> done(bump(db.get("videos", "videoid", r.p("videoid")), "shares")));
        srv.route("api_video/videolike", r -> {
            if (db.get("videos", "videoid", r.p("videoid")) == null) throw fail("视频不存在");
            boolean on = db.toggle("likes", "typeid", "video", "objectid", r.p("videoid"), "userid", r.uid());
            return ok(row("islike", on ? 1 : 0, "likenum", db.where("likes", "typeid", "video", "objectid", r.p("videoid")).size()));
        });
        srv.route("api_video/getvideocomment", r -> page(r, comments(db, "video", r.p("videoid"), r.uidOrEmpty())));
        srv.route("api_video/addvideocomment", r -> {
            addComment(db, r, "video", r.p("videoid"), r.p("remark"));
            return ok(row("commentnum", db.where("comments", "typeid", "video", "objectid", r.p("videoid")).size()));
        });
        srv.route("api_video/getuservideo", r -> {
            JsonObject u = db.get("users", "userid", r.p("otheruserid"));
            if (u == null) throw fail("用户不存在");
            List<JsonObject> vids = new ArrayList<>();
            for (JsonObject v : db.where("videos", "userid", r.p("otheruserid"))) vids.add(0, video(db, v, r.uidOrEmpty()));
            JsonObject page = page(r, vids);
            JsonObject data = row("userphoto", s(u, "photo"), "username", s(u, "name"), "usersign", s(u, "sign"),
                    "attentioncount", db.where("follows", "userid", s(u, "userid")).size(),
                    "fancount", db.where("follows", "touid", s(u, "userid")).size());
            data.add("shortvideolist", page.get("data"));
            page.add("data", data);
            return page;
        });
    }

    /** Adds one to a counter field; the row must exist. */
    static String bump(JsonObject row, String field) {
        if (row == null) throw fail("内容不存在");
        row.addProperty(field, (long) Store.d(row, field) + 1);
        return "成功";
    }

    static List<JsonObject> comments(Store db, String typeid, String objectid, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("comments", "typeid", typeid, "objectid", objectid)) {
            JsonObject o = AccountApi.withUser(db, c, "userid", "username", "userphoto");
            int likes = db.where("likes", "typeid", "3", "objectid", s(c, "id")).size();
            o.addProperty("likenum", String.valueOf(likes));
            o.addProperty("likes", likes);
            o.addProperty("islike", db.has("likes", "typeid", "3", "objectid", s(c, "id"), "userid", uid) ? 1 : 0);
            out.add(0, o);
        }
        return out;
    }

    static JsonObject addComment(Store db, StubServer.Req r, String typeid, String objectid, String text) {
        String uid = r.uid();
        if (text.trim().isEmpty()) throw fail("请输入评论内容");
        if (objectid.isEmpty()) throw fail("评论对象不存在");
        return db.add("comments", "id", row("typeid", typeid, "objectid", objectid, "curid", objectid, "userid", uid,
                "remark", text.trim(), "status", 1, "addtime", now()));
    }

    private static void courses(StubServer srv, Store db) {
        srv.route("api_course/getsubclasslist", r -> page(r, classTree(db, "0")));
        srv.route("api_course/getcurriculumlist", r -> page(r, views(inClass(db, "courses", r.p("classid")))));
        srv.route("api_course/getcourseinfo", r -> {
            JsonObject c = db.get("courses", "id", r.p("curriculumid"));
            if (c == null) throw fail("课程不存在");
            JsonObject o = course(db, c, r.uidOrEmpty());
            List<JsonObject> seen = db.where("views", "userid", r.uidOrEmpty(), "curid", s(c, "id"));
            if (r.user != null && !seen.isEmpty()) {
                o.addProperty("readduration", s(seen.get(seen.size() - 1), "duration"));
                o.addProperty("videoid", s(seen.get(seen.size() - 1), "videoid"));
            }
            return ok(o);
        });
        srv.route("api_course/gelecturercourselist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("courses", "lecturerid", r.p("lecturerid"))) out.add(course(db, c, r.uidOrEmpty()));
            return page(r, out);
        });
        srv.route("api_course/getvipcourselist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("courses", "isvip", "true")) out.add(course(db, c, r.uidOrEmpty()));
            return page(r, out);
        });
        srv.route("api_course/getusercentercourse", r -> {
            List<JsonObject> vip = new ArrayList<>();
            for (JsonObject c : db.where("courses", "isvip", "true")) vip.add(course(db, c, r.uidOrEmpty()));
            List<JsonObject> newest = new ArrayList<>(vip);
            newest.sort((a, b) -> s(b, "publishtime").compareTo(s(a, "publishtime")));
            vip.sort((a, b) -> Double.compare(Store.d(b, "viewcount"), Store.d(a, "viewcount")));
            JsonObject data = new JsonObject();
            data.add("newcourse", StubServer.tree(newest));
            data.add("pvcourse", StubServer.tree(vip));
            return ok(data);
        });
        srv.route("api_course/addcourseshare", r -> done(bump(db.get("courses", "id", r.p("curriculumid")), "shares")));
        srv.route("api_course/addvideocount", r -> done(bump(db.get("chapters", "id", r.p("vid")), "videocount")));
        srv.route("api_course/addvideofinish", r -> {
            for (JsonObject v : db.where("views", "userid", r.uid(), "videoid", r.p("vid"))) v.addProperty("finished", true);
            return done("成功");
        });
        srv.route("api_course/addcourseview", r -> {
            JsonObject toast = row("totalnum", 0, "watchnum", 0, "isshowpopup", false, "money", "0");
            if (r.user == null || r.i(0, "curriculumid") == 0) return ok(toast);
            boolean audio = r.p("vtype").equals("2");
            JsonObject item = db.get(audio ? "audios" : "courses", "id", r.p("curriculumid"));
            db.remove("views", "userid", r.uid(), "curid", r.p("curriculumid"), "videoid", r.p("videoid"));
            db.add("views", "id", row("userid", r.uid(), "curid", r.p("curriculumid"), "videoid", r.p("videoid"),
                    "title", r.p("curr_title"), "subtitle", r.p("videotitle"), "duration", r.p("duration"),
                    "image", s(item, "img"), "ctype", audio ? 2 : 1, "addtime", now()));
            toast.addProperty("watchnum", db.where("views", "userid", r.uid()).size());
            return ok(toast);
        });
        srv.route("api_usercenter/getlearningrecord", r -> page(r, AccountApi.mine(r, db, "views")));
        srv.route("api_usercenter/dellearningrecord", r -> {
            if (r.p("empty").equals("1")) db.remove("views", "userid", r.uid());
            for (String id : r.p("viewids").split(",")) if (!id.isEmpty()) db.remove("views", "userid", r.uid(), "id", id);
            return done("删除成功");
        });
        srv.route("api_course/getcoursereview", r -> page(r, comments(db, "course", r.p("curriculumid"), r.uidOrEmpty())));
        srv.route("api_course/getmycomment", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments(db, "course", r.p("curriculumid"), r.uid())) if (s(c, "userid").equals(r.uid())) out.add(c);
            return page(r, out);
        });
        srv.route("api_course/addcoursereview", r -> {
            addComment(db, r, "course", r.p("curriculumid"), r.p("content"));
            return ok(row("totalnum", 0, "watchnum", 0, "isshowpopup", false, "money", "0"));
        });
        srv.route("api_course/coursereviewlike", r -> {
            if (db.get("comments", "id", r.p("reviewid")) == null) throw fail("评论不存在");
            db.toggle("likes", "typeid", "3", "objectid", r.p("reviewid"), "userid", r.uid());
            return done("成功");
        });
        srv.route("api_lecturer/getlecturerinfo", r -> {
            JsonObject t = db.get("teachers", "id", r.p("id"));
            if (t == null) throw fail("讲师不存在");
            return ok(view(t));
        });

        // articles and audio
        srv.route("api_article/getarticlelist", r -> page(r, views(db.where("articles", "classid", r.p("classid")))));
        srv.route("api_article/getarticleinfo", r -> {
            JsonObject a = db.get("articles", "id", r.p("articleid"));
            if (a == null) throw fail("资讯不存在");
            return ok(view(a));
        });
        srv.route("api_article/addarticleviews", r -> done(bump(db.get("articles", "id", r.p("articleid")), "browsecount")));
        srv.route("api_course/setaudiocount", r -> done(bump(db.get("audios", "id", r.p("auditId")), "browsecount")));
        srv.route("api_course/getauditmanuscript", r -> {
            JsonObject a = db.get("audios", "id", r.p("auditId"));
            if (a == null) throw fail("内容不存在");
            JsonObject o = row("AuditId", s(a, "id"), "ID", s(a, "id"), "CreateTime", s(a, "publishtime"));
            o.add("Content", a.get("contlist"));
            return ok(o);
        });
        srv.route("api_course/getanalist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.all("audios")) out.add(row("remark", s(a, "synopsis"), "imgpath", s(a, "img")));
            return page(r, out);
        });

        // search
        srv.route("api_course/getsearchhotlist", r -> page(r, db.all("hotsearch")));
        srv.route("api_course/getsearchhistorylist", r -> page(r, r.user == null ? List.of() : AccountApi.mine(r, db, "searchhistory")));
        srv.route("api_course/delallsearchhistory", r -> {
            db.remove("searchhistory", "userid", r.uid());
            return done("已清空");
        });
        srv.route("api_course/delsearchhistory", r -> {
            if (r.p("sid").isEmpty()) throw fail("记录不存在");
            db.remove("searchhistory", "userid", r.uid(), "id", r.p("sid"));
            return done("已删除");
        });
        srv.route("api_homepage/search", r -> {
            String kw = r.p("keyword").trim();
            if (r.user != null && !kw.isEmpty()) {
                db.remove("searchhistory", "userid", r.uid(), "title", kw);
                db.add("searchhistory", "id", row("userid", r.uid(), "title", kw, "addtime", now()));
            }
            JsonObject data = new JsonObject();
            data.add("culist", StubServer.tree(found(db, "courses", kw, 1)));
            data.add("audiolist", StubServer.tree(found(db, "audios", kw, 2)));
            data.add("articlelist", StubServer.tree(found(db, "articles", kw, 3)));
            return ok(data);
        });
        srv.route("api_homepage/searchcu", r -> page(r, found(db, "courses", r.p("keyword").trim(), 1)));
        srv.route("api_homepage/searchaudio", r -> page(r, found(db, "audios", r.p("keyword").trim(), 2)));
        srv.route("api_homepage/searcharticle", r -> page(r, found(db, "articles", r.p("keyword").trim(), 3)));
    }

    static List<JsonObject> found(Store db, String table, String keyword, int classtype) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : keyword.isEmpty() ? List.<JsonObject>of() : search(db.all(table), keyword, "title", "shorttitle", "synopsis")) {
            JsonObject o = view(row);
            if (!o.has("classtype")) o.addProperty("classtype", classtype);
            out.add(o);
        }
        return out;
    }

    /** The classes under a parent, each with its own childclass list (SubClassListModel). */
    static List<JsonObject> classTree(Store db, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("classes", "parentid", parent)) {
            if (s(c, "parentid").equals("3")) continue;
            JsonObject o = row("id", c.get("id"), "parentid", c.get("parentid"), "name", s(c, "name"));
            o.add("childclass", StubServer.tree(classTree(db, s(c, "id"))));
            out.add(o);
        }
        return out;
    }

    /** What a collected row of each type (1 course, 2 audio, 3 activity, 4 material) shows (CollectionModel). */
    static JsonObject collected(Store db, JsonObject col) {
        JsonObject item = target(db, s(col, "typeid"), s(col, "objectid"));
        JsonObject o = item == null ? new JsonObject() : view(item);
        o.addProperty("objectid", s(col, "objectid"));
        o.addProperty("objectimg", s(o, "faceimgpath").isEmpty() ? s(o, "img").isEmpty() ? s(o, "imgpath") : s(o, "img") : s(o, "faceimgpath"));
        o.addProperty("objectname", s(o, "title").isEmpty() ? s(o, "introduction") : s(o, "title"));
        o.addProperty("addtime", s(col, "addtime"));
        o.addProperty("stagename", s(o, "sname"));
        o.addProperty("buycount", s(o, "totalsales").isEmpty() ? s(o, "buycount") : s(o, "totalsales"));
        o.remove("id");
        return o;
    }

    static JsonObject target(Store db, String typeid, String id) {
        int t = (int) Store.d(row("t", typeid), "t");
        return t < 1 || t > 4 ? null : db.get(new String[]{"", "courses", "audios", "activities", "moments"}[t], "id", id);
    }

    private static void social(StubServer srv, Store db) {
        srv.route("api_usercenter/getcollectlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : AccountApi.mine(r, db, "collects", "typeid", r.p("typeid"))) out.add(collected(db, c));
            return page(r, out);
        });
        srv.route("api_usercenter/addcollect", r -> {
            String uid = r.uid();
            if (target(db, r.p("typeid"), r.p("objectid")) == null) throw fail("收藏内容不存在");
            if (!db.has("collects", "userid", uid, "typeid", r.p("typeid"), "objectid", r.p("objectid"))) {
                db.add("collects", "id", row("userid", uid, "typeid", r.p("typeid"), "objectid", r.p("objectid"), "addtime", now()));
            }
            return done("收藏成功");
        });
        srv.route("api_usercenter/delcollectrecord", r -> {
            String uid = r.uid();
            for (String id : (r.p("objectids") + "," + r.p("objectid")).split(",")) {
                if (!id.isEmpty()) db.remove("collects", "userid", uid, "typeid", r.p("typeid"), "objectid", id);
            }
            return done("已取消收藏");
        });
        srv.route("api_comment/getcommentlist", r -> page(r, comments(db, r.p("typeid"), r.p("objectid"), r.uidOrEmpty())));
        srv.route("api_comment/addcomment", r -> {
            addComment(db, r, r.p("typeid"), r.p("objectid"), r.p("remark").isEmpty() ? r.p("content") : r.p("remark"));
            return done("评论成功");
        });
        srv.route("api_like/addlike", r -> {
            if (!db.has("likes", "typeid", r.p("typeid"), "objectid", r.p("objectid"), "userid", r.uid())) {
                db.add("likes", null, row("typeid", r.p("typeid"), "objectid", r.p("objectid"), "userid", r.uid()));
            }
            return done("点赞成功");
        });
        srv.route("api_like/dellikerecord", r -> {
            if (r.p("objectid").isEmpty()) throw fail("内容不存在");
            db.remove("likes", "typeid", r.p("typeid"), "objectid", r.p("objectid"), "userid", r.uid());
            return done("已取消点赞");
        });
    }
}
