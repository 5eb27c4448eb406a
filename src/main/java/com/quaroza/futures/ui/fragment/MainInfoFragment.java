/*
 * Info tab hosting four child pages in a ViewPager linked to a tab bar, plus a progress bar that
 * mirrors the refresh state of whichever page is shown. onCreateView builds the pages and sets
 * viewPager and pbRefresh, which the refresh receiver later reads. Pages report refreshes as
 * TOOLBAR_INFO_REFRESH events whose message is their page index as text.
 */
package com.quaroza.futures.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;
import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;
import com.quaroza.futures.ui.fragment.info.InfoDataFragment;
import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;
import com.quaroza.futures.ui.widget.tabbar.InfoTabBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.Presenter;
import unnamed.FragmentListPagerAdapter;
import unnamed.IntentUtils;

/**
 * 资讯 tab：要闻、数据、财经日历、7x24 四页，页序与各子页刷新消息里带的序号一致
 */
public class MainInfoFragment extends BaseFragment<Presenter> {

    private ViewPager viewPager;
    private ProgressBar pbRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(this, inflater, R.layout.fragment_main_info, container);
        InfoTabBar infoTabBar = (InfoTabBar) root.findViewById(R.id.info_tab_bar);
        viewPager = (ViewPager) root.findViewById(R.id.view_pager);
        pbRefresh = (ProgressBar) root.findViewById(R.id.pb_refresh);

        // Insertion order fixes each page's index, and that index is what refresh messages must
        // carry: 0 ImportantNewsFragment, 1 InfoDataFragment, 2 FinCalendarFramgment, 3
        // SevenTwentyFourFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(Fragment.instantiate(getContext(), ImportantNewsFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), InfoDataFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), FinCalendarFramgment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), SevenTwentyFourFragment.class.getName()));
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // A limit of size minus one (3 here) keeps every page alive after first load, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        infoTabBar.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        infoTabBar.setCurrentTab(0);
        return root;
    }

    /**
     * 子页刷新时在标签栏旁显示进度：消息带子页序号（msg），只跟随当前显示的子页
     */
    @Override
    protected void onPreResume() {
        super.onPreResume();
        registerEnumReceiver(Event.TOOLBAR_INFO_REFRESH, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Compares as strings: with page 2 shown, a message "2" updates the bar while "0"
                // from a background page is ignored.
                if (String.valueOf(viewPager.getCurrentItem()).equals(IntentUtils.getMsg(intent))) {
                    // A success flag shows the bar; anything else hides it.
                    pbRefresh.setVisibility(IntentUtils.isSuccess(intent) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
