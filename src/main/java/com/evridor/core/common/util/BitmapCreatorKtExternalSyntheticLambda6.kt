/*
 * Keeps a MutableState and two MutableIntState objects and, when called with two Ints, passes the
 * holders and then both Ints to a static method of BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the call with two ints to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: MutableState?,
    @JvmField val `f$1`: MutableIntState?,
    @JvmField val `f$2`: MutableIntState?
) : Function2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Both arguments are unboxed before the call, so a null or non-Int in either throws and
        // the target never runs.
        val firstValue = (first as Int).toInt()
        val secondValue = (second as Int).toInt()
        val result: Unit = BitmapCreatorKt.`$r8$lambda$ZO3Q0EIZyO7VNIaIo_nSZMnu0Bo`(
            `f$0`, `f$1`, `f$2`, firstValue, secondValue
        )
        return result
    }
}
