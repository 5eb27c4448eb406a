/*
 * Requests runtime permissions through a headless fragment added to the activity under TAG, and
 * delivers the results through EventBus. requestPermissions registers a one-shot receiver for
 * AUTH_SYSTEM_PERMISSION, then either reports the already-decided permissions directly or hands
 * the rest to the fragment. The receiver decodes the JSON list and passes it to the callback, or
 * shows the rationale dialog when no callback is set. The callback should therefore be set before
 * requesting, since the receiver reads it whenever the result arrives.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quaroza.androidlib.consts.Event;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * Permissions utility to handle permission requests through a fragment attached to an Activity.
 */
public class PermissionsAuthorizer {

    static final String TAG = "PermissionsAuth";

    /**
     * Null when the activity was null or finishing, or when adding the fragment failed. In that
     * case requestPermissions does nothing.
     */
    private PermissionsFragment fragment;
    private AuthResultCallback callback;


    public static void setDebugEnabled(boolean flag) {
        PermissionsFragment.setDebug(flag);
    }


    /**
     * Attaches the permissions fragment to the given activity.
     *
     * @param activity activity instance.
     */
    public PermissionsAuthorizer(@NonNull Activity activity) {
        // A null or finishing activity leaves fragment null instead of throwing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        fragment = attachFragment(activity);
    }

    private PermissionsFragment attachFragment(Activity activity) {
        // Reuses any fragment already attached under TAG, so several authorizers on the same
        // activity share one fragment.
        PermissionsFragment permissionsFragment = findFragment(activity);
        boolean fragmentJustCreated = permissionsFragment == null;
        if (fragmentJustCreated) {
            try {
                permissionsFragment = new PermissionsFragment();
                FragmentManager fragmentManager = activity.getFragmentManager();
                fragmentManager.beginTransaction().add(permissionsFragment, PermissionsAuthorizer.TAG).commit();
                // Make sure fragment was created immediately
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                ErrorLogger.log(e);
                // After a failed attach, the authorizer behaves as if no activity had been given.
                permissionsFragment = null;
            }
        }

        return permissionsFragment;
    }

    private PermissionsFragment findFragment(Activity activity) {
        return (PermissionsFragment) activity.getFragmentManager().findFragmentByTag(PermissionsAuthorizer.TAG);
    }

    /**
     * Triggers the actual permissions requesting. The list of permissions requested here should be
     * specified in the AndroidManifest
     *
     * @param permissions : list of permissions to be requested asynchronously
     * @return : this instance
     */
    public PermissionsAuthorizer requestPermissions(final String... permissions) {
        if (fragment == null) {
            return this;
        }

        requestUngrantedPermissions(permissions);

        return this;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestUngrantedPermissions(String... permissions) {
        // Registered first, so both the direct report at the end of this method and a later report
        // from the fragment find a receiver.
        registerResultReceiver();

        List<String> unrequestedPermissions = new ArrayList<>();
        List<Permission> reportedPermissions = new ArrayList<>();


        for (String permission : permissions) {
            fragment.log("Requesting permission " + permission);
            // Splits the names three ways. Granted names are recorded as granted. Names where
            // shouldShowRationale is true are recorded as denied with the rationale flag false.
            // All others are queued once each for the system request. For example, a granted
            // CAMERA plus a flagged CALL_PHONE reports both and requests nothing.
            if (hasPermission(permission)) {
                reportedPermissions.add(new Permission(permission, true, false));
            } else if (shouldShowRationale(permission)) {
                reportedPermissions.add(new Permission(permission, false, false));
            } else {
                if (!unrequestedPermissions.contains(permission)) {  // check if the permission hasn't already been queued
                    unrequestedPermissions.add(permission);
                }
            }
        }

        // reportedPermissions is broadcast only when nothing needed asking. Otherwise only the
        // fragment reports.
        if (!unrequestedPermissions.isEmpty()) {
            requestFromFragment(unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]));
        } else {
            Permission.reportPermissions(reportedPermissions);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestFromFragment(final String[] unrequestedPermissions) {
        fragment.log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequestedPermissions));
        fragment.requestPermissionsFromUser(unrequestedPermissions);
    }

    public boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install time, so this returns true without
        // consulting the fragment.
        return !supportsRuntimePermissions() || fragment.hasPermission(permission);
    }

    public boolean shouldShowRationale(String permission) {
        // Always false below API 23.
        return supportsRuntimePermissions() && fragment.isPermissionRevoked(permission);
    }

    private boolean supportsRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void registerResultReceiver() {
        // The receiver unregisters itself after its first broadcast, so each request handles
        // exactly one result.
        EventBus.register(Event.AUTH_SYSTEM_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean success = IntentUtils.isSuccess(intent);
                // The TypeToken keeps the generic List<Permission> type, so Gson builds Permission
                // objects rather than plain maps.
                java.lang.reflect.Type type = new TypeToken<List<Permission>>() {
                }.getType();
                List<Permission> list = GsonUtils.fromJson(IntentUtils.getMsg(intent), type);

                // A set callback gets every result. Without one, the settings dialog shows unless
                // all are granted or every entry is rationale-flagged.
                if (callback != null) {
                    callback.onResult(success, list);
                } else if (!success && !Permission.allShouldShowRationale(list)) {
                    //无权限时给个提示框
                    Permission.showRationaleDialog(fragment.getActivity(), list);
                }

                //取消事件监听
                EventBus.unregister(this);
            }
        });
    }

    public PermissionsAuthorizer setCallback(AuthResultCallback callback) {
        this.callback = callback;
        // With no fragment, the callback is told immediately, with allGranted false and a null
        // list.
        if (fragment == null && callback != null) {
            callback.onResult(false, null);
        }
        return this;
    }

    public interface AuthResultCallback {
        void onResult(boolean allGranted, List<Permission> permissions);
    }
}
