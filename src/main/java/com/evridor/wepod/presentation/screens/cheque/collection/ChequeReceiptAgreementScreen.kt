/*
 * Shows the cheque receipt agreement and lets the user confirm it. Three injected view models each
 * expose a state flow that the screen reads on every recomposition: an accessibility check, the
 * agreement fetch and the confirmation. The onCreate block logs analytics and starts the check.
 * Effects keyed on the check and confirmation states then fetch the agreement, go back or move on
 * to the information screen. ContentSection only draws from these states and passes the user's
 * taps back up.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import agreement.contentView
import analytics.Analytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.progressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ConfirmChequeAgreementViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.GetChequeAgreementViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.background

@Composable
fun ChequeReceiptAgreementScreen(
    accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    getAgreementViewModel: GetChequeAgreementViewModel = hiltViewModel(),
    confirmAgreementViewModel: ConfirmChequeAgreementViewModel = hiltViewModel(),
    navigateToChequeReceiptInformationFragment: () -> Unit,
    onGoBack: () -> Unit
) {

    // Each value is the current snapshot of its view model's state, so a change in any of them
    // recomposes the screen and can restart the keyed effects below.
    val accessibilityResult = accessibilityCheckViewModel.getState().collectAsState().value
    val agreementState = getAgreementViewModel.getState().collectAsState().value
    val confirmAgreementState = confirmAgreementViewModel.getState().collectAsState().value
    onCreate {
        Analytics.trackChequeReceiptAgreementScreen()
        accessibilityCheckViewModel.chequeServiceAccessibilityCheck()
    }

    // A new accessibility result cancels any pending delay and runs the check again. A result that
    // is neither error nor success fetches the agreement after one second with forceUpdate. A
    // success calls onGoBack, and an error does nothing here.
    LaunchedEffect(accessibilityResult) {
        if (!accessibilityResult.isError() && !accessibilityResult.isSuccess()) {
            delay(1000)
            getAgreementViewModel.getChequeAgreement(forceUpdate = true)
        } else if (accessibilityResult.isSuccess()) {
            onGoBack.invoke()
        }
    }

    // The screen moves to the information step only once confirmation reports success; loading or
    // error states keep it on this screen.
    LaunchedEffect(confirmAgreementState) {
        if (confirmAgreementState.isSuccess()) {
            navigateToChequeReceiptInformationFragment.invoke()
        }
    }
    // Retry calls getChequeAgreement without forceUpdate, unlike the fetch started by the
    // accessibility effect.
    ContentSection(agreementState = agreementState,
        confirmAgreementState = confirmAgreementState,
        onRetry = {
            getAgreementViewModel.getChequeAgreement()
        },
        onConfirm = {
            agreementState.getAgreement()?.id?.let {
                confirmAgreementViewModel.confirmChequeAgreement(id = it.toLong())
            }
        },
        onGoBack = {
            onGoBack.invoke()
    })
}

/**
 * Shows the progress bar until the agreement has loaded, then the agreement view.
 */
@Composable
private fun ContentSection(
    agreementState: GetChequeAgreementViewModel.ScreenState,
    confirmAgreementState: ConfirmChequeAgreementViewModel.ScreenState,
    onRetry: () -> Unit,
    onConfirm : () -> Unit,
    onGoBack: () -> Unit,
) {
    ScreenScaffold(
        topBarTitle = {
            Text(text = stringResource(id = R.string.cheque_receipt_agreement))
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background())
        ) {
            if (!agreementState.isSuccess())
                // The progress bar shows loading or error for the agreement fetch. Its retry
                // reaches onRetry, and contentView shows empty text when the agreement content is
                // null.
                progressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = agreementState.isLoading(),
                    isError = agreementState.isError(),
                    onRetry = onRetry
                )
            else
                contentView(
                    modifier = Modifier.fillMaxSize(),
                    agreementText = agreementState.getAgreement()?.content ?: "",
                    isLoading = confirmAgreementState.isLoading(),
                    isSuccess = confirmAgreementState.isSuccess(),
                    onGoBack = {
                        onGoBack.invoke()
                    },
                    onConfirm = {
                        onConfirm.invoke()
                    })
        }
    }
}
