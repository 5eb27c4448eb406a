/*
 * Checks that calls through ApiManager's service interfaces leave the app as HTTPS requests with
 * the expected method, path and headers. setUp loads a PKCS12 key into a TLS context and starts an
 * HttpsServer on a free local port. Its single handler records every exchange in seen and answers
 * with one fixed success body. setUp then rewrites the stored release domain so that each service
 * key points at that server under a path equal to the key. Each test calls a service, blocks for
 * the result and inspects the most recent exchange; tearDown stops the server and puts back the
 * release domain from StandInServer.releaseDomainJson().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaroza.data.network.rest.request.contract.ContractIdRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroza.data.data.system.ReleaseDomain;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.futures.StartApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import server.StandInServer;

/**
 * Requests made through ApiManager's services: each reaches its service (the host that the stored
 * release domain gives it over HTTPS, here one local server with a path per service) with its verb
 * and path, the stored token and the device parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class ApiRoutingTest {

    private HttpsServer server;
    /**
     * The handler adds to this list on the server's thread while the tests read it on their own
     * thread, so it uses a thread-safe copy-on-write list.
     */
    private final List<HttpExchange> seen = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The second test expects exactly this value in the Authorization header.
        SpUtils.putString("account", "access_token", "token-1");
        // The stand-in server's certificate, which the app trusts.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(System.getProperty("standin.dir", "target/stand-in"), "server-" + StandInServer.HOST + ".p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // With null trust managers and random source, the server only presents its own key and
        // sets up no check of client certificates.
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port. The real port is read back from getAddress()
        // when the host entries are written below.
        server = HttpsServer.create(new InetSocketAddress(StandInServer.HOST, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // One context at "/" catches every path, so this handler serves all services and leaves
        // the path checks to the tests.
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The exchange is recorded before any response is sent, so it is already in seen
                // when the client's blocking call returns.
                seen.add(exchange);
                // The tests block on the first emission of each call, so every path gets this one
                // envelope with code "0" and null data.
                byte[] body = "{\"code\":\"0\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The stored release domain names this server for every service, each under its own key.
        JsonObject hosts = JsonParser.parseString(StandInServer.releaseDomainJson()).getAsJsonObject();
        // The loop works over a copy of the key set, so replacing values never touches the set
        // being iterated.
        for (String key : new ArrayList<>(hosts.keySet())) {
            // For example, the key contract with port 50000 becomes HOST:50000/contract, which is
            // why every asserted path starts with the service key.
            hosts.addProperty(key, StandInServer.HOST + ":" + server.getAddress().getPort() + "/" + key);
        }
        // The app's start fetches the release domain too (DomainModel), and that answer, this test's
        // or an earlier one's, may land between storing and applying this one: it is applied again
        // until the app holds it.
        ApiManager api = ApiManager.getInstance();
        do {
            SpUtils.putString("tools", "release_domain", hosts.toString());
            api.setReleaseDomain(null);
            api.applyServerDomains();
        } while (!api.getReleaseDomain().getContract().equals(hosts.get("contract").getAsString()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Later tests in the same process find the default domains again rather than this server's
        // closed port.
        ApiManager.getInstance().setReleaseDomain(GsonUtils.fromJson(StandInServer.releaseDomainJson(), ReleaseDomain.class));
        ApiManager.getInstance().applyServerDomains();
    }

    /**
     * Returns the most recent exchange as "METHOD path" with the query left out; it throws if
     * nothing has been recorded yet.
     */
    private String last() {
        HttpExchange e = seen.get(seen.size() - 1);
        return e.getRequestMethod() + " " + e.getRequestURI().getPath();
    }

    @Test
    public void eachServiceIsReachedWithItsVerbAndPath() {
        ApiManager api = ApiManager.getInstance();
        // blockingFirst waits for the response, so each following assertion sees this call's
        // exchange and not an earlier one.
        api.getContractService().getContractTradingTime("CL2512").blockingFirst();
        assertEquals("GET /contract/v2/contract/tradingtime", last());
        api.getQuotesService().getMarketPrice(new MarketPriceBriefRequest(Collections.singletonList("CL2512"))).blockingFirst();
        assertEquals("POST /quotes/marketprice", last());
        api.getQuotesService().queryWarning(new ContractIdRequest("CL2512")).blockingFirst();
        assertEquals("POST /quotes/warning/query", last());
        api.getFavoritesService().deletePortfolio("all", "CL2512").blockingFirst();
        assertEquals("GET /favorites/favorites/delete", last());
        api.getVersionService().deleteDeviceToken("XIAOMI", "dt").blockingFirst();
        assertEquals("DELETE /message/device/token", last());
        api.getPortalService().getSignInfo("portal-cookie").blockingFirst();
        assertEquals("POST /portal/info", last());
        // The argument passed to getSignInfo must arrive as the Cookie header.
        assertEquals("portal-cookie", seen.get(seen.size() - 1).getRequestHeaders().getFirst("Cookie"));
        api.getTradeService().getTodayCanceledOrders("A1").blockingFirst();
        assertEquals("GET /trade/order/single/canceled/today", last());
        api.getTradeService().validateAccount("trade-token", "A1").blockingFirst();
        assertEquals("GET /trade/account/validate", last());
        // The first argument of validateAccount must arrive as the TradeToken header.
        assertEquals("trade-token", seen.get(seen.size() - 1).getRequestHeaders().getFirst("TradeToken"));
        api.getNewsService().getHighlight("n1").blockingFirst();
        assertEquals("GET /stock-news/ft/highlight", last());
        api.getEconDataService().getCotInfo("GC").blockingFirst();
        assertEquals("GET /econdata/cot/info", last());
    }

    @Test
    public void everyRequestCarriesTheTokenAndDeviceParameters() {
        ApiManager.getInstance().getContractService().getContractMargin("CL2512").blockingFirst();
        HttpExchange e = seen.get(seen.size() - 1);
        assertEquals("token-1", e.getRequestHeaders().getFirst("Authorization"));
        assertEquals("application/json;charset=UTF-8", e.getRequestHeaders().getFirst("Content-Type"));
        String query = e.getRequestURI().getQuery();
        // The method's own parameter comes first and the device parameters follow it, starting
        // with platform, e.g. contractId=CL2512&platform=....
        assertTrue(query, query.startsWith("contractId=CL2512&platform="));
        // Each name is matched with a leading "&", so it must come after another parameter rather
        // than open the query.
        for (String p : new String[]{"device=", "deviceId=", "appVer=", "osVer=", "screenH=", "screenW=", "channel=", "lang="}) {
            assertTrue(query, query.contains("&" + p));
        }
    }
}
