/*
 * Frame layout that clips everything it renders, children included, to a rounded rectangle. Each
 * draw pass renders the view into an offscreen ARGB bitmap, draws a cached alpha mask over it with
 * a CLEAR paint, and then copies the result to the real canvas. The mask is opaque in the corners
 * and transparent inside the rounded rectangle, and it is rebuilt only when the canvas size
 * changes. The corner radius is held in dp and converted to pixels once, during construction.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.evridor.wepod.R;

public class RoundedCornerLayout extends FrameLayout {
    /**
     * Radius in dp. It is static and shared by every instance, so a value read from one layout's
     * attributes stays in effect for instances constructed afterward, including those built
     * through the three-argument constructor.
     */
    private static float cornerRadius = 10.0f;
    private float radiusPx;
    private Paint clearPaint;
    private Paint layerPaint;
    /**
     * Cached mask, which stays null until the first draw.
     */
    private Bitmap maskBitmap;

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerLayout);
        final int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = ta.getIndex(i);
            // Index 0 is the first attribute of the RoundedCornerLayout styleable; its float value
            // replaces the radius, and 10 is used when it cannot be read as a float.
            if (attr == 0) {
                cornerRadius = ta.getFloat(attr, 10.0f);
            }
        }
        ta.recycle();
        initialize(context, attrs, 0);
    }

    /**
     * Reads no attributes, so the radius is whatever cornerRadius last held.
     */
    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    private Bitmap createMaskBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);

        // Fills the whole mask opaque first so that the corners keep full alpha once the interior
        // is cleared.
        canvas.drawRect(0, 0, width, height, paint);

        // Creates layer using xfermodes
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clearing with a rounded rect of the same size leaves alpha 0 inside it and full alpha
        // only in the four corner areas outside the curves.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radiusPx, radiusPx, paint);

        return bitmap;
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources r = context.getResources();

        final DisplayMetrics metrics = r.getDisplayMetrics();
        // Scales dp by screen density; for example, 10 dp at density 3.0 gives 30 px.
        radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, metrics);

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own drawing by default; clearing that flag keeps this class's
        // draw() from being bypassed.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new bitmap the size of the target canvas is allocated on every draw pass to receive
        // the view's normal rendering.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // Renders background, children and foreground into the offscreen bitmap instead of the
        // real canvas, so the mask can act before anything reaches the screen.
        super.draw(offscreenCanvas);

        // The mask is built at the drawn canvas size and rebuilt whenever that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMaskBitmap(canvas.getWidth(), canvas.getHeight());
        }

        // Clears everything outside the rounded rectangle before drawing to the real canvas
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, clearPaint);
        // layerPaint has no xfermode, so the masked bitmap is composited with the default
        // source-over mode.
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, layerPaint);
    }
}
