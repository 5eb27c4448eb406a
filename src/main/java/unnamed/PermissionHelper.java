/*
 * Static entry points built on PermissionsAuthorizer: checking a single permission, or requesting
 * several and mapping the outcome onto a two-method callback. When a request is denied and no
 * denied entry can still be asked for, a dialog appears instead whose center button opens the app
 * settings, unless the caller turned rationale off.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * @param permission e.g. Manifest.permission.ACCESS_FINE_LOCATION
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return new PermissionsAuthorizer(activity).hasPermission(permission);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        // Requests with the settings dialog enabled.
        requestPermissionsWithRationale(activity, callback, true, permissions);
    }

    @SuppressLint("CheckResult")
    public static void requestPermissionsWithRationale(final Activity activity, final PermissionCallback callback,
                                                       final boolean needRationale, String... permissions) {
        // The callback is set before requesting. If the fragment could not be attached,
        // setCallback reports (false, null) at once, and a null result lands in the onDenied
        // branch.
        new PermissionsAuthorizer(activity)
                .setCallback((allGranted, result) -> {
                    if (allGranted) {
                        // `permission.name` is granted !
                        if (callback != null) {
                            callback.onGranted();
                        }
                    } else if (result == null || stillAskable(result)) {
                        // Denied permission without ask never again
                        if (callback != null) {
                            callback.onDenied();
                        }
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        if (!needRationale) {
                            // With rationale off, this case calls neither onGranted nor onDenied
                            // on the caller's callback.
                            return;
                        }
                        CustomHintDialog hintDialog = new CustomHintDialog(activity, new CustomHintDialog.HintListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {

                            }

                            @Override
                            public void onCenter() {
                                SettingsNavigator.openAppSettings(activity);
                            }
                        });
                        hintDialog.setTexts(null, ResourceUtils.getString(R.string.permission_ask_rationale),
                                null, null, ResourceUtils.getString(R.string.dialog_known));
                        hintDialog.show();
                    }
                })
                .requestPermissions(permissions);
    }

    /**
     * True when a permission that was not granted can still be asked for.
     */
    private static boolean stillAskable(List<Permission> result) {
        // Returns true at the first entry that is denied and flagged for rationale. An empty list
        // gives false.
        for (Permission permission : result) {
            if (!permission.granted && permission.shouldShowRequestPermissionRationale) {
                return true;
            }
        }
        return false;
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();

    }

}
