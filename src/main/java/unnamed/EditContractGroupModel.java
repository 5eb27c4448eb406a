/*
 * Wraps the favorites-service group endpoints as RxJava streams for a screen that edits contract
 * groups. Each method sends one request on the io scheduler, unwraps the server envelope with
 * ServerResultFunc, routes failures through HttpResultFunc tagged with a per-method label, and
 * delivers on the Android main thread. The group-list query also sets each group's count from its
 * contract ids and inserts a synthetic position group. No state is kept between calls.
 */
package unnamed;

import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddGroupRequest;
import com.quaroza.data.network.rest.request.portfolio.ChangeGroupNameRequest;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class EditContractGroupModel extends MarketModel implements ContractGroupContract.ContractGroupPresenter {

    private static final String TAG = "EditContractGroupModel";

    @Override
    public Observable<List<ContractGroup>> queryAllContractGroups() {
        // The server's list is changed in place: counts are filled in and one entry is inserted,
        // so a non-empty list is emitted one element longer than it arrived.
        return ApiManager.getInstance().getFavoritesService().getGroups()
                .subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc())
                                              .map(new Function<List<ContractGroup>, List<ContractGroup>>() {
                                                  @Override
                                                  public List<ContractGroup> apply(List<ContractGroup> contractGroups) throws Exception {
                                                      // Only a non-empty list gets the position entry,
                                                      // which also keeps add(1, ...) from throwing on an
                                                      // empty list. For example, [all, A, B] becomes [all,
                                                      // position, A, B], and the position count is the
                                                      // size of PortfolioCenter's position contracts.
                                                      if (null != contractGroups && contractGroups.size() > 0) {
                                                          for (ContractGroup gp : contractGroups) {
                                                              if (null != gp.getContractIds()) {
                                                                  // A group whose contractIds is null keeps whatever
                                                                  // number it already carried.
                                                                  gp.setNumber(gp.getContractIds().size());
                                                              }
                                                          }
                                                          // the position group is shown right after the first group
                                                          contractGroups.add(1, new ContractGroup("position", ResourceUtils.getString(R.string.position), PortfolioCenter.getPositionContracts().size()));
                                                      }
                                                      return contractGroups;
                                                  }
                                              })
                                              .onErrorResumeNext(new HttpResultFunc<List<ContractGroup>>("EditContractGroupModel_getContractGroups"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<ContractGroup> queryContractGroup(String groupName) {
        // Sends an AddGroupRequest, so this creates a group with the given name and emits the
        // ContractGroup the server returns.
        return ApiManager.getInstance().getFavoritesService().addGroup(new AddGroupRequest(groupName)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<ContractGroup>())
                                              .onErrorResumeNext(new HttpResultFunc<ContractGroup>("EditContractGroupModel_addGroup"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable renameContractGroup(String groupId, String newGroupName) {
        // ChangeGroupNameRequest takes the new name first and the group id second, the reverse of
        // this method's parameters.
        return ApiManager.getInstance().getFavoritesService().changeGroupName(new ChangeGroupNameRequest(newGroupName, groupId)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<Object>())
                                              .onErrorResumeNext(new HttpResultFunc("EditContractGroupModel_changeGroupName"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable deleteContractGroup(String groupId) {
        // Unlike the other methods, observeOn comes before map and onErrorResumeNext, so the
        // unwrapping and error handling run on the main thread.
        return ApiManager.getInstance().getFavoritesService().deleteGroup(groupId)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .map(new ServerResultFunc<Object>())
                         .onErrorResumeNext(new HttpResultFunc("EditContractGroupModel_deleteGroup"));
    }
}
