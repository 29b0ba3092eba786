package com.evridor.feature.cheque.core.presentation.screens.collection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.SayadIdExtractor
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler

/**
 * Cheque collection: the Sayad id (typed or scanned) and the deposit the cheque goes to. The
 * preview inquiry decides the next step: a cheque of a known bank goes to the image step, any other
 * first asks for the owner's legal info.
 */
@Composable
fun ChequeReceiptInformationScreen(
    chequeAssignmentViewModel: ChequeAssignmentViewModel,
    chequeTransferPreviewViewModel: ChequeTransferPreviewViewModel = hiltViewModel(),
    selectedDepositViewModel: SelectedDepositViewModel,
    barcodeViewModel: BarcodeViewModel,
    navigateToLegalInfo: () -> Unit,
    navigateToImageConfirmation: () -> Unit,
    navigateToDepositList: () -> Unit,
    navigateToBarcodeScanner: () -> Unit
) {
    val resources = LocalResources.current
    var sayadId by rememberSaveable { mutableStateOf("") }
    val previewState = chequeTransferPreviewViewModel.state.collectAsState().value
    val deposit = selectedDepositViewModel.selectedDeposit

    // A new flow starts with no deposit chosen.
    OnCreate { selectedDepositViewModel.clear() }

    LaunchedEffect(deposit) {
        chequeAssignmentViewModel.setDeposit(deposit)
    }

    LaunchedEffect(previewState) {
        if (previewState.isSuccess) {
            previewState.result?.let {
                chequeAssignmentViewModel.setPreview(it)
                val bankCode = it.bankCode
                if (bankCode.isNullOrEmpty() || BankInfoHandler.findByCode(bankCode) != null) {
                    navigateToImageConfirmation()
                } else {
                    navigateToLegalInfo()
                }
                chequeTransferPreviewViewModel.clear()
            }
        }
    }

    val barcodeState = barcodeViewModel.barcode
    LaunchedEffect(barcodeState) {
        barcodeViewModel.barcode.value?.let { barcode ->
            sayadId = SayadIdExtractor.fromBarcode(barcode) ?: run {
                NotificationUtil.customMessageToast(resources.getString(R.string.invalid_sayad_id_barcode), ToastType.WARNING)
                ""
            }
            barcodeViewModel.reset()
        }
    }

    ContentSection(
        sayadId = sayadId,
        accountNumber = deposit?.accountNumber,
        isLoading = previewState.isLoading,
        onEvent = { event ->
            when (event) {
                is ChequeReceiptInformationScreenEvents.OnSayadIdChange -> sayadId = event.sayadId
                is ChequeReceiptInformationScreenEvents.OnNavigateToBarcodeScanner -> navigateToBarcodeScanner()
                is ChequeReceiptInformationScreenEvents.OnNavigateToDepositList -> navigateToDepositList()
                is ChequeReceiptInformationScreenEvents.OnConfirmButtonClicked -> when {
                    sayadId.isEmpty() ->
                        NotificationUtil.customMessageToast(resources.getString(R.string.sayadi_number_required), ToastType.WARNING)
                    sayadId.length != 16 ->
                        NotificationUtil.customMessageToast(resources.getString(R.string.invalid_sayad_id), ToastType.ALERT)
                    deposit?.accountNumber == null ->
                        NotificationUtil.customMessageToast(resources.getString(R.string.destination_Account_required), ToastType.WARNING)
                    else -> chequeTransferPreviewViewModel.chequeTransferPreview(sayadId = sayadId, depositNumber = deposit.accountNumber)
                }
            }
        }
    )
}

@Composable
private fun ContentSection(
    sayadId: String,
    accountNumber: String?,
    isLoading: Boolean,
    onEvent: (ChequeReceiptInformationScreenEvents) -> Unit
) {
    AppScaffold { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.enter_cheque_specs_desc),
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    style = MaterialTheme.typography.bodyLarge
                )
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
                                .clickable(enabled = !isLoading) {
                                    onEvent(ChequeReceiptInformationScreenEvents.OnNavigateToBarcodeScanner)
                                },
                            painter = painterResource(R.drawable.ic_scan_cheque),
                            contentDescription = null,
                            colorFilter = if (isLoading) ColorFilter.tint(MaterialTheme.colorScheme.getSecondaryText()) else null
                        )
                    },
                    onValueChange = { onEvent(ChequeReceiptInformationScreenEvents.OnSayadIdChange(it)) }
                )
                FilterSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    caption = stringResource(R.string.sayadi_cheque_destination_account),
                    hint = accountNumber ?: stringResource(R.string.required),
                    icon = painterResource(R.drawable.ic_down_arrow_gray),
                    onClick = {
                        if (!isLoading) onEvent(ChequeReceiptInformationScreenEvents.OnNavigateToDepositList)
                    }
                )
            }
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                text = if (isLoading) stringResource(R.string.please_wait) else stringResource(R.string.inquiry),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = sayadId.isNotEmpty() && accountNumber != null && !isLoading,
                onClick = { onEvent(ChequeReceiptInformationScreenEvents.OnConfirmButtonClicked) }
            )
        }
    }
}

/**
 * A caption over a bordered field that shows its value (or hint) and opens a picker when tapped:
 * the collection screens' selection field.
 */
@Composable
internal fun FilterSimple(
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String? = null,
    icon: Painter? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.getBackgroundLight(),
    onClick: () -> Unit = {}
) {
    Column(modifier = modifier) {
        caption?.let {
            Text(text = it, color = MaterialTheme.colorScheme.getSecondaryText(), style = MaterialTheme.typography.labelMedium)
        }
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(backgroundColor, RoundedCornerShape(6.dp))
                .border(1.dp, MaterialTheme.colorScheme.getSecondaryText(), RoundedCornerShape(6.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = hint.orEmpty(),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.bodyMedium
            )
            icon?.let { Image(modifier = Modifier.size(24.dp), painter = it, contentDescription = null) }
        }
    }
}
