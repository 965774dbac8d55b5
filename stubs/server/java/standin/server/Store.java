// Stand-in for the app's backend, which can't be had: in-memory accounts, orders, service records and pictures.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * All server state and the endpoint logic. Every reply is a JSON object with code (0 = success),
 * returnCode, message and returnMsg, plus the entity's own fields at the top level.
 */
final class Store {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
    private static final String[] PROFILE_KEYS = {"name", "height", "weight", "birthday", "birthplace", "loca",
            "address", "urgentMobile", "bankName", "bankAccount"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class User {
        int id;
        String mobile, password, bizType;
        Map<String, String> profile = new HashMap<>();
    }

    /** One order assigned to one cleaner. confirm: unconfirm | confirm | refused; status: "0", "1" waiting, "5" in service. */
    static class Order {
        int ocleanId, orderId, cleanerId, propertyId, bserviceId;
        String orderName, orderType, orderStatus, orderBeginTime, orderEndTime, workBeginTime, workEndTime,
                propertyName, template, confirm, status;
    }

    static class Group {
        String checkEndTime;
        List<Item> items = new ArrayList<>();
    }

    /** A quality item; in a template it has no id, in a service record it has its serverQualityId. */
    static class Item {
        int id, qualityId;
        String position, qualityName, description, checkBeginDate, checkEndDate;
        List<Integer> pics = new ArrayList<>();
        transient Rec rec;
        transient Map<Integer, Upload> uploads = new LinkedHashMap<>();
    }

    /** A service (attendance) record; end == null while in service. */
    static class Rec {
        int id;
        Order order;
        User user;
        String date, checkStatus = "0", reason = "";
        LocalDateTime begin, end;
        List<Group> groups = new ArrayList<>();
    }

    static class Upload {
        int id, picId;
        Item item;
        String url;
    }

    static class SeedRec {
        int ocleanId, daysAgo;
        String begin, end, checkStatus, reason;
    }

    static class Seed {
        List<User> users = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        Map<String, List<Group>> templates = new HashMap<>();
        List<SeedRec> records = new ArrayList<>();
        JsonArray recruits = new JsonArray();
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Api {
        JsonObject run(User u, JsonObject in);
    }

    private final Map<String, Api> open = new HashMap<>(), secured = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> regCodes = new HashMap<>(), forgetCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Rec> recs = new LinkedHashMap<>();
    private final Map<Integer, Item> items = new HashMap<>();
    private final Map<Integer, Upload> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new SecureRandom();
    private Map<String, List<Group>> templates;
    private JsonArray recruits;
    private int nextUser = 1, nextRec = 9001, nextItem = 1001, nextUpload = 5001, nextImg = 1;

    private Store() {
        open.put("/ep/api/login.do", (u, in) -> login(in));
        open.put("/ep/api/register", (u, in) -> sendCode(in, false));
        open.put("/ep/api/forget", (u, in) -> sendCode(in, true));
        open.put("/ep/api/chk_smc_code", (u, in) -> checkCode(in, false));
        open.put("/ep/api/forget_code", (u, in) -> checkCode(in, true));
        secured.put("/ep/api/edit_pwd", this::editPwd);
        secured.put("/ep/api/edit_info", this::editInfo);
        secured.put("/ep/api/my/user_info", (u, in) -> withData(userInfo(u)));
        secured.put("/ep/api/bordercleaner/getList", this::orderList);
        secured.put("/ep/api/bordercleaner/accept", (u, in) -> decide(u, in, true));
        secured.put("/ep/api/bordercleaner/refuse", (u, in) -> decide(u, in, false));
        secured.put("/ep/api/bservice/towork", this::toWork);
        secured.put("/ep/api/bservice/outwork", this::outWork);
        secured.put("/ep/api/recruit/getRecruitList", (u, in) -> withData(recruits));
        secured.put("/ep/api/bservice/getList", this::serviceList);
        secured.put("/ep/api/bservice/check_list", this::checkList);
        secured.put("/ep/api/quality/getItem", (u, in) -> withData(itemJson(myItem(u, in), true)));
        secured.put("/ep/api/bservice/selfcheck", this::selfCheck);
        secured.put("/ep/api/borderquality/remove", this::removePic);
    }

    static Store load(File seedFile) throws IOException {
        Seed seed;
        try (Reader r = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        Store s = new Store();
        s.templates = seed.templates;
        s.recruits = seed.recruits;
        for (User u : seed.users) {
            s.users.put(u.id, u);
            s.nextUser = Math.max(s.nextUser, u.id + 1);
        }
        for (Order o : seed.orders) s.orders.put(o.ocleanId, o);
        for (List<Group> groups : s.templates.values())
            for (Group g : groups)
                for (Item i : g.items)
                    for (int pic : i.pics) s.images.put(refUrl(pic), refPicture(pic));
        LocalDate today = LocalDate.now();
        for (SeedRec sr : seed.records) {
            Order o = s.orders.get(sr.ocleanId);
            LocalDate day = today.minusDays(sr.daysAgo);
            if (sr.end == null) { // still in service: started an hour before the server
                Rec r = s.newRec(o, LocalDateTime.now().minusHours(1).withNano(0));
                o.status = "5";
                o.bserviceId = r.id;
                continue;
            }
            Rec r = s.newRec(o, day.atTime(LocalTime.parse(sr.begin)));
            r.end = day.atTime(LocalTime.parse(sr.end));
            if (sr.checkStatus != null) r.checkStatus = sr.checkStatus;
            if (sr.reason != null) r.reason = sr.reason;
        }
        return s;
    }

    synchronized JsonObject call(String path, JsonObject in, String token) {
        try {
            Api api = open.get(path);
            if (api != null) return api.run(null, in);
            api = secured.get(path);
            if (api == null) return fail(404, "接口不存在：" + path);
            if (token == null || token.isEmpty()) return fail(401, "您暂未登录，请先登录");
            User u = tokens.get(token);
            if (u == null) return fail(401, "登录已失效，请重新登录");
            return api.run(u, in);
        } catch (ApiError e) {
            return fail(e.code, e.getMessage());
        }
    }

    synchronized byte[] image(String path) {
        return images.get(path);
    }

    // ---- replies and input

    static JsonObject ok(String msg) {
        return fail(0, msg);
    }

    static JsonObject fail(int code, String msg) {
        JsonObject j = new JsonObject();
        j.addProperty("code", code);
        j.addProperty("returnCode", String.valueOf(code));
        j.addProperty("message", msg);
        j.addProperty("returnMsg", msg);
        return j;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject j = ok("成功");
        j.add("data", data);
        return j;
    }

    private static ApiError err(String msg) {
        return new ApiError(1, msg);
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static String need(JsonObject in, String key, String msg) {
        String v = str(in, key);
        if (v == null || v.isEmpty()) throw err(msg);
        return v;
    }

    private static int id(JsonObject in, String key) {
        String v = need(in, key, "缺少参数" + key);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw err("参数" + key + "无效");
        }
    }

    // ---- sign-in

    private User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private String issue(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    private JsonObject login(JsonObject in) {
        String mobile = need(in, "mobile", "电话号码不能为空");
        String password = need(in, "password", "密码不能为空");
        User u = byMobile(mobile);
        if (u == null) throw err("该手机号未注册");
        if (!password.equals(u.password)) throw err("手机号或密码错误");
        JsonObject j = ok("登录成功");
        j.addProperty("accessToken", issue(u));
        j.addProperty("bizType", u.bizType);
        return j;
    }

    /** register (forget = false) or forget: a 6-digit code, printed and returned in returnMsg. */
    private JsonObject sendCode(JsonObject in, boolean forget) {
        String mobile = need(in, "mobile", "电话号码不能为空");
        if (!MOBILE.matcher(mobile).matches()) throw err("您输入的手机号码无效");
        User u = byMobile(mobile);
        if (forget && u == null) throw err("该手机号未注册");
        if (!forget && u != null && u.password != null) throw err("该手机号已注册，请直接登录");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        (forget ? forgetCodes : regCodes).put(mobile, code);
        System.out.println("[sms] " + mobile + (forget ? " reset" : " register") + " code: " + code);
        return ok(code);
    }

    private JsonObject checkCode(JsonObject in, boolean forget) {
        String mobile = need(in, "mobile", "电话号码不能为空");
        String code = need(in, "code", "验证码不能为空");
        Map<String, String> codes = forget ? forgetCodes : regCodes;
        if (!code.equals(codes.get(mobile))) throw err("验证码不正确");
        User u = byMobile(mobile);
        if (forget && u == null) throw err("该手机号未注册");
        codes.remove(mobile);
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            u.mobile = mobile;
            u.bizType = "cj_visitor";
            users.put(u.id, u);
        }
        JsonObject j = ok("验证成功");
        j.addProperty("accessToken", issue(u));
        return j;
    }

    private JsonObject editPwd(User u, JsonObject in) {
        String pwd = need(in, "password", "密码不能为空");
        if (!PASSWORD.matcher(pwd).matches()) throw err("密码为6-20位的字母数字组合");
        u.password = pwd;
        return ok("密码设置成功");
    }

    // ---- profile

    private JsonObject editInfo(User u, JsonObject in) {
        String sex = str(in, "sex");
        if (sex != null && !sex.equals("0") && !sex.equals("1")) throw err("性别参数无效");
        String img = str(in, "img");
        byte[] bytes = img == null ? null : decodeImage(img);
        int changed = 0;
        for (String k : PROFILE_KEYS) {
            String v = str(in, k);
            if (v != null) {
                u.profile.put(k, v);
                changed++;
            }
        }
        if (sex != null) {
            u.profile.put("sex", sex);
            changed++;
        }
        if (bytes != null) {
            String url = "img/head/" + u.id + "_" + nextImg++ + ext(bytes);
            String old = u.profile.put("path", url);
            if (old != null) images.remove(old);
            images.put(url, bytes);
            changed++;
        }
        if (changed == 0) throw err("没有可修改的资料");
        return ok("修改成功");
    }

    private JsonObject userInfo(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("registerId", u.id);
        d.addProperty("mobile", u.mobile);
        d.addProperty("bizType", u.bizType);
        for (String k : PROFILE_KEYS) d.addProperty(k, u.profile.getOrDefault(k, ""));
        d.addProperty("sex", u.profile.getOrDefault("sex", ""));
        d.addProperty("path", u.profile.getOrDefault("path", ""));
        d.addProperty("headPic", u.profile.getOrDefault("path", ""));
        d.addProperty("orderNum", String.valueOf(orders.values().stream()
                .filter(o -> o.cleanerId == u.id && "confirm".equals(o.confirm)).count()));
        d.addProperty("attendanceNum", String.valueOf(recs.values().stream().filter(r -> r.user == u).count()));
        return d;
    }

    // ---- orders and service records

    private JsonObject orderList(User u, JsonObject in) {
        String status = need(in, "status", "缺少参数status");
        if (!status.equals("unconfirm") && !status.equals("confirm")) throw err("status参数无效");
        JsonArray rows = new JsonArray();
        for (Order o : orders.values()) if (o.cleanerId == u.id && status.equals(o.confirm)) rows.add(row(o));
        JsonObject j = withData(rows);
        j.addProperty("totalSize", rows.size());
        return j;
    }

    private JsonObject row(Order o) {
        User c = users.get(o.cleanerId);
        JsonObject j = new JsonObject();
        j.addProperty("ocleanId", o.ocleanId);
        j.addProperty("orderId", o.orderId);
        j.addProperty("cleanId", o.cleanerId);
        j.addProperty("cleanName", c.profile.getOrDefault("name", ""));
        j.addProperty("mobile", c.mobile);
        j.addProperty("orderName", o.orderName);
        j.addProperty("orderType", o.orderType);
        j.addProperty("orderStatus", o.orderStatus);
        j.addProperty("orderBeginTime", o.orderBeginTime);
        j.addProperty("orderEndTime", o.orderEndTime);
        j.addProperty("workBeginTime", o.workBeginTime);
        j.addProperty("workEndTime", o.workEndTime);
        j.addProperty("propertyId", o.propertyId);
        j.addProperty("propertyName", o.propertyName);
        j.addProperty("status", o.status);
        Rec r = "5".equals(o.status) ? recs.get(o.bserviceId) : null;
        j.addProperty("bserviceId", r == null ? 0 : r.id);
        if (r != null) {
            j.addProperty("bserviceStatus", "1");
            j.addProperty("workDay", r.date);
            j.addProperty("workLength", String.format(Locale.ROOT, "%.2f", hours(r)));
        }
        return j;
    }

    private Order myOrder(User u, JsonObject in) {
        Order o = orders.get(id(in, "ocleanId"));
        if (o == null) throw err("订单不存在");
        if (o.cleanerId != u.id) throw err("这不是你的订单");
        return o;
    }

    private JsonObject decide(User u, JsonObject in, boolean accept) {
        Order o = myOrder(u, in);
        if (!"unconfirm".equals(o.confirm)) throw err("该订单不是待确认状态");
        o.confirm = accept ? "confirm" : "refused";
        if (accept) o.status = "1";
        return ok(accept ? "接单成功" : "已拒绝该订单");
    }

    private JsonObject toWork(User u, JsonObject in) {
        Order o = myOrder(u, in);
        if (!"confirm".equals(o.confirm)) throw err("该订单尚未接单");
        if ("5".equals(o.status)) throw err("该订单已在服务中");
        if (!"2".equals(o.orderStatus)) throw err("该订单尚未启用");
        for (Order other : orders.values())
            if (other.cleanerId == u.id && "5".equals(other.status)) throw err("您有正在进行的服务，请先下班");
        Rec r = newRec(o, LocalDateTime.now().withNano(0));
        o.status = "5";
        o.bserviceId = r.id;
        return ok("上班成功");
    }

    private JsonObject outWork(User u, JsonObject in) {
        Rec r = myRec(u, in);
        if (r.end != null) throw err("该服务已结束");
        r.end = LocalDateTime.now().withNano(0);
        r.order.status = "1";
        r.order.bserviceId = 0;
        return ok("下班成功");
    }

    private Rec newRec(Order o, LocalDateTime begin) {
        Rec r = new Rec();
        r.id = nextRec++;
        r.order = o;
        r.user = users.get(o.cleanerId);
        r.begin = begin;
        r.date = begin.toLocalDate().toString();
        for (Group tg : templates.getOrDefault(o.template, new ArrayList<>())) {
            Group g = new Group();
            g.checkEndTime = tg.checkEndTime;
            for (Item ti : tg.items) {
                Item i = new Item();
                i.id = nextItem++;
                i.rec = r;
                i.qualityId = ti.qualityId;
                i.position = ti.position;
                i.qualityName = ti.qualityName;
                i.description = ti.description;
                i.checkBeginDate = ti.checkBeginDate;
                i.checkEndDate = ti.checkEndDate;
                i.pics = ti.pics;
                g.items.add(i);
                items.put(i.id, i);
            }
            r.groups.add(g);
        }
        recs.put(r.id, r);
        return r;
    }

    private Rec myRec(User u, JsonObject in) {
        Rec r = recs.get(id(in, "serviceId"));
        if (r == null) throw err("服务记录不存在");
        if (r.user != u) throw err("这不是你的服务记录");
        return r;
    }

    /** Hours worked, to now while still in service, rounded to 2 decimals. */
    private static double hours(Rec r) {
        long min = Duration.between(r.begin, r.end != null ? r.end : LocalDateTime.now()).toMinutes();
        return Math.round(min / 60.0 * 100) / 100.0;
    }

    private JsonObject serviceList(User u, JsonObject in) {
        LocalDate day;
        try {
            String[] p = need(in, "serviceDate", "请选择日期").split("-");
            day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw err("日期格式无效");
        }
        JsonArray list = new JsonArray();
        Set<String> days = new HashSet<>();
        double total = 0;
        for (Rec r : recs.values()) {
            if (r.user != u) continue;
            LocalDate d = r.begin.toLocalDate();
            if (d.equals(day)) list.add(recJson(r));
            if (d.getYear() == day.getYear() && d.getMonth() == day.getMonth()) {
                days.add(r.date);
                total += hours(r);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayTotal", days.size());
        data.addProperty("lengthTotal", Math.round(total * 100) / 100.0);
        data.addProperty("cleanId", u.id);
        data.addProperty("cleanName", u.profile.getOrDefault("name", ""));
        data.addProperty("serviceDate", day.toString());
        data.add("serviceLst", list);
        return withData(data);
    }

    private JsonObject recJson(Rec r) {
        JsonObject j = new JsonObject();
        j.addProperty("serviceId", r.id);
        j.addProperty("serviceNo", "S" + r.id);
        j.addProperty("cleanId", r.user.id);
        j.addProperty("cleanName", r.user.profile.getOrDefault("name", ""));
        j.addProperty("mobile", r.user.mobile);
        j.addProperty("orderId", r.order.orderId);
        j.addProperty("orderName", r.order.orderName);
        j.addProperty("propertyId", r.order.propertyId);
        j.addProperty("propertyName", r.order.propertyName);
        j.addProperty("serviceDate", r.date);
        j.addProperty("beginTime", r.begin.format(TIME));
        j.addProperty("endTime", r.end == null ? "" : r.end.format(TIME));
        j.addProperty("serviceLength", (int) Duration.between(r.begin, r.end != null ? r.end : LocalDateTime.now()).toMinutes());
        j.addProperty("effectiveTime", hours(r));
        j.addProperty("status", r.end == null ? "1" : "2");
        boolean checked = !r.groups.isEmpty();
        for (Group g : r.groups) for (Item i : g.items) checked &= complete(i);
        j.addProperty("selfCheckStatus", checked ? "1" : "0");
        j.addProperty("checkStatus", r.checkStatus);
        j.addProperty("reason", r.reason);
        return j;
    }

    // ---- self-check

    private JsonObject checkList(User u, JsonObject in) {
        JsonArray groups = new JsonArray();
        for (Group g : myRec(u, in).groups) {
            JsonArray lst = new JsonArray();
            for (Item i : g.items) lst.add(itemJson(i, false));
            JsonObject jg = new JsonObject();
            jg.addProperty("checkEndTime", g.checkEndTime);
            jg.add("borderQualityLst", lst);
            groups.add(jg);
        }
        return withData(groups);
    }

    private static boolean complete(Item i) {
        return i.uploads.size() == i.pics.size();
    }

    /** status "0" = every reference picture has an upload, "1" = not yet. */
    private static JsonObject itemJson(Item i, boolean withPics) {
        JsonObject j = new JsonObject();
        j.addProperty("serverQualityId", i.id);
        j.addProperty("qualityId", i.qualityId);
        j.addProperty("qualityNo", "Q" + i.qualityId);
        j.addProperty("qualityName", i.qualityName);
        j.addProperty("position", i.position);
        j.addProperty("description", i.description);
        j.addProperty("checkBeginDate", i.checkBeginDate);
        j.addProperty("checkEndDate", i.checkEndDate);
        j.addProperty("status", complete(i) ? "0" : "1");
        if (!withPics) return j;
        JsonArray slots = new JsonArray();
        for (int pic : i.pics) {
            JsonObject slot = new JsonObject();
            slot.addProperty("picId", pic);
            JsonObject ref = new JsonObject();
            ref.addProperty("picId", pic);
            ref.addProperty("url", refUrl(pic));
            slot.add("pictureVO", ref);
            Upload up = i.uploads.get(pic);
            if (up != null) {
                JsonObject mine = new JsonObject();
                mine.addProperty("servicepicId", up.id);
                mine.addProperty("url", up.url);
                slot.add("bservciePicVO", mine);
            }
            slots.add(slot);
        }
        j.add("serviceQualityPicVO", slots);
        return j;
    }

    private Item myItem(User u, JsonObject in) {
        Item i = items.get(id(in, "serverQualityId"));
        if (i == null) throw err("自检项不存在");
        if (i.rec.user != u) throw err("这不是你的自检项");
        return i;
    }

    private JsonObject selfCheck(User u, JsonObject in) {
        Item i = myItem(u, in);
        int pic = id(in, "picId");
        if (!i.pics.contains(pic)) throw err("该参考图片不属于此自检项");
        byte[] bytes = decodeImage(need(in, "img", "请选择图片"));
        Upload old = i.uploads.remove(pic);
        if (old != null) {
            uploads.remove(old.id);
            images.remove(old.url);
        }
        Upload up = new Upload();
        up.id = nextUpload++;
        up.item = i;
        up.picId = pic;
        up.url = "img/check/" + up.id + ext(bytes);
        i.uploads.put(pic, up);
        uploads.put(up.id, up);
        images.put(up.url, bytes);
        return ok("上传成功");
    }

    private JsonObject removePic(User u, JsonObject in) {
        Upload up = uploads.get(id(in, "servicepicId"));
        if (up == null) throw err("图片不存在");
        if (up.item.rec.user != u) throw err("这不是你的图片");
        uploads.remove(up.id);
        up.item.uploads.remove(up.picId);
        images.remove(up.url);
        return ok("删除成功");
    }

    // ---- images

    static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "application/octet-stream";
    }

    private static String ext(byte[] b) {
        return "." + contentType(b).substring(6).replace("jpeg", "jpg");
    }

    private static byte[] decodeImage(String text) {
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) text = text.substring(comma + 1);
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw err("图片数据无效");
        }
        if (contentType(b).startsWith("application")) throw err("图片数据无效");
        return b;
    }

    static String refUrl(int pic) {
        return "img/ref/" + pic + ".png";
    }

    /** A plain generated PNG standing in for a reference photo; its colour depends on the id. */
    private static byte[] refPicture(int pic) {
        BufferedImage img = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((pic * 0.17f) % 1f, 0.45f, 0.9f));
        g.fillRect(0, 0, 240, 180);
        g.setColor(Color.WHITE);
        g.fillOval(80, 50, 80, 80);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
