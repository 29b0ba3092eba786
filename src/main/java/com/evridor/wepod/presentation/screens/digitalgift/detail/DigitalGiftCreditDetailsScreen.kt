/*
 * Shows the details of one digital gift credit, identified by its voucher, and lets the user
 * activate a received gift or send a new sent gift by SMS. DigitalGiftCreditDetailsScreen starts
 * the fetch and watches the view model's screen state. When a send or activate result arrives, it
 * turns that result into app events, a reload and a dialog. ContentSection picks between the
 * loaded details, a shimmer placeholder and an error view, and which rows and buttons appear
 * depends on whether GiftCreditHelper treats the ownership type as a received gift and on the
 * gift's status. The card's window bounds, reported from layout, are kept so a later share can
 * capture that screen area, and the helper functions at the end read the last fetched result and
 * forward its voucher and row version to the view model.
 */
package com.evridor.wepod.presentation.screens.digitalgift.detail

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import apptheme.backgroundColor
import apptheme.coloredTextColor
import apptheme.dividerColor
import apptheme.textColor
import buttons.OutlinedButton
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.util.DashedDivider
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.GiftStatusInfo
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCreditDetailsScreenViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import giftevent.OwnershipFilter
import gifthelper.GiftCreditHelper

/**
 * Entry composable for the screen. ownershipType and voucher are passed unchanged into every fetch
 * and every OwnershipFilter event, and the view model's state drives both the rendered content and
 * the side effects below. onBack is wired only to the close buttons.
 */
@Composable
fun DigitalGiftCreditDetailsScreen(
    viewModel: DigitalGiftCreditDetailsScreenViewModel = hiltViewModel(),
    ownershipType: Int,
    voucher: String,
    appViewModel: AppViewModel,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Set when a send finishes and cleared once a later state reports the gift as ready.
    // rememberSaveable keeps a pending dialog across configuration changes.
    var showSentSuccessDialog =
        rememberSaveable { mutableStateOf(false) }
    // Window bounds of the gift card, written by onGloballyPositioned on each layout pass. Because
    // plain remember is used, it starts null again after recreation until the card is laid out,
    // and null makes sharing fall back to text only.
    val giftCardBounds = remember { mutableStateOf<Rect?>(null) }
    // Reading value here subscribes this composable, so each new ScreenState recomposes the screen
    // and restarts the effect keyed on it.
    val state = viewModel.state.collectAsState().value
    // Initial load of the gift by voucher. Retry and the reloads after send and activate make the
    // same call with isFromHistory true.
    LaunchOnce {
        viewModel.getGiftCredit(
            digitalGiftCreditKey = voucher,
            isFromHistory = true
        )
    }

    // Keyed on the whole state, so this block runs again for each distinct state value. Each
    // branch therefore resets the result it consumed, so that it does not act on the same result
    // twice.
    LaunchedEffect(key1 = state) {
        // The success dialog waits for the fetch that the send branch below started, so it is
        // shown on a later state rather than in the same pass that saw the send result.
        if (showSentSuccessDialog.value) {
            if (state.isGetGiftCreditReady()) {
                // Cleared before showing, so later state changes while the dialog is open do not
                // post it again.
                showSentSuccessDialog.value = false
                // The negative button shares using the state captured when this effect ran. A
                // missing result or URL gives an empty URL string, and whether an image or only
                // text is shared depends on whether card bounds are known at tap time.
                showAlertDialogWithDefaults(
                    title = context.getString(R.string.share_receipt_success_message),
                    message = context.getString(R.string.digital_gift_credit_send_message),
                    icon = R.drawable.ic_green_done,
                    negativeBtn = context.getString(R.string.share_content),
                    positiveBtn = context.getString(R.string.close),
                    onNegativeClick = {
                        shareActivation(
                            context,
                            state.getGiftCreditResult()?.activationUrl.orEmpty(),
                            giftCardBounds.value
                        )
                    }
                )
            }
        }
        // Order matters here. The filter event goes out first. The flag is raised before the
        // reload so the branch above can pick up its result. The send result is reset last so this
        // branch does not fire again on later states.
        if (state.isSendGiftCreditReady()) {
            appViewModel.sendEvent(
                UiEvent.ShowFilterEvent(
                    OwnershipFilter(
                        ownershipType,
                        voucher
                    )
                )
            )
            showSentSuccessDialog.value = true
            viewModel.getGiftCredit(digitalGiftCreditKey = voucher, isFromHistory = true)
            viewModel.resetSendGiftCredit()
        }
        // Activation success: notify the app with the same ownership filter, reload the gift, show
        // a congratulation dialog and then reset the activate result.
        if (state.isActivateGiftCreditReady()) {
            appViewModel.sendEvent(
                UiEvent.ShowFilterEvent(
                    OwnershipFilter(
                        ownershipType,
                        voucher
                    )
                )
            )
            // Here the get result is reset before the reload is requested, whereas the send branch
            // reloads without resetting it first.
            viewModel.resetGetGiftCredit()
            viewModel.getGiftCredit(digitalGiftCreditKey = voucher, isFromHistory = true)
            postDialogEventWithDefaults(
                title = context.getString(R.string.digital_gift_congratulation),
                description = context.getString(R.string.digital_gift_credit_activate_message),
                icon = R.drawable.ic_green_done
            )
            // If the activate result stayed ready, every later state change would re-enter this
            // branch and repeat the event, the reload and the dialog.
            viewModel.resetActivateGiftCredit()
        }
    }

    // Each callback reads the state value from this composition, so send and activate use the gift
    // data currently on screen.
    ContentSection(
        ownershipType = ownershipType,
        state = state,
        onSendGift = {
            sendGift(state, viewModel)
        },
        onBack = onBack,
        onActivate = {
            activateGift(state, viewModel)
        },
        onRetry = {
            getGift(
                viewModel = viewModel,
                voucher = voucher
            )
        },
        onRectChanged = {
            giftCardBounds.value = it
        }
    )
}

/**
 * Renders one of three bodies inside the scaffold. It shows the details with buttons when the
 * fetch is ready and has data, a shimmer while it is loading, or an error view with reload on
 * failure. If none of these holds, for example a ready state with a null result, the body stays
 * empty.
 */
@Composable
private fun ContentSection(
    ownershipType: Int,
    state: DigitalGiftCreditDetailsScreenViewModel.ScreenState,
    onSendGift: () -> Unit,
    onBack: () -> Unit,
    onActivate: () -> Unit,
    onRetry: () -> Unit,
    onRectChanged: (Rect) -> Unit
) {
    ScreenScaffold(topBar = {}) {
        val data = state.getGiftCreditResult()
        // Checking data here as well as the ready flag lets the whole body use it as non-null.
        if (state.isGetGiftCreditReady() && data != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundColor)
            ) {
                // Takes the height left over after ButtonSection, so the details scroll while the
                // buttons stay pinned at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 4.dp)
                    ) {
                        // The onGloballyPositioned callback reports the card's bounds in window
                        // coordinates, which shareActivation later uses to capture this area.
                        GiftStatusInfo(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates ->
                                    onRectChanged(coordinates.boundsInWindow())
                                },
                            amount = data.amount,
                            title = data.text,
                            expirationDate = DateFormatter.formatDate(data.expiryDateTime),
                            sliderImage = data.imageUrl,
                            isSelected = false
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // A null status is looked up as 0. When the helper returns null for the status
                    // and ownership pair, neither the status row nor its divider is drawn.
                    GiftCreditHelper.getStatusInfo(data.status ?: 0, ownershipType)?.let { status ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = status.icon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = status.color
                            )
                            InfoRowText(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .fillMaxWidth(),
                                label = stringResource(R.string.status),
                                value = status.title,
                                valueColor = status.color,
                                style = MaterialTheme.typography.titleLarge,
                                backgroundColor = Color.Transparent
                            )
                        }
                        DashedDivider(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                            MaterialTheme.colorScheme.dividerColor,
                            1.dp,
                            8.dp,
                            8.dp
                        )
                    }
                    // The sender row is shown for both received and sent gifts.
                    InfoRowText(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.giftCard_sender_name),
                        value = data.senderFullName,
                        valueColor = MaterialTheme.colorScheme.textColor,
                        style = MaterialTheme.typography.titleLarge,
                        backgroundColor = Color.Transparent
                    )
                    DashedDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        MaterialTheme.colorScheme.dividerColor,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                    // For a sent gift the receiver name comes from the helper. The row and its
                    // divider are skipped when that name is null or empty.
                    if (!GiftCreditHelper.isReceivedGift(ownershipType)) {
                        val receiverFullName = GiftCreditHelper.getReceiverName(data)
                        if (!receiverFullName.isNullOrEmpty()) {
                            InfoRowText(
                                modifier = Modifier.fillMaxWidth(),
                                label = stringResource(R.string.digital_gift_credit_reciver_name),
                                value = GiftCreditHelper.getReceiverName(data),
                                valueColor = MaterialTheme.colorScheme.textColor,
                                style = MaterialTheme.typography.titleLarge,
                                backgroundColor = Color.Transparent
                            )
                            DashedDivider(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                MaterialTheme.colorScheme.dividerColor,
                                1.dp,
                                8.dp,
                                8.dp
                            )
                        }
                    }
                    // The receiver number row is shown for sent gifts whenever the number is not
                    // null, so an empty string still produces a row.
                    if (!GiftCreditHelper.isReceivedGift(ownershipType) && data.receiverMobileNumber != null) {
                        InfoRowText(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.digital_gift_credit_reciver_number),
                            value = data.receiverMobileNumber,
                            valueColor = MaterialTheme.colorScheme.textColor,
                            style = MaterialTheme.typography.titleLarge,
                            backgroundColor = Color.Transparent
                        )
                        DashedDivider(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                            MaterialTheme.colorScheme.dividerColor,
                            1.dp,
                            8.dp,
                            8.dp
                        )
                    }
                    // For a received gift the receiver name is taken straight from the model, with
                    // no empty check.
                    if (GiftCreditHelper.isReceivedGift(ownershipType)) {
                        InfoRowText(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.digital_gift_credit_reciver_name),
                            value = data.receiverFullName,
                            valueColor = MaterialTheme.colorScheme.textColor,
                            style = MaterialTheme.typography.titleLarge,
                            backgroundColor = Color.Transparent
                        )
                        DashedDivider(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                            MaterialTheme.colorScheme.dividerColor,
                            1.dp,
                            8.dp,
                            8.dp
                        )
                    }
                    // Cost shows the same amount value that the card above displays.
                    CallStatusRow(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.giftCard_cost),
                        value = data.amount,
                        style = MaterialTheme.typography.titleLarge,
                        valueColor = MaterialTheme.colorScheme.textColor,
                        currencyColor = MaterialTheme.colorScheme.textColor,
                        backgroundColor = Color.Transparent
                    )
                    DashedDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        MaterialTheme.colorScheme.dividerColor,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                    // A missing creation time is passed as an empty string, so this row is always
                    // shown, with whatever the formatter returns for that input.
                    val sendDate = DateFormatter.formatDateTime(data.creationDateTime.orEmpty(), separator = " ")

                    InfoRowText(
                        label = stringResource(R.string.digital_gift_sent_date),
                        modifier = Modifier
                            .fillMaxWidth(),
                        value = sendDate,
                        valueColor = MaterialTheme.colorScheme.textColor,
                        style = MaterialTheme.typography.titleLarge,
                        backgroundColor = Color.Transparent
                    )
                    DashedDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        MaterialTheme.colorScheme.dividerColor,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                    // The activation date appears only for a received gift that has a non-empty
                    // activation time.
                    if (GiftCreditHelper.isReceivedGift(ownershipType)) {
                        if (data.activationDateTime.isNullOrEmpty().not()) {
                            val activationDate = DateFormatter.formatDateTime(
                                dateString = data.activationDateTime.orEmpty(),
                                separator = " "
                            )
                            InfoRowText(
                                label = stringResource(R.string.digital_gift_activation_date),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                value = activationDate,
                                valueColor = MaterialTheme.colorScheme.textColor,
                                style = MaterialTheme.typography.titleLarge,
                                backgroundColor = Color.Transparent
                            )
                            DashedDivider(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                MaterialTheme.colorScheme.dividerColor,
                                1.dp,
                                8.dp,
                                8.dp
                            )
                        }
                    }

                    // A received gift shows its link once used; a sent gift when the helper allows it
                    val isReceived = GiftCreditHelper.isReceivedGift(ownershipType)
                    // For example, a received gift with a URL and status USED shows the link,
                    // while the same gift before use hides it. A sent gift with a URL shows it
                    // only when canShowActivationUrl returns true.
                    if ((isReceived && data.activationUrl.isNullOrEmpty().not() &&
                                data.status == DigitalGiftCreditStatus.USED.get()) ||
                        (!isReceived && data.activationUrl.isNullOrEmpty().not() &&
                                GiftCreditHelper.canShowActivationUrl(data))
                    ) {
                        ActivationInfo(
                            modifier = Modifier.fillMaxWidth(),
                            activationUrl = data.activationUrl.orEmpty()
                        )
                        DashedDivider(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp),
                            MaterialTheme.colorScheme.dividerColor,
                            1.dp,
                            8.dp,
                            8.dp
                        )
                    }
                }
                // Placed outside the scrolling column, so the buttons stay visible at the bottom.
                // Its 16dp horizontal padding matches the details above.
                ButtonSection(
                    ownershipType = ownershipType,
                    model = data,
                    state = state,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    onSendGift = onSendGift,
                    onBack = onBack,
                    onActivate = onActivate,
                )
            }
        } else if (state.isGetGiftCreditLoading()) {
            // Placeholder while the first fetch or a reload is in progress.
            Box(modifier = Modifier.fillMaxSize()) {
                ShimmerView(modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize())
            }
        } else if (state.isGetGiftCreditError()) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Error view with isLoading false. Its reload action calls onRetry, which repeats
                // the fetch by voucher.
                ProgressBar(
                    modifier = Modifier
                        .align(Alignment.Center),
                    isLoading = false,
                    isError = true,
                    onReload = onRetry
                )
            }
        }
    }
}

/**
 * Loading placeholder that follows the loaded layout: a card-shaped block on top and a button row
 * pushed to the bottom by a weighted spacer.
 */
@Composable
fun ShimmerView(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio 1.9 sets the height from the width, so a block 328dp wide is about 172.6dp
        // tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.9f)
                .clip(RoundedCornerShape(12.dp))
                .background(ShimmerBrush.create())
        )
        Spacer(modifier = Modifier.weight(1f))
        ButtonSectionShimmer(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Shows the activation URL under a label, with a copy icon that puts the URL on the clipboard when
 * tapped.
 */
@Composable
fun ActivationInfo(
    modifier: Modifier,
    activationUrl: String
) {
    val context = LocalContext.current
    // End alignment places the label at the end edge, while the row below fills the full width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {

        Text(
            text = stringResource(R.string.giftCard_activatedLink),
            color = MaterialTheme.colorScheme.coloredTextColor,
            style = MaterialTheme.typography.bodyLarge
        )

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon itself is the click target, 24dp square, and has no content description.
            Icon(
                painter = painterResource(R.drawable.ic_content_copy_black_24dp),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { copyToClipboard(context, activationUrl) },
                tint = MaterialTheme.colorScheme.coloredTextColor
            )

            Text(
                text = activationUrl,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.textColor,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Left,
            )
        }
    }
}

/**
 * Copies the URL with an empty clip label and passes the localized copied text for the
 * confirmation.
 */
private fun copyToClipboard(context: Context, activationUrl: String) {
    ClipboardUtil.copyToClipboard(
        text = activationUrl,
        label = "",
        context = context,
        copyText = context.resources.getString(R.string.copied)
    )
}

/**
 * The buttons depend on ownership. A received gift gets close plus activate until its status is
 * USED. A sent gift gets close plus send via SMS only while its status is New. In each case both
 * buttons are disabled while the matching request is loading.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    ownershipType: Int,
    model: GiftCardResponseModel,
    state: DigitalGiftCreditDetailsScreenViewModel.ScreenState,
    onSendGift: () -> Unit,
    onBack: () -> Unit,
    onActivate: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons in this branch are gated on the activate request, so close is also disabled
        // while activation is in flight.
        if (GiftCreditHelper.isReceivedGift(ownershipType)) {
            // With weights 1 and 2, close takes a third of the row and the action button two
            // thirds. For a 328dp row that is about 109.3dp and 218.7dp, with the 16dp start
            // padding falling inside the larger share. When shown alone, close fills the row.
            OutlinedButton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(R.string.close),
                style = MaterialTheme.typography.titleLarge,
                enabled = state.isActivateGiftCreditLoading().not(),
                onClick = {
                    onBack()
                }
            )

            if (model.status != DigitalGiftCreditStatus.USED.get()) {
                // While activation loads, the label switches to please wait and the button is
                // disabled, so taps cannot start another activation request.
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (state.isActivateGiftCreditLoading().not()) {
                        stringResource(R.string.digital_gift_credit_activate)
                    } else {
                        stringResource(R.string.please_wait)
                    },
                    style = MaterialTheme.typography.titleLarge,
                    enabled = state.isActivateGiftCreditLoading().not(),
                    onClick = {
                        onActivate()
                    }
                )
            }
        } else {
            // Here onBack is passed directly, while the received branch wraps it in a lambda; both
            // only invoke it.
            OutlinedButton(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(R.string.close),
                style = MaterialTheme.typography.titleLarge,
                enabled = state.isSendGiftCreditLoading().not(),
                onClick = onBack
            )
            // Send is offered only for status New. Once the reload after sending returns another
            // status, this button is no longer drawn.
            if (model.status == SentDigitalGiftCardStatus.New.get()) {
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (state.isSendGiftCreditLoading().not()) {
                        stringResource(R.string.send_via_sms)
                    } else {
                        stringResource(R.string.please_wait)
                    },
                    style = MaterialTheme.typography.titleLarge,
                    enabled = state.isSendGiftCreditLoading().not(),
                    onClick = {
                        onSendGift()
                    }
                )
            }

        }
    }
}

/**
 * Placeholder for the button row, split 2 to 3. In a 328dp row the first block gets about 131.2dp
 * including its 16dp end padding, and the second gets about 196.8dp.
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
                .background(ShimmerBrush.create())
        )
        Box(
            modifier = Modifier
                .weight(3f)
                .height(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ShimmerBrush.create())
        )
    }
}

// Shares a capture of the card area when its bounds are known, plain text otherwise
private fun shareActivation(context: Context, activationUrl: String, rect: Rect?) {
    // The share text is the formatted share message with the gift card name as its argument,
    // followed by a newline and the URL. An empty URL leaves only the trailing newline.
    val shareTitle = context.getString(R.string.share_content)
    val shareText = context.getString(
        R.string.digital_gift_share_message,
        context.getString(R.string.giftCard)
    ) + "\n" + activationUrl
    // Without known card bounds there is nothing to capture, so only text is shared.
    if (rect == null) {
        ShareContentUtils.shareText(context, shareText, shareTitle)
        return
    }
    // When no activity can be found from the context, the function returns without sharing
    // anything.
    val activity = ContextUtils.findActivity(context) ?: return
    // The activity's content view is passed as the root view together with the window-space rect,
    // for the screen-area capture.
    val view: View = activity.window.decorView.findViewById(android.R.id.content)
    ShareContentUtils.shareScreenArea(activity, rect, view, shareTitle, shareText)
}

private fun sendGift(
    state: DigitalGiftCreditDetailsScreenViewModel.ScreenState,
    viewModel: DigitalGiftCreditDetailsScreenViewModel
) {
    // Uses the voucher from the fetched result, not the voucher the screen was opened with.
    val giftCredit = state.getGiftCreditResult()

    // Does nothing when no gift has been fetched. Otherwise it sends the request with the fetched
    // receiver user id and row version, so the request refers to the version the screen is
    // showing.
    giftCredit?.let {
        viewModel.sendGiftCredit(
            digitalGiftCreditKey = it.voucher,
            receiverUserId = it.receiverUserId,
            rowVersion = giftCredit.rowVersion
        )
    }
}

private fun activateGift(
    state: DigitalGiftCreditDetailsScreenViewModel.ScreenState,
    viewModel: DigitalGiftCreditDetailsScreenViewModel
) {
    val giftCredit = state.getGiftCreditResult()

    // Follows the same pattern as sendGift: with no fetched gift, no request is made. Otherwise
    // activation uses the fetched voucher and row version.
    giftCredit?.let {
        viewModel.activateGiftCredit(
            digitalGiftCreditKey = it.voucher,
            rowVersion = giftCredit.rowVersion
        )
    }
}

/**
 * Retry path from the error view; it repeats the initial fetch call exactly.
 */
private fun getGift(
    viewModel: DigitalGiftCreditDetailsScreenViewModel,
    voucher: String
) {
    viewModel.getGiftCredit(digitalGiftCreditKey = voucher, isFromHistory = true)

}
