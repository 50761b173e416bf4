/*
 * Stand-in for the channel SDK's account and config server (a sign-in service), served by StubServer on 127.0.0.1:
 * codes "sent" (printed, kept per purpose and target), accounts registered and logged in, passwords changed and reset,
 * real names checked, phones bound, and the SDK config, read from a JSON file (stubs/config/sdk-config.json, or the
 * file the setting sdk.config names) at each request. All state is kept in memory; every answer follows from the
 * request and that state. Answers: {"status":1|0,"code":n,"msg":"…",…}.
 */
package stubhost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSONObject;

public final class AccountServer {
    static final class Account {
        String userId, name, password, phone = "", email = "", idCard = "";
        int logins;
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    /** Codes by purpose + ":" + phone or email. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** Password-reset tokens by token, the account they reset. */
    private static final Map<String, Account> RESET_TOKENS = new ConcurrentHashMap<>();
    /** Reported events, as category/action/value. */
    private static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    private static final Random RANDOM = new Random();
    private static final String PHONE = "1\\d{10}";

    private AccountServer() {}

    /** The last code sent to a phone or an email, as its owner would read it. */
    public static String lastCode(String purpose, String target) {
        return CODES.get(purpose + ":" + target);
    }

    public static List<String> events() {
        return EVENTS;
    }

    static void routes() {
        StubServer.route("/sdk/config", (p, ex) -> config());
        // The page of the default config's floatConf.webUrl, for the float web window.
        StubServer.route("/float/web.html", (p, ex) -> "<html><body><h3>活动</h3><p>欢迎来到游戏</p></body></html>");
        StubServer.route("/sdk/event", (p, ex) -> {
            String event = p.get("category") + "/" + p.get("action") + "/" + p.get("value");
            EVENTS.add(event);
            System.out.println("[account-server] event " + event + " from " + p.get("deviceNum"));
            return ok("ok");
        });
        StubServer.route("/user/code/login", (p, ex) -> sendCode("login", p.get("phone"), true, null));
        StubServer.route("/user/code/reg_phone", (p, ex) -> sendCode("reg", p.get("phone"), true, false));
        StubServer.route("/user/code/reg_email", (p, ex) -> sendCode("reg", p.get("email"), false, false));
        StubServer.route("/user/code/pwd_phone", (p, ex) -> sendCode("pwd", p.get("phone"), true, true));
        StubServer.route("/user/code/pwd_email", (p, ex) -> sendCode("pwd", p.get("email"), false, true));
        StubServer.route("/user/code/bind_phone", (p, ex) -> find(p.get("account")) == null
                ? fail(1004, "账号不存在") : sendCode("bind", p.get("phone"), true, false));
        StubServer.route("/user/register", (p, ex) -> register(p));
        StubServer.route("/user/login/phone", (p, ex) -> {
            String phone = p.get("phone");
            if (!takeCode("login", phone, p.get("code"))) return fail(1003, "验证码错误");
            Account acc = find(phone);
            return login(acc != null ? acc : create(phone, null, phone, ""));
        });
        StubServer.route("/user/login/account", (p, ex) -> {
            Account acc = find(p.get("account"));
            if (acc == null) return fail(1004, "账号不存在");
            if (acc.password == null || !acc.password.equals(p.get("password"))) return fail(1005, "密码错误");
            return login(acc);
        });
        StubServer.route("/user/login/quick", (p, ex) -> tokenLogin("qk_", p.get("accessToken"), -2));
        StubServer.route("/user/login/third", (p, ex) -> tokenLogin("tp_", p.get("accessToken"), 1006));
        StubServer.route("/user/change_pwd", (p, ex) -> {
            Account acc = find(p.get("account"));
            if (acc == null) return fail(1004, "账号不存在");
            if (acc.password == null || !acc.password.equals(p.get("password"))) return fail(1005, "原密码错误");
            return setPassword(acc, p.get("newPassword"));
        });
        StubServer.route("/user/find_pwd/phone", (p, ex) -> findPassword(p));
        StubServer.route("/user/find_pwd/email", (p, ex) -> findPassword(p));
        StubServer.route("/user/reset_pwd/phone", (p, ex) -> resetPassword(p));
        StubServer.route("/user/reset_pwd/email", (p, ex) -> resetPassword(p));
        StubServer.route("/user/bind_phone", (p, ex) -> {
            Account acc = find(p.get("account"));
            if (acc == null) return fail(1004, "账号不存在");
            if (!takeCode("bind", p.get("phone"), p.get("code"))) return fail(1003, "验证码错误");
            acc.phone = p.get("phone");
            return ok("绑定成功");
        });
        StubServer.route("/user/realname", (p, ex) -> realName(p));
    }

    /** The SDK config: the JSON file the setting sdk.config names, ${stub.server} standing for this server. */
    private static String config() throws IOException {
        String file = System.getProperty("sdk.config", "stubs/config/sdk-config.json");
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).replace("${stub.server}", StubServer.start());
    }

    /** exists: whether the target must (true) or must not (false) belong to an account; null: either. */
    private static String sendCode(String purpose, String target, boolean phone, Boolean exists) {
        if (target == null || (phone ? !target.matches(PHONE) : !target.contains("@"))) {
            return fail(1001, phone ? "手机号格式不正确" : "邮箱格式不正确");
        }
        if (exists != null && exists != (find(target) != null)) {
            return fail(1002, exists ? "该账号未注册" : "该账号已注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(purpose + ":" + target, code);
        System.out.println("[account-server] code to " + target + " (" + purpose + "): " + code);
        return ok("验证码已发送");
    }

    private static boolean takeCode(String purpose, String target, String code) {
        return code != null && !code.isEmpty() && CODES.remove(purpose + ":" + target, code);
    }

    private static String register(Map<String, String> p) {
        String phone = p.getOrDefault("phone", ""), email = p.getOrDefault("email", "");
        String target = !phone.isEmpty() ? phone : email;
        String name = p.getOrDefault("account", "").isEmpty() ? target : p.get("account");
        if (name.isEmpty()) return fail(1007, "请输入账号");
        if (find(name) != null || (!target.isEmpty() && find(target) != null)) return fail(1002, "该账号已注册");
        String password = p.getOrDefault("password", "");
        if (password.length() < 6 || password.length() > 20) return fail(1008, "密码长度为6-20位");
        if (!target.isEmpty() && !takeCode("reg", target, p.get("code"))) return fail(1003, "验证码错误");
        return login(create(name, password, phone, email));
    }

    private static String tokenLogin(String prefix, String token, int failCode) {
        if (token == null || token.isEmpty()) return fail(failCode, "登录授权失败");
        Account acc = find(prefix + token);
        return login(acc != null ? acc : create(prefix + token, null, "", ""));
    }

    private static String findPassword(Map<String, String> p) {
        Account acc = find(p.get("account"));
        if (acc == null) return fail(1004, "账号不存在");
        if (!takeCode("pwd", p.get("account"), p.get("code"))) return fail(1003, "验证码错误");
        String token = UUID.randomUUID().toString();
        RESET_TOKENS.put(token, acc);
        return JSONObject.parseObject(ok("验证成功")).fluentPut("token", token).toString();
    }

    private static String resetPassword(Map<String, String> p) {
        Account acc = RESET_TOKENS.get(p.getOrDefault("token", ""));
        if (acc == null || acc != find(p.get("account"))) return fail(1009, "验证已失效，请重新获取验证码");
        String answer = setPassword(acc, p.get("newPassword"));
        if (answer.contains("\"status\":1")) RESET_TOKENS.remove(p.get("token"));
        return answer;
    }

    private static String setPassword(Account acc, String password) {
        if (password == null || password.length() < 6 || password.length() > 20) return fail(1008, "密码长度为6-20位");
        acc.password = password;
        return ok("修改成功");
    }

    /**
     * The ID number gives the age: 18 and over is an adult (code 0); 16-17 (101) and 8-15 (100) are minors reminded
     * of the limits; under 8 may not play (102). An ID number already used by another account is refused (103).
     */
    private static String realName(Map<String, String> p) {
        Account acc = find(p.get("account"));
        if (acc == null) return fail(1004, "账号不存在");
        String id = p.getOrDefault("idCard", "").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) return fail(1010, "身份证号码不正确");
        LocalDate birth;
        try {
            birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return fail(1010, "身份证号码不正确");
        }
        for (Account other : ACCOUNTS.values()) {
            if (other != acc && id.equals(other.idCard)) {
                return JSONObject.parseObject(ok("该身份证已用于其他账号，请稍后再试")).fluentPut("code", 103).toString();
            }
        }
        int age = Period.between(birth, LocalDate.now()).getYears();
        acc.idCard = id;
        int code = age >= 18 ? 0 : age >= 16 ? 101 : age >= 8 ? 100 : 102;
        String tips = age >= 18 ? "" : "您是未成年人，每日游戏时间将受到限制";
        return JSONObject.parseObject(ok(age >= 8 ? "认证成功" : "根据规定，未满8周岁的用户不能使用游戏服务"))
                .fluentPut("code", code).fluentPut("isAdult", age >= 18 ? 1 : 0)
                .fluentPut("showTips", age >= 18 ? 0 : 1)
                .fluentPut("tips", tips).toString();
    }

    private static String login(Account acc) {
        acc.logins++;
        System.out.println("[account-server] login " + acc.name);
        return JSONObject.parseObject(ok("登录成功"))
                .fluentPut("userId", acc.userId).fluentPut("loginName", acc.name).fluentPut("accountName", acc.name)
                .fluentPut("token", UUID.randomUUID().toString()).fluentPut("isFirstLogin", acc.logins == 1)
                .fluentPut("phone", acc.phone).fluentPut("email", acc.email)
                .fluentPut("idStatus", acc.idCard.isEmpty() ? 2 : 1).fluentPut("userType", 1)
                .fluentPut("realnameSurplus", Math.max(0, 3 - acc.logins))
                .toString();
    }

    private static Account create(String name, String password, String phone, String email) {
        Account acc = new Account();
        acc.userId = String.valueOf(100000 + ACCOUNTS.size() + 1);
        acc.name = name;
        acc.password = password;
        acc.phone = phone;
        acc.email = email;
        ACCOUNTS.put(name, acc);
        return acc;
    }

    /** The account of a name, phone or email. */
    private static Account find(String key) {
        if (key == null || key.isEmpty()) return null;
        Account acc = ACCOUNTS.get(key);
        if (acc != null) return acc;
        for (Account a : ACCOUNTS.values()) {
            if (key.equals(a.phone) || key.equals(a.email)) return a;
        }
        return null;
    }

    private static String ok(String msg) {
        return new JSONObject().fluentPut("status", 1).fluentPut("code", 0).fluentPut("msg", msg).toString();
    }

    private static String fail(int code, String msg) {
        return new JSONObject().fluentPut("status", 0).fluentPut("code", code).fluentPut("msg", msg).toString();
    }
}
