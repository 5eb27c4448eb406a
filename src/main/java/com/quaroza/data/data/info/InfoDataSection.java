/*
 * Wraps InfoImpEconCard entries for a sectioned list: the first constructor makes a titled header
 * row, the second a data row.
 */
package com.quaroza.data.data.info;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.quaroza.data.network.rest.response.info.InfoImpEconCard;

public class InfoDataSection extends SectionEntity<InfoImpEconCard> {

    public InfoDataSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public InfoDataSection(InfoImpEconCard infoImpEconCard) {
        super(infoImpEconCard);
    }
}
