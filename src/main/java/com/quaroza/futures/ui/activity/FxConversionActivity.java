/*
 * Runs the currency conversion screen. The account currency items from the intent go to the
 * presenter right after injection, and on create the presenter loads conversion data and trading
 * hours. The presenter fills the screen through updateFxConversionWindow (the currency picker),
 * updateFxConversionItems, updateFxRate and updateFxConfigure. The user picks a pair in the
 * picker, which calls back onComplete, and types a whole-number amount, which goes to
 * presenter.setAmount. The conversion button starts an account-state check that ends in
 * updateAccountStateSuccess. The confirmation dialog and the password keyboard lead to
 * presenter.convertCurrency, and fxConversionSuccess closes the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.data.account.FxConversionItem;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.FxConversionAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.FxconversionWindow;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.AccountModel;
import unnamed.ResourceUtils;
import unnamed.FxConversionModule;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.FxConversionComponent;
import unnamed.FxConversionContract;
import unnamed.FxConversionPresenter;
import unnamed.NumberUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;

/**
 * 外汇兑换
 */
public class FxConversionActivity extends FuturesBaseActivity<FxConversionPresenter> implements FxConversionContract.FxConversionView, FxconversionWindow.OnCompleteListener {

    @BindView(R.id.llayout_container_fx_conversion)
    LinearLayout llayoutContainer;

    @BindView(R.id.futures_toolbar_fx_conversion)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.recyclerView_fx_conversion)
    RecyclerView recyclerView;
    private FxConversionAdapter fxConversionAdapter;
    /**
     * Stays null until the presenter delivers the currency list; before that, tapping either
     * currency field does nothing.
     */
    private FxconversionWindow fxconversionWindow;
    /**
     * Holds the whole conversion form; it is attached as the list footer on the first
     * updateFxConversionItems call.
     */
    private View footerView;

    private TextView tvCurrencyFrom;
    private TextView tvCurrencyTo;
    private EditText edtQuantity;
    private TextView tvFxRate;
    private Button btnConversion;
    private TextView tvTips3;
    private TextView tvTips4;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        FxConversionComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FxConversionModule(this))
                .build()
                .inject(this);

        // The items come from the intent extra "accountCurrencyItems" and must reach the presenter
        // before loadDataOnCreate starts its loads.
        ArrayList<AccountCurrencyItem> items = getIntent().getParcelableArrayListExtra("accountCurrencyItems");
        presenter.setAccountCurrencyItems(items);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.ac_fx_conversion);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.currency_conversion);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_back);
        futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight1().setImageResource(R.mipmap.btn_record);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();
                // The record screen receives the presenter's current currency list, whatever has
                // loaded so far.
                ArrayList<TradeFxconversionCurrencyListResponse> currencyList = presenter.getCurrencyList();
                ActivityNavigator.openFxConversionRecord(FxConversionActivity.this, currencyList);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_account_exchange_record");
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fxConversionAdapter = new FxConversionAdapter();
        recyclerView.setAdapter(fxConversionAdapter);
        // With no item animator, each setDirectly refresh redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        footerView = View.inflate(this, R.layout.layout_fx_conversion, null);

        tvCurrencyFrom = footerView.findViewById(R.id.tv_currency_from);
        tvCurrencyTo = footerView.findViewById(R.id.tv_currency_to);
        edtQuantity = footerView.findViewById(R.id.edt_quantity);
        tvFxRate = footerView.findViewById(R.id.tv_fx_rate);
        btnConversion = footerView.findViewById(R.id.btn_conversion);
        tvTips3 = footerView.findViewById(R.id.tv_tips_3);
        tvTips4 = footerView.findViewById(R.id.tv_tips_4);

        // While the field has focus, its hint is kept in the view tag and blanked; on losing
        // focus, the tag's text is put back as the hint.
        edtQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edtQuantity.setTag(edtQuantity.getHint().toString());
                    edtQuantity.setHint("");
                } else {
                    edtQuantity.setHint(edtQuantity.getTag().toString());
                }
            }
        });

        edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field sets the amount to 0 and disables the button.
                if (TextUtils.isEmpty(editable.toString())) {
                    presenter.setAmount(0);
                    btnConversion.setEnabled(false);
                    return;
                }

                try {
                    // Only whole numbers parse. "12.5", non-digits, or values beyond the long
                    // range throw and are handled in the catch below. "0" or "-5" parse, but the
                    // button stays disabled because only amount > 0 enables it.
                    long amount = Long.parseLong(editable.toString());
                    presenter.setAmount(amount);
                    if (amount > 0) {
                        btnConversion.setEnabled(true);
                    } else {
                        btnConversion.setEnabled(false);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                    // After a parse failure, the presenter's amount is reset to 0 so no stale
                    // amount stays behind a disabled button.
                    presenter.setAmount(0);
                    btnConversion.setEnabled(false);
                }
            }
        });

        footerView.findViewById(R.id.llayout_currency_from).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the keyboard is open, the first tap only closes it; a second tap opens the
                // picker. Both currency fields open the same window.
                if (DensityUtils.isKeyboardShowing(llayoutContainer)) {
                    DensityUtils.hideKeyboard(edtQuantity);
                } else {
                    if (fxconversionWindow != null) {
                        fxconversionWindow.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });

        footerView.findViewById(R.id.llayout_currency_to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DensityUtils.isKeyboardShowing(llayoutContainer)) {
                    DensityUtils.hideKeyboard(edtQuantity);
                } else {
                    if (fxconversionWindow != null) {
                        fxconversionWindow.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });

        btnConversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the check starts; the presenter then reports back
                // through updateAccountStateSuccess.
                DensityUtils.hideKeyboard(edtQuantity);
                presenter.checkAccountState();
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Runs only on create, so the rates and configuration are not reloaded when the screen
        // resumes.
        presenter.loadFxConversionData();
        presenter.loadTradingHours();
    }

    @Override
    public void onComplete(String currencyFrom, String currencyFromName, String currencyTo, String currencyToName) {
        // Choosing the same currency on both sides only shows a toast; the labels, hint and
        // presenter pair stay unchanged.
        if (currencyFrom.equals(currencyTo)) {
            ToastUtils.showShortToastRes(R.string.can_not_fx_yourself);
            return;
        }

        this.tvCurrencyFrom.setText(currencyFromName);
        this.tvCurrencyTo.setText(currencyToName);
        // The hint names the source currency. The tag is updated to match, so that clearFocus,
        // which fires the focus listener's blur branch, restores this new hint instead of the old
        // one.
        this.edtQuantity.setHint(ResourceUtils.getFormattedString(R.string.hint_amount, currencyFromName));
        this.edtQuantity.setTag(edtQuantity.getHint().toString());
        this.edtQuantity.clearFocus();
        // The pair must be set before buildFxConversionItems, which rebuilds the rows for it.
        presenter.setCurrencyPair(currencyFrom, currencyTo);
        presenter.buildFxConversionItems();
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
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void updateFxConversionWindow(List<TradeFxconversionCurrencyListResponse> datas) {
        // Each call replaces the picker with a new window built on the latest list, then
        // re-registers this activity as its listener.
        fxconversionWindow = new FxconversionWindow(this, datas);
        fxconversionWindow.setOnCompleteListener(this);
    }

    @Override
    public void updateFxRate(String fxRate) {
        tvFxRate.setText(fxRate);
    }

    @Override
    public void updateFxConversionItems(List<FxConversionItem> datas) {
        // The form footer is attached only once; later calls just replace the rows.
        if (footerView.getParent() == null) {
            fxConversionAdapter.addFooterView(footerView);
        }
        fxConversionAdapter.setDirectly(datas);
    }

    @Override
    public void showFxConversionConfirmDialog(String currencyFrom, String exchangeAmount,
                                              String currencyTo, String fxRateAmount,
                                              double exceedCash, String unit) {
        // The dialog texts use the currency names shown in the form. The currency codes appear
        // only in parentheses in the exceed line.
        final String from = tvCurrencyFrom.getText().toString();
        final String exchange = tvCurrencyTo.getText().toString();
        String exceed = NumberUtils.formatNumber(exceedCash, 2, 2, false);

        String title = from + ResourceUtils.getString(R.string.fx_to) + exchange;
        String msgInfo = TextViewUtils.colorTextWithHex("333333", ResourceUtils.getFormattedString(R.string.msg_fx_conversion_info, exchangeAmount + from, fxRateAmount + exchange));
        String msgRate = TextViewUtils.colorTextWithHex("666666", ResourceUtils.getFormattedString(R.string.msg_fx_rate_info, from, exchange));
        String msgExceed = TextViewUtils.colorTextWithHex("f20642", ResourceUtils.getFormattedString(R.string.msg_fx_exceed_info, from + "(" + currencyFrom + ")", exchange + "(" + currencyTo + ")", exceed + unit));
        // The three messages are colored separately, joined with line breaks, and rendered as one
        // HTML text.
        Spanned msg = TextViewUtils.fromHtml(msgInfo + "<br>" + msgRate + "<br>" + msgExceed);
        CustomHintDialog dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                // The presenter's cash balance must cover exceedCash. With a balance of 100 and
                // exceedCash of 150, the insufficient-cash dialog opens. With 200, the conversion
                // runs and an analytics event records the direction and amount.
                if (presenter.getCashBalance() >= exceedCash) {
                    presenter.convertCurrency(true);
                    Map<String, String> map = new HashMap<>();
                    map.put("货币兑换方向", from + "兑换" + exchange);
                    map.put("金额", exchangeAmount);
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_account_exchange_success", map);
                } else {
                    showBasicCashInsufficientDialog(unit, exceed);
                }
            }

            @Override
            public void onCenter() {

            }
        });
        dialog.setTexts(title, msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), null);
        dialog.show();
    }

    /**
     * Basic currency cash insufficient
     * 基本货币资金不足
     */
    private void showBasicCashInsufficientDialog(String unit, String exceed) {
        CustomHintDialog dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                // Confirming this warning also calls convertCurrency(true), the same call as the
                // sufficient-cash branch.
                presenter.convertCurrency(true);
            }

            @Override
            public void onCenter() {

            }
        });
        String title = ResourceUtils.getFormattedString(R.string.basic_currency_fund_insufficient, unit);
        String msg = ResourceUtils.getFormattedString(R.string.basic_currency_fund_msg, unit, exceed + unit);
        dialog.setTexts(title, msg, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), null);
        dialog.show();
    }

    /**
     * Fx Conversion Permission State OK
     * 兑换权限检测正常
     */
    @Override
    public void updateAccountStateSuccess() {
        // The action depends on the status from AccountModel. -3 shows the not-opened dialog, -2
        // to 2 open the agreement page, 3 shows login, and 5 converts at once. 4 and 6 ask for a
        // password first. Any other value does nothing.
        int status = AccountModel.loadAccountState();
        switch (status) {
            case -3:
                AccountModel.showAccountNotOpenedDialog(this);
                break;
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
                ActivityNavigator.openHtml5(this, ApiEndpoints.getWebPageUrl(0), ResourceUtils.getString(R.string.futures_user_agreement));
                break;
            case 3:
                AccountModel.showLoginDialog(this);
                break;
            case 5:
                presenter.convertCurrency(false);
                break;
            case 4:
            case 6:
                // The static isShowing flag keeps a second password keyboard from stacking on an
                // open one.
                if (PwdKeyboard.isShowing) {
                    break;
                }
                PwdKeyboard keyboard = new PwdKeyboard(FxConversionActivity.this);
                keyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                    @Override
                    public void onLoginSuccess() {
                        // Conversion starts only after a successful password login; completing
                        // entry or cancelling does nothing here.
                        presenter.convertCurrency(false);
                    }

                    @Override
                    public void onComplete(String password) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                keyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void fxConversionSuccess() {
        // A successful conversion closes this screen.
        finish();
    }

    @Override
    public void updateFxConfigure(String basic, String basicTips, String quota, String fxQuotaTips) {
        // Both tip views are shown on every call. Each text is set only when both of its values
        // are non-null; otherwise the layout's existing text stays.
        tvTips3.setVisibility(View.VISIBLE);
        tvTips4.setVisibility(View.VISIBLE);

        if (basic != null && basicTips != null) {
            tvTips3.setText(ResourceUtils.getFormattedString(R.string.tips3, basic, basicTips));
        }
        if (quota != null && fxQuotaTips != null) {
            tvTips4.setText(ResourceUtils.getFormattedString(R.string.tips4, quota, fxQuotaTips));
        }
    }
}
