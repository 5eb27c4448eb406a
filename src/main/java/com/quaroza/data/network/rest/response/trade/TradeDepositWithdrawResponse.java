/*
 * Holds deposit and withdrawal totals, each a list of per-currency amounts, plus the individual
 * records.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.List;

import lombok.Data;

/**
 * 入金和取金
 */
@Data
public class TradeDepositWithdrawResponse {
    //入金总额
    private List<RespCurrency> totalDeposit;
    //出金总额
    private List<RespCurrency> totalWithdraw;
    private List<DepositWithdraw> depositWithdraws;
}
