// A stand-in for the app's server, which can't be had: the routes for stations ("stages"), their
// events and materials, station applications, red envelopes, and the partner fuel API under ty/.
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
import java.util.List;
import java.util.Map;

final class StationApi {

    private StationApi() {
    }

    static boolean signedUp(Store db, JsonObject act, String uid) {
        return db.has("orders", "userid", uid, "productid", s(act, "id"), "producttype", "2", "status", "2");
    }

    static JsonObject stage(Store db, JsonObject st, String uid) {
        JsonObject o = st.deepCopy();
        String manager = s(st, "stagemanageid");
        int fans = db.where("follows", "touid", manager).size();
        o.addProperty("fanscount", String.valueOf(fans));
        o.addProperty("fansnum", fans);
        o.addProperty("focuscount", String.valueOf(db.where("follows", "userid", manager).size()));
        o.addProperty("activitycount", db.where("activities", "stageid", s(st, "id"), "status", "3").size());
        o.addProperty("isattention", AccountApi.follows(db, uid, manager) ? 1 : 0);
        o.addProperty("userphoto", s(db.get("users", "userid", manager), "photo"));
        return o;
    }

    /** An event as the list and detail models read it. */
    static JsonObject activity(Store db, JsonObject a, String uid) {
        JsonObject o = a.deepCopy();
        JsonObject st = db.get("stages", "id", s(a, "stageid"));
        o.addProperty("sname", s(st, "name"));
        o.addProperty("userphoto", s(db.get("users", "userid", s(st, "stagemanageid")), "photo"));
        o.addProperty("stagemanageid", s(st, "stagemanageid"));
        o.addProperty("isstagemanage", s(st, "stagemanageid").equals(uid) && !uid.isEmpty() ? "1" : "0");
        o.addProperty("isbuy", signedUp(db, a, uid) ? "1" : "0");
        o.addProperty("iscollect", db.has("collects", "userid", uid, "typeid", "3", "objectid", s(a, "id")) ? "1" : "0");
        o.addProperty("isattention", AccountApi.follows(db, uid, s(st, "stagemanageid")) ? "1" : "0");
        o.addProperty("collectcount", String.valueOf(db.where("collects", "typeid", "3", "objectid", s(a, "id")).size()));
        JsonArray buyers = new JsonArray();
        for (JsonObject ord : db.where("orders", "producttype", "2", "productid", s(a, "id"), "status", "2")) {
            buyers.add(AccountApi.withUser(db, row("userid", s(ord, "userid")), "userid", "username", "userphoto"));
        }
        o.add("buylist", buyers);
        o.addProperty("buycount", String.valueOf(buyers.size()));
        o.addProperty("buynum", buyers.size());
        o.addProperty("fanscount", String.valueOf(db.where("follows", "touid", s(st, "stagemanageid")).size()));
        o.addProperty("activitycount", String.valueOf(db.where("activities", "stageid", s(a, "stageid"), "status", "3").size()));
        JsonArray labels = new JsonArray();
        for (String id : s(a, "signs").split(",")) {
            JsonObject tag = db.get("tags", "id", id);
            if (tag != null) labels.add(row("id", tag.get("id"), "name", s(tag, "name")));
        }
        o.add("signslist", labels);
        return o;
    }

    static JsonObject moment(Store db, JsonObject m, String uid) {
        JsonObject o = m.deepCopy();
        JsonObject st = db.get("stages", "id", s(m, "stageid"));
        int likes = db.where("likes", "typeid", "2", "objectid", s(m, "id")).size();
        o.addProperty("sname", s(st, "name"));
        o.addProperty("stageimgpath", s(st, "imgpath"));
        o.addProperty("address", s(st, "address"));
        o.addProperty("stagemanageid", s(st, "stagemanageid"));
        o.addProperty("userphoto", s(db.get("users", "userid", s(st, "stagemanageid")), "photo"));
        o.addProperty("likecount", String.valueOf(likes));
        o.addProperty("likenum", likes);
        o.addProperty("collectcount", String.valueOf(db.where("collects", "typeid", "4", "objectid", s(m, "id")).size()));
        o.addProperty("islike", db.has("likes", "typeid", "2", "objectid", s(m, "id"), "userid", uid) ? 1 : 0);
        o.addProperty("iscollect", db.has("collects", "typeid", "4", "objectid", s(m, "id"), "userid", uid) ? 1 : 0);
        o.addProperty("isattention", AccountApi.follows(db, uid, s(st, "stagemanageid")) ? 1 : 0);
        JsonArray likers = new JsonArray();
        for (JsonObject l : db.where("likes", "typeid", "2", "objectid", s(m, "id"))) {
            likers.add(AccountApi.withUser(db, row("userid", s(l, "userid")), "userid", "username", "userphoto"));
        }
        o.add("momentslikes", likers);
        return o;
    }

    static List<JsonObject> list(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(0, view.apply(row));
        return out;
    }

    /** Rows in an area: province and city codes "0" or "" match all. */
    static List<JsonObject> inArea(List<JsonObject> rows, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if ((r.i(0, "province") == 0 || s(row, "provinceid").equals(r.p("province")))
                    && (r.i(0, "city") == 0 || s(row, "cityid").equals(r.p("city")))) out.add(row);
        }
        return out;
    }

    static void register(StubServer srv) {
        Store db = srv.store;

        srv.route("api_stage/stageindex", r -> {
            String uid = r.uidOrEmpty();
            JsonObject data = new JsonObject();
            data.add("listpopstage", StubServer.tree(list(db.where("stages", "status", "2"), st -> stage(db, st, uid))));
            data.add("listpopactivity", StubServer.tree(list(db.where("activities", "status", "3", "paytype", "2"), a -> activity(db, a, uid))));
            data.add("listrestexemacti", StubServer.tree(list(db.where("activities", "status", "3", "paytype", "1"), a -> activity(db, a, uid))));
            data.add("listmoments", StubServer.tree(list(db.all("moments"), m -> moment(db, m, uid))));
            return ok(data);
        });
        srv.route("api_stage/getstageinfo", r -> {
            JsonObject st = db.get("stages", "id", r.p("id"));
            if (st == null) throw fail("站点不存在");
            return ok(stage(db, st, r.uidOrEmpty()));
        });
        srv.route("api_stage/getsearchstagelist", r -> {
            List<JsonObject> rows = inArea(ContentApi.search(db.where("stages", "status", "2"), r.p("keyword"), "name", "address", "introduction"), r);
            return page(r, list(rows, st -> stage(db, st, r.uidOrEmpty())));
        });
        srv.route("api_stage/getsearchactivitylist", r -> {
            List<JsonObject> rows = inArea(ContentApi.search(db.where("activities", "status", "3"), r.p("keyword"), "title", "address"), r);
            return page(r, list(rows, a -> activity(db, a, r.uidOrEmpty())));
        });
        srv.route("api_stage/activitylist", r -> {
            // tabs 1: in review, 2: ongoing, 3: ended, 4: drafts; stageuserid "0" (the owner's own view) means the caller's station
            String status = new String[]{"", "2", "3", "4", "1"}[Math.max(0, Math.min(4, r.i(0, "status")))];
            String owner = r.i(0, "stageuserid") == 0 ? r.uid() : r.p("stageuserid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : db.where("activities", "status", status)) {
                if (s(db.get("stages", "id", s(a, "stageid")), "stagemanageid").equals(owner)) rows.add(a);
            }
            return page(r, list(rows, a -> activity(db, a, r.uidOrEmpty())));
        });
        srv.route("api_stage/getactivityinfo", r -> {
            JsonObject a = db.get("activities", "id", r.p("id"));
            if (a == null) throw fail("活动不存在");
            return ok(activity(db, a, r.uidOrEmpty()));
        });
        srv.route("api_stage/addstageactivity", r -> {
            JsonObject me = r.me();
            JsonObject st = db.get("stages", "id", s(me, "stageid"));
            if (st == null || !s(st, "status").equals("2")) throw fail("您还没有开通站点");
            if (r.p("title").trim().isEmpty()) throw fail("请输入活动名称");
            JsonObject a = row("stageid", s(st, "id"), "addtime", now());
            editActivity(a, r);
            a.addProperty("surplus", r.p("maxuser"));
            db.add("activities", "id", a);
            a.addProperty("id", s(a, "id"));
            return done("提交成功");
        });
        srv.route("api_stage/editactivitystatus", r -> {
            JsonObject a = db.get("activities", "id", r.p("id"));
            JsonObject st = a == null ? null : db.get("stages", "id", s(a, "stageid"));
            if (st == null || !s(st, "stagemanageid").equals(r.uid())) throw fail("无权操作该活动");
            if (r.p.containsKey("title")) {
                editActivity(a, r);
            } else {
                // publishing a draft sends it to review; the station taking it down ends it
                a.addProperty("status", r.p("status").equals("1") ? "2" : "4");
            }
            return done("成功");
        });
        srv.route("api_stage/activityorderlist", r -> {
            JsonObject a = db.get("activities", "id", r.p("id"));
            if (a == null) throw fail("活动不存在");
            List<JsonObject> orders = new ArrayList<>();
            double total = 0;
            for (JsonObject o : db.where("orders", "producttype", "2", "productid", r.p("id"), "status", "2")) {
                JsonObject u = db.get("users", "userid", s(o, "userid"));
                orders.add(0, row("id", o.get("id"), "orderid", o.get("id"), "realname", s(u, "realname").isEmpty() ? s(u, "name") : s(u, "realname"),
                        "mobile", s(u, "mobile"), "money", Store.d(o, "money"), "addtime", s(o, "addtime")));
                total += Store.d(o, "money");
            }
            JsonObject page = page(r, orders);
            JsonObject data = row("totalcount", orders.size(), "ordertotal", total);
            data.add("activityinfo", activity(db, a, r.uidOrEmpty()));
            data.add("orderlist", page.get("data"));
            page.add("data", data);
            return page;
        });
        srv.route("api_stage/gettaglist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject parent : db.where("tags", "parentid", "0")) {
                JsonObject node = row("node", parent.deepCopy(), "parentid", 0);
                JsonArray children = new JsonArray();
                for (JsonObject c : db.where("tags", "parentid", s(parent, "id"))) {
                    JsonObject child = row("node", c.deepCopy(), "parentid", c.get("parentid"), "DefaultFalse", false);
                    child.add("childnodes", new JsonArray());
                    children.add(child);
                }
                node.add("childnodes", children);
                out.add(node);
            }
            return page(r, out);
        });
        srv.route("api_stage/getallactivitycity", r -> page(r, db.all("areas")));

        // station applications
        srv.route("api_stage/existstagename", r -> {
            JsonObject o = page(r, db.where("stages", "name", r.p("name").trim()));
            if (r.p("name").trim().isEmpty()) o.addProperty("count", 0);
            return o;
        });
        srv.route("api_stage/addstage", r -> {
            JsonObject me = r.me();
            if (Store.d(me, "applystage") != 1) throw fail("暂无申请资格");
            if (me.get("stagestatus").getAsInt() == 1 || me.get("stagestatus").getAsInt() == 2) throw fail("您已提交过申请");
            if (r.p("name").trim().isEmpty() || db.get("stages", "name", r.p("name").trim()) != null) throw fail("站点名称不可用");
            JsonObject st = row("stagemanageid", r.uid(), "status", "1", "reviewnote", "", "reviewtime", "", "addtime", now());
            for (String f : new String[]{"name", "address", "introduction", "usermobile", "userphoto", "provinceid", "cityid", "districtid"}) {
                st.addProperty(f, r.p(f).trim());
            }
            st.addProperty("imgpath", r.p("imgpathurl"));
            db.add("stages", "id", st);
            me.addProperty("stageid", s(st, "id"));
            me.addProperty("stagestatus", 1);
            return done("提交成功，请等待审核");
        });
        srv.route("api_stage/getstagecheckinfo", r -> {
            JsonObject st = db.get("stages", "id", r.p("id"));
            if (st == null) throw fail("暂无申请记录");
            return ok(row("id", s(st, "id"), "name", s(st, "name"), "status", s(st, "status"),
                    "reviewnote", s(st, "reviewnote"), "reviewtime", s(st, "reviewtime")));
        });

        // station materials ("moments")
        srv.route("api_moments/momentslist", r -> {
            // userid "0" (the owner's own view) means the caller's station
            String owner = r.i(0, "userid") == 0 ? r.uid() : r.p("userid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.all("moments")) {
                if (s(db.get("stages", "id", s(m, "stageid")), "stagemanageid").equals(owner)) rows.add(m);
            }
            return page(r, list(rows, m -> moment(db, m, r.uidOrEmpty())));
        });
        srv.route("api_moments/getsearchlist", r -> {
            List<JsonObject> out = list(ContentApi.search(db.all("moments"), r.p("keyword"), "introduction"), m -> moment(db, m, r.uidOrEmpty()));
            // sort 2: most liked first; otherwise newest first
            if (r.p("sort").equals("2")) out.sort((a, b) -> b.get("likenum").getAsInt() - a.get("likenum").getAsInt());
            return page(r, out);
        });
        srv.route("api_moments/getmomentsinfo", r -> {
            JsonObject m = db.get("moments", "id", r.p("id"));
            if (m == null) throw fail("素材不存在");
            return ok(moment(db, m, r.uidOrEmpty()));
        });
        srv.route("api_moments/addmoment", r -> {
            JsonObject me = r.me();
            JsonObject st = db.get("stages", "id", r.p("stageid"));
            if (st == null || !s(st, "stagemanageid").equals(r.uid())) throw fail("您还没有开通站点");
            if (r.p("introduction").trim().isEmpty() && r.p("imgpathurl").isEmpty()) throw fail("请输入素材内容");
            db.add("moments", "id", row("stageid", s(st, "id"), "imgpath", r.p("imgpathurl"), "introduction", r.p("introduction").trim(),
                    "addtime", now(), "userid", s(me, "userid")));
            return done("素材发布成功");
        });
        srv.route("api_moments/removemoments", r -> {
            JsonObject m = db.get("moments", "id", r.p("id"));
            if (m == null || !s(db.get("stages", "id", s(m, "stageid")), "stagemanageid").equals(r.uid())) throw fail("无权删除");
            db.remove("moments", "id", r.p("id"));
            return ok(row("totalnum", 0, "watchnum", 0, "isshowpopup", false, "money", "0"));
        });
        srv.route("api_report/addreport", r -> {
            if (r.p("objectid").isEmpty()) throw fail("举报对象不存在");
            JsonObject rep = row("userid", r.uid(), "addtime", now());
            for (Map.Entry<String, String> e : r.p.entrySet()) rep.addProperty(e.getKey(), e.getValue());
            db.add("reports", "id", rep);
            return done("举报成功，我们会尽快处理");
        });

        redEnvelopes(srv, db);
        fuel(srv, db);
    }

    static void editActivity(JsonObject a, StubServer.Req r) {
        for (String f : new String[]{"title", "starttime", "endtime", "address", "signs", "paytype", "money", "maxuser", "quota", "status",
                "introduction", "xyzlongitude", "xyzlatitude", "districtid", "cityid", "provinceid", "faceimgpath"}) {
            if (r.p.containsKey(f)) a.addProperty(f, r.p(f).trim());
        }
        if (r.p.containsKey("imgpathurl")) a.addProperty("imgpath", r.p("imgpathurl"));
        // the app sends the rich-text details as the JSON of its rows; the detail reads them as contlist
        if (r.p("introduction").startsWith("[")) a.add("contlist", new com.google.gson.JsonParser().parse(r.p("introduction")));
    }

    // ---- red envelopes

    /** The user's red envelope, made from the template on first use. */
    static JsonObject envelope(StubServer srv, JsonObject me) {
        Store db = srv.store;
        JsonObject env = db.get("redenvelopes", "userid", s(me, "userid"));
        if (env == null) {
            env = db.find("redtemplate").deepCopy();
            env.addProperty("userid", me.get("userid").getAsInt());
            env.addProperty("redpassword", Long.toString(Math.abs(srv.random.nextLong()), 36).substring(0, 8));
            env.addProperty("createdon", now());
            env.addProperty("receivetime", now());
            env.addProperty("endtime", java.time.LocalDateTime.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            env.addProperty("cashendtime", java.time.LocalDateTime.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            db.add("redenvelopes", "id", env);
        }
        JsonObject o = env.deepCopy();
        int vips = 0;
        for (JsonObject u : db.where("users", "referrer", s(me, "code"))) if (AccountApi.isVip(u)) vips++;
        o.addProperty("invitecountnew", vips);
        o.addProperty("iscondition", vips >= env.get("needvip").getAsInt());
        o.addProperty("nowtime", now());
        return o;
    }

    private static void redEnvelopes(StubServer srv, Store db) {
        srv.route("api_redenvelope/redenvelopedetails", r -> ok(envelope(srv, r.me())));
        srv.route("api_redenvelope/getredenvelopelist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : db.where("redhelps", "password", r.p("password"))) {
                JsonObject o = AccountApi.withUser(db, h, "userid", "username", "userimg");
                o.addProperty("invitemoney", Store.d(h, "money"));
                o.addProperty("slogan", s(h, "message"));
                out.add(0, o);
            }
            return page(r, r.p("password").isEmpty() ? List.of() : out);
        });
        srv.route("api_redenvelope/getredenvelopecashfakelist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("redcash", "status", "5")) out.add(0, AccountApi.withUser(db, c, "userid", "username", "userimg"));
            return page(r, out);
        });
        srv.route("api_redenvelope/getredenvelopecashlist", r -> page(r, AccountApi.mine(r, db, "bills", "objecttype", "115")));
        srv.route("api_redenvelope/getcashoutdetails", r -> {
            JsonObject b = db.get("bills", "id", r.p("id"));
            if (b == null || !s(b, "userid").equals(r.uid())) throw fail("记录不存在");
            return ok(row("starttime", s(b, "addtime"), "confirmtime", s(b, "confirmtime"), "status", b.get("status").getAsInt() == 12 ? 3 : 1,
                    "img", s(b, "img"), "remark", s(b, "remark"), "message", s(b, "message"), "money", (int) Math.abs(Store.d(b, "money"))));
        });
        srv.route("api_redenvelope/bindalipay", r -> {
            JsonObject me = r.me();
            if (r.p("alipayid").isEmpty()) throw fail("支付宝授权失败");
            me.addProperty("isbindalipay", true);
            me.addProperty("alipayid", r.p("alipayid"));
            return done("绑定成功");
        });
        srv.route("api_redenvelope/getalipaysign", r -> {
            r.me();
            return ok(row("code", "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&target_id=" + Long.toHexString(srv.random.nextLong())));
        });
        srv.route("api_redenvelope/applyredenvelopecash", r -> {
            JsonObject me = r.me();
            JsonObject env = db.get("redenvelopes", "userid", s(me, "userid"));
            if (env == null || !s(env, "redpassword").equals(r.p("password"))) throw fail("红包不存在");
            if (!envelope(srv, me).get("iscondition").getAsBoolean()) throw fail("还未满足提现条件");
            if (!me.get("ispin").getAsBoolean()) throw fail("请先实名认证");
            if (!me.get("isbindalipay").getAsBoolean()) throw fail("请先绑定支付宝");
            if (env.get("iscashoutaudit").getAsBoolean()) throw fail("您已申请过提现");
            env.addProperty("iscashoutaudit", true);
            double amount = Store.d(env, "amount");
            AccountApi.bill(db, s(me, "userid"), 115, "3", "红包提现", -amount, srv.root + "img/hb-cash.png", 12).addProperty("remark", "提现到支付宝");
            db.add("redcash", "id", row("userid", s(me, "userid"), "amount", amount, "cashtype", 3, "status", 3, "message", "审核中",
                    "createdon", now(), "cashname", "红包提现"));
            return done("提现申请已提交");
        });
        srv.route("api_redenvelope/helpredenvelope", r -> {
            JsonObject me = r.me();
            JsonObject env = db.get("redenvelopes", "redpassword", r.p("password"));
            if (env == null) throw fail("红包不存在");
            JsonObject owner = db.get("users", "userid", s(env, "userid"));
            String message;
            double money = 0;
            if (owner == me) {
                message = "不能帮自己领取红包哦";
            } else if (db.has("redhelps", "password", r.p("password"), "userid", r.uid())) {
                message = "您已经帮好友领过红包了";
            } else {
                money = Math.min(Store.d(env, "topmoney") - Store.d(env, "amount"), 0.5 + srv.random.nextInt(150) / 100.0);
                money = Math.max(0, Math.round(money * 100) / 100.0);
                env.addProperty("amount", Store.d(env, "amount") + money);
                db.add("redhelps", "id", row("password", r.p("password"), "userid", r.uid(), "money", String.format("%.2f", money),
                        "message", "帮好友领取了红包", "time", now(), "createdon", now()));
                message = "帮" + s(owner, "name") + "领取了" + String.format("%.2f", money) + "元";
            }
            JsonObject data = row("message", message, "type", "1", "userimg", s(owner, "photo"), "money", money, "btnmessage", "我也要领红包");
            JsonArray helps = new JsonArray();
            for (JsonObject h : db.where("redhelps", "password", r.p("password"))) helps.add(AccountApi.withUser(db, h, "userid", "username", "userimg"));
            data.add("cashlist", helps);
            data.add("invitelist", StubServer.tree(List.of()));
            return ok(data);
        });
        srv.route("api_redenvelope/bindredenvelopeuser", r -> {
            JsonObject env = db.get("redenvelopes", "redpassword", r.p("password"));
            JsonObject u = db.get("users", "mobile", r.p("mobile"));
            if (env == null || u == null) throw fail("红包不存在");
            JsonObject owner = db.get("users", "userid", s(env, "userid"));
            if (s(u, "referrer").isEmpty() && owner != u) u.addProperty("referrer", s(owner, "code"));
            return done("成功");
        });
    }

    // ---- the partner fuel API (ty/): its own envelope {code 200, message, result}

    static JsonObject ty(Object result) {
        JsonObject o = row("code", 200, "message", "成功");
        o.add("result", StubServer.tree(result));
        return o;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static void fuel(StubServer srv, Store db) {
        srv.route("ty/2/TY/queryGasInfoListOilNoNew", r -> {
            double lat = Store.d(row("v", r.p("lat")), "v");
            double lng = Store.d(row("v", r.p("lng")), "v");
            double radius = Store.d(row("v", r.p("distance")), "v");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.all("gasstations")) {
                boolean hasOil = false;
                for (var p : g.getAsJsonArray("oilPriceList")) hasOil |= s(p.getAsJsonObject(), "oilNo").equals(r.p("oilNo"));
                double d = km(lat, lng, Store.d(g, "gasAddressLatitude"), Store.d(g, "gasAddressLongitude"));
                boolean located = lat != 0 || lng != 0;
                if (!hasOil || located && radius > 0 && d > radius) continue;
                JsonObject o = g.deepCopy();
                o.addProperty("distance", located ? Math.round(d * 10) / 10.0 : 0);
                out.add(o);
            }
            out.sort((a, b) -> Double.compare(Store.d(a, "distance"), Store.d(b, "distance")));
            return ty(out);
        });
        srv.route("ty/2/TY/queryPriceByPhone", r -> {
            JsonObject g = db.get("gasstations", "gasId", r.p("gasId"));
            if (g == null) return row("code", 500, "message", "油站不存在");
            JsonObject o = row("gasId", s(g, "gasId"), "gasName", s(g, "gasName"));
            JsonArray prices = new JsonArray();
            for (var p : g.getAsJsonArray("oilPriceList")) {
                JsonObject price = p.getAsJsonObject().deepCopy();
                JsonArray guns = new JsonArray();
                for (var gun : price.getAsJsonArray("gunNos")) guns.add(row("gunNo", gun.getAsInt()));
                price.add("gunNos", guns);
                prices.add(price);
            }
            o.add("oilPriceList", prices);
            return ty(List.of(o));
        });
        srv.route("ty/2/TY/GetToken", r -> {
            if (r.p("phone").isEmpty() || db.get("users", "userid", r.p("uid")) == null) return row("code", 500, "message", "请先绑定手机号");
            String token = "zx" + Long.toHexString(srv.random.nextLong());
            db.remove("fueltokens", "uid", r.p("uid"));
            db.add("fueltokens", null, row("uid", r.p("uid"), "phone", r.p("phone"), "token", token));
            return ty(row("zxToken", token, "platformType", "92652519"));
        });
        srv.route("ty/2/TY/GetUserOrder", r -> {
            JsonObject ty = ty(List.of());
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : db.where("fuelorders", "uid", r.p("uid"))) orders.add(0, o);
            ty.add("result", page(r, orders).get("data"));
            return r.p("uid").isEmpty() ? row("code", 500, "message", "未登录") : ty;
        });
        // the partner's pay page the app opens in a web view: makes an order, which stays unpaid
        // (99) unless paid is set
        srv.route("ty/redirection/todo/", r -> {
            JsonObject t = db.get("fueltokens", "token", r.p("authCode"));
            JsonObject g = db.get("gasstations", "gasId", r.p("gasId"));
            if (t == null || g == null) return "<html><body><p>授权已失效，请返回重试</p></body></html>";
            JsonObject price = null;
            for (var p : g.getAsJsonArray("oilPriceList")) {
                for (var gun : p.getAsJsonObject().getAsJsonArray("gunNos")) if (gun.getAsInt() == r.i(0, "gunNo")) price = p.getAsJsonObject();
            }
            if (price == null) return "<html><body><p>油枪不存在，请返回重试</p></body></html>";
            double amount = r.i(100, "amount");
            boolean paid = StubServer.paid();
            db.add("fuelorders", null, row("orderId", "TY" + System.currentTimeMillis(), "uid", s(t, "uid"), "phone", s(t, "phone"),
                    "gasId", s(g, "gasId"), "gasName", s(g, "gasName"), "gunNo", r.i(1, "gunNo"), "oilNo", s(price, "oilNo"),
                    "priceGun", s(price, "priceGun"), "priceOfficial", s(price, "priceOfficial"), "priceUnit", s(price, "priceYfq"),
                    "amountGun", String.format("%.2f", amount), "amountPay", String.format("%.2f", amount), "amountDiscounts", "0.00",
                    "amountServiceCharge", "0.00", "litre", String.format("%.2f", amount / Store.d(price, "priceYfq")),
                    "orderTime", now(), "payTime", paid ? now() : "", "payType", paid ? "微信" : "", "paySn", "",
                    "orderStatusName", paid ? "已支付" : "待支付", "orderSource", "app", "province", s(g, "provinceName"),
                    "city", s(g, "cityName"), "county", "", "couponId", 0, "couponMoney", "0.00"));
            return "<html><head><meta charset=\"utf-8\"><title>加油支付</title></head><body><h1>" + s(g, "gasName") + "</h1><p>"
                    + r.i(1, "gunNo") + "号枪 " + String.format("%.2f", amount) + "元</p><p>" + (paid ? "支付成功" : "订单待支付") + "</p></body></html>";
        });
    }
}
