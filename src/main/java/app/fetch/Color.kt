// A Java-callable bridge to Compose's androidx.compose.ui.graphics.Color for the decompiled callers, whose
// real functions have mangled names (Color.Companion.getTransparent-0d7_KjU, Color.box-impl). Java holds
// a Color as its packed long value.
package app.fetch

import androidx.compose.ui.graphics.Color as ComposeColor

class Color private constructor() {
    companion object {
        fun getTransparent_0d7_KjU(): Long = ComposeColor.Transparent.value.toLong()
        fun getWhite_0d7_KjU(): Long = ComposeColor.White.value.toLong()
        fun getBlack_0d7_KjU(): Long = ComposeColor.Black.value.toLong()
        fun getGray_0d7_KjU(): Long = ComposeColor.Gray.value.toLong()
        fun getUnspecified_0d7_KjU(): Long = ComposeColor.Unspecified.value.toLong()

        @JvmStatic
        @JvmName("box_impl")
        fun box_impl(value: Long): ComposeColor? = ComposeColor(value.toULong())

        @JvmStatic
        fun equals_impl0(a: Long, b: Long): Boolean = ComposeColor(a.toULong()) == ComposeColor(b.toULong())
    }
}
