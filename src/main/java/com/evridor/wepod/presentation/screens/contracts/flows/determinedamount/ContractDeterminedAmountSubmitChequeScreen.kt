/*
 * Shows a cheque-assurance contract's catalog (image, description, header and details) and lets
 * the user either continue to an assurance gateway or cancel the assurance loan. The screen
 * composable collects ScreenState from the view model and hands it to ContentSection, which picks
 * between catalog content and a status view with retry. Button clicks go through small private
 * helpers that call view-model methods with the chequeId. The resulting state emissions drive both
 * rendering and navigation: LaunchedEffects step back and open the returned gateway link, or step
 * back after a cancel succeeds.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.determinedamount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import button.FilledActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.ContractDetails
import com.evridor.wepod.presentation.screens.contracts.components.ContractStatusContent
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractSubmitChequeScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import kotlinx.coroutines.delay
import links.openLink
import com.evridor.wepod.presentation.theme.ErrorColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Entry composable for the screen. chequeId identifies the cheque for both the gateway request and
 * the cancel request. isBottomTabVisible is passed down as the enabling flag for the dismiss
 * button.
 */
@Composable
fun ContractDeterminedAmountSubmitChequeScreen(
    chequeId: Long,
    viewModel: AssuranceContractSubmitChequeScreenViewModel = hiltViewModel(),
    isBottomTabVisible: Boolean?,
    onBack: () -> Unit
) {
    // Reading .value here recomposes the screen on every state emission, and each emission also
    // restarts the state-keyed effect below.
    val state = viewModel.state.collectAsState().value

    // The action passed to onCreate marks the view model as submitting; the retry path in
    // ContentSection makes the same call.
    onCreate(
        onAction = {
            viewModel.setSubmitting(true)
        }
    )

    // Keyed on the whole state, so this effect is relaunched on every new state, and a running one
    // is cancelled when the state changes.
    LaunchedEffect(state) {
        // Navigation only happens when the gateway call succeeded and its result carries a link; a
        // success without a link does nothing here.
        if (state.isAssuranceGatewaySuccess() && state.hasAssuranceGatewayLink()) {
            // Two back steps are taken before the link is opened.
            onBack.invoke()
            onBack.invoke()
            // The link is nullable through the safe call, and false is passed as openLink's second
            // argument.
            openLink(state.getAssuranceGatewayResult()?.link, false)
            // After one second the gateway status is reset. If the state changes during the wait,
            // the coroutine is cancelled and the reset does not run in this launch.
            delay(1000)
            viewModel.resetAssuranceGatewayStatus()
        }
    }

    // A successful cancel leaves the screen with a single back step. Keyed on the cancel status
    // alone, so later emissions do not repeat it.
    LaunchedEffect(state.isCancelAssuranceLoanSuccess()) {
        if (state.isCancelAssuranceLoanSuccess())
            onBack.invoke()
    }

    // These strings are resolved in composition so the non-composable dialog helper can use them
    // later.
    val cancelTitle = stringResource(id = R.string.exit_process)
    val yes = stringResource(id = R.string.cancel)
    // The confirm label comes from the ResourceManager categories rather than from Android string
    // resources.
    val confirmLabel = ResourceManager.getString(
        ResourceCategories.BARAYAND.get(),
        TransferResource.CANCEL_MODAL.get()
    )

    // The trailing lambda fills the onRetry slot.
    ContentSection(
            state = state,
            isEnabled = isBottomTabVisible,
            onContinue = { requestAssuranceGateway(chequeId, viewModel) },
            onCancel = { showCancelModal(confirmLabel, cancelTitle, yes, chequeId, viewModel) }
        ) { setSubmitting(viewModel) }
}

/**
 * Lays out the toolbar plus either the catalog body with its bottom buttons or a status view. The
 * catalog body is shown only when the catalog request succeeded.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractSubmitChequeScreenViewModel.ScreenState,
    isEnabled: Boolean?,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit
) {
    // The catalog result may be null, so every field read below uses a safe call.
    val gateway = state.getChequeAssuranceCatalogResult()
    ScreenScaffold(
        topBar = {
            AppToolbar(
                title = state.getChequeAssuranceCatalogResult()?.name,
                featureScreenTag = FeatureInfoTags.ContractDeterminedAmountSubmitChequeScreen.tag
            )
        }
    ) {
        // Any status other than catalog success, such as loading or failure, falls through to
        // ContractStatusContent.
        if (state.isChequeAssuranceCatalogSuccess()) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // The 50dp bottom padding extends the scroll end so the last details sit higher
                // when the bottom row overlaps the column.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 50.dp)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A missing image becomes an empty string via orEmpty.
                    ContractImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .padding(horizontal = 32.dp, vertical = 16.dp),
                        image = gateway?.image.orEmpty(),
                        placeholder = null,
                        contentScale = ContentScale.FillHeight,
                    )

                    // The description and header texts are each emitted only when present; a null
                    // leaves no gap.
                    gateway?.description?.let {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 20.dp),
                            text = it,
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    gateway?.header?.let {
                        Text(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            text = it,
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    ContractDetails(modifier = Modifier, details = gateway?.details)

                }

                // Aligned to the bottom of the Box, this row overlaps the scrolling column.
                AssuranceContractSubmitChequeBottomSection(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    state = state,
                    isBusyOrEnabled = isEnabled,
                    onCancel = onCancel,
                    onContinue = onContinue
                )
            }
        } else {
            ContractStatusContent(
                status = state.getChequeAssuranceCatalogStatus(),
                onRetry = onRetry
            )
        }
    }
}

/**
 * Row with a dismiss button and a continue button. With weights 2f and 3f, they take 2/5 and 3/5
 * of the width left after the 16dp end padding.
 */
@Composable
fun AssuranceContractSubmitChequeBottomSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractSubmitChequeScreenViewModel.ScreenState,
    isBusyOrEnabled: Boolean?,
    onCancel: () -> Unit,
    onContinue: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(52.dp)
    ) {
        // Dismiss enablement is decided by the state from the passed flag.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .weight(2f)
                .fillMaxHeight()
                .padding(end = 16.dp),
            textStyle = MaterialTheme.typography.headlineSmall,
            text = stringResource(R.string.dismiss),
            cornerRadius = 12.dp,
            enabled = state.isDismissEnabled(isBusyOrEnabled),
            onClick = onCancel
        )
        // While busy, continue is disabled and shows the please-wait text instead of the gateway
        // label.
        FilledActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f)
                .fillMaxHeight(),
            text = if (state.isBusy()) stringResource(R.string.please_wait) else stringResource(R.string.enter_guarantees_terminal),
            textStyle = MaterialTheme.typography.headlineSmall,
            cornerRadius = 12.dp,
            enabled = !state.isBusy(),
            onClick = onContinue
        )
    }
}

/**
 * Opens a warning alert. The ResourceManager text becomes the dialog title, and the exit_process
 * string becomes the body.
 */
private fun showCancelModal(
    confirmMessage: String,
    title: String,
    button: String,
    chequeId: Long,
    viewModel: AssuranceContractSubmitChequeScreenViewModel
) {
    showAlertDialogWithDefaults(
        dismissable = true,
        onDismiss = null,
        title = confirmMessage,
        iconRes = R.drawable.ic_warning_circle,
        message = title,
        confirmColor = ErrorColor,
        confirmText = button,
        onConfirm = { confirmCancel(chequeId, viewModel) }
    )
}

/**
 * Runs only from the dialog's confirm action. Success is observed through the cancel-status effect
 * in the screen.
 */
private fun confirmCancel(chequeId: Long, viewModel: AssuranceContractSubmitChequeScreenViewModel) {
    viewModel.cancelAssuranceLoan(chequeId = chequeId)
}

/**
 * Result is observed by the state-keyed effect, which navigates and opens the link.
 */
private fun requestAssuranceGateway(chequeId: Long, viewModel: AssuranceContractSubmitChequeScreenViewModel) {
    viewModel.getAssuranceGateway(chequeId = chequeId)
}

/**
 * Used as the retry action of the status view.
 */
private fun setSubmitting(viewModel: AssuranceContractSubmitChequeScreenViewModel) {
    viewModel.setSubmitting(true)
}
