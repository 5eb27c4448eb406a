/*
 * Transaction-flow record of amount, exchange rate, currency and date, converted to and from JSON
 * lists through GsonUtils.
 */
package base.stock.chart.data;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import unnamed.GsonUtils;

/**
 * 交易流
 */
@Data
public class Transactions {
    /**
     * Generic list type captured via a TypeToken subclass, since erasure would otherwise lose the
     * element type for Gson.
     */
    private static final Type TYPE_LIST = new TypeToken<ArrayList<Transactions>>() {
    }.getType();
    int amount;     // 成交量
    int exchangeRate;
    String currency; // 货币类型
    long date;  // 时间


    public static List<Transactions> listFromJson(String json) {
        return GsonUtils.fromJson(json, TYPE_LIST);
    }

    public static String listToJson(List<Transactions> list) {
        return GsonUtils.toJson(list);
    }

    /**
     * Same as the string form, for an already parsed JSON tree.
     */
    public static List<Transactions> listFromJson(JsonElement json) {
        return GsonUtils.fromJson(json, TYPE_LIST);
    }
}
