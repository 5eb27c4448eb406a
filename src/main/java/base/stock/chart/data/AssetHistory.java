/*
 * Holds one point of a history (change, netLiq and date) and converts lists of points to and from
 * JSON through GsonUtils. Lombok generates equals, hashCode, toString, setters and a getter for
 * each field.
 */
package base.stock.chart.data;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import unnamed.GsonUtils;

@EqualsAndHashCode
@ToString
@Setter
public class AssetHistory {
    /**
     * Captures the generic ArrayList<AssetHistory> type, which erasure would otherwise lose, so
     * parsed lists hold typed elements.
     */
    private static final Type TYPE_LIST = new TypeToken<ArrayList<AssetHistory>>() {
    }.getType();

    @Getter
    double change;
    @Getter
    double netLiq;
    @Getter
    long date;

    public static List<AssetHistory> listFromJson(JsonElement jsonElement) {
        return GsonUtils.fromJson(jsonElement, TYPE_LIST);
    }

    public static String listToJson(List<AssetHistory> list) {
        return GsonUtils.toJson(list);
    }

    public static List<AssetHistory> listFromJson(String str) {
        return GsonUtils.fromJson(str, TYPE_LIST);
    }
}
