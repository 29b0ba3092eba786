/*
 * Captures a flag and an inquiry event callback. When invoked with a Composer and a change mask,
 * it passes all four to inquiryScreenContentLambda.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import androidx.compose.runtime.Composer

class ChequeReceiptInquiryScreenKtExternalSyntheticLambda7(
    val flag: Boolean,
    val onEvent: (ChequeReceiptInquiryScreenEvents) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        inquiryScreenContentLambda(
            flag,
            onEvent,
            composer,
            changed,
        )
    }
}
