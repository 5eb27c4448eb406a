/*
 * Shows a settings screen with one tab per exchange. It loads the exchange list through
 * PnlDiffModel, then builds one ViewPager page and one matching clipped title for each exchange.
 * initVariables sets the layout, prepares the toolbar and starts the load under a loading dialog.
 * Only a successful load builds the pager; on error the screen keeps just its toolbar and shows a
 * toast. Pages and titles both read PnlDiffModel.getExchanges(), so their order and count agree as
 * long as that list is not changed after initUI runs.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.fragment.pnl.PnlDiffSettingFragment;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;
import unnamed.FragmentListPagerAdapter;
import unnamed.ToastUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.PnlDiffModel;

public class PnlDiffSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar_pnl_diff_setting_activity)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the navigator that magicIndicator renders; it is assigned only in initUI, after a
     * successful load.
     */
    private CommonNavigator commonNavigator;

    @Override
    protected void initVariables() {
        super.initVariables();
        // initToolbar comes after this because it works on the toolbar view from this layout.
        setContentView(R.layout.activity_pnl_diff_setting);
        initToolbar();
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        // The success value is cast to String but not otherwise used; the page data is read from
        // PnlDiffModel.getExchanges() in initUI afterwards.
        PnlDiffModel.init(true).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object o) {
                onLoaded((String) o);
            }

            public void onLoaded(String s) {
                // The dialog is hidden here on success and in onError on failure, so either
                // outcome closes it.
                hideLoadingDialog();
                initUI();
            }

            @Override
            protected void onError(String msgType, String message) {
                // The superclass handler runs first, then the dialog is closed and the error
                // message is shown as a short toast; initUI is not called in this case.
                super.onError(msgType, message);
                hideLoadingDialog();
                ToastUtils.showShortToast(message);
            }
        });
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.title_pnl_diff_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // The left-1 image is the back arrow set above, so tapping it closes this screen.
                finish();
            }
        });
    }

    private void initUI() {
        List<Fragment> list = new ArrayList<>();
        List<Exchange> exchanges = PnlDiffModel.getExchanges();
        // Pages follow list order; e.g. with three exchanges, pages 0, 1 and 2 hold the first,
        // second and third exchange, and title index i maps to the same exchange.
        for (Exchange exchange : exchanges) {
            PnlDiffSettingFragment fragment = (PnlDiffSettingFragment) Fragment.instantiate(this, PnlDiffSettingFragment.class.getName());
            // Each fragment receives its exchange id through the setter before it is handed to the
            // adapter.
            fragment.setCode(exchange.getExchangeId());
            list.add(fragment);
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The adapter is also registered as a page-change listener, so it receives the pager's
        // page selection events.
        viewPager.addOnPageChangeListener(adapter);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer
        // exchanges no page is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        magicIndicator.setBackgroundColor(ResourceUtils.getColor(R.color.colorContentBg));
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same list the pages came from, so the title count equals the page
                // count.
                return PnlDiffModel.getExchanges().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView colorTransitionPagerTitleView = new ClipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(PnlDiffModel.getExchanges().get(index).getName());
                colorTransitionPagerTitleView.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                colorTransitionPagerTitleView.setClipColor(ResourceUtils.getColor(R.color.text_accent));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ResourceUtils.getColor(R.color.text_accent));
                indicator.setLineHeight(DensityUtils.dp2px(PnlDiffSettingActivity.this.getApplicationContext(), 2.0F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so a swipe
        // moves the underline and the clip colour of the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
