/*
 * Builds four-corner rounded shapes from dp, px or percent corner sizes, and blends two shapes
 * corner by corner. Each factory turns plain numbers into CornerSizing objects through
 * CornerSizes. It passes them to RoundedShape in the fixed order topStart, topEnd, bottomEnd,
 * bottomStart. A shape with 50 percent corners is built once and shared as the default.
 */
package app.fetch;

import androidx.compose.ui.unit.Density;
import app.fetch.Dp;
import androidx.compose.ui.util.MathHelpersKt;

public final class CornerShapes {
    /**
     * Built during class initialization, so getDefaultShapes returns the same instance on every
     * call.
     */
    private static final RoundedShape defaultShapes = percentCornerShape();

    /**
     * Each corner is blended on its own; fraction 0 measures like first and fraction 1 like
     * second.
     */
    public static final RoundedShape lerpCornerShapes(RoundedShape first, RoundedShape second, float fraction) 
    {
        CornerSizing topStart = lerpCornerSize(first.topStart(), second.topStart(), fraction);
        CornerSizing topEnd = lerpCornerSize(first.topEnd(), second.topEnd(), fraction);
        CornerSizing bottomEnd = lerpCornerSize(first.bottomEnd(), second.bottomEnd(), fraction);
        CornerSizing bottomStart = lerpCornerSize(first.bottomStart(), second.bottomStart(), fraction);
        return new RoundedShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    /**
     * Returns a lazy corner: both source radii are recomputed for each size and density and then
     * interpolated. Example: radii 0 and 8 at fraction 0.25 give 0 + (8 - 0) * 0.25 = 2.
     */
    private static CornerSizing lerpCornerSize(CornerSizing first, CornerSizing second, float fraction) 
    {
        return (CornerSizing) new CornerSizing() {
            @Override
            public float cornerRadius(long size, Density density) 
            {
                return MathHelpersKt.lerp(first.cornerRadius(size, density), second.cornerRadius(size, density), fraction);
            }
        };
    }

    public static final RoundedShape getDefaultShapes() 
    {
        return defaultShapes;
    }

    /**
     * One CornerSizing object backs all four corners.
     */
    private static RoundedShape allCorners(CornerSizing size) 
    {
        return new RoundedShape(size, size, size, size);
    }

    public static final RoundedShape dpCornerShape(float size) 
    {
        return allCorners(CornerSizes.dpCornerSize(size));
    }

    /**
     * Unlike the default shape, this builds a new shape on each call.
     */
    public static final RoundedShape getZeroCornerShape() 
    {
        return allCorners(CornerSizes.pxCornerSize(0.0f));
    }

    public static final RoundedShape percentCornerShape() 
    {
        return allCorners(CornerSizes.percentCornerSize(50));
    }

    // Each set bit in flags replaces the matching corner with 0.dp
    public static RoundedShape dpCornerShapeOrDefault(
            float topStart, float topEnd, float bottomEnd, float bottomStart, int flags) {

        // Example: flags 5 (bits 1 and 4) zero topStart and bottomEnd and keep the other two
        // values.
        if ((flags & 1) != 0) {
            topStart = Dp.constructor_impl(0);
        }
        if ((flags & 2) != 0) {
            topEnd = Dp.constructor_impl(0);
        }
        if ((flags & 4) != 0) {
            bottomEnd = Dp.constructor_impl(0);
        }
        if ((flags & 8) != 0) {
            bottomStart = Dp.constructor_impl(0);
        }

        return dpCornerShapes(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static final RoundedShape dpCornerShapes(float topStart, float topEnd, float bottomEnd, float bottomStart) 
    {
        CornerSizing dpTopStart = CornerSizes.dpCornerSize(topStart);
        CornerSizing dpTopEnd = CornerSizes.dpCornerSize(topEnd);
        CornerSizing dpBottomEnd = CornerSizes.dpCornerSize(bottomEnd);
        CornerSizing dpBottomStart = CornerSizes.dpCornerSize(bottomStart);
        return new RoundedShape(dpTopStart, dpTopEnd, dpBottomEnd, dpBottomStart);
    }

    /**
     * Px sizes ignore density, so these radii are the same on every screen.
     */
    public static final RoundedShape pxCornerShapes(float topStart, float topEnd, float bottomEnd, float bottomStart) 
    {
        CornerSizing pxTopStart = CornerSizes.pxCornerSize(topStart);
        CornerSizing pxTopEnd = CornerSizes.pxCornerSize(topEnd);
        CornerSizing pxBottomEnd = CornerSizes.pxCornerSize(bottomEnd);
        CornerSizing pxBottomStart = CornerSizes.pxCornerSize(bottomStart);
        return new RoundedShape(pxTopStart, pxTopEnd, pxBottomEnd, pxBottomStart);
    }
}
