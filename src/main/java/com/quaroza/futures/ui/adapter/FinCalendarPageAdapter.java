/*
 * Binds the item list of a financial calendar, where each InfoCalendarDataResponse carries an item
 * type that picks one of four layouts: economic data, event, contract expiry and holiday. convert
 * dispatches on that type to a matching bind method, which sets text, images, visibility and
 * colors on the recycled holder. The economic, event and holiday binders share one remind rule: a
 * future time keeps the remind control enabled, and a past time disables and greys it. Taps on the
 * more, remind and holiday views are only registered as child clicks for the adapter's item-child
 * click callback.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.quaroza.futures.ui.widget.info.FinCalendarImpView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ResourceUtils;
import unnamed.DensityUtils;
import unnamed.ActivityNavigator;
import unnamed.TextViewUtils;

public class FinCalendarPageAdapter extends MyArrayAdapter<InfoCalendarDataResponse, BaseViewHolder> {

    /**
     * Used to build contract tag views and to start the contract detail screen.
     */
    private Context context;

    public FinCalendarPageAdapter(Context context) {
        super(new ArrayList<InfoCalendarDataResponse>());
        this.context = context;
        // Each item type maps to its own layout; the type comes from getItemType on the response.
        addItemType(InfoCalendarDataResponse.ITEM_TYPE_ECON, R.layout.item_fincalendar_econ);
        addItemType(InfoCalendarDataResponse.ITEM_TYPE_EVENT, R.layout.item_fincalendar_event);
        addItemType(InfoCalendarDataResponse.ITEM_TYPE_EXPIRY, R.layout.item_fincalendar_expiry);
        addItemType(InfoCalendarDataResponse.ITEM_TYPE_HOLIDAY, R.layout.item_fincalendar_holiday);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InfoCalendarDataResponse item) {

        // An item type outside the four constants matches no case and binds nothing.
        final int itemType = item.getItemType();
        switch (itemType) {
            case InfoCalendarDataResponse.ITEM_TYPE_ECON:
                bindEconData(helper, item);
                break;
            case InfoCalendarDataResponse.ITEM_TYPE_EVENT:
                bindEventData(helper, item);
                break;
            case InfoCalendarDataResponse.ITEM_TYPE_EXPIRY:
                bindExpireData(helper, item);
                break;
            case InfoCalendarDataResponse.ITEM_TYPE_HOLIDAY:
                bindHolidayData(helper, item);
                break;
        }
    }

    /**
     * Fills an economic-data row with its time, importance bar, title and country flag, the
     * forecast and previous values, the actual value or its placeholder, tags for affected
     * contracts and the remind control.
     */
    private void bindEconData(final BaseViewHolder helper, final InfoCalendarDataResponse item) {
        // Read once, so the remind check below compares against a single moment.
        long currentTimeMillis = System.currentTimeMillis();

        helper.setText(R.id.tvEconTime, item.getPubHourMinute());
        ((FinCalendarImpView) helper.getView(R.id.barImportance)).setImportant(item.getImportance());
        helper.setText(R.id.tvEconTitle, item.getTitle());
        SimpleDraweeView flagView = helper.getView(R.id.ivEconCountry);
        // An empty or null URL falls back to a local placeholder, so a recycled row never keeps
        // another row's flag.
        if (!TextUtils.isEmpty(item.getCountryImageUrl())) {
            flagView.setImageURI(Uri.parse(item.getCountryImageUrl()));
        } else {
            flagView.setImageResource(R.mipmap.ic_default_place);
        }

        // Joins the forecast label and value, four spaces, then the previous label and value into
        // one line.
        helper.setText(R.id.tvEconValue, ResourceUtils.getString(R.string.econ_prediction) + item.getPredictiveValueText() + "    " + ResourceUtils.getString(R.string.econ_pre) + item.getPreviousValueText());

        TextView tvEconActual = helper.getView(R.id.tvEconActual);
        TextView tvEconActualTip = helper.getView(R.id.tvEconActualTip);
        // A null actual value hides the value view and shows the tip view; exactly one of the two
        // is visible.
        if (item.getActualValue() != null) {
            tvEconActual.setText(item.getActualValueText());
            tvEconActual.setVisibility(View.VISIBLE);
            tvEconActualTip.setVisibility(View.GONE);
        } else {
            tvEconActual.setVisibility(View.GONE);
            tvEconActualTip.setVisibility(View.VISIBLE);
        }

        // setGone takes a visible flag here, so the impact label shows only when the item has
        // affected contracts.
        if (!CollectionUtils.isEmpty(item.getInfluenceContracts())) {
            helper.setGone(R.id.tvEconImpact, true);
            LinearLayout contractsContainer = helper.getView(R.id.rlEconImpactContainer);
            // Cleared first because the holder is reused; without this, tags from an earlier row
            // would stay and the new ones would be appended after them.
            contractsContainer.removeAllViews();
            for (final Contract contract : item.getInfluenceContracts()) {
                // Each tag is 20dp high with 5dp side margins, at least 50dp wide and padded 8dp
                // left and right; all sizes are converted to pixels for this context's density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DensityUtils.dpToPx(context, 20));
                params.setMargins((int) DensityUtils.dpToPx(context, 5), 0, (int) DensityUtils.dpToPx(context, 5), 0);
                TextView tvContractName = new TextView(context);
                tvContractName.setGravity(Gravity.CENTER);
                tvContractName.setBackgroundResource(R.drawable.econ_tag_bg);
                tvContractName.setText(contract.getSymbolName());
                tvContractName.setTextColor(ResourceUtils.getColor(R.color.mainBlue));
                tvContractName.setTextSize(11);
                tvContractName.setMinWidth((int) DensityUtils.dpToPx(context, 50));
                int paddingLR = (int) DensityUtils.dpToPx(context, 8);
                tvContractName.setPadding(paddingLR, 0, paddingLR, 0);
                tvContractName.setLayoutParams(params);
                tvContractName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens contract detail for the tapped contract and also passes the whole
                        // affected-contract list.
                        ActivityNavigator.openContractDetailPortWithContracts(context, contract.getContractId(), item.getInfluenceContracts());
                    }
                });
                contractsContainer.addView(tvContractName);
            }
        } else {
            // Hides the impact label and still empties the container, so tags from a recycled row
            // do not show on an item without contracts.
            helper.setGone(R.id.tvEconImpact, false);
            ((LinearLayout) helper.getView(R.id.rlEconImpactContainer)).removeAllViews();
        }

        // A future publication time keeps the remind control enabled in colorGray_bf with the
        // normal icon; once that time has passed, it is disabled in colorGray_cc with the disabled
        // icon. Status 1 shows the already-reminded text and 0 the remind-me text; any other
        // status leaves the view as it was.
        if (item.getPublicationTimeStamp() > currentTimeMillis) {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvEconRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvEconRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEconRemind), R.mipmap.reminded_normal, 0);
                helper.getView(R.id.tvEconRemind).setEnabled(true);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvEconRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvEconRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEconRemind), R.mipmap.remind_normal, 0);
                helper.getView(R.id.tvEconRemind).setEnabled(true);
            }
        } else {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvEconRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvEconRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEconRemind), R.mipmap.reminded_disable, 0);
                helper.getView(R.id.tvEconRemind).setEnabled(false);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvEconRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvEconRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEconRemind), R.mipmap.remind_disable, 0);
                helper.getView(R.id.tvEconRemind).setEnabled(false);
            }
        }

        // Registers these views so that taps reach the adapter's item-child click callback; this
        // binder handles no clicks itself.
        helper.addOnClickListener(R.id.ivEconMore);
        helper.addOnClickListener(R.id.tvEconRemind);

    }

    /**
     * Fills an event row like the economic one but without values or contract tags, and shows the
     * content field as its title.
     */
    private void bindEventData(final BaseViewHolder helper, final InfoCalendarDataResponse item) {
        long currentTimeMillis = System.currentTimeMillis();

        helper.setText(R.id.tvEventTime, item.getPubHourMinute());
        ((FinCalendarImpView) helper.getView(R.id.barEventImportance)).setImportant(item.getImportance());
        helper.setText(R.id.tvEventTitle, item.getContent());
        SimpleDraweeView flagView = helper.getView(R.id.ivEventCountry);
        if (!TextUtils.isEmpty(item.getCountryImageUrl())) {
            flagView.setImageURI(Uri.parse(item.getCountryImageUrl()));
        } else {
            flagView.setImageResource(R.mipmap.ic_default_place);
        }
        // Follows the same remind rule as the economic row, keyed on the publication time.
        if (item.getPublicationTimeStamp() > currentTimeMillis) {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvEventRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvEventRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEventRemind), R.mipmap.reminded_normal, 0);
                helper.getView(R.id.tvEventRemind).setEnabled(true);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvEventRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvEventRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEventRemind), R.mipmap.remind_normal, 0);
                helper.getView(R.id.tvEventRemind).setEnabled(true);
            }
        } else {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvEventRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvEventRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEventRemind), R.mipmap.reminded_disable, 0);
                helper.getView(R.id.tvEventRemind).setEnabled(false);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvEventRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvEventRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvEventRemind), R.mipmap.remind_disable, 0);
                helper.getView(R.id.tvEventRemind).setEnabled(false);
            }
        }

        helper.addOnClickListener(R.id.ivEventMore);
        helper.addOnClickListener(R.id.tvEventRemind);
    }

    /**
     * Fills a contract expiry row, where the title decides which date list to show.
     */
    private void bindExpireData(final BaseViewHolder helper, final InfoCalendarDataResponse item) {

        helper.setText(R.id.tvFirstOrLastDay, item.getTitle());

        List<String> list;
        // The title is compared with the localized first_tran_day string; a match shows the first
        // notice day list, and any other title shows the last trading day list.
        if (ResourceUtils.getString(R.string.first_tran_day).equals(item.getTitle())) {
            list = item.getFirstNoticeDayList();
        } else {
            list = item.getLastTradingDayList();
        }
        if (CollectionUtils.isEmpty(list)) {
            // An empty or null list shows the matching no-dates message in the lighter
            // colorGray_cc.
            helper.setText(R.id.tvExpireDays, ResourceUtils.getString(ResourceUtils.getString(R.string.first_tran_day).equals(item.getTitle()) ? R.string.no_first_tran_day : R.string.no_last_trading_day));
            helper.setTextColor(R.id.tvExpireDays, ResourceUtils.getColor(R.color.colorGray_cc));
        } else {
            StringBuilder sb = new StringBuilder();
            // Joins the entries one per line with no trailing newline; for example, entries A, B
            // and C become "A\nB\nC".
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i != list.size() - 1) {
                    sb.append("\n");
                }
            }
            helper.setText(R.id.tvExpireDays, sb.toString());
            helper.setTextColor(R.id.tvExpireDays, ResourceUtils.getColor(R.color.colorGray_80));
        }
    }

    /**
     * Fills a holiday row with its tag, description, expand state, remind control and flag.
     */
    private void bindHolidayData(final BaseViewHolder helper, final InfoCalendarDataResponse item) {
        long currentTimeMillis = System.currentTimeMillis();

        helper.setText(R.id.tvHolidayTag, item.getHoliday());
        helper.setText(R.id.tvHolidayDes, item.getContent());
        // The description container is visible only while the item is expanded; the arrow icon
        // points up when expanded and down when collapsed.
        helper.setGone(R.id.llHolidayDesContainer, item.isExpand());
        helper.setImageResource(R.id.ivHolidayExpand, item.isExpand() ? R.mipmap.up : R.mipmap.down);

        // Unlike the other rows, enablement here follows the remind time rather than the
        // publication time; the colors, icons and status handling are the same.
        if (item.getRemindTimeStamp() > currentTimeMillis) {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvHolidayRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvHolidayRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvHolidayRemind), R.mipmap.reminded_normal, 0);
                helper.getView(R.id.tvHolidayRemind).setEnabled(true);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvHolidayRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvHolidayRemind, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_bf));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvHolidayRemind), R.mipmap.remind_normal, 0);
                helper.getView(R.id.tvHolidayRemind).setEnabled(true);
            }
        } else {
            if (item.getRemindStatus() == 1) { // remind
                helper.setText(R.id.tvHolidayRemind, R.string.already_remind);
                helper.setTextColor(R.id.tvHolidayRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvHolidayRemind), R.mipmap.reminded_disable, 0);
                helper.getView(R.id.tvHolidayRemind).setEnabled(false);
            } else if (item.getRemindStatus() == 0) {
                helper.setText(R.id.tvHolidayRemind, R.string.remind_me);
                helper.setTextColor(R.id.tvHolidayRemind, ResourceUtils.getColor(R.color.colorGray_cc));
                TextViewUtils.setDrawableAt((TextView) helper.getView(R.id.tvHolidayRemind), R.mipmap.remind_disable, 0);
                helper.getView(R.id.tvHolidayRemind).setEnabled(false);
            }
        }

        SimpleDraweeView flagView = helper.getView(R.id.ivCountry);
        if (!TextUtils.isEmpty(item.getCountryImageUrl())) {
            flagView.setImageURI(Uri.parse(item.getCountryImageUrl()));
        } else {
            flagView.setImageResource(R.mipmap.ic_default_place);
        }

        // Three tap targets, the mask, the container and the remind control, all left to the
        // item-child click callback.
        helper.addOnClickListener(R.id.llHolidayMask);
        helper.addOnClickListener(R.id.rlHolidayContainer);
        helper.addOnClickListener(R.id.tvHolidayRemind);
    }

    /**
     * True when the backing list is null or has no items.
     */
    public boolean isEmpty() {
        return (mData == null ? 0 : mData.size()) <= 0;
    }
}
