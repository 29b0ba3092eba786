// A Java-callable bridge to Compose's androidx.compose.material3.DividerKt for the decompiled callers, whose
// real functions have mangled names (HorizontalDivider-9IZ8Weo, VerticalDivider-9IZ8Weo). Same parameters and
// defaults as material3's; the JVM name the callers use is given with @JvmName.
package app.fetch

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object DividerKt {
    @JvmStatic
    @JvmName("HorizontalDivider_9IZ8Weo")
    @Composable
    fun HorizontalDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) = androidx.compose.material3.HorizontalDivider(modifier = modifier, thickness = thickness, color = color)

    @JvmStatic
    @JvmName("VerticalDivider_9IZ8Weo")
    @Composable
    fun VerticalDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) = androidx.compose.material3.VerticalDivider(modifier = modifier, thickness = thickness, color = color)
}
