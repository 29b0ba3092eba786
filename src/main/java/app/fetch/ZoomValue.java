/*
 * Holds a zoom ratio with its minimum and maximum. It is built either from the ratio directly or
 * from a linear value that zoomRatioFor maps onto the ratio range.
 */
package app.fetch;

public final class ZoomValue implements ZoomProvider {
    /**
     * Set only by the LinearZoom constructor and null otherwise. It plays no part in equals,
     * hashCode or toString.
     */
    private Float linearZoom;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float zoomRatio;

    @Override
    public final float getZoomRatio() {
        return zoomRatio;
    }

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    @Override
    public final float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return minZoomRatio;
    }

    public ZoomValue(LinearZoom linearZoom, float minZoomRatio, float maxZoomRatio) {
        // The ratio has to be computed in a static call because this(...) must come first in the
        // constructor.
        this(zoomRatioFor(linearZoom, minZoomRatio, maxZoomRatio), minZoomRatio, maxZoomRatio);
        this.linearZoom = Float.valueOf(linearZoom.value);
    }

    private static float zoomRatioFor(LinearZoom linearZoom, float minZoomRatio, float maxZoomRatio) {
        FloatMath floatMath = FloatMath.INSTANCE;
        float value = linearZoom.value;
        float zoomRatio;
        // Exact ends: a value near 1 gives maxZoomRatio and a value near 0 gives minZoomRatio,
        // avoiding rounding in the formula.
        if (FloatMath.isNear(value - 1.0f)) {
            zoomRatio = maxZoomRatio;
        } else if (FloatMath.isNear(value)) {
            zoomRatio = minZoomRatio;
        } else {
            // Interpolates linearly between the inverse ratios, then clamps to the range
            float inverseMin = 1.0f / minZoomRatio;
            // Example with min 1, max 4 and value 0.5: inverseMin is 1, the difference is 1 − 0.25
            // = 0.75, the denominator is 1 − 0.375 = 0.625, and the ratio is 1.6.
            zoomRatio = 1.0f / (inverseMin - (inverseMin - 1.0f / maxZoomRatio) * value);
            // A value outside 0..1 can push the result past the range. For example, value 2 with
            // min 1 and max 4 gives 1/(1 − 1.5) = −2, which is clamped to 1.
            if (zoomRatio < minZoomRatio) {
                zoomRatio = minZoomRatio;
            } else if (zoomRatio > maxZoomRatio) {
                zoomRatio = maxZoomRatio;
            }
        }
        return zoomRatio;
    }

    public static final class LinearZoom {
        final float value;

        public LinearZoom(float value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from −0.0, which keeps
            // equals consistent with Float.hashCode.
            return obj instanceof LinearZoom && Float.compare(this.value, ((LinearZoom) obj).value) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.value);
        }

        @Override
        public final String toString() {
            return "LinearZoom(value=" + this.value + ')';
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        return Float.compare(this.zoomRatio, zoomValue.zoomRatio) == 0 && Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.zoomRatio) * 31 + Float.hashCode(this.minZoomRatio)) * 31 + Float.hashCode(this.maxZoomRatio);
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=" + this.zoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ')';
    }
}
