/*
 * Static entry points that the Application calls at startup and on lifecycle changes. init stores
 * the application and sets up language, network monitoring, the database, chart providers,
 * analytics, push, the install receiver and support chat. It then starts domain, contract and
 * connection work, and refreshes account info when a login token is stored. onAppResume, onAppStop
 * and onAppExit connect or release ConnectionManager, while onAppPause and resetAccountCache act
 * on AccountModel's state.
 */
package unnamed;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.quaroza.androidlib.net.NetMonitor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 应用启动与前后台切换时的初始化
 */
public class AppInitializer {

    public static Application application;

    /**
     * 应用创建：语言、网络监听、数据库、统计、客服、备用域名、合约资料、行情与消息连接、账户信息
     */
    public static void init(Application app) {
        application = app;
        AppLanguage.applyStoredLanguage();
        NetMonitor.getInstance().initialize(app);
        ActiveAndroid.initialize(app);
        ChartProviderRegistry.setIndexDataProvider(new ChartIndexRepository());
        ChartProviderRegistry.setColorProvider(new ChartColorProvider());
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, null);
        MiPushClient.registerPush(app, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        EventBus.register(com.quaroza.androidlib.consts.Event.APP_DOWNLOAD_COMPLETE, AppEventHandler.INSTALLER);
        XiaonengHelper.initXiaoneng(app);
        DomainModel.updateReleaseDomain();
        ContractModel.updateContractAll().subscribe();
        ConnectionManager.connect();
        // Account info is refreshed only when a login token is stored. refreshAccountInfo needs
        // that token for the sign-info request.
        if (AccountModel.isLoggedIn()) {
            AccountModel.refreshAccountInfo();
        }
    }

    /**
     * 从后台或退出后重新打开第一个页面：重连行情与消息
     */
    public static void onAppResume(Application app) {
        ConnectionManager.connect();
    }

    /**
     * 进入前台：刷新账户信息
     */
    public static void onAppPause(Application app) {
        if (AccountModel.isLoggedIn()) {
            AccountModel.refreshAccountInfo();
        }
    }

    /**
     * 进入后台：断开行情与消息连接
     */
    public static void onAppStop(Application app) {
        ConnectionManager.release();
    }

    /**
     * 双击返回退出：清除缓存的资产与用户信息，回来时重新获取
     */
    public static void resetAccountCache(Application app) {
        AccountModel.setAssetResponse(null);
        // Passing null clears signInfo but leaves the account state as it was, because setSignInfo
        // parses only a non-null info.
        AccountModel.setSignInfo(null);
    }

    public static void onAppExit(Application app) {
        ConnectionManager.release();
        MobclickAgent.onKillProcess(app);
    }
}
