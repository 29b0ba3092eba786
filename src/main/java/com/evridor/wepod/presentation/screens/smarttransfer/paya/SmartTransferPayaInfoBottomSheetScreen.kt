/*
 * Shows a bottom sheet that collects optional source and destination descriptions, a payment id
 * and, when the sheet is cancelable, a transfer reason, then submits a PAYA or SATNA settlement
 * request. Field edits are written into SmartTransferViewModel's uiState, and confirming builds a
 * CashWithDrawalRequestModel from that state plus the sheba number and amount and hands it to the
 * sheet's own view model. That view model's state drives a LaunchedEffect that either opens a
 * verification dialog fragment or dismisses the sheet, and it also reports back through
 * onCancelableChange whether the sheet may be cancelled.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestSettlementToolCode
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.smarttransfer.components.ShowMoreWidget
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.PayaFlowType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPayaInfoBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.captionColor
import com.evridor.wepod.presentation.theme.hintColor
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DialogNavigator
import com.evridor.wepod.view.fragments.smarttransfer.paya.SmartTransferPayaInfoBottomSheetFragment

/**
 * Entry point that wires the three view models to the stateless ContentSection, and keeps
 * request-building and result handling out of the UI layout code.
 */
@Composable
fun SmartTransferPayaInfoBottomSheetScreen(
    smartTransferViewModel: SmartTransferViewModel,
    model: SmartTransferPayaInfoBottomSheetViewModel = viewModel(),
    appViewModel: AppViewModel,
    readOtpViewModel: ReadOtpFromChatViewModel,
    shebaNumber: String,
    amount: Long,
    isCancelable: Boolean,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    flowType: Int
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag across configuration changes, so the reset below runs once
    // per screen instance rather than again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Each collectAsState read subscribes this composable, so any new emission from these flows
    // recomposes the whole screen.
    val state = model.state.collectAsState().value
    val viewState = smartTransferViewModel.uiState.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    // On first composition, clear the "request sent" flag once
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes the effect key and restarts the effect, but the false
        // branch does nothing.
        if (onCreate) {
            smartTransferViewModel.setRequestSent(false)
            onCreate = false
        }
    }

    // Keyed on the whole state value, so the effect restarts whenever the sheet's view model emits
    // a new state.
    LaunchedEffect(state) {
        if (state.status == CallStatus.SUCCESS) {
            // A SUCCESS state with a null result skips both branches, and only the cancelable
            // update at the end runs.
            state.result?.let { cashWithdrawalResponseModel ->
                smartTransferViewModel.setRequestSent(true)
                // When the server asks for verification, the sheet stays open and a dialog is
                // shown with a rebuilt request; a missing reason code is passed as 0 there.
                if (cashWithdrawalResponseModel.needToVerify) {
                    showPayaInfoDialog(
                        context = context,
                        model = cashWithdrawalResponseModel,
                        amount = amount,
                        shebaNumber = shebaNumber,
                        flowType = flowType,
                        purposeCode = viewState.reasonResponse?.code ?: 0,
                        uiState = viewState,
                    )
                } else {
                    // The sheet is dismissed first, then the OTP reader is reset, and finally the
                    // response is saved on the shared view model.
                    onDismiss()
                    readOtpViewModel.reset()
                    smartTransferViewModel.saveResult(cashWithdrawalResponseModel)
                }
            }
        } else if (state.status == CallStatus.FAILURE) {
            // The server error is shown only when one is present, but the sheet is dismissed on
            // every failure.
            if (state.serverInternalError != null)
                smartTransferViewModel.showServerError(state.serverInternalError)
            onDismiss()
        }

        // Cancelling is blocked while a request is running and after it succeeds. For example, a
        // SUCCESS that needs verification leaves the sheet non-cancelable, while WAITING or
        // FAILURE makes it cancelable again.
        if ((state.status == CallStatus.LOADING) || (state.status == CallStatus.SUCCESS))
            onCancelableChange.invoke(false)
        else
            onCancelableChange.invoke(true)
    }

    // showReason follows isCancelable, so the reason picker is hidden whenever the caller passes a
    // non-cancelable sheet. Tapping the reason opens the same dialog id as the verification path,
    // but as an empty instance.
    ContentSection(
        showReason = isCancelable,
        reasonTitle = viewState.reasonResponse?.title,
        state = state,
        paymentId = viewState.paymentId.orEmpty(),
        showMore = viewState.showMore,
        source = viewState.sourceDescription.orEmpty(),
        destination = viewState.description.orEmpty(),
        onConfirm = {
            readOtpViewModel.setType(ReadOtpFromChatType.OTHER)
            model.requestSettlementByToolId(
                CashWithDrawalRequestModel().apply {
                    // The currency is fixed to IRR, and amount is sent unchanged as the rial
                    // amount.
                    currencyCode = "IRR"
                    amountInRial = amount
                    description = viewState.description
                    sourceDescription = viewState.sourceDescription
                    // Only a flowType equal to PayaFlowType.SATNA.get() selects the SATNA tool
                    // code; any other value falls back to PAYA.
                    toolCode =
                        if (flowType == PayaFlowType.SATNA.get()) RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode else RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
                    // String.replace removes every "IR" in the sheba, not just a leading one. For
                    // example, "IR12…" becomes "12…".
                    toolId = shebaNumber.replace("IR", "")
                    paymentId = viewState.paymentId
                    // Here a missing reason leaves purposeCode null, unlike the verification
                    // dialog path, which substitutes 0.
                    purposeCode = viewState.reasonResponse?.code
                    typeCode = viewState.typeCode
                }
            )
        },
        onReasonClick = { showEmptyPayaInfoDialog(context) },
        onSourceChange = { smartTransferViewModel.setSourceDescription(it) },
        onDestinationChange = { smartTransferViewModel.setDescription(it) },
        onPaymentIdChange = { smartTransferViewModel.setPaymentId(it) },
        onShowMoreChange = { smartTransferViewModel.setShowMore(it) }
    )
}

/**
 * Stateless layout that receives every value and callback from its caller, which lets the preview
 * render it without any view model.
 */
@Composable
private fun ContentSection(
    showReason: Boolean,
    reasonTitle: String?,
    state: SmartTransferPayaInfoBottomSheetViewModel.ScreenState,
    paymentId: String,
    showMore: Boolean,
    source: String,
    destination: String,
    onConfirm: () -> Unit,
    onReasonClick: () -> Unit,
    onSourceChange: (String) -> Unit,
    onDestinationChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit,
    onShowMoreChange: (Boolean) -> Unit
)  {

    BottomSheetSimple(MaterialTheme.colorScheme.backgroundColor()) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a reason, the extra fields sit behind a show-more toggle; without one, they are
            // always visible.
            if (showReason) {
                // When no reason title is set yet, the picker shows the generic "select" text
                // instead.
                FilterSimple(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    title = stringResource(id = R.string.smart_transfer_reason),
                    value = reasonTitle
                        ?: stringResource(id = R.string.smart_transfer_select),
                    painter = painterResource(id = R.drawable.ic_down_arrow_gray),
                    color = MaterialTheme.colorScheme.captionColor(),
                    onClick = onReasonClick
                )

                ShowMoreWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 12.dp),
                    expanded = showMore,
                    onClick = onShowMoreChange
                )

                // The fields animate in and out with the showMore flag that is stored in the
                // shared uiState.
                AnimatedVisibility(visible = showMore) {
                    MoreFiltersSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        status = state.status,
                        source = source,
                        destination = destination,
                        paymentId = paymentId,
                        onSourceChange = onSourceChange,
                        onDestinationChange = onDestinationChange,
                        onPaymentIdChange = onPaymentIdChange
                    )
                }
            } else {
                MoreFiltersSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    status = state.status,
                    source = source,
                    destination = destination,
                    paymentId = paymentId,
                    onSourceChange = onSourceChange,
                    onDestinationChange = onDestinationChange,
                    onPaymentIdChange = onPaymentIdChange
                )
            }

            // The button is enabled when no request is loading and, if the reason picker is shown,
            // a non-empty reason title is chosen. For example, showReason true with reasonTitle
            // null disables it, while showReason false leaves it enabled unless the status is
            // LOADING.
            ButtonSimple(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 24.dp),
                text = if (state.status == CallStatus.LOADING) stringResource(id = R.string.please_wait) else stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = state.status != CallStatus.LOADING && (!showReason || !reasonTitle.isNullOrEmpty()),
                onClick = { onConfirm() }
            )
        }
    }
}

/**
 * Holds the three optional inputs, each hinted as not required and passed a maxLength of 30. All
 * three are disabled during LOADING and after SUCCESS, so they cannot change once a request has
 * been sent.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier,
    status: CallStatus,
    source: String,
    destination: String,
    paymentId: String,
    onSourceChange: (String) -> Unit,
    onDestinationChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            caption = stringResource(R.string.source_description),
            hint = stringResource(R.string.notRequired),
            value = source,
            enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS,
            maxLength = 30,
            color = MaterialTheme.colorScheme.hintColor(),
            onValueChange = onSourceChange
        )

        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            caption = stringResource(R.string.destination_description),
            hint = stringResource(R.string.notRequired),
            value = destination,
            enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS,
            maxLength = 30,
            color = MaterialTheme.colorScheme.hintColor(),
            onValueChange = onDestinationChange
        )

        // The payment id uses the numeric text field, while both descriptions use plain text
        // fields.
        TextFieldNumberWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            caption = stringResource(R.string.payment_id),
            hint = stringResource(R.string.notRequired),
            value = paymentId,
            enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS,
            maxLength = 30,
            color = MaterialTheme.colorScheme.hintColor(),
            onValueChange = onPaymentIdChange
        )
    }
}

/**
 * Renders the reason-visible layout in WAITING status with no reason chosen, so the confirm button
 * appears disabled.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContentSection(
            showReason = true,
            reasonTitle = null,
            state = SmartTransferPayaInfoBottomSheetViewModel.ScreenState(status = CallStatus.WAITING),
            paymentId = "",
            showMore = false,
            source = "",
            destination = "",
            onConfirm = {},
            onReasonClick = {},
            onSourceChange = {},
            onDestinationChange = {},
            onPaymentIdChange = {},
            onShowMoreChange = {}
        )
    }
}

/**
 * Rebuilds the same request fields as the confirm action and passes them, together with the server
 * response, to the verification fragment shown under the smartTransferPayaInfoDialog id.
 */
private fun showPayaInfoDialog(
    context: Context,
    model: CashWithdrawalResponseModel,
    amount: Long,
    shebaNumber: String?,
    flowType: Int,
    purposeCode: Int,
    uiState: SmartTransferViewModel.UiState
) {
    DialogNavigator.show(
        context,
        R.id.smartTransferPayaInfoDialog,
        SmartTransferPayaInfoBottomSheetFragment.newInstance(
            cashWithDrawalRequestModel = CashWithDrawalRequestModel().apply {
                currencyCode = "IRR"
                amountInRial = amount
                description = uiState.description
                sourceDescription = uiState.sourceDescription
                paymentId = uiState.paymentId
                // shebaNumber is nullable here, and a null sheba gives a null toolId.
                toolId = shebaNumber?.replace("IR", "")
                toolCode =
                    if (flowType == PayaFlowType.SATNA.get()) RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode else RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
                typeCode = uiState.typeCode
                // this. is required because the purposeCode parameter shadows the request's
                // property of the same name inside apply.
                this.purposeCode = purposeCode
            },
            cashWithdrawalResponseModel = model
        )
    )
}

/**
 * Opens the same dialog id with an instance built without any request or response, and is reached
 * from the reason picker.
 */
private fun showEmptyPayaInfoDialog(context: Context) {
    DialogNavigator.show(
        context,
        R.id.smartTransferPayaInfoDialog,
        SmartTransferPayaInfoBottomSheetFragment.newEmptyInstance()
    )
}
