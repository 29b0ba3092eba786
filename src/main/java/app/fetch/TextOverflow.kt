// A Java-callable bridge to Compose's androidx.compose.ui.text.style.TextOverflow for the decompiled
// callers, whose real functions have mangled names (TextOverflow.Companion.getEllipsis-gIe3tQ8). Java
// holds a TextOverflow as its int value; a value class hashes as that int, which is how it is read here.
package app.fetch

import androidx.compose.ui.text.style.TextOverflow as ComposeTextOverflow

class TextOverflow private constructor() {
    companion object {
        fun getClip_gIe3tQ8(): Int = ComposeTextOverflow.Clip.hashCode()
        fun getEllipsis_gIe3tQ8(): Int = ComposeTextOverflow.Ellipsis.hashCode()
        fun getVisible_gIe3tQ8(): Int = ComposeTextOverflow.Visible.hashCode()
    }
}
