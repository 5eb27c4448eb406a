/*
 * Builds and shows alert dialogs from a shared custom layout that holds a title view and a message
 * view. A positive button is always present, and a negative one appears only when it has a label.
 * The three resource-id entry points resolve their ids with getString and hand everything to
 * showCustomDialog. showCustomDialog assembles the dialog, shows it only while the activity is
 * alive, and then restyles both buttons by reading private AlertDialog fields through reflection.
 * Styling follows the show attempt because it needs the dialog's button views.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.annotation.DimenRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;

import java.lang.reflect.Field;

public class AlertDialogHelper extends ResourceUtils {
    /**
     * Resolves all four ids and delegates, so both buttons normally get labels; an id that
     * resolves to an empty string is treated by showCustomDialog as if no label were given.
     */
    public static Dialog showDialogWithResIds(Activity activity,
            int titleId, int messageId,
            int positiveId, int negativeId,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        String title = getString(titleId);
        String message = getString(messageId);
        String positive = getString(positiveId);
        String negative = getString(negativeId);

        return showCustomDialog(activity, title, message, positive, negative, positiveListener, negativeListener);
    }

    /**
     * Passes null for the negative label and listener, so the dialog ends up with a single
     * positive button.
     */
    public static Dialog showSimpleDialog(Activity activity,
            int titleId, int messageId,
            int positiveId, DialogInterface.OnClickListener positiveListener) {
        String title = getString(titleId);
        String message = getString(messageId);
        String positive = getString(positiveId);

        return showCustomDialog(activity, title, message, positive, null, positiveListener, null);
    }

    /**
     * Takes title and message as ready text but the button labels as resource ids.
     */
    public static Dialog showDialogWithButtonIds(Activity activity,
            String title, String message,
            int positiveId, int negativeId,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        String positive = getString(positiveId);
        String negative = getString(negativeId);

        return showCustomDialog(activity, title, message, positive, negative, positiveListener, negativeListener);
    }

    public static Dialog showCustomDialog(Activity activity,
            String title, String message,
            String positive, String negative,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = createBuilder(activity);

        View contentView = View.inflate(activity, R.layout.layout_simple_dialog, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.simple_alert_title);
        TextView messageTv = (TextView) contentView.findViewById(R.id.simple_alert_message);
        // An empty or null title hides the title view entirely, so no blank line stays above the
        // message; an empty message leaves that view as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        builder.setView(contentView);

        // The positive button is never left out: with no label it falls back to the shared confirm
        // string, still wired to positiveListener.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, positiveListener);
        } else {
            builder.setPositiveButton(R.string.dialog_confirm_button, positiveListener);
        }

        // Without a label no negative button is added, and negativeListener is then ignored.
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, negativeListener);
        }

        AlertDialog dialog = builder.create();
        // Styling runs after the show attempt whether or not the dialog was actually shown; any
        // failure in it is caught inside styleAlertButtons, and the dialog is returned either way.
        showIfActive(activity, dialog);
        styleAlertButtons(dialog);
        return dialog;
    }

    private static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * Skips showing when the activity is null or finishing, since its window is going away.
     */
    public static void showIfActive(Activity activity, Dialog dialog) {
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Dismisses only a non-null dialog that is still showing; otherwise does nothing.
     */
    private static void dismissDialog(AlertDialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Reaches the Button views through the private mAlert controller field and its mButtonPositive
     * and mButtonNegative fields. Any exception, from a missing field to a null button, is caught
     * and only its message logged. Because the positive button is styled first, it can keep its
     * new style even when the negative one fails.
     */
    public static void styleAlertButtons(AlertDialog alertDialog) {
        try {
            Field mAlert = alertDialog.getClass().getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mButtonPositive = mAlertController.getClass().getDeclaredField("mButtonPositive");
            Field mButtonNegative = mAlertController.getClass().getDeclaredField("mButtonNegative");
            mButtonPositive.setAccessible(true);
            mButtonNegative.setAccessible(true);
            Button buttonPositive = (Button) mButtonPositive.get(mAlertController);
            Button buttonNegative = (Button) mButtonNegative.get(mAlertController);
            styleButton(buttonPositive, true);
            styleButton(buttonNegative, false);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
    }

    private static void styleButton(Button button, boolean isPositive) {
        // Size comes from a dimension resource, and the accent color marks only the positive
        // action; both buttons share the rounded white background.
        setTextSizeRes(button, R.dimen.text_size_common);
        if (isPositive) {
            button.setTextColor(getColor(R.color.dialog_color_accent));
        } else {
            button.setTextColor(getColor(R.color.dialog_text_primary));
        }
        button.setBackgroundResource(R.drawable.background_btn_whilte_common_radius);
    }

    /**
     * getDimension already returns pixels, so the value is applied with COMPLEX_UNIT_PX; a 14sp
     * dimension at scale 3 gives 42px, whereas plain setTextSize(float) would read 42 as sp and
     * draw about 126px.
     */
    public static void setTextSizeRes(TextView textView, @DimenRes int dimenRes) {
        Resources res = textView.getResources();
        float px = res.getDimension(dimenRes);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
