/*
 * Edit-text helpers that stop focus from raising the soft keyboard, place the caret after the last
 * character, and toggle password masking.
 */
package unnamed;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class EditTextUtils {

    /**
     * Uses reflection to reach TextView's private mEditor object and set its mShowSoftInputOnFocus
     * flag to false, so focusing the field no longer shows the keyboard. A reflection failure is
     * logged, and the loop goes on to the next field.
     */
    public static void disableSoftInput(EditText... editTexts) {
        for (EditText editText: editTexts) {
            try {
                Field mEditor = TextView.class.getDeclaredField("mEditor");
                mEditor.setAccessible(true);
                Object editor = mEditor.get(editText);
                Field mShowSoftInputOnFocus = ReflectUtils.findField(mEditor.get(editText).getClass(),
                        "mShowSoftInputOnFocus", boolean.class);
                mShowSoftInputOnFocus.setAccessible(true);
                mShowSoftInputOnFocus.set(editor, false);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    public static void focusAndMoveCursorToEnd(EditText editText) {
        editText.requestFocus();
        String string = editText.getText().toString();
        // Skipped for empty text, where the caret can only be at position 0.
        if (!TextUtils.isEmpty(string)) {
            editText.setSelection(string.length());
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        String string = editText.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            editText.setSelection(string.length());
        }
    }

    /**
     * Both branches put the caret at the end after swapping the transformation method. Toggling
     * visibility therefore leaves the caret after the last character.
     */
    public static void setPasswordVisible(boolean isPasswordVisible, EditText clearableEditText) {
        if (isPasswordVisible) {
            clearableEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            String string = clearableEditText.getText().toString();
            if (!TextUtils.isEmpty(string)) {
                clearableEditText.setSelection(string.length());
            }
        } else {
            clearableEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            String string = clearableEditText.getText().toString();
            if (!TextUtils.isEmpty(string)) {
                clearableEditText.setSelection(string.length());
            }
        }
    }
}
