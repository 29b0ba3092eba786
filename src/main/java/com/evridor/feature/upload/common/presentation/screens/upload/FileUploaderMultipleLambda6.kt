/*
 * Turns an index into a call to fileUploaderMultipleRemove with the held list and two states. The
 * cast throws if the index is null or not an Int.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import java.util.ArrayList

class FileUploaderMultipleLambda6(
    val files_0: ArrayList<*>,
    val callbacks_1: MutableState<*>,
    val useCustomUpload_2: MutableState<*>
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // The list and states are the same objects on every call, not copies.
        return fileUploaderMultipleRemove(files_0, callbacks_1, useCustomUpload_2, index as Int)
    }
}
