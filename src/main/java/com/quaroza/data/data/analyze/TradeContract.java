/*
 * Child row under a TradeCategory, linking a contract id and contract to one portfolio account
 * response. The two Pnl getters format that response's values for display and fall back to a
 * placeholder string resource when a value is null. getItemType returns level 1, so the adapter
 * renders it as a contract row.
 */
package com.quaroza.data.data.analyze;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import lombok.Getter;
import lombok.Setter;
import unnamed.NumberUtils;
import unnamed.R;
import unnamed.ResourceUtils;

/**
 * 分析页持仓列表项，子条目
 */
@Getter
@Setter
public class TradeContract implements MultiItemEntity {

    private String     contractId;
    private Contract   contract;
    private TradePortfolioAccountResponse    portfolioAccountResponse;

    public TradeContract() {
    }

    public TradeContract(String contractId, TradePortfolioAccountResponse portfolioAccountResponse) {
        this.contractId = contractId;
        this.portfolioAccountResponse = portfolioAccountResponse;
    }

    public String getRealizedPnl(){
        // Precondition: portfolioAccountResponse must be set, which only the two-argument
        // constructor or the setter does; the same holds for getUnrealizedPnl.
        if(portfolioAccountResponse.cumulativeRealizedPnl == null){
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return NumberUtils.formatNumber(portfolioAccountResponse.getCumulativeRealizedPnl(), 2, 2, false);
    }

    public String getUnrealizedPnl(){
        if(portfolioAccountResponse.unrealizedPnl == null){
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return NumberUtils.formatNumber(portfolioAccountResponse.getUnrealizedPnl(), 2, 2, false);
    }

    @Override
    public int getItemType() {
        return TradeCategory.TYPE_LEVEL_CONTRACT;
    }
}
