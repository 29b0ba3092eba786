// A Java-callable bridge to Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt for the decompiled
// callers. The Dp overload of RoundedCornerShape has a mangled name (RoundedCornerShape-0680j_4); the real
// float overload is the percent one, so the Dp callers can't be pointed at the real class. A Dp comes as its
// float value.
package app.fetch

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    @JvmStatic fun getCircleShape(): RoundedCornerShape = CircleShape

    @JvmStatic @JvmName("RoundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic @JvmName("RoundedCornerShape_0680j_4") fun roundedCornerShape0680j4(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic @JvmName("l") fun l(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
