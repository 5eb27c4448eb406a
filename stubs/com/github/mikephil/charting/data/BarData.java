package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.0's BarData (served only by JitPack): the bar series of a chart,
 * the bar width in x units, and grouping (the sets' bars side by side at each x). Bars grow from
 * zero, so the y range always includes 0.
 */
public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Places the i-th bars of all sets side by side in group i, which starts at fromX + i times the
     * group width (sets times bar width and bar space, plus the group space).
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = mDataSets.size();
        if (setCount <= 1) return;
        int maxEntries = 0;
        for (BarDataSet set : mDataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = setCount * (mBarWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxEntries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += mBarWidth / 2f + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }

    @Override
    protected float yLow(Entry entry) {
        return Math.min(0f, entry.getY());
    }

    @Override
    protected float yHigh(Entry entry) {
        return Math.max(0f, entry.getY());
    }
}
