/*
 * Each call casts its argument to Int and forwards it, with the held int state and selection
 * state, to fileUploaderMultipleToggle, returning that function's result.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class FileUploaderMultipleLambda9(val multipleSelection_0: MutableIntState, val selectedItems_1: MutableState<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return fileUploaderMultipleToggle(multipleSelection_0, selectedItems_1, index as Int)
    }
}
