package unnamed;

import com.quaroza.data.data.market.ContractSpotSection;

import java.util.List;
import io.reactivex.Observable;

public interface ContractSpotContract {

    interface ContractSpotModel extends Model {
        /**
         * Takes the section list as input. The returned Observable carries no element type.
         */
        Observable getContractSpotSections(List<ContractSpotSection> groups);
    }

    interface ContractSpotView extends BaseView {
        void setRefreshing(boolean b);

        void hidePnl();

        void showEmptyView2();

        void showErrorView();

        void hideLoadingView();

        boolean isRefreshing();
    }
}
