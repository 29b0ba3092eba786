/*
 * Shows a bottom sheet that collects optional source and destination descriptions, a payment id
 * and, in one layout, a transfer reason, then sends a Paya settlement request built from the Sheba
 * number and amount. The public composable reads state from three view models and resets their
 * navigation and shown flags on first composition. It also reacts to each new settlement state. On
 * success it marks the confirm info as shown, closes the sheet and posts a verify or success event
 * on the default EventBus, chosen by needToVerify. ContentSection picks the layout from
 * isCancelable, and MoreFiltersSection draws the three text fields, which lock while a request is
 * loading or has succeeded.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.system.enums.RequestSettlementToolCode
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.textFieldSimpleWithCaption
import com.evridor.wepod.ui.screens.smarttransfer.components.ShowMoreWidget
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.RequestSettlementByToolIdViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferSelectTransferReasonViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.filterSubtitleColor
import com.evridor.wepod.ui.theme.textFieldCaptionColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.paya.PayaInfoDialogArgs
import events.CashWithdrawalSuccessEvent
import events.CashWithdrawalVerifyEvent
import org.greenrobot.eventbus.EventBus

/**
 * Connects the view models to the stateless ContentSection. Values from confirmInfoViewModel are
 * read from its state on each recomposition, and null strings become empty through orEmpty.
 * isCancelable comes from the caller, while onCancelableChange reports the value this screen
 * derives from the request status. The layout follows the isCancelable parameter, not the derived
 * value directly.
 */
@Composable
fun SmartTransferPayaInfoBottomSheetScreen(
    selectReasonViewModel: SmartTransferSelectTransferReasonViewModel,
    requestSettlementByToolIdViewModel: RequestSettlementByToolIdViewModel = viewModel(),
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel = viewModel(),
    shebaNumber: String,
    amount: Long,
    isCancelable: Boolean,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current

    // rememberSaveable keeps this flag across activity recreation, so the reset below runs once
    // per sheet and not again after a configuration change.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    val requestSettlementState = requestSettlementByToolIdViewModel.state
    val source = confirmInfoViewModel.state.info.sourceDescription.orEmpty()
    val destination = confirmInfoViewModel.state.info.description.orEmpty()
    val paymentId = confirmInfoViewModel.state.info.paymentId.orEmpty()
    val transferReasonState = selectReasonViewModel.state

    // Clears the navigation and shown flags once, on the first composition
    LaunchedEffect(onCreate) {
        if (onCreate) {
            selectReasonViewModel.setNavigating(false)
            confirmInfoViewModel.setShown(false)

            // Flipping the flag changes the effect key, which relaunches the effect once more, and
            // the if check makes that second run do nothing.
            onCreate = false
        }
    }

    // The effect restarts whenever the published UiState differs by equality from the previous
    // one, so it handles each status change exactly once per new value.
    LaunchedEffect(requestSettlementState) {
        if (requestSettlementState.status == CallStatus.SUCCESS) {
            // A SUCCESS state with a null model posts nothing and leaves the sheet open; only the
            // cancelable update below still runs.
            requestSettlementState.model?.let {
                confirmInfoViewModel.setShown(true)
                // The sheet is dismissed before the event is posted, and the event carries the
                // whole response model, so whoever handles verification or completion receives the
                // server data.
                onDismiss()
                if (it.needToVerify) {
                    EventBus.getDefault().post(CashWithdrawalVerifyEvent(it))
                } else {
                    EventBus.getDefault().post(CashWithdrawalSuccessEvent(it))
                }
            }
        }
        // The sheet may only be cancelled while no request is running or done
        if (requestSettlementState.status != CallStatus.LOADING &&
            requestSettlementState.status != CallStatus.SUCCESS
        ) {
            // Example: LOADING gives false, SUCCESS gives false, and any other status, such as a
            // failed call, gives true, so the sheet can be dismissed again after an error.
            onCancelableChange(true)
        } else {
            onCancelableChange(false)
        }
    }

    // onConfirm fixes the currency to IRR and passes the amount through unchanged. It sets toolId
    // by removing every "IR" occurrence from the Sheba number, not only a leading one, so
    // "IR12345" becomes "12345". purposeCode is the selected reason's code, or null when no reason
    // is chosen. Editing a field only calls a setter, so the displayed value changes once the view
    // model state updates.
    ContentSection(
        showPreview = isCancelable,
        reason = transferReasonState.reason?.title,
        requestSettlementState = requestSettlementState,
        paymentId = paymentId,
        showMore = confirmInfoViewModel.state.info.showMore,
        source = source,
        destination = destination,
        onConfirm = {
            val model = CashWithDrawalRequestModel()
            model.currencyCode = "IRR"
            model.amountInRial = amount
            model.description = destination
            model.sourceDescription = source
            model.toolCode = RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
            model.toolId = shebaNumber.replace("IR", "")
            model.paymentId = paymentId
            model.purposeCode = transferReasonState.reason?.code
            requestSettlementByToolIdViewModel.requestSettlement(model)
        },
        onReasonClick = {
            selectReasonViewModel.setNavigating(true)
            showPayaInfoDialog(context)
        },
        onMoreFiltersChange = { confirmInfoViewModel.setSource(it) },
        onDestinationChange = { confirmInfoViewModel.setDestination(it) },
        onPaymentIdChange = { confirmInfoViewModel.setPaymentId(it) },
        onShowMoreChange = { confirmInfoViewModel.setShowMore(it) },
    )
}

/**
 * Renders the screen inside WepodTheme with an empty Sheba number and a zero amount, using the
 * default viewModel() instances for the view models it does not pass.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        SmartTransferPayaInfoBottomSheetScreen(
            selectReasonViewModel = viewModel(),
            shebaNumber = "",
            amount = 0L,
            isCancelable = true,
            onCancelableChange = {},
            onDismiss = {},
        )
    }
}

/**
 * Holds no state of its own: every value comes in as a parameter and every edit leaves through a
 * callback. showPreview selects one of two layouts.
 */
@Composable
private fun ContentSection(
    showPreview: Boolean,
    reason: String?,
    requestSettlementState: RequestSettlementByToolIdViewModel.UiState,
    paymentId: String,
    showMore: Boolean,
    source: String,
    destination: String,
    onConfirm: () -> Unit,
    onReasonClick: () -> Unit,
    onMoreFiltersChange: (String) -> Unit,
    onDestinationChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit,
    onShowMoreChange: (Boolean) -> Unit,
) {
    BottomSheetSimple(MaterialTheme.colors.bottomSheetBackground) {
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // In the preview layout the text fields sit behind the show-more toggle. In the other
            // layout, used while the sheet is not cancelable, they are always visible, so the
            // entered descriptions and payment id stay on screen during and after the request.
            if (showPreview) {
                // When no reason has been chosen, the subtitle falls back to the select prompt,
                // and tapping the row hands off to onReasonClick, which opens the reason dialog.
                FilterSimple(
                    modifier =
                        Modifier
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth(),
                    title = stringResource(id = R.string.smart_transfer_reason),
                    subtitle = reason ?: stringResource(id = R.string.smart_transfer_select),
                    subtitleColor = MaterialTheme.colors.filterSubtitleColor,
                    icon = painterResource(id = R.drawable.ic_down_arrow_gray),
                    onClick = onReasonClick,
                )
                ShowMoreWidget(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 12.dp),
                    showMore,
                    onShowMoreChange,
                )
                // Animates the field section in and out as showMore toggles. The fields keep their
                // values while hidden because those values live in the view model.
                AnimatedVisibility(visible = showMore) {
                    MoreFiltersSection(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                        status = requestSettlementState.status,
                        source = source,
                        destination = destination,
                        paymentId = paymentId,
                        onSourceChange = onMoreFiltersChange,
                        onDestinationChange = onDestinationChange,
                        onPaymentIdChange = onPaymentIdChange,
                    )
                }
            } else {
                // source - destination - paymentId
                MoreFiltersSection(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                    status = requestSettlementState.status,
                    source = source,
                    destination = destination,
                    paymentId = paymentId,
                    onSourceChange = onMoreFiltersChange,
                    onDestinationChange = onDestinationChange,
                    onPaymentIdChange = onPaymentIdChange,
                )
            }

            // Modifier order matters here: the bottom padding lies outside the 56dp height, and
            // the horizontal padding lies inside it. The button is enabled only when no request is
            // loading and, in the preview layout, a non-empty reason title exists. Example: with
            // showPreview true and reason null it is disabled. With showPreview false and status
            // not LOADING it is enabled without any reason.
            ButtonSimple(
                modifier =
                    Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 24.dp),
                text =
                    if (requestSettlementState.status == CallStatus.LOADING) {
                        // While loading, the label switches to the please-wait text. Together with
                        // the disabled state, this signals that a request is already running.
                        stringResource(id = R.string.please_wait)
                    } else {
                        stringResource(id = R.string.confirm)
                    },
                textStyle = MaterialTheme.typography.h3,
                onClick = { onConfirm() },
                enabled =
                    requestSettlementState.status != CallStatus.LOADING &&
                        (!showPreview || !reason.isNullOrEmpty()),
            )
        }
    }
}

/**
 * Draws the source, destination and payment id fields in a column, each limited to 30 characters
 * and hinted as not required.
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
    onPaymentIdChange: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Uses the same two statuses that make the sheet non-cancelable in the parent, so the
        // fields cannot change once a request has been sent or has succeeded.
        val enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS

        textFieldSimpleWithCaption(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 8.dp,
                    ),
            caption = stringResource(id = R.string.source_description),
            hint = stringResource(id = R.string.notRequired),
            text = source,
            enabled = enabled,
            maxLength = 30,
            captionColor = MaterialTheme.colors.textFieldCaptionColor,
            onValueChange = onSourceChange,
        )

        textFieldSimpleWithCaption(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 8.dp,
                    ),
            caption = stringResource(id = R.string.destination_description),
            hint = stringResource(id = R.string.notRequired),
            text = destination,
            enabled = enabled,
            maxLength = 30,
            captionColor = MaterialTheme.colors.textFieldCaptionColor,
            onValueChange = onDestinationChange,
        )

        // The payment id uses the numeric field variant. Its larger bottom padding separates the
        // section from the confirm button below.
        TextFieldNumberWithCaption(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 24.dp,
                    ),
            caption = stringResource(id = R.string.payment_id),
            hint = stringResource(id = R.string.notRequired),
            text = paymentId,
            enabled = enabled,
            maxLength = 30,
            captionColor = MaterialTheme.colors.textFieldCaptionColor,
            onValueChange = onPaymentIdChange,
        )
    }
}

/**
 * Opens the reason dialog by destination id with freshly created arguments. The caller sets the
 * view model's navigating flag first, and the first-composition effect later clears that flag.
 */
private fun showPayaInfoDialog(context: Context) {
    NavigationHelper.showDialog(
        context,
        R.id.smartTransferPayaInfoDialog,
        PayaInfoDialogArgs.create(),
    )
}
