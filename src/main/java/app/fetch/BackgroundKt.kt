// A Java-callable bridge to Compose's androidx.compose.foundation.BackgroundKt for the decompiled callers,
// whose real functions have mangled names (background-bw27NRU, background-bw27NRU$default). Colors come
// as their packed long values; a set `$default` mask bit means that argument takes Compose's default.
package app.fetch

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Long): Modifier = BackgroundModifierKt.background(modifier, color)
    @JvmStatic fun I(modifier: Modifier, color: Long): Modifier = BackgroundModifierKt.background(modifier, color)
    @JvmStatic fun background_bw27NRU(modifier: Modifier, color: Long): Modifier = BackgroundModifierKt.background(modifier, color)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = BackgroundModifierKt.background(modifier, color, shape)
    @JvmStatic fun background_bw27NRU(modifier: Modifier, color: Long, shape: Shape): Modifier = BackgroundModifierKt.background(modifier, color, shape)
    // (modifier, color): the $default form with the constant shape and mask stripped; the shape is the default, RectangleShape.
    @JvmStatic fun `background_bw27NRU$default`(modifier: Modifier, color: Long): Modifier = BackgroundModifierKt.background(modifier, color)
    @JvmStatic fun `background_bw27NRU$default`(modifier: Modifier, color: Long, shape: Shape?, mask: Int, unused: Any?): Modifier =
        BackgroundModifierKt.background(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        BackgroundModifierKt.brush(modifier, brush, shape, alpha, mask)
    @JvmStatic fun O(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        BackgroundModifierKt.brush(modifier, brush, shape, alpha, mask)
}
