/*
 * An id, category and remind status for a request; Lombok generates the accessors and the
 * constructor.
 */
package com.quaroza.data.network.rest.request.info;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class InfoRemindRequest {

    private long id;

    private short category;

    private short remindStatus;

}
