/*
 * Renders a cheque inquiry form in which the user types or scans a 16-character Sayad ID and
 * requests the cheque's status. The public screen holds the local UI state, runs a service
 * accessibility check on creation, and watches three view models. ContentSection is stateless: it
 * draws whatever the screen passes in and reports every user action back as a
 * ChequeReceiptInquiryScreenEvents value. The screen's onEvent handler is the one place where that
 * state changes and where the inquiry request is validated and sent. A successful inquiry opens a
 * result bottom sheet; a failed accessibility check leaves the screen through onGoBack.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeStatusInquiryViewModel

import com.evridor.wepod.R
import app.fetch.SayadIdExtractor
import androidx.compose.runtime.currentComposer

@Composable
fun ChequeReceiptInquiryScreen(
    accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    vm: ChequeStatusInquiryViewModel = hiltViewModel(),
    barcodeViewModel: BarcodeViewModel = hiltViewModel(),
    onNavigateToBarcodeScanner: () -> Unit,
    onGoBack: () -> Unit
) {
    // Resources are captured during composition so that the effects and event callbacks below can
    // build toast messages outside a composable scope.
    val resources = LocalResources.current
    // The typed ID uses rememberSaveable and so survives configuration changes. The two result
    // fields below use plain remember, so an open result sheet is lost on recreation while the
    // typed ID stays.
    var sayadId by rememberSaveable { mutableStateOf("") }
    var showInquiryResult by remember { mutableStateOf(false) }
    var inquiryResult by remember { mutableStateOf<ChequeResponse?>(null) }


    // Reading .value on collectAsState recomposes this screen on every new state emission. The
    // snapshot is then used both as an effect key and to supply the loading flags.
    val chequeStatusInquiryState = vm.state.collectAsState().value
    val chequeAccessibilityCheckState = accessibilityCheckViewModel.state.collectAsState().value

    // Starts the accessibility check through OnCreate, passing no argument, unlike the retry call
    // further down.
    OnCreate {
        accessibilityCheckViewModel.chequeServiceAccessibilityCheck()
    }

    // Keyed on the whole state object, so the effect reruns whenever a different state is emitted.
    // Navigating back happens as soon as any emitted state reports isError.
    LaunchedEffect(chequeAccessibilityCheckState) {
        if (chequeAccessibilityCheckState.isError) {
            onGoBack()
        }
    }

    // Opens the sheet only when the state is successful and also carries a non-null result. A
    // success with a null result changes nothing on screen.
    LaunchedEffect(chequeStatusInquiryState) {
        if (chequeStatusInquiryState.isSuccess) {
            chequeStatusInquiryState.result?.let {
                inquiryResult = it
                showInquiryResult = true
            }
        }
    }

    // The effect key is the barcode holder taken from the view model. Its current value is read
    // when the effect launches.
    val barcodeState = barcodeViewModel.barcode
    LaunchedEffect(barcodeState) {
        // If the barcode cannot be turned into a Sayad ID, the field is cleared rather than left
        // with a stale value, and a warning toast is shown. reset is called after either branch,
        // so the same pending barcode is not applied twice.
        barcodeViewModel.barcode.value?.let { barcode ->
            SayadIdExtractor.fromBarcode(barcode)?.let {
                sayadId = it
            } ?: run {
                sayadId = ""
                NotificationUtil.customMessageToast(
                    resources.getString(R.string.invalid_sayad_id_barcode),
                    ToastType.WARNING
                )
            }
            barcodeViewModel.reset()
        }
    }

    ContentSection(
        sayadId = sayadId,
        isAccessibilityLoading = chequeAccessibilityCheckState.isLoading,
        isLoading = chequeStatusInquiryState.isLoading,
        showInquiryResult = showInquiryResult,
        inquiryResult = inquiryResult,
        onEvent = { event ->
            when (event) {

                is ChequeReceiptInquiryScreenEvents.OnSayadIdChange -> {
                    sayadId = event.sayadId
                }

                ChequeReceiptInquiryScreenEvents.OnNavigateToBarcodeScanner -> onNavigateToBarcodeScanner.invoke()

                ChequeReceiptInquiryScreenEvents.OnConfirmButtonClicked -> {

                    when {
                        // The empty check comes first, so a blank field gets the "required"
                        // message instead of the length error. For example, "" gives a warning,
                        // "1234" has length 4 and gives an alert, and any 16-character value sends
                        // the request.
                        sayadId.isEmpty() -> {
                            NotificationUtil.customMessageToast(
                                resources.getString(R.string.sayad_id_required),
                                ToastType.WARNING
                            )
                        }

                        // The confirm button in ContentSection is already enabled only at exactly
                        // 16 characters. This handler repeats the same length rule before calling
                        // the view model.
                        sayadId.length != 16 -> {
                            NotificationUtil.customMessageToast(
                                resources.getString(R.string.invalid_sayad_id),
                                ToastType.ALERT
                            )
                        }

                        else -> {
                            vm.chequeStatusInquiry(true, sayadId)
                        }
                    }

                }

                ChequeReceiptInquiryScreenEvents.OnRetryAccessibilityCheck -> {
                    accessibilityCheckViewModel.chequeServiceAccessibilityCheck(true)
                }

                // Dismissing only hides the sheet and keeps inquiryResult. The success effect
                // opens the sheet again only when a different inquiry state is emitted.
                ChequeReceiptInquiryScreenEvents.OnInquiryResultDismiss -> {
                    showInquiryResult = false
                }
            }
        }
    )


}

/**
 * Takes all values as parameters and sends every action through onEvent, so it holds no screen
 * logic beyond the sheet's own UI state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    sayadId: String,
    isAccessibilityLoading: Boolean,
    isLoading: Boolean,
    showInquiryResult: Boolean,
    inquiryResult: ChequeResponse?,
    onEvent: (ChequeReceiptInquiryScreenEvents) -> Unit
) {
    // skipPartiallyExpanded makes the result sheet open straight to its full height, with no
    // half-expanded stop.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Both conditions are needed: the flag alone could be true before any result exists, and a
    // stored result alone must stay hidden after dismissal.
    if (showInquiryResult && inquiryResult != null) {
        ChequeReceiptInquiryResultBottomSheetScreenKt.ChequeReceiptInquiryResultBottomSheetScreen(
            inquiryResult,
            sheetState,
            { onEvent(ChequeReceiptInquiryScreenEvents.OnInquiryResultDismiss) }, currentComposer, 0
        )
    }

    AppScaffold(topBar = {}) {

        // While the accessibility check is loading, the form is replaced by a centred progress
        // indicator whose retry sends OnRetryAccessibilityCheck. The error case is not drawn here,
        // because the screen navigates back instead.
        when (isAccessibilityLoading) {
            true -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressBar(
                        modifier = Modifier
                            .padding(vertical = 54.dp)
                            .align(Alignment.Center),
                        status = CallStatus.LOADING,
                        onRetry = { onEvent(ChequeReceiptInquiryScreenEvents.OnRetryAccessibilityCheck) }
                    )
                }
            }

            false -> {

                Box {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Text(
                            text = stringResource(R.string.sayadi_cheque_inquiry_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // maxLength 16 caps the input at the same length the button and the
                        // confirm handler require. The field is disabled while an inquiry is in
                        // progress, so the ID cannot change under a running request.
                        TextFieldNumberWithCaption(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            caption = stringResource(R.string.required),
                            value = sayadId,
                            enabled = !isLoading,
                            maxLength = 16,
                            trailingIcon = {
                                // Scan icon opens the barcode scanner; dimmed and disabled while loading
                                Image(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .size(24.dp)
                                        .clickable(enabled = !isLoading) {
                                            if (!isLoading) {
                                                onEvent(ChequeReceiptInquiryScreenEvents.OnNavigateToBarcodeScanner)
                                            }
                                        },
                                    painter = painterResource(R.drawable.ic_scan_cheque),
                                    contentDescription = null,
                                    colorFilter = if (isLoading) {
                                        // While loading, the scan icon is tinted with the
                                        // secondary text colour to look disabled. A null filter
                                        // keeps the drawable's own colours.
                                        ColorFilter.tint(MaterialTheme.colorScheme.getSecondaryText())
                                    } else {
                                        null
                                    }
                                )
                            },
                            onValueChange = {
                                onEvent(ChequeReceiptInquiryScreenEvents.OnSayadIdChange(it))
                            }
                        )
                    }

                    // Sits in the same Box as the Column, aligned to the bottom centre, so it
                    // stays pinned at the bottom over the form. Its label switches to "please
                    // wait" during an inquiry.
                    ButtonSimple(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .fillMaxWidth()
                            .height(56.dp),
                        enabled = sayadId.length == 16 && !isLoading,
                        text = if (isLoading) stringResource(R.string.please_wait) else stringResource(R.string.inquiry),
                        onClick = {
                            onEvent(
                                ChequeReceiptInquiryScreenEvents.OnConfirmButtonClicked
                            )
                        }
                    )
                }
            }
        }
    }
}
