/*
 * Builds and keeps up a vertical price ladder for one contract, with rows one price increment
 * apart, marking the ask, bid, last trade, average holding price and working limit orders.
 * initLightingOrder loads the contract, quote, margin, trading hours, portfolio, working orders
 * and latest tick in sequence, storing each in a field, then calls buildLightingOrder for the
 * first 61-row ladder. updateLightingOrderByTick and refreshLightingOrders reuse those fields to
 * re-mark an existing ladder, the latter after adding 30 rows at the top or bottom. Row 0 holds
 * the highest price and getPriceIndex maps any price to its row.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.data.trade.LightingOrderItem;
import com.quaroza.data.data.trade.LightingOrderList;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.TickRequest;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.market.TickResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class LightingOrderModel extends TradeModel implements LightingOrderContract.LightingOrderPresenter {

  private static final String TAG2 = "LightingOrderModel";

  /**
   * Static, so all instances share it; each queryProcessingOrders call overwrites it with the
   * number of returned orders on the side opposite the held position.
   */
  public static int processingOrderCount = 0;

  /**
   * Set in the first step of initLightingOrder and filled in by later steps; update and refresh
   * dereference it and its quote without a null check.
   */
  private ContractEntity contractEntity;
  /**
   * Latest tick from initLightingOrder; the last-trade source when no streaming tick is passed in.
   */
  private TickResponse tick;
  /**
   * Assigned only in queryPortfolioByAccount, which falls back to a portfolio built from 0.0 on a
   * wrong-typed response or an error; the ladder methods read its position and average price
   * directly.
   */
  private TradePortfolioAccountResponse portfolio;
  /**
   * Limit orders kept by the filter in queryProcessingOrders; every ladder build or re-mark places
   * them on rows.
   */
  private List<TradeOrderResponse> processingOrders;

  /**
   * Each flatMap starts only after the previous request emits, and steps store results in fields
   * instead of passing them on, so the final map reads contractEntity, portfolio, processingOrders
   * and tick from fields. The portfolio is fetched before working orders because the order count
   * reads its position. Errors, including the missing-quote case, pass to HttpResultFunc after the
   * switch to the main thread.
   */
  @Override
  public Observable<Triple<ContractEntity, TradePortfolioAccountResponse, LightingOrderList>>
  initLightingOrder(final String symbol) {

    return ContractModel.queryContractById(symbol)
        .flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
          @Override
          public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
            contractEntity = new ContractEntity(contract);
            Logger.d("initLightingOrder: 初始化合约信息%s", contractEntity);
            return loadPrice(Collections.singletonList(symbol));
          }
        })

        .flatMap(new Function<MarketPriceResponse, Observable<ContractMarginResponse>>() {
          @Override
          public Observable<ContractMarginResponse> apply(
              @NonNull MarketPriceResponse marketPriceResponse) throws Exception {

            // Only the first price item is applied since the request names one symbol; an empty
            // list leaves the quote as the contract provided it.
            if (!CollectionUtils.isEmpty(marketPriceResponse.getItems())) {
              contractEntity.update(marketPriceResponse.getItems().get(0));
            }

            // An ask of 0 counts as no order book, so the stream fails instead of centring the
            // ladder on a zero price.
            if (contractEntity.getQuote() == null || contractEntity.getQuote().getAsk() == 0) {
              return Observable.error(new Throwable("无盘口数据"));
            }

            Logger.d("initLightingOrder: 初始化盘口%s", contractEntity);

            return getContractMargin(symbol);
          }
        })

        .flatMap(new Function<ContractMarginResponse, Observable<ContractTradingTimeResponse>>() {
          @Override
          public Observable<ContractTradingTimeResponse> apply(
              @NonNull ContractMarginResponse response) throws Exception {
            contractEntity.setMarginResponse(response);
            Logger.d("apply: 设置保证金");

            return getContractTradingTime(symbol);
          }
        })

        .flatMap(new Function<ContractTradingTimeResponse, Observable<TradePortfolioAccountResponse>>() {
                 @Override
                 public Observable<TradePortfolioAccountResponse> apply(
                     ContractTradingTimeResponse contractTradingTimeResponse)
                     throws Exception {

                   contractEntity.setTradingTimeResponse(contractTradingTimeResponse);
                   Logger.d("initLightingOrder: 设置交易时段%s", contractTradingTimeResponse);

                   return queryPortfolioByAccount(symbol);
                 }
               }
        )

        .flatMap(new Function<TradePortfolioAccountResponse, Observable<List<TradeOrderResponse>>>() {
          @Override
          public Observable<List<TradeOrderResponse>> apply(
              TradePortfolioAccountResponse tradePortfolioAccountResponse) throws Exception {

            // Logs the field because queryPortfolioByAccount stored the same object it emitted;
            // the argument itself is not needed.
            Logger.d("initLightingOrder: 初始化持仓%s", portfolio);
            return queryProcessingOrders(symbol);
          }
        })

        .flatMap(new Function<List<TradeOrderResponse>, Observable<TickResponse>>() {
          @Override
          public Observable<TickResponse> apply(List<TradeOrderResponse> tradeOrderResponses)
              throws Exception {

            // The emitted list is ignored for the same reason: processingOrders already holds it.
            Logger.d("initLightingOrder: 初始化挂单%s", processingOrders);
            return ApiManager.getInstance().getQuotesService().getTick(new TickRequest(symbol, -1, 1, 1))
                .subscribeOn(Schedulers.io()).map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpResultFunc("LightingOrderModel_loadStockTradeTick"));
          }
        })

        .map(new Function<TickResponse, Triple<ContractEntity, TradePortfolioAccountResponse,
            LightingOrderList>>() {
          @Override
          public Triple<ContractEntity, TradePortfolioAccountResponse,
              LightingOrderList> apply(TickResponse tickResponse) throws Exception {
            // Stored before building because buildLightingOrder reads the last price and volume
            // from this field.
            tick = tickResponse;
            Logger.d("initLightingOrder: 初始化交易明细%s", tickResponse);

            return new Triple<>(contractEntity, portfolio, buildLightingOrder());
          }
        })

        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new HttpResultFunc("LightingOrderModel_initLightingOrder"));


  }

  /**
   * Never emits an error: a response of another type or a failed request both yield a portfolio
   * built from 0.0, and every path assigns the field.
   */
  @Override
  public Observable<TradePortfolioAccountResponse> queryPortfolioByAccount(final String contractId) {
    return ApiManager.getInstance().getTradeService()
        .getPortfolioAccountContract(AccountModel.getAccountId2(), contractId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).map(new ServerResultFunc<>())

        .map(new Function<Object, TradePortfolioAccountResponse>() {
          @Override
          public TradePortfolioAccountResponse apply(@NonNull Object response)
              throws Exception {
            TradePortfolioAccountResponse p;
            try {   // 返回值不是持仓对象时使用空持仓
              // A response of another type throws ClassCastException here, caught below.
              p = (TradePortfolioAccountResponse) response;
              portfolio = p;
            } catch (Exception e) {
              portfolio = new TradePortfolioAccountResponse(0.0);
              p = portfolio;
            }

            return p;
          }
        }).onErrorReturn(new Function<Throwable, TradePortfolioAccountResponse>() {
          @Override
          public TradePortfolioAccountResponse apply(Throwable throwable) throws Exception {
            portfolio = new TradePortfolioAccountResponse(0.0);
            return portfolio;
          }
        });
  }


  /**
   * Keeps only LIMIT orders that have a contract id and no conditions. In the same pass it counts
   * opposite-side orders over every returned order, filtered or not; for position +3 and sides [1,
   * 2, 2] the count is 2, and a flat position gives 0.
   */
  @Override
  public Observable<List<TradeOrderResponse>> queryProcessingOrders(String contractId) {
    return ApiManager.getInstance().getTradeService()
        .getProcessingOrdersByContract(AccountModel.getAccountId2(), contractId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new ServerResultFunc<>())

        .map(new Function<Object, List<TradeOrderResponse>>() {
          @Override
          public List<TradeOrderResponse> apply(@NonNull Object o) throws Exception {
            List<TradeOrderResponse> tradeOrders;
            try {
              // The cast checks only that the object is a List; element types are erased and not
              // checked here.
              tradeOrders = (List<TradeOrderResponse>) o;
            } catch (Exception e) {
              tradeOrders = new ArrayList<>();
            }
            return tradeOrders;
          }
        })

        .map(new Function<List<TradeOrderResponse>, List<TradeOrderResponse>>() {
          @Override
          public List<TradeOrderResponse> apply(
              @NonNull List<TradeOrderResponse> tradeOrderResponses)
              throws Exception {
            List<TradeOrderResponse> newList = new ArrayList<>();

            // Reads the portfolio field, so running this before queryPortfolioByAccount has set it
            // counts nothing.
            final int holdPosition = portfolio != null ? portfolio.getPosition() : 0;
            int count = 0;
            for (TradeOrderResponse tradeOrderResponse : tradeOrderResponses) {
              if (!TextUtils.isEmpty(tradeOrderResponse.getContractId())
                  && "LIMIT".equals(tradeOrderResponse.getOrderType())
                  && CollectionUtils.isEmpty(tradeOrderResponse.getConditions())) {
                newList.add(tradeOrderResponse);
              }

              // 统计与持仓方向相反的订单
              if (holdPosition != 0) {
                if (holdPosition > 0 && tradeOrderResponse.getSide() == 2
                    || holdPosition < 0 && tradeOrderResponse.getSide() == 1) {
                  count++;
                }
              }
            }

            processingOrders = newList;
            processingOrderCount = count;
            return processingOrders;
          }
        }).onErrorResumeNext(new HttpResultFunc("LightingOrderModel_getProcessingOrder"));
  }

  /**
   * Re-marks the existing rows without changing their price range; contractEntity and portfolio
   * must already be set. A ladder with no rows is returned untouched.
   */
  @Override
  public LightingOrderList updateLightingOrderByTick(LightingOrderList oldData,
      QuotesMessage.TickResponse tick) {
    if (CollectionUtils.isEmpty(oldData.getLightingOrderItems())) {
      return oldData;
    }

    final double ask = contractEntity.getAsk();
    final long askVol = contractEntity.getQuote().getAskvol();
    final double bid = contractEntity.getBid();
    final long bidVol = contractEntity.getQuote().getBidvol();
    final BigDecimal increment = new BigDecimal(Double.toString(contractEntity.getPriceIncrement()));
    double avgPrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());

    // A passed streaming tick wins, else the cached tick; with neither, volume stays 0 and the
    // tick position is left alone.
    double lastPrice = 0.0;
    long tickVol = 0L;
    if (tick != null) {
      lastPrice = contractEntity.getDisplayPrice(getTickPrice(tick));
      tickVol = getTickVolume(tick);
    } else if (this.tick != null) {
      lastPrice = contractEntity.getDisplayPrice(this.tick.getFirstTickPrice());
      tickVol = this.tick.getFirstTickVolume();
    }

    oldData.resetItems();
    List<LightingOrderItem> items = oldData.getLightingOrderItems();

    // Rows descend, so the first row is the maximum and the last the minimum; a price within that
    // range maps to a valid index.
    double firstPrice = items.get(0).getPrice();
    double lastItemPrice = items.get(items.size() - 1).getPrice();

    // An ask off the ladder is still stored, with position -1, so the price stays known even when
    // no row shows it.
    if (firstPrice >= ask && ask >= lastItemPrice) {
      int positionAsk = getPriceIndex(firstPrice, ask, increment);
      items.get(positionAsk).setAskVol(askVol);
      oldData.setAskPosition(positionAsk);
      oldData.setAsk(ask);
    } else {
      oldData.setAskPosition(-1);
      oldData.setAsk(ask);
    }

    if (firstPrice >= bid && bid >= lastItemPrice) {
      int positionBid = getPriceIndex(firstPrice, bid, increment);
      items.get(positionBid).setBidVol(bidVol);
      oldData.setBidPosition(positionBid);
      oldData.setBid(bid);
    } else {
      oldData.setBidPosition(-1);
      oldData.setBid(bid);
    }

    // A zero volume means no trade to show, so no tick row is marked.
    if (tickVol != 0) {
      if (firstPrice >= lastPrice && lastPrice >= lastItemPrice) {
        int positionLast = getPriceIndex(firstPrice, lastPrice, increment);
        items.get(positionLast).setTickVolume(tickVol);
        oldData.setTickPosition(positionLast);
      } else {
        oldData.setTickPosition(-1);
      }
    }

    // The average price is marked only while a position is held.
    if (portfolio.getPosition() != 0) {
      if (firstPrice >= avgPrice && avgPrice >= lastItemPrice) {
        int avgPositon = getPriceIndex(firstPrice, avgPrice, increment);
        items.get(avgPositon).setAvgPrice(true);
        oldData.setAvgPricePosition(avgPositon);
      } else {
        oldData.setAvgPricePosition(-1);
      }
    }

    if (!CollectionUtils.isEmpty(processingOrders)) {
      for (TradeOrderResponse tradeOrderResponse : processingOrders) {
        double val = contractEntity.getDisplayPriceByTrade(tradeOrderResponse.getPriceNumber());
        // Orders priced off the ladder get no row but are still added to tradeOrderResponses
        // below.
        if (firstPrice >= val && val >= lastItemPrice) {
          int position = getPriceIndex(firstPrice, val, increment);
          LightingOrderItem item = items.get(position);
          if (tradeOrderResponse.getSide() == 1) {
            // Adds the unfilled remainder, e.g. 5 ordered with 2 filled adds 3; side 1 is buy and
            // any other side is counted as sell.
            item.processingBuyQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());
          } else {
            item.processingSellQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());
          }
          item.addOrderResponse(tradeOrderResponse);
          // A row holding several orders is added once per order.
          oldData.getProcessingPositionList().add(position);
        }
      }
      oldData.getTradeOrderResponses().addAll(processingOrders);
    }

    return oldData;
  }

  /**
   * Adding rows on top shifts every old index by 30, so all markers are recomputed from the new
   * first price instead of being moved.
   */
  @Override
  public void refreshLightingOrders(LightingOrderList oldData,
      QuotesMessage.TickResponse tick, boolean isAddTop) {
    final double ask = contractEntity.getAsk();
    final long askVol = contractEntity.getQuote().getAskvol();
    final double bid = contractEntity.getBid();
    final long bidVol = contractEntity.getQuote().getBidvol();
    final BigDecimal increment = new BigDecimal(Double.toString(contractEntity.getPriceIncrement()));
    double avgPrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());

    double lastPrice = 0.0;
    long tickVol = 0L;
    if (tick != null) {
      lastPrice = contractEntity.getDisplayPrice(getTickPrice(tick));
      tickVol = getTickVolume(tick);
    } else if (this.tick != null) {
      lastPrice = contractEntity.getDisplayPrice(this.tick.getFirstTickPrice());
      tickVol = this.tick.getFirstTickVolume();
    }

    oldData.resetItems();
    List<LightingOrderItem> items = oldData.getLightingOrderItems();

    // With top row 110.0 and increment 0.5, the new rows run 125.0 down to 110.5 and go in front.
    if (isAddTop) {
      items.addAll(0, createLevelsAbove(items.get(0).getPrice()));
    } else {
      items.addAll(createLevelsBelow(items.get(items.size() - 1).getPrice()));
    }

    double firstPrice = items.get(0).getPrice();
    double lastItemPrice = items.get(items.size() - 1).getPrice();

    if (firstPrice >= ask && ask >= lastItemPrice) {
      int positionAsk = getPriceIndex(firstPrice, ask, increment);
      items.get(positionAsk).setAskVol(askVol);
      oldData.setAskPosition(positionAsk);
      oldData.setAsk(ask);
    } else {
      oldData.setAskPosition(-1);
      oldData.setAsk(ask);
    }

    if (firstPrice >= bid && bid >= lastItemPrice) {
      int positionBid = getPriceIndex(firstPrice, bid, increment);
      items.get(positionBid).setBidVol(bidVol);
      oldData.setBidPosition(positionBid);
      oldData.setBid(bid);
    } else {
      oldData.setBidPosition(-1);
      oldData.setBid(bid);
    }

    if (tickVol != 0) {
      if (firstPrice >= lastPrice && lastPrice >= lastItemPrice) {
        int positionLast = getPriceIndex(firstPrice, lastPrice, increment);
        items.get(positionLast).setTickVolume(tickVol);
        oldData.setTickPosition(positionLast);
      } else {
        oldData.setTickPosition(-1);
      }
    }

    if (portfolio.getPosition() != 0) {
      if (firstPrice >= avgPrice && avgPrice >= lastItemPrice) {
        int avgPositon = getPriceIndex(firstPrice, avgPrice, increment);
        items.get(avgPositon).setAvgPrice(true);
        oldData.setAvgPricePosition(avgPositon);
      } else {
        oldData.setAvgPricePosition(-1);
      }
    }

    // Rows created above or below start with no order quantities, so orders now in range are
    // placed for the first time.
    if (!CollectionUtils.isEmpty(processingOrders)) {
      for (TradeOrderResponse tradeOrderResponse : processingOrders) {
        double val = contractEntity.getDisplayPriceByTrade(tradeOrderResponse.getPriceNumber());
        if (firstPrice >= val && val >= lastItemPrice) {
          int position = getPriceIndex(firstPrice, val, increment);
          LightingOrderItem item = items.get(position);
          if (tradeOrderResponse.getSide() == 1) {
            item.processingBuyQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());
          } else {
            item.processingSellQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());
          }
          item.addOrderResponse(tradeOrderResponse);
          oldData.getProcessingPositionList().add(position);
        }
      }
      oldData.getTradeOrderResponses().addAll(processingOrders);
    }

  }

  /**
   * Returns a ladder with no rows when there is no usable ask. Otherwise 61 rows centre on the
   * ask: increment 0.5 and ask 100 give top 115 and bottom 85, ask row (115 - 100) / 0.5 = 30 and
   * bid 99.5 at row 31.
   */
  public LightingOrderList buildLightingOrder() {
    final LightingOrderList data = new LightingOrderList();
    final List<LightingOrderItem> items = new ArrayList<>();
    data.setLightingOrderItems(items);
    if (contractEntity == null || contractEntity.getQuote() == null
        || contractEntity.getQuote().getAsk() == 0) {
      return data;
    }

    final double ask = contractEntity.getAsk();
    final long askVol = contractEntity.getQuote().getAskvol();
    final double bid = contractEntity.getBid();
    final long bidVol = contractEntity.getQuote().getBidvol();
    final double priceIncrement = contractEntity.getPriceIncrement();
    final BigDecimal increment = new BigDecimal(Double.toString(contractEntity.getPriceIncrement()));
    double avgPrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());

    double lastPrice = 0.0;
    long tickVol = 0L;
    // Only the cached tick is used here, as this method takes no streaming tick.
    if (tick != null) {
      lastPrice = contractEntity.getDisplayPrice(tick.getFirstTickPrice());
      tickVol = tick.getFirstTickVolume();
    }

    final int priceNum = 30;
    final double topPrice = ask + priceIncrement * priceNum;
    final double bottomPrice = ask - priceIncrement * priceNum;

    // 初始化一屏的数据
    for (int i = 0; i <= priceNum * 2; i++) {
      // Row prices are computed in double; getPriceIndex rounds to the nearest row, so small
      // binary errors in these prices do not shift an index.
      items.add(new LightingOrderItem(contractEntity, topPrice - i * priceIncrement));
    }

    if (topPrice >= ask && ask >= bottomPrice) {
      int positionAsk = getPriceIndex(topPrice, ask, increment);
      items.get(positionAsk).setAskVol(askVol);
      data.setAskPosition(positionAsk);
      data.setAsk(ask);
    } else {
      data.setAskPosition(-1);
      data.setAsk(ask);
    }

    if (topPrice >= bid && bid >= bottomPrice) {
      int positionBid = getPriceIndex(topPrice, bid, increment);
      items.get(positionBid).setBidVol(bidVol);
      data.setBidPosition(positionBid);
      data.setBid(bid);
    } else {
      data.setBidPosition(-1);
      data.setBid(bid);
    }

    if (tickVol != 0) {
      if (topPrice >= lastPrice && lastPrice >= bottomPrice) {
        int positionLast = getPriceIndex(topPrice, lastPrice, increment);
        items.get(positionLast).setTickVolume(tickVol);
        data.setTickPosition(positionLast);
      } else {
        data.setTickPosition(-1);
      }
    }

    if (portfolio.getPosition() != 0) {
      if (topPrice >= avgPrice && avgPrice >= bottomPrice) {
        int avgPositon = getPriceIndex(topPrice, avgPrice, increment);
        items.get(avgPositon).setAvgPrice(true);
        data.setAvgPricePosition(avgPositon);
      } else {
        data.setAvgPricePosition(-1);
      }
    }

    // Same placement as in the update methods, but against topPrice and bottomPrice of the new
    // ladder.
    if (!CollectionUtils.isEmpty(processingOrders)) {
      for (TradeOrderResponse tradeOrderResponse : processingOrders) {
        double val = contractEntity.getDisplayPriceByTrade(tradeOrderResponse.getPriceNumber());
        if (topPrice >= val && val >= bottomPrice) {
          int position = getPriceIndex(topPrice, val, increment);
          LightingOrderItem item = items.get(position);
          if (tradeOrderResponse.getSide() == 1) {
            item.processingBuyQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());

          } else {
            item.processingSellQuantity +=
                (tradeOrderResponse.getQuantity() - tradeOrderResponse.getCumulativeQuantity());
          }
          item.addOrderResponse(tradeOrderResponse);
          data.getProcessingPositionList().add(position);
        }
      }
      data.getTradeOrderResponses().addAll(processingOrders);
    }

    return data;
  }

  /**
   * The tick carries its price as a scaled integer: value 12345 with offset 2 gives 123.45. No
   * items gives 0.0, and getTickVolume then gives 0, so no tick row is marked.
   */
  public double getTickPrice(QuotesMessage.TickResponse tick) {
    if (CollectionUtils.isEmpty(tick.getItemsList())) {
      return 0.00;
    }

    final int priceOffset = tick.getPriceOffset();
    return tick.getItemsList().get(0).getPrice().getValue() / Math.pow(10, priceOffset);
  }

  /**
   * Volume of the first item only, matching the price read in getTickPrice.
   */
  public long getTickVolume(QuotesMessage.TickResponse tick) {
    if (CollectionUtils.isEmpty(tick.getItemsList())) {
      return 0;
    }
    return tick.getItemsList().get(0).getVolume().getValue();
  }

  /**
   * Decimal strings keep increments such as 0.1 exact, and the quotient rounds half up to whole
   * rows: first 115.0, price 99.5, increment 0.5 gives 15.5 / 0.5 = 31. A price above firstPrice
   * gives a negative index, which is why callers range-check first; a zero increment makes divide
   * throw ArithmeticException.
   */
  public int getPriceIndex(double firstPrice, double price, BigDecimal increment) {
    return new BigDecimal(Double.toString(firstPrice)).subtract(new BigDecimal(Double.toString(price)))
        .divide(increment, 0, BigDecimal.ROUND_HALF_UP).intValue();
  }

  /**
   * Produces 30 rows from base + 30 increments down to base + 1 increment, excluding base, so
   * prepending keeps even spacing with the old top row.
   */
  private List<LightingOrderItem> createLevelsAbove(double base) {
    List<LightingOrderItem> added = new ArrayList<>();
    double firstPrice = contractEntity.getPriceIncrement();
    final int priceNum = 30;
    final double topPrice = base + firstPrice * priceNum;

    for (int i = 0; i < priceNum; i++) {
      added.add(new LightingOrderItem(contractEntity, topPrice - i * firstPrice));
    }
    return added;
  }

  /**
   * Produces 30 rows from base - 1 increment down to base - 30 increments, to be appended after
   * the old bottom row.
   */
  private List<LightingOrderItem> createLevelsBelow(double base) {
    List<LightingOrderItem> added = new ArrayList<>();
    double firstPrice = contractEntity.getPriceIncrement();
    final int priceNum = 30;
    for (int i = 1; i < priceNum + 1; i++) {
      added.add(new LightingOrderItem(contractEntity, base - i * firstPrice));
    }
    return added;
  }

}
