/*
 * Builds the current account's held positions and enriches each with contract and market data.
 * getOppositePositions wraps each position in a PositionContract with one PositionContractOperate
 * sub-item and, when the list is non-empty, passes it to attachMarketData. That method zips
 * entities from loadContractEntities with a brief from loadPriceBrief, applies the prices, and
 * links each position to the entity with the same contract id. loadContractEntities combines
 * stored contracts with trading times and then margins, matching them by list position.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.trade.PositionContract;
import com.quaroza.data.data.trade.PositionContractOperate;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.BiFunction;

public class TradePositionModel extends TradeModel implements SingleOppositePlaceContract.SingleOppositePlaceModel {
    private static final String modelName = "TradePositionModel";

    @Override
    public Observable<List<MultiItemEntity>> getOppositePositions() {
        return ApiManager.getInstance().getTradeService().getHoldPositions(AccountModel.getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<TradePortfolioAccountResponse>>())
                .map(new Function<Object, List<TradePortfolioAccountResponse>>() {
                    @Override
                    public List<TradePortfolioAccountResponse> apply(Object data) throws Exception {
                        try {
                            return (List<TradePortfolioAccountResponse>) data;
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                            return new ArrayList<>();
                        }
                    }

                })
                .map(list -> {
                    // One PositionContract is built per server entry and keyed by its contract id.
                    // Its single sub-item is created with a null first argument and the same
                    // response; index 0 later receives the contract entity in attachMarketData.
                    List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                    for (TradePortfolioAccountResponse response : list) {
                        PositionContract positionContract = new PositionContract();
                        positionContract.setContractId(response.getContractId());
                        positionContract.setPortfolioAccountResponse(response);
                        PositionContractOperate operate = new PositionContractOperate(null, response);
                        positionContract.addSubItem(operate);
                        multiItemEntities.add(positionContract);
                    }
                    return multiItemEntities;
                })
                .flatMap(new Function<List<MultiItemEntity>, Observable<List<MultiItemEntity>>>() {
                    @Override
                    public Observable<List<MultiItemEntity>> apply(List<MultiItemEntity> list) throws Exception {
                        // An empty list is emitted as is, as one item, skipping the contract and
                        // price requests, which would have nothing to ask for.
                        if (CollectionUtils.isEmpty(list)) {
                            return Observable.fromArray(new List[]{list});
                        } else {
                            return attachMarketData(list);
                        }
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_getHoldPosition"))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * @param entities 注意 该集合项要是PositionContract的子类型
     */
    public Observable<List<MultiItemEntity>> attachMarketData(List<MultiItemEntity> entities) {

        // Every entry is cast to PositionContract, so any other MultiItemEntity type ends in a
        // ClassCastException.
        List<String> contractIds = new ArrayList<>();
        for (MultiItemEntity item : entities) {
            PositionContract positionContract = (PositionContract) item;
            contractIds.add(positionContract.getContractId());
        }


        // zip waits for one emission from each source, so a result is produced only when both the
        // contract entities and the price brief have arrived.
        return Observable.zip(loadContractEntities(contractIds),
                loadPriceBrief(contractIds),
                new BiFunction<List<ContractEntity>, MarketPriceBriefResponse, List<MultiItemEntity>>() {
                    @Override
                    public List<MultiItemEntity> apply(List<ContractEntity> contractEntities, MarketPriceBriefResponse priceBriefResponse) {
                        // Each price item updates the first entity with the same contract id;
                        // items without a matching entity are skipped.
                        for (MarketPriceBriefItem priceBriefItem : priceBriefResponse.getItems()) {
                            for (ContractEntity contractEntity : contractEntities) {
                                if (contractEntity.getContractId().equals(priceBriefItem.getContractId())) {
                                    contractEntity.update(priceBriefItem);
                                    break;
                                }
                            }
                        }
                        // 再这里把两个内容通过contractId进行匹配
                        for (MultiItemEntity item : entities) {
                            // Each position is linked to the first entity whose contract id
                            // matches, and the same entity is set on sub-item 0, the
                            // PositionContractOperate created in getOppositePositions. A position
                            // with no match is left unchanged.
                            for (ContractEntity contractEntity : contractEntities) {
                                PositionContract positionContract = (PositionContract) item;
                                if (positionContract.getContractId().equals(contractEntity.getContract().getContractId())) {
                                    positionContract.setContractEntity(contractEntity);
                                    positionContract.getSubItem(0).setContractEntity(contractEntity);
                                    break;
                                }
                            }
                        }

                        // The input list is returned with its items changed in place, not as a new
                        // list.
                        return entities;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Builds entities in three steps, all working on one list captured by every step: zip the
     * stored contracts with their trading times, then request margins for the same ids, then
     * attach the margins.
     */
    private Observable<List<ContractEntity>> loadContractEntities(List<String> contractIds) {
        List<ContractEntity> entities = new ArrayList<>();
        return Observable.zip(ContractModel.queryContractsByIds(contractIds),
                getContractTradingTimeList(contractIds),
                new BiFunction<List<Contract>, List<ContractTradingTimeResponse>, List<ContractEntity>>() {
                    @Override
                    public List<ContractEntity> apply(List<Contract> contracts, List<ContractTradingTimeResponse> times) {
                        // Trading times are paired with contracts by index, and only when both
                        // lists have the same length. A request that returns 3 contracts but 2
                        // times builds 3 entities with no trading time at all.
                        if (contracts.size() == times.size()) {
                            // 数据数量完全匹配，先把每个数据都构造放入实体对象中
                            for (int i = 0; i < contracts.size(); i++) {
                                ContractEntity contractEntity = new ContractEntity(contracts.get(i));
                                contractEntity.setTradingTimeResponse(times.get(i));
                                entities.add(contractEntity);
                            }
                        } else {
                            // counts differ: build the entities without trading times
                            for (int i = 0; i < contracts.size(); i++) {
                                ContractEntity contractEntity = new ContractEntity(contracts.get(i));
                                entities.add(contractEntity);
                            }
                        }

                        return entities;

                    }
                }).flatMap(new Function<List<ContractEntity>, Observable<List<ContractMarginResponse>>>() {
                    @Override
                    public Observable<List<ContractMarginResponse>> apply(final List<ContractEntity> list) throws Exception {
                        // The entity list passed in is not used here: the margin request uses the
                        // captured ids, and the next step reads the captured entity list.
                        return getContractMarginList(contractIds);
                    }
                }).map(new Function<List<ContractMarginResponse>, List<ContractEntity>>() {
                    @Override
                    public List<ContractEntity> apply(List<ContractMarginResponse> marginResponse) throws Exception {
                        // Margins are also paired by index and only when the counts match; with 3
                        // entities and 2 margins, no margin is set.
                        if (entities.size() == marginResponse.size()) {
                            for (int i = 0; i < entities.size(); i++) {
                                entities.get(i).setMarginResponse(marginResponse.get(i));
                            }
                        }
                        return entities;
                    }
                }).subscribeOn(Schedulers.io());
    }

}
