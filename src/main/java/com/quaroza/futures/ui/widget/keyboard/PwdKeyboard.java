/*
 * Full-screen popup that collects a six-digit numeric password and submits it as a trade login.
 * Each digit click appends to the password string and adds a dot to the PwdBox. Reaching six
 * digits, or pressing confirm at six, reports the value through onComplete and starts one login
 * request, guarded by the requesting flag. Success passes the returned trade token to
 * AccountModel, notifies onLoginSuccess and dismisses; errors either show a toast, or shake the
 * dialog, clear the entry and show a locked or remaining-attempts message. The static isShowing
 * flag tracks visibility across instances.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.response.trade.TradeLoginErrorResponse;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;

import unnamed.AccountModel;
import unnamed.ErrorLogger;
import unnamed.GsonUtils;
import io.reactivex.annotations.NonNull;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public class PwdKeyboard extends PopupWindow {

    /**
     * Host activity, used for the inflater, the loading dialog and the shake animation, and held
     * for the popup's life.
     */
    private FuturesBaseActivity activity;
    /**
     * Bound by ButterKnife in initView; these three fields are package-private so the binding
     * class can assign them, and they are null until bind runs or after unbind.
     */
    @BindView(R.id.llayout_dialog) LinearLayout llayoutDialog;
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.pwd_box) PwdBox pwdBox;
    /**
     * Static, so it is shared by every PwdKeyboard: true between showAtLocation and dismiss,
     * whichever instance was shown.
     */
    public static boolean isShowing = false;

    /**
     * Set when a login request starts, so another six-digit trigger cannot send a second one;
     * reset on success and on most errors.
     */
    private boolean requesting = false;
    /**
     * Digits typed so far, kept at most six characters by the digit handlers; reset to empty after
     * a wrong or locked password.
     */
    private String password = "";

    /**
     * May be null; every call site checks it first.
     */
    private PwdKeyboardListener listener;
    public void setListener(PwdKeyboardListener listener) {
        this.listener = listener;
    }

    public PwdKeyboard(FuturesBaseActivity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    /**
     * Inflates the dialog layout and makes the popup cover the whole screen with the shadow color
     * as background; setFocusable(true) lets the popup take input focus. ButterKnife.bind has to
     * come after inflation because it looks up the bound views and click targets inside this view.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dialog_trade_pwd, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindowStyle);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(R.color.colorShadow)));

        ButterKnife.bind(this, view);
    }

    /**
     * Notifies the listener at once but defers dismiss by 100 ms on the main handler, so the popup
     * closes after this click handler has returned. The typed password is not cleared here.
     */
    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        ResourceUtils.getMainHandler().postDelayed(this::dismiss, 100);
    }

    /**
     * Does nothing below six digits; at six it repeats the onComplete call and, unless a request
     * is in flight, starts another login.
     */
    @OnClick(R.id.tv_confirm)
    void clickConfirm() {
        tryConfirm();
    }

    /**
     * Each digit handler ignores input once six digits are held, appends its digit and a dot, then
     * calls tryConfirm, so the sixth digit submits without pressing confirm. For example, typing
     * 1, 2, 3, 4, 5, 6 submits "123456" on the 6 key, and a seventh press is dropped.
     */
    @OnClick(R.id.tv_number_0)
    void clickNumber0() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "0";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_1)
    void clickNumber1() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "1";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_2)
    void clickNumber2() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "2";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_3)
    void clickNumber3() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "3";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_4)
    void clickNumber4() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "4";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_5)
    void clickNumber5() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "5";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_6)
    void clickNumber6() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "6";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_7)
    void clickNumber7() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "7";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_8)
    void clickNumber8() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "8";
        pwdBox.addDot();
        tryConfirm();
    }

    @OnClick(R.id.tv_number_9)
    void clickNumber9() {
        if (password != null && password.length() >= 6) {
            return;
        }
        password += "9";
        pwdBox.addDot();
        tryConfirm();
    }

    /**
     * Removes the last digit and its dot; does nothing when empty. It leaves any login already in
     * flight running.
     */
    @OnClick(R.id.btn_backspace)
    void clickBackspace() {
        if (TextUtils.isEmpty(password)) {
            return;
        }
        password = password.substring(0, password.length()-1);
        pwdBox.removeDot();
    }


    /**
     * Marks the shared isShowing flag after the window has been shown.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        isShowing = true;
    }


    /**
     * Clears isShowing after dismissal; reached from cancel, from a successful login and from any
     * outside call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    /**
     * Acts only at exactly six digits: the listener hears the password first, then login runs,
     * which returns early if a request is pending.
     */
    private void tryConfirm() {
        if (password != null && password.length() == 6) {
            if (listener != null) {
                listener.onComplete(password);
            }
            login(password);
        }
    }

    /**
     * Shows the host's loading dialog and subscribes to AccountModel.loginTrade; each callback
     * below hides that dialog, and requesting blocks overlapping requests.
     */
    private void login(String pwd) {
        if (requesting) {
            return;
        }
        requesting = true;

        activity.showLoadingDialog();
        AccountModel.loginTrade(pwd).subscribe(new HttpObserver<TradeLoginResponse>() {
            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                if (!code.equals("40000007") && !code.equals("40000052")) {
                    ToastUtils.showShortToast(message);
                }
                requesting = false;
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                // For ApiException code 2000 the display message is parsed as a
                // TradeLoginErrorResponse JSON body; any other code only resets requesting and
                // leaves the entry untouched.
                if (e.getCode() == 2000) {
                    TradeLoginErrorResponse tradeLoginErrorResponse;
                    try {
                        tradeLoginErrorResponse = GsonUtils.fromJson(e.getDisplayMessage(), TradeLoginErrorResponse.class);
                        // This code shakes the dialog, clears the digits and dots, and shows the
                        // has_been_locked text before returning early.
                        if (tradeLoginErrorResponse.getCode().equals("40000052")) {
                            Animation shakeAnimator = AnimationUtils.loadAnimation(activity, R.anim.shake_dialog);
                            llayoutDialog.startAnimation(shakeAnimator);
                            password = "";
                            pwdBox.clearDots();
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText(ResourceUtils.getString(R.string.has_been_locked));
                            // the request flag stays set once the account is locked
                            return;
                        } else {
                            // Other codes show the remaining-attempts text only when data is
                            // present: the suffix is 5 minus errorCounts, so errorCounts of 2
                            // appends 3. Without data nothing on screen changes.
                            if (tradeLoginErrorResponse.getData() != null) {
                                int errorNumber = tradeLoginErrorResponse.getData().getErrorCounts();
                                Animation shakeAnimator = AnimationUtils.loadAnimation(activity, R.anim.shake_dialog);
                                llayoutDialog.startAnimation(shakeAnimator);
                                password = "";
                                pwdBox.clearDots();
                                tvError.setVisibility(View.VISIBLE);
                                tvError.setText(ResourceUtils.getString(R.string.password_error_times_remain) + (5 - errorNumber));
                            }
                        }
                    } catch (Exception exception) {
                        // A parse failure, or a body whose code is null, lands here and is only
                        // logged; requesting is still reset below.
                        ErrorLogger.log(exception);
                    }
                }
                requesting = false;
            }

            @Override
            public void onNext(@NonNull TradeLoginResponse response) {
                onLoginResponse(response);
            }

            // Stores the trade token and account state 5 in AccountModel before notifying the
            // listener, so the listener runs after the account is updated; then it hides loading,
            // resets requesting and dismisses.
            public void onLoginResponse(@NonNull TradeLoginResponse response) {
                AccountModel.setAccountNo(response.getTradeToken());
                AccountModel.setAccountState(5);

                if (listener != null) {
                    listener.onLoginSuccess();
                }

                if (activity != null) {
                    activity.hideLoadingDialog();
                }

                requesting = false;
                dismiss();
            }
        });
    }


    public interface PwdKeyboardListener {
        void onCancel();
        void onComplete(String pwd);
        void onLoginSuccess();
    }
}
