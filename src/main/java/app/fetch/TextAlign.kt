// A Java-callable bridge to Compose's androidx.compose.ui.text.style.TextAlign for the decompiled callers,
// whose real functions have mangled names (TextAlign.Companion.getCenter-e0LSkKk, TextAlign.box-impl).
// Java holds a TextAlign as its int value (box_impl gives the boxed TextAlign); a value class hashes as
// that int, which is how it is read here.
package app.fetch

import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign

class TextAlign private constructor() {
    companion object {
        fun getLeft_e0LSkKk(): Int = ComposeTextAlign.Left.hashCode()
        fun getRight_e0LSkKk(): Int = ComposeTextAlign.Right.hashCode()
        fun getCenter_e0LSkKk(): Int = ComposeTextAlign.Center.hashCode()
        fun getJustify_e0LSkKk(): Int = ComposeTextAlign.Justify.hashCode()
        fun getStart_e0LSkKk(): Int = ComposeTextAlign.Start.hashCode()
        fun getEnd_e0LSkKk(): Int = ComposeTextAlign.End.hashCode()

        @JvmStatic
        @JvmName("box_impl")
        fun box_impl(value: Int): ComposeTextAlign? =
            ComposeTextAlign.values().firstOrNull { it.hashCode() == value } ?: ComposeTextAlign.Unspecified
    }
}
