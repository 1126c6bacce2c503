// Stand-in for the app's API server (api.ApiService's backend): accounts. Not the real service.
// SMS codes are made here and printed on the console (no SMS can be sent); sessions are random tokens.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

class AccountApi {

    private static final int SMS_SECONDS = 600;

    private final ApiServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.open("POST api/sms", this::sendSms);
        server.open("POST api/register", this::register);
        server.open("POST api/login", this::login);
        server.open("POST api/findpwd", this::resetPassword);
        server.on("POST api/bind/phone", this::bindPhone);
        server.on("GET api/user/{id}", this::getUser);
        server.on("GET api/user", this::getUsers);
    }

    private JsonObject byPhone(String phone) {
        return store.find("user", u -> phone.equals(Store.str(u, "phone")));
    }

    private JsonElement sendSms(Req r) {
        String phone = r.need("phone");
        String type = r.need("type");
        JsonObject user = byPhone(phone);
        if (type.equals("register") && user != null) {
            throw new Fail("该手机号已注册");
        }
        if (type.equals("findpwd") && user == null) {
            throw new Fail("该手机号未注册");
        }
        if (type.equals("bind") && user != null) {
            throw new Fail("该手机号已被绑定");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("type", type);
        sms.addProperty("code", code);
        sms.addProperty("expire", Store.now() + SMS_SECONDS);
        store.smsCodes.put(phone, sms);
        System.out.println("[API stand-in] SMS " + type + " code for " + phone + ": " + code);
        return new JsonObject();
    }

    /** The code must be the last one sent to the phone for this purpose and not expired; it is used up. */
    private void checkCode(String phone, String type, String code) {
        JsonObject sms = store.smsCodes.get(phone);
        if (sms == null || !type.equals(Store.str(sms, "type")) || !Store.str(sms, "code").equals(code)) {
            throw new Fail("验证码错误");
        }
        if (Store.num(sms, "expire") < Store.now()) {
            throw new Fail("验证码已过期");
        }
        store.smsCodes.remove(phone);
    }

    private JsonObject newUser(String nickname, String avatar) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        user.addProperty("sup", "");
        user.addProperty("points", 0);
        user.addProperty("credit", 0);
        user.addProperty("income", "0");
        user.addProperty("balance", "0");
        user.addProperty("follow_count", 0);
        return user;
    }

    /** Phone + password + SMS code, or a third-party account by (type, openid): found or created. */
    private JsonElement register(Req r) {
        if (r.str("openid") != null) {
            String key = "openid_" + r.need("type");
            String openid = r.need("openid");
            JsonObject user = store.find("user", u -> openid.equals(Store.str(u, key)));
            if (user == null) {
                user = newUser(r.str("nickname") == null ? "" : r.str("nickname"), r.str("avatar") == null ? "" : r.str("avatar"));
                user.addProperty(key, openid);
                store.insert("user", user);
            }
            return session(user);
        }
        String phone = r.need("phone");
        String password = r.need("password");
        if (byPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(phone, "register", r.str("sms_code"));
        JsonObject user = newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)), "");
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        return session(store.insert("user", user));
    }

    private JsonElement login(Req r) {
        String phone = r.need("phone");
        String password = r.need("password");
        JsonObject user = byPhone(phone);
        if (user == null || !password.equals(Store.str(user, "password"))) {
            throw new Fail("手机号或密码错误");
        }
        return session(user);
    }

    private JsonElement resetPassword(Req r) {
        String phone = r.need("phone");
        String password = r.need("password");
        JsonObject user = byPhone(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        checkCode(phone, "findpwd", r.str("sms_code"));
        user.addProperty("password", password);
        return session(user);
    }

    private JsonElement bindPhone(Req r) {
        JsonObject user = r.user();
        String phone = r.need("phone");
        JsonObject other = byPhone(phone);
        if (other != null && other != user) {
            throw new Fail("该手机号已被绑定");
        }
        checkCode(phone, "bind", r.str("sms_code"));
        user.addProperty("phone", phone);
        return new JsonObject();
    }

    /** A new session token for the user, with the login data the app keeps. */
    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, Store.id(user));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("uid", Store.id(user));
        data.addProperty("id", Store.id(user));
        data.addProperty("nickname", Store.str(user, "nickname"));
        data.addProperty("avatar", Store.str(user, "avatar"));
        data.addProperty("phone", Store.str(user, "phone"));
        data.addProperty("points", Store.num(user, "points"));
        data.addProperty("credit", Store.num(user, "credit"));
        data.addProperty("income", Store.text(Store.money(user, "income")));
        return data;
    }

    /** The user's current data (wallet balance and points after payments and exchanges): {data: {...}}. */
    private JsonElement getUser(Req r) {
        r.user();
        JsonObject user = store.get("user", r.pathInt("id"));
        if (user == null) {
            throw new Fail("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.id(user));
        data.addProperty("nickname", Store.str(user, "nickname"));
        data.addProperty("avatar", Store.str(user, "avatar"));
        data.addProperty("sup", Store.str(user, "sup"));
        data.addProperty("phone", Store.str(user, "phone"));
        data.addProperty("points", Store.num(user, "points"));
        data.addProperty("credit", Store.num(user, "credit"));
        data.addProperty("income", Store.text(Store.money(user, "income")));
        data.addProperty("balance", Store.text(Store.money(user, "balance")));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** User search by nickname (sk), newest first. */
    private JsonElement getUsers(Req r) {
        String sk = r.str("sk") == null ? "" : r.str("sk");
        List<JsonObject> users = store.select("user", u -> Store.str(u, "nickname").contains(sk));
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.id(u));
            row.addProperty("nickname", Store.str(u, "nickname"));
            row.addProperty("avatar", Store.str(u, "avatar"));
            row.addProperty("sup", Store.str(u, "sup"));
            row.addProperty("follow_count", Store.num(u, "follow_count"));
            users.set(i, row);
        }
        return Store.page(users, r, 0);
    }
}
