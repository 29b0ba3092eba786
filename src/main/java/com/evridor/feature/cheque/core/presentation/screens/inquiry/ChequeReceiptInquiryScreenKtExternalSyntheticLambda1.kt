/*
 * Captures three view models, two no-argument actions and two ints, changedFlags and defaultFlags.
 * When invoked with a Composer and a change mask, it forwards them to
 * chequeReceiptInquiryScreenLambda14 in constructor order, followed by the Composer and the
 * invocation's changed value.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import androidx.compose.runtime.Composer
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeStatusInquiryViewModel

class ChequeReceiptInquiryScreenKtExternalSyntheticLambda1(
    val accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel,
    val statusInquiryViewModel: ChequeStatusInquiryViewModel,
    val barcodeViewModel: BarcodeViewModel,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The arguments are positional, so reordering firstAction and secondAction in the
        // constructor or here swaps the callbacks the callee receives.
        chequeReceiptInquiryScreenLambda14(
            accessibilityCheckViewModel,
            statusInquiryViewModel,
            barcodeViewModel,
            firstAction,
            secondAction,
            changedFlags,
            defaultFlags,
            composer,
            changed,
        )
    }
}
