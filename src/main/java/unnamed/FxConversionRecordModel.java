/*
 * Loads one page of filled FX conversion records for the current account and attaches a Contract
 * to each record before delivery. The pipeline runs the request and ServerResultFunc on io, then
 * flatMaps into attachContracts. That method collects every record's contract id, fetches the
 * contracts in one ContractModel batch and matches them back with findContract. Results arrive on
 * the main thread, and errors resume through HttpResultFunc.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeRecordQueryRequest;
import com.quaroza.data.network.rest.response.trade.FXConvItem;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionFilledResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FxConversionRecordModel extends MarketModel
    implements FxConversionRecordContract.FxConversionRecordPresenter {
  private static final String MODEL_NAME = "FxConversionRecordModel";

  @Override
  public Observable queryFxConversionRecords(long pageToken,
      int pageSize) {
    // Only pageToken and pageSize come from the caller; the second request argument is fixed at
    // 0L. attachContracts sits before observeOn, so the contract lookup runs off the main thread.
    return ApiManager.getInstance().getTradeService()
        .queryFilledFxconversions(new TradeRecordQueryRequest(AccountModel.getAccountId2(), 0L, pageToken, pageSize))
        .subscribeOn(Schedulers.io())
        .map(new ServerResultFunc<TradeFxconversionFilledResponse>())
        .flatMap(this::attachContracts)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc<TradeFxconversionFilledResponse>(MODEL_NAME + "_getFxConversionRecord"));
  }

  private Observable<TradeFxconversionFilledResponse> attachContracts(
      TradeFxconversionFilledResponse details) {
    // An empty record list skips the batch lookup and passes the response through unchanged.
    if (CollectionUtils.isEmpty(details.getFxConvs())) {
      return Observable.just(details);
    }
    // Ids are collected in record order with duplicates kept, so two records on the same contract
    // add the id twice.
    List<String> contractIds = new ArrayList<>();
    for (FXConvItem detail : details.getFxConvs()) {
      contractIds.add(detail.getContractId());
    }
    List<Contract> contracts = ContractModel.getContractsByIds(contractIds);
    for (FXConvItem detail : details.getFxConvs()) {
      // A record whose id is absent from the batch result gets a null contract.
      detail.setContract(findContract(contracts, detail.getContractId()));
    }
    return Observable.just(details);
  }

  /**
   * Linear scan returning the first contract whose id equals contractId, or null; with n records
   * and m contracts attachContracts performs up to n×m comparisons.
   */
  private Contract findContract(List<Contract> contracts, String contractId) {
    for (Contract contract : contracts) {
      if (contractId.equals(contract.getContractId())) {
        return contract;
      }
    }
    return null;
  }

}
