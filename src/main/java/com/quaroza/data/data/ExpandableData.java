/*
 * Wraps a value with an optional string key and an expansion flag that starts false, with
 * Lombok-generated accessors.
 */
package com.quaroza.data.data;

import lombok.Data;

@Data
public class ExpandableData<T> {

    private boolean isExpand = false;

    private T  data;
    private String key;

    public ExpandableData(T data){
        this.data = data;
    }
    public ExpandableData(T data, String key){
        this.data = data;
        this.key = key;
    }

}
