/*
 * Runs the cheque status inquiry for a 16-character Sayad ID, which the user types or scans. The
 * screen starts with a service accessibility check whose state drives a full-screen loading view
 * and a return via onGoBack when the token has expired. Scanned barcodes arrive through
 * resultHandler, are parsed into the field and then cleared. A valid ID starts the status inquiry,
 * and a successful response is kept locally and shown in a bottom sheet. ContentSection holds no
 * state and only renders the values and callbacks passed down from here.
 */
package com.evridor.wepod.presentation.screens.cheque.inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.barcodeScanner.BarcodeResultParser
import com.evridor.wepod.presentation.screens.barcodeScanner.BarcodeScannerViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeStatusInquiryViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate

import analytics.AnalyticsTracker

import com.evridor.wepod.presentation.theme.textColorPrimary

import com.evridor.wepod.presentation.components.util.ActionButton

@Suppress("LongParameterList")
@Composable
fun ChequeReceiptInquiryScreen(
    chequeServiceAccessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    chequeStatusInquiryViewModel: ChequeStatusInquiryViewModel = hiltViewModel(),
    resultHandler: BarcodeScannerViewModel = hiltViewModel(),
    navigateToGraphBarcodeScanner: () -> Unit,
    onGoBack: () -> Unit
) {
    val context = LocalContext.current

    // Only sayadId goes through rememberSaveable, so the typed ID survives recreation while sheet
    // visibility and the cached response start over as closed and null.
    var sayadId by rememberSaveable { mutableStateOf("") }
    var sheetVisible by remember { mutableStateOf(false) }
    var chequeResponse by remember { mutableStateOf<ChequeResponse?>(null) }

    // Each new state value recomposes the screen and restarts the LaunchedEffect keyed on it
    // below.
    val statusScreenState = chequeStatusInquiryViewModel.state.collectAsState().value
    val screenState = chequeServiceAccessibilityCheckViewModel.state.collectAsState().value

    onCreate {
        // Reported once when the screen opens
        AnalyticsTracker.onScreenOpened()
        // The first check passes no argument, while the retry from the loading view passes true.
        chequeServiceAccessibilityCheckViewModel.chequeServiceAccessibilityCheck()
    }

    LaunchedEffect(screenState) {
        // Keyed on the whole state, so any change re-runs this check, and an expired token leaves
        // the screen.
        if (screenState.tokenExpired) onGoBack()
    }

    LaunchedEffect(statusScreenState) {
        // The sheet opens only when success is set and a response is present. Dismissing it only
        // clears sheetVisible, so recomposition alone will not reopen it until the inquiry state
        // changes.
        if (statusScreenState.success) {
            statusScreenState.response?.let { response ->
                chequeResponse = response
                sheetVisible = true
            }
        }
    }

    // Process scan result
    LaunchedEffect(resultHandler.result) {
        // The key is the result holder itself, so its current value is read whenever the effect
        // starts.
        resultHandler.result.value?.let {
            // A null from the parser means the barcode holds no usable ID. The field is then
            // cleared rather than left with an older value, and a warning is shown.
            val scannedValue = BarcodeResultParser.parseSayadId(it)
            if (scannedValue != null) {
                sayadId = scannedValue
            } else {
                sayadId = ""
                ToastHelper.showToast(
                    context.getString(R.string.invalid_sayad_id_barcode),
                    ToastType.WARNING
                )
            }
            // Clearing the consumed result stops the same scan from being applied again when the
            // effect next runs.
            resultHandler.reset()
        }
    }

    // onSubmit is also wired to the loading indicator's dismiss, so dismissing it repeats the
    // accessibility check.
    ContentSection(
        sayadId = sayadId,
        isLoading = screenState.isLoading,
        isInquiryLoading = statusScreenState.isLoading,
        showSheet = sheetVisible,
        chequeResponse = chequeResponse,
        onDismissSheet = { sheetVisible = false },
        onSayadIdChanged = { newValue ->
            sayadId = newValue
        },
        onSubmit = { chequeServiceAccessibilityCheckViewModel.chequeServiceAccessibilityCheck(true) },
        onScanClick = { navigateToGraphBarcodeScanner() },
        onInquiryClick = {
            when {
                // Checks run in order: an empty field gives a warning, and any other length than
                // 16 gives an alert. For example, "12345" (length 5) shows the invalid-ID alert
                // and sends no request.
                sayadId.isEmpty() -> {
                    ToastHelper.showToast(
                        context.getString(R.string.sayad_id_required),
                        ToastType.WARNING
                    )
                }

                sayadId.length != 16 -> {
                    ToastHelper.showToast(
                        context.getString(R.string.invalid_sayad_id),
                        ToastType.ALERT
                    )
                }

                else -> {
                    // This is reached only with exactly 16 characters, and the ID is passed
                    // exactly as typed or scanned.
                    chequeStatusInquiryViewModel.chequeStatusInquiry(true, sayadId)
                }
            }
        }
    )
}

/**
 * Draws the result sheet on top of the scaffold when it should be visible. While the accessibility
 * check loads it shows only a centred progress indicator. Otherwise it shows the title, the ID
 * field with its scan icon, and an inquiry button pinned to the bottom.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    sayadId: String,
    isLoading: Boolean,
    isInquiryLoading: Boolean,
    showSheet: Boolean,
    chequeResponse: ChequeResponse?,
    onDismissSheet: () -> Unit,
    onSayadIdChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onScanClick: () -> Unit,
    onInquiryClick: () -> Unit
) {

    // Skipping the partially expanded state makes the sheet open fully expanded in one step.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Bottom Sheet for displaying the cheque inquiry result
    if (showSheet && chequeResponse != null) {
        // Both showSheet and a non-null response are required, so a visible flag without data
        // draws nothing.
        ChequeInquiryResultBottomSheet(
            response = chequeResponse,
            sheetState = bottomSheetState,
            onDismiss = onDismissSheet
        )
    }

    ScreenScaffold(
        topBar = {}
    ) {
        // Accessibility-check loading replaces the whole form. Inquiry loading keeps the form but
        // disables the field, the scan icon and the button.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                ProgressBar(
                    callStatus = CallStatus.LOADING,
                    onDismiss = onSubmit,
                    modifier = Modifier
                        .padding(vertical = 54.dp)
                        .align(Alignment.Center)
                )
            }
        } else {
            // The button is aligned to the bottom of this Box, above the centred column. It is
            // enabled only for exactly 16 characters with no inquiry in flight, so 15 digits leave
            // it disabled, and its label switches to the please-wait text while loading.
            Box {
                // The field's maxLength of 16 matches the length the button and the click handler
                // require, and minLength 0 lets the field be empty.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.sayadi_cheque_inquiry_title),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.textColorPrimary,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Sayad ID Input Field
                    TextFieldNumberWithCaption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        prefix = stringResource(R.string.required),
                        value = sayadId,
                        onValueChange = onSayadIdChanged,
                        enabled = !isInquiryLoading,
                        maxLength = 16,
                        minLength = 0,
                        trailingIcon = {
                            ScanIconButton(isInquiryLoading, onScanClick)
                        }
                    )
                }

                // Button for fetching details
                ActionButton(
                    text = if (isInquiryLoading) stringResource(R.string.please_wait) else stringResource(
                        R.string.inquiry
                    ),
                    onClick = onInquiryClick,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    isEnabled = sayadId.length == 16 && !isInquiryLoading,
                )
            }
        }
    }
}
