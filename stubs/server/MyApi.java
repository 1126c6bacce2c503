// Stand-in for the app's API server (api.ApiService's backend): the My tab. Not the real service.
// The caller's ledgers (points, credit, income), the gift catalogue, messages, and follow/favorite lists joined
// with what they point at (records written by ActionApi, removed with api/{domain}/{id}).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MyApi {

    private final ApiServer server;
    private final Store store;
    /** House rows as the House tab shows them (for favorites of houses, claims and reports). */
    private final HouseApi houses;

    MyApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
        this.houses = new HouseApi(server);
    }

    void routes() {
        server.on("GET api/point", r -> getLedger(r, "point"));
        server.on("GET api/credit/record", r -> getLedger(r, "credit"));
        server.on("GET api/income", r -> getLedger(r, "income"));
        server.on("GET api/loan/application", r -> getLedger(r, "loan_application"));
        server.on("GET api/point/gift", this::getGifts);
        server.on("GET api/message", this::getMessages);
        server.on("GET api/follow", this::getFollowList);
        server.on("GET api/favorite", this::getFavorites);
    }

    /** The caller's rows of a ledger (point, credit, income) or of their loan applications, newest first. */
    private JsonElement getLedger(Req r, String table) {
        int uid = Store.id(r.user());
        return Store.page(store.select(table, row -> Store.num(row, "uid") == uid), r, 0);
    }

    /** The gift catalogue with the stock left (balance_amount) and the points per gift (point_amount). */
    private JsonElement getGifts(Req r) {
        return Store.page(store.select("point_gift", row -> true), r, 0);
    }

    private JsonObject latest(String type, int uid) {
        JsonObject info = new JsonObject();
        List<JsonObject> rows = store.select("message", m -> type.equals(Store.str(m, "type")) && (Store.num(m, "uid") == uid || Store.num(m, "uid") == 0));
        info.addProperty("title", rows.isEmpty() ? "" : Store.str(rows.get(0), "title"));
        info.addProperty("ctime", rows.isEmpty() ? 0 : Store.num(rows.get(0), "ctime"));
        return info;
    }

    /** The latest system message (to everyone) and the latest notice to the caller. */
    private JsonElement getMessages(Req r) {
        int uid = Store.id(r.user());
        JsonObject result = new JsonObject();
        result.add("system_info", latest("system", uid));
        result.add("notice_info", latest("notice", uid));
        return result;
    }

    /** The user's follows of users, questions and topics (or one of these types), with what they point at. */
    private JsonElement getFollowList(Req r) {
        int uid = r.num("uid", r.callerId());
        List<String> types = r.str("type") == null ? Arrays.asList("user", "question", "topic") : Arrays.asList(r.str("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : store.select("follow", f -> Store.num(f, "uid") == uid && types.contains(Store.str(f, "type")))) {
            JsonObject row = follow.deepCopy();
            JsonObject target = store.get(Store.str(follow, "type"), Store.num(follow, "tid"));
            switch (Store.str(follow, "type")) {
                case "user":
                    row.addProperty("user_avatar", Store.str(target, "avatar"));
                    row.addProperty("user_nickname", Store.str(target, "nickname"));
                    row.addProperty("sup", Store.str(target, "sup"));
                    break;
                case "question":
                    String[] topicIds = Store.str(target, "topic_ids").split(",");
                    row.addProperty("title", Store.str(target, "title"));
                    row.addProperty("topic_name", topicIds[0].isEmpty() ? "" : Store.str(store.get("topic", Integer.parseInt(topicIds[0])), "name"));
                    break;
                default:
                    row.addProperty("cover", Store.str(target, "cover"));
                    row.addProperty("name", Store.str(target, "name"));
                    row.addProperty("description", Store.str(target, "description"));
                    break;
            }
            rows.add(row);
        }
        return Store.page(rows, r, 0);
    }

    /** The user's favorites: knowledge (answers), house (houses, claims, reports) or all, with what they point at. */
    private JsonElement getFavorites(Req r) {
        int uid = r.num("uid", r.callerId());
        int caller = r.callerId();
        List<String> types = "knowledge".equals(r.str("type")) ? Arrays.asList("answer")
                : "house".equals(r.str("type")) ? Arrays.asList("house_second", "house_rent", "house_claim", "house_report")
                : Arrays.asList("answer", "house_second", "house_rent", "house_claim", "house_report");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject favorite : store.select("favorite", f -> Store.num(f, "uid") == uid && types.contains(Store.str(f, "type")))) {
            String type = Store.str(favorite, "type");
            JsonObject target = store.get(type, Store.num(favorite, "tid"));
            JsonObject row = favorite.deepCopy();
            if (target == null) {
                rows.add(row);
                continue;
            }
            switch (type) {
                case "answer":
                    JsonObject answer = store.withUser(target);
                    row.addProperty("user_avatar", Store.str(answer, "user_avatar"));
                    row.addProperty("user_nickname", Store.str(answer, "user_nickname"));
                    row.addProperty("title", Store.str(store.get("question", Store.num(target, "question_id")), "title"));
                    row.addProperty("content", Store.str(target, "content"));
                    break;
                case "house_second":
                case "house_rent":
                    JsonObject house = houses.houseRow(target, type);
                    for (String key : Arrays.asList("cover", "title", "sale_price", "rent_price", "floorage", "community_name")) {
                        if (house.has(key)) {
                            row.add(key, house.get(key));
                        }
                    }
                    break;
                default:
                    JsonObject entry = houses.entryRow(target, type, caller);
                    row.addProperty("user_nickname", Store.str(entry, "user_nickname"));
                    row.addProperty("user_avatar", Store.str(entry, "user_avatar"));
                    row.addProperty("phone", Store.str(entry, "phone"));
                    row.addProperty("user_type", Store.str(entry, "user_type_t"));
                    row.addProperty("title", Store.str(entry, "house_title"));
                    row.addProperty("advantage", Store.str(entry, "advantage"));
                    row.addProperty("ctime", Store.num(entry, "ctime"));
                    break;
            }
            rows.add(row);
        }
        return Store.page(rows, r, 0);
    }
}
