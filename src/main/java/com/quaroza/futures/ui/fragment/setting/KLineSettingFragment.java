/*
 * K-line settings page: a list of chart indices below a header row that holds the chart-height
 * entry and a switch for a second sub-chart. The list and the height text are rebuilt on every
 * resume, so changes made on the height or index screens show when the user comes back. The
 * second-chart switch saves its state to "chart_show_second_chart" in the "tools" preferences and
 * reports an analytics event on each change.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.KLineSettingAdapter;
import com.quaroza.futures.ui.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

/**
 * K线设置页.
 *
 */
public class KLineSettingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private KLineSettingAdapter adapter;
    /**
     * Both views live in the header rather than the bound layout. hidePnl finds them by hand, so
     * they are set only after it runs.
     */
    private TextView heightText;
    private SwitchView secondChartSwitch;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = createContentView(this, inflater, R.layout.page_settings_kline, container);
        hidePnl();
        return v;
    }

    private void hidePnl() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KLineSettingAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Inflated with the recycler as parent but not attached, so it gets the recycler's layout
        // params while the adapter adds it as a header.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_kline_setting_height, recyclerView, false);
        FrameLayout navLayout = (FrameLayout) headView.findViewById(R.id.chartHeightNav);
        navLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openKLineHeightSetting(getContext());
            }
        });
        heightText = (TextView) headView.findViewById(R.id.chartHeightText);
        secondChartSwitch = (SwitchView) headView.findViewById(R.id.switchView);

        boolean showSecondChart = SpUtils.getBoolean("tools", "chart_show_second_chart", false);
        // The saved state is loaded before the listener is attached, so restoring it neither
        // writes it back nor sends an event.
        if (showSecondChart) {
            secondChartSwitch.setChecked(true);
        } else {
            secondChartSwitch.setChecked(false);
        }

        secondChartSwitch.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "chart_show_second_chart", true);
                } else {
                    SpUtils.putBoolean("tools", "chart_show_second_chart", false);
                }
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_kline_second_picture", "第二副图开关", String.valueOf(isOn));
            }
        });

        adapter.addHeaderView(headView);
    }

    /**
     * Calls updateHeightText, which needs heightText from hidePnl. This relies on onCreateView
     * having run before the first resume.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        showEmptyView2();
        updateHeightText();
    }


    /**
     * Builds the adapter's rows: type 0 rows are section titles and type 1 rows wrap a chart
     * index. Deleted indices are left out, and those of type NONE also have delete() called on
     * them here.
     */
    private void showEmptyView2() {
        List<ChartIndex> indexList = ChartIndex.getAllChartIndexs();

        int mainCount = 0;
        List<KLineSettingAdapter.SettingItem> items = new ArrayList<>();
        KLineSettingAdapter.SettingItem mainDefItem = new KLineSettingAdapter.SettingItem(0, ResourceUtils.getString(R.string.setting_def_index_main));
        items.add(mainDefItem);

        for (ChartIndex index : indexList) {
            if (index.isDeleted()) {
                if (index.getIndexType() == IndexType.NONE) {
                    index.delete();
                }
                continue;
            }

            KLineSettingAdapter.SettingItem item = new KLineSettingAdapter.SettingItem(1, index);
            items.add(item);

            if (index.isMain()) {
                mainCount++;
            }
        }
        // the custom-index header goes right after the main indices
        KLineSettingAdapter.SettingItem customDefItem = new KLineSettingAdapter.SettingItem(0, ResourceUtils.getString(R.string.setting_def_index_custom));
        // Example: indices [A main, B main, C not main] give [main title, A, B, C] with mainCount
        // 2. The custom title then goes in at position 3, giving [main title, A, B, custom title,
        // C]. The title lands in the right place only when getAllChartIndexs lists the main
        // indices first.
        items.add(mainCount + 1, customDefItem);

        adapter.setDirectly(items);
    }

    private void updateHeightText() {
        // Defaults to 100 when nothing is stored, which is shown as "100%".
        int chartIndexHeight = SpUtils.getInt("tools", "chart_height_setting", 100);
        heightText.setText(chartIndexHeight + "%");
    }
}
