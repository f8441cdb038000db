// Stand-in for the app's backend (the REST server that cannot be had): the endpoints of UserService
// (and LogUploadUtil's log upload) with their own in-memory store, seeded from a JSON data file.
// Written from the client's side only; envelope and codes as ResponseHandler reads them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;

import server.MockServer.ApiError;
import server.MockServer.Part;
import server.MockServer.Raw;
import server.MockServer.Req;

class MockApi {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 业务错误码 (ApiException), 令牌失效 (TokenInvalidException), 令牌过期 (TokenAbateException) */
    static final int FAIL = 500, TOKEN_INVALID = 109001, TOKEN_ABATE = 40104;

    private final MockServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private long seq = 100000;
    volatile long clockOffset;

    // 数据文件内容
    private final JsonObject data, config, rules;
    private final JsonArray contents, devices, orgs, goods, missions;
    // 运行时存储
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> loginToId = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {userId, issuedAt}
    private final Map<String, Object[]> sms = new HashMap<>();    // phone -> {code, service, sentAt}
    private final List<JsonObject> replies = new ArrayList<>(), messages = new ArrayList<>(), clues = new ArrayList<>(),
            records = new ArrayList<>(), orders = new ArrayList<>(), feedbacks = new ArrayList<>(), logs = new ArrayList<>();
    private final Map<String, JsonObject> documents = new HashMap<>();
    private final Set<String> likes = new HashSet<>();
    private final Map<String, Integer> reads = new HashMap<>();

    MockApi(MockServer server, File dataFile) throws Exception {
        this.server = server;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        JsonObject d = data = dataFile != null && dataFile.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8).replace("${base}", server.baseUrl())).getAsJsonObject() : new JsonObject();
        config = obj(d, "config");
        rules = obj(d, "rules");
        contents = arr(d, "contents");
        devices = arr(d, "devices");
        orgs = arr(d, "organizations");
        goods = arr(d, "goods");
        missions = arr(d, "missions");
        for (JsonElement e : arr(d, "users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject nu = newUser(s(u, "loginName"), s(u, "password"));
            for (String k : u.keySet()) if (!k.equals("password")) nu.add(k, u.get(k));
            nu.addProperty("id", s(nu, "id"));
            users.put(s(nu, "id"), nu);
            loginToId.put(s(nu, "loginName"), s(nu, "id"));
            long score = l(nu, "availableScore", 0);
            nu.addProperty("availableScore", 0);
            if (score > 0) addScore(nu, score, 0, "初始积分", "init");
            for (JsonElement re : arr(u, "scoreRecords")) { // 已有的积分记录: score < 0 为使用
                JsonObject x = re.getAsJsonObject();
                addScore(nu, l(x, "score", 0), 0, s(x, "eventDetailDesc"), s(x, "eventDetailType"));
                records.get(records.size() - 1).addProperty("createTime", l(x, "createTime", now()));
            }
            nu.remove("scoreRecords");
        }
        for (JsonElement e : arr(d, "messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("toUserId", loginToId.get(s(m, "toLoginName")));
            if (!m.has("id")) m.addProperty("id", newId());
            if (!m.has("isread")) m.addProperty("isread", 0);
            if (!m.has("createTime")) m.addProperty("createTime", String.valueOf(now()));
            messages.add(m);
        }
        for (JsonElement e : arr(d, "clues")) { // 已有的线索, 属于 loginName 的用户
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("userId", loginToId.get(s(c, "loginName")));
            if (!c.has("id")) c.addProperty("id", newId());
            c.addProperty("contentId", s(c, "id"));
            clues.add(c);
        }
        for (JsonElement e : arr(d, "replies")) { // 已有的评论和回复, 出自 loginName 的用户
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("userId", loginToId.get(s(x, "loginName")));
            if (!x.has("id")) x.addProperty("id", newId());
            replies.add(x);
        }
        registerRoutes();
    }

    // ================================================================ routes

    Handler route(String path) {
        Handler h = routes.get(path);
        if (h == null && path.lastIndexOf('/') > 0) h = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
        return h;
    }

    /** Relative paths resolve under /api/ as Retrofit does with the base URL; "/x" stays at the host root. */
    private void on(String path, Handler h) {
        routes.put(path.startsWith("/") ? path : "/api/" + path, h);
    }

    private void registerRoutes() {
        // ---------------------------------------------------------- 账号
        on("user/v2/getPublicKey", r -> o("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
        on("user/v1/cyqz/sendVerifyCode", r -> {
            String phone = s(r.body, "username").trim(), service = s(r.body, "serviceName");
            if (!phone.matches("1\\d{10}")) throw err("请输入正确的手机号");
            boolean known = loginToId.containsKey(phone);
            if (service.contains("REGIST") && known) throw err("该手机号已注册");
            if (service.contains("PASSWORD") && !known) throw err("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(phone, new Object[]{code, service, now()});
            MockServer.log("SMS to " + phone + " (" + service + "): verification code " + code);
            return new JsonObject();
        });
        on("user/v1/regist", r -> {
            String phone = s(r.body, "username").trim(), pwd = plain(s(r.body, "password"));
            if (!phone.matches("1\\d{10}")) throw err("请输入正确的手机号");
            if (loginToId.containsKey(phone)) throw err("该手机号已注册");
            if (pwd.isEmpty()) throw err("密码不能为空");
            checkSms(phone, s(r.body, "verificationCode"));
            JsonObject u = newUser(phone, pwd);
            if (!s(r.body, "userType").isEmpty()) u.addProperty("userType", s(r.body, "userType"));
            users.put(s(u, "id"), u);
            loginToId.put(phone, s(u, "id"));
            return userOut(u);
        });
        on("user/v1/updatePassword", r -> {
            String phone = s(r.body, "userMobile").trim(), pwd = plain(s(r.body, "newPassword"));
            JsonObject u = users.get(loginToId.get(phone));
            if (u == null) throw err("该手机号未注册");
            if (pwd.isEmpty()) throw err("密码不能为空");
            checkSms(phone, s(r.body, "verificationCode"));
            u.addProperty("_pwd", hash(pwd));
            tokens.values().removeIf(t -> t[0].equals(s(u, "id")));
            return new JsonObject();
        });
        on("user/v1/cyqz/login", r -> {
            JsonObject u = users.get(loginToId.get(s(r.body, "loginName").trim()));
            if (u == null || !hash(plain(s(r.body, "userPassword"))).equals(s(u, "_pwd"))) throw err("账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, new Object[]{s(u, "id"), now()});
            return o("token", token, "userId", s(u, "id"));
        });
        on("user/v1/users/*", r -> {
            JsonObject u = me(r);
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (!id.equals(s(u, "id"))) throw err("无权查看该用户");
            return userOut(u);
        });
        on("cms/v1/app/checkAppToken", r -> o("userId", s(me(r), "id")));
        on("token/v1/getstoragetoken", r -> o("token", r.token, "userId", s(me(r), "id")));
        on("user/v1/update", r -> {
            JsonObject u = me(r);
            if (!s(r.body, "nickname").isEmpty()) u.addProperty("nickname", s(r.body, "nickname"));
            if (!s(r.body, "avatarUrl").isEmpty()) u.addProperty("userAvatarUrl", s(r.body, "avatarUrl"));
            return new JsonObject();
        });
        on("user/v1/img/uploadImg", r -> {
            me(r);
            for (Part p : r.parts) if (p.filename != null || "file".equals(p.name)) return o("url", server.storeFile(p));
            throw err("没有上传文件");
        });
        on("user/v1/changeUserAvatar", r -> {
            JsonObject u = self(r, s(r.body, "id"));
            u.addProperty("userAvatarUrl", s(r.body, "userAvatarUrl"));
            return new JsonObject();
        });
        on("user/v1/changeUser", r -> {
            JsonObject u = self(r, s(r.body, "id"));
            if (s(r.body, "realName").isEmpty() || s(r.body, "identityCardNum").isEmpty()) throw err("姓名和身份证号不能为空");
            u.addProperty("realName", s(r.body, "realName"));
            u.addProperty("identityCardNum", s(r.body, "identityCardNum"));
            u.addProperty("faceUrl", s(r.body, "faceUrl"));
            return new JsonObject();
        });
        on("/api/user/v1/changeStatus", r -> { // 注销账号
            JsonObject u = self(r, s(r.body, "id"));
            u.addProperty("validState", s(r.body, "validState"));
            users.remove(s(u, "id"));
            loginToId.remove(s(u, "loginName"));
            tokens.values().removeIf(t -> t[0].equals(s(u, "id")));
            return new JsonObject();
        });
        on("user/v1/getUserConfig", r -> pushConfig(me(r)));
        on("user/v1/saveUserConfig", r -> { // PushRequestList: 其中的数组即新的推送设置
            JsonObject u = me(r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (e.getValue().isJsonArray()) u.add("push", e.getValue());
            return new JsonObject();
        });

        // ---------------------------------------------------------- 配置, 字典, 版本
        on("cms/v1/app/getCyqzConfig", r -> config);
        on("version/v1/cyqz", r -> new Raw(data.has("appUpdate") ? data.get("appUpdate") : o("updateInfo", new JsonObject())));
        on("dictionary/v1/queryAll", r -> arr(data, "dictionary"));
        on("log/v1/addLog", r -> {
            JsonObject e = r.body.deepCopy();
            e.addProperty("userId", s(me(r), "id"));
            e.addProperty("time", now());
            logs.add(e);
            MockServer.log("client log: " + r.body);
            return new JsonObject();
        });

        // ---------------------------------------------------------- 资讯
        on("cms/v1/app/getCaseTop4", r -> {
            List<JsonObject> l = news(r.body, x -> b(x, "banner"));
            return o("list", l.subList(0, Math.min(4, l.size())), "total", Math.min(4, l.size()));
        });
        on("cms/v1/app/getContentListForApp", r -> {
            List<JsonObject> l = news(r.body, x -> true);
            return paged(l, r.body, 10);
        });
        on("cms/v1/app/addContentRecord", r -> {
            maybeMe(r);
            reads.merge(likeKey(r.body), 1, Integer::sum);
            return new JsonObject();
        });
        on("cms/v1/app/getContentLike", r -> {
            JsonObject u = maybeMe(r);
            String key = likeKey(r.body);
            int count = 0;
            for (String k : likes) if (k.endsWith("#" + key)) count++;
            boolean mine = u != null && likes.contains(s(u, "id") + "#" + key);
            return o("likeCount", count, "liked", mine, "readCount", reads.getOrDefault(key, 0));
        });
        on("cms/v1/app/addOrRemoveLikeIt", r -> {
            JsonObject u = me(r);
            String k = s(u, "id") + "#" + likeKey(r.body);
            if (!likes.remove(k)) {
                likes.add(k);
                award(u, "dianzan");
            }
            return new JsonObject();
        });

        // ---------------------------------------------------------- 评论, 消息
        on("cms/v1/app/queryReplyPage", r -> {
            String type = s(r.body, "type"), contentId = s(r.body, "contentId"), replyId = s(r.body, "replyId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : replies) {
                boolean thread = "3".equals(type) && !replyId.isEmpty();
                if (thread ? replyId.equals(s(x, "topReplyId")) && !replyId.equals(s(x, "id"))
                        : contentId.equals(s(x, "contentId")) && s(x, "type").equals(type.isEmpty() ? "2" : type)) l.add(replyOut(x));
            }
            if ("2".equals(type) || type.isEmpty()) newest(l, "createTime");
            JsonObject res = paged(l, r.body, 1000), top = find(replies, x -> s(x, "id").equals(replyId));
            if (top != null) res.add("top", replyOut(top));
            return res;
        });
        on("cms/v1/app/addReply", r -> {
            JsonObject u = me(r);
            String text = s(r.body, "reply").trim(), type = s(r.body, "type").isEmpty() ? "2" : s(r.body, "type");
            if (text.isEmpty()) throw err("评论内容不能为空");
            JsonObject x = r.body.deepCopy();
            x.addProperty("id", newId());
            x.addProperty("type", type);
            x.addProperty("reply", text);
            x.addProperty("userId", s(u, "id"));
            x.addProperty("createTime", String.valueOf(now()));
            if (s(x, "topReplyId").isEmpty() || "2".equals(type)) x.addProperty("topReplyId", "2".equals(type) ? s(x, "id") : "");
            replies.add(x);
            // 通知被回复的人
            JsonObject target = find(replies, y -> s(y, "id").equals(s(x, "upReplyId")));
            if (target == null) target = find(replies, y -> s(y, "id").equals(s(x, "topReplyId")) && y != x);
            String to = !s(x, "reUserId").isEmpty() ? s(x, "reUserId") : target != null ? s(target, "userId") : null;
            if ("4".equals(type)) {
                JsonObject clue = find(clues, c -> s(c, "id").equals(s(x, "contentId")));
                to = clue != null ? s(clue, "userId") : null;
            }
            if (to != null && !to.equals(s(u, "id")) && users.containsKey(to)) {
                messages.add(o("id", newId(), "toUserId", to, "type", type, "contentId", s(x, "contentId"),
                        "replyId", "4".equals(type) ? s(x, "id") : s(x, "topReplyId"), "createUserType", "1",
                        "userName", display(u), "content", target != null ? s(target, "reply") : "", "reply", text,
                        "createTime", String.valueOf(now()), "isread", 0));
            }
            if ("2".equals(type) || "3".equals(type)) award(u, "pinglun");
            return new JsonObject();
        });
        on("cms/v1/app/getUserMsgList", r -> {
            List<JsonObject> l = myMessages(me(r));
            newest(l, "createTime");
            return paged(l, r.body, 10);
        });
        on("cms/v1/app/updateUserMsg", r -> {
            JsonObject m = find(myMessages(me(r)), x -> s(x, "id").equals(s(r.body, "id")));
            if (m == null) throw err("消息不存在");
            m.addProperty("isread", (int) l(r.body, "isread", 1));
            return new JsonObject();
        });
        on("cms/v1/app/addAdviceForApp", r -> {
            JsonObject u = maybeMe(r);
            if (s(r.body, "content").trim().isEmpty()) throw err("反馈内容不能为空");
            JsonObject f = r.body.deepCopy();
            f.addProperty("id", newId());
            f.addProperty("userId", u == null ? "" : s(u, "id"));
            f.addProperty("createTime", String.valueOf(now()));
            feedbacks.add(f);
            return o("id", s(f, "id"));
        });

        // ---------------------------------------------------------- 线索, 定位, 领取奖励
        on("clue/v1/uploadBatch", r -> {
            me(r);
            JsonArray up = uploads(r.parts);
            return o("list", up, "urls", urls(up));
        });
        on("cms/v1/app/cmsMessageQueueTest", r -> o("id", s(newClue(me(r), r.body.deepCopy()), "id")));
        on("cms/v1/app/getContentListWithToken", r -> {
            JsonObject u = me(r);
            String id = s(r.body, "contentId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : clues) {
                if (id.isEmpty() ? s(c, "userId").equals(s(u, "id")) : id.equals(s(c, "id"))) l.add(c);
            }
            newest(l, "createTime");
            JsonObject res = paged(l, r.body, 1000);
            for (JsonElement e : res.getAsJsonArray("list")) { // ClueItemEntity: 附件和对话
                JsonObject c = e.getAsJsonObject();
                if (!c.has("imgInfoJson")) c.add("imgInfoJson", arr(c, "attachments"));
                JsonArray talk = new JsonArray();
                for (JsonObject x : replies) if ("4".equals(s(x, "type")) && s(c, "id").equals(s(x, "contentId"))) talk.add(replyOut(x));
                c.add("replyList", talk);
            }
            return res;
        });
        on("cms/v1/addDocumentMap", r -> {
            JsonObject u = me(r);
            JsonObject doc = r.body.deepCopy();
            if (s(doc, "id").isEmpty()) doc.addProperty("id", newId());
            doc.addProperty("userId", s(u, "id"));
            doc.addProperty("createTime", String.valueOf(now()));
            documents.put(s(doc, "id"), doc);
            if (doc.has("obj")) u.add("lastLocation", doc.get("obj"));
            return new JsonObject();
        });
        on("cms/v1/updateDocumentById", r -> {
            JsonObject u = me(r);
            String id = s(r.body, "id");
            JsonObject target = find(clues, c -> s(c, "id").equals(id));
            if (target == null) target = documents.get(id);
            if (target == null) throw err("文档不存在");
            if (target.has("userId") && !s(target, "userId").equals(s(u, "id"))) throw err("无权修改该文档");
            JsonObject obj = obj(r.body, "obj");
            for (String k : obj.keySet()) target.add(k, obj.get(k));
            if (!s(obj, "payChannel").isEmpty()) target.addProperty("moneyStep", "1"); // 已提交领取信息
            return new JsonObject();
        });

        // ---------------------------------------------------------- 签到, 积分, 等级, 商城
        on("shop/v1/getUserInfo", r -> {
            JsonObject u = me(r);
            JsonObject res = levelInfo(u);
            boolean signed = l(u, "lastSignDay", -1) == today();
            int unread = 0;
            for (JsonObject m : myMessages(u)) if (l(m, "isread", 0) != 1) unread++;
            res.addProperty("hadSignToday", signed);
            res.addProperty("isHadSignToday", signed);
            res.addProperty("availableScore", l(u, "availableScore", 0));
            res.addProperty("logsCount", unread);
            res.addProperty("continueSignDays", signed || l(u, "lastSignDay", -1) == today() - 1 ? l(u, "continueSignDays", 0) : 0);
            return res;
        });
        on("shop/v1/sign", r -> {
            JsonObject u = me(r);
            long last = l(u, "lastSignDay", -1), today = today();
            if (last == today) throw err("今日已签到");
            long days = last == today - 1 ? l(u, "continueSignDays", 0) + 1 : 1;
            u.addProperty("lastSignDay", today);
            u.addProperty("continueSignDays", days);
            award(u, "qiandao");
            long every = l(rules, "signBonusDays", 7);
            if (every > 0 && days % every == 0) addScore(u, l(rules, "signBonusScore", 20), 0, "连续签到" + days + "天奖励", "qiandao_bonus");
            return o("continueSignDays", days, "nextRewardDays", every > 0 ? every - days % every : 0);
        });
        on("shop/v1/share", r -> {
            JsonObject u = me(r);
            award(u, "jingwufenxiang");
            return new JsonObject();
        });
        on("shop/v1/getUserLevel", r -> {
            JsonObject u = me(r), res = levelInfo(u);
            JsonArray list = new JsonArray();
            for (JsonElement e : missions) { // DailyMissionEntity
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("todayCount", String.valueOf(todayCount(u, s(m, "eventDetailType"))));
                list.add(m);
            }
            int n = 0;
            for (JsonObject x : orders) if (s(x, "userId").equals(s(u, "id"))) n++;
            res.addProperty("levelRuleId", res.get("level").getAsString());
            res.addProperty("availableScore", l(u, "availableScore", 0));
            res.addProperty("totalScore", l(u, "totalScore", 0));
            res.addProperty("usedScore", l(u, "usedScore", 0));
            res.addProperty("userOrderSize", n);
            res.addProperty("userId", s(u, "id"));
            res.add("list", list);
            return res;
        });
        on("shop/v1/getMyScoreRecordList", r -> scoreRecords(me(r), (int) l(r.body, "flow", 0), (int) l(r.body, "page", 0), (int) l(r.body, "pageSize", 10)));
        on("shop/v1/queryGoodsPage", r -> {
            List<JsonObject> l = filter(goods, x -> s(x, "goodsName").contains(s(r.body, "keyWords")));
            return paged(l, r.body, 10);
        });
        on("shop/v1/queryOrderPage", r -> {
            JsonObject u = me(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : orders) if (s(x, "userId").equals(s(u, "id")) && s(x, "goodsName").contains(s(r.body, "keyWords"))) l.add(x);
            newest(l, "orderTime");
            return paged(l, r.body, 10);
        });
        on("shop/v1/buy", r -> {
            JsonObject u = me(r);
            JsonObject g = find(goods, x -> s(x, "id").equals(s(r.body, "goodsId")));
            if (g == null) throw err("商品不存在");
            long price = l(g, "salePrice", 0);
            if (l(g, "stock", 0) <= 0) throw err("该商品库存不足");
            if (l(u, "availableScore", 0) < price) throw err("积分不足");
            g.addProperty("stock", l(g, "stock", 0) - 1);
            addScore(u, -price, 0, "兑换" + s(g, "goodsName"), "buy");
            orders.add(o("id", newId(), "userId", s(u, "id"), "goodsId", s(g, "id"), "goodsName", s(g, "goodsName"),
                    "goodsPrice", String.valueOf(price), "orderTime", now(), "pic", s(g, "goodsPic"), "userMobile", s(r.body, "userMobile")));
            return new JsonObject();
        });

        // ---------------------------------------------------------- 设备, 分组, 组织
        on("user/v1/deviceGroup/selectAllGroup", r -> {
            me(r);
            return arr(data, "groups");
        });
        on("user/v1/deviceGroup/selectByGroupIds", r -> {
            List<JsonObject> mine = visibleDevices(me(r));
            JsonArray res = new JsonArray();
            for (JsonElement id : arr(r.body, "groupIds")) {
                JsonObject g = find(arr(data, "groups"), x -> s(x, "id").equals(id.getAsString()));
                if (g == null) continue;
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject dv : mine) for (JsonElement gi : arr(dv, "groupIds")) if (gi.getAsString().equals(s(g, "id"))) l.add(dv);
                res.add(o("groupId", s(g, "id"), "groupName", s(g, "groupName"), "deviceInfoVoList", l));
            }
            return res;
        });
        Handler userDevices = r -> {
            List<JsonObject> l = filterDevices(visibleDevices(me(r)), r.body);
            return offset(l, r.body, 20);
        };
        on("/app/device/v1/queryUserDevices", userDevices);
        on("device/v1/queryUserDevices", userDevices);
        on("device/v1/queryDeviceListWithoutSubOrg/*", r -> {
            me(r);
            String org = lastSegment(r);
            List<JsonObject> l = filterDevices(filter(devices, x -> s(x, "organizationId").equals(org)), r.body);
            JsonObject res = offset(l, r.body, 20);
            res.add("other", count(org, l));
            return res;
        });
        on("/api/device/v1/queryDeviceByOrganization/*", r -> {
            me(r);
            Set<String> ids = new HashSet<>();
            JsonArray orgIds = arr(r.body, "orgIds");
            if (orgIds.size() == 0) orgIds.add(lastSegment(r));
            for (JsonElement e : orgIds) {
                if (b(r.body, "includeSubOrganizations")) ids.addAll(subtree(e.getAsString()));
                else ids.add(e.getAsString());
            }
            List<JsonObject> l = filterDevices(filter(devices, x -> ids.contains(s(x, "organizationId"))), r.body);
            return offset(l, r.body, 20);
        });
        on("user/v1/organization/queryOrganizations", r -> {
            me(r);
            String parent = s(r.body, "id");
            Set<String> all = new HashSet<>();
            for (JsonElement e : orgs) all.add(s(e.getAsJsonObject(), "id"));
            List<JsonObject> l = filter(orgs, x -> parent.isEmpty() ? !all.contains(s(x, "parentId")) : parent.equals(s(x, "parentId")));
            return offset(l, r.body, 1000);
        });
        on("device/v1/countDeviceWithSubOrg/*", r -> {
            me(r);
            String org = lastSegment(r);
            JsonArray res = new JsonArray();
            for (JsonObject c : filter(orgs, x -> org.equals(s(x, "parentId")))) {
                Set<String> sub = subtree(s(c, "id"));
                res.add(count(s(c, "id"), filterDevices(filter(devices, x -> sub.contains(s(x, "organizationId"))), r.body)));
            }
            return res;
        });
        on("/app/device/v1/devices/*", r -> {
            me(r);
            return device(lastSegment(r));
        });
        on("cms/v1/app/queryDevicePlays/*", r -> {
            me(r);
            JsonObject dv = device(lastSegment(r));
            if (!"1".equals(s(dv, "deviceStatus")) || s(dv, "playUrl").isEmpty()) throw err("设备不在线");
            return o("id", s(dv, "id"), "deviceId", s(dv, "id"), "playUrl", s(dv, "playUrl"), "url", s(dv, "playUrl"));
        });

        // ---------------------------------------------------------- 告警
        on("/app/alarm/v1/alarmResult/queryAlarmResults", r -> {
            me(r);
            Set<String> tasks = new HashSet<>();
            for (JsonElement e : arr(r.body, "taskIds")) tasks.add(e.getAsString());
            String kw = s(r.body, "keywords").trim();
            List<JsonObject> l = filter(arr(data, "alarms"), x -> (tasks.isEmpty() || tasks.contains(s(x, "libId")) || tasks.contains(s(x, "taskId")))
                    && (kw.isEmpty() || s(x, "deviceName").contains(kw) || s(x, "installationLocationDetail").contains(kw) || s(x, "name").contains(kw)));
            newest(l, "captureTime");
            return offset(l, r.body, 10);
        });
    }

    // ================================================================ users, tokens, SMS, RSA

    String lastSmsCode(String phone) {
        synchronized (this) {
            Object[] c = sms.get(phone);
            return c == null ? null : (String) c[0];
        }
    }

    int documentCount(String columnId) {
        synchronized (this) {
            int n = 0;
            for (JsonObject d : documents.values()) if (s(d, "columnId").equals(columnId)) n++;
            return n;
        }
    }

    private void checkSms(String phone, String code) {
        Object[] c = sms.get(phone);
        if (c == null || !c[0].equals(code.trim())) throw err("验证码错误");
        if (now() - (Long) c[2] > l(rules, "smsValidSeconds", 600) * 1000) throw err("验证码已过期");
        sms.remove(phone);
    }

    private JsonObject newUser(String loginName, String pwd) {
        JsonObject u = o("id", newId(), "loginName", loginName, "phoneNum", loginName, "realName", "", "nickname", "",
                "userAvatarUrl", "", "faceUrl", "", "userSource", "100101", "organizationId", "", "identityCardNum", "",
                "availableScore", 0, "totalScore", 0, "usedScore", 0, "totalExperience", 0);
        u.addProperty("_pwd", hash(pwd));
        return u;
    }

    private JsonObject userOut(JsonObject u) {
        boolean idCard = !s(u, "identityCardNum").isEmpty();
        return o("id", s(u, "id"), "loginName", s(u, "loginName"), "phoneNum", s(u, "phoneNum"), "realName", display(u),
                "nickname", s(u, "nickname"), "userAvatarUrl", s(u, "userAvatarUrl"), "faceUrl", s(u, "faceUrl"),
                "userSource", s(u, "userSource"), "organizationId", s(u, "organizationId"),
                "idCardNotNull", idCard, "isIdCardNotNull", idCard);
    }

    /** 显示名: 昵称优先, 其次实名, 再次打码手机号 (客户端把 realName 当作昵称显示) */
    private static String display(JsonObject u) {
        String p = s(u, "phoneNum");
        return !s(u, "nickname").isEmpty() ? s(u, "nickname") : !s(u, "realName").isEmpty() ? s(u, "realName")
                : p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    /** The signed-in user, or a token error the client maps to TokenInvalidException / TokenAbateException. */
    private JsonObject me(Req r) {
        if (r.token == null || r.token.isEmpty()) throw new ApiError(TOKEN_INVALID, "未登录");
        Object[] t = tokens.get(r.token);
        if (t == null || !users.containsKey((String) t[0])) throw new ApiError(TOKEN_INVALID, "登录信息失效");
        if (now() - (Long) t[1] > l(rules, "tokenTtlSeconds", 7 * 24 * 3600) * 1000) {
            tokens.remove(r.token);
            throw new ApiError(TOKEN_ABATE, "登录已过期，请重新登录");
        }
        if (now() - (Long) t[1] > l(rules, "tokenTtlSeconds", 7 * 24 * 3600) * 500) { // 过了一半有效期: 换发新令牌
            r.newToken = UUID.randomUUID().toString().replace("-", "");
            tokens.put(r.newToken, new Object[]{t[0], now()});
        }
        return users.get((String) t[0]);
    }

    /** The signed-in user or null (no token, or one no longer valid). */
    private JsonObject maybeMe(Req r) {
        try {
            return me(r);
        } catch (ApiError e) {
            return null;
        }
    }

    private JsonObject self(Req r, String id) {
        JsonObject u = me(r);
        if (!id.isEmpty() && !id.equals(s(u, "id"))) throw err("只能修改自己的信息");
        return u;
    }

    /** RSA-decrypts a Base64 value of key length (PKCS#1 v1.5 or no padding); any other value is taken as plain text. */
    private String plain(String v) {
        try {
            byte[] c = Base64.getMimeDecoder().decode(v.trim());
            BigInteger n = ((java.security.interfaces.RSAKey) keys.getPrivate()).getModulus();
            int k = (n.bitLength() + 7) / 8;
            if (c.length != k || new BigInteger(1, c).compareTo(n) >= 0) return v;
            Cipher ci = Cipher.getInstance("RSA/ECB/NoPadding");
            ci.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] m = ci.doFinal(c), b = new byte[k];
            System.arraycopy(m, 0, b, k - m.length, m.length);
            int i = 0;
            if (b[0] == 0 && b[1] == 2) {
                i = 2;
                while (i < k && b[i] != 0) i++;
                i++;
            } else {
                while (i < k && b[i] == 0) i++;
            }
            return new String(b, i, k - i, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }

    private static String hash(String pwd) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(("hxb:" + pwd).getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray pushConfig(JsonObject u) {
        if (!u.has("push")) u.add("push", arr(data, "pushConfig").deepCopy());
        return u.getAsJsonArray("push");
    }

    private List<JsonObject> myMessages(JsonObject u) {
        return filter(messages, m -> s(u, "id").equals(s(m, "toUserId")));
    }

    // ================================================================ content, clues, uploads

    /** News of the requested column and case types, newest first. */
    private List<JsonObject> news(JsonObject q, Predicate<JsonObject> p) {
        String column = s(q, "columnId");
        boolean known = column.isEmpty() || find(contents, x -> column.equals(s(x, "columnId"))) != null;
        for (Map.Entry<String, JsonElement> e : config.entrySet()) known |= e.getValue().isJsonPrimitive() && column.equals(e.getValue().getAsString());
        if (!known) throw err("栏目不存在");
        Set<String> types = new HashSet<>();
        for (JsonElement e : arr(q, "caseType")) types.add(e.getAsString());
        List<JsonObject> l = filter(contents, x -> p.test(x) && (column.isEmpty() || column.equals(s(x, "columnId")))
                && (types.isEmpty() || types.contains(s(x, "caseType"))));
        newest(l, "publishTime");
        return l;
    }

    private static String likeKey(JsonObject q) {
        String id = !s(q, "contentId").isEmpty() ? s(q, "contentId") : s(q, "id");
        return s(q, "columnId") + "|" + id + "|" + s(q, "replyId");
    }

    private JsonObject replyOut(JsonObject x) {
        JsonObject y = x.deepCopy();
        JsonObject u = users.get(s(x, "userId"));
        y.addProperty("replyId", s(x, "id"));
        y.addProperty("content", s(x, "reply"));
        y.addProperty("userName", u == null ? "已注销用户" : display(u));
        y.addProperty("userAvatarUrl", u == null ? "" : s(u, "userAvatarUrl"));
        y.addProperty("createUserType", "1");
        int n = 0;
        for (JsonObject z : replies) if (s(x, "id").equals(s(z, "topReplyId")) && z != x) n++;
        y.addProperty("replyCount", n);
        return y;
    }

    private JsonObject newClue(JsonObject u, JsonObject ev) {
        if (s(ev, "id").isEmpty()) ev.addProperty("id", newId());
        ev.addProperty("contentId", s(ev, "id"));
        if (s(ev, "columnId").isEmpty()) ev.addProperty("columnId", config.has("clueColumnId") ? s(config, "clueColumnId") : "tip");
        ev.addProperty("userId", s(u, "id"));
        ev.addProperty("userName", display(u));
        ev.addProperty("userMobile", s(u, "phoneNum"));
        ev.addProperty("createTime", String.valueOf(now()));
        if (!ev.has("clueMoney")) ev.addProperty("clueMoney", 0);
        if (!ev.has("moneyStep")) ev.addProperty("moneyStep", "0");
        clues.add(ev);
        award(u, "xiansuo");
        return ev;
    }

    private JsonArray uploads(List<Part> parts) {
        JsonArray a = new JsonArray();
        for (Part p : parts) {
            String t = p.contentType == null ? "" : p.contentType;
            if (p.filename == null && !t.matches("(image|video|audio)/.*|application/octet-stream.*")) continue; // 文本字段
            String url = server.storeFile(p); // AttachmentBean; 第一个图片为封面
            a.add(o("url", url, "name", p.filename != null ? p.filename : p.name, "size", p.data.length, "metadata", o("mimeType", t,
                    "thumbnail", "0", "frontCover", a.size() == 0 && t.startsWith("image/") ? "1" : "0")));
        }
        return a;
    }

    private static JsonArray urls(JsonArray up) {
        JsonArray a = new JsonArray();
        for (JsonElement e : up) a.add(e.getAsJsonObject().get("url"));
        return a;
    }

    // ================================================================ score and level

    private long today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    private int todayCount(JsonObject u, String type) {
        int n = 0;
        for (JsonObject x : records) {
            if (s(x, "userId").equals(s(u, "id")) && s(x, "eventDetailType").equals(type)
                    && Instant.ofEpochMilli(l(x, "createTime", 0)).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() == today()) n++;
        }
        return n;
    }

    /** 完成任务: 每日上限内加积分和经验 */
    private void award(JsonObject u, String type) {
        JsonObject m = find(missions, x -> type.equals(s(x, "eventDetailType")));
        if (m != null && todayCount(u, type) < l(m, "constraintCount", 1)) {
            addScore(u, l(m, "score", 0), l(m, "experience", 0), s(m, "eventDetailDesc"), type);
        }
    }

    private void addScore(JsonObject u, long score, long exp, String desc, String type) {
        u.addProperty("availableScore", l(u, "availableScore", 0) + score);
        u.addProperty(score >= 0 ? "totalScore" : "usedScore", l(u, score >= 0 ? "totalScore" : "usedScore", 0) + Math.abs(score));
        u.addProperty("totalExperience", l(u, "totalExperience", 0) + exp);
        records.add(o("userId", s(u, "id"), "score", Math.abs(score), "flow", score >= 0 ? 1 : -1, "eventDetailDesc", desc,
                "eventDetailType", type, "createTime", now()));
    }

    /** level: highest rule reached; LevelExperience: experience of the next level */
    private JsonObject levelInfo(JsonObject u) {
        long exp = l(u, "totalExperience", 0), next = exp;
        JsonObject cur = null;
        for (JsonElement e : arr(data, "levels")) {
            JsonObject lv = e.getAsJsonObject();
            if (l(lv, "experience", 0) <= exp) {
                if (cur == null || l(lv, "level", 0) > l(cur, "level", 0)) cur = lv;
            } else if (next == exp || l(lv, "experience", 0) < next) {
                next = l(lv, "experience", 0);
            }
        }
        return o("level", cur == null ? 0 : l(cur, "level", 0), "totalExperience", exp, "LevelExperience", next,
                "levelExperience", next, "userLevelDesc", cur == null ? "" : s(cur, "desc"));
    }

    /** Records newest first; after each month's records on the page comes that month's summary (isHead 1). */
    private JsonObject scoreRecords(JsonObject u, int flow, int page, int size) {
        List<JsonObject> all = filter(records, x -> s(x, "userId").equals(s(u, "id")));
        newest(all, "createTime");
        List<JsonObject> l = filter(all, x -> flow == 0 || l(x, "flow", 0) == flow);
        Set<YearMonth> months = new HashSet<>();
        for (JsonObject x : l) months.add(month(x));
        List<JsonObject> slice = page(l, page * size, size);
        JsonArray out = new JsonArray();
        for (int i = 0; i < slice.size(); i++) {
            JsonObject x = slice.get(i);
            out.add(o("receivedTotal", 0, "usedTotal", 0, "flow", l(x, "flow", 0), "score", l(x, "score", 0),
                    "eventDetailDesc", s(x, "eventDetailDesc"), "createTime", l(x, "createTime", 0), "isHead", 0));
            if (i == slice.size() - 1 || !month(slice.get(i + 1)).equals(month(x))) {
                long in = 0, used = 0;
                for (JsonObject y : all) {
                    if (!month(y).equals(month(x))) continue;
                    if (l(y, "flow", 0) > 0) in += l(y, "score", 0);
                    else used += l(y, "score", 0);
                }
                out.add(o("receivedTotal", in, "usedTotal", used, "flow", 0, "score", 0, "eventDetailDesc", "",
                        "createTime", l(x, "createTime", 0), "isHead", 1));
            }
        }
        return o("entitys", out, "total", l.size() + months.size());
    }

    private static YearMonth month(JsonObject x) {
        return YearMonth.from(Instant.ofEpochMilli(l(x, "createTime", 0)).atZone(ZoneId.systemDefault()));
    }

    // ================================================================ devices

    /** Public users (source empty or 100101) see every device; others the devices of their organisation and below. */
    private List<JsonObject> visibleDevices(JsonObject u) {
        String src = s(u, "userSource"), org = s(u, "organizationId");
        if (src.isEmpty() || "100101".equals(src) || org.isEmpty()) return filter(devices, x -> true);
        Set<String> sub = subtree(org);
        return filter(devices, x -> sub.contains(s(x, "organizationId")));
    }

    /** CameraListRequest / CameraOrgRequest filters: deviceTypes, keywords. */
    private static List<JsonObject> filterDevices(List<JsonObject> in, JsonObject q) {
        Set<String> types = new HashSet<>();
        for (JsonElement e : arr(q, "deviceTypes")) types.add(e.getAsString());
        String kw = s(q, "keywords").trim();
        return filter(in, x -> (types.isEmpty() || !x.has("deviceType") || types.contains(s(x, "deviceType")))
                && (kw.isEmpty() || s(x, "deviceName").contains(kw) || s(x, "installationLocationDetail").contains(kw)));
    }

    private Set<String> subtree(String org) {
        Set<String> s = new HashSet<>();
        s.add(org);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonElement e : orgs) {
                JsonObject x = e.getAsJsonObject();
                if (s.contains(s(x, "parentId")) && s.add(s(x, "id"))) grew = true;
            }
        }
        return s;
    }

    private static JsonObject count(String org, List<JsonObject> l) {
        int online = 0;
        for (JsonObject x : l) if ("1".equals(s(x, "deviceStatus"))) online++;
        return o("organizationId", org, "onlineCount", online, "totalCount", l.size());
    }

    private JsonObject device(String id) {
        JsonObject dv = find(devices, x -> s(x, "id").equals(id));
        if (dv == null) throw err("设备不存在");
        return dv;
    }

    private static String lastSegment(Req r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    // ================================================================ JSON helpers

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    synchronized String newId() {
        return String.valueOf(++seq);
    }

    private static ApiError err(String message) {
        return new ApiError(FAIL, message);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k, long def) {
        try {
            return s(o, k).isEmpty() ? def : new java.math.BigDecimal(s(o, k).trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k)) || "1".equals(s(o, k));
    }

    static JsonObject obj(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : MockServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject find(Iterable<?> items, Predicate<JsonObject> p) {
        for (Object e : items) {
            JsonObject x = e instanceof JsonElement ? ((JsonElement) e).getAsJsonObject() : (JsonObject) e;
            if (p.test(x)) return x;
        }
        return null;
    }

    static List<JsonObject> filter(Iterable<?> items, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (Object e : items) {
            JsonObject x = e instanceof JsonElement ? ((JsonElement) e).getAsJsonObject() : (JsonObject) e;
            if (p.test(x)) l.add(x);
        }
        return l;
    }

    /** {list, total}: page (0-based) and pageSize from the request */
    static JsonObject paged(List<JsonObject> l, JsonObject q, int size) {
        size = (int) l(q, "pageSize", size);
        return o("list", page(l, (int) l(q, "page", 0) * size, size), "total", l.size());
    }

    /** {list, total}: offset and limit from the request */
    static JsonObject offset(List<JsonObject> l, JsonObject q, int limit) {
        return o("list", page(l, (int) l(q, "offset", 0), (int) l(q, "limit", limit)), "total", l.size());
    }

    static void newest(List<JsonObject> l, String key) {
        l.sort(Comparator.comparingLong((JsonObject x) -> l(x, key, 0)).reversed());
    }

    static <T> List<T> page(List<T> l, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, l.size()));
        return new ArrayList<>(l.subList(from, Math.max(from, Math.min(l.size(), from + Math.max(0, limit)))));
    }
}
