/*
 * Keeps users, tokens, bound third-party users, captcha codes and watchlist groups in memory, and
 * routes registers the portal and favorites handlers on the server. A handler finds its caller by
 * matching the Authorization header, or any Cookie part or its value, against the issued tokens,
 * and user fails with a 401 answer carrying the code the caller passes. SMS and voice codes are
 * kept per normalized phone and matched through samePhone, so a number with or without its country
 * code finds the same code, and sign-up or a guest's binding drops the code once used. Password
 * login counts failures per user, wants the image code from the third failure on and refuses from
 * the tenth. add also puts each contract into the owner's "all" group, and removing from "all"
 * removes from every group of that user.
 */
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static server.StandInServer.map;

/**
 * Stand-in for the portal (sign-up by phone, password login, captchas, user info, social binds
 * and sign-in of the bound user or sign-up of a new guest, logout) and favorites services: users, tokens and watchlist groups
 * in memory. The SMS, voice and image codes it makes are written to the log so that a person can
 * type them. It asks no third party: a WeChat code stands for the WeChat user that it names.
 */
final class Accounts {

    static final class User {
        String userId;
        String phone;
        String email;
        String passwordHash;
        String name;
        String inviteCode;
        String accountId;
        int failures;
        final Set<String> sns = new LinkedHashSet<>();
        final List<Map<String, Object>> groups = new ArrayList<>();
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** The user that each third-party user (platform:WeChat code or platform:uid) is bound to. */
    private final Map<String, String> snsUsers = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<String, String> smsCodes = new java.util.LinkedHashMap<>();
    private int nextUser = 10001;
    private int nextGroup = 1;

    Accounts(StandInServer server) {
        this.server = server;
    }

    /** The signed-in user of a call (header Authorization), or the token-invalid answer. */
    User user(StandInServer.Call c, String invalidCode) {
        User u = userOrNull(c);
        if (u == null) throw new StandInServer.Fail(401, invalidCode, "登录已失效，请重新登录", null);
        return u;
    }

    User byToken(String token) {
        String userId = token == null ? null : tokens.get(token.trim());
        return userId == null ? null : users.get(userId);
    }

    User userOrNull(StandInServer.Call c) {
        String token = c.header("Authorization");
        String userId = token == null ? null : tokens.get(token.trim());
        if (userId == null && c.header("Cookie") != null) {
            for (String part : c.header("Cookie").split(";")) {
                String p = part.trim();
                String v = p.contains("=") ? p.substring(p.indexOf('=') + 1) : p;
                if (tokens.containsKey(p)) userId = tokens.get(p);
                else if (tokens.containsKey(v)) userId = tokens.get(v);
            }
        }
        return userId == null ? null : users.get(userId);
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.userId);
        return token;
    }

    private User byLogin(String name) {
        for (User u : users.values()) {
            if (samePhone(name, u.phone) || name != null && name.trim().equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    private static String normalize(String phone) {
        return phone == null ? "" : phone.replaceAll("[\\s-]", "");
    }

    /** The same number with or without its country code ("+86 138..." and "138..."). */
    static boolean samePhone(String a, String b) {
        String x = a == null ? "" : a.replaceAll("\\D", ""), y = b == null ? "" : b.replaceAll("\\D", "");
        if (x.length() < 5 || y.length() < 5) return false;
        return x.length() >= y.length() ? x.endsWith(y) : y.endsWith(x);
    }

    /** The SMS or voice code last sent to this number. */
    String codeFor(String phone) {
        String code = null;
        for (Map.Entry<String, String> e : smsCodes.entrySet()) if (samePhone(phone, e.getKey())) code = e.getValue();
        return code;
    }

    /** The captcha id the app sends back in its Cookie header (futures_portal_captcha_id=...). */
    private static String captchaId(StandInServer.Call c) {
        String cookie = c.header("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("futures_portal_captcha_id=")) return p.substring(p.indexOf('=') + 1);
        }
        return null;
    }

    /** A new image captcha: its code is logged, its id goes out as the header the app keeps. */
    StandInServer.Raw imageCaptcha(String header, String headerValuePrefix, String what) throws Exception {
        String id = Long.toHexString(random.nextLong());
        String code = digits(4);
        imageCodes.put(id, code);
        StandInServer.LOG.info("stand-in: " + what + " image captcha " + id + " = " + code);
        StandInServer.Raw raw = new StandInServer.Raw("image/png", png(code));
        raw.headers.put(header, headerValuePrefix + id + (header.equals("Set-Cookie") ? "; Path=/" : ""));
        return raw;
    }

    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** The code drawn with a 3x5 pixel font (no system fonts needed). */
    private static byte[] png(String code) throws Exception {
        int scale = 6;
        BufferedImage img = new BufferedImage(code.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            String glyph = FONT[code.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                int x0 = scale + (i * 4 + p % 3) * scale, y0 = scale + (p / 3) * scale;
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) img.setRGB(x0 + dx, y0 + dy, 0x1E3C78);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void sendCode(StandInServer.Call c, String channel) {
        String phone = normalize(c.s("mobile"));
        if (phone.isEmpty()) throw new StandInServer.Fail("20001002", "请输入手机号");
        String img = c.s("imgCaptcha");
        String id = captchaId(c);
        if (img != null && !img.isEmpty() && id != null && !img.equals(imageCodes.get(id))) {
            throw new StandInServer.Fail("20001005", "图形验证码错误");
        }
        String code = digits(6);
        smsCodes.remove(phone);
        smsCodes.put(phone, code);
        StandInServer.LOG.info("stand-in: " + channel + " code for " + phone + " = " + code);
    }

    /** The third-party user of a sign-in or bind: WeChat's code names its user here, QQ and Weibo send their uid. */
    private static String snsUser(StandInServer.Call c) {
        return String.valueOf(c.s("platform")).toUpperCase() + ":" + (c.s("code") != null ? c.s("code") : c.s("unionId"));
    }

    private Map<String, Object> info(User u) {
        return map("userId", u.userId, "name", u.name, "nameEng", u.name, "email", u.email, "phone", u.phone,
                "twsUsername", u.accountId, "brokerAccount", u.accountId, "emailValidateStatus", u.email == null ? 0 : 1,
                "inviteCode", u.inviteCode, "accountStatus", u.accountId == null ? "-3" : "NORMAL", "bindStatus", u.phone == null ? "GUEST" : "BIND");
    }

    private Map<String, Object> group(User u, String groupId) {
        for (Map<String, Object> g : u.groups) {
            if (groupId == null || groupId.equals(g.get("groupId"))) return g;
        }
        throw new StandInServer.Fail("50000004", "分组不存在");
    }

    @SuppressWarnings("unchecked")
    private static List<String> members(Map<String, Object> g) {
        return (List<String>) g.get("contractIds");
    }

    private Map<String, Object> newGroup(User u, String name) {
        Map<String, Object> g = map("groupId", "G" + nextGroup++, "name", name, "contractIds", new ArrayList<String>(), "number", 0);
        u.groups.add(g);
        return g;
    }

    private void add(Map<String, Object> g, List<String> ids) {
        for (String id : ids) {
            server.market.book(id);
            if (!members(g).contains(id)) members(g).add(id);
        }
        g.put("number", members(g).size());
        if (!"all".equals(g.get("groupId")) && owner(g) != null) add(group(owner(g), "all"), ids); // every member is also in "all"
    }

    /** Removes contracts from a group; leaving "all" leaves every group. */
    private void remove(User u, Map<String, Object> g, List<String> ids) {
        for (Map<String, Object> x : "all".equals(g.get("groupId")) ? u.groups : java.util.Collections.singletonList(g)) {
            members(x).removeAll(ids);
            x.put("number", members(x).size());
        }
    }

    private User owner(Map<String, Object> g) {
        for (User u : users.values()) if (u.groups.contains(g)) return u;
        return null;
    }

    /** A new user of this phone, or a guest (no phone), with its watchlist. */
    private User newUser(String phone) {
        User u = new User();
        u.userId = String.valueOf(nextUser++);
        u.phone = phone;
        u.name = "用户" + (phone == null ? u.userId : phone.substring(Math.max(0, phone.length() - 4)));
        u.inviteCode = Long.toString(Long.parseLong(u.userId) * 7919L, 36).toUpperCase();
        users.put(u.userId, u);
        newGroup(u, "自选").put("groupId", "all"); // the app reads the whole watchlist from group "all"
        return u;
    }

    void routes(StandInServer s) {
        s.on("portal", "GET", "web/captcha/image", c -> imageCaptcha("Set-Cookie", "futures_portal_captcha_id=", "portal"));
        s.on("portal", "POST", "web/captcha/sms", c -> {
            sendCode(c, "SMS");
            return null;
        });
        s.on("portal", "POST", "web/captcha/voice", c -> {
            sendCode(c, "voice");
            return null;
        });
        s.on("portal", "POST", "register/phone", c -> {
            String phone = normalize(c.s("phone"));
            String password = c.s("password");
            if (phone.isEmpty() || password == null || password.length() < 6) {
                throw new StandInServer.Fail("20000508", "密码不符合要求");
            }
            String code = codeFor(phone);
            if (code == null || !code.equals(c.s("captchaCode"))) throw new StandInServer.Fail("20001006", "短信验证码错误");
            if (byLogin(phone) != null) throw new StandInServer.Fail("20001003", "该手机号已注册");
            smsCodes.keySet().removeIf(k -> samePhone(k, phone));
            User u = newUser(phone);
            u.passwordHash = hash(password);
            if (!"false".equals(System.getProperty("standin.tradeAccount"))) server.trading.openAccount(u);
            return map("accessToken", newToken(u), "isNew", true);
        });
        s.on("portal", "POST", "login/password", c -> {
            User u = byLogin(c.s("username") != null ? c.s("username") : c.s("email"));
            if (u != null && u.failures >= 10) {
                throw new StandInServer.Fail(400, "20001004", "尝试次数过多，账户已锁定", map("errorCounts", u.failures, "imgCodeStatus", 1, "msgCodeStatus", 0));
            }
            if (u != null && u.failures >= 3) {
                String id = captchaId(c);
                String want = id == null ? null : imageCodes.get(id);
                if (want == null || !want.equals(c.s("captchaCode"))) {
                    throw new StandInServer.Fail(400, "20001005", "图形验证码错误", map("errorCounts", u.failures, "imgCodeStatus", 1, "msgCodeStatus", 0));
                }
            }
            if (u == null || !hash(c.s("password")).equals(u.passwordHash)) {
                int count = u == null ? 1 : ++u.failures;
                throw new StandInServer.Fail(400, "20001000", "用户名或密码错误", map("errorCounts", count, "imgCodeStatus", count >= 3 ? 1 : 0, "msgCodeStatus", 0));
            }
            u.failures = 0;
            // "bind": the signed-in user's third-party accounts go with the account logged in to
            User from = "1".equals(c.s("bind")) ? userOrNull(c) : null;
            if (from != null && from != u) {
                u.sns.addAll(from.sns);
                snsUsers.replaceAll((sns, id) -> id.equals(from.userId) ? u.userId : id);
            }
            return map("accessToken", newToken(u), "isNew", false);
        });
        s.on("portal", "POST", "exist/phone", c -> {
            String phone = normalize(c.s("phone"));
            String code = c.s("captchaCode");
            if (code != null && !code.isEmpty() && !code.equals(codeFor(phone))) {
                throw new StandInServer.Fail("20001006", "短信验证码错误");
            }
            boolean exist = byLogin(phone) != null;
            // a guest who has proved a new number with its SMS code is bound to it
            User guest = userOrNull(c);
            if (!exist && code != null && !code.isEmpty() && guest != null && guest.phone == null) {
                guest.phone = phone;
                smsCodes.keySet().removeIf(k -> samePhone(k, phone));
            }
            return map("exist", exist ? 1 : 0);
        });
        s.on("portal", "POST", "info", c -> info(user(c, "20001500")));
        s.on("portal", "POST", "account/status", c -> map("status", user(c, "20001500").accountId == null ? "NONE" : "NORMAL"));
        s.on("portal", "POST", "account/problem", c -> {
            user(c, "20001500");
            return map("code", "0");
        });
        s.on("portal", "POST", "logout", c -> {
            String token = c.s("accessToken");
            if (token != null) tokens.remove(token);
            String header = c.header("Authorization");
            if (header != null) tokens.remove(header.trim());
            return null;
        });
        s.on("portal", "POST", "sns/login", c -> {
            User u = users.get(snsUsers.get(snsUser(c)));
            boolean isNew = u == null;
            if (isNew) { // a third-party user no one holds signs up as a guest
                if (c.s("code") == null && c.s("unionId") == null) throw new StandInServer.Fail("20001008", "授权信息无效");
                u = newUser(null);
                u.sns.add(String.valueOf(c.s("platform")).toUpperCase());
                snsUsers.put(snsUser(c), u.userId);
            }
            return map("accessToken", newToken(u), "isNew", isNew);
        });
        s.on("portal", "GET", "sns/list", c -> {
            User u = user(c, "20001500");
            return map("weixin", u.sns.contains("WEIXIN"), "weibo", u.sns.contains("WEIBO"), "qq", u.sns.contains("QQ"));
        });
        s.on("portal", "POST", "sns/bind", c -> {
            User u = user(c, "20001500");
            String platform = c.s("platform");
            if (platform == null || c.s("code") == null && c.s("accessToken") == null) {
                throw new StandInServer.Fail("20001008", "授权信息无效");
            }
            u.sns.add(platform.toUpperCase());
            snsUsers.put(snsUser(c), u.userId);
            return map("accessToken", c.header("Authorization"), "isNew", false);
        });
        s.on("portal", "POST", "sns/unbind", c -> {
            User u = user(c, "20001500");
            String platform = String.valueOf(c.s("platform")).toUpperCase();
            u.sns.remove(platform);
            snsUsers.entrySet().removeIf(e -> e.getKey().startsWith(platform + ":") && e.getValue().equals(u.userId));
            return null;
        });

        s.on("favorites", "GET", "all", c -> user(c, "50000003").groups);
        s.on("favorites", "POST", "group", c -> {
            String name = c.s("name");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Fail("50000005", "分组名不能为空");
            return newGroup(user(c, "50000003"), name.trim());
        });
        s.on("favorites", "PUT", "group", c -> {
            group(user(c, "50000003"), c.s("groupId")).put("name", c.s("name"));
            return null;
        });
        s.on("favorites", "GET", "group/delete", c -> {
            User u = user(c, "50000003");
            u.groups.remove(group(u, c.s("groupId")));
            return null;
        });
        s.on("favorites", "PUT", "favorites", c -> {
            add(group(user(c, "50000003"), c.s("groupId")), java.util.Collections.singletonList(c.s("contractId")));
            return null;
        });
        s.on("favorites", "GET", "favorites/delete", c -> {
            User u = user(c, "50000003");
            remove(u, group(u, c.s("groupId")), java.util.Collections.singletonList(c.s("contractId")));
            return null;
        });
        s.on("favorites", "PUT", "favorites/multi", c -> {
            add(group(user(c, "50000003"), c.s("groupId")), c.list("contractIds"));
            return null;
        });
        s.on("favorites", "POST", "favorites/multi", c -> {
            User u = user(c, "50000003");
            remove(u, group(u, c.s("groupId")), c.list("contractIds"));
            return null;
        });
        s.on("favorites", "POST", "order", c -> {
            // The ids, in the order given, become the group's list; those left out go as a removal does.
            User u = user(c, "50000003");
            Map<String, Object> g = group(u, c.s("groupId"));
            List<String> order = new ArrayList<>();
            for (String id : c.list("contractIds")) if (!order.contains(id)) order.add(id);
            List<String> left = new ArrayList<>(members(g));
            left.removeAll(order);
            remove(u, g, left);
            members(g).clear();
            members(g).addAll(order);
            g.put("number", order.size());
            return null;
        });
    }
}
