// A Java-callable bridge to Compose's androidx.compose.foundation.layout.PaddingKt for the decompiled
// callers, whose real functions have mangled names (padding-qDBjuR0$default, padding-VpY3zN4 ...). The
// callers name them `padding`; the shape decides: (modifier, start, top, end, bottom, mask), (modifier,
// horizontal, vertical[, mask]), (modifier, all). Two forms with no `padding` of their own keep the name with `-`
// as `_`: padding_qDBjuR0 without a mask and padding_VpY3zN4$default with its trailing unused argument.
// Dp arguments come as their float values; a set `$default` mask bit means that argument takes Compose's
// default (0.dp).
package app.fetch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padding_qDBjuR0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = sides(modifier, start, top, end, bottom, 0)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical, 0)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun PaddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))
    /** PaddingValues-YgX7TsA$default (horizontal, vertical, mask) */
    @JvmStatic fun PaddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2))
    /** PaddingValues-a9UjIt4$default (start, top, end, bottom, mask) */
    @JvmStatic fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    private fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    private fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
}
