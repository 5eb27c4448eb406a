/*
 * Holds x-axis label texts and an array of positions, with Lombok accessors.
 */
package base.stock.chart.data;

import lombok.Data;

@Data
public class TimeXlabel {
    private String[] labels;
    private Integer[] position;
}
