/*
 * Holds the app-wide watch-list state in static fields: contract entities keyed by contract id for
 * the "all" set and for positions, buffers of pending brief and full quotes, and cached sorted
 * lists for each group. Incoming quotes go through onBriefQuote and onQuote, or their position
 * variants, which either update an entity that has no quote yet or buffer the quote.
 * applyBriefQuotes and applyQuotes later move the buffered quotes into the entities and record
 * which row indexes changed. Mutating methods call markDirty, so the next getSortedContracts
 * rebuilds its cached lists, and that rebuild also assigns the row indexes the apply methods rely
 * on.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.OrderContractRequest;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceItem;
import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class PortfolioCenter {

    private static final String TAG = "PortfolioCenter";
    /**
     * Most mutating methods set this through markDirty; only sortContracts clears it, and only
     * while contractGroups is loaded.
     */
    private static AtomicBoolean contractsDirty = new AtomicBoolean(false);
    /**
     * Read and written only through startRefreshing, stopRefreshing and isRefreshing; nothing in
     * this class acts on it.
     */
    private static AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Holds "all", "position" or a group id. It decides which map the quote-apply methods search
     * and which cached list getSortedContracts returns.
     */
    private static String currentGroupId = "all";
    /**
     * Watch-list entities keyed by contract id; the skip-list map keeps the keys sorted and allows
     * concurrent access.
     */
    private static ConcurrentSkipListMap<String, ContractEntity> allContracts = new ConcurrentSkipListMap<>();
    /**
     * Position entities, also keyed by contract id and held apart from allContracts; the position
     * quote handlers look up contracts here.
     */
    private static ConcurrentSkipListMap<String, ContractEntity> positionContracts = new ConcurrentSkipListMap<>();
    /**
     * Pending brief quotes, at most one per contract id, waiting for applyBriefQuotes; the
     * watch-list and position handlers share this buffer.
     */
    private static ConcurrentSkipListMap<String, MarketPriceBriefItem> briefQuotes = new ConcurrentSkipListMap<>();
    /**
     * Pending full quotes, only the newest kept per contract id, drained by applyQuotes.
     */
    private static ConcurrentSkipListMap<String, MarketPriceItem> quotes = new ConcurrentSkipListMap<>();
    private static List<ContractGroup> contractGroups;
    /**
     * Sorted entity lists keyed by group id, rebuilt by sortContracts from contractGroups.
     */
    private static HashMap<String, ArrayList<ContractEntity>> groupContracts = new HashMap<>();
    /**
     * Row indexes touched by the last apply call; each apply call empties the list before filling
     * it.
     */
    private static ArrayList<Integer> changedIndexes = new ArrayList<>();
    /**
     * Maps a row index to a shimmer color for rows whose last price moved during the last
     * applyBriefQuotes.
     */
    private static SparseArray<Integer> flashDirections = new SparseArray<>();
    /**
     * Sorted copy of the position entities; null until the first sort and again after clearAll.
     */
    private static ArrayList<ContractEntity> positionContractList;

    public static void setCurrentGroupId(String groupId) {
        PortfolioCenter.currentGroupId = groupId;
    }

    public static String getCurrentGroupId() {
        return currentGroupId;
    }

    public static void setContractGroups(List<ContractGroup> contractGroups) {
        PortfolioCenter.contractGroups = contractGroups;
    }

    public static ConcurrentSkipListMap<String, ContractEntity> getAllContracts() {
        return allContracts;
    }

    public static ConcurrentSkipListMap<String, ContractEntity> getPositionContracts() {
        return positionContracts;
    }

    public static ConcurrentSkipListMap<String, MarketPriceBriefItem> getBriefQuotes() {
        return briefQuotes;
    }

    public static ConcurrentSkipListMap<String, MarketPriceItem> getQuotes() {
        return quotes;
    }

    public static ArrayList<Integer> getChangedIndexes() {
        return changedIndexes;
    }

    public static SparseArray<Integer> getFlashDirections() {
        return flashDirections;
    }

    /**
     * For "position" it copies the position keys in sorted id order. For a group it returns what
     * getContractIds gives for the first matching group whose list is not empty. When no groups
     * are loaded, nothing matches, or every match is empty, it returns a new empty list.
     */
    public static List<String> getCurrentContractIds() {
        if (currentGroupId.equals("position")) {
            return new ArrayList<String>(PortfolioCenter.getPositionContracts().keySet());
        } else if (contractGroups != null) {
            for (ContractGroup group : contractGroups) {
                if (currentGroupId.equals(group.getGroupId())) {
                    if (!CollectionUtils.isEmpty(group.getContractIds())) {
                        return group.getContractIds();
                    }
                }
            }
        }
        return new ArrayList<String>();
    }

    /**
     * Returns the name of the first group whose id matches currentGroupId, or "" when no groups
     * are loaded or none matches; that includes "position" unless a loaded group uses that id.
     */
    public static String getCurrentGroupName() {
        if (contractGroups != null) {
            for (ContractGroup group : contractGroups) {
                if (currentGroupId.equals(group.getGroupId())) {
                    return group.getName();
                }
            }
        }
        return "";
    }

    /**
     * Lists are rebuilt only when the cache is empty or dirty, so a new comparator takes effect
     * only after markDirty. With contractGroups null only the position list is built, and the
     * flag stays set.
     */
    private static void sortContracts(ContractComparator comparator) {
        if ((groupContracts.isEmpty() || isDirty()) && contractGroups != null) {
            for (ContractGroup group : contractGroups) {
                ArrayList<ContractEntity> groupItems = new ArrayList<>();
                // The group index is the position in the group's own id list, so ids missing from
                // allContracts leave gaps. For ids [A, B, C] with B missing, the group indexes are
                // A=0 and C=2, while setIndex below gives rows 0 and 1 in sorted order.
                for (int i = 0; i < group.getContractIds().size(); i++) {
                    ContractEntity info = PortfolioCenter.getAllContracts().get(group.getContractIds().get(i));
                    if (info != null) {
                        info.updateGroupIndex(group.getGroupId(), i);
                        groupItems.add(info);
                    }
                }
                Collections.sort(groupItems, comparator);
                // Row indexes are written only for the current group's list, because an entity can
                // sit in several groups but has a single row index, and the apply methods map
                // quotes to rows through it.
                if (currentGroupId.equals(group.getGroupId())) {
                    for (int i = 0; i < groupItems.size(); i++) {
                        groupItems.get(i).setIndex(i);
                    }
                }
                groupContracts.put(group.getGroupId(), groupItems);
            }
        }

        // While contractGroups is null the flag is never cleared, so this branch rebuilds the
        // position list on every call.
        if (positionContractList == null || isDirty()) {
            positionContractList = new ArrayList<>(PortfolioCenter.getPositionContracts().values());
            Collections.sort(positionContractList, comparator);
            if (currentGroupId.equals("position")) {
                for (int i = 0; i < positionContractList.size(); i++) {
                    positionContractList.get(i).setIndex(i);
                }
            }
        }

        if (contractGroups != null) {
            // The flag is cleared only after both rebuilds; clearing it between them would make
            // the position check skip its rebuild.
            PortfolioCenter.clearDirty();
        }
    }

    public static ArrayList<ContractEntity> getDefaultSortedContracts() {
        return getSortedContracts(ContractComparator.DEFAULT_COMPARATOR);
    }

    /**
     * Returns the cached list itself. It is null when the current group has no cached entry.
     */
    public static ArrayList<ContractEntity> getSortedContracts(ContractComparator comparator) {
        if (currentGroupId.equals("position")) {
            PortfolioCenter.sortContracts(comparator);
            return positionContractList;
        }

        PortfolioCenter.sortContracts(comparator);
        // Any group other than "position" is looked up in the cache built from contractGroups, so
        // "all" returns a list only if contractGroups holds a group with that id.
        return groupContracts.get(currentGroupId);
    }

    /**
     * The caller passes the visible row range, inclusive at both ends. Results land in
     * changedIndexes and flashDirections, which are emptied first, so an empty buffer leaves both
     * empty.
     */
    public static void applyBriefQuotes(final int firstVisibleItemPosition, final int lastVisibleItemPosition) {
        changedIndexes.clear();
        flashDirections.clear();

        if (PortfolioCenter.getBriefQuotes().size() == 0) {
            return;
        }

        // Works on a snapshot, and afterwards removes only the entries it applied, so quotes added
        // during this loop stay buffered.
        final List<MarketPriceBriefItem> quotes = new ArrayList<>(PortfolioCenter.getBriefQuotes().values());
        for (MarketPriceBriefItem quote : quotes) {

            ContractEntity info;
            int index;
            // The lookup follows the current group: in "position" the rows index position
            // entities, and in every other group they index watch-list entities.
            if (currentGroupId.equals("position")) {
                info = PortfolioCenter.getPositionContracts().get(quote.getContractId());
                if (info != null) {
                    index = info.getIndex();
                } else {
                    index = -1;
                }
            } else {
                info = PortfolioCenter.getAllContracts().get(quote.getContractId());
                if (info != null) {
                    index = info.getIndex();
                } else {
                    index = -1;
                }
            }
            if (info != null) {
                // An entity whose getIndex is -1 still takes the quote below but is not reported
                // as a changed row.
                if (index != -1) {
                    if (TrendColors.isShowPriceChangeAnimate()) {
                        // For example, with visible rows 3 to 10, an entity at row 5, an old price
                        // of 100 and a new one of 105, row 5 gets the rising shimmer color; a row
                        // outside the range, or an equal price, adds no flash.
                        if (index >= firstVisibleItemPosition && index <= lastVisibleItemPosition) {
                            Long oldUsPrice = info.getQuote().getLastPrice();
                            Long newUsPrice = quote.getLastPrice();
                            if (oldUsPrice != null && !oldUsPrice.equals(newUsPrice)) {
                                flashDirections.put(index, TrendColors.getShimmerColor(newUsPrice > oldUsPrice));
                            }
                        }
                    }

                    changedIndexes.add(index);
                }
                // This runs after the flash check, so the old price read above is still the
                // entity's previous price.
                info.update(quote);
            }
        }
        for (MarketPriceBriefItem quote : quotes) {
            PortfolioCenter.getBriefQuotes().remove(quote.getContractId(), quote);
        }
    }


    /**
     * Works like applyBriefQuotes but for full quotes, with no visible range and no flash colors.
     */
    public static void applyQuotes() {
        changedIndexes.clear();

        if (PortfolioCenter.getQuotes().size() == 0) {
            return;
        }
        final List<MarketPriceItem> quotes = new ArrayList<>(PortfolioCenter.getQuotes().values());
        for (MarketPriceItem quote : quotes) {

            ContractEntity info;
            int index;
            if (currentGroupId.equals("position")) {
                info = PortfolioCenter.getPositionContracts().get(quote.getContractId());
                if (info != null) {
                    index = info.getIndex();
                } else {
                    index = -1;
                }
            } else {
                info = PortfolioCenter.getAllContracts().get(quote.getContractId());
                if (info != null) {
                    index = info.getIndex();
                } else {
                    index = -1;
                }
            }
            if (info != null) {
                if (index != -1) {
                    changedIndexes.add(index);
                }
                info.update(quote);
            }
        }
        // The two-argument remove drops an entry only while it still holds the snapshot's quote,
        // so a newer quote put in meanwhile stays buffered.
        for (MarketPriceItem quote : quotes) {
            PortfolioCenter.getQuotes().remove(quote.getContractId(), quote);
        }
    }

    /**
     * An entity already stored under the id is kept and refreshed from the new contract data, so
     * the same object stays in the map and in the cached lists; otherwise the given entity is
     * stored. In both cases the caches are marked for rebuild.
     */
    public static void updateContract(ContractEntity info) {
        ContractEntity localInfo = PortfolioCenter.getAllContracts().get(info.getContract().getContractId());
        if (localInfo != null) {
            localInfo.update(info.getContract());
            PortfolioCenter.getAllContracts().put(localInfo.getContract().getContractId(), localInfo);
        } else {
            PortfolioCenter.getAllContracts().put(info.getContract().getContractId(), info);
        }
        PortfolioCenter.markDirty();
    }

    /**
     * Applies the same merge-or-insert rule as updateContract to the position map.
     */
    public static void updatePositionContract(ContractEntity info) {
        ContractEntity localInfo = PortfolioCenter.getPositionContracts().get(info.getContract().getContractId());
        if (localInfo != null) {
            localInfo.update(info.getContract());
            PortfolioCenter.getPositionContracts().put(localInfo.getContract().getContractId(), localInfo);
        } else {
            PortfolioCenter.getPositionContracts().put(info.getContract().getContractId(), info);
        }
        PortfolioCenter.markDirty();
    }

    /**
     * Quotes with a last price of 0, and quotes for contracts not in allContracts, are dropped. An
     * entity with no quote yet takes the quote at once; otherwise the quote is buffered when its
     * last price differs from the entity's.
     */
    public static void onBriefQuote(MarketPriceBriefItem quote) {
        if (quote.getLastPrice() == 0L) {
            return;
        }
        String contractId = quote.getContractId();
        ContractEntity info = PortfolioCenter.getAllContracts().get(contractId);
        if (info == null) {
            return;
        }
        MarketPriceBriefItem bufferQuote = PortfolioCenter.getBriefQuotes().get(contractId);
        if (bufferQuote == null) {
            if (info.getQuote() == null) {
                info.update(quote);
            } else if (info.getQuote().getLastPrice() != quote.getLastPrice()) {
                PortfolioCenter.getBriefQuotes().put(contractId, quote);
            }
        } else {
            // A repeat of the buffered price is ignored. For example, with 101 buffered, the
            // entity at 100 and 100 arriving, the quote passes this check and then matches the
            // entity, so the buffer entry is removed and the entity stays at 100.
            if (bufferQuote.getLastPrice() == quote.getLastPrice()) {
                return;
            }
            if (info.getQuote() == null) {
                info.update(quote);
            } else if (info.getQuote().getLastPrice() != quote.getLastPrice()) {
                PortfolioCenter.getBriefQuotes().put(contractId, quote);
            } else {
                PortfolioCenter.getBriefQuotes().remove(contractId);
            }
        }
    }

    /**
     * Same flow as onBriefQuote but checks the position map. It shares the brief buffer, so a
     * contract held in both maps has one buffered entry.
     */
    public static void onPositionBriefQuote(MarketPriceBriefItem quote) {
        if (quote.getLastPrice() == 0L) {
            return;
        }
        String contractId = quote.getContractId();
        ContractEntity info = PortfolioCenter.getPositionContracts().get(contractId);
        if (info == null) {
            return;
        }
        MarketPriceBriefItem bufferQuote = PortfolioCenter.getBriefQuotes().get(contractId);
        if (bufferQuote == null) {
            if (info.getQuote() == null) {
                info.update(quote);
            } else if (info.getQuote().getLastPrice() != quote.getLastPrice()) {
                PortfolioCenter.getBriefQuotes().put(contractId, quote);
            }
        } else {
            if (bufferQuote.getLastPrice() == quote.getLastPrice()) {
                return;
            }
            if (info.getQuote() == null) {
                info.update(quote);
            } else if (info.getQuote().getLastPrice() != quote.getLastPrice()) {
                PortfolioCenter.getBriefQuotes().put(contractId, quote);
            } else {
                PortfolioCenter.getBriefQuotes().remove(contractId);
            }
        }

    }

    /**
     * No price filtering here: once the entity has a quote, each full quote replaces any buffered
     * one for that id until applyQuotes runs.
     */
    public static void onQuote(MarketPriceItem quote) {
        String contractId = quote.getContractId();
        ContractEntity info = PortfolioCenter.getAllContracts().get(contractId);
        if (info == null) {
            return;
        }
        if (info.getQuote() == null) {
            info.update(quote);
        } else {
            PortfolioCenter.getQuotes().put(contractId, quote);
        }
    }

    /**
     * Position variant of onQuote; it writes to the same full-quote buffer.
     */
    public static void onPositionQuote(MarketPriceItem quote) {
        String contractId = quote.getContractId();
        ContractEntity info = PortfolioCenter.getPositionContracts().get(contractId);
        if (info == null) {
            return;
        }
        if (info.getQuote() == null) {
            info.update(quote);
        } else {
            PortfolioCenter.getQuotes().put(contractId, quote);
        }
    }

    // get the deleted contractIds.
    @android.support.annotation.NonNull
    public static Set<String> removeLocalRedundant(final Set<String> serverAllContractIds) {
        // Every id in the set returned for the local keys and the server ids is removed from
        // allContracts, and that same set goes back to the caller.
        Set<String> symmetricDifference = CollectionUtils.symmetricDifference(PortfolioCenter.getAllContracts().keySet(), serverAllContractIds);
        Logger.e("removeLocalRedundant: " + Arrays.toString(symmetricDifference.toArray()));

        for (String contractId : symmetricDifference) {
            PortfolioCenter.getAllContracts().remove(contractId);
        }

        return symmetricDifference;
    }


    @android.support.annotation.NonNull
    public static Set<String> removeLocalPositionRedundant(final Set<String> serverPositionContractIds) {
        // Follows the same rule as removeLocalRedundant, applied to the position map.
        Set<String> symmetricDifference = CollectionUtils.symmetricDifference(PortfolioCenter.getPositionContracts().keySet(), serverPositionContractIds);
        Logger.e("removeLocalPositionRedundant: " + Arrays.toString(symmetricDifference.toArray()));

        for (String contractId : symmetricDifference) {
            PortfolioCenter.getPositionContracts().remove(contractId);
        }

        return symmetricDifference;
    }


    /**
     * Only the cached "all" list is dropped; the other group lists keep their entities until the
     * dirty flag triggers a rebuild.
     */
    public static void clearAllContracts() {
        PortfolioCenter.getAllContracts().clear();
        groupContracts.remove("all");
        PortfolioCenter.markDirty();
    }

    /**
     * Empties the position map and marks dirty, so the next sort rebuilds the position list as
     * empty.
     */
    public static void clearPositionContracts() {
        PortfolioCenter.getPositionContracts().clear();
        positionContracts.clear();
        PortfolioCenter.markDirty();
    }

    /**
     * Resets to "all" with no groups loaded. The dirty flag is untouched; the position list is
     * dropped so the next sort rebuilds it.
     */
    public static void clearAll() {
        PortfolioCenter.getAllContracts().clear();
        PortfolioCenter.getPositionContracts().clear();
        PortfolioCenter.getBriefQuotes().clear();
        PortfolioCenter.getQuotes().clear();

        groupContracts.clear();
        positionContracts.clear();
        positionContractList = null;
        PortfolioCenter.currentGroupId = "all";
        PortfolioCenter.contractGroups = null;
    }

    public static void markDirty() {
        contractsDirty.set(true);
    }

    private static void clearDirty() {
        contractsDirty.set(false);
    }

    private static boolean isDirty() {
        return contractsDirty.get();
    }

    /**
     * PortfolioUpdater reads this flag to post its update event even when a quote buffer is empty.
     */
    public static void startRefreshing() {
        refreshing.set(true);
    }

    public static void stopRefreshing() {
        refreshing.set(false);
    }

    public static boolean isRefreshing() {
        return refreshing.get();
    }

    public static void toggleGroup(ContractEntity contract, String groupId) {
        // For "all", membership means presence in allContracts: a held contract is removed
        // outright, and otherwise a new entity built only from its contract data is added. For any
        // other group, membership means the held entity has a group index other than -1.
        if ("all".equals(groupId)) {
            if (PortfolioCenter.getAllContracts().containsKey(contract.getContractId())) {
                PortfolioCenter.getAllContracts().remove(contract.getContractId());
            } else {
                PortfolioCenter.getAllContracts().put(contract.getContractId(),
                        new ContractEntity(contract.getContract()));
            }
        } else {
            if (PortfolioCenter.getAllContracts().containsKey(contract.getContractId()) &&
                    PortfolioCenter.getAllContracts().get(contract.getContractId()).
                            getGroupIndex(groupId) != -1) {
                PortfolioCenter.getAllContracts().
                        get(contract.getContractId()).
                        removeGroupIndex(groupId);
            } else {
                //已有则沿用，否则仅用合约信息新建对象，并加入该分组
                ContractEntity noQuoteContract = PortfolioCenter.getAllContracts().get(contract.getContractId());
                // A contract not yet held is also put into allContracts, so joining a group also
                // adds it to "all".
                if (noQuoteContract == null) {
                    noQuoteContract = new ContractEntity(contract.getContract());
                }
                // An entity already stored under that id is reused, keeping its quote and its
                // other group indexes.
                noQuoteContract.updateGroupIndex(groupId, 0);
                PortfolioCenter.getAllContracts().put(noQuoteContract.getContractId(), noQuoteContract);
            }
        }
        PortfolioCenter.markDirty();
    }

    public static void removeFromGroup(List<ContractEntity> contracts, String groupId) {
        // Removing from "all" deletes the entities, which drops them from every group list at the
        // next rebuild. Other groups only lose their index, and contracts not in the group are
        // skipped.
        if ("all".equals(groupId)) {
            for (ContractEntity contract : contracts) {
                PortfolioCenter.getAllContracts().remove(contract.getContractId());
            }
        } else {
            for (ContractEntity contract : contracts) {
                if (PortfolioCenter.getAllContracts().containsKey(contract.getContractId()) &&
                        PortfolioCenter.getAllContracts().get(contract.getContractId()).getGroupIndex(groupId) != -1) {
                    PortfolioCenter.getAllContracts().
                            get(contract.getContractId()).
                            removeGroupIndex(groupId);
                }
            }
        }
        PortfolioCenter.markDirty();
    }

    /**
     * Uses the same membership rule as toggleGroup; a contract not held in allContracts belongs to
     * no group.
     */
    public static boolean isInGroup(String contractId, String groupId) {
        if ("all".equals(groupId)) {
            return PortfolioCenter.getAllContracts().containsKey(contractId);
        } else if (PortfolioCenter.getAllContracts().containsKey(contractId)) {
            return PortfolioCenter.getAllContracts().get(contractId).getGroupIndex(groupId) != -1;
        }
        return false;
    }

    /**
     * Nothing runs until the result is subscribed. On the io scheduler the ids are removed locally
     * and the caches marked dirty before the server call, which sends the remaining watch-list ids
     * as the new order of the "all" group. After ServerResultFunc, the same ids are cleared from
     * search history. Errors go through HttpResultFunc with this method's tag, and results arrive
     * on the main thread.
     */
    public static Observable removeFromWatchList(List<String> contractIds) {
        return Observable.fromArray(contractIds).subscribeOn(Schedulers.io())
                .flatMap(new Function<List<String>, Observable<Response<BaseResponse<Object>>>>() {
                    @Override
                    public Observable<Response<BaseResponse<Object>>> apply(@NonNull List<String> contractIds) throws Exception {
                        for (String contractId : contractIds) {
                            PortfolioCenter.getAllContracts().remove(contractId);
                        }
                        PortfolioCenter.markDirty();
                        String groupId = "all";
                        // Built after the removals, so the request carries only the ids that are
                        // left.
                        List<String> contractIdsForApi = new ArrayList<>(PortfolioCenter.getAllContracts().keySet());
                        return ApiManager.getInstance().getFavoritesService().orderContract(
                                new OrderContractRequest(groupId, contractIdsForApi));
                    }
                })
                .map(new ServerResultFunc<Object>())
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Object data) throws Exception {
                        return SearchContentModel.removeSearchHistory(contractIds);
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<Object>("PortfolioCenter_removeFromWatchList"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Entries run "all", then "position" if asked, then each loaded group except "all", unless a
     * saved order string re-sorts them.
     */
    public static List<ContractGroup> getGroupsWithCounts(boolean includePosition) {
        List<ContractGroup> groups = new ArrayList<>();

        groups.add(new ContractGroup("all", ResourceUtils.getString(R.string.all), PortfolioCenter.getAllContracts().size()));

        if (includePosition) {
            groups.add(new ContractGroup("position", ResourceUtils.getString(R.string.position), PortfolioCenter.getPositionContracts().size()));
        }

        if (contractGroups != null) {
            for (ContractGroup contractGroup : contractGroups) {
                if (!contractGroup.getGroupId().equals("all")) {
                    List<ContractEntity> contractEntities = PortfolioCenter.groupContracts.get(contractGroup.getGroupId());
                    // Counts come from the cached sorted lists, so they reflect the last
                    // sortContracts run and are 0 for groups not yet cached; the shared
                    // ContractGroup objects are updated in place.
                    contractGroup.setNumber(contractEntities != null ? contractEntities.size() : 0);
                    groups.add(contractGroup);
                }
            }
        }

        // The saved order is read from the tools preferences; a null or empty value keeps the
        // insertion order.
        String groupOrder = SpUtils.getString("tools", "contract_group_order", null);
        if (!TextUtils.isEmpty(groupOrder)) {
            Collections.sort(groups, new ContractGroup.ContractGroupComparator(groupOrder));
        }

        return groups;
    }
}
