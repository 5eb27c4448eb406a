package antistatic.spinnerwheel;

/**
 * Stand-in for android-spinnerwheel's OnWheelChangedListener (not served by any registry): told
 * each time the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
