/*
 * Always crops the centred square, with no movable crop window as in the library's view.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's view: it shows the picked image and crops the centred
 * square of it (the crop window of a face photo), handing the crop, or the Uri it was saved to,
 * to the completion listener on the main thread.
 */
public class CropImageView extends FrameLayout {

    public enum ScaleType {
        FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Bitmap bitmap;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScaleType(ScaleType scaleType) {
        imageView.setScaleType(ImageView.ScaleType.valueOf(scaleType.name()));
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public void setImageUriAsync(final Uri uri) {
        new Thread(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                final Bitmap loaded = BitmapFactory.decodeStream(in);
                mainHandler.post(() -> {
                    bitmap = loaded;
                    imageView.setImageBitmap(loaded);
                });
            } catch (Exception e) {
                // A failed load only clears the image, while the library also reports the error to
                // its set-image-Uri listener.
                mainHandler.post(() -> imageView.setImageBitmap(null));
            }
        }, "CropImageView").start();
    }

    public void getCroppedImageAsync() {
        cropAsync(null);
    }

    public void saveCroppedImageAsync(Uri saveUri) {
        cropAsync(saveUri);
    }

    private void cropAsync(final Uri saveUri) {
        final Bitmap source = bitmap;
        new Thread(() -> {
            try {
                int side = Math.min(source.getWidth(), source.getHeight());
                Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
                if (saveUri != null) {
                    try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            } catch (Exception e) {
                // the listener still hears of the attempt, as the library reports a failed crop
            }
            // Holds only the save Uri, which is null when the crop was not saved, and looks the
            // same after a failure; the library's result also carries the bitmap and any error.
            final CropResult done = new CropResult(saveUri);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, done);
                }
            });
        }, "CropImageView").start();
    }
}
