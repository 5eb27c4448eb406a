/*
 * Shows AlertDialog-based confirmations through one private builder, createDialog, which every
 * public helper reaches directly or through showDialogFull. showDialogFull turns resource ids into
 * text and fills in default button labels. createDialog puts its message argument in the title
 * slot and its confirmText argument in the body. It always adds a positive button and adds a
 * negative one only on request, routing clicks and cancellation to a DialogCallback. It then shows
 * the dialog and restyles its buttons through reflection, which has to come after show().
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;

import com.github.mikephil.charting.mod.R;

import java.lang.reflect.Field;

public class DialogHelper {
    /**
     * onConfirm must be implemented; negative and cancel default to doing nothing, so callers
     * override only what they handle.
     */
    public static abstract class DialogCallback {
        public abstract void onConfirm(DialogInterface dialog);

        public void onNegative(DialogInterface dialog) {
        }

        public void onCancel(DialogInterface dialog) {
        }
    }

    /**
     * The text goes in the title slot with one default confirm button and no callback, so the
     * button only closes the dialog.
     */
    public static Dialog showMessage(Context context, CharSequence message) {
        return createDialog(context, null, message, false, null, null, true, null);
    }

    /**
     * Here messageResId fills the body, confirmResId labels the positive button, and no title is
     * shown.
     */
    public static Dialog showDialog(Context context, int messageResId, int confirmResId, boolean cancelable, final DialogCallback callback) {
        return showDialogFull(context, 0, messageResId, false, confirmResId, 0, cancelable, callback);
    }

    /**
     * messageResId becomes the title and confirmResId the body, with one default-labelled confirm
     * button on a cancelable dialog.
     */
    public static Dialog showDialogWithCallback(Context context, int messageResId, int confirmResId, final DialogCallback callback) {
        return showDialogFull(context, messageResId, confirmResId, false, 0, 0, true, callback);
    }

    public static Dialog showDialogWithPositive(Context context, int messageResId, int confirmResId, int positiveResId, boolean cancelable, final DialogCallback callback) {
        return showDialogFull(context, messageResId, confirmResId, false, positiveResId, 0, cancelable, callback);
    }


    public static Dialog showDialogWithTitles(Context context, String title, String message, int confirmResId, boolean cancelable, final DialogCallback callback) {
        return createDialog(context, title, message, false, "", null, cancelable, callback);
    }

    /**
     * Same title and body mapping as above, with both buttons using default labels.
     */
    public static Dialog showDialogWithNegative(Context context, int messageResId, int confirmResId
        , final DialogCallback callback) {
        return showDialogFull(context, messageResId, confirmResId, true, 0, 0, true, callback);
    }

    public static Dialog showDialogWithNegativeOption(Context context, int messageResId, int confirmResId, boolean cancelable
        , final DialogCallback callback) {
        return showDialogFull(context, messageResId, confirmResId, true, 0, 0, cancelable, callback);
    }


    /**
     * confirmResId supplies the title and message the body; both buttons are present with default
     * labels.
     */
    public static Dialog showDialogWithResTitle(Context context, int confirmResId, CharSequence message, boolean cancelable
        , final DialogCallback callback) {
        return createDialog(context, context.getString(confirmResId), message, true, context.getString(R.string.dialog_confirm_button), context.getString(R.string.dialog_cancel_button), cancelable, callback);
    }

    public static Dialog showDialogWithButtons(Context context, int messageResId, int confirmResId, int positiveResId, int negativeResId
        , boolean cancelable, final DialogCallback callback) {
        return showDialogFull(context, messageResId, confirmResId, true, positiveResId, negativeResId, cancelable, callback);
    }

    /**
     * Returns nothing; null button texts fall back to default labels, and an empty message or
     * confirmText leaves that slot out.
     */
    public static void showDialogWithButtonTexts(Context context, CharSequence message, CharSequence confirmText, CharSequence positiveText, CharSequence negativeText
        , boolean cancelable, final DialogCallback callback) {
        createDialog(context, message, confirmText, true, positiveText, negativeText, cancelable, callback);
    }

    /**
     * A zero id means "not given". Zero button ids become the default confirm and cancel labels,
     * and zero message or confirm ids become null, so createDialog leaves that slot empty. For
     * example, showDialogFull(ctx, 0, id, false, 0, 0, true, cb) gives no title, the text of id as
     * the body, and a single confirm button. The negative id is resolved even when includeNegative
     * is false, so it must be a valid id or zero.
     */
    public static Dialog showDialogFull(
            Context context,
            int messageResId,
            int confirmResId,
            boolean includeNegative,
            int positiveResId,
            int negativeResId,
            boolean cancelable,
            final DialogCallback callback
    ) {
        // 默认按钮文字
        if (positiveResId == 0) {
            positiveResId = R.string.dialog_confirm_button;
        }
        if (negativeResId == 0) {
            negativeResId = R.string.dialog_cancel_button;
        }
        final CharSequence msgText = (messageResId != 0) ? context.getString(messageResId) : null;
        final CharSequence cfmText = (confirmResId != 0) ? context.getString(confirmResId) : null;
        // 构造对话框
        return createDialog(context, msgText, cfmText, includeNegative, context.getString(positiveResId), context.getString(negativeResId), cancelable, callback);
    }

    private static Dialog createDialog(Context context,
                                       CharSequence message,
                                       CharSequence confirmText,
                                       boolean includeNegative,
                                       CharSequence positiveText,
                                       CharSequence negativeText,
                                       boolean cancelable,
                                       final DialogCallback callback
    ) {
        // The title and body are each set only when non-empty, so null or "" simply leaves that
        // part out.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(message)) {
            builder.setTitle(message);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            builder.setMessage(confirmText);
        }
        // positive
        if (TextUtils.isEmpty(positiveText)) {
            // Null or empty button text falls back to the default confirm label, so a positive
            // button always exists.
            positiveText = context.getString(R.string.dialog_confirm_button);
        }
        // The button closes the dialog after its listener runs; with a null callback it is just a
        // close button.
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onConfirm(dialog);
                }
            }
        });
        // negative
        if (includeNegative) {
            if (TextUtils.isEmpty(negativeText)) {
                negativeText = context.getString(R.string.dialog_cancel_button);
            }
            // Added only when includeNegative is true, with the default cancel label when none is
            // given.
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onNegative(dialog);
                    }
                }
            });
        }
        // cancelable
        builder.setCancelable(cancelable);
        // Fires for a back press or outside touch only when the dialog is cancelable; a button
        // click dismisses without triggering it.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel(dialog);
                }
            }
        });
        // create dialog
        AlertDialog alertDialog = builder.create();
        // Shown before styling, because the button fields read by styleDialogButtons are filled in
        // when the dialog is set up for display.
        alertDialog.show();
        // custom style
        styleDialogButtons(alertDialog);
        return alertDialog;
    }

    /**
     * Reads the private fields mAlert, mButtonPositive and mButtonNegative; any exception is
     * logged by message only and leaves the buttons unstyled or half styled.
     */
    private static void styleDialogButtons(AlertDialog alertDialog) {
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

    /**
     * Uses the large text dimension in pixels, the accent color for the positive button only, and
     * the shared rounded background.
     */
    private static void styleButton(Button button, boolean isPositive) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.text_size_large));
        if (isPositive) {
            button.setTextColor(ResourceUtils.getColor(R.color.dialog_color_accent));
        } else {
            button.setTextColor(ResourceUtils.getColor(R.color.dialog_text_primary));
        }
        button.setBackgroundResource(R.drawable.background_btn_whilte_common_radius);
    }
}
