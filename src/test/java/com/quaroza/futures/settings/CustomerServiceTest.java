/*
 * Opens the main screen as a returning user, switches to the tab at index 3, and checks two of its
 * buttons through the intents they start. Once its dialog's right button confirms, the phone
 * button dials the customer service number. The help button opens Html5Activity on the help guide
 * page. Each click is followed by idling the main looper, so the work it posts runs before
 * anything is read.
 */
package com.quaroza.futures.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.Html5Activity;
import com.quaroza.futures.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class CustomerServiceTest {

    @Test
    public void mineTabDialsCustomerServiceAndOpensHelpPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.btn_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The phone button shows a dialog first, and nothing is dialled until that dialog's right
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_hint_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the oldest intent the activity started, so the dial intent
        // is read and removed before the help click adds another.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.mine_CS_telephone_content), dial.getData().toString());

        main.findViewById(R.id.btn_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), help.getComponent().getClassName());
        assertEquals(ApiEndpoints.getWebPageUrl(ApiEndpoints.PAGE_HELP_GUIDE), help.getExtras().getString("url"));
        // Taking the activity through pause, stop and destroy ends its lifecycle within this test.
        controller.pause().stop().destroy();
    }
}
