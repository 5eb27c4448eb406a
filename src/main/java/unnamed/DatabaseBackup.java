/*
 * Copies the data store's file into the app's private "backup" directory, taking the source path
 * from p() on the handle that eku.z() returns and moving the bytes with copyFile. The handle is
 * closed in a finally block whether or not the copy succeeds, and a failed copy is logged, not
 * thrown.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseBackup {
    /**
     * Streams src into dst in 1024-byte chunks. The nested finally blocks close the output before
     * the input, and the input still closes if opening dst throws. An existing dst is truncated.
     */
    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static void backupRealmDatabase() {
        // Starts as null so the finally block can skip close() when eku.z() throws.
        eku dataStore =null ;

        try {
            dataStore = eku.z();
            File realmFile = new File(dataStore.p());
            // A missing source file means no copy is made and no backup file is created.
            if (realmFile.exists()) {
                try {
                    // Uses a fixed file name in the app's private backup folder, which other apps
                    // cannot read, so each backup replaces the previous one.
                    copyFile(realmFile, new File(ResourceUtils.getAppContext().getDir("backup", Context.MODE_PRIVATE), "galriren.realm"));
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
    }

}
