// A Java-callable bridge to Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt for the callers that
// name its shapes CornerShapes (CornerShapes.java beside it is a decompiled copy of that library code over
// classes that exist nowhere, and is left out). The Dp functions of the real class have mangled names
// (RoundedCornerShape-0680j_4, RoundedCornerShape-a9UjIt4): the JVM names the callers use are given with
// @JvmName, and a Dp comes from Java as its float value. The default shape is 50 percent on every corner,
// i.e. CircleShape.
package app.fetch

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic val defaultShapes: RoundedCornerShape get() = CircleShape
    @JvmStatic val circleShape: RoundedCornerShape get() = CircleShape
    @JvmStatic fun circleShape(): RoundedCornerShape = CircleShape

    @JvmStatic @JvmName("dpCornerShape") fun dpCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic @JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic @JvmName("RoundedCornerShape") fun roundedCornerShapeOf(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic @JvmName("l") fun l(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmStatic fun roundedCorner(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    // Corners in the order of RoundedCornerShape's parameters: top start, top end, bottom end, bottom start.
    @JvmStatic @JvmName("dpCornerShapes")
    fun dpCornerShapes(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    // Each set bit of flags makes that corner 0.dp: 1 top start, 2 top end, 4 bottom end, 8 bottom start.
    @JvmStatic @JvmName("dpCornerShapeOrDefault")
    fun dpCornerShapeOrDefault(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, flags: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (flags and 1 != 0) 0.dp else topStart, if (flags and 2 != 0) 0.dp else topEnd,
            if (flags and 4 != 0) 0.dp else bottomEnd, if (flags and 8 != 0) 0.dp else bottomStart,
        )
}
