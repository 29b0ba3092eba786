// A Java-callable bridge to Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt for the decompiled
// callers. The Dp overload of RoundedCornerShape has a mangled name (RoundedCornerShape-0680j_4); the real
// float overload is the percent one, so the Dp callers can't be pointed at the real class. A Dp comes as its
// float value.
package app.fetch

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RoundedCornerShapeKt {
    @JvmStatic fun getCircleShape(): RoundedCornerShape = CircleShape

    @JvmStatic @JvmName("RoundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    // RoundedCornerShape-a9UjIt4: corners in the order of its parameters (top start, top end, bottom end, bottom start).
    @JvmStatic @JvmName("RoundedCornerShape")
    fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    // RoundedCornerShape-a9UjIt4$default (topStart, topEnd, bottomEnd, bottomStart, mask): a set mask bit makes
    // that corner take its default, 0.dp (bit 0 top start, 1 top end, 2 bottom end, 3 bottom start).
    @JvmStatic @JvmName("RoundedCornerShape_a9UjIt4\$default")
    fun roundedCornerShapeDefault(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart, if (mask and 2 != 0) 0.dp else topEnd,
            if (mask and 4 != 0) 0.dp else bottomEnd, if (mask and 8 != 0) 0.dp else bottomStart,
        )
}
