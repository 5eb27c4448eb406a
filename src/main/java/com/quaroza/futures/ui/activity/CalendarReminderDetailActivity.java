/*
 * Shows one calendar reminder, either an economic data release or a holiday, built from intent
 * extras or fetched through the presenter. initVariables reads the extras. When a title is
 * present, only the values for the reminder's kind are read, and initViews draws them directly.
 * Otherwise only an id is kept, and the presenter is asked to fetch the record; its success
 * callback then fills the same views. Both paths switch between the economic values block and the
 * holiday text block, and they format the time in the Hong Kong zone.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;

import unnamed.AppComponent;
import unnamed.CalendarReminderDetailModule;
import unnamed.DaggerCalendarReminderDetailComponent;
import unnamed.DateUtils;
import butterknife.ButterKnife;
import unnamed.HolidayContract;
import unnamed.InfoCalendarPresenter;
import unnamed.InfoMessage;
import unnamed.ToastUtils;

public class CalendarReminderDetailActivity extends FuturesBaseActivity<InfoCalendarPresenter>
        implements HolidayContract.CalendarView {
    @BindView(R.id.activity_calendar_reminder_detail_iv_type)
    ImageView imageView;
    @BindView(R.id.activity_calendar_reminder_detail_tv_type)
    TextView tvType;
    @BindView(R.id.activity_calendar_reminder_detail_tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_calendar_reminder_detail_tv_date)
    TextView tvDate;
    @BindView(R.id.activity_calendar_reminder_detail_tv_content)
    TextView tvHolidayContent;
    @BindView(R.id.activity_calendar_reminder_detail_llayout_economic)
    LinearLayout llayoutData;
    @BindView(R.id.activity_calendar_reminder_detail_tv_actual)
    TextView tvActual;
    @BindView(R.id.activity_calendar_reminder_detail_tv_predictive)
    TextView tvPredictive;
    @BindView(R.id.activity_calendar_reminder_detail_tv_previous)
    TextView tvPrevious;

    private String businessType;
    private long messageTime;
    private String actualValue;
    private String predictiveValue;
    private String previousValue;
    private String title;
    private String content;
    private String id;

    /**
     * Injects this activity through a component whose module receives this activity as its view.
     */
    @Override protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerCalendarReminderDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new CalendarReminderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        businessType = getIntent().getStringExtra("businessType");
        // A missing messageTime falls back to the current time, so the date shown is then the
        // moment the screen opened.
        messageTime = getIntent().getLongExtra("messageTime", System.currentTimeMillis());
        title = getIntent().getStringExtra("title");

        // A non-empty title means the caller sent the full content. An empty or absent title means
        // only an id was sent, and the rest must be fetched.
        if (!TextUtils.isEmpty(title)) {
            // Only the extras for the reminder's kind are read; the other kind's fields stay null.
            if (InfoMessage.isEconCalData(businessType)) {
                actualValue = getIntent().getStringExtra("actualValue");
                predictiveValue = getIntent().getStringExtra("predictiveValue");
                previousValue = getIntent().getStringExtra("previousValue");
            } else {
                content = getIntent().getStringExtra("content");
            }
        } else {
            // id is read only on this branch, and it is the sole input to the presenter lookup in
            // initViews.
            id = getIntent().getStringExtra("id");
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_calendar_reminder_detail);
        // Binding must follow setContentView, because views are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(title)) {
            initUI();
        } else {
            // Any businessType other than exactly econCalData, including null, goes to the holiday
            // lookup.
            if ("econCalData".equals(businessType)) {
                presenter.getInfoCalendarEconomicOne(id);
            } else {
                presenter.getHolidayByCode(id);
            }
        }

    }

    /**
     * Draws a reminder from the extras. The economic kind hides the holiday text and shows the
     * actual, predictive and previous values, and the holiday kind does the reverse.
     */
    private void initUI() {
        tvTitle.setText(title);
        // The time is always shown in the Hong Kong zone, whatever the device's own zone is.
        tvDate.setText(DateUtils.formatInZone(messageTime, "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"));

        if (InfoMessage.isEconCalData(businessType)) {
            imageView.setImageResource(R.mipmap.ic_reminder_econ);
            tvType.setText(R.string.reminder_type_econ);
            tvHolidayContent.setVisibility(View.GONE);
            llayoutData.setVisibility(View.VISIBLE);
            tvActual.setText(actualValue);
            tvPredictive.setText(predictiveValue);
            tvPrevious.setText(previousValue);
        } else {
            imageView.setImageResource(R.mipmap.ic_reminder_holiday);
            tvType.setText(R.string.reminder_type_holiday);
            tvHolidayContent.setVisibility(View.VISIBLE);
            llayoutData.setVisibility(View.GONE);
            tvHolidayContent.setText(content);
        }
    }

    @OnClick(R.id.activity_calendar_reminder_detail_iv_back)
    void clickBack() {
        finish();
    }

    @Override
    public void getInfoCalendarEconomicOneSuccess(InfoCalendarDataResponse dataResponse) {
        // Repeats the economic layout of initUI using the response. The date still comes from the
        // messageTime extra, not from the response.
        tvTitle.setText(dataResponse.getTitle());
        tvDate.setText(DateUtils.formatInZone(messageTime, "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"));

        imageView.setImageResource(R.mipmap.ic_reminder_econ);
        tvType.setText(R.string.reminder_type_econ);
        tvHolidayContent.setVisibility(View.GONE);
        llayoutData.setVisibility(View.VISIBLE);

        tvActual.setText(dataResponse.getActualValueText());
        tvPredictive.setText(dataResponse.getPredictiveValueText());
        tvPrevious.setText(dataResponse.getPreviousValueText());
    }

    @Override
    public void getInfoCalendarEconomicOneFail(String message) {
        // A failed lookup only shows a toast, so the views keep their layout defaults.
        showMessage(message);
    }

    @Override
    public void getHolidayByCodeSuccess(ContractHolidayResponse contractHoliday) {
        // Holiday counterpart: the holiday name becomes the title, and its description fills the
        // holiday text.
        tvTitle.setText(contractHoliday.getName());
        tvDate.setText(DateUtils.formatInZone(messageTime, "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"));

        imageView.setImageResource(R.mipmap.ic_reminder_holiday);
        tvType.setText(R.string.reminder_type_holiday);
        tvHolidayContent.setVisibility(View.VISIBLE);
        llayoutData.setVisibility(View.GONE);

        tvHolidayContent.setText(contractHoliday.getDescription());
    }

    @Override
    public void getHolidayByCodeFail(String message) {
        showMessage(message);
    }

    /**
     * These view-contract hooks forward to the base activity's loading dialog.
     */
    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }
}
