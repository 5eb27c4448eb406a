/*
 * Runs a screen where a user sets price, percent-change and volume alarms for one contract and
 * saves them through the presenter. The contract id comes from the launching intent. The presenter
 * loads the contract and calls back initContractEntitySuccess, which stores contractEntity and
 * builds the custom keyboard, and queryWarningSuccess, which fills the eight fields and switches
 * from saved alarms. Each field blocks the system keyboard; gaining focus sets inputFocus and
 * opens the custom keyboard, whose key callbacks use inputFocus to pick the field they edit. The
 * Done action passes every switch/text pair and the frequency to presenter.saveWarnings, and on
 * success the on/off state is cached in shared preferences, an analytics event is sent and the
 * screen closes.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.CollectionUtils;
import unnamed.EditTextUtils;
import unnamed.DensityUtils;
import unnamed.MarketAlarmActivityComponent;
import unnamed.MarketAlarmModule;
import unnamed.AccountModel;
import unnamed.WarningSaveContract;
import unnamed.MarketAlarmPresenter;
import unnamed.ActivityNavigator;
import unnamed.ResourceUtils;
import unnamed.TrendColors;
import unnamed.ToastUtils;
import unnamed.SpUtils;

/**
 * Acts as the presenter's view, so the presenter drives it through the callbacks below. The
 * presenter field used throughout is not declared here, so it comes from FuturesBaseActivity.
 */
public class MarketAlarmActivity extends FuturesBaseActivity<MarketAlarmPresenter> implements WarningSaveContract.WarningSaveView {
    /**
     * onActivityResult applies a returned frequency only when the request code equals this value.
     */
    private static final int FREQUENCY_REQ_CODE = 1113;
    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvRatio)
    TextView tvRatio;
    @BindView(R.id.llayoutContainer)
    LinearLayout llayoutContainer;
    /**
     * The eight alarm fields map in order to inputFocus values 0 to 7 and to warning codes W1001
     * to W1008. Each is paired with the SwitchView declared after it, and saveWarnings receives
     * them as switch/text pairs in that same order.
     */
    @BindView(R.id.edtPriceRiseTo)
    EditText edtPriceRiseTo;
    @BindView(R.id.switchViewPriceRiseTo)
    SwitchView switchViewPriceRiseTo;
    @BindView(R.id.edtPriceFallTo)
    EditText edtPriceFallTo;
    @BindView(R.id.switchViewPriceFallTo)
    SwitchView switchViewPriceFallTo;
    @BindView(R.id.edtDayRiseMoreThan)
    EditText edtDayRiseMoreThan;
    /**
     * The percent suffix labels are only recoloured, by updatePercentColor, using the rise colour
     * for rise rows and the fall colour for fall rows.
     */
    @BindView(R.id.tvDayRiseMoreThanPercent)
    TextView tvDayRiseMoreThanPercent;
    @BindView(R.id.switchViewDayRiseMoreThan)
    SwitchView switchViewDayRiseMoreThan;
    @BindView(R.id.edtDayFallMoreThan)
    EditText edtDayFallMoreThan;
    @BindView(R.id.tvDayFallMoreThanPercent)
    TextView tvDayFallMoreThanPercent;
    @BindView(R.id.switchViewDayFallMoreThan)
    SwitchView switchViewDayFallMoreThan;
    /**
     * Body of the collapsible base section, shown or hidden by clickBaseAlarm, with ivBase as its
     * arrow.
     */
    @BindView(R.id.llayoutBase)
    LinearLayout llayoutBase;
    @BindView(R.id.ivBase)
    ImageView ivBase;
    @BindView(R.id.edtOneMinuteRiseMoreThan)
    EditText edtOneMinuteRiseMoreThan;
    @BindView(R.id.tvOneMinuteRiseMoreThanPercent)
    TextView tvOneMinuteRiseMoreThanPercent;
    @BindView(R.id.switchViewOneMinuteRiseMoreThan)
    SwitchView switchViewOneMinuteRiseMoreThan;
    @BindView(R.id.edtOneMinuteFallMoreThan)
    EditText edtOneMinuteFallMoreThan;
    @BindView(R.id.tvOneMinuteFallMoreThanPercent)
    TextView tvOneMinuteFallMoreThanPercent;
    @BindView(R.id.switchViewOneMinuteFallMoreThan)
    SwitchView switchViewOneMinuteFallMoreThan;
    @BindView(R.id.edtOneMinuteVolumeMoreThan)
    EditText edtOneMinuteVolumeMoreThan;
    @BindView(R.id.switchViewOneMinuteVolumeMoreThan)
    SwitchView switchViewOneMinuteVolumeMoreThan;
    @BindView(R.id.edtDayVolumeMoreThan)
    EditText edtDayVolumeMoreThan;
    @BindView(R.id.switchViewDayVolumeMoreThan)
    SwitchView switchViewDayVolumeMoreThan;
    /**
     * Body of the collapsible other section. It opens through clickOtherAlarm, or from
     * initMarketWarning when any of W1005 to W1008 is on.
     */
    @BindView(R.id.llayoutOther)
    LinearLayout llayoutOther;
    @BindView(R.id.ivOther)
    ImageView ivOther;
    @BindView(R.id.tvFrequency)
    TextView tvFrequency;
    /**
     * The divider and header of the other section are hidden for spot contracts in
     * initContractEntitySuccess.
     */
    @BindView(R.id.dividerOther)
    View dividerOther;
    @BindView(R.id.flayoutOther)
    FrameLayout flayoutOther;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Read from the "contractId" intent extra and passed unchanged to loadContract and to the
     * all-alarms screen, so it is null if the extra was missing.
     */
    private String contractId;
    /**
     * Built in initCustomKeyboard once the contract is known, so its price decimal rules can use
     * contractEntity.
     */
    private CustomKeyboard customKeyboard;
    private int inputFocus = 0; //0:priceRiseTo, 1:priceFallTo, 2:dayRiseMoreThan, 3:dayFallMoreThan,
    // 4:OneMinuteRiseMoreThan, 5:OneMinuteFallMoreThan,
    // 6:OneMinuteVolumeMoreThan, 7:DayVolumeMoreThan

    private ContractEntity contractEntity;
    private int frequency = 2; //1:only once, 2:once a day, 3:every time

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the component with a module bound to this activity and injects into it. The
        // presenter calls in the load and lifecycle methods below rely on this having run.
        MarketAlarmActivityComponent.builder().setAppComponent(appComponent).setModule(new MarketAlarmModule(this))
                .build().injectMarketAlarmActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // getStringExtra returns null when the extra is absent; nothing here checks for that.
        contractId = getIntent().getStringExtra("contractId");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout has to be in place before initToolbar and initView reach the bound views.
        setContentView(R.layout.activity_market_alarm);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_market_alarm);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.toolbar_action_done);
        futuresToolbar.getTvActionRight().setTextColor(ResourceUtils.getColor(R.color.text_accent));

        // Left icon closes the screen without saving. Right text sends the current form to the
        // presenter.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // Sends the raw field text, even when empty or when its switch is off, together
                // with the current frequency. The presenter's result comes back through
                // saveOrUpdateWarningSuccess or saveOrUpdateWarningFail.
                presenter.saveWarnings(frequency,
                        switchViewPriceRiseTo.isChecked(), edtPriceRiseTo.getText().toString(),
                        switchViewPriceFallTo.isChecked(), edtPriceFallTo.getText().toString(),
                        switchViewDayRiseMoreThan.isChecked(), edtDayRiseMoreThan.getText().toString(),
                        switchViewDayFallMoreThan.isChecked(), edtDayFallMoreThan.getText().toString(),
                        switchViewOneMinuteRiseMoreThan.isChecked(), edtOneMinuteRiseMoreThan.getText().toString(),
                        switchViewOneMinuteFallMoreThan.isChecked(), edtOneMinuteFallMoreThan.getText().toString(),
                        switchViewOneMinuteVolumeMoreThan.isChecked(), edtOneMinuteVolumeMoreThan.getText().toString(),
                        switchViewDayVolumeMoreThan.isChecked(), edtDayVolumeMoreThan.getText().toString()
                );

            }
        });

    }

    private void initView() {
        // The system soft keyboard is blocked on all eight fields, so the custom keyboard is their
        // only input path.
        EditTextUtils.disableSoftInput(edtPriceRiseTo);
        EditTextUtils.disableSoftInput(edtPriceFallTo);
        EditTextUtils.disableSoftInput(edtDayRiseMoreThan);
        EditTextUtils.disableSoftInput(edtDayFallMoreThan);
        EditTextUtils.disableSoftInput(edtOneMinuteRiseMoreThan);
        EditTextUtils.disableSoftInput(edtOneMinuteFallMoreThan);
        EditTextUtils.disableSoftInput(edtOneMinuteVolumeMoreThan);
        EditTextUtils.disableSoftInput(edtDayVolumeMoreThan);

        // Each focus listener sets inputFocus before opening the keyboard, because the keyboard
        // callbacks read inputFocus to decide which field a key edits. Losing focus does nothing
        // here; hiding the keyboard is handled by its dismiss listener.
        edtPriceRiseTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 0;
                showKeyboard(1, edtPriceRiseTo);
            }
        });
        // Each watcher turns the row's switch on as soon as the field has text. Clearing the text
        // does not turn the switch back off.
        edtPriceRiseTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The isChecked test keeps setChecked from running on every keystroke once the
                // switch is already on. When initMarketWarning sets text, this watcher fires too,
                // but that code sets the switch on anyway.
                if (!TextUtils.isEmpty(s.toString()) && !switchViewPriceRiseTo.isChecked()) {
                    switchViewPriceRiseTo.setChecked(true);
                }
            }
        });

        edtPriceFallTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 1;
                showKeyboard(1, edtPriceFallTo);
            }
        });
        edtPriceFallTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewPriceFallTo.isChecked()) {
                    switchViewPriceFallTo.setChecked(true);
                }
            }
        });

        edtDayRiseMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 2;
                showKeyboard(3, edtDayRiseMoreThan);
            }
        });
        edtDayRiseMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewDayRiseMoreThan.isChecked()) {
                    switchViewDayRiseMoreThan.setChecked(true);
                }
            }
        });

        edtDayFallMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 3;
                showKeyboard(3, edtDayFallMoreThan);
            }
        });
        edtDayFallMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewDayFallMoreThan.isChecked()) {
                    switchViewDayFallMoreThan.setChecked(true);
                }
            }
        });

        edtOneMinuteRiseMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 4;
                showKeyboard(3, edtOneMinuteRiseMoreThan);
            }
        });
        edtOneMinuteRiseMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewOneMinuteRiseMoreThan.isChecked()) {
                    switchViewOneMinuteRiseMoreThan.setChecked(true);
                }
            }
        });

        edtOneMinuteFallMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 5;
                showKeyboard(3, edtOneMinuteFallMoreThan);
            }
        });
        edtOneMinuteFallMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewOneMinuteFallMoreThan.isChecked()) {
                    switchViewOneMinuteFallMoreThan.setChecked(true);
                }
            }
        });

        edtOneMinuteVolumeMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 6;
                showKeyboard(2, edtOneMinuteVolumeMoreThan);
            }
        });
        edtOneMinuteVolumeMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewOneMinuteVolumeMoreThan.isChecked()) {
                    switchViewOneMinuteVolumeMoreThan.setChecked(true);
                }
            }
        });

        edtDayVolumeMoreThan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputFocus = 7;
                showKeyboard(2, edtDayVolumeMoreThan);
            }
        });
        edtDayVolumeMoreThan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !switchViewDayVolumeMoreThan.isChecked()) {
                    switchViewDayVolumeMoreThan.setChecked(true);
                }
            }
        });
    }

    /**
     * Needs contractEntity, which is only set in initContractEntitySuccess, so it is called from
     * there and not from initView.
     */
    private void initCustomKeyboard() {
        customKeyboard = new CustomKeyboard(this, contractEntity);
        customKeyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // restoreTranslation is given the same container that showKeyboard passes to
                // showAbove.
                customKeyboard.restoreTranslation(llayoutContainer);
                // drop focusability of the inputs for a moment, then restore it
                edtPriceRiseTo.setFocusable(false);
                edtPriceFallTo.setFocusable(false);
                edtDayRiseMoreThan.setFocusable(false);
                edtDayFallMoreThan.setFocusable(false);
                edtOneMinuteRiseMoreThan.setFocusable(false);
                edtOneMinuteFallMoreThan.setFocusable(false);
                edtOneMinuteVolumeMoreThan.setFocusable(false);
                edtDayVolumeMoreThan.setFocusable(false);

                // Clearing focusability takes focus away from the active field. The next tap on
                // that same field then fires its focus listener again and reopens the keyboard,
                // which would not happen if it stayed focused. After 100 ms every field is made
                // focusable again.
                llayoutContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtPriceRiseTo.setFocusable(true);
                        edtPriceFallTo.setFocusable(true);
                        edtDayRiseMoreThan.setFocusable(true);
                        edtDayFallMoreThan.setFocusable(true);
                        edtOneMinuteRiseMoreThan.setFocusable(true);
                        edtOneMinuteFallMoreThan.setFocusable(true);
                        edtOneMinuteVolumeMoreThan.setFocusable(true);
                        edtDayVolumeMoreThan.setFocusable(true);

                        // On Android, setFocusable(false) also clears focusable-in-touch-mode, so
                        // it must be restored separately, or a tap would no longer focus the
                        // field.
                        edtPriceRiseTo.setFocusableInTouchMode(true);
                        edtPriceFallTo.setFocusableInTouchMode(true);
                        edtDayRiseMoreThan.setFocusableInTouchMode(true);
                        edtDayFallMoreThan.setFocusableInTouchMode(true);
                        edtOneMinuteRiseMoreThan.setFocusableInTouchMode(true);
                        edtOneMinuteFallMoreThan.setFocusableInTouchMode(true);
                        edtOneMinuteVolumeMoreThan.setFocusableInTouchMode(true);
                        edtDayVolumeMoreThan.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });


        customKeyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onDigit(String number) {
                // Price fields (0, 1) get the contract's decimal limit; percent fields (2 to 5)
                // accept any number of decimals; volume fields (6, 7) take only digits. Any other
                // inputFocus value ignores the key.
                switch (inputFocus) {
                    case 0:
                        floatNumberKeyboardInput(number, edtPriceRiseTo, true);
                        break;
                    case 1:
                        floatNumberKeyboardInput(number, edtPriceFallTo, true);
                        break;
                    case 2:
                        floatNumberKeyboardInput(number, edtDayRiseMoreThan, false);
                        break;
                    case 3:
                        floatNumberKeyboardInput(number, edtDayFallMoreThan, false);
                        break;
                    case 4:
                        floatNumberKeyboardInput(number, edtOneMinuteRiseMoreThan, false);
                        break;
                    case 5:
                        floatNumberKeyboardInput(number, edtOneMinuteFallMoreThan, false);
                        break;
                    case 6:
                        integerNumberKeyboardInput(number, edtOneMinuteVolumeMoreThan);
                        break;
                    case 7:
                        integerNumberKeyboardInput(number, edtDayVolumeMoreThan);
                        break;
                }
            }

            @Override
            public void onDot() {
                switch (inputFocus) {
                    case 0:
                        // Interest contracts write prices with an apostrophe as the separator, so
                        // the dot key inserts "'" in the price fields. floatNumberKeyboardInput
                        // then checks for the same character.
                        if (contractEntity.getContract().isInterestContract()) {
                            floatNumberKeyboardInput("'", edtPriceRiseTo, true);
                        } else {
                            floatNumberKeyboardInput(".", edtPriceRiseTo, true);
                        }
                        break;
                    case 1:
                        if (contractEntity.getContract().isInterestContract()) {
                            floatNumberKeyboardInput("'", edtPriceFallTo, true);
                        } else {
                            floatNumberKeyboardInput(".", edtPriceFallTo, true);
                        }
                        break;
                    case 2:
                        // Percent fields always use ".", whatever the contract type.
                        floatNumberKeyboardInput(".", edtDayRiseMoreThan, false);
                        break;
                    case 3:
                        floatNumberKeyboardInput(".", edtDayFallMoreThan, false);
                        break;
                    case 4:
                        floatNumberKeyboardInput(".", edtOneMinuteRiseMoreThan, false);
                        break;
                    case 5:
                        floatNumberKeyboardInput(".", edtOneMinuteFallMoreThan, false);
                        // Volume fields (6, 7) have no case, so the dot key does nothing there and
                        // their values stay whole numbers.
                        break;
                }
            }

            @Override
            public void onDelete() {
                // Delete removes one character before the cursor in whichever field inputFocus
                // names.
                switch (inputFocus) {
                    case 0:
                        keyboardBackspace(edtPriceRiseTo);
                        break;
                    case 1:
                        keyboardBackspace(edtPriceFallTo);
                        break;
                    case 2:
                        keyboardBackspace(edtDayRiseMoreThan);
                        break;
                    case 3:
                        keyboardBackspace(edtDayFallMoreThan);
                        break;
                    case 4:
                        keyboardBackspace(edtOneMinuteRiseMoreThan);
                        break;
                    case 5:
                        keyboardBackspace(edtOneMinuteFallMoreThan);
                        break;
                    case 6:
                        keyboardBackspace(edtOneMinuteVolumeMoreThan);
                        break;
                    case 7:
                        keyboardBackspace(edtDayVolumeMoreThan);
                        break;
                }
            }

            // The keyboard's price shortcut keys have no effect on this screen.
            @Override
            public void onNewestPrice() {

            }

            @Override
            public void onRivalPrice() {

            }

            @Override
            public void onQueuePrice() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the frequency unchanged. resultCode is not checked,
        // so any result with data and this request code is applied.
        if (data == null) {
            return;
        }
        if (requestCode == FREQUENCY_REQ_CODE) {
            // A missing "frequency" extra falls back to 2, the same value the frequency field
            // starts with.
            updateFrequency(data.getIntExtra("frequency", 2));
        }
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Only starts loading the contract. The keyboard and saved alarms arrive later through the
        // view callbacks.
        presenter.loadContract(contractId);
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Price subscription and polling start on every resume and stop in onPause, so they run
        // only while the screen is in the foreground.
        presenter.subscribeMarketPrice();
        presenter.startPolling();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribeMarketPrice();
        // Stops everything started in loadDataOnResume, plus any pending refresh, so no callbacks
        // reach a paused screen.
        presenter.cancelRefresh();
        presenter.stopPolling();
    }

    @OnClick(R.id.flayoutBase)
    void clickBaseAlarm() {
        // Toggles the section by its current visibility and sets the arrow icon to match the new
        // state.
        if (llayoutBase.getVisibility() == View.VISIBLE) {
            llayoutBase.setVisibility(View.GONE);
            ivBase.setImageResource(R.mipmap.ic_arrow_collapse);
        } else {
            llayoutBase.setVisibility(View.VISIBLE);
            ivBase.setImageResource(R.mipmap.ic_arrow_expand);
        }
    }

    @OnClick(R.id.flayoutOther)
    void clickOtherAlarm() {
        if (llayoutOther.getVisibility() == View.VISIBLE) {
            llayoutOther.setVisibility(View.GONE);
            ivOther.setImageResource(R.mipmap.ic_arrow_collapse);
        } else {
            llayoutOther.setVisibility(View.VISIBLE);
            ivOther.setImageResource(R.mipmap.ic_arrow_expand);
            // The 50 ms delay lets the newly visible section lay out first, so fullScroll reaches
            // its real bottom.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 50);
        }
    }

    @OnClick(R.id.flayoutAlarmFrequency)
    void clickAlarmFrequency() {
        // Passes the current frequency so the picker can start from it. The choice comes back
        // through onActivityResult.
        ActivityNavigator.openAlarmFrequencyForResult(this, frequency, 0);
    }

    @OnClick(R.id.flayoutAlarmQuery)
    void clickAlarmQuery() {
        // Opens the list of alarms for this contract using the id from the intent.
        ActivityNavigator.openMarketAlarmAll(this, contractId);
    }

    private void updateContractData() {
        // Price updates that arrive before the contract has loaded are ignored.
        if (contractEntity == null) {
            return;
        }
        tvName.setText(contractEntity.getContract().getName());
        tvPrice.setText(contractEntity.getLastPriceText());
        tvRatio.setText(contractEntity.getPriceChangeRatioText());
        // The ratio colour follows the contract's side, the same scale updatePercentColor passes
        // as 1 or -1.
        tvRatio.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));
    }

    private void updatePercentColor() {
        // Side 1 gives the rise colour and -1 the fall colour, matching each row's direction
        // whatever the live price does.
        tvDayRiseMoreThanPercent.setTextColor(TrendColors.getChangeTextColor(1));
        tvDayFallMoreThanPercent.setTextColor(TrendColors.getChangeTextColor(-1));
        tvOneMinuteRiseMoreThanPercent.setTextColor(TrendColors.getChangeTextColor(1));
        tvOneMinuteFallMoreThanPercent.setTextColor(TrendColors.getChangeTextColor(-1));
    }

    private void initMarketWarning(MarketQueryWarningResponse response) {
        // An empty or null item list leaves the form, the frequency and the cached status as they
        // are.
        if (CollectionUtils.isEmpty(response.getItems())) {
            return;
        }

        // If the contract is not loaded yet, values are formatted as for a non-interest contract.
        boolean isInterestContract = contractEntity != null && contractEntity.getContract().isInterestContract();
        boolean open = false;
        // Only items that are on fill a field. Items that are off leave the field blank and its
        // switch as laid out, and unknown codes are skipped. For example, items W1001 on and W1002
        // off fill only the price-rise row and set open to true.
        for (MarketWarningItem item : response.getItems()) {
            switch (item.getCode()) {
                case "W1001":
                    if (item.isOn()) {
                        open = true;
                        edtPriceRiseTo.setText(item.getValueText(isInterestContract));
                        switchViewPriceRiseTo.setChecked(true);
                    }
                    break;
                case "W1002":
                    if (item.isOn()) {
                        open = true;
                        edtPriceFallTo.setText(item.getValueText(isInterestContract));
                        switchViewPriceFallTo.setChecked(true);
                    }
                    break;
                case "W1003":
                    if (item.isOn()) {
                        open = true;
                        edtDayRiseMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewDayRiseMoreThan.setChecked(true);
                    }
                    break;
                case "W1004":
                    if (item.isOn()) {
                        open = true;
                        edtDayFallMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewDayFallMoreThan.setChecked(true);
                    }
                    break;
                case "W1005":
                    if (item.isOn()) {
                        open = true;
                        edtOneMinuteRiseMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewOneMinuteRiseMoreThan.setChecked(true);
                        // An active alarm in the other section expands it, so a saved value is
                        // never hidden in a collapsed section.
                        llayoutOther.setVisibility(View.VISIBLE);
                        ivOther.setImageResource(R.mipmap.ic_arrow_expand);
                    }
                    break;
                case "W1006":
                    if (item.isOn()) {
                        open = true;
                        edtOneMinuteFallMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewOneMinuteFallMoreThan.setChecked(true);
                        llayoutOther.setVisibility(View.VISIBLE);
                        ivOther.setImageResource(R.mipmap.ic_arrow_expand);
                    }
                    break;
                case "W1007":
                    if (item.isOn()) {
                        open = true;
                        edtOneMinuteVolumeMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewOneMinuteVolumeMoreThan.setChecked(true);
                        llayoutOther.setVisibility(View.VISIBLE);
                        ivOther.setImageResource(R.mipmap.ic_arrow_expand);
                    }
                    break;
                case "W1008":
                    if (item.isOn()) {
                        open = true;
                        edtDayVolumeMoreThan.setText(item.getValueText(isInterestContract));
                        switchViewDayVolumeMoreThan.setChecked(true);
                        llayoutOther.setVisibility(View.VISIBLE);
                        ivOther.setImageResource(R.mipmap.ic_arrow_expand);
                    }
                    break;
            }
        }
        // Frequency is read from the first item only. With items [W1003 freq 1, W1001 freq 3] the
        // screen shows 1, even if later items differ.
        updateFrequency(response.getItems().get(0).getFrequency());

        // Caches whether the server reported any alarm as on, even if the user never presses Done.
        saveAlarmStatus(open);
    }

    /**
     * Stores whether any alarm is on, keyed by contract id and user key.
     */
    private void saveAlarmStatus(boolean open) {

        // The key needs the contract id, so nothing is stored before the contract loads.
        if (contractEntity == null) {
            return;
        }

        // Without sign-in info or a non-empty user key, the status is not stored at all.
        if (AccountModel.getSignInfo() == null) {
            return;
        }

        String userKey = AccountModel.getSignInfo().getUserKey();

        if (TextUtils.isEmpty(userKey)) {
            return;
        }

        // Contract id and user key are joined with no separator. For example, contract "A1" and
        // user "u9" give the key "alarm_settingA1u9" in the "market" store, so each user keeps a
        // separate flag per contract.
        SpUtils.putBoolean("market",
                "alarm_setting" + contractEntity.getContractId() + userKey, open);
    }

    /**
     * Collects every switch state and field text into one attribute map and sends it as a single
     * analytics event. Empty fields are sent as empty strings.
     */
    private void statsRecord() {
        Map<String, String> attributesSpMap = new HashMap<>();
        attributesSpMap.put("价格涨到开关", String.valueOf(switchViewPriceRiseTo.isChecked()));
        attributesSpMap.put("价格涨到", edtPriceRiseTo.getText().toString());
        attributesSpMap.put("价格跌到开关", String.valueOf(switchViewPriceFallTo.isChecked()));
        attributesSpMap.put("价格跌到", edtPriceFallTo.getText().toString());
        attributesSpMap.put("日涨幅超过开关", String.valueOf(switchViewDayRiseMoreThan.isChecked()));
        attributesSpMap.put("日涨幅超过", edtDayRiseMoreThan.getText().toString());
        attributesSpMap.put("日跌幅超过开关", String.valueOf(switchViewDayFallMoreThan.isChecked()));
        attributesSpMap.put("日跌幅超过", edtDayFallMoreThan.getText().toString());
        attributesSpMap.put("1分钟涨幅超过开关", String.valueOf(switchViewOneMinuteRiseMoreThan.isChecked()));
        attributesSpMap.put("1分钟涨幅超过", edtOneMinuteRiseMoreThan.getText().toString());
        attributesSpMap.put("1分钟跌幅超过开关", String.valueOf(switchViewOneMinuteFallMoreThan.isChecked()));
        attributesSpMap.put("1分钟跌幅超过", edtOneMinuteFallMoreThan.getText().toString());
        attributesSpMap.put("1分钟成交量超过开关", String.valueOf(switchViewOneMinuteVolumeMoreThan.isChecked()));
        attributesSpMap.put("1分钟成交量超过", edtOneMinuteVolumeMoreThan.getText().toString());
        attributesSpMap.put("日成交量超过开关", String.valueOf(switchViewDayVolumeMoreThan.isChecked()));
        attributesSpMap.put("日成交量超过", edtDayVolumeMoreThan.getText().toString());
        // A frequency outside 1 to 3 adds no frequency attribute to the event.
        switch (frequency) {
            case 1:
                attributesSpMap.put("提醒频次", "仅提醒一次");
                break;
            case 2:
                attributesSpMap.put("提醒频次", "每日一次");
                break;
            case 3:
                attributesSpMap.put("提醒频次", "每次都提醒");
                break;
        }
        // Uses the application context from ResourceUtils, not this activity, to log the event.
        MobclickAgent.onEvent(ResourceUtils.getContext(), "event_quotes_details_setting_warning_finished",
                attributesSpMap);
    }

    /**
     * Both the field and the label are updated. A value outside 1 to 3 is still stored in the
     * field but leaves the label showing its previous text.
     */
    private void updateFrequency(int frequency) {
        this.frequency = frequency;
        switch (frequency) {
            case 1:
                tvFrequency.setText(R.string.alarm_frequency_once_text);
                break;
            case 2:
                tvFrequency.setText(R.string.alarm_frequency_daily_text);
                break;
            case 3:
                tvFrequency.setText(R.string.alarm_frequency_every_time_text);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void initContractEntitySuccess(ContractEntity contractEntity) {
        // Everything that depends on the contract starts from here: the keyboard, the decimal
        // rules and the spot check.
        this.contractEntity = contractEntity;
        // Calling this builds a new keyboard, so a repeated callback replaces the old instance.
        initCustomKeyboard();
        updatePercentColor();

        // Spot contracts hide the other section's header and divider, so it cannot be opened by
        // tapping.
        if (contractEntity.isSpot()) {
            dividerOther.setVisibility(View.GONE);
            flayoutOther.setVisibility(View.GONE);
        } else {
            dividerOther.setVisibility(View.VISIBLE);
            flayoutOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMarketPrice() {
        // The presenter may call this from any thread, so view updates are moved onto the UI
        // thread.
        runOnUiThread(() -> updateContractData());
    }

    @Override
    public void queryWarningSuccess(MarketQueryWarningResponse response) {
        initMarketWarning(response);
    }

    @Override
    public void queryWarningFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void saveOrUpdateWarningSuccess() {
        // The cached status is recomputed from the switches as they are when the save succeeds, so
        // turning every switch off stores false.
        if (switchViewPriceRiseTo.isChecked() || switchViewPriceFallTo.isChecked() ||
                switchViewDayRiseMoreThan.isChecked() || switchViewDayFallMoreThan.isChecked() ||
                switchViewOneMinuteRiseMoreThan.isChecked() || switchViewOneMinuteFallMoreThan.isChecked() ||
                switchViewOneMinuteVolumeMoreThan.isChecked() || switchViewDayVolumeMoreThan.isChecked()
                ) {
            saveAlarmStatus(true);
        } else {
            saveAlarmStatus(false);
        }

        // Runs in this order so statsRecord reads the form before finish closes the screen.
        ToastUtils.showShortToastRes(R.string.toast_alarm_saved);
        statsRecord();
        finish();
    }

    @Override
    public void saveOrUpdateWarningFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * Inserts a key at the cursor, not at the end. For price fields it rejects digits that would
     * go past the contract's decimal places. A second separator is ignored in every field.
     */
    private void floatNumberKeyboardInput(String number, EditText et, boolean allowDecimal) {
        // The cursor was moved to the end when the keyboard opened, but a tap can move it, so
        // insertion and the decimal check use this position.
        int start = et.getSelectionStart();
        String editText = et.getText().toString();
        if (allowDecimal) {
            // Interest contracts use "'" with a fixed 3 decimals; others use "." with
            // getPriceOffset decimals. contractEntity is not null here because the keyboard exists
            // only after it is set.
            String dot = contractEntity.getContract().isInterestContract() ? "'" : ".";
            int dotPosition = editText.lastIndexOf(dot);
            // The limit applies only when the cursor is after the separator. Typing before it, in
            // the whole-number part, is always allowed.
            if (dotPosition != -1 && start > dotPosition) {
                // Counts the characters after the separator. For "12.34" the dot is at 2, so
                // length = 5 - 2 - 1 = 2.
                int length = editText.length() - dotPosition - 1;
                int dotOffset = contractEntity.getContract().isInterestContract() ? 3 : contractEntity.getPriceOffset();
                // With an offset of 2 and "12.34", 2 <= 2 rejects another decimal digit. "12.3"
                // has length 1, so one more digit is accepted.
                if (dotOffset <= length) {
                    return;
                }
            }
        }

        Editable editable = et.getText();
        // The key string decides which check applies, so a "'" and a "." are each limited to one
        // occurrence in the field.
        switch (number) {
            case "'":
                if (!editText.contains("'")) {
                    editable.insert(start, number);
                }
                break;
            case ".":
                if (!editText.contains(".")) {
                    editable.insert(start, number);
                }
                break;
            // Digits are inserted with no check in percent fields, so their decimal length is not
            // limited here.
            default:
                if (editable != null) {
                    editable.insert(start, number);
                }
                break;
        }
    }

    /**
     * Volume input is digits only. The sole check stops a "0" typed at cursor position 0, so a
     * zero can never be typed as the first character.
     */
    private void integerNumberKeyboardInput(String number, EditText et) {
        int start = et.getSelectionStart();
        String editText = et.getText().toString();
        if (number.equals("0")) {
            // A zero is allowed anywhere else. With "5" and the cursor at 1, typing 0 gives "50".
            if (start == 0) {
                return;
            }
        }

        Editable editable = et.getText();
        if (editable != null) {
            editable.insert(start, number);
        }
    }

    /**
     * Deletes the single character before the cursor. At position 0 nothing happens, and selected
     * text is not removed as a block.
     */
    private void keyboardBackspace(EditText et) {
        int start = et.getSelectionStart();
        Editable editable = et.getText();
        if (start > 0 && editable != null) {
            editable.delete(start - 1, start);
        }
    }

    /**
     * customKeyboard is created only in initContractEntitySuccess, so focus gained before then
     * opens no keyboard. Every focus listener ends up here. Price fields use mode 1, percent
     * fields mode 3, volume fields mode 2. If the keyboard is already open, only the mode changes,
     * which lets focus move between fields without re-showing the popup.
     */
    private void showKeyboard(int mode, EditText editText) {
        // Keeps focus changes before the contract loads from throwing, because the keyboard does
        // not exist yet.
        if (customKeyboard == null) {
            return;
        }
        if (!customKeyboard.isShowing()) {
            customKeyboard.setMode(mode);
            // Opens the popup above the focused field with a 40 dp gap, converted to pixels for
            // this screen's density.
            customKeyboard.showAbove(llayoutContainer, editText, customKeyboard, (int) DensityUtils.dp2px(this, 40f));
            // Moving the cursor to the end makes the next key append, and it sets the position
            // that floatNumberKeyboardInput uses for its decimal check.
            EditTextUtils.moveCursorToEnd(editText);
        } else {
            // With the popup already open, only the mode and cursor change, so its keys match the
            // newly focused field.
            customKeyboard.setMode(mode);
            EditTextUtils.moveCursorToEnd(editText);
        }
    }

}
