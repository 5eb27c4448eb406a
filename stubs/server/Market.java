/*
 * Builds a market from contracts.json and serves it over the contract and quotes routes, with
 * prices held as whole numbers in units of 10^-scale. At construction, each contract becomes a
 * Book seeded by a fixed-seed random walk pulled toward its anchor price: 500 daily bars, then one
 * tick a minute from four days before today's UTC start up to now. After startWalk, a daemon
 * thread adds one tick per contract each second while holding the server's lock, checks that
 * contract's alarms and calls trading.onPrice, then notifies the TickListeners outside the lock.
 * K-lines, the time chart, quotes, tick lists and price points are rebuilt on each request from
 * the stored daily bars and ticks. Alarms are kept per user id and, once their condition holds and
 * their frequency allows, are sent as pushes through server.info; v2/contract/all omits the data
 * when the caller's key equals the MD5 of the contract file.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static server.StandInServer.dec;
import static server.StandInServer.map;

/**
 * Stand-in for the contract and quotes services: the contracts of stubs/server/contracts.json,
 * prices that move by a seeded random walk (one tick a second for each contract), and K-lines,
 * time chart, ticks and price points built from those ticks; price alarms per user.
 */
final class Market {

    static final long MINUTE = 60_000L;
    static final long DAY = 86_400_000L;
    private static final int HISTORY_TICK_DAYS = 4;
    private static final int HISTORY_DAILY_BARS = 500;

    /** One contract and its ticks: {id, price, volume, time, side (1 up, -1 down, 0), position}. */
    static final class Book {
        String id;
        String symbol;
        String name;
        String currency;
        int scale;
        long tick;
        double multiplier;
        double margin;
        boolean hot;
        long anchor;
        long position;
        long nextId = 1;
        Map<String, Object> contract;
        final List<long[]> daily = new ArrayList<>();
        final List<long[]> ticks = new ArrayList<>();

        long last() {
            return ticks.get(ticks.size() - 1)[1];
        }

        double price(long units) {
            return units / Math.pow(10, scale);
        }

        long units(double price) {
            return Math.round(price * Math.pow(10, scale));
        }
    }

    /** A saved alarm (the app's MarketWarningItem). */
    static final class Alarm {
        int id;
        String contractId;
        String code;
        JsonObject value;
        int frequency;
        String warningSwitch;
        long lastFired;
    }

    interface TickListener {
        void onTick(Book book, long[] tick);
    }

    private final StandInServer server;
    final Map<String, Book> books = new LinkedHashMap<>();
    final List<Map<String, Object>> exchanges = new ArrayList<>();
    final List<Map<String, Object>> categories = new ArrayList<>();
    final Map<String, Double> fxRates = new LinkedHashMap<>();
    final Map<String, String> currencyNames = new HashMap<>();
    private final Map<String, Boolean> hotExchanges = new HashMap<>();
    private final Map<String, Boolean> hotCategories = new HashMap<>();
    final Map<String, List<Alarm>> alarms = new HashMap<>();
    final List<TickListener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random(20261217L);
    private final String md5;
    private int nextAlarmId = 1;
    private ScheduledExecutorService walker;

    Market(StandInServer server) {
        this.server = server;
        String text = StandInServer.resource("contracts.json");
        md5 = md5(text);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        Map<String, Map<String, Object>> exchangeById = new HashMap<>();
        for (JsonElement e : root.getAsJsonArray("exchanges")) {
            Map<String, Object> m = plain(e.getAsJsonObject(), "hot");
            hotExchanges.put((String) m.get("exchangeId"), e.getAsJsonObject().get("hot").getAsBoolean());
            exchanges.add(m);
            exchangeById.put((String) m.get("exchangeId"), m);
        }
        Map<String, Map<String, Object>> categoryById = new HashMap<>();
        for (JsonElement e : root.getAsJsonArray("categories")) {
            Map<String, Object> m = plain(e.getAsJsonObject(), "hot");
            hotCategories.put((String) m.get("categoryId"), e.getAsJsonObject().get("hot").getAsBoolean());
            categories.add(m);
            categoryById.put((String) m.get("categoryId"), m);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("fxRates").entrySet()) {
            fxRates.put(e.getKey(), e.getValue().getAsDouble());
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("currencyNames").entrySet()) {
            currencyNames.put(e.getKey(), e.getValue().getAsString());
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : root.getAsJsonArray("contracts")) {
            JsonObject c = e.getAsJsonObject();
            Book b = new Book();
            b.symbol = c.get("symbol").getAsString();
            String month = c.get("month").getAsString();
            b.id = b.symbol + month;
            b.name = c.get("name").getAsString();
            b.currency = c.get("currency").getAsString();
            b.scale = c.get("scale").getAsInt();
            b.tick = Math.round(c.get("tick").getAsDouble() * Math.pow(10, b.scale));
            b.multiplier = c.get("multiplier").getAsDouble();
            b.margin = c.get("margin").getAsDouble();
            b.hot = c.get("hot").getAsBoolean();
            b.anchor = b.units(c.get("price").getAsDouble());
            b.position = 100_000L * (books.size() + 1); // open interest far apart per contract, so a sort by it holds
            boolean spot = c.has("spot") && c.get("spot").getAsBoolean();
            b.contract = contractJson(b, c, month, spot, exchangeById.get(c.get("exchange").getAsString()),
                    categoryById.get(c.get("category").getAsString()));
            history(b, now);
            books.put(b.id, b);
        }
    }

    private static Map<String, Object> plain(JsonObject o, String skip) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().equals(skip)) m.put(e.getKey(), e.getValue().getAsString());
        }
        return m;
    }

    /** The app's Contract JSON for one data-file entry. */
    private Map<String, Object> contractJson(Book b, JsonObject c, String month, boolean spot,
                                             Map<String, Object> exchange, Map<String, Object> category) {
        Calendar last = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        Calendar notice = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        if (!month.isEmpty()) {
            last.clear();
            last.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4)) - 1, 15);
            notice.setTimeInMillis(last.getTimeInMillis());
            notice.add(Calendar.DAY_OF_MONTH, -20);
        }
        String tickText = c.get("tick").getAsString();
        // a main contract refers to the month it follows (itself here); a month with "main": false is a plain month
        boolean main = !c.has("main") || c.get("main").getAsBoolean();
        Map<String, Object> priceConfig = map("maxScale", b.scale, "quotesScale", dec(1, 0),
                "quotesVendorMultiplier", dec(1, 0), "displayMultiplier", dec(1, 0), "tradeMultiplier", dec(1, 0),
                "priceIncrements", Collections.singletonList(map("priceLowerLimit", dec(0, 0),
                        "priceUpperLimit", dec(99_999_999, 0), "displayPriceIncrement", dec(b.price(b.tick), b.scale))));
        Map<String, Object> description = map("productType", category.get("name"),
                "productWorth", (long) b.multiplier + " " + b.currency + " x " + b.name,
                "productScale", (long) b.multiplier + "", "productPriceIncrement", tickText + " " + b.currency,
                "productTradingMonth", month.isEmpty() ? "-" : month, "productExchangeUrl", "https://" + StandInServer.HOST + "/",
                "productTradingTime", "00:00-24:00 UTC", "productAlias", b.symbol);
        return map("contractId", b.id, "categoryId", category.get("categoryId"), "category", category,
                "exchangeId", exchange.get("exchangeId"), "exchange", exchange, "contractCode", c.get("code").getAsString(),
                "name", b.name, "securityType", spot ? "SPOT" : "FUT", "productId", b.symbol, "symbolId", spot ? "FT_SY_" + b.symbol : b.symbol, // the app finds spot quotes by FT_SY_ ids
                "symbol", b.symbol, "symbolName", b.name, "contractMonth", month, "currency", b.currency,
                "currencyName", currencyNames.get(b.currency),
                "firstNoticeDate", month.isEmpty() ? "" : String.format(Locale.US, "%tY%<tm%<td", notice), // yyyyMMdd, as the app reads it
                "firstNoticeDateTimestamp", month.isEmpty() ? 0 : notice.getTimeInMillis(),
                "lastTradingDate", month.isEmpty() ? "" : String.format(Locale.US, "%tY%<tm%<td", last),
                "lastTradingDateTimestamp", month.isEmpty() ? 0 : last.getTimeInMillis(),
                "multiplier", dec(b.multiplier, 0), "hasVWAP", true, "description", description,
                "productPriceConfig", priceConfig, "isMain", main, "isTrade", true, "isContinuous", false,
                "status", c.has("status") ? c.get("status").getAsString() : "Online", "quotesDisplayType", "", "referMainContractId", main ? b.id : "");
    }

    /** Daily bars for the long past, then one tick a minute for the last days: the walk's past. */
    private void history(Book b, long now) {
        long tickStart = dayStart(now) - HISTORY_TICK_DAYS * DAY;
        long price = b.anchor;
        long start = b.position;
        for (int i = HISTORY_DAILY_BARS; i > 0; i--) {
            long t = tickStart - i * DAY;
            long open = price;
            long high = open, low = open;
            for (int k = 0; k < 8; k++) {
                price = step(b, price, 0.004);
                high = Math.max(high, price);
                low = Math.min(low, price);
            }
            b.position += random.nextInt(4001) - 2000 + (start - b.position) / 50; // pulled back to its start
            b.daily.add(new long[]{t, open, high, low, price, 60_000 + random.nextInt(200_000), b.position});
        }
        for (long t = tickStart; t <= now; t += MINUTE) {
            long before = price;
            price = step(b, price, 0.0007);
            b.position += random.nextInt(41) - 20;
            b.ticks.add(new long[]{b.nextId++, price, 20 + random.nextInt(380), t, Long.signum(price - before), b.position});
        }
    }

    /** One step of the walk: gaussian moves of whole ticks, pulled back to the anchor. */
    private long step(Book b, long price, double sigma) {
        double move = random.nextGaussian() * sigma * price + (b.anchor - price) * 0.002;
        long ticks = Math.round(move / b.tick);
        long next = price + ticks * b.tick;
        return next <= 0 ? b.tick : next;
    }

    void startWalk() {
        walker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-walk");
            t.setDaemon(true);
            return t;
        });
        walker.scheduleAtFixedRate(this::walk, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        if (walker != null) walker.shutdownNow();
    }

    private void walk() {
        try {
            List<Object[]> moved = new ArrayList<>();
            synchronized (server) {
                long now = System.currentTimeMillis();
                for (Book b : books.values()) {
                    long before = b.last();
                    long price = step(b, before, 0.00012);
                    b.position += random.nextInt(5) - 2;
                    long[] tick = {b.nextId++, price, 1 + random.nextInt(30), now, Long.signum(price - before), b.position};
                    b.ticks.add(tick);
                    moved.add(new Object[]{b, tick});
                    checkAlarms(b, now);
                    server.trading.onPrice(b);
                }
            }
            for (Object[] m : moved) {
                for (TickListener l : listeners) l.onTick((Book) m[0], (long[]) m[1]);
            }
        } catch (Throwable t) {
            StandInServer.LOG.warning("stand-in walk: " + t);
        }
    }

    static long dayStart(long t) {
        return t - Math.floorMod(t, DAY);
    }

    Book book(String contractId) {
        Book b = contractId == null ? null : books.get(contractId);
        if (b == null) throw new StandInServer.Fail("60000001", "unknown contract " + contractId);
        return b;
    }

    // ---- quotes built from the ticks --------------------------------------------------------

    /** Close of the last trading day before today. */
    long preClose(Book b) {
        long today = dayStart(System.currentTimeMillis());
        long close = b.daily.get(b.daily.size() - 1)[4];
        for (long[] t : b.ticks) {
            if (t[3] >= today) break;
            close = t[1];
        }
        return close;
    }

    /** Bars of the given minutes from the ticks, oldest first: {time, open, high, low, close, volume, position, lastTime}. */
    List<long[]> minuteBars(Book b, long minutes, long from) {
        List<long[]> bars = new ArrayList<>();
        long len = minutes * MINUTE;
        long[] bar = null;
        for (long[] t : b.ticks) {
            if (t[3] < from) continue;
            long start = t[3] - Math.floorMod(t[3], len);
            if (bar == null || bar[0] != start) {
                bar = new long[]{start, t[1], t[1], t[1], t[1], 0, t[5], t[3]};
                bars.add(bar);
            }
            bar[2] = Math.max(bar[2], t[1]);
            bar[3] = Math.min(bar[3], t[1]);
            bar[4] = t[1];
            bar[5] += t[2];
            bar[6] = t[5];
            bar[7] = t[3];
        }
        return bars;
    }

    /** Daily bars: the stored past, then the days of the ticks. */
    List<long[]> dayBars(Book b) {
        List<long[]> bars = new ArrayList<>();
        for (long[] d : b.daily) bars.add(new long[]{d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[0] + DAY - 1});
        bars.addAll(minuteBars(b, 1440, 0));
        return bars;
    }

    /** Daily bars grouped by a calendar field (week, month, year). */
    List<long[]> groupDays(Book b, int field) {
        List<long[]> bars = new ArrayList<>();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        long[] bar = null;
        String key = null;
        for (long[] d : dayBars(b)) {
            cal.setTimeInMillis(d[0]);
            String k = field == Calendar.WEEK_OF_YEAR
                    ? cal.getWeekYear() + "-" + cal.get(Calendar.WEEK_OF_YEAR)
                    : field == Calendar.MONTH ? cal.get(Calendar.YEAR) + "-" + cal.get(Calendar.MONTH)
                    : "" + cal.get(Calendar.YEAR);
            if (!k.equals(key)) {
                key = k;
                bar = d.clone();
                bars.add(bar);
                continue;
            }
            bar[2] = Math.max(bar[2], d[2]);
            bar[3] = Math.min(bar[3], d[3]);
            bar[4] = d[4];
            bar[5] += d[5];
            bar[6] = d[6];
            bar[7] = d[7];
        }
        return bars;
    }

    /** Bars for the app's period alias (ChartPeriod: 0 day, 1 week, 2 month, 3 year, 4 1min, ...). */
    List<long[]> bars(Book b, int period) {
        switch (period) {
            case 0: return dayBars(b);
            case 1: return groupDays(b, Calendar.WEEK_OF_YEAR);
            case 2: return groupDays(b, Calendar.MONTH);
            case 3: return groupDays(b, Calendar.YEAR);
            case 5: return minuteBars(b, 5, 0);
            case 6: return minuteBars(b, 15, 0);
            case 7: return minuteBars(b, 30, 0);
            case 8: return minuteBars(b, 60, 0);
            case 9: return minuteBars(b, 3, 0);
            case 10: return minuteBars(b, 10, 0);
            case 11: return minuteBars(b, 45, 0);
            case 12: return minuteBars(b, 120, 0);
            case 13: return minuteBars(b, 180, 0);
            case 14: return minuteBars(b, 240, 0);
            case 15: return minuteBars(b, 360, 0);
            default: return minuteBars(b, 1, 0);
        }
    }

    /** K-line answer: newest first, skipping the `skip` newest bars, at most `count`. */
    Map<String, Object> kline(Book b, int period, int skip, int count) {
        List<long[]> bars = bars(b, period);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = bars.size() - 1 - Math.max(0, skip); i >= 0 && items.size() < (count <= 0 ? 300 : count); i--) {
            long[] k = bars.get(i);
            long settle = i > 0 ? bars.get(i - 1)[4] : k[1];
            items.add(map("open", k[1], "close", k[4], "high", k[2], "low", k[3], "settlement", settle,
                    "volume", k[5], "position", k[6], "time", k[0], "lastTime", k[7], "isNull", false));
        }
        return map("serverTime", System.currentTimeMillis(), "contractId", b.id, "period", String.valueOf(period),
                "priceOffset", b.scale, "items", items);
    }

    /** Today's time chart: one point a minute with the running average price. */
    Map<String, Object> trend(Book b) {
        List<Map<String, Object>> items = new ArrayList<>();
        double amount = 0;
        long volume = 0;
        for (long[] k : minuteBars(b, 1, dayStart(System.currentTimeMillis()))) {
            amount += (double) k[4] * k[5];
            volume += k[5];
            items.add(map("price", k[4], "avg", Math.round(amount / Math.max(1, volume)), "volume", k[5], "time", k[0]));
        }
        long pre = preClose(b);
        return map("serverTime", System.currentTimeMillis(), "contractId", b.id, "priceOffset", b.scale,
                "avgPriceOffset", b.scale, "preSettlement", pre, "preClose", pre, "items", items);
    }

    Map<String, Object> brief(Book b) {
        long[] t = b.ticks.get(b.ticks.size() - 1);
        long pre = preClose(b);
        return map("contractId", b.id, "priceOffset", b.scale, "lastPrice", t[1], "preSettlement", pre,
                "preClose", pre, "time", t[3]);
    }

    Map<String, Object> quote(Book b) {
        long[] t = b.ticks.get(b.ticks.size() - 1);
        long pre = preClose(b);
        long today = dayStart(System.currentTimeMillis());
        long open = 0, high = Long.MIN_VALUE, low = Long.MAX_VALUE, volume = 0;
        double amount = 0;
        for (int i = b.ticks.size() - 1; i >= 0 && b.ticks.get(i)[3] >= today; i--) {
            long[] x = b.ticks.get(i);
            open = x[1];
            high = Math.max(high, x[1]);
            low = Math.min(low, x[1]);
            volume += x[2];
            amount += (double) x[1] * x[2];
        }
        if (volume == 0) {
            open = high = low = t[1];
        }
        long limit = pre / 10 / b.tick * b.tick;
        return map("contractId", b.id, "priceOffset", b.scale, "lastPrice", t[1],
                "vwap", volume == 0 ? t[1] : Math.round(amount / volume), "newvol", t[2],
                "bid", t[1] - b.tick, "ask", t[1] + b.tick, "bidvol", 1 + t[0] * 7 % 40, "askvol", 1 + t[0] * 13 % 40,
                "volume", volume, "position", t[5], "prePosition", b.daily.get(b.daily.size() - 1)[6],
                "open", open, "high", high, "low", low, "settlement", 0, "preSettlement", pre, "preClose", pre,
                "limitUp", pre + limit, "limitDown", Math.max(b.tick, pre - limit), "time", t[3]);
    }

    Map<String, Object> ticks(Book b, long beforeId, int count) {
        List<Map<String, Object>> items = new ArrayList<>();
        int n = count <= 0 ? 20 : count;
        for (int i = b.ticks.size() - 1; i >= 0 && items.size() < n; i--) {
            long[] t = b.ticks.get(i);
            if (beforeId > 0 && t[0] >= beforeId) continue;
            items.add(map("id", t[0], "price", t[1], "volume", t[2], "time", t[3]));
        }
        boolean noMore = items.isEmpty() || (long) items.get(items.size() - 1).get("id") == b.ticks.get(0)[0];
        return map("contractId", b.id, "serverTime", System.currentTimeMillis(), "priceOffset", b.scale,
                "items", items, "isNoMore", noMore, "preClose", preClose(b));
    }

    /** Today's volume at each price, split by the side the tick moved. */
    Map<String, Object> pricePoints(Book b, int sortType) {
        long today = dayStart(System.currentTimeMillis());
        TreeMap<Long, long[]> at = new TreeMap<>(Collections.reverseOrder());
        for (long[] t : b.ticks) {
            if (t[3] < today) continue;
            long[] v = at.computeIfAbsent(t[1], k -> new long[4]);
            v[0] += t[2];
            v[t[4] > 0 ? 2 : t[4] < 0 ? 1 : 3] += t[2];
        }
        List<Map<String, Object>> items = new ArrayList<>();
        long max = 0;
        for (Map.Entry<Long, long[]> e : at.entrySet()) {
            long[] v = e.getValue();
            max = Math.max(max, v[0]);
            items.add(map("price", e.getKey(), "totalDealVol", v[0], "bidDealVol", v[1], "askDealVol", v[2], "neutralDealVol", v[3]));
        }
        if (sortType == 1) items.sort((x, y) -> Long.compare((long) y.get("totalDealVol"), (long) x.get("totalDealVol")));
        return map("contractId", b.id, "maxVol", max, "priceOffset", b.scale, "serverTime", System.currentTimeMillis(), "items", items);
    }

    // ---- alarms -----------------------------------------------------------------------------

    private Map<String, Object> alarmJson(Alarm a, boolean withContract) {
        Map<String, Object> m = map("id", a.id, "contractId", a.contractId, "code", a.code, "value", a.value,
                "frequency", a.frequency, "warningSwitch", a.warningSwitch, "startTime", 0, "endTime", 0);
        if (withContract && books.containsKey(a.contractId)) m.put("contract", books.get(a.contractId).contract);
        return m;
    }

    private void checkAlarms(Book b, long now) {
        if (alarms.isEmpty()) return;
        long last = b.last();
        long pre = preClose(b);
        long[] minuteAgo = null;
        long minuteVolume = 0, dayVolume = 0;
        for (int i = b.ticks.size() - 1; i >= 0; i--) {
            long[] t = b.ticks.get(i);
            if (t[3] >= now - MINUTE) {
                minuteAgo = t;
                minuteVolume += t[2];
            }
            if (t[3] < dayStart(now)) break;
            dayVolume += t[2];
        }
        for (Map.Entry<String, List<Alarm>> e : alarms.entrySet()) {
            for (Alarm a : e.getValue()) {
                if (!a.contractId.equals(b.id) || !"On".equals(a.warningSwitch) || a.value == null) continue;
                double v = a.value.get("value").getAsLong() / Math.pow(10, a.value.get("offset").getAsInt());
                double price = b.price(last);
                double dayChange = pre == 0 ? 0 : (double) (last - pre) / pre;
                double minuteChange = minuteAgo == null ? 0 : (double) (last - minuteAgo[1]) / minuteAgo[1];
                boolean hit;
                switch (a.code) {
                    case "W1001": hit = price >= v; break;
                    case "W1002": hit = price <= v; break;
                    case "W1003": hit = dayChange >= v; break;
                    case "W1004": hit = -dayChange >= v; break;
                    case "W1005": hit = minuteChange >= v; break;
                    case "W1006": hit = -minuteChange >= v; break;
                    case "W1007": hit = minuteVolume >= v; break;
                    case "W1008": hit = dayVolume >= v; break;
                    default: hit = false;
                }
                boolean throttled = a.frequency == 2 ? dayStart(a.lastFired) == dayStart(now) : now - a.lastFired < MINUTE;
                if (!hit || throttled) continue;
                a.lastFired = now;
                if (a.frequency == 1) a.warningSwitch = "Off";
                Map<String, String> extras = new HashMap<>();
                extras.put("contractId", b.id);
                server.info.push(e.getKey(), "QuotesAlarm", b.name + " " + b.id,
                        b.name + " 最新价 " + String.format(Locale.US, "%." + b.scale + "f", price), extras);
            }
        }
    }

    // ---- REST -----------------------------------------------------------------------------

    private List<Map<String, Object>> contracts(List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) if (books.containsKey(id)) out.add(books.get(id).contract);
        return out;
    }

    private List<String> idsWhere(String key, String value, boolean hotOnly) {
        List<String> ids = new ArrayList<>();
        for (Book b : books.values()) {
            if (value.equals(b.contract.get(key)) && (!hotOnly || b.hot) && "Online".equals(b.contract.get("status"))) ids.add(b.id);
        }
        return ids;
    }

    private List<Map<String, Object>> hot(String key, List<Map<String, Object>> groups, Map<String, Boolean> hot) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : groups) {
            String id = (String) g.get(key);
            if (!hot.get(id)) continue;
            List<String> all = idsWhere(key, id, false);
            out.add(map(key, id, "hots", idsWhere(key, id, true), "contracts", contracts(all)));
        }
        return out;
    }

    private Map<String, Object> margin(Book b) {
        return map("intradayInitialMargin", dec(b.margin / 2, 2), "intradayMaintenanceMargin", dec(b.margin * 0.45, 2),
                "overnightInitialMargin", dec(b.margin, 2), "overnightMaintenanceMargin", dec(b.margin * 0.9, 2),
                "shortOvernightInitialMargin", dec(b.margin, 2), "shortOvernightMaintenanceMargin", dec(b.margin * 0.9, 2),
                "discountStartTime", "08:30", "discountEndTime", "15:00", "maxOffset", 0);
    }

    private Map<String, Object> tradingTime(Book b) {
        long start = dayStart(System.currentTimeMillis());
        List<List<Long>> session = Collections.singletonList(java.util.Arrays.asList(start, start + DAY - MINUTE));
        return map("holidayName", null, "holidayBeginTime", 0, "holidayEndTime", 0,
                "currentBiddingTime", new ArrayList<>(), "currentTradingTime", session);
    }

    private List<Alarm> alarmsOf(StandInServer.Call c) {
        return alarms.computeIfAbsent(server.accounts.user(c, "60000007").userId, k -> new ArrayList<>());
    }

    void routes(StandInServer s) {
        s.on("contract", "GET", "v2/category/hot", c -> hot("categoryId", categories, hotCategories));
        s.on("contract", "GET", "v2/exchange/hot", c -> hot("exchangeId", exchanges, hotExchanges));
        s.on("contract", "GET", "v2/contract/recommend", c -> {
            List<String> ids = new ArrayList<>();
            for (Book b : books.values()) if (b.hot && ids.size() < 6) ids.add(b.id); // the app shows 3 or 6
            return map("contractIds", ids);
        });
        s.on("contract", "GET", "v2/contract/search", c -> {
            String k = c.s("keyword") == null ? "" : c.s("keyword").trim().toUpperCase(Locale.US);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Book b : books.values()) {
                if (k.isEmpty()) break;
                if (b.id.toUpperCase(Locale.US).contains(k) || b.name.toUpperCase(Locale.US).contains(k)
                        || ((String) b.contract.get("contractCode")).toUpperCase(Locale.US).contains(k)) {
                    out.add(b.contract);
                }
            }
            return out;
        });
        s.on("contract", "POST", "v2/contract/ids", c -> contracts(c.list("ids")));
        s.on("contract", "GET", "v2/contract/all", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Book b : books.values()) all.add(b.contract);
            boolean same = md5.equals(c.s("key"));
            return map("data", same ? null : map("exchanges", exchanges, "categories", categories, "contracts", all), "md5", md5);
        });
        s.on("contract", "GET", "v2/contract/category", c -> map("contractIds", idsWhere("categoryId", String.valueOf(c.s("categoryId")), false)));
        s.on("contract", "GET", "v2/contract/exchange", c -> map("contractIds", idsWhere("exchangeId", String.valueOf(c.s("exchangeId")), false)));
        s.on("contract", "GET", "v2/contract/refer", c -> {
            Book b = book(c.s("contractId"));
            return map("contractId", b.id, "start", b.ticks.get(0)[3], "end", b.contract.get("lastTradingDateTimestamp"));
        });
        s.on("contract", "GET", "v2/contract/margin", c -> margin(book(c.s("contractId"))));
        s.on("contract", "POST", "v2/contract/margin/multi", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : c.list("ids")) if (books.containsKey(id)) out.add(margin(books.get(id)));
            return out;
        });
        s.on("contract", "GET", "v2/contract/tradingtime", c -> tradingTime(book(c.s("contractId"))));
        s.on("contract", "POST", "v2/contract/tradingtime/multi", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : c.list("ids")) if (books.containsKey(id)) out.add(tradingTime(books.get(id)));
            return out;
        });
        s.on("contract", "GET", "v2/contract/id", c -> book(c.s("contractId")).contract);

        s.on("quotes", "POST", "k", c -> kline(book(c.s("contractId")), (int) c.l("period", 0), (int) c.l("index", 0), (int) c.l("offset", 300)));
        s.on("quotes", "POST", "trend", c -> trend(book(c.s("contractId"))));
        s.on("quotes", "POST", "tick", c -> ticks(book(c.s("contractId")), c.l("id", -1), (int) c.l("count", 20)));
        s.on("quotes", "POST", "pricepoints", c -> pricePoints(book(c.s("contractId")), (int) c.l("sortType", 0)));
        s.on("quotes", "POST", "marketpricebrief", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : c.list("contractIdList")) if (books.containsKey(id)) items.add(brief(books.get(id)));
            return map("serverTime", System.currentTimeMillis(), "items", items);
        });
        s.on("quotes", "POST", "marketprice", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : c.list("contractIdList")) if (books.containsKey(id)) items.add(quote(books.get(id)));
            return map("serverTime", System.currentTimeMillis(), "items", items);
        });
        s.on("quotes", "POST", "warning/queryAll", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Alarm a : alarmsOf(c)) items.add(alarmJson(a, true));
            return map("items", items);
        });
        s.on("quotes", "POST", "warning/query", c -> {
            String id = c.s("contractId");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Alarm a : alarmsOf(c)) if (a.contractId.equals(id)) items.add(alarmJson(a, false));
            return map("items", items);
        });
        s.on("quotes", "POST", "warning/saveOrUpdate", c -> {
            String contractId = book(c.s("contractId")).id;
            int frequency = (int) c.l("frequency", 2);
            List<Alarm> list = alarmsOf(c);
            JsonElement items = c.obj().get("items");
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String code = o.get("code").getAsString();
                    Alarm a = null;
                    for (Alarm x : list) if (x.contractId.equals(contractId) && x.code.equals(code)) a = x;
                    if (a == null) {
                        a = new Alarm();
                        a.id = nextAlarmId++;
                        a.contractId = contractId;
                        a.code = code;
                        list.add(a);
                    }
                    a.value = o.has("value") && o.get("value").isJsonObject() ? o.getAsJsonObject("value") : a.value;
                    a.warningSwitch = o.has("warningSwitch") ? o.get("warningSwitch").getAsString() : "Off";
                    a.frequency = frequency;
                    a.lastFired = 0;
                }
            }
            for (Alarm x : list) if (x.contractId.equals(contractId)) x.frequency = frequency;
            return null;
        });
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
