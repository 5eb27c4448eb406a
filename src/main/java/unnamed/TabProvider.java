/*
 * Supplies the number of tabs and the width of each tab by position.
 */
package unnamed;

public interface TabProvider{
    int getTabWidth(int pos);
    int getCount();
}
