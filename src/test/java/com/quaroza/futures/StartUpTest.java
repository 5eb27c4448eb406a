/*
 * Checks where the launcher leads: StartApp.show starts StartApp.LAUNCHER and returns the
 * activities shown, in order. Each test expects the launcher to be finishing, followed by exactly
 * one destination. The class config applies the StartApp.ReturningUser shadow and a fixed
 * 360x640dp xhdpi screen, and the second test's config adds StartApp.Host and expects
 * GuideActivity instead.
 */
package com.quaroza.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.ReturningUser.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartUpTest {

    @Test
    public void launcherTakesASignedInUserToTheMainScreenWithItsFourTabs() throws Exception {
        List<Activity> shown = StartApp.show(StartApp.LAUNCHER);

        // There must be exactly two activities, the launcher and the screen it forwards to, so any
        // extra screen in between fails this check.
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).isFinishing());
        Activity main = shown.get(1);
        assertEquals("com.quaroza.futures.ui.activity.MainActivity", main.getClass().getName());
        // The pager's adapter and the TabLayout are counted separately, so a mismatch between
        // pages and tabs is caught.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        // screen-on, by default
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    @Config(shadows = StartApp.Host.class)
    public void launcherTakesALoggedOutUserToTheGuideScreen() throws Exception {
        List<Activity> shown = StartApp.show(StartApp.LAUNCHER);

        assertEquals(2, shown.size());
        assertTrue(shown.get(0).isFinishing());
        assertEquals("com.quaroza.futures.ui.activity.GuideActivity", shown.get(1).getClass().getName());
    }
}
