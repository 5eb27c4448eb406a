package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.StandInServer.dec;
import static server.StandInServer.map;

/**
 * Stand-in for the trade service: one futures account per user with cash per currency, a trade
 * password and trade tokens of limited validity, orders of every type the order screens send
 * (market fills at the current price; limit, stop, stop-limit, trail and condition orders fill when
 * the walk crosses their price; attached take-profit/stop-loss and group orders as one-cancels-
 * other), positions with P/L, close-out records, statistics, deposit/withdraw records and FX
 * conversion at the rates of contracts.json.
 */
final class Trading {

    static final double COMMISSION = 2.25;
    static final int WORKING = 1, FILLED = 3, CANCELLED = 4, REJECTED = 7;

    static final class Order {
        String orderId;
        String accountId;
        String contractId;
        int side;
        int orderType;
        int status = WORKING;
        double quantity;
        double filled;
        Double price;
        Double stopPrice;
        Double trailDifference;
        Double trailExtreme;
        String duration;
        Double condPrice;
        String condOperand;
        Double averagePrice;
        double commission;
        long placeTime;
        long lastUpdateTime;
        String placeSource;
        String rejectReason;
        Double attachedLimit;
        Double attachedStop;
        String oca;
        int orderDiff;
        Order parent;
        final List<Order> children = new ArrayList<>();
        boolean triggered;
        boolean stopHit;
    }

    static final class Position {
        double quantity;
        double average;
        double realizedToday;
        double cumulativeRealized;
        long openTime;
    }

    static final class Account {
        String accountId;
        String userId;
        String tradePasswordHash;
        int failures;
        long lockedUntil;
        final Map<String, Double> cash = new LinkedHashMap<>();
        final Map<String, Position> positions = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Map<String, Object>> closeItems = new ArrayList<>();
        final List<Map<String, Object>> moves = new ArrayList<>();
        final List<Map<String, Object>> fxConvs = new ArrayList<>();
        final List<long[]> snapshots = new ArrayList<>();
        final Map<String, Map<String, Object>> pnlDiffs = new LinkedHashMap<>();
        double riskRate = 0.8;
        int riskFrequency = 1;
        String riskSwitch = "Off";
        long riskFired;
        String resetCode;
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Object[]> tradeTokens = new HashMap<>();
    private long nextOrder = 1_000_001;

    Trading(StandInServer server) {
        this.server = server;
    }

    void openAccount(Accounts.User u) {
        Account a = new Account();
        a.accountId = "FT" + u.userId;
        a.userId = u.userId;
        a.cash.put("USD", 0d);
        a.cash.put("HKD", 0d);
        accounts.put(a.accountId, a);
        u.accountId = a.accountId;
        move(a, "USD", 100_000, 1);
        move(a, "HKD", 200_000, 1);
        snapshot(a);
    }

    private void move(Account a, String currency, double amount, int dows) {
        a.cash.merge(currency, dows == 1 ? amount : -amount, Double::sum);
        a.moves.add(map("currency", currency, "amount", amount, "dows", dows, "sendingTime", System.currentTimeMillis()));
    }

    private void snapshot(Account a) {
        a.snapshots.add(new long[]{System.currentTimeMillis(), Math.round(netLiquidation(a) * 100)});
    }

    // ---- checks ------------------------------------------------------------------------------

    /** The caller's account: Authorization must name its user (else 40000005). */
    private Account account(StandInServer.Call c) {
        Accounts.User u = server.accounts.user(c, "40000005");
        Account a = accounts.get(u.accountId);
        if (a == null) throw new StandInServer.Fail("40000045", "尚未开户");
        String asked = c.s("accountId");
        if (asked != null && !asked.isEmpty() && !asked.equals(a.accountId)) {
            throw new StandInServer.Fail("40000045", "账户不存在");
        }
        return a;
    }

    /** Also needs a valid header TradeToken (else 40000008, the app asks for the password again). */
    private Account traded(StandInServer.Call c) {
        Account a = account(c);
        if (a.tradePasswordHash == null) throw new StandInServer.Fail("40000048", "未设置交易密码");
        Object[] t = tradeTokens.get(String.valueOf(c.header("TradeToken")));
        if (t == null || !a.accountId.equals(t[0]) || (long) t[1] < System.currentTimeMillis()) {
            throw new StandInServer.Fail("40000008", "交易密码已失效，请重新输入");
        }
        return a;
    }

    private static String hash(String s) {
        return Integer.toHexString(String.valueOf(s).hashCode()) + ":" + String.valueOf(s).length()
                + ":" + new StringBuilder(String.valueOf(s)).reverse().toString().hashCode();
    }

    // ---- prices and money ---------------------------------------------------------------------

    private double last(Market.Book b) {
        return b.price(b.last());
    }

    private double toUsd(String currency, double amount) {
        Double rate = server.market.fxRates.get(currency);
        return rate == null ? amount : amount / rate;
    }

    private double unrealized(Market.Book b, Position p) {
        return (last(b) - p.average) * p.quantity * b.multiplier;
    }

    private double margin(Account a, boolean maintenance) {
        double m = 0;
        for (Map.Entry<String, Position> e : a.positions.entrySet()) {
            Market.Book b = server.market.books.get(e.getKey());
            m += toUsd(b.currency, Math.abs(e.getValue().quantity) * b.margin * (maintenance ? 0.9 : 1));
        }
        return m;
    }

    private double unrealizedUsd(Account a) {
        double u = 0;
        for (Map.Entry<String, Position> e : a.positions.entrySet()) {
            Market.Book b = server.market.books.get(e.getKey());
            u += toUsd(b.currency, unrealized(b, e.getValue()));
        }
        return u;
    }

    double netLiquidation(Account a) {
        double cash = 0;
        for (Map.Entry<String, Double> e : a.cash.entrySet()) cash += toUsd(e.getKey(), e.getValue());
        return cash + unrealizedUsd(a);
    }

    // ---- orders ------------------------------------------------------------------------------

    private static int side(String s) {
        return "SELL".equalsIgnoreCase(s) ? 2 : 1;
    }

    private static int type(String s) {
        if (s == null) return 1;
        switch (s) {
            case "LIMIT": return 2;
            case "STOP": return 3;
            case "STOP_LIMIT": return 4;
            case "TRAIL": return 6;
            default: return 1;
        }
    }

    private static Double price(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) return null;
        JsonObject d = e.getAsJsonObject();
        return d.get("value").getAsLong() / Math.pow(10, d.has("offset") ? d.get("offset").getAsInt() : 0);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Order build(Account a, JsonObject o, String source) {
        Order order = new Order();
        order.orderId = String.valueOf(nextOrder++);
        order.accountId = a.accountId;
        order.contractId = server.market.book(str(o, "contractId")).id;
        order.side = side(str(o, "side"));
        order.orderType = type(str(o, "orderType"));
        order.quantity = o.has("quantity") ? o.get("quantity").getAsDouble() : 0;
        order.price = price(o, "price");
        order.stopPrice = price(o, "stopPrice");
        order.trailDifference = price(o, "trailDifference");
        if (order.orderType == 6 && order.trailDifference == null) order.trailDifference = order.price;
        order.duration = str(o, "timeInForce") == null ? "DAY" : str(o, "timeInForce");
        order.attachedLimit = price(o, "attachedLimitPrice");
        order.attachedStop = price(o, "attachedStopPrice");
        JsonElement conds = o.get("conditions");
        if (conds != null && conds.isJsonArray() && conds.getAsJsonArray().size() > 0) {
            JsonObject cond = conds.getAsJsonArray().get(0).getAsJsonObject();
            order.condPrice = price(cond, "condTriggerPrice");
            order.condOperand = str(cond, "condOperand") == null ? "MTOE" : str(cond, "condOperand");
        }
        order.placeSource = source;
        order.placeTime = order.lastUpdateTime = System.currentTimeMillis();
        if (order.quantity <= 0) throw new StandInServer.Fail("40000030", "数量必须大于0");
        if ((order.orderType == 2 || order.orderType == 4) && (order.price == null || order.price <= 0)) {
            throw new StandInServer.Fail("40000031", "请输入有效的限价");
        }
        if ((order.orderType == 3 || order.orderType == 4) && (order.stopPrice == null || order.stopPrice <= 0)) {
            throw new StandInServer.Fail("40000032", "请输入有效的止损价");
        }
        if (order.orderType == 6 && (order.trailDifference == null || order.trailDifference <= 0)) {
            throw new StandInServer.Fail("40000033", "请输入有效的跟踪价差");
        }
        return order;
    }

    /** Accepts an order: margin check for what it opens, then the first matching at once. */
    private Order place(Account a, Order o) {
        Market.Book b = server.market.books.get(o.contractId);
        Position p = a.positions.get(o.contractId);
        double held = p == null ? 0 : p.quantity;
        double signed = o.side == 1 ? o.quantity : -o.quantity;
        double opening = Math.max(0, Math.abs(held + signed) - Math.abs(held));
        double available = netLiquidation(a) - margin(a, false);
        if (toUsd(b.currency, opening * b.margin) > available) {
            throw new StandInServer.Fail("40000020", "可用资金不足");
        }
        a.orders.add(o);
        match(a, o, b);
        if (o.status == WORKING) {
            server.info.push(a.userId, "OrderNotification", "SUBMIT_SUCCESS", "委托成功", String.format(Locale.US, "%s %s %d手",
                    b.name, o.side == 1 ? "买入" : "卖出", (int) o.quantity), orderExtras(o));
        }
        return o;
    }

    void onPrice(Market.Book b) {
        long today = Market.dayStart(System.currentTimeMillis());
        for (Account a : accounts.values()) {
            for (Order o : new ArrayList<>(a.orders)) {
                if (o.status != WORKING || !o.contractId.equals(b.id)) continue;
                if ("DAY".equals(o.duration) && o.placeTime < today) {
                    cancel(a, o);
                } else {
                    match(a, o, b);
                }
            }
            riskCheck(a);
        }
    }

    /** Fills the order if the current price allows it. */
    private void match(Account a, Order o, Market.Book b) {
        if (o.status != WORKING || (o.parent != null && o.parent.status != FILLED)) return;
        double lastPrice = last(b);
        double ask = b.price(b.last() + b.tick), bid = b.price(b.last() - b.tick);
        boolean buy = o.side == 1;
        if (o.condPrice != null && !o.triggered) {
            boolean up = !"LTOE".equals(o.condOperand);
            if (up ? lastPrice < o.condPrice : lastPrice > o.condPrice) return;
            o.triggered = true;
        }
        Double fill = null;
        switch (o.orderType) {
            case 2:
                if (buy ? ask <= o.price : bid >= o.price) fill = buy ? Math.min(ask, o.price) : Math.max(bid, o.price);
                break;
            case 3:
            case 4:
                if (!o.stopHit) {
                    if (buy ? lastPrice < o.stopPrice : lastPrice > o.stopPrice) return;
                    o.stopHit = true;
                }
                if (o.orderType == 3) fill = buy ? ask : bid;
                else if (buy ? ask <= o.price : bid >= o.price) fill = buy ? Math.min(ask, o.price) : Math.max(bid, o.price);
                break;
            case 6:
                o.trailExtreme = o.trailExtreme == null ? lastPrice
                        : buy ? Math.min(o.trailExtreme, lastPrice) : Math.max(o.trailExtreme, lastPrice);
                o.stopPrice = buy ? o.trailExtreme + o.trailDifference : o.trailExtreme - o.trailDifference;
                if (buy ? lastPrice >= o.stopPrice : lastPrice <= o.stopPrice) fill = buy ? ask : bid;
                break;
            default:
                fill = buy ? ask : bid;
        }
        if (fill != null) fill(a, o, b, fill);
    }

    private void fill(Account a, Order o, Market.Book b, double price) {
        long now = System.currentTimeMillis();
        o.status = FILLED;
        o.filled = o.quantity;
        o.averagePrice = price;
        o.commission = COMMISSION * o.quantity;
        o.lastUpdateTime = now;
        Position p = a.positions.computeIfAbsent(o.contractId, k -> new Position());
        double s = o.side == 1 ? 1 : -1;
        double n = o.quantity;
        if (p.quantity == 0) p.openTime = now;
        if (p.quantity != 0 && Math.signum(p.quantity) != s) {
            double closing = Math.min(n, Math.abs(p.quantity));
            double pnl = Math.round((price - p.average) * closing * Math.signum(p.quantity) * b.multiplier * 100) / 100.0;
            p.realizedToday += pnl;
            p.cumulativeRealized += pnl;
            a.cash.merge(b.currency, pnl, Double::sum);
            a.closeItems.add(map("closeItemId", "C" + o.orderId, "contractId", b.id, "contract", b.contract,
                    "side", p.quantity > 0 ? 1 : 2, "quantity", closing, "openPrice", p.average, "closePrice", price,
                    "realizedPnl", pnl, "commission", map("currency", b.currency, "amount", COMMISSION * closing),
                    "openTime", p.openTime, "closeTime", now));
            p.quantity += s * closing;
            n -= closing;
            if (p.quantity == 0) p.openTime = now;
        }
        if (n > 0) {
            p.average = (Math.abs(p.quantity) * p.average + n * price) / (Math.abs(p.quantity) + n);
            p.quantity += s * n;
        }
        if (p.quantity == 0) p.average = 0;
        a.cash.merge(b.currency, -o.commission, Double::sum);
        if (p.quantity == 0 && p.realizedToday == 0 && p.cumulativeRealized == 0) a.positions.remove(o.contractId);
        if (o.oca != null) {
            for (Order other : a.orders) {
                if (other != o && o.oca.equals(other.oca) && other.status == WORKING) cancel(a, other);
            }
        }
        if (o.attachedLimit != null || o.attachedStop != null) attach(a, o);
        snapshot(a);
        Accounts.User u = server.accounts.users.get(a.userId);
        server.info.push(u.userId, "OrderNotification", o.filled < o.quantity ? "DEAL_PART" : "DEAL_ALL", "订单成交", String.format(Locale.US, "%s %s %d手 成交价 %." + b.scale + "f",
                b.name, o.side == 1 ? "买入" : "卖出", (int) o.quantity, price), orderExtras(o));
        for (Order child : o.children) match(a, child, b);
    }

    /** Take-profit (limit) and stop-loss (stop) children of a filled order, one cancelling the other. */
    private void attach(Account a, Order parent) {
        String oca = "OCA" + parent.orderId;
        Double[] prices = {parent.attachedLimit, parent.attachedStop};
        for (int i = 0; i < 2; i++) {
            if (prices[i] == null) continue;
            Order c = new Order();
            c.orderId = String.valueOf(nextOrder++);
            c.accountId = a.accountId;
            c.contractId = parent.contractId;
            c.side = parent.side == 1 ? 2 : 1;
            c.quantity = parent.quantity;
            c.orderType = i == 0 ? 2 : 3;
            if (i == 0) c.price = prices[i];
            else c.stopPrice = prices[i];
            c.duration = "GTC";
            c.oca = oca;
            c.orderDiff = i + 1;
            c.parent = parent;
            c.placeSource = parent.placeSource;
            c.placeTime = c.lastUpdateTime = System.currentTimeMillis();
            parent.children.add(c);
            a.orders.add(c);
        }
        parent.attachedLimit = parent.attachedStop = null;
    }

    private void cancel(Account a, Order o) {
        if (o.status != WORKING) return;
        o.status = CANCELLED;
        o.lastUpdateTime = System.currentTimeMillis();
        for (Order c : o.children) cancel(a, c);
        server.info.push(a.userId, "OrderNotification", "CANCEL_SUCCESS", "撤单成功", String.format(Locale.US, "%s %s %d手",
                server.market.books.get(o.contractId).name, o.side == 1 ? "买入" : "卖出", (int) o.quantity), orderExtras(o));
    }

    /** What an order message carries for the app to find the order and its contract. */
    private static Map<String, String> orderExtras(Order o) {
        Map<String, String> extras = new HashMap<>();
        extras.put("orderId", o.orderId);
        extras.put("contractId", o.contractId);
        return extras;
    }

    private void riskCheck(Account a) {
        if (!"On".equals(a.riskSwitch)) return;
        double net = netLiquidation(a);
        double risk = net <= 0 ? 1 : margin(a, true) / net;
        long now = System.currentTimeMillis();
        boolean throttled = a.riskFrequency == 2 ? Market.dayStart(a.riskFired) == Market.dayStart(now) : now - a.riskFired < 10 * Market.MINUTE;
        if (risk < a.riskRate || throttled) return;
        a.riskFired = now;
        if (a.riskFrequency == 1) a.riskSwitch = "Off";
        server.info.push(a.userId, "RiskDegreeAlarm", "风险度提醒",
                String.format(Locale.US, "账户 %s 风险度 %.1f%%", a.accountId, risk * 100), new HashMap<>());
    }

    private Order order(Account a, String orderId) {
        for (Order o : a.orders) if (o.orderId.equals(orderId)) return o;
        throw new StandInServer.Fail("40000040", "委托不存在");
    }

    private Map<String, Object> json(Order o) {
        Market.Book b = server.market.books.get(o.contractId);
        int s = b.scale;
        List<Map<String, Object>> children = new ArrayList<>();
        for (Order c : o.children) children.add(json(c));
        List<Map<String, Object>> conditions = new ArrayList<>();
        if (o.condPrice != null) {
            conditions.add(map("conditionId", "K" + o.orderId, "contractId", o.contractId, "condTriggerPrice", dec(o.condPrice, s),
                    "condOperand", "LTOE".equals(o.condOperand) ? "<=" : ">=", "condTriggerMethod", 0, "condLogicBinder", 0, "condType", 1));
        }
        return map("orderId", o.orderId, "side", o.side, "contractId", o.contractId, "contract", b.contract,
                "orderType", o.orderType, "status", o.status, "quantity", o.quantity, "cashOrderQty", 0,
                "cumulativeQuantity", o.filled, "leavesQuantity", o.status == WORKING ? o.quantity - o.filled : 0,
                "cancelQuantity", o.status == CANCELLED ? o.quantity - o.filled : 0,
                "averagePrice", o.averagePrice == null ? null : dec(o.averagePrice, s + 2),
                "price", o.price == null ? null : dec(o.price, s), "stopPrice", o.stopPrice == null ? null : dec(o.stopPrice, s),
                "commission", o.filled > 0 ? map("currency", b.currency, "amount", o.commission) : null,
                "trailMethod", o.orderType == 6 ? 1 : 0,
                "trailPegDifference", o.trailDifference == null ? null : dec(o.trailDifference, s),
                "conditionSize", conditions.size(), "conditions", conditions, "placeTime", o.placeTime,
                "lastUpdateTime", o.lastUpdateTime, "duration", o.duration, "rejectReason", o.rejectReason,
                "placeSource", o.placeSource, "shownCode", 0, "children", children, "groupOrders", new ArrayList<>(),
                "orderDiff", o.orderDiff, "isParentFill", o.parent != null && o.parent.status == FILLED,
                "shownAttachStatus", o.children.isEmpty() ? 0 : 1);
    }

    private Map<String, Object> position(Account a, String contractId) {
        Market.Book b = server.market.book(contractId);
        Position p = a.positions.get(contractId);
        if (p == null) p = new Position();
        return map("contractId", b.id, "currency", b.currency, "averagePrice", dec(p.average, b.scale + 2),
                "lastPrice", dec(last(b), b.scale), "marketValue", dec(p.quantity * last(b) * b.multiplier, 2),
                "position", p.quantity, "realizedPnl", dec(p.realizedToday, 2),
                "cumulativeRealizedPnl", dec(p.cumulativeRealized, 2), "unrealizedPnl", dec(unrealized(b, p), 2));
    }

    private List<Map<String, Object>> positions(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Position> e : a.positions.entrySet()) {
            if (e.getValue().quantity != 0) out.add(position(a, e.getKey()));
        }
        return out;
    }

    private Map<String, Object> currencyAsset(Account a, String currency) {
        double unrealized = 0;
        for (Map.Entry<String, Position> e : a.positions.entrySet()) {
            Market.Book b = server.market.books.get(e.getKey());
            if (b.currency.equals(currency)) unrealized += unrealized(b, e.getValue());
        }
        double cash = a.cash.getOrDefault(currency, 0d);
        return map("currency", currency, "currencyNameCN", server.market.currencyNames.get(currency),
                "cashBalance", dec(cash, 2), "totalCashBalance", dec(cash + unrealized, 2), "remindNumber", 0);
    }

    /** Orders or close items in a page: newest first, time < end (when end > 0), time >= begin. */
    private Map<String, Object> page(List<Map<String, Object>> items, String timeKey, String listKey, StandInServer.Call c) {
        long begin = c.l("begin", 0), end = c.l("end", 0);
        int size = (int) c.l("size", 20);
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort((x, y) -> Long.compare((long) y.get(timeKey), (long) x.get(timeKey)));
        List<Map<String, Object>> out = new ArrayList<>();
        long nextEnd = 0;
        for (Map<String, Object> m : sorted) {
            long t = (long) m.get(timeKey);
            if ((end > 0 && t >= end) || t < begin) continue;
            if (out.size() == (size <= 0 ? 20 : size)) {
                nextEnd = (long) out.get(out.size() - 1).get(timeKey);
                break;
            }
            out.add(m);
        }
        // the next page ends at the oldest item shown, so a short last page is not sent again
        return map("nextEnd", out.isEmpty() ? nextEnd : out.get(out.size() - 1).get(timeKey), listKey, out);
    }

    private boolean symbolMatches(StandInServer.Call c, String contractId) {
        String symbol = c.s("symbol");
        String contract = c.s("contractId");
        Market.Book b = server.market.books.get(contractId);
        return (symbol == null || symbol.isEmpty() || symbol.equals(b.symbol))
                && (contract == null || contract.isEmpty() || contract.equals(contractId));
    }

    private int days(String timeRange) {
        if (timeRange == null) return 30;
        switch (timeRange) {
            case "OneWeek": return 7;
            case "FourWeeks": return 28;
            case "EightWeeks": return 56;
            case "HalfYear": return 188;
            case "OneYear": return 365;
            case "All": return 30 * 365;
            // the analysis screen's own names
            case "ONEMONTH": return 30;
            case "THREEMONTH": return 90;
            case "HALFYEAR": return 180;
            case "ONEYEAR": return 365;
            case "TOTAL": return 30 * 365;
            default:
                try {
                    return Integer.parseInt(timeRange.replaceAll("\\D", ""));
                } catch (NumberFormatException e) {
                    return 30;
                }
        }
    }

    private Map<String, Object> statistic(Account a, String symbol, int days) {
        long from = System.currentTimeMillis() - days * Market.DAY;
        double net = 0, gross = 0, loss = 0, lots = 0, maxWin = 0, maxLose = 0;
        int trades = 0, wins = 0, losses = 0, run = 0, maxRunWin = 0, maxRunLose = 0;
        for (Map<String, Object> ci : a.closeItems) {
            Market.Book b = server.market.books.get((String) ci.get("contractId"));
            if ((long) ci.get("closeTime") < from || (symbol != null && !symbol.equals(b.symbol))) continue;
            double pnl = toUsd(b.currency, (double) ci.get("realizedPnl"));
            trades++;
            lots += (double) ci.get("quantity");
            net += pnl;
            if (pnl >= 0) {
                wins++;
                gross += pnl;
                maxWin = Math.max(maxWin, pnl);
                run = run > 0 ? run + 1 : 1;
            } else {
                losses++;
                loss += pnl;
                maxLose = Math.min(maxLose, pnl);
                run = run < 0 ? run - 1 : -1;
            }
            maxRunWin = Math.max(maxRunWin, run);
            maxRunLose = Math.max(maxRunLose, -run);
        }
        double netNow = netLiquidation(a);
        double peak = 0, drawDown = 0;
        for (long[] snap : a.snapshots) {
            double v = snap[1] / 100.0;
            peak = Math.max(peak, v);
            if (peak > 0) drawDown = Math.max(drawDown, (peak - v) / peak);
        }
        double base = netNow - net, avgWin = wins == 0 ? 0 : gross / wins, avgLose = losses == 0 ? 0 : loss / losses;
        return map("totalNetProfit", net, "grossProfit", gross, "grossLoss", loss, "totalTrades", trades,
                "winningTrades", wins, "losingTrades", losses, "totalLots", lots,
                "winRate", trades == 0 ? 0 : (double) wins / trades, "pnlRate", avgWin == 0 || avgLose == 0 ? 0 : avgWin / -avgLose,
                "maxWinTrade", maxWin, "maxLoseTrade", maxLose, "avgWinTrade", avgWin,
                "avgLoseTrade", avgLose, "maxConWinners", maxRunWin, "maxConLosers", maxRunLose,
                "cumNetValue", base <= 0 ? 1 : netNow / base, "maxDrawDownRate", drawDown);
    }

    /** P/L dots: the account's net value after each change, within the range, and now. */
    private List<long[]> dots(Account a, int days) {
        long from = System.currentTimeMillis() - days * Market.DAY;
        List<long[]> dots = new ArrayList<>();
        for (long[] s : a.snapshots) if (s[0] >= from) dots.add(s);
        dots.add(new long[]{System.currentTimeMillis(), Math.round(netLiquidation(a) * 100)});
        return dots;
    }

    private double depositsSince(Account a, long from) {
        double d = 0;
        for (Map<String, Object> m : a.moves) {
            if ((long) m.get("sendingTime") <= from) continue;
            double usd = toUsd((String) m.get("currency"), (double) m.get("amount"));
            d += (int) m.get("dows") == 1 ? usd : -usd;
        }
        return d;
    }

    private List<Map<String, Object>> rates() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : server.market.fxRates.entrySet()) {
            if (!e.getKey().equals("USD")) out.add(map("fxPair", "USD." + e.getKey(), "fxRate", dec(e.getValue(), 4)));
        }
        return out;
    }

    private Order marketOrder(Account a, String contractId, int side, double quantity, String source) {
        Order o = new Order();
        o.orderId = String.valueOf(nextOrder++);
        o.accountId = a.accountId;
        o.contractId = contractId;
        o.side = side;
        o.orderType = 1;
        o.quantity = quantity;
        o.duration = "DAY";
        o.placeSource = source;
        o.placeTime = o.lastUpdateTime = System.currentTimeMillis();
        return o;
    }

    private void cancelOthers(Account a, String contractId, String autoCancel) {
        if (!"All".equals(autoCancel)) return;
        for (Order o : new ArrayList<>(a.orders)) if (o.contractId.equals(contractId)) cancel(a, o);
    }

    void routes(StandInServer s) {
        s.on("trade", "GET", "captcha/image", c -> server.accounts.imageCaptcha("ft_trade_captcha_id", "", "trade"));
        s.on("trade", "POST", "login", c -> {
            Account a = account(c);
            long now = System.currentTimeMillis();
            if (a.tradePasswordHash == null) throw new StandInServer.Fail("40000048", "未设置交易密码");
            if (a.lockedUntil > now) {
                throw new StandInServer.Fail(400, "40000052", "账户已锁定", map("errorCounts", a.failures, "expireTime", a.lockedUntil));
            }
            if (!a.tradePasswordHash.equals(hash(c.s("password")))) {
                a.failures++;
                if (a.failures >= 5) {
                    a.lockedUntil = now + 30 * Market.MINUTE;
                    throw new StandInServer.Fail(400, "40000052", "账户已锁定", map("errorCounts", a.failures, "expireTime", a.lockedUntil));
                }
                throw new StandInServer.Fail(400, "40000007", "交易密码错误", map("errorCounts", a.failures, "expireTime", 0));
            }
            a.failures = 0;
            long expiry = c.l("expiry", 1);
            long validity = expiry <= 0 ? 3_600_000L : expiry <= 24 ? expiry * 3_600_000L : expiry * 1000L;
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tradeTokens.put(token, new Object[]{a.accountId, now + validity});
            return map("tradeToken", token, "expireTime", now + validity, "errorCounts", 0);
        });
        s.on("trade", "POST", "account/invalid", c -> {
            tradeTokens.remove(c.s("tradeToken"));
            return null;
        });
        s.on("trade", "GET", "account/validate", c -> {
            traded(c);
            return null;
        });
        s.on("trade", "GET", "account/list", c -> Collections.singletonList(map("accountId", account(c).accountId)));
        s.on("trade", "GET", "configure", c -> map(
                "fxConvFBInterval", map("begin", "Fri17:00", "end", "Sun17:00", "zoneId", "America/New_York"),
                "maintenanceInterval", map("begin", "17:00", "end", "17:15", "zoneId", "America/New_York"),
                "placeFBInterval", map("begin", "16:58", "end", "17:00", "zoneId", "America/New_York")));
        s.on("trade", "POST", "account/password/add", c -> {
            Account a = account(c);
            if (a.tradePasswordHash != null) throw new StandInServer.Fail("40000049", "交易密码已设置");
            String pwd = c.s("newPassword") != null ? c.s("newPassword") : c.s("password");
            if (pwd == null || !pwd.matches("\\d{6}")) throw new StandInServer.Fail("40000050", "交易密码须为6位数字");
            a.tradePasswordHash = hash(pwd);
            return null;
        });
        s.on("trade", "POST", "account/password/update", c -> {
            Account a = account(c);
            if (a.tradePasswordHash == null) throw new StandInServer.Fail("40000048", "未设置交易密码");
            if (!a.tradePasswordHash.equals(hash(c.s("password")))) throw new StandInServer.Fail("40000007", "交易密码错误");
            String pwd = c.s("newPassword");
            if (pwd == null || !pwd.matches("\\d{6}")) throw new StandInServer.Fail("40000050", "交易密码须为6位数字");
            a.tradePasswordHash = hash(pwd);
            tradeTokens.values().removeIf(t -> a.accountId.equals(t[0]));
            return null;
        });
        s.on("trade", "POST", "account/password/reset/captcha", c -> {
            Account a = account(c);
            String want = server.accounts.imageCodes.remove(String.valueOf(c.s("captchaId")));
            if (want == null || !want.equals(c.s("captcha"))) throw new StandInServer.Fail("40000055", "图形验证码错误");
            if (c.s("idCardNum") == null || c.s("idCardNum").trim().isEmpty()) throw new StandInServer.Fail("40000056", "请输入证件号码");
            a.resetCode = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
            StandInServer.LOG.info("stand-in: trade password reset SMS code for " + a.accountId + " = " + a.resetCode);
            return null;
        });
        s.on("trade", "POST", "account/password/reset", c -> {
            Account a = account(c);
            if (a.resetCode == null || !a.resetCode.equals(c.s("captcha"))) throw new StandInServer.Fail("40000057", "短信验证码错误");
            String pwd = c.s("password");
            if (pwd == null || !pwd.matches("\\d{6}")) throw new StandInServer.Fail("40000050", "交易密码须为6位数字");
            a.resetCode = null;
            a.tradePasswordHash = hash(pwd);
            a.failures = 0;
            a.lockedUntil = 0;
            tradeTokens.values().removeIf(t -> a.accountId.equals(t[0]));
            return null;
        });
        s.on("trade", "GET", "account/riskrate/query", c -> {
            Account a = account(c);
            return map("accountId", a.accountId, "riskRate", dec(a.riskRate, 4), "frequency", a.riskFrequency, "riskSwitch", a.riskSwitch);
        });
        s.on("trade", "POST", "account/riskrate/update", c -> {
            Account a = account(c);
            Double rate = price(c.obj(), "riskRate");
            if (rate != null) a.riskRate = rate;
            a.riskFrequency = (int) c.l("frequency", a.riskFrequency);
            if (c.s("riskSwitch") != null) a.riskSwitch = c.s("riskSwitch");
            a.riskFired = 0;
            return null;
        });
        s.on("trade", "GET", "account/pnldiff/query", c -> account(c).pnlDiffs);
        s.on("trade", "POST", "account/pnldiff/update", c -> {
            Account a = account(c);
            JsonElement list = c.obj().get("pnlDiffs");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject d = e.getAsJsonObject();
                    a.pnlDiffs.put(str(d, "productId"), map("productId", str(d, "productId"),
                            "profitDiff", d.has("profitDiff") ? d.get("profitDiff").getAsInt() : 0,
                            "lossDiff", d.has("lossDiff") ? d.get("lossDiff").getAsInt() : 0,
                            "symbolName", str(d, "symbolName"), "symbolNameCN", str(d, "symbolNameCN")));
                }
            }
            return null;
        });

        StandInServer.Route placeRoute = c -> {
            Account a = traded(c);
            JsonObject body = c.obj();
            String orderType = str(body, "orderType");
            String source = c.s("from");
            if (body.has("groupOrders") && body.get("groupOrders").isJsonArray()) {
                // a take-profit limit with its stop-loss in groupOrders: one cancels the other
                String oca = "OCA" + nextOrder;
                List<Order> group = new ArrayList<>();
                if (!"GROUP".equals(orderType)) group.add(build(a, body, source));
                for (JsonElement e : body.getAsJsonArray("groupOrders")) group.add(build(a, e.getAsJsonObject(), source));
                for (Order o : group) o.oca = oca;
                for (Order o : group) place(a, o);
                return null;
            }
            Order o = build(a, body, source);
            cancelOthers(a, o.contractId, str(body, "autoCancel"));
            place(a, o);
            return null;
        };
        s.on("trade", "PUT", "order/single/place", placeRoute);
        s.on("trade", "PUT", "order/single/place/close", placeRoute);
        s.on("trade", "POST", "order/single/replace", c -> {
            Account a = traded(c);
            Order old = order(a, c.s("orderId"));
            if (old.status != WORKING) throw new StandInServer.Fail("40000041", "委托已完成，不能修改");
            Order o = build(a, c.obj(), c.s("from"));
            old.quantity = o.quantity;
            old.price = o.price != null ? o.price : old.price;
            old.stopPrice = o.stopPrice != null ? o.stopPrice : old.stopPrice;
            old.trailDifference = o.trailDifference != null ? o.trailDifference : old.trailDifference;
            old.condPrice = o.condPrice != null ? o.condPrice : old.condPrice;
            old.condOperand = o.condOperand != null ? o.condOperand : old.condOperand;
            old.duration = o.duration;
            old.lastUpdateTime = System.currentTimeMillis();
            match(a, old, server.market.books.get(old.contractId));
            return null;
        });
        s.on("trade", "POST", "order/single/cancel", c -> {
            Account a = traded(c);
            Order o = order(a, c.s("orderId"));
            if (o.status != WORKING) throw new StandInServer.Fail("40000042", "委托已完成，不能撤销");
            cancel(a, o);
            return null;
        });
        s.on("trade", "POST", "order/single/cancelall", c -> {
            Account a = traded(c);
            Set<String> ids = new LinkedHashSet<>(c.list("orderIds"));
            for (Order o : new ArrayList<>(a.orders)) if (ids.isEmpty() || ids.contains(o.orderId)) cancel(a, o);
            return null;
        });
        s.on("trade", "PUT", "order/single/fastclose", c -> {
            Account a = traded(c);
            String contractId = server.market.book(c.s("contractId")).id;
            Position p = a.positions.get(contractId);
            if (p == null || p.quantity == 0) throw new StandInServer.Fail("40000060", "没有可平仓的持仓");
            cancelOthers(a, contractId, c.s("autoCancel"));
            place(a, marketOrder(a, contractId, p.quantity > 0 ? 2 : 1, Math.abs(p.quantity), "fastclose"));
            return null;
        });
        s.on("trade", "PUT", "order/single/opposite/place", c -> {
            Account a = traded(c);
            String contractId = server.market.book(c.s("contractId")).id;
            Position p = a.positions.get(contractId);
            if (p == null || p.quantity == 0) throw new StandInServer.Fail("40000061", "没有可反手的持仓");
            cancelOthers(a, contractId, c.s("autoCancel"));
            place(a, marketOrder(a, contractId, p.quantity > 0 ? 2 : 1, 2 * Math.abs(p.quantity), "opposite"));
            return null;
        });
        s.on("trade", "GET", "order/single/before/place", c -> {
            Account a = account(c);
            String contractId = server.market.book(c.s("contractId")).id;
            Position p = a.positions.get(contractId);
            int working = 0;
            for (Order o : a.orders) if (o.status == WORKING && o.contractId.equals(contractId)) working++;
            return map("position", p == null ? 0 : (int) p.quantity, "inProcessCount", working);
        });
        s.on("trade", "GET", "order/single/canplacestoporder/contract", c -> {
            Position p = account(c).positions.get(c.s("contractId"));
            return map("canPlaceStopOrder", p != null && p.quantity != 0);
        });
        s.on("trade", "POST", "order/single/processing", c -> {
            Account a = account(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : a.orders) {
                boolean shown = o.parent == null || o.parent.status == FILLED;
                if (o.status == WORKING && shown && symbolMatches(c, o.contractId)) list.add(json(o));
            }
            return page(list, "placeTime", "orders", c);
        });
        s.on("trade", "GET", "order/single/processing/contract", c -> {
            Account a = account(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : a.orders) if (o.status == WORKING && o.contractId.equals(c.s("contractId"))) list.add(json(o));
            return list;
        });
        s.on("trade", "POST", "order/single/filled/symbol", c -> {
            Account a = account(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : a.orders) if (o.status == FILLED && symbolMatches(c, o.contractId)) list.add(json(o));
            return page(list, "lastUpdateTime", "orders", c);
        });
        s.on("trade", "GET", "order/single/anyfilled/contract", c -> {
            Account a = account(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : a.orders) if (o.filled > 0 && o.contractId.equals(c.s("contractId"))) list.add(json(o));
            return list;
        });
        s.on("trade", "GET", "order/single/canceled/today", c -> {
            Account a = account(c);
            long today = Market.dayStart(System.currentTimeMillis());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : a.orders) {
                if ((o.status == CANCELLED || o.status == REJECTED) && o.lastUpdateTime >= today) list.add(json(o));
            }
            return list;
        });
        s.on("trade", "GET", "order/single/orderid", c -> json(order(account(c), c.s("orderId"))));
        s.on("trade", "POST", "closeitem/filled/symbol", c -> {
            Account a = account(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ci : a.closeItems) if (symbolMatches(c, (String) ci.get("contractId"))) list.add(ci);
            return page(list, "closeTime", "closeItems", c);
        });
        s.on("trade", "GET", "closeitem/filled/contract", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ci : account(c).closeItems) if (ci.get("contractId").equals(c.s("contractId"))) list.add(ci);
            return list;
        });
        s.on("trade", "GET", "portfolio/account", c -> positions(account(c)));
        s.on("trade", "GET", "portfolio/account/holdposition", c -> positions(account(c)));
        s.on("trade", "GET", "portfolio/account/contract", c -> position(account(c), c.s("contractId")));
        s.on("trade", "GET", "asset", c -> {
            Account a = account(c);
            double net = netLiquidation(a), init = margin(a, false), maint = margin(a, true);
            double realized = 0;
            for (Map.Entry<String, Position> e : a.positions.entrySet()) {
                realized += toUsd(server.market.books.get(e.getKey()).currency, e.getValue().realizedToday);
            }
            double deposit = 0, withdraw = 0;
            for (Map<String, Object> m : a.moves) {
                double usd = toUsd((String) m.get("currency"), (double) m.get("amount"));
                if ((int) m.get("dows") == 1) deposit += usd;
                else withdraw += usd;
            }
            return map("availableFunds", dec(net - init, 2), "currency", "USD", "depositAmount", dec(deposit, 2),
                    "withdrawAmount", dec(withdraw, 2), "initialMarginRequestFull", dec(init, 2),
                    "initialMarginRequest", dec(init, 2), "maintenanceMarginRequestFull", dec(maint, 2),
                    "maintenanceMarginRequest", dec(maint, 2), "netLiquidation", dec(net, 2), "realizedPnl", dec(realized, 2),
                    "unrealizedPnl", dec(unrealizedUsd(a), 2), "excessLiquidity", dec(net - maint, 2),
                    "excessLiquidityFull", dec(net - maint, 2));
        });
        s.on("trade", "GET", "marketvalue/account", c -> {
            Account a = account(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String currency : a.cash.keySet()) out.add(currencyAsset(a, currency));
            return out;
        });
        s.on("trade", "GET", "marketvalue/currency", c -> currencyAsset(account(c), String.valueOf(c.s("currencyString"))));
        s.on("trade", "GET", "asset/trade/symbols", c -> {
            Set<String> symbols = new LinkedHashSet<>();
            for (Order o : account(c).orders) if (o.filled > 0) symbols.add(server.market.books.get(o.contractId).symbol);
            return new ArrayList<>(symbols);
        });
        s.on("trade", "GET", "asset/pnlarray", c -> {
            Account a = account(c);
            int days = days(c.s("timeRange"));
            List<long[]> dots = dots(a, days);
            double first = dots.get(0)[1] / 100.0, lastValue = dots.get(dots.size() - 1)[1] / 100.0;
            double pnl = lastValue - first - depositsSince(a, dots.get(0)[0]);
            List<Map<String, Object>> out = new ArrayList<>();
            for (long[] d : dots) {
                out.add(map("timestamp", d[0], "netLiquidation", d[1] / 100.0, "depositAmount", new ArrayList<>(),
                        "withdrawAmount", new ArrayList<>(), "currencies", new ArrayList<>()));
            }
            return map("totalPnl", pnl, "totalPnlRate", first <= 0 ? 0 : pnl / first, "pnlDots", out);
        });
        s.on("trade", "GET", "asset/pnlratearray", c -> {
            Account a = account(c);
            List<long[]> dots = dots(a, days(c.s("timeRange")));
            double first = dots.get(0)[1] / 100.0;
            List<Map<String, Object>> out = new ArrayList<>();
            for (long[] d : dots) {
                double pnl = d[1] / 100.0 - first - (depositsSince(a, dots.get(0)[0]) - depositsSince(a, d[0]));
                out.add(map("timestamp", d[0], "profitRate", first <= 0 ? 0 : pnl / first));
            }
            double total = dots.get(dots.size() - 1)[1] / 100.0 - first - depositsSince(a, dots.get(0)[0]);
            return map("totalPnl", total, "totalPnlRate", first <= 0 ? 0 : total / first, "pnlRateDots", out);
        });
        s.on("trade", "GET", "asset/statistic/account", c -> statistic(account(c), null, days(c.s("timeRange"))));
        s.on("trade", "GET", "asset/statistic/symbol", c -> statistic(account(c), c.s("symbol"), days(c.s("timeRange"))));
        s.on("trade", "GET", "asset/statistic/symbol/trades", c -> {
            Account a = account(c);
            long from = System.currentTimeMillis() - days(c.s("timeRange")) * Market.DAY;
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (Map<String, Object> ci : a.closeItems) {
                if ((long) ci.get("closeTime") < from) continue;
                counts.computeIfAbsent(server.market.books.get((String) ci.get("contractId")).symbol, k -> new int[1])[0]++;
            }
            List<Map<String, Object>> out = new ArrayList<>();
            int i = 0;
            for (Map.Entry<String, int[]> e : counts.entrySet()) {
                String name = e.getKey();
                for (Market.Book b : server.market.books.values()) if (b.symbol.equals(e.getKey())) name = b.name;
                out.add(map("symbol", e.getKey(), "symbolName", name, "trades", e.getValue()[0], "color", i++));
            }
            return out;
        });
        s.on("trade", "GET", "asset/depositwithdraw", c -> {
            Account a = account(c);
            String dow = c.s("dow") == null ? "" : c.s("dow").toUpperCase(Locale.US);
            Map<String, Double> deposit = new LinkedHashMap<>(), withdraw = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : a.moves) {
                boolean isDeposit = (int) m.get("dows") == 1;
                (isDeposit ? deposit : withdraw).merge((String) m.get("currency"), (double) m.get("amount"), Double::sum);
                boolean wanted = dow.isEmpty() || dow.equals("ALL") || dow.equals("0")
                        || (isDeposit ? dow.startsWith("D") || dow.equals("1") : dow.startsWith("W") || dow.equals("2"));
                if (wanted) list.add(m);
            }
            List<Map<String, Object>> td = new ArrayList<>(), tw = new ArrayList<>();
            for (Map.Entry<String, Double> e : deposit.entrySet()) td.add(map("currency", e.getKey(), "amount", e.getValue(), "isDeposit", true));
            for (Map.Entry<String, Double> e : withdraw.entrySet()) tw.add(map("currency", e.getKey(), "amount", e.getValue(), "isDeposit", false));
            return map("totalDeposit", td, "totalWithdraw", tw, "depositWithdraws", list);
        });
        s.on("trade", "GET", "fxconversion/currencylist", c -> {
            Account a = account(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String currency : server.market.fxRates.keySet()) {
                if (!a.cash.containsKey(currency) && !currency.equals("USD")) continue;
                out.add(map("currency", currency, "currencyNameCN", server.market.currencyNames.get(currency), "basicCurrency", currency.equals("USD")));
            }
            return out;
        });
        s.on("trade", "GET", "fxconversion/allrate", c -> rates());
        s.on("trade", "GET", "fxconversion/rate", c -> {
            for (Map<String, Object> r : rates()) if (r.get("fxPair").equals(c.s("fxPair"))) return r;
            throw new StandInServer.Fail("40000070", "不支持的货币对");
        });
        s.on("trade", "PUT", "fxconversion/place", c -> {
            Account a = traded(c);
            String from = c.s("fromCurrency"), to = c.s("toCurrency");
            double amount = c.d("fromQuantity");
            Map<String, Double> rates = server.market.fxRates;
            if (!rates.containsKey(from) || !rates.containsKey(to) || from.equals(to)) throw new StandInServer.Fail("40000070", "不支持的货币对");
            if (amount <= 0 || a.cash.getOrDefault(from, 0d) < amount) throw new StandInServer.Fail("40000071", "可兑换金额不足");
            double converted = Math.round(amount / rates.get(from) * rates.get(to) * 100) / 100.0;
            a.cash.merge(from, -amount, Double::sum);
            a.cash.merge(to, converted, Double::sum);
            String pair = from.equals("USD") ? "USD." + to : "USD." + from;
            a.fxConvs.add(map("side", (short) (from.equals("USD") ? 1 : 2), "contractId", pair, "fromQuantity", amount,
                    "toQuantity", converted, "lastUpdateTime", System.currentTimeMillis()));
            return null;
        });
        s.on("trade", "POST", "fxconversion/filled", c -> page(account(c).fxConvs, "lastUpdateTime", "fxConvs", c));
    }
}
