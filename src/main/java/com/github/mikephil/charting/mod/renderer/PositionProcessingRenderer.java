/*
 * Builds and draws horizontal price lines for an open position's average cost and for working
 * orders. It also adds arrow markers for any of these that fall above or below the visible content
 * area. Each call to drawPositionProcessingLine first rebuilds drawDatas through getDrawData,
 * which reads the position, orders, contract and flags from the DP provider and maps each price to
 * a pixel y with transformPointArray. Lines inside the content rect are drawn with a label, while
 * those outside are folded into at most one top and one bottom marker. clickPositionProcessingLine
 * hit-tests against the list left by the last draw.
 */
package com.github.mikephil.charting.mod.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.LineOrderPoint;
import com.github.mikephil.charting.mod.utils.PositionProcessingLine;
import com.github.mikephil.charting.mod.utils.Utils;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;

public class PositionProcessingRenderer {

    /**
     * 持仓成本 && 限价单
     */
    private List<PositionProcessingLine> drawDatas = new ArrayList<>();

    /**
     * 持仓成本：1；限价单：n
     */
    private int lineNumber;

    /**
     * Number of labelled lines inside the content rect from the last rebuild; the up and down
     * markers are not counted.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    private DP dataProvider;

    /**
     * linePaint draws the price line itself, textBgPaint the box behind each label and
     * additionTextBgPaint the rounded badge behind the attach text.
     */
    private Paint linePaint, textBgPaint, additionTextBgPaint;

    private Paint textPaint, additionTextPaint;

    private float textPadding, lineOffset;

    public PositionProcessingRenderer(DP dataProvider) {
        this.dataProvider = dataProvider;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1));
        linePaint.setColor(ResourceUtils.getColor(R.color.position_processing_renderer_line));

        textBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBgPaint.setStyle(Paint.Style.FILL);
        textBgPaint.setColor(ResourceUtils.getColor(R.color.position_processing_renderer_text_bg));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ResourceUtils.getColor(R.color.position_processing_renderer_text));
        textPaint.setTextSize(Utils.convertDpToPixel(11));

        additionTextBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        additionTextBgPaint.setStyle(Paint.Style.FILL);
        additionTextBgPaint.setColor(ResourceUtils.getColor(R.color.position_processing_renderer_addition_text_bg));

        additionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        additionTextPaint.setColor(ResourceUtils.getColor(R.color.position_processing_renderer_addition_text));
        additionTextPaint.setTextSize(Utils.convertDpToPixel(11));

        // Serves as padding inside label boxes and as the gap and corner radius of the attach
        // badge; at a density of 2 it is 6px.
        textPadding = Utils.convertDpToPixel(3);

        // Half of the 1dp line stroke, so label boxes begin at the edge of the line rather than at
        // its center.
        lineOffset = Utils.convertDpToPixel(0.5f);

        rect = new Rect();
    }

    /**
     * Scratch bounds shared by every getTextBounds call while drawing; each call overwrites it, so
     * a box must be built before the next string is measured.
     */
    private Rect rect;

    /**
     * The branch is chosen by y. Markers made by getDrawData sit one pixel outside the content
     * rect, so they land in the first two branches and get a box pinned to the top or bottom edge
     * with no line. Entries inside the rect get a line and a box on the side facing the chart's
     * vertical center.
     */
    public void drawPositionProcessingLine(Canvas canvas) {

        // The rebuild must come first, since both this loop and later clicks read the list it
        // fills.
        getDrawData();
        for (PositionProcessingLine line : drawDatas) {
            Rect contentRect = dataProvider.getContentRect();
            float y = line.getY();
            String text = line.getText();
            if (y < contentRect.top) {
                textPaint.getTextBounds(text, 0, text.length(), rect);
                // Outside markers use a wider box than inline labels (four paddings instead of
                // two); a 100px label with 6px padding gets a 124px box here and a 112px box
                // inline.
                RectF textBgRect = new RectF(0, contentRect.top + lineOffset, rect.width() + 4 * textPadding, contentRect.top + rect.height() + lineOffset + 2 * textPadding);
                canvas.drawRect(textBgRect, textBgPaint);
                canvas.drawText(text, textPadding, contentRect.top + rect.height() + lineOffset, textPaint);
            } else if (y > contentRect.bottom) {
                textPaint.getTextBounds(text, 0, text.length(), rect);
                RectF textBgRect = new RectF(0, contentRect.bottom -  rect.height() - lineOffset - 2 * textPadding, rect.width() + 4 * textPadding, contentRect.bottom - lineOffset);
                canvas.drawRect(textBgRect, textBgPaint);
                canvas.drawText(text, textPadding, contentRect.bottom - lineOffset - 2* textPadding, textPaint);
            } else {
                textPaint.getTextBounds(text, 0, text.length(), rect);
                // The line runs from the left edge of the content rect to the full view width, so
                // it also crosses the area right of the content.
                canvas.drawLine(contentRect.left, y, dataProvider.getWidth(), y, linePaint);
                // Screen y grows downward, so a line in the lower half gets its label above it and
                // one in the upper half gets it below, keeping the label inside the content rect.
                if (y > (contentRect.top + contentRect.bottom) / 2) {
                    RectF textBgRect = new RectF(0, y - rect.height() - lineOffset - 2 * textPadding, rect.width() + 2 * textPadding, y - lineOffset);
                    canvas.drawRect(textBgRect, textBgPaint);
                    canvas.drawText(text, textPadding, y - lineOffset - 2 * textPadding, textPaint);
                    // Orders with child orders get an extra rounded badge holding the attach text,
                    // placed one padding to the right of the label box.
                    if (line.getOrderResponse() != null && !CollectionUtils.isEmpty(line.getOrderResponse().getChildren())) {
                        String attachText = ResourceUtils.getString(R.string.chart_attach);
                        // Measuring the attach text overwrites rect, which is why textBgRect was
                        // built from the label bounds before this call.
                        textPaint.getTextBounds(attachText, 0, attachText.length(), rect);
                        canvas.drawRoundRect(new RectF(textBgRect.right + textPadding, y - lineOffset - 2 * textPadding - rect.height(), textBgRect.right + rect.width() + 3 * textPadding, y - lineOffset - textPadding), textPadding, textPadding, additionTextBgPaint);
                        canvas.drawText(attachText, textBgRect.right +  2 * textPadding, y - lineOffset - 2 * textPadding, additionTextPaint);
                    }
                } else {
                    RectF textBgRect = new RectF(0, y + lineOffset, rect.width() + 2 * textPadding, y + rect.height() + lineOffset + 2 * textPadding);
                    canvas.drawRect(textBgRect, textBgPaint);
                    canvas.drawText(text, textPadding, y + rect.height() + lineOffset, textPaint);
                    if (line.getOrderResponse() != null && !CollectionUtils.isEmpty(line.getOrderResponse().getChildren())) {
                        String attachText = ResourceUtils.getString(R.string.chart_attach);
                        textPaint.getTextBounds(attachText, 0, attachText.length(), rect);
                        canvas.drawRoundRect(new RectF(textBgRect.right + textPadding, y + lineOffset + textPadding, textBgRect.right + rect.width() + 3 * textPadding, y + rect.height() + lineOffset + 2 * textPadding), textPadding, textPadding, additionTextBgPaint);
                        canvas.drawText(attachText, textBgRect.right +  2 * textPadding, y + rect.height() + lineOffset + textPadding, additionTextPaint);
                    }
                }
            }
        }
    }

    /**
     * Fills drawDatas and lineNumber from the provider's current state. Without a contract nothing
     * is cleared, so the lines from the previous rebuild stay and are drawn again.
     */
    private void getDrawData() {
        if (dataProvider.getContract() == null) {
            return;
        }
        drawDatas.clear();
        lineNumber = 0;
        Rect contentRect = dataProvider.getContentRect();
        TradePortfolioAccountResponse tradePortfolioAccountResponse = dataProvider.getTradePortfolioAccountResponse();
        // Where the cost line fell: -1 above the content rect, 1 below, 0 inside or not drawn; the
        // marker logic below reads it.
        int isPositionOutsideContentViewport = 0;
        if (dataProvider.isDrawPositionLine() && tradePortfolioAccountResponse != null && tradePortfolioAccountResponse.getPosition() != 0) {
            float positionY = (float)dataProvider.getContract().getDisplayPriceByTrade(tradePortfolioAccountResponse.getAveragePrice());
            float []transformed = new float[]{0, positionY};
            dataProvider.transformPointArray(transformed);
            if (transformed[1] < contentRect.top) {
                isPositionOutsideContentViewport = -1;
            } else if (transformed[1] > contentRect.bottom) {
                isPositionOutsideContentViewport = 1;
            } else {
                // The cost price is shown with one more decimal place than order prices, which use
                // getPriceOffset unchanged.
                int priceOffset = dataProvider.getContract().getPriceOffset() + 1;
                int quantity = tradePortfolioAccountResponse.getPosition();
                String text = ResourceUtils.getString(R.string.chart_position) + quantity
                        + ResourceUtils.getString(R.string.chart_lots) + "@" + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(positionY) : NumberUtils.formatNumber(positionY, priceOffset, priceOffset, false));
                // Lines inside the rect keep their pixel y and a false outside flag, so they take
                // part in click hit-testing.
                PositionProcessingLine line = new PositionProcessingLine(transformed[1], text, false);
                line.setPortfolioAccountResponse(tradePortfolioAccountResponse);
                drawDatas.add(line);
                lineNumber++;
            }
        }
        List<TradeOrderResponse> upList = null;
        List<TradeOrderResponse> downList = null;
        if (dataProvider.isDrawProcessingLine() && dataProvider.getTradeOrderResponseList() != null) {
            for (TradeOrderResponse tradeOrderResponse : dataProvider.getTradeOrderResponseList()) {
                // The order held by the provider's LineOrderPoint, matched by order id, is left
                // out of this pass.
                if (!(dataProvider.getLineOrderPoint() != null && dataProvider.getLineOrderPoint().getOrderResponse() != null && dataProvider.getLineOrderPoint().getOrderResponse().getOrderId().equals(tradeOrderResponse.getOrderId()))) {
                    float price = getOrderDrawPrice(tradeOrderResponse);
                    // A zero price from getOrderDrawPrice means the order gets neither a line nor
                    // a marker.
                    if (price == 0) {
                        continue;
                    }
                    float[] transformed = new float[]{0, price};
                    dataProvider.transformPointArray(transformed);
                    // Off-screen orders are only collected here; each list is created on first use
                    // and stays null when nothing falls on that side.
                    if (transformed[1] < contentRect.top) {
                        if (upList == null) {
                            upList = new ArrayList<>();
                        }
                        upList.add(tradeOrderResponse);
                    } else if (transformed[1] > contentRect.bottom) {
                        if (downList == null) {
                            downList = new ArrayList<>();
                        }
                        downList.add(tradeOrderResponse);
                    } else {
                        int priceOffset = dataProvider.getContract().getPriceOffset();
                        int quantity = tradeOrderResponse.getLeaveQuantity();
                        String text = ResourceUtils.getString(tradeOrderResponse.getSide() == 1 ? R.string.chart_buy : R.string.chart_sell)  + quantity
                                + ResourceUtils.getString(R.string.chart_lots) + "@"
                                + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(price) : NumberUtils.formatNumber(price, priceOffset, priceOffset, false));
                        PositionProcessingLine line = new PositionProcessingLine(transformed[1], text, false);
                        line.setOrderResponse(tradeOrderResponse);
                        drawDatas.add(line);
                        lineNumber++;
                    }
                }
            }
        }
        // Builds at most one top marker. With only the position above, it shows the position. With
        // only orders above, a single order is spelled out and several are counted. When both are
        // above, a combined count text is used. For example, two orders above with the position
        // inside gives the arrow plus chart_outside_have_orders formatted with 2.
        if (!CollectionUtils.isEmpty(upList) || isPositionOutsideContentViewport == -1) {
            if (CollectionUtils.isEmpty(upList)) {
                // Reached only when isPositionOutsideContentViewport is -1, which was set only
                // after tradePortfolioAccountResponse passed its null check.
                float price = (float) dataProvider.getContract().getDisplayPriceByTrade(tradePortfolioAccountResponse.getAveragePrice());
                int priceOffset = dataProvider.getContract().getPriceOffset() + 1;
                int quantity = tradePortfolioAccountResponse.getPosition();
                String text = "↑" + ResourceUtils.getString(R.string.chart_position) + quantity
                        + ResourceUtils.getString(R.string.chart_lots) + "@" + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(price) : NumberUtils.formatNumber(price, priceOffset, priceOffset, false));
                // The marker y is one pixel above the content top, so the draw loop takes its
                // above-top branch; the true flag keeps it out of click hit-testing.
                drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().top - 1, text, true));
            } else if (isPositionOutsideContentViewport != -1){
                if (upList.size() > 1) {
                    String text = "↑" + ResourceUtils.getFormattedString(R.string.chart_outside_have_orders, new Object[]{upList.size()});
                    drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().top - 1, text, true));
                } else {
                    float price = getOrderDrawPrice(upList.get(0));
                    if (price != 0) {
                        int priceOffset = dataProvider.getContract().getPriceOffset();
                        int quantity = upList.get(0).getLeaveQuantity();
                        String direction = ResourceUtils.getString((upList.get(0).getSide() == 1 ? R.string.chart_buy : R.string.chart_sell));
                        String text = "↑"  + direction + quantity + ResourceUtils.getString(R.string.chart_lots) + "@"
                                + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(price) : NumberUtils.formatNumber(price, priceOffset, priceOffset, false));
                        drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().top - 1, text, true));
                    }

                }
            } else {
                // The count passed is the number of orders above; the position is not added to it.
                String text = "↑" + ResourceUtils.getFormattedString(R.string.chart_outside_have_position_line_orders, new Object[]{upList.size()});
                drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().top - 1, text, true));
            }
        }
        // Same selection as the top marker, mirrored for the area below the bottom edge, with the
        // marker placed one pixel below it.
        if (!CollectionUtils.isEmpty(downList) || isPositionOutsideContentViewport == 1) {
            if (CollectionUtils.isEmpty(downList)) {
                float price = (float) dataProvider.getContract().getDisplayPriceByTrade(tradePortfolioAccountResponse.getAveragePrice());
                int priceOffset = dataProvider.getContract().getPriceOffset() + 1;
                int quantity = tradePortfolioAccountResponse.getPosition();
                String text = "↓" + ResourceUtils.getString(R.string.chart_position) + quantity
                        + ResourceUtils.getString(R.string.chart_lots) + "@" + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(price) : NumberUtils.formatNumber(price, priceOffset, priceOffset, false));
                drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().bottom + 1, text, true));
            } else if (isPositionOutsideContentViewport != 1) {
                if (downList.size() > 1) {
                    String text = "↓" + ResourceUtils.getFormattedString(R.string.chart_outside_have_orders, new Object[]{downList.size()});
                    drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().bottom + 1, text, true));
                } else {
                    float price = getOrderDrawPrice(downList.get(0));
                    if (price != 0) {
                        int priceOffset = dataProvider.getContract().getPriceOffset();
                        int quantity = downList.get(0).getLeaveQuantity();
                        String direction = ResourceUtils.getString((downList.get(0).getSide() == 1 ? R.string.chart_buy : R.string.chart_sell));
                        String text = "↓" + direction + quantity + ResourceUtils.getString(R.string.chart_lots) + "@"
                                + (dataProvider.isInterestContract() ? Contract.getInterestDisplayPriceText(price) : NumberUtils.formatNumber(price, priceOffset, priceOffset, false));
                        drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().bottom + 1, text, true));
                    }
                }
            } else {
                String text = "↓" + ResourceUtils.getFormattedString(R.string.chart_outside_have_position_line_orders, new Object[]{downList.size()});
                drawDatas.add(new PositionProcessingLine(dataProvider.getContentRect().bottom + 1, text, true));
            }
        }

    }

    /**
     * Returns the display price for an order's line, or 0 when the order gets no line. Orders with
     * a non-zero shown code, or whose cumulative quantity equals the total, are dropped first.
     * MARKET draws only for condition orders, at the condition price. LIMIT draws for order diff 0
     * or 3, or 1 once the parent is filled. It uses the condition price for condition orders, else
     * the limit price. STOP draws for diff 0 or 4, or 2 once the parent is filled, at the stop
     * price. STOP_LIMIT always uses the stop price, and any other type gives 0.
     */
    private float getOrderDrawPrice(TradeOrderResponse order) {
        if (order.getShownCode() != 0) {
            return 0;
        }
        if (order.getQuantity() == order.getCumulativeQuantity()) {
            return 0;
        }
        switch (order.getOrderType()) {
            case "MARKET":
                if (order.isConditionOrder()) {
                    return (float) dataProvider.getContract().getDisplayPriceByTrade(order.getConditionPrice());
                }
                break;
            case "LIMIT":
                if (order.getOrderDiff() == 0 || order.getOrderDiff() == 3
                        || (order.getOrderDiff() == 1 && order.isParentFill())) {
                    if (order.isConditionOrder()) {
                        return (float) dataProvider.getContract().getDisplayPriceByTrade(order.getConditionPrice());
                    }
                    return (float) dataProvider.getContract().getDisplayPriceByTrade(order.getPriceNumber());
                }
                break;
            case "STOP":
                if (order.getOrderDiff() == 0 || order.getOrderDiff() == 4
                        || (order.getOrderDiff() == 2 && order.isParentFill())) {
                    return (float) dataProvider.getContract().getDisplayPriceByTrade(order.getStopPriceNumber());
                }
                break;
            case "STOP_LIMIT":
                return (float) dataProvider.getContract().getDisplayPriceByTrade(order.getStopPriceNumber());
        }
        return 0;
    }

    /**
     * Returns the topmost inline line within 50px of the touch's y, or null. It scans from the end
     * because later entries are drawn over earlier ones, and it skips outside markers. Example: a
     * line at y 300 is hit by a touch at 340 or 250 but not at 351.
     */
    public PositionProcessingLine clickPositionProcessingLine(MotionEvent e) {
        if (drawDatas.size() == 0) {
            return null;
        }
        for (int i = drawDatas.size() - 1; i >= 0; i--) {
            float center = drawDatas.get(i).getY();
            drawDatas.get(i).getText();
            if (drawDatas.get(i).isOutside()) {
                continue;
            }
            if (Math.abs(e.getY() - center) <= 50) {
                return drawDatas.get(i);
            }
        }

        return null;
    }

    /**
     * What the renderer needs beyond the base DataProvider: the contract for price scaling and
     * formatting, the order and position data, the flags gating each kind of line, and the
     * LineOrderPoint whose order is excluded.
     */
    public interface DP extends DataProvider {

        IContract getContract();

        List<TradeOrderResponse> getTradeOrderResponseList();

        boolean isDrawProcessingLine();

        boolean isDrawPositionLine();

        TradePortfolioAccountResponse getTradePortfolioAccountResponse();

        LineOrderPoint getLineOrderPoint();

        boolean isInterestContract();

    }

}
