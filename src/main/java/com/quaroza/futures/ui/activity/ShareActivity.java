/*
 * Renders one of two share cards, a trading-summary card or a single closed-position card, and
 * turns it into a share image without staying on screen. initVariables() reads the card type and
 * its data from the launching intent, initViews() sets the layout and fills the chosen card, then
 * a Runnable posted to a view composes the image from that card through ShareHelper and finishes
 * at once. The displayed amount comes from the response object, while the picture tier comes from
 * a separate dollar figure in the intent. The static fromContext, when set, is the context handed
 * to the composer instead of this activity.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;

import unnamed.DateUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.TrendColors;

public class ShareActivity extends FuturesBaseActivity {

  /**
   * Values of the "shareType" extra; any value other than SHARE_TYPE_TRADE_ANALYZE is treated as
   * close-out, because every branch tests only for the analyze value.
   */
  public static final int SHARE_TYPE_TRADE_ANALYZE = 0;
  public static final int SHARE_TYPE_CLOSE_OUT = 1;
  /**
   * Static, so it is shared by all instances and keeps whatever was assigned until reassigned;
   * getFromContext() falls back to this activity while it is null.
   */
  public static Context fromContext = null;

  private Context getFromContext() {
    return fromContext == null ? this : fromContext;
  }

  // need param
  private int shareType;

  // trade analyze
  @BindView(R.id.tvAnalyzeSymbol)
  TextView tvAnalyzeSymbol;
  @BindView(R.id.tvAnalyzeTradeTime)
  TextView tvAnalyzeTradeTime;
  @BindView(R.id.ivAnalyze)
  ImageView ivAnalyze;
  @BindView(R.id.tvAnalyzeContent)
  TextView tvAnalyzeContent;
  @BindView(R.id.tvAnalyzeTotalNetProfit)
  TextView tvAnalyzeTotalNetProfit;
  @BindView(R.id.tvAnalyzeCurrency)
  TextView tvAnalyzeCurrency;
  @BindView(R.id.tvAnalyzeTotalTrades)
  TextView tvAnalyzeTotalTrades;
  @BindView(R.id.tvAnalyzeWinRate)
  TextView tvAnalyzeWinRate;
  @BindView(R.id.tvAnalyzePnlRate)
  TextView tvAnalyzePnlRate;
  @BindView(R.id.llayoutTradeAnalyze)
  LinearLayout llayoutTradeAnalyze;

  @BindView(R.id.tvCloseOutSide)
  TextView tvCloseOutSide;
  @BindView(R.id.tvCloseOutNameCN)
  TextView tvCloseOutNameCN;
  @BindView(R.id.tvCloseOutName)
  TextView tvCloseOutName;
  @BindView(R.id.ivCloseOut)
  ImageView ivCloseOut;
  @BindView(R.id.tvCloseOutContent)
  TextView tvCloseOutContent;
  @BindView(R.id.tvCloseOutProfitLossState)
  TextView tvCloseOutProfitLossState;
  @BindView(R.id.tvCloseOutProfitLoss)
  TextView tvCloseOutProfitLoss;
  @BindView(R.id.tvCloseOutCurrency)
  TextView tvCloseOutCurrency;
  @BindView(R.id.tvCloseOutTime)
  TextView tvCloseOutTime;
  @BindView(R.id.llayoutCloseOut)
  LinearLayout llayoutCloseOut;

  /**
   * Only the fields for the current shareType are filled; the others stay null or zero, and the
   * update method for the other type is never called.
   */
  private TradeAssetStatisticResponse assetStatistic;
  private TradeFilledCloseItemResponse filledCloseItem;
  private String symbol, tradeTime;
  /**
   * Tier inputs read from the intent; they choose the picture and caption but are not displayed,
   * so they can differ from the amount that is shown.
   */
  private double totalNetProfitDollar;
  private double realizedPnlDollar;
  private String currency;

  @Override protected void initVariables() {
    super.initVariables();
    // A missing "shareType" extra means a trade-analysis card.
    shareType = getIntent().getIntExtra("shareType", SHARE_TYPE_TRADE_ANALYZE);
    if (shareType == SHARE_TYPE_TRADE_ANALYZE) {
      symbol = getIntent().getStringExtra("symbol");
      tradeTime = getIntent().getStringExtra("tradeTime");
      assetStatistic = getIntent().getParcelableExtra("assetStatistic");
      // A missing extra defaults to 0, which lands in the break-even tier.
      totalNetProfitDollar = getIntent().getDoubleExtra("totalNetProfitDollar", 0);
      currency = getIntent().getStringExtra("currency");
    } else {
      filledCloseItem =
          (TradeFilledCloseItemResponse) getIntent().getParcelableExtra("filledCloseItem");
      realizedPnlDollar = getIntent().getDoubleExtra("realizedPnlDollar", 0);
    }
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_share);

    // The data comes from initVariables(), so this relies on it having run before initViews().
    if (shareType == SHARE_TYPE_TRADE_ANALYZE) {
      updateAnalyzeUI();
    } else {
      updateCloseOutUI();
    }

    // Posting defers the capture until the view has been through layout, so the card is drawn at
    // its real size; the runnable then picks the card by shareType even though it is posted on the
    // analyze layout.
    llayoutTradeAnalyze.post(new Runnable() {
      @Override public void run() {
        if (shareType == SHARE_TYPE_TRADE_ANALYZE) {
          ShareHelper.composeShareImageFromView(getFromContext(), llayoutTradeAnalyze);
        } else {
          ShareHelper.composeShareImageFromView(getFromContext(), llayoutCloseOut);
        }
        // The activity closes right after composing, using anim_stay for both the enter and the
        // exit of the transition.
        finish();
        overridePendingTransition(com.quaroza.futures.R.anim.anim_stay, com.quaroza.futures.R.anim.anim_stay);
      }
    });
  }

  private void updateCloseOutUI() {
    tvCloseOutSide.setText(
        ResourceUtils.getFormattedString(R.string.share_close_out_side, filledCloseItem.getSideText()));
    tvCloseOutNameCN.setText(filledCloseItem.getContract().getName());
    tvCloseOutName.setText(filledCloseItem.getContract().getShowContractCode());

    // Zero and positive values get an explicit "+"; negatives go to the formatter unchanged, so
    // any minus sign comes from it.
    tvCloseOutProfitLoss.setText(filledCloseItem.getRealizedPnl() >= 0 ? "+" + NumberUtils.formatNumber(
        filledCloseItem.getRealizedPnl(), 2, 2, false) : NumberUtils.formatNumber(
        filledCloseItem.getRealizedPnl(), 2, 2, false));
    // Zero counts as profit here, matching the "+" rule above.
    tvCloseOutProfitLossState.setText(ResourceUtils.getString(
        filledCloseItem.getRealizedPnl() >= 0 ? R.string.share_close_out_profit
                                              : R.string.share_close_out_loss));
    tvCloseOutProfitLoss.setTextColor(TrendColors.getShareColor(filledCloseItem.getRealizedPnl()));
    tvCloseOutCurrency.setText(filledCloseItem.getCommissionCurrency());

    // The date is always formatted as yyyy/MM/dd in the Asia/Hong_Kong zone, whatever the device's
    // zone.
    tvCloseOutTime.setText(ResourceUtils.getFormattedString(R.string.share_close_out_time,
        DateUtils.formatInZone(filledCloseItem.getCloseTime(), "yyyy/MM/dd", "Asia/Hong_Kong")));

    // Fifteen bands pick picture and caption: seven loss tiers, exact zero as break-even, and
    // seven profit tiers, each band including its lower bound and excluding its upper. For example
    // -500 gives loss_5 (it is >= -500 and < -200), -10 gives loss_1, 10 gives profit_2 and 1000
    // gives profit_7. A NaN matches no branch and leaves the image and text as they were.
    if (realizedPnlDollar < -1000) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_7);
      tvCloseOutContent.setText(R.string.share_close_loss_7);
    } else if (realizedPnlDollar >= -1000 && realizedPnlDollar < -500) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_6);
      tvCloseOutContent.setText(R.string.share_close_loss_6);
    } else if (realizedPnlDollar >= -500 && realizedPnlDollar < -200) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_5);
      tvCloseOutContent.setText(R.string.share_close_loss_5);
    } else if (realizedPnlDollar >= -200 && realizedPnlDollar < -100) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_4);
      tvCloseOutContent.setText(R.string.share_close_loss_4);
    } else if (realizedPnlDollar >= -100 && realizedPnlDollar < -50) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_3);
      tvCloseOutContent.setText(R.string.share_close_loss_3);
    } else if (realizedPnlDollar >= -50 && realizedPnlDollar < -10) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_2);
      tvCloseOutContent.setText(R.string.share_close_loss_2);
    } else if (realizedPnlDollar >= -10 && realizedPnlDollar < 0) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_loss_1);
      tvCloseOutContent.setText(R.string.share_close_loss_1);
    } else if (realizedPnlDollar == 0) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_result_neutral);
      tvCloseOutContent.setText(R.string.share_break_even);
    } else if (realizedPnlDollar >= 0 && realizedPnlDollar < 10) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_1);
      tvCloseOutContent.setText(R.string.share_close_profit_1);
    } else if (realizedPnlDollar >= 10 && realizedPnlDollar < 50) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_2);
      tvCloseOutContent.setText(R.string.share_close_profit_2);
    } else if (realizedPnlDollar >= 50 && realizedPnlDollar < 100) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_3);
      tvCloseOutContent.setText(R.string.share_close_profit_3);
    } else if (realizedPnlDollar >= 100 && realizedPnlDollar < 200) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_4);
      tvCloseOutContent.setText(R.string.share_close_profit_4);
    } else if (realizedPnlDollar >= 200 && realizedPnlDollar < 500) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_5);
      tvCloseOutContent.setText(R.string.share_close_profit_5);
    } else if (realizedPnlDollar >= 500 && realizedPnlDollar < 1000) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_6);
      tvCloseOutContent.setText(R.string.share_close_profit_6);
    } else if (realizedPnlDollar >= 1000) {
      ivCloseOut.setImageResource(R.mipmap.ic_share_close_profit_7);
      tvCloseOutContent.setText(R.string.share_close_profit_7);
    }
  }

  private void updateAnalyzeUI() {
    tvAnalyzeSymbol.setText(symbol);
    tvAnalyzeTradeTime.setText(tradeTime);

    // Same sign rule as the close-out amount: "+" for zero and above, the formatter's own output
    // for negatives.
    tvAnalyzeTotalNetProfit.setText(assetStatistic.getTotalNetProfit() >= 0 ? "+"
                                        + NumberUtils.formatNumber(
        assetStatistic.getTotalNetProfit(), 2, 2, false)
                                                                             : NumberUtils.formatNumber(
        assetStatistic.getTotalNetProfit(), 2, 2, false));
    tvAnalyzeTotalNetProfit.setTextColor(
        TrendColors.getShareColor(assetStatistic.getTotalNetProfit()));
    tvAnalyzeCurrency.setText(currency);
    // Appending "" makes a String, so the text overload of setText is used; an int argument would
    // be looked up as a string resource id.
    tvAnalyzeTotalTrades.setText(assetStatistic.getTotalTrades() + "");
    tvAnalyzeWinRate.setText(assetStatistic.getWinRateText());
    tvAnalyzePnlRate.setText(assetStatistic.getPnlRateText());

    // Sixteen bands here: seven loss tiers, break-even at exactly zero and eight profit tiers,
    // again lower bound inclusive and upper exclusive. For example -2000 is not below -2000, so it
    // gives loss_1; 40000 gives profit_7 and 100000 gives profit_8.
    if (totalNetProfitDollar < -100000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_7);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_7);
    } else if (totalNetProfitDollar >= -100000 && totalNetProfitDollar < -40000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_6);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_6);
    } else if (totalNetProfitDollar >= -40000 && totalNetProfitDollar < -20000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_5);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_5);
    } else if (totalNetProfitDollar >= -20000 && totalNetProfitDollar < -10000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_4);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_4);
    } else if (totalNetProfitDollar >= -10000 && totalNetProfitDollar < -5000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_3);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_3);
    } else if (totalNetProfitDollar >= -5000 && totalNetProfitDollar < -2000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_2);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_2);
    } else if (totalNetProfitDollar >= -2000 && totalNetProfitDollar < 0) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_loss_1);
      tvAnalyzeContent.setText(R.string.share_analyze_loss_1);
    } else if (totalNetProfitDollar == 0) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_result_neutral);
      tvAnalyzeContent.setText(R.string.share_break_even);
    } else if (totalNetProfitDollar >= 0 && totalNetProfitDollar < 1000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_1);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_1);
    } else if (totalNetProfitDollar >= 1000 && totalNetProfitDollar < 3000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_2);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_2);
    } else if (totalNetProfitDollar >= 3000 && totalNetProfitDollar < 5000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_3);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_3);
    } else if (totalNetProfitDollar >= 5000 && totalNetProfitDollar < 10000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_4);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_4);
    } else if (totalNetProfitDollar >= 10000 && totalNetProfitDollar < 20000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_5);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_5);
    } else if (totalNetProfitDollar >= 20000 && totalNetProfitDollar < 40000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_6);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_6);
    } else if (totalNetProfitDollar >= 40000 && totalNetProfitDollar < 100000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_7);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_7);
    } else if (totalNetProfitDollar >= 100000) {
      ivAnalyze.setImageResource(R.mipmap.ic_share_analyze_profit_8);
      tvAnalyzeContent.setText(R.string.share_analyze_profit_8);
    }
  }
}
