/*
 * Holds two composable lambdas: one renders ChequeReceiptAgreementScreen directly, and the other
 * runs that same lambda inside Theme, so a host can set themed content from one value.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.cheque.collection.ChequeReceiptAgreementScreen
import com.evridor.wepod.presentation.theme.Theme

object ComposableSingletonsChequeReceiptAgreementFragmentKt {
    val agreementScreenContent: @Composable () -> Unit = {
        ChequeReceiptAgreementScreen()
    }

    val themedAgreementScreenContent: @Composable () -> Unit = {
        Theme {
            agreementScreenContent()
        }
    }
}
