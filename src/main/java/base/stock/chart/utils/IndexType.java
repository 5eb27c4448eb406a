/*
 * Lists the chart indicators a stock chart can show, each with a display label, and maps labels
 * back to constants. getFullName looks up a localized long name for most constants and falls back
 * to the label for the rest. The three static predicates group constants into standard,
 * open-interest and volume-based sets for callers that choose which panels to show.
 */
package base.stock.chart.utils;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;


/**
 * Chart indexes used in stocks.
 */
public enum IndexType {
    /* Stock Indexes */
    MA("MA"),
    EMA("EMA"),
    SAR("SAR"),
    /**
     * The VOLUME label is a non-Latin string, and fromLabel matches that exact string.
     */
    VOLUME("成交量"),
    MACD("MACD"),
    BOLL("BOLL"),
    KDJ("KDJ"),
    RSI("RSI"),
    /**
     * SI shares RSI's label, so getLabel returns the same text for both and fromLabel turns that
     * text back into RSI.
     */
    SI("RSI"),
    OBV("OBV"),
    DMI("DMI"),
    WR("WR"),
    EMV("EMV"),
    DMA("DMA"),
    ARBR("ARBR"),
    NONE("NONE"),
    CODE("CODE"),
    MACDKDJ("MACD&KDJ"),
    VR("VR"),
    TPXH("TPXH"),
    CCI("CCI"),
    TREND("TREND"),
    OIV("OIV"),
    ATR("ATR"),
    TRIX("TRIX"),
    /* COT */
    COT("COT"),
    /* Option Indexes */
    SPDR("SPDR-OI"),
    ISHARE("ishare-OI"),
    CBOE("P/C"),
    SKEW("Skew"),
    ;

    IndexType(String label) {
        this.label = label;
    }

    private String label;
    public String getLabel() {
        return label;
    }

    /**
     * Returns a resource string for 22 constants; SAR, SI, NONE, CODE, MACDKDJ, VR, TPXH and TREND
     * fall back to their label.
     */
    public String getFullName() {
        switch (this) {
            case MA:
                return ResourceUtils.getString(R.string.full_MA);
            case EMA:
                return ResourceUtils.getString(R.string.full_EMA);
            case VOLUME:
                return ResourceUtils.getString(R.string.full_VOLUME);
            case MACD:
                return ResourceUtils.getString(R.string.full_MACD);
            case BOLL:
                return ResourceUtils.getString(R.string.full_BOLL);
            case KDJ:
                return ResourceUtils.getString(R.string.full_KDJ);
            case RSI:
                return ResourceUtils.getString(R.string.full_RSI);
            case OBV:
                return ResourceUtils.getString(R.string.full_OBV);
            case DMI:
                return ResourceUtils.getString(R.string.full_DMI);
            case WR:
                return ResourceUtils.getString(R.string.full_WR);
            case EMV:
                return ResourceUtils.getString(R.string.full_EMV);
            case DMA:
                return ResourceUtils.getString(R.string.full_DMA);
            case ARBR:
                return ResourceUtils.getString(R.string.full_ARBR);
            case CCI:
                return ResourceUtils.getString(R.string.full_CCI);
            case OIV:
                return ResourceUtils.getString(R.string.full_OIV);
            case ATR:
                return ResourceUtils.getString(R.string.full_ATR);
            case TRIX:
                return ResourceUtils.getString(R.string.full_TRIX);
            case COT:
                return ResourceUtils.getString(R.string.full_COT);
            case SPDR:
                return ResourceUtils.getString(R.string.full_SPDR);
            case ISHARE:
                return ResourceUtils.getString(R.string.full_ISHARE);
            case CBOE:
                return ResourceUtils.getString(R.string.full_CBOE);
            case SKEW:
                return ResourceUtils.getString(R.string.full_SKEW);
            default:
                return getLabel();
        }
    }

    /**
     * Exact, case-sensitive matching; any unrecognised label returns MACD, and a null label throws
     * NullPointerException because switch on a String dereferences it.
     */
    public static IndexType fromLabel(String label) {
        switch (label) {
            case "MA":
                return MA;
            case "EMA":
                return EMA;
            case "SAR":
                return SAR;
            case "成交量":
                return VOLUME;
            case "MACD":
                return MACD;
            case "BOLL":
                return BOLL;
            case "KDJ":
                return KDJ;
            case "RSI":
                return RSI;
            case "OBV":
                return OBV;
            case "DMI":
                return DMI;
            case "WR":
                return WR;
            case "EMV":
                return EMV;
            case "DMA":
                return DMA;
            case "ARBR":
                return ARBR;
            case "NONE":
                return NONE;
            case "CODE":
                return CODE;
            case "MACDKDJ":
                return MACDKDJ;
            case "VR":
                return VR;
            case "TPXH":
                return TPXH;
            case "CCI":
                return CCI;
            case "TREND":
                return TREND;
            case "OIV":
                return OIV;
            case "ATR":
                return ATR;
            case "TRIX":
                return TRIX;
            case "COT":
                return COT;
            case "SPDR-OI":
                return SPDR;
            case "ishare-OI":
                return ISHARE;
            case "P/C":
                return CBOE;
            case "Skew":
                return SKEW;
            default:
                return MACD;
        }
    }

    /**
     * False for the volume, open-interest and option-based types; every other constant, including
     * NONE and CODE, counts as standard.
     */
    public static boolean isStandardIndex(IndexType type) {
        return type != VOLUME && type != OBV && type != OIV && type != COT &&
                type != SPDR && type != ISHARE && type != CBOE && type != SKEW;
    }

    /**
     * True only for COT and the four option indexes.
     */
    public static boolean isOpenInterestIndex(IndexType type) {
        return type == COT || type == SPDR || type == ISHARE || type == CBOE || type == SKEW;
    }

    /**
     * False only for VOLUME, OBV, EMV and OIV.
     */
    public static boolean isNonVolumeIndex(IndexType type) {
        return type != VOLUME && type != OBV && type != EMV && type != OIV;
    }
}
