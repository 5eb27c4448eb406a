package base.stock.chart.data;

import lombok.Data;

/**
 * 交易信号标记：K线上某根bar（按时间对应）的买入、卖出或预警标记
 */
@Data
public class TCTI {
    /** 对应bar的时间 */
    private long time;
    /** buy、sell 或 warning */
    private String type;
    /** 预警价格 */
    private float price;
}
