/*
 * Drives the message box, announcements, news, the live timeline, economic data, the calendar and
 * pushed messages through Robolectric screens, and waits on server replies with the shared await
 * helper instead of fixed sleeps. Helpers open the message box, select a page of the main screen's
 * info tab, build a pushed protobuf item and format a Hong Kong day. Each test then taps views as
 * a finger would through tap, which idles the main looper before and after the touch. Several
 * tests check a result both on screen and by asking the server directly through ApiManager, so a
 * change that never reached the server still fails. Shared state lives in SpUtils (the message
 * badge), ContractModel and the info feed's login, which the push tests release with
 * StartApp.releaseFeeds before they build a main screen.
 */
package com.quaroza.futures.info;

import static com.quaroza.futures.account.AccountJobsTest.await;
import static com.quaroza.futures.account.AccountJobsTest.showNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.PopupWindow;

import android.support.v7.widget.RecyclerView;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.market.MarketJobsTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.data.data.info.FinCalendarEntity;
import com.quaroza.data.data.info.SevenTwentyFourEntity;
import com.quaroza.data.data.proto.Common.FTString;
import com.quaroza.data.data.proto.InfoMessageProtobuf;
import com.quaroza.data.network.rest.response.message.MessageItem;
import com.quaroza.data.network.rest.request.market.KLineRequest;
import com.quaroza.data.network.rest.response.market.KItem;
import com.quaroza.data.network.rest.response.market.KLineResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketSaveUpdateWarningRequest;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;
import com.quaroza.futures.ui.activity.AnnouncementDetailActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;
import com.quaroza.futures.ui.widget.ImpEconcChartSwitchWindow;
import com.quaroza.futures.ui.widget.InfoPopWindow;
import com.quaroza.futures.ui.activity.ImpEconcActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.MsgBoxActivity;
import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;
import com.quaroza.futures.ui.activity.NewsDetailActivity;
import com.quaroza.futures.ui.activity.ShareScreenShotActivity;
import com.quaroza.futures.ui.fragment.MainInfoFragment;
import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;
import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;
import com.quaroza.futures.ui.fragment.info.InfoDataFragment;
import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;
import com.quaroza.futures.ui.widget.chart.ImpEconcCombinedChart;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.AnnouncementDialog;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import base.stock.chart.data.ChartPeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import unnamed.ApiManager;
import unnamed.ContractModel;
import unnamed.ConnectionManager;
import unnamed.DateUtils;
import unnamed.InfoMessage;
import unnamed.InfoMessageManager;
import unnamed.MessageApi;
import unnamed.RecommendPagerAdapter;
import unnamed.SpUtils;

/** The info and message jobs (J31 to J36), each from its own screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class InfoJobsTest {

    /** A finger's tap on a view, as the list or window taking its touches sees it. */
    static void tap(View list, View view) {
        // Idling 100 ms first lets a pending layout pass run, so the view has its size and
        // position before the touch is sent.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame: laid out
        MarketJobsTest.tap(list, view);
        // A full second of idling lets the click's posted work, such as starting an activity or
        // showing a popup, run before the caller checks for it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Returns the controller rather than the activity, so a caller can pause and resume the box to
     * make it reload.
     */
    static ActivityController<MsgBoxActivity> openMessageBox() throws Exception {
        ActivityController<MsgBoxActivity> box = Robolectric.buildActivity(MsgBoxActivity.class).setup();
        RecyclerView list = box.get().findViewById(R.id.recycler_view_msg_box);
        // Both conditions are needed: rows can appear before the unread count is saved under
        // account/msg_badge, and the tests below wait for that count to fall to zero.
        await(() -> list.getChildCount() > 0 && SpUtils.getInt("account", "msg_badge", 0) > 0);
        return box;
    }

    /** J31: a category's row opens its messages, read, and an announcement's row its text; back in the box its count is gone. */
    @Test
    public void messageBoxCategoryOpensItsMessagesAndReadsThem() throws Exception {
        ActivityController<MsgBoxActivity> controller = openMessageBox();
        MsgBoxActivity box = controller.get();
        RecyclerView list = box.findViewById(R.id.recycler_view_msg_box);
        View row = list.getChildAt(0);
        // Before anything is opened, the first category row shows its unread dot; this is the
        // state that the final badge check expects to clear.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvMsgDots).getVisibility());
        tap(list, row);
        // showNext returns the activity that the tap started from the box.
        MsgBoxCategoryActivity category = showNext(box, MsgBoxCategoryActivity.class);
        RecyclerView messages = category.findViewById(R.id.recycler_view_msg_box_category);
        await(() -> messages.getChildCount() > 0);
        // Opening the first message of the category is what reads it, and its announcement text
        // must load before the box comes back.
        tap(messages, messages.getChildAt(0));
        AnnouncementDetailActivity detail = showNext(category, AnnouncementDetailActivity.class);
        TextView text = detail.findViewById(R.id.tv_content);
        await(() -> text.length() > 0);
        // Pausing and resuming the box acts as the return to it, which reloads its counts.
        controller.pause().resume();
        // The default of -1 keeps a missing badge value from counting as cleared.
        await(() -> SpUtils.getInt("account", "msg_badge", -1) == 0);
    }

    /** J31: an announcement's $(symbol)$ token shows as its main contract's name, not as the token. */
    @Test
    public void announcementNamesItsContracts() throws Exception {
        // The main contracts load asynchronously, so the test waits; without this wait es would be
        // null and the expected text could not be built.
        await(() -> ContractModel.getMainContractBySymbol("ES") != null);
        Contract es = ContractModel.getMainContractBySymbol("ES");
        // The content extra carries the raw token, so for "Buy $(ES)$ now" the view must read "Buy
        // ", then es.getSymbolName(), then " now".
        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class,
                new Intent().putExtra("content", "Buy $(ES)$ now")).setup().get();
        TextView text = detail.findViewById(R.id.tv_content);
        // The text is filled in after the token is resolved, so an empty view means it is not
        // ready yet.
        await(() -> text.length() > 0);
        assertEquals("Buy " + es.getSymbolName() + " now", text.getText().toString());
    }

    /** J31: "all read" reaches the server; the reloaded box counts nothing unread. */
    @Test
    public void messageBoxReadAllClearsTheCount() throws Exception {
        // The toolbar's right text action is the read-all control, and the wait below ends only
        // when the stored badge reads 0.
        MsgBoxActivity box = openMessageBox().get();
        ((FuturesToolbar) box.findViewById(R.id.toolbar_msg_box)).getTvActionRight().performClick();
        await(() -> SpUtils.getInt("account", "msg_badge", -1) == 0);
    }

    /** The main screen with the info tab selected, and the info tab's page (0 news, 1 data, 2 calendar, 3 7x24). */
    static <T extends Fragment> T infoPage(int page, Class<T> type) throws Exception {
        // Selecting tab index 1 shows the info fragment. Idling lets the fragment transaction
        // commit before the fragment list is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        Fragment info = null;
        // The last MainInfoFragment found is kept; if there is none, info stays null and the pager
        // lookup throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainInfoFragment) info = f;
        }
        ((ViewPager) info.getView().findViewById(R.id.view_pager)).setCurrentItem(page, false);
        // The page switch is not animated, and idling lets the pager attach its child fragment
        // before the search below.
        ShadowLooper.idleMainLooper();
        // Activities started during setup are cleared, so a later showNext or
        // getNextStartedActivity sees only what the test's own taps start.
        shadowOf(main).clearNextStartedActivities();
        // The pages are children of the info fragment's child manager, not of the main screen's
        // manager.
        for (Fragment f : info.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // This is reached only when no child fragment on the tab is of the requested type.
        throw new AssertionError(type + " not on the info tab");
    }

    /** J33: the news list with its recommended header comes from the server; a recommended page and a row each open their article. */
    @Test
    public void newsListOpensTheArticle() throws Exception {
        // Page 0 is the news list.
        Fragment news = infoPage(0, ImportantNewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.recycler_view_important_news);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // More than one child is required because child 0 is the recommended header and child 1 is
        // the row tapped later.
        await(() -> adapter.getData().size() > 0 && list.getChildCount() > 1 && adapter.getHeaderLayout() != null);
        ViewPager pager = adapter.getHeaderLayout().findViewById(R.id.view_pager);
        await(() -> pager.getChildCount() > 0);
        // The ref of the recommended item shown now is captured before the tap, so the loaded URL
        // can be matched against it.
        String recommended = ((RecommendPagerAdapter) pager.getAdapter()).getRecommendItem(pager.getCurrentItem()).getRef();
        // The page view is found by an id equal to its position. The tap goes through the list
        // because the header pager sits inside it.
        tap(list, pager.findViewById(pager.getCurrentItem()));
        WebView article = showNext(news.getActivity(), NewsDetailActivity.class).findViewById(R.id.web_view);
        // The web view loads its URL asynchronously, so the check polls until a URL containing the
        // ref arrives.
        await(() -> shadowOf(article).getLastLoadedUrl() != null && shadowOf(article).getLastLoadedUrl().contains(recommended));
        // Adapter item 0 is the first news row, which shows as child 1 because the header takes
        // child 0.
        NewsItem first = (NewsItem) adapter.getItem(0);
        tap(list, list.getChildAt(1));
        NewsDetailActivity detail = showNext(news.getActivity(), NewsDetailActivity.class);
        WebView page = detail.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(first.getUrl()));
    }

    /** J34: the 7x24 timeline loads, and the type popup's "important" row keeps only the important items. */
    @Test
    public void liveTimelineFiltersImportantItems() throws Exception {
        // Page 3 is the 7x24 timeline.
        SevenTwentyFourFragment live = infoPage(3, SevenTwentyFourFragment.class);
        RecyclerView list = live.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> adapter.getData().size() > 0);
        // This opens the type popup, and idling lets it show before the latest popup window is
        // read.
        live.getView().findViewById(R.id.llayout_type).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(live.getActivity().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_important).performClick();
        // Rows without a live timeline item pass; every other row must have isHighlight equal to
        // 1. The wait ends only once the filtered list has replaced the old one.
        await(() -> ((List<SevenTwentyFourEntity>) adapter.getData()).stream().allMatch(
                row -> row.getLiveTimelineItem() == null || row.getLiveTimelineItem().getIsHighlight() == 1));
        // a row's copy puts its text on the clipboard
        tap(list, list.getChildAt(1).findViewById(R.id.sevenTwentyFour_copy_textView));
        // The copy control of child 1 is compared with data item 1, so this row's child position
        // is taken to match its data index.
        assertEquals(((SevenTwentyFourEntity) adapter.getData().get(1)).getLiveTimelineItem().getContent(), ((ClipboardManager)
                live.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    /** J35: the econ data cards load, and a card opens its indicator with its chart; its switch's 表格 shows the form instead, and 分享 opens the share screen. */
    @Test
    public void econDataCardOpensItsIndicator() throws Exception {
        // Page 1 is the economic data cards.
        Fragment data = infoPage(1, InfoDataFragment.class);
        RecyclerView list = data.getView().findViewById(R.id.recycler_view_info_data);
        await(() -> list.getChildCount() > 0);
        tap(list, list.getChildAt(0));
        ImpEconcActivity detail = showNext(data.getActivity(), ImpEconcActivity.class);
        ImpEconcCombinedChart chart = detail.findViewById(R.id.combinedChart);
        // The chart's data arrives after the indicator's request, so the check polls until it has
        // entries.
        await(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        // The decor view is the root that the taps below go through, because the switch and
        // toolbar sit outside any list.
        View page = detail.getWindow().getDecorView();
        // 市场参考: the affected contracts' names, and the latest month's E-mini cell is that month's bar of the app's monthly k-line
        ViewGroup names = detail.findViewById(R.id.llayout_market_ref);
        // Child 0 of the market-reference row is not a contract name; the names start at child 1.
        assertEquals("E-mini标普500指数", ((TextView) names.getChildAt(1)).getText().toString());
        assertEquals("黄金", ((TextView) names.getChildAt(2)).getText().toString());
        // The first row's content layout holds a yyyyMM month at child 0 and a signed percentage
        // at child 1.
        ViewGroup month = ((RecyclerView) detail.findViewById(R.id.recycler_view_market_ref)).getChildAt(0).findViewById(R.id.contentLayout);
        String expected = null;
        // Fetches up to 300 monthly bars of ES202703 directly from the quotes service and keeps
        // the one whose UTC month equals the cell's month.
        for (KItem bar : new ServerResultFunc<KLineResponse>().apply(ApiManager.getInstance().getQuotesService()
                .getKLine(new KLineRequest("ES202703", ChartPeriod.monthK.getAlias(), 0, 300)).blockingFirst()).getItems()) {
            // For an open of 100 and a close of 103 this gives "+3.00%", and for a close of 98.5
            // it gives "-1.50%". Locale.US keeps the decimal point a dot.
            if (DateUtils.formatInZone(bar.getTime(), "yyyyMM", "UTC").equals(((TextView) month.getChildAt(0)).getText().toString()))
                expected = String.format(Locale.US, "%+.2f%%", (bar.getClose() - bar.getOpen()) * 100.0 / bar.getOpen());
        }
        // If no bar matched, expected stays null and the assertion fails.
        assertEquals(expected, ((TextView) month.getChildAt(1)).getText().toString());
        // Scrolling brings the chart and its switch on screen; a touch sent through the decor view
        // would miss a view that is scrolled out.
        detail.findViewById(R.id.scrollView).scrollTo(0, detail.findViewById(R.id.impEconcChartCombo).getTop()); // the chart in view
        tap(page, detail.findViewById(R.id.tvSwitch));
        // The switch's tap leaves its window as the application's latest popup.
        PopupWindow window = shadowOf(detail.getApplication()).getLatestPopupWindow();
        assertTrue(window instanceof ImpEconcChartSwitchWindow && window.isShowing());
        tap(window.getContentView(), window.getContentView().findViewById(R.id.tv_ie_form));
        // Choosing the form must both show the form list and hide the chart.
        assertTrue(detail.findViewById(R.id.recyclerViewForm).isShown());
        assertFalse(chart.isShown());
        // The toolbar's first right icon is the share action.
        tap(page, ((FuturesToolbar) detail.findViewById(R.id.futuresToolbar)).getIvActionRight1());
        // The share screen can start after later posted work, so the check peeks until an intent
        // is there before taking it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ShareScreenShotActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** J36: the calendar lists today's items and only those; a published row's disabled reminder stores nothing, a row of the next day sets its reminder on the server. */
    @Test
    public void calendarListsTodaysItemsAndARowSetsItsReminder() throws Exception {
        // Page 2 is the financial calendar.
        Fragment calendar = infoPage(2, FinCalendarFramgment.class);
        RecyclerView list = calendar.getView().findViewById(R.id.recycler_view_fin_calendar);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> adapter.getData().size() > 0);
        // The supplier reads item 0 again on each call, because choosing another day replaces the
        // adapter's data.
        Supplier<InfoCalendarDataResponse> first = () -> (InfoCalendarDataResponse) adapter.getItem(0);
        long now = System.currentTimeMillis(), shown = first.get().getPublicationTimeStamp();
        // Allowing the day of a minute ago covers a run that crosses midnight between loading the
        // list and this check.
        assertTrue(day(shown).equals(day(now)) || day(shown).equals(day(now - 60_000L)));
        // One day is 86,400,000 ms, and Hong Kong keeps no daylight saving, so this always lands
        // on the next date.
        String tomorrow = day(shown + 86_400_000L);
        for (Object row : adapter.getData()) assertEquals(day(shown), day(((InfoCalendarDataResponse) row).getPublicationTimeStamp()));
        // a published row's 提醒我 is disabled, and its tap stores no reminder (the row published, whatever the hour)
        InfoCalendarDataResponse published = first.get();
        // A publication time one minute ago makes the row published at any hour, and
        // notifyItemChanged rebinds it so the reminder control reflects that.
        published.setPublicationTimeStamp(now - 60_000L);
        adapter.notifyItemChanged(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View disabled = list.getChildAt(0).findViewById(R.id.tvEconRemind);
        assertFalse(disabled.isEnabled());
        // The tap on the disabled control must store nothing, which the server check at the end
        // confirms.
        tap(list, disabled);
        // Each page of the week list is a FinCalendarEntity holding an array of seven days.
        RecyclerView weeks = calendar.getView().findViewById(R.id.recyclerView);
        List<?> pages = ((BaseQuickAdapter) weeks.getAdapter()).getData();
        // Walks every day cell, with page n / 7 and cell n % 7; for example n = 9 is page 1, cell
        // 2. Only tomorrow's cell is clicked, after scrolling so its page's grid exists.
        for (int n = 0; n < pages.size() * 7; n++) {
            int page = n / 7, i = n % 7;
            if (!((FinCalendarEntity) pages.get(page)).getArray()[i].getDate().equals(tomorrow)) continue;
            weeks.scrollToPosition(page);
            ShadowLooper.idleMainLooper();
            GridView grid = weeks.getLayoutManager().findViewByPosition(page).findViewById(R.id.baseCalendarGridView);
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        // The first row belongs to tomorrow only after the list has reloaded for the clicked day.
        await(() -> first.get() != null && tomorrow.equals(day(first.get().getPublicationTimeStamp())));
        // Tomorrow's row is not published yet, so its reminder control is enabled.
        tap(list, list.getChildAt(0).findViewById(R.id.tvEconRemind));
        await(() -> first.get().getRemindStatus() == 1);
        // The server's copy of that row must also have its reminder set, not just the local item.
        assertEquals(1, new ServerResultFunc<InfoCalendarDataResponse>().apply(ApiManager.getInstance().getEconDataService()
                .getCalendarEconomicOne(String.valueOf(first.get().getId())).blockingFirst()).getRemindStatus());
        // The published row's id still has no reminder on the server.
        assertEquals(0, new ServerResultFunc<InfoCalendarDataResponse>().apply(ApiManager.getInstance().getEconDataService()
                .getCalendarEconomicOne(String.valueOf(published.getId())).blockingFirst()).getRemindStatus());
    }

    /** The Hong Kong day of a time. */
    static String day(long time) {
        // The day is a yyyyMMdd string, so days compare with equals.
        return DateUtils.formatInZone(time, "yyyyMMdd", "Asia/Hong_Kong");
    }

    /**
     * A null showWays leaves the extra absent, so the path without any show way gets tested too.
     */
    static InfoMessageProtobuf.MessageItem pushed(String category, String showWays) {
        InfoMessageProtobuf.MessageItem.Builder item = InfoMessageProtobuf.MessageItem.newBuilder()
                .setCategoryId(FTString.newBuilder().setValue(category));
        // putExtras adds the value to the item's extras map under the key showWays.
        if (showWays != null) item.putExtras("showWays", showWays);
        return item.build();
    }

    /** J32: which pushed messages notify and which pop up (announcements by their first known show way). */
    @Test
    public void pushedMessagesAreClassifiedByCategoryAndShowWay() {
        // A calendar reminder pops up with no show way at all.
        assertTrue(InfoMessage.isPopupItem(pushed(InfoMessage.CALENDAR_REMINDER, null)));
        assertTrue(InfoMessage.isPopupItem(pushed(InfoMessage.ANNOUNCEMENT, null)));
        // The unknown x is skipped, and the first known way, 001, makes the item a popup.
        assertTrue(InfoMessage.isPopupItem(pushed(InfoMessage.ANNOUNCEMENT, "x,001,002")));
        // Here the first known way is 003, so the item does not pop up even though 001 follows.
        assertFalse(InfoMessage.isPopupItem(pushed(InfoMessage.ANNOUNCEMENT, "003,001")));
        // getShowWay returns the first known way in the list, which is 002 here.
        assertEquals(InfoMessage.SHOW_WAY_002, InfoMessage.getShowWay("x,002,001"));
        assertTrue(InfoMessage.isNotifyCategory(pushed(InfoMessage.RISK_DEGREE_ALARM, null)));
        // A risk alarm notifies but does not pop up.
        assertFalse(InfoMessage.isPopupItem(pushed(InfoMessage.RISK_DEGREE_ALARM, null)));
        // A portfolio-offline message does not notify.
        assertFalse(InfoMessage.isNotifyCategory(pushed(InfoMessage.PORTFOLIO_OFFLINE, null)));
    }

    /** J32: a price alarm that fires on the server comes through the info feed as the top banner, and its tap opens the contract. */
    @Test
    public void pushedAlarmShowsTheBannerThatOpensItsContract() throws Exception {
        // as after the background: the feed released, the resumed screen logs in again as this user
        StartApp.releaseFeeds();
        // Building the main screen after the release makes it log in to the info feed again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The alarm is saved only after the feed reports its login, so the push it triggers has a
        // live connection to arrive on.
        await(() -> ConnectionManager.infoLoggedIn.get());
        MarketWarningItem dayVolume = new MarketWarningItem("ES202703", "W1008", FTDecimal.valueOf(1), 1, true);
        // The warning is saved through the same quotes service the app uses, for the contract
        // whose detail the banner must open.
        new ServerResultFunc<Object>().apply(ApiManager.getInstance().getQuotesService().saveOrUpdateWarning(
                new MarketSaveUpdateWarningRequest(Collections.singletonList(dayVolume), 1, "ES202703")).blockingFirst());
        ShadowApplication app = shadowOf(main.getApplication());
        // The banner shows once the push arrives, so the check polls until the latest popup is a
        // showing InfoPopWindow.
        await(() -> app.getLatestPopupWindow() instanceof InfoPopWindow && app.getLatestPopupWindow().isShowing());
        View banner = app.getLatestPopupWindow().getContentView();
        tap(banner, banner);
        // The contract detail is started from the main screen, with the contract id in its intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContractDetailPortActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ES202703", next.getStringExtra("contractId"));
    }

    /** J32: a system push reaches the app's receiver: its arrival marks the message read on the server, its tap opens its screen. */
    @Test
    public void systemPushIsMarkedReadAndItsTapOpensItsScreen() throws Exception {
        // the app in the background: its feed released, so the read mark goes to the message service
        StartApp.releaseFeeds();
        // The version service is typed as MessageApi here and supplies both the category list and
        // the box list.
        MessageApi messages = ApiManager.getInstance().getVersionService();
        // This takes the first of up to 20 announcement messages. Its title, content and extras
        // are copied into a MiPushMessage so the push matches that message.
        MessageItem unread = new ServerResultFunc<MessageMsgCategoryResponse>().apply(
                messages.getMsgCategory(InfoMessage.ANNOUNCEMENT, null, 20).blockingFirst()).getMessages().get(0);
        MiPushMessage push = new MiPushMessage();
        push.setTitle(unread.getTitle());
        push.setContent(unread.getContent());
        push.setExtra(unread.getExtras());
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's package, so it reaches only the app's push
        // receiver, which handles it as an arrival.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, push));
        // This polls the server's box list until the badge is 0, which shows that the arrival
        // marked the message read there.
        await(() -> messages.getMsgBoxList().map(new ServerResultFunc<MessageMsgBoxListResponse>()).blockingFirst().getBadge() == 0);
        // A notified message is one shown in the notification shade, so the second broadcast is
        // handled as the tap on it.
        push.setNotified(true);
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, push));
        ShadowLooper.idleMainLooper();
        // The receiver starts the screen from the application context, so the started intent is
        // read from the application.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), next.getComponent().getClassName());
        // The announcement's content extra must be the message's contentDetail extra.
        assertEquals(unread.getExtras().get("contentDetail"), next.getStringExtra("content"));
    }

    /** J32: the tap on a system push of a highlighted news item whose id is no number opens nothing, and the app goes on. */
    @Test
    public void highlightPushWithATextIdOpensNothingOnItsTap() {
        MiPushMessage push = new MiPushMessage();
        Map<String, String> extras = new HashMap<>();
        extras.put("redirect", "true");
        extras.put("redirectType", "view");
        extras.put("categoryId", InfoMessage.IMPORTANT_NEWS);
        extras.put("businessType", InfoMessage.HIGHLIGHT_TYPE);
        // The newsId value has letters in it, so it cannot be read as a numeric news id.
        extras.put("newsId", "n1001");
        push.setExtra(extras);
        // As with the tap test above, marking the push as notified makes the broadcast a tap.
        push.setNotified(true);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, push));
        ShadowLooper.idleMainLooper();
        // No activity may start, and reaching this line shows that the receiver did not throw.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** J32: the announcement that the info feed pushes with show way 002 comes up as the dialog on the main screen. */
    @Test
    public void pushedAnnouncementShowsItsDialog() throws Exception {
        // The property is read while the main screen sets up, and the finally clause clears it so
        // later tests in the same JVM do not see it, even if the wait fails.
        System.setProperty("standin.announcement", "公告");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The dialog appears only after the feed delivers the announcement, so the check polls
            // for a showing AnnouncementDialog.
            await(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.clearProperty("standin.announcement");
        }
    }

    /** J32: contract expiry notices come up as their dialog, a row a contract, even when one of them names no contract. */
    @Test
    public void expiryNoticesShowTheirDialogWhenOneNamesNoContract() throws Exception {
        // The main screen is built first, so the dialog has an activity to show on.
        Robolectric.buildActivity(MainActivity.class).setup();
        InfoMessageProtobuf.MessageItem noContract = pushed(InfoMessage.CONTRACT_EXPIRED, null);
        // Both items are added in one call: the first gets ES202703 as its contractId, and the
        // second keeps no contract.
        InfoMessageManager.getInstance().addMessages(Arrays.asList(
                noContract.toBuilder().putExtras("contractId", "ES202703").build(), noContract));
        await(() -> ShadowDialog.getLatestDialog() instanceof ContractOutDateDialog && ShadowDialog.getLatestDialog().isShowing());
        // The row shows the ES contract's name, so the item without a contract neither blocks the
        // dialog nor replaces that row.
        TextView row = ShadowDialog.getLatestDialog().findViewById(R.id.tv_name);
        assertEquals("E-mini标普500指数", row.getText().toString());
    }
}
