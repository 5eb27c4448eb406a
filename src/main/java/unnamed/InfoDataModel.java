package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.info.InfoImpEconCardResponse;

public class InfoDataModel extends MarketModel implements ImpEconCardContract.ImpEconCardPresenter {

  private static final String MODEL_NAME = "InfoDataModel";

  /**
   * The cards are passed through with no post-processing and are tagged
   * "InfoDataModel_getInfoData".
   */
  @Override
  public duo<InfoImpEconCardResponse> queryImpEconCards() {
    return ApiManager.getInstance()
        .getEconDataService()
        .getImpEconCards()
        .c(ejl.b())
        .u(new ServerResultFunc<>())
        .a(dvi.a())
        .v(new HttpResultFunc<InfoImpEconCardResponse>(MODEL_NAME + "_getInfoData"));
  }
}
