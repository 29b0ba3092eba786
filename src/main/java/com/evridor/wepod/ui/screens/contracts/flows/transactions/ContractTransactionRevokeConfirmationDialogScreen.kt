/*
 * Shows a confirmation dialog for revoking a loan's invoice. On success it saves the contract
 * number, opens the next revoke confirmation step and closes itself. The public composable reads
 * the contract from ContractInfoViewModel and starts the revoke through RevokeLoanViewModel.
 * ContentSection draws the icon, title, description and divider, and ButtonsSection shows either
 * the Close/Confirm pair or a wait message. The revoke status is the one piece of shared state: it
 * sets whether the host may cancel the dialog, whether the buttons appear, and when the success
 * steps run.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import android.content.Context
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RevokeLoanViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import storage.RequestIdStore

/**
 * The host learns through onCancelableChange whether the dialog may be dismissed right now.
 * onDismiss is used both by the Close button and after a successful revoke.
 */
@Composable
fun ContractTransactionRevokeConfirmationDialogScreen(
    loan: LoanModel,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    revokeLoanViewModel: RevokeLoanViewModel = viewModel(),
    onCancelableChange: (cancelable: Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    val context: Context = LocalContext.current

    // Keyed on the status value, so the effect restarts on every status change, and it also runs
    // once on first composition with the starting status.
    LaunchedEffect(revokeLoanViewModel.status.value) {
        // Cancelable is true only when the status is neither LOADING nor SUCCESS. For example,
        // LOADING gives false, so the host cannot close the dialog while the request runs.
        onCancelableChange(
            revokeLoanViewModel.status.value != CallStatus.LOADING &&
                    revokeLoanViewModel.status.value != CallStatus.SUCCESS
        )

        if (revokeLoanViewModel.status.value == CallStatus.SUCCESS) {

            // The contract number is saved before the navigation below. It is passed as read, so
            // it can be null if the contract has not loaded.
            RequestIdStore.saveContractNo(
                contractNo = contractInfoViewModel.contract.value?.contractNo
            )

            val id = R.id.contractTransactionRevokeConfirmationDialog
            // previousId is this dialog's own id. contractNo falls back to 0 when the contract or
            // its number is null, while the contract object itself is passed even if null.
            ContractInfoActions.openRevokeConfirmation(
                context = context,
                previousId = id,
                contractNo = contractInfoViewModel.contract.value?.contractNo ?: 0,
                contract = contractInfoViewModel.contract.value
            )

            // The dialog closes only after the next screen has been opened.
            onDismiss()
        }
    }

    ContentSection(
        contractName = contractInfoViewModel.contract.value?.contractName,
        status = revokeLoanViewModel.status.value,
        onConfirm = {
            loan.subjectInvoice?.id?.let {
                // Runs only when the loan has a subjectInvoice with a non-null id. Otherwise
                // tapping Confirm does nothing and the status stays the same.
                revokeLoanViewModel.revokeLoan(
                    invoiceId = it
                )
            }
        },
        onCancel = onDismiss
    )
}

/**
 * Stateless layout: it gets the status and callbacks from the caller and holds no state of its
 * own.
 */
@Composable
private fun ContentSection(
    contractName: String?,
    status: CallStatus,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    DialogSimple {
        Image(
            modifier = Modifier
                .height(60.dp)
                .padding(top = MaterialTheme.getSpacing().medium),
            painter = painterResource(
                id = R.drawable.ic_digital
            ),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = MaterialTheme.getSpacing().medium),
            text = stringResource(id = R.string.revoke_btn),
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )

        // The contract name is filled into the description string, with a null name replaced
        // before formatting.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(top = MaterialTheme.getSpacing().medium)
                .padding(horizontal = MaterialTheme.getSpacing().medium),
            text = stringResource(
                id = R.string.revoke_dialog_description,
                contractName ?: ""
            ),
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )

        Divider(color = MaterialTheme.colors.dividerColor())

        // SUCCESS counts as loading so the buttons stay hidden between a successful revoke and the
        // dismiss in the effect above. This stops a second Confirm tap from sending another
        // request.
        val isLoading = status == CallStatus.LOADING || status == CallStatus.SUCCESS
        ButtonsSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            isLoading = isLoading,
            onCancel = onCancel,
            onConfirm = onConfirm
        )
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, a single please-wait text replaces both buttons, so neither callback can
        // be triggered.
        if (isLoading) {
            Text(
                text = stringResource(id = R.string.please_wait),
                color = MaterialTheme.colors.textPrimary(),
                style = MaterialTheme.typography.h4
            )
        } else {
            // Close and Confirm each take weight 1f, so they split the row's width equally around
            // the separator.
            ButtonSimple(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight(),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.h4,
                textColor = MaterialTheme.colors.textPrimary(),
                prefixColor = MaterialTheme.colors.textPrimary(),
                backgroundColor = Color.Transparent,
                outlineColor = Color.Transparent,
                containerHeight = 0.dp,
                onClick = { onCancel() }
            )

            // A 1dp wide separator that fills the row height, in the divider color, drawn between
            // the two buttons.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.dividerColor())
            )

            // Confirm is styled like Close except for its text color. It has no prefixColor, while
            // Close sets one.
            ButtonSimple(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight(),
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.h4,
                textColor = AppColors.buttonBackground(),
                backgroundColor = Color.Transparent,
                outlineColor = Color.Transparent,
                containerHeight = 0.dp,
                onClick = { onConfirm() }
            )
        }
    }
}

@Composable
@Preview
fun CreditCardCalculatorResultScreenPreview() {
    WepodTheme(false) {

    }
}
