/*
 * Builds and shows the scrollable pages of a financial calendar, each page a FinCalendarEntity
 * drawn by a FinCalendarGridView. The static builders produce either 123 week pages (61 before,
 * the current week, 61 after) or 25 month pages (12 before, the current month, 12 after). Each
 * page is keyed by the start time of its first grid cell. The selected day lives in static state
 * on FinCalendarEntity. A tap in convert and a call to switchToToday both deselect the old day,
 * mark the new one, store it there, call the listener and rebind all rows. getSelectPosition then
 * finds the page that holds the selection.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.androidlib.utils.Region;
import com.quaroza.data.data.info.FinCalendarDay;
import com.quaroza.data.data.info.FinCalendarEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.quaroza.futures.ui.widget.info.FinCalendar;
import com.quaroza.futures.ui.widget.info.FinCalendarGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DateUtils;

public class FinCalendarAdapter extends MyArrayAdapter<FinCalendarEntity, BaseViewHolder> {

    /**
     * Number of weeks generated on each side of the current week; getWeekData sizes its list as 61
     * * 2 + 1 = 123.
     */
    public final static int WEEK_DATA_PRE_NUM  = 61;
    /**
     * Number of months generated on each side of the current month, giving 12 * 2 + 1 = 25 pages
     * in getMonthData.
     */
    public final static int MONTH_DATA_PRE_NUM = 12;
    private Context    context;
    /**
     * Optional callback told after the selected day changes; while it is null, nobody is notified.
     */
    private FinCalendar.DayChangeListener listener;

    public void setListener(FinCalendar.DayChangeListener listener) {
        this.listener = listener;
    }

    public FinCalendarAdapter(Context context) {
        super(new ArrayList<FinCalendarEntity>());
        this.context = context;
        // Registers one layout under item type 0, so every page uses the same grid layout.
        addItemType(0, R.layout.item_fincalendar_main);
    }

    /**
     * Binds one page by handing the entity to its grid view and installing a fresh click listener,
     * so the listener always captures the entity currently bound to this recycled holder.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final FinCalendarEntity entity) {
        FinCalendarGridView baseCalendarGridView = holder.getView(R.id.baseCalendarGridView);
        baseCalendarGridView.setEntity(entity);
        baseCalendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the shared selection before changing anything, so the previous day can be
                // deselected.
                FinCalendarDay selectDay = FinCalendarEntity.getSelectDay();
                // The grid position indexes the entity's day array directly; a null slot at that
                // position is ignored.
                FinCalendarDay day = entity.getArray()[position];
                if (day == null) return;
                // A cell where both isMonthBelongs and isWeek are false cannot be selected.
                if (day.isMonthBelongs() || day.isWeek()) {
                    // Selection is compared by time, so tapping the day that is already selected
                    // changes nothing and fires no callback.
                    if (selectDay == null || selectDay.getTime() != day.getTime()) {
                        if (selectDay != null) selectDay.setSelected(false);
                        day.setSelected(true);
                        FinCalendarEntity.updateSelectDay(day);
                        if (listener != null) listener.onChanged();
                        // Rebinds every page so that both the old and the new selection redraw,
                        // whichever pages hold them.
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Returns the index of the first page, scanning in order, whose day array holds a selected
     * day; with no data or no selection it returns 0, the first page.
     */
    public int getSelectPosition() {
        List<FinCalendarEntity> data = getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArray() != null) {
                    FinCalendarDay[] finCalendarDays = data.get(i).getArray();
                    for (FinCalendarDay finCalendarDay : finCalendarDays) {
                        if (finCalendarDay.isSelected()) {
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Moves the selection to today using the same steps as a tap; it does nothing if no page
     * contains a selectable today or if today is already selected.
     */
    public void switchToToday() {
        FinCalendarDay selectDay = FinCalendarEntity.getSelectDay();
        FinCalendarDay today = getToday();
        if (today == null) return;
        if (selectDay == null || selectDay.getTime() != today.getTime()) {
            if (selectDay != null) selectDay.setSelected(false);
            today.setSelected(true);
            FinCalendarEntity.updateSelectDay(today);
            if (listener != null) listener.onChanged();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first selectable day, across pages in order, whose isToday is true; a today cell
     * with both isMonthBelongs and isWeek false is passed over, and null comes back when nothing
     * matches.
     */
    private FinCalendarDay getToday() {
        List<FinCalendarEntity> data = getData();
        if (data == null) return null;
        for (FinCalendarEntity entity : data) {
            for (FinCalendarDay finCalendarDay : entity.getArray()) {
                if (finCalendarDay.isMonthBelongs() || finCalendarDay.isWeek()) {
                    if (finCalendarDay.isToday()) {
                        return finCalendarDay;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Builds the week list oldest first: 61 earlier weeks, the current week, then 61 later weeks,
     * all offset from the current week's start time.
     */
    public static List<FinCalendarEntity> getWeekData() {
        long today = System.currentTimeMillis();
        long firstDateTime = getWeekFirstDayTime(today);
        List<FinCalendarEntity> entities = new ArrayList<>(WEEK_DATA_PRE_NUM * 2 + 1);

        // 前面日期
        List<FinCalendarEntity> preWeekData = getWeekDataMore(firstDateTime, true);
        entities.addAll(preWeekData);

        // 当前日期
        FinCalendarEntity current = new FinCalendarEntity(firstDateTime);
        entities.add(current);

        // 后面日期
        List<FinCalendarEntity> postWeekData = getWeekDataMore(firstDateTime, false);
        entities.addAll(postWeekData);

        return entities;
    }

    /**
     * Lets callers generate another batch on one side of a given start time; isPre picks the weeks
     * before (oldest first) or the weeks after (nearest first).
     */
    public static List<FinCalendarEntity> getWeekDataMore(long firstDateTime, boolean isPre) {
        if (isPre) {
            return getPreWeekData(firstDateTime);
        } else {
            return getPostWeekData(firstDateTime);
        }
    }

    private static List<FinCalendarEntity> getPreWeekData(long firstDateTime) {
        List<FinCalendarEntity> entities = new ArrayList<>(WEEK_DATA_PRE_NUM);
        for (int i = WEEK_DATA_PRE_NUM; i > 0; i--) {
            // i counts down from 61 to 1, so the list runs from oldest to newest; for example, i =
            // 61 gives 61 * 7 * 86400000 = 36892800000 ms before the start. The long day constant
            // makes the product long, so it cannot overflow int.
            FinCalendarEntity entity = new FinCalendarEntity(firstDateTime - i * 7 * 86400000L);
            entities.add(entity);
        }
        return entities;
    }

    private static List<FinCalendarEntity> getPostWeekData(long firstDateTime) {
        List<FinCalendarEntity> entities = new ArrayList<>(WEEK_DATA_PRE_NUM);
        for (int i = 0; i < WEEK_DATA_PRE_NUM; i++) {
            // i + 1 runs from 1 to 61, so the first entry is one week after the start and the
            // current week is not repeated.
            FinCalendarEntity entity = new FinCalendarEntity(firstDateTime + (i + 1) * 7 * 86400000L);
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Steps back dayOfWeek whole days from the given time and keeps its time of day; for example,
     * a result of 3 from getDayOfWeek moves the time back 3 * 86400000 = 259200000 ms.
     */
    private static long getWeekFirstDayTime(long today) {
        return today - DateUtils.getDayOfWeek(today, Region.CN) * 86400000L;
    }

    /**
     * Builds 25 month pages oldest first around the current month; each page starts at the grid
     * start for its month.
     */
    public static List<FinCalendarEntity> getMonthData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give the 1 to 12 range the month helpers
        // expect.
        int month = calendar.get(Calendar.MONTH) + 1;

        long firstDayTime = getFirstDayOfMonthTime(year, month);
        int dayOfWeek = DateUtils.getDayOfWeek(firstDayTime, Region.CN);
        // Moves back to the start of the week that holds the 1st, so when dayOfWeek is above 0 the
        // grid's first cell falls in the previous month.
        firstDayTime -= dayOfWeek * 86400000L;

        List<FinCalendarEntity> entities = new ArrayList<>(MONTH_DATA_PRE_NUM * 2 + 1);

        // 前面日期
        List<FinCalendarEntity> preMonthData = getMonthDataMore(year, month, true);
        entities.addAll(preMonthData);

        // 当前日期
        FinCalendarEntity current = new FinCalendarEntity(firstDayTime, year, month);
        entities.add(current);

        // 后面日期
        List<FinCalendarEntity> postMonthData = getMonthDataMore(year, month, false);
        entities.addAll(postMonthData);

        return entities;
    }

    /**
     * Builds 12 months on one side of year/month: the months before are listed oldest first (12
     * back down to 1 back), and the months after nearest first (1 ahead up to 12 ahead).
     */
    public static List<FinCalendarEntity> getMonthDataMore(int year, int month, boolean isPre) {
        List<FinCalendarEntity> entities = new ArrayList<>(MONTH_DATA_PRE_NUM);
        if (isPre) {
            for (int i = MONTH_DATA_PRE_NUM; i > 0; i--) {
                FinCalendarEntity entity = getPreMonthData(year, month, i);
                entities.add(entity);
            }
        } else {
            for (int i = 0; i < MONTH_DATA_PRE_NUM; i++) {
                FinCalendarEntity entity = getPostMonthData(year, month, i + 1);
                entities.add(entity);
            }
        }
        return entities;
    }

    private static FinCalendarEntity getPreMonthData(int year, int month, int preInt) {
        int preMonth = month - preInt;
        // Wraps into the previous year when the offset passes January; for example, month 3 with
        // preInt 5 gives -2, so year drops by one and preMonth = 12 - (5 - 3) = 10. Callers pass
        // at most 12, so one year back is enough.
        if (preMonth <= 0) {
            year--;
            preMonth = 12 - (preInt - month);
        }
        long firstDayTime = getFirstDayOfMonthTime(year, preMonth);
        int dayOfWeek = DateUtils.getDayOfWeek(firstDayTime, Region.CN);
        firstDayTime = firstDayTime - dayOfWeek * 86400000L;

        return new FinCalendarEntity(firstDayTime, year, preMonth);
    }

    private static FinCalendarEntity getPostMonthData(int year, int month, int postInt) {
        int postMonth = month + postInt;
        // Wraps past December; for example, month 11 plus 3 gives 14, so postMonth becomes 2 in
        // the next year. Offsets up to 12 need at most one wrap.
        if (postMonth > 12) {
            postMonth = postMonth - 12;
            year++;
        }
        long firstDayTime = getFirstDayOfMonthTime(year, postMonth);
        int dayOfWeek = DateUtils.getDayOfWeek(firstDayTime, Region.CN);
        firstDayTime = firstDayTime - dayOfWeek * 86400000L;

        return new FinCalendarEntity(firstDayTime, year, postMonth);
    }

    /**
     * Returns the millisecond time of the 1st of the month, parsed by DateUtils with the
     * Asia/Hong_Kong zone name; the month is zero-padded, so 7 becomes "07" to match the MM
     * pattern.
     */
    private static long getFirstDayOfMonthTime(int year, int month) {
        String sMonth = month >= 10 ? String.valueOf(month) : "0" + month;
        long firstDay = DateUtils.parseMillisInZone(year + "/" + sMonth + "/01", "yyyy/MM/dd", "Asia/Hong_Kong");
        return firstDay;
    }

}
