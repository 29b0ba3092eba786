/*
 * Stores a receipt view model, the transfer response, an amount and two click callbacks, and
 * exposes them as a function of a Composer and an Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolReceiptViewModel

class SmartTransferPolReceiptScreenLambda2 constructor(
    val model: SmartTransferPolReceiptViewModel,
    val response: PolTransferResponse,
    val amount: Long,
    val onOpenBankClick: () -> Unit,
    val onHomeClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed and defaults are fixed when the object is built, while flags comes from each call,
     * and all nine values go to smartTransferPolReceiptScreenLambda8 in this order.
     */
    override fun invoke(composer: Composer, flags: Int) {
        smartTransferPolReceiptScreenLambda8(
            model,
            response,
            amount,
            onOpenBankClick,
            onHomeClick,
            changed,
            defaults,
            composer,
            flags
        )
    }
}
