/*
 * A text view that, when flagged, draws a filled accent-colored circle behind its text and marks
 * itself selected. drawIndicator sets the flag, and onDraw reads it on each pass, so a change
 * shows on the next draw. getContentDescription reads the same flag to wrap the text in a selected
 * phrase. The constructor loads the color and description from resources.
 */
package com.evridor.wepod.system.persianmaterialdatetimepicker.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import formatting.TextFormatter;
import res.ColorRes;
import res.DestinationAccountBookTabFragmentArgs;
import res.StringRes;

public class TextViewWithCircularIndicator extends AppCompatTextView {

    private final int accentColor;
    private final String selectedDescription;
    private final int circleRadius;


    private boolean showIndicator;

    Paint circlePaint = new Paint();

    public TextViewWithCircularIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();

        accentColor = res.getColor(ColorRes.mdtp_accent_color);

        circleRadius = res.getDimensionPixelOffset(DestinationAccountBookTabFragmentArgs.mdtp_month_select_circle_radius);
        selectedDescription = context.getResources().getString(StringRes.mdtp_item_is_selected);

        // Must run after accentColor is assigned, because initPaint copies that color into the
        // shared paint.
        initPaint();
    }

    private void initPaint() {
        circlePaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(accentColor);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAlpha(255);
    }

    public void drawIndicator(boolean drawIndicator) {
        showIndicator = drawIndicator;
    }



    @Override
    public CharSequence getContentDescription() {
        String string = TextFormatter.format(getText().toString());
        // With the flag on, selectedDescription serves as a format pattern and the formatted text
        // is its argument; otherwise the plain text is returned.
        return (showIndicator ? String.format(selectedDescription, string) : string);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // The radius is half the shorter side, so an 80×60 view gets a circle of radius 30
        // centered at (40, 30).
        int radius = Math.min(width, height) / 2;
        if (showIndicator) {
            canvas.drawCircle(width / 2, height / 2,
                    radius, circlePaint);
        }
        // Selection is synced to the flag on every draw, and super.onDraw runs last, so the text
        // paints over the circle.
        setSelected(showIndicator);
        super.onDraw(canvas);
    }
}
