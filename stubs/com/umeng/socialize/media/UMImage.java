package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Umeng Share SDK's UMImage (not served): an image to share, from a drawable
 * resource or a file.
 */
public class UMImage {

    private final int resource;
    private final File file;

    public UMImage(Context context, int resource) {
        this.resource = resource;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.resource = 0;
        this.file = file;
    }
}
