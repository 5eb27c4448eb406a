/*
 * Binds SignUpActivity's view fields and click handlers through ButterKnife. Each required view is
 * looked up by id under a source view, cast to the field's type and stored on the activity.
 * Clickable views get a DebouncingOnClickListener that forwards to the matching activity method.
 * Those clickable views are also kept here so that unbind can detach their listeners after nulling
 * the activity's fields; unbind may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null means the bindings have already
     * been released.
     */
    private SignUpActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. Views bound purely as
     * fields need no entry here.
     */
    private View eyePwdView;
    private View sendMsgCheckCodeView;
    private View confirmView;
    private View loginTypeView;
    private View logoView;
    private View clearPhoneView;
    private View haveProblemView;
    private View noAccountView;
    private View wxView;
    private View weiboView;
    private View qqView;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the window's decor view as the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.llayoutInput = Utils.findRequiredViewAsType(source, R.id.llayout_input, "field 'llayoutInput'", LinearLayout.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
        // A view that is both a field and a click target is found once, cast for the field, kept
        // for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_eye_pwd, "field 'ivEyePwd' and method 'clickEyePwd'");
        target.ivEyePwd = Utils.castView(view, R.id.iv_eye_pwd, "field 'ivEyePwd'", ImageView.class);
        eyePwdView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap calls clickEyePwd once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickEyePwd();
            }
        });
        // Bound as a plain View because the activity only toggles its visibility.
        target.lineMsgCheckCode = Utils.findRequiredView(source, R.id.line_msg_check_code, "field 'lineMsgCheckCode'");
        target.flayoutMsgCheckCode = Utils.findRequiredViewAsType(source, R.id.flayout_msg_check_code, "field 'flayoutMsgCheckCode'", FrameLayout.class);
        target.edtMsgCheckCode = Utils.findRequiredViewAsType(source, R.id.edt_msg_check_code, "field 'edtMsgCheckCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode' and method 'sendMsgCheckCode'");
        target.btnSendMsgCheckCode = Utils.castView(view, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode'", CountButton.class);
        sendMsgCheckCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendMsgCheckCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'clickTypeChange'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        loginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTypeChange();
            }
        });
        // The remaining views are click targets only, so no activity field is set, just the saved
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.logo, "method 'clickLogo'");
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLogo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'clearPhone'");
        clearPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_have_problem, "method 'clickHaveProblem'");
        haveProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickHaveProblem();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_account, "method 'clickNoAccount'");
        noAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNoAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx, "method 'clickWx'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickWx();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'clickWeibo'");
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickWeibo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'clickQQ'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickQQ();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpActivity target = this.target;
        // A second call throws here instead of reaching the already-nulled references below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call fail the check above.
        this.target = null;

        // These are the nulls that the activity's delayed layout check, its CountButton listener
        // and its onDestroy test for.
        target.llayoutContainer = null;
        target.futuresToolbar = null;
        target.tvServer = null;
        target.llayoutInput = null;
        target.tvPhoneTitle = null;
        target.edtPhone = null;
        target.edtPwd = null;
        target.ivEyePwd = null;
        target.lineMsgCheckCode = null;
        target.flayoutMsgCheckCode = null;
        target.edtMsgCheckCode = null;
        target.btnSendMsgCheckCode = null;
        target.btnConfirm = null;
        target.tvLoginType = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them attached would keep the activity reachable from its
        // views.
        eyePwdView.setOnClickListener(null);
        eyePwdView = null;
        sendMsgCheckCodeView.setOnClickListener(null);
        sendMsgCheckCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        loginTypeView.setOnClickListener(null);
        loginTypeView = null;
        logoView.setOnClickListener(null);
        logoView = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        haveProblemView.setOnClickListener(null);
        haveProblemView = null;
        noAccountView.setOnClickListener(null);
        noAccountView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        qqView.setOnClickListener(null);
        qqView = null;
    }
}
