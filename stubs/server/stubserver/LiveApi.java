// A stand-in for the app's server, which can't be had: the routes for live rooms (lists, details,
// passwords, viewers, likes, chat, mutes, goods), anchors, appointments and buying a paid room.
package stubserver;

import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.StubServer.done;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class LiveApi {

    private LiveApi() {
    }

    static boolean hasRoom(Store db, String roomid, String uid) {
        return db.has("appointments", "roomid", roomid, "userid", uid);
    }

    /** A room as LiveRoomModel and LiveDetailModel read it. */
    static JsonObject room(Store db, JsonObject room, String uid) {
        JsonObject o = room.deepCopy();
        JsonObject anchor = db.get("users", "userid", s(room, "userid"));
        String id = s(room, "id");
        o.addProperty("roomid", room.get("id").getAsInt());
        o.addProperty("username", s(anchor, "name"));
        o.addProperty("name", s(anchor, "name"));
        o.addProperty("avatar", s(anchor, "photo"));
        o.addProperty("photo", s(anchor, "photo"));
        o.addProperty("appointmentstatus", hasRoom(db, id, uid) || s(room, "userid").equals(uid) && !uid.isEmpty());
        o.addProperty("appointmentnum", String.valueOf(db.where("appointments", "roomid", id).size()));
        o.addProperty("pv", s(room, "pv"));
        o.remove("password");
        return o;
    }

    static JsonObject myRoom(Store db, StubServer.Req r) {
        JsonObject room = db.get("liverooms", "id", r.p("roomid"));
        if (room == null || !s(room, "userid").equals(r.uid())) throw fail("直播间不存在");
        return room;
    }

    static void edit(JsonObject room, StubServer.Req r) {
        for (String f : new String[]{"title", "warmimg", "introduction", "estimatedstarttime", "money", "password", "screentype"}) {
            if (r.p.containsKey(f)) room.addProperty(f, r.p(f));
        }
        if (r.p.containsKey("startTime")) room.addProperty("estimatedstarttime", r.p("startTime"));
        if (r.p.containsKey("paytype")) room.addProperty("type", r.p("paytype").equals("1") ? 1 : r.p("paytype").equals("3") ? 2 : 0);
        if (!r.p("introimg").isEmpty()) {
            JsonElement content = new JsonParser().parse(r.p("introimg"));
            room.add("contlist", content.isJsonArray() ? content : new JsonArray());
        }
    }

    /** Buys a paid room: balance (paytype 24) pays at once, other pay types stay unpaid unless paid is set. */
    static JsonObject buy(StubServer srv, StubServer.Req r) {
        Store db = srv.store;
        JsonObject room = db.get("liverooms", "id", r.p("roomid"));
        if (room == null) throw fail("直播间不存在");
        if (hasRoom(db, s(room, "id"), r.uid())) throw fail("您已购买该直播");
        JsonObject product = row("id", s(room, "id"), "title", s(room, "title"), "img", s(room, "warmimg"), "synopsis", s(room, "introduction"));
        JsonObject o = AccountApi.order(srv, r.me(), "4", 0, product, Store.d(room, "money"), 1, r);
        if (o.get("status").getAsInt() == 2) db.add("appointments", null, row("roomid", s(room, "id"), "userid", r.uid(), "addtime", now()));
        return o;
    }

    static void register(StubServer srv) {
        Store db = srv.store;

        srv.route("api_live/getroomlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : db.all("liverooms")) out.add(0, room(db, room, r.uidOrEmpty()));
            return page(r, out);
        });
        srv.route("api_live/getmyliveroom", r -> {
            // the tabs of "my live": type 0 live now (status 1), 1 waiting to start (status 0), 2 ended (status 2)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : AccountApi.mine(r, db, "liverooms")) {
                if (!s(room, "status").equals(new String[]{"1", "0", "2"}[r.i(0, "type")])) continue;
                out.add(row("id", room.get("id"), "title", s(room, "title"), "introimg", s(room, "warmimg"),
                        "liveinfo", s(room, "introduction"), "createdtime", s(room, "estimatedstarttime"),
                        "statusinfo", new String[]{"稍后直播", "直播中", "直播结束"}[room.get("status").getAsInt()]));
            }
            return page(r, out);
        });
        srv.route("api_live/getroomdetails", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null) throw fail("直播间不存在");
            JsonObject o = room(db, room, r.uidOrEmpty());
            // LiveDetailModel reads the planned start in epoch seconds; the store keeps it as the app sends it
            o.addProperty("estimatedstarttime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s(room, "estimatedstarttime")).getTime() / 1000));
            return ok(o);
        });
        srv.route("api_live/veriflivepwd", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null || !s(room, "password").equals(r.p("password"))) throw fail("密码错误");
            return done("验证成功");
        });
        srv.route("api_live/liveinto", r -> {
            String who = r.user != null ? r.uid() : r.p("visitorid");
            db.remove("viewers", "roomid", r.p("roomid"), "userid", who);
            db.add("viewers", "id", row("roomid", r.p("roomid"), "userid", who, "isvisitor", r.user == null, "addtime", now()));
            return done("成功");
        });
        srv.route("api_live/liveleave", r -> {
            String who = r.user != null ? r.uid() : r.p("visitorid");
            if (!who.isEmpty()) db.remove("viewers", "roomid", r.p("roomid"), "userid", who);
            return done("成功");
        });
        srv.route("api_live/addlivepv", r -> done(ContentApi.bump(db.get("liverooms", "id", r.p("roomid")), "pv")));
        srv.route("api_live/livelike", r -> done(ContentApi.bump(db.get("liverooms", "id", r.p("roomid")), "likecount")));
        srv.route("api_live/liveonlineinfo", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null) throw fail("直播间不存在");
            JsonArray online = new JsonArray();
            for (JsonObject v : db.where("viewers", "roomid", r.p("roomid"))) {
                JsonObject o = AccountApi.withUser(db, v, "userid", "username", "userphoto");
                o.addProperty("liveroomid", room.get("id").getAsInt());
                if (o.get("isvisitor").getAsBoolean()) o.addProperty("username", "游客");
                online.add(o);
            }
            JsonObject data = row("onlinecount", String.valueOf(online.size()), "allcount", String.valueOf((long) Store.d(room, "pv")),
                    "likecount", String.valueOf((long) Store.d(room, "likecount")));
            data.add("onlinelist", online);
            return ok(data);
        });

        // chat and mutes (the messages themselves go through the IM)
        srv.route("api_live/livechatlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("chats", "liveroomid", r.p("roomid"))) out.add(0, AccountApi.withUser(db, c, "userid", "username", "userphoto"));
            return page(r, out);
        });
        srv.route("api_live/livesendchatmessage", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null) throw fail("直播间不存在");
            if (r.p("message").trim().isEmpty()) throw fail("请输入内容");
            if (db.has("mutes", "groupId", s(room, "imgroupid"), "userId", r.uid())) throw fail("您已被禁言");
            db.add("chats", "id", row("liveroomid", room.get("id"), "liveroomuserid", room.get("id"), "userid", r.uid(),
                    "content", r.p("message").trim(), "addtime", now(), "status", 1));
            return done("发送成功");
        });
        srv.route("api_live/setgroupmembermutetime", r -> {
            JsonObject room = db.find("liverooms", "imgroupid", r.p("groupId"));
            if (room == null || r.p("groupId").isEmpty() || !s(room, "userid").equals(r.uid())) throw fail("无权操作");
            db.remove("mutes", "groupId", r.p("groupId"), "userId", r.p("userId"));
            long until = r.i(0, "muteTime") > 0 ? System.currentTimeMillis() + r.i(0, "muteTime") * 1000L : 0;
            if (until > 0) db.add("mutes", null, row("groupId", r.p("groupId"), "userId", r.p("userId"), "until", until));
            // as the app's server does, the mute is set in the IM's group too
            TIMManager.muteGroupMember(r.p("groupId"), r.p("userId"), until);
            return done("成功");
        });
        srv.route("api_live/getshutteduinlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : db.where("mutes", "groupId", r.p("groupId"))) {
                if (Store.d(m, "until") < System.currentTimeMillis()) continue;
                JsonObject u = db.get("users", "userid", s(m, "userId"));
                out.add(row("id", (int) Store.d(m, "userId"), "name", s(u, "name"), "photo", s(u, "photo")));
            }
            return page(r, out);
        });

        // goods in the room
        srv.route("api_live/getshopwindowlist", r -> page(r, db.where("goods", "liveroomid", r.p("roomid"))));
        srv.route("api_live/getrecommendgoods", r -> {
            JsonObject g = db.find("goods", "liveroomid", r.p("roomid"), "isrecommended", "true");
            if (g == null || r.p("roomid").isEmpty()) throw fail("暂无推荐商品");
            return ok(g);
        });

        // appointments and buying
        srv.route("api_live/createappointment", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null) throw fail("直播间不存在");
            if (!s(room, "type").equals("1")) {
                if (!hasRoom(db, r.p("roomid"), r.uid())) {
                    db.add("appointments", null, row("roomid", r.p("roomid"), "userid", r.uid(), "addtime", now()));
                }
                return ok(row("prepayid", "", "appid", ""));
            }
            if (r.p("paytype").isEmpty()) r.p.put("paytype", "17");
            return ok(AccountApi.payRequest(buy(srv, r)));
        });
        srv.route("api_live/cancelappointment", r -> {
            JsonObject room = db.get("liverooms", "id", r.p("roomid"));
            if (room == null || s(room, "type").equals("1")) throw fail("无法取消");
            db.remove("appointments", "roomid", r.p("roomid"), "userid", r.uid());
            return done("已取消预约");
        });
        srv.route("api_live/zbbuylive", r -> {
            r.p.put("paytype", "24");
            buy(srv, r);
            return done("购买成功");
        });
        srv.route("api_live/getbuyliverecord", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : AccountApi.mine(r, db, "orders", "producttype", "4", "status", "2")) {
                out.add(row("id", (int) Store.d(o, "productid"), "title", s(o, "productname"), "image", s(o, "productimg"),
                        "content", s(o, "remark"), "money", s(o, "money"), "addtime", s(o, "addtime")));
            }
            return page(r, out);
        });

        // anchors and their rooms
        srv.route("api_live/addanchorinfo", r -> {
            JsonObject me = r.me();
            if (r.p("name").trim().isEmpty() || r.p("photo").isEmpty()) throw fail("请填写主播名称并上传头像");
            db.remove("anchors", "userid", r.uid());
            db.add("anchors", null, row("userid", r.uid(), "name", r.p("name").trim(), "photo", r.p("photo"),
                    "introduction", r.p("introduction"), "number", String.valueOf(800000 + (long) Store.d(me, "userid"))));
            me.addProperty("anchorstatus", "2");
            return done("提交成功，请等待审核");
        });
        srv.route("api_live/getanchorinfo", r -> {
            JsonObject a = db.get("anchors", "userid", r.uid());
            if (a == null) throw fail("您还不是主播");
            return ok(a);
        });
        srv.route("api_live/createliveroom", r -> {
            JsonObject me = r.me();
            if (!s(me, "anchorstatus").equals("3")) throw fail("主播认证通过后才能创建直播");
            if (r.p("title").trim().isEmpty()) throw fail("请输入直播标题");
            JsonObject room = row("userid", r.uid(), "type", 0, "screentype", 1, "status", 0, "money", "0", "password", "", "pv", 0,
                    "likecount", 0, "starttime", "", "playbackurl", "", "synopsis", "");
            edit(room, r);
            db.add("liverooms", "id", room);
            room.addProperty("imgroupid", "@TGS#live" + s(room, "id"));
            room.addProperty("pushurl", "rtmp://127.0.0.1/live/" + s(room, "id"));
            room.addProperty("playurl", srv.root + "files/live-" + s(room, "id") + ".flv");
            return done("创建直播成功");
        });
        srv.route("api_live/editliveroom", r -> {
            edit(myRoom(db, r), r);
            return done("修改成功");
        });
        srv.route("api_live/editlivestatus", r -> {
            JsonObject room = myRoom(db, r);
            // 3: pushing started, 2: pushing stopped, 1: the anchor ended the live
            if (r.p("status").equals("3")) {
                room.addProperty("status", 1);
                if (s(room, "starttime").isEmpty()) room.addProperty("starttime", now());
            } else if (r.p("status").equals("1")) {
                room.addProperty("status", 2);
                room.addProperty("playbackurl", srv.root + "files/live-" + s(room, "id") + ".mp4");
            }
            if (r.p.containsKey("uv")) room.addProperty("uv", r.p("uv"));
            return done(r.p("status").equals("1") ? "直播已结束" : "成功");
        });
    }
}
