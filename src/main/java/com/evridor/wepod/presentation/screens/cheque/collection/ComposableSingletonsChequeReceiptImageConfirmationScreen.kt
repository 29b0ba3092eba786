/*
 * Holds two composable lambdas on a singleton. The first lays out the cheque image confirmation
 * screen pinned to the bottom of a full-size box, and the second draws a toolbar with the cheque
 * receipt title.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsChequeReceiptImageConfirmationScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The status is SUCCESS, but both cheque images are null and the assignment state uses
            // all of its defaults, so the screen renders with no image; all five callbacks do
            // nothing.
            ChequeReceiptImageConfirmationScreen(
                uiState = CallStatus.SUCCESS,
                chequeRecImage = null,
                chequeBackImage = null,
                assignmentUiState = ChequeAssignmentViewModel.UiState(),
                onChangeImage = {},
                onComplete = {},
                onOpenNextScreen = {},
                onGoBack = {},
                onBack = {}
            )
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.sayadi_cheque_receipt))
    }
}
