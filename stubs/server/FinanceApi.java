// Stand-in for the app's API server (api.ApiService's backend): the Finance tab. Not the real service.
// Articles and news, loan products, managers (contact shown after points are spent, see PayApi) and applications;
// wealth products ("money"): subscriptions and transfer purchases become holdings (shares) once their order is paid.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class FinanceApi {

    private static final int DAY = 86400;
    private static final BigDecimal YEAR = new BigDecimal(36500);

    private final ApiServer server;
    private final Store store;

    FinanceApi(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes() {
        server.on("GET api/article", r -> getStickyList(r, "article"));
        server.on("GET api/news", r -> getStickyList(r, "news"));
        server.on("GET api/loan/product", this::getLoanProducts);
        server.on("GET api/loan/product/{id}", this::getLoanProductDetail);
        server.on("GET api/loan/manager", this::getLoanManagers);
        server.on("GET api/loan/manager/{id}", this::getLoanManagerDetail);
        server.on("POST api/loan/application", this::submitLoanApplication);
        server.on("GET api/money", this::getMoneyList);
        server.on("GET api/money/{id}", this::getMoneyDetail);
        server.on("GET api/money/share/create", this::createShareSubscription);
        server.on("GET api/money/share", this::getShares);
        server.on("GET api/money/share/{id}", this::getHoldDetail);
        server.on("POST api/money/transfer", this::createTransfer);
        server.on("GET api/money/transfer", this::getTransfers);
        server.on("GET api/money/transfer/{id}", this::getTransferDetail);
        store.orderKinds.put("money_share", new Subscription());
        store.orderKinds.put("money_transfer", new TransferPurchase());
    }

    /** Articles or news of a type, newest first; is_sticky 1 keeps the pinned ones only. */
    private JsonElement getStickyList(Req r, String table) {
        String type = r.str("type");
        int sticky = r.num("is_sticky", 0);
        return Store.page(store.select(table, row -> (type == null || type.equals(Store.str(row, "type")))
                && (sticky == 0 || Store.num(row, "is_sticky") == 1)), r, 0);
    }

    // ---- loans

    private JsonElement getLoanProducts(Req r) {
        String type = r.str("type");
        return Store.page(store.select("loan_product", row -> type == null || type.equals(Store.str(row, "type"))), r, 0);
    }

    private JsonElement getLoanProductDetail(Req r) {
        JsonObject product = store.get("loan_product", r.pathInt("id"));
        if (product == null) {
            throw new Fail("产品不存在");
        }
        return Store.detail(product, 0);
    }

    /** A manager as shown to the caller: the phone masked until the caller spent points on it. */
    private JsonObject managerRow(JsonObject manager, int caller) {
        JsonObject out = manager.deepCopy();
        int unlocked = store.has("unlock", caller, "loan_manager", Store.id(manager));
        if (unlocked == 0) {
            out.addProperty("phone", Store.mask(Store.str(manager, "phone")));
        }
        out.addProperty("is_point", unlocked);
        return out;
    }

    /** Pinned managers (is_sticky 1), or those serving a loan type ("types" mortgage|credit|pledge) or a product. */
    private JsonElement getLoanManagers(Req r) {
        int caller = r.callerId();
        int sticky = r.num("is_sticky", 0);
        String type = r.str("type");
        String product = r.str("product_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject manager : store.select("loan_manager", m -> (sticky == 0 || Store.num(m, "is_sticky") == 1)
                && (type == null || Arrays.asList(Store.str(m, "types").split("\\|")).contains(type))
                && (product == null || Arrays.asList(Store.str(m, "product_ids").split("\\|")).contains(product)))) {
            rows.add(managerRow(manager, caller));
        }
        return Store.page(rows, r, 0);
    }

    private JsonElement getLoanManagerDetail(Req r) {
        int caller = r.callerId();
        JsonObject manager = store.get("loan_manager", r.pathInt("id"));
        if (manager == null) {
            throw new Fail("经理不存在");
        }
        JsonObject data = managerRow(manager, caller);
        data.addProperty("is_agree", store.has("agree", caller, "loan_manager", Store.id(manager)));
        return Store.detail(data, 0);
    }

    /** A loan application with every field the form sent (loan type and product_id in the query), waiting for review. */
    private JsonElement submitLoanApplication(Req r) {
        JsonObject application = new JsonObject();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (!p.getKey().equals("token")) {
                application.addProperty(p.getKey(), p.getValue());
            }
        }
        application.addProperty("loan_type", r.query.get("type"));
        application.addProperty("uid", Store.id(r.user()));
        application.addProperty("state", 0);
        store.insert("loan_application", application);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(application));
        return result;
    }

    // ---- wealth products

    private JsonObject money(int id) {
        JsonObject money = store.get("money", id);
        if (money == null) {
            throw new Fail("产品不存在");
        }
        return money;
    }

    /** A product with its live remaining amount (balance_amount, yuan) and state (2 = on sale, 3 = sold out). */
    private static JsonObject moneyRow(JsonObject money) {
        JsonObject out = money.deepCopy();
        out.addProperty("annualized_rate", Store.str(money, "airate"));
        return out;
    }

    private JsonElement getMoneyList(Req r) {
        int sticky = r.num("is_sticky", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject money : store.select("money", m -> sticky == 0 || Store.num(m, "is_sticky") == 1)) {
            rows.add(moneyRow(money));
        }
        return Store.page(rows, r, 0);
    }

    private JsonElement getMoneyDetail(Req r) {
        return Store.detail(moneyRow(money(r.pathInt("id"))), 0);
    }

    /** Interest on an amount at the yearly rate (percent) over some days. */
    private static BigDecimal interest(BigDecimal amount, JsonObject money, int days) {
        return amount.multiply(Store.money(money, "airate")).multiply(new BigDecimal(days)).divide(YEAR, 2, RoundingMode.HALF_UP);
    }

    /** Interest per yuan at the product's rate over some days. */
    private static double ratio(JsonObject money, int days) {
        return Store.money(money, "airate").multiply(new BigDecimal(days)).divide(YEAR, 6, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A quote for a subscription (money_id) or a transfer purchase (transfer_id): the most that can be bought, the
     * caller's wallet, the income per yuan, and the goods_id and type the order is made with. Nothing is stored.
     */
    private JsonElement createShareSubscription(Req r) {
        JsonObject user = r.user();
        JsonObject result = new JsonObject();
        if (r.str("transfer_id") != null) {
            JsonObject transfer = openTransfer(r.num("transfer_id", 0));
            JsonObject money = money(Store.num(transfer, "money_id"));
            result.addProperty("money_balance", Store.num(transfer, "balance_amount"));
            result.addProperty("earning_ratio", ratio(money, daysLeft(store.get("share", Store.num(transfer, "share_id")))));
            result.addProperty("goods_id", String.valueOf(Store.id(transfer)));
            result.addProperty("type", "money_transfer");
        } else {
            JsonObject money = money(r.num("money_id", 0));
            result.addProperty("money_balance", Store.num(money, "balance_amount"));
            result.addProperty("earning_ratio", ratio(money, Store.num(money, "product_days")));
            result.addProperty("goods_id", String.valueOf(Store.id(money)));
            result.addProperty("type", "money_share");
        }
        result.addProperty("user_balance", Store.money(user, "balance").doubleValue());
        return result;
    }

    private static BigDecimal amount(JsonObject order) {
        BigDecimal amount = Store.money(order, "amount");
        if (amount.signum() <= 0) {
            throw new Fail("金额必须大于0");
        }
        return amount;
    }

    /** A new holding of the buyer: interest runs from now until the end (the product's term, or the seller's end_time). */
    private void newShare(JsonObject order, JsonObject money, int transferId, int end) {
        int amount = Store.money(order, "amount").intValue();
        JsonObject share = new JsonObject();
        share.addProperty("uid", Store.num(order, "uid"));
        share.addProperty("money_id", Store.id(money));
        share.addProperty("transfer_id", transferId);
        share.addProperty("order_id", Store.id(order));
        share.addProperty("invest_amount", amount);
        share.addProperty("hold_amount", amount);
        share.addProperty("frozen_amount", 0);
        share.addProperty("transfer_amount", 0);
        share.addProperty("earning_amount", "0.00");
        share.addProperty("state", 1);
        if (end != 0) {
            share.addProperty("end_time", end);
        }
        store.insert("share", share);
    }

    private static void takeFrom(JsonObject row, int amount) {
        Store.count(row, "balance_amount", -amount);
        if (Store.num(row, "balance_amount") == 0) {
            row.addProperty("state", 3);
            row.addProperty("sold_out_time", Store.now());
        }
    }

    /** Subscribing to a product: at most its remaining amount; paid, it becomes the buyer's holding. */
    private class Subscription implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            BigDecimal amount = amount(order);
            JsonObject money = money(Store.num(order, "goods_id"));
            if (Store.num(money, "state") != 2 || amount.compareTo(new BigDecimal(Store.num(money, "balance_amount"))) > 0) {
                throw new Fail("可投金额不足");
            }
            return amount;
        }

        @Override
        public void fulfil(JsonObject order) {
            JsonObject money = store.get("money", Store.num(order, "goods_id"));
            takeFrom(money, Store.money(order, "amount").intValue());
            newShare(order, money, 0, 0);
        }
    }

    /** Buying (part of) a transfer: the seller's holding shrinks, the seller is paid, the buyer holds the part. */
    private class TransferPurchase implements Store.OrderKind {
        @Override
        public BigDecimal price(JsonObject order, Req r) {
            BigDecimal amount = amount(order);
            JsonObject transfer = openTransfer(Store.num(order, "goods_id"));
            if (amount.compareTo(new BigDecimal(Store.num(transfer, "balance_amount"))) > 0) {
                throw new Fail("可投金额不足");
            }
            return amount;
        }

        @Override
        public void fulfil(JsonObject order) {
            JsonObject transfer = store.get("transfer", Store.num(order, "goods_id"));
            JsonObject sold = store.get("share", Store.num(transfer, "share_id"));
            int amount = Store.money(order, "amount").intValue();
            takeFrom(transfer, amount);
            Store.count(sold, "frozen_amount", -amount);
            Store.count(sold, "hold_amount", -amount);
            Store.count(sold, "transfer_amount", amount);
            JsonObject seller = store.get("user", Store.num(sold, "uid"));
            seller.addProperty("balance", Store.text(Store.money(seller, "balance").add(Store.money(order, "amount"))));
            newShare(order, store.get("money", Store.num(sold, "money_id")), Store.id(transfer), endTime(sold));
        }
    }

    // ---- holdings and transfers

    /** When a holding's interest stops: its end_time (bought from a transfer), else its product's term from its start. */
    private int endTime(JsonObject share) {
        return share.has("end_time") ? Store.num(share, "end_time")
                : Store.num(share, "ctime") + Store.num(store.get("money", Store.num(share, "money_id")), "product_days") * DAY;
    }

    private int daysLeft(JsonObject share) {
        return Math.max(0, (endTime(share) - Store.now() + DAY - 1) / DAY);
    }

    /**
     * A holding with its product's data and computed figures: days of interest so far out of the whole term, the
     * interest earned and still to come on what is held, and what can still be transferred (balance_amount).
     */
    private JsonObject shareRow(JsonObject share) {
        JsonObject money = store.get("money", Store.num(share, "money_id"));
        JsonObject out = share.deepCopy();
        int investDays = Math.max(0, (endTime(share) - Store.num(share, "ctime") + DAY - 1) / DAY);
        int earningDays = Math.min(investDays, Math.max(0, (Store.now() - Store.num(share, "ctime")) / DAY));
        BigDecimal hold = new BigDecimal(Store.num(share, "hold_amount"));
        BigDecimal earned = interest(hold, money, earningDays);
        BigDecimal coming = interest(hold, money, investDays - earningDays);
        share.addProperty("earning_amount", Store.text(earned));
        out.addProperty("number", Store.str(money, "number"));
        out.addProperty("airate", Store.money(money, "airate"));
        out.addProperty("annualized_rate", Store.str(money, "airate"));
        out.addProperty("repay_type", Store.str(money, "repay_type"));
        out.addProperty("repay_day", Store.num(money, "repay_day"));
        out.addProperty("due_date", endTime(share));
        out.addProperty("invest_days", String.valueOf(investDays));
        out.addProperty("project_days", investDays);
        out.addProperty("earning_days", earningDays);
        out.addProperty("balance_days", String.valueOf(investDays - earningDays));
        out.addProperty("balance_amount", String.valueOf(Store.num(share, "hold_amount") - Store.num(share, "frozen_amount")));
        out.addProperty("earning_amount", Store.text(earned));
        out.addProperty("earning_balance", Store.text(coming));
        out.addProperty("repay_amount", Store.text(hold.add(earned).add(coming)));
        out.addProperty("transfer_amount", String.valueOf(Store.num(share, "transfer_amount")));
        return out;
    }

    /**
     * api/money/share: with money_id the product's investment records; otherwise the caller's holdings, paged, with
     * the totals of all of them (invest_amount held, earning_amount earned, earning_balance still to come).
     */
    private JsonElement getShares(Req r) {
        if (r.str("money_id") != null) {
            int moneyId = r.num("money_id", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject share : store.select("share", s -> Store.num(s, "money_id") == moneyId)) {
                rows.add(store.withUser(share));
            }
            return Store.page(rows, r, 0);
        }
        int uid = Store.id(r.user());
        BigDecimal invest = BigDecimal.ZERO;
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal coming = BigDecimal.ZERO;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject share : store.select("share", s -> Store.num(s, "uid") == uid)) {
            JsonObject row = shareRow(share);
            invest = invest.add(new BigDecimal(Store.num(share, "hold_amount")));
            earned = earned.add(Store.money(row, "earning_amount"));
            coming = coming.add(Store.money(row, "earning_balance"));
            if (Store.num(share, "hold_amount") > 0) {
                rows.add(row);
            }
        }
        JsonObject result = Store.page(rows, r, 0);
        result.addProperty("invest_amount", Store.text(invest));
        result.addProperty("earning_amount", Store.text(earned));
        result.addProperty("earning_balance", Store.text(coming));
        return result;
    }

    private JsonObject callersShare(Req r, int id) {
        int uid = Store.id(r.user());
        JsonObject share = store.find("share", s -> Store.id(s) == id && Store.num(s, "uid") == uid);
        if (share == null) {
            throw new Fail("持有记录不存在");
        }
        return share;
    }

    /** One holding of the caller; earning_ratio is the interest earned so far per yuan (what a transferred yuan carries). */
    private JsonElement getHoldDetail(Req r) {
        JsonObject data = shareRow(callersShare(r, r.pathInt("id")));
        JsonObject result = Store.detail(data, 0);
        result.addProperty("earning_ratio", ratio(store.get("money", Store.num(data, "money_id")), Store.num(data, "earning_days")));
        return result;
    }

    /** Offers part of a holding for sale: at most what is held and not already offered; the part is frozen. */
    private JsonElement createTransfer(Req r) {
        JsonObject share = callersShare(r, r.num("share_id", 0));
        BigDecimal value = new BigDecimal(r.need("amount"));
        if (value.signum() <= 0) {
            throw new Fail("金额必须大于0");
        }
        int amount = value.intValue();
        if (value.compareTo(new BigDecimal(Store.num(share, "hold_amount") - Store.num(share, "frozen_amount"))) > 0) {
            throw new Fail("可转让金额不足");
        }
        Store.count(share, "frozen_amount", amount);
        JsonObject transfer = new JsonObject();
        transfer.addProperty("uid", Store.num(share, "uid"));
        transfer.addProperty("share_id", Store.id(share));
        transfer.addProperty("money_id", Store.num(share, "money_id"));
        transfer.addProperty("transfer_amount", amount);
        transfer.addProperty("balance_amount", amount);
        transfer.addProperty("state", 1);
        transfer.addProperty("sold_out_time", 0);
        store.insert("transfer", transfer);
        JsonObject result = new JsonObject();
        result.addProperty("id", Store.id(transfer));
        return result;
    }

    private JsonObject openTransfer(int id) {
        JsonObject transfer = store.get("transfer", id);
        if (transfer == null || Store.num(transfer, "state") != 1) {
            throw new Fail("该转让已结束");
        }
        return transfer;
    }

    /** A transfer with its product's rate and terms, the days left and the interest still to come on what is unsold. */
    private JsonObject transferRow(JsonObject transfer) {
        JsonObject share = store.get("share", Store.num(transfer, "share_id"));
        JsonObject money = store.get("money", Store.num(transfer, "money_id"));
        JsonObject out = transfer.deepCopy();
        int days = daysLeft(share);
        out.addProperty("number", Store.str(money, "number"));
        out.addProperty("airate", Store.money(money, "airate"));
        out.addProperty("annualized_rate", Store.str(money, "airate"));
        out.addProperty("repay_type", Store.str(money, "repay_type"));
        out.addProperty("repay_day", Store.num(money, "repay_day"));
        out.addProperty("due_date", endTime(share));
        out.addProperty("balance_days", String.valueOf(days));
        out.addProperty("earning_balance", Store.text(interest(new BigDecimal(Store.num(transfer, "balance_amount")), money, days)));
        return out;
    }

    /** Open transfers with an unsold amount, newest first. */
    private JsonElement getTransfers(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject transfer : store.select("transfer", t -> Store.num(t, "state") == 1 && Store.num(t, "balance_amount") > 0)) {
            rows.add(transferRow(transfer));
        }
        return Store.page(rows, r, 0);
    }

    private JsonElement getTransferDetail(Req r) {
        JsonObject transfer = store.get("transfer", r.pathInt("id"));
        if (transfer == null) {
            throw new Fail("转让不存在");
        }
        return Store.detail(transferRow(transfer), 0);
    }
}
