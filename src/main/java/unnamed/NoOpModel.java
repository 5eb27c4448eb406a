/*
 * Satisfies the simple view contract with an init that does nothing.
 */
package unnamed;

// 空的数据层
public class NoOpModel extends MarketModel implements SimpleViewContract.SimpleViewPresenter {
    public void init() {
        // 不干活
    }
}
