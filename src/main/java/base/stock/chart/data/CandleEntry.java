/*
 * Holds one candlestick bar: fixed times and open, close, high, low and settle prices, plus a
 * mutable flag that marks an empty bar. The base IndexEntry receives high as its value, together
 * with volume and open interest. equals and hashCode use exactly the fields declared here and the
 * flag. equals also asks the other object's canEqual, so a subclass can refuse to equal a plain
 * CandleEntry.
 */
package base.stock.chart.data;

public class CandleEntry extends IndexEntry {

    public final long time;
    public final long lastTime;
    public final float open;
    public final float close;
    public final float high;
    public final float low;
    public final float settle;      //结算价

    private boolean isNull;    //是否空bar

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof CandleEntry;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CandleEntry)) return false;
        CandleEntry other = (CandleEntry) o;
        // Checking canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        if (this.getTime() != other.getTime()) return false;
        if (this.getLastTime() != other.getLastTime()) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.getOpen(), other.getOpen()) != 0) return false;
        if (Float.compare(this.getClose(), other.getClose()) != 0) return false;
        if (Float.compare(this.getHigh(), other.getHigh()) != 0) return false;
        if (Float.compare(this.getLow(), other.getLow()) != 0) return false;
        if (Float.compare(this.getSettle(), other.getSettle()) != 0) return false;
        if (this.isNull() != other.isNull()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $time = this.getTime();
        // Folds the 64-bit time into an int by XORing its high and low halves.
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        final long $lastTime = this.getLastTime();
        result = result * PRIME + (int) ($lastTime >>> 32 ^ $lastTime);
        result = result * PRIME + Float.floatToIntBits(this.getOpen());
        result = result * PRIME + Float.floatToIntBits(this.getClose());
        result = result * PRIME + Float.floatToIntBits(this.getHigh());
        result = result * PRIME + Float.floatToIntBits(this.getLow());
        result = result * PRIME + Float.floatToIntBits(this.getSettle());
        // The empty-bar flag adds 79 when set and 97 when clear, so bars that differ only in this
        // flag hash differently.
        result = result * PRIME + (this.isNull() ? 79 : 97);
        return result;
    }

    public long getTime() {
        return time;
    }

    public long getLastTime() {
        return lastTime;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    public float getSettle() {
        return settle;
    }

    public boolean isNull() {
        return isNull;
    }

    /**
     * Leaves every time and price at zero, so the dataset's start-time tracking skips such bars.
     */
    public CandleEntry(float val, int xIndex) {
        super(val, xIndex);
        this.time = 0;
        this.lastTime = 0;
        this.open = 0.00f;
        this.close = 0.00f;
        this.high = 0.00f;
        this.low = 0.00f;
        this.settle = 0.00f;
    }


    /**
     * Settle comes before high and low in the parameter order; high becomes the base entry's
     * value.
     */
    public CandleEntry(int xIndex, long time, long lastTime, float open, float close, float settle, float high, float low,
                       long volume, long openInterest) {
        super(high, xIndex, volume, openInterest);
        this.time = time;
        this.lastTime = lastTime;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
        this.settle = settle;
    }

    /**
     * Sets the same flag as setNull but returns this so it can be chained after construction.
     */
    public CandleEntry setNullType(boolean nullBar) {
        this.isNull = nullBar;
        return this;
    }

    @Override
    public String toString() {
        return "ChartEntry, xIndex:" + super.getXIndex() + " val:" + super.getVal() + " open:" + open + " close:" + close + " high:" + high + " low:" + low + " vol:" + volume;
    }


    @Override
    public boolean isRise() {
        // A bar whose close equals its open counts as rising.
        return close >= open;
    }

    @Override
    public boolean isRise(CandleEntry last) {
        return close >= open;
    }
}
