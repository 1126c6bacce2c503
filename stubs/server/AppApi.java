// Stand-in for the app's API server (api.ApiService's backend): app data. Not the real service.
// Version counters, config, statistics computed from the stored rows, cities, protocol pages, upload tokens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class AppApi {

    private final ApiServer server;
    private final Store store;

    AppApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("GET api/version", this::getVersion);
        server.on("GET api/config", this::getConfig);
        server.on("GET api/statistics", this::getStatistics);
        server.on("GET api/page/{name}", this::getPage);
        server.bare("GET api/city/switch", this::switchCity);
        server.on("GET api/city", this::getCities);
        server.on("GET api/qiniu/upload/token", this::getQiniuToken);
    }

    private static JsonObject item(String name, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("content", content);
        return item;
    }

    private static JsonObject items(JsonArray items, int version) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("version", version);
        return data;
    }

    private JsonElement getVersion(Req r) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> flag : store.flags.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", flag.getKey());
            item.addProperty("content", flag.getValue());
            items.add(item);
        }
        return items(items, 0);
    }

    private JsonElement getConfig(Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject row : store.rows("config")) {
            items.add(item(Store.str(row, "name"), Store.str(row, "content")));
        }
        return items(items, store.flag("config"));
    }

    /**
     * Counters over the stored rows: houses listed (users' own listings are the personal ones), owners whose
     * verification passed, and the wealth products' invested sum, earnings (both in 万) and investors.
     */
    private JsonElement getStatistics(Req r) {
        List<JsonObject> houses = store.select("house_second", row -> true);
        houses.addAll(store.select("house_rent", row -> true));
        int personal = 0;
        for (JsonObject house : houses) {
            if (Store.num(house, "uid") > 0) {
                personal++;
            }
        }
        int owners = store.select("auth", row -> "owner".equals(Store.str(row, "type")) && Store.num(row, "state") == 1).size();
        BigDecimal invest = BigDecimal.ZERO;
        BigDecimal earnings = BigDecimal.ZERO;
        Set<Integer> investors = new HashSet<>();
        for (JsonObject share : store.rows("share")) {
            invest = invest.add(Store.money(share, "invest_amount"));
            earnings = earnings.add(Store.money(share, "earning_amount"));
            investors.add(Store.num(share, "uid"));
        }
        BigDecimal wan = new BigDecimal(10000);
        JsonArray items = new JsonArray();
        items.add(item("house_total_count", String.valueOf(houses.size())));
        items.add(item("house_personal_count", String.valueOf(personal)));
        items.add(item("house_owner_count", String.valueOf(owners)));
        items.add(item("money_total_invest", invest.divide(wan, 2, RoundingMode.HALF_UP).toPlainString()));
        items.add(item("money_total_earnings", earnings.divide(wan, 2, RoundingMode.HALF_UP).toPlainString()));
        items.add(item("money_total_users", String.valueOf(investors.size())));
        return items(items, store.flag("house_index_statistics"));
    }

    /** A stored page (api/page/protocol): {data: {title, content}}. */
    private JsonElement getPage(Req r) {
        String name = r.path.get("name");
        JsonObject page = store.find("page", row -> name.equals(Store.str(row, "name")));
        if (page == null) {
            throw new Fail("页面不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", Store.str(page, "title"));
        data.addProperty("content", Store.str(page, "content"));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static JsonObject city(JsonObject row) {
        JsonObject city = new JsonObject();
        city.addProperty("id", Store.str(row, "id"));
        city.addProperty("sname", Store.str(row, "sname"));
        return city;
    }

    /** Bare City: the hot cities and all cities, in id order. */
    private JsonElement switchCity(Req r) {
        JsonArray hot = new JsonArray();
        JsonArray all = new JsonArray();
        List<JsonObject> cities = store.select("city", row -> true);
        for (int i = cities.size() - 1; i >= 0; i--) {
            if (Store.num(cities.get(i), "is_hot") == 1) {
                hot.add(city(cities.get(i)));
            }
            all.add(city(cities.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("city_hot", hot);
        data.add("city_list", all);
        return data;
    }

    /** City search by name (sk), paged. */
    private JsonElement getCities(Req r) {
        String sk = r.str("sk") == null ? "" : r.str("sk");
        List<JsonObject> cities = store.select("city", row -> Store.str(row, "sname").contains(sk));
        for (int i = 0; i < cities.size(); i++) {
            cities.set(i, city(cities.get(i)));
        }
        return Store.page(cities, r, 0);
    }

    /**
     * A token for uploads to the upload stand-in, which asks isUploadToken to accept it. It has the
     * shape the Qiniu SDK checks before sending (name:sign:base64url policy with scope and deadline).
     */
    private JsonElement getQiniuToken(Req r) {
        r.user();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "cz");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        // The middle part is a random hex string rather than a signature. In a real Qiniu upload
        // token it is the URL-safe Base64 HMAC-SHA1 of the encoded policy under the account's
        // secret key, and the first part is the access key. Qiniu's own service would therefore
        // refuse this token, which only isUploadToken accepts.
        String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        store.uploadTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }
}
