// A stand-in for the app's server, which can't be had: the routes for log-in (account, SMS code,
// WeChat), tokens, SMS codes, registration, passwords, mobiles, the IM signature and the user
// centre.
package stubserver;

import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.StubServer.done;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.today;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static boolean isVip(JsonObject user) {
        return user != null && (user.get("ismarriagevip").getAsBoolean() || user.get("isparentchildvip").getAsBoolean());
    }

    static boolean follows(Store db, String uid, String touid) {
        return db.has("follows", "userid", uid, "touid", touid);
    }

    /** The user as UserCenterModel reads it: stored fields without secrets, plus the computed ones. */
    static JsonObject userView(Store db, JsonObject u) {
        JsonObject o = u.deepCopy();
        String uid = s(u, "userid");
        o.remove("pwd");
        o.remove("unionid");
        o.remove("openid");
        o.addProperty("issign", db.has("signs", "userid", uid, "day", today()) ? 1 : 0);
        o.addProperty("notifycount", String.valueOf(db.where("notices", "UserID", uid, "isread", "false").size()));
        o.addProperty("isbinding_phone", !s(u, "mobile").isEmpty());
        o.addProperty("isbinding_weixin", !s(u, "unionid").isEmpty());
        return o;
    }

    static JsonObject newUser(StubServer srv, String mobile) {
        JsonObject u = srv.store.find("newuser").deepCopy();
        u.addProperty("mobile", mobile);
        u.addProperty("name", mobile.isEmpty() ? "微信用户" : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("code", Long.toString(100000 + srv.random.nextInt(900000), 36).toUpperCase());
        srv.store.add("users", "userid", u);
        u.addProperty("userid", s(u, "userid"));
        return u;
    }

    static void checkCode(StubServer.Req r, String mobileKey, String codeKey) {
        if (r.p(mobileKey).isEmpty()) throw fail("请输入手机号");
        if (r.p(codeKey).isEmpty() || !r.p(codeKey).equals(StubServer.lastSmsCode(r.p(mobileKey)))) throw fail("验证码错误");
    }

    static void register(StubServer srv) {
        Store db = srv.store;

        srv.route("api_login2/accountlogin", r -> {
            JsonObject u = db.get("users", "mobile", r.p("username"));
            if (u == null) u = db.get("users", "userid", r.p("username"));
            if (u == null) throw fail("账号不存在");
            if (!s(u, "pwd").equals(r.p("pwd"))) throw fail("密码错误");
            return srv.login(u);
        });
        srv.route("api_login2/smslogin", r -> {
            checkCode(r, "mobile", "code");
            JsonObject u = db.get("users", "mobile", r.p("mobile"));
            return srv.login(u != null ? u : newUser(srv, r.p("mobile")));
        });
        srv.route("api_login2/checkweixin", r -> {
            JsonObject u = db.get("users", "unionid", r.p("unionid"));
            return ok(row("isregist", u != null, "isbindmobile", u != null && !s(u, "mobile").isEmpty()));
        });
        srv.route("api_login2/weixinlogin", r -> {
            JsonObject u = db.get("users", "unionid", r.p("unionid"));
            if (u == null) {
                if (r.p("mobile").isEmpty()) throw fail("该微信未绑定手机号，请先绑定");
                checkCode(r, "mobile", "code");
                u = db.get("users", "mobile", r.p("mobile"));
                if (u != null && !s(u, "unionid").isEmpty()) throw fail("该手机号已绑定其他微信");
                if (u == null) u = newUser(srv, r.p("mobile"));
                u.addProperty("unionid", r.p("unionid"));
                u.addProperty("openid", r.p("openid"));
            }
            return srv.login(u);
        });
        srv.route("api_login2/refreshtoken", r -> {
            JsonObject u = db.get("users", "userid", srv.refreshTokens.remove(r.p("refreshtoken")));
            if (u == null) throw new StubServer.Fail(401, "登录状态失效，请重新登录");
            return srv.login(u);
        });
        srv.route("api_usercenter/sendsms", r -> {
            String mobile = r.p("mobile");
            if (!mobile.matches("\\d{5,15}")) throw fail("请输入正确的手机号");
            JsonObject owner = db.get("users", "mobile", mobile);
            if (r.p("type").equals("1") && owner != null) throw fail("该手机号已注册");
            if (r.p("type").equals("2") && owner == null) throw fail("该手机号未注册");
            if (r.p("type").equals("3") && owner != null && r.user != null && owner != r.user) throw fail("该手机号已被绑定");
            // the code itself: the agency application compares what the user types with it
            return ok(row("code", srv.makeSmsCode(mobile)));
        });
        srv.route("api_usercenter/userregister", r -> {
            checkCode(r, "mobile", "smscode");
            if (db.get("users", "mobile", r.p("mobile")) != null) throw fail("该手机号已注册");
            if (r.p("pwd").length() < 6) throw fail("密码至少6位");
            if (!r.p("referrer").isEmpty() && db.get("users", "code", r.p("referrer")) == null) throw fail("邀请码不存在");
            JsonObject u = newUser(srv, r.p("mobile"));
            u.addProperty("pwd", r.p("pwd"));
            u.addProperty("referrer", r.p("referrer"));
            return done("注册成功");
        });
        srv.route("api_usercenter/updpassbysmscode", r -> {
            checkCode(r, "mobile", "smscode");
            JsonObject u = db.get("users", "mobile", r.p("mobile"));
            if (u == null) throw fail("该手机号未注册");
            if (r.p("newpassworld").length() < 6) throw fail("密码至少6位");
            u.addProperty("pwd", r.p("newpassworld"));
            return done("密码修改成功");
        });
        srv.route("api_usercenter/updmobile", r -> {
            JsonObject me = r.me();
            if (!s(me, "pwd").equals(r.p("passworld"))) throw fail("登录密码错误");
            checkCode(r, "newmobile", "smscode");
            if (db.get("users", "mobile", r.p("newmobile")) != null) throw fail("该手机号已被绑定");
            me.addProperty("mobile", r.p("newmobile"));
            return done("修改成功");
        });
        srv.route("api_usercenter/bindingmobile", r -> {
            JsonObject me = r.me();
            checkCode(r, "mobile", "smscode");
            JsonObject owner = db.get("users", "mobile", r.p("mobile"));
            if (owner != null && owner != me) throw fail("该手机号已被绑定");
            me.addProperty("mobile", r.p("mobile"));
            return done("绑定成功");
        });
        srv.route("api_usercenter/bindingthirdparty", r -> {
            JsonObject me = r.me();
            JsonObject owner = db.get("users", "unionid", r.p("unionid"));
            if (r.p("unionid").isEmpty()) throw fail("授权失败");
            if (owner != null && owner != me) throw fail("该微信已绑定其他账号");
            me.addProperty("unionid", r.p("unionid"));
            me.addProperty("openid", r.p("openid"));
            return done("绑定成功");
        });
        srv.route("api_live/getusersig", r -> {
            if (r.p("userid").isEmpty()) throw fail("缺少用户");
            String expire = String.valueOf(System.currentTimeMillis() / 1000 + 86400);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((r.p("userid") + ":" + expire + ":stub-im").getBytes("UTF-8"));
            return ok(row("usersig", Base64.getEncoder().encodeToString((r.p("userid") + ":" + expire + ":").getBytes("UTF-8"))
                    + Base64.getEncoder().encodeToString(hash)));
        });
        srv.route("api_usercenter/getusercenter", r -> ok(userView(db, r.me())));
        profile(srv, db);
        money(srv, db);
        notices(srv, db);
    }

    /** The user's name and photo under the given field names. */
    static JsonObject withUser(Store db, JsonObject row, String userField, String nameField, String photoField) {
        JsonObject o = row.deepCopy();
        JsonObject u = db.get("users", "userid", s(row, userField));
        o.addProperty(nameField, s(u, "name"));
        o.addProperty(photoField, s(u, "photo"));
        return o;
    }

    static List<JsonObject> mine(StubServer.Req r, Store db, String table, Object... kv) {
        Object[] all = new Object[kv.length + 2];
        all[0] = "userid";
        all[1] = r.uid();
        System.arraycopy(kv, 0, all, 2, kv.length);
        List<JsonObject> rows = db.where(table, all);
        Collections.reverse(rows);
        return rows;
    }

    private static void profile(StubServer srv, Store db) {
        srv.route("api_usercenter/upduser", r -> {
            JsonObject me = r.me();
            for (String f : new String[]{"photo", "name", "sex", "birthday", "marriage", "synopsis"}) {
                if (r.p.containsKey(f)) me.addProperty(f, r.p(f));
            }
            return done("修改成功");
        });
        srv.route("api_usercenter/setsynopsis", r -> {
            r.me().addProperty("synopsis", r.p("synopsis"));
            return done("修改成功");
        });
        srv.route("api_usercenter/addfeedback", r -> {
            if (r.p("content").trim().isEmpty()) throw fail("请输入反馈内容");
            db.add("feedbacks", "id", row("userid", r.uid(), "content", r.p("content"), "addtime", now()));
            return done("提交成功");
        });
        srv.route("api_usercenter/memattention", r -> {
            String uid = r.uid();
            if (uid.equals(r.p("touid")) || db.get("users", "userid", r.p("touid")) == null) throw fail("无法关注该用户");
            boolean on = db.toggle("follows", "userid", uid, "touid", r.p("touid"));
            return ok(row("attentionstatus", on ? 1 : 0));
        });
        srv.route("api_usercenter/getattentionlist", r -> {
            // type 1: the users I follow; type 0: my fans
            boolean following = r.p("type").equals("1");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : db.where("follows", following ? "userid" : "touid", r.uid())) {
                String other = s(f, following ? "touid" : "userid");
                JsonObject o = withUser(db, row("touid", other), "touid", "tousername", "touserphoto");
                o.addProperty("attentionstatus", follows(db, r.uid(), other) ? 1 : 0);
                out.add(o);
            }
            return page(r, out);
        });
        srv.route("api_usercenter/getreferrerinfo", r -> {
            JsonObject ref = db.get("users", "code", s(r.me(), "referrer"));
            if (ref == null) throw fail("暂无邀请人");
            return ok(referrer(db, ref, s(r.me(), "referrertime")));
        });
        srv.route("api_usercenter/addinviter", r -> {
            JsonObject me = r.me();
            JsonObject ref = db.get("users", "code", r.p("referrercode"));
            if (ref == null) ref = db.get("users", "userid", r.p("referrercode"));
            if (!s(me, "referrer").isEmpty()) throw fail("您已绑定邀请人");
            if (ref == null || ref == me || s(ref, "referrer").equals(s(me, "code"))) throw fail("邀请码不存在");
            me.addProperty("referrer", s(ref, "code"));
            me.addProperty("referrertime", now());
            return ok(referrer(db, ref, now()));
        });
        srv.route("api_usercenter/getmyteamlist", r -> {
            JsonObject me = r.me();
            List<JsonObject> team = new ArrayList<>();
            for (JsonObject u : db.where("users", "referrer", s(me, "code"))) {
                // typeid 1: VIP members, 2: ordinary users, 0: all
                if (r.p("typeid").equals("1") && !isVip(u) || r.p("typeid").equals("2") && isVip(u)) continue;
                JsonObject t = referrer(db, u, "");
                String note = s(db.find("usernotes", "userid", r.uid(), "setuserid", s(u, "userid")), "note");
                if (!note.isEmpty()) t.addProperty("name", note);
                team.add(t);
            }
            JsonObject page = page(r, team);
            JsonObject data = new JsonObject();
            JsonObject ref = db.get("users", "code", s(me, "referrer"));
            if (ref != null) data.add("myreferrer", referrer(db, ref, s(me, "referrertime")));
            data.add("myteam", page.get("data"));
            page.add("data", data);
            return page;
        });
        srv.route("api_usercenter/setusernote", r -> {
            db.remove("usernotes", "userid", r.uid(), "setuserid", r.p("setUserId"));
            db.add("usernotes", null, row("userid", r.uid(), "setuserid", r.p("setUserId"), "note", r.p("note")));
            return done("设置成功");
        });
        srv.route("api_usercenter/getuserrefeinfo", r -> {
            JsonObject u = db.get("users", "code", r.p("id"));
            if (u == null) u = db.get("users", "userid", r.p("id"));
            if (u == null) throw fail("用户不存在");
            return page(r, List.of(row("id", s(u, "userid"), "name", s(u, "name"), "img", s(u, "photo"), "sing", s(u, "sign"))));
        });
        srv.route("api_usercenter/edituserrefe", r -> {
            JsonObject me = r.me();
            JsonObject ref = db.get("users", "code", r.p("refeId"));
            if (ref == null) ref = db.get("users", "userid", r.p("refeId"));
            if (ref == null || ref == me || s(ref, "referrer").equals(s(me, "code"))) return ok(row("message", "邀请人不存在"));
            if (!s(me, "referrer").isEmpty()) return ok(row("message", "您已绑定过邀请人"));
            me.addProperty("referrer", s(ref, "code"));
            me.addProperty("referrertime", now());
            return ok(row("message", ""));
        });
        srv.route("api_usercenter/getusernamebymobile", r -> {
            JsonObject u = db.get("users", "mobile", r.p("mobile"));
            if (u == null) throw fail("该用户不存在");
            return ok(s(u, "name"));
        });
        srv.route("api_usercenter/donationmemtime", r -> {
            JsonObject me = r.me();
            JsonObject to = db.get("users", "mobile", r.p("mobile"));
            if (to == null || to == me) throw fail("该用户不存在");
            if (!isVip(me)) throw fail("开通会员后才能赠送");
            to.addProperty("isparentchildvip", true);
            to.addProperty("usergroup", 1);
            to.addProperty("usergroupname", "VIP会员");
            to.addProperty("parentchildviptime", LocalDate.now().plusYears(1).toString());
            db.add("donations", "id", row("touserid", s(to, "userid"), "username", s(me, "name"),
                    "msg", "赠送了你一年VIP会员", "cardType", 2, "shown", false));
            return done("赠送成功");
        });
        srv.route("api_usercenter/getuserdonationinfo", r -> {
            // shown once each; a visitor has none
            List<JsonObject> out = r.user == null ? List.of() : db.where("donations", "touserid", r.uid(), "shown", "false");
            for (JsonObject d : out) d.addProperty("shown", true);
            return page(r, out);
        });
        srv.route("api_usercenter/getcardsellrecords", r -> page(r, mine(r, db, "cardsales")));
        srv.route("api_usercenter/checkidcard", r -> {
            JsonObject me = r.me();
            if (r.p("realname").trim().isEmpty() || !r.p("idcard").matches("\\d{17}[\\dXx]")) throw fail("请填写正确的姓名和身份证号");
            me.addProperty("realname", r.p("realname").trim());
            me.addProperty("idcard", r.p("idcard"));
            me.addProperty("ispin", true);
            return done("认证成功");
        });
        srv.route("api_usercenter/applyagency", r -> {
            String uid = r.uid();
            checkCode(r, "mobile", "vcode");
            JsonObject a = Store.row("userid", uid, "status", "2", "addtime", now());
            for (Map.Entry<String, String> e : r.p.entrySet()) a.addProperty(e.getKey(), e.getValue());
            db.remove("agencies", "userid", uid);
            db.add("agencies", "id", a);
            return done("提交成功，请等待审核");
        });
        srv.route("api_usercenter/getactivibycode", r -> {
            JsonObject c = db.get("activicodes", "code", r.p("code"));
            if (c == null || !c.get("iseffect").getAsBoolean()) throw fail("活动码无效");
            return ok(c);
        });
        srv.route("api_usercenter/geteligibilitybycode", r -> {
            boolean used = db.has("orders", "userid", r.uid(), "activiid", r.p("activiId"), "status", "2");
            JsonObject o = ok(row("status", used ? 0 : 1));
            o.addProperty("msg", used ? "您已参与过该活动" : "可以参与");
            return o;
        });

        // daily sign-in
        srv.route("api_usercenter/gettasklist", r -> {
            JsonObject me = r.me();
            int streak = streak(db, r.uid());
            boolean today = db.has("signs", "userid", r.uid(), "day", today());
            JsonArray rules = new JsonArray();
            for (JsonObject rule : db.all("signrules")) {
                JsonObject o = rule.deepCopy();
                o.addProperty("issign", rule.get("sort").getAsInt() <= (streak - 1) % 7 + 1 && streak > 0 ? 1 : 0);
                rules.add(o);
            }
            JsonObject data = row("gpointsum", String.valueOf((long) Store.d(me, "gold")), "nowtime", now(), "username", s(me, "name"),
                    "isunlearnsign", streak > 0 ? "1" : "0", "posterimg", srv.root + "img/sign-poster.png", "continuesign", streak,
                    "gpointtoday", String.valueOf((long) Store.d(db.find("signs", "userid", r.uid(), "day", today()), "gold")),
                    "nowadays", today ? "0" : "1");
            data.add("signlist", rules);
            data.add("dailytasklist", StubServer.tree(db.all("tasks")));
            return ok(data);
        });
        srv.route("api_usercenter/tasksign", r -> {
            JsonObject me = r.me();
            if (db.has("signs", "userid", r.uid(), "day", today())) throw fail("今天已经签到过了");
            int streak = streak(db, r.uid()) + 1;
            int gold = db.all("signrules").get((streak - 1) % 7).get("taskgold").getAsInt();
            db.add("signs", "id", row("userid", r.uid(), "day", today(), "gold", gold, "streak", streak, "addtime", now()));
            me.addProperty("gold", Store.d(me, "gold") + gold);
            return ok(row("signgold", gold, "continuesign", streak, "gpointsum", (long) Store.d(me, "gold")));
        });
        srv.route("api_usercenter/getsignlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sg : mine(r, db, "signs")) {
                out.add(row("id", sg.get("id"), "typename", "每日签到", "newglod", s(sg, "gold"), "addtime", s(sg, "addtime"),
                        "gpointtoday", s(sg, "gold")));
            }
            return page(r, out);
        });
    }

    /** A new order for the user; paid at once from the balance (paytype 24) or when free, else unpaid until paid is set. */
    static JsonObject order(StubServer srv, JsonObject me, String producttype, int ordertype, JsonObject product, double price,
                            int num, StubServer.Req r) {
        Store db = srv.store;
        double total = Math.round(price * num * 100) / 100.0;
        String coupon = "";
        JsonObject mc = db.get("usercoupons", "id", r.p("couponcollectionid"));
        if (mc != null && s(mc, "userid").equals(s(me, "userid")) && s(mc, "status").equals("47")) {
            if (deduction(db, mc, total) <= 0) throw fail("该优惠券不满足使用条件");
            total = Math.max(0, total - deduction(db, mc, total));
            coupon = s(db.get("coupons", "id", s(mc, "couponid")), "name");
        }
        String paytype = r.p("paytype");
        if (paytype.equals("24") && Store.d(me, "money") < total) throw fail("余额不足");
        if (!coupon.isEmpty()) {
            mc.addProperty("status", "48");
            mc.addProperty("usetime", now());
        }
        JsonObject o = db.add("orders", "id", row("userid", s(me, "userid"), "mobile", s(me, "mobile"), "username", s(me, "name"),
                "productid", s(product, "id"), "productname", s(product, "title").isEmpty() ? s(product, "name") : s(product, "title"),
                "productimg", s(product, "img"), "producttype", producttype, "ordertype", ordertype, "paytype", paytype.isEmpty() ? 0 : r.i(0, "paytype"),
                "money", total, "total_fee", total, "number", num, "trade_no", "T" + System.currentTimeMillis() + srv.random.nextInt(1000),
                "status", 1, "addtime", now(), "paytime", "", "remark", s(product, "synopsis"), "couponname", coupon,
                "couponcollectionid", r.i(0, "couponcollectionid"), "activiid", r.p("activiId")));
        if (total <= 0 || paytype.equals("24") || StubServer.paid()) {
            if (paytype.equals("24") && total > 0) {
                me.addProperty("money", Store.d(me, "money") - total);
                bill(db, s(me, "userid"), ordertype == 193 ? 54 : 56, "1", s(o, "productname"), -total, s(o, "productimg"), 0);
            }
            o.addProperty("status", 2);
            o.addProperty("paytime", now());
            if (producttype.equals("1")) {
                boolean marriage = s(product, "studycardtype").equals("202");
                me.addProperty(marriage ? "ismarriagevip" : "isparentchildvip", true);
                me.addProperty(marriage ? "marriageviptime" : "parentchildviptime", LocalDate.now().plusMonths(product.get("months").getAsInt()).toString());
                me.addProperty("usergroup", 1);
                me.addProperty("usergroupname", "VIP会员");
            }
            notify(db, s(me, "userid"), 5, "订单支付成功", "OrderTime", now(), "OrderContent", s(o, "productname"),
                    "OrderMoney", String.valueOf(total), "OrderStatus", "0", "OrderType", "1");
        }
        return o;
    }

    /** The payment request for an unpaid order (WechatPayModel / RechargeModel); the pay stand-ins answer unpaid. */
    static JsonObject payRequest(JsonObject o) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject req = row("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", "wx" + s(o, "trade_no"),
                "noncestr", Long.toHexString(ts.hashCode()), "timestamp", ts, "packagetype", "Sign=WXPay",
                "sign", Integer.toHexString((s(o, "trade_no") + ts).hashCode()),
                "paystr", "out_trade_no=" + s(o, "trade_no") + "&total_amount=" + s(o, "total_fee") + "&subject=" + s(o, "productname"),
                "expiredate", "");
        JsonObject data = req.deepCopy();
        data.add("rechargeresult", req);
        data.addProperty("orderid", s(o, "id"));
        data.addProperty("status", o.get("status").getAsInt());
        return data;
    }

    static double deduction(Store db, JsonObject mine, double total) {
        JsonObject c = db.get("coupons", "id", s(mine, "couponid"));
        if (c == null || total < Store.d(c, "fullamount")) return 0;
        switch (s(c, "coupontype")) {
            case "1": return Store.d(c, "subtractamount");
            case "2": return Math.round(total * (10 - Store.d(c, "discount")) * 10) / 100.0;
            default: return Store.d(c, "reductionamount");
        }
    }

    static JsonObject couponView(Store db, JsonObject mine) {
        JsonObject o = db.get("coupons", "id", s(mine, "couponid")).deepCopy();
        for (Map.Entry<String, com.google.gson.JsonElement> e : mine.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static void money(StubServer srv, Store db) {
        srv.route("api_usercenter/buyproduct", r -> {
            JsonObject me = r.me();
            int num = Math.max(1, r.i(1, "num"));
            String type = r.p("type");
            JsonObject o;
            if (type.equals("1") || type.equals("2") && !r.p("activiCode").isEmpty()) {
                JsonObject card = db.get("vipcards", "studycardtype", r.p("studycardtype"));
                if (card == null) throw fail("商品不存在");
                JsonObject code = db.find("activicodes", "iseffect", "true");
                double price = type.equals("2") && code != null ? Store.d(code, "money") : Store.d(card, "money");
                o = order(srv, me, "1", 194, card, price, 1, r);
            } else if (type.equals("2") || type.equals("3") && r.p("paytype").equals("3")) {
                JsonObject act = db.get("activities", "id", r.p("productid"));
                if (act == null || !s(act, "status").equals("3")) throw fail("活动不存在或已结束");
                if (StationApi.signedUp(db, act, r.uid())) throw fail("您已报名");
                if (Store.d(act, "surplus") < num) throw fail("名额不足");
                o = order(srv, me, "2", 215, act, s(act, "paytype").equals("1") ? 0 : Store.d(act, "money"), num, r);
                if (o.get("status").getAsInt() == 2) act.addProperty("surplus", String.valueOf((int) Store.d(act, "surplus") - num));
            } else {
                JsonObject course = db.get("courses", "id", r.p("productid"));
                if (course == null) throw fail("课程不存在");
                if (db.has("orders", "userid", r.uid(), "productid", s(course, "id"), "producttype", "3", "status", "2")) throw fail("您已购买该课程");
                o = order(srv, me, "3", 193, course, Store.d(course, "money"), 1, r);
            }
            return ok(payRequest(o));
        });
        srv.route("api_usercenter/getorderlist", r -> {
            // ordertype as the order list's tabs send it: 194 membership, 193 courses, 235 goods, 215 activities
            return page(r, mine(r, db, "orders", "ordertype", r.p("ordertype")));
        });
        srv.route("api_usercenter/getorderdetails", r -> {
            JsonObject o = db.get("orders", "id", r.p("id"));
            if (o == null || !s(o, "userid").equals(r.uid())) throw fail("订单不存在");
            return ok(o);
        });
        srv.route("api_usercenter/getbilldetails", r -> {
            List<JsonObject> rows = new ArrayList<>();
            double in = 0;
            double out = 0;
            for (JsonObject b : mine(r, db, "bills")) {
                if (!s(b, "addtime").startsWith(r.p("time"))) continue;
                if (Store.d(b, "money") > 0) in += Store.d(b, "money");
                else out -= Store.d(b, "money");
                if (r.i(0, "type") == 0 || s(b, "type").equals(r.p("type"))) rows.add(b);
            }
            JsonObject page = page(r, rows);
            JsonObject data = row("income", String.format("%.2f", in), "expenditure", String.format("%.2f", out));
            data.add("data", page.get("data"));
            page.add("data", data);
            return page;
        });
        srv.route("api_usercenter/getmoneyloglist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : mine(r, db, "bills", "type", r.p("type").equals("1") ? "2" : "3")) {
                JsonObject o = b.deepCopy();
                o.addProperty("money", Math.abs(Store.d(b, "money")));
                o.addProperty("otype", s(b, "objectname"));
                out.add(o);
            }
            return page(r, out);
        });
        srv.route("api_usercenter/withdraw", r -> {
            JsonObject me = r.me();
            double amount = Store.d(row("m", r.p("money")), "m");
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > Store.d(me, "money")) throw fail("可提现余额不足");
            me.addProperty("money", Store.d(me, "money") - amount);
            JsonObject b = bill(db, r.uid(), 59, "3", "余额提现", -amount, srv.root + "img/withdraw.png", 12);
            b.addProperty("remark", "提现到微信零钱");
            notify(db, r.uid(), 6, "提现申请已提交", "WithdrawStatus", "0", "WithdrawTime", now(), "WithdrawMoney", String.valueOf(amount));
            return done("提现请求成功");
        });

        // coupons
        srv.route("api_coupon/getcoupons", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("coupons")) {
                JsonObject o = c.deepCopy();
                o.addProperty("isreceived", db.has("usercoupons", "userid", r.uidOrEmpty(), "couponid", s(c, "id")));
                out.add(o);
            }
            return page(r, out);
        });
        srv.route("api_coupon/receivecoupon", r -> {
            JsonObject c = db.get("coupons", "id", r.p("id"));
            if (c == null || Store.d(c, "number") <= 0) throw fail("优惠券已领完");
            if (db.has("usercoupons", "userid", r.uid(), "couponid", r.p("id"))) throw fail("您已领取过该优惠券");
            c.addProperty("number", (long) Store.d(c, "number") - 1);
            db.add("usercoupons", "id", row("userid", r.uid(), "couponid", r.p("id"), "status", "47", "addtime", now(), "usetime", ""));
            return done("领取成功");
        });
        srv.route("api_coupon/getmycoupons", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mc : mine(r, db, "usercoupons", "status", r.p("status"))) out.add(couponView(db, mc));
            return page(r, out);
        });
        srv.route("api_coupon/getmycouponsbyproductid", r -> {
            JsonArray available = new JsonArray();
            JsonArray unavailable = new JsonArray();
            JsonObject product = db.get("courses", "id", r.p("productid"));
            for (JsonObject mc : mine(r, db, "usercoupons", "status", "47")) {
                boolean usable = product == null || Store.d(product, "money") >= Store.d(db.get("coupons", "id", s(mc, "couponid")), "fullamount");
                (usable ? available : unavailable).add(couponView(db, mc));
            }
            JsonObject data = new JsonObject();
            data.add("availablelist", available);
            data.add("unavailablelist", unavailable);
            return ok(data);
        });
        srv.route("api_coupon/getdeductionprice", r -> {
            JsonObject mc = db.get("usercoupons", "id", r.p("couponcollectionid"));
            JsonObject course = db.get("courses", "id", r.p("productid"));
            if (mc == null || !s(mc, "userid").equals(r.uid())) throw fail("优惠券不可用");
            return ok(deduction(db, mc, Store.d(course, "money")));
        });
    }

    static JsonObject referrer(Store db, JsonObject u, String bindtime) {
        int invites = db.where("users", "referrer", s(u, "code")).size();
        int vips = 0;
        for (JsonObject t : db.where("users", "referrer", s(u, "code"))) if (isVip(t)) vips++;
        return row("userid", s(u, "userid"), "name", s(u, "name"), "photo", s(u, "photo"), "mobile", s(u, "mobile"),
                "bindtime", bindtime, "invitecount", String.valueOf(invites), "vipcount", String.valueOf(vips));
    }

    /** Days signed in a row up to today, or up to yesterday when today is not signed yet. */
    static int streak(Store db, String uid) {
        LocalDate day = LocalDate.now();
        if (!db.has("signs", "userid", uid, "day", day.toString())) day = day.minusDays(1);
        int n = 0;
        while (db.has("signs", "userid", uid, "day", day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** Adds a bill line (money signed: + income, - spending); type 1 spending, 2 income, 3 withdrawal, 4 refund. */
    static JsonObject bill(Store db, String uid, int objecttype, String type, String title, double money, String img, int status) {
        JsonObject u = db.get("users", "userid", uid);
        return db.add("bills", "id", row("userid", uid, "objecttype", objecttype, "objectname", title, "title", title,
                "price", String.format("%.2f", Math.abs(money)), "money", String.format("%+.2f", money),
                "lavemoney", String.format("%.2f", Store.d(u, "money")), "type", type, "status", status, "img", img,
                "remark", "", "message", title, "addtime", now(), "confirmtime", status == 12 ? "" : now(), "time", now().substring(0, 7),
                "otype", type, "mobile", s(u, "mobile"), "realname", s(u, "realname"), "code", s(u, "code")));
    }

    static void notify(Store db, String uid, int type, String content, Object... fields) {
        JsonObject n = row("UserID", uid, "Type", String.valueOf(type), "Time", now(), "Content", content, "isread", false);
        for (int i = 0; i < fields.length; i += 2) Store.put(n, (String) fields[i], fields[i + 1]);
        db.add("notices", "ID", n);
    }

    private static void notices(StubServer srv, Store db) {
        srv.route("notify/getmessagelist", r -> {
            List<JsonObject> rows = db.where("notices", "UserID", r.uid(), "Type", r.p("type"));
            Collections.reverse(rows);
            return page(r, rows);
        });
        srv.route("notify/getmessagecount", r -> {
            List<JsonObject> counts = new ArrayList<>();
            for (int type = 1; type <= 6; type++) {
                counts.add(row("MessageType", type, "MessageCount", db.where("notices", "UserID", r.uid(), "Type", type, "isread", "false").size()));
            }
            return page(r, counts);
        });
        srv.route("notify/setmessageisread", r -> {
            for (JsonObject n : db.where("notices", "UserID", r.uid(), "Type", r.p("type"))) n.addProperty("isread", true);
            return done("成功");
        });
        srv.route("notify/setallmessageisread", r -> {
            for (JsonObject n : db.where("notices", "UserID", r.uid())) n.addProperty("isread", true);
            return done("成功");
        });
    }
}
