/*
 * A bottom-sliding popup in which the user picks a report period on four spinner wheels and gets
 * it back as a string through OnCompleteListener. The type wheel offers five preset ranges plus a
 * sixth custom entry, and only the custom entry gives the year, month and day wheels real values;
 * otherwise they show one placeholder. Wheel listeners keep periodType and the date indexes and
 * labels current, and fitDayToMonth pulls the day wheel back when the month is shorter. complete
 * turns this state into a preset constant or a year/month or year/month/day string.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quaroza.futures.R;

import java.util.Calendar;
import unnamed.ResourceUtils;

import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class ChooseDateWindow extends PopupWindow {
    /**
     * Values that getPeriod returns for type indexes 0 to 4, in that order.
     */
    public static final String PERIOD_LAST_ONE_MONTH = "LAST_ONE_MONTH";
    public static final String PERIOD_LAST_THREE_MONTH = "LAST_THREE_MONTH";
    public static final String PERIOD_LAST_HALF_YEAR = "LAST_HALF_YEAR";
    public static final String PERIOD_LAST_YEAR = "LAST_YEAR";
    public static final String PERIOD_ALL = "ALL";

    private Drawable backgroundDrawable;
    private OnCompleteListener listener;

    private Context context;

    @BindView(R.id.wheelType) WheelVerticalView wheelType;
    @BindView(R.id.wheelYear) WheelVerticalView wheelYear;
    @BindView(R.id.wheelMonth) WheelVerticalView wheelMonth;
    @BindView(R.id.wheelDay) WheelVerticalView wheelDay;

    /**
     * Labels for the type wheel, whose index is periodType; index 5 is the custom date entry. They
     * are read from string resources when the window is created.
     */
    private String[] typeLabels = new String[] {
        ResourceUtils.getString(R.string.choose_date_last_month),
        ResourceUtils.getString(R.string.choose_date_last_three_months),
        ResourceUtils.getString(R.string.choose_date_last_half_year),
        ResourceUtils.getString(R.string.choose_date_last_year),
        ResourceUtils.getString(R.string.choose_date_all),
        ResourceUtils.getString(R.string.choose_date_custom)};

    /**
     * Single placeholder shown on all three date wheels while a preset is chosen, so those wheels
     * can only sit at index 0.
     */
    private String[] emptyItems = new String[] {"--"};
    private String[] yearNumbers;
    /**
     * Months run from December down to January, so index i is month 12 - i and index 0 is "12".
     */
    private String[] monthNumbers = new String[] {"12", "11", "10", "09", "08", "07",
        "06", "05", "04", "03", "02", "01"};
    /**
     * Index 0 is the whole-month entry and index k from 1 to 31 is day 32 - k, so index 1 is "31"
     * and index 31 is "01".
     */
    private String[] dayNumbers;

    /**
     * Labels of the current custom selection. They stay null until the custom entry first fills
     * the wheels or a date wheel listener fires.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;

    /**
     * Index into typeLabels, 0 to 5. The three indexes below are positions in yearNumbers,
     * monthNumbers and dayNumbers, and they return to 0 whenever a preset is chosen.
     */
    private int periodType;
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;

    public interface OnCompleteListener {
        void onComplete(String period);
    }

    public ChooseDateWindow(Context context) {
        super(context);
        this.context = context;
        // The arrays must exist and initView must bind the wheels before setupWheels reads them,
        // which fixes this order.
        initYears();
        initDays();
        initView();
        setupWheels();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored. The content is made focusable so it receives key events; the
        // back key dismisses the popup and any other key is left to default handling.
        if (contentView == null) { return; }
        super.setContentView(contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) { return false; }
            dismiss();
            return true;
        });
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        // While outside touches are allowed, a transparent background is set, created once and
        // then reused; otherwise the background is removed.
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(0x00000000);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    private void initView() {
        // Inflated without a parent, so the popup's own width and height set below decide its
        // size.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.popup_choose_date, null);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopupAnimBottom);
        this.setFocusable(true);
        // Goes through the override above, so the popup starts with no background.
        this.setOutsideTouchable(false);

        // Binding must follow inflation, because it fills the four wheel fields that setupWheels
        // uses next and hooks up the cancel and complete buttons.
        ButterKnife.bind(this, view);
    }

    private void setupWheels() {
        wheelType.setVisibleItems(3);
        wheelYear.setVisibleItems(3);
        wheelMonth.setVisibleItems(3);
        wheelDay.setVisibleItems(3);

        wheelType.setCyclic(false);
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);

        wheelType.setViewAdapter(createWheelAdapter(typeLabels));
        // Starts on the first preset, so refreshWheels fills the date wheels with placeholders.
        periodType = 0;
        refreshWheels();

        wheelType.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // The date wheels only change content when moving into or out of the custom date entry (index 5)
                if ((periodType < 5 && newValue == 5) || (periodType == 5 && newValue < 5)) {
                    // periodType must change before refreshWheels runs, because refreshWheels
                    // chooses its branch from it.
                    periodType = newValue;
                    refreshWheels();
                } else {
                    // A move between two presets only records the new index and leaves the date
                    // wheels as they are.
                    periodType = newValue;
                }
            }
        });

        wheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // In preset mode the wheel has only the placeholder, so newValue is 0, which is
                // still a valid index into yearNumbers.
                selectedYear = yearNumbers[newValue];
                yearIndex = newValue;
                // A change of year can change how long February is, so the day is fitted again.
                fitDayToMonth();
            }
        });

        wheelMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // Index i maps to month 12 - i because monthNumbers runs in descending order.
                selectedMonth = monthNumbers[newValue];
                monthIndex = newValue;
                fitDayToMonth();
            }
        });

        wheelDay.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // Only records the day. The day wheel can still land past the end of the month;
                // getPeriod clamps that case.
                selectedDay = dayNumbers[newValue];
                dayIndex = newValue;
            }
        });
    }

    private void refreshWheels() {
        // Entering custom mode loads the real ranges and restores the kept indexes. These are 0
        // after any preset, so the wheels start at the first year, December and the whole-month
        // entry.
        if (periodType == 5) {
            wheelYear.setViewAdapter(createWheelAdapter(yearNumbers));
            wheelMonth.setViewAdapter(createWheelAdapter(monthNumbers));
            wheelDay.setViewAdapter(createWheelAdapter(dayNumbers));

            wheelYear.setCurrentItem(yearIndex);
            wheelMonth.setCurrentItem(monthIndex);
            wheelDay.setCurrentItem(dayIndex);

            // Labels are set here directly, so getPeriod has them even if the wheels report no
            // change.
            selectedYear = yearNumbers[yearIndex];
            selectedMonth = monthNumbers[monthIndex];
            selectedDay = dayNumbers[dayIndex];

        } else {
            wheelYear.setViewAdapter(createWheelAdapter(emptyItems));
            wheelMonth.setViewAdapter(createWheelAdapter(emptyItems));
            wheelDay.setViewAdapter(createWheelAdapter(emptyItems));

            // Resetting to 0 matches the one-entry placeholder adapters and discards the previous
            // custom choice.
            yearIndex = 0;
            monthIndex = 0;
            dayIndex = 0;
            wheelYear.setCurrentItem(yearIndex);
            wheelMonth.setCurrentItem(monthIndex);
            wheelDay.setCurrentItem(dayIndex);
        }
    }

    /**
     * Returns the length of the selected month by the calendar's own rules, so February gives 29
     * in leap years and 28 otherwise. Both labels must be set and numeric.
     */
    private int maxDayOfSelectedMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are zero-based, hence the minus one. clear() first removes the current
        // time fields, so only the year, the month and day 1 apply.
        calendar.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void fitDayToMonth() {
        // Does nothing outside custom mode, on the whole-month entry, or before both labels exist.
        if (periodType != 5 || dayIndex == 0 || selectedYear == null || selectedMonth == null) { return; }
        // Smallest index whose day fits the month, because index k holds day 32 - k. A 30-day
        // month gives 2 ("30") and a 28-day February gives 4 ("28").
        int minIndex = 32 - maxDayOfSelectedMonth();
        // A smaller index means a later day; for example, index 1 ("31") in April moves to index 2
        // ("30").
        if (dayIndex < minIndex) {
            wheelDay.setCurrentItem(minIndex);
        }
    }

    /**
     * Returns a new styled adapter for the given labels. refreshWheels builds three of these each
     * time the date wheels switch mode.
     */
    private ArrayWheelAdapter<String> createWheelAdapter(String[] labels) {
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(context, labels);
        adapter.setItemResource(R.layout.item_wheel_text);
        adapter.setItemTextResource(R.id.tvItem);
        adapter.setTextColor(ResourceUtils.getColor(R.color.text_accent));
        adapter.setTextSize(17);
        adapter.setTextTypeface(Typeface.DEFAULT);
        return adapter;
    }

    @OnClick(R.id.btn_cancel_choose_date_window)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_complete)
    void complete() {
        // With no listener the choice is dropped and the popup only closes.
        if (listener != null) {
            listener.onComplete(getPeriod());
        }
        dismiss();
    }

    private void initYears() {
        // Years run upward from a fixed first year to the current year of the default calendar, so
        // count is their difference plus one. A current year three past the first gives four
        // entries, with the oldest at index 0.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int count = currentYear - 2017 + 1;
        yearNumbers = new String[count];
        for (int i = 0; i < count; i++) {
            int year = i + 2017;
            yearNumbers[i] = year + "";
        }
    }

    private void initDays() {
        // The first entry selects the whole month; the rest are days 31 down to 01
        dayNumbers = new String[32];
        // The loop fills indexes 1 to 31 with days 31 down to 1, padded to two digits; for
        // example, i = 25 gives day 6 at index 26 as "06".
        dayNumbers[0] = ResourceUtils.getString(R.string.choose_date_whole_month);
        for (int i = 0; i < 31; i++) {
            int day = 31 - i;
            if (day < 10) {
                dayNumbers[i + 1] = "0" + day;
            } else {
                dayNumbers[i + 1] = day + "";
            }
        }
    }

    public String getPeriod() {
        // Preset indexes map to the constants, and any value outside 0 to 5 falls back to the
        // last-month constant.
        switch (periodType) {
            case 0:
                return PERIOD_LAST_ONE_MONTH;
            case 1:
                return PERIOD_LAST_THREE_MONTH;
            case 2:
                return PERIOD_LAST_HALF_YEAR;
            case 3:
                return PERIOD_LAST_YEAR;
            case 4:
                return PERIOD_ALL;
            case 5:
                // dayIndex 0 is the whole-month entry and gives year/month.
                if (dayIndex == 0) {
                    return selectedYear + "/" + selectedMonth;
                } else {
                    // A day past the end of the month is clamped. Day "31" (index 1) in a 28-day
                    // February becomes index max(1, 4) = 4, that is "28".
                    return selectedYear + "/" + selectedMonth + "/"
                        + dayNumbers[Math.max(dayIndex, 32 - maxDayOfSelectedMonth())];
                }
            default:
                return PERIOD_LAST_ONE_MONTH;
        }
    }
}
