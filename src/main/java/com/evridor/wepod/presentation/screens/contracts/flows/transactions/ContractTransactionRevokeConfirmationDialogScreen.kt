/*
 * Shows a confirmation dialog for revoking a contract transaction. The screen reads contract data
 * from one view model and revoke progress from another, then renders an image, a title, a
 * description built from the contract name, and a row of close and confirm buttons. Confirm asks
 * the revoke view model to revoke the loan's subject invoice. The resulting state comes back
 * through uiState: it sets whether the host may cancel the dialog and swaps the buttons for a
 * waiting text while loading. On success it records an analytics event, redirects to the contract
 * starter flow and dismisses. Values flow down into the private sections and user events flow back
 * up as callbacks.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.transactions

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractTransactionRevokeConfirmationDialogScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import i8.ActionButton
import m8.DialogContainer
import m8.SurfaceComposable
import s7.AnalyticsTracker

@Composable
fun ContractTransactionRevokeConfirmationDialogScreen(
    loan: LoanModel,
    contractViewModel: ContractViewModel = hiltViewModel(),
    revokeViewModel: ContractTransactionRevokeConfirmationDialogScreenViewModel = hiltViewModel(),
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    redirectToContractStarterFlow: (
        contractNo: Long,
        contractType: Int
    ) -> Unit
) {
    // collectAsState recomposes the screen whenever either flow emits, so the contract number and
    // type used below are read from the latest state.
    val contractState by contractViewModel.screenState.collectAsState()
    val revokeState by revokeViewModel.uiState.collectAsState()
    val contractInfo = contractState.contractInfoResult
    // Until contract info is loaded, the contract number falls back to 0. That 0 is the value the
    // analytics call and the redirect would receive if success arrived first.
    val contractNo = contractInfo?.contractNo ?: 0L

    // Reacts to every revoke state change; on success leaves the dialog and restarts the contract flow
    LaunchedEffect(revokeState) {
        // This runs on every emission, including the first, so the host's cancelable flag always
        // matches the current revoke state.
        onCancelableChange(revokeState.isCancelable)

        if (revokeState.isSuccess) {
            // The success steps run in a fixed order: analytics first, then the redirect with the
            // contract number and type captured in this composition, then dismissal.
            AnalyticsTracker.trackContractRevoked(contractNo = contractNo)

            redirectToContractStarterFlow(
                contractNo,
                contractState.contractType
            )

            onDismiss.invoke()
        }
    }

    DialogContainer(onDismiss = onDismiss) {
        ContentSection(
            description = contractInfo?.contractName,
            isLoading = revokeState.isLoading || revokeState.isSuccess,
            onDismiss = onDismiss,
            onConfirm = {
                loan.subjectInvoice?.id?.let { subjectInvoiceId ->
                    revokeViewModel.revoke(
                        subjectInvoiceId = subjectInvoiceId
                    )
                }
            }
        )
    }
}

/**
 * Stateless dialog body that stacks the image, the title, the description, a divider and the
 * button row inside the shared surface; it only renders its arguments and passes the callbacks on.
 */
@Composable
private fun ContentSection(
    description: String?,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    SurfaceComposable {

        Image(
            painter = painterResource(id = R.drawable.ic_digital),
            contentDescription = null,
            modifier = Modifier
                .height(60.dp)
                .padding(top = 16.dp),
            contentScale = ContentScale.FillHeight
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.revoke_btn),
            color = ThemeColors.secondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(
                id = R.string.revoke_dialog_description,
                description ?: ""
            ),
            color = ThemeColors.secondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center
        )

        HorizontalDivider(color = ThemeColors.divider(MaterialTheme.colorScheme))

        // The button row has a fixed 48dp height, and its children fill that height.
        ButtonsSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            isLoading = isLoading,
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, the row holds only the wait text, so neither callback can fire. With
        // SpaceBetween and a single child, the text sits at the start of the row.
        if (isLoading) {
            Text(
                text = stringResource(id = R.string.please_wait),
                style = MaterialTheme.typography.titleLarge,
                color = ThemeColors.primaryText(MaterialTheme.colorScheme)
            )
        } else {
            // Both buttons use weight 1f, so they split the width left after the 1dp divider
            // equally; for example, a 301dp row gives each button 150dp.
            ActionButton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.titleLarge,
                cornerRadius = 0.dp,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                textColor = ThemeColors.primaryText(MaterialTheme.colorScheme),
                disabledTextColor = ThemeColors.primaryText(MaterialTheme.colorScheme),
                onClick = onDismiss
            )

            // Vertical Divider
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(ThemeColors.divider(MaterialTheme.colorScheme))
            )

            // Unlike close, confirm sets no disabled text color, and its text color comes from
            // AppColors instead of the theme.
            ActionButton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.titleLarge,
                cornerRadius = 0.dp,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                onClick = onConfirm,
                textColor = AppColors.confirmButton()
            )
        }
    }
}
