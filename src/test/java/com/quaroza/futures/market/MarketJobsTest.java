package com.quaroza.futures.market;

import static com.quaroza.futures.trade.TradeJobsTest.await;
import static com.quaroza.futures.trade.TradeJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractCategoryHeader;
import com.quaroza.data.data.market.ContractCategorySection;
import com.quaroza.data.data.market.ContractExchangeItem;
import com.quaroza.data.data.market.ContractExchangeSection;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddMultiPortfolioRequest;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;
import com.quaroza.futures.ui.activity.AlarmFrequencyActivity;
import com.quaroza.futures.ui.activity.ContractCategoryActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.ContractExchangeActivity;
import com.quaroza.futures.ui.activity.EditContractGroupActivity;
import com.quaroza.futures.ui.activity.EditInnerGroupActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.MarketAlarmActivity;
import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;
import com.quaroza.futures.ui.activity.PortfolioLandActivity;
import com.quaroza.futures.ui.activity.SearchContentActivity;
import com.quaroza.futures.ui.fragment.MainMarketFragment;
import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;
import com.quaroza.futures.ui.fragment.market.ExchangeFragment;
import com.quaroza.futures.ui.fragment.market.PortfolioFragment;
import com.quaroza.futures.ui.fragment.market.SpotFragment;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;
import com.quaroza.futures.ui.widget.dialog.DeleteContractDialog;
import com.quaroza.futures.ui.widget.dialog.JoinInGroupDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import unnamed.ActivityNavigator;
import unnamed.ApiManager;
import unnamed.ContractComparator;
import unnamed.ContractModel;
import unnamed.PortfolioCenter;
import unnamed.GsonUtils;
import unnamed.SpUtils;
import unnamed.TrendColors;

/** The market list jobs (J9 to J12, J29), each from the market tab's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class MarketJobsTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    public static void watch(String groupId, String... contractIds) throws Exception {
        new ServerResultFunc<Object>().apply(ApiManager.getInstance().getFavoritesService()
                .addMultiPortfolio(new AddMultiPortfolioRequest(groupId, Arrays.asList(contractIds))).blockingFirst());
    }

    /** The main screen on its market tab (the first), and the market tab's page of the given type, after a tap on its tab of the given index (0 watchlist, 1 category, 2 exchange, 3 spot). */
    <T extends Fragment> T marketPage(Class<T> type, int tab) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        return tabPage(main.get(), type, tab);
    }

    public static <T extends Fragment> T tabPage(FragmentActivity main, Class<T> type, int tab) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMarketFragment) {
                ((ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.market_tab_bar)).getChildAt(0)).getChildAt(tab).performClick();
                ShadowLooper.idleMainLooper();
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) return type.cast(page);
                }
            }
        }
        throw new AssertionError(type + " not on the market tab");
    }

    /** A finger's tap on a view in a list (the lists take row and button taps from touch events). */
    public static void tap(View list, View target) {
        Rect at = new Rect();
        target.getGlobalVisibleRect(at);
        int[] origin = new int[2];
        list.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now + action * 50, action, at.exactCenterX(), at.exactCenterY(), 0);
            e.offsetLocation(-origin[0], -origin[1]);
            list.dispatchTouchEvent(e);
        }
        ShadowLooper.idleMainLooper();
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Shows the activity that the given one started last; the given one pauses, as under a new screen. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        return start(opened, from, type).get();
    }

    static <T extends Activity> ActivityController<T> start(List<ActivityController<?>> opened, Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper(); // a frame after the tap: the taps' debouncer takes taps again
        for (ActivityController<?> c : opened) if (c.get() == from) c.pause();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** The detail that a tap on the first of the watchlist's rows opens, once the rows and the detail's contract are in. */
    public static ContractDetailPortActivity firstRowDetail(List<ActivityController<?>> opened, MainActivity main, int rows) throws Exception {
        RecyclerView list = tabPage(main, PortfolioFragment.class, 0).getView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == rows);
        tap(list, list.getChildAt(0));
        ContractDetailPortActivity detail = start(opened, main, ContractDetailPortActivity.class).get();
        await(() -> ReflectionHelpers.getField(detail, "contractEntity") != null);
        return detail;
    }

    /** The contracts of the user's group of that id or name on the server, or null. */
    static List<String> serverGroup(String key) {
        try {
            for (ContractGroup g : new ServerResultFunc<List<ContractGroup>>().apply(
                    ApiManager.getInstance().getFavoritesService().getGroups().blockingFirst())) {
                if (g.getGroupId().equals(key) || g.getName().equals(key)) return g.getContractIds();
            }
        } catch (Exception e) {
            // not yet
        }
        return null;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** J9: the watchlist shows the user's contracts with their quotes, and the prices move as the feed pushes, also after a round trip through the Mine tab. */
    @Test
    public void watchlistShowsMovingQuotes() throws Exception {
        PortfolioFragment portfolio = watchThree();
        RecyclerView list = portfolio.getView().findViewById(R.id.recyclerView);
        await(() -> !text(list, 0, R.id.text_adapter_portfolio_currentPrice).isEmpty());
        TabLayout tabs = portfolio.getActivity().findViewById(R.id.tabLayout);
        for (int tab : new int[]{3, 0}) {
            tabs.getTabAt(tab).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        String[] before = new String[3];
        for (int i = 0; i < 3; i++) before[i] = text(list, i, R.id.text_adapter_portfolio_currentPrice);
        await(() -> {
            for (int i = 0; i < 3; i++) if (!before[i].equals(text(list, i, R.id.text_adapter_portfolio_currentPrice))) return true;
            return false;
        });
    }

    /** J12: from the empty watchlist to search: recommended contracts show, a keyword finds its contracts, add puts one in the watchlist and the history, a second tap takes it out. */
    @Test
    public void searchAddsToTheWatchlistAndHistory() throws Exception {
        PortfolioFragment portfolio = marketPage(PortfolioFragment.class, 0);
        View empty = portfolio.getView().findViewById(R.id.emptyView);
        await(() -> empty.getVisibility() == View.VISIBLE);
        portfolio.getView().findViewById(R.id.tvEmpty).performClick();
        SearchContentActivity search = next(portfolio.getActivity(), SearchContentActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getHeaderLayoutCount() == 1);
        assertEquals("E-mini标普500指数", ((TextView) adapter.getHeaderLayout().findViewById(R.id.tvName1)).getText().toString());

        EditText keyword = search.findViewById(R.id.edt_search);
        keyword.setText("wti"); // a name typed in lower case
        await(() -> contracts(list).equals(Collections.singletonList("CL202702")));
        keyword.setText("gc");
        await(() -> contracts(list).equals(Collections.singletonList("GC202702")));
        await(() -> list.getChildCount() == 1);
        tap(list, list.getChildAt(0).findViewById(R.id.search_content_item_addBtn));
        await(() -> PortfolioCenter.isInGroup("GC202702", "all"));
        assertEquals(Collections.singletonList("GC202702"), serverGroup("all"));
        assertTrue(SpUtils.getString("tools", "contract_search_history", "").contains("GC202702"));

        keyword.setText("");
        await(() -> adapter.getData().size() == 2 && list.getChildCount() == 4); // recommended, title, GC, clear
        assertEquals(Collections.singletonList("GC202702"), contracts(list));
        tap(list, list.getChildAt(2).findViewById(R.id.search_content_item_addBtn));
        await(() -> !PortfolioCenter.isInGroup("GC202702", "all"));
        assertEquals(Collections.emptyList(), serverGroup("all"));
    }

    /** J12: a keyword that finds nothing shows the no-data view, which the history brought back by clearing the keyword replaces. */
    @Test
    public void searchNoDataViewLeavesWithTheKeyword() throws Exception {
        SpUtils.put("tools", "contract_search_history", GsonUtils.toJson(Collections.singletonList(ContractModel.getContractById("GC202702"))));
        SearchContentActivity search = Robolectric.buildActivity(SearchContentActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        View noData = search.findViewById(R.id.view_nodata);
        EditText keyword = search.findViewById(R.id.edt_search);
        keyword.setText("zzz");
        await(() -> noData.getVisibility() == View.VISIBLE);
        keyword.setText("");
        await(() -> contracts(list).equals(Collections.singletonList("GC202702")));
        assertEquals(View.GONE, noData.getVisibility());
    }

    /** J9: the landscape table shows the watchlist on open; the change amount header sorts it, and the table opens again with that sort. */
    @Test
    public void landscapeTableKeepsItsSort() throws Exception {
        watch("all", "ES202703", "GC202702", "CL202702", "SI202703");
        PortfolioFragment portfolio = marketPage(PortfolioFragment.class, 0);
        RecyclerView list = portfolio.getView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 4);
        portfolio.getView().findViewById(R.id.imvLand).performClick();
        PortfolioLandActivity land = next(portfolio.getActivity(), PortfolioLandActivity.class);
        RecyclerView table = land.findViewById(R.id.recyclerView_portfolio_land_activity);
        await(() -> table.getChildCount() == 4);
        land.findViewById(R.id.tvChangeRange).performClick();
        assertTrue(byChangeDescending(table));
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(0).resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        portfolio.getView().findViewById(R.id.imvLand).performClick();
        RecyclerView again = next(portfolio.getActivity(), PortfolioLandActivity.class).findViewById(R.id.recyclerView_portfolio_land_activity);
        await(() -> again.getChildCount() == 4 && byChangeDescending(again));
    }

    /** J9: a contract taken out of the watchlist in the detail that a table row opens leaves the table at the next header sort. */
    @Test
    public void landscapeSortDropsAContractTakenOut() throws Exception {
        watch("all", "ES202703", "GC202702", "CL202702");
        PortfolioFragment portfolio = marketPage(PortfolioFragment.class, 0);
        await(() -> ((RecyclerView) portfolio.getView().findViewById(R.id.recyclerView)).getChildCount() == 3);
        portfolio.getView().findViewById(R.id.imvLand).performClick();
        PortfolioLandActivity land = next(portfolio.getActivity(), PortfolioLandActivity.class);
        RecyclerView table = land.findViewById(R.id.recyclerView_portfolio_land_activity);
        await(() -> table.getChildCount() == 3);
        tap(table, table.getChildAt(0));
        ContractDetailPortActivity detail = next(land, ContractDetailPortActivity.class);
        await(() -> ReflectionHelpers.getField(detail, "contractEntity") != null);
        detail.findViewById(R.id.content_contract_detail_port_llayout_optional).performClick();
        await(() -> PortfolioCenter.getAllContracts().size() == 2);
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(opened.size() - 1).resume();
        land.findViewById(R.id.tvVolume).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, table.getChildCount());
    }

    static boolean byChangeDescending(RecyclerView table) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) table.getAdapter()).getData();
        for (int i = 1; i < rows.size(); i++) {
            if (((ContractEntity) rows.get(i - 1)).getPriceChange() < ((ContractEntity) rows.get(i)).getPriceChange()) return false;
        }
        return true;
    }

    /** J29: from the detail's alarm button, an alarm on with no price is refused; with a price above the last and "every time" it is saved and listed. */
    @Test
    public void priceAlarmNeedsAPriceAndIsListed() throws Exception {
        watch("all", "GC202702");
        ContractDetailPortActivity detail = firstRowDetail(opened, (MainActivity) marketPage(PortfolioFragment.class, 0).getActivity(), 1);
        detail.findViewById(R.id.content_contract_detail_port_llayout_alarm).performClick();
        MarketAlarmActivity alarm = next(detail, MarketAlarmActivity.class);
        TextView price = alarm.findViewById(R.id.tvPrice), shownFrequency = alarm.findViewById(R.id.tvFrequency);
        await(() -> price.getText().length() > 0 && shownFrequency.getText().length() > 0); // the quote and the saved alarms are in

        ((SwitchView) alarm.findViewById(R.id.switchViewPriceRiseTo)).setChecked(true);
        TextView save = ((FuturesToolbar) alarm.findViewById(R.id.toolbar_market_alarm)).getTvActionRight();
        save.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(alarm.isFinishing());
        assertTrue(alarms().isEmpty());

        alarm.findViewById(R.id.flayoutFrequency).performClick();
        AlarmFrequencyActivity frequency = next(alarm, AlarmFrequencyActivity.class);
        frequency.findViewById(R.id.llayoutEvery).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(alarm).receiveResult(shadowOf(alarm).getNextStartedActivityForResult().intent,
                shadowOf(frequency).getResultCode(), shadowOf(frequency).getResultIntent());
        opened.get(2).resume();
        ((EditText) alarm.findViewById(R.id.edtPriceRiseTo)).setText(String.valueOf((int) Double.parseDouble(price.getText().toString()) + 100));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save.performClick();
        await(alarm::isFinishing);
        List<MarketWarningItem> saved = alarms();
        assertEquals(1, saved.size());
        assertEquals("W1001", saved.get(0).getCode());
        assertEquals(MarketWarningItem.WARNING_FREQUENCY_EVERY, saved.get(0).getFrequency());

        alarm.findViewById(R.id.flayoutAlarmQuery).performClick();
        RecyclerView all = next(alarm, MarketAlarmAllActivity.class).findViewById(R.id.recyclerView);
        await(() -> all.getChildCount() == 1);
    }

    static List<MarketWarningItem> alarms() throws Exception {
        List<MarketWarningItem> on = new ArrayList<>();
        for (MarketWarningItem item : new ServerResultFunc<MarketQueryWarningResponse>().apply(
                ApiManager.getInstance().getQuotesService().getWarningList().blockingFirst()).getItems()) {
            if ("On".equals(item.getWarningSwitch())) on.add(item);
        }
        return on;
    }

    /** J11: the category tab lists hot categories with quotes, a category's "more" all its contracts, whose prices a tap on 刷新 and the 6-second tick renew (刷新 back once answered), and a month row opens its detail; an exchange's "more" its contracts with quotes; the spot tab every spot contract. */
    @Test
    public void browseByCategoryAndSpot() throws Exception {
        ContractCategoryFragment categories = marketPage(ContractCategoryFragment.class, 1);
        RecyclerView grid = categories.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        await(() -> hot.getData().size() > 4 && grid.getChildCount() > 4
                && !((TextView) grid.getChildAt(1).findViewById(R.id.latest_price)).getText().toString().isEmpty());
        ContractCategorySection index = (ContractCategorySection) hot.getData().get(0);
        assertTrue(index.isHeader);
        assertEquals("INDEX", index.getCategoryId());
        grid.getChildAt(0).findViewById(R.id.more).performClick();
        ContractCategoryActivity category = next(categories.getActivity(), ContractCategoryActivity.class);
        RecyclerView all = category.findViewById(R.id.recyclerView);
        await(() -> contracts(all).equals(Arrays.asList("ES202703", "NQ202703", "YM202703", "HSI202612", "CN202612")));
        TextView price = all.getChildAt(1).findViewById(R.id.sub_latest_price); // ES's first month, under its header opened on loading
        View icon = category.findViewById(R.id.iv_refresh), spinner = category.findViewById(R.id.progress_loading);
        String shown = price.getText().toString();
        for (int i = 0; i < 10 && price.getText().toString().equals(shown); i++) {
            Thread.sleep(1000); // the server's walk moves ES each second, mostly by some ticks
            tap(category.getWindow().getDecorView(), icon);
            await(() -> !(Boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(category, "presenter"), "loading")); // answered
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertEquals(View.GONE, spinner.getVisibility());
        }
        String refreshed = price.getText().toString();
        assertFalse(refreshed.equals(shown));
        for (int i = 0; i < 30 && price.getText().toString().equals(refreshed); i++) { // a tick each 6 s of the screen's clock
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(300);
        }
        assertFalse(price.getText().toString().equals(refreshed));
        tap(all, all.getChildAt(1));
        ContractDetailPortActivity detail = next(category, ContractDetailPortActivity.class);
        await(() -> ReflectionHelpers.getField(detail, "contractEntity") != null);
        assertEquals("ES202703", ReflectionHelpers.getField(detail, "contractId"));
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.remove(opened.size() - 1).stop().destroy();
        opened.get(0).resume(); // back on the main screen, whose pause had dropped the exchanges' load

        ExchangeFragment exchanges = tabPage(categories.getActivity(), ExchangeFragment.class, 2);
        RecyclerView sections = exchanges.getView().findViewById(R.id.recyclerView_exchange_fragment);
        int[] at = {0};
        await(() -> {
            List<?> r = ((BaseQuickAdapter<?, ?>) sections.getAdapter()).getData();
            for (at[0] = 0; at[0] < r.size(); at[0]++) if ("COMEX".equals(((ContractExchangeSection) r.get(at[0])).getExchangeId())) return true;
            return false;
        });
        sections.scrollToPosition(at[0]);
        ShadowLooper.idleMainLooper();
        sections.getLayoutManager().findViewByPosition(at[0]).findViewById(R.id.tv_more).performClick();
        RecyclerView comex = next(exchanges.getActivity(), ContractExchangeActivity.class).findViewById(R.id.content_contract_exchange_recyclerview);
        await(() -> comex.getChildCount() == 4); // gold open, silver and copper closed
        comex.getChildAt(2).performClick();
        await(() -> comex.getChildCount() == 5);
        comex.getChildAt(4).performClick();
        await(() -> contracts(comex).equals(Arrays.asList("GC202702", "SI202703", "HG202703")) && comex.getChildCount() == 6
                && IntStream.of(1, 3, 5).noneMatch(i -> text(comex, i, R.id.tv_last_price).isEmpty()));
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(0).resume();

        RecyclerView spots = tabPage(categories.getActivity(), SpotFragment.class, 3).getView().findViewById(R.id.recyclerView);
        await(() -> contracts(spots).size() == 14); // all that the list asks for
    }

    /** J11: a category screen left while its 刷新 is unanswered renews its prices each 6 s again once back. */
    @Test
    public void categoryLeftDuringARefreshRenewsItsPricesOnReturn() throws Exception {
        ActivityController<ContractCategoryActivity> c = Robolectric.buildActivity(ContractCategoryActivity.class,
                new Intent().putExtra("categoryId", "INDEX").putExtra("categoryCN", "INDEX")).setup();
        opened.add(c);
        ContractCategoryActivity category = c.get();
        RecyclerView all = category.findViewById(R.id.recyclerView);
        Object presenter = ReflectionHelpers.getField(category, "presenter");
        await(() -> all.getChildCount() > 1 && !(Boolean) ReflectionHelpers.getField(presenter, "loading"));
        TextView price = all.getChildAt(1).findViewById(R.id.sub_latest_price);
        category.findViewById(R.id.refreshLoadingView).performClick(); // 刷新
        c.pause().stop().restart().start().resume(); // away and back before the answer
        await(() -> !(Boolean) ReflectionHelpers.getField(presenter, "loading")); // answered
        String shown = price.getText().toString();
        for (int i = 0; i < 30 && price.getText().toString().equals(shown); i++) { // a tick each 6 s of the screen's clock
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(300);
        }
        assertFalse(price.getText().toString().equals(shown));
    }

    /** The contracts of a list's rows: section rows, the category list's contract headers, or plain rows. */
    static List<String> contracts(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            Object entity = row instanceof SectionEntity ? ((SectionEntity<?>) row).t
                    : row instanceof ContractCategoryHeader ? ((ContractCategoryHeader) row).getContractEntity()
                    : row instanceof ContractExchangeItem ? ((ContractExchangeItem) row).getContractEntity() : row;
            if (entity instanceof ContractEntity && ((ContractEntity) entity).getContract() != null) ids.add(((ContractEntity) entity).getContractId());
        }
        return ids;
    }

    /** J9: a watched contract that the server lists as offline (the stand-in's expired NG202612) leaves the watchlist on the server, and the dialog names it. */
    @Test
    public void offlineContractLeavesTheWatchlistAndIsNamedInADialog() throws Exception {
        watch("all", "ES202703", "NG202612", "CL202702");
        marketPage(PortfolioFragment.class, 0);
        assertEquals("天然气", ((TextView) shown(ContractOutDateDialog.class).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("ES202703", "CL202702")), new HashSet<>(serverGroup("all")));
    }

    /** A pushed quote redraws and flashes its own contract's row in the sorted watchlist, not the row of its place in the ids (tried again when another class's watchlist flushed first). */
    @Test
    public void pushedQuoteUpdatesItsOwnRow() throws Exception {
        List<String> ids = Arrays.asList("ES202703", "GC202702", "CL202702");
        ContractGroup all = new ContractGroup("all", "全部", 3);
        all.setContractIds(ids);
        PortfolioCenter.setContractGroups(Collections.singletonList(all));
        long[] changes = {300, -100, 100}; // in hundredths of a percent: ES, GC, CL
        for (int i = 0; i < 3; i++) {
            PortfolioCenter.updateContract(new ContractEntity(ContractModel.getContractById(ids.get(i))));
            PortfolioCenter.onBriefQuote(brief(ids.get(i), 10_000 + changes[i]));
        }
        List<ContractEntity> rows = PortfolioCenter.getSortedContracts(new ContractComparator(1, 1));
        assertEquals(Arrays.asList("ES202703", "CL202702", "GC202702"), Arrays.asList(
                rows.get(0).getContractId(), rows.get(1).getContractId(), rows.get(2).getContractId()));

        long[] price = {9_900};
        await(() -> {
            PortfolioCenter.onBriefQuote(brief("GC202702", price[0] -= 100));
            PortfolioCenter.applyBriefQuotes(0, 2);
            return PortfolioCenter.getChangedIndexes().equals(Collections.singletonList(2)) && rows.get(2).getQuote().getLastPrice() == price[0]
                    && TrendColors.isShowPriceChangeAnimate() == (PortfolioCenter.getFlashDirections().get(2) != null);
        });
    }

    static MarketPriceBriefItem brief(String contractId, long lastPrice) {
        MarketPriceBriefItem item = new MarketPriceBriefItem();
        item.setContractId(contractId);
        item.setLastPrice(lastPrice);
        item.setPreClose(10_000);
        item.setPreSettlement(10_000);
        return item;
    }

    private PortfolioFragment watchThree() throws Exception {
        watch("all", "ES202703", "GC202702", "CL202702");
        PortfolioFragment portfolio = marketPage(PortfolioFragment.class, 0);
        RecyclerView list = portfolio.getView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        return portfolio;
    }

    private EditInnerGroupActivity groupEditorOf(PortfolioFragment portfolio) throws Exception {
        portfolio.getView().findViewById(R.id.tvGroupEdit).performClick();
        EditInnerGroupActivity edit = next(portfolio.getActivity(), EditInnerGroupActivity.class);
        RecyclerView members = edit.findViewById(R.id.recyclerView_edit_inner_group_activity);
        await(() -> members.getChildCount() == 3);
        return edit;
    }

    /** J10: in the group editor opened from the watchlist, a contract pinned to the top leads the group on the server, and in the watchlist once it shows again. */
    @Test
    public void pinnedContractLeadsTheGroup() throws Exception {
        PortfolioFragment portfolio = watchThree();
        RecyclerView list = portfolio.getView().findViewById(R.id.recyclerView);
        RecyclerView members = groupEditorOf(portfolio).findViewById(R.id.recyclerView_edit_inner_group_activity);
        tap(members, members.getChildAt(2).findViewById(R.id.tv_set_selected_text));
        List<String> pinned = Arrays.asList("CL202702", "ES202703", "GC202702");
        await(() -> pinned.equals(serverGroup("all")));

        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(0).resume();
        await(() -> list.getChildCount() == 3 && "WTI原油".equals(text(list, 0, R.id.text_adapter_portfolio_instrumentName)));
    }

    /** Moves the first and third of the editor's contracts (ES, CL) to a group 能源 made on the spot, on the server. */
    private static void energyGroup(EditInnerGroupActivity edit) throws Exception {
        RecyclerView members = edit.findViewById(R.id.recyclerView_edit_inner_group_activity);
        tap(members, members.getChildAt(0));
        tap(members, members.getChildAt(2));
        edit.findViewById(R.id.tv_add).performClick();
        shown(JoinInGroupDialog.class).findViewById(R.id.btnAddGroup).performClick();
        ShadowLooper.idleMainLooper();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_group_name)).setText("能源");
        name.findViewById(R.id.btn_add_group_confirm).performClick();
        await(() -> Arrays.asList("ES202703", "CL202702").equals(serverGroup("能源")));
    }

    /** J10: two contracts picked in the group editor go to a group made on the spot, on the server; the groups editor renames, then deletes it. */
    @Test
    public void groupIsMadeRenamedAndDeleted() throws Exception {
        EditInnerGroupActivity edit = groupEditorOf(watchThree());
        energyGroup(edit);

        ActivityNavigator.openEditContractGroup(edit); // nothing in the app opens the groups editor yet
        EditContractGroupActivity groups = next(edit, EditContractGroupActivity.class);
        RecyclerView rows = groups.findViewById(R.id.recycler_view);
        await(() -> rows.getChildCount() == 3); // all, position, 能源
        ((FuturesToolbar) groups.findViewById(R.id.futures_toolbar_edit_contract_group)).getTvActionRight().performClick();
        tap(rows, rows.getChildAt(2).findViewById(R.id.tv_content));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_group_name)).setText("原油");
        name.findViewById(R.id.btn_add_group_confirm).performClick();
        await(() -> serverGroup("能源") == null && serverGroup("原油") != null);
        tap(rows, rows.getChildAt(2).findViewById(R.id.iv_left_icon));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_hint_right).performClick();
        await(() -> serverGroup("原油") == null && rows.getChildCount() == 2);
    }

    /** J10: the watchlist's group popup lists its groups one under another, each row tall and wide enough to read and tap; a tap on 持仓 shows that group. */
    @Test
    public void groupPopupStacksRowsThatTakeATap() throws Exception {
        PortfolioFragment portfolio = watchThree();
        portfolio.getView().findViewById(R.id.llayoutGroup).performClick();
        ShadowLooper.idleMainLooper(); // laid out
        ViewGroup groups = shadowOf(portfolio.getActivity().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llContainer);
        assertEquals(2, groups.getChildCount()); // all, 持仓
        for (int i = 0; i < 2; i++) {
            TextView row = (TextView) groups.getChildAt(i);
            assertTrue(row.getText() + " is " + row.getWidth() + "x" + row.getHeight(),
                    row.getHeight() >= row.getLineHeight() && row.getWidth() >= row.getPaint().measureText(row.getText().toString()));
        }
        assertTrue(groups.getChildAt(1).getTop() >= groups.getChildAt(0).getBottom());
        tap(groups, groups.getChildAt(1));
        assertEquals("position", PortfolioCenter.getCurrentGroupId());
    }

    /** J10: a contract deleted in a group's editor leaves only that group on the server; with 同时从其他分组中删除 ticked, it leaves "all" and so every group. */
    @Test
    public void deletedContractLeavesTheGroupOrEveryGroup() throws Exception {
        PortfolioFragment portfolio = watchThree();
        energyGroup(groupEditorOf(portfolio));
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(0).resume();
        await(() -> PortfolioCenter.getGroupsWithCounts(false).size() == 2); // all, 能源 once the watchlist fetched the groups
        portfolio.getView().findViewById(R.id.llayoutGroup).performClick();
        ViewGroup groups = shadowOf(portfolio.getActivity().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llContainer);
        groups.getChildAt(groups.getChildCount() - 1).performClick(); // 能源, after all and 持仓
        ShadowLooper.idleMainLooper();
        portfolio.getView().findViewById(R.id.tvGroupEdit).performClick();
        EditInnerGroupActivity edit = next(portfolio.getActivity(), EditInnerGroupActivity.class);
        RecyclerView members = edit.findViewById(R.id.recyclerView_edit_inner_group_activity);
        await(() -> members.getChildCount() == 2);
        for (boolean sync : new boolean[]{false, true}) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the row's second tap is not a double tap
            tap(members, members.getChildAt(0));
            edit.findViewById(R.id.tv_delete).performClick();
            View dialog = shown(DeleteContractDialog.class).getWindow().getDecorView();
            ShadowLooper.idleMainLooper(); // laid out
            if (sync) tap(dialog, dialog.findViewById(R.id.tv_delete_content));
            tap(dialog, dialog.findViewById(R.id.btn_delete_confirm));
            await(() -> members.getChildCount() == (sync ? 0 : 1));
        }
        assertEquals(Collections.emptyList(), serverGroup("能源"));
        assertEquals(Arrays.asList("ES202703", "GC202702"), serverGroup("all"));
    }
}
