package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import app.fetch.ComposeContext
import app.fetch.NoArgFunction
import app.fetch.OneArgFunction
import app.fetch.TwoArgFunction

class ChequeReceiptImageConfirmationScreenKtLambda7(
    @JvmField val viewModel: ChequeAssignmentViewModel,
    @JvmField val viewModel2: ChequeTransferPreviewViewModel,
    @JvmField val attachmentViewModel: ChatAttachmentViewModel,
    @JvmField val back: NoArgFunction,
    @JvmField val appViewModel: AppViewModel,
    @JvmField val onConfirm: OneArgFunction,
    @JvmField val pageId: Int,
    @JvmField val changed: Int
) : TwoArgFunction {

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        return ChequeReceiptImageConfirmationScreenKt.ChequeReceiptImageConfirmationScreenLambda17(viewModel, viewModel2,
            attachmentViewModel, back, appViewModel, onConfirm, pageId, changed, composer as ComposeContext,
            changedFlags as Int)
    }
}
