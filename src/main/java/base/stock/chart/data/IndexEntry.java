/*
 * Abstract chart point that adds to the base Entry value and x index a volume, an open-interest
 * count and several optional indicator values, each paired with a has-flag; Lombok @Data supplies
 * the accessors, and subclasses define how rise state is judged.
 */
package base.stock.chart.data;

import com.github.mikephil.charting.mod.data.Entry;

import lombok.Data;

/**
 * 图表指标选择组成k线数据集
 *
 */
@Data
public abstract class IndexEntry extends Entry {

    protected long volume;      // 交易量
    protected long position;    // 未平仓合约
    protected long cotIndex;    // COT Index
    protected boolean hasCotIndex = true;
    protected float goldValue;  // 黄金价格
    protected boolean hasGoldValue = true;
    protected float silverValue;    // 白银价格
    protected boolean hasSilverValue = true;
    protected float cboeValue;      // CBOE波动率
    protected boolean hasCboeValue = true;
    protected float skewValue;      // 偏度
    protected boolean hasSkewValue = true;


    /**
     * Leaves volume and position at 0.
     */
    public IndexEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public IndexEntry(float val, int xIndex, long volume, long position) {
        super(val, xIndex);
        this.volume = volume;
        this.position = position;
    }


    public abstract boolean isRise();

    public abstract boolean isRise(CandleEntry entry);
}
