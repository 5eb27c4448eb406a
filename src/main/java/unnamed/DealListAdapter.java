/*
 * Backs a list of ContractAgencyDeal rows, drawing group rows (type 0) and ordinary deal rows from
 * separate layouts, each with a header and a hideable detail area. A row's expanded state lives on
 * the deal object itself, so getView reads isExpand to choose the header background and whether
 * the detail shows. Tapping a header either collapses that deal, or calls setExpandedPosition to
 * collapse all deals and expand the tapped one. notifyDataSetChanged then redraws the list, so
 * after a tap that expands, only the tapped row is open.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaroza.data.data.market.ContractAgencyDeal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DealListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the row last expanded by a tap; setDeals resets it to 0 whenever the list is
     * replaced.
     */
    private int selectedPosition = 0;
    /**
     * Created empty in the constructor and refilled in place by setDeals, so the adapter keeps
     * this one list instance for its whole life.
     */
    private List<ContractAgencyDeal> deals;

    @Override
    public Object getItem(int position) {
        return getDeal(position);
    }

    public DealListAdapter(Context context) {
        this.context = context;
        deals = new ArrayList<>();
    }

    /**
     * Clears the list and copies the given collection into it, so later additions or removals in
     * the caller's collection do not reach the adapter. The deal objects are shared, and the
     * expanded flags they carry are kept as they are.
     */
    public void setDeals(Collection<ContractAgencyDeal> deals) {
        if (this.deals != null) {
            selectedPosition = 0;
            this.deals.clear();
            this.deals.addAll(deals);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deals.size();
    }

    public ContractAgencyDeal getDeal(int position) {
        // position must lie in 0..getCount()-1, or List.get throws IndexOutOfBoundsException.
        return deals.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ContractAgencyDeal deal = getDeal(position);
        View itemView;

        // Type 0 selects the group layout; any other type value uses the ordinary deal layout.
        if (deal.getType() == 0) {  // Group type
            GroupViewHolder groupViewHolder = new GroupViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.group_item_order, parent, false);
            groupViewHolder.header = itemView.findViewById(R.id.group_header);
            groupViewHolder.detail = itemView.findViewById(R.id.group_deal);
            itemView.setTag(groupViewHolder);

            // Collapsed rows get the selector background and a GONE detail that takes no space;
            // expanded rows get a flat gray background and a visible detail.
            if (!deal.isExpand()) {
                groupViewHolder.header.setBackgroundResource(R.drawable.selector_list);
                groupViewHolder.detail.setVisibility(View.GONE);
            } else {
                groupViewHolder.header.setBackgroundResource(R.color.bg_gray2);
                groupViewHolder.detail.setVisibility(View.VISIBLE);
            }

            // position and deal are captured as finals, so the listener acts on the row this view
            // was built for. notifyDataSetChanged makes getView run again, so backgrounds and
            // visibility follow the new flags.
            groupViewHolder.header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deal.isExpand()) {
                        deal.setExpand(false);
                    } else {
                        setExpandedPosition(position);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {  // Non-group type
            DealViewHolder dealViewHolder = new DealViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            dealViewHolder.headerContainer = itemView.findViewById(R.id.container_header);
            dealViewHolder.detailContainer = itemView.findViewById(R.id.container_detail);
            itemView.setTag(dealViewHolder);

            if (!deal.isExpand()) {
                dealViewHolder.headerContainer.setBackgroundResource(R.drawable.selector_list);
                dealViewHolder.detailContainer.setVisibility(View.GONE);
            } else {
                dealViewHolder.headerContainer.setBackgroundResource(R.color.bg_gray2);
                dealViewHolder.detailContainer.setVisibility(View.VISIBLE);
            }

            // Same toggle as for group rows, applied to the deal header container.
            dealViewHolder.headerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deal.isExpand()) {
                        deal.setExpand(false);
                    } else {
                        setExpandedPosition(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        return itemView;
    }

    /**
     * Collapses every expanded row before expanding the new one and recording it in
     * selectedPosition.
     */
    private void setExpandedPosition(int position) {
        // Clearing every flag first is what leaves a single row open. For example, if rows 1 and 3
        // are expanded and row 5 is tapped, only row 5 ends up expanded.
        for (ContractAgencyDeal d : deals) {
            d.setExpand(false);
        }
        selectedPosition = position;
        deals.get(position).setExpand(true);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever setDeals changes the list.
        return position;
    }

    /**
     * The header is a LinearLayout and the detail a FrameLayout, matching the views looked up in
     * item_order.
     */
    class DealViewHolder {
        LinearLayout headerContainer;
        FrameLayout detailContainer;
    }

    class GroupViewHolder {
        LinearLayout header;
        LinearLayout detail;
    }
}
