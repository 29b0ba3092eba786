// A Java-callable bridge to Compose's androidx.compose.foundation.BackgroundKt for the decompiled callers,
// whose real functions have mangled names (background-bw27NRU, background-bw27NRU$default). Colors come
// as their packed long values; a set `$default` mask bit means that argument takes Compose's default
// (RectangleShape, alpha 1).
package app.fetch

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Long): Modifier = modifier.background(color(color))
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
    @JvmStatic fun `background_bw27NRU$default`(modifier: Modifier, color: Long, shape: Shape?, mask: Int, unused: Any?): Modifier =
        background(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    /** background(brush, shape, alpha) with the `$default` mask of background$default. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)

    private fun color(value: Long): Color = Color(value.toULong())
}
