// Stand-in for the app's API server (api.ApiService's backend): its in-memory data.
// Not the real service; tables of JSON rows, sessions, SMS codes, upload tokens and version counters.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class Store {

    /** Rows by table name; a table is named after the `type` the app sends for it (user, question, house_claim...). */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Version counters reported by api/version; a value the app never saw makes it ask the network again. */
    final Map<String, Integer> flags = new LinkedHashMap<>();
    /** Session token -> user id. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** Phone -> last code sent: {type, code, expire}. */
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    /** Order type -> how it is priced and fulfilled once paid; areas add their own kinds. */
    final Map<String, OrderKind> orderKinds = new HashMap<>();

    public interface OrderKind {
        /** Checks the order and returns the amount to pay; throws Fail when it cannot be made. */
        BigDecimal price(JsonObject order, Req r);

        /** Delivers what was paid for. */
        void fulfil(JsonObject order);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /**
     * Stores a row, giving it the next id and a ctime unless it has them; returns the row. Second-hand and
     * rental houses take their ids from one sequence, since the app names a house by its id alone.
     */
    public JsonObject insert(String table, JsonObject row) {
        String sequence = table.equals("house_rent") ? "house_second" : table;
        int last = lastIds.containsKey(sequence) ? lastIds.get(sequence) : 0;
        if (!row.has("id")) {
            row.addProperty("id", last + 1);
        }
        lastIds.put(sequence, Math.max(last, row.get("id").getAsInt()));
        if (!row.has("ctime")) {
            row.addProperty("ctime", now());
        }
        rows(table).add(row);
        return row;
    }

    public JsonObject get(String table, int id) {
        for (JsonObject row : rows(table)) {
            if (row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    public JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonObject row : rows(table)) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** Rows passing the test, newest (highest id) first. */
    public List<JsonObject> select(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        out.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return out;
    }

    public void delete(String table, JsonObject row) {
        rows(table).remove(row);
    }

    /** Loads seed data: "flags" gives version counters, every other key a table of rows. */
    public void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("flags")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    flags.put(f.getKey(), f.getValue().getAsInt());
                }
            } else {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    insert(e.getKey(), row.getAsJsonObject().deepCopy());
                }
            }
        }
    }

    // ---- version counters

    public int flag(String name) {
        return flags.containsKey(name) ? flags.get(name) : 1;
    }

    public void bump(String name) {
        flags.put(name, flag(name) + 1);
    }

    // ---- paging

    /**
     * One page of rows already in display order: without min_id the first `limit` rows, with min_id the rows
     * after the row of that id (or, when it is gone, those with a smaller id). No limit means all rows.
     * Result: {items, min_id (id of the last row given, the next cursor), version}.
     */
    public static JsonObject page(List<JsonObject> rows, Req r, int version) {
        Integer minId = r.integer("min_id");
        Integer limit = r.integer("limit");
        int from = 0;
        if (minId != null) {
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (id(rows.get(i)) == minId) {
                    from = i + 1;
                    break;
                }
            }
            if (from == rows.size()) {
                for (int i = 0; i < rows.size(); i++) {
                    if (id(rows.get(i)) < minId) {
                        from = i;
                        break;
                    }
                }
            }
        }
        int to = limit == null ? rows.size() : Math.min(rows.size(), from + limit);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("min_id", to > from ? id(rows.get(to - 1)) : (minId == null ? 0 : minId));
        data.addProperty("version", version);
        return data;
    }

    // ---- records that many areas write

    /** Whether the user has a follow/agree/favorite record on the target: 1 or 0, as the app's flags are. */
    public int has(String domain, int uid, String type, int tid) {
        return find(domain, row -> num(row, "uid") == uid && type.equals(str(row, "type")) && num(row, "tid") == tid) == null ? 0 : 1;
    }

    /** Changes the user's points and writes the ledger row (balance after the change). */
    public void addPoints(int uid, int amount, String type, String remark) {
        JsonObject user = get("user", uid);
        int balance = num(user, "points") + amount;
        user.addProperty("points", balance);
        JsonObject item = new JsonObject();
        item.addProperty("uid", uid);
        item.addProperty("type", type);
        item.addProperty("amount", Math.abs(amount));
        item.addProperty("balance", balance);
        item.addProperty("remark", remark);
        insert("point", item);
    }

    /** Adds to the user's income and writes the ledger row. */
    public void addIncome(int uid, BigDecimal amount, String type, String typeLabel) {
        JsonObject user = get("user", uid);
        if (user == null) {
            return;
        }
        user.addProperty("income", money(user, "income").add(amount));
        JsonObject item = new JsonObject();
        item.addProperty("uid", uid);
        item.addProperty("type", type);
        item.addProperty("type_t", typeLabel);
        item.addProperty("amount", text(amount));
        insert("income", item);
    }

    /** Adds the author's nickname and avatar to a row that has a uid, as list rows show them. */
    public JsonObject withUser(JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject user = get("user", num(row, "uid"));
        out.addProperty("user_nickname", user == null ? "" : str(user, "nickname"));
        out.addProperty("user_avatar", user == null ? "" : str(user, "avatar"));
        out.addProperty("user_sup", user == null ? "" : str(user, "sup"));
        return out;
    }

    // ---- small helpers

    /** Sorts rows by a numeric field as the app asks for it ("agree_count-desc", "sale_price-asc"); ties keep their order. */
    public static void sortBy(List<JsonObject> rows, String orderby) {
        if (orderby == null || orderby.isEmpty()) {
            return;
        }
        int dash = orderby.lastIndexOf('-');
        String key = dash < 0 ? orderby : orderby.substring(0, dash);
        Comparator<JsonObject> order = Comparator.comparing(row -> money(row, key));
        rows.sort(orderby.endsWith("-desc") ? order.reversed() : order);
    }

    /** A detail result: the record under "data" and the version the app keeps ({data: {...}, version: n}). */
    public static JsonObject detail(JsonObject data, int version) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("version", version);
        return result;
    }

    /** Contact data not paid for yet: a phone keeps its first 3 and last 4 digits, other text its first character. */
    public static String mask(String s) {
        if (s.length() >= 7 && s.matches("[0-9]+")) {
            return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
        }
        return s.isEmpty() ? s : s.charAt(0) + "**";
    }

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    public static int num(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static BigDecimal money(JsonObject row, String key) {
        String s = str(row, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Money as the app shows it: two decimals. */
    public static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds delta to an int field (not below 0). */
    public static void count(JsonObject row, String key, int delta) {
        if (row != null) {
            row.addProperty(key, Math.max(0, num(row, key) + delta));
        }
    }
}
