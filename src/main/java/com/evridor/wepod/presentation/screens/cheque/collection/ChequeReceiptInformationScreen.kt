/*
 * Compose screen where the user enters a 16-character Sayad cheque ID, either by typing or by
 * scanning a barcode, picks a destination deposit and asks for a cheque transfer preview. The
 * selected deposit comes from DepositActionViewModel and is copied into ChequeAssignmentViewModel,
 * while a pending scan result from BarcodeScannerViewModel is parsed into the local sayadId state.
 * Pressing inquiry runs checks in order and then calls ChequeTransferPreviewViewModel. A
 * successful preview is stored in ChequeAssignmentViewModel and triggers navigation that depends
 * on the bank code. ContentSection only draws the form and reports events, and it locks its inputs
 * while the preview request is loading.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.filter.DropDownField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.barcodeScanner.BarcodeScannerViewModel
import com.evridor.wepod.presentation.screens.barcodeScanner.ChequeBarcodeParser
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.DepositActionViewModel
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.presentation.theme.disabledIcon
import com.evridor.wepod.presentation.theme.fieldValueText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Connects four Hilt view models to the stateless ContentSection and owns only the typed Sayad ID;
 * the four navigation lambdas are supplied by the caller.
 */
@Composable
fun ChequeReceiptInformationScreen(
    model: ChequeAssignmentViewModel = hiltViewModel(),
    previewModel: ChequeTransferPreviewViewModel = hiltViewModel(),
    depositViewModel: DepositActionViewModel = hiltViewModel(),
    barcodeViewModel: BarcodeScannerViewModel = hiltViewModel(),
    navigateToChequeAssignmentEnterLegalInfoFragment: () -> Unit,
    navigateToChequeReceiptImageConfirmationFragment: () -> Unit,
    navigateToDepositListFragment: () -> Unit,
    navigateToGraphBarcodeScanner: () -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed or scanned ID across configuration changes and saved-state
    // restoration, for example when the user comes back from the scanner or the deposit list.
    var sayadId by rememberSaveable { mutableStateOf("") }
    val chequeTransferPreviewState = previewModel.state.collectAsState().value
    val screenState = model.state.collectAsState().value

    onCreate { depositViewModel.clearState() }

    val deposit = depositViewModel.deposit

    // Keyed on the deposit reference, so the effect runs again whenever a different deposit is
    // chosen and copies it into the assignment model; a null deposit is skipped.
    LaunchedEffect(deposit) {
        depositViewModel.deposit?.let {
            model.setDeposit(it)
        }
    }

    // Runs each time the preview state object changes, but acts only when isSuccess is set and a
    // response is present.
    LaunchedEffect(chequeTransferPreviewState) {
        with(chequeTransferPreviewState) {
            if (this.isSuccess) {
                this.response?.let {
                    model.setPreview(it)
                    // A null or empty bankCode counts as acceptable, the same as a valid one. For
                    // example, bankCode "" leads to image confirmation, and a non-empty code that
                    // BankInfoHandler rejects leads to the legal-info screen.
                    if (it.bankCode.isNullOrEmpty() || BankInfoHandler.isBankCodeValid(it.bankCode)) {
                        navigateToChequeReceiptImageConfirmationFragment()
                    } else {
                        navigateToChequeAssignmentEnterLegalInfoFragment()
                    }
                    // reset is called after navigating, once the success state has been handled.
                    previewModel.reset()
                }
            }
        }
    }

    // Keyed on the LiveData itself; the pending scan result is read when the screen enters composition
    LaunchedEffect(barcodeViewModel.scanResult()) {
        // Reads the scan result's current value; null means no scan is waiting and nothing
        // happens.
        barcodeViewModel.scanResult().value?.let { barcodeResult ->
            ChequeBarcodeParser.extractSayadId(barcodeResult)?.let {
                sayadId = it
            } ?: run {
                // A barcode with no extractable ID clears any earlier value, so a failed scan
                // never leaves a stale ID in the field.
                sayadId = ""
                ToastHelper.showToast(context.getString(R.string.invalid_sayad_id_barcode), ToastType.WARNING)
            }
            // The scan result is reset in both the success and failure branches.
            barcodeViewModel.reset()
        }
    }

    ContentSection(
        sayadId = sayadId,
        accountNumber = depositViewModel.deposit?.accountNumber,
        isLoading = chequeTransferPreviewState.isLoading,
        onSayadIdChanged = { sayadId = it },
        onScanClick = { navigateToGraphBarcodeScanner() },
        onDepositListClick = { navigateToDepositListFragment() },
        onInquiryClick = {
            when {
                // The checks run in order and stop at the first failure: an empty ID, then a wrong
                // length, then a missing destination account. For example, a 15-character ID shows
                // the ALERT toast and no request is sent.
                sayadId.isEmpty() -> ToastHelper.showToast(
                    context.getString(R.string.sayadi_number_required),
                    ToastType.WARNING
                )
                sayadId.length != 16 -> ToastHelper.showToast(
                    context.getString(R.string.invalid_sayad_id),
                    ToastType.ALERT
                )
                // This check uses the assignment model's destinationAccount, whereas the button's
                // enabled flag uses the deposit's accountNumber.
                screenState.destinationAccount == null -> ToastHelper.showToast(
                    context.getString(R.string.destination_Account_required),
                    ToastType.WARNING
                )
                else -> depositViewModel.deposit?.accountNumber?.let {
                    // Reached only when all three checks pass. If the deposit or its account
                    // number is null at this point, nothing is sent and no toast is shown.
                    previewModel.chequeTransferPreview(
                        chequeSayadId = sayadId,
                        destinationAccountNo = it
                    )
                }
            }
        }
    )
}

/**
 * Stateless form: every value arrives as a parameter and every user action goes out through a
 * callback, so it holds no state of its own.
 */
@Composable
private fun ContentSection(
    sayadId: String,
    accountNumber: String?,
    isLoading: Boolean,
    onSayadIdChanged: (String) -> Unit,
    onScanClick: () -> Unit,
    onDepositListClick: () -> Unit,
    onInquiryClick: () -> Unit
) {
    ScreenScaffold(topBar = {}) {
        // The Box lets the button float at the bottom, on top of the full-size Column, instead of
        // following the fields.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.enter_cheque_specs_desc),
                    color = MaterialTheme.colorScheme.secondaryText(),
                    style = MaterialTheme.typography.bodyLarge
                )

                // maxLength 16 matches the length check in onInquiryClick, so typed input can
                // never be longer than a valid ID.
                TextFieldNumberWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    caption = stringResource(R.string.sayadi_cheque_reference_number),
                    hint = stringResource(R.string.required),
                    value = sayadId,
                    enabled = !isLoading,
                    maxLength = 16,
                    trailingIcon = {
                        Image(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(24.dp)
                                .clickable {
                                    // The clickable modifier has no enabled flag here, so the
                                    // loading check is done inside the click handler.
                                    if (!isLoading) {
                                        onScanClick()
                                    }
                                },
                            painter = painterResource(R.drawable.ic_scan_cheque),
                            contentDescription = null,
                            colorFilter = if (isLoading) {
                                // Tints the scan icon with the disabled colour while loading; null
                                // leaves the drawable's own colours.
                                ColorFilter.tint(MaterialTheme.colorScheme.disabledIcon())
                            } else {
                                null
                            }
                        )
                    },
                    onValueChange = onSayadIdChanged
                )

                DropDownField(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    caption = stringResource(R.string.sayadi_cheque_destination_account),
                    value = accountNumber,
                    hint = stringResource(R.string.required),
                    valueColor = MaterialTheme.colorScheme.fieldValueText(),
                    enabled = !isLoading,
                    icon = painterResource(R.drawable.ic_down_arrow_gray),
                    onClick = {
                        if (!isLoading) {
                            // Guarded by isLoading in the same way as the scan icon.
                            onDepositListClick()
                        }
                    }
                )
            }

            // The enabled condition checks only that the ID is non-empty, that an account exists
            // and that nothing is loading. A short ID still enables the button and is rejected by
            // onInquiryClick with a toast.
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                title = if (isLoading) stringResource(R.string.please_wait) else stringResource(R.string.inquiry),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = sayadId.isNotEmpty() && accountNumber != null && !isLoading,
                onButtonClicked = onInquiryClick
            )
        }
    }
}
