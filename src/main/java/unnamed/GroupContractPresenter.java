/*
 * Handles the contracts inside groups: it lists a group's contracts, creates a group, adds,
 * removes or copies contracts, and lists an account's groups. The methods that take lists first
 * turn the entities into a list of contract ids in the same order, because the model works with
 * ids. Every request shows the loading indicator before subscribing and hides it in both outcomes,
 * and every subscription goes to addDisposable. Nothing guards against overlapping calls.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class GroupContractPresenter extends BasePresenter<ContractGroupMemberContract.ContractGroupMemberPresenter, ContractGroupMemberContract
        .ContractGroupMemberView> {
    @Inject
    public GroupContractPresenter(ContractGroupMemberContract.ContractGroupMemberPresenter model, ContractGroupMemberContract
            .ContractGroupMemberView view) {
        super(model, view);
    }

    /**
     * Reports the group's contracts as received through getGroupContractsSuccess, or the error
     * message through getGroupContractsFail.
     */
    public void loadGroupContracts(String groupId) {
        view.showLoading();
        model.queryGroupContracts(groupId).subscribe(new HttpObserver<List<ContractEntity>>() {
            @Override
            public void onSuccess(List<ContractEntity> data) {
                handleContracts(data);
            }

            public void handleContracts(List<ContractEntity> contracts) {
                // hideLoading runs before the result reaches the view, in this and every other
                // callback of the class.
                view.hideLoading();
                view.getGroupContractsSuccess(contracts);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.getGroupContractsFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Sends the name to queryContractGroupDetail and reports the group it returns with
     * addGroupSuccess.
     */
    public void createGroup(String groupName) {
        view.showLoading();
        model.queryContractGroupDetail(groupName).subscribe(new HttpObserver<ContractGroup>() {
            @Override
            public void onSuccess(ContractGroup data) {
                handleGroup(data);
            }

            public void handleGroup(ContractGroup addGroup) {
                view.hideLoading();
                view.addGroupSuccess(addGroup);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.addGroupFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    public void joinGroup(String groupId, List<ContractEntity> contracts) {
        // An empty list still sends a request, just with no ids.
        List<String> contractIds = new ArrayList<>();
        for (ContractEntity contract : contracts) {
            contractIds.add(contract.getContractId());
        }
        view.showLoading();
        // The argument order is ids first, then the group id.
        model.addContractsToGroup(contractIds, groupId).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Local state changes only after the server confirms. toggleGroup is called once
                // per entity with this group id, before the view is told.
                for (ContractEntity e : contracts) PortfolioCenter.toggleGroup(e, groupId);
                view.hideLoading();
                view.joinInGroupSuccess();
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.joinInGroupFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    public void deleteGroupContracts(List<ContractEntity> deleteList, String groupId) {
        // The id list follows the order of deleteList, and any duplicates are kept as they are.
        List<String> deleteIds = new ArrayList<>();
        for (ContractEntity contract : deleteList) {
            deleteIds.add(contract.getContractId());
        }
        view.showLoading();
        // This is a raw HttpObserver, so onSuccess takes a plain Object, and the result is
        // ignored.
        model.deleteContractsFromGroup(deleteIds, groupId).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                view.deleteContractSuccess();
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.deleteContractFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Same id conversion as joinGroup, but it is sent through joinContractsInGroup and no local
     * toggleGroup update follows.
     */
    public void copyContractsToGroup(List<ContractEntity> contracts, String groupId) {
        List<String> contractIds = new ArrayList<>();
        for (ContractEntity contract : contracts) {
            contractIds.add(contract.getContractId());
        }
        view.showLoading();
        model.joinContractsInGroup(contractIds, groupId).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                // Success shows a fixed string resource, while an error shows the server message
                // through the same showMessage.
                view.showMessage(ResourceUtils.getString(R.string.product_group_in_manage_success));
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.showMessage(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Lists the groups for an account number, with callbacks named like those of
     * ContractGroupPresenter.loadContractGroups.
     */
    public void loadGroups(String accountNo) {
        view.showLoading();
        model.queryContractGroups(accountNo).subscribe(new HttpObserver<List<ContractGroup>>() {
            @Override
            public void onSuccess(List<ContractGroup> data) {
                handleGroups(data);
            }

            public void handleGroups(List<ContractGroup> groups) {
                view.hideLoading();
                view.getContractGroupsSuccess(groups);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.getContractGroupsFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }
}
