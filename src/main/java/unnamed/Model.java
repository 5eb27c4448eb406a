package unnamed;

/**
 * MVP 中 Model 的基础接口
 */
public interface Model {

    /**
     * 释放 Model 持有的资源
     */
    void onDestroy();
}
