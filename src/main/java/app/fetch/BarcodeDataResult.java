/*
 * Adapts a BarcodeData record to the BarcodeResult interface. Format, value type and display value
 * are read straight from its fields, and corner points are returned as the stored array. The
 * bounding box is computed on request as the smallest Rect that encloses those points.
 */
package app.fetch;

import android.graphics.Point;
import android.graphics.Rect;

public final class BarcodeDataResult implements BarcodeResult {
    private final BarcodeData barcode;

    @Override
    public int getFormat() {
        return barcode.format;
    }

    @Override
    public int getValueType() {
        return barcode.valueType;
    }

    @Override
    public String getDisplayValue() {
        return barcode.displayValue;
    }

    @Override
    public Rect getBoundingBox() {
        Rect rect;
        final BarcodeData barcodeData = this.barcode;
        int index = 0;
        // With no corner points there is no box, so null is returned. With points (10,20),
        // (50,15), (55,60) and (5,65), the min/max pass yields Rect(5, 15, 55, 65).
        if (barcodeData.cornerPoints != null) {
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (index < this.barcode.cornerPoints.length) {
                final Point point = this.barcode.cornerPoints[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                ++index;
            }
            rect = new Rect(left, top, right, bottom);
            return rect;
        }
        return null;
    }

    @Override
    public android.graphics.Point[] getCornerPoints() {
        return this.barcode.cornerPoints;
    }

    public BarcodeDataResult(final BarcodeData barcode) {
        super();
        this.barcode = barcode;
    }
}
