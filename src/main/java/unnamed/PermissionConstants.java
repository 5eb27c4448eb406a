package unnamed;

public final class PermissionConstants {
    /**
     * Full permission name, prefixed with the application id com.galriren.futures.
     */
    public static final class MiPushPermission {
        public static final String MIPUSH_RECEIVE = "com.galriren.futures.permission.MIPUSH_RECEIVE";
    }
}
