/*
 * Holds one permission's outcome: its name, whether it is granted, and whether the platform
 * recommends showing a rationale. Static helpers work on lists of these outcomes.
 * reportPermissions serializes a list to JSON and broadcasts it under AUTH_SYSTEM_PERMISSION
 * together with an all-granted flag. joinMessages and showRationaleDialog turn the entries that
 * are denied without a rationale flag into user-facing text and a dialog that leads to the app
 * settings.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.List;

public class Permission {

    /**
     * Public final fields that Gson serializes under these names in reportPermissions and reads
     * back when the broadcast is decoded.
     */
    public final String name;
    public final boolean granted;

    public final boolean shouldShowRequestPermissionRationale;

    @Override
    public String toString() {
        return "Permission(" +
                "name=" + getName() +
                ", granted=" + isGranted() +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale() +
                ")";
    }

    /**
     * Name of the permission
     *
     * @return name of the permission
     */
    public String getName() {
        return name;
    }

    /**
     * Is the permission granted
     *
     * @return true if the permission has been granted
     */
    public boolean isGranted() {
        return granted;
    }

    /**
     * Indicates if Android framework recommends to show Rationale
     *
     * @return true if shouldShowRequestPermissionRationale returned true
     */
    public boolean shouldShowRequestPermissionRationale() {
        return shouldShowRequestPermissionRationale;
    }

    /**
     * Constructor for a permission,
     * {@link #shouldShowRequestPermissionRationale} will be false
     *
     * @param name    name of the permission
     * @param granted is the permission granted
     */
    Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    /**
     * Constructor for a permission
     *
     * @param name                              name of the permission
     * @param granted                           is the permission granted
     * @param shouldShowRequestPermissionRationale indicates if the permission should show Rationale
     */
    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Compares all three fields. Because of the getClass() check, an instance of a subclass never
     * equals a Permission.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiplier of 31,
        // so equal objects produce equal hashes.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    /**
     * Once a denied entry is seen, the flag stays false. For example, [granted, denied, granted]
     * gives false. An empty list gives true.
     */
    private static boolean allGranted(List<Permission> permissions) {
        boolean allGranted = true;
        for (Permission p : permissions) {
            if (!allGranted || !p.granted) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    /**
     * Works like allGranted but checks the rationale flag. An empty list gives true, as does a
     * list where every entry is flagged.
     */
    static boolean allShouldShowRationale(List<Permission> permissions) {
        boolean allRationale = true;
        for (Permission p : permissions) {
            if (!allRationale || !p.shouldShowRequestPermissionRationale) {
                allRationale = false;
            }
        }
        return allRationale;
    }

    private static String buildRationaleMessage(List<Permission> permissions) {
        // A fixed prefix followed by the summaries from joinMessages, one per line.
        return ResourceUtils.getString2(R.string.permission_deficiency) + joinMessages(permissions, "\n");
    }

    /**
     * 获取权限解释
     */
    public static String joinMessages(List<Permission> permissions, String seperator) {
        // Only entries that are denied and not flagged for rationale contribute. A denied name
        // outside the five listed still adds the separator when text already exists, but adds no
        // summary. For example, CAMERA, then an unlisted name, then CALL_PHONE gives the camera
        // text, two separators, and the call text.
        StringBuilder sb = new StringBuilder();
        for (Permission p : permissions) {
            boolean notEmpty = sb.length() > 0;
            if (!p.granted && !p.shouldShowRequestPermissionRationale) {
                if (notEmpty) {
                    sb.append(seperator);
                }
                if(TextUtils.equals(p.getName(), Manifest.permission.CALL_PHONE)) {
                    sb.append(ResourceUtils.getString2(R.string.permission_summary_call));
                } else if(TextUtils.equals(p.getName(), Manifest.permission.CAMERA)) {
                    sb.append(ResourceUtils.getString2(R.string.permission_summary_camera));
                } else if(TextUtils.equals(p.getName(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    sb.append(ResourceUtils.getString2(R.string.permission_summary_data));
                } else if(TextUtils.equals(p.getName(), Manifest.permission.READ_CONTACTS)) {
                    sb.append(ResourceUtils.getString2(R.string.permission_summary_contact));
                } else if(TextUtils.equals(p.getName(), Manifest.permission.RECORD_AUDIO)) {
                    sb.append(ResourceUtils.getString2(R.string.permission_summary_audio));
                }
            }
        }
        return sb.toString();
    }


    static void showRationaleDialog(Activity activity, List<Permission> permissions) {
        // A null activity shows nothing.
        if (activity == null) {
            return;
        }
        final String title = ResourceUtils.getString2(R.string.permission_title);
        final Activity context = activity;
        final List<Permission> requestedPermissions = permissions;
        // The left button shows a hint toast. The right button tries to open the app settings and,
        // only when that fails, toasts the denied summaries joined with commas.
        CustomHintDialog hintDialog = new CustomHintDialog(activity, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {
                ToastUtils.showShortToastRes(R.string.permission_ask_rationale);
            }

            @Override
            public void onRight() {
                boolean result = SettingsNavigator.openAppSettings(context);
                if (result) {
                    return;
                }
                String permissions = Permission.joinMessages(requestedPermissions, ",");
                String message = String.format(ResourceUtils.getString2(R.string.permission_deny_reason), permissions);
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onCenter() {

            }
        });
        hintDialog.setTexts(title, buildRationaleMessage(permissions),
                ResourceUtils.getString(R.string.dialog_go_settings), ResourceUtils.getString(R.string.dialog_cancel),
                null);
        hintDialog.show();
    }

    /**
     * 广播权限申请结果
     */
    public static void reportPermissions(List<Permission> permissions) {
        // The whole list, granted entries included, travels as JSON in the intent message. success
        // is true only when every entry is granted, and also for an empty list.
        String msg = GsonUtils.toJson(permissions);
        boolean success = allGranted(permissions);
        Intent intent = IntentUtils.createIntent(Event.AUTH_SYSTEM_PERMISSION, success, msg);
        EventBus.sendEvent(intent);
    }
}
