/*
 * Renders one FinCalendarEntity's days as grid cells through an inner BaseAdapter; setEntity swaps
 * the entity and triggers a redraw. Each cell shows the day of month in Hong Kong time. Its text
 * colour depends on whether the page is a week or a month and on the day's today, selected and
 * month-membership flags. A selected day gets a highlight background, and up to four category
 * markers come from CalendarPresenter.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.info.FinCalendarDay;
import com.quaroza.data.data.info.FinCalendarEntity;

import java.util.List;

import unnamed.CalendarPresenter;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

public class FinCalendarGridView extends GridView {

 private Context context;

 public FinCalendarGridView(Context context) {
  super(context);
  init(context);
 }

 public FinCalendarGridView(Context context, AttributeSet attrs) {
  super(context, attrs);
  init(context);
 }

 public FinCalendarGridView(Context context, AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  init(context);
 }

 private CalendarAdapter adapter;

 private void init(Context context) {
  this.context = context;
  adapter = new CalendarAdapter(context);
  setAdapter(adapter);
 }

 public void setEntity(FinCalendarEntity entity) {
  adapter.setEntity(entity);
 }

 public class CalendarAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  /**
   * Gives the adapter an entity before setEntity is first called, because getCount reads it
   * unconditionally.
   */
  private FinCalendarEntity entity = new FinCalendarEntity();

  public CalendarAdapter(Context context) {
   inflater = LayoutInflater.from(context);
  }

  public void setEntity(FinCalendarEntity entity) {
   this.entity = entity;
   notifyDataSetChanged();
  }


  @Override
  public int getCount() {
   return entity.getArray().length;
  }

  @Override
  public Object getItem(int position) {
   return entity.getArray()[position];
  }

  @Override
  public long getItemId(int position) {
   return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

   // Recycled cells are reused as they are, so every visual property below is set on both branches
   // to overwrite the previous day's state.
   if (convertView == null) {
    convertView = inflater.inflate(R.layout.item_finc_calendar_grid, null);
   }

   FinCalendarDay day = (FinCalendarDay) getItem(position);
   TextView tvDay = (TextView) convertView.findViewById(R.id.tvDayNum);
   // The leading zero is stripped, so "07" becomes "7" while "10" stays unchanged.
   String dayString = DateUtils.formatInZone(day.getTime(), "dd", "Asia/Hong_Kong");

   if (dayString.startsWith("0")) {
    dayString = dayString.substring(1, 2);
   }

   tvDay.setText(dayString);

   // On week pages, today is violet unless selected; otherwise a day is black if it belongs to the
   // month or is selected, and uses text_week_unSeclected if not. On month pages, violet needs
   // today, unselected and in the month. Days outside the month use text_week_unSeclected even
   // when selected.
   if (day.isWeek()) {
    if (day.isToday() && !day.isSelected()) {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.title_violet));
    } else if (day.isMonthBelongs() || day.isSelected()) {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.text_black));
    } else {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.text_week_unSeclected));
    }
   } else {
    if (day.isToday() && !day.isSelected() && day.isMonthBelongs()) {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.title_violet));
    } else if (!day.isMonthBelongs()) {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.text_week_unSeclected));
    } else {
     tvDay.setTextColor(ResourceUtils.getColor(R.color.text_black));
    }
   }
   if (day.isSelected()) {
    tvDay.setBackgroundResource(R.drawable.bg_current_date);
   } else {
    tvDay.setBackgroundResource(R.color.transparent);
   }

   // Category codes 1 to 4 toggle the event, report, interest and div markers. Markers appear only
   // on week pages or for in-month days. When the list is null they are all hidden.
   List<Integer> list = CalendarPresenter.getCategoryEvents(day.getDate());
   if (list != null && (day.isWeek() || day.isMonthBelongs())) {
    if (list.contains(1)) {
     convertView.findViewById(R.id.viewEvent).setVisibility(VISIBLE);
    } else {
     convertView.findViewById(R.id.viewEvent).setVisibility(GONE);
    }
    if (list.contains(2)) {
     convertView.findViewById(R.id.viewReport).setVisibility(VISIBLE);
    } else {
     convertView.findViewById(R.id.viewReport).setVisibility(GONE);
    }
    if (list.contains(3)) {
     convertView.findViewById(R.id.viewInterest).setVisibility(VISIBLE);
    } else {
     convertView.findViewById(R.id.viewInterest).setVisibility(GONE);
    }
    if (list.contains(4)) {
     convertView.findViewById(R.id.viewDiv).setVisibility(VISIBLE);
    } else {
     convertView.findViewById(R.id.viewDiv).setVisibility(GONE);
    }
   } else {
    convertView.findViewById(R.id.viewEvent).setVisibility(GONE);
    convertView.findViewById(R.id.viewReport).setVisibility(GONE);
    convertView.findViewById(R.id.viewInterest).setVisibility(GONE);
    convertView.findViewById(R.id.viewDiv).setVisibility(GONE);
   }

   return convertView;
  }
 }
}
