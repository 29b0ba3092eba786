/*
 * Keeps a Float, a Long, a Dp, a two-argument function, a MutableState and two MutableIntState
 * objects, and on invoke passes all seven to a static method of BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the two-argument call to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: Float,
    @JvmField val `f$1`: Long,
    @JvmField val `f$2`: Dp?,
    @JvmField val `f$3`: Function2?,
    @JvmField val `f$4`: MutableState?,
    @JvmField val `f$5`: MutableIntState?,
    @JvmField val `f$6`: MutableIntState?
) : Function2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        // The seven fields go first in declaration order, then the Composer, which may be null,
        // and the Int, which must not be.
        val result: Unit = BitmapCreatorKt.`$r8$lambda$1z3sJ_977tjLCZ_od5LNoB1adQo`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, first as eck?, (second as Int).toInt()
        )
        return result
    }
}
