/*
 * Stores one row per chart indicator type through ActiveAndroid, each holding a sort weight, a
 * comma-separated int parameter string, and deleted and main flags. init seeds a default set of
 * rows when the table is empty and then makes sure eight later types exist. getChartIndex creates
 * and saves a default row for a type on its first lookup. The three list getters load every row,
 * remove entries by type and flags in filter, then sort by weight. getIndexParam checks a stored
 * parameter string against the default in code before splitting it into ints, and the class can
 * also travel in a Parcel.
 */
package base.stock.chart.data;

import android.os.Parcel;
import android.os.Parcelable;

import base.stock.chart.utils.IndexType;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;
import unnamed.ChartIndexItem;
import unnamed.Logger;
import unnamed.StringUtils;

/**
 * Lombok generates the accessors. For the boolean fields isDeleted and isMain they are named
 * isDeleted()/setDeleted() and isMain()/setMain(), which the static block and filter call.
 */
@Table(name = "ChartIndex")
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ChartIndex extends Model implements Parcelable, ChartIndexItem {

  /**
   * Sentinel returned by getChartIndex when a type has no stored row and no init branch.
   * getIndexParam tests for it by identity and then saves nothing; the shown code never saves it
   * either.
   */
  public static final ChartIndex EMPTY_CHARTINDEX = new ChartIndex();

  static {
    EMPTY_CHARTINDEX.setIndexType(IndexType.NONE);
    EMPTY_CHARTINDEX.setDeleted(true);
  }

  /**
   * getChartIndex matches rows on this column and uses only the first match.
   */
  @Column(name = "indexType") IndexType indexType;
  /**
   * Ascending sort key for the list getters; the init methods assign 0 to 25.
   */
  @Column(name = "weight") int weight;
  /**
   * Comma-separated ints such as "12,26,9", or empty for types without parameters.
   */
  @Column(name = "param") String param;
  @Column(name = "isDeleted") boolean isDeleted;
  /**
   * Seeded true only for MA, BOLL, EMA and SAR; getExistedMainChartIndexs keeps only rows where
   * this is true.
   */
  @Column(name = "isMain") boolean isMain;

  public ChartIndex() {
    super();
  }

  /**
   * Orders by ascending weight, so MA (0) comes before BOLL (1). Collections.sort is stable, so
   * rows with equal weights keep the order the query returned.
   */
  static class ChartIndexComparator implements Comparator<ChartIndex> {
    @Override public int compare(ChartIndex a, ChartIndex b) {
      return Integer.compare(a.getWeight(), b.getWeight());
    }

    @Override public boolean equals(Object o) {
      return false;
    }
  }

  /**
   * Removes only what isDeleteType matches, so deleted rows and non-main rows both stay in the
   * result, ordered by weight.
   */
  public static List<ChartIndex> getAllChartIndexs() {
    List<ChartIndex> chartIndexList = new Select().all().from(ChartIndex.class).execute();
    Logger.d("getAllChartIndexs: %s", chartIndexList);
    filter(chartIndexList, true, true);
    Logger.d("getAllChartIndexs: %s", chartIndexList);
    if (chartIndexList != null) {
      Collections.sort(chartIndexList, new ChartIndexComparator());
    }
    return chartIndexList;
  }

  /**
   * Removes rows flagged deleted but keeps both main and non-main ones.
   */
  public static List<ChartIndex> getExistedChartIndexs() {
    List<ChartIndex> chartIndexs = new Select().all().from(ChartIndex.class).execute();
    filter(chartIndexs, true, false);
    if (chartIndexs != null) {
      Collections.sort(chartIndexs, new ChartIndexComparator());
    }
    return chartIndexs;
  }

  /**
   * Keeps only rows that are main and not deleted.
   */
  public static List<ChartIndex> getExistedMainChartIndexs() {
    List<ChartIndex> chartIndexs = new Select().all().from(ChartIndex.class).execute();
    filter(chartIndexs, false, false);
    if (chartIndexs != null) {
      Collections.sort(chartIndexs, new ChartIndexComparator());
    }
    return chartIndexs;
  }

  /**
   * Removes entries in place while walking the list by index. After each removal i is decremented,
   * so the element that shifted into slot i is checked next instead of being skipped. The checks
   * run in order: type, then main flag, then deleted flag, and the first match removes the row.
   * For example, with [MACD (not main), MA (main)] and includeSub false, i=0 removes MACD, i goes
   * to -1 and then back to 0, and MA is checked and kept.
   */
  private static void filter(List<ChartIndex> chartIndexs,
                             boolean includeSub, boolean includeDeleted) {
    for (int i = 0; i < chartIndexs.size(); i++) {
      ChartIndex chartIndex = chartIndexs.get(i);
      // Each removing branch ends with continue or is the last branch, so a removed row is never
      // tested again by a later branch.
      if (isDeleteType(chartIndex.getIndexType())) {
        chartIndexs.remove(i);
        i--;
        continue;
      } else if (!includeSub && !chartIndex.isMain()) {
        chartIndexs.remove(i);
        i--;
        continue;
      } else if (!includeDeleted && chartIndex.isDeleted()) {
        chartIndexs.remove(i);
        i--;
      }
    }
  }

  /**
   * Only SAR matches, so SAR rows never appear in the three list getters. init still seeds one,
   * and getChartIndex can still return or create it.
   */
  private static boolean isDeleteType(IndexType type) {
    switch (type) {
      case SAR:
        return true;
    }
    return false;
  }

  /**
   * Returns the first stored row of the type. If there is none, the switch builds, saves and
   * returns a default row, so a lookup can insert into the table. Types without a branch, such as
   * VOLUME, CCI and NONE, fall through to EMPTY_CHARTINDEX and insert nothing.
   */
  public static ChartIndex getChartIndex(IndexType indexType) {
    Logger.e(indexType.toString());
    List<ChartIndex> indexList = new Select().from(ChartIndex.class).where("indexType = ?",
                                                                           indexType).execute();
    // A null result and an empty result are both treated as "no row yet".
    if (indexList == null || indexList.size() <= 0) {
      switch (indexType) {
        case SAR: {
          return initSAR();
        }
        case MA: {
          return initMA();
        }
        case BOLL: {
          return initBOLL();
        }
        case EMA: {
          return initEMA();
        }
        case MACD: {
          return initMACD();
        }
        case DMI: {
          return initDMI();
        }
        case RSI: {
          return initRSI();
        }
        case KDJ: {
          return initKDJ();
        }
        case OBV: {
          return initOBV();
        }
        case WR: {
          return initWR();
        }
        case EMV: {
          return initEMV();
        }
        case DMA: {
          return initDMA();
        }
        case ARBR: {
          return initARBR();
        }
        case TPXH: {
          return initTPXH();
        }
        case MACDKDJ: {
          return initMACDKDJ();
        }
        case VR: {
          return initVR();
        }
        case OIV: {
          return initOIV();
        }
        case ATR: {
          return initATR();
        }
        case TRIX: {
          return initTRIX();
        }
        case COT: {
          return initCOT();
        }
        case SPDR: {
          return initSPDR();
        }
        case ISHARE: {
          return initISHARE();
        }
        case CBOE: {
          return initCBOE();
        }
        case SKEW: {
          return initSKEW();
        }
      }
      return EMPTY_CHARTINDEX;
    } else {
      // If several rows share this type, only the first one the query returns is used.
      return indexList.get(0);
    }
  }

  /**
   * Uses the stored param only when it splits into as many ints as the default. Otherwise it
   * overwrites the row with the default and saves it. For MACD, with default "12,26,9", a stored
   * "10,20,5" yields [10,20,5]. A stored "10,20" gives two values against three, so the row is
   * reset to "12,26,9" and [12,26,9] is returned. getChartIndex may insert a default row before
   * this comparison happens.
   */
  public static int[] getIndexParam(IndexType indexType) {
    String defaultParam = getDefaultParam(indexType);
    ChartIndex chartIndex = getChartIndex(indexType);
    // For types whose lookup returns the sentinel, the default string is split directly and
    // nothing is written.
    if (chartIndex != null && chartIndex != EMPTY_CHARTINDEX) {
      int[] defaultParams = StringUtils.splitToInts(defaultParam, ",");
      int[] params = StringUtils.splitToInts(chartIndex.getParam(), ",");
      if (params.length != defaultParams.length) {
        chartIndex.setParam(defaultParam);
        chartIndex.save();
      } else {
        defaultParam = chartIndex.getParam();
      }
    }
    return StringUtils.splitToInts(defaultParam, ",");
  }

  /**
   * Joins values with commas and no trailing comma, so [12,26,9] becomes "12,26,9" and an empty
   * array becomes "". This is the same format getIndexParam splits.
   */
  public static String ints2Param(int[] params) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < params.length; i++) {
      stringBuilder.append(params[i]);
      if (i != params.length - 1) {
        stringBuilder.append(',');
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Splits the item's param exactly as stored, with no default check and no save.
   */
  public static int[] getIndexParam(ChartIndexItem chartIndex) {
    return StringUtils.splitToInts(chartIndex.getParam(), ",");
  }

  /**
   * getIndexParam compares the number of values in each stored string with the count in these
   * constants. Adding or removing a value here therefore resets saved params of that type the next
   * time it is looked up.
   */
  private static final String RSI_PARAM = "6,12,24";
  private static final String MA_PARAM = "5,10,20,30,40,50,60,70,80";
  private static final String WR_PARAM = "10,6";
  private static final String EMA_PARAM = "5,10,20";
  private static final String MACD_PARAM = "12,26,9";
  private static final String DMA_PARAM = "10,50";
  private static final String BOLL_PARAM = "20,2";
  private static final String KDJ_PARAM = "9,3,3";
  private static final String DMI_PARAM = "14,6";
  private static final String VR_PARAM = "24";
  private static final String SAR_PARAM = "26";
  private static final String TPXH_PARAM = "19";
  private static final String ARBR_PARAM = "26";
  private static final String EMV_PARAM = "14,9";
  private static final String MACDKDJ_PARAM = "";
  private static final String OBV_PARAM = "";

  private static final String OIV_PARAM = "";

  private static final String CCI_PARAM = "14";
  private static final String ATR_PARAM = "20";
  private static final String TRIX_PARAM = "12,20";

  /**
   * Types with no case, such as VOLUME, COT, SPDR, ISHARE, CBOE, SKEW and NONE, get "".
   */
  public static String getDefaultParam(IndexType indexType) {
    switch (indexType) {
      case MA:
        return MA_PARAM;
      case EMA:
        return EMA_PARAM;
      case BOLL:
        return BOLL_PARAM;
      case SAR:
        return SAR_PARAM;
      case MACD:
        return MACD_PARAM;
      case VR:
        return VR_PARAM;
      case RSI:
        return RSI_PARAM;
      case KDJ:
        return KDJ_PARAM;
      case EMV:
        return EMV_PARAM;
      case DMA:
        return DMA_PARAM;
      case ARBR:
        return ARBR_PARAM;
      case MACDKDJ:
        return MACDKDJ_PARAM;
      case OBV:
        return OBV_PARAM;
      case OIV:
        return OIV_PARAM;
      case WR:
        return WR_PARAM;
      case TPXH:
        return TPXH_PARAM;
      case DMI:
        return DMI_PARAM;
      case CCI:
        return CCI_PARAM;
      case ATR:
        return ATR_PARAM;
      case TRIX:
        return TRIX_PARAM;
    }
    return "";
  }

  /**
   * Seeds 15 rows, only when the table is null or empty: weights 0 to 13, plus CCI at 17. MACDKDJ
   * (14), TPXH (15) and VR (16) are not seeded here and appear only when getChartIndex is first
   * asked for them.
   */
  public static void init() {
    List<ChartIndex> indexes = new Select().all().from(ChartIndex.class).execute();
    if (indexes == null || indexes.size() <= 0) {
      initMA();
      initBOLL();
      initEMA();
      initSAR();
      initVolume();
      initMACD();
      initDMI();
      initRSI();
      initKDJ();
      initOBV();
      initWR();
      initEMV();
      initDMA();
      initARBR();
      initCCI();
    }
    // These lookups run on every call, even when rows exist. An older table therefore gains rows
    // for these eight types, and each lookup inserts only if its type is missing.
    getChartIndex(IndexType.OIV);
    getChartIndex(IndexType.ATR);
    getChartIndex(IndexType.TRIX);
    getChartIndex(IndexType.COT);
    getChartIndex(IndexType.SPDR);
    getChartIndex(IndexType.ISHARE);
    getChartIndex(IndexType.CBOE);
    getChartIndex(IndexType.SKEW);

  }

  /**
   * Each init method builds a row with a fixed type, weight, default param and flags, saves it
   * immediately and returns it. The weights decide the order the list getters produce.
   */
  private static ChartIndex initMA() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.MA;
    chartIndex.weight = 0;
    chartIndex.param = MA_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = true;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initBOLL() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.BOLL;
    chartIndex.weight = 1;
    chartIndex.param = BOLL_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = true;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initEMA() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.EMA;
    chartIndex.weight = 2;
    chartIndex.param = EMA_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = true;
    chartIndex.save();
    return chartIndex;
  }

  /**
   * SAR is the last of the four rows seeded with isMain true; every later init sets it false.
   */
  private static ChartIndex initSAR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.SAR;
    chartIndex.weight = 3;
    chartIndex.param = SAR_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = true;
    chartIndex.save();
    return chartIndex;
  }

  /**
   * VOLUME has no branch in getChartIndex, so this row is created only by init on an empty table.
   */
  private static ChartIndex initVolume() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.VOLUME;
    chartIndex.weight = 4;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initMACD() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.MACD;
    chartIndex.weight = 5;
    chartIndex.param = MACD_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  /**
   * Public, unlike the other init methods. Each call saves a new DMI row, and getChartIndex still
   * returns only the first one the query finds.
   */
  public static ChartIndex initDMI() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.DMI;
    chartIndex.weight = 6;
    chartIndex.param = DMI_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initRSI() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.RSI;
    chartIndex.weight = 7;
    chartIndex.param = RSI_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initKDJ() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.KDJ;
    chartIndex.weight = 8;
    chartIndex.param = KDJ_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initOBV() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.OBV;
    chartIndex.weight = 9;
    chartIndex.param = OBV_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initWR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.WR;
    chartIndex.weight = 10;
    chartIndex.param = WR_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initEMV() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.EMV;
    chartIndex.weight = 11;
    chartIndex.param = EMV_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initDMA() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.DMA;
    chartIndex.weight = 12;
    chartIndex.param = DMA_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initARBR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.ARBR;
    chartIndex.weight = 13;
    chartIndex.param = ARBR_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initMACDKDJ() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.MACDKDJ;
    chartIndex.weight = 14;
    chartIndex.param = MACDKDJ_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initTPXH() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.TPXH;
    chartIndex.weight = 15;
    chartIndex.param = TPXH_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initVR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.VR;
    chartIndex.weight = 16;
    chartIndex.param = VR_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  /**
   * Like VOLUME, CCI has no getChartIndex branch, so only init on an empty table creates this row.
   */
  private static ChartIndex initCCI() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.CCI;
    chartIndex.weight = 17;
    chartIndex.param = CCI_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initOIV() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.OIV;
    chartIndex.weight = 18;
    chartIndex.param = OIV_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initATR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.ATR;
    chartIndex.weight = 19;
    chartIndex.param = ATR_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initTRIX() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.TRIX;
    chartIndex.weight = 20;
    chartIndex.param = TRIX_PARAM;
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  /**
   * COT, SPDR, ISHARE, CBOE and SKEW store an empty param, and getDefaultParam also returns "" for
   * them. getIndexParam therefore splits the same empty string on both sides, and nothing is
   * rewritten.
   */
  private static ChartIndex initCOT() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.COT;
    chartIndex.weight = 21;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initSPDR() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.SPDR;
    chartIndex.weight = 22;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initISHARE() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.ISHARE;
    chartIndex.weight = 23;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initCBOE() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.CBOE;
    chartIndex.weight = 24;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  private static ChartIndex initSKEW() {
    ChartIndex chartIndex = new ChartIndex();
    chartIndex.indexType = IndexType.SKEW;
    chartIndex.weight = 25;
    chartIndex.param = "";
    chartIndex.isDeleted = false;
    chartIndex.isMain = false;
    chartIndex.save();
    return chartIndex;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null type is written as -1; otherwise its ordinal is written. The reading constructor maps
    // it back through IndexType.values(), so the writer and reader must use the same enum order.
    dest.writeInt(this.indexType == null ? -1 : this.indexType.ordinal());
    // Only these five column values are written. The write order must match the read order in
    // ChartIndex(Parcel).
    dest.writeInt(this.weight);
    dest.writeString(this.param);
    dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isMain ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in the same order as writeToParcel. Each boolean comes from one byte, and any nonzero
   * value counts as true.
   */
  protected ChartIndex(Parcel in) {
    int tmpIndexType = in.readInt();
    this.indexType = tmpIndexType == -1 ? null : IndexType.values()[tmpIndexType];
    this.weight = in.readInt();
    this.param = in.readString();
    this.isDeleted = in.readByte() != 0;
    this.isMain = in.readByte() != 0;
  }

  public static final Parcelable.Creator<ChartIndex> CREATOR = new Parcelable.Creator<ChartIndex>() {
    @Override
    public ChartIndex createFromParcel(Parcel source) {
      return new ChartIndex(source);
    }

    @Override
    public ChartIndex[] newArray(int size) {
      return new ChartIndex[size];
    }
  };
}
