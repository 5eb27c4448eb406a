/*
 * Checks a line chart's value-to-pixel mapping, its zoom and pan limits, and its y-label spacing,
 * using five points on a 400 x 300 view. Each test maps values through transformPointArray, which
 * overwrites the array it is given with pixels.
 */
package com.github.mikephil.charting.mod.charts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.data.LineData;
import com.github.mikephil.charting.mod.data.LineDataSet;
import com.github.mikephil.charting.mod.utils.PointD;
import com.github.mikephil.charting.mod.utils.YLabels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarLineChartBaseTest {

    private LineChart chart;

    @Before
    public void setUp() {
        // five x slots 0..4, values from 10 to 20
        List<Entry> entries = new ArrayList<>(Arrays.asList(
                new Entry(10, 0), new Entry(12, 1), new Entry(15, 2), new Entry(18, 3), new Entry(20, 4)));
        List<DataSet> sets = new ArrayList<>();
        sets.add(new LineDataSet(entries, "line"));
        chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        // Without this the y range would start at 0, and the lowest value, 10, would not sit on
        // the content rect's bottom edge as the tests expect.
        chart.setStartAtZero(false);
        chart.setData(new LineData(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e")), sets));
        // The content rect only exists once the chart has been measured and laid out, so this must
        // come before any transform.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
    }

    @Test
    public void valuesMapOntoTheContentRectAndBack() {
        Rect r = chart.getContentRect();
        // first slot and lowest value at the bottom left, last slot and highest value at the top
        // right, the middle of both ranges at the centre
        float[] pts = {0, 10, 4, 20, 2, 15};
        chart.transformPointArray(pts);
        // Worked case: slot 2 is the middle of 0..4 and value 15 is the middle of 10..20, so the
        // third point lands on the rect's centre.
        assertArrayEquals(new float[]{r.left, r.bottom, r.right, r.top, r.exactCenterX(), r.exactCenterY()}, pts, 0.01f);

        PointD value = chart.getValuesByTouchPoint(r.exactCenterX(), r.top);
        assertEquals(2, value.x, 1e-3);
        assertEquals(20, value.y, 1e-3);
    }

    @Test
    public void zoomingTwiceAtTheLeftEdgeShowsHalfTheSlots() {
        Rect r = chart.getContentRect();
        // Doubling the x scale about the left edge leaves 2 of the 4 slot widths in view, so slots
        // 0..2 fill the width; the y scale of 1 leaves heights unchanged.
        chart.zoom(2f, 1f, r.left, r.bottom);
        // slot 2 of 0..4 now stands at the right edge
        float[] pts = {2, 15};
        chart.transformPointArray(pts);
        assertEquals(r.right, pts[0], 0.01f);
        assertEquals(r.exactCenterY(), pts[1], 0.01f);
        // panning further right than the first slot is not allowed
        chart.getTouchMatrix().postTranslate(50, 0);
        chart.refreshTouch();
        assertEquals(r.left, pixelOf(0), 0.01f);
    }

    @Test
    public void yLabelsSpreadOverTheRange() {
        chart.getYLabels().setLabelCount(3);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        YLabels labels = chart.getYLabels();
        assertEquals(3, labels.entryCount);
        // Three labels over 10..20 step by 5; only the first three entries are compared, as the
        // array may be longer than entryCount.
        assertArrayEquals(new float[]{10, 15, 20}, Arrays.copyOf(labels.entries, 3), 1e-4f);
    }

    private float pixelOf(int xIndex) {
        // The y value does not matter here; only the x pixel is read.
        float[] pts = {xIndex, 10};
        chart.transformPointArray(pts);
        return pts[0];
    }
}
