/*
 * Shows a confirmation dialog for revoking a loan and reports the outcome to the caller. The
 * contract details come from the shared contract view model, and the revoke progress comes from
 * this dialog's own view model. Both are collected as state, so the UI recomposes whenever either
 * one changes. Confirm goes through the local event handler to `revokeLoan`. Once the revoke state
 * reports success, an effect calls the result, contract-number and dismiss callbacks in that
 * order. While a revoke is running or has succeeded, the buttons row is replaced by a wait
 * message.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.R
import com.evridor.wepod.data.model.LoanModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionRevokeConfirmationDialogScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

@Composable
fun ContractTransactionRevokeConfirmationDialogScreen(
    model: LoanModel,
    contractViewModel: ContractViewModel = hiltViewModel(),
    viewModel: ContractTransactionRevokeConfirmationDialogScreenViewModel = hiltViewModel(),
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onLong: (Long) -> Unit,
) {
    val state = contractViewModel.state.collectAsState().value
    val revokeState = viewModel.state.collectAsState().value
    // If the contract info or its number is missing, `onLong` receives 0L, not null.
    val contractNo = state.contractInfoResult?.contractNo ?: 0L
    // The effect restarts each time `revokeState` changes, but it only calls back when `isSuccess`
    // is set. `onResult` and `onLong` run before `onDismiss`, so the caller gets the result and
    // the contract number before the dialog closes.
    LaunchedEffect(revokeState) {
        if (revokeState.isSuccess) {
            onResult(true)
            onLong(contractNo)
            onDismiss()
        }
    }

    // Confirm revokes the loan's subject invoice, dismiss closes the dialog.
    fun onEvent(event: ContractTransactionRevokeConfirmationDialogScreenEvents) {
        when (event) {
            is ContractTransactionRevokeConfirmationDialogScreenEvents.OnConfirm -> {
                // If the loan has no subject invoice, or the invoice has no id, Confirm does
                // nothing: no request is sent and the dialog stays open.
                model.subjectInvoice?.id?.let { viewModel.revokeLoan(subjectInvoiceId = it) }
            }
            is ContractTransactionRevokeConfirmationDialogScreenEvents.OnDismiss -> onDismiss()
        }
    }

    // Dismissing the dialog from outside goes through the same handler as the Close button, so
    // both paths end in the same `onDismiss` call.
    MaterialDialogSimple(onDismiss = { onEvent(ContractTransactionRevokeConfirmationDialogScreenEvents.OnDismiss) }, ) {
        // The busy flag stays true after success as well as during loading. This keeps the buttons
        // hidden between the revoke finishing and the effect dismissing the dialog, so Confirm
        // can't be pressed again in that gap.
        ContentSection(state.contractInfoResult?.contractName, revokeState.isLoading || revokeState.isSuccess) { events ->
            onEvent(events)
        }
    }
}
/**
 * Stacks the icon, title, description, divider and buttons row inside the simple dialog container.
 * Events are passed through unchanged to the caller's handler.
 */
@Composable
private fun ContentSection(name: String?,
                           isLoading:Boolean,
                           onEvent:(ContractTransactionRevokeConfirmationDialogScreenEvents)-> Unit) {
    DialogSimple {
        Image(
            painter = painterResource(id = R.drawable.ic_digital),
            contentDescription = null,
            modifier = Modifier
                .height(60.dp)
                .padding(
                    top = 16.dp,
                ),
            contentScale = ContentScale.FillHeight
        )

        Text(
            text = stringResource(R.string.revoke_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                )
                .padding(
                    horizontal = 16.dp,
                ),
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall)

        // A null contract name is formatted into the description as an empty string, so the text
        // still renders.
        Text(
            text = stringResource(R.string.revoke_dialog_description, name ?: ""),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 24.dp,
                )
                .padding(
                    top = 16.dp,
                )
                .padding(
                    horizontal = 16.dp,
                ),
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall)
        // This divider separates the text from the buttons; the 1 dp spacer between the buttons
        // below uses the same colour.
        HorizontalDivider(color = MaterialTheme.colorScheme.divider5)
        ButtonsSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            isLoading,
            onEvent
        )
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onEvent: (ContractTransactionRevokeConfirmationDialogScreenEvents) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While busy, the row holds only the wait text, so neither Close nor Confirm can be
        // reached from it.
        if(isLoading){
            Text(
                text = stringResource(id= R.string.please_wait),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.titleLarge
            )
        }else{
            // Both buttons take `weight(1f)`, so they share the row's width equally around the 1
            // dp spacer. They fill the 48 dp height set by the caller.
            ButtonSimple(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                cornerRadius = 0.dp,
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = MaterialTheme.colorScheme.secondaryText,
                gradientFirstColor = MaterialTheme.colorScheme.secondaryText,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                onClick = { onEvent(ContractTransactionRevokeConfirmationDialogScreenEvents.OnDismiss) },
                testTag = "close_button"
            )
            // This spacer acts as a vertical divider line between the two buttons.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.divider5)
            )
            // Confirm only sends `OnConfirm`. Whether a revoke actually starts depends on the
            // invoice id check in the screen's handler.
            ButtonSimple(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                cornerRadius = 0.dp,
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = Green000,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                onClick = { onEvent(ContractTransactionRevokeConfirmationDialogScreenEvents.OnConfirm) },
                testTag = "confirm_button"
            )
        }
    }
}
