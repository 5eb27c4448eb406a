/*
 * Headless fragment that requests runtime permissions and turns the platform's results into
 * Permission objects for Permission.reportPermissions. It is retained across configuration
 * changes, so a pending request survives activity recreation. Results arrive through
 * onRequestPermissionsResult, which collects rationale flags and passes three parallel arrays to
 * handlePermissionResults.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class PermissionsFragment extends Fragment {

    /**
     * Results with any other request code belong to other requests and are ignored.
     */
    private static final int REQUEST_CODE = 0x002A;

    private static final String TAG = "PermissionsFragment";

    /**
     * Static, so setDebug switches logging for every instance at once.
     */
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        PermissionsFragment.debug = debug;
    }

    void log(String out) {
        if (debug) Log.d(TAG, out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void requestPermissionsFromUser(@NonNull String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }

        // Rationale flags are read here while the fragment is attached, one for each permission at
        // the same index.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        handlePermissionResults(permissions, grantResults, shouldShowRequestPermissionRationale);
    }

    /**
     * Expects the three arrays to be parallel and at least as long as permissions; a shorter
     * grantResults or rationale array throws ArrayIndexOutOfBoundsException.
     */
    void handlePermissionResults(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        List<Permission> permissionList = new ArrayList<>();
        for (int i = 0, size = permissions.length; i < size; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            // Any result other than PERMISSION_GRANTED, including denial, counts as not granted.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            Permission permission = new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]);
            permissionList.add(permission);
        }
        Permission.reportPermissions(permissionList);
    }

    /**
     * Needs an attached activity; getActivity returns null after detach, and the call would then
     * throw.
     */
    @TargetApi(Build.VERSION_CODES.M)
    boolean hasPermission(String permission) {
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks whether a permission has been revoked by policy.
     */
    @TargetApi(Build.VERSION_CODES.M)
    boolean isPermissionRevoked(String permission) {
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }
}
