/*
 * Abstract rectangle in normalized frame coordinates that is valid only when every edge lies in 0
 * to 1, with left strictly before right and top strictly before bottom. fromPoints builds one as
 * the pixel bounding box of a set of points.
 */
package app.fetch;

import android.graphics.Point;

import java.util.Iterator;

public abstract class ZoomRegion
{
    public static ZoomRegion fromPoints(final Iterable iterable, final int frameWidth, final int frameHeight, final float padding) {
        final Iterator iterator = iterable.iterator();
        // Extremes start inverted, with left at the width and right at 0, so the first point sets
        // them. With no points the region stays inverted, so isValid is false and area returns 0.
        int right = 0;
        int left = frameWidth;
        int top = frameHeight;
        int bottom = 0;
        while (iterator.hasNext()) {
            final Point point = (Point) iterator.next();
            left = Math.min(left, point.x);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            bottom = Math.max(bottom, point.y);
        }
        final float width = frameWidth;
        final float height = frameHeight;
        // For example, points (10,20) and (50,60) in a 100 by 200 frame give left 0.1, top 0.1,
        // right 0.5 and bottom 0.3.
        return new FixedZoomRegion((left + 0.0f) / width, (top + 0.0f) / height, (right + 0.0f) / width, (bottom + 0.0f) / height, 0.0f);
    }

    final float area() {
        if (this.isValid()) {
            return (this.getRight() - this.getLeft()) * (this.getBottom() - this.getTop());
        }
        return 0.0f;
    }

    abstract float getTop();

    abstract float getRight();

    abstract float getLeft();

    abstract float getWeight();

    abstract float getBottom();

    final boolean isValid() {
        return this.getLeft() >= 0.0f && this.getLeft() < this.getRight() && this.getRight() <= 1.0f && this.getTop() >= 0.0f && this.getTop() < this.getBottom() && this.getBottom() <= 1.0f;
    }
}
