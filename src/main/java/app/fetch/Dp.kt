// A Java-callable bridge to Compose's androidx.compose.ui.unit.Dp for the decompiled callers, whose real
// functions have mangled names (Dp.constructor-impl). Java holds a Dp as its float value.
package app.fetch

import androidx.compose.ui.unit.Dp as ComposeDp

object Dp {
    @JvmStatic
    fun constructor_impl(value: Float): Float = ComposeDp(value).value
}
