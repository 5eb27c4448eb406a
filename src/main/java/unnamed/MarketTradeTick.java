/*
 * Holds a JSON-decoded batch of trade ticks, each with a time, price, volume and side string. Each
 * Item turns its side into a label ("+" gives B, "-" gives S, anything else gives "--"). It also
 * turns the side into a colour by passing +1, -1 or 0 to the one ColorResolver installed through
 * TickColor. TIME_COMPARATOR sorts items by ascending time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

import lombok.Data;
import android.support.annotation.ColorRes;

@Data
public class MarketTradeTick {

    public interface ColorResolver {
        @ColorRes
        int resolveColor(double value);
    }

    public static class TickColor {
        private static ColorResolver colorResolver;

        public static final int DEFAULT_COLOR = 0xffffff;

        /**
         * The resolver is static, so one setting applies to every tick; until one is set,
         * resolveColor returns DEFAULT_COLOR.
         */
        public static void setColorResolver(ColorResolver resolver) {
            TickColor.colorResolver = resolver;
        }

        @ColorRes
        public static int resolveColor(double value) {
            return colorResolver != null ? colorResolver.resolveColor(value) : DEFAULT_COLOR;
        }
    }

    public static MarketTradeTick fromJson(String json) {
        return GsonUtils.fromJson(json, MarketTradeTick.class);
    }

    /**
     * A non-static inner class, so each Item is tied to an enclosing MarketTradeTick and reads
     * that instance's TYPE_PLUS and TYPE_MINUS.
     */
    @Data
    public class Item {
        long time;
        float price;
        long volume;
        String type;

        public String formatVolume() {
            return NumberUtils.formatLong(volume);
        }

        public String getSideLabel() {
            // The constant comes first, so a null type falls through to "--" without throwing.
            if (TYPE_PLUS.equals(type)) {
                return "B";
            } else if (TYPE_MINUS.equals(type)) {
                return "S";
            } else {
                return "--";
            }
        }

        @ColorRes
        public int getColor() {
            // The resolver sees only the sign value: 1.0 for buys, -1.0 for sells and 0 for an
            // unknown or null side.
            if (TYPE_PLUS.equals(type)) {
                return TickColor.resolveColor(1.);
            } else if (TYPE_MINUS.equals(type)) {
                return TickColor.resolveColor(-1.);
            } else {
                return TickColor.resolveColor(0);
            }
        }
    }

    // properties
    private final String TYPE_PLUS = "+";
    private final String TYPE_MINUS = "-";

    ArrayList<Item> items;
    int beginIndex;
    int endIndex;
    private double preClose;

    // method

    public static Comparator<Item> TIME_COMPARATOR = new Comparator<Item>() {
        @Override
        public int compare(Item c1, Item c2) {
            return compareByTime(c1, c2);
        }
    };

    /**
     * Explicit comparisons avoid casting a long difference to int. For example, times 4294967296
     * apart would cast to 0 and wrongly compare as equal.
     */
    private static int compareByTime(Item c1, Item c2){
        if (c1.time > c2.time) {
            return 1;
        }else if (c1.time < c2.time) {
            return -1;
        }else{
            return 0;
        }
    }
}
