package com.evridor.feature.cheque.core.presentation.screens.collection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferRequestViewModel
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel
import com.evridor.wepod.R

/**
 * Last step of the cheque collection: everything gathered is shown once more and sent as the
 * transfer request; after it is accepted the server's message is shown and the flow can start
 * over.
 */
@Composable
fun ChequeReceiptPreviewScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    selectedDepositViewModel: SelectedDepositViewModel,
    chequeAssignmentViewModel: ChequeAssignmentViewModel,
    chequeTransferRequestViewModel: ChequeTransferRequestViewModel = hiltViewModel(),
    navigateToChequeReceiptHome: () -> Unit
) {
    val assignment = chequeAssignmentViewModel.state.collectAsState().value
    val requestState = chequeTransferRequestViewModel.state.collectAsState().value
    val deposit = selectedDepositViewModel.selectedDeposit ?: assignment.deposit

    AppScaffold(
        darkTheme = isDarkTheme,
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.sayadi_cheque_receipt),
                helpTarget = ScreenTags.ChequeReceiptPreviewScreen.tag
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                val result = requestState.result
                if (result != null) {
                    InfoSection(text = result.successTitle.orEmpty())
                    InfoSection(text = result.successMessage.orEmpty())
                } else {
                    InfoSection(text = stringResource(R.string.sayadi_cheque_submitted_information))
                }
                val preview = assignment.preview
                listOf(
                    R.string.sayadi_cheque_sayad_id to preview?.sayadId,
                    R.string.sayadi_cheque_serial_number to preview?.chequeSeriesNumber,
                    R.string.sayadi_cheque_number to preview?.chequeNumber,
                    R.string.sayadi_cheque_amount to preview?.chequeAmount?.toString(),
                    R.string.sayadi_cheque_date to preview?.chequeDate,
                    R.string.sayadi_cheque_bank_code_title to preview?.bankCode,
                    R.string.sayadi_cheque_deposit_number to preview?.depositNumber,
                    R.string.sayadi_cheque_destination_account to deposit?.accountNumber,
                    R.string.cheque_national_code to assignment.nationalCode,
                    R.string.smart_transfer_reason to assignment.selectedReason?.title
                ).filter { it.second != null }.forEach { (title, value) ->
                    TitleAndValueDashedLine(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        title = stringResource(title),
                        value = value
                    )
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    listOf(assignment.frontImageBitmap, assignment.rearImageBitmap).forEach { bitmap ->
                        bitmap?.let {
                            Image(
                                modifier = Modifier.weight(1f).height(120.dp).padding(4.dp),
                                bitmap = it.asImageBitmap(),
                                contentScale = ContentScale.Fit,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                text = stringResource(if (requestState.isSuccess) R.string.new_cheque_receipt_title else R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                loading = requestState.isLoading,
                onClick = {
                    if (requestState.isSuccess) {
                        navigateToChequeReceiptHome()
                    } else {
                        chequeTransferRequestViewModel.transferChequeRequest(
                            sayadId = assignment.preview?.sayadId.orEmpty(),
                            acquireDepositNumber = deposit?.accountNumber.orEmpty(),
                            rearImageHash = assignment.chequeRearImageHashCode.orEmpty(),
                            frontImageHash = assignment.chequeFrontImageHashCode.orEmpty(),
                            ownerIdentifierCode = assignment.nationalCode.orEmpty(),
                            transferCauseCode = assignment.selectedReason?.code
                        )
                    }
                }
            )
        }
    }
}

@Composable
private fun InfoSection(modifier: Modifier = Modifier, text: String) {
    Text(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp),
        text = text,
        color = MaterialTheme.colorScheme.getPrimaryText(),
        style = MaterialTheme.typography.bodyLarge
    )
}
