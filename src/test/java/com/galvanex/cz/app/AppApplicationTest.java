/*
 * Follows AppApplication's login state through one full cycle against the local API server. While
 * logged out, requireLogin returns true and starts LoginActivity from the given screen. Once a
 * real login response is saved, the token, uid, nickname and points match the server's user row,
 * and requireLogin starts nothing. After logout the token and nickname read as empty strings and
 * the uid as 0.
 */
package com.galvanex.cz.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvanex.cz.Servers;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.ui.my.setting.AboutOurActivity;
import com.galvanex.cz.ui.other.LoginActivity;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    @Test
    public void loginStateIsSavedThenClearedAndRequireLoginOpensLoginOnlyWhenLoggedOut() {
        AppApplication app = AppApplication.getInstance();
        AboutOurActivity screen = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        assertFalse(app.isLoggedIn());
        assertTrue(app.requireLogin(screen));
        // getNextStartedActivity also takes the intent off the queue, so the later null check sees
        // only starts made after this point.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        final List<LoginResult> answers = new ArrayList<>();
        ApiManager.getService().login("13800000000", "123456").compose(LoadingTransformer.<LoginResult>create(false))
                .subscribe(new ProgressSubscriber<LoginResult>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        answers.add(result);
                    }
                });
        // The answer reaches onSuccess only once the main looper runs, so answers stays empty
        // until this call.
        Servers.idle();
        app.saveLoginResult(answers.get(0));
        // The user is looked up by phone, so the expected values come from the seeded row and not
        // from constants.
        JsonObject user = Servers.api.store.find("user", u -> "13800000000".equals(u.get("phone").getAsString()));
        assertTrue(app.isLoggedIn());
        assertEquals(answers.get(0).getToken(), app.getToken());
        assertEquals(user.get("id").getAsInt(), app.getUid());
        assertTrue(app.isCurrentUser(user.get("id").getAsInt()));
        assertEquals(user.get("nickname").getAsString(), app.getNick());
        assertEquals(user.get("points").getAsInt(), app.getIntegral());
        // Once logged in, requireLogin returns false, and the null check that follows shows it
        // started no screen.
        assertFalse(app.requireLogin(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        app.logout();
        assertFalse(app.isLoggedIn());
        // After logout the token reads as an empty string, not null, and the uid as 0.
        assertEquals("", app.getToken());
        assertEquals(0, app.getUid());
        assertFalse(app.isCurrentUser(user.get("id").getAsInt()));
        assertEquals("", app.getNick());
    }
}
