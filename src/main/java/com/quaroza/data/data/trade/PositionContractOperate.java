/*
 * Child row of a PositionContract, carrying the contract entity and portfolio response for that
 * position, with item type TYPE_LEVEL_OPERATE (1). The no-arg constructor leaves both fields null
 * until the setters fill them.
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PositionContractOperate implements MultiItemEntity {
    private ContractEntity contractEntity;
    private TradePortfolioAccountResponse tradePortfolioAccountResponse;

    public PositionContractOperate(ContractEntity contractEntity, TradePortfolioAccountResponse tradePortfolioAccountResponse) {
        this.contractEntity = contractEntity;
        this.tradePortfolioAccountResponse = tradePortfolioAccountResponse;
    }

    public PositionContractOperate() {
    }

    @Override
    public int getItemType() {
        return PositionContract.TYPE_LEVEL_OPERATE;
    }
}
