/*
 * Named group of contract ids with a count, plus a comparator that orders groups by the position
 * of their groupId in a comma-separated list.
 */
package com.quaroza.data.data.market;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Data;

@Data
public class ContractGroup {

    private String groupId;
    private String name;
    private List<String> contractIds;
    /**
     * Stored as passed to the constructor; nothing here ties it to the size of contractIds.
     */
    private int number;

    public ContractGroup(String groupId, String name, int number) {
        contractIds = new ArrayList<>();
        this.groupId = groupId;
        this.name = name;
        this.number = number;
    }

    public static class ContractGroupComparator implements Comparator<ContractGroup> {

        private String[] order;

        public ContractGroupComparator(String joinString) {
            order = joinString.split(",");
        }

        @Override
        public int compare(ContractGroup o1, ContractGroup o2) {
            return getIndex(o1.getGroupId()) - getIndex(o2.getGroupId());
        }

        /**
         * Returns the first matching position, or 100 for an id not in the list. With order "b,a",
         * group b sorts as 0, group a as 1, and any unlisted group as 100, after both.
         */
        private int getIndex(String contractId) {
            if (order != null) {
                for (int i = 0; i < order.length; i++) {
                    if (order[i].equals(contractId)) {
                        return i;
                    }
                }
            }
            return 100;
        }
    }

}
