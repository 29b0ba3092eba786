// A Java-callable bridge to Compose's androidx.compose.foundation.BorderKt for the decompiled callers, whose real
// function has a mangled name (border-xT4_qwU: the width is a Dp). The width comes as its float value (a Dp is
// its float) and the color as its packed long value.
package app.fetch

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderKt {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
