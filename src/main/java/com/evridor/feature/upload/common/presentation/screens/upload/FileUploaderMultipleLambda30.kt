/*
 * Holds eighteen values, including two view models and an app screen state. When invoked with a
 * Composer and an Int, it forwards them in constructor order to mainSectionLambda30 and returns
 * its result. The same view model instances are passed on every call, so any state they keep
 * persists across invocations.
 */
package com.evridor.feature.upload.common.presentation.screens.upload

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel

/**
 * Several fields share a type: the Ints, the two Booleans and the Function1 callbacks. The call in
 * invoke relies on position alone to keep each value in its slot.
 */
class FileUploaderMultipleLambda30(
    val modifier_0: Modifier,
    val maxCount_1: Int,
    val mode_2: Int?,
    val callbacks_3: Int,
    val viewModel_4: UploadMultiFileImpl,
    val onFileSelect_5: Function1<*, *>,
    val onRemoveFile_6: Function1<*, *>,
    val onAttachmentDelete_7: Boolean,
    val onReloadAttachments_8: Function0<*>,
    val onNavigateToChatAttachments_9: Boolean,
    val appParams_10: Function0<*>,
    val appViewModel_11: AppViewModel.ScreenState,
    val contactViewModel_12: ContactViewModel,
    val selectedAttachmentIds_13: Function1<*, *>,
    val viewModel_14: ChatAttachmentViewModel,
    val maxCount_0_15: Int,
    val mode_1_16: Int,
    val callbacks_2_17: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The casts are evaluated after all held values are read. A wrong-typed composer or a null
        // changed value throws before mainSectionLambda30 is entered.
        return mainSectionLambda30(
            modifier_0,
            maxCount_1,
            mode_2,
            callbacks_3,
            viewModel_4,
            onFileSelect_5,
            onRemoveFile_6,
            onAttachmentDelete_7,
            onReloadAttachments_8,
            onNavigateToChatAttachments_9,
            appParams_10,
            appViewModel_11,
            contactViewModel_12,
            selectedAttachmentIds_13,
            viewModel_14,
            maxCount_0_15,
            mode_1_16,
            callbacks_2_17,
            composer as Composer,
            changed as Int
        )
    }
}
