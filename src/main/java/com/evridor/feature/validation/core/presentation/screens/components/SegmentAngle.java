/*
 * Immutable pair of a start angle and a sweep angle with value equality, destructuring accessors
 * and a readable toString.
 */
package com.evridor.feature.validation.core.presentation.screens.components;

final class SegmentAngle {
    private final float startAngle;
    private final float sweepAngle;

    public SegmentAngle(float startAngle, float sweepAngle) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    /**
     * component1 and component2 return the same fields as getStartAngle and getSweepAngle, in that
     * order, for destructuring.
     */
    public final float component1() {
        return this.startAngle;
    }

    public final float component2() {
        return this.sweepAngle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentAngle)) {
            return false;
        }
        SegmentAngle segmentAngle = (SegmentAngle) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.startAngle, segmentAngle.startAngle) != 0) {
            return false;
        }
        return Float.compare(this.sweepAngle, segmentAngle.sweepAngle) == 0;
    }

    public final float getStartAngle() {
        return this.startAngle;
    }

    public final float getSweepAngle() {
        return this.sweepAngle;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit-level view of a float as Float.compare, so equal
        // instances share a hash.
        return (Float.hashCode(this.startAngle) * 31) + Float.hashCode(this.sweepAngle);
    }

    @Override
    public final String toString() {
        float startAngle = this.startAngle;
        float sweepAngle = this.sweepAngle;
        return "SegmentAngle(startAngle=" + startAngle + ", sweepAngle=" + sweepAngle + ")";
    }
}
