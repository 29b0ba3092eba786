/*
 * Shows the confirmation step of a card-to-card transfer and drives it to the card-info bottom
 * sheet. The public screen collects state from the source-card and confirm view models and keeps
 * the description, reason and saved-card flags. It hands that state to ContentSection together
 * with callbacks. Confirming with a chosen source card starts a destination inquiry. When the
 * inquiry succeeds, the state effect stores the transfer transaction id and opens the sheet.
 * ContentSection derives digital, internal and Shaparak flags from the source card and fills the
 * GeneralConfirm slots and the sheet from them.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.presentation.screens.smarttransfer.components.TransferDescriptionSection
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferCardToCardConfirmViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferEnterCardInfoBottomViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SourceCardViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import config.AppConfigHolder
import confirmitems.DestinationCardItem
import confirmitems.SourceCardItem
import confirmitems.TransferAmountItem
import com.evridor.wepod.presentation.theme.DigitalCardBackground
import com.evridor.wepod.presentation.theme.sourceCardBackground

@Composable
fun SmartTransferCardToCardConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    smartTransferCardToCardConfirmViewModel: SmartTransferCardToCardConfirmViewModel = hiltViewModel(),
    smartTransferEnterCardInfoBottomViewModel: SmartTransferEnterCardInfoBottomViewModel = hiltViewModel(),
    chatOtpViewModel: ChatOtpViewModel = hiltViewModel(),
    clientConfigurationViewModel: AppConfigHolder,
    smsHandlerViewModel: SmsHandlerViewModel,
    appViewModel: AppViewModel,
    sourceCardViewModel: SourceCardViewModel,
    amount: Long,
    wage: Long,
    destinationName: String,
    destinationCardNumber: String?,
    navigateToSourceCardList: () -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String?, Boolean) -> Unit,
    navigateToReceiptLocal: (Long, Long, String, String, String, String, String?, String?, Boolean) -> Unit
) {
    val context = LocalContext.current

    // The value is read again on every recomposition, so any new source-card emission recomposes
    // the screen and rekeys the effects and remembered values that depend on it.
    val sourceCardState = sourceCardViewModel.uiState.collectAsState().value

    val smartTransferCardToCardConfirmScreenState =
        smartTransferCardToCardConfirmViewModel.uiState.collectAsState().value

    // Description and reason are saveable, so the text survives configuration changes; both are
    // passed down to the description section and to the bottom sheet for the transfer.
    var description by rememberSaveable { mutableStateOf("") }
    var reason by rememberSaveable { mutableStateOf("") }
    var isDestinationCardNotSaved by rememberSaveable { mutableStateOf(false) }
    // Turns true after the first successful add; it stops the success toast from repeating and is
    // passed down as isDestinationCardSaved to disable and mark the save action.
    var isAddUserDestinationCardAlreadyExist by rememberSaveable { mutableStateOf(false) }

    // No wage is charged when the source/destination pair is exempt
    val transferWage by remember(sourceCardState) {
        // Only sourceCardState is a key, so a new wage or destinationCardNumber argument is picked
        // up only when the source-card state also changes; for example, with wage 5000, a pair
        // that isWageFree accepts yields 0L here and everywhere below.
        mutableLongStateOf(
            if (
                SmartTransferUtils.isWageFree(
                    sourceCardState.sourceCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value,
                    sourceCardState.sourceCard?.maskedPan,
                    destinationCardNumber
                )
            ) 0L else wage
        )
    }

    // These two use plain remember rather than rememberSaveable, so the open sheet and its
    // transaction id are not restored when saved state is rebuilt.
    var showEnterCardInfo by remember { mutableStateOf(false) }
    var transferTransactionId by remember { mutableStateOf("") }

    // Logs the screen view and, when a destination number exists, asks the view model to look it
    // up among saved cards; the answer comes back later through isSavedCardsLoaded in the state.
    onCreate {
        AnalyticsTracker.logCardToCardConfirmScreenView()
        if (destinationCardNumber != null) {
            smartTransferCardToCardConfirmViewModel.checkSavedCards(destinationCardNumber)
        }
    }

    // Restarts whenever the state object changes; the three checks are independent, so one
    // emission can act on several flags in the same pass.
    LaunchedEffect(key1 = smartTransferCardToCardConfirmScreenState) {
        if (smartTransferCardToCardConfirmScreenState.isInquirySuccess) {
            // A missing destinationCardInfo gives an empty transaction id rather than null.
            transferTransactionId =
                smartTransferCardToCardConfirmScreenState.destinationCardInfo?.transferTransactionId ?: ""
            showEnterCardInfo = true
            // Clears the success flag; otherwise any later state change with the flag still set
            // would run this branch again and reopen a sheet the user had dismissed.
            smartTransferCardToCardConfirmViewModel.resetInquiryState()
        }
        if (smartTransferCardToCardConfirmScreenState.isSavedCardsLoaded) {
            // Null or empty savedCards both count as not saved, e.g. savedCards = [] gives
            // getOrNull(0) == null, so the save action is shown.
            isDestinationCardNotSaved =
                smartTransferCardToCardConfirmScreenState.savedCards?.getOrNull(0) == null
        }
        // isAddCardSuccess can stay true across later emissions, so the local flag keeps the toast
        // to a single showing.
        if (smartTransferCardToCardConfirmScreenState.isAddCardSuccess
            &&
            !isAddUserDestinationCardAlreadyExist
        ) {
            ToastHelper.show(
                context.getString(StringRes.add_card_successful),
                ToastType.SUCCESS,
            )
            isAddUserDestinationCardAlreadyExist = true
        }
    }

    // ContentSection gets transferWage, the possibly zeroed value, not the raw wage argument.
    ContentSection(
        isDarkTheme = isDarkTheme,
        sourceCardState = sourceCardState,
        isLoading = smartTransferCardToCardConfirmScreenState.isLoading,
        isInquirySuccess = smartTransferCardToCardConfirmScreenState.isInquirySuccess,
        isAddCardLoading = smartTransferCardToCardConfirmScreenState.isAddCardLoading,
        amount = amount,
        wage = transferWage,
        destinationName = destinationName,
        destinationCardNumber = destinationCardNumber,
        onSourceCardClick = { navigateToSourceCardList() },
        onConfirm = {
            if (sourceCardState.sourceCard != null) {
                // A null card id is sent to the inquiry as an empty string; a null destination
                // number is sent the same way.
                val sourceCardId = sourceCardState.sourceCard.id
                smartTransferCardToCardConfirmViewModel.inquiryDestinationCard(
                    sourceCardId ?: "",
                    destinationCardNumber ?: "",
                    amount
                )
            } else {
                // Without a chosen source card, confirm opens the card list instead of starting an
                // inquiry.
                navigateToSourceCardList()
            }
        },
        showEnterCardInfo = showEnterCardInfo,
        isDestinationCardNotSaved = isDestinationCardNotSaved,
        isDestinationCardSaved = isAddUserDestinationCardAlreadyExist,
        enterCardInfoViewModel = smartTransferEnterCardInfoBottomViewModel,
        chatOtpViewModel = chatOtpViewModel,
        appViewModel = appViewModel,
        smsHandlerViewModel = smsHandlerViewModel,
        transferTransactionId = transferTransactionId,
        onDismissEnterCardInfo = { showEnterCardInfo = false },
        onSaveDestinationCard = {
            smartTransferCardToCardConfirmViewModel.addDestinationCard(
                destinationCardNumber ?: "",
                destinationName
            )
        },
        navigateToReceipt = navigateToReceipt,
        navigateToReceiptLocal = navigateToReceiptLocal,
        reason = reason,
        description = description,
        onDescriptionChange = { description = it },
        onReasonChange = { reason = it },
        clientConfigurationViewModel = clientConfigurationViewModel,
    )
}

/**
 * Lays out the confirm page and, when requested, the card-info sheet; the nullable view models and
 * callback defaults only matter when callers omit them, and they are forwarded to the sheet as
 * given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    sourceCardState: SourceCardViewModel.UiState,
    isLoading: Boolean,
    isInquirySuccess: Boolean,
    isAddCardLoading: Boolean,
    amount: Long,
    wage: Long,
    destinationName: String,
    destinationCardNumber: String?,
    onSourceCardClick: () -> Unit,
    onConfirm: () -> Unit,
    showEnterCardInfo: Boolean = false,
    isDestinationCardNotSaved: Boolean,
    isDestinationCardSaved: Boolean,
    enterCardInfoViewModel: SmartTransferEnterCardInfoBottomViewModel? = null,
    chatOtpViewModel: ChatOtpViewModel? = null,
    appViewModel: AppViewModel? = null,
    smsHandlerViewModel: SmsHandlerViewModel? = null,
    transferTransactionId: String? = null,
    onDismissEnterCardInfo: () -> Unit = {},
    onSaveDestinationCard: () -> Unit = {},
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String?, Boolean) -> Unit =
        { _, _, _, _, _, _, _ -> },
    navigateToReceiptLocal: (Long, Long, String, String, String, String, String?, String?, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _ -> },
    reason: String,
    description: String,
    onDescriptionChange: (String) -> Unit,
    onReasonChange: (String) -> Unit,
    clientConfigurationViewModel: AppConfigHolder? = null,
) {
    val context = LocalContext.current

    // Holds an icon resource, masked PAN and label for the source card, rebuilt by the effect
    // below whenever the source-card state changes.
    var sourceCardInfo by remember { mutableStateOf(Triple<Int?, String?, String?>(null, null, null)) }
    // The sheet state's confirmValueChange returns this flag, so while the sheet has set it to
    // false through its callback, the sheet refuses to change state, such as being hidden.
    var isSheetCancelable by remember { mutableStateOf(true) }

    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isSheetCancelable }
    )

    // The bank is looked up from the masked PAN; with no source card the lookup gets an empty
    // string.
    val bankInfo = remember(sourceCardState) {
        BankInfoHandler.findBankInfo(sourceCardState.sourceCard?.maskedPan ?: "")
    }

    val isDigitalCard =
        sourceCardState.sourceCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value

    // Only a non-internal bank card that is not digital counts as Shaparak: an internal bank gives
    // false, a digital card gives false, and an unknown bank (bankInfo null) on a plain card gives
    // true.
    val isShaparakTransfer = !(bankInfo?.internal == true || isDigitalCard)

    LaunchedEffect(key1 = sourceCardState) {
        if (sourceCardState.sourceCard != null) {
            val sourceCard = sourceCardState.sourceCard
            sourceCardInfo =
                if ((sourceCard.behavior ?: 0) == ShaparakSourceCardBehavior.UNSPECIFIED.value) {
                    Triple(
                        null,
                        sourceCard.maskedPan ?: "",
                        context.getString(StringRes.confirm_from) + " " + sourceCard.bankName
                    )
                } else {
                    Triple(
                        DrawableRes.ic_wepod_new,
                        null,
                        context.getString(StringRes.smart_transfer_shaparak_digital_card)
                    )
                }
        }
    }

    // The sheet is composed only while showEnterCardInfo is true; its arguments are positional, so
    // their order must match the sheet's parameter list.
    if (showEnterCardInfo) {
        SmartTransferEnterCardInfoBottomSheetScreen(
            enterCardInfoViewModel,
            chatOtpViewModel,
            appViewModel,
            smsHandlerViewModel,
            clientConfigurationViewModel,
            onDismissEnterCardInfo,
            sheetState,
            transferTransactionId ?: "",
            sourceCardState.sourceCard?.id ?: "",
            sourceCardState.sourceCard?.maskedPan ?: "",
            destinationName,
            destinationCardNumber ?: "",
            description,
            reason,
            amount,
            isDigitalCard,
            isShaparakTransfer,
            sourceCardState.sourceCard?.expireMonth,
            sourceCardState.sourceCard?.expireYear,
            { isSheetCancelable = it },
            navigateToReceipt,
            navigateToReceiptLocal,
            wage
        )
    }

    // Arguments are positional: texts and flags first, then the source, destination and amount
    // slots, a null slot, the description slot and finally the confirm callback.
    GeneralConfirm(
        isDarkTheme,
        stringResource(StringRes.card_to_Card_confirm_title),
        stringResource(StringRes.confirm_and_transfer),
        null,
        isLoading,
        isInquirySuccess,
        false,
        false,
        FeatureInfoTags.SmartTransferCardToCardConfirmScreen.tag,
        {
            val sourceCard = sourceCardState.sourceCard
            // A digital card shows the app name string instead of a bank name.
            val bankName = if (!isDigitalCard) {
                sourceCard?.bankName ?: ""
            } else {
                stringResource(StringRes.wePod)
            }
            // The left-to-right mark keeps the card number in order inside right-to-left text
            val cardNumber = if (!isDigitalCard) {
                "\u200e" + CardNumberFormatter.format(sourceCard?.maskedPan, "-")
            } else {
                stringResource(StringRes.shaparak_digital_card)
            }
            // The app icon is used only for digital cards; bank cards rely on the logo found from
            // the PAN instead.
            val icon = if (!isDigitalCard) null else painterResource(DrawableRes.ic_wepod)
            val backgroundColor = if (!isDigitalCard) {
                MaterialTheme.colorScheme.sourceCardBackground
            } else {
                DigitalCardBackground
            }
            val bankLogo = if (!isDigitalCard) {
                BankInfoHandler.getBankLogo(sourceCard?.maskedPan ?: "")
            } else {
                null
            }
            SourceCardItem(
                title = bankName,
                cardNumber = cardNumber,
                icon = icon,
                bankLogo = bankLogo,
                backgroundColor = backgroundColor,
                onClick = onSourceCardClick
            )
        },
        {
            val title = stringResource(StringRes.destinationCard)
            // Groups digits by four, e.g. "1234567812345678" becomes "1234-5678-1234-5678"; a null
            // number stays null.
            val formattedCardNumber = destinationCardNumber?.chunked(4)?.joinToString("-")
            val bankIcon = if (isDarkTheme) {
                painterResource(DrawableRes.ic_bank_inquiry_dark)
            } else {
                painterResource(DrawableRes.ic_bank_inquiry)
            }
            val bankLogo = BankInfoHandler.getBankLogo(destinationCardNumber ?: "")
            // The action text appears only when the destination was not found among saved cards,
            // and reads "please wait" while the add request is pending.
            val actionText = if (isDestinationCardNotSaved) {
                if (isAddCardLoading) {
                    stringResource(StringRes.please_wait)
                } else {
                    stringResource(StringRes.save_destination_card)
                }
            } else {
                null
            }
            // The action is disabled during the inquiry, during the add request, and for good once
            // the card has been saved.
            val isActionEnabled = !isLoading && !isAddCardLoading && !isDestinationCardSaved
            DestinationCardItem(
                title = title,
                name = destinationName,
                cardNumber = formattedCardNumber,
                actionText = actionText,
                isActionEnabled = isActionEnabled,
                isActionDone = isDestinationCardSaved,
                bankLogo = bankLogo,
                icon = bankIcon,
                onActionClick = onSaveDestinationCard
            )
        },
        {
            // The amount item receives the adjusted wage, so a wage-free pair shows a zero fee.
            TransferAmountItem(amount = amount, wage = wage)
        },
        null,
        {
            // The description fields are shown only for internal bank or digital source cards
            if (!isShaparakTransfer) {
                TransferDescriptionSection(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    isLoading,
                    reason,
                    description,
                    onDescriptionChange,
                    onReasonChange
                )
            }
        },
        onConfirm
    )
}
