/*
 * Shows the details of one economic data release for the category given in the launching intent.
 * Once the screen is created, the presenter loads data for that category and reports back through
 * getInfoDataImpeconcSuccess. That callback reveals the content container and fills it in order: a
 * countdown or actual-data header, the characteristic rows, the chips for the affected contracts,
 * the chart, and the market-reference list. The toolbar share icon asks for storage permission,
 * then joins a capture of the share header with a capture of the scroll view (its top 48dp cut
 * off) into one image. The countdown timer runs only while that panel is visible, and is paused
 * and resumed with the activity.
 */
package com.quaroza.futures.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.info.InfoImpDataCharacterContent;
import com.quaroza.data.network.rest.response.info.InfoImpEcon;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;
import com.quaroza.data.network.rest.response.info.InfoSymbolMarketRefContent;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.ImpEconcMarketRefAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.info.ImpEconcChartCombo;
import com.quaroza.futures.ui.widget.info.ImpEconcCountDownHeader;
import com.quaroza.futures.ui.widget.info.ImpEconcDataHeader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BitmapUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.EconomicDataPresenter;
import unnamed.ImpEconChartContract;
import unnamed.ImpEconcActivityComponent;
import unnamed.ImpEconcModule;
import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.ActivityNavigator;
import unnamed.PermissionHelper;

public class ImpEconcActivity extends FuturesBaseActivity<EconomicDataPresenter>
        implements ImpEconChartContract.ImpEconChartView {

    /**
     * Category id sent to the presenter; read from the "category" intent extra, and 1 when the
     * extra is absent.
     */
    private int category;

    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.scrollView)
    ScrollView scrollView;       // 整体

    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;       // 整体

    @BindView(R.id.llayoutShare)
    LinearLayout llayoutShare;           // 分享长图的container

    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;               // 分享长图的分类标题

    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;             // 分类名称

    @BindView(R.id.countdown_header)
    ImpEconcCountDownHeader countDownHeader;    // 倒计时面板

    @BindView(R.id.dataHeader)
    ImpEconcDataHeader dataHeader;              // 实际数据面板

    @BindView(R.id.llayout_character)
    LinearLayout llayoutCharacter;

    @BindView(R.id.impEconcChartCombo)
    ImpEconcChartCombo impEconcChartCombo;

    // 市场参考
    @BindView(R.id.llayout_market_ref)
    LinearLayout llayoutMarketRef;

    @BindView(R.id.recycler_view_market_ref)
    RecyclerView recyclerViewMarketRef;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the activity's component from the app component and a module built around this
        // activity, then injects this activity from it.
        ImpEconcActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ImpEconcModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Runs before loadDataOnCreate reads category, so the presenter always gets either the
        // intent's value or the default.
        category = getIntent().getIntExtra("category", 1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_imp_econ);
        // initToolbar uses futuresToolbar, so it must run after the layout is set and its views
        // are bound.
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.kline_chart_important_economic_data);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight1().setImageResource(R.mipmap.icon_share);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();

                PermissionHelper.requestPermissions(ImpEconcActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 截图
                        if (llayoutContainer.getVisibility() == View.VISIBLE) {
                            Bitmap bitmap = BitmapUtils.viewToBitmap(scrollView);

                            if (bitmap != null) {
                                // 去除header
                                int tbHeight = (int)DensityUtils.dpToPx(getApplicationContext(), 48f);
                                Bitmap bitmapNoTb = Bitmap.createBitmap(bitmap, 0, tbHeight, bitmap.getWidth(), bitmap.getHeight() - tbHeight);

                                // The share header holds tvShareTitle, which the success callback
                                // sets to the category name; this image is passed to the composer
                                // along with the cropped content.
                                Bitmap headerBitmap = BitmapUtils.viewToBitmap(llayoutShare);
                                ShareHelper.composeBlurredShareImage(ImpEconcActivity.this, headerBitmap, bitmapNoTb);
                                // Recorded only after an image was composed, not when the capture
                                // returned null.
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_information_data_details_share");
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        // do nothing
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // The result comes back on this view, through getInfoDataImpeconcSuccess or
        // getInfoDataImpeconcFail.
        presenter.loadEconomicData(category);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is decided in the success callback, so the timer is resumed only when the
        // countdown panel is the one showing.
        if (countDownHeader.getVisibility() == View.VISIBLE) countDownHeader.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timer while the screen is in the background; onResume starts it again under
        // the same visibility check.
        if (countDownHeader.getVisibility() == View.VISIBLE) countDownHeader.stop();
    }

    @Override
    public void getInfoDataImpeconcSuccess(final InfoImpEcon info, List<InfoImpEconChartEntry> chartEntries) {
        // When either argument is null, nothing is filled and the container keeps its layout
        // visibility, which also leaves the share action inert.
        if (info == null || chartEntries == null) return;

        llayoutContainer.setVisibility(View.VISIBLE);

        tvCategoryName.setText(info.getCategoryName());
        tvShareTitle.setText(info.getCategoryName());

        // 刷新倒计时header
        long coundownPeriod = info.getPublicationTime() - System.currentTimeMillis();

        // The data panel is shown when new data is flagged, when publication has passed, or when
        // it is more than 48 hours (172,800,000 ms) away. Example: publication in 3 hours gives
        // 10,800,000 ms, so the countdown is shown; publication in 50 hours gives the data panel.
        if (info.showNewData() || coundownPeriod < 0 || coundownPeriod > 48*60*60*1000) {       // 显示实际数据面板
            countDownHeader.setVisibility(View.GONE);
            dataHeader.setVisibility(View.VISIBLE);
            dataHeader.bindData(info, info.getSide());
        } else {        // 显示倒计时面板
            countDownHeader.setVisibility(View.VISIBLE);
            dataHeader.setVisibility(View.GONE);
            countDownHeader.setPublicationTime(info.getPublicationTime());
            // The publication time is set before start, so the timer counts toward this release.
            countDownHeader.start();
        }

        // Character
        if (!CollectionUtils.isEmpty(info.getCharacterContent())) {
            for (InfoImpDataCharacterContent characterContent : info.getCharacterContent()) {
                // Inflated with no parent, so the row's root layout_* attributes from XML are not
                // applied when it is added.
                View containerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_info_imp_econ_character, null);
                TextView tvLineNameText = (TextView) containerView.findViewById(R.id.tv_line_name_text);
                tvLineNameText.setText(characterContent.getLineNameText());
                TextView tvLineDetail = (TextView) containerView.findViewById(R.id.tv_line_detail);
                tvLineDetail.setText(characterContent.getLineDetail());
                llayoutCharacter.addView(containerView);
            }
        }

        // 影响的合约
        if (!CollectionUtils.isEmpty(info.getInfluenceContract())) {
            View containerView = LayoutInflater.from(this).inflate(R.layout.item_info_imp_econ_impact_symbols, null);
            LinearLayout llayoutSymbols = (LinearLayout) containerView.findViewById(R.id.llayoutSymbols);
            for (final Contract contract : info.getInfluenceContract()) {
                // Each chip is 22dp tall, with a 5dp left margin and a 10dp right margin; it is as
                // wide as its text but at least 56dp.
                LinearLayout.LayoutParams contractLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)DensityUtils.dpToPx(getApplicationContext(), 22f));
                contractLp.setMargins((int)DensityUtils.dpToPx(getApplicationContext(), 5f), 0, (int)DensityUtils.dpToPx(getApplicationContext(), 10f), 0);

                TextView tvSymbol = new TextView(getApplicationContext());
                tvSymbol.setGravity(Gravity.CENTER);
                tvSymbol.setBackgroundResource(R.drawable.selector_btn_stroke_symbol_text);
                tvSymbol.setText(contract.getSymbolName());
                tvSymbol.setTextColor(ResourceUtils.getColor(R.color.colorBlack_31));
                tvSymbol.setTextSize(12f);
                tvSymbol.setMinWidth((int)DensityUtils.dpToPx(getApplicationContext(), 56f));
                tvSymbol.setPadding((int)DensityUtils.dpToPx(getApplicationContext(), 5f), 0, (int)DensityUtils.dpToPx(getApplicationContext(), 5f), 0);
                tvSymbol.setLayoutParams(contractLp);
                // contract is final, so each chip's listener keeps its own contract from this loop
                // pass.
                tvSymbol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen for this contract and passes the whole
                        // affected-contract list along with it.
                        ActivityNavigator.openContractDetailPortWithContracts(ImpEconcActivity.this, contract.getContractId(), info.getInfluenceContract());
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_information_data_details_affected_symbol", "重要数据影响标的", contract.getContractCode());
                    }
                });

                llayoutSymbols.addView(tvSymbol);
            }
            llayoutCharacter.addView(containerView);
        }

        // 绘制图表
        impEconcChartCombo.setChartContents(info.getChartContent());
        impEconcChartCombo.showForm();
        impEconcChartCombo.setChartEntries(chartEntries);
        impEconcChartCombo.showChart();

        // 市场参考
        if (!CollectionUtils.isEmpty(info.getSymbolMarketRefContent())) {
            for (InfoSymbolMarketRefContent marketRef : info.getSymbolMarketRefContent()) {
                LinearLayout.LayoutParams mrTvlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mrTvlp.setMargins((int)DensityUtils.dpToPx(getApplicationContext(), 10f), (int)DensityUtils.dpToPx(getApplicationContext(), 10f), (int)DensityUtils.dpToPx(getApplicationContext(), 10f), (int)DensityUtils.dpToPx(getApplicationContext(), 10f));

                TextView tvMarketRef = new TextView(getApplicationContext());
                tvMarketRef.setText(marketRef.getSymbolNameCN());
                tvMarketRef.setTextColor(ResourceUtils.getColor(R.color.colorBlack_50));
                tvMarketRef.setTextSize(12f);
                tvMarketRef.setLayoutParams(mrTvlp);
                llayoutMarketRef.addView(tvMarketRef);
            }
        }

        // The horizontal list is set up on every successful load, even when there are no
        // market-reference entries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewMarketRef.setLayoutManager(linearLayoutManager);
        ImpEconcMarketRefAdapter impEconcMarketRefAdapter = new ImpEconcMarketRefAdapter(getApplicationContext());
        recyclerViewMarketRef.setAdapter(impEconcMarketRefAdapter);
        // Passes the number of market-reference entries to the adapter, 0 when the list is null,
        // before handing over the chart content.
        impEconcMarketRefAdapter.setSymbolMarketRefContentSize(info.getSymbolMarketRefContent() == null ? 0 : info.getSymbolMarketRefContent().size());
        impEconcMarketRefAdapter.setDirectly(info.getChartContent());
    }

    /**
     * A failed load changes nothing, so the container stays in its layout state and sharing stays
     * inert.
     */
    @Override
    public void getInfoDataImpeconcFail(String msg) {
        // do nothing
    }

    @Override
    public void showLoading() {
        // do nothing
    }

    @Override
    public void hideLoading() {
        // do nothing
    }

    @Override
    public void showMessage(String message) {
        // do nothing
    }
}
