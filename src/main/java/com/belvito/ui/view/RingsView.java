/*
 * Draws a ripple. While it is running, each frame draws ringNum rings that grow and fade on a
 * shared two-second cycle, evenly staggered, and then schedules the next frame. After stop() only
 * the background and the core are drawn. start() resets the clock, and every style value is read
 * once in the constructor.
 */
package com.belvito.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belvito.R;

/**
 * The ripple shown while the phone looks for doors: rings_num rings grow from the core and fade,
 * one after another, until stop(). The attributes are those of R.styleable.RingsView.
 */
public class RingsView extends View {

    /**
     * Milliseconds for one ring to grow from the core to the edge.
     */
    private static final long PERIOD = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int coreColor;
    /**
     * Decoded once; null when no diffuse_coreImage is given.
     */
    private final Bitmap coreImage;
    private final float coreRadius;
    private final boolean isRing;
    private final boolean isOval;
    private final float ovalScale;
    private final boolean isCenterOval;
    private final float centerOvalWidth;
    private final float centerOvalHeight;
    private final float ringWidth;
    private final int spaceColor;
    private final int ringNum;
    private boolean running;
    private long startTime;

    public RingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingsView);
        color = a.getColor(R.styleable.RingsView_diffuse_color, Color.WHITE);
        coreColor = a.getColor(R.styleable.RingsView_diffuse_coreColor, Color.WHITE);
        int image = a.getResourceId(R.styleable.RingsView_diffuse_coreImage, 0);
        coreImage = image == 0 ? null : BitmapFactory.decodeResource(getResources(), image);
        // Dimension defaults are raw pixels: a 60 px core radius and a 4 px ring width.
        coreRadius = a.getDimension(R.styleable.RingsView_diffuse_coreRadius, 60);
        isRing = a.getBoolean(R.styleable.RingsView_rings_isRing, true);
        isOval = a.getBoolean(R.styleable.RingsView_rings_isOval, false);
        ovalScale = a.getFloat(R.styleable.RingsView_rings_ovalScale, 0.6f);
        isCenterOval = a.getBoolean(R.styleable.RingsView_rings_isCenterOval, false);
        // By default the centre oval spans the core's diameter each way, which makes it a circle.
        centerOvalWidth = a.getDimension(R.styleable.RingsView_rings_centerOvalWidth, coreRadius * 2);
        centerOvalHeight = a.getDimension(R.styleable.RingsView_rings_centerOvalHeight, coreRadius * 2);
        ringWidth = a.getDimension(R.styleable.RingsView_rings_ringWidth, 4);
        spaceColor = a.getColor(R.styleable.RingsView_rings_spaceColor, Color.TRANSPARENT);
        // At least one ring, so the stagger i * PERIOD / ringNum never divides by zero.
        ringNum = Math.max(1, a.getInt(R.styleable.RingsView_rings_num, 3));
        a.recycle();
    }

    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Rings stop at the nearer edge, so they never leave the view.
        float maxRadius = Math.min(cx, cy);
        // The default transparent spaceColor leaves the parent visible behind the rings.
        canvas.drawColor(spaceColor);
        if (running) {
            long elapsed = System.currentTimeMillis() - startTime;
            paint.setStyle(isRing ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(ringWidth);
            for (int i = 0; i < ringNum; i++) {
                // Ring i is shifted by i/ringNum of a period. With 3 rings at elapsed 500 the
                // shifts are 0, 666 and 1333 ms, which give phases 0.25, 0.583 and 0.917.
                float phase = ((elapsed + i * PERIOD / ringNum) % PERIOD) / (float) PERIOD;
                // The radius grows linearly with the phase; for example core 60, max 300 and phase
                // 0.25 give 120.
                float radius = coreRadius + (maxRadius - coreRadius) * phase;
                paint.setColor(color);
                // setColor runs first because it resets alpha to the colour's own value; alpha
                // then falls from 255 towards 0 as the ring grows.
                paint.setAlpha((int) (255 * (1 - phase)));
                // In oval mode the height is squashed by ovalScale, 0.6 by default.
                float ry = isOval ? radius * ovalScale : radius;
                canvas.drawOval(new RectF(cx - radius, cy - ry, cx + radius, cy + ry), paint);
            }
            // Redraws every frame while running; after stop() the next onDraw skips this branch,
            // which ends the loop.
            postInvalidateOnAnimation();
        }
        // The core is drawn last, over the rings, at full opacity.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(coreColor);
        paint.setAlpha(255);
        if (isCenterOval) {
            canvas.drawOval(new RectF(cx - centerOvalWidth / 2, cy - centerOvalHeight / 2,
                    cx + centerOvalWidth / 2, cy + centerOvalHeight / 2), paint);
        } else {
            canvas.drawCircle(cx, cy, coreRadius, paint);
        }
        if (coreImage != null) {
            // The image is centred at its own pixel size, not scaled to the core.
            canvas.drawBitmap(coreImage, cx - coreImage.getWidth() / 2f, cy - coreImage.getHeight() / 2f, null);
        }
    }
}
