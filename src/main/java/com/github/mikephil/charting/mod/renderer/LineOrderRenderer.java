/*
 * Draws a horizontal order line across the chart at the y of the provider's line-order point, with
 * text labels that describe the order. The constructor builds each paint once and loads the hand
 * guide bitmap only while a stored guide counter is below three. drawLine runs on each draw and
 * reads the point's touch state, status and attached order or position through the DP interface.
 * While the point is touched it asks the provider to cache a bitmap and draws only a thin line.
 * Otherwise it adds two triangle marks, a left price label, a right order-type label and the guide
 * hand.
 */
package com.github.mikephil.charting.mod.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.LineOrderPoint;
import com.github.mikephil.charting.mod.utils.Utils;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.IContract;
import unnamed.ResourceUtils;

import unnamed.NumberUtils;
import unnamed.SpUtils;

public class LineOrderRenderer {

    /**
     * Shared by the line and the triangle marks. drawLine resets its stroke width on each call, so
     * the width used while touching does not carry into the next frame.
     */
    private Paint linePaint;
    private Paint textPaint;
    private Paint textBgPaint;
    private Paint bitmapPaint;
    private Paint tipsPaint;
    private Paint tipsBgPaint;

    /**
     * In pixels, converted from 3dp and 0.5dp. textPadding pads each side of a label box, and
     * lineOffset keeps the box off the line.
     */
    private float textPadding;
    private float lineOffset;
    /**
     * Stays null once both guide counters reach three, which turns off the hand drawing in
     * drawLine.
     */
    private Bitmap bitmap;

    private DP dataProvider;
    private Rect rect;

    public LineOrderRenderer(DP dataProvider) {
        this.dataProvider = dataProvider;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        linePaint.setColor(ResourceUtils.getColor(R.color.line_order_renderer_line));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ResourceUtils.getColor(R.color.line_order_renderer_text));
        textPaint.setTextSize(Utils.convertDpToPixel(11f));

        textBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBgPaint.setStyle(Paint.Style.FILL);
        textBgPaint.setColor(ResourceUtils.getColor(R.color.line_order_renderer_text_bg));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        textPadding = Utils.convertDpToPixel(3f);
        lineOffset = Utils.convertDpToPixel(0.5f);

        rect = new Rect();

        // the guide hand is shown until both guides have been seen three times
        int orderCount = SpUtils.getInt("tools", "show_line_order_guide_order_num", 0);
        int modifyCount = SpUtils.getInt("tools", "show_line_order_guide_stop_modify_num", 0);
        if (orderCount < 3 || modifyCount < 3) {
            Drawable drawable = ResourceUtils.getResources().getDrawable(R.drawable.ic_line_order_hand);
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }

    public void drawLine(Canvas canvas) {
        // With no point there is nothing to draw, and bitmap caching for this class is switched
        // off so it does not stay on after the point is removed.
        if (dataProvider.getLineOrderPoint() == null) {
            dataProvider.stopCacheBitmap(getClass());
            return;
        }

        if (dataProvider.getLineOrderPoint().isTouch()) {
            dataProvider.startCacheBitmap(getClass());
        } else {
            dataProvider.stopCacheBitmap(getClass());
        }

        Rect contentRect = dataProvider.getContentRect();
        LineOrderPoint point = dataProvider.getLineOrderPoint();
        // Truncated to an int pixel row; every line, mark and label below is placed relative to
        // it.
        int lineY = (int) point.getY();
        if (dataProvider.getLineOrderPoint().isTouch()) {
            linePaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        } else {
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        }
        // Starts at the content's left edge but runs to the full view width, past the content's
        // right edge.
        canvas.drawLine(contentRect.left, lineY, dataProvider.getWidth(), lineY, linePaint);

        if (!dataProvider.getLineOrderPoint().isTouch()) {
            // The upper triangle has a 30 px base 6 px above the line and its apex 15 px above it.
            // The lower triangle mirrors it below the line, and both are centred on the content.
            canvas.drawLine(contentRect.centerX() - 15 , lineY - 6,
                    contentRect.centerX() + 15, lineY - 6, linePaint);
            canvas.drawLine(contentRect.centerX() - 15, lineY - 6,
                    contentRect.centerX(), lineY - 15, linePaint);
            canvas.drawLine(contentRect.centerX() + 15, lineY - 6,
                    contentRect.centerX(), lineY - 15, linePaint);

            canvas.drawLine(contentRect.centerX() - 15 , lineY + 6,
                    contentRect.centerX() + 15, lineY + 6, linePaint);
            canvas.drawLine(contentRect.centerX() - 15, lineY + 6,
                    contentRect.centerX(), lineY + 15, linePaint);
            canvas.drawLine(contentRect.centerX() + 15, lineY + 6,
                    contentRect.centerX(), lineY + 15, linePaint);

            int digits = dataProvider.getContract().getPriceOffset();
            String s = null, operation = null;
            int amount = 0;
            // Statuses 0, 2 and 4 set an operation word and a lot amount, and statuses 1 and 3
            // take the point's own text. Any other status, or a missing response, leaves both
            // unset.
            switch (point.getStatus()) {
                case 0:
                    operation = ResourceUtils.getString(dataProvider.getLineOrderSide() == 1 ?
                            R.string.chart_buy : R.string.chart_sell);
                    amount = dataProvider.getLineOrderLots();
                    break;
                case 1:
                case 3:
                    s = point.getText();
                    break;
                case 2:
                    if (point.getPortfolioAccountResponse() == null) {
                        break;
                    }
                    int position = point.getPortfolioAccountResponse().getPosition();
                    // A negative position gets the buy string and a positive one the sell string;
                    // for example, position -3 gives buy with amount 3.
                    operation = ResourceUtils.getString(position < 0 ? R.string.chart_buy : R.string.chart_sell);
                    amount = Math.abs(position);
                    break;
                case 4:
                    if (point.getOrderResponse() == null) {
                        break;
                    }
                    operation = ResourceUtils.getString(point.getOrderResponse().getSide() == 1 ?
                            R.string.chart_buy : R.string.chart_sell);
                    amount = point.getOrderResponse().getQuantity();
                    break;
            }
            // A zero amount, from a flat position or a missing response, leaves s as it was.
            // Otherwise the text is the operation, the amount, the lots string, "@" and the price.
            // Interest contracts use their own price text, and other contracts use the price
            // offset as both digit arguments.
            if (amount != 0) {
                s = operation + amount +
                        ResourceUtils.getString(R.string.chart_lots) +
                        "@" +
                        (dataProvider.isInterestContract() ?
                        Contract.getInterestDisplayPriceText(point.getValueY()) :
                        NumberUtils.formatNumber(point.getValueY(), digits, digits, false));

            }

            if (s != null) {
                textPaint.getTextBounds(s, 0, s.length(), rect);
                // The box goes above the line when the line is in the lower half of the content,
                // and below it otherwise. For example, with top 0 and bottom 400 the midpoint is
                // 200, so lineY 300 puts the box above the line, ending 0.5dp above it.
                if (lineY > (contentRect.top + contentRect.bottom) / 2) {
                    canvas.drawRect(new RectF(0, lineY - rect.height() - lineOffset - textPadding * 2, rect.width() + textPadding * 2, lineY - lineOffset), textBgPaint);
                    canvas.drawText(s, textPadding, lineY - lineOffset - textPadding * 2, textPaint);
                } else {
                    canvas.drawRect(new RectF(0, lineY + lineOffset, rect.width() + textPadding * 2, lineY + rect.height() + lineOffset + textPadding * 2), textBgPaint);
                    canvas.drawText(s, textPadding, lineY + rect.height() + lineOffset, textPaint);
                }
            }
            // Cleared so that the left label is not drawn again on the right when the next switch
            // matches no case.
            s = null;
            // Statuses 0 and 2 use fixed strings, 3 and 4 depend on the order's diff, and any
            // other status draws no right label.
            switch (point.getStatus()) {
                case 0:
                    s = ResourceUtils.getString(R.string.chart_condition_order);
                    break;
                case 3:
                case 4:
                    if (point.getOrderResponse() == null) {
                        break;
                    }
                    int diff = point.getOrderResponse().getOrderDiff();
                    // A diff of 1 or 3 shows the stop-profit string; any other value uses the
                    // order's own type text.
                    if (diff == 1 || diff == 3) {
                        s = ResourceUtils.getString(R.string.chart_stop_profit_order);
                    } else {
                        s = point.getOrderResponse().getOrderTypeText();
                    }
                    break;
                case 2:
                    s = ResourceUtils.getString(R.string.chart_stop_loss_order);
                    break;
            }

            if (s != null) {
                textPaint.getTextBounds(s, 0, s.length(), rect);
                if (lineY > (contentRect.top + contentRect.bottom) / 2) {
                    // The box is right-aligned: it ends at the content's right edge and extends
                    // left by the text width plus two paddings.
                    RectF rectF = new RectF(contentRect.right - rect.width() - textPadding * 2, lineY - rect.height() - lineOffset - textPadding * 2, contentRect.right, lineY - lineOffset);
                    canvas.drawRect(rectF, textBgPaint);
                    canvas.drawText(s, rectF.left + textPadding, lineY - textPadding * 2, textPaint);

                } else {
                    RectF rectF = new RectF(contentRect.right - rect.width() - textPadding * 2, lineY + lineOffset, contentRect.right, lineY + rect.height() + lineOffset + textPadding * 2);
                    canvas.drawRect(rectF, textBgPaint);
                    canvas.drawText(s, rectF.left + textPadding, lineY + rect.height() + lineOffset * 2, textPaint);
                }
            }

            // The hand needs both the bitmap loaded in the constructor and the point's show-guide
            // flag. It is drawn from 10 px above the line, centred on the content and shifted 9 px
            // to the right.
            if (bitmap != null && point.isShowGuide()) {
                canvas.drawBitmap(bitmap, contentRect.centerX() - bitmap.getWidth() / 2 + 9, lineY - 10, bitmapPaint);
            }
        }
    }

    /**
     * Extends the data provider with what drawLine reads: the contract and its pricing kind, the
     * current point, and the side and lot count used for status 0. It also adds hooks that start
     * and stop bitmap caching, keyed by renderer class.
     */
    public interface DP extends DataProvider {
        IContract getContract();

        boolean isInterestContract();

        LineOrderPoint getLineOrderPoint();

        int getLineOrderSide();

        int getLineOrderLots();

        void startCacheBitmap(Class cls);

        void stopCacheBitmap(Class cls);
    }
}
