/*
 * Lets the user reorder chart period items by dragging them in a list, and stores the new order.
 * Items come from ChartPeriodManager at start, and the adapter reorders them as they are dragged.
 * saveChartDisplaySetting writes the adapter's list as JSON to preferences and hands the same list
 * back to ChartPeriodManager. A drag that ends away from its start sets hasChanged, which makes
 * the back action ask whether to save; the toolbar's done action always saves and closes.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.ChartDisplaySettingAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.decoration.LinearDividerItemDecoration;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartPeriodManager;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

public class ChartDisplaySettingActivity extends FuturesBaseActivity implements OnItemDragListener {

    @BindView(com.github.mikephil.charting.mod.R.id.activity_chart_display_setting_futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(com.github.mikephil.charting.mod.R.id.activity_chart_display_setting_recyclerView)
    RecyclerView recyclerView;

    private ChartDisplaySettingAdapter chartDisplaySettingAdapter;

    /**
     * This same list object is handed to the adapter.
     */
    private List<ChartDisplaySettingAdapter.ChartPeriodItem> chartPeriodItems;
    /**
     * Set on the first drag that changes position and never reset, so it stays true even if a
     * later drag restores the original order.
     */
    private boolean hasChanged = false;
    /**
     * Position where the current drag began, compared with the drop position in onItemDragEnd.
     */
    private int startPosition;

    @Override
    protected void initVariables() {
        super.initVariables();
        chartPeriodItems = ChartPeriodManager.getChartPeriodItems();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_chart_display_setting);
        // The toolbar and list are set up only after the layout has been set.
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_chart_display_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.toolbar_action_done);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                onBackPressed();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                saveChartDisplaySetting();
                finish();
            }

        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chartDisplaySettingAdapter = new ChartDisplaySettingAdapter(chartPeriodItems);

        // The drag callback is built around the adapter, and attaching the helper to the
        // RecyclerView is what routes touch gestures to it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(chartDisplaySettingAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //绑定拖动事件
        chartDisplaySettingAdapter.enableDragItem(itemTouchHelper);

        // Registers this activity so that drag start and end reach onItemDragStart and
        // onItemDragEnd.
        chartDisplaySettingAdapter.setOnItemDragListener(this);

        recyclerView.setAdapter(chartDisplaySettingAdapter);
        // The divider size in pixels is cast to int, which truncates it; for example, 1.6 becomes
        // 1.
        recyclerView.addItemDecoration(new LinearDividerItemDecoration.LinearDividerBuilder()
                .setDividerColor(ResourceUtils.getColor(R.color.colorBg))
                .setDividerSize((int)DensityUtils.dp2px(this,0.8f))
                .setDrawLastDivider(false)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .build());
    }

    private void saveChartDisplaySetting() {
        // The cast requires getList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<ChartDisplaySettingAdapter.ChartPeriodItem> list = (ArrayList<ChartDisplaySettingAdapter.ChartPeriodItem>) chartDisplaySettingAdapter.getList();
        String objectToStr = ChartDisplaySettingAdapter.ChartPeriodItem.toJsonList(list);
        // Saves the order under chart_period_order_setting in the tools store. The same list then
        // goes to ChartPeriodManager, so the in-memory order matches the saved one.
        SpUtils.putString("tools",
                "chart_period_order_setting",
                objectToStr);
        ChartPeriodManager.setChartPeriodItems(list);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        startPosition = pos;
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // A drag dropped back where it started, for example from 2 to 2, does not count as a
        // change.
        if (startPosition != pos) {
            hasChanged = true;
            // Exceptions from the adapter's post-drag handling are logged and swallowed, so a
            // failed drag does not close the screen.
            try{
                chartDisplaySettingAdapter.onItemDragEnd();
            }catch (Exception e){
                ErrorLogger.logError(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no changed drag, back leaves at once without a prompt.
        if (hasChanged) {
            CustomHintDialog dialog;
            // The left button discards and closes, the right button saves and then closes, and the
            // center button does nothing.
            dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    finish();
                }

                @Override
                public void onCenter() {
                }

                @Override
                public void onRight() {
                    saveChartDisplaySetting();
                    finish();
                }
            });
            // Sets the title, the message and the left and right button labels; the last text is
            // passed as null.
            dialog.setTexts(ResourceUtils.getString(R.string.dialog_save_display_title), ResourceUtils.getString(R.string.dialog_save_display_message), ResourceUtils.getString(R.string.dialog_btn_not_save), ResourceUtils.getString(R.string.dialog_btn_save), null);
            dialog.show();
        } else {
            finish();
        }
    }
}
