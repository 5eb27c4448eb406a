/*
 * Base LinearLayout for order-entry panels, holding the state the forms share: contract, lots,
 * side, time in force, mode and the source the panel was opened from. Helpers driven by the custom
 * keyboard insert or delete characters at the EditText cursor, step prices and lots, and parse
 * entered values, showing a toast and returning -1 on bad input. placeOrder may show a detail
 * dialog, depending on a stored preference, before handing the request to an OrderPlaceListener
 * and calling onOrderPlaced. saveOrderType and trackOrderEvent store the last order type and send
 * MobclickAgent events chosen by from and orderMode.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import android.support.annotation.Nullable;

public class PlaceOrderPanel extends LinearLayout {
    public Context context;
    public ContractEntity contractEntity;
    public LinearLayout container;
    public ScrollView scrollView;
    public CustomKeyboard keyboard;
    /**
     * 0 selects the new-order preference keys and events in placeOrder, saveOrderType and
     * trackOrderEvent; any other value takes the pending-modify branches.
     */
    public int orderMode;
    /**
     * Kept as text mirroring the input field; getLotsValue parses it and trackOrderEvent sends it
     * as is.
     */
    public String lots = "1";
    /**
     * isValidStopPrice treats every value other than "BUY" as the sell side.
     */
    public String side = "BUY";
    /**
     * placeOrder clears this after submitting, or when the detail dialog is cancelled.
     */
    public boolean orderInProgress = false;
    /**
     * Read here only by trackOrderEvent, which reports it with click events.
     */
    protected String timeInForce = "DAY";
    /**
     * Copied from the account response by updatePosition.
     */
    protected int position = 0;
    /**
     * isStopLossFrom checks for 1 and isCloseOutFrom for 2; 0 is the default, and it picks the
     * preference key and the analytics event.
     */
    protected int from = 0;
    protected TradeOrderResponse orderResponse;
    /**
     * Field ids passed to parsePrice and showPriceError to pick the toast; TAKE_PROFIT_FIELD
     * matches no case in either switch, so it yields -1 with no toast.
     */
    protected static final int PRICE_FIELD = 0;
    protected static final int STOP_FIELD = 1;
    protected static final int TRIGGER_FIELD = 2;
    protected static final int QUANTITY_FIELD = 3;
    protected static final int LIMIT_FIELD = 4;
    protected static final int TAKE_PROFIT_FIELD = 5;
    public LotsSideChangeListener lotsSideChangeListener;

    public interface OrderPlaceListener {
        void submit(TradeSingleOrderPlaceRequest request);
    }

    public interface OrderTypeChangeListener {
        void changeOrderType(String orderType);
    }

    public void setScrollView(ScrollView scrollView) {

        this.scrollView = scrollView;
    }

    public interface LotsSideChangeListener {
        void lotsSideChanged();
    }

    public void setOnLotsSideChangeListener(LotsSideChangeListener listener) {
        this.lotsSideChangeListener = listener;
    }

    public void onContractChanged() {

    }

    public void setOrderPlaceListener(OrderPlaceListener orderPlaceListener) {

    }

    public PlaceOrderPanel(Context context) {
        super(context);
    }

    public PlaceOrderPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceOrderPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getLots() {
        return lots;
    }

    public String getSide() {
        return side;
    }

    protected boolean isStopLossFrom() {
        return from == 1;
    }

    protected boolean isCloseOutFrom() {
        return from == 2;
    }

    public void updatePosition(TradePortfolioAccountResponse accountResponse) {
        position = accountResponse.getPosition();
    }

    /**
     * Steps the price text by one increment and returns the new text; empty text returns the
     * increment itself as a starting price. Interest contracts may use whole'fraction text, which
     * FractionTable turns into a number before stepping, and Contract.getInterestDisplayPriceText
     * formats the result back. Any exception is logged and the input is returned unchanged.
     */
    protected String adjustPrice(ContractEntity contractEntity, String priceTv, boolean up) {
        try {
            if (TextUtils.isEmpty(priceTv)) {
                return contractEntity.getPriceIncrementText();
            }

            double priceValue;
            if (contractEntity.getContract().isInterestContract()) {
                if (priceTv.contains("'")) {
                    String[] parts = priceTv.split("'");
                    // For text such as "12'" split drops the trailing empty part, so parts.length
                    // is 1 and the fraction counts as 0.
                    priceValue = Integer.parseInt(parts[0]) + (parts.length > 1 ? FractionTable.fractionValue(parts[1]) : 0);
                } else {
                    priceValue = Double.parseDouble(priceTv);
                }

                double priceIncrement = contractEntity.getPriceIncrement();
                double adjustedPrice = up ? priceValue + priceIncrement : priceValue - priceIncrement;

                if (adjustedPrice > 0) {
                    return Contract.getInterestDisplayPriceText(contractEntity.getPriceAccordToIncrement(adjustedPrice, up));
                } else {
                    // 如果调整后不大于0，保持原价格
                    return priceTv;
                }
            } else {
                // Text like "12." is completed to "12.0" before parsing.
                if (priceTv.endsWith(".")) {
                    priceTv += "0";
                }

                priceValue = Double.parseDouble(priceTv);
                double priceIncrement = contractEntity.getPriceIncrement();
                double adjustedPrice = up ? priceValue + priceIncrement : priceValue - priceIncrement;

                if (adjustedPrice > 0) {
                    return NumberUtils.formatNumber(contractEntity.getPriceAccordToIncrement(adjustedPrice, up), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                } else {
                    // 如果调整后不大于0，保持原价格
                    return priceTv;
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return priceTv;
        }
    }

    /**
     * Empty text gives "0" without stepping. Otherwise the value moves by one and is kept only
     * inside 0..99999999. For example, "0" stepped down gives -1, so "0" is returned; non-numeric
     * text is logged and returned as is.
     */
    protected String adjustLots(String lotsTv, boolean up) {
        try {
            if (TextUtils.isEmpty(lotsTv)) {
                return "0";
            }

            int lotsValue = Integer.parseInt(lotsTv);

            lotsValue = up ? ++lotsValue : --lotsValue;
            return (lotsValue <= 99999999 && lotsValue >= 0) ? (lotsValue + "") : lotsTv;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return lotsTv;
        }
    }

    /**
     * Inserts the key directly into the EditText's Editable at the cursor and returns the
     * resulting text, or null when the input is refused. Text of 10 or more characters is always
     * refused. When the cursor is after the separator (' for interest contracts, . otherwise),
     * input is also refused once the fraction part has 3 characters (interest contracts) or
     * getPriceOffset characters (others). For example, with priceOffset 2, "1.25" and the cursor
     * at the end, decimalPlaces is 2 and the key is dropped.
     */
    public String insertPriceChar(String num, String oldContent, EditText textView, ContractEntity contractEntity) {
        if (oldContent.length() >= 10) {
            return null; // 输入框达到长度限制
        }

        String separator = contractEntity.getContract().isInterestContract() ? "'" : ".";
        int dotIndex = oldContent.lastIndexOf(separator);
        int cursorPos = textView.getSelectionStart();

        if (dotIndex != -1 && cursorPos > dotIndex) {
            int decimalPlaces = oldContent.length() - dotIndex - 1;
            if (contractEntity.getContract().isInterestContract()) {
                // 对于利率合约，检查小数位数是否超过限制
                if (3 <= decimalPlaces) {
                    return null; // 超过最大小数位数，不允许继续输入
                }
            } else {
                if (contractEntity.getPriceOffset() <= decimalPlaces) {
                    return null; // 超过最大小数位数，不允许继续输入
                }
            }
        }

        Editable editable = textView.getText();

        String newContent = oldContent;
        // A separator key is inserted only if the text has none yet; a repeat leaves newContent
        // equal to oldContent, which is returned instead of null.
        switch (num) {
            case ".":
                if (!oldContent.contains(".")) {
                    editable.insert(cursorPos, num);
                    newContent = editable.toString();
                }
                break;
            case "'":
                if (!oldContent.contains("'")) {
                    editable.insert(cursorPos, num);
                    newContent = editable.toString();
                }
                break;
            default:
                if (editable != null) {
                    editable.insert(cursorPos, num);
                    newContent = editable.toString();
                }
                break;
        }

        return newContent;
    }

    /**
     * Same cursor insertion for the lots field, with an 8 character limit; a 0 at cursor 0 is
     * refused, so typing 0 into an empty field returns null.
     */
    public String insertDigit(String num, String oldContent, EditText textView) {
        if (oldContent.length() >= 8) {
            return null; // 输入框到限制长度
        }

        int cursorPos = textView.getSelectionStart();
        if (num.equals("0") && cursorPos == 0) {
            return null;
        } else {
            Editable editable = textView.getText();
            String newContent = oldContent;
            if (editable != null) {
                editable.insert(cursorPos, num);
                newContent = editable.toString();
            }
            return newContent;
        }


    }

    /**
     * Removes the character just before the cursor and returns the new text; returns null when the
     * cursor is at 0 or the EditText has no Editable.
     */
    public String deleteChar(EditText textView) {
        int cursorPos = textView.getSelectionStart();
        Editable editable = textView.getText();
        String newContent = null;
        if (cursorPos > 0 && editable != null) {
            editable.delete(cursorPos - 1, cursorPos);
            newContent = editable.toString();
        }
        return newContent;
    }

    /**
     * keyboard and container must be set before this runs. Only a hidden keyboard is placed, above
     * the container with a 40dp offset; a showing one just switches mode. Both paths hide the
     * system soft input, so only the custom keyboard appears.
     */
    protected void showKeyboard(int mode, EditText editText) {
        if (!keyboard.isShowing()) {
            keyboard.setMode(mode);
            keyboard.showAbove(container, editText, keyboard, (int) DensityUtils.dpToPx(context, 40f));
            DensityUtils.hideSoftInput(editText);
        } else {
            keyboard.setMode(mode);
            DensityUtils.hideSoftInput(editText);
        }
    }

    /**
     * Returns -1 with a toast when lots is empty or 0; nothing here catches the
     * NumberFormatException that non-integer text raises.
     */
    protected int getLotsValue() {
        if (TextUtils.isEmpty(lots)) {
            ToastUtils.showShortToastRes(R.string.place_order_1001);
            return -1;
        }

        int lotsValue = Integer.parseInt(lots);
        if (lotsValue == 0) {
            ToastUtils.showShortToastRes(R.string.place_order_1001);
            return -1;
        }

        return lotsValue;
    }

    /**
     * Same checks as getLotsValue, applied to the given string instead of the lots field.
     */
    protected int parseLotsValue(String lotsStr) {
        if (TextUtils.isEmpty(lotsStr)) {
            ToastUtils.showShortToastRes(R.string.place_order_1001);
            return -1;
        }

        int lotsValue = Integer.parseInt(lotsStr);
        if (lotsValue == 0) {
            ToastUtils.showShortToastRes(R.string.place_order_1001);
            return -1;
        }

        return lotsValue;
    }

    /**
     * Returns the numeric price, or -1 after a field-specific toast. Text ending in a separator
     * counts as incomplete and gets the same toast as a parse failure. For whole'fraction text,
     * FractionTable must recognise the fraction part, and the final value must pass
     * validatePriceWithIncrement; otherwise showPriceError reports the increment. Exceptions, such
     * as "'5" whose empty whole part fails parseInt, land in the catch.
     */
    protected double parsePrice(String priceStr, int fieldType) {
        try {
            if (priceStr.endsWith(".") || priceStr.endsWith("'")) {
                switch (fieldType) {
                    case PRICE_FIELD:
                        ToastUtils.showShortToastRes(R.string.place_order_1010);
                        break;
                    case STOP_FIELD:
                        ToastUtils.showShortToastRes(R.string.stop_order_1001);
                        break;
                    case TRIGGER_FIELD:
                        ToastUtils.showShortToastRes(R.string.stop_order_1010);
                        break;
                    case QUANTITY_FIELD:
                        ToastUtils.showShortToastRes(R.string.place_order_1006);
                        break;
                    case LIMIT_FIELD:
                        ToastUtils.showShortToastRes(R.string.stop_order_1003);
                        break;
                }
                return -1;
            }

            double valueToValidate;
            // Only interest contracts split on '; anywhere else a ' reaches Double.parseDouble,
            // throws and is handled by the catch.
            if (contractEntity.getContract().isInterestContract() && priceStr.contains("'")) {
                String[] parts = priceStr.split("'");
                int wholeNumber = Integer.parseInt(parts[0]);
                if (FractionTable.hasFraction(parts[1])) {
                    double fraction = FractionTable.fractionValue(parts[1]);
                    valueToValidate = wholeNumber + fraction;
                } else {
                    showPriceError(fieldType);
                    return -1;
                }
            } else {
                valueToValidate = Double.parseDouble(priceStr);
            }

            if (!contractEntity.validatePriceWithIncrement(valueToValidate)) {
                showPriceError(fieldType);
                return -1;
            }

            return valueToValidate;
        } catch (Exception e) {
            ErrorLogger.log(e);

            switch (fieldType) {
                case PRICE_FIELD:
                    ToastUtils.showShortToastRes(R.string.place_order_1010);
                    break;
                case STOP_FIELD:
                    ToastUtils.showShortToastRes(R.string.stop_order_1001);
                    break;
                case TRIGGER_FIELD:
                    ToastUtils.showShortToastRes(R.string.stop_order_1010);
                    break;
                case QUANTITY_FIELD:
                    ToastUtils.showShortToastRes(R.string.place_order_1006);
                    break;
                case LIMIT_FIELD:
                    ToastUtils.showShortToastRes(R.string.stop_order_1003);
                    break;
            }
            return -1;
        }
    }

    /**
     * Each field has its own format string, filled with the contract's increment text.
     */
    private void showPriceError(int fieldType) {
        switch (fieldType) {
            case PRICE_FIELD:
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.place_order_1004, contractEntity.getPriceIncrementText()));
                break;
            case STOP_FIELD:
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.stop_order_1012, contractEntity.getPriceIncrementText()));
                break;
            case TRIGGER_FIELD:
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.stop_order_1011, contractEntity.getPriceIncrementText()));
                break;
            case QUANTITY_FIELD:
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.place_order_1007, contractEntity.getPriceIncrementText()));
                break;
            case LIMIT_FIELD:
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.stop_order_1004, contractEntity.getPriceIncrementText()));
                break;
        }
    }

    /**
     * For BUY the stop price must not be above the last price; for any other side it must not be
     * below. Equal prices pass both checks. For example, BUY with last 100 and stop 101 fails with
     * a toast.
     */
    protected boolean isValidStopPrice(double stopPrice, double lastPrice) {
        if (side.equals("BUY")) {
            if (lastPrice < stopPrice) {
                ToastUtils.showShortToast(ResourceUtils.getString(R.string.stop_order_1008));
                return false;
            }
        } else {
            if (lastPrice > stopPrice) {
                ToastUtils.showShortToast(ResourceUtils.getString(R.string.stop_order_1009));
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the position before and after the order. A positive oldPosition gets the multi string
     * and is reduced by lotsValue; otherwise it gets the empty string and lotsValue is added. For
     * example, 3 with 1 lot shows 3 then 2, and -3 with 1 lot shows -3 then -2.
     */
    protected void showConfirmDialog(int oldPosition, int lotsValue, CustomHintDialog.HintListener listener) {

        String title = ResourceUtils.getString(R.string.warm_prompt);
        String oldPositionStr = oldPosition > 0 ? (oldPosition + ResourceUtils.getString(R.string.multi)) : (oldPosition + ResourceUtils.getString(R.string.empty));
        int newValue = (oldPosition > 0) ? (oldPosition - lotsValue) : (oldPosition + lotsValue);
        String newPositionStr = newValue > 0 ? (newValue + ResourceUtils.getString(R.string.multi)) : (newValue + ResourceUtils.getString(R.string.empty));
        String content = ResourceUtils.getFormattedString(R.string.trade_prompt, TextViewUtils.redText(oldPositionStr), TextViewUtils.redText(newPositionStr));

        CustomHintDialog dialog = new CustomHintDialog(context, listener);
        dialog.setTexts(title, TextViewUtils.fromHtml(content),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm_bottom), null);
        dialog.show();
    }

    /**
     * orderMode picks which preference decides the dialog, and both default to true. With the
     * dialog, submit waits for confirm and cancel only clears orderInProgress; without it, the
     * request is submitted at once. In every submitting path submit runs first, then
     * onOrderPlaced, and orderInProgress is cleared last.
     */
    public void placeOrder(TradeSingleOrderPlaceRequest request, OrderPlaceListener listener) {
        boolean showDialog = orderMode == 0 ?
                SpUtils.getBoolean("tools", "show_order_detail_dialog", true)
                : SpUtils.getBoolean("tools", "show_modify_detail_dialog", true);

        if (showDialog) {
            new OrderDetailDialog(context, contractEntity, request, new OrderDetailDialog.OrderDetailListener() {
                @Override
                public void onCancel() {
                    orderInProgress = false;
                }

                @Override
                public void onConfirm() {
                    listener.submit(request);
                    onOrderPlaced();
                    orderInProgress = false;
                }
            }).show();
        } else {
            listener.submit(request);
            onOrderPlaced();
            orderInProgress = false;
        }
    }

    protected void onOrderPlaced() {

    }

    // 保存订单类型
    public void saveOrderType(String orderType) {
        // Stop-loss and close-out sources save under their own keys whatever orderMode is; other
        // sources save only when orderMode is 0, so a modify from the default source stores
        // nothing.
        if (isStopLossFrom()) {
            SpUtils.putString("tools", "last_stop_loss_profit_order_type", orderType);
        } else if (isCloseOutFrom()) {
            SpUtils.putString("tools", "last_close_out_order_type", orderType);
        } else if (orderMode == 0) {
            SpUtils.putString("tools", "last_place_order_type", orderType);
        }
    }

    /**
     * With orderMode 0, only the stop-loss and close-out sources send events; any other source
     * sends nothing. A non-zero orderMode always uses the pending-modify events, whatever from is.
     * When success is false, a click event carries orderType, lots and timeInForce; when it is
     * true, the success event is sent with no map.
     */
    public void trackOrderEvent(boolean success, String orderType) {
        if (orderMode == 0) {
            if (isStopLossFrom()) {
                if (success) {
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "event_deal_position_stop_loss_success");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("订单类型", orderType);
                    map.put("手数", lots);
                    map.put("有效期", timeInForce);
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_position_stop_loss_confirm", map);
                }
            } else if (isCloseOutFrom()) {
                if (success) {
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "event_deal_position_close_success");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("订单类型", orderType);
                    map.put("手数", lots);
                    map.put("有效期", timeInForce);
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_position_close_confirm", map);
                }
            }
        } else {
            if (success) {
                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_deal_pending_modify_success");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("订单类型", orderType);
                map.put("手数", lots);
                map.put("有效期", timeInForce);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_pending_modify_confirm", map);
            }
        }
    }

    protected void showWarningDialog(String msg, CustomWarningDialog.WarningListener listener) {
        CustomWarningDialog dialog = new CustomWarningDialog(context, listener);
        dialog.setMessage(msg);
        dialog.show();
    }

    /**
     * Casts context to PlaceOrderActivity, so this panel must be hosted by that activity or a
     * ClassCastException is thrown.
     */
    protected void showLoading2() {
        if (context != null) {
            PlaceOrderActivity activity = (PlaceOrderActivity) context;
            activity.showLoading();
        }
    }

    public void hideLoading() {
        if (context != null) {
            PlaceOrderActivity activity = (PlaceOrderActivity) context;
            activity.hideLoadingDialog();
        }
    }

    /**
     * The view's layout params must be FrameLayout.LayoutParams or the cast throws;
     * setLayoutParams reapplies them so a new layout pass uses the height.
     */
    protected void setViewHeight(View view, int heightValue) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.height = heightValue;
        view.setLayoutParams(params);
    }
}
