package com.quaroza.futures.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;
import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;
import com.quaroza.futures.ui.fragment.info.InfoDataFragment;
import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;
import com.quaroza.futures.ui.widget.tabbar.InfoTabBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BasePresenter2;
import unnamed.FragmentListPagerAdapter;

/**
 * 资讯 tab：要闻、7x24、财经日历、数据四页，页序与 InfoTabBar 的标题一致
 */
public class MainInfoFragment extends BaseFragment<BasePresenter2> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(this, inflater, R.layout.fragment_main_info, container);
        InfoTabBar infoTabBar = (InfoTabBar) root.findViewById(R.id.info_tab_bar);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(Fragment.instantiate(getContext(), ImportantNewsFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), SevenTwentyFourFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), FinCalendarFramgment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), InfoDataFragment.class.getName()));
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        infoTabBar.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        infoTabBar.setCurrentTab(0);
        return root;
    }
}
