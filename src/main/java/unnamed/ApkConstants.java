/*
 * Constants for the app name, the APK file name built from it, and the APK MIME type.
 */
package unnamed;

public class ApkConstants {
    public static final String APP_NAME = "futuresapp";
    public static final String APK_FILE_NAME = APP_NAME + ".apk";
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
}
