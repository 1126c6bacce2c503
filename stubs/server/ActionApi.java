// Stand-in for the app's API server (api.ApiService's backend): what many screens share. Not the real service.
// Follow/agree/favorite records and their undo, comments and replies, complaints; targets' counts follow them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

class ActionApi {

    private static final List<String> DOMAINS = Arrays.asList("follow", "agree", "favorite");

    private final ApiServer server;
    private final Store store;

    ActionApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("POST api/{domain}", this::addRecord);
        server.on("DELETE api/{domain}/{id}", this::deleteRecord);
        server.on("GET api/comment", this::getComments);
        server.on("GET api/comment/{id}", this::getComment);
        server.on("POST api/comment", this::publishComment);
        server.on("POST api/complaint", this::submitComplaint);
    }

    private static String domain(Req r) {
        String domain = r.path.get("domain");
        if (!DOMAINS.contains(domain)) {
            throw new Fail("接口不存在");
        }
        return domain;
    }

    /** The record's type; a subject's screen sends special_fwth, and a subject is a topic row, so its record is a topic's. */
    private static String type(Req r) {
        String type = r.need("type");
        return type.equals("special_fwth") ? "topic" : type;
    }

    /** The target's table is named by the type (question, user, answer, house_claim...); its count is domain_count. */
    private void countOn(String domain, JsonObject record, int delta) {
        Store.count(store.get(Store.str(record, "type"), Store.num(record, "tid")), domain + "_count", delta);
    }

    /** follow/agree/favorite (type, tid): stored once per caller; the target's count goes up. */
    private JsonElement addRecord(Req r) {
        String domain = domain(r);
        int uid = r.callerId();
        String type = type(r);
        int tid = r.num("tid", 0);
        if (store.has(domain, uid, type, tid) == 0) {
            JsonObject record = new JsonObject();
            record.addProperty("uid", uid);
            record.addProperty("type", type);
            record.addProperty("tid", tid);
            countOn(domain, store.insert(domain, record), 1);
        }
        return new JsonObject();
    }

    /** Undo: api/{domain}/0 with type and tid, or api/{domain}/{record id}; only the caller's own record. */
    private JsonElement deleteRecord(Req r) {
        String domain = domain(r);
        int uid = r.callerId();
        int id = r.pathInt("id");
        JsonObject record;
        if (id == 0) {
            String type = type(r);
            int tid = r.num("tid", 0);
            record = store.find(domain, row -> Store.num(row, "uid") == uid && type.equals(Store.str(row, "type")) && Store.num(row, "tid") == tid);
        } else {
            record = store.find(domain, row -> Store.id(row) == id && Store.num(row, "uid") == uid);
        }
        if (record != null) {
            store.delete(domain, record);
            countOn(domain, record, -1);
        }
        return new JsonObject();
    }

    private JsonObject comment(JsonObject row, int caller) {
        JsonObject out = store.withUser(row);
        out.addProperty("is_agree", store.has("agree", caller, "comment", Store.id(row)));
        return out;
    }

    /** Replies of comment pid, or the top-level comments on (type, tid), newest first or by agree count. */
    private JsonElement getComments(Req r) {
        int caller = r.callerId();
        List<JsonObject> rows;
        if (r.str("pid") != null) {
            int pid = r.num("pid", 0);
            rows = store.select("comment", row -> Store.num(row, "pid") == pid);
        } else {
            String type = r.need("type");
            int tid = r.num("tid", 0);
            rows = store.select("comment", row -> Store.num(row, "pid") == 0 && type.equals(Store.str(row, "type")) && Store.num(row, "tid") == tid);
            if ("agree_count-desc".equals(r.str("orderby"))) {
                rows.sort((a, b) -> Integer.compare(Store.num(b, "agree_count"), Store.num(a, "agree_count")));
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, comment(rows.get(i), caller));
        }
        return Store.page(rows, r, 0);
    }

    private JsonElement getComment(Req r) {
        JsonObject row = store.get("comment", r.pathInt("id"));
        if (row == null) {
            throw new Fail("评论不存在");
        }
        JsonObject result = new JsonObject();
        result.add("data", comment(row, r.callerId()));
        return result;
    }

    /** A comment on (type, tid) when pid is 0, else a reply to comment pid; the target's or parent's count goes up. */
    private JsonElement publishComment(Req r) {
        String type = r.need("type");
        int pid = r.num("pid", 0);
        JsonObject parent = pid == 0 ? null : store.get("comment", pid);
        if (pid != 0 && parent == null) {
            throw new Fail("评论不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", r.callerId());
        row.addProperty("type", type);
        row.addProperty("tid", r.num("tid", 0));
        row.addProperty("pid", pid);
        row.addProperty("content", r.need("content"));
        row.addProperty("agree_count", 0);
        row.addProperty("reply_count", 0);
        store.insert("comment", row);
        if (parent == null) {
            Store.count(store.get(type, Store.num(row, "tid")), "comment_count", 1);
        } else {
            Store.count(parent, "reply_count", 1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(row));
        result.addProperty("ctime", Store.num(row, "ctime"));
        result.addProperty("content", Store.str(row, "content"));
        return result;
    }

    /** A complaint with every field sent (type, tid, content, one 0/1 field per reason); the target's complaint_count goes up. */
    private JsonElement submitComplaint(Req r) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (!p.getKey().equals("token")) {
                row.addProperty(p.getKey(), p.getValue());
            }
        }
        row.addProperty("uid", r.callerId());
        store.insert("complaint", row);
        Store.count(store.get(r.need("type"), r.num("tid", 0)), "complaint_count", 1);
        return new JsonObject();
    }
}
