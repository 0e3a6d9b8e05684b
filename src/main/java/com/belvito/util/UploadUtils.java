package com.belvito.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the file behind a picked or cropped image's Uri is.
 */
public final class UploadUtils {

    private UploadUtils() {
    }

    /** The file path of a file Uri, or of a media content Uri; else the Uri's own path. */
    public static String getFilePath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                L.e("getFilePath:" + e);
            }
        }
        return uri.getPath();
    }
}
