/*
 * Adapts a one-argument index callback. Each call casts the index to Int and passes it, with the
 * held view model, list and state, to fileUploaderMultipleSelect.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import java.util.ArrayList

class FileUploaderMultipleLambda5(
    val viewModel_0: UploadMultiFileImpl,
    val showImageSelectionDialog_1: ArrayList<*>,
    val currentUploadIndex_2: MutableState<*>
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // A null or non-Int index throws here instead of reaching the target.
        return fileUploaderMultipleSelect(viewModel_0, showImageSelectionDialog_1, currentUploadIndex_2, index as Int)
    }
}
