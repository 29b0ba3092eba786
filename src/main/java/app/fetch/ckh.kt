// A Java-callable bridge to Compose's androidx.compose.foundation.layout.SizeKt (here under its obfuscated
// name ckh) for the decompiled callers, whose real functions have mangled names. Each member is the one
// the callers' readable twins show at the same place (l = fillMaxWidth(), I = heightIn(min) ...).
package app.fetch

import androidx.compose.ui.Modifier

object ckh {
    /** fillMaxWidth() */
    @JvmStatic fun l(modifier: Modifier): Modifier = SizeKt.fillMaxWidth(modifier)
    /** fillMaxWidth(fraction) */
    @JvmStatic fun O(modifier: Modifier, fraction: Float): Modifier = SizeKt.fillMaxWidth(modifier, fraction)
    /** fillMaxSize() */
    @JvmStatic fun O(modifier: Modifier): Modifier = SizeKt.fillMaxSize(modifier)
    /** fillMaxHeight() */
    @JvmStatic fun L(modifier: Modifier): Modifier = SizeKt.fillMaxHeight(modifier)
    /** height-3ABfNKs */
    @JvmStatic fun L(modifier: Modifier, height: Float): Modifier = SizeKt.height(modifier, height)
    /** size-3ABfNKs */
    @JvmStatic fun li(modifier: Modifier, size: Float): Modifier = SizeKt.size(modifier, size)
    /** width-3ABfNKs */
    @JvmStatic fun lI(modifier: Modifier, width: Float): Modifier = SizeKt.width(modifier, width)
    /** size-VpY3zN4 (width, height) */
    @JvmStatic fun O(modifier: Modifier, width: Float, height: Float): Modifier = SizeKt.size(modifier, width, height)
    /** heightIn-VpY3zN4$default */
    @JvmStatic fun I(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeKt.`heightIn$default`(modifier, min, max, mask)
}
