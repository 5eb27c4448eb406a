package unnamed;

/**
 * 配置常量.
 *
 */
public class NetworkConfig {
    /** 重试延迟时间（毫秒）. */
    public static final long RETRY_DELAY_MS_A = 100L;

    /** 重试延迟时间（毫秒）. */
    public static final long RETRY_DELAY_MS_B = 200L;
    /** 请求超时时间常量. */
    public static final long REQUEST_TIMEOUT_MS_C = 1500L;

    /** 连接超时时间，单位毫秒. */
    public static final long CONNECT_TIMEOUT_MS = 6000L;

    /** 读取超时时间，单位毫秒. */
    public static final long READ_TIMEOUT_MS = 10000L;

    /** 写入超时时间，单位毫秒. */
    public static final long WRITE_TIMEOUT_MS = 6000L;

    /** 心跳间隔，单位毫秒. */
    public static final long HEARTBEAT_INTERVAL_MS = 3000L;

    /** 缓存过期时间，单位毫秒. */
    public static final long CACHE_EXPIRY_MS = 60000L;

    /** 重连间隔，单位毫秒. */
    public static final long RECONNECT_INTERVAL_MS = 10000L;

    /** 最大重连次数. */
    public static final int MAX_RETRY_COUNT = 10;

    /** 会话超时时间，单位毫秒. */
    public static final long SESSION_TIMEOUT_MS = 1800000L;

    /** 桥接名称. */
    public static final String FUTURES_BRIDGE_NAME = "FTFuturesBridge";

    /** 应用前缀. */
    public static final String APP_PREFIX = "galriren";

    /** 分页大小. */
    public static final int PAGE_SIZE_N = 75;

    /** 刷新间隔，单位毫秒. */
    public static final long REFRESH_INTERVAL_MS = 300000L;

    /** 默认页大小. */
    public static final int PAGE_SIZE_P = 20;

    /** 默认页大小. */
    public static final int PAGE_SIZE_Q = 20;
}
