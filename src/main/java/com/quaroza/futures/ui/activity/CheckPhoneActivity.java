/*
 * Completes a registration that needs a phone verification code. The phone number, password and
 * invitation code arrive as extras. Each request for an SMS or voice code first shows a
 * ValidatePhoneDialog and passes the code the user confirms there, together with the phone number,
 * to the presenter. The presenter answers through the SignInView callbacks: a successful send
 * restarts the countdown, failures show a toast, and a successful sign-in opens the recommended
 * futures screen. The countdown starts when the screen opens, and confirm is enabled only while
 * the code field is non-empty.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.ValidatePhoneDialog;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.CheckPhoneModule;
import unnamed.DaggerCheckPhoneComponent;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;
import unnamed.SignInContract;
import unnamed.SignInPresenter;
import unnamed.ToastUtils;

public class CheckPhoneActivity extends FuturesBaseActivity<SignInPresenter>
        implements SignInContract.SignInView {

    @BindView(R.id.futures_toolbar_check_phone)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_sound_code)
    TextView tvSoundCode;
    @BindView(R.id.edt_msg_check_code)
    EditText edtMsgCheckCode;
    @BindView(R.id.btn_send_msg_check_code)
    CountButton btnSendMsgCheckCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String phone;
    private String password;
    private String invitationCode;

    /**
     * Injects this activity through a component whose module receives this activity as its view.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerCheckPhoneComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new CheckPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // These extras are kept unchanged and reused for every code request and for the sign-in
        // call.
        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
        invitationCode = getIntent().getStringExtra("invitationCode");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_check_phone);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_check_phone);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        tvPhoneNumber.setText(phone);
        // The listener swaps the button's colour and shows or hides the voice-code link as the
        // countdown starts and stops.
        btnSendMsgCheckCode.setListener(new CountButton.CountdownListener() {
            @Override
            public void onCountdownChanged(boolean countdown) {
                // The callback can arrive when the bound field is already null; in that case it
                // returns without touching any views.
                if (btnSendMsgCheckCode == null) return;
                // While counting, the button reads resend and the voice-code link is visible. When
                // the countdown ends, the link hides and the normal colour returns, but the label
                // stays resend.
                if (countdown) {
                    btnSendMsgCheckCode.setText(R.string.send_code_resend);
                    btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.text_send_code_counting));
                    tvSoundCode.setVisibility(View.VISIBLE);
                } else {
                    tvSoundCode.setVisibility(View.GONE);
                    btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.text_send_code));
                }
            }
        });
        edtMsgCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enablement is rechecked on every edit, so clearing the field disables confirm
                // again.
                btnConfirm.setEnabled(!TextUtils.isEmpty(edtMsgCheckCode.getText().toString()));
            }
        });
        // The countdown starts as soon as the screen opens, without a send request from this
        // screen.
        btnSendMsgCheckCode.startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field may already be null when the activity is destroyed, so reset runs only while
        // it is still bound.
        if (btnSendMsgCheckCode != null) {
            btnSendMsgCheckCode.reset();
        }
    }

    /**
     * Resend goes through the dialog: the code confirmed there is sent with the phone number to
     * sendMsgCode. The analytics event is logged on the click, whether or not the dialog is
     * confirmed.
     */
    @OnClick(R.id.btn_send_msg_check_code)
    void sendMsgCheckCode() {
        new ValidatePhoneDialog(this, new ValidatePhoneDialog.OnCodeConfirmListener() {
            @Override
            public void onCodeConfirmed(String randomCode) {
                presenter.sendMsgCode(phone, randomCode);
            }
        }, false).show();

        MobclickAgent.onEvent(this, "click_register_SMS_verification_code_resend");
    }

    /**
     * Voice counterpart of sendMsgCheckCode; the tap is logged under its own event.
     */
    @OnClick(R.id.tv_sound_code)
    void sendSoundCheckCode() {
        new ValidatePhoneDialog(this, new ValidatePhoneDialog.OnCodeConfirmListener() {
            @Override
            public void onCodeConfirmed(String randomCode) {
                presenter.sendSoundCode(phone, randomCode);
            }
        }, false).show();

        MobclickAgent.onEvent(this, "click_register_voice_verification_code");
    }

    /**
     * Hides the keyboard before submitting. The typed code is sent exactly as entered, without
     * trimming.
     */
    @OnClick(R.id.btn_confirm)
    void confirm() {
        DensityUtils.hideSoftInput(edtMsgCheckCode);
        presenter.signIn(phone, password, edtMsgCheckCode.getText().toString(), invitationCode);

        MobclickAgent.onEvent(this, "click_register_SMS_verification_code_confirm");
    }

    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * After a successful send, the old entry is cleared, which also disables confirm through the
     * watcher, and the countdown restarts.
     */
    @Override
    public void sendMsgCodeSuccess() {
        edtMsgCheckCode.setText("");
        btnSendMsgCheckCode.startCountdown();
    }

    @Override
    public void sendMsgCodeFail(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * A successful voice send resets the view the same way as the SMS path.
     */
    @Override
    public void sendSoundCodeSuccess() {
        edtMsgCheckCode.setText("");
        btnSendMsgCheckCode.startCountdown();
    }

    @Override
    public void sendSoundCodeFail(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Success opens the next screen without finishing this activity.
     */
    @Override
    public void signInSuccess() {
        ActivityNavigator.openRecommendFutures(this);

        MobclickAgent.onEvent(this, "event_register_success");
    }

    @Override
    public void signInFail(String message) {
        ToastUtils.showShortToast(message);
    }
}
