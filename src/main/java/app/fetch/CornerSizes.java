/*
 * Creates CornerSizing objects in dp, px and percent units, plus one shared zero-radius size built
 * in the static block.
 */
package app.fetch;

import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

public final class CornerSizes {
    private static final CornerSizing zeroCornerSize;

    /**
     * Reports a radius of 0 for any size or density, and both its inspector value and toString
     * give one fixed name.
     */
    static final class ZeroCornerSize implements CornerSizing, InspectableValue {
        ZeroCornerSize() {
        }

        @Override
        public Object getValueOverride() 
        {
            return text();
        }

        @Override // java.lang.Object
        public String toString() 
        {
            return "ZeroCornerSize";
        }

        private static String text() 
        {
            return "ZeroCornerSize";
        }

        @Override
        public float cornerRadius(long size, Density density) 
        {
            return 0.0f;
        }
    }

    static {
        ZeroCornerSize cornerSize = new ZeroCornerSize();
        zeroCornerSize = cornerSize;
    }

    /**
     * The one-argument DpCornerSizing constructor is private, so the byte overload is used; the
     * byte is never read.
     */
    public static final CornerSizing dpCornerSize(float size) 
    {
        return (CornerSizing) new DpCornerSizing(size, (byte) 0);
    }

    public static final CornerSizing pxCornerSize(float size) 
    {
        return (CornerSizing) new PxCornerSizing(size);
    }

    /**
     * The int is widened to float. A value outside 0 to 100, such as 150, makes
     * PercentCornerSizing throw IllegalArgumentException.
     */
    public static final CornerSizing percentCornerSize(int percent) 
    {
        return (CornerSizing) new PercentCornerSizing((float) percent);
    }

    public static final CornerSizing getZeroCornerSize() 
    {
        return zeroCornerSize;
    }
}
