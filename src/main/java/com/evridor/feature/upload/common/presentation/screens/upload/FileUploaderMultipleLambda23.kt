/*
 * Keeps the values needed by uploadItemLambda1. When called with a Composer and an Int, it passes
 * them on and returns the result.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class FileUploaderMultipleLambda23(
    val modifier_0: Modifier,
    val isSelected_1: Boolean,
    val index_2: Int?,
    val onRemove_3: Function0<*>,
    val onSelect_4: Function0<*>,
    val onRemove_0_5: Int,
    val onRemove_1_6: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // index_2 may be null and is forwarded as is. onRemove_3 and onSelect_4 are both
        // Function0, so swapping them would compile and run each callback in the other's place.
        return uploadItemLambda1(
            modifier_0,
            isSelected_1,
            index_2,
            onRemove_3,
            onSelect_4,
            onRemove_0_5,
            onRemove_1_6,
            composer as Composer,
            changed as Int
        )
    }
}
