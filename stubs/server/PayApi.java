// Stand-in for the app's API server (api.ApiService's backend): orders, payment and points. Not the real service.
// Only the wallet balance pays here; Alipay and WeChat Pay are outside services, so their orders stay unpaid.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class PayApi {

    /** The stand-in merchant that WeChat pay requests are signed for. */
    private static final String WX_APP_ID = "wx00standin00cz0";
    private static final String WX_PARTNER_ID = "1900000000";
    private static final String WX_KEY = "standin0wechat0pay0merchant0key0";

    private final ApiServer server;
    private final Store store;

    PayApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("POST api/order", this::createOrder);
        server.on("POST api/pay/wallet", this::payWallet);
        server.on("GET api/pay/alipay", this::getAlipayInfo);
        server.on("POST api/pay/uorder", this::createWxPayOrder);
        server.on("POST api/point/order", this::pointOrder);
        store.orderKinds.put("point", new PointRecharge());
        store.orderKinds.put("question_reward", new QuestionReward());
        store.orderKinds.put("answer_reward", new AnswerReward());
        store.orderKinds.put("recharge", new WalletRecharge());
    }

    private static BigDecimal positive(String amount) {
        BigDecimal value = amount == null || amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
        if (value.signum() <= 0) {
            throw new Fail("金额必须大于0");
        }
        return value;
    }

    /** Points bought for money: the price is quantity × config point_recharge_ratio, whatever amount was sent. */
    private class PointRecharge implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            if (Store.num(order, "quantity") <= 0) {
                throw new Fail("请输入充值积分");
            }
            JsonObject ratio = store.find("config", row -> "point_recharge_ratio".equals(Store.str(row, "name")));
            BigDecimal perPoint = ratio == null ? BigDecimal.ONE : Store.money(ratio, "content");
            return perPoint.multiply(new BigDecimal(Store.num(order, "quantity")));
        }

        @Override
        public void fulfil(JsonObject order) {
            store.addPoints(Store.num(order, "uid"), Store.num(order, "quantity"), "recharge", "积分充值");
        }
    }

    /** Money put into the wallet: the balance rises by the amount once paid. */
    private class WalletRecharge implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            return positive(Store.str(order, "amount"));
        }

        @Override
        public void fulfil(JsonObject order) {
            JsonObject user = store.get("user", Store.num(order, "uid"));
            user.addProperty("balance", Store.text(Store.money(user, "balance").add(Store.money(order, "amount"))));
        }
    }

    /** A cash reward the asker puts on a question: added to its reward_amount. */
    private class QuestionReward implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            return positive(Store.str(order, "amount"));
        }

        @Override
        public void fulfil(JsonObject order) {
            JsonObject question = store.get("question", Store.num(order, "goods_id"));
            if (question != null) {
                question.addProperty("reward_amount", Store.text(Store.money(question, "reward_amount").add(Store.money(order, "amount"))));
            }
        }
    }

    /** A tip on an answer: the payer's tip is recorded (is_reward) and the author earns it as income. */
    private class AnswerReward implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            return positive(Store.str(order, "amount"));
        }

        @Override
        public void fulfil(JsonObject order) {
            JsonObject reward = new JsonObject();
            reward.addProperty("uid", Store.num(order, "uid"));
            reward.addProperty("answer_id", Store.num(order, "goods_id"));
            reward.addProperty("amount", Store.str(order, "amount"));
            store.insert("reward", reward);
            JsonObject answer = store.get("answer", Store.num(order, "goods_id"));
            if (answer != null) {
                store.addIncome(Store.num(answer, "uid"), Store.money(order, "amount"), "answer_reward", "回答被打赏");
            }
        }
    }

    /** An unpaid order of the caller, priced by its kind: {id, amount}. */
    private JsonElement createOrder(Req r) {
        String type = r.need("type");
        Store.OrderKind kind = store.orderKinds.get(type);
        if (kind == null) {
            throw new Fail("不支持的订单类型");
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", r.callerId());
        order.addProperty("goods_id", r.str("goods_id"));
        order.addProperty("type", type);
        order.addProperty("quantity", r.num("quantity", 0));
        order.addProperty("amount", r.str("amount"));
        order.addProperty("amount", Store.text(kind.price(order, r)));
        order.addProperty("state", 0);
        store.insert("order", order);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(order));
        result.addProperty("amount", Store.str(order, "amount"));
        return result;
    }

    private JsonObject callersOrder(Req r) {
        int uid = r.callerId();
        String id = r.need("order_id");
        JsonObject order = store.find("order", row -> String.valueOf(Store.id(row)).equals(id) && Store.num(row, "uid") == uid);
        if (order == null) {
            throw new Fail("订单不存在");
        }
        if (Store.num(order, "state") == 1) {
            throw new Fail("订单已支付");
        }
        return order;
    }

    /** Paid from the wallet only when the balance covers the amount; then the order is fulfilled. */
    private JsonElement payWallet(Req r) {
        JsonObject order = callersOrder(r);
        JsonObject user = r.user();
        BigDecimal balance = Store.money(user, "balance");
        BigDecimal amount = Store.money(order, "amount");
        if (balance.compareTo(amount) < 0) {
            throw new Fail("余额不足");
        }
        user.addProperty("balance", Store.text(balance.subtract(amount)));
        order.addProperty("state", 1);
        order.addProperty("pay_time", Store.now());
        order.addProperty("pay_type", "wallet");
        store.orderKinds.get(Store.str(order, "type")).fulfil(order);
        return new JsonObject();
    }

    /** The order string handed to the Alipay SDK; payment itself happens (or not) outside. */
    private JsonElement getAlipayInfo(Req r) {
        JsonObject order = callersOrder(r);
        JsonObject data = new JsonObject();
        data.addProperty("order_string", "out_trade_no=" + Store.id(order) + "&total_amount=" + Store.str(order, "amount")
                + "&subject=" + Store.str(order, "type"));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /**
     * WeChat's unified order is an outside service: the order is checked and given a prepay id (its id
     * and amount in fen), and the app's pay request is signed as WeChat signs it (MD5 of the sorted
     * fields and the merchant key). The order stays unpaid.
     */
    private JsonElement createWxPayOrder(Req r) {
        JsonObject order = callersOrder(r);
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", WX_APP_ID);
        pay.put("partnerid", WX_PARTNER_ID);
        pay.put("prepayid", "wx" + Store.id(order) + "_" + Store.money(order, "amount").movePointRight(2).toBigInteger());
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(Store.now()));
        JsonObject data = new JsonObject();
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet()) {
            data.addProperty(e.getKey(), e.getValue());
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "key=" + WX_KEY).getBytes(StandardCharsets.UTF_8));
            data.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** With quantity: a gift bought with points; without: points spent to unlock the contact data of (type, tid). */
    private JsonElement pointOrder(Req r) {
        JsonObject user = r.user();
        int uid = Store.id(user);
        String type = r.need("type");
        int tid = r.num("tid", 0);
        if (r.str("quantity") != null) {
            int quantity = r.num("quantity", 0);
            JsonObject gift = store.get("point_gift", tid);
            if (gift == null) {
                throw new Fail("礼品不存在");
            }
            if (quantity <= 0) {
                throw new Fail("请选择兑换数量");
            }
            if (Store.num(gift, "balance_amount") < quantity) {
                throw new Fail("库存不足");
            }
            int cost = quantity * Store.num(gift, "point_amount");
            if (Store.num(user, "points") < cost) {
                throw new Fail("积分不足");
            }
            Store.count(gift, "balance_amount", -quantity);
            store.addPoints(uid, -cost, "exchange", "兑换" + Store.str(gift, "name"));
            JsonObject exchange = new JsonObject();
            exchange.addProperty("uid", uid);
            exchange.addProperty("gift_id", tid);
            exchange.addProperty("quantity", quantity);
            exchange.addProperty("points", cost);
            store.insert("gift_order", exchange);
            return new JsonObject();
        }
        if (store.find("unlock", row -> Store.num(row, "uid") == uid && type.equals(Store.str(row, "type")) && Store.num(row, "tid") == tid) != null) {
            return new JsonObject();
        }
        JsonObject target = store.get(type, tid);
        if (target == null) {
            throw new Fail("内容不存在");
        }
        int cost = unlockCost(type, target);
        if (Store.num(user, "points") < cost) {
            throw new Fail("积分不足");
        }
        store.addPoints(uid, -cost, "consume", "查看联系方式");
        JsonObject unlock = new JsonObject();
        unlock.addProperty("uid", uid);
        unlock.addProperty("type", type);
        unlock.addProperty("tid", tid);
        unlock.addProperty("points", cost);
        store.insert("unlock", unlock);
        Store.count(target, "point_count", 1);
        return new JsonObject();
    }

    /** A manager's contact costs config loan_manager_view_points (100 when unset); claims and reports their point_cost. */
    int unlockCost(String type, JsonObject target) {
        if (type.equals("loan_manager")) {
            JsonObject points = store.find("config", row -> "loan_manager_view_points".equals(Store.str(row, "name")));
            return points == null ? 100 : Store.num(points, "content");
        }
        return Store.num(target, "point_cost");
    }
}
