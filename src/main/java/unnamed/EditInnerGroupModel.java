/*
 * Favorites-service calls for one group's members: loading its contracts, creating a group,
 * adding, removing and ordering contracts, and listing other groups to move them into. Each call
 * runs on io, is unwrapped by ServerResultFunc, sends failures to a tagged HttpResultFunc and
 * delivers on the main thread. queryGroupContracts chains two steps: it fetches every group, picks
 * the one matching the id, and resolves its contract ids through ContractModel into ContractEntity
 * objects. Nothing is stored on the instance.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddGroupRequest;
import com.quaroza.data.network.rest.request.portfolio.AddMultiPortfolioRequest;
import com.quaroza.data.network.rest.request.portfolio.DeletePortfolioMultiRequest;
import com.quaroza.data.network.rest.request.portfolio.OrderContractRequest;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class EditInnerGroupModel extends MarketModel implements ContractGroupMemberContract.ContractGroupMemberPresenter {
    private static final String TAG = "EditInnerGroupModel";

    @Override
    public Observable<List<ContractEntity>> queryGroupContracts(final String groupId) {
        // A failure in either the group request or the contract lookup reaches the single
        // HttpResultFunc at the end of the chain.
        return ApiManager.getInstance().getFavoritesService()
                         .getGroups()
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<List<ContractGroup>>())
                         .flatMap(new Function<List<ContractGroup>, Observable<List<Contract>>>() {
                             @Override
                             public Observable<List<Contract>> apply(@NonNull List<ContractGroup> contractGroups) throws Exception {
                                 List<String> contractIds = null;
                                 // The first group whose id equals groupId wins. Every group must
                                 // have a non-null id, because equals is called on the group's id.
                                 for (ContractGroup group : contractGroups) {
                                     if (group.getGroupId().equals(groupId)) {
                                         contractIds = group.getContractIds();
                                         break;
                                     }
                                 }
                                 // contractIds is still null when no group matched. That case and
                                 // a group with no ids both return an empty list here, without
                                 // calling ContractModel.
                                 if (CollectionUtils.isEmpty(contractIds)) {
                                     return Observable.just(new ArrayList<Contract>());
                                 }
                                 return ContractModel.queryContractsByIds(contractIds);
                             }
                         })
                         .map(new Function<List<Contract>, List<ContractEntity>>() {
                             @Override
                             public List<ContractEntity> apply(List<Contract> contracts) throws Exception {
                                 // Produces one ContractEntity per Contract, in the order
                                 // ContractModel returned them.
                                 final ArrayList<ContractEntity> contractEntities = new ArrayList<>();
                                 for (Contract contract : contracts) {
                                     contractEntities.add(new ContractEntity(contract));
                                 }
                                 return contractEntities;
                             }
                         })
                         .onErrorResumeNext(new HttpResultFunc<List<ContractEntity>>("EditInnerGroupModel_getGroupContracts"))
                         .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ContractGroup> queryContractGroupDetail(String groupName) {
        // Sends the same addGroup request used to create groups, with groupName as the new group's
        // name, and emits the created group.
        return ApiManager.getInstance().getFavoritesService().addGroup(new AddGroupRequest(groupName)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<ContractGroup>())
                                              .onErrorResumeNext(new HttpResultFunc<ContractGroup>("EditInnerGroupModel_addGroup"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable addContractsToGroup(List<String> contractIds, String groupId) {
        // Sends the group id and the whole id list in one AddMultiPortfolioRequest and emits the
        // unwrapped server result.
        return ApiManager.getInstance().getFavoritesService().addMultiPortfolio(new AddMultiPortfolioRequest(groupId, contractIds)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<Object>())
                                              .onErrorResumeNext(new HttpResultFunc("EditInnerGroupModel_joinInGroup"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable deleteContractsFromGroup(List<String> contractIds, String groupId) {
        // Removes every listed id from the group in a single DeletePortfolioMultiRequest.
        return ApiManager.getInstance().getFavoritesService().deletePortfolioMulti(new DeletePortfolioMultiRequest(groupId, contractIds)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<Object>())
                                              .onErrorResumeNext(new HttpResultFunc("EditInnerGroupModel_removeFromGroup"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable joinContractsInGroup(List<String> contractIds, String groupId) {
        // Sends an OrderContractRequest carrying the group id and the id list, in the order the
        // caller passes them.
        return ApiManager.getInstance().getFavoritesService().orderContract(new OrderContractRequest(groupId, contractIds)).subscribeOn(Schedulers.io())
                                              .map(new ServerResultFunc<Object>())
                                              .onErrorResumeNext(new HttpResultFunc("EditInnerGroupModel_editGroup"))
                                              .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ContractGroup>> queryContractGroups(final String excludeGroupId) {
        return ApiManager.getInstance().getFavoritesService().getGroups()
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<List<ContractGroup>>())
                         .map(new Function<List<ContractGroup>, List<ContractGroup>>() {
                             @Override
                             public List<ContractGroup> apply(List<ContractGroup> contractGroups) throws Exception {
                                 // Builds a new list instead of removing entries from the server's
                                 // list. For example, groups [all, A, B] with excludeGroupId "A"
                                 // give [B], with B's number set to its id count.
                                 final List<ContractGroup> groups = new ArrayList<>();
                                 if (contractGroups != null) {
                                     for (final ContractGroup contractGroup : contractGroups) {
                                         // A null excludeGroupId never matches, because
                                         // equals(null) is false, so only the "all" group is
                                         // dropped.
                                         if (!contractGroup.getGroupId().equals("all")&&!contractGroup.getGroupId().equals(excludeGroupId)) {
                                             if (contractGroup.getContractIds() != null) {
                                                 contractGroup.setNumber(contractGroup.getContractIds().size());
                                             }
                                             groups.add(contractGroup);
                                         }
                                     }
                                 }
                                 return groups;
                             }
                         })
                         .onErrorResumeNext(new HttpResultFunc<List<ContractGroup>>("EditInnerGroupModel_getContractGroups"))
                         .observeOn(AndroidSchedulers.mainThread());
    }
}
