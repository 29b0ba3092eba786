/*
 * Shows the details of one digital gift credit, identified by its voucher, and lets the user send
 * it by SMS or activate it, depending on the ownership value passed as status. The entry
 * composable fetches the credit once, watches the three view-model states in LaunchedEffect
 * blocks, and posts a GiftCardEvent on the default EventBus after each successful send or
 * activation. ContentSection picks a loaded, shimmer or retry layout from the fetch state.
 * ButtonSection shows the actions. Sharing depends on the card bounds reported during layout and
 * on a saved isSharing flag that links a send success to the refetch that follows it.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.components.util.LineHorizontalDashed
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftCardWidget
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.ui.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.ActivateGiftCreditViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCreditViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.SendGiftCreditViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentBackgroundColor
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.labelTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.valueTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.ui.util.formatDateTime
import com.evridor.wepod.ui.util.showActionDialog
import com.evridor.wepod.ui.util.showMessageDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import event.GiftCardEvent
import giftcredit.DigitalGiftCardHelper
import java.lang.reflect.Type

/**
 * Entry screen; status is passed on unchanged to DigitalGiftCardHelper checks and to
 * GiftCardEvent, and voucher is the key for every fetch. The send and activate calls take voucher,
 * receiverUserId and rowVersion from the currently loaded credit, not from these parameters. A
 * send or activate therefore does nothing until the first fetch has produced data.
 */
@Composable
fun DigitalGiftCreditDetailsScreen(
    status: Int,
    voucher: String,
    getGiftCreditViewModel: GetGiftCreditViewModel = viewModel(),
    sendGiftCreditViewModel: SendGiftCreditViewModel = viewModel(),
    activateGiftCreditViewModel: ActivateGiftCreditViewModel = viewModel()
) {

    // Captured once here so the effects and dialog actions below can resolve strings and find the
    // activity.
    val context = LocalContext.current

    // Saved across recreation, so the initial fetch runs only on first entry. Setting it to false
    // relaunches the effect below, but the if then skips the fetch.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Set only by the send-success effect. It tells the fetch-state effect that the next
    // successful fetch is the refresh after a send, and that the share dialog should be shown for
    // it.
    var isSharing by rememberSaveable { mutableStateOf(false) }
    // Saved so that an activation already handled is not handled again after recreation.
    var activateHandled by rememberSaveable { mutableStateOf(false) }
    // Root-coordinate bounds of the gift card widget, reported on every layout by onBoundsChanged.
    // It stays null until the card has been laid out, and in that case sharing falls back to plain
    // text.
    var cardBound by remember { mutableStateOf<Rect?>(null) }

    // obtain states
    val sendGiftCreditState = sendGiftCreditViewModel.state
    val activateGiftCreditState = activateGiftCreditViewModel.state
    val giftCreditState = getGiftCreditViewModel.state

    // The fetch is called with true each time. The flag is cleared after the call starts, so a
    // recomposition that happens before the flag flips cannot start a second fetch from this
    // block.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            getGiftCreditViewModel.fetchGiftCredit(voucher, true)
            onCreate = false
        }
    }

    // Keyed on the whole state object, so it runs each time the view model publishes a new state.
    // It acts only when isSharing is set and the fetch has succeeded with data. The flag is
    // cleared before the dialog is shown, so a later retry or refresh does not open the dialog
    // again.
    LaunchedEffect(key1 = giftCreditState) {
        if (isSharing && giftCreditState.status == CallStatus.SUCCESS && giftCreditState.data != null) {
            isSharing = false
            // The share action runs when the dialog button is pressed. It reads cardBound at that
            // moment, so it uses the latest layout bounds and not the ones present when the dialog
            // opened. A missing voucher is passed as an empty string.
            showActionDialog(
                title = context.getString(StringRes.share_receipt_success_message),
                message = context.getString(StringRes.digital_gift_credit_send_message),
                drawable = DrawableRes.ic_green_done,
                negativeButtonText = context.getString(StringRes.share_content),
                closeButtonText = context.getString(StringRes.close),
                positiveButtonAction = {
                    shareGiftCredit(
                        context,
                        giftCreditState.data?.voucher ?: "",
                        cardBound
                    )
                }
            )
        }
    }

    // Handles a successful send in a fixed order. First it marks the screen as sharing, then it
    // refetches the credit so the share dialog sees updated data. Next it tells other screens
    // through the event, and last it clears the send state so the same success is not handled
    // again.
    LaunchedEffect(sendGiftCreditState) {
        // Copied into a local val so the null check smart-casts it for the event constructor.
        val data = sendGiftCreditState.data
        if (sendGiftCreditState.status == CallStatus.SUCCESS && data != null) {
            isSharing = true
            getGiftCreditViewModel.fetchGiftCredit(voucher, true)
            // The event carries the ownership status together with the send response data, not the
            // refetched credit.
            org.greenrobot.eventbus.EventBus.getDefault().post(
                GiftCardEvent(
                    status,
                    data
                )
            )
            // Without this clear, the state would stay SUCCESS and the send would be handled again
            // if this composable re-entered composition.
            sendGiftCreditViewModel.clearState()
        }
    }

    // Handles a successful activation. The credit posted in the event is the currently loaded
    // fetch data, not the activate response. If no credit is loaded yet, the success is ignored.
    LaunchedEffect(key1 = activateGiftCreditState) {
        val data = getGiftCreditViewModel.state.data
        // Any non-success state re-arms the guard. For example, the sequence LOADING then SUCCESS
        // is handled exactly once, and a second activation goes through LOADING again, which
        // resets the flag for its own SUCCESS.
        if (activateGiftCreditState.status != CallStatus.SUCCESS) {
            activateHandled = false
        }
        // The guard stops a second handling when the effect relaunches with the same SUCCESS
        // state, for example after recreation, where the saved flag is already true.
        if (!activateHandled && activateGiftCreditState.status == CallStatus.SUCCESS && data != null) {
            activateHandled = true
            // Marks the loaded credit as USED in place before it is posted, so listeners and the
            // current screen see the new status before the refetch returns.
            data.status = DigitalGiftCreditStatus.USED.get()
            org.greenrobot.eventbus.EventBus.getDefault().post(
                GiftCardEvent(
                    status,
                    data
                )
            )
            // Clearing first drops the old data, so the layout switches away from the stale credit
            // while the fresh fetch runs.
            getGiftCreditViewModel.clearState()
            getGiftCreditViewModel.fetchGiftCredit(voucher, true)
            showMessageDialog(
                message = context.getString(StringRes.digital_gift_credit_activate_message),
                drawable = DrawableRes.ic_green_done,
            )
        }
    }

    // Each callback reads giftCreditState from this composition. A press acts on the data shown at
    // that moment, and send or activate do nothing while data is null.
    ContentSection(
        status,
        giftCreditState,
        sendGiftCreditState,
        activateGiftCreditState,
        onShowSend = {
            giftCreditState.data?.let { data ->
                sendGiftCreditViewModel.sendGiftCredit(
                    data.voucher,
                    data.receiverUserId,
                    data.rowVersion
                )
            }
        },
        onBackPressed = {
            val activity = findActivity(context)
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
        onShowActivate = {
            giftCreditState.data?.let { data ->
                activateGiftCreditViewModel.activateGiftCredit(data.voucher, data.rowVersion)
            }
        },
        onRetry = {
            getGiftCreditViewModel.fetchGiftCredit(voucher, true)
        },
        onBoundsChanged = { bounds ->
            cardBound = bounds
        }
    )
}

/**
 * Chooses the layout from the fetch state. If the call succeeds with data, it shows the details
 * and buttons. While loading it shows a shimmer placeholder, and on failure it shows a retry
 * control. A success with null data, or any other status, matches no branch, so the Scaffold
 * content stays empty.
 */
@Composable
private fun ContentSection(
    status: Int,
    giftCreditState: GetGiftCreditViewModel.GiftCreditState,
    sendGiftCreditState: SendGiftCreditViewModel.SendGiftCreditState,
    activateGiftCreditState: ActivateGiftCreditViewModel.ActivateGiftCreditState,
    onShowSend: () -> Unit,
    onBackPressed: () -> Unit,
    onShowActivate: () -> Unit,
    onRetry: () -> Unit,
    onBoundsChanged: (Rect) -> Unit
) {
    Scaffold(
        topBar = {},
        content = {
            val data = giftCreditState.data
            when {
                giftCreditState.status == CallStatus.SUCCESS && data != null -> {
                    // The outer column splits the height between the scrolling details and the
                    // button row below them.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.contentBackgroundColor)
                    ) {
                        // weight(1f) gives the scroll area all height left after ButtonSection, so
                        // the buttons stay pinned at the bottom however long the details are.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp)
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 16.dp, bottom = 4.dp)
                            ) {
                                // The bounds reported here are the ones shareGiftCredit later uses
                                // for a screenshot. They are recalculated whenever the card moves,
                                // including while the details scroll.
                                DigitalGiftCardWidget(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .onGloballyPositioned { coordinates ->
                                            onBoundsChanged(coordinates.boundsInRoot())
                                        },
                                    amount = data.amount,
                                    title = data.text,
                                    date = DateFormatUtil.formatDate(data.expiryDateTime),
                                    imageUrl = data.imageUrl,
                                    isSelected = false
                                )
                            }

                            Spacer(modifier = Modifier.height(24.dp))
                            // A null data.status is treated as 0. When statusInfo returns null,
                            // both the status row and its divider are left out.
                            DigitalGiftCardHelper.statusInfo(data.status ?: 0, status)?.let {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = it.icon,
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        tint = it.color
                                    )
                                    TitleAndValueDashedLine(
                                        modifier = Modifier
                                            .padding(start = 8.dp)
                                            .fillMaxWidth(),
                                        title = stringResource(id = StringRes.status),
                                        value = it.text,
                                        textStyle = MaterialTheme.typography.h4,
                                        color = it.color,
                                        backgroundColor = Color.Transparent
                                    )
                                }
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            }
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(id = StringRes.giftCard_sender_name),
                                value = data.senderFullName,
                                textStyle = MaterialTheme.typography.h4,
                                color = MaterialTheme.colors.valueTextColor,
                                backgroundColor = Color.Transparent
                            )
                            LineHorizontalDashed(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                MaterialTheme.colors.dashedLineColor,
                                1.dp,
                                8.dp,
                                8.dp
                            )

                            // Credits that are not received show the receiver name from
                            // DigitalGiftCardHelper.receiverName. The row appears only when that
                            // name is non-empty.
                            if (DigitalGiftCardHelper.isReceived(status).not()) {
                                val reciver = DigitalGiftCardHelper.receiverName(data)
                                if (reciver.isNullOrEmpty().not()) {
                                    TitleAndValueDashedLine(
                                        modifier = Modifier.fillMaxWidth(),
                                        title = stringResource(id = StringRes.digital_gift_credit_reciver_name),
                                        value = reciver,
                                        textStyle = MaterialTheme.typography.h4,
                                        color = MaterialTheme.colors.valueTextColor,
                                        backgroundColor = Color.Transparent
                                    )
                                    LineHorizontalDashed(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 16.dp),
                                        MaterialTheme.colors.dashedLineColor,
                                        1.dp,
                                        8.dp,
                                        8.dp
                                    )
                                }
                            }
                            // The mobile number row needs only a non-null value. An empty string
                            // still produces a row with a blank value.
                            if (DigitalGiftCardHelper.isReceived(status).not() && data.receiverMobileNumber != null) {
                                TitleAndValueDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    title = stringResource(id = StringRes.digital_gift_credit_reciver_number),
                                    value = data.receiverMobileNumber,
                                    textStyle = MaterialTheme.typography.h4,
                                    color = MaterialTheme.colors.valueTextColor,
                                    backgroundColor = Color.Transparent
                                )
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            }
                            // Received credits show receiverFullName directly, without the empty
                            // check used for the other branch.
                            if (DigitalGiftCardHelper.isReceived(status)) {
                                TitleAndValueDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    title = stringResource(id = StringRes.digital_gift_credit_reciver_name),
                                    value = data.receiverFullName,
                                    textStyle = MaterialTheme.typography.h4,
                                    color = MaterialTheme.colors.valueTextColor,
                                    backgroundColor = Color.Transparent
                                )
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            }
                            TitleAndAmountDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(id = StringRes.giftCard_cost),
                                amount = data.amount,
                                textStyle = MaterialTheme.typography.h4,
                                color = MaterialTheme.colors.valueTextColor,
                                amountColor = MaterialTheme.colors.valueTextColor,
                                backgroundColor = Color.Transparent
                            )
                            LineHorizontalDashed(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                MaterialTheme.colors.dashedLineColor,
                                1.dp,
                                8.dp,
                                8.dp
                            )
                            // A missing creation time is passed as an empty string, and
                            // formatDateTime gets a single space as its second argument.
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(id = StringRes.digital_gift_creation_date),
                                value = formatDateTime(
                                    data.creationDateTime ?: "",
                                    " "
                                ),
                                textStyle = MaterialTheme.typography.h4,
                                color = MaterialTheme.colors.valueTextColor,
                                backgroundColor = Color.Transparent
                            )
                            LineHorizontalDashed(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                MaterialTheme.colors.dashedLineColor,
                                1.dp,
                                8.dp,
                                8.dp
                            )

                            // The activation date is shown only for received credits whose
                            // activation time is non-empty.
                            if (DigitalGiftCardHelper.isReceived(status) && data.activationDateTime.isNullOrEmpty().not()) {
                                TitleAndValueDashedLine(
                                    modifier = Modifier.fillMaxWidth(),
                                    title = stringResource(id = StringRes.digital_gift_activation_date),
                                    value = formatDateTime(
                                        data.activationDateTime ?: "",
                                        " "
                                    ),
                                    textStyle = MaterialTheme.typography.h4,
                                    color = MaterialTheme.colors.valueTextColor,
                                    backgroundColor = Color.Transparent
                                )
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            }
                            // At most one activation block is shown, and both cases need a
                            // non-empty link. Received credits show the link only once their
                            // status equals USED. Other credits show it when
                            // DigitalGiftCardHelper.isActivationLinkVisible(data) allows.
                            val link = data.activationUrl
                            if (DigitalGiftCardHelper.isReceived(status) && link.isNullOrEmpty()
                                    .not() && data.status == DigitalGiftCreditStatus.USED.get()
                            ) {
                                ActivationInfo(
                                    modifier = Modifier.fillMaxWidth(),
                                    activationUrl = link ?: ""
                                )
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            } else if (DigitalGiftCardHelper.isReceived(status)
                                    .not() && link.isNullOrEmpty()
                                    .not() && DigitalGiftCardHelper.isActivationLinkVisible(data)
                            ) {
                                ActivationInfo(
                                    modifier = Modifier.fillMaxWidth(),
                                    activationUrl = link ?: ""
                                )
                                LineHorizontalDashed(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    MaterialTheme.colors.dashedLineColor,
                                    1.dp,
                                    8.dp,
                                    8.dp
                                )
                            }
                        }

                        // Kept outside the scroll column so it stays visible. It receives the
                        // non-null data checked by the success branch above.
                        ButtonSection(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            status = status,
                            giftCardResponseModel = data,
                            sendState = sendGiftCreditState,
                            activateState = activateGiftCreditState,
                            onShowSend = onShowSend,
                            onBackPressed = onBackPressed,
                            onShowActivate = onShowActivate
                        )
                    }
                }

                giftCreditState.status == CallStatus.LOADING -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Placeholder that follows the loaded layout: a card shape at the top and
                        // a button row at the bottom.
                        ShimmerView(modifier = Modifier
                            .padding(16.dp)
                            .fillMaxSize())
                    }
                }

                giftCreditState.status == CallStatus.FAILURE -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Given the FAILURE status, which CircularProgressBar uses to show its
                        // retry, and a retry refetches the same voucher.
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            callStatus = giftCreditState.status,
                            onRetry = onRetry
                        )
                    }
                }
            }
        }
    )
}

/**
 * Chooses the action buttons from status via DigitalGiftCardHelper.isReceived. A received credit
 * gets Close plus Activate, and Activate is hidden once the credit is USED. Any other credit gets
 * Close plus Send via SMS, shown only while the credit status equals
 * SentDigitalGiftCardStatus.New. While the matching call is LOADING, both buttons are disabled and
 * the main one reads please wait, which blocks a double submit and leaving the screen mid-call.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    status: Int,
    giftCardResponseModel: GiftCardResponseModel,
    sendState: SendGiftCreditViewModel.SendGiftCreditState,
    activateState: ActivateGiftCreditViewModel.ActivateGiftCreditState,
    onShowSend: () -> Unit,
    onBackPressed: () -> Unit,
    onShowActivate: () -> Unit
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        if (DigitalGiftCardHelper.isReceived(status)) {
            ButtonOutline(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = StringRes.close),
                textStyle = MaterialTheme.typography.h4,
                enabled = activateState.status != CallStatus.LOADING,
                onClick = {
                    onBackPressed()
                }
            )
            if (giftCardResponseModel.status != DigitalGiftCreditStatus.USED.get()) {
                // The weights 1 and 2 give Close one third and the main action two thirds of the
                // row width.
                ButtonSimple(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (activateState.status == CallStatus.LOADING) stringResource(
                        id = StringRes.please_wait
                    ) else stringResource(
                        id = StringRes.digital_gift_credit_activate
                    ),
                    textStyle = MaterialTheme.typography.h4,
                    enabled = activateState.status != CallStatus.LOADING,
                    onClick = {
                        onShowActivate()
                    }
                )
            }
        } else {
            ButtonOutline(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = StringRes.close),
                textStyle = MaterialTheme.typography.h4,
                enabled = sendState.status != CallStatus.LOADING,
                onClick = onBackPressed
            )
            // The comparison is against the sent-card enum value, not DigitalGiftCreditStatus. Any
            // other value leaves only the Close button.
            if (giftCardResponseModel.status == SentDigitalGiftCardStatus.New.get()) {
                ButtonSimple(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (sendState.status == CallStatus.LOADING) stringResource(
                        id = StringRes.please_wait
                    ) else stringResource(
                        id = StringRes.send_via_sms
                    ),
                    textStyle = MaterialTheme.typography.h4,
                    enabled = sendState.status != CallStatus.LOADING,
                    onClick = {
                        onShowSend()
                    }
                )
            }
        }
    }
}

/**
 * Loading placeholder. The box uses a 1.9 width-to-height ratio for the card shape, and a weighted
 * spacer pushes the button shimmer to the bottom of the given height.
 */
@Composable
fun ShimmerView(modifier: Modifier){
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.9f)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                .background(shimmerBrush())
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        ButtonSectionShimmer(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Two shimmer blocks split the row width 2 to 3, with a 16dp gap after the first.
 */
@Composable
private fun ButtonSectionShimmer(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(2f)
                .height(50.dp)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                .background(shimmerBrush())
        )

        Box(
            modifier = Modifier
                .weight(3f)
                .height(50.dp)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                .background(shimmerBrush())
        )
    }
}

/**
 * Shows the activation link as end-aligned text under its label. Tapping the copy icon passes the
 * URL, an empty label and the copied message to ClipboardHelper.copy.
 */
@Composable
fun ActivationInfo(modifier: Modifier, activationUrl: String) {
    Column(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = StringRes.giftCard_activatedLink),
            color = MaterialTheme.colors.labelTextColor,
            style = MaterialTheme.typography.body1
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            // Read in composable scope because the click lambda cannot call LocalContext itself.
            val context = LocalContext.current
            Icon(
                painter = painterResource(id = DrawableRes.ic_content_copy_black_24dp),
                contentDescription = null,
                tint = MaterialTheme.colors.labelTextColor,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        ClipboardHelper.copy(
                            activationUrl,
                            "",
                            context,
                            context.resources.getString(StringRes.copied)
                        )
                    }
            )

            Text(
                text = activationUrl,
                color = MaterialTheme.colors.valueTextColor,
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * Builds the share text from the formatted share message, a newline and the voucher number. The
 * caller passes an empty string when no voucher is loaded.
 */
private fun shareGiftCredit(context: Context, voucherNumber: String?, bound: Rect?) {
    val title = context.getString(StringRes.share_content)
    val message = context.getString(
        StringRes.digital_gift_share_message,
        context.getString(StringRes.giftCard)
    ) +
            "\n" + voucherNumber

    // Without card bounds, only text is shared. With bounds, the bounds are passed with the
    // activity's content view to shareScreenshot together with the same title and text.
    if (bound == null) {
        ShareContentUtils.shareText(
            context,
            message,
            title
        )
    } else {
        // If no activity can be found from the context, nothing is shared at all, not even as
        // text.
        val currentActivity = findActivity(context) ?: return
        val view: View = currentActivity.window.decorView.findViewById(android.R.id.content)
        ShareContentUtils.shareScreenshot(currentActivity, bound, view, title, message)
    }
}

/**
 * Design-time preview. It reads a mock credit from the app assets and parses it with Gson, using a
 * TypeToken from Guava's reflect package. It then renders ContentSection in the sent-credits
 * ownership with a successful fetch state and idle send and activate states, so the loaded layout
 * and the send-side buttons are shown.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type: Type = object : TypeToken<GiftCardResponseModel>() {}.type
    val data: GiftCardResponseModel =
        Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(
                    it,
                    "mock/sent_gift_credit_mock.json"
                )
            }, type
        )
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor)
        ) {
            // Built directly with SUCCESS so the preview goes straight to the details branch of
            // ContentSection.
            val giftCreditState = GetGiftCreditViewModel.GiftCreditState(data, CallStatus.SUCCESS)
            val sendGiftCreditState = SendGiftCreditViewModel.SendGiftCreditState()
            val activateState = ActivateGiftCreditViewModel.ActivateGiftCreditState()
            val userProfile = UserProfileModel().apply {
                firstName = "مینا"
                lastName = "رضایی"
            }
            // All callbacks are no-ops, so the buttons do nothing in the preview.
            ContentSection(
                status = DigitalGiftCreditOwnerShip.SENT_GIFT_CREDITS.get(),
                giftCreditState = giftCreditState,
                sendGiftCreditState = sendGiftCreditState,
                activateGiftCreditState = activateState,
                onShowSend = {},
                onBackPressed = {},
                onShowActivate = {},
                onRetry = { },
                onBoundsChanged = {}
            )
        }
    }
}
