/*
 * Serves message box, news, economic data, calendar, COT, day data, holiday and version requests
 * from in-memory state plus info.json, dating most of the file's entries relative to the current
 * Hong Kong day or to when this object was built. routes must be called first: it stores the
 * server that pushExpiring, impEcon, calendar and the reminder task read, starts a one-second
 * daemon task that runs remindDue, and registers the handlers. Messages are kept per user in
 * boxes, which are seeded on first access with the file's announcements; push files a message and
 * hands it to each PushListener. Reminder flags set through remind/modify are kept per user.
 * remindDue, holding the server object's lock, pushes a CalendarReminder once per user and row
 * after its remind time has passed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static server.StandInServer.dec;
import static server.StandInServer.map;

/**
 * Stand-in for the message (message box, read marks, device tokens), news, econdata and version
 * services: the messages the other parts push for a user (fills, alarms, risk), the calendar
 * reminders that a user set, pushed when due, and the news, 7x24 timeline, econ indicators,
 * calendars, COT and day data of stubs/server/info.json, dated relative to today. The setting
 * standin.announcement pops up an announcement of that title at info-feed login. The version
 * check reports no newer version unless the system property standin.latestVersion names one (with
 * standin.latestUrl, standin.forceUpdate); it then serves that version's package
 * (package/futuresapp.apk) with its MD5 as the checksum.
 */
final class InfoData {

    static final TimeZone HK = TimeZone.getTimeZone("Asia/Hong_Kong");

    /** One message of the box; also what the info feed pushes. */
    static final class Message {
        String messageId;
        String categoryId;
        String title;
        String content;
        String businessType;
        Map<String, String> extras = new HashMap<>();
        boolean read;
        long time;
    }

    interface PushListener {
        void onMessage(String userId, Message message);
    }

    private StandInServer server;
    private final JsonObject data;
    private final Map<String, List<Message>> boxes = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<String, Map<Long, Integer>> reminders = new HashMap<>();
    private final Set<String> remindersPushed = new HashSet<>();
    private static final long HOLIDAY_IDS = 700;
    final List<PushListener> listeners = new CopyOnWriteArrayList<>();
    private final long started = System.currentTimeMillis();
    private long nextMessage = 1;

    InfoData() {
        data = JsonParser.parseString(StandInServer.resource("info.json")).getAsJsonObject();
    }

    // ---- messages ----------------------------------------------------------------------------

    private List<Message> box(String userId) {
        return boxes.computeIfAbsent(userId, k -> {
            List<Message> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("announcements")) {
                JsonObject o = e.getAsJsonObject();
                Message m = message("Announcement", o.get("title").getAsString(), o.get("content").getAsString(), started);
                m.extras.put("showWays", o.get("showWays").getAsString());
                m.extras.put("contentDetail", o.get("detail").getAsString());
                list.add(m);
            }
            return list;
        });
    }

    private Message message(String category, String title, String content, long time) {
        Message m = new Message();
        m.messageId = "M" + nextMessage++;
        m.categoryId = category;
        m.title = title;
        m.content = content;
        m.time = time;
        // a tap on the message opens its screen (PushModel, InfoPopWindow)
        m.extras.put("redirect", "true");
        m.extras.put("redirectType", "view");
        m.extras.put("messageTime", String.valueOf(time));
        m.extras.put("categoryId", category);
        m.extras.put("messageId", m.messageId);
        return m;
    }

    /** Files a message for the user and hands it to the info feed. */
    void push(String userId, String category, String title, String content, Map<String, String> extras) {
        push(userId, category, null, title, content, extras);
    }

    /** The same with the business type that the app reads off an order message (DEAL_ALL, DEAL_PART, CANCEL_SUCCESS). */
    void push(String userId, String category, String businessType, String title, String content, Map<String, String> extras) {
        Message m = message(category, title, content, System.currentTimeMillis());
        m.businessType = businessType;
        m.extras.putAll(extras);
        box(userId).add(m);
        for (PushListener l : listeners) l.onMessage(userId, m);
    }

    /**
     * The roll-over notice that the info service sends as a user logs in to its feed: one
     * ContractExpired message (extras contractId, read by InfoMessageHandler) for each watched or
     * held contract of contracts.json whose last trading day is less than a week ahead or past,
     * once per contract.
     */
    @SuppressWarnings("unchecked")
    void pushExpiring(Accounts.User u) {
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> g : u.groups) ids.addAll((List<String>) g.get("contractIds"));
        Trading.Account account = u.accountId == null ? null : server.trading.accounts.get(u.accountId);
        if (account != null) ids.addAll(account.positions.keySet());
        for (Message m : box(u.userId)) if ("ContractExpired".equals(m.categoryId)) ids.remove(m.extras.get("contractId"));
        for (String id : ids) {
            Market.Book b = server.market.books.get(id);
            long last = b == null ? 0 : (Long) b.contract.get("lastTradingDateTimestamp");
            if (last == 0 || System.currentTimeMillis() < last - 7 * Market.DAY) continue;
            Map<String, String> extras = new HashMap<>();
            extras.put("contractId", id);
            push(u.userId, "ContractExpired", "合约到期提醒", b.name + "（" + id + "）最后交易日为 "
                    + b.contract.get("lastTradingDate") + "，请及时平仓或移仓。", extras);
        }
    }

    /**
     * The announcement that the info service pops up as a user logs in to its feed: with the
     * setting standin.announcement, one Announcement of that title with show way 002 (the dialog),
     * once per user.
     */
    void pushAnnouncement(Accounts.User u) {
        String title = System.getProperty("standin.announcement");
        if (title == null) return;
        for (Message m : box(u.userId)) if (title.equals(m.title)) return;
        Map<String, String> extras = new HashMap<>();
        extras.put("showWays", "002");
        extras.put("contentDetail", title);
        push(u.userId, "Announcement", title, title, extras);
    }

    void markRead(String userId, List<String> ids) {
        for (Message m : box(userId)) if (ids.contains(m.messageId)) m.read = true;
    }

    List<Message> unread(String userId) {
        List<Message> out = new ArrayList<>();
        for (Message m : box(userId)) if (!m.read) out.add(m);
        return out;
    }

    private Map<String, Object> json(Message m) {
        return map("messageId", m.messageId, "categoryId", m.categoryId, "title", m.title, "content", m.content,
                "businessType", m.businessType, "attribs", new HashMap<>(), "extras", m.extras, "ackRequired", false,
                "isRead", m.read, "messageTime", m.time, "sendTime", m.time);
    }

    // ---- dates -------------------------------------------------------------------------------

    static String format(long time, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(HK);
        return f.format(new Date(time));
    }

    private static long parse(String text, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(HK);
            return f.parse(text).getTime();
        } catch (Exception e) {
            throw new StandInServer.Fail("0001", "日期格式错误: " + text);
        }
    }

    private static long todayHk() {
        return parse(format(System.currentTimeMillis(), "yyyyMMdd"), "yyyyMMdd");
    }

    // ---- news --------------------------------------------------------------------------------

    private List<JsonObject> news(boolean highlightOnly, String symbols) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            if (highlightOnly && !o.get("highlight").getAsBoolean()) continue;
            if (symbols != null && !symbols.isEmpty()) {
                boolean hit = false;
                for (String s : symbols.split(",")) {
                    for (String x : o.get("symbols").getAsString().split(",")) hit |= x.equalsIgnoreCase(s.trim());
                }
                if (!hit) continue;
            }
            out.add(o);
        }
        return out;
    }

    private Map<String, Object> newsItem(JsonObject o) {
        long t = started - o.get("minutesAgo").getAsLong() * Market.MINUTE;
        String id = o.get("id").getAsString();
        String symbol = o.get("symbols").getAsString().split(",")[0];
        return map("share", "https://" + StandInServer.HOST + "/news/" + id + ".html", "is_english", "0",
                "pubTime", format(t, "yyyy-MM-dd HH:mm:ss"), "id", id, "market", "fut", "title", o.get("title").getAsString(),
                "media", o.get("media").getAsString(), "top", o.get("highlight").getAsBoolean() ? 1 : 0,
                "source", o.get("media").getAsString(), "type", 0, "thumbnail", null, "related_stocks", o.get("symbols").getAsString(),
                "symbol", symbol, "startTime", null, "symbol_name", symbol,
                "url", "https://" + StandInServer.HOST + "/news/" + id + ".html", "pubTimestamp", t / 1000,
                "summary", o.get("summary").getAsString(), "endTime", null);
    }

    private Map<String, Object> newsPage(List<JsonObject> items, int page) {
        int size = 10, total = items.size();
        int p = Math.max(1, page);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (p - 1) * size; i < Math.min(total, p * size); i++) out.add(newsItem(items.get(i)));
        return map("items", out, "totalSize", total, "pageSize", size, "totalPage", (total + size - 1) / size, "pageCount", p);
    }

    private JsonObject newsById(String id) {
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(404, "0404", "资讯不存在", null);
    }

    // ---- econ data ---------------------------------------------------------------------------

    private JsonObject indicator(int category) {
        for (JsonElement e : data.getAsJsonArray("indicators")) {
            if (e.getAsJsonObject().get("category").getAsInt() == category) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail(404, "0404", "没有该经济数据", null);
    }

    private List<Map<String, Object>> chart(JsonObject ind) {
        int scale = ind.get("scale").getAsInt();
        List<Map<String, Object>> out = new ArrayList<>();
        Double previous = null;
        for (JsonElement e : ind.getAsJsonArray("history")) {
            JsonArray h = e.getAsJsonArray();
            double actual = h.get(1).getAsDouble();
            out.add(map("yearMonthDay", h.get(0).getAsString(), "actualValue", dec(actual, scale),
                    "predictiveValue", dec(h.get(2).getAsDouble(), scale), "previousValue", previous == null ? null : dec(previous, scale)));
            previous = actual;
        }
        return out;
    }

    /**
     * An indicator's card: its latest release judged against the forecast in the app's codes (the
     * indicator's "judgement" pair for above and below the forecast, 3 for "little effect" when
     * they are equal), and the day of its next release, its calendar row "next".
     */
    private Map<String, Object> card(JsonObject ind) {
        JsonArray history = ind.getAsJsonArray("history");
        JsonArray last = history.get(history.size() - 1).getAsJsonArray();
        double actual = last.get(1).getAsDouble(), predicted = last.get(2).getAsDouble();
        int compared = Double.compare(actual, predicted);
        int judgement = compared == 0 ? 3 : ind.getAsJsonArray("judgement").get(compared > 0 ? 0 : 1).getAsInt();
        JsonObject release = calendarItem(ind.get("next").getAsLong());
        String next = release == null ? "" : format(todayHk() + release.get("dayOffset").getAsLong() * Market.DAY, "yyyy-MM-dd");
        return map("category", ind.get("category").getAsInt(), "categoryName", ind.get("name").getAsString(), "state", 1,
                "isNew", 0, "actualValue", dec(actual, ind.get("scale").getAsInt()),
                "judgement", judgement, "yearMonthDay", last.get(0).getAsString(), "nextYearMonthDay", next);
    }

    /** The calendar row of that id, or null. */
    private JsonObject calendarItem(long id) {
        for (JsonElement e : data.getAsJsonArray("calendar")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Map<String, Object> impEcon(JsonObject ind) {
        int scale = ind.get("scale").getAsInt();
        JsonArray history = ind.getAsJsonArray("history");
        JsonArray last = history.get(history.size() - 1).getAsJsonArray();
        double previous = history.size() > 1 ? history.get(history.size() - 2).getAsJsonArray().get(1).getAsDouble() : 0;
        List<Map<String, Object>> character = new ArrayList<>();
        for (JsonElement e : ind.getAsJsonArray("description")) {
            character.add(map("lineName", e.getAsJsonArray().get(0).getAsInt(), "lineDetail", e.getAsJsonArray().get(1).getAsString()));
        }
        List<Map<String, Object>> objects = new ArrayList<>();
        List<Map<String, Object>> contracts = new ArrayList<>();
        List<Map<String, Object>> months = chart(ind);
        JsonArray ids = ind.getAsJsonArray("contracts");
        for (int i = 0; i < ids.size(); i++) {
            Market.Book b = server.market.books.get(ids.get(i).getAsString());
            if (b == null) continue;
            objects.add(map("contractId", b.id, "object", b.symbol));
            contracts.add(b.contract);
            marketResponses(b, months);
        }
        // months latest first; the payrolls card also shows the unemployment rate
        Collections.reverse(months);
        JsonArray unemployment = ind.has("unemployment") ? ind.getAsJsonArray("unemployment") : null;
        return map("category", ind.get("category").getAsInt(), "categoryName", ind.get("name").getAsString(), "isNew", 0,
                "publicationTime", parse(last.get(0).getAsString() + "01", "yyyyMMdd"),
                "actualValue", dec(last.get(1).getAsDouble(), scale), "predictiveValue", dec(last.get(2).getAsDouble(), scale),
                "previousValue", dec(previous, scale), "characterContent", character, "influenceObject", objects,
                "influenceContract", contracts, "chartContent", months, "actualReal", last.get(1).getAsDouble(),
                "previousReal", previous, "unempActualValue", unemployment == null ? null : dec(unemployment.get(0).getAsDouble(), 1),
                "unempPredictiveValue", unemployment == null ? null : dec(unemployment.get(1).getAsDouble(), 1));
    }

    /**
     * The market reference of each month: the contract's move over its monthly bar (keyed by the
     * UTC month, as Market groups them), close against open as a signed percentage. A month with
     * no bar of the contract gets no entry for it.
     */
    @SuppressWarnings("unchecked")
    private void marketResponses(Market.Book b, List<Map<String, Object>> months) {
        Map<String, String> moves = new HashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM", Locale.US);
        month.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (long[] bar : server.market.bars(b, 2)) {
            moves.put(month.format(new Date(bar[0])), String.format(Locale.US, "%+.2f%%", (bar[4] - bar[1]) * 100.0 / bar[1]));
        }
        for (Map<String, Object> m : months) {
            String move = moves.get((String) m.get("yearMonthDay"));
            if (move == null) continue;
            ((List<Object>) m.computeIfAbsent("symbolMarketRefContent", k -> new ArrayList<>())).add(map("object", b.symbol, "symbolNameCN", b.name, "marketResponse", move));
        }
    }

    /** Calendar rows of a day: the data file's economic data and events, contract expiries, holidays. */
    private List<Map<String, Object>> calendar(String type, String userId, long day) {
        List<Map<String, Object>> out = new ArrayList<>();
        long today = todayHk();
        Map<Long, Integer> reminded = userId == null ? new HashMap<>() : reminders.getOrDefault(userId, new HashMap<>());
        if (type.equals("economic") || type.equals("event")) {
            for (JsonElement e : data.getAsJsonArray("calendar")) {
                JsonObject o = e.getAsJsonObject();
                long date = today + o.get("dayOffset").getAsLong() * Market.DAY;
                if (!o.get("type").getAsString().equals(type) || date != day) continue;
                out.add(calendarRow(o, date, reminded));
            }
        } else if (type.equals("due")) {
            for (Market.Book b : server.market.books.values()) {
                for (String key : new String[]{"firstNoticeDateTimestamp", "lastTradingDateTimestamp"}) {
                    long t = ((Number) b.contract.get(key)).longValue();
                    if (t == 0 || !format(t, "yyyyMMdd").equals(format(day, "yyyyMMdd"))) continue;
                    String what = key.startsWith("first") ? "首次通知日" : "最后交易日";
                    out.add(map("country", b.contract.get("exchangeId"), "title", b.name + " " + b.id + " " + what,
                            "content", what, "publicationTime", format(t, "yyyy-MM-dd HH:mm"), "importance", 2,
                            "influenceObject", Collections.singletonList(b.symbol), "id", (long) b.id.hashCode(),
                            "publicationTimeStamp", t, "remindStatus", 0));
                }
            }
        } else {
            JsonArray holidays = data.getAsJsonArray("holidays");
            for (int i = 0; i < holidays.size(); i++) {
                JsonObject o = holidays.get(i).getAsJsonObject();
                long start = parse(o.get("date").getAsString(), "yyyyMMdd");
                if (day < start || day >= start + o.get("days").getAsLong() * Market.DAY) continue;
                out.add(holidayRow(o, i, reminded));
            }
        }
        return out;
    }

    /** A holiday's row; its reminder is due the day before it starts. */
    private Map<String, Object> holidayRow(JsonObject o, int index, Map<Long, Integer> reminded) {
        long start = parse(o.get("date").getAsString(), "yyyyMMdd"), id = HOLIDAY_IDS + index;
        return map("country", o.get("code").getAsString(), "title", o.get("name").getAsString(),
                "content", o.get("description").getAsString(), "holiday", o.get("name").getAsString(),
                "publicationTime", format(start, "yyyy-MM-dd HH:mm"), "importance", 1, "publicationTimeStamp", start,
                "id", id, "remindTimeStamp", start - Market.DAY, "remindStatus", reminded.getOrDefault(id, 0));
    }

    /**
     * The calendar reminders that fall due: each reminder that a user set is pushed once at its
     * remind time as a CalendarReminder message, with the business type and the extras that the
     * app reads (InfoPopWindow, PushModel, CalendarReminderDetailActivity).
     */
    @SuppressWarnings("unchecked")
    private void remindDue() {
        synchronized (server) {
            if (reminders.isEmpty()) return;
            List<Object[]> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("calendar")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(new Object[]{"economic".equals(o.get("type").getAsString()) ? "EconCalData" : "EconCalEvent",
                        calendarRow(o, todayHk() + o.get("dayOffset").getAsLong() * Market.DAY, new HashMap<>())});
            }
            JsonArray holidays = data.getAsJsonArray("holidays");
            for (int i = 0; i < holidays.size(); i++) rows.add(new Object[]{"EconCalHoliday", holidayRow(holidays.get(i).getAsJsonObject(), i, new HashMap<>())});
            for (Map.Entry<String, Map<Long, Integer>> user : reminders.entrySet()) {
                for (Object[] r : rows) {
                    Map<String, Object> row = (Map<String, Object>) r[1];
                    long id = (Long) row.get("id");
                    if (user.getValue().getOrDefault(id, 0) != 1 || (Long) row.get("remindTimeStamp") > System.currentTimeMillis()
                            || !remindersPushed.add(user.getKey() + "/" + id)) continue;
                    Map<String, String> extras = new HashMap<>();
                    extras.put("businessType", (String) r[0]);
                    extras.put("contentDetail", (String) row.get("content"));
                    for (String key : new String[]{"actualValue", "predictiveValue", "previousValue"}) {
                        if (row.get(key) != null) extras.put(key, (String) row.get(key));
                    }
                    push(user.getKey(), "CalendarReminder", (String) r[0], (String) row.get("title"), (String) row.get("content"), extras);
                }
            }
        }
    }

    private Map<String, Object> calendarRow(JsonObject o, long date, Map<Long, Integer> reminded) {
        long id = o.get("id").getAsLong();
        String[] hms = o.get("time").getAsString().split(":");
        long t = date + (Long.parseLong(hms[0]) * 60 + Long.parseLong(hms[1])) * Market.MINUTE;
        boolean published = t <= System.currentTimeMillis();
        List<String> objects = new ArrayList<>();
        for (JsonElement x : o.getAsJsonArray("objects")) objects.add(x.getAsString());
        return map("country", o.get("country").getAsString(), "title", o.get("title").getAsString(),
                "content", o.get("title").getAsString(), "publicationTime", format(t, "yyyy-MM-dd HH:mm"),
                "previousValue", o.has("previous") ? o.get("previous").getAsString() : null,
                "actualValue", published && o.has("actual") ? o.get("actual").getAsString() : null,
                "predictiveValue", o.has("predictive") ? o.get("predictive").getAsString() : null,
                "importance", o.get("importance").getAsInt(), "influenceObject", objects, "id", id,
                "publicationTimeStamp", t, "remindTimeStamp", t - 5 * Market.MINUTE,
                "remindStatus", reminded.getOrDefault(id, 0));
    }

    private Map<String, Object> calendarWrap(String type, String key, StandInServer.Call c) {
        String ymd = c.s("yearMonthDay");
        long day = ymd == null ? todayHk() : parse(ymd, "yyyyMMdd");
        Accounts.User u = server.accounts.userOrNull(c);
        List<String> first = new ArrayList<>(), last = new ArrayList<>();
        for (Map<String, Object> row : calendar("due", null, day)) {
            (((String) row.get("content")).startsWith("首次") ? first : last).add((String) row.get("title"));
        }
        return map(key, calendar(type, u == null ? null : u.userId, day), "firstNoticeDayList", first,
                "lastTradingDayList", last, "yearMonthDay", format(day, "yyyyMMdd"), "currentTimePosition", -1);
    }

    // ---- REST --------------------------------------------------------------------------------

    void routes(StandInServer s) {
        this.server = s;
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-reminders");
            t.setDaemon(true);
            return t;
        }).scheduleAtFixedRate(() -> {
            try {
                remindDue();
            } catch (RuntimeException e) {
                StandInServer.LOG.warning("stand-in reminders: " + e);
            }
        }, 1, 1, TimeUnit.SECONDS);
        s.on("message", "GET", "msgbox/list", c -> {
            Accounts.User u = s.accounts.userOrNull(c);
            int total = 0;
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                String id = e.getAsJsonObject().get("categoryId").getAsString();
                int badge = 0;
                if (u != null) for (Message m : box(u.userId)) if (!m.read && m.categoryId.equals(id)) badge++;
                total += badge;
                categories.add(map("name", e.getAsJsonObject().get("name").getAsString(), "categoryId", id, "badge", badge));
            }
            return map("badge", total, "categories", categories);
        });
        s.on("message", "GET", "msgbox/category", c -> {
            Accounts.User u = s.accounts.user(c, "20001500");
            long before = c.l("lastSendTime", Long.MAX_VALUE);
            int size = (int) c.l("size", 20);
            List<Map<String, Object>> out = new ArrayList<>();
            List<Message> box = box(u.userId);
            for (int i = box.size() - 1; i >= 0 && out.size() < (size <= 0 ? 20 : size); i--) {
                Message m = box.get(i);
                if (m.categoryId.equals(c.s("categoryId")) && m.time < before) out.add(json(m));
            }
            return map("messages", out);
        });
        s.on("message", "POST", "read", c -> {
            markRead(s.accounts.user(c, "20001500").userId, c.list("messageIdList"));
            return null;
        });
        s.on("message", "POST", "read/category", c -> {
            for (Message m : box(s.accounts.user(c, "20001500").userId)) if (m.categoryId.equals(c.s("categoryId"))) m.read = true;
            return null;
        });
        s.on("message", "POST", "read/all", c -> {
            for (Message m : box(s.accounts.user(c, "20001500").userId)) m.read = true;
            return null;
        });
        s.on("message", "POST", "device/token", c -> {
            Accounts.User u = s.accounts.userOrNull(c);
            deviceTokens.put(String.valueOf(c.s("deviceToken")), (u == null ? "" : u.userId) + "|" + c.s("channel"));
            return null;
        });
        s.on("message", "DELETE", "device/token", c -> {
            deviceTokens.remove(String.valueOf(c.s("deviceToken")));
            return null;
        });

        s.on("news", "GET", "ft/recommend/list", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            int count = (int) c.l("to", 5);
            for (JsonObject o : news(true, null)) {
                if (items.size() >= count) break;
                Map<String, Object> n = newsItem(o);
                items.add(map("status", "1", "ref", n.get("id"), "thumbnail", null, "pos", String.valueOf(items.size() + 1),
                        "summary", n.get("title"), "to", "news", "startTime", n.get("pubTime"), "endTime", null,
                        "type", "1", "id", n.get("id"), "market", "fut", "times", 0));
            }
            return map("items", items);
        });
        s.on("news", "GET", "ft/highlight/list", c -> newsPage(news(true, null), (int) c.l("pageCount", 1)));
        s.on("news", "GET", "ft/highlight", c -> newsItem(newsById(c.s("id"))));
        s.on("news", "GET", "news/ft/list", c -> newsPage(news(false, c.s("symbols")), (int) c.l("pageCount", 1)));
        s.on("news", "GET", "news/ft", c -> newsItem(newsById(c.s("id"))));
        s.on("news", "GET", "ft/live/timeline", c -> {
            long t = c.l("t", 0);
            boolean newer = "up".equalsIgnoreCase(c.s("direction")) || "new".equalsIgnoreCase(c.s("direction"));
            boolean highlightOnly = "fut_highlight".equals(c.s("type"));
            int size = (int) c.l("pageSize", 20);
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("live")) {
                JsonObject o = e.getAsJsonObject();
                long pub = started - o.get("minutesAgo").getAsLong() * Market.MINUTE;
                if (highlightOnly && o.get("highlight").getAsInt() != 1) continue;
                if (t > 0 && (newer ? pub <= t : pub >= t)) continue;
                if (items.size() < size) items.add(map("pubTime", pub, "content", o.get("content").getAsString(), "isHighlight", o.get("highlight").getAsInt()));
            }
            return map("pageSize", size, "pageCount", 1, "items", items);
        });
        s.on("news", "GET", "news/*", c -> {
            String id = c.path.replaceAll("^news/|\\.html$", "");
            JsonObject o = newsById(id);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + o.get("title").getAsString() + "</title></head><body><h3>"
                    + o.get("title").getAsString() + "</h3><p>" + o.get("media").getAsString() + "</p><p>"
                    + o.get("summary").getAsString() + "</p></body></html>";
            return new StandInServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });

        s.on("econdata", "GET", "information/data", c -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("indicators")) cards.add(card(e.getAsJsonObject()));
            return map("respImpEconCards", cards);
        });
        s.on("econdata", "GET", "information/data/impeconc", c -> impEcon(indicator((int) c.l("category", 1))));
        s.on("econdata", "GET", "information/data/impeconc/chart", c -> chart(indicator((int) c.l("category", 1))));
        s.on("econdata", "GET", "information/calendar/get", c -> {
            long begin = parse(c.s("beginDate"), "yyyyMMdd"), end = parse(c.s("endDate"), "yyyyMMdd");
            Map<String, List<Integer>> days = new TreeMap<>();
            String[] types = {"economic", "event", "due", "holiday"};
            for (long d = begin; d < end && d - begin < 400 * Market.DAY; d += Market.DAY) {
                List<Integer> present = new ArrayList<>();
                for (int i = 0; i < types.length; i++) if (!calendar(types[i], null, d).isEmpty()) present.add(i + 1);
                if (!present.isEmpty()) days.put(format(d, "yyyyMMdd"), present);
            }
            return map("calendarCategory", days);
        });
        s.on("econdata", "GET", "information/calendar/economic", c -> calendarWrap("economic", "respCalendarDatas", c));
        s.on("econdata", "GET", "information/calendar/event", c -> calendarWrap("event", "respCalendarEvents", c));
        s.on("econdata", "GET", "information/calendar/due", c -> calendarWrap("due", "respCalendarDue", c));
        s.on("econdata", "GET", "information/calendar/holiday", c -> calendarWrap("holiday", "respCalendarHoliday", c));
        s.on("econdata", "GET", "information/calendar/economic/one/get", c -> {
            long id = c.l("id", 0);
            Accounts.User u = s.accounts.userOrNull(c);
            JsonObject o = calendarItem(id);
            if (o == null) throw new StandInServer.Fail(404, "0404", "没有该日历数据", null);
            return calendarRow(o, todayHk() + o.get("dayOffset").getAsLong() * Market.DAY,
                    u == null ? new HashMap<>() : reminders.getOrDefault(u.userId, new HashMap<>()));
        });
        s.on("econdata", "PUT", "information/calendar/remind/modify", c -> {
            Accounts.User u = s.accounts.user(c, "20001500");
            reminders.computeIfAbsent(u.userId, k -> new HashMap<>()).put(c.l("id", 0), (int) c.l("remindStatus", 0));
            return null;
        });
        s.on("econdata", "GET", "cot/info", c -> {
            JsonElement rows = data.getAsJsonObject("cot").get(String.valueOf(c.s("code")));
            List<Map<String, Object>> out = new ArrayList<>();
            if (rows == null) return out;
            long min = Long.MAX_VALUE, max = Long.MIN_VALUE;
            for (JsonElement r : rows.getAsJsonArray()) {
                long net = r.getAsJsonArray().get(1).getAsLong() - r.getAsJsonArray().get(2).getAsLong();
                min = Math.min(min, net);
                max = Math.max(max, net);
            }
            long week = 7 * Market.DAY, thisWeek = todayHk() - 4 * Market.DAY;
            JsonArray previous = null;
            for (JsonElement r : rows.getAsJsonArray()) {
                JsonArray a = r.getAsJsonArray();
                long t = thisWeek - (rows.getAsJsonArray().size() - a.get(0).getAsLong()) * week;
                long net = a.get(1).getAsLong() - a.get(2).getAsLong();
                long commercialNet = a.get(3).getAsLong() - a.get(4).getAsLong();
                out.add(map("timestamp", t, "cotIndex", max == min ? 50 : (net - min) * 100 / (max - min),
                        "nonCommercialLong", a.get(1).getAsLong(), "nonCommercialShort", a.get(2).getAsLong(),
                        "commercialLong", a.get(3).getAsLong(), "commercialShort", a.get(4).getAsLong(),
                        "openInterest", a.get(5).getAsLong(), "yearMonthDay", format(t, "yyyyMMdd"),
                        "nonCommercialPositionChange", previous == null ? 0 : net - (previous.get(1).getAsLong() - previous.get(2).getAsLong()),
                        "commercialPositionChange", previous == null ? 0 : commercialNet - (previous.get(3).getAsLong() - previous.get(4).getAsLong()),
                        "openInterestChange", previous == null ? 0 : a.get(5).getAsLong() - previous.get(5).getAsLong()));
                previous = a;
            }
            Collections.reverse(out);
            return out;
        });
        s.on("econdata", "GET", "daydata/info", c -> {
            JsonElement values = data.getAsJsonObject("dayData").get(String.valueOf(c.s("category")));
            Map<String, Double> out = new LinkedHashMap<>();
            if (values == null) return out;
            String begin = c.s("begin") == null ? "" : c.s("begin"), end = c.s("end") == null ? "99999999" : c.s("end");
            Calendar day = Calendar.getInstance(HK, Locale.US);
            day.setTimeInMillis(todayHk());
            JsonArray a = values.getAsJsonArray();
            for (int i = a.size() - 1; i >= 0; i--) {
                while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    day.add(Calendar.DAY_OF_MONTH, -1);
                }
                String ymd = format(day.getTimeInMillis(), "yyyyMMdd");
                if (ymd.compareTo(begin) >= 0 && ymd.compareTo(end) <= 0) out.put(ymd, a.get(i).getAsDouble());
                day.add(Calendar.DAY_OF_MONTH, -1);
            }
            return out;
        });
        s.on("contract", "GET", "v2/holiday/group/code", c -> {
            for (JsonElement e : data.getAsJsonArray("holidays")) {
                JsonObject o = e.getAsJsonObject();
                long start = parse(o.get("date").getAsString(), "yyyyMMdd");
                if (!o.get("code").getAsString().equals(c.s("holidayGroupCode")) || start + o.get("days").getAsLong() * Market.DAY < todayHk()) continue;
                return map("name", o.get("name").getAsString(), "startDate", format(start, "yyyy-MM-dd"),
                        "endDate", format(start + (o.get("days").getAsLong() - 1) * Market.DAY, "yyyy-MM-dd"),
                        "description", o.get("description").getAsString());
            }
            throw new StandInServer.Fail(404, "43000404", "没有该假期组", null);
        });

        s.on("version", "POST", "version", c -> {
            String latest = System.getProperty("standin.latestVersion");
            boolean newer = latest != null && compare(latest, String.valueOf(c.s("appVersion"))) > 0;
            return map("update", newer, "url", newer ? System.getProperty("standin.latestUrl", "https://" + StandInServer.HOST + "/package/futuresapp.apk") : null,
                    "force", newer && Boolean.getBoolean("standin.forceUpdate"), "confirm", newer, "checksum", newer ? md5(apk(latest)) : null,
                    "version", newer ? latest : c.s("appVersion"), "releaseNotes", newer ? "新版本 " + latest : null, "alertDuration", 1);
        });
        s.on("version", "GET", "package/futuresapp.apk", c -> new StandInServer.Raw(
                "application/vnd.android.package-archive", apk(System.getProperty("standin.latestVersion"))));
    }

    /** The stand-in's package of a version: no installable APK, only bytes that the checksum covers. */
    private static byte[] apk(String version) {
        return ("stand-in package " + version).getBytes(StandardCharsets.UTF_8);
    }

    /** Upper-case hex MD5, as the app computes it over the downloaded file. */
    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
