/*
 * Captures the receipt screen's arguments so they can be passed around as a Composer function
 * value. Each call forwards them, with the composer and changed flags it receives, to
 * smartTransferContactReceiptScreenLambda19.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferContactInquiryViewModel

class SmartTransferContactReceiptLambda12(
    val receiptId: Long?,
    val viewModel: SmartTransferContactInquiryViewModel,
    val wepodTransfer: WepodTransferResponse,
    val onBack: Function0<Unit>,
    val onDone: Function0<Unit>,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * changed and defaults are fixed when this object is created, while changedFlags comes from
     * each invocation. The target's result is returned unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return smartTransferContactReceiptScreenLambda19(
            receiptId,
            viewModel,
            wepodTransfer,
            onBack,
            onDone,
            changed,
            defaults,
            composer,
            changedFlags,
        )
    }
}
