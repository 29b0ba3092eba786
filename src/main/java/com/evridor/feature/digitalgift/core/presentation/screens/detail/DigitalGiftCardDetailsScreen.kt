/*
 * Shows one digital gift card with its details, a status row, a share link and action buttons, and
 * runs the share-by-SMS, activation and balance requests through
 * DigitalGiftCardDetailsScreenViewModel. DigitalGiftCardDetailsScreen keeps a local copy of the
 * card and turns each DigitalGiftCardDetailsScreenEvents value from the UI into a view model call.
 * It also watches the view model state for result flags. When a flag is set it updates the local
 * card status where needed, tells AppViewModel the card changed, shows a dialog and then clears
 * that flag. ContentSection and ButtonSection only render what they are given and send events
 * upward, and ownerShip together with the card status decides which rows and buttons appear.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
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
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CardUtil
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.UpdateDigitalGiftCard
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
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
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.feature.digitalgift.core.presentation.screens.components.DigitalGiftCardWidget
import com.evridor.feature.digitalgift.core.presentation.screens.util.DigitalGiftUtil
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardDetailsScreenViewModel

import com.evridor.wepod.R

/**
 * Entry composable for the details screen. The item argument is only the starting value. The
 * screen renders and acts on its own giftCard copy, which is changed locally after a share or
 * activation so rows and buttons update without reloading. ownerShip is passed through to every
 * layout decision and to the list-update event. onClose is called only from the close event.
 */
@Composable
fun DigitalGiftCardDetailsScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: DigitalGiftCardDetailsScreenViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    ownerShip: Int,
    item: CyberGiftSuccessResponseModel,
    onClose: () -> Unit,
) {
    // Context and Resources are captured here so the effect and the share dialog can read strings
    // and start sharing outside of composition.
    val context = LocalContext.current
    val resources = LocalResources.current
    // Kept across configuration changes, so a locally changed status survives a rotation;
    // rememberSaveable needs the model type to be storable by its default saver. Later changes to
    // the item argument are not picked up, because the saved value wins.
    var giftCard by rememberSaveable { mutableStateOf(item) }
    // Plain remember, not saved. onGloballyPositioned reports the bounds again after every layout,
    // so they are refilled after recreation. The value is null until the card widget has been laid
    // out.
    val giftCardBounds = remember { mutableStateOf<Rect?>(null) }
    // Read from the shared holder on each recomposition and may be null; on the sending side the
    // sender row then gets a null value.
    val profile = UserDataHolder.getInstance().getProfile()

    // The LaunchedEffect below is keyed on this whole state value. It restarts each time the view
    // model emits a state unequal to the previous one, including changes to the loading flags
    // alone.
    val state = viewModel.state.collectAsState().value
    // Each block shows its result once and then calls the matching clear method. The cleared flag
    // produces a new state, the effect restarts, and the flag is now false, so the dialog is not
    // shown again. Without the clear call, any later state change would show the same dialog
    // again.
    LaunchedEffect(state) {
        if (state.showShareResult) {
            // Marking the local copy Shared hides the send-via-SMS button, which needs status New.
            // It also makes ShareInfo appear through the third case of shouldShowShareInfo.
            giftCard = giftCard.copy(status = SentDigitalGiftCardStatus.Shared.get())
            //send event to update the list
            appViewModel.sendEvent(
                AppEvent.UpdateDigitalGiftCardEvent(
                    UpdateDigitalGiftCard(
                        ownerShip,
                        item.id
                    )
                )
            )
            // The yes button opens the system share. Its lambda reads giftCard and giftCardBounds
            // at click time, so it uses the current link and the card's latest window bounds.
            showYesOrNoMessageDialog(
                centeredMessageTitle = resources.getString(R.string.share_receipt_success_message),
                subtitle = resources.getString(R.string.digital_gift_sent_success_message),
                subtitleImage = R.drawable.ic_green_done,
                yesButtonTitle = resources.getString(R.string.share_content),
                noButtonTitle = resources.getString(R.string.close),
                onYesClick = {
                    showShareDialog(
                        context = context,
                        resources = resources,
                        shareUrl = giftCard.shareUrl ?: "",
                        rect = giftCardBounds.value
                    )
                }
            )
            // Cleared only after the dialog is requested, so the state change this causes finds
            // the flag false.
            viewModel.clearGetUrlShareCardVialSmsResult()
        }
        if (state.showActivateResult) {
            // Only a card that is still NotActivated is switched to Activated and gets the
            // activation message. Any other status keeps its value and gets the general info
            // message. Example: status NotActivated becomes Activated, and the button row turns
            // into the card balance button. The list update event is sent in both cases.
            val message = if (giftCard.status == ReceivedDigitalGiftCardStatus.NotActivated.get()) {
                giftCard = giftCard.copy(status = ReceivedDigitalGiftCardStatus.Activated.get())
                resources.getString(R.string.digital_gift_card_activate_message)
            } else {
                resources.getString(R.string.digital_gift_card_get_info_message)
            }
            //send event to update the list
            appViewModel.sendEvent(
                AppEvent.UpdateDigitalGiftCardEvent(
                    UpdateDigitalGiftCard(
                        ownerShip,
                        item.id
                    )
                )
            )
            showMessageDialog(
                message = message,
                messageImage = R.drawable.ic_green_done
            )
            // Clears the activate flag so the restarted effect skips this block.
            viewModel.clearActivateCyberGiftCardResult()
        }
        if (state.showBalanceResult) {
            // A missing balance result or a missing openToBuy gives null, which is still passed to
            // formatCurrency. Its pair is joined as first, a space, then second, and used as the
            // message argument.
            val balance = state.getCardBalanceResult?.openToBuy?.toDouble().formatCurrency()
            val message = resources.getString(
                R.string.digital_gift_get_balance_message,
                "${balance.first} ${balance.second}"
            )
            // The icon follows the isDarkTheme parameter, which defaults to the app theme but can
            // be set by the caller.
            showMessageDialog(
                message = message,
                messageImage = if (isDarkTheme) R.drawable.ic_cyber_card_balance_dark else R.drawable.ic_cyber_card_balance
            )
            // Clears the balance flag, for the same reason as the other clear calls.
            viewModel.clearGetCardBalanceResult()
        }
    }

    // ContentSection receives the local giftCard, not item, so status changes made in the effect
    // show at once.
    ContentSection(
        ownerShip = ownerShip,
        state = state,
        model = profile,
        item = giftCard,
        onEvent = { e ->
            when (e) {
                is DigitalGiftCardDetailsScreenEvents.OnCloseClick -> onClose()

                is DigitalGiftCardDetailsScreenEvents.OnShareWithSmsClick -> {
                    // Uses the local card's id, and the result arrives later as
                    // state.showShareResult. forceRequest is passed as true for all three
                    // requests.
                    viewModel.getUrlShareCardViaSms(
                        sparId = giftCard.id,
                        forceRequest = true
                    )
                }

                is DigitalGiftCardDetailsScreenEvents.OnGetBalanceClick -> {
                    // The card number is passed as the shaba argument. The answer comes back as
                    // state.showBalanceResult together with getCardBalanceResult.
                    viewModel.getCardBalance(
                        shaba = giftCard.cardNumber,
                        forceRequest = true
                    )
                }

                is DigitalGiftCardDetailsScreenEvents.OnActivateClick -> {
                    // The result comes back as state.showActivateResult, which the effect above
                    // turns into a status change and a dialog.
                    viewModel.activateCyberGiftCard(
                        sparId = giftCard.id,
                        forceRequest = true
                    )
                }

                is DigitalGiftCardDetailsScreenEvents.OnGiftCardBoundsChange -> {
                    // Writing this state causes no recomposition, because the value is only read
                    // inside the share click lambda.
                    giftCardBounds.value = e.bounds
                }

            }
        }
    )
}

/**
 * Starts the system share for the gift link. With rect null it shares text only. With bounds it
 * asks ShareContentUtils to share the region of the activity content view given by rect, along
 * with the same text. rect comes from boundsInWindow, so it is in window coordinates.
 */
private fun showShareDialog(
    context: Context,
    resources: Resources,
    shareUrl: String,
    rect: Rect?
) {
    val shareTitle = resources.getString(R.string.share_content)
    val shareMessage = resources.getString(
        R.string.digital_gift_share_message,
        resources.getString(R.string.cyber_gift_card)
    )
    // The link goes on its own line after the message. With no link the text ends in a bare
    // newline.
    val textForShare = "$shareMessage\n$shareUrl"
    // rect is null until the card widget has been laid out once; in that case only text is shared.
    if (rect == null)
        ShareContentUtils.shareText(
            context = context,
            text = textForShare,
            shareTitle = shareTitle
        )
    else {
        // If the context cannot be resolved to an activity, or the content view is not found
        // below, the function returns and nothing is shared. There is no fallback to a text-only
        // share.
        val activity = context.getActivity() ?: return
        ShareContentUtils.shareComposableView(
            activity = activity,
            bounds = rect,
            rootView = activity.window.decorView.findViewById(android.R.id.content) ?: return,
            shareTitle = shareTitle,
            text = textForShare
        )
    }
}

/**
 * Lays out the scrollable detail rows above a fixed button row. The rows shown depend on whether
 * isGiftCardReceiver(ownerShip) is true, on the item status and on which optional fields are
 * present. Each visible row is followed by the same dashed divider, and all clicks leave through
 * onEvent.
 */
@Composable
private fun ContentSection(
    ownerShip: Int,
    state: DigitalGiftCardDetailsScreenViewModel.ScreenState,
    model: UserProfileModel?,
    item: CyberGiftSuccessResponseModel,
    onEvent: (DigitalGiftCardDetailsScreenEvents) -> Unit
) {
    // Needed for the clipboard copy on the card widget.
    val context = LocalContext.current
    // The scaffold's inner padding is ignored and no top bar is drawn, so the content starts at
    // the top of the scaffold.
    AppScaffold(
        topBar = {}
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling part all the height left after ButtonSection. This
            // keeps the buttons at the bottom while the rows scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 4.dp
                    )
                ) {
                    // onGloballyPositioned fires after layout and whenever the position changes,
                    // for example on scroll. The stored bounds therefore match where the card is
                    // on screen when the user shares.
                    DigitalGiftCardWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                onEvent(
                                    DigitalGiftCardDetailsScreenEvents.OnGiftCardBoundsChange(
                                        coordinates.boundsInWindow()
                                    )
                                )
                            },
                        cardNumber = CardUtil.panSplitter(item.cardNumber, " "),
                        amount = item.amount?.toLong(),
                        title = item.text,
                        expireDate = item.expiryDateTime.getPersianDate(),
                        imageUrl = item.imageUrl,
                        showCopy = true,
                        onCopy = {
                            ClipBoardUtils.copyStringToClipBoard(
                                text = item.cardNumber, label = "", context = context, message = context.resources.getString(R.string.copied)
                            )
                        }
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // status
                DigitalGiftUtil.getGiftCardStatusStyle(item.status ?: 0, ownerShip)?.let {
                    // The status row and its divider exist only when getGiftCardStatusStyle
                    // returns a style. A null status is passed to it as 0.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = it.icon,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = it.tint
                        )
                        TitleAndValueDashedLine(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .fillMaxWidth(),
                            title = stringResource(id = R.string.status),
                            value = it.text,
                            titleStyle = MaterialTheme.typography.titleLarge,
                            valueColor = it.tint,
                        )
                    }
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        color = MaterialTheme.colorScheme.divider2,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }

                // For a received card the sender name comes from the item. Otherwise it comes from
                // the profile read from UserDataHolder.
                val senderTitle = stringResource(id = R.string.giftCard_sender_name)
                val senderValue = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                    item.senderMobileName
                } else {
                    model?.fullName()
                }
                TitleAndValueDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = senderTitle,
                    value = senderValue,
                    titleStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.dp),
                    color = MaterialTheme.colorScheme.divider2,
                    1.dp,
                    8.dp,
                    8.dp
                )

                // The sender mobile row appears only when isGiftCardReceiver(ownerShip) is true.
                if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                    val senderMobileTitle =
                        stringResource(id = R.string.digital_gift_sender_mobile)
                    TitleAndValueDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        title = senderMobileTitle,
                        value = item.senderMobileNumber,
                        titleStyle = MaterialTheme.typography.titleLarge,
                        valueColor = MaterialTheme.colorScheme.primaryText,
                    )
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        color = MaterialTheme.colorScheme.divider2,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }

                // On the other side the receiver name gets its own row here, and the row below
                // then shows the receiver number.
                if (!DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                    val receiverNameTitle =
                        stringResource(id = R.string.digital_gift_reciver_name)
                    TitleAndValueDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        title = receiverNameTitle,
                        value = DigitalGiftUtil.getGiftCardReceiverName(item),
                        titleStyle = MaterialTheme.typography.titleLarge,
                        valueColor = MaterialTheme.colorScheme.primaryText,
                    )
                    HorizontalDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        color = MaterialTheme.colorScheme.divider2,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }

                // Title and value switch on the same check. When isGiftCardReceiver is true this
                // row is the receiver name row, so that side shows the name only once. Otherwise
                // it shows receiverMobileNumber under the receiver number title.
                val receiverNumberTitle = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                    stringResource(id = R.string.digital_gift_reciver_name)
                } else {
                    stringResource(id = R.string.gift_card_receiver_number)
                }
                val receiverNumberValue = if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
                    DigitalGiftUtil.getGiftCardReceiverName(item)
                } else {
                    item.receiverMobileNumber
                }
                TitleAndValueDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = receiverNumberTitle,
                    value = receiverNumberValue,
                    titleStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.dp),
                    color = MaterialTheme.colorScheme.divider2,
                    1.dp,
                    8.dp,
                    8.dp
                )

                // amount is converted to Long, as it is for the card widget.
                val amountTitle = stringResource(id = R.string.giftCard_cost)
                TitleAndAmountDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = amountTitle,
                    amount = item.amount?.toLong(),
                    titleStyle = MaterialTheme.typography.titleLarge,
                    titleColor = MaterialTheme.colorScheme.primaryText,
                    amountColor = MaterialTheme.colorScheme.primaryText,
                )
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.dp),
                    color = MaterialTheme.colorScheme.divider2,
                    1.dp,
                    8.dp,
                    8.dp
                )

                val creationDateTitle =
                    stringResource(id = R.string.digital_gift_sent_date)
                // A null creation time is passed as an empty string to getPersianDateTime, with "
                // " as the separator argument.
                val creationDateValue = (item.creationDateTime ?: "").getPersianDateTime(" ")
                TitleAndValueDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = creationDateTitle,
                    value = creationDateValue,
                    titleStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.dp),
                    color = MaterialTheme.colorScheme.divider2,
                    1.dp,
                    8.dp,
                    8.dp
                )

                // The activation date appears only on the receiving side and only when
                // activationDateTime is neither null nor empty. The empty-string fallback on the
                // next line is therefore not reached.
                if (DigitalGiftUtil.isGiftCardReceiver(ownerShip) && !item.activationDateTime.isNullOrEmpty()) {
                    val activationDateTitle =
                        stringResource(id = R.string.digital_gift_activation_date)
                    val activationDateValue = (item.activationDateTime ?: "").getPersianDateTime(" ")
                    TitleAndValueDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        title = activationDateTitle,
                        value = activationDateValue,
                        titleStyle = MaterialTheme.typography.titleLarge,
                        valueColor = MaterialTheme.colorScheme.primaryText,
                    )
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        color = MaterialTheme.colorScheme.divider2,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }

                // Three cases show the link. The first is the receiving side with a link and
                // status NotActivated. The second is the other side with a link and
                // SentDigitalGiftCardStatus.Activated. The third is a status equal to
                // SentDigitalGiftCardStatus.Shared on either side, with no link check. Example:
                // after a successful SMS share the local status becomes Shared, so the third case
                // is true.
                val shouldShowShareInfo =
                    (DigitalGiftUtil.isGiftCardReceiver(ownerShip) &&
                            !item.shareUrl.isNullOrEmpty() &&
                            item.status == ReceivedDigitalGiftCardStatus.NotActivated.get()) ||
                            (!DigitalGiftUtil.isGiftCardReceiver(ownerShip) &&
                                    !item.shareUrl.isNullOrEmpty() &&
                                    item.status == SentDigitalGiftCardStatus.Activated.get()) ||
                            item.status == SentDigitalGiftCardStatus.Shared.get()
                // A null shareUrl is passed as an empty string.
                if (shouldShowShareInfo) {
                    ShareInfo(
                        modifier = Modifier.fillMaxWidth(),
                        shareUrl = item.shareUrl ?: "",
                    )
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 16.dp),
                        color = MaterialTheme.colorScheme.divider2,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }
            }

            // Placed outside the scrolling column, so it stays visible whatever the scroll
            // position.
            ButtonSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                ownerShip = ownerShip,
                item = item,
                state = state,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Shows the share link with a copy icon in front of it. The column is end-aligned, so the label
 * sits at the end. The URL text takes the remaining row width through weight(1f) and wraps within
 * it.
 */
@Composable
fun ShareInfo(
    modifier: Modifier,
    shareUrl: String,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(id = R.string.giftCard_activatedLink),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodyLarge,
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon itself is the click target and copies shareUrl to the clipboard with the
            // copied message. contentDescription is null, and contentDesc is given the tag
            // copy_share_url_button.
            Icon(
                painter = painterResource(id = R.drawable.ic_content_copy_black_24dp),
                modifier = Modifier
                    .size(24.dp)
                    .contentDesc("copy_share_url_button", true)
                    .clickable(
                        onClick = {
                            ClipBoardUtils.copyStringToClipBoard(
                                text = shareUrl, label = "", context = context, message = context.resources.getString(R.string.copied)
                            )
                        }
                    ),
                tint = MaterialTheme.colorScheme.secondaryText,
                contentDescription = null
            )
            // TextAlign.Left is absolute rather than relative to layout direction, so the URL
            // stays left-aligned even in a right-to-left layout.
            Text(
                text = shareUrl,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * Bottom action row. When isGiftCardReceiver(ownerShip) is true there is a single outline button,
 * either card balance or close. Otherwise there is close, plus send-via-SMS for a card with status
 * New. Loading flags from state disable buttons during the matching request.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    ownerShip: Int,
    item: CyberGiftSuccessResponseModel,
    state: DigitalGiftCardDetailsScreenViewModel.ScreenState,
    onEvent: (DigitalGiftCardDetailsScreenEvents) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        if (DigitalGiftUtil.isGiftCardReceiver(ownerShip)) {
            // Only an Activated card gets the balance button; any other status gets close.
            // Example: after a successful activation the local status becomes Activated, and this
            // button changes from close to card balance.
            val cardBalance = item.status == ReceivedDigitalGiftCardStatus.Activated.get()
            val text = if (cardBalance) {
                stringResource(id = R.string.card_balance_btn)
            } else {
                stringResource(id = R.string.close)
            }
            // As the only child of the row it fills the full width whichever weight, 2f or 1f, is
            // set.
            ButtonOutline(
                modifier = Modifier
                    .weight(if (cardBalance) 2f else 1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = text,
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = if (cardBalance) !state.isBalanceLoading else true,
                onClick = {
                    if (cardBalance) {
                        onEvent(DigitalGiftCardDetailsScreenEvents.OnGetBalanceClick)
                    } else {
                        onEvent(DigitalGiftCardDetailsScreenEvents.OnCloseClick)
                    }
                },
                tag = if (cardBalance) "card_balance_outline_button" else "close_outline_button"
            )
        } else {
            // Close is disabled while isShareLoading is true, so this button cannot leave the
            // screen during the SMS request.
            ButtonOutline(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !state.isShareLoading,
                onClick = { onEvent(DigitalGiftCardDetailsScreenEvents.OnCloseClick) },
                tag = "close_outline_button"
            )
            // Send via SMS appears only for status New. After a successful share the effect sets
            // status Shared, and the button disappears.
            if (item.status == SentDigitalGiftCardStatus.New.get()) {
                // With weights 1 and 2, the close button gets about a third of the width and this
                // button about two thirds. The 16.dp start padding is taken out of this button's
                // share.
                ButtonSimple(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (state.isShareLoading) {
                        // Shown while the share request runs; the button is disabled for that
                        // time.
                        stringResource(id = R.string.please_wait)
                    } else {
                        stringResource(id = R.string.send_via_sms)
                    },
                    textStyle = MaterialTheme.typography.titleLarge,
                    enabled = !state.isShareLoading,
                    onClick = { onEvent(DigitalGiftCardDetailsScreenEvents.OnShareWithSmsClick) },
                    contentDescription = "send_via_sms_button"
                )
            }
        }
    }
}
