package com.evridor.wepod.system.customview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text to fit its bounds, down to a minimum text size,
 * and optionally trims the text with an ellipsis when it still does not fit.
 * <p>
 * The text size never grows beyond the size set on the view.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private boolean needsResize = false;
    private float maxTextSize = 0;
    private float minTextSize = 11.0f;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private boolean addEllipsis = true;
    /**
     * Read after the superclass constructor has applied the XML text size. While it is zero,
     * resizeText does nothing; while it is not positive, restoreOriginalTextSize does nothing.
     */
    private float originalTextSize = getTextSize();

    public AutoResizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the height of text wrapped at width and drawn at size. It works on a copy of the
     * paint, so probing sizes never changes the view's own paint.
     */
    private int measureTextHeight(CharSequence text, TextPaint textPaint, int width, float size) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(size);

        @SuppressWarnings("deprecation") final StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                lineSpacingExtra, true);

        return layout.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Resizes only when the bounds changed or a text or size change set needsResize. The
        // limits exclude compound padding, so drawables beside the text are not counted as text
        // space.
        if (changed || needsResize) {
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only marks the view; the resize itself runs in the next onLayout.
        if (w != oldw || h != oldh) {
            needsResize = true;
        }

    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before,
                                 final int after) {
        needsResize = true;
        // Each text change starts again from the full size, so new text is not fitted starting
        // from the size chosen for the previous text.
        restoreOriginalTextSize();
    }

    public void restoreOriginalTextSize() {
        if (originalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            maxTextSize = originalTextSize;
        }
    }

    public boolean getAddEllipsis() {
        return addEllipsis;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    public void setAddEllipsis(boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        // Only requests a layout pass; the new limit takes effect when resizeText runs.
        requestLayout();
        invalidate();
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    public void setOnResizeListener(OnResizeListener listener) {
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // resizeText applies fitted sizes through the superclass, so only sizes set from
        // outside are recorded as originalTextSize.
        originalTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }

    /**
     * Resize the text size with specified width and height
     *
     * @param width  the width
     * @param height the height
     */
    public void resizeText(int width, int height) {
        CharSequence text = getText();
        // Do not resize if the view does not have dimensions or there is no
        // text or if originalTextSize has not been initialized
        if (text == null || text.length() == 0 || height <= 0 || width <= 0
                || originalTextSize == 0) {
            return;
        }

        // Apply the transformation method, if any
        TransformationMethod method = getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, this);
        }

        TextPaint textPaint = getPaint();
        float oldTextSize = textPaint.getTextSize();
        // The start size is the smaller of originalTextSize and maxTextSize, with maxTextSize
        // ignored when it is not positive. The text therefore never grows.
        float targetTextSize = maxTextSize > 0 ? Math.min(originalTextSize, maxTextSize) : originalTextSize;
        int textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
        while (textHeight > height && targetTextSize > minTextSize) {
            // Steps down 2 px per measurement and never goes below minTextSize. For example, with
            // an original size of 20 and a minimum of 11 it tries 20, 18, 16, 14, 12 and then 11.
            targetTextSize = Math.max(targetTextSize - 2, minTextSize);
            textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
        }

        /**
         * If the text still does not fit at the minimum size, end it with an
         * ellipsis
         */
        if (addEllipsis && targetTextSize == minTextSize && textHeight > height) {
            // Draw using a static layout
            StaticLayout staticLayout;
            final TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(targetTextSize);
            // The last argument is includePad = false. The paint is set to targetTextSize.
            @SuppressWarnings("deprecation") final StaticLayout layout = new StaticLayout(text, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra,
                    false);
            staticLayout = layout;
            // Check that we have a least one line of rendered text

            if (staticLayout.getLineCount() > 0) {

                // Since the line at the specific vertical position would be cut off,
                // we must trim up to the previous line
                int lastLine = staticLayout.getLineForVertical(height) - 1;
                // If the text would not even fit on a single line, clear it
                if (lastLine < 0) {
                    setText("");
                }

                // Otherwise, trim to the previous line and add an ellipsis
                else {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText("...");

                    // Trim characters off until we have enough room to draw the
                    // ellipsis
                    while (width < lineWidth + ellipseWidth && end > start) {
                        // Each pass moves end back one character and measures again. The loop
                        // stops once the line width plus the ellipsis width fits within width,
                        // or when end reaches the line start.
                        lineWidth = paint.measureText(text.subSequence(start, --end + 1).toString());
                    }

                    // Keeps all text before end and then appends the ellipsis. This setText fires
                    // onTextChanged again.
                    setText(text.subSequence(0, end) + "...");
                }
            }
        }

        // Apply the fitted size and reapply the stored line spacing
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
        // Re-applies the stored spacing after the size change.
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        // Reset force resize flag
        needsResize = false;
    }


    public interface OnResizeListener {
    }
}
