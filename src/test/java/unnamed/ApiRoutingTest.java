package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quaroza.data.network.rest.request.contract.ContractIdRequest;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Requests made through ApiManager's services: each reaches its service (the Domain-Name key, here
 * a path prefix on one local server) with its verb and path, the stored token and the device
 * parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRoutingTest {

    private static final String[] KEYS = {"portal_domain_name", "favorites_domain_name", "contract_domain_name",
            "quotes_domain_name", "trade_domain_name", "version_domain_name", "message_domain_name",
            "news_domain_name", "econ_data_domain_name"};

    private HttpServer server;
    private final List<HttpExchange> seen = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        BaseDimens.init(RuntimeEnvironment.getApplication());
        SpUtils.putString("account", "access_token", "token-1");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                seen.add(exchange);
                byte[] body = "{\"code\":\"0\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // ApiManager starts Fresco, whose SoLoader needs a native library folder; the host has none.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        ApiManager api = ApiManager.getInstance();
        api.setAccessToken(null);
        for (String key : KEYS) {
            RetrofitUrlManager.getInstance().putDomain(key, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + key + "/");
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String last() {
        HttpExchange e = seen.get(seen.size() - 1);
        return e.getRequestMethod() + " " + e.getRequestURI().getPath();
    }

    @Test
    public void eachServiceIsReachedWithItsVerbAndPath() {
        ApiManager api = ApiManager.getInstance();
        api.getContractService().getContractTradingTime("CL2512").blockingFirst();
        assertEquals("GET /contract_domain_name/v2/contract/tradingtime", last());
        api.getQuotesService().getMarketPrice(new MarketPriceBriefRequest(Collections.singletonList("CL2512"))).blockingFirst();
        assertEquals("POST /quotes_domain_name/marketprice", last());
        api.getQuotesService().queryWarning(new ContractIdRequest("CL2512")).blockingFirst();
        assertEquals("POST /quotes_domain_name/warning/query", last());
        api.getFavoritesService().deletePortfolio("all", "CL2512").blockingFirst();
        assertEquals("GET /favorites_domain_name/favorites/delete", last());
        api.getVersionService().deleteDeviceToken("XIAOMI", "dt").blockingFirst();
        assertEquals("DELETE /message_domain_name/device/token", last());
        api.getPortalService().getSignInfo("portal-cookie").blockingFirst();
        assertEquals("POST /portal_domain_name/info", last());
        assertEquals("portal-cookie", seen.get(seen.size() - 1).getRequestHeaders().getFirst("Cookie"));
        api.getTradeService().getTodayCanceledOrders("A1").blockingFirst();
        assertEquals("GET /trade_domain_name/order/single/canceled/today", last());
        api.getTradeService().validateAccount("trade-token", "A1").blockingFirst();
        assertEquals("GET /trade_domain_name/account/validate", last());
        assertEquals("trade-token", seen.get(seen.size() - 1).getRequestHeaders().getFirst("TradeToken"));
        api.getNewsService().getHighlight("n1").blockingFirst();
        assertEquals("GET /news_domain_name/ft/highlight", last());
        api.getEconDataService().getCotInfo("GC").blockingFirst();
        assertEquals("GET /econ_data_domain_name/cot/info", last());
    }

    @Test
    public void everyRequestCarriesTheTokenAndDeviceParameters() {
        ApiManager.getInstance().getContractService().getContractMargin("CL2512").blockingFirst();
        HttpExchange e = seen.get(seen.size() - 1);
        assertEquals("token-1", e.getRequestHeaders().getFirst("Authorization"));
        assertEquals("application/json;charset=UTF-8", e.getRequestHeaders().getFirst("Content-Type"));
        String query = e.getRequestURI().getQuery();
        assertTrue(query, query.startsWith("contractId=CL2512&platform="));
        for (String p : new String[]{"device=", "deviceId=", "appVer=", "osVer=", "screenH=", "screenW=", "channel=", "lang="}) {
            assertTrue(query, query.contains("&" + p));
        }
    }
}
