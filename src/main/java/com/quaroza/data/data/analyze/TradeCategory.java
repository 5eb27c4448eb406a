/*
 * Root row of a two-level expandable list of positions, holding a product's names, time zone and
 * profit-and-loss totals, with TradeContract rows as its children through the adapter library's
 * expandable base class. Only the two totals get setters, so the names and zone are fixed once the
 * constructor sets them. Both getItemType and getLevel return level 0, while TradeContract reports
 * level 1, which lets the adapter tell the two row kinds apart.
 */
package com.quaroza.data.data.analyze;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * 分析页持仓信息列表项，根条目
 */
@Getter
public class TradeCategory extends AbstractExpandableItem<TradeContract> implements MultiItemEntity {

    /**
     * Level 0 marks category rows and level 1 contract rows; the same values serve as item types.
     */
    public final static int TYPE_LEVEL_CATEGORY = 0;
    public final static int TYPE_LEVEL_CONTRACT = 1;

    /**
     * 中文简称
     */
    private String symbolNameCN;
    /**
     * 交易所简称
     */
    private String symbolNameExchange;
    /**
     * 时区
     */
    private String zoneId;
    /**
     * 已实现盈亏
     */
    @Setter
    private double  realizedPnlTotal;
    /**
     * 未实现盈亏
     */
    @Setter
    private double  unrealizedPnlTotal;

    public TradeCategory() {
    }

    public TradeCategory(String symbolNameCN, String symbolNameExchange, String zoneId, double realizedPnlTotal, double unrealizedPnlTotal) {
        this.symbolNameCN = symbolNameCN;
        this.symbolNameExchange = symbolNameExchange;
        this.zoneId = zoneId;
        this.realizedPnlTotal = realizedPnlTotal;
        this.unrealizedPnlTotal = unrealizedPnlTotal;
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_CATEGORY;
    }

    @Override
    public int getLevel() {
        return TYPE_LEVEL_CATEGORY;
    }
}
