/*
 * Checks that tapping one environment row on the server-choice screen moves the quotes host away
 * from StandInServer.HOST, that tapping the other moves it back, and that web page URLs are built
 * on the chosen host.
 */
package com.quaroza.futures.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ChooseServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import unnamed.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class ChooseServerTest {

    @Test
    public void chosenEnvironmentIsStoredAndPointsTheHostsAtIt() {
        Activity choose = Robolectric.buildActivity(ChooseServerActivity.class).setup().get();
        assertEquals(StandInServer.HOST, ApiEndpoints.getQuotesHost());

        // Views are found by raw id. Idling the main looper afterwards runs what the click posted
        // before the host is read.
        choose.findViewById(2131296587).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("quotes-qa.broker-env.example", ApiEndpoints.getQuotesHost());

        choose.findViewById(2131296586).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StandInServer.HOST, ApiEndpoints.getQuotesHost());
        // Page URLs follow the host: https, then the host, then the page's path, then the
        // from=Android query.
        assertEquals("https://" + StandInServer.HOST + "/agreement.html?from=Android", ApiEndpoints.getWebPageUrl(ApiEndpoints.PAGE_AGREEMENT));
    }
}
