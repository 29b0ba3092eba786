// A Java-callable bridge to Compose's androidx.compose.foundation.BackgroundKt (here under its obfuscated
// name bsv) for the decompiled callers, whose real functions have mangled names (background-bw27NRU).
package app.fetch

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

object bsv {
    /** background-bw27NRU with the default shape */
    @JvmStatic fun I(modifier: Modifier, color: Long): Modifier = BackgroundModifierKt.background(modifier, color)
    /** background-bw27NRU */
    @JvmStatic fun L(modifier: Modifier, color: Long, shape: Shape): Modifier = BackgroundModifierKt.background(modifier, color, shape)
    /** background$default (brush, shape, alpha, mask) */
    @JvmStatic fun O(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        BackgroundModifierKt.brush(modifier, brush, shape, alpha, mask)
}
