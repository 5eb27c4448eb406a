/*
 * Moves contracts into and out of named groups: the presenter lists a group's contracts, adds,
 * deletes or joins lists of contract ids for a group name, and queries group details or the groups
 * tied to one contract, while the view gets a success and a failure callback per action.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;

import java.util.List;
import io.reactivex.Observable;

public interface ContractGroupMemberContract {
    public interface ContractGroupMemberView extends BaseView{
        public void getGroupContractsSuccess(List<ContractEntity> contractEntities);

        public  void getGroupContractsFail(String msg);

        void deleteContractSuccess();

        void deleteContractFail(String msg);

        void joinInGroupSuccess();
        void joinInGroupFail(String msg);

        /**
         * These group list and add callbacks carry the same types as those of the group management
         * view.
         */
        void getContractGroupsFail(String msg);

        void getContractGroupsSuccess(List<ContractGroup> contractGroups);

        void addGroupSuccess(ContractGroup group);
        void addGroupFail(String msg);
    }
    public  interface ContractGroupMemberPresenter extends Model{
        Observable<List<ContractEntity>> queryGroupContracts(final String groupName);

        /**
         * Adding, deleting and joining each take a list of contract ids plus one group name, so a
         * batch acts on a single group.
         */
        Observable addContractsToGroup(List<String> contractID, String groupName);

        Observable deleteContractsFromGroup(List<String> contractID,String groupName);

        Observable<ContractGroup> queryContractGroupDetail(final String groupName);

        Observable joinContractsInGroup(List<String> contractID,String groupName);


        /**
         * Unlike the other queries here this is keyed by a contract id, not a group name.
         */
        Observable<List<ContractGroup>> queryContractGroups(String contractId);

    }
}
