/*
 * Builds QR codes with a fluent Renderer: contents, size and dotScale are set by chaining, then
 * renderAsync runs render on a new thread and passes the bitmap or the exception to the callback.
 * render has zxing encode at its minimum size, so each matrix cell is one module, and then scales
 * the modules by hand onto a size-by-size bitmap. The callback runs off the main thread, so any UI
 * work it does must be posted to the main thread.
 */
package com.belvito.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code bitmap (zxing) off the main thread: black modules on white, each module drawn at
 * dotScale of its cell.
 */
public final class LLQRCode {

    private LLQRCode() {
    }

    public interface Callback {
        void onRendered(Renderer renderer, Bitmap bitmap);

        void onError(Renderer renderer, Exception e);
    }

    public static class Renderer {

        private String contents;
        /**
         * Side of the square bitmap in pixels.
         */
        private int size = 400;
        /**
         * Share of each cell that a module fills; values below 1 leave a white gap on every side.
         */
        private float dotScale = 1f;

        public Renderer contents(String contents) {
            this.contents = contents;
            return this;
        }

        public Renderer size(int size) {
            this.size = size;
            return this;
        }

        public Renderer dotScale(float dotScale) {
            this.dotScale = dotScale;
            return this;
        }

        /** Renders on a new thread; the callback runs on that thread. */
        public void renderAsync(final Callback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from render, or from onRendered itself, ends up in onError
                        // instead of ending the thread.
                        callback.onRendered(Renderer.this, render());
                    } catch (Exception e) {
                        callback.onError(Renderer.this, e);
                    }
                }
            }, "LLQRCode").start();
        }

        Bitmap render() throws WriterException {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A quiet zone one module wide around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            // size 0 gives one matrix cell per module
            BitMatrix modules = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints);
            // Cells can be fractional: size 400 over a 23-module matrix (21 plus a margin of 1 on
            // each side) gives about 17.39 px.
            float cell = (float) size / modules.getWidth();
            // Each module shrinks equally on every side; a cell of 20 with dotScale 0.8 gives an
            // inset of 2 px.
            float inset = cell * (1 - dotScale) / 2;
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            for (int y = 0; y < modules.getHeight(); y++) {
                for (int x = 0; x < modules.getWidth(); x++) {
                    // Only set modules are drawn; the rest stays white.
                    if (modules.get(x, y)) {
                        canvas.drawRect(x * cell + inset, y * cell + inset,
                                (x + 1) * cell - inset, (y + 1) * cell - inset, paint);
                    }
                }
            }
            return bitmap;
        }
    }
}
