// Stand-in for the app's API server (api.ApiService's backend): the Knowledge tab. Not the real service.
// Questions (with topics, or points questions on a community), answers, topics, invitations, feeds, special columns;
// the caller's follow/agree/favorite flags come from ActionApi's records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class KnowledgeApi {

    private final ApiServer server;
    private final Store store;

    KnowledgeApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("GET api/cz/question", this::getQuestions);
        server.on("GET api/cz/question/{domain0}/{domain1}", this::getQuestionsByDomains);
        server.on("GET api/cz/question/{id}", this::getQuestionDetail);
        server.on("POST api/cz/question", this::postQuestion);
        server.on("PUT api/cz/question/{tid}", this::updateQuestionState);
        server.on("GET api/cz/question/invite/create", this::getInvitedUsers);
        server.on("POST api/cz/question/invite", this::inviteUser);
        server.on("GET api/cz/answer", this::getAnswers);
        server.on("GET api/cz/answer/{id}", this::getAnswerDetail);
        server.on("POST api/cz/answer", this::postAnswer);
        server.on("GET api/cz/{domain}", this::getDomainList);
        server.on("GET api/cz/{domain}/{id}", this::getDomainDetail);
        server.on("GET api/cz/topic/user", this::getTopicUsers);
        server.on("POST api/cz/special/column", this::postSpecialColumn);
        server.on("GET api/feed", this::getFeeds);
        server.on("PUT api/feed/{tid}", this::updateFeedState);
    }

    private static List<String> ids(String joined) {
        return joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }

    private static boolean hasTopic(JsonObject question, int topicId) {
        return ids(Store.str(question, "topic_ids")).contains(String.valueOf(topicId));
    }

    /** Questions of the Knowledge tab (points questions about a community live on the community's page). */
    private static boolean knowledge(JsonObject question) {
        return Store.str(question, "target_type").isEmpty();
    }

    private JsonObject question(int id) {
        JsonObject question = store.get("question", id);
        if (question == null) {
            throw new Fail("问题不存在");
        }
        return question;
    }

    /** The asker's name and avatar, or none for an anonymous question. */
    private JsonObject asker(JsonObject question) {
        JsonObject out = store.withUser(question);
        if (Store.num(question, "is_anonymity") == 1) {
            out.addProperty("uid", 0);
            out.addProperty("user_nickname", "匿名用户");
            out.addProperty("user_avatar", "");
            out.addProperty("user_sup", "");
        }
        return out;
    }

    /** The question's most agreed answer (the newest among equals), or null. */
    private JsonObject topAnswer(int questionId) {
        List<JsonObject> answers = store.select("answer", a -> Store.num(a, "question_id") == questionId);
        Store.sortBy(answers, "agree_count-desc");
        return answers.isEmpty() ? null : answers.get(0);
    }

    /** A question as the lists show it: the asker, when it last changed, the caller's follow flag and the most agreed answer. */
    private JsonObject questionRow(JsonObject question, int caller) {
        JsonObject out = asker(question);
        int id = Store.id(question);
        JsonObject top = topAnswer(id);
        out.addProperty("question_id", id);
        out.addProperty("utime", Math.max(Store.num(question, "utime"), Store.num(question, "ctime")));
        out.addProperty("is_follow", store.has("follow", caller, "question", id));
        out.addProperty("answer_content", Store.str(top, "content"));
        out.addProperty("agree_count", Store.num(top, "agree_count"));
        return out;
    }

    private List<JsonObject> rows(List<JsonObject> questions, int caller) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : questions) {
            rows.add(questionRow(question, caller));
        }
        return rows;
    }

    /**
     * api/cz/question by its parameters: points questions on a target (target_type, target_id, is_point), title
     * suggestions (seg), or a topic's questions (topic_id, with is_recommend, is_pay and orderby).
     */
    private JsonElement getQuestions(Req r) {
        int caller = r.callerId();
        List<JsonObject> questions;
        if (r.str("target_type") != null) {
            String type = r.str("target_type");
            int target = r.num("target_id", 0);
            int isPoint = r.num("is_point", 0);
            questions = store.select("question", q -> type.equals(Store.str(q, "target_type")) && Store.num(q, "target_id") == target
                    && Store.num(q, "is_point") == isPoint);
        } else if (r.str("seg") != null) {
            String seg = r.str("seg");
            questions = store.select("question", q -> knowledge(q) && Store.str(q, "title").contains(seg));
        } else {
            Integer topicId = r.integer("topic_id");
            Integer recommend = r.integer("is_recommend");
            Integer pay = r.integer("is_pay");
            questions = store.select("question", q -> knowledge(q) && (topicId == null || hasTopic(q, topicId))
                    && (recommend == null || Store.num(q, "is_recommend") == recommend) && (pay == null || Store.num(q, "is_pay") == pay));
        }
        List<JsonObject> rows = rows(questions, caller);
        Store.sortBy(rows, r.str("orderby"));
        return Store.page(rows, r, 0);
    }

    /**
     * The Q&A lists: recommend/ (pinned questions, by degree or by their best answer's agree count), / (all, or a
     * keyword search with sk) and invite/ (questions the caller was invited to); questions the caller ignored are left out.
     */
    private JsonElement getQuestionsByDomains(Req r) {
        int caller = r.callerId();
        String domain = r.path.get("domain0");
        String sk = r.str("sk") == null ? "" : r.str("sk");
        List<JsonObject> questions = store.select("question", q -> knowledge(q)
                && store.has("ignore", caller, "question", Store.id(q)) == 0
                && (Store.str(q, "title").contains(sk) || Store.str(q, "content").contains(sk))
                && (!domain.equals("recommend") || Store.num(q, "is_recommend") == 1)
                && (!domain.equals("invite") || store.find("invite", i -> Store.num(i, "invite_uid") == caller
                        && Store.num(i, "question_id") == Store.id(q)) != null));
        List<JsonObject> rows = rows(questions, caller);
        Store.sortBy(rows, r.str("orderby"));
        return Store.page(rows, r, 0);
    }

    /** A question with its counts, the caller's follow flag, the paid reward and its topics. */
    private JsonElement getQuestionDetail(Req r) {
        JsonObject question = question(r.pathInt("id"));
        JsonObject data = asker(question);
        data.addProperty("is_follow", store.has("follow", r.callerId(), "question", Store.id(question)));
        data.addProperty("reward_amount", Store.text(Store.money(question, "reward_amount")));
        JsonArray topics = new JsonArray();
        for (String id : ids(Store.str(question, "topic_ids"))) {
            JsonObject topic = store.get("topic", Integer.parseInt(id));
            if (topic != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.id(topic));
                item.addProperty("name", Store.str(topic, "name"));
                topics.add(item);
            }
        }
        JsonObject result = Store.detail(data, 0);
        result.add("topic_list", topics);
        return result;
    }

    /**
     * With target_type: a points question on a community; the offered points leave the asker's balance.
     * Otherwise a question with its topics (topic_ids "1,2").
     */
    private JsonElement postQuestion(Req r) {
        JsonObject user = r.user();
        JsonObject question = new JsonObject();
        question.addProperty("uid", Store.id(user));
        question.addProperty("title", r.need("title"));
        question.addProperty("content", r.str("content") == null ? "" : r.str("content"));
        if (r.str("target_type") != null) {
            String type = r.need("target_type");
            JsonObject target = store.get(type, r.num("target_id", 0));
            if (target == null) {
                throw new Fail("内容不存在");
            }
            int points = r.num("reward_point", 0);
            if (points <= 0) {
                throw new Fail("请输入悬赏积分");
            }
            if (Store.num(user, "points") < points) {
                throw new Fail("积分不足");
            }
            question.addProperty("target_type", type);
            question.addProperty("target_id", Store.id(target));
            question.addProperty("is_point", r.num("is_point", 0));
            question.addProperty("is_anonymity", r.num("is_anonymity", 0));
            question.addProperty("reward_point", points);
            store.insert("question", question);
            store.addPoints(Store.id(user), -points, "consume", "积分提问");
        } else {
            StringBuilder topicIds = new StringBuilder();
            for (String id : ids(r.need("topic_ids"))) {
                if (store.get("topic", Integer.parseInt(id.trim())) != null) {
                    topicIds.append(topicIds.length() == 0 ? "" : ",").append(id.trim());
                }
            }
            if (topicIds.length() == 0) {
                throw new Fail("请至少选择一个话题");
            }
            question.addProperty("topic_ids", topicIds.toString());
            question.addProperty("target_type", "");
            question.addProperty("reward_amount", "0");
            store.insert("question", question);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(question));
        return result;
    }

    /** state -1: the caller ignores the question; it leaves the caller's lists. */
    private JsonElement updateQuestionState(Req r) {
        int uid = Store.id(r.user());
        int tid = Store.id(question(r.pathInt("tid")));
        if (r.num("state", 0) == -1 && store.has("ignore", uid, "question", tid) == 0) {
            JsonObject ignore = new JsonObject();
            ignore.addProperty("uid", uid);
            ignore.addProperty("type", "question");
            ignore.addProperty("tid", tid);
            store.insert("ignore", ignore);
        }
        return new JsonObject();
    }

    /** Users the caller may invite (nickname search sk), is_invite 1 for those already invited to the question. */
    private JsonElement getInvitedUsers(Req r) {
        int caller = r.callerId();
        int questionId = r.num("question_id", 0);
        String sk = r.str("sk") == null ? "" : r.str("sk");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.select("user", u -> Store.id(u) != caller && Store.str(u, "nickname").contains(sk))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.id(u));
            row.addProperty("avatar", Store.str(u, "avatar"));
            row.addProperty("nickname", Store.str(u, "nickname"));
            row.addProperty("sup", Store.str(u, "sup"));
            row.addProperty("is_invite", store.find("invite", i -> Store.num(i, "uid") == caller
                    && Store.num(i, "question_id") == questionId && Store.num(i, "invite_uid") == Store.id(u)) == null ? 0 : 1);
            rows.add(row);
        }
        return Store.page(rows, r, 0);
    }

    /** An invitation to answer: the invitee finds the question under invite/ and gets a notice. */
    private JsonElement inviteUser(Req r) {
        int uid = Store.id(r.user());
        JsonObject question = question(r.num("question_id", 0));
        JsonObject invitee = store.get("user", r.num("invite_uid", 0));
        if (invitee == null || Store.id(invitee) == uid) {
            throw new Fail("不能邀请该用户");
        }
        if (store.find("invite", i -> Store.num(i, "uid") == uid && Store.num(i, "question_id") == Store.id(question)
                && Store.num(i, "invite_uid") == Store.id(invitee)) == null) {
            JsonObject invite = new JsonObject();
            invite.addProperty("uid", uid);
            invite.addProperty("question_id", Store.id(question));
            invite.addProperty("invite_uid", Store.id(invitee));
            store.insert("invite", invite);
            notice(Store.id(invitee), "邀请您回答：" + Store.str(question, "title"));
        }
        return new JsonObject();
    }

    /** A personal notice, shown on the messages screen. */
    private void notice(int uid, String title) {
        JsonObject message = new JsonObject();
        message.addProperty("uid", uid);
        message.addProperty("type", "notice");
        message.addProperty("title", title);
        store.insert("message", message);
    }

    /** A question's answers, newest first or as orderby asks (agree_count-desc, ctime-desc). */
    private JsonElement getAnswers(Req r) {
        int questionId = r.num("question_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject answer : store.select("answer", a -> Store.num(a, "question_id") == questionId)) {
            rows.add(store.withUser(answer));
        }
        Store.sortBy(rows, r.str("orderby"));
        return Store.page(rows, r, 0);
    }

    /** An answer with its question's title and the caller's flags: follows the author, agreed, favorite, tipped. */
    private JsonElement getAnswerDetail(Req r) {
        int caller = r.callerId();
        JsonObject answer = store.get("answer", r.pathInt("id"));
        if (answer == null) {
            throw new Fail("回答不存在");
        }
        int id = Store.id(answer);
        JsonObject data = store.withUser(answer);
        data.addProperty("question_title", Store.str(store.get("question", Store.num(answer, "question_id")), "title"));
        data.addProperty("is_follow", store.has("follow", caller, "user", Store.num(answer, "uid")));
        data.addProperty("is_agree", store.has("agree", caller, "answer", id));
        data.addProperty("is_favorite", store.has("favorite", caller, "answer", id));
        data.addProperty("is_reward", store.find("reward", w -> Store.num(w, "uid") == caller && Store.num(w, "answer_id") == id) == null ? 0 : 1);
        return Store.detail(data, 0);
    }

    /** An answer by the caller: the question's answer_count goes up and the asker gets a notice. */
    private JsonElement postAnswer(Req r) {
        int uid = Store.id(r.user());
        JsonObject question = question(r.num("question_id", 0));
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("question_id", Store.id(question));
        answer.addProperty("content", r.need("content"));
        answer.addProperty("agree_count", 0);
        answer.addProperty("comment_count", 0);
        answer.addProperty("favorite_count", 0);
        answer.addProperty("version", 1);
        store.insert("answer", answer);
        Store.count(question, "answer_count", 1);
        question.addProperty("utime", Store.num(answer, "ctime"));
        if (Store.num(question, "uid") != uid) {
            notice(Store.num(question, "uid"), "您的问题有了新回答：" + Store.str(question, "title"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(answer));
        result.addProperty("uid", uid);
        result.addProperty("content", Store.str(answer, "content"));
        result.addProperty("ctime", Store.num(answer, "ctime"));
        return result;
    }

    /** A topic (or other domain row) with its live question count. */
    private JsonObject topicRow(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("question_count", store.select("question", q -> hasTopic(q, Store.id(row))).size());
        return out;
    }

    /** Rows of the domain's table (topic): by ids ("1,2"), by name (seg or sk) and category (cate). */
    private JsonElement getDomainList(Req r) {
        String domain = r.path.get("domain");
        String text = r.str("seg") != null ? r.str("seg") : r.str("sk") == null ? "" : r.str("sk");
        List<String> ids = r.str("ids") == null ? null : ids(r.str("ids"));
        Integer cate = r.integer("cate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.select(domain, t -> (ids == null || ids.contains(String.valueOf(Store.id(t))))
                && Store.str(t, "name").contains(text) && (cate == null || Store.num(t, "cate") == cate))) {
            rows.add(topicRow(row));
        }
        return Store.page(rows, r, 0);
    }

    /** One row of the domain (a topic) with its parents and the caller's follow flag. */
    private JsonElement getDomainDetail(Req r) {
        String domain = r.path.get("domain");
        JsonObject row = store.get(domain, r.pathInt("id"));
        if (row == null) {
            throw new Fail("内容不存在");
        }
        JsonObject data = topicRow(row);
        data.addProperty("is_follow", store.has("follow", r.callerId(), domain, Store.id(row)));
        JsonArray parents = new JsonArray();
        for (String id : ids(Store.str(row, "parent_ids"))) {
            JsonObject parent = store.get(domain, Integer.parseInt(id));
            if (parent != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.id(parent));
                item.addProperty("name", Store.str(parent, "name"));
                parents.add(item);
            }
        }
        JsonObject result = Store.detail(data, 0);
        result.add("parent_list", parents);
        return result;
    }

    /** Users who answered the topic's questions, with how many answers, ranked by the agrees and comments their answers got. */
    private JsonElement getTopicUsers(Req r) {
        int caller = r.callerId();
        int topicId = r.num("topic_id", 0);
        Map<Integer, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject answer : store.select("answer", a -> hasTopic(store.get("question", Store.num(a, "question_id")), topicId))) {
            int uid = Store.num(answer, "uid");
            JsonObject row = byUser.get(uid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", uid);
                row.addProperty("uid", uid);
                row = store.withUser(row);
                row.addProperty("is_follow", store.has("follow", caller, "user", uid));
                byUser.put(uid, row);
            }
            Store.count(row, "answer_count", 1);
            Store.count(row, "agree_count", Store.num(answer, "agree_count"));
            Store.count(row, "comment_count", Store.num(answer, "comment_count"));
        }
        List<JsonObject> rows = new ArrayList<>(byUser.values());
        rows.sort((a, b) -> Store.num(a, "agree_count") != Store.num(b, "agree_count")
                ? Integer.compare(Store.num(b, "agree_count"), Store.num(a, "agree_count"))
                : Integer.compare(Store.num(b, "comment_count"), Store.num(a, "comment_count")));
        return Store.page(rows, r, 0);
    }

    /** A special column (article) by the caller. */
    private JsonElement postSpecialColumn(Req r) {
        JsonObject column = new JsonObject();
        column.addProperty("uid", Store.id(r.user()));
        column.addProperty("title", r.need("title"));
        column.addProperty("content", r.need("content"));
        column.addProperty("favorite_count", 0);
        column.addProperty("comment_count", 0);
        store.insert("special_column", column);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(column));
        return result;
    }

    /** One feed row per activity record (asked, followed a question, agreed an answer, favorited a column); kept once. */
    private void collectFeeds() {
        for (JsonObject q : store.rows("question")) {
            if (knowledge(q) && Store.num(q, "is_anonymity") == 0) {
                mirror("question", q, "create_question", Store.id(q), 0, 0);
            }
        }
        for (JsonObject f : store.rows("follow")) {
            if (Store.str(f, "type").equals("question")) {
                mirror("follow", f, "follow_question", Store.num(f, "tid"), 0, 0);
            }
        }
        for (JsonObject a : store.rows("agree")) {
            if (Store.str(a, "type").equals("answer")) {
                mirror("agree", a, "agree_answer", Store.num(store.get("answer", Store.num(a, "tid")), "question_id"), Store.num(a, "tid"), 0);
            }
        }
        for (JsonObject f : store.rows("favorite")) {
            if (Store.str(f, "type").equals("special_column")) {
                mirror("favorite", f, "favorite_article", 0, 0, Store.num(f, "tid"));
            }
        }
    }

    private void mirror(String table, JsonObject source, String type, int questionId, int answerId, int articleId) {
        String src = table + ":" + Store.id(source);
        if (store.find("feed", f -> src.equals(Store.str(f, "src"))) != null) {
            return;
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("src", src);
        feed.addProperty("type", type);
        feed.addProperty("uid", Store.num(source, "uid"));
        feed.addProperty("question_id", questionId);
        feed.addProperty("answer_id", answerId);
        feed.addProperty("article_id", articleId);
        feed.addProperty("ctime", Store.num(source, "ctime"));
        store.insert("feed", feed);
    }

    /** The feed row as the app shows it, or null when its record was undone (unfollowed, agree taken back). */
    private JsonObject feedRow(JsonObject feed, int caller) {
        String[] src = Store.str(feed, "src").split(":");
        if (store.get(src[0], Integer.parseInt(src[1])) == null) {
            return null;
        }
        JsonObject out = store.withUser(feed);
        JsonObject question = store.get("question", Store.num(feed, "question_id"));
        JsonObject answer = Store.num(feed, "answer_id") != 0 ? store.get("answer", Store.num(feed, "answer_id")) : topAnswer(Store.num(feed, "question_id"));
        JsonObject article = store.get("special_column", Store.num(feed, "article_id"));
        List<String> topicIds = ids(Store.str(question, "topic_ids"));
        JsonObject topic = topicIds.isEmpty() ? null : store.get("topic", Integer.parseInt(topicIds.get(0)));
        out.addProperty("topic_id", topic == null ? 0 : Store.id(topic));
        out.addProperty("topic_name", Store.str(topic, "name"));
        out.addProperty("question_title", Store.str(question, "title"));
        out.addProperty("answer_id", answer == null ? 0 : Store.id(answer));
        out.addProperty("answer_nickname", Store.str(store.get("user", Store.num(answer, "uid")), "nickname"));
        out.addProperty("answer_content", Store.str(answer, "content"));
        out.addProperty("article_title", Store.str(article, "title"));
        out.addProperty("article_images", Store.str(article, "pics"));
        JsonObject counted = article != null ? article : answer;
        out.addProperty("agree_count", Store.num(counted, "agree_count"));
        out.addProperty("comment_count", Store.num(counted, "comment_count"));
        out.addProperty("follow_count", Store.num(question, "follow_count"));
        out.addProperty("is_follow", store.has("follow", caller, "question", Store.num(feed, "question_id")));
        return out;
    }

    /** What the users and questions the caller follows have done, newest first, without the rows the caller hid. */
    private JsonElement getFeeds(Req r) {
        int caller = Store.id(r.user());
        collectFeeds();
        List<JsonObject> feeds = store.select("feed", f -> Store.num(f, "uid") != caller
                && store.has("ignore", caller, "feed", Store.id(f)) == 0
                && (store.has("follow", caller, "user", Store.num(f, "uid")) == 1
                        || store.has("follow", caller, "question", Store.num(f, "question_id")) == 1));
        feeds.sort((a, b) -> Integer.compare(Store.num(b, "ctime"), Store.num(a, "ctime")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject feed : feeds) {
            JsonObject row = feedRow(feed, caller);
            if (row != null) {
                rows.add(row);
            }
        }
        return Store.page(rows, r, 0);
    }

    /** state -1: the caller hides the feed row. */
    private JsonElement updateFeedState(Req r) {
        int uid = Store.id(r.user());
        JsonObject feed = store.get("feed", r.pathInt("tid"));
        if (feed == null) {
            throw new Fail("动态不存在");
        }
        if (r.num("state", 0) == -1 && store.has("ignore", uid, "feed", Store.id(feed)) == 0) {
            JsonObject ignore = new JsonObject();
            ignore.addProperty("uid", uid);
            ignore.addProperty("type", "feed");
            ignore.addProperty("tid", Store.id(feed));
            store.insert("ignore", ignore);
        }
        return new JsonObject();
    }
}
