/*
 * Holds one day cell of a calendar grid: its epoch time, its yyyyMMdd date string, and flags for
 * whether it sits in a week-strip row, is today, is selected, and falls inside the displayed
 * month. FinCalendarEntity sets each of these when it builds a row.
 */
package com.quaroza.data.data.info;

import lombok.Data;

@Data
public class FinCalendarDay {
    private boolean isWeek;
    private long time;
    private String date;
    private boolean isToday;
    private boolean isSelected;
    /**
     * Defaults to true, so a day whose setter is never called counts as inside the month.
     */
    private boolean monthBelongs = true;

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonthBelongs(boolean monthBelongs) {
        this.monthBelongs = monthBelongs;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public long getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isMonthBelongs() {
        return monthBelongs;
    }
}
