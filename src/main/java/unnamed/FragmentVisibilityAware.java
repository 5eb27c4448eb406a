package unnamed;

/**
 * A tab fragment of TabFragmentPagerAdapter that is told when its page becomes the shown one
 * (showPnl) and when another page replaces it (hidePnl).
 */
public interface FragmentVisibilityAware {
    void showPnl();

    void hidePnl();
}
