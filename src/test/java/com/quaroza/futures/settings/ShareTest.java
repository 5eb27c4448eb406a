package com.quaroza.futures.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.MyInvitationCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class ShareTest {

    @Test
    public void inviteShareTellsWhenTheChannelAppIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity invite = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        invite.findViewById(R.id.rltlayout_weibo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(invite.getString(R.string.ft_no_app_install), ShadowToast.getTextOfLatestToast());
    }
}
