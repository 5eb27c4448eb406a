/*
 * Backs one expandable position row. It pairs a contract ID with a portfolio response, while the
 * contract entity is set separately through its setter. The price and P/L getters return formatted
 * text. They fall back to placeholder strings while the entity, its quote or the response is
 * missing. Children are PositionContractOperate rows with item type 1.
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import unnamed.NumberUtils;
import unnamed.R2;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

@Getter
@Setter
@NoArgsConstructor
public class PositionContract extends AbstractExpandableItem<PositionContractOperate> implements MultiItemEntity {
    public static final  int TYPE_LEVEL_POSITION = 0;
    public static final  int TYPE_LEVEL_OPERATE = 1;
    private String contractId;
    private ContractEntity contractEntity;
    private TradePortfolioAccountResponse portfolioAccountResponse;

    public PositionContract(String contractId, TradePortfolioAccountResponse portfolioAccountResponse) {
        this.contractId = contractId;
        this.portfolioAccountResponse = portfolioAccountResponse;
    }

    /**
     * Needs both the entity and the response, otherwise it returns the placeholder_two string
     * rather than the with_blank variant used elsewhere.
     */
    public String getAveragePrice() {
        if (contractEntity != null && portfolioAccountResponse != null) {
            double averagePrice = portfolioAccountResponse.getAveragePrice();
            return contractEntity.getPositionAveragePriceText(averagePrice);
        } else {
            return ResourceUtils.getString(R2.string.placeholder_two);
        }
    }

    public String getCurrentPrice() {
        if (contractEntity != null) {
            return contractEntity.getLastPriceText();
        } else {
            return ResourceUtils.getString(R2.string.placeholder_two_with_blank);
        }
    }

    /**
     * Sign of (last price − average price converted by getDisplayPriceByTrade) × position. For
     * example, last 105, average 100 and position −2 give −10, which is passed to
     * TrendColors.signOf. It returns 0 when data is missing.
     */
    public int getSide() {
        if (contractEntity != null && contractEntity.getQuote() != null && portfolioAccountResponse != null) {
            double currentPrice = contractEntity.getLastPrice();
            double averagePrice = contractEntity.getDisplayPriceByTrade(portfolioAccountResponse.getAveragePrice());
            double multiplier = (currentPrice - averagePrice) * portfolioAccountResponse.getPosition();
            return TrendColors.signOf(multiplier);
        }
        return 0;
    }

    /**
     * Computes (last − converted average) × position × contract multiplier × trade multiplier
     * number, formatted to two decimals. For example, last 105, average 100, position 2 and
     * multipliers 10 and 1 give 100.
     */
    public String getProfitLoss() {
        if (contractEntity != null && contractEntity.getQuote() != null && portfolioAccountResponse != null) {
            double currentPrice = contractEntity.getLastPrice();
            double averagePrice = contractEntity.getDisplayPriceByTrade(portfolioAccountResponse.getAveragePrice());
            double multiplierContract = contractEntity.getMultiplier();
            double tradeMultiplierNumber = contractEntity.getTradeMultiplierNumber();
            double multiplier = (currentPrice - averagePrice) * portfolioAccountResponse.getPosition() * multiplierContract * tradeMultiplierNumber;
            return NumberUtils.formatNumber(multiplier, 2, 2, false);
        } else {
            return ResourceUtils.getString(R2.string.placeholder_two_with_blank);
        }
    }

    /**
     * Tests the raw field for null before formatting, so a null value shows the placeholder.
     */
    public String getRealizedPnl() {
        if (portfolioAccountResponse.cumulativeRealizedPnl == null) {
            return ResourceUtils.getString(R2.string.placeholder_two_with_blank);
        } else {
            return NumberUtils.formatNumber(portfolioAccountResponse.getCumulativeRealizedPnl(), 2, 2, false);
        }
    }

    public String getUnrealizedPnl() {
        if (portfolioAccountResponse.unrealizedPnl == null) {
            return ResourceUtils.getString(R2.string.placeholder_two_with_blank);
        } else {
            return NumberUtils.formatNumber(portfolioAccountResponse.getUnrealizedPnl(), 2, 2, false);
        }
    }

    /**
     * Both the item type and the level are 0, marking this as the top-level row.
     */
    @Override
    public int getItemType() {
        return TYPE_LEVEL_POSITION;
    }

    @Override
    public int getLevel() {
        return TYPE_LEVEL_POSITION;
    }
}
