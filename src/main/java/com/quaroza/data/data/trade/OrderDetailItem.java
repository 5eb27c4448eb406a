/*
 * Lombok generates the accessors, equals/hashCode and a constructor taking title, content and
 * color in that order.
 */
package com.quaroza.data.data.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 委托详情item
 */
@Data
@AllArgsConstructor
public class OrderDetailItem {
    private String title;
    private String content;
    private int color;
}
