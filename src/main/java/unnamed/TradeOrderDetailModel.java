package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

public class TradeOrderDetailModel extends MarketModel implements OrderDetailContract.OrderDetailModel {
    private static final String modelName = "TradeOrderDetailModel";

    /**
     * Holds the order between the two steps of getOrder, so a second call on this instance
     * overwrites it.
     */
    private TradeOrderResponse order;

    @Override
    public duo<TradeOrderResponse> getOrder(String orderId) {
        return ApiManager.getInstance()
                .getTradeService()
                .getOrder(AccountModel.getAccountId2(), orderId)
                .c(ejl.b())
                .u(new ServerResultFunc<TradeOrderResponse>())
                .o(new dwf<TradeOrderResponse, duo<Contract>>() {
                    @Override
                    public duo<Contract> apply(TradeOrderResponse order) throws Exception {
                        TradeOrderDetailModel.this.order = order;
                        if (TradeOrderDetailModel.this.order != null) {
                            return ContractModel.queryContractById(TradeOrderDetailModel.this.order.getContractId());
                        }
                        // A null order still triggers a contract query, with an empty id.
                        return ContractModel.queryContractById("");
                    }
                }).o(new dwf<Contract, duo<TradeOrderResponse>>() {
                    @Override
                    public duo<TradeOrderResponse> apply(Contract contract) throws Exception {
                        // The contract is attached to the stored order, and that same object is
                        // emitted.
                        TradeOrderDetailModel.this.order.setContract(contract);
                        return duo.b(TradeOrderDetailModel.this.order);
                    }
                }).v(new HttpResultFunc(modelName + "_getOrder"))
                .a(dvi.a());
    }

}
