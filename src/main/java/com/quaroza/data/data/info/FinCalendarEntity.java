/*
 * Builds a row of calendar days for a list adapter: either a 7-day strip or a 42-day month grid
 * (six weeks of seven), stepping one day at a time from a given epoch-millisecond start. Each day
 * is formatted as yyyyMMdd in the Asia/Hong_Kong zone and compared as a string to mark today, the
 * selected day and month membership. The selected day is one static shared by all instances.
 * Building an entity that contains the selected date replaces it, and every later build reads it
 * through getSelectTime.
 */
package com.quaroza.data.data.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;

import lombok.Data;
import unnamed.DateUtils;

@Data
public class FinCalendarEntity implements MultiItemEntity {

    private FinCalendarDay[] array;
    private int year;
    private int month;
    /**
     * Static, so it is shared across all instances. getSelectTime falls back to the current time
     * while it is null.
     */
    private static FinCalendarDay selectDay;

    public void setArray(FinCalendarDay[] array) {
        this.array = array;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public FinCalendarDay[] getArray() {
        return array;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public FinCalendarEntity() {
        // Seven slots that stay null until set through setArray.
        array = new FinCalendarDay[7];
    }

    public FinCalendarEntity(long startTime) {
        array = new FinCalendarDay[7];
        for (int i = 0; i < 7; i++) {
            // Each step adds 86,400,000 ms, so for example i = 3 gives startTime plus three days.
            long time = startTime + i * 1000L * 60 * 60 * 24;
            String startMonth = DateUtils.formatInZone(startTime, "yyyyMM", "Asia/Hong_Kong");
            String date = DateUtils.formatInZone(time, "yyyyMMdd", "Asia/Hong_Kong");
            String today = DateUtils.formatInZone(System.currentTimeMillis(), "yyyyMMdd", "Asia/Hong_Kong");
            String selectDay = DateUtils.formatInZone(getSelectTime(), "yyyyMMdd", "Asia/Hong_Kong");
            array[i] = new FinCalendarDay();
            array[i].setWeek(true);
            array[i].setTime(time);
            array[i].setDate(date);
            array[i].setToday(date.equals(today));
            array[i].setSelected(date.equals(selectDay));
            // Month membership here is judged against the month of startTime. A strip starting on
            // the last days of one month marks the next month's days as outside it.
            array[i].setMonthBelongs(date.startsWith(startMonth));
            // The new cell replaces the static selection, so later builds compare against this
            // cell's time.
            if (array[i].isSelected()) updateSelectDay(array[i]);
        }
    }

    public FinCalendarEntity(long startTime, int year, int month) {
        this.year = year;
        this.month = month;
        array = new FinCalendarDay[42];
        // Zero-pads the month so it matches the yyyyMM prefix of each date: month 3 becomes "03",
        // and month 11 stays "11".
        String yearMonth = year + "" + (month >= 10 ? month : "0" + month);
        for (int i = 0; i < 42; i++) {
            long time = startTime + i * 1000L * 60 * 60 * 24;
            String date = DateUtils.formatInZone(time, "yyyyMMdd", "Asia/Hong_Kong");
            String today = DateUtils.formatInZone(System.currentTimeMillis(), "yyyyMMdd", "Asia/Hong_Kong");
            String selectDay = DateUtils.formatInZone(getSelectTime(), "yyyyMMdd", "Asia/Hong_Kong");
            array[i] = new FinCalendarDay();
            array[i].setWeek(false);
            array[i].setTime(time);
            array[i].setDate(date);
            array[i].setToday(date.equals(today));
            // Selection also requires the day to be inside the month, so a leading or trailing day
            // from a neighbouring month is never marked even if its date matches.
            array[i].setSelected(date.equals(selectDay) && date.startsWith(yearMonth));
            array[i].setMonthBelongs(date.startsWith(yearMonth));
            if (array[i].isSelected()) updateSelectDay(array[i]);
        }
    }

    public static FinCalendarDay getSelectDay() {
        return selectDay;
    }

    public static void updateSelectDay(FinCalendarDay selectDay) {
        FinCalendarEntity.selectDay = selectDay;
    }

    public static long getSelectTime() {
        // Until a day is selected, the current time is used, so the first build marks today's cell
        // as selected.
        return selectDay != null ? selectDay.getTime() : System.currentTimeMillis();
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
