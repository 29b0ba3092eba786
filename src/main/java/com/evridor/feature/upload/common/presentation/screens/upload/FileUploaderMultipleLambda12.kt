/*
 * Keeps ten values from construction and forwards them, in declared order, to
 * contentSectionLambda8 when invoked with a Composer and an Int. The two MutableState fields are
 * held by reference, so any write made through them during the call reaches every other holder of
 * those state objects.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModel

class FileUploaderMultipleLambda12(
    val modifier_0: Modifier,
    val screenState_1: UploadMultiFileViewModel.ScreenState,
    val onFileSelect_2: Function0<*>,
    val onCameraClick_3: Function0<*>,
    val maxCount_4: Int,
    val onRemoveFile_5: Function0<*>,
    val showBottomSheet_6: MutableState<*>,
    val videoBeingProcessed_7: MutableState<*>,
    val onUseSelectedFiles_8: Function0<*>,
    val onChatAttachmentResult_9: Function1<*, *>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both casts use as, so a non-Composer first argument, or a null or non-Int second
        // argument, throws before the target runs.
        return contentSectionLambda8(
            modifier_0,
            screenState_1,
            onFileSelect_2,
            onCameraClick_3,
            maxCount_4,
            onRemoveFile_5,
            showBottomSheet_6,
            videoBeingProcessed_7,
            onUseSelectedFiles_8,
            onChatAttachmentResult_9,
            composer as Composer,
            changed as Int
        )
    }
}
