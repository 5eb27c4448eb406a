package unnamed;

public interface GroupMarketContract {
    public  interface GroupMarketView extends BaseView{
        public void updateAdapterData();

        public void updateCurrentGroupMarketSuccess();
        /**
         * Failure carries no message.
         */
        public void updateCurrentGroupMarketFail();
    }
    public interface GroupMarketPresenter extends BasePresenter{
        Observable queryGroupMarket();
    }
}
