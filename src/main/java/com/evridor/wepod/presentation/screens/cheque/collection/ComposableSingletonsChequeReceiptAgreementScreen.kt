/*
 * Holds two composable lambdas on a singleton object. One renders the cheque receipt agreement
 * screen with fixed state, and the other draws a toolbar titled with the agreement string. The
 * screen takes two separate states, one for fetching the agreement and one for confirming it, plus
 * three callbacks.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.AgreementModel
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ConfirmChequeAgreementViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.GetChequeAgreementViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsChequeReceiptAgreementScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The fetch state carries a filled AgreementModel yet reports FAILURE, while the
            // confirm state is LOADING. The screen is therefore shown with agreement data present,
            // a failed fetch status and a confirmation in progress all at once; every callback
            // does nothing.
            ChequeReceiptAgreementScreen(
                uiState = GetChequeAgreementViewModel.UiState(
                    AgreementModel(
                        0L,
                        "توافقنامه",
                        "AAABBB",
                        true
                    ),
                    CallStatus.FAILURE
                ),
                agreementState = ConfirmChequeAgreementViewModel.UiState(
                    status = CallStatus.LOADING
                ),
                onCheckAgreement = {},
                onGetCoreAgreement = {},
                onConfirmAgreement = {}
            )
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(
                StringRes.sayadi_cheque_receipt_agreement
            )
        )
    }
}
