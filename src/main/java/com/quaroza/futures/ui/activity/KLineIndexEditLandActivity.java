/*
 * Shows every stored chart index in landscape as a list under a main header and a sub header, and
 * lets the user hide or show each index by tapping its row. initViews sets the layout and then
 * builds the list, since the list needs the bound RecyclerView. Each tap flips the index's deleted
 * flag, saves it and redraws only that row. Entries of type NONE are removed from storage while
 * the list is built. Back closes the screen with a slide animation.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesLandBaseActivity;
import com.quaroza.futures.ui.adapter.KLineIndexEditLandAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.ResourceUtils;

public class KLineIndexEditLandActivity extends FuturesLandBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private KLineIndexEditLandAdapter kLineIndexEditLandAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_index_edit_land);
        initRecyclerView();
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        onBackPressed();
    }


    private void initRecyclerView() {
        kLineIndexEditLandAdapter = new KLineIndexEditLandAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(kLineIndexEditLandAdapter);
        // Taps are caught by an item touch listener on the RecyclerView. Any exception while
        // toggling is logged, and the tap then has no visible effect.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    KLineIndexEditLandAdapter.EditLandItem item = kLineIndexEditLandAdapter.getItem(position);
                    if (item.getChartIndex().isDeleted()) {
                        item.getChartIndex().setDeleted(false);
                    } else {
                        item.getChartIndex().setDeleted(true);
                    }
                    // Saving before the redraw keeps storage and the row in step. Screens that
                    // later read ChartIndex.getAllChartIndexs see the new flag.
                    item.getChartIndex().save();
                    kLineIndexEditLandAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        });
        List<ChartIndex> allChartIndexs = ChartIndex.getAllChartIndexs();
        List<KLineIndexEditLandAdapter.EditLandItem> itemList = new ArrayList<>();
        // Headers are built with type 0 and a title. Index rows are built with type 1 and a
        // ChartIndex.
        itemList.add(new KLineIndexEditLandAdapter.EditLandItem(0, ResourceUtils.getString(R.string.res_main_index)));
        // Counts the main rows so the sub header can go after them. With two main indexes the rows
        // sit at 1 and 2, and the sub header goes to index 3. This separates the groups only when
        // every main index comes before every sub index in the stored order.
        int mainCount = 0;
        for (ChartIndex chartIndex : allChartIndexs) {
            // NONE entries are removed from storage and get no row in this pass.
            if (chartIndex.getIndexType() == IndexType.NONE) {
                chartIndex.delete();
                continue;
            }
            itemList.add(new KLineIndexEditLandAdapter.EditLandItem(1, chartIndex));
            if (chartIndex.isMain()) {
                mainCount++;
            }
        }
        // sub index header goes right after the main index entries
        itemList.add(mainCount + 1, new KLineIndexEditLandAdapter.EditLandItem(0, ResourceUtils.getString(R.string.res_sub_index)));
        kLineIndexEditLandAdapter.setDirectly(itemList);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition applies to the finish just requested, so it must follow finish
        // to replace the default exit animation with the slide.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
