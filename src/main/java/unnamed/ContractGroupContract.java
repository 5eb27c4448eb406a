/*
 * Manages named contract groups: the view gets success and failure callbacks for listing,
 * renaming, adding and deleting groups, and the presenter offers delete, list, rename and
 * single-group queries. Presenter methods that take a group identify it by name.
 */
package unnamed;

import com.quaroza.data.data.market.ContractGroup;

import java.util.List;
import io.reactivex.Observable;

public interface ContractGroupContract {
    public interface ContractGroupView extends BaseView{
        public void getContractGroupsSuccess(List<ContractGroup> contractGroups);

        public  void getContractGroupsFail(String msg);

        /**
         * Rename success reports the group's index with its new name, so the view can update that
         * entry in place.
         */
        public void changeGroupNameSuccess(int groupIndex, String groupName);

        public void changeGroupNameFail(String msg);

        void addGroupSuccess(ContractGroup group);

        void addGroupFail(String error);

        /**
         * Delete success reports a position, while the presenter deletes by name.
         */
        void deleteGroupSuccess(int position);
        void deleteGroupFail(String error);
    }

    public interface ContractGroupPresenter extends Model{
        Observable deleteContractGroup(final String groupName);

        Observable<List<ContractGroup>> queryAllContractGroups();

        /**
         * Takes the current name first, then the new name.
         */
        Observable renameContractGroup(String orignName,String groupName);

        Observable<ContractGroup> queryContractGroup(final String groupName);
    }
}
