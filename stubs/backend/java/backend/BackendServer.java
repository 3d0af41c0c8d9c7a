// Replacement of the app's backend for local runs and tests: a small HTTP server (JDK httpserver + Gson), state in memory seeded from /backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The app's backend for local runs and tests. Every endpoint of service/api/*, answered in the
 * envelope {code, msg, data} that BaseBean reads; calls under /driver/api/ and /job/api/ need the
 * login token in the request header "token". Requests are served one at a time; tests that read
 * {@link #state()} while the app runs may synchronize on the server object.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Login token -> driverId. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Phone -> SMS code still valid (removed when used). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Upload tokens handed out by getUploadToken. */
    public final Set<String> uploadTokens = new HashSet<>();
    /** Stored files by key (uploads and generated placeholders). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Method and URI of each request, in order. */
    public final List<String> requests = new ArrayList<>();

    private final Map<String, String> issuedCodes = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject db;
    private long seq = 900000;

    interface Route {
        Object run(Req r) throws Exception;
    }

    /** A success answer with its own message. */
    record Res(String msg, Object data) {
    }

    /** A business failure, answered with HTTP 200 and the given code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final Map<String, String> p;
        final JsonObject body;
        JsonObject me;

        Req(Map<String, String> p, JsonObject body) {
            this.p = p;
            this.body = body;
        }

        String q(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int n(String k, int def) {
            try {
                return (int) Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String did() {
            return str(me, "driverId");
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        db = loadSeed(baseUrl);
        for (Map.Entry<String, JsonElement> e : obj("placeholders").entrySet()) {
            files.put(e.getKey(), placeholder(e.getKey(), e.getValue().getAsString()));
        }
        for (JsonElement d : arr("drivers")) {
            dateStatuses(d.getAsJsonObject());
        }
        for (JsonElement m : arr("messages")) {
            JsonObject o = m.getAsJsonObject();
            o.addProperty("createTimeLong", millis(str(o, "createTime")));
        }
        registerRoutes();
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last issued for the phone, or null. */
    public synchronized String lastCode(String phone) {
        return issuedCodes.get(phone);
    }

    /**
     * The whole in-memory state, as loaded from seed.json and changed by the calls: drivers,
     * passwords, waybills, companyDrivers, courses, courseProgress, publicCourses, publicProgress,
     * studyDays, reviews, reports, feedback, positions, resumes, vehicles, messages, inviteCodes,
     * invitees, gameUsers, ...
     */
    public JsonObject state() {
        return db;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend replacement listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                // Uploads here are a raw POST to /upload: token and key come from the query string
                // and the whole request body is stored as the file, unlike Qiniu's form upload,
                // which sends token, key and file as fields of a multipart/form-data body.
                if (path.equals("/upload") && ex.getRequestMethod().equals("POST")) {
                    // Any token handed out by getUploadToken passes here, for any number of
                    // uploads and with no time limit, unlike Qiniu, whose upload tokens are signed
                    // and carry a deadline.
                    if (!uploadTokens.contains(query.get("token"))) {
                        status = 401;
                        out = "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8);
                    } else {
                        // The hash is the plain SHA-1 of the body in lowercase hex, unlike Qiniu's
                        // etag, which is a URL-safe Base64 value; with no key given it also
                        // becomes the stored key, as in Qiniu, so the key's form differs too.
                        String hash = sha1(body);
                        String key = query.getOrDefault("key", "");
                        if (key.isEmpty()) key = hash;
                        files.put(key, body);
                        JsonObject o = new JsonObject();
                        o.addProperty("key", key);
                        o.addProperty("hash", hash);
                        out = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
                    }
                } else if (path.startsWith("/files/")) {
                    String key = path.substring("/files/".length());
                    if (key.endsWith("/watermarkerLogo")) key = key.substring(0, key.length() - "/watermarkerLogo".length());
                    byte[] f = files.get(key);
                    if (f == null) {
                        status = 404;
                        out = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
                    } else {
                        out = f;
                        type = contentType(key, f);
                    }
                } else {
                    out = api(ex, path, query, body);
                    if (out == null) {
                        status = 404;
                        out = envelope("404", "接口不存在", null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope("500", "服务器内部错误", null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] api(HttpExchange ex, String path, Map<String, String> query, byte[] raw) {
        String method = ex.getRequestMethod();
        Route route = routes.get(method + " " + path);
        if (route == null && path.startsWith("/driver/api/bd/dictionary/getDic/") && method.equals("GET")) {
            query.put("name", URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8));
            route = routes.get("GET /driver/api/bd/dictionary/getDic/{name}");
        }
        if (route == null) return null;
        Map<String, String> params = new HashMap<>(query);
        JsonObject body = null;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!text.isEmpty()) {
            if (ct.contains("json") || text.startsWith("{")) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } else {
                params.putAll(form(text));
            }
        }
        Req r = new Req(params, body == null ? new JsonObject() : body);
        try {
            if (path.startsWith("/driver/api/") || path.startsWith("/job/api/")) {
                String driverId = tokens.get(ex.getRequestHeaders().getFirst("token"));
                r.me = driverId == null ? null : find("drivers", "driverId", driverId);
                if (r.me == null) throw new Fail("5004", "登录已失效，请重新登录");
            }
            Object result = route.run(r);
            if (result instanceof Res res) return envelope("200", res.msg(), res.data());
            return envelope("200", "操作成功", result);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope("500", "服务器内部错误", null);
        }
    }

    private static byte[] envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    private void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    // ---------------------------------------------------------------- endpoints

    private void registerRoutes() {
        loginRoutes();
        userRoutes();
        waybillRoutes();
        companyRoutes();
        courseRoutes();
        reviewRoutes();
        inviteRoutes();
        otherRoutes();
    }

    private void loginRoutes() {
        get("/driver/sms/getLoginValidatorCode", r -> {
            String phone = phone(r.q("loginName"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            issuedCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return new Res("验证码已发送", null);
        });
        // The password comes as a form in a POST; the SMS code still comes in the query of a GET.
        Route login = r -> {
            String phone = r.q("loginName");
            JsonObject d = find("drivers", "tel", phone);
            if (r.has("smsCode")) {
                checkCode(phone, r.q("smsCode"));
                if (d == null) throw new Fail("2001", "该手机号未注册");
            } else {
                String pwd = r.q("password");
                if (d == null || pwd.isEmpty() || !pwd.equals(str(obj("passwords"), phone))) {
                    throw new Fail("4001", "账号或密码错误");
                }
            }
            return new Res("登录成功", login(d));
        };
        get("/driver/login/login", login);
        post("/driver/login/login", login);
        get("/driver/login/register", r -> {
            String phone = phone(r.q("loginName"));
            if (find("drivers", "tel", phone) != null) throw new Fail("4001", "该手机号已注册，请直接登录");
            String invite = r.q("inviteCode");
            String owner = invite.isEmpty() ? "" : str(obj("inviteCodes"), invite);
            if (!invite.isEmpty() && owner.isEmpty()) throw new Fail("4001", "邀请码无效");
            checkCode(phone, r.q("smsCode"));
            JsonObject d = newDriver(phone);
            arr("drivers").add(d);
            if (!owner.isEmpty()) {
                JsonObject inv = new JsonObject();
                inv.addProperty("id", ++seq);
                inv.addProperty("ownerId", owner);
                inv.addProperty("orgType", 3);
                inv.addProperty("orgName", str(d, "driverName"));
                inv.addProperty("tel", phone.substring(0, 3) + "****" + phone.substring(7));
                inv.addProperty("createDate", now());
                arr("invitees").add(inv);
            }
            return new Res("注册成功", login(d));
        });
        get("/driver/login/checkInviteCode", r -> {
            if (str(obj("inviteCodes"), r.q("inviteCode")).isEmpty()) throw new Fail("4001", "邀请码不存在");
            return new Res("邀请码有效", null);
        });
        post("/driver/login/forgetPassword", r -> {
            String phone = r.q("loginName");
            if (find("drivers", "tel", phone) == null) throw new Fail("2001", "该手机号未注册");
            String pwd = password(r.q("newPassword"));
            checkCode(phone, r.q("smsCode"));
            obj("passwords").addProperty(phone, pwd);
            return new Res("密码修改成功", null);
        });
        post("/driver/api/user/updatePasswordByLoginName", r -> {
            String phone = r.q("loginName");
            if (!phone.equals(str(r.me, "tel"))) throw new Fail("4001", "手机号与当前账号不一致");
            String pwd = password(r.q("newPassword"));
            checkCode(phone, r.q("smsCode"));
            obj("passwords").addProperty(phone, pwd);
            return new Res("密码修改成功", null);
        });
        post("/driver/api/user/updatePassword", r -> {
            obj("passwords").addProperty(str(r.me, "tel"), password(r.q("password")));
            return new Res("密码设置成功", null);
        });
        post("/driver/api/user/setHeadImg", r -> {
            if (r.q("headImgUrl").isEmpty()) throw new Fail("4000", "头像地址不能为空");
            r.me.addProperty("icon", r.q("headImgUrl"));
            return new Res("头像修改成功", null);
        });
    }

    private void userRoutes() {
        get("/driver/api/user/info", r -> r.me);
        post("/driver/api/user/update", r -> submitIdentity(r, false));
        post("/driver/api/user/updateEscort", r -> submitIdentity(r, true));
        post("/driver/api/user/saveOrUpdateVehicle", r -> {
            JsonObject v = r.body.deepCopy();
            obj("vehicles").add(r.did(), v);
            r.me.addProperty("haveVehicle", !str(o(v, "vehicleVO"), "vehicleNo").isEmpty());
            r.me.addProperty("haveTrailer", !str(o(v, "trailerVO"), "vehicleNo").isEmpty());
            return new Res("保存成功", null);
        });
        get("/driver/api/user/getMyVehicle", r -> {
            JsonObject v = o(obj("vehicles"), r.did());
            return v == null ? new JsonObject() : v;
        });
        post("/driver/api/user/feedback/save", r -> {
            if (str(r.body, "remark").isEmpty()) throw new Fail("4000", "反馈意见不能为空");
            JsonObject f = r.body.deepCopy();
            f.addProperty("driverId", r.did());
            f.addProperty("createTime", now());
            arr("feedback").add(f);
            return new Res("反馈提交成功", null);
        });
        get("/driver/api/file/getUploadToken", r -> {
            String t = UUID.randomUUID().toString().replace("-", "");
            uploadTokens.add(t);
            JsonObject o = new JsonObject();
            o.addProperty("uploadToken", t);
            o.addProperty("defaultDomainName", baseUrl + "/files/");
            return o;
        });
        post("/driver/api/om/waybillposition/save", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("driverId", r.did());
            p.add("latitude", r.body.has("latitude") ? r.body.get("latitude") : r.body.get("lat"));
            p.add("longitude", r.body.has("longitude") ? r.body.get("longitude") : r.body.get("lng"));
            JsonObject cur = currentWaybill(r.did());
            p.addProperty("waybillId", cur == null ? "" : str(cur, "waybillId"));
            p.addProperty("createTime", now());
            arr("positions").add(p);
            return new Res("位置上传成功", null);
        });
        post("/driver/api/gc/gameuser/saveOrUpdate", r -> {
            JsonObject g = new JsonObject();
            g.addProperty("gameUserType", r.n("gameUserType", 0));
            g.addProperty("uid", r.q("uid"));
            g.addProperty("token", r.q("token"));
            g.addProperty("gameToken", r.q("gameToken"));
            obj("gameUsers").add(r.did(), g);
            return new Res("保存成功", null);
        });
        get("/driver/api/gc/gameuser/info", r -> o(obj("gameUsers"), r.did()));
    }

    private Object submitIdentity(Req r, boolean escort) {
        JsonObject b = r.body, me = r.me;
        if (str(b, "driverName").isEmpty() || str(b, "cardNo").isEmpty()) throw new Fail("4000", "请上传相应的证件信息");
        List<String> keys = new ArrayList<>(List.of("driverName", "cardNo", "cardDate", "sex", "birthday"));
        keys.addAll(escort ? List.of("escortNo", "escortDate")
                : List.of("lincenseValidDate", "qualificationsNo", "qualificationsCertificateDate"));
        for (String k : keys) {
            if (b.has(k) && !b.get(k).isJsonNull() && !str(b, k).isEmpty()) me.add(k, b.get(k));
        }
        JsonObject sub = o(me, "subVO");
        if (sub == null) me.add("subVO", sub = new JsonObject());
        JsonObject in = o(b, "subVO");
        if (in != null) {
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) sub.add(e.getKey(), e.getValue());
            }
        }
        sub.addProperty("driverId", str(me, "driverId"));
        int type = (int) num(me, "personType");
        me.addProperty("personType", escort ? (type == 0 || type == 2 ? 2 : 1) : (type == 1 || type == 2 ? 2 : 0));
        me.addProperty(escort ? "esAuditStatus" : "auditStatus", 0);
        me.addProperty("remark", "");
        dateStatuses(me);
        return new Res(escort ? "押运员资料已提交，请等待审核" : "司机资料已提交，请等待审核", null);
    }

    private void waybillRoutes() {
        get("/driver/api/om/waybill/listWaybill", r -> {
            String st = r.q("waybillStatus");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : mine("waybills", r.did())) {
                if (st.isEmpty() || st.equals(str(e.getAsJsonObject(), "waybillStatus"))) list.add(waybillView(e.getAsJsonObject()));
            }
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "content");
        });
        get("/driver/api/om/waybill/waybillDetail", r -> waybillView(myWaybill(r, r.q("waybillId"))));
        get("/driver/api/om/waybill/waybillSendConfirm", r -> myWaybill(r, r.q("waybillId")).getAsJsonArray("sendWaybillAddressVOList"));
        get("/driver/api/om/waybill/currentSendWaybillDetail", r -> {
            JsonObject cur = currentWaybill(r.did());
            return cur == null ? null : waybillView(cur);
        });
        post("/driver/api/om/waybill/startSendWaybill", r -> {
            JsonObject w = myWaybill(r, r.q("waybillId"));
            if (num(w, "waybillStatus") != 0) throw new Fail("4001", "运单状态已变更，请刷新后重试");
            w.addProperty("waybillStatus", 1);
            w.addProperty("departTime", now());
            track(w, r.me, "发车", "司机已发车，前往提货地址", "", r.d("longitude"), r.d("dimension"));
            return new Res("发车成功", null);
        });
        post("/driver/api/om/waybill/takeWaybill", r -> {
            JsonObject w = myWaybill(r, str(r.body, "waybillId"));
            if (num(w, "waybillStatus") != 1) throw new Fail("4001", "运单当前不能提货");
            JsonObject f = o(r.body, "takeWeightWaybillAddressFormVO");
            if (f == null || str(f, "weightImg").isEmpty()) throw new Fail("4000", "请上传磅单");
            JsonObject a = first(w, "takeWaybillAddressVOList");
            double weight = proof(a, f);
            w.addProperty("takeWeight", weight);
            w.addProperty("waybillStatus", 2);
            track(w, r.me, "提货", "已在" + str(a, "addressName") + "提货" + fmt(weight) + "吨", str(f, "weightImg"),
                    num(f, "longitude"), num(f, "dimension"));
            return new Res("提货成功", null);
        });
        post("/driver/api/om/waybill/receiveWaybill", r -> {
            JsonObject w = myWaybill(r, str(r.body, "waybillId"));
            if (num(w, "waybillStatus") != 2) throw new Fail("4001", "运单当前不能卸货");
            JsonObject f = o(r.body, "sendWeightWaybillAddressFormVO");
            if (f == null || str(f, "weightImg").isEmpty()) throw new Fail("4000", "请上传磅单");
            JsonObject a = null;
            for (JsonElement e : w.getAsJsonArray("sendWaybillAddressVOList")) {
                if (str(e.getAsJsonObject(), "waybillAddressId").equals(str(f, "waybillAddressId"))) a = e.getAsJsonObject();
            }
            if (a == null) throw new Fail("4000", "请选择卸货地址");
            if (num(a, "actualStatus") == 1) throw new Fail("4001", "该地址已确认卸货");
            double weight = proof(a, f);
            w.addProperty("sendWeight", num(w, "sendWeight") + weight);
            String img = str(f, "backImg").isEmpty() ? str(f, "weightImg") : str(f, "weightImg") + "," + str(f, "backImg");
            track(w, r.me, "卸货", "已在" + str(a, "addressName") + "卸货" + fmt(weight) + "吨", img,
                    num(f, "longitude"), num(f, "dimension"));
            boolean all = true;
            for (JsonElement e : w.getAsJsonArray("sendWaybillAddressVOList")) all &= num(e.getAsJsonObject(), "actualStatus") == 1;
            if (all) {
                w.addProperty("waybillStatus", 3);
                w.addProperty("finishTime", now());
                track(w, r.me, "送达", "全部卸货地址已完成，运单已送达", "", num(f, "longitude"), num(f, "dimension"));
            }
            return new Res("卸货成功", null);
        });
        post("/driver/api/om/waybill/addWaybillLog", r -> {
            JsonObject w = myWaybill(r, r.q("waybillId"));
            if (r.q("nodeName").isEmpty()) throw new Fail("4000", "记录主题不能为空");
            track(w, r.me, r.q("nodeName"), r.q("nodeContent"), r.q("nodeImg"), r.d("longitude"), r.d("dimension"));
            return new Res("记录添加成功", null);
        });
        post("/driver/api/om/waybill/applyBack", r -> {
            JsonObject w = myWaybill(r, r.q("waybillId"));
            int st = (int) num(w, "waybillStatus");
            if (st > 1 || num(w, "rejectApply") != 0) throw new Fail("4001", "该运单不能申请撤回");
            w.addProperty("rejectApply", 1);
            w.addProperty("applyBackTime", now());
            track(w, r.me, "申请撤回", "司机已申请撤回该运单，等待承运商处理", "", 0, 0);
            return new Res("撤回请求已发送", null);
        });
        get("/driver/api/sys/selectCarriers", r -> {
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonElement e : mine("waybills", r.did())) {
                String id = str(e.getAsJsonObject(), "organizationId");
                if (seen.add(id)) out.add(carrierRef(id, "carrierId", "carrierName"));
            }
            for (JsonObject link : links(r.did(), "joined")) {
                String id = str(link, "organizationId");
                if (seen.add(id)) out.add(carrierRef(id, "carrierId", "carrierName"));
            }
            return out;
        });
        get("/driver/api/sys/statisticsWaybillByCarrier", r -> {
            String carrier = r.q("carrierId"), from = r.q("startTime"), to = r.q("endTime");
            JsonObject out = new JsonObject();
            String[] names = {"waitCarWaybill", "finishWaybill", "abnormalWaybill"};
            int[] statuses = {0, 3, 4};
            for (int i = 0; i < 3; i++) {
                int count = 0;
                double take = 0, send = 0, dispatch = 0;
                for (JsonElement e : mine("waybills", r.did())) {
                    JsonObject w = e.getAsJsonObject();
                    String day = str(w, "createTime").length() >= 10 ? str(w, "createTime").substring(0, 10) : "";
                    if (num(w, "waybillStatus") != statuses[i] || (!carrier.isEmpty() && !carrier.equals(str(w, "organizationId")))
                            || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
                    count++;
                    take += num(w, "takeWeight");
                    send += num(w, "sendWeight");
                    dispatch += num(w, "dispatchWeight");
                }
                JsonObject m = new JsonObject();
                m.addProperty("waybillCount", count);
                m.addProperty("waybillTakeSum", round(take));
                m.addProperty("waybillSendSum", round(send));
                m.addProperty("waybillDispatchSum", round(dispatch));
                out.add(names[i], m);
            }
            return out;
        });
    }

    private void companyRoutes() {
        get("/driver/api/company/page", r -> {
            List<JsonElement> list = new ArrayList<>();
            List<JsonObject> found = r.n("listType", 1) == 2 ? links(r.did(), "apply", "invite") : links(r.did(), "joined");
            for (JsonObject link : found) list.add(companyView(link));
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        get("/driver/api/company/getCarrierByName", r -> {
            String name = r.q("companyName").trim();
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr("carriers")) {
                if (str(e.getAsJsonObject(), "organizationName").contains(name)) list.add(e);
            }
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        get("/driver/api/company/applyCompanyCount", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", links(r.did(), "apply", "invite").size());
            return o;
        });
        post("/driver/api/company/applyCompanyApi2", r -> {
            String org = r.q("companyId");
            if (find("carriers", "organizationId", org) == null) throw new Fail("4001", "该公司不存在");
            if (!r.has("driverSource") && !r.has("escortSource")) throw new Fail("4000", "请选择申请身份");
            String[] sources = {"driverSource", "escortSource"};
            String[] audits = {"auditStatus", "esAuditStatus"};
            for (int type = 0; type < 2; type++) {
                if (!r.has(sources[type])) continue;
                if (num(r.me, audits[type]) != 1) throw new Fail("5003", type == 0 ? "司机身份尚未认证" : "押运员身份尚未认证");
                for (JsonObject l : links(r.did(), "joined", "apply", "invite")) {
                    if (str(l, "organizationId").equals(org) && num(l, "invitePersonType") == type) {
                        throw new Fail("4001", "您已申请或已加入该公司");
                    }
                }
            }
            for (int type = 0; type < 2; type++) {
                if (!r.has(sources[type])) continue;
                JsonObject l = new JsonObject();
                l.addProperty("companyDriverId", String.valueOf(++seq));
                l.addProperty("driverId", r.did());
                l.addProperty("organizationId", org);
                l.addProperty("invitePersonType", type);
                l.addProperty("driverSource", r.n(sources[type], 0));
                l.addProperty("status", "apply");
                l.addProperty("createTime", now());
                arr("companyDrivers").add(l);
            }
            return new Res("申请已提交，请等待承运商审核", null);
        });
        post("/driver/api/company/select", r -> {
            for (JsonObject l : links(r.did(), "invite")) {
                if (str(l, "organizationId").equals(r.q("companyId")) && num(l, "invitePersonType") == r.n("personType", -1)) {
                    boolean agree = r.n("agreest", 0) == 1;
                    l.addProperty("status", agree ? "joined" : "refused");
                    l.addProperty("decisionTime", now());
                    return new Res(agree ? "已同意加入" : "已拒绝邀请", null);
                }
            }
            throw new Fail("4001", "邀请不存在或已处理");
        });
        post("/driver/api/company/removeApi2", r -> {
            for (JsonObject l : links(r.did(), "joined")) {
                if (str(l, "companyDriverId").equals(r.q("companyDriverId"))) {
                    l.addProperty("status", "removed");
                    l.addProperty("removeTime", now());
                    return new Res("解除绑定成功", null);
                }
            }
            throw new Fail("4001", "绑定关系不存在");
        });
    }

    private void courseRoutes() {
        get("/driver/api/cs/course/listCarrier", r -> {
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject l : links(r.did(), "joined")) {
                if (seen.add(str(l, "organizationId"))) out.add(carrierRef(str(l, "organizationId"), "orgId", "organizationName"));
            }
            return out;
        });
        get("/driver/api/cs/course/listStudyCourse", r -> {
            String month = r.q("searchDate").length() >= 7 ? r.q("searchDate").substring(0, 7) : YearMonth.now().toString();
            List<JsonObject> courses = monthCourses(r.q("orgId"), month);
            JsonArray list = new JsonArray();
            int total = 0, trained = 0;
            for (JsonObject c : courses) {
                JsonObject v = courseView(c, "courseProgress", "courseId", r.did());
                list.add(v);
                total += num(v, "courseLen");
                trained += num(v, "trainLen");
            }
            String finished = finishTime(courses, r.did());
            JsonObject o = new JsonObject();
            o.addProperty("isOver", finished != null);
            o.addProperty("totalCourseLen", total);
            o.addProperty("totalTrainLen", trained);
            o.addProperty("videoInterval", (int) num(obj("config"), "videoInterval"));
            o.addProperty("createTime", finished == null ? "" : finished);
            o.add("list", list);
            return o;
        });
        get("/driver/api/cs/course/studySumByMonth", r -> {
            String year = r.q("searchDate").length() >= 4 ? r.q("searchDate").substring(0, 4) : String.valueOf(LocalDate.now().getYear());
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                String ym = year + (m < 10 ? "-0" : "-") + m;
                List<JsonObject> courses = monthCourses(r.q("orgId"), ym);
                String finished = finishTime(courses, r.did());
                JsonObject o = new JsonObject();
                o.addProperty("month", m);
                o.addProperty("monthStr", m + "月");
                o.addProperty("status", courses.isEmpty() ? -1 : finished == null ? 0 : finished.substring(0, 7).compareTo(ym) > 0 ? 2 : 1);
                out.add(o);
            }
            return out;
        });
        post("/driver/api/cs/course/saveCourseInfo", r -> {
            JsonObject c = find("courses", "courseId", r.q("courseId"));
            if (c == null) throw new Fail("4001", "课程不存在");
            saveProgress("courseProgress", "courseFinish", r.did(), r.q("courseId"), r.n("trainLen", 0), (int) num(c, "courseLen"));
            return new Res("学习进度已保存", null);
        });
        post("/driver/api/cs/coursereview/pointRatioCourse", r -> {
            JsonObject c = find("courses", "courseId", r.q("courseId"));
            if (c == null) c = find("publicCourses", "publicCourseId", r.q("courseId"));
            if (c == null) throw new Fail("4001", "课程不存在");
            like(c, "coursePointRatioCount", r.did(), r.n("addType", 1));
            return new Res(r.n("addType", 1) == 1 ? "点赞成功" : "已取消点赞", null);
        });
        get("/driver/api/bd/dictionary/getCourseModuleList", r -> dictionary("name", "courseModule"));
        get("/driver/api/bd/dictionary/getDic/{name}", r -> dictionary("name", r.q("name")));
        get("/driver/api/bd/dictionary/getDictionaries", r -> dictionary("dictionaryId", r.q("dictionayId")));
        get("/driver/api/cs/public/course/listStudyCourse", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr("publicCourses")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "courseModule") == r.n("courseModule", -1)) list.add(courseView(c, "publicProgress", "publicCourseId", r.did()));
            }
            JsonObject o = new JsonObject();
            o.addProperty("todayStudyTrainLen", (int) num(obj("studyDays"), r.did() + ":" + LocalDate.now()));
            o.addProperty("videoInterval", (int) num(obj("config"), "videoInterval"));
            o.addProperty("total", list.size());
            o.add("list", slice(list, r.n("pageNum", 1), r.n("pageSize", 10)));
            return o;
        });
        get("/driver/api/cs/public/course/getCourseInfo", r -> {
            JsonObject c = find("publicCourses", "publicCourseId", r.q("publicCourseId"));
            if (c == null) throw new Fail("4001", "课程不存在");
            return courseView(c, "publicProgress", "publicCourseId", r.did());
        });
        post("/driver/api/cs/public/course/saveCourseInfo", r -> {
            JsonObject c = find("publicCourses", "publicCourseId", r.q("publicCourseId"));
            if (c == null) throw new Fail("4001", "课程不存在");
            saveProgress("publicProgress", "publicFinish", r.did(), r.q("publicCourseId"), r.n("trainLen", 0), (int) num(c, "courseLen"));
            String day = r.did() + ":" + LocalDate.now();
            obj("studyDays").addProperty(day, (int) num(obj("studyDays"), day) + Math.max(0, r.n("dayTrainLen", 0)));
            return new Res("学习进度已保存", null);
        });
        get("/driver/api/cs/public/course/getCurrentWeekSum", r -> {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray list = new JsonArray();
            int sum = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                int len = (int) num(obj("studyDays"), r.did() + ":" + day);
                sum += len;
                JsonObject o = new JsonObject();
                o.addProperty("trainLen", len);
                o.addProperty("studyDay", day.toString());
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("currentStudyTrainLen", sum);
            o.add("list", list);
            return o;
        });
    }

    private void reviewRoutes() {
        get("/driver/api/cs/coursereview/page", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr("reviews")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "courseId").equals(r.q("courseId")) && num(v, "reviewType") == r.n("reviewType", 0)) {
                    list.add(likeView(v, "pointRatioCount", r.did()));
                }
            }
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        post("/driver/api/cs/coursereview/replySubject", r -> {
            if (r.q("reviewContent").trim().isEmpty()) throw new Fail("4000", "评论内容不能为空");
            JsonObject v = new JsonObject();
            v.addProperty("courseReviewId", String.valueOf(++seq));
            v.addProperty("courseId", r.q("courseId"));
            v.addProperty("reviewType", r.n("reviewType", 0));
            v.addProperty("reviewContent", r.q("reviewContent"));
            v.addProperty("createId", r.did());
            v.addProperty("createName", str(r.me, "driverName"));
            v.addProperty("createIcon", str(r.me, "icon"));
            v.addProperty("createTime", now());
            v.addProperty("pointRatioCount", 0);
            v.addProperty("delete", false);
            v.add("likedBy", new JsonArray());
            v.add("repalyPageList", new JsonArray());
            arr("reviews").add(v);
            moveFirst(arr("reviews"));
            return new Res("评论成功", likeView(v, "pointRatioCount", r.did()));
        });
        post("/driver/api/cs/coursereview/replyUser", r -> {
            JsonObject v = find("reviews", "courseReviewId", r.q("courseReviewId"));
            if (v == null || num(v, "delete") == 1) throw new Fail("4001", "评论不存在或已删除");
            if (r.q("replayContent").trim().isEmpty()) throw new Fail("4000", "回复内容不能为空");
            JsonObject p = new JsonObject();
            p.addProperty("reviewReplayId", String.valueOf(++seq));
            p.addProperty("courseReviewId", r.q("courseReviewId"));
            p.addProperty("createId", r.did());
            p.addProperty("createName", str(r.me, "driverName"));
            p.addProperty("replayId", r.q("replayId"));
            p.addProperty("replayName", r.q("replayName"));
            p.addProperty("replayContent", r.q("replayContent"));
            p.addProperty("createTime", now());
            v.getAsJsonArray("repalyPageList").add(p);
            return new Res("回复成功", p);
        });
        post("/driver/api/cs/coursereview/pointRatio", r -> {
            JsonObject v = find("reviews", "courseReviewId", r.q("courseReviewId"));
            if (v == null) throw new Fail("4001", "评论不存在");
            like(v, "pointRatioCount", r.did(), r.n("addType", 1));
            return new Res(r.n("addType", 1) == 1 ? "点赞成功" : "已取消点赞", null);
        });
        post("/driver/api/cs/coursereview/remove", r -> {
            String id = r.q("objectId");
            for (JsonElement e : arr("reviews")) {
                JsonObject v = e.getAsJsonObject();
                if (r.n("deleteType", 1) == 1 && str(v, "courseReviewId").equals(id)) {
                    if (!str(v, "createId").equals(r.did())) throw new Fail("5003", "只能删除自己的评论");
                    v.addProperty("delete", true);
                    return new Res("删除成功", null);
                }
                JsonArray replies = v.getAsJsonArray("repalyPageList");
                for (int i = 0; r.n("deleteType", 1) == 2 && i < replies.size(); i++) {
                    JsonObject p = replies.get(i).getAsJsonObject();
                    if (str(p, "reviewReplayId").equals(id)) {
                        if (!str(p, "createId").equals(r.did())) throw new Fail("5003", "只能删除自己的回复");
                        replies.remove(i);
                        return new Res("删除成功", null);
                    }
                }
            }
            throw new Fail("4001", "评论不存在");
        });
        post("/driver/api/cs/coursereview/report", r -> {
            if (r.q("reportContent").trim().isEmpty()) throw new Fail("4000", "举报内容不能为空");
            JsonObject p = new JsonObject();
            p.addProperty("objectId", r.q("objectId"));
            p.addProperty("reportType", r.n("reportType", 1));
            p.addProperty("reportContent", r.q("reportContent"));
            p.addProperty("driverId", r.did());
            p.addProperty("createTime", now());
            arr("reports").add(p);
            return new Res("举报成功，我们会尽快处理", null);
        });
    }

    private void inviteRoutes() {
        get("/driver/api/sys/invite/getInvite", r -> ownCode(r.did()));
        post("/driver/api/sys/invite/createInvite", r -> {
            String code = ownCode(r.did());
            while (code.isEmpty()) {
                StringBuilder c = new StringBuilder();
                while (c.length() < 6) c.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                if (!obj("inviteCodes").has(c.toString())) {
                    obj("inviteCodes").addProperty(c.toString(), r.did());
                    code = c.toString();
                }
            }
            return new Res("邀请码已生成", code);
        });
        get("/driver/api/sys/invite/getInputer", r -> (int) num(r.me, "inputer"));
        get("/driver/api/sys/invite/listInviteInfo", r -> {
            int period = allWeekMonth(r.n("searchType", 0));
            JsonObject o = new JsonObject();
            String[] prefix = {"org", "carrier", "driver", "es"};
            int[] inviteTypes = {2, 3, 0, 1};
            for (int i = 0; i < 4; i++) {
                List<JsonObject> ranked = inviteRanking(r.me, inviteTypes[i], period);
                int mine = inviteCount(r.did(), inviteTypes[i], period);
                o.addProperty(prefix[i] + "Count", mine);
                o.addProperty(prefix[i] + "CountOrder", rankOf(ranked, r.did(), "number"));
                o.addProperty(prefix[i] + "CountByFirst", ranked.isEmpty() ? 0 : (int) num(ranked.get(0), "number"));
            }
            return o;
        });
        get("/driver/api/sys/invite/listInvitation", r -> {
            List<JsonObject> ranked = inviteRanking(r.me, r.n("inviteType", 0), allWeekMonth(r.n("searchType", 0)));
            JsonObject o = new JsonObject();
            o.addProperty("numberOrder", rankOf(ranked, r.did(), "number"));
            JsonArray list = new JsonArray();
            ranked.stream().limit(10).forEach(list::add);
            o.add("list", list);
            return o;
        });
        get("/driver/api/sys/invite/listInviteInfoDetail", r -> {
            int period = allWeekMonth(r.n("searchType", 0));
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr("invitees")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "ownerId").equals(r.did()) && num(v, "orgType") == r.n("orgType", 0) && inPeriod(str(v, "createDate"), period)) {
                    list.add(v);
                }
            }
            list.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "createDate")).reversed());
            return slice(list, r.n("pageNumber", 1), r.n("pageSize", 10));
        });
        get("/driver/api/sys/statisticsWaybill", r -> {
            String key = r.n("type", 0) == 1 ? "sumWeight" : "countId";
            List<JsonObject> ranked = waybillRanking(r.me, r.n("searchType", 0) + 1, key); // 0 today, 1 week, 2 month
            JsonObject o = new JsonObject();
            o.addProperty("myRanking", rankOf(ranked, r.did(), key));
            JsonArray list = new JsonArray();
            ranked.stream().limit(10).forEach(list::add);
            o.add("statisticsDTOList", list);
            return o;
        });
        get("/driver/api/sys/invite/listInviteDataInfo", r -> {
            int period = r.n("searchType", 0) + 1; // 0 today, 1 week, 2 month
            List<JsonObject> byCount = waybillRanking(r.me, period, "countId");
            List<JsonObject> byWeight = waybillRanking(r.me, period, "sumWeight");
            JsonObject mine = myWaybillStats(r.me, period);
            JsonObject o = new JsonObject();
            o.addProperty("wayBillOrderCount", (int) num(mine, "countId"));
            o.addProperty("wayBillOrderCountOrder", rankOf(byCount, r.did(), "countId"));
            o.addProperty("wayBillOrderCountByFirst", byCount.isEmpty() ? 0 : (int) num(byCount.get(0), "countId"));
            o.addProperty("takeWeight", num(mine, "sumWeight"));
            o.addProperty("takeWeightOrder", rankOf(byWeight, r.did(), "sumWeight"));
            o.addProperty("takeWeightByFirst", byWeight.isEmpty() ? 0 : num(byWeight.get(0), "sumWeight"));
            return o;
        });
    }

    private void otherRoutes() {
        get("/driver/sys/version/checkVersion", r -> {
            JsonObject v = obj("version");
            return num(v, "versionCode") > r.n("versionCode", 0) ? v : null;
        });
        get("/driver/sys/version/appInfo", r -> obj("appInfo"));
        get("/driver/api/sys/ad/list", r -> arr("ads"));
        get("/driver/api/sys/tidings/page", r -> {
            List<JsonElement> list = new ArrayList<>();
            mine("messages", r.did()).forEach(list::add);
            list.sort(Comparator.comparingDouble((JsonElement e) -> num(e.getAsJsonObject(), "createTimeLong")).reversed());
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        get("/driver/api/sys/tidings/info", r -> {
            JsonObject m = find("messages", "tidingsId", r.q("tidingsId"));
            if (m == null || !str(m, "driverId").equals(r.did())) throw new Fail("4001", "消息不存在");
            m.addProperty("status", 1);
            return m;
        });
        get("/driver/api/sys/tidings/readAll", r -> {
            for (JsonElement e : mine("messages", r.did())) e.getAsJsonObject().addProperty("status", 1);
            return new Res("已全部标记为已读", null);
        });
        get("/driver/api/sys/tidings/count", r -> {
            int count = 0;
            for (JsonElement e : mine("messages", r.did())) if (num(e.getAsJsonObject(), "status") == 0) count++;
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            return o;
        });
        get("/job/api/app/rc/job/jobPage", r -> {
            List<JsonElement> list = new ArrayList<>();
            arr("jobs").forEach(list::add);
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        get("/job/api/app/rc/job/jobInfo", r -> {
            JsonObject j = find("jobs", "jobId", r.q("jobId"));
            if (j == null) throw new Fail("4001", "职位不存在");
            return j;
        });
        get("/job/api/app/rc/resume/info", r -> {
            JsonObject v = o(obj("resumes"), r.did());
            return v == null ? new JsonObject() : v;
        });
        post("/job/api/app/rc/resume/saveOrUpdate", r -> {
            JsonObject main = o(r.body, "mainVO");
            if (main == null) throw new Fail("4000", "请选择求职岗位");
            JsonObject v = r.body.deepCopy();
            for (String k : new String[]{"mainVO", "subVO"}) {
                JsonObject b = o(v, k);
                if (b != null) b.addProperty("reason", "");
            }
            obj("resumes").add(r.did(), v);
            return new Res(num(main, "resumeStatus") == 1 ? "简历发布成功" : "简历保存成功", null);
        });
        get("/driver/api/tc/driver/publishgoods/publishGoodsPage", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "goodsName").contains(r.q("goodsName").trim())) list.add(goodsRow(g));
            }
            return page(list, r.n("pageNumber", 1), r.n("pageSize", 10), "records");
        });
        get("/driver/api/tc/driver/publishgoods/driverInfo", r -> {
            JsonObject g = find("goods", "publishGoodsId", r.q("publishGoodsId"));
            if (g == null) throw new Fail("4001", "货源不存在");
            return g;
        });
    }

    // ---------------------------------------------------------------- helpers: people and codes

    private String login(JsonObject driver) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(driver, "driverId"));
        return t;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("4001", "验证码错误或已失效");
        smsCodes.remove(phone);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("4000", "请输入正确的手机号码");
        return phone;
    }

    private static String password(String pwd) {
        if (pwd.length() < 6) throw new Fail("4000", "密码长度不足");
        return pwd;
    }

    private JsonObject newDriver(String phone) {
        long max = 10000;
        for (JsonElement e : arr("drivers")) max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "driverId")));
        String id = String.valueOf(max + 1);
        JsonObject d = new JsonObject();
        d.addProperty("driverId", id);
        d.addProperty("driverName", "用户" + phone.substring(7));
        d.addProperty("tel", phone);
        for (String k : new String[]{"sex", "addType", "invalidType", "esInvalidType", "driverSource", "inviteStatus", "inputer"}) {
            d.addProperty(k, 0);
        }
        for (String k : new String[]{"personType", "auditStatus", "esAuditStatus"}) d.addProperty(k, -1);
        for (String k : new String[]{"birthday", "icon", "remark", "newToken"}) d.addProperty(k, "");
        d.addProperty("haveVehicle", false);
        d.addProperty("haveTrailer", false);
        JsonObject sub = new JsonObject();
        sub.addProperty("driverId", id);
        d.add("subVO", sub);
        return d;
    }

    /** Sets xxxStatus for each document date: 1 valid, 2 expires within 30 days, 3 expired. */
    private static void dateStatuses(JsonObject d) {
        for (String k : new String[]{"cardDate", "lincenseValidDate", "qualificationsCertificateDate", "escortDate"}) {
            String v = str(d, k);
            if (v.length() < 10) continue;
            try {
                LocalDate date = LocalDate.parse(v.substring(0, 10)), today = LocalDate.now();
                d.addProperty(k + "Status", date.isBefore(today) ? 3 : date.isBefore(today.plusDays(30)) ? 2 : 1);
            } catch (RuntimeException ignored) {
                // a date the picker did not make stays without status
            }
        }
    }

    private String ownCode(String driverId) {
        for (Map.Entry<String, JsonElement> e : obj("inviteCodes").entrySet()) {
            if (e.getValue().getAsString().equals(driverId)) return e.getKey();
        }
        return "";
    }

    // ---------------------------------------------------------------- helpers: waybills

    private JsonObject myWaybill(Req r, String waybillId) {
        JsonObject w = find("waybills", "waybillId", waybillId);
        if (w == null || !str(w, "driverId").equals(r.did())) throw new Fail("4001", "运单不存在");
        return w;
    }

    /** The running waybill (status 1 or 2) departed last, or null. */
    private JsonObject currentWaybill(String driverId) {
        JsonObject cur = null;
        for (JsonElement e : mine("waybills", driverId)) {
            JsonObject w = e.getAsJsonObject();
            double st = num(w, "waybillStatus");
            if ((st == 1 || st == 2) && (cur == null || str(w, "departTime").compareTo(str(cur, "departTime")) > 0)) cur = w;
        }
        return cur;
    }

    private static JsonObject waybillView(JsonObject w) {
        JsonObject o = w.deepCopy();
        JsonObject take = first(o, "takeWaybillAddressVOList"), send = first(o, "sendWaybillAddressVOList");
        o.addProperty("takeAddressName", str(take, "addressName"));
        o.addProperty("takeStartTime", str(take, "startTime"));
        o.addProperty("takeEndTime", str(take, "endTime"));
        o.addProperty("sendAddressName", str(send, "addressName"));
        o.addProperty("sendStartTime", str(send, "startTime"));
        o.addProperty("sendEndTime", str(send, "endTime"));
        o.addProperty("countId", String.valueOf(o.getAsJsonArray("sendWaybillAddressVOList").size()));
        return o;
    }

    /** Stores the weighing proof on the address and returns the tons it records. */
    private static double proof(JsonObject address, JsonObject f) {
        double weight = parse(str(f, "actualWeight"));
        if (weight == 0 && num(f, "weightUnit") == 1) weight = round(parse(str(f, "volume")) * parse(str(f, "density")) / 1000);
        address.addProperty("actualWeight", weight);
        address.addProperty("actualStatus", 1);
        address.addProperty("actualTime", str(f, "actualTime").isEmpty() ? now() : str(f, "actualTime"));
        address.addProperty("weightUnit", (int) num(f, "weightUnit"));
        address.addProperty("volume", parse(str(f, "volume")));
        address.addProperty("density", parse(str(f, "density")));
        for (String k : new String[]{"weightImg", "backImg"}) {
            if (!str(f, k).isEmpty()) address.addProperty(k, str(f, k));
        }
        if (!str(f, "unitPrice").isEmpty()) address.addProperty("unitPrice", parse(str(f, "unitPrice")));
        return weight;
    }

    private static void track(JsonObject w, JsonObject me, String name, String content, String img, double lng, double lat) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = new JsonObject();
        t.addProperty("createDate", now.toLocalDate().toString());
        t.addProperty("createTime", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        t.addProperty("nodeName", name);
        t.addProperty("nodeContent", content);
        t.addProperty("nodeImg", img);
        t.addProperty("showFlg", 1);
        t.addProperty("createName", str(me, "driverName"));
        t.addProperty("longitude", lng);
        t.addProperty("dimension", lat);
        if (!w.has("waybillTrackList")) w.add("waybillTrackList", new JsonArray());
        w.getAsJsonArray("waybillTrackList").add(t);
        moveFirst(w.getAsJsonArray("waybillTrackList"));
    }

    private JsonObject myWaybillStats(JsonObject me, int period) {
        int count = 0;
        double sum = 0;
        for (JsonElement e : mine("waybills", str(me, "driverId"))) {
            JsonObject w = e.getAsJsonObject();
            if (num(w, "waybillStatus") == 3 && inPeriod(str(w, "finishTime"), period)) {
                count++;
                sum += num(w, "takeWeight");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.parseLong(str(me, "driverId")));
        o.addProperty("driverId", str(me, "driverId"));
        o.addProperty("driverName", str(me, "driverName"));
        o.addProperty("icon", str(me, "icon"));
        o.addProperty("countId", count);
        o.addProperty("sumWeight", round(sum));
        return o;
    }

    /** Seeded ranking of other drivers plus this driver (when above zero), best first. */
    private List<JsonObject> waybillRanking(JsonObject me, int period, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("waybillRank")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            o.add("id", s.get("id"));
            o.add("driverName", s.get("driverName"));
            o.add("icon", s.get("icon"));
            o.add("countId", s.getAsJsonArray("countId").get(period));
            o.add("sumWeight", s.getAsJsonArray("sumWeight").get(period));
            list.add(o);
        }
        JsonObject mine = myWaybillStats(me, period);
        if (num(mine, key) > 0) list.add(mine);
        list.sort(Comparator.comparingDouble((JsonObject o) -> num(o, key)).reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty("rownum", i + 1);
        return list;
    }

    // ---------------------------------------------------------------- helpers: invites

    /** 0 all, 1 week, 2 month as the app sends them, mapped to the period index (0 all, 1 today, 2 week, 3 month). */
    private static int allWeekMonth(int searchType) {
        return searchType == 1 ? 2 : searchType == 2 ? 3 : 0;
    }

    private static int orgType(int inviteType) {
        return inviteType == 2 ? 1 : inviteType == 3 ? 2 : inviteType == 0 ? 3 : 4;
    }

    private int inviteCount(String driverId, int inviteType, int period) {
        int n = 0;
        for (JsonElement e : arr("invitees")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "ownerId").equals(driverId) && num(v, "orgType") == orgType(inviteType) && inPeriod(str(v, "createDate"), period)) n++;
        }
        return n;
    }

    private List<JsonObject> inviteRanking(JsonObject me, int inviteType, int period) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("inviteRank")) {
            JsonObject s = e.getAsJsonObject();
            if (num(s, "inviteType") != inviteType) continue;
            JsonObject o = new JsonObject();
            o.add("id", s.get("id"));
            o.add("inviteName", s.get("inviteName"));
            o.add("icon", s.get("icon"));
            o.add("number", s.getAsJsonArray("number").get(period));
            list.add(o);
        }
        int mine = inviteCount(str(me, "driverId"), inviteType, period);
        if (mine > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(str(me, "driverId")));
            o.addProperty("driverId", str(me, "driverId"));
            o.addProperty("inviteName", str(me, "driverName"));
            o.addProperty("icon", str(me, "icon"));
            o.addProperty("number", mine);
            list.add(o);
        }
        list.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "number")).reversed());
        return list;
    }

    /** 1-based place of the driver in the ranking, 0 when not ranked. */
    private static int rankOf(List<JsonObject> ranked, String driverId, String key) {
        for (JsonObject o : ranked) {
            if (str(o, "driverId").equals(driverId)) {
                int better = 0;
                for (JsonObject x : ranked) if (num(x, key) > num(o, key)) better++;
                return better + 1;
            }
        }
        return 0;
    }

    private static boolean inPeriod(String dateTime, int period) {
        if (period == 0) return true;
        if (dateTime.length() < 10) return false;
        LocalDate today = LocalDate.now();
        LocalDate start = period == 1 ? today : period == 2 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        return !LocalDate.parse(dateTime.substring(0, 10)).isBefore(start);
    }

    // ---------------------------------------------------------------- helpers: companies, courses, likes, goods

    private List<JsonObject> links(String driverId, String... statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("companyDrivers")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "driverId").equals(driverId) && List.of(statuses).contains(str(l, "status"))) out.add(l);
        }
        return out;
    }

    private JsonObject companyView(JsonObject link) {
        JsonObject c = find("carriers", "organizationId", str(link, "organizationId"));
        JsonObject o = c == null ? new JsonObject() : c.deepCopy();
        for (String k : new String[]{"companyDriverId", "organizationId", "invitePersonType", "driverSource"}) o.add(k, link.get(k));
        o.addProperty("inviteStatus", str(link, "status").equals("invite") ? 1 : 0);
        return o;
    }

    private JsonObject carrierRef(String orgId, String idKey, String nameKey) {
        JsonObject c = find("carriers", "organizationId", orgId), o = new JsonObject();
        o.addProperty(idKey, orgId);
        o.addProperty(nameKey, str(c, "organizationName"));
        return o;
    }

    private List<JsonObject> monthCourses(String orgId, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "organizationId").equals(orgId) && str(c, "courseMonth").equals(month)) out.add(c);
        }
        return out;
    }

    /** When every course is fully trained: the last finish time; otherwise null. */
    private String finishTime(List<JsonObject> courses, String driverId) {
        String last = null;
        for (JsonObject c : courses) {
            String t = str(obj("courseFinish"), driverId + ":" + str(c, "courseId"));
            if (t.isEmpty()) return null;
            if (last == null || t.compareTo(last) > 0) last = t;
        }
        return last;
    }

    private JsonObject courseView(JsonObject c, String progress, String idKey, String driverId) {
        JsonObject o = likeView(c, "coursePointRatioCount", driverId);
        int len = (int) num(c, "courseLen"), trained = (int) num(obj(progress), driverId + ":" + str(c, idKey));
        o.addProperty("trainLen", trained);
        o.addProperty("lastTrainLen", trained);
        o.addProperty("trainRate", len == 0 ? 0 : Math.min(100, trained * 100 / len));
        return o;
    }

    private void saveProgress(String progress, String finish, String driverId, String id, int trainLen, int courseLen) {
        String key = driverId + ":" + id;
        int len = Math.max(0, Math.min(trainLen, courseLen));
        if (len > num(obj(progress), key)) obj(progress).addProperty(key, len);
        if (len >= courseLen && !obj(finish).has(key)) obj(finish).addProperty(key, now());
    }

    private static void like(JsonObject o, String countKey, String driverId, int addType) {
        if (!o.has("likedBy")) o.add("likedBy", new JsonArray());
        JsonArray by = o.getAsJsonArray("likedBy");
        JsonPrimitive me = new JsonPrimitive(driverId);
        boolean has = by.contains(me);
        if (addType == 1 && !has) {
            by.add(me);
            o.addProperty(countKey, (long) num(o, countKey) + 1);
        } else if (addType != 1 && has) {
            by.remove(me);
            o.addProperty(countKey, Math.max(0, (long) num(o, countKey) - 1));
        }
    }

    private static JsonObject likeView(JsonObject src, String countKey, String driverId) {
        JsonObject o = src.deepCopy();
        JsonArray by = o.has("likedBy") ? o.getAsJsonArray("likedBy") : new JsonArray();
        o.addProperty("havePointRatio", by.contains(new JsonPrimitive(driverId)));
        o.addProperty(countKey, (long) num(o, countKey));
        o.remove("likedBy");
        return o;
    }

    private JsonArray dictionary(String key, String value) {
        for (JsonElement e : arr("dictionaries")) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject().getAsJsonArray("items");
        }
        return new JsonArray();
    }

    private static JsonObject goodsRow(JsonObject g) {
        JsonObject o = new JsonObject(), take = o(g, "takeAddress");
        for (String k : new String[]{"publishGoodsId", "publishStatus", "goodsName", "weight", "createTime", "settlementMethodString"}) {
            o.add(k, g.get(k));
        }
        JsonArray sends = g.getAsJsonArray("sendAddressList");
        JsonObject send = sends.size() > 0 ? sends.get(0).getAsJsonObject() : new JsonObject();
        o.addProperty("takeProvince", str(take, "province"));
        o.addProperty("takeCity", str(take, "city"));
        o.addProperty("sendProvince", str(send, "province"));
        o.addProperty("sendCity", str(send, "city"));
        o.addProperty("countAddress", sends.size());
        o.addProperty("minTakeStartTime", str(take, "time"));
        String minSend = null;
        double min = Double.MAX_VALUE, max = 0;
        for (JsonElement e : sends) {
            JsonObject s = e.getAsJsonObject();
            if (minSend == null || str(s, "time").compareTo(minSend) < 0) minSend = str(s, "time");
            double p = num(s, "unitPrice");
            if (p > 0) {
                min = Math.min(min, p);
                max = Math.max(max, p);
            }
        }
        if (num(g, "unitPrice") > 0) min = max = num(g, "unitPrice");
        o.addProperty("minSendStartTime", minSend == null ? "" : minSend);
        o.addProperty("minUnitPrice", max == 0 ? 0 : min);
        o.addProperty("maxUnitPrice", max);
        return o;
    }

    // ---------------------------------------------------------------- helpers: JSON

    private JsonArray arr(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    private JsonObject obj(String key) {
        if (!db.has(key)) db.add(key, new JsonObject());
        return db.getAsJsonObject(key);
    }

    private JsonObject find(String arrayKey, String field, String value) {
        for (JsonElement e : arr(arrayKey)) {
            if (str(e.getAsJsonObject(), field).equals(value) && !value.isEmpty()) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonElement> mine(String arrayKey, String driverId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr(arrayKey)) if (str(e.getAsJsonObject(), "driverId").equals(driverId)) out.add(e);
        return out;
    }

    private static JsonObject o(JsonObject parent, String key) {
        if (parent == null) return null;
        JsonElement e = parent.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject first(JsonObject w, String listKey) {
        JsonArray a = w.getAsJsonArray(listKey);
        return a == null || a.size() == 0 ? new JsonObject() : a.get(0).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.equals("true") ? 1 : parse(s);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double d) {
        return Math.round(d * 1000) / 1000.0;
    }

    private static String fmt(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static void moveFirst(JsonArray a) {
        JsonElement last = a.remove(a.size() - 1);
        List<JsonElement> rest = new ArrayList<>();
        a.forEach(rest::add);
        while (a.size() > 0) a.remove(0);
        a.add(last);
        rest.forEach(a::add);
    }

    private static JsonObject page(List<JsonElement> all, int pageNumber, int pageSize, String listKey) {
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add(listKey, slice(all, pageNumber, pageSize));
        return o;
    }

    private static JsonArray slice(List<JsonElement> all, int pageNumber, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize, from = (Math.max(1, pageNumber) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static long millis(String dateTime) {
        try {
            return LocalDateTime.parse(dateTime, DATE_TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- seed, files

    /**
     * Reads seed.json, filling in ${BASE} (this server's URL), ${D<n>} (today plus n days,
     * yyyy-MM-dd) and ${M<n>} (this month plus n months, yyyy-MM), so the seeded dates stay
     * current.
     */
    private static JsonObject loadSeed(String base) throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\$\\{(BASE|D|M)(-?\\d*)}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String value = switch (m.group(1)) {
                case "BASE" -> base;
                case "D" -> LocalDate.now().plusDays(Long.parseLong(m.group(2))).toString();
                default -> YearMonth.now().plusMonths(Long.parseLong(m.group(2))).toString();
            };
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    /** "name.png": "#RRGGBB WxH" makes a solid-colour PNG; any other name gets the text as its bytes. */
    private static byte[] placeholder(String name, String spec) throws IOException {
        if (!name.endsWith(".png")) return spec.getBytes(StandardCharsets.UTF_8);
        String[] parts = spec.split(" ");
        String[] size = parts.length > 1 ? parts[1].split("x") : new String[]{"64", "64"};
        int w = Integer.parseInt(size[0]), h = Integer.parseInt(size[1]), rgb = Integer.parseInt(parts[0].substring(1), 16);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String contentType(String key, byte[] f) {
        if (f.length > 3 && (f[0] & 0xff) == 0x89 && f[1] == 'P' && f[2] == 'N' && f[3] == 'G') return "image/png";
        if (f.length > 1 && (f[0] & 0xff) == 0xFF && (f[1] & 0xff) == 0xD8) return "image/jpeg";
        if (key.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static String sha1(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
