/*
 * Runs the app's ApiManager service against the local API server that setUp starts for each test.
 * The tests cover SMS registration followed by login, a comment write that the server ties to the
 * logged-in uid, a wrong password whose server message reaches onFailure and the toast, and
 * comment paging by min_id. tearDown logs out before stopping the servers. The call helper idles
 * the main looper before returning, so each request's result can be read synchronously.
 */
package com.galvanex.cz.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** The app's ApiManager/ApiService against the API stand-in, as the screens subscribe to them. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    /**
     * Servers.start reloads the seed each time, so this number is registered anew by every test
     * that calls registerAndLogin.
     */
    private static final String PHONE = "13900001111";

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        // The saved login belongs to AppApplication, not to the test, so it is cleared here to
        // keep the next test from starting logged in.
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /** Subscribes as the screens do (LoadingTransformer + ProgressSubscriber); returns the data or null on error. */
    private static <T> T call(Observable<BaseRespose<T>> request) {
        // Servers.start hooks the io scheduler to run at once, so the request runs inside
        // subscribe; the main-thread delivery only lands in result at the idle() below.
        final List<T> result = new ArrayList<>();
        request.compose(LoadingTransformer.<T>create(false))
                .subscribe(new ProgressSubscriber<T>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void onSuccess(T t) {
                        result.add(t);
                    }
                });
        Servers.idle();
        // A failed request never adds to result, so it comes back as null here.
        return result.isEmpty() ? null : result.get(0);
    }

    private static LoginResult registerAndLogin() {
        ApiService api = ApiManager.getService();
        // The server keeps the code it issued for the phone, and getSmsCode reads it back, so
        // nothing has to parse a message.
        call(api.sendSms(PHONE, "register"));
        assertNotNull(call(api.registerByPhone(PHONE, "secret1", Servers.api.getSmsCode(PHONE))));
        LoginResult login = call(api.login(PHONE, "secret1"));
        // Saving the result puts the token into AppApplication, and the publishComment call in the
        // test relies on that token being present.
        AppApplication.getInstance().saveLoginResult(login);
        return login;
    }

    @Test
    public void registerThenLoginThenWriteCarriesTheToken() {
        LoginResult login = registerAndLogin();
        JsonObject user = Servers.api.store.get("user", login.getUid());
        assertEquals(PHONE, user.get("phone").getAsString());

        // The server can only have the user's uid from the saved token, so the uid check below
        // shows that the token was sent with the write.
        call(ApiManager.getService().publishComment("house_second", "采光很好", 0, 1));
        List<JsonObject> comments = Servers.api.store.rows("comment");
        // This assumes rows keep insertion order, which makes the last row the comment just
        // written.
        JsonObject stored = comments.get(comments.size() - 1);
        assertEquals("采光很好", stored.get("content").getAsString());
        assertEquals(login.getUid(), stored.get("uid").getAsInt());
    }

    @Test
    public void wrongPasswordReachesTheErrorHookWithTheServersMessage() {
        final List<String> errors = new ArrayList<>();
        // Subscribes by hand instead of through call(), so that onFailure can be overridden and
        // the message recorded.
        ApiManager.getService().login("13800000000", "wrong")
                .compose(LoadingTransformer.<LoginResult>create())
                .subscribe(new ProgressSubscriber<LoginResult>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        errors.add("logged in");
                    }

                    @Override
                    protected void onFailure(String message) {
                        errors.add(message);
                        // The default handling still has to run, because the toast assertion below
                        // depends on it.
                        super.onFailure(message);
                    }
                });
        Servers.idle();
        // A single entry shows that the failure did not also reach onSuccess.
        assertEquals(1, errors.size());
        assertEquals("手机号或密码错误", errors.get(0));
        assertEquals(errors.get(0), ShadowToast.getTextOfLatestToast());
        assertEquals(false, AppApplication.getInstance().isLoggedIn());
    }

    @Test
    public void secondPageByMinIdHoldsTheOlderComments() {
        registerAndLogin();
        ApiService api = ApiManager.getService();
        for (String text : new String[]{"一楼", "二楼", "三楼"}) {
            call(api.publishComment("house_rent", text, 0, 1));
        }
        // Three comments were just written; the first page is expected to hold two rows, and the
        // request that passes its min_id fetches the older remainder.
        CommonListResult<SecondHouseDetailResult.CommentListBean> first =
                call(api.getCommentList(1, "house_rent", null, 2, null, ApiManager.cacheControl()));
        CommonListResult<SecondHouseDetailResult.CommentListBean> second =
                call(api.getCommentList(1, "house_rent", null, 2, first.getMin_id(), ApiManager.cacheControl()));

        List<String> shown = new ArrayList<>();
        for (SecondHouseDetailResult.CommentListBean c : first.getItems()) {
            shown.add(c.getContent());
        }
        assertEquals(2, shown.size());
        for (SecondHouseDetailResult.CommentListBean c : second.getItems()) {
            shown.add(c.getContent());
        }
        // newest first: the stored rows on that house, last written first
        List<String> stored = new ArrayList<>();
        for (JsonObject row : Servers.api.store.rows("comment")) {
            if (row.get("type").getAsString().equals("house_rent") && row.get("tid").getAsInt() == 1) {
                // Adding each match at index 0 reverses the stored order; for example, A, B, C
                // written in that order become C, B, A.
                stored.add(0, row.get("content").getAsString());
            }
        }
        assertEquals(stored, shown);
    }
}
