/*
 * Shows one digital gift credit, identified by a voucher, and lets the user send it by SMS or
 * activate it, depending on what DigitalGiftUtil decides for ownerShip.
 * DigitalGiftCreditDetailsScreen collects the view model's ScreenState and requests the credit at
 * start. It handles send and activate results in a LaunchedEffect keyed on the state: it posts an
 * update event to AppViewModel, clears the finished flags and fetches the credit again.
 * ContentSection turns the state into the detail rows, a shimmer placeholder or a retry view, and
 * reports user actions back as DigitalGiftCreditDetailsScreenEvents. After a send, the refetched
 * credit opens a dialog whose share action goes through showShareDialog.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail

import android.content.Context
import android.content.res.Resources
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.UpdateDigitalGiftCredit
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.feature.digitalgift.core.presentation.screens.components.DigitalGiftCardWidget
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel.ScreenState

/**
 * Screen entry point that wires the view model's state and actions to ContentSection. voucher is
 * the identifier used for every fetch. ownerShip is passed, unchanged, into DigitalGiftUtil to
 * choose between the receiver layout and the sender layout, and into the update event sent to
 * appViewModel.
 */
@Composable
fun DigitalGiftCreditDetailsScreen(
    viewModel: DigitalGiftCreditDetailsScreenViewModel = hiltViewModel(),
    ownerShip: Int,
    voucher: String,
    appViewModel: AppViewModel,
    onClose: () -> Unit,
) {

    val context = LocalContext.current
    val resources = LocalResources.current
    // isSharing links two separate state changes: it is set when a send result arrives and
    // consumed when the next get result arrives. rememberSaveable keeps it across configuration
    // changes so that a pending share prompt is not lost.
    var isSharing by rememberSaveable { mutableStateOf(false) }
    // Holds the gift card's last reported window bounds for the share path. It uses plain
    // remember, so it resets to null after a configuration change until the card is positioned
    // again.
    val giftCardBounds = remember { mutableStateOf<Rect?>(null) }
    // Reading value makes the screen recompose on every emission, and each new state object also
    // restarts the LaunchedEffect below.
    val state = viewModel.state.collectAsState().value

    // Requests the credit for this voucher with retry = true. Every later fetch in this screen
    // uses the same arguments.
    OnCreate {
        viewModel.getGiftCredit(uniqueIdentifier = voucher, retry = true)
    }

    // Keyed on state, so this block runs again for each distinct ScreenState. Each branch clears
    // the flag it reacted to, so that it does not react to the same result twice.
    LaunchedEffect(state) {

        // This fires only on the first get result after a send, because isSharing is set true only
        // in the send branch below. It is reset here before the dialog is shown, so later get
        // results show no dialog.
        if (isSharing && state.showGetGiftCreditResult) {
            isSharing = false
            val result = state.getGiftCreditResult
            // The yes action reads giftCardBounds at click time, so it uses the card's latest
            // bounds. result is captured when the effect runs. A null result or a null
            // activationUrl gives an empty URL.
            showYesOrNoMessageDialog(
                centeredMessageTitle = resources.getString(R.string.share_receipt_success_message),
                subtitle = resources.getString(R.string.digital_gift_credit_send_message),
                subtitleImage = R.drawable.ic_green_done,
                yesButtonTitle = resources.getString(R.string.share_content),
                noButtonTitle = resources.getString(R.string.close),
                onYesClick = {
                    showShareDialog(
                        context = context,
                        resources = resources,
                        url = result?.activationUrl ?: "",
                        rect = giftCardBounds.value
                    )
                }
            )
        }

        // Send finished. appViewModel is told the credit changed, and the credit is fetched again.
        // isSharing is set first so that the fresh get result triggers the share prompt above. The
        // send flag is cleared last, so this branch handles one send result once.
        if (state.showSendGiftCreditResult) {
            appViewModel.sendEvent(
                AppEvent.UpdateDigitalGiftCreditEvent(
                    UpdateDigitalGiftCredit(
                        ownerShip, voucher
                    )
                )
            )
            isSharing = true
            viewModel.clearGetGiftCreditState()
            viewModel.getGiftCredit(uniqueIdentifier = voucher, retry = true)
            viewModel.clearSendGiftCreditState()
        }

        // Activate finished. This follows the send path, but it shows a congratulation dialog
        // right away instead of waiting for the refetch.
        if (state.showActivateGiftCreditResult) {
            appViewModel.sendEvent(
                AppEvent.UpdateDigitalGiftCreditEvent(
                    UpdateDigitalGiftCredit(
                        ownerShip, voucher
                    )
                )
            )
            // As in the send path, the fetched credit is cleared before it is requested again.
            // The activate flag is cleared last so that this branch runs once per activation
            // result.
            viewModel.clearGetGiftCreditState()
            viewModel.getGiftCredit(uniqueIdentifier = voucher, retry = true)
            showMessageDialog(
                title = resources.getString(R.string.digital_gift_congratulation),
                message = resources.getString(R.string.digital_gift_credit_activate_message),
                messageImage = R.drawable.ic_green_done
            )
            viewModel.clearActivateState()
        }
    }

    // Every UI action comes back through this single callback and is routed by event type below.
    ContentSection(
        ownerShip = ownerShip,
        state = state
    ) {
        when (it) {

            is DigitalGiftCreditDetailsScreenEvents.OnGetGiftCreditRetry -> {
                viewModel.getGiftCredit(uniqueIdentifier = voucher, retry = true)
            }

            is DigitalGiftCreditDetailsScreenEvents.OnCloseClick -> {
                onClose()
            }

            is DigitalGiftCreditDetailsScreenEvents.OnSendGiftCreditClick -> {
                // Without a loaded credit there is nothing to send, so the click is ignored. The
                // labelled return leaves only this lambda.
                val result = state.getGiftCreditResult ?: return@ContentSection
                // The send request reuses the loaded credit's voucher, amount and text.
                viewModel.sendGiftCredit(
                    sendIdentifier = result.voucher,
                    amount = result.amount,
                    description = result.text
                )
            }

            is DigitalGiftCreditDetailsScreenEvents.OnActivateClick -> {
                // Same guard as send: activation needs the loaded credit's voucher and rowVersion.
                val result = state.getGiftCreditResult ?: return@ContentSection
                // rowVersion from the loaded model is passed as the activation code.
                viewModel.activateGiftCredit(
                    sendIdentifier = result.voucher,
                    code = result.rowVersion
                )
            }

            is DigitalGiftCreditDetailsScreenEvents.OnGiftCardBoundsChange -> {
                // Called on every layout pass of the card, so this always holds the most recent
                // window rectangle.
                giftCardBounds.value = it.bounds
            }
        }
    }

}

/**
 * Picks what to draw from ScreenState. Branch order matters: a shown result with a non-null model
 * wins over loading, and loading wins over error. If none of the three holds, the scaffold body
 * stays empty.
 */
@Composable
private fun ContentSection(
    ownerShip: Int,
    state: ScreenState,
    onEvent: (event: DigitalGiftCreditDetailsScreenEvents) -> Unit
) {

    AppScaffold(topBar = {}) {
        val result = state.getGiftCreditResult
        when {
            // Both conditions are needed. The flag alone is not enough, because result is read as
            // nullable and the rows below need a non-null model.
            state.showGetGiftCreditResult && result != null -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize().background(MaterialTheme.colorScheme.backgroundDefault)
                ) {
                    // weight(1f) lets the scrolling details take the space left over, so
                    // ButtonSection stays pinned below them instead of scrolling away.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)) {
                            // Reports the card's window bounds through onEvent. The screen keeps
                            // these bounds so that showShareDialog can share the card's on-screen
                            // region.
                            DigitalGiftCardWidget(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onGloballyPositioned { coordinates ->
                                        onEvent(
                                            DigitalGiftCreditDetailsScreenEvents.OnGiftCardBoundsChange(
                                                coordinates.boundsInWindow()
                                            )
                                        )
                                    },
                                amount = result.amount,
                                title = result.text,
                                expireDate = result.expiryDateTime.getPersianDate(),
                                imageUrl = result.imageUrl
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))

                        // A null status is treated as 0 before the lookup. When the lookup returns
                        // null, both the status row and its divider are left out.
                        val status = DigitalGiftUtil.getGiftCreditStatusStyle(
                            status = result.status ?: 0,
                            ownership = ownerShip
                        )
                        if (status != null) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = status.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = status.tint
                                )
                                TitleAndValueDashedLine(
                                    modifier = Modifier.padding(start = 8.dp).fillMaxWidth(),
                                    title = stringResource(R.string.status),
                                    value = status.text,
                                    valueStyle = MaterialTheme.typography.titleLarge,
                                    valueColor = status.tint,
                                    dividerColor = Color.Transparent
                                )
                            }
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }

                        TitleAndValueDashedLine(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.giftCard_sender_name),
                            value = result.senderFullName,
                            valueStyle = MaterialTheme.typography.titleLarge,
                            valueColor = MaterialTheme.colorScheme.primaryText,
                            dividerColor = Color.Transparent
                        )
                        HorizontalDashedLine(
                            color = MaterialTheme.colorScheme.divider2,
                            thickness = 1.dp,
                            dashLength = 8.dp,
                            gapLength = 8.dp,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                        )

                        // Sender-side receiver name row. It appears only when DigitalGiftUtil does
                        // not classify ownerShip as receiver and the name it derives is non-empty.
                        // The name is derived twice, once for this check and once for display.
                        if (!DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) &&
                            !DigitalGiftUtil.getGiftCreditReceiverName(result).isNullOrEmpty()
                        ) {
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(R.string.digital_gift_credit_reciver_name),
                                value = DigitalGiftUtil.getGiftCreditReceiverName(result),
                                valueStyle = MaterialTheme.typography.titleLarge,
                                valueColor = MaterialTheme.colorScheme.primaryText,
                                dividerColor = Color.Transparent
                            )
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }

                        // The receiver number row checks only for null, so an empty number still
                        // produces a row and a divider.
                        if (!DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) &&
                            result.receiverMobileNumber != null
                        ) {
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(R.string.digital_gift_credit_reciver_number),
                                value = result.receiverMobileNumber,
                                valueStyle = MaterialTheme.typography.titleLarge,
                                valueColor = MaterialTheme.colorScheme.primaryText,
                                dividerColor = Color.Transparent
                            )
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }

                        // In the receiver layout the name comes straight from receiverFullName,
                        // with no emptiness check, unlike the sender layout above.
                        if (DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip)) {
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(R.string.digital_gift_credit_reciver_name),
                                value = result.receiverFullName,
                                valueStyle = MaterialTheme.typography.titleLarge,
                                valueColor = MaterialTheme.colorScheme.primaryText,
                                dividerColor = Color.Transparent
                            )
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }

                        // The amount goes through TitleAndAmountDashedLine rather than the plain
                        // value row used for the other fields.
                        TitleAndAmountDashedLine(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.giftCard_cost),
                            amount = result.amount,
                            amountStyle = MaterialTheme.typography.titleLarge,
                            amountColor = MaterialTheme.colorScheme.primaryText,
                            labelColor = MaterialTheme.colorScheme.primaryText,
                            dividerColor = Color.Transparent
                        )
                        HorizontalDashedLine(
                            color = MaterialTheme.colorScheme.divider2,
                            thickness = 1.dp,
                            dashLength = 8.dp,
                            gapLength = 8.dp,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                        )

                        // A null creationDateTime is replaced with an empty string so that
                        // getPersianDateTime is called on a non-null receiver, with " " as its
                        // argument.
                        val sentDate = (result.creationDateTime ?: "").getPersianDateTime(" ")
                        TitleAndValueDashedLine(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.digital_gift_sent_date),
                            value = sentDate,
                            valueStyle = MaterialTheme.typography.titleLarge,
                            valueColor = MaterialTheme.colorScheme.primaryText,
                            dividerColor = Color.Transparent
                        )
                        HorizontalDashedLine(
                            color = MaterialTheme.colorScheme.divider2,
                            thickness = 1.dp,
                            dashLength = 8.dp,
                            gapLength = 8.dp,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                        )

                        // The activation date row appears only in the receiver layout and only
                        // when activationDateTime has content.
                        if (DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) &&
                            !result.activationDateTime.isNullOrEmpty()
                        ) {
                            val activationDate = (result.activationDateTime ?: "").getPersianDateTime(" ")
                            TitleAndValueDashedLine(
                                modifier = Modifier.fillMaxWidth(),
                                title = stringResource(R.string.digital_gift_activation_date),
                                value = activationDate,
                                valueStyle = MaterialTheme.typography.titleLarge,
                                valueColor = MaterialTheme.colorScheme.primaryText,
                                dividerColor = Color.Transparent
                            )
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }

                        // The activation link is shown to a receiver once the credit is used, or to a sender once it is sent
                        if ((DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) &&
                                    !result.activationUrl.isNullOrEmpty() &&
                                    result.status == DigitalGiftCreditStatus.USED.get()) ||
                            (!DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) &&
                                    !result.activationUrl.isNullOrEmpty() &&
                                    DigitalGiftUtil.isDigitalGiftCreditSent(result))
                        ) {
                            // The URL fallback only satisfies the non-null parameter, since both
                            // conditions that lead here already require a non-empty activationUrl.
                            ActivationInfo(
                                modifier = Modifier.fillMaxWidth(),
                                activationUrl = result.activationUrl ?: ""
                            )
                            HorizontalDashedLine(
                                color = MaterialTheme.colorScheme.divider2,
                                thickness = 1.dp,
                                dashLength = 8.dp,
                                gapLength = 8.dp,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                            )
                        }
                    }
                    // Placed outside the scrolling column, so the buttons keep their place while
                    // the details scroll.
                    ButtonSection(
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        ownerShip = ownerShip,
                        model = result,
                        state = state,
                        onEvent = onEvent
                    )
                }
            }

            // The shimmer only shows while no displayable result exists, because the result branch
            // is checked first.
            state.isGetGiftCreditLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    ShimmerView(modifier = Modifier.padding(16.dp).fillMaxSize())
                }
            }

            state.isGetGiftCreditError -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The trailing lambda is the retry action. It asks the screen to fetch the
                    // credit again with the same voucher.
                    CircularProgressBar(Modifier.align(Alignment.Center), false, true, contentDescription = "digital_gift_credit_details_loading", retryLabel = "digital_gift_credit_details_retry") {
                        onEvent(DigitalGiftCreditDetailsScreenEvents.OnGetGiftCreditRetry)
                    }
                }
            }
        }
    }
}

/**
 * Shows the activation link with a copy icon. Tapping the icon copies activationUrl to the
 * clipboard, along with the localized copied message.
 */
@Composable
fun ActivationInfo(modifier: Modifier, activationUrl: String) {

    val context = LocalContext.current
    val resources = LocalResources.current
    // Alignment.End applies to the column's children, so the caption sits at the end edge while
    // the link row fills the full width.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Text(
            text = stringResource(R.string.giftCard_activatedLink),
            modifier = Modifier,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.secondaryText
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_content_copy_black_24dp),
                tint = MaterialTheme.colorScheme.secondaryText,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .contentDesc("copy_button", true)
                    .clickable {
                        // The clip label is an empty string. context and the copied message are
                        // handed to ClipBoardUtils along with the text.
                        ClipBoardUtils.copyStringToClipBoard(
                            text = activationUrl,
                            label = "",
                            context = context,
                            message = resources.getString(R.string.copied)
                        )
                    },
            )
            Text(
                text = activationUrl,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/**
 * Builds the bottom action row. The close button has weight 1 and the optional action button has
 * weight 2. For example, a 360dp row gives 120dp to close and 240dp to the action, including its
 * 16dp start padding. With no action button, close fills the row.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    ownerShip: Int,
    model: GiftCardResponseModel,
    state: ScreenState,
    onEvent: (event: DigitalGiftCreditDetailsScreenEvents) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        when {
            // Receiver layout. Close is disabled while activation is loading, so the screen cannot
            // be left in the middle of that request.
            DigitalGiftUtil.isGiftCreditReceiver(ownership = ownerShip) -> {
                ButtonOutline(
                    modifier = Modifier.weight(1f).fillMaxWidth().height(50.dp),
                    text = stringResource(R.string.close),
                    textStyle = MaterialTheme.typography.titleLarge,
                    enabled = !state.isActivateGiftCreditLoading,
                    tag = "close_outline_button"
                ) {
                    onEvent(DigitalGiftCreditDetailsScreenEvents.OnCloseClick)
                }
                // The activate button is hidden once the status equals USED. While loading it
                // shows the wait text and is disabled, which blocks repeat activation requests.
                if (model.status != DigitalGiftCreditStatus.USED.get()) {
                    ButtonSimple(
                        modifier = Modifier.padding(start = 16.dp).weight(2f).fillMaxWidth().height(50.dp),
                        text = if (state.isActivateGiftCreditLoading) stringResource(R.string.please_wait) else stringResource(R.string.digital_gift_credit_activate),
                        textStyle = MaterialTheme.typography.titleLarge,
                        enabled = !state.isActivateGiftCreditLoading,
                        contentDescription = "activate_gift_credit_button"
                    ) {
                        onEvent(DigitalGiftCreditDetailsScreenEvents.OnActivateClick)
                    }
                }
            }

            else -> {
                // Sender layout. The same close button, here tied to the send loading flag.
                ButtonOutline(
                    modifier = Modifier.weight(1f).fillMaxWidth().height(50.dp),
                    text = stringResource(R.string.close),
                    textStyle = MaterialTheme.typography.titleLarge,
                    enabled = !state.isSendGiftCreditLoading,
                    tag = "close_outline_button"
                ) {
                    onEvent(DigitalGiftCreditDetailsScreenEvents.OnCloseClick)
                }
                // Sending is offered only when the status equals SentDigitalGiftCardStatus.New.
                // This comparison uses a different enum than the USED check in the receiver
                // branch.
                if (model.status == SentDigitalGiftCardStatus.New.get()) {
                    ButtonSimple(
                        modifier = Modifier.padding(start = 16.dp).weight(2f).fillMaxWidth().height(50.dp),
                        text = if (state.isSendGiftCreditLoading) stringResource(R.string.please_wait) else stringResource(R.string.send_via_sms),
                        textStyle = MaterialTheme.typography.titleLarge,
                        enabled = !state.isSendGiftCreditLoading,
                        contentDescription = "send_via_sms_button"
                    ) {
                        onEvent(DigitalGiftCreditDetailsScreenEvents.OnSendGiftCreditClick)
                    }
                }
            }
        }
    }
}

/**
 * Loading placeholder that matches the real layout: a card-shaped block on top and the button row
 * at the bottom.
 */
@Composable
fun ShimmerView(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1.9f) derives the height from the width. For example, a 328dp width gives
        // about 172.6dp of height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.9f)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
        )

        // The weighted spacer pushes the button placeholders to the bottom. This needs a bounded
        // height, which the caller provides with fillMaxSize.
        Spacer(modifier = Modifier.weight(1f))

        ButtonSectionShimmer(Modifier.fillMaxWidth())
    }
}

/**
 * Two placeholder buttons with weights 2 and 3, which split the row 40/60. At 328dp wide that is
 * 131.2dp and 196.8dp, and the first box's 16dp end padding is part of its share.
 */
@Composable
private fun ButtonSectionShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(2f)
                .height(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerEffectBrush())
        )
        Box(
            modifier = Modifier
                .weight(3f)
                .height(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerEffectBrush())
        )
    }
}

/**
 * Builds the share text from the formatted message, a newline and url, then shares it. With no
 * bounds it shares plain text. With bounds it shares the marked region of the content view
 * together with the text.
 */
private fun showShareDialog(context: Context, resources: Resources, url: String, rect: Rect?) {
    val title = resources.getString(R.string.share_content)
    val message =
        resources.getString(
            R.string.digital_gift_share_message,
            resources.getString(R.string.giftCard)
        ) + "\n" + url

    // Null bounds mean the card was never positioned in this composition, so only the text is
    // shared.
    if (rect == null) {
        ShareContentUtils.shareText(context = context, text = message, shareTitle = title)
        return
    }

    // If no Activity or content root can be found, the function returns without sharing anything,
    // and no text fallback is used.
    val activity = context.getActivity() ?: return
    val rootView = activity.window.decorView.findViewById<View>(android.R.id.content) ?: return

    // The bounds are window coordinates from boundsInWindow, and they are passed with the
    // activity's content root.
    ShareContentUtils.shareComposableView(
        activity = activity,
        bounds = rect,
        rootView = rootView,
        shareTitle = title,
        text = message
    )

}
