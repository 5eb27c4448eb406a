/*
 * Drives a combined sign-up/login screen that takes either a phone number or an email plus a
 * password, and also starts third-party logins. Saved preferences choose the starting mode and the
 * prefilled text, and text watchers keep the confirm button enabled only while the required fields
 * are filled. Server-side verification arrives through presenter callbacks: showValidate records
 * whether a picture code or an SMS code is needed, and confirm reads those flags to decide whether
 * to collect a code in a dialog first. Social logins end in presenter.snsLogin. They are fed
 * either by a new intent carrying a code or by the UMAuthListener callbacks this activity
 * implements.
 */
package com.quaroza.futures.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galriren.futures.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.ValidatePhoneDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.AuthActivitiesComponent;
import unnamed.DensityUtils;
import unnamed.EditTextUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.SignUpContract;
import unnamed.AuthActivitiesModule;
import unnamed.SignUpPresenter;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * Acts both as the presenter's view and as the platform authorization listener, so clickWeibo and
 * clickQQ pass this activity as the callback target.
 */
public class SignUpActivity extends FuturesBaseActivity<SignUpPresenter> implements SignUpContract.SignUpView, UMAuthListener {

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.llayout_input)
    LinearLayout llayoutInput;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.iv_eye_pwd)
    ImageView ivEyePwd;
    @BindView(R.id.line_msg_check_code)
    View lineMsgCheckCode;
    @BindView(R.id.flayout_msg_check_code)
    FrameLayout flayoutMsgCheckCode;
    @BindView(R.id.edt_msg_check_code)
    EditText edtMsgCheckCode;
    @BindView(R.id.btn_send_msg_check_code)
    CountButton btnSendMsgCheckCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_server)
    TextView tvServer;

    /**
     * Created on the first showDialog call and reused on every later call.
     */
    private CustomHintDialog customHintDialog;
    /**
     * Either "phone" or "email". It selects the input type, the labels, which saved value prefills
     * the field, and which signUp argument slot receives the field text.
     */
    private String optMethod = "phone";
    /**
     * Last saved phone number and email, read once from preferences and used only to prefill the
     * identifier field.
     */
    private String phone, email;
    private boolean showPwd = false;
    /**
     * Set by showValidate when the server asks for any verification, and cleared whenever the
     * identifier text changes. Together with needMsgCode it picks the path confirm takes.
     */
    private boolean needPicCode = false;
    /**
     * Mirrors whether the SMS code row is shown; it is written only through updateMsgCheckCode.
     */
    private boolean needMsgCode = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the auth component from the app-wide component and a module holding this
        // activity, then injects this activity's dependencies.
        AuthActivitiesComponent.builder()
                .setDependencies(appComponent)
                .setModule(new AuthActivitiesModule(this))
                .build()
                .injectSignUpActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent.getStringExtra("code");
        // Only a non-empty "code" extra starts a WEIXIN login. The token and id arguments are null
        // on this path, unlike the QQ and Weibo logins in onComplete.
        if (presenter != null && !TextUtils.isEmpty(code)) {
            presenter.snsLogin("WEIXIN", code, null, null);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Reads from the "tools" preference store. A missing method falls back to phone mode, and
        // a missing phone or email is null, which updateInputStatus treats like an empty value.
        optMethod = SpUtils.getString("tools", "login_in_method", "phone");
        phone = SpUtils.getString("tools", "login_in_phone", null);
        email = SpUtils.getString("tools", "login_in_email", null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar and initUI, both of which use the bound view
        // fields.
        setContentView(R.layout.activity_sign_up);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.sign_up_or_login);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.navi_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // The analytics event is sent after finish and uses the context from ResourceUtils
                // rather than the finishing activity.
                finish();
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_sign_up_return");
            }
        });
    }

    private void initUI() {
        // Recolors the button whenever CountButton reports an enable change. The null check covers
        // callbacks that arrive after unbind has cleared the field.
        btnSendMsgCheckCode.setListener(enable -> {
            if (btnSendMsgCheckCode == null) return;
            if (enable) btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.blue_5add));
            else btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.gray_b0));
        });
        // Runs before the watchers below are attached, so this first prefill does not fire them;
        // later calls from clickTypeChange do fire them.
        updateInputStatus();
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                // Any edit to the identifier drops needPicCode and hides and empties the SMS row,
                // so earlier verification demands no longer apply until showValidate reports them
                // again.
                updateConfirmButtonState();
                needPicCode = false;
                updateMsgCheckCode(false);
            }
        });
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                updateConfirmButtonState();
            }
        });
        edtMsgCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                updateConfirmButtonState();
            }
        });
        addLayoutListener();
    }

    private void updateInputStatus() {
        // Both branches clear the password and put the cursor after the prefilled text. The link
        // text always offers the other mode.
        if (optMethod.equals("phone")) {
            edtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
            edtPhone.setHint(R.string.hint_enter_phone);
            if (!TextUtils.isEmpty(phone)) edtPhone.setText(phone);
            else edtPhone.setText("");
            edtPwd.setText("");
            EditTextUtils.moveCursorToEnd(edtPhone);
            tvPhoneTitle.setText(R.string.phone_number);
            tvLoginType.setText(R.string.login_or_sign_up_by_email);
        } else {
            edtPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            edtPhone.setHint(R.string.hint_enter_email);
            if (!TextUtils.isEmpty(email)) edtPhone.setText(email);
            else edtPhone.setText("");
            edtPwd.setText("");
            EditTextUtils.moveCursorToEnd(edtPhone);
            tvPhoneTitle.setText(R.string.email);
            tvLoginType.setText(R.string.login_or_sign_up_by_phone);
        }
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        initServer();
    }

    private void initServer() {
    }

    private void addLayoutListener() {
        // Every global layout pass posts its own check 250 ms later, so a burst of layout passes
        // runs several checks and can start overlapping animations.
        llayoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ResourceUtils.getMainHandler().postDelayed(() -> {
                // unbind nulls this field, so a check still pending after teardown stops here.
                if (llayoutContainer == null) return;
                Rect rect = new Rect();
                llayoutContainer.getWindowVisibleDisplayFrame(rect);
                // A visible frame more than 400px shorter than the root view means the soft keyboard is open
                int heightDiffRatio = llayoutContainer.getRootView().getHeight() - rect.bottom;
                // Example: a root height of 1920 and rect.bottom of 1100 give 820, so the inputs
                // slide up. When rect.bottom is back near 1920 the difference is small and they
                // slide down.
                if (heightDiffRatio > 400) inputLayoutMoveUp();
                else inputLayoutMoveDown();
            }, 250);
        });
    }

    @Override
    protected void onCreateEventHandler() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the field having already been nulled by unbind before the countdown
        // button is reset.
        if (btnSendMsgCheckCode != null) {
            btnSendMsgCheckCode.reset();
        }
    }

    @OnClick(R.id.logo)
    void clickLogo() {
    }

    @OnClick(R.id.iv_clear_phone)
    void clearPhone() {
        // The password is cleared along with the identifier, and the identifier's watcher then
        // also resets the verification state.
        edtPhone.setText("");
        edtPwd.setText("");
    }

    @OnClick(R.id.iv_eye_pwd)
    void clickEyePwd() {
        // Flips the flag and the icon, then EditTextUtils applies the password visibility using
        // the new flag value.
        if (showPwd) {
            showPwd = false;
            ivEyePwd.setImageResource(R.mipmap.icon_eye_close);
        } else {
            showPwd = true;
            ivEyePwd.setImageResource(R.mipmap.icon_eye_opne);
        }
        EditTextUtils.setPasswordVisible(showPwd, edtPwd);
    }

    @OnClick(R.id.btn_send_msg_check_code)
    void sendMsgCheckCode() {
        // The dialog collects a code first. Only when it is confirmed is that code sent, with the
        // current field text, to request an SMS code; sendMsgSuccess later starts the countdown.
        new ValidatePhoneDialog(this, new ValidatePhoneDialog.OnCodeConfirmListener() {
            @Override
            public void onCodeConfirmed(String code) {
                presenter.sendPhoneCode(edtPhone.getText().toString(), code);
            }
        }, false).show();
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // Hides the keyboard first, which lets the layout listener slide the inputs back down.
        DensityUtils.hideSoftInput(edtPwd);

        // Trace: picValidate 1 with msgValidate 0 sets needPicCode true and needMsgCode false, so
        // a dialog asks for the code. msgValidate 1 sets both flags, so the SMS field is sent
        // directly. With neither flag set, the hidden, emptied SMS field sends an empty string.
        if (needPicCode && !needMsgCode) {
            new ValidatePhoneDialog(this, new ValidatePhoneDialog.OnCodeConfirmListener() {
                @Override
                public void onCodeConfirmed(String code) {
                    if (optMethod.equals("phone")) {
                        // The dialog's code fills the third argument and the SMS slot stays null.
                        // Phone mode passes the field as the phone and null in the email slot;
                        // email mode does the reverse.
                        presenter.signUp(edtPhone.getText().toString(), edtPwd.getText().toString(), code, null, 0, null, "phone");
                    } else {
                        presenter.signUp(null, edtPwd.getText().toString(), code, null, 0, edtPhone.getText().toString(), "email");
                    }
                }
            }, false).show();
        } else {
            if (optMethod.equals("phone")) {
                // Here the SMS field fills the fourth slot and the third stays null, the opposite
                // of the dialog path.
                presenter.signUp(edtPhone.getText().toString(), edtPwd.getText().toString(), null, edtMsgCheckCode.getText().toString(), 0, null, "phone");
            } else {
                presenter.signUp(null, edtPwd.getText().toString(), null, edtMsgCheckCode.getText().toString(), 0, edtPhone.getText().toString(), "email");
            }
        }
        // Logged on every tap, whichever path ran, before any result returns.
        MobclickAgent.onEvent(this, "click_sign_up_button");
    }

    @OnClick(R.id.tv_have_problem)
    void clickHaveProblem() {
        // Opens the web page the endpoint table returns for index 7, titled with the
        // forget-password string.
        ActivityNavigator.openHtml5(this,
                ApiEndpoints.getWebPageUrl(7),
                ResourceUtils.getString(R.string.forget_password));
        MobclickAgent.onEvent(this, "click_sign_up_trouble");
    }

    @OnClick(R.id.tv_login_type)
    void clickTypeChange() {
        // Only a switch to email records an analytics event. Either switch reruns
        // updateInputStatus, whose setText fires the watchers and resets the verification state.
        if (optMethod.equals("phone")) {
            optMethod = "email";
            MobclickAgent.onEvent(this, "click_sign_up_email");
        } else optMethod = "phone";
        updateInputStatus();
    }

    @OnClick(R.id.tv_no_account)
    void clickNoAccount() {
        // Phone mode opens the sign-in screen, while email mode opens the web page for index 8
        // instead.
        if (optMethod.equals("phone")) {
            ActivityNavigator.openSignIn(this);
        } else {
            ActivityNavigator.openHtml5(this,
                    ApiEndpoints.getWebPageUrl(8),
                    ResourceUtils.getString(R.string.register_email));
        }
        MobclickAgent.onEvent(this, "click_sign_up_register");
    }

    @OnClick(R.id.iv_wx)
    void clickWx() {
        // The WeChat request is sent only when the app is installed, but the analytics event is
        // logged in both cases, unlike clickQQ, which returns before logging.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShortToastRes(R.string.you_should_install_wechat);
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
            WXEntryActivity.setType(1);
        }
        MobclickAgent.onEvent(this, "click_sign_up_wechat");
    }

    @OnClick(R.id.iv_weibo)
    void clickWeibo() {
        // Weibo skips the install check. The platform info request reports back to this activity
        // through onComplete, onError or onCancel.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, this);
        MobclickAgent.onEvent(this, "click_sign_up_weibo");
    }

    @OnClick(R.id.iv_qq)
    void clickQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtils.showShortToastRes(R.string.no_qq_please_check);
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
        MobclickAgent.onEvent(this, "click_sign_up_qq");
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
    public void showDialog(String message) {
        // The first call builds the dialog and sets its texts. Later calls reset the texts and
        // call updateViews so the new message appears.
        if (customHintDialog == null) {
            customHintDialog = new CustomHintDialog(this, null);
            customHintDialog.setTexts(ResourceUtils.getString(R.string.hint), message, null, null, ResourceUtils.getString(R.string.confirm));
        } else {
            customHintDialog.setTexts(ResourceUtils.getString(R.string.hint), message, null, null, ResourceUtils.getString(R.string.confirm));
            customHintDialog.updateViews();
        }
        customHintDialog.show();
    }

    @Override
    public void showCaptcha(Uri authUri) {

    }

    @Override
    public void showValidate(int picValidate, int msgValidate) {
        // Either flag at 1 marks verification as needed, but the SMS row is shown only for
        // msgValidate 1; confirm reads the resulting pair.
        needPicCode = picValidate == 1 || msgValidate == 1;
        updateMsgCheckCode(msgValidate == 1);
    }

    private void updateMsgCheckCode(boolean needMsgCode) {
        this.needMsgCode = needMsgCode;
        if (needMsgCode) {
            lineMsgCheckCode.setVisibility(View.VISIBLE);
            flayoutMsgCheckCode.setVisibility(View.VISIBLE);
        } else {
            lineMsgCheckCode.setVisibility(View.GONE);
            flayoutMsgCheckCode.setVisibility(View.GONE);
            // Hiding the row also clears the code. Both that text change and the explicit call
            // below recompute the confirm button, since a hidden row no longer counts.
            edtMsgCheckCode.setText("");
            updateConfirmButtonState();
        }
    }

    @Override
    public void sendMsgFail(String message) {

    }

    @Override
    public void sendMsgSuccess() {
        // The countdown starts only once the presenter reports that the SMS was sent.
        btnSendMsgCheckCode.startCountdown();
    }

    private void updateConfirmButtonState() {
        // Example: identifier and password both filled with the SMS row hidden enables the button.
        // Showing the row with an empty code disables it until a code is typed.
        btnConfirm.setEnabled(!TextUtils.isEmpty(edtPhone.getText().toString()) &&
                !TextUtils.isEmpty(edtPwd.getText().toString()) &&
                (!DensityUtils.isVisible(flayoutMsgCheckCode) || !TextUtils.isEmpty(edtMsgCheckCode.getText().toString())));
    }

    @Override
    public void signUpSuccess() {
        ActivityNavigator.openMainClearTask((Context) this);
        MobclickAgent.onEvent(this, "event_sign_up_success");
    }

    @Override
    public void snsLoginSuccess(boolean register) {
        // A newly registered social account goes to the recommendation screen; an existing one
        // goes to the main screen through the clear-task route.
        if (register) ActivityNavigator.openRecommendFutures(this);
        else ActivityNavigator.openMainClearTask((Context) this);
    }

    @Override
    public void snsLoginFail(String message) {
        ToastUtils.showShortToast(message);
    }

    private void inputLayoutMoveUp() {
        // Starts from the layout's current offset, so a call during a running slide continues from
        // where it is. 110 dp is converted to pixels for the target offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llayoutInput, "translationY", llayoutInput.getTranslationY(), -DensityUtils.dipToPx(this, 110F));
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.start();
    }

    private void inputLayoutMoveDown() {
        // Slides back from the current offset to the resting offset of 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llayoutInput, "translationY", llayoutInput.getTranslationY(), 0F);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.start();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.debug("onStart: 开始授权");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Logger.debug("onComplete: 授权成功:%s", data);
        // Authorization results that arrive with no presenter are dropped.
        if (presenter == null) return;
        // QQ identifies the user by openid and Weibo by id, each with its accessToken. Any other
        // platform is ignored.
        if (platform == SHARE_MEDIA.QQ) presenter.snsLogin("QQ", null, data.get("accessToken"), data.get("openid"));
        else if (platform == SHARE_MEDIA.SINA) presenter.snsLogin("WEIBO", null, data.get("accessToken"), data.get("id"));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Logger.error("onError: 授权失败%s", t.getMessage());
        // A failure logs the throwable's message and shows a generic login-failed toast, whereas
        // onCancel only logs.
        ToastUtils.showShortToastRes(R.string.login_failed);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Logger.error("onCancel: 授权取消了");
    }
}
