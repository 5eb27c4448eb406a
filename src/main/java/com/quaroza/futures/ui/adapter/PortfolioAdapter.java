/*
 * Lists contracts with name, code, a trading-status tag or region flag, last price and change, and
 * runs a ShimmerLayout flash per row from PortfolioCenter's flash directions. The first rows come
 * from a cached list of contract ids. After that, updateData asks PortfolioUpdater to flush quotes
 * for the visible range, and the buffer callbacks either replace the whole list with
 * PortfolioCenter's contracts sorted by the current comparator or rebind only the changed indexes.
 * hasNewData and scrolling gate updateData, and the change-ratio sort cycles through three orders
 * and forces a full rebuild.
 */
package com.quaroza.futures.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.google.gson.reflect.TypeToken;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.quaroza.futures.ui.widget.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ContractComparator;
import unnamed.PortfolioCenter;
import unnamed.ContractModel;
import unnamed.ErrorLogger;
import unnamed.GsonUtils;
import unnamed.Logger;
import unnamed.PortfolioUpdater;
import unnamed.SpUtils;
import unnamed.TextViewUtils;
import unnamed.TrendColors;

public class PortfolioAdapter extends MyArrayAdapter<ContractEntity, BaseViewHolder> {
    private LinearLayoutManager linearLayoutManager;
    private ContractComparator comparator;
    /**
     * Set while new quote data is pending; updateData does nothing while it is false, and the
     * buffer callbacks reset it.
     */
    private boolean hasNewData;
    /**
     * While true, updateData does nothing.
     */
    private boolean scrolling;

    public boolean isHasNewData() {
        return hasNewData;
    }

    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public PortfolioAdapter(LinearLayoutManager linearLayoutManager, final ContractComparator comparator) {
        // getCacheData is static because an argument to super cannot use the instance before the
        // constructor has run.
        super(getCacheData());
        this.linearLayoutManager = linearLayoutManager;
        this.comparator = comparator;
        addItemType(0, R.layout.adapter_item_portfolio);
    }

    private static List<ContractEntity> getCacheData(){
        List<ContractEntity> contracts = new ArrayList<>();
        // 获取缓存数据
        String cache = SpUtils.getString("account", "favorites_all_cache", null);
        Logger.debug("PortfolioAdapter getCacheData: " + cache);
        // A missing or empty cache yields an empty list. The cache is a JSON array of contract id
        // strings, which ContractModel resolves to Contract objects.
        if(!TextUtils.isEmpty(cache)) {
            List<String> cachedContractIds = GsonUtils.fromJson(cache, new TypeToken<List<String>>(){}.getType());
            List<Contract> cachedContracts = ContractModel.getContractsByIds(cachedContractIds);
            for(Contract contract : cachedContracts) {
                contracts.add(new ContractEntity(contract));
            }
        }
        return contracts;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContractEntity item) {
        helper.setText(R.id.text_adapter_portfolio_instrumentName, item.getContract().getName())
                .setText(R.id.text_adapter_portfolio_code, item.getContract().getShowContractCode());

        // Statuses 1, 3 and 4 each show their own tag image and hide the region flag; any other
        // status hides the tag and shows the region icon instead.
        int contractTradingStatus = item.getContractStatus(item.getContract());

        if (contractTradingStatus == 1) {
            helper.setGone(R.id.text_adapter_portfolio_tag, true);
            helper.setImageResource(R.id.text_adapter_portfolio_tag, R.mipmap.portfolio_futures_be_on_market);
            helper.setGone(R.id.image_adapter_portfolio_flag, false);
        } else if (contractTradingStatus == 3) {
            helper.setGone(R.id.text_adapter_portfolio_tag, true);
            helper.setImageResource(R.id.text_adapter_portfolio_tag, R.mipmap.portfolio_futures_come_to_end);
            helper.setGone(R.id.image_adapter_portfolio_flag, false);
        } else if (contractTradingStatus == 4) {
            helper.setGone(R.id.text_adapter_portfolio_tag, true);
            helper.setImageResource(R.id.text_adapter_portfolio_tag, R.mipmap.portfolio_futures_be_delisting);
            helper.setGone(R.id.image_adapter_portfolio_flag, false);
        } else {
            helper.setGone(R.id.text_adapter_portfolio_tag, false);
            helper.setGone(R.id.image_adapter_portfolio_flag, true);
            helper.setImageResource(R.id.image_adapter_portfolio_flag, item.getRegionIcon());
        }

        helper.setText(R.id.text_adapter_portfolio_currentPrice, item.getLastPriceText())
                .setText(R.id.text_adapter_portfolio_change, item.getPriceChangeText())
                .setText(R.id.text_adapter_portfolio_changeRatio, item.getPriceChangeRatioText())
                .setTextColor(R.id.text_adapter_portfolio_change, TrendColors.getChangeTextColor(item.getSide()));

        // The main-contract icon is shown only when referMainContractId is nonempty.
        if (TextUtils.isEmpty(item.getContract().getReferMainContractId()))
            helper.setGone(R.id.image_adapter_portfolio_main, false);
        else
            helper.setGone(R.id.image_adapter_portfolio_main, true);


        // 有变化才闪烁
        ShimmerLayout shimmerLayout = helper.getView(R.id.layout_adapter_portfolio_shimmer);
        // The flash direction is looked up by layout position. When startShimmer reports that it
        // ran, the entry is reset to 0, so a later rebind without a new change does not flash
        // again.
        boolean result = shimmerLayout.startShimmer(PortfolioCenter.getFlashDirections().get(helper.getLayoutPosition()));
        if (result) {
            PortfolioCenter.getFlashDirections().put(helper.getLayoutPosition(), 0);
        }

    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    public void updateData() {
        // Flushes only from the first to the last at least partly visible position, and only when
        // data is pending and the list is not scrolling. hasNewData is left set here for the
        // buffer callbacks to clear, and failures are logged rather than thrown.
        if (isHasNewData() && !isScrolling()) {
            try {
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

                PortfolioUpdater.flushBriefQuotes(firstPosition, lastPosition);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    public void onBufferFullUpdated() {
        Logger.debug("onBufferFullUpdated: 已经完全更新了");
        // Replaces all rows with a fresh sorted snapshot, then clears the pending flag and stops
        // PortfolioCenter's refreshing state.
        setDirectly(PortfolioCenter.getSortedContracts(comparator));
        setHasNewData(false);
        PortfolioCenter.stopRefreshing();
    }

    public void onBufferPartUpdated() {
        // With no rows there is nothing to refresh, and the pending flag stays set.
        if (getItemCount() == 0)
            return;

        try {
            List<Integer> indexes = PortfolioCenter.getChangedIndexes();

            for (int index : indexes) {
                Logger.debug("onBufferPartUpdated: 已经部分更新了 ");
                // Each changed index rebinds through convert, which is where the flash runs.
                notifyItemChanged(index);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        // The flag is cleared even when the loop threw, since the catch only logs.
        setHasNewData(false);
    }

    public void onClickSortChangeRatio(TextView textView) {
        // Advances the order from 0 to 1 to 2 and back to 0, e.g. 2 becomes (2+1)%3 = 0, always
        // with sort type 1; the icon reflects the new order.
        int sortOrder = (comparator.getSortOrder() + 1) % 3;
        comparator = new ContractComparator(1, sortOrder);

        switch (sortOrder) {
            case 0:
                TextViewUtils.setDrawableAt(textView, R.mipmap.triangle_up_gray, 2);
                break;
            case 1:
                TextViewUtils.setDrawableAt(textView, R.mipmap.triangle_up_red, 2);
                break;
            case 2:
                TextViewUtils.setDrawableAt(textView, R.mipmap.triangle_down_green, 2);
                break;
        }

        // The center is marked dirty, and the list is rebuilt at once with the new comparator.
        PortfolioCenter.markDirty();
        onBufferFullUpdated();
    }

    public void resetSort(TextView textView) {
        // Only replaces the comparator and icon; rows are re-sorted at the next
        // onBufferFullUpdated.
        comparator = new ContractComparator(0, 0);
        TextViewUtils.setDrawableAt(textView, R.mipmap.triangle_up_gray, 2);
    }

    public int getSortIndex() {
        // A null comparator reports 0 here and in getSortState.
        if (comparator != null)
            return comparator.getSortType();
        return 0;
    }

    public int getSortState() {
        if (comparator != null)
            return comparator.getSortOrder();
        return 0;
    }
}
