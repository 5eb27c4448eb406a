/*
 * Builds chart data for one economic indicator type by chaining two econ data service calls into a
 * single Triple. The first response, InfoImpEcon, gains main contracts for its influence objects
 * and a display name for each symbol reference, and is stored in first. The chart entries from the
 * second call go into second. The Triple is then emitted on the main thread, and errors resume
 * through HttpResultFunc.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.info.InfluenceObject;
import com.quaroza.data.network.rest.response.info.InfoImpEcon;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;
import com.quaroza.data.network.rest.response.info.InfoSymbolMarketRefContent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class ImpEconcModel extends MarketModel implements ImpEconChartContract.ImpEconChartPresenter {
  private static final String MODEL_NAME = "ImpEconcModel";

  @Override
  public Observable<Triple> queryImpEconChart(
      int type) {
    // Created once per call and mutated by both functions below, so resubscribing the returned
    // Observable overwrites first and second on this same object.
    Triple result = new Triple<>();

    return ApiManager.getInstance()
        .getEconDataService()
        .getImpEconData(type)
        .subscribeOn(Schedulers.io())
        .map(new ServerResultFunc<InfoImpEcon>())
        .flatMap(new Function<InfoImpEcon, Observable<List<InfoImpEconChartEntry>>>() {
          @Override
          public Observable<List<InfoImpEconChartEntry>> apply(InfoImpEcon info) throws Exception {
            //设置影响物
            if (!CollectionUtils.isEmpty(info.getInfluenceObject())) {
              List<String> symbols = new ArrayList<>();
              for (InfluenceObject object : info.getInfluenceObject()) {
                symbols.add(object.getObject());
              }
              // Influence contracts are resolved in one batch call, and only when the influence
              // list is not empty.
              info.setInfluenceContract(ContractModel.getMainContractsBySymbols(symbols));
            }

            for(InfoSymbolMarketRefContent content : info.getSymbolMarketRefContent()) {
              // The display name falls back to the raw object string when no main contract
              // matches. For example, an unknown symbol shows up as its own code.
              Contract c = ContractModel.getMainContractBySymbol(content.getObject());
              content.setSymbolNameCN((c != null) ? c.getSymbolName():content.getObject());
            }
            // first is assigned before the chart request begins; the map below fills second, so a
            // Triple reaching subscribers carries both results.
            result.first = info;
            // Nesting this request inside flatMap makes it start only after the first response has
            // been enriched, and it reuses the same type.
            return ApiManager.getInstance().getEconDataService().getImpEconChart(type)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<InfoImpEconChartEntry>>());
          }
        })
        .map(new Function<List<InfoImpEconChartEntry>, Triple>() {
          @Override
          public Triple apply(List<InfoImpEconChartEntry> list) throws Exception {
            result.second = list;
            return result;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc<Triple>(
            MODEL_NAME + "_getInfoDataImpeconc"));
  }
}
