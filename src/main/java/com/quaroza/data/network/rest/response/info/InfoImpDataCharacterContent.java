/*
 * Holds one text line plus a numeric code naming it, and getLineNameText turns that code into a
 * localized label.
 */
package com.quaroza.data.network.rest.response.info;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.R2;

@Data
public class InfoImpDataCharacterContent {

    private int lineName;
    private String lineDetail;

    public String getLineNameText() {
        // Codes 1 to 6 each pick their own label. Any other value, including 0 when lineName was
        // never set, falls back to the code-1 label.
        switch (lineName) {
            case 1:
                return ResourceUtils.getString(R2.string.info_character_content_name1);
            case 2:
                return ResourceUtils.getString(R2.string.info_character_content_name2);
            case 3:
                return ResourceUtils.getString(R2.string.info_character_content_name3);
            case 4:
                return ResourceUtils.getString(R2.string.info_character_content_name4);
            case 5:
                return ResourceUtils.getString(R2.string.info_character_content_name5);
            case 6:
                return ResourceUtils.getString(R2.string.info_character_content_name6);
        }
        return ResourceUtils.getString(R2.string.info_character_content_name1);

    }

}
