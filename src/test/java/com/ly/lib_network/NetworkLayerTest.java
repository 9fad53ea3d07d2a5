/*
 * Starts a loopback HttpServer for each test that records every request and answers from a
 * per-path map, then drives RequestCenter and CommonOkHttpClient against it. deliver runs the main
 * looper until the listener answers, so each assertion sees the parsed model, the raw text or an
 * OkHttpException. The first test checks method, path, token header and form body; the second
 * covers a model reply, a raw reply, an empty body, data that does not fit the model and a refused
 * connection.
 */
package com.ly.lib_network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataHandle;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.lib_network.request.CommonRequest;
import com.ly.lib_network.request.RequestParams;
import com.sun.net.httpserver.HttpServer;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.SharedPreferencesUtils;
import com.talravik.timevessel.http.RequestCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The request layer against a loopback server: what RequestCenter sends, and what
 * CommonJsonCallback hands its listener. instrumentedPackages gives this class a sandbox of its
 * own, so its HttpConstants reads the timevessel.server set here, whatever other tests set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.ly.lib_network")
public class NetworkLayerTest {

    /**
     * Reply with code 1000 and data.token "t2", which both tests expect to be parsed into User.
     */
    private static final String LOGIN_REPLY = "{\"code\":1000,\"msg\":\"ok\",\"data\":{\"token\":\"t2\"}}";

    /**
     * A fresh server for every test, stopped again in stopServer.
     */
    private HttpServer server;
    private String origin;
    /**
     * Maps a path to its reply body; a path with no entry gets an empty body.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /** Each request as {method, path, token header, body}. */
    private final BlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(new String[]{exchange.getRequestMethod(), path,
                    exchange.getRequestHeaders().getFirst("token"),
                    new String(exchange.getRequestBody().readAllBytes(), UTF_8)});
            // Unregistered paths such as /empty answer with zero bytes.
            byte[] answer = replies.getOrDefault(path, "").getBytes(UTF_8);
            // With HttpServer a length of -1 means no body, while 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        // The token stored here is the value the first test expects in the request's token header.
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        SharedPreferencesUtils.setParam("token", "tok-42");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestCenterPostsParamsAndToken() throws Exception {
        // Earlier value of the property, put back in finally so later tests see what they had.
        String before = System.getProperty("timevessel.server");
        System.setProperty("timevessel.server", origin);
        try {
            replies.put("/api/v1/account/appLogin", LOGIN_REPLY);
            // The empty password still reaches the form as "password=".
            Object result = deliver(l -> RequestCenter.login(l, "13800000000", "", "123456", 2, ""));

            // Waits up to 5 s for the recorded request; if none arrives, request is null and the
            // next line fails.
            String[] request = received.poll(5, TimeUnit.SECONDS);
            assertEquals("POST", request[0]);
            assertEquals("/api/v1/account/appLogin", request[1]);
            assertEquals("tok-42", request[2]);
            // Expected form body: fields joined with & in this order, with no field for the last
            // empty argument.
            assertEquals("mobile=13800000000&password=&sms_code=123456&login_type=2", request[3]);
            assertEquals("t2", ((User) result).data.token);
        } finally {
            if (before == null) {
                System.clearProperty("timevessel.server");
            } else {
                System.setProperty("timevessel.server", before);
            }
        }
    }

    @Test
    public void callbackDeliversModelRawStringAndFailures() throws Exception {
        replies.put("/model", LOGIN_REPLY);
        replies.put("/raw", LOGIN_REPLY);

        // Given a class, the handler parses the body into that type.
        User model = (User) deliver(l -> CommonOkHttpClient.post(
                CommonRequest.creatPostRequest(origin + "/model", new RequestParams()), new DisposeDataHandle(l, User.class)));
        assertEquals(1000, model.code);
        assertEquals("t2", model.data.token);

        // Without a class, the listener gets the body text unchanged.
        assertEquals(LOGIN_REPLY, deliver(l -> CommonOkHttpClient.get(
                CommonRequest.createGetRequest(origin + "/raw", new RequestParams()), new DisposeDataHandle(l))));

        // No reply is registered for /empty, so the body is empty and the failure is expected to
        // be code -1 with an empty message.
        OkHttpException empty = (OkHttpException) deliver(l -> CommonOkHttpClient.post(
                CommonRequest.creatPostRequest(origin + "/empty", new RequestParams()), new DisposeDataHandle(l, User.class)));
        assertEquals(-1, empty.getEcode());
        assertEquals("", empty.getMessage());

        replies.put("/mismatch", "{\"code\":1000,\"msg\":\"ok\",\"data\":[]}"); // data not shaped as the model's
        OkHttpException mismatch = (OkHttpException) deliver(l -> CommonOkHttpClient.post(
                CommonRequest.creatPostRequest(origin + "/mismatch", new RequestParams()), new DisposeDataHandle(l, User.class)));
        // A body that does not parse into the model is expected as code -3, apart from the -1 used
        // for empty bodies and network errors.
        assertEquals(-3, mismatch.getEcode());

        int closedPort;
        // The socket binds a free loopback port and is closed at the end of the block, leaving a
        // port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        OkHttpException down = (OkHttpException) deliver(l -> CommonOkHttpClient.post(
                CommonRequest.creatPostRequest("http://127.0.0.1:" + closedPort + "/x", new RequestParams()), new DisposeDataHandle(l)));
        // A refused connection is expected as code -1 carrying the IOException as its cause.
        assertEquals(-1, down.getEcode());
        assertTrue(down.getCause() instanceof IOException);
    }

    /** Sends with a listener and runs the main looper until the listener hears back (10 s at most). */
    private static Object deliver(Consumer<DisposeDataListener> send) throws InterruptedException {
        // Holds whichever result the listener receives; success and failure share it.
        AtomicReference<Object> got = new AtomicReference<>();
        send.accept(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                got.set(responseObj);
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                got.set(reasonObj);
            }
        });
        // 10 s deadline; on timeout deliver returns null and the caller's cast or assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            // Under Robolectric, work posted to the main looper runs only when the test idles it,
            // so each pass drains it before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got.get();
    }
}
