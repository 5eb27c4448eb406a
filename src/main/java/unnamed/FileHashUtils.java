/*
 * Computes a file's MD5 as hex text by streaming it through a fixed 8 KB buffer, so memory use
 * does not grow with file size; any failure is logged and turned into an empty result.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件摘要，用于校验下载的安装包
 */
public class FileHashUtils {

    /**
     * 文件的 MD5（十六进制），读取失败时为空字符串
     */
    public static String computeHash(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes actually read are digested, because the last read may fill the
                // buffer only partly.
                digest.update(buffer, 0, read);
            }
            return StringUtils.bytesToHex(digest.digest());
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
