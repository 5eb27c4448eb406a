/*
 * Keeps PortfolioCenter's two contract sets in step with the server: the favorites "all" group
 * through updateSelectAll and the account's held positions through updateAutoRefresh. Each update
 * reloads from the server when forced or when its local set is empty; otherwise it only refreshes
 * brief quotes for the current group's contracts. A reload runs loadContracts, which stores the
 * contracts in PortfolioCenter and then calls loadBriefQuotes. Paths end in "success_update" when
 * the visible group changed and "success_none" otherwise, so the caller knows whether to redraw.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.data.proto.Common;
import com.quaroza.data.data.proto.InfoMessageProtobuf.MessageItem;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class PortfolioModel extends MarketModel implements BooleanToggleContract.BooleanTogglePresenter {

    private static final String TAG = "PortfolioModel";

    @Override
    public Observable updateSelectAll(boolean force) {
        // Example: force false with favorites already cached and current group "position" skips
        // the network entirely and emits "success_none", since favorites are not on screen.
        if (force || PortfolioCenter.getAllContracts().isEmpty()) {
            return ApiManager.getInstance().getFavoritesService()
                    .getGroups()
                    .subscribeOn(Schedulers.io())
                    .map(new ServerResultFunc())
                    .flatMap((Function<List<ContractGroup>, ObservableSource<?>>) contractGroups -> {
                        PortfolioCenter.setContractGroups(contractGroups);
                        // Stays null unless a group with id "all" is returned; only that group's
                        // ids are saved as JSON under "favorites_all_cache" and loaded.
                        List<String> allContractIds = null;
                        for (ContractGroup contractGroup : contractGroups) {
                            if (contractGroup.getGroupId().equals("all")) {
                                allContractIds = contractGroup.getContractIds();
                                SpUtils.putString("account",
                                        "favorites_all_cache",
                                        GsonUtils.toJson(allContractIds));
                                break;
                            }
                        }
                        // An empty or missing "all" group clears the local favorites; the result
                        // is "success_update" unless the position group is showing, where the
                        // change is not visible.
                        if (CollectionUtils.isEmpty(allContractIds)) {
                            PortfolioCenter.clearAllContracts();
                            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                                return Observable.just("success_none");
                            }
                            return Observable.just("success_update");
                        }
                        return loadContracts(false, allContractIds);
                    })
                    .onErrorResumeNext(new HttpResultFunc<>(TAG + "_loadData"))
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                return Observable.just("success_none");
            } else {
                return loadBriefQuotes(false, PortfolioCenter.getCurrentContractIds());
            }
        }
    }

    @Override
    public Observable updateAutoRefresh(boolean force) {
        // Mirrors updateSelectAll for positions, but the outcome strings are inverted: here
        // "success_update" means the position group is on screen.
        if (force || PortfolioCenter.getPositionContracts().isEmpty()) {
            return ApiManager.getInstance().getTradeService()
                    .getPortfolioAccounts(AccountModel.getAccountId2())
                    .subscribeOn(Schedulers.io())
                    .map(new ServerResultFunc())
                    .map(o -> {
                        try {
                            return (List<TradePortfolioAccountResponse>) o;
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    })
                    .flatMap(new Function<List<TradePortfolioAccountResponse>, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(@NonNull List<TradePortfolioAccountResponse> accountResponses) throws Exception {
                            // Ids are collected in the order the server returned the accounts.
                            List<String> positionContractIds = new ArrayList<>();
                            for (TradePortfolioAccountResponse accountResponse : accountResponses) {
                                positionContractIds.add(accountResponse.getContractId());
                            }

                            // No positions clears the local set; example: with current group
                            // "position" the result is "success_update" so the now-empty list is
                            // redrawn, and with any other group it is "success_none".
                            if (CollectionUtils.isEmpty(positionContractIds)) {
                                PortfolioCenter.clearPositionContracts();
                                if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                                    return Observable.just("success_update");
                                }
                                return Observable.just("success_none");
                            }
                            return loadContracts(true, positionContractIds);
                        }
                    })
                    .onErrorResumeNext(new HttpResultFunc<>(TAG + "_loadPositionWatchList"))
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                return loadBriefQuotes(true, PortfolioCenter.getCurrentContractIds());
            } else {
                return Observable.just("success_none");
            }
        }
    }

    /**
     * The flag selects which PortfolioCenter set receives the contracts; quotes are then loaded
     * for the original id list, not for the ids of the contracts actually returned.
     */
    private Observable loadContracts(boolean position, List<String> contractIds) {
        return ContractModel.queryContractsByIds(contractIds)
                .flatMap(new Function<List<Contract>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull List<Contract> contracts) throws Exception {
                        if (position) {
                            savePositionContracts(contracts);
                        } else {
                            saveOfflineContracts(contracts);
                        }

                        return loadBriefQuotes(position, contractIds);
                    }
                });
    }

    /**
     * Mirrors the given contracts into WatchListStore and drops local ones not among them. Each
     * contract not "Online" is removed from the watch list. Only if that removal succeeds do their
     * PORTFOLIO_OFFLINE messages become the dialog list that InfoMessageManager shows last.
     */
    public void saveOfflineContracts(List<Contract> contracts) {
        // contractIdSet gathers every returned id so removeLocalRedundant can drop local entries
        // outside it; the two offline lists are created lazily and stay null when all contracts
        // are online.
        Set<String> contractIdSet = new HashSet<>();
        List<MessageItem> offlineItem = null;
        List<String> offlineContractIds = null;
        for (int i = 0; i < contracts.size(); ++i) {
            Contract contract = contracts.get(i);
            ContractEntity contractEntity = new ContractEntity(contract);
            PortfolioCenter.updateContract(contractEntity);
            contractIdSet.add(contract.getContractId());
            // Any status other than exactly "Online" counts as offline and produces a message
            // item.
            if (!contract.getStatus().equals("Online")) {
                if (offlineItem == null) {
                    offlineItem = new ArrayList<>();
                    offlineContractIds = new ArrayList<>();
                }

                Map<String, String> extras = new HashMap<>();
                extras.put("mainName", contract.getName());
                extras.put("symbol", contract.getSymbol());
                // A missing contract month is stored as an empty string rather than null.
                extras.put("contractMonth", contract.getContractMonth() == null ? "" :
                        contract.getContractMonth());
                extras.put("contractId", contract.getContractId());
                extras.put("tradingOutDate", contractEntity.getTradingOutDate());

                offlineItem.add(MessageItem.newBuilder()
                        .setCategoryId(Common.FTString.newBuilder().setValue("PortfolioOffline"))
                        .setBusinessType(Common.FTString.newBuilder().setValue("PORTFOLIO_OFFLINE"))
                        .putAllExtras(extras)
                        .setMessageTime(Common.FTInt64.newBuilder()
                                .setValue(System.currentTimeMillis()))
                        .build());
                offlineContractIds.add(contract.getContractId());
            }
        }

        // Runs before the asynchronous watch-list removal, so the local set is pruned whatever
        // that removal's outcome.
        PortfolioCenter.removeLocalRedundant(contractIdSet);

        if (!CollectionUtils.isEmpty(offlineItem)) {
            // Copied into an effectively final local so the anonymous observer can capture it.
            List<MessageItem> finalOfflineItem = offlineItem;
            PortfolioCenter.removeFromWatchList(offlineContractIds)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onError(String code, String msg) {
                            super.onError(code, msg);
                            Logger.e("onError: " + msg);
                        }

                        @Override
                        public void onSuccess(@NonNull Object o) {
                            // The offline messages override the dialog queue only on success; on
                            // error they are logged and dropped.
                            InfoMessageManager.getInstance().setDialogOverrides(finalOfflineItem);
                        }
                    });
        }
    }

    private void savePositionContracts(List<Contract> contracts) {
        Set<String> contractIdSet = new HashSet<>();
        for (int i = 0; i < contracts.size(); ++i) {
            Contract contract = contracts.get(i);
            ContractEntity contractEntity = new ContractEntity(contract);
            // The list position i becomes the contract's index in the "position" group, so the
            // order returned by queryContractsByIds decides display order.
            contractEntity.updateGroupIndex("position", i);
            PortfolioCenter.updatePositionContract(contractEntity);
            contractIdSet.add(contract.getContractId());
        }

        // Drops local positions whose ids were not in this response.
        PortfolioCenter.removeLocalPositionRedundant(contractIdSet);
    }

    private Observable loadBriefQuotes(boolean position, List<String> contractIds) {
        return loadPriceBrief(contractIds)
                .flatMap((Function<MarketPriceBriefResponse, ObservableSource<?>>) marketPriceBriefResponse -> {
                    for (MarketPriceBriefItem marketPriceBriefItem :
                            marketPriceBriefResponse.getItems()) {
                        if (position) {
                            PortfolioCenter.onPositionBriefQuote(marketPriceBriefItem);
                        } else {
                            PortfolioCenter.onBriefQuote(marketPriceBriefItem);
                        }
                    }
                    // Compares the flag with whether the position group is shown. Example:
                    // position true while "position" is current gives true == true and
                    // "success_update", while position false in that same state gives
                    // "success_none".
                    if (PortfolioCenter.getCurrentGroupId().equals("position") == position) {
                        return Observable.just("success_update");
                    }
                    return Observable.just("success_none");
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
