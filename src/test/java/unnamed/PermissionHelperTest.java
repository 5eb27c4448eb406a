/*
 * Checks, under Robolectric with the storage permission denied to the app, when the invitation
 * screen's share row raises the dialog whose tv_hint_content reads permission_ask_rationale.
 * shareDenied taps the row and answers the pending permission request with a denial. Before that,
 * it sets whether the system would still show a rationale. The test runs it twice on one activity,
 * once askable and once not, and expects a dialog only after the second.
 */
package unnamed;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.MyInvitationCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class PermissionHelperTest {

    @Test
    public void onlyAPermissionDeniedForGoodGetsTheSettingsHint() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        Activity invite = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        shareDenied(invite, true);
        // A denial that can still be asked again shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shareDenied(invite, false);
        // One dialog counts both taps, so only the second tap, whose denial cannot be asked again,
        // showed it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(invite.getString(R.string.permission_ask_rationale),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString());
    }

    /** Taps a share channel and answers the storage request as the system does: denied, askable again or not. */
    private static void shareDenied(Activity invite, boolean askable) {
        // Robolectric answers shouldShowRequestPermissionRationale for this permission from this
        // value.
        shadowOf(invite.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, askable);
        invite.findViewById(R.id.rltlayout_weibo).performClick();
        // Under Robolectric the permission request is a started activity awaiting its result, so
        // the denial is fed back through receiveResult. The names and results arrays are parallel,
        // one entry per permission.
        shadowOf(invite).receiveResult(shadowOf(invite).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{WRITE_EXTERNAL_STORAGE})
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // Runs anything the result handler posted to the main looper, so a dialog it shows exists
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
