/*
 * Describes what a tradable contract exposes: market flags, price and decimal offsets,
 * identifiers, time zone and trading sessions. It also declares price display and rounding helpers
 * that implementations supply.
 */
package com.quaroza.data.data.market;

import java.util.List;

public interface IContract {

  public boolean isCn();

  public boolean isUs();

  public boolean isHk();

  public boolean isIndex();

  public boolean isSpot();

  /**
   * 是否有均价
   */
  public boolean hasAvgPrice();

  public int getOffset();

  public int getPriceOffset();

  /**
   *中文名字
   */
  public String getNameCN();

  /**
   * 昨日收盘价
   */
  public long getPreClose();

  /**
   * 最新价
   */
  public long getPrice();

  public String getSymbol();

  public String getContractId();

  public String getTimeZone();

  /**
   * Each ExChangeTime holds one start and end pair, so the list can describe several sessions.
   */
  public List<ExChangeTime> getExchangeTime();

    double getDisplayPrice(double price);

    double confirmPriceToIncrement(double price, int direction);

    String getDisplayPriceText(double price);

    double getDisplayPriceByTrade(double price);

    String getDisplayPriceTextByTrade(double price);
}
