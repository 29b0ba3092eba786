/*
 * Adapts a RawBarcode to BarcodeResult by forwarding format, value type, display value and corner
 * points to its getters. It derives the bounding box from the corner points.
 */
package app.fetch;

import android.graphics.Point;
import android.graphics.Rect;

public final class RawBarcodeResult implements BarcodeResult {
    private final RawBarcode barcode;

    public RawBarcodeResult(RawBarcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public int getFormat() {
        return this.barcode.getFormat();
    }

    @Override
    public String getDisplayValue() {
        return this.barcode.getDisplayValue();
    }

    @Override
    public Point[] getCornerPoints() {
        return this.barcode.getCornerPoints();
    }

    @Override
    public int getValueType() {
        return this.barcode.getValueType();
    }

    @Override
    public Rect getBoundingBox() {
        Rect rect;
        Point[] points;
        // Corner points are read once into a local, and null gives a null box. An empty array
        // yields a Rect with left and top at Integer.MAX_VALUE and right and bottom at
        // Integer.MIN_VALUE, since the loop never runs.
        points = this.barcode.getCornerPoints();
        if (points != null) {
            int left = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            for (int index = 0; index < points.length; index++) {
                Point point = points[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            rect = new Rect(left, top, right, bottom);
            return rect;
        }
        return null;
    }

}
