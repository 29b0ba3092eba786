/*
 * Shows the cheque-assurance steps of a contract with a determined amount and sends the user on to
 * the next step. ContractDeterminedAmountScreen reads state from three view models and loads the
 * steps info when it starts and after each successful inquiry. Its onContinue lambda chooses
 * between the validation report, the apply-contract flow and cheque submission. ContentSection
 * shows either the loaded steps with a bottom bar, or a request status view with retry.
 * CreditCardChequeStatusBottomSection shows the first step error and the cancel and continue
 * buttons, and a support bottom sheet opens by itself at most once per saved state.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.determinedamount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import buttons.SecondaryButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.presentation.components.image.NetworkImage
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenToolbar
import com.evridor.wepod.presentation.screens.contracts.components.ChequeAssuranceStepsList
import com.evridor.wepod.presentation.screens.contracts.components.ChequeStepErrorText
import com.evridor.wepod.presentation.screens.contracts.components.RequestStatusView
import com.evridor.wepod.presentation.screens.contracts.flows.assurance.SupportBottomSheet
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.LaunchedOnce
import com.evridor.wepod.presentation.util.showAlertDialog
import inquiry.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.ErrorColor
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.captionTextColor
import com.evridor.wepod.presentation.theme.screenBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContractDeterminedAmountScreen(
    modifier: Modifier = Modifier,
    contractId: Long,
    contractViewModel: ContractViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    determinedViewModel: ContractStatusDeterminedAmountScreenViewModel = hiltViewModel(),
    navigateToValidationReport: (Any?) -> Unit,
    navigateToApplyContractFlow: (Long, Long, String) -> Unit,
    navigateToSubmitChequeFragment: (Boolean) -> Unit,
    navigateToSupport: () -> Unit,
    onBack: () -> Unit,
) {

    // Each state is read with .value, so the screen recomposes on every emission; route comes from
    // the contract info and stays null until that info carries one.
    val contractViewModelState = contractViewModel.screenState.collectAsState().value
    val inquiryViewModelState = inquiryCallbackViewModel.state.collectAsState().value
    val route = contractViewModelState.contractInfoResult?.route
    val screenState = determinedViewModel.screenState.collectAsState().value

    // These strings are resolved here, in composable scope, because stringResource is a composable
    // call and cannot run inside the onCancel click lambda that builds the dialog.
    val exitProcess = stringResource(id = R.string.exit_process)
    val cancel = stringResource(id = R.string.cancel)
    val cancelModalContent = ResourceManager.getResourceValue(
        ResourceCategories.BARAYAND.get(),
        TransferResource.CANCEL_MODAL.get()
    )
    val callSupport = ResourceManager.getResourceValue(
        ResourceCategories.BARAYAND.get(),
        TransferResource.CANCEL_BOTTOM_SHEET_SUPPORT.get(),
    )
    // skipPartiallyExpanded makes the support sheet open straight to its full height rather than
    // stopping half-way.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Both flags use rememberSaveable, so the open sheet and the "already shown" mark survive
    // configuration changes; showSupportSheet alone decides whether SupportBottomSheet is visible.
    var showSupportSheet by rememberSaveable { mutableStateOf(false) }
    // The support sheet is opened automatically only once
    var supportSheetShown by rememberSaveable { mutableStateOf(false) }

    // The first load of the steps info for contractId; the same call with the same arguments is
    // reused after an inquiry succeeds and on retry.
    LaunchedOnce {
        determinedViewModel.fetchChequeAssuranceStepsInfo(true, contractId)
    }

    // Reruns whenever the inquiry state changes; a refetch happens only when
    // getContentIfNotHandled returns a success value, so a state whose success has already been
    // taken does not load again.
    LaunchedEffect(inquiryViewModelState) {
        if (inquiryViewModelState.inquirySuccess?.getContentIfNotHandled() != null) {
            determinedViewModel.fetchChequeAssuranceStepsInfo(true, contractId)
        }
        // The inquiry error is only taken here and not shown; its value is discarded.
        inquiryViewModelState.inquiryError?.getContentIfNotHandled()
    }

    // Keyed on screenState, so both checks run again on every new state. The supportSheetShown
    // guard keeps the sheet from reopening after the user has dismissed it, even if showSupport
    // stays true.
    LaunchedEffect(screenState) {
        if (screenState.showSupport && !supportSheetShown) {
            showSupportSheet = true
            supportSheetShown = true
        }
        // Cancelling the contract through the dialog does not leave the screen by itself; leaving
        // happens here once the view model sets shouldClose.
        if (screenState.shouldClose) {
            onBack()
        }
    }

    // The order of checks in onContinue sets priority: when showValidationReport and
    // canApplyContract are both true, the validation report opens and the apply flow is skipped.
    ContentSection(
        modifier = modifier,
        contractState = contractViewModelState,
        screenState = screenState,
        onContinue = {
            if (screenState.showValidationReport) {
                navigateToValidationReport(screenState.validationReport)
            } else if (screenState.canApplyContract) {
                // With a route but no contractPlanId in the steps info, the click does nothing;
                // without a route, the screen goes back instead of opening the apply flow.
                if (route != null) {
                    screenState.chequeAssuranceStepsInfo?.contractPlanId?.let { contractPlanId ->
                        navigateToApplyContractFlow(contractId, contractPlanId, route)
                    }
                } else {
                    onBack()
                }
            } else {
                // When neither a report nor apply is allowed, cheque submission opens; a missing
                // steps info or a null isCancelable passes false.
                navigateToSubmitChequeFragment(
                    screenState.chequeAssuranceStepsInfo?.isCancelable ?: false
                )
            }
        },
        onCancel = {
            showAlertDialog(
                true,
                null,
                description = cancelModalContent,
                icon = R.drawable.ic_circle_warning,
                confirmText = exitProcess,
                confirmButtonColor = ErrorColor,
                dismissText = cancel,
                onConfirm = { determinedViewModel.cancelContract(true, contractId) }
            )
        },
        onRetry = {
            determinedViewModel.fetchChequeAssuranceStepsInfo(true, contractId)
        }
    )

    // Support hides the sheet and then navigates, while close leaves the whole screen through
    // onBack and does not reset showSupportSheet.
    SupportBottomSheet(
        show = showSupportSheet,
        sheetState = sheetState,
        support = stringResource(id = R.string.call_support_second),
        close = stringResource(id = R.string.close),
        content = callSupport ?: "",
        onSupportClick = {
            showSupportSheet = false
            navigateToSupport()
        },
        onCloseClick = { onBack() }
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractState: ContractViewModel.ScreenState,
    screenState: ContractStatusDeterminedAmountScreenViewModel.ScreenState,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit
) {
    // Every field of the steps info is read with safe calls, so a success state without the model
    // still renders, with missing texts left out.
    val chequeAssuranceStepsInfo = screenState.chequeAssuranceStepsInfo
    ScreenScaffold(
        topBar = {
            ScreenToolbar(
                title = contractState.contractInfoResult?.contractName,
                featureInfoTag = FeatureInfoTags.ContractDeterminedAmountScreen.tag
            )
        }
    ) {
        // isSuccess alone chooses the layout; loading and error states both go to
        // RequestStatusView, whose retry refetches the same contractId.
        if (screenState.isSuccess) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground)
            ) {
                // weight(1f) gives the scrolling column only the height left over, so the bottom
                // section stays pinned below it and does not scroll away.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null image value is replaced before it reaches NetworkImage, so the 250 dp
                    // slot is always laid out.
                    NetworkImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .padding(horizontal = 32.dp, vertical = 16.dp),
                        imageUrl = chequeAssuranceStepsInfo?.image ?: "",
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight
                    )
                    chequeAssuranceStepsInfo?.description?.let { description ->
                        Text(
                            text = description,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp, bottom = 20.dp)
                                .padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.bodyTextColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    chequeAssuranceStepsInfo?.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            color = MaterialTheme.colorScheme.captionTextColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The list receives the same onContinue, so an action inside a step follows
                    // the same routing as the continue button.
                    ChequeAssuranceStepsList(Modifier, chequeAssuranceStepsInfo, onContinue)
                }
                // Button state comes from separate screenState flags (isCancelEnabled,
                // isContinueEnabled, isLoading) rather than from the model, so the model here only
                // supplies the error text.
                CreditCardChequeStatusBottomSection(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    model = chequeAssuranceStepsInfo,
                    showCancelButton = screenState.isCancelEnabled,
                    isContinueEnabled = screenState.isContinueEnabled,
                    isLoading = screenState.isLoading,
                    onContinue = onContinue,
                    onCancel = onCancel
                )
            }
        } else {
            RequestStatusView(
                requestStatus = screenState.requestStatus,
                onRetry = onRetry
            )
        }
    }
}

@Composable
fun CreditCardChequeStatusBottomSection(
    modifier: Modifier = Modifier,
    model: ChequeAssuranceStepsInfoModel?,
    showCancelButton: Boolean,
    isContinueEnabled: Boolean,
    isLoading: Boolean,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // remember is keyed on the steps list, so the search for an error runs again only when a
        // different list arrives, not on every recomposition.
        val loadedSteps = model?.chequeAssuranceStepsDetails
        val isError by remember(loadedSteps) {
            mutableStateOf(
                model?.chequeAssuranceStepsDetails?.firstOrNull { !it.errorDescription.isNullOrEmpty() }
            )
        }
        isError?.errorDescription?.let { errorDescription ->
            ChequeStepErrorText(
                Modifier.padding(
                    top = 24.dp,
                    bottom = 8.dp
                ),
                errorDescription
            )
        }

        // The fixed height of 52 dp with fillMaxHeight on both children gives the two buttons
        // equal height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .padding(vertical = 16.dp)
                .height(52.dp)
        ) {
            // Weights 2 and 3 split the row width two-fifths for cancel and three-fifths for
            // continue, with cancel then giving up 16 dp of its share as the gap. showCancelButton
            // only sets enabled, so the button is always drawn.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
                    .fillMaxHeight()
                    .padding(end = 16.dp),
                textStyle = MaterialTheme.typography.headlineSmall,
                text = stringResource(id = R.string.cancel),
                cornerRadius = 12.dp,
                enabled = showCancelButton,
                onClick = onCancel,
            )

            // While isLoading is true only the label changes; whether the button can be pressed
            // still depends only on isContinueEnabled.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(3f)
                    .fillMaxHeight(),
                textStyle = MaterialTheme.typography.headlineSmall,
                text = if (isLoading) stringResource(R.string.please_wait) else stringResource(R.string.continueStr),
                cornerRadius = 12.dp,
                enabled = isContinueEnabled,
                onClick = onContinue,
            )
        }
    }
}
