/*
 * Presenter for managing contract groups: it lists, adds, renames and deletes them through the
 * model. Every request shows the loading indicator first and hides it in both the success and the
 * error callback, then reports the outcome to a paired success or fail view method. There is no
 * in-flight guard, so overlapping calls each run.
 */
package unnamed;

import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class ContractGroupPresenter extends BasePresenter<ContractGroupContract.ContractGroupPresenter, ContractGroupContract
        .ContractGroupView> {
    @Inject
    public ContractGroupPresenter(ContractGroupContract.ContractGroupPresenter model, ContractGroupContract.ContractGroupView view) {
        super(model, view);
    }

    /**
     * Fetches every group and hands the list to getContractGroupsSuccess as received.
     */
    public void loadContractGroups() {
        view.showLoading();
        model.queryAllContractGroups().subscribe(new HttpObserver<List<ContractGroup>>() {
            @Override
            public void onSuccess(List<ContractGroup> data) {
                handleGroups(data);
            }

            public void handleGroups(List<ContractGroup> groups) {
                // hideLoading runs before the data reaches the view, the same order as in each
                // error path.
                view.hideLoading();
                view.getContractGroupsSuccess(groups);
            }

            @Override
            protected void onError(String code, String msg) {
                // super.onError runs before the view hears of the failure, here and in every other
                // error handler of this class.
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

    /**
     * Passes the new name to queryContractGroup and reports the group the server returns through
     * addGroupSuccess.
     */
    public void addContractGroup(String groupName) {
        view.showLoading();
        model.queryContractGroup(groupName).subscribe(new HttpObserver<ContractGroup>() {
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

    /**
     * position is never sent to the server. It only tells the view which row to change.
     */
    public void renameContractGroup(String groupId, String newName, int position) {
        view.showLoading();
        model.renameContractGroup(groupId, newName).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                // position and newName are captured at call time, so the view can update the
                // matching row once the server confirms.
                view.changeGroupNameSuccess(position, newName);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.changeGroupNameFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Deletes by id. pos is kept only for the view, which gets it back through deleteGroupSuccess
     * once the server confirms.
     */
    public void deleteContractGroup(String id, int pos) {
        view.showLoading();
        model.deleteContractGroup(id).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.deleteGroupSuccess(pos);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.deleteGroupFail(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }
}
