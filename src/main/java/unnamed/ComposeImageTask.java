/*
 * Saves a bitmap on an AsyncTask background thread as a PNG in a new download file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

/**
 * 把合成好的分享图保存为 png 文件；保存失败时结果为 null
 */
public class ComposeImageTask extends AsyncTask<Bitmap, Void, File> {

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        // Only bitmaps[0] is saved, and calling execute with no bitmap throws.
        File file = FileUtils.createDownloadFile("png");
        String path = BitmapUtils.saveBitmap(bitmaps[0], Bitmap.CompressFormat.PNG, file);
        return path == null ? null : file;
    }
}
