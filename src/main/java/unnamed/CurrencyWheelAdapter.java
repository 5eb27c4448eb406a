/*
 * Currency wheel adapter whose text views get a chosen gravity and typeface on top of the array
 * adapter's own setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

/**
 * 外汇兑换的币种滚轮：在 ArrayWheelAdapter 之上可设文字对齐方式和字体
 */
public class CurrencyWheelAdapter extends ArrayWheelAdapter<String> {

    /**
     * Starts at 0, Android's NO_GRAVITY, until setTextGravity is called.
     */
    private int textGravity;

    public CurrencyWheelAdapter(Context context, String[] currencies) {
        super(context, currencies);
    }

    public void setTextGravity(int gravity) {
        this.textGravity = gravity;
    }

    public void setTypeface(Typeface typeface) {
        setTextTypeface(typeface);
    }

    @Override
    protected void configureTextView(TextView view) {
        // Gravity is set after the base configuration, so it overrides any alignment the base
        // applied.
        super.configureTextView(view);
        view.setGravity(textGravity);
    }
}
