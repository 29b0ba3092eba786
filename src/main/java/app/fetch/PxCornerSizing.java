/*
 * Corner size fixed in pixels: the radius is the stored value for any component size or screen
 * density. Its inspector value reads like 8.0px, and equality uses Float.compare on that value.
 */
package app.fetch;

import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

final class PxCornerSizing implements CornerSizing, InspectableValue {
    private final float pxSize;

    @Override
    public float cornerRadius(long size, Density density) {
        return this.pxSize;
    }

    public String toString() {
        // Example: 8 px prints as CornerSize(size = 8.0.px).
        return new StringBuilder("CornerSize(size = ").append(this.pxSize).append(".px)").toString();
    }

    @Override
    public Object getValueOverride() {
        return String.valueOf(this.pxSize) + "px";
    }

    public PxCornerSizing(float f) {
        this.pxSize = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PxCornerSizing)) {
            return false;
        }
        return Float.compare(this.pxSize, ((PxCornerSizing) obj).pxSize) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.pxSize);
    }
}
