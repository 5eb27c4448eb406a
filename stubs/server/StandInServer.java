package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's server: the nine REST services (portal, favorites,
 * contract, quotes, trade, message, news, econdata, version) over HTTPS on 127.0.0.1:443 and the
 * quote (8082) and info (8221) TCP feeds, all from in-memory state. Not the real service: a small
 * replacement so that the app can run on this machine. The certificate is made at start with the
 * JDK's keytool (SAN IP:127.0.0.1, DNS:localhost and the release-domain file's host) and trusted
 * through javax.net.ssl.trustStore. The app finds it through its own setting, the release-domain
 * JSON ({@link #releaseDomainJson()}, pref "tools"/"release_domain"), which it also serves at the
 * host and path that the app fetches it from; that host name reaches this server through the JVM's
 * hosts file (-Djdk.net.hosts.file), which the server writes. The www host serves a plain page
 * for each web page that the app opens.
 */
public final class StandInServer {

    /** 127.0.0.1 unless -Dstandin.host names another loopback address (one per concurrent run). */
    public static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    public static final int HTTPS_PORT = 443;
    /** The host of the app's release-domain file (ReleaseDomainApi). */
    static final String RELEASE_DOMAIN_HOST = "static.broker-cdn.example";
    private static final String[] PAGES = {"personal_mobile", "agreement", "account_forget", "account_retrieve",
            "help_aguide", "personal_deposite_new", "account_continue", "risk_duty"};
    static final Logger LOG = Logger.getLogger("stand-in");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PASS = "changeit";
    private static StandInServer running;

    final Market market;
    final Accounts accounts;
    final Trading trading;
    final InfoData info;
    private Feeds feeds;
    private ServerSocket https;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> successCodes = new HashMap<>();

    private StandInServer() {
        info = new InfoData();
        market = new Market(this);
        accounts = new Accounts(this);
        trading = new Trading(this);
        market.routes(this);
        accounts.routes(this);
        trading.routes(this);
        info.routes(this);
        on("version", "GET", "ft_portal/static/release_domain_env.txt", c -> {
            LOG.info("stand-in: release domain served to the app");
            return new Raw("text/plain;charset=UTF-8", releaseDomainJson().getBytes(StandardCharsets.UTF_8));
        });
        for (String page : PAGES) {
            on("version", "GET", page + ".html", c -> new Raw("text/html;charset=UTF-8",
                    ("<html><body><h1>" + page + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * Starts the server once per JVM (later calls return the running one). Null when it already
     * runs in this JVM under another class loader (a second Robolectric sandbox): that one serves.
     */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            if (System.getProperty("standin.running") != null) return null;
            StandInServer server = new StandInServer();
            server.listen();
            running = server;
            System.setProperty("standin.running", HOST);
        }
        return running;
    }

    public static synchronized StandInServer get() {
        return running;
    }

    /** The release-domain JSON that points every service of the app at this server. */
    public static String releaseDomainJson() {
        Map<String, String> hosts = new LinkedHashMap<>();
        for (String key : new String[]{"www", "sms", "contract", "trade", "quotes", "version", "portal",
                "favorites", "message", "email", "stock-news", "econdata"}) {
            hosts.put(key, HOST);
        }
        return GSON.toJson(hosts);
    }

    public static void main(String[] args) throws Exception {
        start();
        File out = new File(dataDir(), "release_domain.json");
        try (OutputStream o = new FileOutputStream(out)) {
            o.write(releaseDomainJson().getBytes(StandardCharsets.UTF_8));
        }
        LOG.info("stand-in server on " + HOST + ":" + HTTPS_PORT + ", feeds " + Feeds.QUOTE_PORT + "/"
                + Feeds.INFO_PORT + "; release domain written to " + out);
        Thread.currentThread().join();
    }

    public synchronized void stop() {
        if (https != null) {
            try {
                https.close();
            } catch (java.io.IOException ignored) {
                // already closed
            }
        }
        if (feeds != null) feeds.stop();
        market.stop();
        synchronized (StandInServer.class) {
            if (running == this) {
                running = null;
                System.clearProperty("standin.running");
            }
        }
    }

    private void listen() throws Exception {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null) {
            new File(hosts).getParentFile().mkdirs();
            try (OutputStream o = new FileOutputStream(hosts)) {
                o.write(("127.0.0.1 localhost\n" + HOST + " " + RELEASE_DOMAIN_HOST + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        KeyStore keyStore = certificate();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = ssl.getServerSocketFactory().createServerSocket(HTTPS_PORT, 64, InetAddress.getByName(HOST));
        Thread accept = new Thread(() -> {
            while (!https.isClosed()) {
                try {
                    Socket socket = https.accept();
                    Thread t = new Thread(() -> serve(socket), "stand-in-https");
                    t.setDaemon(true);
                    t.start();
                } catch (java.io.IOException e) {
                    // the listener was closed
                }
            }
        }, "stand-in-https-accept");
        accept.setDaemon(true);
        accept.start();
        feeds = new Feeds(this);
        feeds.start();
        market.startWalk();
    }

    static File dataDir() {
        File dir = new File(System.getProperty("standin.dir", "target/stand-in"));
        dir.mkdirs();
        return dir;
    }

    /** Makes (once) the self-signed key pair and a trust store holding its certificate. */
    private static KeyStore certificate() throws Exception {
        File dir = dataDir();
        File keys = new File(dir, "server-" + HOST + ".p12");
        File trust = new File(dir, "trust-" + HOST + ".p12");
        if (!keys.exists()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                    "-ext", "SAN=IP:" + HOST + ",DNS:localhost,DNS:" + RELEASE_DOMAIN_HOST,
                    "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS)
                    .redirectErrorStream(true).start();
            readAll(p.getInputStream());
            if (p.waitFor() != 0 || !keys.exists()) throw new IllegalStateException("keytool failed");
            trust.delete();
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASS.toCharArray());
        }
        if (!trust.exists()) {
            Certificate cert = keyStore.getCertificate("stand-in");
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("stand-in", cert);
            try (OutputStream out = new FileOutputStream(trust)) {
                trustStore.store(out, PASS.toCharArray());
            }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return keyStore;
    }

    // ---- routing -------------------------------------------------------------------------

    interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A non-2xx answer with the envelope {code, message, data}. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final Object data;

        Fail(int status, String code, String message, Object data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }

        Fail(String code, String message) {
            this(400, code, message, null);
        }
    }

    /** A body that is not an envelope (captcha images). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: verb, path, query, JSON or form body, headers. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        JsonElement json;
        private final Map<String, String> headers;

        Call(String method, URI uri, Map<String, String> headers, String body) {
            this.method = method;
            this.headers = headers;
            path = uri.getRawPath().replaceAll("^/+", "");
            query = parseForm(uri.getRawQuery());
            String trimmed = body.trim();
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                json = JsonParser.parseString(trimmed);
            } else {
                form.putAll(parseForm(trimmed));
            }
        }

        /** A request header, by name in any case. */
        String header(String name) {
            return headers.get(name.toLowerCase(java.util.Locale.US));
        }

        /** A value from the JSON body, the form body, then the query. */
        String s(String key) {
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(key)) return form.get(key);
            return query.get(key);
        }

        long l(String key, long def) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key) {
            String v = s(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        List<String> list(String key) {
            JsonElement e = obj().get(key);
            List<String> out = new java.util.ArrayList<>();
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            }
            return out;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8");
                map.putIfAbsent(k, v);
            } catch (Exception ignored) {
                // a malformed pair is left out
            }
        }
        return map;
    }

    /** Registers a route of a service; its success answers carry that service's code. */
    void on(String service, String method, String path, Route route) {
        routes.put(method + " " + path, route);
        successCodes.put(method + " " + path, SUCCESS.get(service));
    }

    private static final Map<String, String> SUCCESS = new HashMap<>();

    static {
        SUCCESS.put("portal", "20000000");
        SUCCESS.put("favorites", "50000000");
        SUCCESS.put("contract", "43000000");
        SUCCESS.put("quotes", "60000000");
        SUCCESS.put("trade", "40000000");
        SUCCESS.put("message", "0");
        SUCCESS.put("news", "0");
        SUCCESS.put("econdata", "0");
        SUCCESS.put("version", "0");
    }

    /** One HTTP/1.1 connection: requests with Content-Length or chunked bodies, kept alive. */
    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = new BufferedInputStream(s.getInputStream());
             OutputStream out = s.getOutputStream()) {
            while (true) {
                String requestLine = line(in);
                if (requestLine == null || requestLine.isEmpty()) return;
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(java.util.Locale.US), h.substring(colon + 1).trim());
                }
                byte[] body;
                if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                    ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                    for (int n = Integer.parseInt(line(in).split(";")[0].trim(), 16); n > 0;
                         n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
                        chunks.write(read(in, n));
                        line(in);
                    }
                    line(in);
                    body = chunks.toByteArray();
                } else {
                    body = read(in, Integer.parseInt(headers.getOrDefault("content-length", "0")));
                }
                Call call = new Call(parts[0], URI.create(parts[1]), headers, new String(body, StandardCharsets.UTF_8));
                respond(call, out);
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (Exception e) {
            // the client went away or spoke no HTTP
        }
    }

    private static String line(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') b.write(c);
        }
        return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in, int n) throws java.io.IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) throw new java.io.EOFException();
            off += r;
        }
        return b;
    }

    private void respond(Call call, OutputStream os) throws java.io.IOException {
        String key = call.method + " " + call.path;
        Route route = routes.get(key);
        if (route == null && call.path.contains("/")) {
            key = call.method + " " + call.path.substring(0, call.path.indexOf('/')) + "/*";
            route = routes.get(key);
        }
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        Map<String, String> extra = new LinkedHashMap<>();
        String type = "application/json;charset=UTF-8";
        byte[] out;
        if (route == null) {
            status = 404;
            envelope.put("code", "404");
            envelope.put("message", "no such service: " + call.method + " " + call.path);
            out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(call);
                }
                if (data instanceof Raw) {
                    Raw raw = (Raw) data;
                    type = raw.contentType;
                    out = raw.bytes;
                    extra.putAll(raw.headers);
                } else {
                    envelope.put("code", successCodes.get(key));
                    envelope.put("message", "success");
                    envelope.put("data", data);
                    out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Fail f) {
                status = f.status;
                envelope.put("code", f.code);
                envelope.put("message", f.getMessage());
                envelope.put("data", f.data);
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                LOG.warning("stand-in: " + key + " failed: " + e);
                status = 500;
                envelope.put("code", "500");
                envelope.put("message", String.valueOf(e));
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n");
        head.append("Content-Type: ").append(type).append("\r\n").append("Content-Length: ").append(out.length).append("\r\n");
        for (Map.Entry<String, String> h : extra.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        head.append("\r\n");
        os.write(head.toString().getBytes(StandardCharsets.UTF_8));
        os.write(out);
        os.flush();
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Reads a data file shipped beside this class (source tree first, then the class path). */
    static String resource(String name) {
        try {
            File file = new File("stubs/server/" + name);
            InputStream in = file.exists() ? new FileInputStream(file)
                    : StandInServer.class.getResourceAsStream("/server/" + name);
            if (in == null) throw new IllegalStateException("missing stubs/server/" + name);
            try (InputStream i = in) {
                return new String(readAll(i), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small ordered map, the JSON objects of the answers. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The app's FTDecimal: value / 10^offset. */
    static Map<String, Object> dec(double v, int scale) {
        long value = Math.round(v * Math.pow(10, scale));
        return map("value", value, "offset", scale);
    }
}
