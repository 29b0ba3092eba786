/*
 * Corner size given as a percent of the component's shorter side, checked against 0 to 100 when
 * constructed, with density unused. Equality uses Float.compare on the stored percent and hashing
 * uses Float.hashCode, so the two agree.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

final class PercentCornerSizing implements CornerSizing, InspectableValue {
    private final float percentValue;

    @Override
    public Object getValueOverride()
    {
        return formatPercent();
    }

    @Override
    public float cornerRadius(long size, Density density)
    {
        // Example: a 200 by 100 size at 50 percent gives min(200, 100) * 0.5 = 50.
        return Size.getMinDimension_impl(size) * (this.percentValue / 100.0f);
    }

    public String toString()
    {
        return new StringBuilder("CornerSize(size = ").append(this.percentValue).append("%)").toString();
    }

    private String formatPercent()
    {
        // Example: 50 gives the inspector string 50.0%.
        return String.valueOf(this.percentValue) + '%';
    }

    public PercentCornerSizing(float f)
    {
        // The field is set before the check, but a failing check throws, so no instance escapes.
        this.percentValue = f;
        // Bounds are inclusive: 0 and 100 pass, while -1 or 101 are rejected.
        if (f < 0.0f || f > 100.0f) 
        {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    public boolean equals(Object obj)
    {
        if (this == obj) 
        {
            return true;
        }
        if (!(obj instanceof PercentCornerSizing)) 
        {
            return false;
        }
        return Float.compare(this.percentValue, ((PercentCornerSizing) obj).percentValue) == 0;
    }

    public int hashCode()
    {
        return Float.hashCode(this.percentValue);
    }
}
