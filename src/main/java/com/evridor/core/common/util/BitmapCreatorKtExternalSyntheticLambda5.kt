/*
 * Keeps a Modifier, a Float, a Long, a Dp, a one-argument and a two-argument function and two
 * Ints, and on invoke passes them to a lambda method of BitmapCreator in BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer as eck
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the two-argument call to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: Modifier?,
    @JvmField val `f$1`: Float,
    @JvmField val `f$2`: Long,
    @JvmField val `f$3`: Dp?,
    @JvmField val `f$4`: Function1<*, *>?,
    @JvmField val `f$5`: Function2<*, *, *>?,
    @JvmField val `f$6`: Int,
    @JvmField val `f$7`: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // The eight fields go first in declaration order, then the Composer, which may be null,
        // and the Int, which must not be.
        val result: Unit = BitmapCreatorKt.`BitmapCreator_Y3c_0f4$lambda$11`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, first as eck?, (second as Int).toInt()
        )
        return result
    }
}
