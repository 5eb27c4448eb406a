/*
 * Sorts stock symbols and exchange names into market regions and looks regions up by name. detect
 * judges by the symbol's shape, fromSuffix by its trailing region code, and fromExchangeName by
 * the first character of an exchange name. Lookups that fail fall back to US, except fromSuffix,
 * which returns null, and fromNameOrDefault, which returns the caller's default. isMainland groups
 * SZ, SH, CN and HKNTL, and isSameMarket treats that group as one market.
 */
package com.quaroza.androidlib.utils;

import android.text.TextUtils;

import unnamed.IndexCodes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum Region {
    US, HK, HKNTL, SZ, SH, CN;
    public static final Region[] allRegions = Region.values();

    public static Region detect(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            // matches needs the whole string to fit, so "600000" gives CN, "00700" gives HK, and
            // "AAPL" or "600000.SH" gives US. Empty input also gives US.
            if (symbol.matches("[0-9]{6}") || IndexCodes.isAShareIndex(symbol)) {
                return CN;
            } else if (symbol.matches("[0-9]{5}") || IndexCodes.isHkIndex(symbol)) {
                return HK;
            } else {
                return US;
            }
        }
        return US;
    }

    public static String detectName(String symbol) {
        Region r = detect(symbol);
        return r.name();
    }

    public static @Nullable Region fromSuffix(String symbol) {
        // The symbol is upper-cased first, so "600000.sh" ends with "SH" and gives SH. A symbol
        // with no known suffix gives null.
        symbol = symbol.toUpperCase();
        if (!TextUtils.isEmpty(symbol)) {
            if (symbol.endsWith(SH.name())) {
                return SH;
            } else if (symbol.endsWith(SZ.name())) {
                return SZ;
            } else if (symbol.endsWith(CN.name())) {
                return CN;
            } else if (symbol.endsWith(US.name())) {
                return US;
            } else if (symbol.endsWith(HK.name())) {
                return HK;
            } else if (symbol.endsWith(HKNTL.name())) {
                return HKNTL;
            }
        }
        return null;
    }

    public boolean isMainland() {
        return this == SZ || this == SH || this == CN || this == HKNTL;
    }

    public boolean isUs() {
        return this == US;
    }

    public boolean isHk() {
        return this == HK;
    }

    public boolean isShenzhen() {
        return this == SZ;
    }

    public boolean isShanghai() {
        return this == SH;
    }

    public static Region fromNameIgnoreCase(String srcName) {
        for (Region r : allRegions) {
            // The comparison ignores case, so "hk" gives HK. An unknown name falls back to US.
            if (r.name().toLowerCase().equals(srcName.toLowerCase())) return r;
        }
        return US;
    }

    public static Region fromNameOrDefault(String srcName, @NonNull Region def) {
        for (Region r : allRegions) {
            // Here the match is case-sensitive: "hk" does not match HK and gives def.
            if (r.name().equals(srcName)) return r;
        }
        return def;
    }

    public static Region fromExchangeName(String exchangeName) {
        if(!TextUtils.isEmpty(exchangeName)){
            // Names starting with 上 give SH, names starting with 深 give SZ, and names starting
            // with "HKNTL" also give SH. Any other name goes through the case-insensitive name
            // lookup, with US as the fallback.
            if(exchangeName.startsWith("上")){
                return SH;
            }else if(exchangeName.startsWith("深")){
                return SZ;
            }else if(exchangeName.startsWith("HKNTL")){
                return SH;
            }
            return fromNameIgnoreCase(exchangeName);
        }
        return US;
    }

    /**
     * Whether the given region belongs to the same market as this one;
     * all mainland regions count as one market.
     */
    public boolean isSameMarket(Region region) {
        if (region == null) return false;
        // Any two mainland regions count as one market: SZ.isSameMarket(SH) is true, while
        // HK.isSameMarket(US) is false.
        if (region.isMainland()) return isMainland();
        return equals(region);
    }
}
