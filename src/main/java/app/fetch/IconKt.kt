// A Java-callable bridge to Compose's androidx.compose.material3.IconKt for the decompiled callers, whose
// real function has a mangled name (Icon-ww6aTOc, the Painter overload).
// Same parameters and defaults as material3's; the JVM name the callers use is given with @JvmName.
package app.fetch

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconKt {
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    @Composable
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = androidx.compose.material3.Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
