/*
 * Portrait counterpart of the landscape index editor. It lists every stored chart index under main
 * and sub headers and toggles an index's deleted flag when its row is tapped. initViews sets the
 * layout, configures the toolbar and then builds the list, in that order, because both later steps
 * use views bound from the layout. Each tap saves the flag at once and refreshes only that row,
 * and NONE entries are removed from storage while the list is built. The toolbar's left icon
 * finishes the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.KLineIndexEditPortAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.ResourceUtils;

public class KLineIndexEditPortActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar_index_edit)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.recyclerView_edit_port)
    RecyclerView recyclerView;

    private KLineIndexEditPortAdapter kLineIndexEditPortAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_index_edit_port);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(ResourceUtils.getString(R.string.res_index_edit));
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.toolbar_back_icon);
        // Only the left-icon callback is overridden. The super call runs the base behaviour before
        // the screen finishes.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        kLineIndexEditPortAdapter = new KLineIndexEditPortAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(kLineIndexEditPortAdapter);
        // Any exception while toggling is logged and swallowed, so the row stays unchanged on
        // screen.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    KLineIndexEditPortAdapter.EditPortItem item = kLineIndexEditPortAdapter.getItem(position);
                    if (item.getChartIndex().isDeleted()) {
                        item.getChartIndex().setDeleted(false);
                    } else {
                        item.getChartIndex().setDeleted(true);
                    }
                    // Persisting before the redraw keeps stored and shown state equal.
                    // KLineIndexLandActivity, which skips deleted indexes, reflects the change the
                    // next time it rebuilds its list.
                    item.getChartIndex().save();
                    kLineIndexEditPortAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        });
        List<ChartIndex> allChartIndexs = ChartIndex.getAllChartIndexs();
        List<KLineIndexEditPortAdapter.EditPortItem> itemList = new ArrayList<>();
        // Headers use type 0 with a title, and index rows use type 1 with a ChartIndex.
        itemList.add(new KLineIndexEditPortAdapter.EditPortItem(0, ResourceUtils.getString(R.string.res_main_index)));
        // Counts the main rows so the sub header can follow them. With three main indexes at
        // positions 1 to 3, the sub header is inserted at 4. This splits the groups correctly only
        // when all main indexes come first in the stored order.
        int mainCount = 0;
        for (ChartIndex chartIndex : allChartIndexs) {
            // NONE entries are deleted from storage and not added as rows.
            if (chartIndex.getIndexType() == IndexType.NONE) {
                chartIndex.delete();
                continue;
            }
            itemList.add(new KLineIndexEditPortAdapter.EditPortItem(1, chartIndex));
            if (chartIndex.isMain()) {
                mainCount++;
            }
        }
        // sub index header goes right after the main index entries
        itemList.add(mainCount + 1, new KLineIndexEditPortAdapter.EditPortItem(0, ResourceUtils.getString(R.string.res_sub_index)));
        kLineIndexEditPortAdapter.setDirectly(itemList);
    }

}
