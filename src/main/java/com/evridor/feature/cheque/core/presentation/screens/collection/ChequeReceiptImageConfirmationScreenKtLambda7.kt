/*
 * Stores the screen's view models, back and confirm callbacks, page id and changed flags. On
 * invoke it forwards them, with the Composer and the incoming flags, to
 * ChequeReceiptImageConfirmationScreenLambda17.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ChequeReceiptImageConfirmationScreenKtLambda7(
    @JvmField val viewModel: ChequeAssignmentViewModel,
    @JvmField val viewModel2: ChequeTransferPreviewViewModel,
    @JvmField val attachmentViewModel: ChatAttachmentViewModel,
    @JvmField val back: Function0,
    @JvmField val appViewModel: AppViewModel,
    @JvmField val onConfirm: Function1,
    @JvmField val pageId: Int,
    @JvmField val changed: Int
) : Function2 {

    /**
     * composer must be a Composer and changedFlags a boxed Int; any other type fails with
     * ClassCastException before the screen function runs.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return ChequeReceiptImageConfirmationScreenKt.ChequeReceiptImageConfirmationScreenLambda17(viewModel, viewModel2,
            attachmentViewModel, back, appViewModel, onConfirm, pageId, changed, composer as Composer,
            changedFlags as Int)
    }
}
