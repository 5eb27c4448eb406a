package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 实时模式下的第二步变换：矩阵映射之后，把点和矩形限制在图表的内容区内，
 * 使持仓线、挂单线不会画出图表。
 */
public class ZoneTransform {

    /** clamps the mapped points pts[start..] into the content rect; indexes are the x-indexes */
    public void mapPoints(float[] pts, int[] indexes, StockChartBase chart, int start) {
        Rect zone = chart.getContentRect();
        for (int i = start; i + 1 < pts.length; i += 2) {
            pts[i] = Math.max(zone.left, Math.min(zone.right, pts[i]));
            pts[i + 1] = Math.max(zone.top, Math.min(zone.bottom, pts[i + 1]));
        }
    }

    /** clamps the mapped rect horizontally into the content rect; index is its centre x-index */
    public void mapRect(RectF rect, int index, StockChartBase chart) {
        Rect zone = chart.getContentRect();
        rect.left = Math.max(zone.left, rect.left);
        rect.right = Math.min(zone.right, rect.right);
    }

    /** before a pixel is mapped back to a value: a touch outside the zone counts at its edge */
    public void invertPoints(float[] pts, StockChartBase chart) {
        mapPoints(pts, null, chart, 0);
    }
}
