/*
 * Carries one contract's tick list, parsed from JSON, and exposes the first tick's scaled price
 * and raw volume. It also supplies a shared comparator that sorts ticks by descending id.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.Comparator;
import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;
import unnamed.GsonUtils;

@Data
public class TickResponse {
    private String contractId;
    private long serverTime;
    private int priceOffset;
    private List<TickItem> items;
    private boolean isNoMore = false;
    private long preClose = 0;

    /**
     * GsonUtils.fromJson maps the JSON into this class.
     */
    public static TickResponse fromString(String userJson) {
        return GsonUtils.fromJson(userJson,TickResponse.class);
    }
    /**
     * Returns 0 when the list is reported empty; otherwise it divides the first raw price by 10 to
     * the power priceOffset, so 12345 with offset 2 gives 123.45.
     */
    public double getFirstTickPrice(){
        if (CollectionUtils.isEmpty(items)){
            return 0;
        }
        return items.get(0).getPrice()/Math.pow(10,priceOffset);
    }
    /**
     * The volume is not scaled by priceOffset.
     */
    public long getFirstTickVolume(){
        if (CollectionUtils.isEmpty(items)){
            return 0;
        }
        return items.get(0).getVolume();
    }

    public static Comparator<TickItem> COMPARATOR_TIME_SORT = new Comparator<TickItem>() {
        @Override
        public int compare(TickItem o1, TickItem o2) {
            return dataCompare(o1, o2);
        }
    };

    /**
     * Swapping the ids reverses the order: when o1 has id 5 and o2 has id 7, the method returns 1,
     * so the tick with id 7 sorts first.
     */
    private static int dataCompare(TickItem o1, TickItem o2) {
        // 按 id 倒排
        long id1 = o2.getId();
        long id2 = o1.getId();
        if (id1 < id2) {
            return -1;
        } else if (id1 == id2) {
            return 0;
        }
        return 1;
    }
}
