/*
 * Keeps one process-wide list of named on/off flags and answers whether a given name is enabled.
 * The list is loaded lazily on first use: getMaStates reads a JSON string through SpUtils under
 * "tools"/"ma_index_param_setting", passing the built-in default JSON as the fallback argument.
 * parseMaStates swaps in a new list from JSON without storing it. isFuturesSymbol is a separate
 * fixed symbol lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MaIndexConfig {

    private static List<MAState> maStates;
    private static boolean[] enabledFlags;

    public static String defaultConfigJson;

    /**
     * Built once, then cached in the public defaultConfigJson. The first four entries (MA5 to
     * MA30) are on and the other five are off. Any value already assigned to the field is returned
     * as is.
     */
    public static String buildDefaultConfig() {
        if (defaultConfigJson != null)
            return defaultConfigJson;

        ArrayList<MAState> maStates = new ArrayList<>(9);
        maStates.add(new MAState(true, "MA5"));
        maStates.add(new MAState(true, "MA10"));
        maStates.add(new MAState(true, "MA20"));
        maStates.add(new MAState(true, "MA30"));

        maStates.add(new MAState(false, "MA40"));
        maStates.add(new MAState(false, "MA50"));
        maStates.add(new MAState(false, "MA60"));
        maStates.add(new MAState(false, "MA70"));
        maStates.add(new MAState(false, "MA80"));
        defaultConfigJson = GsonUtils.toJson(maStates);

        return defaultConfigJson;
    }

    public static List<MAState> getMaStates() {
        // Loaded only while the cache is null, so later changes to the stored value are not seen
        // until parseMaStates replaces the list.
        if (maStates == null) {
            maStates = GsonUtils.fromJson(
                    SpUtils.getString("tools", "ma_index_param_setting", buildDefaultConfig()),
                    MAState.listType
            );
        }
        return maStates;
    }

    /**
     * Replaces the in-memory list only; nothing is written back to storage.
     */
    public static void parseMaStates(String json) {
        maStates = GsonUtils.fromJson(json, MAState.listType);
    }

    public static boolean isMaEnabled(String name) {
        // Called for its loading side effect; the null check covers parsing that leaves the list
        // null.
        getMaStates();
        if (maStates == null) return false;

        // The first entry with a matching name wins, and a name that is not in the list gives
        // false.
        for (MAState maState : maStates) {
            if (maState.getName().equals(name))
                return maState.isState();
        }
        return false;
    }

    /**
     * 期货代码.
     */
    public static boolean isFuturesSymbol(String symbol) {
        // A switch on a null String throws NullPointerException, hence the guard. Matching is
        // exact and case-sensitive, so "gc" returns false while "GC" returns true.
        if (symbol == null) return false;
        switch (symbol) {
            case "GC":
            case "SI":
            case "HG":
            case "PL":
            case "PA":
            case "NG":
            case "HO":
            case "CL":
            case "RB":
            case "ZC":
            case "ZW":
            case "HE":
            case "LE":
            case "GF":
            case "ZS":
            case "ZL":
            case "ZM":
            case "CAD":
            case "CHF":
            case "GBP":
            case "JPY":
            case "EUR":
            case "AUD":
            case "MXP":
            case "NZD":
            case "YM":
            case "ES":
            case "NQ":
            case "RTY":
            case "BTC":
            case "VIX":
            case "XBT":
                return true;
            default:
                return false;
        }
    }
}
