/*
 * Shows a countdown to a publication time as two-digit day, hour, minute and second cells, plus a
 * tag line. start posts a runnable on a handler. Each run refreshes the tag, splits the remaining
 * time into units and reposts itself one second later while time remains. Once the time has
 * passed, it shows all zeros and stops reposting. setPublicationTime only stores the value, so the
 * display changes only on the next run. stop cancels any pending run.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.futures.R;

import unnamed.ResourceUtils;
import unnamed.DateUtils;
import android.support.annotation.Nullable;

public class ImpEconcCountDownHeader extends LinearLayout {
    private Context context;

    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvHour1)
    TextView tvHour1;
    @BindView(R.id.tvHour2)
    TextView tvHour2;
    @BindView(R.id.tvMinute1)
    TextView tvMinute1;
    @BindView(R.id.tvMinute2)
    TextView tvMinute2;
    @BindView(R.id.tvSecond1)
    TextView tvSecond1;
    @BindView(R.id.tvSecond2)
    TextView tvSecond2;
    @BindView(R.id.tvTag)
    TextView tvTag;

    /**
     * Handler created with no looper argument, so it runs the task on the looper of the thread
     * that constructed the view.
     */
    private Handler handler = new Handler();
    /**
     * Epoch milliseconds; 0 means unknown, which shows the waiting text and, being in the past,
     * all-zero cells.
     */
    private long publicationTime = 0; // 发布时间

    private Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            if (publicationTime != 0) {
                // The publish time is always formatted in Hong Kong time, whatever the device's
                // time zone.
                tvTag.setText(ResourceUtils.getFormattedString(R.string.econ_publish_at,
                        DateUtils.formatInZone(publicationTime, "MM\u6708dd\u65e5 HH:mm ", "Asia/Hong_Kong")));
            } else {
                tvTag.setText(R.string.econ_waiting_publish);
            }
            long now = System.currentTimeMillis();
            // Covers both an elapsed time and the unset value 0; in either case the task does not
            // repost, so the countdown ends here.
            if (publicationTime <= now) {         // /已经发布
                tvDay1.setText("0");
                tvDay2.setText("0");
                tvHour1.setText("0");
                tvHour2.setText("0");
                tvMinute1.setText("0");
                tvMinute2.setText("0");
                tvSecond1.setText("0");
                tvSecond2.setText("0");
            } else {
                final long dt = publicationTime - now;
                // Each unit subtracts the larger units already taken, e.g. dt 90,061,000 ms gives
                // 1 day, 1 hour, 1 minute, 1 second; leftover milliseconds below a second are
                // dropped.
                final int distanceDay = (int) (dt / (24 * 60 * 60 * 1000));
                final int distanceHour = (int) ((dt - distanceDay * (24 * 60 * 60 * 1000L)) / (60 * 60 * 1000));
                final int distanceMinute = (int) ((dt - distanceDay * (24 * 60 * 60 * 1000L) -
                        distanceHour * (60 * 60 * 1000L)) / (60 * 1000));
                final int distanceSecond = (int) ((dt - distanceDay * (24 * 60 * 60 * 1000L) -
                        distanceHour * (60 * 60 * 1000L) -
                        distanceMinute * (60 * 1000L)) / (1000));

                // Splits a value into tens and units cells, e.g. 37 gives "3","7" and 5 gives
                // "0","5"; at 100 or more the first cell holds all leading digits, so 123 gives
                // "12","3".
                tvDay1.setText(distanceDay >= 10 ? distanceDay / 10 + "" : "0");
                tvDay2.setText((distanceDay >= 10 ? distanceDay % 10 : distanceDay) + "");

                tvHour1.setText(distanceHour >= 10 ? distanceHour / 10 + "" : "0");
                tvHour2.setText((distanceHour >= 10 ? distanceHour % 10 : distanceHour) + "");

                tvMinute1.setText(distanceMinute >= 10 ? distanceMinute / 10 + "" : "0");
                tvMinute2.setText((distanceMinute >= 10 ? distanceMinute % 10 : distanceMinute) + "");

                tvSecond1.setText(distanceSecond >= 10 ? distanceSecond / 10 + "" : "0");
                tvSecond2.setText((distanceSecond >= 10 ? distanceSecond % 10 : distanceSecond) + "");

                // Reposts only while the publication time is still ahead.
                handler.postDelayed(countDownTask, 1000);
            }
        }
    };

    public ImpEconcCountDownHeader(Context context) {
        super(context);
        initView(context);
    }

    public ImpEconcCountDownHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImpEconcCountDownHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setPublicationTime(long publicationTime){
        this.publicationTime = publicationTime;
    }

    private void initView(Context context) {
        this.context = context;
        // The layout must be inflated into this view before binding, because binding looks up the
        // inflated children by id.
        LayoutInflater.from(context).inflate(R.layout.layout_imp_econc_count_down_header, this);
        ButterKnife.bind(this, this);
    }

    public void start() {
        // Removing first keeps repeated start calls from queueing several copies of the task,
        // which would refresh more than once per second.
        handler.removeCallbacks(countDownTask);
        handler.post(countDownTask);
    }

    public void stop() {
        // Without this, the task keeps reposting itself each second until the publication time
        // passes.
        handler.removeCallbacks(countDownTask);
    }
}
