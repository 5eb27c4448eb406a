/*
 * Opens two listening sockets on StandInServer.HOST, with one daemon thread per listener and one
 * per accepted connection, which reads frames until a bad length or a closed socket and hands each
 * to onQuote or onInfo by the port that accepted it. Each Session keeps the id of the user its
 * login named and what it subscribed; onTick, added to the market's listeners, pushes to each
 * quote session what it subscribed for the contract that moved, and onMessage, added to the info
 * listeners, sends a new message to every info session of that user. Shared server state is read
 * under a lock on the server object, while writes to a socket happen outside that lock and are
 * serialized per session on its output stream, and a failed write closes the socket. Incoming
 * payloads are read and outgoing ones built by reflection on the generated protobuf methods named
 * after each field.
 */
package server;

import com.google.protobuf.Message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.StandInServer.map;

/**
 * Stand-in for the quote feed (port 8082) and the info feed (port 8221): plain TCP with the app's
 * framing [int32 BE length][int16 BE code][protobuf]. The quote feed answers login (1 -> 2),
 * heartbeat (13 -> 14) and subscriptions to market price (3 -> 4), brief (5 -> 6), K-line
 * (7 -> 8), trend (9 -> 10) and ticks (11 -> 12), then pushes each subscribed item as the walk
 * moves. The info feed answers login (1 -> 2), read marks (4) and heartbeat (5 -> 6), and pushes
 * the user's new messages (3), at login also the roll-over notice of contracts near expiry and
 * the announcement of the setting standin.announcement.
 * Payloads are the app's protobuf classes, filled by field name through their descriptors.
 */
final class Feeds {

    static final int QUOTE_PORT = 8082;
    static final int INFO_PORT = 8221;
    private static final String PROTO = "com.quaroza.data.data.proto.";

    private final StandInServer server;
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    /** One connection and what it subscribed. */
    private static final class Session {
        final Socket socket;
        final DataOutputStream out;
        final boolean info;
        String userId;
        final Set<String> prices = ConcurrentHashMap.newKeySet();
        final Set<String> briefs = ConcurrentHashMap.newKeySet();
        final Set<String> trends = ConcurrentHashMap.newKeySet();
        final Set<String> ticks = ConcurrentHashMap.newKeySet();
        final Map<String, Set<Integer>> klines = new ConcurrentHashMap<>();

        Session(Socket socket, boolean info) throws IOException {
            this.socket = socket;
            this.info = info;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void send(int code, Message payload) {
            byte[] body = payload == null ? new byte[0] : payload.toByteArray();
            try {
                synchronized (out) {
                    out.writeInt(2 + body.length);
                    out.writeShort(code);
                    out.write(body);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    Feeds(StandInServer server) {
        this.server = server;
    }

    void start() throws IOException {
        listen(QUOTE_PORT, false);
        listen(INFO_PORT, true);
        server.market.listeners.add(this::onTick);
        server.info.listeners.add(this::onMessage);
    }

    void stop() {
        for (ServerSocket s : listeners) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        for (Session s : sessions) s.close();
    }

    private void listen(int port, boolean info) throws IOException {
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName(StandInServer.HOST));
        listeners.add(socket);
        daemon("stand-in-feed-" + port, () -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Session session = new Session(s, info);
                    sessions.add(session);
                    daemon("stand-in-session-" + port, () -> read(session));
                } catch (IOException e) {
                    // the listener was closed
                }
            }
        });
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void read(Session s) {
        try (DataInputStream in = new DataInputStream(s.socket.getInputStream())) {
            while (true) {
                int length = in.readInt();
                if (length < 2 || length > 1_024_000) break;
                short code = in.readShort();
                byte[] payload = new byte[length - 2];
                in.readFully(payload);
                try {
                    if (s.info) onInfo(s, code, payload);
                    else onQuote(s, code, payload);
                } catch (Exception e) {
                    StandInServer.LOG.warning("stand-in feed: frame " + code + " failed: " + e);
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            sessions.remove(s);
            s.close();
        }
    }

    // ---- quote feed --------------------------------------------------------------------------

    private void onQuote(Session s, short code, byte[] payload) throws Exception {
        if (code == 13) {
            s.send(14, null);
            return;
        }
        if (code == 1) {
            Message login = parse("QuotesMessage$LoginRequest", payload);
            String token = String.valueOf(get(login, "accessToken"));
            Accounts.User u = null;
            synchronized (server) {
                if (!token.isEmpty()) u = server.accounts.byToken(token);
            }
            s.userId = u == null ? null : u.userId;
            s.send(2, build("QuotesMessage$LoginResponse", map("code", u == null && !token.isEmpty() ? "60000007" : "60000000")));
            return;
        }
        Message request = parse(code == 3 ? "QuotesMessage$MarketPriceRequest" : code == 5 ? "QuotesMessage$MarketPriceBriefRequest"
                : code == 7 ? "QuotesMessage$KRequest" : code == 9 ? "QuotesMessage$TrendRequest" : "QuotesMessage$TickRequest", payload);
        boolean add = !"FT_DELETE".equals(String.valueOf(get(request, "action")));
        if (code == 7) {
            for (Object item : (List<?>) get(request, "items")) {
                Message m = (Message) item;
                String id = String.valueOf(get(m, "contractId"));
                int period = ((Number) get(m, "period")).intValue();
                Set<Integer> periods = s.klines.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
                if (add) periods.add(period);
                else periods.remove(period);
            }
            return;
        }
        Set<String> set = code == 3 ? s.prices : code == 5 ? s.briefs : code == 9 ? s.trends : s.ticks;
        for (Object id : (List<?>) get(request, "contractIds")) {
            if (!add) {
                set.remove(String.valueOf(id));
                continue;
            }
            set.add(String.valueOf(id));
            synchronized (server) {
                Market.Book b = server.market.books.get(String.valueOf(id));
                if (b != null && code == 3) s.send(4, build("QuotesMessage$MarketPriceResponse", priceItems(Collections.singletonList(b), false)));
                if (b != null && code == 5) s.send(6, build("QuotesMessage$MarketPriceBriefResponse", priceItems(Collections.singletonList(b), true)));
            }
        }
    }

    private Map<String, Object> priceItems(List<Market.Book> books, boolean brief) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Market.Book b : books) items.add(brief ? server.market.brief(b) : server.market.quote(b));
        return map("serverTime", System.currentTimeMillis(), "items", items);
    }

    /** Pushes what each session subscribed for the contract that moved. */
    private void onTick(Market.Book b, long[] tick) {
        for (Session s : sessions) {
            if (s.info) continue;
            try {
                Map<String, Object> price = null, brief = null, trend = null;
                List<Object[]> kl = new ArrayList<>();
                synchronized (server) {
                    if (s.prices.contains(b.id)) price = priceItems(Collections.singletonList(b), false);
                    if (s.briefs.contains(b.id)) brief = priceItems(Collections.singletonList(b), true);
                    if (s.trends.contains(b.id)) {
                        trend = server.market.trend(b);
                        List<?> items = (List<?>) trend.get("items");
                        List<?> lastPoint = items.isEmpty() ? items : new ArrayList<>(items.subList(items.size() - 1, items.size()));
                        for (Object item : lastPoint) {
                            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) item;
                            m.put("vwap", m.get("avg"));
                        }
                        trend.put("items", lastPoint);
                    }
                    for (int period : s.klines.getOrDefault(b.id, Collections.emptySet())) {
                        Map<String, Object> k = server.market.kline(b, period, 0, 1);
                        for (Object item : (List<?>) k.get("items")) {
                            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) item;
                            m.put("settlment", m.get("settlement"));
                        }
                        k.put("period", period);
                        kl.add(new Object[]{k});
                    }
                }
                if (price != null) s.send(4, build("QuotesMessage$MarketPriceResponse", price));
                if (brief != null) s.send(6, build("QuotesMessage$MarketPriceBriefResponse", brief));
                for (Object[] k : kl) s.send(8, build("QuotesMessage$KResponse", (Map<String, Object>) k[0]));
                if (trend != null) s.send(10, build("QuotesMessage$TrendResponse", trend));
                if (s.ticks.contains(b.id)) {
                    s.send(12, build("QuotesMessage$TickResponse", map("contractId", b.id, "serverTime", tick[3],
                            "priceOffset", b.scale, "items", Collections.singletonList(
                                    map("id", tick[0], "price", tick[1], "volume", tick[2], "time", tick[3])))));
                }
            } catch (Exception e) {
                StandInServer.LOG.warning("stand-in feed: push failed: " + e);
            }
        }
    }

    // ---- info feed ---------------------------------------------------------------------------

    private void onInfo(Session s, short code, byte[] payload) throws Exception {
        if (code == 5) {
            s.send(6, null);
        } else if (code == 1) {
            Message login = parse("InfoMessageProtobuf$LoginRequest", payload);
            Accounts.User u;
            synchronized (server) {
                u = server.accounts.byToken(String.valueOf(get(login, "token")));
            }
            s.userId = u == null ? null : u.userId;
            s.send(2, build("InfoMessageProtobuf$LoginResponse", map("code", u == null ? "20001500" : "0")));
            if (u != null) {
                synchronized (server) {
                    server.info.pushExpiring(u);
                    server.info.pushAnnouncement(u);
                }
            }
        } else if (code == 4 && s.userId != null) {
            Message read = parse("InfoMessageProtobuf$ReadRequest", payload);
            List<String> ids = new ArrayList<>();
            for (Object id : (List<?>) get(read, "messageIdList")) ids.add(String.valueOf(id));
            synchronized (server) {
                server.info.markRead(s.userId, ids);
            }
        }
    }

    private void onMessage(String userId, InfoData.Message m) {
        for (Session s : sessions) {
            if (!s.info || !userId.equals(s.userId)) continue;
            try {
                Map<String, Object> item = map("messageId", m.messageId, "title", m.title, "content", m.content,
                        "businessType", m.businessType == null ? "" : m.businessType, "attribs", new HashMap<String, String>(),
                        "ackRequired", false, "messageTime", m.time, "sendTime", m.time, "categoryId", m.categoryId,
                        "extras", m.extras);
                s.send(3, build("InfoMessageProtobuf$MessageResponse", map("code", "0", "messageItems", Collections.singletonList(item))));
            } catch (Exception e) {
                StandInServer.LOG.warning("stand-in feed: message push failed: " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    // ---- protobuf by field name ----------------------------------------------------------------
    // The app's message classes are filled and read through their generated methods (setX, addX,
    // putAllX, getX, getXList), so any of their fields can be named by its getter's name.

    private static Object newBuilder(Class<?> type) throws Exception {
        return type.getMethod("newBuilder").invoke(null);
    }

    private static Message parse(String name, byte[] bytes) throws Exception {
        return (Message) Class.forName(PROTO + name).getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
    }

    static Message build(String name, Map<String, Object> values) throws Exception {
        return fill(newBuilder(Class.forName(PROTO + name)), values);
    }

    private static String cap(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static Message fill(Object builder, Map<String, ?> values) throws Exception {
        for (Map.Entry<String, ?> e : values.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            String n = cap(e.getKey());
            for (java.lang.reflect.Method m : builder.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length != 1 || p[0].getSimpleName().equals("Builder")) continue;
                if (v instanceof Map && m.getName().equals("putAll" + n)) {
                    m.invoke(builder, v);
                    break;
                }
                if (v instanceof List && m.getName().equals("add" + n)) {
                    for (Object x : (List<?>) v) m.invoke(builder, convert(p[0], x));
                    break;
                }
                if (!(v instanceof List) && m.getName().equals("set" + n) && !p[0].equals(com.google.protobuf.ByteString.class)) {
                    m.invoke(builder, convert(p[0], v));
                    break;
                }
            }
        }
        return (Message) builder.getClass().getMethod("build").invoke(builder);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Class<?> type, Object v) throws Exception {
        if (type == String.class) return String.valueOf(v);
        if (type == int.class || type == Integer.class) return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).intValue();
        if (type == long.class || type == Long.class) return ((Number) v).longValue();
        if (type == double.class || type == Double.class) return ((Number) v).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) v).floatValue();
        if (type == boolean.class || type == Boolean.class) return v instanceof Boolean ? v : Boolean.valueOf(String.valueOf(v));
        if (type.isEnum()) {
            return v instanceof Number ? type.getMethod("forNumber", int.class).invoke(null, ((Number) v).intValue())
                    : type.getMethod("valueOf", String.class).invoke(null, String.valueOf(v));
        }
        if (Message.class.isAssignableFrom(type)) {
            Object nested = newBuilder(type);
            if (v instanceof Map) return fill(nested, (Map<String, ?>) v);
            for (java.lang.reflect.Method m : nested.getClass().getMethods()) {
                if (m.getName().equals("setValue") && m.getParameterTypes().length == 1) {
                    m.invoke(nested, convert(m.getParameterTypes()[0], v));
                    break;
                }
            }
            return nested.getClass().getMethod("build").invoke(nested);
        }
        return v;
    }

    /** A field's value by its getter's name: wrappers unwrapped, enums as name (periods as number). */
    private static Object get(Message m, String name) throws Exception {
        try {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) m.getClass().getMethod("get" + cap(name) + "List").invoke(m)) out.add(unwrap(name, x));
            return out;
        } catch (NoSuchMethodException e) {
            return unwrap(name, m.getClass().getMethod("get" + cap(name)).invoke(m));
        }
    }

    private static Object unwrap(String name, Object v) throws Exception {
        if (v instanceof com.google.protobuf.ProtocolMessageEnum) {
            return name.equals("period") ? (Object) ((com.google.protobuf.ProtocolMessageEnum) v).getNumber() : ((Enum<?>) v).name();
        }
        if (v instanceof Message) {
            try {
                return v.getClass().getMethod("getValue").invoke(v);
            } catch (NoSuchMethodException e) {
                return v;
            }
        }
        return v;
    }
}
