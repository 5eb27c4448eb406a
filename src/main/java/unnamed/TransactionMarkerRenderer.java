/*
 * Draws a coloured circle for each deposit or withdrawal on a chart reached through
 * GridDataProvider. setTransactions must come first: it sizes the point buffer and builds the date
 * index. updatePoint then stores data-space coordinates for each date, and drawMarkers copies them
 * into a scratch array and transforms them to pixels on every draw. Transactions never given a
 * point keep (0,0) in data space.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import base.stock.chart.data.Transactions;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.utils.Utils;

import java.util.HashMap;
import java.util.List;
import android.support.annotation.NonNull;

public class TransactionMarkerRenderer {
    private List<Transactions> transactions;

    private GridDataProvider chart;
    /**
     * Data-space x,y pairs, two slots per transaction in list order; transformedPoints is the
     * pixel copy reused between draws.
     */
    private float[] points;
    private float[] transformedPoints;

    /**
     * Keys carry no year. Transactions that share a day key collide, and the later index wins;
     * updatePoint still positions every transaction with that key.
     */
    private HashMap<String, Integer> indexByDate = new HashMap<>();
    private Paint textPaint;

    public TransactionMarkerRenderer(GridDataProvider chart) {
        this.chart = chart;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
    }


    public void setTransactions(List<Transactions> transactions) {
        this.transactions = transactions;

        // two coordinates (x, y) per transaction
        points = new float[transactions.size() * 2];

        indexByDate.clear();

        for (int i = 0; i < transactions.size(); i++) {
            indexByDate.put(formatDate(transactions.get(i).getDate()), i);
        }
    }

    /**
     * Works on a copy so the stored data coordinates survive the transform. Markers whose pixel x
     * lies on or beyond either edge of the content rectangle are skipped.
     */
    public void drawMarkers(Canvas canvas, Context context) {
        if (transformedPoints == null || transformedPoints.length != points.length) {
            transformedPoints = new float[points.length];
        }

        System.arraycopy(points, 0, transformedPoints, 0, points.length);
        chart.transformPointArray(transformedPoints);

        for (int i = 0; i < transactions.size(); i++) {
            Transactions transaction = transactions.get(i);
            int index = i * 2;
            float x = transformedPoints[index];

            int contentRight = chart.getContentRect().right;
            if (x <= chart.getContentRect().left || x >= contentRight) {
                continue;
            }

            String text;
            if (transaction.getAmount() < 0) {
                text = context.getString(R.string.withdraw_amount, Math.abs(transaction.getAmount()));
            } else {
                text = context.getString(R.string.deposit_amount, transaction.getAmount());
            }

            Rect rect = measureText(text, textPaint);
            float textWidth = rect.width();

            // The colour comes from scale(-1) for negative amounts and scale(1) otherwise, so zero
            // counts as a deposit.
            textPaint.setColor(ChartProviderRegistry.getInstance().scale(transaction.getAmount() < 0 ? -1 : 1));

            canvas.drawCircle(x, transformedPoints[index + 1], 10.f, textPaint);
        }
    }

    @NonNull private Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    /**
     * The date must use the same "MM/dd" form as formatDate. An unknown date returns without
     * change, and a known one sets the point of every transaction formatted to that date.
     */
    public void updatePoint(String date, int x, float y) {
        Integer pIndex = indexByDate.get(date);
        if (pIndex == null) {
            return;
        }
        for (int i = 0; i < transactions.size(); i++) {
            if (date.equals(formatDate(transactions.get(i).getDate()))) {
                points[i * 2] = x;
                points[i * 2 + 1] = y;
            }
        }
    }

    private String formatDate(long timestamp) {
        return DateUtils.formatDate(timestamp, "MM/dd");
    }
}
