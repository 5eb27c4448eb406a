/*
 * Drains PortfolioCenter's quote buffers and posts PORTFOLIO_BUFFER_UPDATE through EventBus so
 * listeners can redraw. Each flush method has its own flag that turns away a call made while that
 * flush is already running.
 */
package unnamed;

import com.quaroza.androidlib.consts.Event;

public class PortfolioUpdater {

    /**
     * Plain static booleans, set on entry and cleared on every return path of their flush method.
     */
    private static boolean briefUpdating = false;
    private static boolean quoteUpdating = false;

    public static void flushBriefQuotes(final int firstVisibleItemPosition, final int lastVisibleItemPosition) {
        if (briefUpdating) {
            return;
        }
        briefUpdating = true;

        // While QuotePollPresenter reports refreshing, the event is posted and that flag reset
        // without applying anything; buffered brief quotes wait for the next flush.
        if (QuotePollPresenter.getRefreshing()) {
            EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_BUFFER_UPDATE));
            QuotePollPresenter.setRefreshing(false);
            briefUpdating = false;
            return;
        }

        // With nothing buffered, the event is posted only while PortfolioCenter is in its
        // refreshing state.
        if (PortfolioCenter.getBriefQuotes().size() == 0) {
            if (PortfolioCenter.isRefreshing()) {
                EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_BUFFER_UPDATE));
            }
            briefUpdating = false;
            return;
        }
        PortfolioCenter.applyBriefQuotes(firstVisibleItemPosition, lastVisibleItemPosition);
        EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_BUFFER_UPDATE));
        briefUpdating = false;
    }

    public static void flushQuotes() {
        if (quoteUpdating) {
            return;
        }

        quoteUpdating = true;

        // Same rule as the brief flush: with an empty buffer, the event is posted only while
        // PortfolioCenter is refreshing.
        if (PortfolioCenter.getQuotes().size() == 0) {
            if (PortfolioCenter.isRefreshing()) {
                EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_BUFFER_UPDATE));
            }
            quoteUpdating = false;
            return;
        }
        PortfolioCenter.applyQuotes();
        EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_BUFFER_UPDATE));
        quoteUpdating = false;
    }
}
