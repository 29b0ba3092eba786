package com.evridor.feature.cheque.core.presentation.screens.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getPrimaryText
import androidx.core.text.HtmlCompat
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ConfirmChequeAgreementViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeAgreementViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * First step of the cheque collection flow: checks the service is open to the user, shows the
 * collection agreement and, once it is accepted, goes on to the cheque information.
 */
@Composable
fun ChequeReceiptAgreementScreen(
    accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    getAgreementViewModel: GetChequeAgreementViewModel = hiltViewModel(),
    confirmAgreementViewModel: ConfirmChequeAgreementViewModel = hiltViewModel(),
    navigateToChequeReceiptInformation: () -> Unit,
    onGoBack: () -> Unit
) {
    val accessibilityState = accessibilityCheckViewModel.state.collectAsState().value
    val agreementState = getAgreementViewModel.state.collectAsState().value
    val confirmAgreementState = confirmAgreementViewModel.state.collectAsState().value

    OnCreate {
        accessibilityCheckViewModel.chequeServiceAccessibilityCheck()
    }

    // A refused check (the service is not open to the user) leaves the flow, as the inquiry screen
    // does; once the check is through, the agreement is fetched after a second.
    LaunchedEffect(accessibilityState) {
        if (accessibilityState.isError) {
            onGoBack()
        } else if (!accessibilityState.isLoading) {
            delay(1000)
            getAgreementViewModel.getChequeAgreement(forced = true)
        }
    }

    LaunchedEffect(confirmAgreementState) {
        if (confirmAgreementState.isSuccess) {
            navigateToChequeReceiptInformation()
        }
    }

    ContentSection(
        agreementState = agreementState,
        confirmAgreementState = confirmAgreementState,
        onEvent = { event ->
            when (event) {
                is ChequeReceiptAgreementScreenEvents.OnGetAgreementRetry -> getAgreementViewModel.getChequeAgreement()
                is ChequeReceiptAgreementScreenEvents.OnRejectAgreement -> onGoBack()
                is ChequeReceiptAgreementScreenEvents.OnAcceptAgreement ->
                    agreementState.result?.id?.let { confirmAgreementViewModel.confirmChequeAgreement(id = it) }
            }
        }
    )
}

@Composable
private fun ContentSection(
    agreementState: GetChequeAgreementViewModel.ScreenState,
    confirmAgreementState: ConfirmChequeAgreementViewModel.ScreenState,
    onEvent: (ChequeReceiptAgreementScreenEvents) -> Unit
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.cheque_receipt_agreement),
                helpTarget = ScreenTags.ChequeReceiptAgreementScreen.tag
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
        ) {
            if (!agreementState.isSuccess) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = agreementState.isLoading,
                    isFailed = agreementState.isError,
                    onRetry = { onEvent(ChequeReceiptAgreementScreenEvents.OnGetAgreementRetry) }
                )
            } else {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        text = HtmlCompat.fromHtml(agreementState.result?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                        color = MaterialTheme.colorScheme.getPrimaryText(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        ButtonOutline(
                            modifier = Modifier.weight(1f).height(56.dp),
                            text = stringResource(id = R.string.cancel),
                            enabled = !confirmAgreementState.isLoading,
                            onClick = { onEvent(ChequeReceiptAgreementScreenEvents.OnRejectAgreement) }
                        )
                        ButtonSimple(
                            modifier = Modifier.weight(1f).padding(start = 8.dp).height(56.dp),
                            text = stringResource(id = R.string.accept),
                            loading = confirmAgreementState.isLoading,
                            onClick = { onEvent(ChequeReceiptAgreementScreenEvents.OnAcceptAgreement) }
                        )
                    }
                }
            }
        }
    }
}
