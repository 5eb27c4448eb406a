/*
 * Builds flat tick records from protobuf ticks or from copies, and expands a merged tick into one
 * record per volume listed in its pipe-separated detail string. Each sub-tick shares the id, price
 * and time of the merged tick and differs only in volume. When the number of listed volumes
 * differs from the merge count, or parsing throws, the unsplit tick is kept instead.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.proto.QuotesMessage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import unnamed.ErrorLogger;
import unnamed.Logger;

@Data
public class TickItem {
    private long id;
    private long price;
    private long volume;
    private long time;
    private long mergeTimes;
    private String mergedVols;// 合并的订单明细（用“|”分割）

    /**
     * Unwraps each protobuf wrapper value into a plain long, while mergedVols is read directly as
     * a string.
     */
    public TickItem(QuotesMessage.TickItem tickItem) {
        this.id = tickItem.getId().getValue();
        this.price = tickItem.getPrice().getValue();
        this.volume = tickItem.getVolume().getValue();
        this.time = tickItem.getTime().getValue();
        this.mergeTimes = tickItem.getMergeTimes().getValue();
        this.mergedVols = tickItem.getMergedVols();
    }

    /**
     * The split methods call this copy constructor, then replace only the volume of the copy.
     */
    public TickItem(TickItem tickItem) {
        this.id = tickItem.getId();
        this.price = tickItem.getPrice();
        this.volume = tickItem.getVolume();
        this.time = tickItem.getTime();
        this.mergeTimes = tickItem.getMergeTimes();
        this.mergedVols = tickItem.getMergedVols();
    }

    /**
     * Ticks with a merge count of 1 pass through as the same object, and every other tick is
     * expanded or kept whole.
     */
    public static List<TickItem> splitTicks(List<TickItem> tickItems) {
        List<TickItem> results = new ArrayList<>(tickItems.size());
        Logger.d("splitTicks: source size:" + tickItems.size());
        try {
            for (TickItem tickItem : tickItems) {
                Logger.d("splitTicks: " + tickItem.getMergeTimes() + "," + tickItem.getMergedVols());
                if (tickItem.getMergeTimes() == 1) {
                    results.add(tickItem);
                } else {
                    String[] volumes = tickItem.getMergedVols().split("\\|");
                    // With mergeTimes 3, the string "10|20|30" gives three copies with volumes 10,
                    // 20 and 30, while "10|20" keeps the original tick.
                    if (volumes.length == tickItem.getMergeTimes()) {
                        for (String vol: volumes) {
                            TickItem subItem = new TickItem(tickItem);
                            subItem.setVolume(Long.parseLong(vol));
                            results.add(subItem);
                        }
                    } else {
                        results.add(tickItem);
                    }
                }
            }
            Logger.d("splitTicks: result size:" + results.size());
        } catch (Exception e) {
            ErrorLogger.log(e);
            // A failure on any tick, such as a non-numeric volume, discards all partial results
            // and returns the input list itself.
            results = tickItems;
        }
        return results;
    }

    /**
     * Splitting is always attempted here, even when mergeTimes is 1, and the count is cast to int
     * for the initial capacity.
     */
    public static List<TickItem> splitTicks(QuotesMessage.TickItem tickItemProto) {
        List<TickItem> results = new ArrayList<>((int) tickItemProto.getMergeTimes().getValue());
        try {
            String[] volumes = tickItemProto.getMergedVols().split("\\|");
            if (volumes.length == tickItemProto.getMergeTimes().getValue()) {
                for (String vol: volumes) {
                    TickItem subItem = new TickItem(tickItemProto);
                    subItem.setVolume(Long.parseLong(vol));
                    results.add(subItem);
                }
                return results;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Control reaches this point after a count mismatch or a caught exception, so partly added
        // sub-ticks are cleared and one unsplit tick is returned.
        results.clear();
        results.add(new TickItem(tickItemProto));
        return results;
    }
}
