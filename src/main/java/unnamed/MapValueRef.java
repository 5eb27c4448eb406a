/*
 * Refers to a series by key; resolve looks the key up in the given map and falls back to a fresh
 * NamedSeries for it.
 */
package unnamed;

import java.util.Map;

public class MapValueRef extends Expr {
    public String key;

    public MapValueRef(String key) {
        this.key = key;
    }

    @Override
    public FloatSeries resolve(Map<String, FloatSeries> series) {
        return series.containsKey(this.key) ? series.get(this.key) : new NamedSeries(this.key);
    }

    public FloatSeries newValue() {
        return new NamedSeries(this.key);
    }
}
