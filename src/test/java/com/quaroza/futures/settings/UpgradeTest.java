/*
 * Drives the About screen's version check with system properties that shape the version service's
 * answer; they are set before the row is tapped and cleared after each test. One test checks the
 * no-update toast and then a forced upgrade, whose dialog has no close button, cannot be
 * cancelled, and on back or its later button starts FinishAppActivity with the task cleared. The
 * other serves a download whose checksum does not match, and which is dropped, before the
 * service's own package reaches the installer.
 */
package com.quaroza.futures.settings;

import static com.quaroza.futures.account.AccountJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.AboutFlyingTigerActivity;
import com.quaroza.futures.ui.activity.FinishAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.ApkConstants;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class UpgradeTest {

    @After
    public void noNewerVersion() {
        // Cleared so the next test starts with no newer version and no forced upgrade.
        System.clearProperty("standin.latestVersion");
        System.clearProperty("standin.forceUpdate");
    }

    @Test
    public void forcedUpgradeFromAboutScreenLeavesTheAppOnBack() throws InterruptedException {
        // the version the app is, shown and checked: no upgrade
        System.setProperty("standin.latestVersion", "2.9.1");
        AboutFlyingTigerActivity about = Robolectric.buildActivity(AboutFlyingTigerActivity.class).setup().get();
        // The shown version name holds 2.9.1, the version the property names, so the tap below
        // finds nothing to upgrade to.
        assertTrue(((TextView) about.findViewById(R.id.tvVersionName)).getText().toString().contains("2.9.1"));
        about.findViewById(R.id.llayoutVersionUpdate).performClick();
        await(() -> about.getString(R.string.no_need_to_check_update).equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("standin.latestVersion", "99.0.0");
        System.setProperty("standin.forceUpdate", "true");
        Dialog dialog = versionDialog();
        assertEquals("99.0.0", ((TextView) dialog.findViewById(R.id.text_version)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tb_btn_close).getVisibility());
        // With no close button and no cancelling, the ways out checked here are back and the later
        // button.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The exit intent is read from the application's record of started intents.
        Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinishAppActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // its "later" button leaves the app too
        dialog.findViewById(R.id.btn_negative).performClick();
        exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinishAppActivity.class.getName(), exit.getComponent().getClassName());
    }

    @Test
    public void servedPackageIsInstalledOnlyWithMatchingChecksum() throws Exception {
        // first a download that is not the package named: its checksum differs
        System.setProperty("standin.latestVersion", "99.0.0");
        // The download URL points at the agreement page, a file other than the named package, so
        // its checksum differs.
        System.setProperty("standin.latestUrl", "https://" + StandInServer.HOST + "/agreement.html");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The write permission and mounted external storage let the download be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dialog rejected = versionDialog();
        // Cleared once the dialog shows, so when the service is asked again, its answer carries
        // its own URL.
        System.clearProperty("standin.latestUrl");
        rejected.findViewById(R.id.btn_positive).performClick();
        // a rejected package closes the dialog, is not installed, and the version service is asked again
        await(() -> !rejected.isShowing());
        // installIntent drains every intent started so far; null means none of them was an
        // install.
        assertNull(installIntent(app));
        await(() -> ShadowDialog.getLatestDialog() != rejected && ShadowDialog.getLatestDialog().isShowing());

        // the service's own answer: its package with its checksum is accepted and handed to the installer
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent that ended the wait.
        await(() -> (install[0] = installIntent(app)) != null);
        assertEquals(ApkConstants.APK_MIME_TYPE, install[0].getType());
        assertEquals("content://com.galriren.futures.fileprovider/external/appupdate/appupdate.apk", install[0].getData().toString());
    }

    private static Intent installIntent(Application app) {
        // Each call to getNextStartedActivity removes one intent. Intents that are not installs
        // are dropped, and the loop stops with null on an empty queue.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(next.getAction()) && ApkConstants.APK_MIME_TYPE.equals(next.getType())) return next;
        }
        return null;
    }

    /** About's version row, tapped: the version service's answer in its dialog. */
    private static Dialog versionDialog() throws InterruptedException {
        Robolectric.buildActivity(AboutFlyingTigerActivity.class).setup().get().findViewById(R.id.llayoutVersionUpdate).performClick();
        // The dialog may not be there right after the click, so this polls until one shows.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
