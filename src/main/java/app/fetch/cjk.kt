// A Java-callable bridge to Compose's androidx.compose.foundation.layout.PaddingKt (here under its
// obfuscated name cjk) for the decompiled callers, whose real functions have mangled names.
package app.fetch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

object cjk {
    /** padding-qDBjuR0$default (start, top, end, bottom, mask) */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingKt.o(modifier, start, top, end, bottom, mask)
    /** padding-qDBjuR0 */
    @JvmStatic fun L(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        PaddingKt.padding_qDBjuR0(modifier, start, top, end, bottom)
    /** padding-VpY3zN4$default (horizontal, vertical, mask) */
    @JvmStatic fun I(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingKt.I(modifier, horizontal, vertical, mask)
    /** padding-VpY3zN4 */
    @JvmStatic fun L(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = PaddingKt.L(modifier, horizontal, vertical)
    /** padding-3ABfNKs */
    @JvmStatic fun O(modifier: Modifier, all: Float): Modifier = PaddingKt.O(modifier, all)
    /** PaddingValues-a9UjIt4$default (start, top, end, bottom, mask) */
    @JvmStatic fun l(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingKt.PaddingValues(start, top, end, bottom, mask)
}
