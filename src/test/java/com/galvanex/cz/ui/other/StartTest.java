/*
 * Integration tests of app start-up and the main screen's tabs against the servers run by Servers,
 * which setUp starts and tearDown stops. startApp drives GuideActivity, SplashActivity and
 * MainActivity in turn, passing the Intent each activity started to the next one; StartApp reuses
 * it. The tests check the house tab's total against the server's stored rows and that a second
 * start skips the guide. They also check that every tab fills the body area with exactly one
 * visible child.
 */
package com.galvanex.cz.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // Granted before any activity is built, so code that checks this permission finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Follows GuideActivity -> SplashActivity -> MainActivity as a user does; returns the main screen. */
    public static MainActivity startApp(boolean firstRun) throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        if (firstRun) {
            ViewPager pager = guide.findViewById(R.id.vp);
            // Jumps without animation to page index 3, where the test expects the open button.
            // Servers.idle lets queued work run before the click.
            pager.setCurrentItem(3, false);
            Servers.idle();
            pager.findViewById(R.id.bt_open).performClick();
        }
        // With firstRun false nothing is clicked, so the guide must have started the splash by
        // itself.
        Intent toSplash = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        // Advances the main looper's clock by 1.6 seconds so that the splash's delayed start of
        // MainActivity fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // setup runs the create, start and resume steps; Servers.idle then lets the first requests
        // complete before the activity is returned.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Servers.idle();
        return main.get();
    }

    @Test
    public void guideThenSplashThenMainShowsHouseTabDataAndSecondRunSkipsGuide() throws Exception {
        final MainActivity main = startApp(true);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        View houseTab = ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        houseTab.performClick();
        // The count arrives asynchronously, so the test waits until the label is shown and
        // non-empty before asserting.
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView total = main.findViewById(R.id.tv_house_total_count);
                return total != null && total.isShown() && total.getText().length() > 0;
            }
        });
        assertEquals(1, tabs.getCurrentTab());
        // The expected total is the row count of house_second plus that of house_rent; for
        // example, 3 and 4 rows must display "7".
        int houses = Servers.api.store.rows("house_second").size() + Servers.api.store.rows("house_rent").size();
        assertEquals(String.valueOf(houses), ((TextView) main.findViewById(R.id.tv_house_total_count)).getText().toString());

        // A later start goes straight from the guide to the splash.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // After the first run, a freshly built GuideActivity finishes itself during setup and
        // starts SplashActivity directly.
        assertTrue(again.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyTabShowsItsContentOnAPhoneScreen() throws Exception {
        MainActivity main = startApp(true);
        // Tabs 0 to 3 are visited. Each is laid out at 1080x1920 so that child heights are real
        // rather than zero.
        for (int tab = 0; tab < 4; tab++) {
            Steps.clickTab(main, tab);
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            ViewGroup body = main.findViewById(R.id.fl_body);
            int drawn = 0;
            for (int i = 0; i < body.getChildCount(); i++) {
                // Counts the children of fl_body that are visible and have height. Exactly one
                // means only the selected tab's page takes space.
                if (body.getChildAt(i).getVisibility() == View.VISIBLE && body.getChildAt(i).getHeight() > 0) {
                    drawn++;
                }
            }
            assertEquals("tab " + tab + " shows its content", 1, drawn);
        }
    }
}
