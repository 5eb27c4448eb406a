/*
 * Pages through a live news timeline and flattens it into one list for the view, where a date
 * header entry starts each new day. Each loadTimeline call asks the model for 20 items ending at
 * endTime, then keeps the end time the server returns as the cursor for the next page. page,
 * endTime, loading and items persist across calls. resetPaging must run before reloading from the
 * top, and refreshTimeline cancels requests in flight and clears the loading guard.
 */
package unnamed;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.info.SevenTwentyFourEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.news.LiveTimelineResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@FragmentScope
public class LiveTimelinePresenter extends BasePresenter<LiveTimelineContract.LiveTimelineModel, LiveTimelineContract.LiveTimelineView> {

    /**
     * Number of pages loaded so far. It is 1 after the first success, which is also when items is
     * cleared and rebuilt.
     */
    private int page = 0;
    private boolean loading = false;
    /**
     * Cursor for the next page; 0 means end the query at the current time.
     */
    private long endTime;
    /**
     * List shown by the view, with date header entries and item entries mixed in the order they
     * arrive.
     */
    private List<SevenTwentyFourEntity> items = new ArrayList<>();

    @Inject
    public LiveTimelinePresenter(LiveTimelineContract.LiveTimelineModel model, LiveTimelineContract.LiveTimelineView view) {
        super(model, view);
    }

    public void loadTimeline(String category) {
        // A call made while a page is in flight is dropped, so two pages are never appended for
        // the same cursor.
        if (loading) {
            return;
        }
        loading = true;

        long endTimeMillis = endTime == 0 ? System.currentTimeMillis() : endTime;
        view.showTimelineLoading();
        model.getLiveTimeline(endTimeMillis, 20, category).subscribe(new HttpObserver<LiveTimelineResponse>() {
            @Override
            public void onSuccess(@Nullable LiveTimelineResponse result) {
                page++;
                // result is used without a null check.
                endTime = result.getEndTime();
                appendItems(page, result.getItems());
                view.showLiveTimeline(page, result.getTotalSize(), items);
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.showLiveTimelineFail(page, errorMsg);
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    private void appendItems(int page, List<LiveTimelineResponse.LiveTimelineItem> newItems) {
        // Page 1 means a fresh load, so old entries are dropped before new ones are added.
        if (page == 1) items.clear();

        for (LiveTimelineResponse.LiveTimelineItem item : newItems) {
            SevenTwentyFourEntity lastEntity = null;
            if (!items.isEmpty()) lastEntity = items.get(items.size() - 1);
            // The last entry is always an item, because a header is always followed by its item. A
            // header is added when the list is empty or the day differs in Hong Kong time; for
            // example, items at 23:50 and 00:10 get separate headers.
            if (lastEntity == null || !isSameDay(lastEntity.getLiveTimelineItem().getPubTime(), item.getPubTime())) {
                String dateLabel = formatDateLabel(item.getPubTime());
                items.add(new SevenTwentyFourEntity(dateLabel));
            }
            items.add(new SevenTwentyFourEntity(item));
        }
    }

    /**
     * Compares "MM/dd" strings, so the same month and day in different years count as the same
     * day.
     */
    private boolean isSameDay(long time1, long time2) {
        String day1 = DateUtils.formatInZone(time1, "MM/dd", "Asia/Hong_Kong");
        String day2 = DateUtils.formatInZone(time2, "MM/dd", "Asia/Hong_Kong");
        return day1.equals(day2);
    }

    /**
     * Today's date becomes the localized today string; any other day keeps its formatted month-day
     * label.
     */
    private String formatDateLabel(long time) {
        String today = DateUtils.formatInZone(System.currentTimeMillis(), "MM月dd日", "Asia/Hong_Kong");
        String dateLabel = DateUtils.formatInZone(time, "MM月dd日", "Asia/Hong_Kong");
        if (today.equals(dateLabel)) {
            return ResourceUtils.getString(R.string.today);
        }
        return dateLabel;
    }

    /**
     * Does not reset page or endTime, so the next load continues from the current cursor.
     */
    public void refreshTimeline() {
        disposeAll();
        loading = false;  // Reset loading flag on refresh
    }

    /**
     * The next successful load becomes page 1, which clears items before appending.
     */
    public void resetPaging() {
        page = 0;
        endTime = 0;
    }
}
