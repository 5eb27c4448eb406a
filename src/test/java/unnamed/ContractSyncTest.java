/*
 * Checks that ContractModel.updateContractAll fetches the contract reference data using the stored
 * md5 as its key, stores the contracts with their exchange, and saves the md5 from the answer. A
 * second call made straight after must not send any request. setUp sets the last update time to 0
 * and the md5 to "md5-old". It then starts a plain HTTP server that records each request's path
 * and query in askedKey and returns one exchange, one category and two contracts. Finally, it
 * points the "contract_domain_name" domain at that server through RetrofitUrlManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quaroza.data.data.contract.Contract;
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
import java.util.Arrays;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Job J8: the contract reference data is fetched with the stored md5 and replaces the local table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractSyncTest {

    private HttpServer server;
    /**
     * Holds the path and query of the latest request, or null if nothing has been asked since it
     * was cleared.
     */
    private String askedKey;

    @Before
    public void setUp() throws IOException {
        BaseDimens.init(RuntimeEnvironment.getApplication());
        // ApiManager starts Fresco, whose SoLoader needs a native library folder; the host has none.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        AccountModel.setAccessToken("token-1");
        // A last update time of 0 makes the first call fetch rather than report that no update is
        // needed.
        SpUtils.putLong("tools", "realm_last_update_time", 0L);
        SpUtils.putString("tools", "realm_contract_md5", "md5-old");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                askedKey = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
                byte[] body = ("{\"code\":\"0\",\"data\":{\"md5\":\"md5-new\",\"data\":{"
                        + "\"exchanges\":[{\"exchangeId\":\"NYMEX\"}],\"categories\":[{\"categoryId\":\"energy\"}],"
                        + "\"contracts\":[{\"contractId\":\"CL2512\",\"exchangeId\":\"NYMEX\",\"categoryId\":\"energy\"},"
                        + "{\"contractId\":\"CL2601\",\"exchangeId\":\"NYMEX\",\"categoryId\":\"energy\"}]}}}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Getting the instance first makes ApiManager's own setup run before the contract domain
        // is replaced below.
        ApiManager.getInstance();
        // The base URL ends in /contract/, so the request path the test asserts begins with
        // /contract/v2/contract/all.
        RetrofitUrlManager.getInstance().putDomain("contract_domain_name",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/contract/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void allContractsAreStoredWithTheirExchangeAndTheNewMd5() {
        assertEquals("success", ContractModel.updateContractAll().blockingFirst());
        // The key must be the md5 stored before the call, and the trailing "&" shows more
        // parameters follow it.
        assertTrue(askedKey, askedKey.startsWith("/contract/v2/contract/all?key=md5-old&"));

        // GC2602 is not in the response, so only two of the three ids asked for come back.
        List<Contract> stored = ContractModel.getContractsByIds(Arrays.asList("CL2512", "CL2601", "GC2602"));
        assertEquals(2, stored.size());
        // The contract is linked to its exchange through the exchangeId NYMEX given in both lists.
        assertEquals("NYMEX", stored.get(0).getExchange().getExchangeId());
        assertEquals("md5-new", SpUtils.getString("tools", "realm_contract_md5", null));
        // Within five minutes a second call asks nothing.
        askedKey = null;
        // askedKey was cleared just before, so it staying null proves that no request reached the
        // server.
        assertEquals("unnecessary", ContractModel.updateContractAll().blockingFirst());
        assertEquals(null, askedKey);
    }
}
