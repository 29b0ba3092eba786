/*
 * Supplies the default color as a packed Compose color built from a fixed ARGB int.
 */
package app.fetch;

import androidx.compose.ui.graphics.ColorKt;

public final class DefaultColors {
    // ARGB 0x4DFFEB3B: translucent yellow
    public static final long defaultColorValue() 
    {
        return ColorKt.Color(1308617531);
    }
}
