package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (not served): a tab title, told how far the pager
 * has moved onto it (enterPercent 0..1, 1 = selected).
 */
public interface IPagerTitleView {
    void onSelectionChanged(int index, float enterPercent);

    /** Width of the title's content (its text), in pixels. */
    int getContentWidth();
}
