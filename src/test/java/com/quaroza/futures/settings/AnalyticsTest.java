package com.quaroza.futures.settings;

import static com.quaroza.futures.account.AccountJobsTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.PersonalSettingActivity;
import com.umeng.commonsdk.framework.UMModuleRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class AnalyticsTest {

    /**
     * J48: the personal settings screen reports its three settings (colours, language, contract
     * code) to the Umeng analytics library, which stores them when the app exits; no network:
     * the library's own count of stored events ("ekvc" in its "umeng_general_config") grows by three.
     */
    @Test
    public void settingsScreenEventsReachUmengAnalytics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the library keeps the context that it was first started with (in Robolectric, maybe an earlier test's)
        SharedPreferences umeng = UMModuleRegister.getAppContext().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        int before = umeng.getInt("ekvc", 0);
        Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        // the host ends the app
        app.onTerminate();
        await(() -> umeng.getInt("ekvc", 0) > before);
        assertEquals(before + 3, umeng.getInt("ekvc", 0));
    }
}
