/*
 * Keeps a Long, a Dp, two two-argument functions and two Ints, and on invoke forwards them, then
 * the received Composer and Int, to a lambda method of ContentWithDelay in BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer as eck
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the two-argument call to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Long,
    @JvmField val `f$1`: Dp?,
    @JvmField val `f$2`: Function2?,
    @JvmField val `f$3`: Function2?,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int
) : Function2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        val result: Unit = BitmapCreatorKt.`ContentWithDelay_ZfJ5j_A$lambda$6`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, first as eck?, (second as Int).toInt()
        )
        // The target is typed to return Unit, so invoke hands Unit back to its caller.
        return result
    }
}
