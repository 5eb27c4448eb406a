/*
 * Pairs a paged live-timeline fetch with the view callbacks that show its items, a failure code
 * and message, or a loading state.
 */
package unnamed;

import com.quaroza.data.data.info.SevenTwentyFourEntity;
import com.quaroza.data.network.rest.response.news.LiveTimelineResponse;

import java.util.List;
import io.reactivex.Observable;

public interface LiveTimelineContract {

    interface LiveTimelineModel extends Model {
        Observable<LiveTimelineResponse> getLiveTimeline(long refid, int page, String filter);
    }

    interface LiveTimelineView extends BaseView {

        void hidePnl();

        /**
         * Receives the next reference id and the has-next flag as ints, while the model's refid
         * parameter is a long.
         */
        void showLiveTimeline(int nextRefid, int hasNext, List<SevenTwentyFourEntity> nowItems);

        void showLiveTimelineFail(int errorCode, String message);

        void showTimelineLoading();
    }
}
