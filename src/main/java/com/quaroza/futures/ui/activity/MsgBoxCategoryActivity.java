/*
 * Shows the messages of one category, passed in the intent extra "msgBoxCategoryItem", with
 * pull-to-refresh and paged load-more. On create it marks the category read when its badge is
 * positive and asks for the first page. The presenter keeps the paging state and answers with
 * getMsgByCategorySuccess: offset 1 replaces the list, while any other offset appends to it.
 * Load-more is turned on only after a full page arrives. Refresh resets paging in the presenter
 * and loads again.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.network.rest.response.message.MessageItem;
import com.quaroza.data.network.rest.response.message.MsgBoxCategoryItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.MsgBoxCategoryAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppComponent;
import unnamed.CollectionUtils;
import unnamed.CustomLoadMoreView;
import unnamed.MessageCategoryContract;
import unnamed.MessageCategoryPresenter;
import unnamed.MsgBoxCategoryActivityComponent;
import unnamed.MsgBoxCategoryModule;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;
import unnamed.PushModel;

/**
 * 某个类型的消息列表
 */
public class MsgBoxCategoryActivity extends FuturesBaseActivity<MessageCategoryPresenter> implements MessageCategoryContract.MessageCategoryView {

    @BindView(R.id.toolbar_msg_box_category)
    FuturesToolbar         futuresToolbar;
    @BindView(R.id.empty_view)
    View                   emptyView;
    @BindView(R.id.ptrFrameLayout)
    CustomPtrFrameLayout   ptrFrameLayout;
    @BindView(R.id.recycler_view_msg_box_category)
    RecyclerView           recyclerView;

    /**
     * Null when the intent lacks the extra. The title, loads and refresh all check it first.
     */
    private MsgBoxCategoryItem msgBoxCategoryItem;
    private MsgBoxCategoryAdapter msgBoxCategoryAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        MsgBoxCategoryActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MsgBoxCategoryModule(MsgBoxCategoryActivity.this))
                .build()
                .injectMsgBoxCategoryActivity(MsgBoxCategoryActivity.this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Read from the intent extra set by the caller. Without it, this screen only shows an
        // empty toolbar title.
        msgBoxCategoryItem = getIntent().getParcelableExtra("msgBoxCategoryItem");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_msg_box_category);
        initToolbar();
        initPtrFrame();
        initRecyclerView();
    }

    private void initToolbar() {
        if (msgBoxCategoryItem != null) {
            futuresToolbar.getTvTitle().setText(msgBoxCategoryItem.getName());
        }

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });

    }

    private void initPtrFrame() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the RecyclerView itself instead of the passed content view, so a pull
                // starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                MsgBoxCategoryActivity.this.onRefresh();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgBoxCategoryAdapter = new MsgBoxCategoryAdapter();
        recyclerView.setAdapter(msgBoxCategoryAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageItem messageItem = (MessageItem) adapter.getItem(position);
                PushModel.onMessageItemClick(MsgBoxCategoryActivity.this, messageItem);
            }
        });

        // init load more view
        msgBoxCategoryAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list is within 5 items of its end.
        msgBoxCategoryAdapter.setPreLoadNumber(5);
        // Kept off until getMsgByCategorySuccess sees a full page, so an empty first screen does
        // not trigger paging.
        msgBoxCategoryAdapter.setEnableLoadMore(false);
        msgBoxCategoryAdapter.setOnLoadMoreListener(() -> {
            // The item and the presenter are both checked before loading the next page, using the
            // paging state the presenter keeps.
            if(msgBoxCategoryItem != null && presenter != null) {
                presenter.loadMessages(msgBoxCategoryItem.getCategoryId());
                MobclickAgent.onEvent(this, "click_mine_message_details");
            }

        }, recyclerView);
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        if(msgBoxCategoryItem != null) {
            // The read request is sent only for categories that still have unread messages.
            if (msgBoxCategoryItem.getBadge() > 0) {        // read category
                presenter.markCategoryRead(msgBoxCategoryItem.getCategoryId());
            }

            presenter.loadMessages(msgBoxCategoryItem.getCategoryId());
        }
    }

    private void onRefresh() {
        if (msgBoxCategoryItem != null) {
            // Paging is reset and load-more disabled before reloading, so a load-more cannot run
            // during the refresh and the reply counts as a new first page.
            presenter.resetPaging();
            msgBoxCategoryAdapter.setEnableLoadMore(false);
            presenter.loadMessages(msgBoxCategoryItem.getCategoryId());
        } else {
            // With no category there is nothing to load, so the spinner is closed at once;
            // otherwise it would stay open.
            ptrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void getMsgByCategorySuccess(int offset, int pageSize, List<MessageItem> messageList) {
        ptrFrameLayout.refreshComplete();
        // A short page means the last page. With pageSize 20, a reply of 20 items enables
        // load-more, while 7 items or an empty list disables it.
        if (CollectionUtils.isEmpty(messageList) || messageList.size() < pageSize) {
            msgBoxCategoryAdapter.setEnableLoadMore(false);
        } else {
            msgBoxCategoryAdapter.setEnableLoadMore(true);
        }
        // Offset 1 is the first page, after create or refresh, so it replaces the items. Later
        // pages are appended, and empty later pages add nothing.
        if (offset == 1) {
            msgBoxCategoryAdapter.setDirectly(messageList);
            msgBoxCategoryAdapter.loadMoreComplete();
        } else {
            if (!CollectionUtils.isEmpty(messageList)) {
                msgBoxCategoryAdapter.addAll(messageList);
            }
            msgBoxCategoryAdapter.loadMoreComplete();
        }
        // The empty view follows the adapter's total contents, not just this page, so an empty
        // later page leaves earlier items visible.
        if (msgBoxCategoryAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMsgByCategoryFail(String msg) {
        // The refresh spinner is closed on failure as well, so a failed pull does not leave it
        // open.
        ptrFrameLayout.refreshComplete();
        if (msgBoxCategoryAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The load-more footer is marked failed only while load-more is on; a failed first load
        // has no footer to update.
        if (msgBoxCategoryAdapter.isLoadMoreEnable()) {
            msgBoxCategoryAdapter.loadMoreFail();
        }
    }

    @Override
    public void readCategorySuccess() {

    }

    @Override
    public void readCategoryFail(String errMsg) {

    }
}
