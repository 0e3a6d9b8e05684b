package com.belvito.util;

import android.graphics.Bitmap;
import android.media.FaceDetector;

/**
 * Counts the faces on a photo with the platform's face detector.
 */
public final class FaceSDK {

    private static final int MAX_FACES = 5;

    private FaceSDK() {
    }

    public interface FaceCallback {
        void onFaceFound(int faceCount);

        void onNoFaceFound();
    }

    public static void DetectionBitmap(Bitmap bitmap, FaceCallback callback) {
        // The detector takes RGB_565 images of even width.
        int width = bitmap.getWidth() & ~1;
        Bitmap image = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(width, image.getHeight(), MAX_FACES).findFaces(image, faces);
        if (count > 0) {
            callback.onFaceFound(count);
        } else {
            callback.onNoFaceFound();
        }
    }
}
