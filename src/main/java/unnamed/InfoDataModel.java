/*
 * Fetches the economic data cards in one RxJava pipeline: the request runs on io and is mapped
 * through ServerResultFunc, with InfoImpEconCardResponse inferred as the type. The result is
 * delivered on the main thread, and any error is replaced by the Observable from HttpResultFunc
 * tagged with the model name.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.info.InfoImpEconCardResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InfoDataModel extends MarketModel implements ImpEconCardContract.ImpEconCardPresenter {

  private static final String MODEL_NAME = "InfoDataModel";

  @Override
  public Observable<InfoImpEconCardResponse> queryImpEconCards() {
    return ApiManager.getInstance()
        .getEconDataService()
        .getEconDataCard()
        .subscribeOn(Schedulers.io())
        .map(new ServerResultFunc<>())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc<InfoImpEconCardResponse>(MODEL_NAME + "_getInfoData"));
  }
}
