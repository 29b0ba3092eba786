/*
 * Keeps a Float, a Long, a Dp, a function and three state holders, and when called with a Context
 * passes them all to BitmapCreatorKt, returning whatever that method returns.
 */
package com.evridor.core.common.util

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Holds the captured values and forwards the call with a Context to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: Float,
    @JvmField val `f$1`: Long,
    @JvmField val `f$2`: Dp?,
    @JvmField val `f$3`: Function2?,
    @JvmField val `f$4`: MutableState?,
    @JvmField val `f$5`: MutableIntState?,
    @JvmField val `f$6`: MutableIntState?
) : Function1 {

    override fun invoke(value: Any?): Any? {
        // A null value passes the cast as a null Context; a value of another type makes the cast
        // throw.
        val context = value as Context?
        return BitmapCreatorKt.`$r8$lambda$Wz_Dmzme3dsyBteXeizawXIeG6c`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, context
        )
    }
}
