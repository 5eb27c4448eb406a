/*
 * Holds indicator output as a list of double arrays in insertion order, plus startIndex and len
 * values that callers set and read; nothing here links those values to the arrays.
 */
package base.stock.chart.data;

import java.util.ArrayList;
import java.util.List;

public class IndexData {
  private List<double[]> data = new ArrayList<>();
  private int startIndex;

  private int len;

  /**
   * Arrays are added in argument order by reference, so later changes to them show through
   * getData.
   */
  public IndexData(double[]... data) {
    for (double[] list : data) {
      this.data.add(list);
    }
  }

  public int getDataNum() {
    return data.size();
  }

  public double[] getData(int index) {
    return data.get(index);
  }

  public void addData(double[] data) {
    this.data.add(data);
  }

  public int getLen() {
    return len;
  }

  public void setLen(int len) {
    this.len = len;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }

  public void clear() {
    data.clear();
  }
}
