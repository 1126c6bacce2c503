/*
 * Boots the app the way a user would and leaves a screenshot and a text dump of one chosen tab.
 * start() brings up Servers and grants READ_PHONE_STATE. It reuses StartTest.startApp(true) to
 * walk through the guide and splash into MainActivity, then clicks the tab picked by the tab
 * system property. It pumps Servers so the tab's requests finish, lays the window out at phone
 * size, prints the visible texts through printTexts and writes the PNG.
 */
package com.galvanex.cz.ui.other;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The README's start command: starts the stand-in servers, launches the app from GuideActivity as a
 * user would, selects the tab named by -Dtab (knowledge, house, finance, my), prints the visible texts
 * and saves target/start.png. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Servers.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StartTest.startApp(true);
        // An unknown tab value makes indexOf return -1, which Math.max below turns into tab 0; for
        // example, -Dtab=finance gives 2.
        int tab = Arrays.asList("knowledge", "house", "finance", "my").indexOf(System.getProperty("tab", "knowledge"));
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(Math.max(tab, 0)).performClick();
        // Twenty rounds of idling plus a 50 ms sleep give about a second for responses from other
        // threads to be delivered.
        for (int i = 0; i < 20; i++) {
            Servers.idle();
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        // The window is never shown on a real screen, so it is measured and laid out by hand at
        // 1080x1920 before texts are read or pixels drawn. Otherwise the views would have zero
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the run must start in the directory that holds target/.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        Servers.stop();
    }

    /**
     * Does a depth-first walk and prints every non-empty TextView text. isShown is false when the
     * view or any ancestor is not visible, so hidden subtrees such as unselected tabs are skipped
     * whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
