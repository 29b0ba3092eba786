/*
 * Exposes providers for a default brush and a default color, both built from
 * DefaultColors.defaultColorValue, plus a helper that keeps a brush only when two colors match.
 */
package app.fetch;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;

public final class BrushDefaults {
    private static final ValueLocal<Brush> defaultBrush = Providers.providerOf(BrushDefaults::createDefaultBrush);
    private static final ValueLocal<Color> defaultColor = Providers.providerOf((Function0) DefaultColorProvider.instance);

    public static final ValueLocal<Brush> getDefaultBrush() 
    {
        return defaultBrush;
    }
    
    /**
     * Builds a new solid brush on each call and is handed to providerOf as the brush factory.
     */
    static final Brush createDefaultBrush() 
    {
        long color = DefaultColors.defaultColorValue();
        return (Brush) new SolidColor(color, null);
    } 
    
    public static final ValueLocal<Color> getDefaultColor() 
    {
        return defaultColor;
    }

    // Uses the brush only when both colors are equal, otherwise a solid brush of the first color
    public static final Brush brushOrColor(Brush brush, long c1, long c2) 
    {
        // Example: c1 red and c2 blue give a new red SolidColor, while equal packed values return
        // brush itself.
        return !Color.equals_impl0(c1, c2) ? (Brush) new SolidColor(c1, null) : brush;
    }

}
