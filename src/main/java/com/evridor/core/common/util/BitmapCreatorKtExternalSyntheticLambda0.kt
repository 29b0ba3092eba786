/*
 * Keeps a Long, a Dp, a two-argument function, a MutableState and two MutableIntState objects, and
 * on each invoke passes them in that order, followed by the call's two arguments, to a static
 * method of BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the two-argument call to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: Long,
    @JvmField val `f$1`: Dp?,
    @JvmField val `f$2`: Function2?,
    @JvmField val `f$3`: MutableState?,
    @JvmField val `f$4`: MutableIntState?,
    @JvmField val `f$5`: MutableIntState?
) : Function2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        // The first argument is cast to Composer and may be null; a null or non-Int second
        // argument makes its cast throw before the target runs.
        val result: Unit = BitmapCreatorKt.`$r8$lambda$FCtnBOPE68vptIQ_YfkFiuXXuro`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, first as eck?, (second as Int).toInt()
        )
        return result
    }
}
