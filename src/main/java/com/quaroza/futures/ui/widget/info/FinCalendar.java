/*
 * Hosts a horizontally paging calendar strip that shows either week pages or month pages, with a
 * header for today's date and a label for the month on screen. Construction inflates the layout,
 * binds the views, builds the RecyclerView with a page-snapping helper and fills the header. The
 * adapter made there is used by every later call. The mode field decides which data set the
 * adapter holds: the switch button toggles it, and an upward fling forces week mode. When a scroll
 * settles, the label is recomputed from the visible page. The "today" shortcut reads the static
 * selected day on FinCalendarEntity.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.info.FinCalendarDay;
import com.quaroza.data.data.info.FinCalendarEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.FinCalendarAdapter;
import com.umeng.analytics.MobclickAgent;

import unnamed.DateUtils;
import unnamed.ResourceUtils;
import unnamed.Triple;
import android.support.annotation.Nullable;

public class FinCalendar extends LinearLayout {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tvTime) TextView tvTime;
  @BindView(R.id.llayoutToday) LinearLayout llayoutToday;

  @BindView(R.id.tvYear) TextView tvYear;
  @BindView(R.id.tvDay) TextView tvDay;
  @BindView(R.id.tvWeek) TextView tvWeek;

  private static final int WEEK_MODE = 0;
  private static final int MONTH_MODE = 1;

  /**
   * switchToMonth and switchToWeek act only when mode holds the opposite value, so repeating
   * either call is a no-op.
   */
  private int mode = WEEK_MODE; //是否已经展开

  public FinCalendar(Context context) {
    super(context);
    init(context);
  }

  public FinCalendar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public FinCalendar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private Context context;
  private GestureDetector gestureDetector;

  /**
   * Forwards to the adapter, which exists because every constructor runs init first.
   */
  public void setListener(DayChangeListener listener) {
    adapter.setListener(listener);
  }

  public interface DayChangeListener {
    void onChanged();
  }

  private void init(Context context) {

    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.view_finc_calendar, this);
    // Binding must follow inflation so the @BindView fields are found; setupRecyclerView and
    // updateDateHeader use them right after.
    ButterKnife.bind(this, this);
    setupRecyclerView();
    updateDateHeader();
    //手势识别器
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      /**
       * 手指滑动触发事件
       */

      private float minDistance = 100f;
      private float minVelocity = 10f;

      // event1表示开始滑动时的事件，event2表示手指离开时的事件
      @Override
      public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
          float velocityY) { // 按下时Y坐标比释放时大，说明向上划动

        // An upward fling longer than 100 px with vertical speed above 10 collapses to week view.
        // For example, a press at y=500 and release at y=350 gives 150 > 100. The downward branch
        // does nothing. Returning false does not consume the event, and dispatchTouchEvent ignores
        // the detector's result anyway.
        if (event1.getY() - event2.getY() > minDistance && Math.abs(velocityY) > minVelocity) {
          switchToWeek();
        }
        // 垂直方向向下
        else if (event2.getY() - event1.getY() > minDistance && Math.abs(velocityY) > minVelocity) {

        }

        return false;
      }
    });
  }

  private void updateDateHeader() {
    // The year goes to tvYear as is. The other two parts are each zero-padded below 10 and joined
    // by a dot, so 3 and 7 become "03.07". The weekday is formatted with pattern "EEE" in the Hong
    // Kong zone, passed through weekdayChineseLong and inserted into format_current_week.
    Triple<Integer, Integer, Integer> triple = DateUtils.currentDateParts();
    tvYear.setText(String.valueOf(triple.first));
    tvDay.setText(
        (triple.second >= 10 ? "" : "0") + triple.second + "." + (triple.third >= 10 ? ""
            : "0") + triple.third);
    tvWeek.setText(ResourceUtils
        .getFormattedString(R.string.format_current_week, DateUtils
            .weekdayChineseLong(DateUtils
                .formatInZone(System.currentTimeMillis(), "EEE", "Asia/Hong_Kong"))));
  }

  /**
   * Hides the "today" shortcut when the selected day is today. If no day is selected, visibility
   * is left as it was.
   */
  public void updateTodayVisibility() {
    FinCalendarDay selectDay = FinCalendarEntity.getSelectDay();
    if (selectDay == null) {
      return;
    }
    if (selectDay.isToday()) {
      llayoutToday.setVisibility(GONE);
    } else {
      llayoutToday.setVisibility(VISIBLE);
    }
  }

  private FinCalendarAdapter adapter;

  private void setupRecyclerView() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(context,
        LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new FinCalendarAdapter(context);
    recyclerView.setAdapter(adapter);

    PagerSnapHelper helper = new PagerSnapHelper();
    helper.attachToRecyclerView(recyclerView);

    // Once scrolling stops, the first visible page sets the label. A 7-day page is labelled by its
    // first day. Any other length uses its middle entry, for example index 21 of 42, which keeps
    // away from both edges of the page.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          int position = layoutManager
              .findFirstVisibleItemPosition();
          // findFirstVisibleItemPosition returns -1 when nothing is laid out.
          if (position < 0) {
            return;
          }
          FinCalendarEntity entity = adapter.getItem(position);
          if (entity == null) {
            return;
          }
          int size = entity.getArray().length;

          if (size == 0) {
            return;
          }

          long time = 0;
          if (size == 7) {
            time = entity.getArray()[0].getTime();
          } else {
            time = entity.getArray()[size / 2].getTime();
          }

          updateTimeText(time);
        }
      }
    });
  }

  /**
   * The label is year and month in the Hong Kong zone, followed by the str_cst string.
   */
  private void updateTimeText(long time) {
    String dateText =
        DateUtils.formatInZone(time, "yyyy年MM月", "Asia/Hong_Kong") + " " + ResourceUtils
            .getString(R.string.str_cst);
    tvTime.setText(dateText);
  }

  /**
   * Resets the label to the current time, reloads week data and jumps without animation to the
   * adapter's selected page. It does not change mode.
   */
  public void showCurrentWeek() {
    updateTimeText(System.currentTimeMillis());
    adapter.setDirectly(FinCalendarAdapter.getWeekData());
    recyclerView.scrollToPosition(adapter.getSelectPosition());
  }

  public void refresh() {
    adapter.notifyDataSetChanged();
  }


  /**
   * Every touch passes through the gesture detector before normal dispatch. This lets flings over
   * child views such as the RecyclerView be seen while the children still receive the events.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @OnClick(R.id.btnSwitch)
  void clickSwitch() {
    if (mode == WEEK_MODE) {
      switchToMonth();
    } else {
      switchToWeek();
    }
  }

  /**
   * Does nothing when no day is selected or today is already selected. Otherwise the adapter moves
   * the selection to today and the list animates there.
   */
  @OnClick(R.id.llayoutToday)
  void clickToday() {

    FinCalendarDay day = FinCalendarEntity.getSelectDay();
    if (day == null) {
      return;
    }
    if (day.isToday()) {
      return;
    }
    adapter.switchToToday();
    recyclerView.smoothScrollToPosition(adapter.getSelectPosition());
  }

  /**
   * In month mode the label comes from FinCalendarEntity.getSelectTime rather than from a visible
   * page. The analytics event fires only on an actual change.
   */
  public void switchToMonth() {

    if (mode == WEEK_MODE) {
      mode = MONTH_MODE;
      //切换到月
      adapter.setDirectly(FinCalendarAdapter.getMonthData());
      recyclerView.scrollToPosition(adapter.getSelectPosition());
      updateTimeText(FinCalendarEntity.getSelectTime());
      MobclickAgent.onEvent(ResourceUtils.getAppContext(),"click_information_calendar_icon");
    }
  }

  /**
   * The label is taken from the first day of the selected week page. If that page is missing or
   * empty the method returns early, so the analytics event is skipped while the mode still
   * changes.
   */
  public void switchToWeek() {

    if (mode == MONTH_MODE) {
      mode = WEEK_MODE;
      adapter.setDirectly(FinCalendarAdapter.getWeekData());
      int position = adapter.getSelectPosition();
      recyclerView.scrollToPosition(position);
      FinCalendarEntity entity = adapter.getItem(position);
      if (entity == null || entity.getArray().length == 0) {
        return;
      }
      updateTimeText(entity.getArray()[0].getTime());
      MobclickAgent.onEvent(ResourceUtils.getAppContext(),"click_information_calendar_icon");
    }
  }
}
