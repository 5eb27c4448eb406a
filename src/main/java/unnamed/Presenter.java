package unnamed;

/**
 * MVP 中 Presenter 的基础接口，由页面在创建和销毁时调用
 */
public interface Presenter {

    void onStart();

    void onDestroy();
}
