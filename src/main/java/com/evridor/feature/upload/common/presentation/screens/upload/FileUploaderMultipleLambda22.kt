/*
 * Holds a Modifier, a click callback, an enabled flag and two Ints, and forwards them with the
 * cast Composer and Int to addItemLambda1 on every invocation.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class FileUploaderMultipleLambda22(
    val modifier_0: Modifier,
    val onClick_1: Function0<*>,
    val isEnabled_2: Boolean,
    val onClick_0_3: Int,
    val onClick_1_4: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null or non-Int changed argument makes the cast throw before addItemLambda1 is
        // entered.
        return addItemLambda1(
            modifier_0,
            onClick_1,
            isEnabled_2,
            onClick_0_3,
            onClick_1_4,
            composer as Composer,
            changed as Int
        )
    }
}
