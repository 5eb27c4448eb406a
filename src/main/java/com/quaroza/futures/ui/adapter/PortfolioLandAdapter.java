/*
 * Binds a landscape, horizontally scrollable list of quoted contracts, and drives its sorting and
 * refresh. Each bound row adds its scroll view to scrollViews and jumps to the shared scrollX, so
 * all rows stay aligned. Quote refresh goes through updateData, which flushes only when hasNewData
 * is set and the list is not scrolling. onBufferFullUpdated and onBufferPartUpdated then either
 * load the sorted list or redraw the changed rows, and both clear the flag. The sort is held in
 * comparator, which onClickSort replaces on each header tap before fetching the sorted contracts
 * again from PortfolioCenter.
 */
package com.quaroza.futures.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.quaroza.futures.ui.widget.DisableHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ContractComparator;
import unnamed.PortfolioCenter;
import unnamed.ErrorLogger;
import unnamed.Logger;
import unnamed.PortfolioUpdater;
import unnamed.TextViewUtils;
import unnamed.TrendColors;

public class PortfolioLandAdapter extends MyArrayAdapter<ContractEntity, BaseViewHolder> {

    /**
     * Set when fresh quotes are waiting, and cleared by both buffer callbacks.
     */
    private boolean              hasNewData;
    /**
     * While true, updateData skips flushing.
     */
    private boolean              scrolling;
    /**
     * Horizontal offset applied to every row on bind, so a newly bound row matches the current
     * scroll.
     */
    private int                  scrollX;
    /**
     * The header that last got a sort icon; it is reset to the neutral line icon when another
     * header is tapped.
     */
    private TextView             lastTextView;
    /**
     * Current sort column and order; onClickSort replaces it with a new instance rather than
     * changing it.
     */
    private ContractComparator   comparator;
    private LinearLayoutManager  linearLayoutManager;
    /**
     * Holds every row's scroll view. A recycled holder returns the same view instance, so the set
     * keeps each view once.
     */
    public  Set<DisableHorizontalScrollView> scrollViews = new HashSet<>();


    public PortfolioLandAdapter(LinearLayoutManager linearLayoutManager, ContractComparator comparator) {
        super(new ArrayList<ContractEntity>());
        this.linearLayoutManager = linearLayoutManager;
        this.comparator          = comparator;
        // Only type 0 is registered, so every row uses the same layout.
        addItemType(0, R.layout.item_land_portfolio);
    }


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

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }


    @Override
    protected void convert(BaseViewHolder holder, ContractEntity item) {
        DisableHorizontalScrollView horizontalScrollView = holder.getView(R.id.portfolio_item_horizontalScrollView);
        scrollViews.add(horizontalScrollView);
        // Applies the shared offset, so a recycled or new row starts at the same horizontal
        // position as the rows already shown.
        horizontalScrollView.scrollTo(scrollX, 0);

        holder.setText(R.id.portfolio_item_chinese, item.getContract().getName());
        holder.setText(R.id.portfolio_item_code, item.getContract().getShowContractCode());

        // Statuses 1, 3 and 4 each swap the region icon for a status icon in the trend slot; any
        // other value hides the trend slot and shows the region icon. For this holder, a true
        // second argument to setGone shows the view and false hides it.
        int status = item.getContractStatus(item.getContract());
        if (status == 1) {
            holder.setGone(R.id.land_portfolio_item_trendIV, true);
            holder.setImageResource(R.id.land_portfolio_item_trendIV, R.drawable.ic_suspension_white_bg);
            holder.setGone(R.id.land_portfolio_item_regionIV, false);
        }else if (status == 3) {
            holder.setGone(R.id.land_portfolio_item_trendIV, true);
            holder.setImageResource(R.id.land_portfolio_item_trendIV, R.drawable.ic_cut_white_bg);
            holder.setGone(R.id.land_portfolio_item_regionIV, false);
        }else if (status == 4) {
            holder.setGone(R.id.land_portfolio_item_trendIV, true);
            holder.setImageResource(R.id.land_portfolio_item_trendIV, R.drawable.ic_period_white_bg);
            holder.setGone(R.id.land_portfolio_item_regionIV, false);
        }else {
            holder.setGone(R.id.land_portfolio_item_trendIV, false);
            holder.setGone(R.id.land_portfolio_item_regionIV, true);
            holder.setImageResource(R.id.land_portfolio_item_regionIV, item.getRegionIcon());
        }

        // The prompt icon shows only for contracts with a non-empty referMainContractId.
        if (TextUtils.isEmpty(item.getContract().getReferMainContractId())) {
            holder.setGone(R.id.land_portfolio_item_promptIV, false);
        }else {
            holder.setGone(R.id.land_portfolio_item_promptIV, true);
        }


        holder.setText(R.id.land_portfolio_item_latest, item.getLastPriceText());
        holder.setText(R.id.portfolio_item_change, item.getPriceChangeRatioText());
        holder.setText(R.id.portfolio_item_price_change, item.getPriceChangeText());
        // Both change fields take one colour, chosen from the quote's side.
        holder.setTextColor(R.id.portfolio_item_change, TrendColors.getChangeTextColor(item.getSide()));
        holder.setTextColor(R.id.portfolio_item_price_change, TrendColors.getChangeTextColor(item.getSide()));

        holder.setText(R.id.land_portfolio_item_volume, item.getVolumeText());
        holder.setText(R.id.land_portfolio_item_position, item.getPositionText());
        holder.setText(R.id.land_portfolio_item_positionDailyChange, item.getDayIncrementText());

        holder.setText(R.id.land_portfolio_item_high, item.getHighText());
        holder.setText(R.id.land_portfolio_item_low, item.getLowText());
        holder.setText(R.id.land_portfolio_item_open, item.getOpenText());
        holder.setText(R.id.land_portfolio_item_preClose, item.getPreCloseText());
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    public void updateData() {
        // While scrolling, nothing is flushed and hasNewData stays set, so a call made after
        // scrolling ends still flushes.
        if (isHasNewData() && !isScrolling()) {
            PortfolioUpdater.flushQuotes();
        }
    }

    public void onBufferFullUpdated() {
        Logger.d("onBufferFullUpdated: "+"已经完全更新了"+comparator.getSortType()+","+comparator.getSortOrder());
        // The sorted list is loaded only when the adapter holds no rows yet. Otherwise the
        // existing rows stay as they are, and only the flag and the refreshing state are reset.
        if (isEmpty()) {
            PortfolioCenter.markDirty();
            List<ContractEntity> contracts = PortfolioCenter.getSortedContracts(comparator);
            setDirectly(contracts);
        }
        setHasNewData(false);

        PortfolioCenter.stopRefreshing();
    }

    public void onBufferPartUpdated() {
        // An empty list has nothing to redraw, and hasNewData is left unchanged.
        if (getItemCount() == 0) return;

        // Each changed position is redrawn on its own. An exception stops the loop and is logged,
        // and the flag is still cleared below.
        try {
            for (Integer index : PortfolioCenter.getChangedIndexes()) {
                Logger.d("onBufferPartUpdated: "+"已经部分更新了 ");
                notifyItemChanged(index);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        setHasNewData(false);
    }

    public void onClickSort(TextView lastTextView, int sortIndex) {

        // Starts at 0, so tapping a column other than the current one gives order 1.
        int sortOrder = 0;
        int currentSort = comparator.getSortType();

        if (currentSort == sortIndex) sortOrder = comparator.getSortOrder();

        // Cycles the order. On the same column, order 2 gives (2 + 1) % 3 = 0 and order 0 gives 1.
        // A new column gives (0 + 1) % 3 = 1.
        sortOrder = (sortOrder + 1) % 3;

        comparator = new ContractComparator(sortIndex, sortOrder);

        // Icon per order: 0 is the neutral line, 1 the arrow, 2 the reversed arrow.
        switch (sortOrder) {
            case 0: {
                TextViewUtils.setDrawableAt(lastTextView, R.drawable.ic_line_36, 2);
                break;
            }
            case 1: {
                TextViewUtils.setDrawableAt(lastTextView, R.drawable.ic_arrow_36_selected, 2);
                break;
            }
            case 2: {
                TextViewUtils.setDrawableAt(lastTextView, R.drawable.ic_arrow_36_reversed_selected, 2);
                break;
            }
            default:
                break;
        }
        // Only a different previous header loses its icon; tapping the same header keeps the icon
        // just set.
        if (this.lastTextView != lastTextView) {
            TextViewUtils.setDrawableAt(this.lastTextView, R.drawable.ic_line_36, 2);
        }

        this.lastTextView = lastTextView;

        PortfolioCenter.markDirty();
        List<ContractEntity> contracts = PortfolioCenter.getSortedContracts(comparator);
        // If no list comes back, the comparator has still been replaced but the shown rows stay as
        // they were.
        if (contracts != null) {
            // objects and mData point at the same list, so the displayed data and the backing
            // array stay in step.
            this.objects = contracts;
            this.mData = this.objects;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the icon for the given order and records tv as the last header. It neither touches
     * comparator nor re-sorts, so it only restores the header's look.
     */
    public void updateTextViewState(TextView tv, int sortOrder) {
        switch (sortOrder) {
            case 0: {
                TextViewUtils.setDrawableAt(tv, R.drawable.ic_line_36, 2);
                break;
            }
            case 1: {
                TextViewUtils.setDrawableAt(tv, R.drawable.ic_arrow_36_selected, 2);
                break;
            }
            case 2: {
                TextViewUtils.setDrawableAt(tv, R.drawable.ic_arrow_36_reversed_selected, 2);
                break;
            }
            default:
                break;
        }

        this.lastTextView = tv;
    }

    public int getSortIndex() {
        // Falls back to column 0, and getSortState to order 0, when there is no comparator.
        if (comparator != null) return comparator.getSortType();
        else return 0;
    }

    public int getSortState() {
        if (comparator != null) return comparator.getSortOrder();
        else return 0;
    }
}
