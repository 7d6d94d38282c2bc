package com.jalvito.stub.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which is not part of this project: one in-process HTTP server on
 * 127.0.0.1 (okhttp's MockWebServer) that serves the app's endpoints from data kept in memory,
 * loaded from the seed files in stubs/server/seed. Each part of the app registers its endpoints in
 * a Part of its own (listed in PARTS). Starting it sets the system property "app.baseUrl", which
 * GlobalValue.initBuildConfig reads in place of the built-in hosts.
 * Sign-in cannot be checked (the app sends the user and password RSA-encrypted with a public key
 * alone): it signs in the seeded staff member whose prsnlCode the system property "stub.user"
 * names, by default a store manager. A request without a token that it gave out gets the answer
 * that BaseResultModel.isLogout reads.
 */
public final class BackendStub {
    public static final String DEFAULT_USER = "20001";

    /**
     * The parts of the backend, one per part of the app, each a class of this package named here;
     * a part whose class is not written yet is left out.
     */
    private static final String[] PART_NAMES = {
            "StartPart", "SharedPart", "AchievementPart", "MemberPart", "OrderWalletPart", "CommodityPart",
            "CheckStorePart", "PosBirthdayPart", "MessagePart", "StoreCouponPart", "MarketingPart",
            "SettingPart", "CameraPart",
    };
    private static final List<Part> PARTS = new java.util.ArrayList<>();

    static {
        for (String name : PART_NAMES) {
            try {
                PARTS.add((Part) Class.forName(BackendStub.class.getPackage().getName() + "." + name).newInstance());
            } catch (ClassNotFoundException e) {
                // this part of the app has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static BackendStub instance;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Object> tokens = new LinkedHashMap<>();
    private final Map<String, Function<RecordedRequest, MockResponse>> prefixes = new LinkedHashMap<>();
    private final Store store = new Store();

    /** Starts the server once for this process and points the app at it. */
    public static synchronized BackendStub start() {
        if (instance == null) {
            instance = new BackendStub();
            instance.reset();
            try {
                instance.server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return instance.answer(request);
                    }
                });
                instance.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.baseUrl", instance.server.url("/").toString());
        }
        return instance;
    }

    /** Reloads the seed data and forgets the tokens given out. */
    public synchronized void reset() {
        store.clear();
        routes.clear();
        prefixes.clear();
        tokens.clear();
        for (Part part : PARTS) {
            part.register(this);
        }
    }

    /** The registered part of that class, for a test that plays its outside world (an SMS read). */
    public <P extends Part> P part(Class<P> type) {
        for (Part part : PARTS) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        return null;
    }

    public Store store() {
        return store;
    }

    /** Registers an endpoint that needs a signed-in staff member. */
    public void route(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
    }

    /** The handler registered for the path so far, or null: a part that serves more of a path hands the rest on to it. */
    public Function<Call, Object> handler(String path) {
        return routes.get(path);
    }

    /**
     * Registers a handler for every path under the prefix, answering without a token (the image
     * store's objects); its handler returns the MockResponse itself.
     */
    public void prefixRoute(String prefix, Function<RecordedRequest, MockResponse> handler) {
        prefixes.put(prefix, handler);
    }

    /** The server's host and port, "127.0.0.1:port". */
    public String hostAndPort() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** Registers an endpoint that answers without a token (sign-in, password reset, version). */
    public void openRoute(String path, Function<Call, Object> handler) {
        routes.put(path, handler);
        open.add(path);
    }

    /** Gives out a token for the staff member and returns it. */
    public synchronized String signIn(Map<String, Object> staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, staff);
        return token;
    }

    /** The staff member that the setting "stub.user" names. */
    public Map<String, Object> configuredStaff() {
        return store.find("staff", "prsnlCode", System.getProperty("stub.user", DEFAULT_USER));
    }

    /** The paths of the requests answered so far, for a check of what the app sent. */
    public List<String> paths() {
        return requestLog;
    }

    /** The last request received, with its headers. */
    public RecordedRequest lastRequest() {
        return lastRequest;
    }

    private final List<String> requestLog = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile RecordedRequest lastRequest;

    @SuppressWarnings("unchecked")
    private synchronized MockResponse answer(RecordedRequest request) {
        for (Map.Entry<String, Function<RecordedRequest, MockResponse>> prefix : prefixes.entrySet()) {
            if (request.getPath().startsWith(prefix.getKey())) {
                return prefix.getValue().apply(request);
            }
        }
        String token = request.getHeader("api_auth_token");
        Call call = new Call(request, (Map<String, Object>) tokens.get(token));
        requestLog.add(call.path);
        lastRequest = request;
        Function<Call, Object> handler = routes.get(call.path);
        Object reply;
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        } else if (call.staff == null && !open.contains(call.path)) {
            reply = Reply.fail("登录已失效，请重新登录", "401");
        } else {
            reply = handler.apply(call);
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(reply instanceof String ? (String) reply : gson.toJson(reply));
    }
}
