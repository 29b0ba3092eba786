/*
 * Stores a Modifier, a count, a callback and two Ints, and on invocation forwards them with the
 * cast Composer and Int to seeAllLambda2.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class FileUploaderMultipleLambda18(
    val modifier_0: Modifier,
    val selectionCount_1: Int,
    val onViewAllClick_2: Function0<*>,
    val onViewAllClick_0_3: Int,
    val onViewAllClick_1_4: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The three Int values are all passed by position, so their order must match the target's
        // parameter list exactly.
        return seeAllLambda2(
            modifier_0,
            selectionCount_1,
            onViewAllClick_2,
            onViewAllClick_0_3,
            onViewAllClick_1_4,
            composer as Composer,
            changed as Int
        )
    }
}
