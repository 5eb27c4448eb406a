/*
 * Shows the message box: a list of message categories loaded by the presenter, a toolbar with back
 * and "all read" actions, and a banner shown when system notifications are off. Each resume
 * re-checks notification permission and calls presenter.loadMsgBoxList. The presenter answers
 * through getMsgBoxListSuccess, which stores the unread badge and replaces the adapter's items.
 * The badge decides whether "all read" sends markAllRead, and readAllSuccess reloads the list so
 * the counts refresh. Tapping a category opens that category's screen.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.Space;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import com.quaroza.data.network.rest.response.message.MsgBoxCategoryItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.MsgBoxAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.MessageBoxContract;
import unnamed.MessageBoxPresenter;
import unnamed.MsgBoxActivityComponent;
import unnamed.MsgBoxModule;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;

/**
 * The view side of MessageBoxContract; setupActivityComponent injects this activity, and every
 * other method here uses the presenter field through it.
 */
public class MsgBoxActivity extends FuturesBaseActivity<MessageBoxPresenter> implements MessageBoxContract.MessageBoxView {

    @BindView(R.id.toolbar_msg_box)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.space)
    Space         space;
    @BindView(R.id.flayout_permission)
    FrameLayout    flayoutPermission;
    @BindView(R.id.tv_permission)
    TextView       tvPermission;
    @BindView(R.id.recycler_view_msg_box)
    RecyclerView   recyclerView;

    private MsgBoxAdapter msgBoxAdapter;

    /**
     * Unread count from the last successful list response. It starts at 0, so "all read" does
     * nothing until a list with a positive badge has loaded.
     */
    private int badge;

    /*---------------------- ProcessLifeCycle -------------*/
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the component from the app component and a module holding this activity, then
        // injects this activity.
        MsgBoxActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MsgBoxModule(MsgBoxActivity.this))
                .build()
                .injectMsgBoxActivity(MsgBoxActivity.this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before the toolbar and list are configured, because both use views
        // from this layout.
        setContentView(R.layout.activity_msg_box);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.ft_message_notify);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);

        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setTextColor(ResourceUtils.getColor(R.color.ft_subTextColor));
        futuresToolbar.getTvActionRight().setText(R.string.ft_all_read);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // The mark-all-read request is sent only while the last loaded badge is positive,
                // so tapping with nothing unread makes no request and records no analytics event.
                if (badge > 0) {
                    presenter.markAllRead();
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_message_read");
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgBoxAdapter = new MsgBoxAdapter();
        recyclerView.setAdapter(msgBoxAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding the MsgBoxCategoryItem list set in
                // getMsgBoxListSuccess.
                MsgBoxCategoryItem item = (MsgBoxCategoryItem) adapter.getItem(position);
                ActivityNavigator.openMsgBoxCategory(MsgBoxActivity.this, item);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_message_list", "消息列表", item.getCategoryId());
            }
        });
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // This runs on every resume, so the banner updates after the user returns from the
        // settings screen opened by clickPermission.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            space.setVisibility(View.VISIBLE);
            flayoutPermission.setVisibility(View.GONE);
        } else {
            space.setVisibility(View.GONE);
            flayoutPermission.setVisibility(View.VISIBLE);
            // The "turn on" text is colored with hex 447BBF and placed into the formatted
            // permission string, which is then rendered as HTML.
            tvPermission.setText(TextViewUtils.fromHtml(ResourceUtils.getFormattedString(R.string.ft_no_notify_permission,
                    TextViewUtils.colorTextWithHex("447BBF", ResourceUtils.getString(R.string.ft_turn_on)))));
        }
        // The list reloads on every resume, so badges reflect messages read in the category
        // screen.
        presenter.loadMsgBoxList();
    }

    @OnClick(R.id.flayout_permission)
    void clickPermission() {
        // Opens the general system settings screen, not a page specific to this app.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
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
    public void getMsgBoxListSuccess(MessageMsgBoxListResponse response) {
        // The badge is saved together with the new categories, so the "all read" check always uses
        // the counts now on screen.
        badge = response.getBadge();
        msgBoxAdapter.setDirectly(response.getCategories());
    }

    @Override
    public void getMsgBoxListFail(String errMsg) {

    }

    @Override
    public void readAllSuccess() {
        // After a successful mark-all-read the list is fetched again, so badge and category counts
        // come from the server rather than being cleared locally.
        presenter.loadMsgBoxList();
    }

    @Override
    public void readAllFail(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
