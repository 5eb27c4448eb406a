package base.stock.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IndexGeneratorTest {

    private static final double EPS = 1e-9;

    @Test
    public void smaAveragesEachFullWindow() {
        double[] close = {1, 2, 3, 4, 5};
        IndexData data = new IndexData(new double[5]);
        assertTrue(IndexGenerator.SMA(close, 0, 4, 3, data));
        assertEquals(2, data.getStartIndex());
        assertEquals(3, data.getLen());
        assertEquals(2.0, data.getData(0)[0], EPS);
        assertEquals(3.0, data.getData(0)[1], EPS);
        assertEquals(4.0, data.getData(0)[2], EPS);
    }

    @Test
    public void smaWithTooFewValuesGivesNothing() {
        assertFalse(IndexGenerator.SMA(new double[]{1, 2}, 0, 1, 3, new IndexData(new double[2])));
    }

    @Test
    public void bollingerBandsAreTwoDeviationsFromTheMean() {
        // window 1, 2, 3: mean 2, variance 14/3 - 4 = 2/3
        double[] close = {1, 2, 3, 6};
        IndexData data = new IndexData(new double[4], new double[4], new double[4]);
        assertTrue(IndexGenerator.BOLL(close, 0, 3, 3, 2, data));
        double dev = Math.sqrt(2.0 / 3);
        assertEquals(2.0, data.getData(0)[2], EPS);
        assertEquals(2 + 2 * dev, data.getData(1)[2], EPS);
        assertEquals(2 - 2 * dev, data.getData(2)[2], EPS);
        // window 2, 3, 6: mean 11/3, variance 49/3 - 121/9 = 26/9
        assertEquals(11.0 / 3, data.getData(0)[3], EPS);
        assertEquals(11.0 / 3 + 2 * Math.sqrt(26.0 / 9), data.getData(1)[3], EPS);
    }
}
