/*
 * Intraday chart point holding a minute's time, last price, average price and rise flag, with
 * price also passed up as the chart value and open-interest position fixed at 0.
 */
package base.stock.chart.data;

/**
 * 分时数据
 */
public class TimeEntry extends IndexEntry {

    public long time;   // 时间
    public float price; // 最新价格
    public float avgPrice;  // 均价
    /**
     * Public and rewritten by TimeData when the series is rebuilt.
     */
    public boolean isRise;   // 是否呈上涨趋势

    public TimeEntry(int xIndex, long time, long volume, float price, float avgPrice, boolean isRise) {
        super(price, xIndex, volume, 0);
        this.time = time;
        this.price = price;
        this.avgPrice = avgPrice;
        this.isRise = isRise;
    }

    public TimeEntry(float val, int xIndex) {
        super(val, xIndex);
        this.time = 0L;
        this.price = 0F;
        this.avgPrice = 0F;
        this.isRise = false;
    }

    /**
     * Built with zero volume and isRise false.
     */
    public static TimeEntry fake(int xIndex, long time, float price, float avgPrice) {
        return new TimeEntry(xIndex, time, 0, price, avgPrice, false);
    }

    public float getPrice() {
        return price;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    @Override
    public boolean isRise() {
        return isRise;
    }

    @Override
    public boolean isRise(CandleEntry entry) {
        // Comparison with a candle always reports false.
        return false;
    }
}
