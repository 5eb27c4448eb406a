/*
 * Builds paths under the external storage root and turns a file or media Uri into a file path. The
 * path builders do not check that storage is mounted; that check is the separate
 * isExternalStorageMounted.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.List;

/**
 * 外部存储路径
 */
public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 外部存储根目录，以 "/" 结尾
     */
    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    public static String buildPublicPath(String dir) {
        return getExternalStorageRoot() + dir;
    }

    public static String buildDownloadPath(String dir, String fileName) {
        return buildPublicPath(dir) + "/" + fileName;
    }

    /**
     * 下载器可能改写的文件名：全小写的，以及扩展名换成 .bin 的
     */
    public static List<String> getLowercaseAndBinNames(String path) {
        int dot = path.lastIndexOf('.');
        // The extension is cut only when the last dot comes after the last slash. "/d/Report.PDF"
        // becomes "/d/Report.bin", but "/a.b/File" becomes "/a.b/File.bin".
        String bin = (dot > path.lastIndexOf('/') ? path.substring(0, dot) : path) + ".bin";
        return Arrays.asList(path.toLowerCase(), bin);
    }

    /**
     * 文件或媒体库 Uri 对应的文件路径，无法解析时为 null
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path. Any other Uri is looked up in the media store's data
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = ResourceUtils.getAppContext().getContentResolver()
                    .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // A null cursor, an empty result or a failed query gives null, and the cursor is
            // closed in every case.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
