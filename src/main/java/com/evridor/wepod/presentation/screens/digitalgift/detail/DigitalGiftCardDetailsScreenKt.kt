/*
 * Shows the details of one digital gift card, either sent or received as chosen by giftType, and
 * drives its actions through DigitalGiftCardDetailsScreenViewModel. The entry composable keeps a
 * saveable copy of the card and updates it locally whenever the view model's screen state reports
 * a share, activation or balance result. After each update it raises an app-wide GiftCardChanged
 * alert and shows a success message. ContentSection lays out the card and detail rows and passes
 * four action callbacks down to ButtonSection, whose buttons depend on gift type, card status and
 * loading flags. The card's window bounds are captured on every layout and later handed to
 * shareGiftCard.
 */
package com.evridor.wepod.presentation.screens.digitalgift.detail

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.util.AppDivider
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftCard
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCardDetailsScreenViewModel
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.presentation.util.showSuccessDialog
import com.evridor.wepod.presentation.util.showSuccessMessage
import com.google.common.reflect.TypeToken
import giftevent.GiftCardChange
import giftstatus.GiftCardHelper
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Screen entry point. It owns the mutable card copy and the captured card bounds, reacts to
 * view-model results, and maps the four generic action callbacks onto view-model calls or
 * navigation. giftType is only interpreted through GiftCardHelper and is forwarded unchanged to
 * the alerts and the content.
 */
@Composable
fun DigitalGiftCardDetailsScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    viewModel: DigitalGiftCardDetailsScreenViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    giftType: Int,
    item: CyberGiftSuccessResponseModel,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // A local copy of the card that survives recomposition and saved-state restore. Its status is
    // changed in place after successful actions, so the rows and buttons refresh without reloading
    // the card. The item parameter itself is never changed.
    var modelState by rememberSaveable { mutableStateOf(item) }
    // Holds the card's bounds in window coordinates, written by onLayout on every layout pass. It
    // stays null until the card has been positioned once, and in that case shareGiftCard falls
    // back to sharing plain text.
    val shareRect = remember { mutableStateOf<Rect?>(null) }
    val userProfile = UserProfileHolder.current.userProfile
    val screenState = viewModel.screenState.collectAsState().value

    // Keyed on screenState, so the block runs again for every new state value. The three checks
    // are independent, so one state carrying several results handles all of them in the order
    // share, activate, balance.
    LaunchedEffect(screenState) {
        if (screenState.hasShareResult()) {
            // A successful share moves the local status to Shared. That hides the sent card's SMS
            // button (shown only for New) and satisfies the Shared clause that shows the
            // share-link block.
            modelState =
                modelState.copy(status = SentDigitalGiftCardStatus.Shared.get())
            // The change event is built from item.id rather than modelState.id. Both are the same
            // value because copy only replaced the status.
            appViewModel.showSuccessAlert(
                UiEvent.GiftCardChanged(
                    GiftCardChange(giftType, item.id)
                )
            )
            // The dialog's share button reads modelState.shareUrl and shareRect.value when it is
            // clicked, not when the dialog is built. It therefore uses the latest bounds. A null
            // URL is passed on as an empty string.
            showSuccessDialog(
                message = context.getString(R.string.share_receipt_success_message),
                body = context.getString(R.string.digital_gift_sent_success_message),
                icon = R.drawable.ic_green_done,
                buttonText = context.getString(R.string.share_content),
                closeButtonText = context.getString(R.string.close),
                onButtonClick = {
                    shareGiftCard(
                        context,
                        modelState.shareUrl ?: "",
                        shareRect.value
                    )
                }
            )
            // Called only after the local status change, the alert and the dialog, so the view
            // model hears back once all UI work for this result is done.
            viewModel.onShareReceiptShown()
        }

        if (screenState.hasActivateResult()) {
            // The message depends on the status before the update. For example, a NotActivated
            // card is flipped to Activated and gets the activation message. A card already
            // Activated keeps its status and gets the get-info message instead.
            val successMessage =
                if (modelState.status == ReceivedDigitalGiftCardStatus.NotActivated.get()) {
                    modelState =
                        modelState.copy(
                            status = ReceivedDigitalGiftCardStatus.Activated.get()
                        )
                    context.getString(R.string.digital_gift_card_activate_message)
                } else {
                    context.getString(R.string.digital_gift_card_get_info_message)
                }
            appViewModel.showSuccessAlert(
                UiEvent.GiftCardChanged(
                    GiftCardChange(giftType, item.id)
                )
            )
            showSuccessMessage(
                message = successMessage,
                icon = R.drawable.ic_green_done
            )
            viewModel.onActiveReceiptShown()
        }

        if (screenState.hasBalanceResult()) {
            // AmountFormatter returns a pair whose two parts are joined with a space into the
            // balance string argument. A null openToBuy reaches the formatter as null.
            val amount =
                AmountFormatter.format(screenState.cardBalanceResult?.openToBuy?.toDouble())
            val balanceMessage = context.getString(
                R.string.digital_gift_get_balance_message, "${amount.first} ${amount.second}"
            )
            // The balance icon follows the isDarkTheme parameter, which defaults to the app theme
            // but can be overridden by the caller.
            showSuccessMessage(
                message = balanceMessage,
                icon = if (isDarkTheme) R.drawable.ic_cyber_card_balance_dark else R.drawable.ic_cyber_card_balance
            )
            viewModel.onBalanceReceiptShown()
        }
    }

    // Callback wiring. The first action (the sent card's SMS button) calls activateGiftCard. The
    // second is onBack. The third asks for the balance by raw card number. The fourth (the
    // received card's activation or retry button) calls resendGiftCard. Each reads modelState when
    // clicked.
    ContentSection(
        giftType = giftType,
        screenState = screenState,
        userProfile = userProfile,
        model = modelState,
        onFirstAction = {
            viewModel.activateGiftCard(modelState.id, true)
        },
        onSecondAction = {
            onBack()
        },
        onThirdAction = {
            viewModel.getCardBalance(modelState.cardNumber, true)
        },
        onFourthAction = {
            viewModel.resendGiftCard(modelState.id, true)
        },
        onLayout = { rect ->
            shareRect.value = rect
        }
    )
}

/**
 * Stateless layout of the details page: the gift card on top, a scrolling list of labelled rows,
 * and the buttons pinned below. Every value comes from the parameters, and every user action goes
 * out through the callbacks.
 */
@Composable
private fun ContentSection(
    giftType: Int,
    screenState: DigitalGiftCardDetailsScreenViewModel.ScreenState,
    userProfile: UserProfileModel?,
    model: CyberGiftSuccessResponseModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFourthAction: () -> Unit,
    onLayout: (Rect) -> Unit
) {
    val context = LocalContext.current

    // The top bar slot only hosts KeepScreenOn(true), which is composed for as long as this screen
    // is shown.
    ScreenScaffold(
        topBar = {
            KeepScreenOn(true)
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceColor())
        ) {
            // weight(1f) gives the scrolling details all the height left over after ButtonSection,
            // so the buttons stay at the bottom no matter how long the details are.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    DigitalGiftCard(
                        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates: LayoutCoordinates ->
                            val bounds = coordinates.boundsInWindow()
                            // Reports bounds in window coordinates every time the card is
                            // positioned, including after scrolling, so the stored rect follows
                            // the card's current on-screen place.
                            onLayout(bounds)
                        },
                        cardNumber = CardNumberFormatter.format(model.cardNumber, " "),
                        amount = model.amount?.toLong(),
                        description = model.text,
                        expiryTime = DateFormatter.formatDate(model.expiryDateTime),
                        imageUrl = model.imageUrl,
                        isDigitalGiftCard = true,
                        isGiftCard = true,
                        onClipboard = {
                            ClipboardUtil.copy(
                                text = model.cardNumber,
                                label = "",
                                context = context,
                                toastMsg = context.resources.getString(R.string.copied)
                            )
                        }
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // A null status is looked up as 0. If GiftCardHelper returns no info for the
                // status and type pair, the status row and its divider are left out.
                val statusInfo = GiftCardHelper.getStatusInfo(model.status ?: 0, giftType)
                if (statusInfo != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = statusInfo.icon,
                            contentDescription = null,
                            tint = statusInfo.color
                        )

                        InfoRowText(
                            modifier = Modifier.padding(start = 8.dp)
                                .fillMaxWidth(),
                            title = stringResource(R.string.status),
                            description = statusInfo.text,
                            descriptionTextStyle = MaterialTheme.typography.titleLarge,
                            descriptionColor = statusInfo.color,
                            dividerColor = Color.Transparent
                        )
                    }

                    AppDivider(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.dividerColor(),
                        thickness = 1.dp,
                        startIndent = 8.dp,
                        endIndent = 8.dp
                    )
                }

                // For a received card the sender is the name stored on the card. For a sent card
                // the sender is the signed-in user, whose name is null when no profile is held.
                InfoRowText(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.giftCard_sender_name),
                    description = if (GiftCardHelper.getIsReceivedCard(giftType)) {
                        model.senderMobileName
                    } else {
                        userProfile?.fullName()
                    },
                    descriptionTextStyle = MaterialTheme.typography.titleLarge,
                    descriptionColor = MaterialTheme.colorScheme.textColor(),
                    dividerColor = Color.Transparent
                )

                AppDivider(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.dividerColor(),
                    thickness = 1.dp,
                    startIndent = 8.dp,
                    endIndent = 8.dp
                )

                // Sender mobile is shown only for received cards.
                if (GiftCardHelper.getIsReceivedCard(giftType)) {
                    InfoRowText(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.digital_gift_sender_mobile),
                        description = model.senderMobileNumber,
                        descriptionTextStyle = MaterialTheme.typography.titleLarge,
                        descriptionColor = MaterialTheme.colorScheme.textColor(),
                        dividerColor = Color.Transparent
                    )

                    AppDivider(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.dividerColor(),
                        thickness = 1.dp,
                        startIndent = 8.dp,
                        endIndent = 8.dp
                    )
                }

                // Sent cards show the receiver's name here. Received cards show it in the next row
                // instead, so each gift type gets exactly one receiver-name row.
                if (!GiftCardHelper.getIsReceivedCard(giftType)) {
                    InfoRowText(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.digital_gift_reciver_name),
                        description = GiftCardHelper.getReceiverName(model),
                        descriptionTextStyle = MaterialTheme.typography.titleLarge,
                        descriptionColor = MaterialTheme.colorScheme.textColor(),
                        dividerColor = Color.Transparent
                    )

                    AppDivider(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.dividerColor(),
                        thickness = 1.dp,
                        startIndent = 8.dp,
                        endIndent = 8.dp
                    )
                }

                // The title and value switch together on gift type. Received cards get receiver
                // name, while sent cards get the receiver's mobile number.
                InfoRowText(
                    modifier = Modifier.fillMaxWidth(),
                    title = if (GiftCardHelper.getIsReceivedCard(giftType)) stringResource(R.string.digital_gift_reciver_name) else stringResource(
                        R.string.gift_card_receiver_number
                    ),
                    description = if (GiftCardHelper.getIsReceivedCard(giftType)) GiftCardHelper.getReceiverName(
                        model
                    ) else model.receiverMobileNumber,
                    descriptionTextStyle = MaterialTheme.typography.titleLarge,
                    descriptionColor = MaterialTheme.colorScheme.textColor(),
                    dividerColor = Color.Transparent
                )

                AppDivider(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.dividerColor(),
                    thickness = 1.dp,
                    startIndent = 8.dp,
                    endIndent = 8.dp
                )

                CallStatusRow(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.giftCard_cost),
                    amount = model.amount?.toLong(),
                    descriptionTextStyle = MaterialTheme.typography.titleLarge,
                    descriptionColor = MaterialTheme.colorScheme.textColor(),
                    tokenColor = MaterialTheme.colorScheme.textColor(),
                    dividerColor = Color.Transparent
                )

                AppDivider(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.dividerColor(),
                    thickness = 1.dp,
                    startIndent = 8.dp,
                    endIndent = 8.dp
                )

                InfoRowText(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.digital_gift_sent_date),
                    description = DateFormatter.formatDateTime(model.creationDateTime.orEmpty(), " "),
                    descriptionTextStyle = MaterialTheme.typography.titleLarge,
                    descriptionColor = MaterialTheme.colorScheme.textColor(),
                    dividerColor = Color.Transparent
                )

                AppDivider(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.dividerColor(),
                    thickness = 1.dp,
                    startIndent = 8.dp,
                    endIndent = 8.dp
                )

                // The activation date appears only for received cards that have a non-empty
                // activationDateTime.
                if (GiftCardHelper.getIsReceivedCard(giftType) && !model.activationDateTime.isNullOrEmpty()) {
                    InfoRowText(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.digital_gift_activation_date),
                        description = DateFormatter.formatDateTime(model.activationDateTime.orEmpty(), " "),
                        descriptionTextStyle = MaterialTheme.typography.titleLarge,
                        descriptionColor = MaterialTheme.colorScheme.textColor(),
                        dividerColor = Color.Transparent
                    )

                    AppDivider(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.dividerColor(),
                        thickness = 1.dp,
                        startIndent = 8.dp,
                        endIndent = 8.dp
                    )
                }

                // The share-link block shows in three cases: a received card that has a URL and is
                // NotActivated; a sent card that has a URL and equals
                // SentDigitalGiftCardStatus.Activated; or any card whose status equals
                // SentDigitalGiftCardStatus.Shared. The last case tests neither gift type nor URL,
                // so a missing URL there is shown as empty text.
                if ((GiftCardHelper.getIsReceivedCard(giftType) && !model.shareUrl.isNullOrEmpty() && model.status == ReceivedDigitalGiftCardStatus.NotActivated.get()) ||
                    (!GiftCardHelper.getIsReceivedCard(giftType) && !model.shareUrl.isNullOrEmpty() && model.status == SentDigitalGiftCardStatus.Activated.get()) || model.status == SentDigitalGiftCardStatus.Shared.get()
                ) {
                    ShareInfo(
                        modifier = Modifier.fillMaxWidth(),
                        shareUrl = model.shareUrl.orEmpty()
                    )

                    AppDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.dividerColor(),
                        thickness = 1.dp,
                        startIndent = 8.dp,
                        endIndent = 8.dp
                    )
                }
            }

            // Placed outside the scrolling column, so the buttons stay visible while the details
            // scroll.
            ButtonSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                giftType = giftType,
                model = model,
                screenState = screenState,
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
                onThirdAction = onThirdAction,
                onFourthAction = onFourthAction
            )
        }
    }
}

/**
 * Shows the activation link under its label, with a copy icon in front of it. The label is aligned
 * to the end edge, while the link text is left-aligned.
 */
@Composable
fun ShareInfo(
    modifier: Modifier,
    shareUrl: String
) {
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(R.string.giftCard_activatedLink),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.iconColor()
        )

        Row(
            modifier = Modifier.padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the icon is clickable. Tapping it copies the full URL with an empty clipboard
            // label and shows the "copied" toast.
            Icon(
                modifier = Modifier.size(24.dp, 24.dp)
                    .clickable {
                        ClipboardUtil.copy(
                            text = shareUrl,
                            label = "",
                            context = context,
                            toastMsg = context.resources.getString(R.string.copied)
                        )
                    },
                painter = painterResource(id = R.drawable.ic_content_copy_black_24dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.iconColor()
            )

            // weight(1f) lets the link take all the width left after the 24dp icon, so long URLs
            // wrap instead of pushing the icon off the row.
            Text(
                text = shareUrl,
                modifier = Modifier.weight(1f)
                    .padding(start = 16.dp),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.textColor(),
                textAlign = TextAlign.Left
            )
        }
    }
}

/**
 * Picks the bottom buttons from the gift type and card status. Received cards always get two
 * buttons. Sent cards get Close, plus an SMS button only while the card is New. Loading flags swap
 * labels to "please wait" and disable buttons so the same action cannot be started twice.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    giftType: Int,
    model: CyberGiftSuccessResponseModel,
    screenState: DigitalGiftCardDetailsScreenViewModel.ScreenState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFourthAction: () -> Unit
) {
    Row(modifier = modifier) {
        if (GiftCardHelper.getIsReceivedCard(giftType)) {
            // Treats only the Activated status as active. Every other status, including unknown
            // ones, takes the Close path.
            val isActiveCard =
                model.status == ReceivedDigitalGiftCardStatus.Activated.get()

            // When the card is active, the first button is the balance button and is disabled
            // while the balance loads. Otherwise it is Close and is always enabled. Its weight of
            // 2 or 1 against the second button's 2 gives either equal halves or a one-third and
            // two-thirds split.
            PrimaryButton(
                modifier = Modifier.padding(end = 16.dp)
                    .weight(if (isActiveCard) 2f else 1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = if (isActiveCard) {
                    stringResource(R.string.card_balance_btn)
                } else {
                    stringResource(R.string.close)
                },
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !isActiveCard || !screenState.isBalanceLoading,
                onClick = {
                    if (isActiveCard) {
                        onThirdAction()
                    } else {
                        onSecondAction()
                    }
                }
            )

            ActionButton(
                modifier = Modifier.weight(2f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = when {
                    // The "please wait" label follows the balance loading flag only. Both loading
                    // flags disable the button, so while activation is loading it keeps its normal
                    // label but cannot be clicked.
                    screenState.isBalanceLoading -> {
                        stringResource(R.string.please_wait)
                    }

                    model.status == ReceivedDigitalGiftCardStatus.NotActivated.get() -> {
                        stringResource(R.string.digital_gift_card_activation)
                    }

                    else -> {
                        stringResource(R.string.retry_cyber_giftCard_activation)
                    }
                },
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !screenState.isActivateLoading && !screenState.isBalanceLoading,
                onClick = {
                    onFourthAction()
                }
            )
        } else {
            // Close is disabled while a share request is loading, which keeps the user on the
            // screen until the share result arrives.
            PrimaryButton(
                modifier = Modifier.weight(1f)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = !screenState.isShareLoading,
                onClick = onSecondAction
            )

            // The SMS button exists only for New sent cards. Once a share result sets the status
            // to Shared, the button is removed and Close fills the row.
            if (model.status == SentDigitalGiftCardStatus.New.get()) {
                ActionButton(
                    modifier = Modifier.padding(start = 16.dp)
                        .weight(2f)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (screenState.isShareLoading) {
                        stringResource(R.string.please_wait)
                    } else {
                        stringResource(R.string.send_via_sms)
                    },
                    textStyle = MaterialTheme.typography.titleLarge,
                    enabled = !screenState.isShareLoading,
                    onClick = {
                        onFirstAction()
                    }
                )
            }
        }
    }
}

/**
 * Shares the gift message, with the link on the line after a localized lead-in. When the card
 * bounds are known it shares the card region of the current activity; without bounds it shares
 * plain text.
 */
private fun shareGiftCard(
    context: Context,
    text: String,
    rect: Rect?
) {
    val shareTitle = context.getString(R.string.share_content)
    // The lead-in string takes the localized gift card name as its format argument, and the link
    // text is added after a newline.
    val message = context.getString(
        R.string.digital_gift_share_message,
        context.getString(R.string.cyber_gift_card)
    ) + "\n" + text

    // Without the card bounds, fall back to sharing plain text.
    if (rect == null) {
        ShareContentUtils.shareText(
            fragmentOrContext = context,
            text = message,
            dialogTitle = shareTitle
        )
        return
    }

    // If the context does not lead to an activity, the function returns without sharing anything,
    // not even plain text.
    val activity = context.getActivity() ?: return
    val rootView =
        activity.window.decorView.findViewById<View>(android.R.id.content)

    // Passes the window-space card bounds together with the activity's content root view, so
    // ShareContentUtils can match the rect to that view.
    ShareContentUtils.shareComposableView(
        activity = activity,
        rect = rect,
        rootView = rootView,
        title = shareTitle,
        text = message
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val typeToken = object : TypeToken<CyberGiftSuccessResponseModel>() {}
}
