// Stand-in for the app's API server (api.ApiService's backend): the House tab. Not the real service.
// Second-hand and rented houses with the search options' filters, communities, owner verifications, house claims
// and viewing reports (contact data shown only after the caller spent points on it, see PayApi), houses users publish.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class HouseApi {

    /** Filter keys the house lists take; each value is one option code or several joined by "|" (any of them). */
    private static final List<String> FILTERS = Arrays.asList("discounty", "busitrict", "sale_price", "bedroom_number",
            "orientation", "floorage", "tag", "floor_type", "elevator", "type");
    private static final List<String> TAGS = Arrays.asList("five_years", "two_years", "owner", "subway", "wm", "urgent_sale", "new");
    /** Labels of the claimer's role (user_type 1..5). */
    private static final String[] USER_TYPES = {"", "业主", "其他", "经纪人", "房东", "室友"};

    private final ApiServer server;
    private final Store store;

    HouseApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("GET api/cz/house/second", r -> getHouses(r, "house_second"));
        server.on("GET api/cz/house/rent", r -> getHouses(r, "house_rent"));
        server.on("GET api/cz/house/second/{id}", r -> getHouseDetail(r, "house_second"));
        server.on("GET api/cz/house/rent/{id}", r -> getHouseDetail(r, "house_rent"));
        server.on("POST api/cz/house/{domain}", this::postHouse);
        server.on("GET api/cz/house/search/options", this::getSearchOptions);
        server.on("GET api/cz/house/search", this::searchHouses);
        server.on("GET api/community", this::getPlots);
        server.on("GET api/community/{id}", this::getPlotDetail);
        server.on("GET api/auth", this::getOwnerIdentifications);
        server.on("POST api/auth", this::submitAuth);
        server.on("GET api/cz/house/claim", r -> getEntries(r, "house_claim"));
        server.on("GET api/cz/house/report", r -> getEntries(r, "house_report"));
        server.on("GET api/cz/house/claim/{id}", r -> getEntryDetail(r, "house_claim"));
        server.on("GET api/cz/house/report/{id}", r -> getEntryDetail(r, "house_report"));
        server.on("POST api/cz/house/claim", this::submitHouseClaim);
        server.on("POST api/cz/house/report", this::submitHouseReport);
    }

    private static String priceKey(String table) {
        return table.equals("house_rent") ? "rent_price" : "sale_price";
    }

    // ---- houses

    /** A range code "min-max" (either end may be left out) or one exact value. */
    private static boolean inRange(BigDecimal value, String code) {
        int dash = code.indexOf('-');
        if (dash < 0) {
            return value.compareTo(new BigDecimal(code)) == 0;
        }
        String min = code.substring(0, dash);
        String max = code.substring(dash + 1);
        return (min.isEmpty() || value.compareTo(new BigDecimal(min)) >= 0) && (max.isEmpty() || value.compareTo(new BigDecimal(max)) < 0);
    }

    /** Whether the house fits one option code of the filter key (the codes getSearchOptions hands out). */
    private static boolean fits(JsonObject house, String table, String key, String code) {
        switch (key) {
            case "discounty":
                return Store.num(house, "discounty_id") == Integer.parseInt(code);
            case "busitrict":
                return Store.num(house, "busitrict_id") == Integer.parseInt(code);
            case "sale_price":
                return inRange(Store.money(house, priceKey(table)), code);
            case "bedroom_number":
            case "floorage":
                return inRange(Store.money(house, key), code);
            case "orientation":
                return Store.num(house, "is_orientation_" + code) == 1;
            case "tag":
                return Store.num(house, "is_tag_" + code) == 1;
            case "elevator":
                return Store.num(house, "is_elevator") == Integer.parseInt(code);
            default:
                return Store.str(house, key).equals(code);
        }
    }

    private static boolean fitsAll(JsonObject house, String table, Req r) {
        for (String key : FILTERS) {
            String value = r.str(key);
            if (value == null || value.isEmpty()) {
                continue;
            }
            boolean any = false;
            for (String code : value.split("\\|")) {
                any = any || fits(house, table, key, code);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** A house as lists show it: community and business area names, live report/claim counts. */
    JsonObject houseRow(JsonObject house, String table) {
        JsonObject out = house.deepCopy();
        int id = Store.id(house);
        JsonObject community = store.get("community", Store.num(house, "community_id"));
        JsonObject area = store.get("district", Store.num(house, "busitrict_id"));
        out.addProperty("community_name", Store.str(community, "name"));
        out.addProperty("busitrict_name", Store.str(area, "name"));
        out.addProperty("district_sub", Store.str(area, "name"));
        out.addProperty("report_count", store.select("house_report", e -> Store.num(e, "house_id") == id && table.equals(Store.str(e, "type"))).size());
        out.addProperty("claim_count", store.select("house_claim", e -> Store.num(e, "house_id") == id && table.equals(Store.str(e, "type"))).size());
        if (table.equals("house_second") && Store.money(house, "floorage").signum() > 0) {
            out.addProperty("unit_price", Store.money(house, "sale_price").multiply(new BigDecimal(10000))
                    .divide(Store.money(house, "floorage"), 0, RoundingMode.HALF_UP).intValue());
        }
        return out;
    }

    /** Second-hand or rented houses: pinned ones (is_sticky 1), or by city, keyword sk, every filter and orderby. */
    private JsonElement getHouses(Req r, String table) {
        String city = r.str("city") == null ? "" : r.str("city");
        String sk = r.str("sk") == null ? "" : r.str("sk");
        int sticky = r.num("is_sticky", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject house : store.select(table, h -> (city.isEmpty() || city.equals(Store.str(h, "city")))
                && (sticky == 0 || Store.num(h, "is_sticky") == 1) && fitsAll(h, table, r))) {
            JsonObject row = houseRow(house, table);
            if (Store.str(row, "title").contains(sk) || Store.str(row, "community_name").contains(sk) || Store.str(row, "address").contains(sk)) {
                rows.add(row);
            }
        }
        String orderby = r.str("orderby");
        Store.sortBy(rows, orderby == null ? null : orderby.split("\\|")[0]);
        return Store.page(rows, r, 0);
    }

    /** The latest top-level comments on a target, with the caller's agree flag. */
    private JsonArray latestComments(String type, int tid, int caller) {
        JsonArray out = new JsonArray();
        for (JsonObject comment : store.select("comment", c -> Store.num(c, "pid") == 0 && type.equals(Store.str(c, "type")) && Store.num(c, "tid") == tid)) {
            if (out.size() == 3) {
                break;
            }
            JsonObject row = store.withUser(comment);
            row.addProperty("is_agree", store.has("agree", caller, "comment", Store.id(comment)));
            out.add(row);
        }
        return out;
    }

    /** A house with its data sources, price changes, reports, claims and latest comments; each view is counted. */
    private JsonElement getHouseDetail(Req r, String table) {
        int caller = r.callerId();
        JsonObject house = store.get(table, r.pathInt("id"));
        if (house == null) {
            throw new Fail("房源不存在");
        }
        int id = Store.id(house);
        Store.count(house, "view_count", 1);
        JsonObject data = houseRow(house, table);
        for (String tag : TAGS) {
            data.addProperty("tag_" + tag, Store.num(house, "is_tag_" + tag));
        }
        data.addProperty("is_favorite", store.has("favorite", caller, table, id));
        data.addProperty("community", String.valueOf(Store.num(house, "community_id")));
        data.addProperty("decoration\u00a0", Store.str(house, "decoration"));
        JsonObject result = Store.detail(data, 0);
        JsonArray sources = new JsonArray();
        for (JsonObject source : store.select("house_source", s -> Store.num(s, "house_id") == id && table.equals(Store.str(s, "type")))) {
            sources.add(source);
        }
        JsonArray prices = new JsonArray();
        for (JsonObject price : store.select("house_price", p -> Store.num(p, "house_id") == id && table.equals(Store.str(p, "type")))) {
            prices.add(price);
        }
        JsonArray reports = new JsonArray();
        for (JsonObject report : store.select("house_report", e -> Store.num(e, "house_id") == id && table.equals(Store.str(e, "type")))) {
            reports.add(entryRow(report, "house_report", caller));
        }
        JsonArray claims = new JsonArray();
        for (JsonObject claim : store.select("house_claim", e -> Store.num(e, "house_id") == id && table.equals(Store.str(e, "type")))) {
            claims.add(entryRow(claim, "house_claim", caller));
        }
        result.add("house_source_list", sources);
        result.add("house_price_list", prices);
        result.add("house_report_list", reports);
        result.add("house_claim_list", claims);
        result.add("comment_list", latestComments(table, id, caller));
        return result;
    }

    /**
     * A house the caller puts up for sale (domain second, sale_price in 万) or for rent (rent, rent_price a month) in a
     * community; the caller's owner claim on it comes with it, so it shows among the caller's houses.
     */
    private JsonElement postHouse(Req r) {
        JsonObject user = r.user();
        String domain = r.path.get("domain");
        if (!domain.equals("second") && !domain.equals("rent")) {
            throw new Fail("接口不存在");
        }
        String table = "house_" + domain;
        JsonObject community = store.get("community", Integer.parseInt(r.need("community")));
        if (community == null) {
            throw new Fail("小区不存在");
        }
        String address = r.need("address");
        String price = r.str(priceKey(table));
        if (price == null || price.isEmpty() || new BigDecimal(price).signum() <= 0) {
            throw new Fail("价格必须大于0");
        }
        String phone = r.need("owner_phone");
        String pics = r.str("pics") == null ? "" : r.str("pics");
        JsonObject area = store.get("district", Store.num(community, "busitrict_id"));
        JsonObject house = new JsonObject();
        house.addProperty("uid", Store.id(user));
        house.addProperty("city", Store.str(community, "city"));
        house.addProperty("community_id", Store.id(community));
        house.addProperty("discounty_id", Store.num(area, "pid"));
        house.addProperty("busitrict_id", Store.num(community, "busitrict_id"));
        house.addProperty("title", Store.str(community, "name") + " " + address);
        house.addProperty("address", address);
        house.addProperty("introduction", r.str("introduction") == null ? "" : r.str("introduction"));
        house.addProperty(priceKey(table), new BigDecimal(price));
        house.addProperty("owner_phone", phone);
        house.addProperty("pics", pics);
        house.addProperty("cover", pics.split("\\|")[0]);
        house.addProperty("state", r.num("state", 0));
        house.addProperty("is_personal", 1);
        house.addProperty("is_tag_owner", 1);
        house.addProperty("view_count", 0);
        house.addProperty("comment_count", 0);
        store.insert(table, house);
        JsonObject claim = new JsonObject();
        claim.addProperty("uid", Store.id(user));
        claim.addProperty("user_type", 1);
        claim.addProperty("type", table);
        claim.addProperty("house_id", Store.id(house));
        claim.addProperty("address", address);
        claim.addProperty("phone", phone);
        claim.addProperty("owner", Store.str(user, "nickname"));
        claim.addProperty("permission", 1);
        claim.addProperty("advantage", Store.str(house, "introduction"));
        newEntry("house_claim", claim);
        store.bump("house_index_statistics");
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(house));
        return result;
    }

    private static JsonArray options(JsonObject data, String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The city's districts with their business areas, and the option lists (name, code) of the house type's filters. */
    private JsonElement getSearchOptions(Req r) {
        String city = r.str("city_id") == null ? "" : r.str("city_id");
        String type = r.need("type");
        JsonObject list = new JsonObject();
        JsonArray districts = options(list, "district_list");
        List<JsonObject> all = store.select("district", d -> city.isEmpty() || city.equals(Store.str(d, "city")));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject district = all.get(i);
            if (Store.num(district, "pid") != 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(Store.id(district)));
            item.addProperty("name", Store.str(district, "name"));
            JsonArray areas = new JsonArray();
            for (int j = all.size() - 1; j >= 0; j--) {
                if (Store.num(all.get(j), "pid") == Store.id(district)) {
                    JsonObject area = new JsonObject();
                    area.addProperty("id", String.valueOf(Store.id(all.get(j))));
                    area.addProperty("name", Store.str(all.get(j), "name"));
                    areas.add(area);
                }
            }
            item.add("clist", areas);
            districts.add(item);
        }
        List<JsonObject> rows = store.select("house_option", o -> Arrays.asList(Store.str(o, "types").split("\\|")).contains(type));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject option = new JsonObject();
            option.addProperty("name", Store.str(rows.get(i), "name"));
            option.addProperty("code", Store.str(rows.get(i), "code"));
            options(list, type + "_" + Store.str(rows.get(i), "key")).add(option);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    // ---- communities

    /** A community with live counts of its houses, claims and reports and of the points questions asked about it. */
    private JsonObject communityRow(JsonObject community) {
        JsonObject out = community.deepCopy();
        int id = Store.id(community);
        List<Integer> second = new ArrayList<>();
        List<Integer> rent = new ArrayList<>();
        for (JsonObject house : store.select("house_second", h -> Store.num(h, "community_id") == id)) {
            second.add(Store.id(house));
        }
        for (JsonObject house : store.select("house_rent", h -> Store.num(h, "community_id") == id)) {
            rent.add(Store.id(house));
        }
        out.addProperty("busitrict_name", Store.str(store.get("district", Store.num(community, "busitrict_id")), "name"));
        out.addProperty("house_second_count", second.size());
        out.addProperty("house_rent_count", rent.size());
        for (String table : Arrays.asList("house_claim", "house_report")) {
            out.addProperty(table + "_count", store.select(table, e -> Store.str(e, "type").equals("house_second")
                    ? second.contains(Store.num(e, "house_id")) : rent.contains(Store.num(e, "house_id"))).size());
        }
        out.addProperty("question_count", store.select("question", q -> "community".equals(Store.str(q, "target_type"))
                && Store.num(q, "target_id") == id).size());
        return out;
    }

    private List<JsonObject> communities(Req r) {
        String city = r.str("city") == null ? "" : r.str("city");
        String sk = r.str("sk") == null ? "" : r.str("sk");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject community : store.select("community", c -> (city.isEmpty() || city.equals(Store.str(c, "city")))
                && Store.str(c, "name").contains(sk))) {
            rows.add(communityRow(community));
        }
        return rows;
    }

    /** House search: the communities whose name has the keyword, with live counts of each kind. */
    private JsonElement searchHouses(Req r) {
        return Store.page(communities(r), r, 0);
    }

    /** Community name search in the city. */
    private JsonElement getPlots(Req r) {
        return Store.page(communities(r), r, 0);
    }

    private JsonElement getPlotDetail(Req r) {
        JsonObject community = store.get("community", r.pathInt("id"));
        if (community == null) {
            throw new Fail("小区不存在");
        }
        JsonObject data = communityRow(community);
        data.addProperty("is_follow", store.has("follow", r.callerId(), "community", Store.id(community)));
        return Store.detail(data, 0);
    }

    /** The caller's owner verifications for the community (state -1 rejected, 0 in review, 1 passed). */
    private JsonElement getOwnerIdentifications(Req r) {
        int uid = Store.id(r.user());
        int communityId = r.num("community_id", 0);
        String type = r.str("type") == null ? "owner" : r.str("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject auth : store.select("auth", a -> Store.num(a, "uid") == uid && Store.num(a, "community_id") == communityId
                && type.equals(Store.str(a, "type")))) {
            JsonObject row = auth.deepCopy();
            row.addProperty("community_name", Store.str(store.get("community", communityId), "name"));
            rows.add(row);
        }
        return Store.page(rows, r, 0);
    }

    /** An owner verification waiting for review (state 0). */
    private JsonElement submitAuth(Req r) {
        JsonObject community = store.get("community", r.num("community_id", 0));
        if (community == null) {
            throw new Fail("请选择小区");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("uid", Store.id(r.user()));
        auth.addProperty("type", r.need("type"));
        auth.addProperty("community_id", Store.id(community));
        auth.addProperty("address", r.need("address"));
        auth.addProperty("event_time", r.num("event_time", 0));
        auth.addProperty("pics", r.str("pics") == null ? "" : r.str("pics"));
        auth.addProperty("state", 0);
        store.insert("auth", auth);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(auth));
        return result;
    }

    // ---- claims and reports

    /** The house an entry is about, by its type and address (the app sends no house id). */
    private JsonObject matchHouse(String type, String address) {
        return store.find(type, h -> !Store.str(h, "address").isEmpty()
                && (address.contains(Store.str(h, "address")) || Store.str(h, "address").contains(address)));
    }

    private JsonObject houseOf(JsonObject entry) {
        return store.get(Store.str(entry, "type"), Store.num(entry, "house_id"));
    }

    /** The house's fields under house_* (the address as shown stands in for the title when no house matched). */
    private JsonObject withHouse(JsonObject row, JsonObject entry) {
        JsonObject house = houseOf(entry);
        JsonObject shown = house == null ? null : houseRow(house, Store.str(entry, "type"));
        row.addProperty("house_title", house == null ? Store.str(row, "address") : Store.str(shown, "title"));
        row.addProperty("house_cover", Store.str(shown, "cover"));
        row.addProperty("house_room_type", Store.str(shown, "room_type"));
        row.addProperty("house_floorage", Store.money(shown, "floorage"));
        row.addProperty("house_orietation", Store.str(shown, "orientation"));
        row.addProperty("community_name", Store.str(shown, "community_name"));
        row.addProperty("house_community_name", Store.str(shown, "community_name"));
        row.addProperty("house_sale_price", Store.num(shown, "sale_price"));
        row.addProperty("house_unit_price", Store.num(shown, "unit_price"));
        row.addProperty("house_rent_price", Store.num(shown, "rent_price"));
        row.addProperty("house_pay_type", Store.str(shown, "pay_type"));
        for (String tag : TAGS) {
            row.addProperty("tag_" + tag, Store.num(shown, "is_tag_" + tag));
        }
        return row;
    }

    /** Whether the caller may see the entry's contact data: its author, or after spending points on it. */
    private boolean unlocked(String table, JsonObject entry, int caller) {
        return caller != 0 && (Store.num(entry, "uid") == caller || store.has("unlock", caller, table, Store.id(entry)) == 1);
    }

    /**
     * A claim (table house_claim) or report (house_report) as lists show it: author, house, counts; a claim's phone and
     * owner, a report's address and owner masked until the caller paid for them.
     */
    JsonObject entryRow(JsonObject entry, String table, int caller) {
        JsonObject row = store.withUser(entry);
        if (!unlocked(table, entry, caller)) {
            for (String key : table.equals("house_claim") ? Arrays.asList("phone", "owner") : Arrays.asList("address", "owner")) {
                row.addProperty(key, Store.mask(Store.str(entry, key)));
            }
        }
        row.addProperty("user_type_t", USER_TYPES[Math.max(0, Math.min(5, Store.num(entry, "user_type")))]);
        return withHouse(row, entry);
    }

    /** api/cz/house/claim or report: one user's entries (uid) or the pinned / a house's / the city's entries. */
    private JsonElement getEntries(Req r, String table) {
        int caller = r.callerId();
        Integer uid = r.integer("uid");
        Integer houseId = r.integer("house_id");
        String city = r.str("city") == null ? "" : r.str("city");
        int sticky = r.num("is_sticky", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : store.select(table, e -> uid != null ? Store.num(e, "uid") == uid
                : (houseId == null || Store.num(e, "house_id") == houseId) && (sticky == 0 || Store.num(e, "is_sticky") == 1)
                && (city.isEmpty() || city.equals(Store.str(houseOf(e), "city"))))) {
            rows.add(entryRow(entry, table, caller));
        }
        return Store.page(rows, r, table.equals("house_claim") ? store.flag("house_index_claim") : store.flag("house_index_report"));
    }

    /**
     * A claim or report with the caller's flags; is_point 0 and the contact data masked until the caller spent
     * point_amount points on it (api/point/order). Also the caller's points and the latest comments; views are counted.
     */
    private JsonElement getEntryDetail(Req r, String table) {
        int caller = r.callerId();
        JsonObject entry = store.get(table, r.pathInt("id"));
        if (entry == null) {
            throw new Fail("内容不存在");
        }
        int id = Store.id(entry);
        Store.count(entry, "view_count", 1);
        JsonObject data = entryRow(entry, table, caller);
        int cost = Store.num(entry, "point_cost");
        int isPoint = unlocked(table, entry, caller) ? 1 : 0;
        data.addProperty("is_follow", store.has("follow", caller, "user", Store.num(entry, "uid")));
        data.addProperty("is_agree", store.has("agree", caller, table, id));
        data.addProperty("is_favorite", store.has("favorite", caller, table, id));
        data.addProperty("is_point", isPoint);
        data.addProperty("point_op", isPoint == 1 ? "已查看" : "消耗" + cost + "积分查看");
        int points = Store.num(store.get("user", caller), "points");
        JsonObject result = Store.detail(data, 0);
        result.add("comment_list", latestComments(table, id, caller));
        result.addProperty("balance", points);
        result.addProperty("point_amount", cost);
        result.addProperty("is_enough_point", points >= cost);
        return result;
    }

    /** Stores a claim or report with its counts and the points it costs to see its contact data. */
    private JsonObject newEntry(String table, JsonObject entry) {
        JsonObject cost = store.find("config", row -> "house_point_cost".equals(Store.str(row, "name")));
        entry.addProperty("point_cost", cost == null ? 0 : Store.num(cost, "content"));
        entry.addProperty("is_sticky", 0);
        for (String count : Arrays.asList("view_count", "comment_count", "agree_count", "favorite_count", "point_count", "complaint_count")) {
            entry.addProperty(count, 0);
        }
        store.insert(table, entry);
        store.bump(table.equals("house_claim") ? "house_index_claim" : "house_index_report");
        return entry;
    }

    private static String houseType(Req r) {
        String type = r.need("type");
        if (!type.equals("house_second") && !type.equals("house_rent")) {
            throw new Fail("房源类型错误");
        }
        return type;
    }

    /** A claim by the caller (owner, broker, landlord...) on the house at the address (a broker's claim comes without one). */
    private JsonElement submitHouseClaim(Req r) {
        String type = houseType(r);
        String address = r.str("address") == null ? "" : r.str("address");
        JsonObject house = address.isEmpty() ? null : matchHouse(type, address);
        JsonObject claim = new JsonObject();
        claim.addProperty("uid", Store.id(r.user()));
        claim.addProperty("user_type", r.num("user_type", 0));
        claim.addProperty("type", type);
        claim.addProperty("house_id", house == null ? 0 : Store.id(house));
        claim.addProperty("address", address);
        claim.addProperty("phone", r.need("phone"));
        claim.addProperty("owner", r.str("owner") == null ? "" : r.str("owner"));
        claim.addProperty("permission", r.num("permission", 0));
        claim.addProperty("advantage", r.need("advantage"));
        claim.addProperty("disadvantage", r.str("disadvantage") == null ? "" : r.str("disadvantage"));
        claim.addProperty("remark", r.str("remark") == null ? "" : r.str("remark"));
        claim.addProperty("agent_code", r.str("agent_code") == null ? "" : r.str("agent_code"));
        newEntry("house_claim", claim);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(claim));
        return result;
    }

    /** A viewing report by the caller on the house at the address; see_time arrives in milliseconds. */
    private JsonElement submitHouseReport(Req r) {
        String type = houseType(r);
        String address = r.need("address");
        JsonObject house = matchHouse(type, address);
        JsonObject report = new JsonObject();
        report.addProperty("uid", Store.id(r.user()));
        report.addProperty("type", type);
        report.addProperty("house_id", house == null ? 0 : Store.id(house));
        report.addProperty("see_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(r.need("see_time")))));
        report.addProperty("address", address);
        report.addProperty("owner", r.need("owner"));
        report.addProperty("permission", r.num("permission", 0));
        report.addProperty("advantage", r.need("advantage"));
        report.addProperty("disadvantage", r.need("disadvantage"));
        report.addProperty("buy_will", r.num("buy_will", 0));
        newEntry("house_report", report);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(report));
        return result;
    }
}
