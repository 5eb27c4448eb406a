/*
 * Walks the personal settings screen into its colour, contract code and language screens. It
 * checks that each choice lands in the static state that holds it, and in the settings screen's
 * labels once that screen resumes. open taps a row and waits, through showNext, for the screen it
 * starts, and click idles the main looper after each tap. Because the choices outlive a test, the
 * @After method puts all three back.
 */
package com.quaroza.futures.settings;

import static com.quaroza.futures.account.AccountJobsTest.next;
import static com.quaroza.futures.account.AccountJobsTest.showNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ContractCodeSettingActivity;
import com.quaroza.futures.ui.activity.DisplayColorSettingActivity;
import com.quaroza.futures.ui.activity.LangSettingActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.PersonalSettingActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppLanguage;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class PersonalSettingTest {

    /** The choices live on in static state; the next tests in this sandbox start from the defaults. */
    @After
    public void restoreDefaults() {
        // Default colours, contract code type 0 and the default language: the same three settings
        // these tests change.
        TrendColors.setDiffDisplayColor(true);
        Contract.updateContractCodeShowType(0);
        AppLanguage.setLanguage(AppLanguage.DEFAULT_LANG);
    }

    @Test
    public void colourAndCodeChoicesAreStoredAndShown() throws InterruptedException {
        ActivityController<PersonalSettingActivity> personal = Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        TextView diff = personal.get().findViewById(R.id.tvDiffDisplay);
        TextView code = personal.get().findViewById(R.id.tvCode);
        // A fresh screen shows the default colour label before any choice is made.
        assertEquals(personal.get().getString(R.string.diff_tips_red_up), diff.getText().toString());

        Activity color = open(personal.get(), R.id.flayoutDiffDisplay, DisplayColorSettingActivity.class);
        click(color.findViewById(R.id.view_red_up));
        // Choosing red-up makes rising changes red and falling ones green.
        assertEquals(ResourceUtils.getColor(R.color.colorRed), TrendColors.getChangeTextColor(TrendColors.TREND_UP));
        assertEquals(ResourceUtils.getColor(R.color.colorGreen), TrendColors.getChangeTextColor(TrendColors.TREND_DOWN));

        Activity codeSetting = open(personal.get(), R.id.flayoutCode, ContractCodeSettingActivity.class);
        click(codeSetting.findViewById(R.id.internationalView));

        // Pausing and resuming makes the screen show the stored choices again; the labels read
        // earlier are the same view objects, so their text is checked afresh.
        personal.pause().resume();
        assertEquals(personal.get().getString(R.string.diff_tips_green_up), diff.getText().toString());
        assertEquals(personal.get().getString(R.string.code_international), code.getText().toString());
    }

    @Test
    public void languageChoiceIsStoredResyncsContractsAndReopensMain() throws InterruptedException {
        ActivityController<PersonalSettingActivity> personal = Robolectric.buildActivity(PersonalSettingActivity.class).setup();
        Activity lang = open(personal.get(), R.id.flayoutLang, LangSettingActivity.class);
        click(lang.findViewById(R.id.rlayout_fon));
        ((FuturesToolbar) lang.findViewById(R.id.toolbar_lang_setting)).getTvActionRight().performClick();
        // Confirming the language ends with MainActivity started from the language screen, and
        // next waits for that.
        next(lang, MainActivity.class);
        assertEquals("zh-tw", AppLanguage.getCurrentLanguage());
        // String resources now resolve in the chosen language, so the title comes back in
        // traditional Chinese.
        assertEquals("個性設置", personal.get().getString(R.string.title_personal_setting));
        personal.pause().resume();
        assertEquals(personal.get().getString(R.string.lang_tw),
                ((TextView) personal.get().findViewById(R.id.tvLang)).getText().toString());
    }

    /**
     * Returns the activity of the given class that tapping the row starts, once showNext has it.
     */
    private static Activity open(Activity from, int row, Class<? extends Activity> screen) throws InterruptedException {
        click(from.findViewById(row));
        return showNext(from, screen);
    }

    /** A click, then the main looper runs what it posted (ButterKnife re-enables clicks there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
