/*
 * Shows a bottom sheet that collects a transfer reason, an optional description and an optional
 * payment id for a transfer of a fixed amount to a sheba number, then submits it and reacts to the
 * result. The reason, description, payment id and expanded flag live in SmartTransferViewModel.
 * ContentSection only renders them and sends edits back through callbacks. Confirming calls
 * model.polTransfer, and an effect watching the sheet's state then opens a verification dialog, or
 * hands the response to SmartTransferViewModel and dismisses. Each state change also reports
 * whether the sheet may be cancelled.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.id as IdRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.PolTransferRequest
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.smarttransfer.components.ShowMoreWidget
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPolInfoBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.filterColor
import com.evridor.wepod.presentation.theme.textFieldColor
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DialogNavigator
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.view.fragments.smarttransfer.pol.PolInfoDialogFactory
import util.AppUtils

/**
 * Renders the stateless content expanded, with the payment id field shown, a default ScreenState
 * and empty inputs, so no view model is needed.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        ContentSection(
            showPaymentId = true,
            reasonTitle = "Reason",
            viewState = SmartTransferPolInfoBottomSheetViewModel.ScreenState(),
            paymentId = "",
            isExpanded = true,
            sourceDescription = "",
            onConfirm = {},
            onReasonClick = {},
            onSourceDescriptionChange = {},
            onPaymentIdChange = {},
            onExpandedChange = {}
        )
    }
}

/**
 * The transactionId argument only seeds polTransactionId. Later recompositions with a different
 * argument do not replace the saved value.
 */
@Composable
fun SmartTransferPolInfoBottomSheetScreen(
    smartTransferViewModel: SmartTransferViewModel,
    appViewModel: AppViewModel,
    model: SmartTransferPolInfoBottomSheetViewModel = viewModel(),
    localTransferResponse: PolTransferResponse,
    shebaNumber: String,
    amount: Long,
    showPaymentId: Boolean,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    transactionId: String,
    readOtpFromChatViewModel: ReadOtpFromChatViewModel
) {
    val context = LocalContext.current
    // Saved with rememberSaveable, so the one-time loading reset below runs on first entry but not
    // again after a configuration change restores the flag as false.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // Store transactionId in a remembered state to keep it across recompositions
    val polTransactionId = rememberSaveable { mutableStateOf(transactionId) }

    val viewState by model.state.collectAsState()
    val smartTransferState by smartTransferViewModel.state.collectAsState()
    val state by appViewModel.state.collectAsState()

    // Null fields become empty strings, so the text fields and both request paths always receive
    // non-null values.
    val sourceDescription = smartTransferState.sourceDescription.orEmpty()
    val paymentId = smartTransferState.paymentId.orEmpty()

    // Flipping the flag changes the effect key and relaunches it, but the check then skips the
    // body, so setLoadingState(false) runs once.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            smartTransferViewModel.setLoadingState(false)
            onCreate.value = false
        }
    }

    // Relaunches whenever the whole app state changes, and opens the receipt for
    // localTransferResponse while the event pair holds a non-null first value and a ShowReceipt
    // second value.
    LaunchedEffect(state) {
        if (state.event.first != null && state.event.second is UiEvent.ShowReceipt) {
            SmartTransferUtils.openReceipt(context, localTransferResponse)
        }
    }

    // Keyed on the whole ScreenState, so every status or response change re-runs the routing below
    // and the cancelable report at the end.
    LaunchedEffect(viewState) {
        if (viewState.status == CallStatus.SUCCESS) {
            // The copy replaces the response's sourceType with the one currently selected in
            // SmartTransferViewModel before either branch uses it.
            viewState.response?.copy(
                sourceType = smartTransferState.sourceType
            )?.let { response ->
                if (response.needToVerify == true) {
                    // Update the remembered state so the value persists
                    polTransactionId.value = response.transactionId

                    // Rebuilds the same inputs that onConfirm sent, but carries the transaction id
                    // just taken from the response. A missing reason is sent as code 0.
                    val request = PolTransferRequest(
                        amount = amount,
                        shebaNumber = shebaNumber,
                        reasonTypeCode = smartTransferState.reason?.code ?: 0,
                        contactTransferDescription = sourceDescription,
                        paymentId = paymentId,
                        transactionId = polTransactionId.value
                    )

                    // Loading is raised before the verification dialog opens, which reverses the
                    // reset done on first composition.
                    smartTransferViewModel.setLoadingState(true)
                    DialogNavigator.navigate(
                        context, IdRes.smartTransferPolInfoDialog,
                        PolInfoDialogFactory.forVerification(request, response)
                    )
                } else {
                    // No verification is needed: the OTP reader is reset, the response is stored
                    // on the shared view model and the sheet closes.
                    readOtpFromChatViewModel.reset()

                    smartTransferViewModel.setLoadingState(true)
                    smartTransferViewModel.setPolResponse(response)
                    onDismiss()
                }
            }
        } else if (viewState.status == CallStatus.FAILURE && viewState.serverInternalError != null) {
            SmartTransferUtils.openReceipt(context, localTransferResponse)
        }
        // For example, LOADING gives false, SUCCESS gives false, and FAILURE or any other status
        // gives true.
        val isCancelable = viewState.status != CallStatus.LOADING && viewState.status != CallStatus.SUCCESS
        onCancelableChange(isCancelable)
    }

    // Null until a reason is chosen. ContentSection then shows the placeholder and keeps the
    // confirm button disabled.
    val reasonTitle = smartTransferState.reason?.title
    // Confirm hides the keyboard, marks the OTP source as OTHER and then submits using the saved
    // transaction id, not the original argument.
    ContentSection(
        showPaymentId = showPaymentId,
        reasonTitle = reasonTitle,
        viewState = viewState,
        paymentId = paymentId,
        isExpanded = smartTransferState.isExpanded,
        sourceDescription = sourceDescription,
        onConfirm = {
            AppUtils.hideKeyboard()
            readOtpFromChatViewModel.setReadOtpType(ReadOtpFromChatType.OTHER)
            model.polTransfer(
                transactionId = polTransactionId.value,
                amount = amount,
                shebaNumber = shebaNumber,
                reasonType = smartTransferState.reason?.code ?: 0,
                contactTransferDescription = sourceDescription,
                paymentId = paymentId,
                sourceType = smartTransferState.sourceType
            )
        },
        onReasonClick = {
            DialogNavigator.navigate(context, IdRes.smartTransferPolInfoDialog, PolInfoDialogFactory.forReasonSelection())
        },
        onSourceDescriptionChange = { smartTransferViewModel.setSourceDescription(it) },
        onPaymentIdChange = { smartTransferViewModel.setPaymentId(it) },
        onExpandedChange = { smartTransferViewModel.setExpanded(it) }
    )
}

/**
 * Holds no state of its own. Every value comes in as a parameter and every user action goes out
 * through a callback.
 */
@Composable
private fun ContentSection(
    showPaymentId: Boolean,
    reasonTitle: String?,
    viewState: SmartTransferPolInfoBottomSheetViewModel.ScreenState,
    paymentId: String,
    isExpanded: Boolean,
    sourceDescription: String,
    onConfirm: () -> Unit,
    onReasonClick: () -> Unit,
    onSourceDescriptionChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit,
    onExpandedChange: (Boolean) -> Unit
) {
    BottomSheetSimple(
        backgroundColor = background(MaterialTheme.colorScheme)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The same text serves as the shown value when no reason is set and as the
            // placeholder.
            val placeholderText = stringResource(StringRes.smart_transfer_select)

            FilterSimple(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                label = stringResource(StringRes.smart_transfer_reason),
                value = reasonTitle ?: placeholderText,
                placeholder = placeholderText,
                color = filterColor(MaterialTheme.colorScheme),
                painter = painterResource(DrawableRes.ic_down_arrow_gray),
                onClick = onReasonClick
            )
            ShowMoreWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                isExpanded = isExpanded,
                onExpandedChange = onExpandedChange
            )
            // The optional fields stay composed only while expanded. Their values survive
            // collapsing because they are held in the view model.
            AnimatedVisibility(visible = isExpanded) {
                MoreFiltersSection(
                    modifier = Modifier.fillMaxWidth(),
                    transferStatus = viewState.status,
                    showPaymentId = showPaymentId,
                    sourceDescription = sourceDescription,
                    paymentId = paymentId,
                    onSourceDescriptionChange = onSourceDescriptionChange,
                    onPaymentIdChange = onPaymentIdChange
                )
            }
            // For example, status LOADING or a reasonTitle of null or "" disables the button. Any
            // other status with a non-empty title enables it.
            val isEnabled = viewState.status != CallStatus.LOADING && !reasonTitle.isNullOrEmpty()
            // The label switches to the wait text only while loading and is the confirm text for
            // every other status.
            val buttonText = when (viewState.status) {
                CallStatus.LOADING -> stringResource(StringRes.please_wait)
                else -> stringResource(StringRes.confirm)
            }
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                text = buttonText,
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = isEnabled,
                onClick = onConfirm
            )
        }
    }
}

/**
 * Lists the optional inputs for a transfer. Typing reports each new value through the callbacks,
 * and the shown value only changes once the caller passes it back.
 */
@Composable
fun MoreFiltersSection(
    modifier: Modifier,
    transferStatus: CallStatus,
    showPaymentId: Boolean,
    sourceDescription: String?,
    paymentId: String?,
    onSourceDescriptionChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit
) {
    Column(horizontalAlignment = Alignment.Start, modifier = modifier) {
        // Editing is blocked while a request is loading or has succeeded, matching the rule that
        // makes the sheet non-cancelable. Input is capped at 30 characters.
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            title = stringResource(StringRes.contact_transfer_description),
            hint = stringResource(StringRes.notRequired),
            value = sourceDescription,
            enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
            maxLength = 30,
            color = textFieldColor(MaterialTheme.colorScheme),
            onValueChange = onSourceDescriptionChange
        )
        // The payment id field exists only when the caller asks for it. Otherwise any stored
        // paymentId is still sent without being shown.
        if (showPaymentId) {
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(StringRes.payment_id),
                hint = stringResource(StringRes.notRequired),
                value = paymentId,
                enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
                maxLength = 30,
                color = textFieldColor(MaterialTheme.colorScheme),
                onValueChange = onPaymentIdChange
            )
        }
    }
}
