/*
 * Lists trade orders as rows that expand one at a time to reveal three action buttons. Each
 * ExpandableData wraps a TradeOrderResponse and carries its own expand flag. Tapping a row
 * collapses the others, expands that row and stores its key in selectedKey; a second tap collapses
 * it. A finished order (orderDiff 0 with its whole quantity filled) is greyed out and cannot be
 * tapped. bindViewHolder formats each order using contractEntity's contract, and taps on the
 * action areas go to OnOrderActionListener with the row position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.ExpandableData;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TradeOrderAdapter extends BaseAdapter {

    /**
     * Receives taps on a row's three action areas, with the position the row had when it was
     * bound.
     */
    public interface OnOrderActionListener {
        void onFirstActionClick(int pos);
        void onSecondActionClick(int pos);
        void onThirdActionClick(int pos);
    }

    private Context context;

    /**
     * Replaced as a whole by updateItems. Expansion state lives in each element, not in the
     * adapter.
     */
    private List<ExpandableData> items;
    /**
     * Index of the row expandItem last expanded. expandItem collapses every row before expanding
     * another, so this index may be stale after updateItems.
     */
    private int selectedPosition = 0;
    /**
     * Key of the expanded row, or null when no row is expanded. expandItem sets it. It is cleared
     * when the expanded row is tapped again, or when updateItems gets an empty key.
     */
    private String selectedKey;

    private OnOrderActionListener listener;
    /**
     * Only its contract is read, to format prices, stop methods and conditions.
     */
    private ContractEntity contractEntity;
    /**
     * Text placed before the condition description on condition orders.
     */
    private String conditionPrefix;

    @Override
    public Object getItem(int position) {
        return getExpandableItem(position);
    }

    public void setConditionPrefix(String conditionPrefix) {
        this.conditionPrefix = conditionPrefix;
    }

    public void setContractEntity(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public TradeOrderAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void updateItems(Collection<ExpandableData> data, String selectedKey) {
        // The collection is cast rather than copied, so it must be a List, and the adapter keeps
        // the caller's own list.
        this.items = (List<ExpandableData>) data;
        // A null or empty key resets the selection. A non-empty argument leaves selectedKey and
        // selectedPosition as they were, and the argument itself is never stored.
        if (TextUtils.isEmpty(selectedKey)) {
            this.selectedPosition = 0;
            this.selectedKey = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public ExpandableData getExpandableItem(int position) {
        // A position past the end gives null, which getView returns without binding.
        if (items == null || items.size() <= position) return null;

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they change whenever the list does.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExpandableData expandableData = getExpandableItem(position);

        final OrderViewHolder viewHolder;
        // Child views are inflated and looked up only for a new row; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            viewHolder = new OrderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_list_order, parent, false);

            viewHolder.highlightLayout = (LinearLayout) convertView.findViewById(R.id.highlightLayout);
            viewHolder.expandLayout = (LinearLayout) convertView.findViewById(R.id.expandLayout);

            viewHolder.conditionLayout = (LinearLayout) convertView.findViewById(R.id.adapter_list_order_condition_layout);
            viewHolder.conditionDivider = convertView.findViewById(R.id.adapter_list_order_condition_divider);
            viewHolder.conditionText = (TextView) convertView.findViewById(R.id.adapter_list_order_condition_text);

            viewHolder.orderTypeText = (TextView) convertView.findViewById(R.id.adapter_list_order_order_type_text);
            viewHolder.sideText = (TextView) convertView.findViewById(R.id.adapter_list_order_side_text);
            viewHolder.quantityText = (TextView) convertView.findViewById(R.id.adapter_list_order_quantity_text);
            viewHolder.cumulativeQuantityText = (TextView) convertView.findViewById(R.id.adapter_list_order_cumulative_text);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.adapter_list_order_price);
            viewHolder.stopMethodText = (TextView) convertView.findViewById(R.id.adapter_list_order_stop_method);

            viewHolder.firstActionContainer = (FrameLayout) convertView.findViewById(R.id.firstActionContainer);
            viewHolder.secondActionContainer = (FrameLayout) convertView.findViewById(R.id.secondActionContainer);
            viewHolder.thirdActionContainer = (FrameLayout) convertView.findViewById(R.id.thirdActionContainer);

            viewHolder.attachContainer = (FrameLayout) convertView.findViewById(R.id.orderAttachContainer);
            viewHolder.attachIcon = convertView.findViewById(R.id.adapter_list_order_attach_icon);
            viewHolder.attachDivider = convertView.findViewById(R.id.adapter_list_order_attach_divider);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }

        if (expandableData == null) return convertView;

        // getData must hold a TradeOrderResponse, or the cast throws.
        final TradeOrderResponse tradeOrder = (TradeOrderResponse) expandableData.getData();

        // Quantity 10 with 10 filled and orderDiff 0 counts as over. Quantity 10 with 4 filled, or
        // any nonzero orderDiff, does not.
        boolean isOver = (tradeOrder.getOrderDiff() == 0 && tradeOrder.getQuantity() == tradeOrder.getCumulativeQuantity());

        bindViewHolder(viewHolder, tradeOrder, isOver);

        // Both states set the background and the panel, because a recycled view may still carry
        // the other state.
        if (!expandableData.isExpand()) {
            viewHolder.highlightLayout.setBackgroundResource(R.drawable.selector_bg_account_list_item);
            viewHolder.expandLayout.setVisibility(View.GONE);
        } else {
            viewHolder.highlightLayout.setBackgroundResource(R.color.listItemSelectedColor);
            viewHolder.expandLayout.setVisibility(View.VISIBLE);
        }

        if (!isOver) {
            // The listener captures this row's position and data. The whole list is redrawn
            // afterwards, so a previously expanded row also collapses on screen.
            viewHolder.highlightLayout.setOnClickListener(v -> {
                if (expandableData.isExpand()) {     //再次点击时收起
                    expandableData.setExpand(false);
                    selectedKey = null;
                } else {
                    expandItem(position);
                }

                notifyDataSetChanged();
            });
        } else {
            // Clearing the listener stops a recycled view from keeping the tap handler of an
            // unfinished order.
            viewHolder.highlightLayout.setOnClickListener(null);
        }

        // These listeners are set on every bind so the position passed on matches the row the view
        // now shows. While no listener is set, taps do nothing.
        viewHolder.firstActionContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstActionClick(position);
            }
        });

        viewHolder.secondActionContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondActionClick(position);
            }
        });

        viewHolder.thirdActionContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onThirdActionClick(position);
            }
        });

        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return (items.size() <= 0);
    }

    /**
     * Collapses any expanded row, then expands position and records its key. position must be a
     * valid index into items.
     */
    private void expandItem(int position) {
        //收起当前项，展开被点击项
        for (ExpandableData item : items) item.setExpand(false);
        selectedPosition = position;
        items.get(selectedPosition).setExpand(true);
        // Exposed through getSelectedKey; updateItems keeps it when it is passed a non-empty key.
        selectedKey = items.get(selectedPosition).getKey();
    }

    private void bindViewHolder(final OrderViewHolder holder, TradeOrderResponse tradeOrder, boolean isOver) {
        // A null contractEntity passes a null contract to the formatting calls below.
        Contract contract = (contractEntity != null) ? contractEntity.getContract() : null;

        int orderDiff = tradeOrder.getOrderDiff();

        // orderDiff 1 and 3 show a fixed revoke label in place of the order's type text.
        if (orderDiff == 1 || orderDiff == 3) {
            holder.orderTypeText.setText(ResourceUtils.getString(R.string.trade_revoke_order));
        } else {
            holder.orderTypeText.setText(tradeOrder.getOrderTypeText());
        }

        holder.sideText.setText(tradeOrder.getSideText());
        holder.quantityText.setText(tradeOrder.getQuantity() + "");
        holder.cumulativeQuantityText.setText(tradeOrder.getCumulativeQuantity() + "");
        holder.priceText.setText(tradeOrder.getPrice(contract));
        holder.stopMethodText.setText(tradeOrder.getStopMethod(contract));

        // Every view's color is set in both branches, because recycled rows keep the colors of
        // their previous row.
        if (isOver) {
            holder.orderTypeText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
            holder.sideText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
            holder.quantityText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
            holder.cumulativeQuantityText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
            holder.priceText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
            holder.stopMethodText.setTextColor(ResourceUtils.getColor(R.color.colorGray_6));
        } else {
            holder.orderTypeText.setTextColor(ResourceUtils.getColor(R.color.normalTextColor));
            // Side 1 gets the buy color; any other side gets the sell color.
            holder.sideText.setTextColor(ResourceUtils.getColor((tradeOrder.getSide() == 1) ? R.color.textBuy : R.color.textSell));
            holder.quantityText.setTextColor(ResourceUtils.getColor(R.color.normalTextColor));
            holder.cumulativeQuantityText.setTextColor(ResourceUtils.getColor(R.color.textSub));
            holder.priceText.setTextColor(ResourceUtils.getColor(R.color.normalTextColor));
            holder.stopMethodText.setTextColor(ResourceUtils.getColor(R.color.textSub));
        }

        if (tradeOrder.isConditionOrder()) {
            holder.conditionLayout.setVisibility(View.VISIBLE);
            holder.conditionDivider.setVisibility(View.VISIBLE);
            // The text joins conditionPrefix, a fixed price label and the condition description
            // built from the contract.
            holder.conditionText.setText(conditionPrefix + "成交价 " + tradeOrder.getConditionDesc(contract));
        } else {
            holder.conditionLayout.setVisibility(View.GONE);
            holder.conditionDivider.setVisibility(View.GONE);
        }

        // Any nonzero orderDiff shows the attach column and sets the order type's left margin to 2
        // dp; orderDiff 0 hides the column and uses 10 dp.
        if (orderDiff != 0) {
            holder.attachContainer.setVisibility(View.VISIBLE);

            setLeftMargin(holder.orderTypeText, (int) DensityUtils.dpToPx(context, 2));

            // Status 0 hides the icon and status 1 draws it 25 dp tall at the top. When orderDiff
            // is 1 or 3, status 2 moves the 25 dp icon to the bottom and status 3 makes it 50 dp
            // tall at the top. For any other orderDiff, statuses 2 and 3 both use 25 dp at the
            // top.
            switch (tradeOrder.getShownAttachStatus()) {
                case 0:     // 不显示
                    holder.attachIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.attachIcon.setVisibility(View.VISIBLE);
                    setLayoutHeightAndGravity(holder.attachIcon, (int) DensityUtils.dpToPx(context, 25), Gravity.TOP);
                    break;
                case 2:
                    holder.attachIcon.setVisibility(View.VISIBLE);
                    if (orderDiff == 1 || orderDiff == 3) {
                        setLayoutHeightAndGravity(holder.attachIcon, (int) DensityUtils.dpToPx(context, 25), Gravity.BOTTOM);
                    } else {
                        setLayoutHeightAndGravity(holder.attachIcon, (int) DensityUtils.dpToPx(context, 25), Gravity.TOP);

                    }
                    break;
                case 3:
                    holder.attachIcon.setVisibility(View.VISIBLE);
                    if (orderDiff == 1 || orderDiff == 3) {
                        setLayoutHeightAndGravity(holder.attachIcon, (int) DensityUtils.dpToPx(context, 50), Gravity.TOP);
                    } else {
                        setLayoutHeightAndGravity(holder.attachIcon, (int) DensityUtils.dpToPx(context, 25), Gravity.TOP);
                    }
                    break;
            }

            // orderDiff 3 with status 2 shows a bottom-aligned icon and the divider; orderDiff 2
            // with status 2 shows a top-aligned icon and no divider.
            if ((orderDiff == 1 || orderDiff == 3) && (tradeOrder.getShownAttachStatus() == 2 || tradeOrder.getShownAttachStatus() == 3)) {
                holder.attachDivider.setVisibility(View.VISIBLE);
            } else {
                holder.attachDivider.setVisibility(View.GONE);
            }

        } else {
            holder.attachContainer.setVisibility(View.GONE);
            holder.attachDivider.setVisibility(View.GONE);

            setLeftMargin(holder.orderTypeText, (int) DensityUtils.dpToPx(context, 10));
        }
    }

    private void setLayoutHeightAndGravity(View view, int height, int gravity) {
        // The view's parent must be a FrameLayout, because its layout params are cast to
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        layoutParams.height = height;
        layoutParams.gravity = gravity;

        // Reassigning the params makes the view request a new layout, so the new height and
        // gravity take effect.
        view.setLayoutParams(layoutParams);
    }

    private void setLeftMargin(View view, int leftMargin) {
        // Requires the view's parent to be a LinearLayout, because of the cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Holds the row's child views so recycled rows skip findViewById; getView stores it in the row
     * view's tag.
     */
    class OrderViewHolder {
        LinearLayout highlightLayout;
        LinearLayout expandLayout;
        LinearLayout conditionLayout;
        View conditionDivider;
        TextView conditionText;
        TextView orderTypeText;
        TextView sideText;
        TextView quantityText;
        TextView cumulativeQuantityText;
        TextView priceText;
        TextView stopMethodText;

        FrameLayout firstActionContainer;
        FrameLayout secondActionContainer;
        FrameLayout thirdActionContainer;

        FrameLayout attachContainer;
        View attachIcon;
        View attachDivider;
    }
}
