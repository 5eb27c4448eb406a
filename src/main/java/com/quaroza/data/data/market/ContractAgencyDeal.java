/*
 * Marks a list row as either TYPE_AGENCY (0) or TYPE_DEAL (1) and tracks whether that row is
 * expanded, starting collapsed.
 */
package com.quaroza.data.data.market;

import lombok.Data;

@Data
public class ContractAgencyDeal {
    public final static int TYPE_AGENCY = 0;
    public final static int TYPE_DEAL = 1;
    /**
     * The only constructor overwrites this default, and neither it nor setType checks the value
     * against the two constants.
     */
    private int type = TYPE_AGENCY;
    private boolean isExpand = false;

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ContractAgencyDeal(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isExpand() {
        return isExpand;
    }
}
