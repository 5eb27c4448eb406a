/*
 * Applies a list of transaction records onto chart data.
 */
package unnamed;

import base.stock.chart.data.Transactions;

import com.github.mikephil.charting.mod.data.ChartData;

import java.util.List;

public interface TransactionRenderer {
    void applyTransactions(ChartData data, List<Transactions> transactionsList);
}
