/*
 * Tests MoreBaseUrlInterceptor against a local JDK HttpServer that records the path, query and
 * Domain-Name header of each request. setUp points the rectification release URL and the
 * citymanage.api property at paths on that server. It keeps the previous property value, which
 * tearDown restores. One test expects a request with the rectification header to be rewritten to
 * the score base and sent without the header. The other expects a request without the header to
 * pass unchanged.
 */
package com.example.citymanage.app.data.api;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

public class MoreBaseUrlInterceptorTest {
    private HttpServer server;
    /**
     * Filled on the server's thread, in arrival order; each test sends one request and reads entry
     * 0.
     */
    private final List<String> seen = new ArrayList<>();
    private OkHttpClient client;
    private String local;
    private String api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI() + " header=" + exchange.getRequestHeaders().getFirst("Domain-Name"));
            // A length of -1 means no response body, so the exchange ends at once.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        MoreBaseUrlInterceptor.Rectification_Release_URL = local + "score/";
        // setProperty returns the old value, which may be null; tearDown uses it to restore or
        // clear the property.
        api = System.setProperty("citymanage.api", local + "moved/");
        client = new OkHttpClient.Builder().addInterceptor(new MoreBaseUrlInterceptor()).build();
    }

    @After
    public void tearDown() {
        server.stop(0);
        if (api == null) System.clearProperty("citymanage.api");
        else System.setProperty("citymanage.api", api);
    }

    @Test
    public void rectificationHeaderSwitchesTheConfiguredApiAndIsDropped() throws Exception {
        Request request = new Request.Builder().url(local + "moved/api/update/listPoint?token=t")
                .header(MoreBaseUrlInterceptor.URL_Key, MoreBaseUrlInterceptor.URL_RECTIFICATION).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The configured api base plus api/ (local/moved/api/) is replaced by local/score/. A
        // header of null shows the Domain-Name header was removed before sending.
        assertEquals("/score/update/listPoint?token=t header=null", seen.get(0));
    }

    @Test
    public void requestWithoutHeaderPassesUnchanged() throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(local + "api/x?a=1").build()).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals("/api/x?a=1 header=null", seen.get(0));
    }
}
