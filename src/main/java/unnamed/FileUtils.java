/*
 * File-path helpers: existence checks, file URLs, download-file naming, and clearing or preparing
 * a target path before writing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import android.support.annotation.NonNull;

public class FileUtils {

    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File targetFile = new File(path);
            return targetFile.exists();
        }
    }

    public static String toFileUrl(String filePath) {
        return "file://" + filePath;
    }

    /**
     * Renames the file to its path plus the current millis, then deletes the renamed file, so the
     * original path is freed at once. The log records whether the rename worked.
     */
    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            File tmpFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
            boolean renameSuccess = file.renameTo(tmpFile);
            tmpFile.delete();
            Logger.e("delete file", "rename " + file + (renameSuccess ? " success" : " failed"));
        }
    }

    /**
     * Only builds the File object, named temp_ plus millis. Nothing is created on disk.
     */
    public static File createDownloadFile(String extension) {
        String baseDirPath = StorageUtils.getExternalStorageRoot() + "Download/acmeapp";
        return new File(baseDirPath, tempName() + "." + extension);
    }

    @NonNull
    private static String tempName() {
        return "temp_" + System.currentTimeMillis();
    }

    /** 若目标文件已经存在，删除该文件 */
    public static void prepareFile(File file) {
        String path = file.getPath();
        prepareFilePath(path);
    }

    /** 若目标文件已经存在，删除该文件，否则创建其父目录 */
    public static File prepareFilePath(String path) {
        // An existing file is removed via deleteFile. Otherwise any missing parent directories are
        // created.
        File file = new File(path);
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
        } else {
            deleteFile(file);
        }
        return file;
    }

}
