/*
 * Shows a cheque-guarantee catalog for a given amount and lets the user continue to a gateway,
 * retry a failed load or cancel the loan after confirming. The entry composable collects the view
 * model's state and starts the catalog load through OnCreate. It turns the events raised by
 * ContentSection into view model calls, and it watches the state for a successful cancellation so
 * it can clear that status and call onFinish. ContentSection chooses between the loaded catalog
 * and a shimmer placeholder. The bottom button row takes its enabled flags and its label from the
 * same ScreenState.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Red000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.core.presentation.screens.components.AssuranceMainPageShimmer
import com.evridor.feature.contracts.core.presentation.screens.components.ChequeAssuranceCatalogItems
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractSubmitChequeScreenViewModel

import com.evridor.wepod.R
import app.fetch.ScreenTags
import shared.TextGroup
import shared.TextKey
import shared.TextProvider

/**
 * Contract determined amount submit cheque screen
 */

@Composable
fun ContractDeterminedAmountSubmitChequeScreen(
    amountId: Long,
    viewModel: AssuranceContractSubmitChequeScreenViewModel = viewModel(),
    isAssuranceRegionCitySelected: Boolean?,
    onFinish: () -> Unit,
) {
    // Each emission recomposes the screen and restarts the LaunchedEffect below, because that
    // effect is keyed on this whole state object.
    val screenState by viewModel.state.collectAsState()
    // stringResource is composable, so both button texts are resolved here and captured for the
    // dialog, which is built inside the non-composable onEvent lambda.
    val exitProcess = stringResource(id = R.string.exit_process)
    val cancel = stringResource(id = R.string.cancel)
    val cancelModalMessage = TextProvider.O(TextGroup.BARAYAND.get(), TextKey.CANCEL_MODAL.get())

    OnCreate {
        // OnRetry further down makes this same call with the same argument, so a retry repeats the
        // initial load exactly.
        viewModel.getChequeAssuranceCatalog(true)
    }
    // Leave the flow once the loan has been cancelled
    LaunchedEffect(screenState) {
        if (screenState.isCancelAssuranceLoanSuccess()) {
            // The success flag is cleared before leaving because the effect runs again on every
            // new state. If the flag stayed set, any later emission would call onFinish again.
            viewModel.resetCancelAssuranceLoanStatus()
            onFinish()
        }
    }
    // OnContinue asks for a gateway for amountId. OnCancel only opens a confirmation dialog, and
    // cancelAssuranceLoan runs only from its onYes. The cancellation result comes back through the
    // state and is handled by the effect above.
    ContentSection(
        state = screenState,
        isAssuranceRegionCitySelected = isAssuranceRegionCitySelected,
        onEvent = {
            when (it) {
                is ContractDeterminedAmountSubmitChequeScreenEvents.OnContinue -> viewModel.getAssuranceGateway(
                    amountId = amountId,
                )

                is ContractDeterminedAmountSubmitChequeScreenEvents.OnRetry -> viewModel.getChequeAssuranceCatalog(true)

                is ContractDeterminedAmountSubmitChequeScreenEvents.OnCancel -> showYesOrNoMessageDialog(
                    isCancelable = true,
                    title = null,
                    message = cancelModalMessage,
                    icon = R.drawable.ic_warning_circle,
                    confirmText = exitProcess,
                    color = Red000,
                    dismissText = cancel,
                    onYes = { viewModel.cancelAssuranceLoan(amountId = amountId) },
                )
            }
        }
    )
}

/**
 * Renders the toolbar and then either the catalog body or the placeholder. It raises events
 * through onEvent and calls no view model method directly, so the entry composable decides what
 * every action does.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractSubmitChequeScreenViewModel.ScreenState,
    isAssuranceRegionCitySelected: Boolean?,
    onEvent: (ContractDeterminedAmountSubmitChequeScreenEvents) -> Unit,
) {
    // This value is nullable, so every field read below is safe-called. The toolbar title is
    // therefore null until the catalog arrives.
    val getChequeAssuranceCatalogResult = state.getChequeAssuranceCatalogResult

    AppScaffold(
        topBar = {
            Toolbar(
                title = getChequeAssuranceCatalogResult?.name,
                tag = ScreenTags.ContractDeterminedAmountSubmitChequeScreen.tag
            )
        }) { paddingValues ->
        if (state.isSuccessGetChequeAssuranceCatalog()) {
            // The body is drawn only after isSuccessGetChequeAssuranceCatalog reports success; any
            // other status falls through to the shimmer branch. The Box stacks the button row on
            // top of the scrolling column.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundLight)
            ) {
                // Only this column scrolls, so the button row stays in place. The 50dp bottom
                // padding adds room under the last catalog item.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 50.dp)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The height is fixed at 250dp and FillHeight scales the picture to that
                    // height, so the layout does not shift when the image loads.
                    ImageLoader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .padding(horizontal = 32.dp, vertical = 16.dp),
                        url = getChequeAssuranceCatalogResult?.image.orEmpty(),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                    )
                    // The description is rendered only when it is non-null, so a missing field
                    // leaves no empty Text or padding behind.
                    getChequeAssuranceCatalogResult?.description?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 20.dp),
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Same rule as the description: the header and its 16dp top padding appear
                    // only when the value exists.
                    getChequeAssuranceCatalogResult?.header?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    ChequeAssuranceCatalogItems(Modifier, getChequeAssuranceCatalogResult?.details)
                }
                // BottomCenter alignment inside the Box pins the row to the bottom edge over the
                // content. Dismiss maps to OnCancel, which opens the confirmation dialog, and
                // submit maps to OnContinue.
                AssuranceContractSubmitChequeBottomSection(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    state = state,
                    isAssuranceRegionCitySelected = isAssuranceRegionCitySelected,
                    onDismiss = { onEvent(ContractDeterminedAmountSubmitChequeScreenEvents.OnCancel) },
                    onSubmitCheque = { onEvent(ContractDeterminedAmountSubmitChequeScreenEvents.OnContinue) },
                )
            }
        } else {
            // The current load status is passed on so the placeholder can reflect it, and its
            // retry raises OnRetry.
            AssuranceMainPageShimmer(currentStatus = state.getChequeAssuranceCatalogStatus,
                onRetry = { onEvent(ContractDeterminedAmountSubmitChequeScreenEvents.OnRetry) }
            )
        }
    }
}

/**
 * Holds a dismiss button and a submit button side by side, with heights fixed by the 52dp row. The
 * 2f and 3f weights split the width after the 16dp padding, giving dismiss two fifths and submit
 * three fifths. ScreenState decides whether dismiss is enabled, using
 * isAssuranceRegionCitySelected.
 */
@Composable
fun AssuranceContractSubmitChequeBottomSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractSubmitChequeScreenViewModel.ScreenState,
    isAssuranceRegionCitySelected: Boolean?,
    onDismiss: () -> Unit,
    onSubmitCheque: () -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(52.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The weight, not fillMaxWidth, sets the width here. The 16dp end padding sits inside the
        // dismiss button's share and forms the gap between the two buttons.
        ButtonOutline(
            modifier = Modifier
                .fillMaxWidth()
                .weight(2f)
                .fillMaxHeight()
                .padding(end = 16.dp),
            text = stringResource(id = R.string.dismiss),
            style = MaterialTheme.typography.headlineSmall,
            cornerRadius = 12.dp,
            enabled = state.isCancelButtonEnable(isAssuranceRegionCitySelected),
            onClick = onDismiss,
            tag = "dismiss_outline_button"
        )

        // While isLoading is true the label changes to the please-wait text and the button is
        // disabled, so it cannot send another gateway request until loading ends.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3f)
                .fillMaxHeight(),
            text = if (state.isLoading()) stringResource(id = R.string.please_wait) else
                stringResource(id = R.string.enter_guarantees_terminal),
            style = MaterialTheme.typography.headlineSmall,
            cornerRadius = 12.dp,
            enabled = !state.isLoading(),
            onClick = onSubmitCheque,
            tag = "enter_guarantees_button"
        )
    }
}
