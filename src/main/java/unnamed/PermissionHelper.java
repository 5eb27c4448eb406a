package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.List;

public class PermissionHelper {

    /**
     * @param permission e.g. Manifest.permission.ACCESS_FINE_LOCATION
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return new PermissionsAuthorizer(activity).hasPermission(permission);
    }

    /**
     * Always offers the settings hint when a permission can no longer be requested.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        requestPermissionsWithRationale(activity, callback, true, permissions);
    }

    @SuppressLint("CheckResult")
    public static void requestPermissionsWithRationale(final Activity activity, final PermissionCallback callback,
                                                       final boolean needRationale, String... permissions) {
        // A permission that can no longer be asked for gets the settings hint from the
        // authorizer itself.
        new PermissionsAuthorizer(activity).setCallback(new PermissionsAuthorizer.AuthResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<Permission> result) {
                if (callback == null) {
                    return;
                }
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }).requestPermissions(permissions);
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();

    }

}
