/*
 * Runs the app's network clients against a BackendStub: the privileges fetch, the logout check,
 * the callback-based GET and POST, the privileges helper and the image store upload. Each test
 * signs in staff member 20001 and saves the returned token, so the requests that follow carry it.
 * Answers arrive asynchronously, so each test pumps the main looper with device.settle in bounded
 * loops until the expected results are in or the loop gives up. Collect turns any delivered error
 * into a test failure.
 */
package com.jalvito.core;

import android.app.Application;
import android.os.Looper;

import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.tasklib.TaskApi;
import com.jalvito.userprivslib.helper.UserPrivsHelper;
import com.jalvito.userprivslib.helper.net.PrivsRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The two network clients, the logout check and privileges, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreNetworkTest {
    /**
     * JUnit builds one instance per test method, so these three fields are created anew for every
     * test.
     */
    private final BackendStub server = BackendStub.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void signIn() {
        // Looks up the staff record whose prsnlCode is 20001, signs it in on the server and stores
        // the token in UserInfo, where later requests read it.
        UserInfo.saveToken(server.signIn(server.store().find("staff", "prsnlCode", "20001")));
    }

    @Test
    public void retrofitSendsTheTokenAndClientHeaders() {
        Collect got = new Collect();
        new PrivsRepository(app).fetchPrivs().subscribe(got);
        assertTrue(got.results.get(0).isSuccess());
        assertTrue(got.results.get(0).getData().contains("app_priv_goods_edit"));
        RecordedRequest request = server.lastRequest();
        // The request must carry the saved token in api_auth_token and the client marker "T" in
        // HTTP_CLIENT.
        assertEquals(UserInfo.getToken(), request.getHeader("api_auth_token"));
        assertEquals("T", request.getHeader("HTTP_CLIENT"));
    }

    @Test
    public void aLogoutAnswerReachesCheckCodeAndDropsTheResult() {
        // Replaces the valid token with one the server does not accept, so the fetch gets a logout
        // answer.
        UserInfo.saveToken("expired");
        Collect got = new Collect();
        new PrivsRepository(app).fetchPrivs().subscribe(got);
        // Runs the response handling. The logout answer is dropped rather than delivered, so
        // results stays empty and the saved login is cleared.
        device.settle();
        assertTrue(got.results.isEmpty());
        assertFalse(UserInfo.checkLogined());
    }

    /** Sends the legacy GET (a task record) and POST (an operation log) and waits for both answers. */
    private List<Object> getAndPost(String bizKeys) {
        // Both requests share one callback and list, so the list size counts answers from either.
        final List<Object> got = new ArrayList<>();
        APICallback<Object> callback = new APICallback<Object>() {
            @Override
            public void onFailure(APIError error) {
                got.add(error);
            }

            @Override
            public void onSuccess(com.jalvito.data.network.common.ResultModel<Object> result) {
                // Success must be delivered on the main looper; a failing assert here throws
                // inside the callback.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                got.add(result);
            }
        };
        TaskApi.loadTasking("SIGN_IN", null, bizKeys, callback);
        CommonApi.createOperationLog("13800000003", "登录", "127.0.0.1", callback);
        // At most 100 settle rounds, stopping once both answers are in; if one never comes, the
        // list comes back short and the caller's size check fails.
        for (int i = 0; i < 100 && got.size() < 2; i++) {
            device.settle();
        }
        return got;
    }

    @Test
    public void legacyGetAndPostAnswerOnTheMainThread() {
        List<Object> got = getAndPost("day-1");
        for (Object result : got) {
            assertTrue(String.valueOf(result), ((com.jalvito.data.network.common.ResultModel) result).isSuccess());
        }
        assertEquals(2, got.size());
        // the GET's query and the POST's form reached the server as sent, for the signed-in staff member
        Map<String, Object> task = server.store().find("taskRecords", "bizKeys", "day-1");
        assertEquals("SIGN_IN", task.get("taskType"));
        // The call passes no emId, so the 3 stored here is filled in on the server side for the
        // signed-in staff member.
        assertEquals(3, ((Number) task.get("emId")).intValue());
        Map<String, Object> log = server.store().find("operationLogs", "funcDesc", "登录");
        assertEquals("13800000003", log.get("mobile"));
        assertEquals("127.0.0.1", log.get("ipAddr"));
    }

    @Test
    public void legacyGetAndPostWhoseConnectionDropsAnswerWithAFailure() {
        // Every route under this prefix now drops the connection after reading the request, so
        // both legacy calls are expected to fail.
        server.prefixRoute("/oto-api/oto/syt/", request -> new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        List<Object> got;
        try {
            got = getAndPost("day-2");
        } finally {
            // The reset sits in finally, so the normal routes come back even when getAndPost
            // throws and later tests are not affected.
            server.reset();
        }
        assertEquals(2, got.size());
        // Both entries must be APIError; the list's text is the failure message.
        assertTrue(String.valueOf(got), got.get(0) instanceof APIError && got.get(1) instanceof APIError);
    }

    @Test
    public void privilegesComeFromTheFetchedList() {
        // Clears privileges held from earlier tests, so loadPrivileges has to fetch them again.
        UserPrivsHelper.clearPrivileges();
        UserPrivsHelper.setContext(app);
        final List<List<String>> got = new ArrayList<>();
        // Each list the listener receives is added to got; the loop below waits for the first one.
        UserPrivsHelper.loadPrivileges(got::add);
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            device.settle();
        }
        assertTrue(got.get(0).contains("app_priv_goods_edit"));
        assertTrue(UserPrivsHelper.hasPrivilege("app_priv_goods_edit"));
        assertFalse(UserPrivsHelper.hasPrivilege("app_priv_unknown"));
    }

    @Test
    public void anImageUploadsToTheStoreAndIsReadBackFromItsUrl() throws Exception {
        java.io.File file = new java.io.File(app.getCacheDir(), "photo.png");
        // Writes four bytes to the app's cache dir; the last assert checks that the same length
        // comes back from the url.
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        YunStoreHelper.init(app);
        final List<Object> got = new ArrayList<>();
        // Stores the result on success and null on failure, so a failed upload turns into the text
        // "null" at got.get(0).
        YunStoreHelper.uploadFileAsync(file.getPath(), (success, result) -> got.add(success ? result : null));
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            device.settle();
        }
        // Turns the upload result into an HTTP url and fetches it with a new OkHttpClient,
        // separate from the app's clients.
        String url = UrlUtils.toHttpUrl(String.valueOf(got.get(0)));
        okhttp3.Response image = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        assertEquals(4, image.body().bytes().length);
    }

    /** Keeps what a request delivers. */
    private static class Collect extends ResultSubscriber<ResultModel> {
        final List<ResultModel> results = new ArrayList<>();

        @Override
        public void onSuccess(ResultModel result) {
            results.add(result);
        }

        @Override
        public void onError(Throwable e) {
            // Throwing here makes any delivered error fail the test instead of passing silently.
            throw new AssertionError(e);
        }
    }
}
