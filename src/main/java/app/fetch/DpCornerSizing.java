/*
 * Corner size stored in dp and converted to pixels with the current density; the component size is
 * ignored. Equality and hashing both use the Dp helpers on the stored value, so equal dp sizes
 * match as keys.
 */
package app.fetch;

import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

final class DpCornerSizing implements CornerSizing, InspectableValue {
    private final float size;

    private DpCornerSizing(float f) {
        size = f;
    }

    @Override
    public Object getValueOverride() {
        return Dp.box_impl(getSize());
    }

    @Override
    public float cornerRadius(long size, Density density) {
        // Example: 4 dp at density 2 gives 8 px.
        return density.toPx_0680j_4(this.size);
    }

    public String toString() {
        // Example: 4 dp prints as CornerSize(size = 4.0.dp), because the float brings its own
        // decimal point.
        return new StringBuilder("CornerSize(size = ").append(size).append(".dp)").toString();
    }

    private float getSize() {
        return this.size;
    }

    public DpCornerSizing(float f, byte b) {
        this(f);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpCornerSizing)) {
            return false;
        }
        DpCornerSizing dpCornerSize = (DpCornerSizing) obj;
        if (!Dp.equals_impl0(this.size, dpCornerSize.size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Dp.hashCode_impl(this.size);
    }
}
