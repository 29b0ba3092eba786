/*
 * Keeps a one-argument function, a MutableState and two MutableIntState objects, and when called
 * with a ComposeView passes them, then that view, to a static method of BitmapCreatorKt.
 */
package com.evridor.core.common.util

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1

// Holds the captured values and forwards the call with a ComposeView to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda4`(
    @JvmField val `f$0`: Function1?,
    @JvmField val `f$1`: MutableState?,
    @JvmField val `f$2`: MutableIntState?,
    @JvmField val `f$3`: MutableIntState?
) : Function1 {

    override fun invoke(value: Any?): Any? {
        // The argument is cast to ComposeView, so null passes through and any other type throws.
        val result: Unit = BitmapCreatorKt.`$r8$lambda$q3bWtXOiY5o0nz9p4WtmD4tWyqQ`(
            `f$0`, `f$1`, `f$2`, `f$3`, value as ComposeView?
        )
        return result
    }
}
