/*
 * Renders a confirmation step for a transfer from the user's chosen source card to a destination
 * card shown under the signed-in user's profile, then starts card-detail entry once an inquiry
 * succeeds. The public screen collects state from the source-card and confirm view models, holds
 * the local flags and description text, and hands everything to ContentSection, which draws the
 * GeneralConfirm layout and, when asked, the enter-card-info bottom sheet. Confirming runs a
 * destination inquiry; its success is observed by an effect that stores the transaction id and
 * opens the sheet. The sheet then drives navigation to either receipt callback.
 */
package com.evridor.wepod.presentation.screens.deposit

import androidx.compose.foundation.layout.PaddingValues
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
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.formatCardNumber
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.deposit.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositCardToWalletConfirmViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.presentation.screens.smarttransfer.components.DescriptionSection
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SourceCardViewModel
import com.evridor.wepod.presentation.util.ComposeScreenDelegate
import com.evridor.wepod.presentation.util.ComposeScreenHelper
import com.evridor.wepod.presentation.util.isDarkMode
import components.AmountInfoItem
import components.DestinationCardInfoItem
import components.SourceCardInfoItem
import com.evridor.wepod.presentation.theme.cardBackgroundColor

/**
 * Owns the screen-level state and wiring: it decides the fee to show, reacts to inquiry success,
 * and routes confirm clicks either to the inquiry or to source card selection.
 */
@Composable
fun DepositCardToWalletConfirmScreen(
    isDarkTheme: Boolean = isDarkMode(),
    viewModel: DepositCardToWalletConfirmViewModel = hiltViewModel(),
    enterCardInfoViewModel: ChargeWalletEnterCardInfoViewModel = hiltViewModel(),
    sourceCardViewModel: SourceCardViewModel,
    screenHelper: ComposeScreenHelper?,
    screenDelegate: ComposeScreenDelegate?,
    amount: Long,
    fee: Long,
    destinationCardNumber: String?,
    navigateToSourceCardList: () -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String?, Long) -> Unit,
    navigateToReceiptLocal: (Long, String, String, String, String, String?, String?, Long) -> Unit,
) {
    // Both states are read through collectAsState, so every new emission from either view model
    // recomposes this screen with fresh values.
    val sourceCardState = sourceCardViewModel.uiState.collectAsState().value
    val uiState = viewModel.uiState.collectAsState().value
    // Plain remember keeps the sheet flag and transaction id only while this composition lives,
    // whereas the two description fields use rememberSaveable so typed text also survives activity
    // recreation.
    var showEnterCardInfo by remember { mutableStateOf(false) }
    var transactionId by remember { mutableStateOf("") }
    var description by rememberSaveable { mutableStateOf("") }
    var customerDescription by rememberSaveable { mutableStateOf("") }
    // The fee is dropped when the source and destination cards qualify for a free transfer
    val finalFee = remember(sourceCardState) {
        // The waiver check is keyed only on sourceCardState, so the shown fee is recomputed when
        // the selected card changes; until then it is either 0 or the fee passed in.
        val isDigitalCard = sourceCardState.selectedCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
        mutableLongStateOf(
            if (SmartTransferUtils.isFeeWaived(isDigitalCard, sourceCardState.selectedCard?.maskedPan, destinationCardNumber)) 0L else fee
        )
    }

    // Runs whenever the destination info, loading or error flag changes, but acts only when the
    // state reports success; the transaction id is copied into local state before
    // viewModel.clearState() is called.
    LaunchedEffect(uiState.destinationCardInfo, uiState.isLoading, uiState.hasError) {
        if (uiState.isSuccess) {
            // A missing destination info or transfer id leaves transactionId as an empty string
            // rather than null.
            transactionId = uiState.destinationCardInfo?.transferTransactionId ?: ""
            showEnterCardInfo = true
            viewModel.clearState()
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        sourceCardState = sourceCardState,
        isLoading = uiState.isLoading,
        isSuccess = uiState.isSuccess,
        amount = amount,
        fee = finalFee.longValue,
        destinationCardNumber = destinationCardNumber,
        userProfile = UserProfileHolder.getInstance().userProfile,
        showEnterCardInfo = showEnterCardInfo,
        enterCardInfoViewModel = enterCardInfoViewModel,
        screenDelegate = screenDelegate,
        screenHelper = screenHelper,
        transactionId = transactionId,
        onEnterCardInfoDismiss = { showEnterCardInfo = false },
        navigateToReceipt = navigateToReceipt,
        navigateToReceiptLocal = navigateToReceiptLocal,
        onSourceCardClick = { navigateToSourceCardList() },
        onConfirm = {
            val selectedCard = sourceCardState.selectedCard
            if (selectedCard != null) {
                // Null card id or destination number are sent as empty strings; the amount is the
                // raw value, not including the fee.
                viewModel.inquiryDestinationCard(selectedCard.id ?: "", destinationCardNumber ?: "", amount)
            } else {
                // With no card selected, confirming opens the source card list instead of starting
                // an inquiry.
                navigateToSourceCardList()
            }
        },
        customerDescription = customerDescription,
        description = description,
        onDescriptionChange = { description = it },
        onCustomerDescriptionChange = { customerDescription = it },
    )
}

/**
 * Stateless apart from sheet bookkeeping: it derives card classification from the selected card,
 * shows the bottom sheet while showEnterCardInfo is true, and fills the GeneralConfirm slots for
 * source, destination, amount and description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    sourceCardState: SourceCardViewModel.UiState,
    isLoading: Boolean,
    isSuccess: Boolean,
    amount: Long,
    fee: Long,
    destinationCardNumber: String?,
    userProfile: UserProfileModel?,
    showEnterCardInfo: Boolean = false,
    enterCardInfoViewModel: ChargeWalletEnterCardInfoViewModel? = null,
    screenDelegate: ComposeScreenDelegate? = null,
    screenHelper: ComposeScreenHelper? = null,
    transactionId: String? = null,
    onEnterCardInfoDismiss: () -> Unit = {},
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String?, Long) -> Unit = { _, _, _, _, _, _, _ -> },
    navigateToReceiptLocal: (Long, String, String, String, String, String?, String?, Long) -> Unit = { _, _, _, _, _, _, _, _ -> },
    onSourceCardClick: () -> Unit,
    onConfirm: () -> Unit,
    customerDescription: String,
    description: String,
    onDescriptionChange: (String) -> Unit,
    onCustomerDescriptionChange: (String) -> Unit,
) {
    val context = LocalContext.current
    // Holds masked PAN and bank name for the source slot; it starts as (null, null) and is only
    // overwritten when a card is selected, so clearing the selection keeps the last card on
    // screen.
    var sourceCardInfo by remember { mutableStateOf(Pair<String?, String?>(null, null)) }
    // The bottom sheet receives a setter for this flag; while it is false, confirmValueChange
    // rejects every sheet value change.
    var canChangeSheetState by remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { canChangeSheetState },
    )
    // An empty string is looked up when no card is selected, so bankInfo may be null.
    val bankInfo = remember(sourceCardState) {
        BankInfoHandler.getBankInfo(sourceCardState.selectedCard?.maskedPan ?: "")
    }
    val isDigitalCard = sourceCardState.selectedCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
    // A card counts as external unless its bank is known and internal or it is a digital card; for
    // example, an unrecognised non-digital card gives bankInfo null and therefore isExternalCard
    // true.
    val isExternalCard = !((bankInfo != null && bankInfo.internal) || isDigitalCard)

    // Keyed on the whole source state, so any new emission re-reads the selected card.
    LaunchedEffect(sourceCardState) {
        val selectedCard = sourceCardState.selectedCard
        if (selectedCard != null) {
            sourceCardInfo = Pair(selectedCard.maskedPan, selectedCard.bankName)
        }
    }

    // Arguments are positional, so their order must match the bottom sheet's parameter order; null
    // card fields become empty strings while the expiry values stay nullable.
    if (showEnterCardInfo) {
        ChargeWalletEnterCardInfoBottomSheet(
            enterCardInfoViewModel,
            screenHelper,
            screenDelegate,
            transactionId ?: "",
            sourceCardState.selectedCard?.id ?: "",
            sourceCardState.selectedCard?.maskedPan ?: "",
            context.getString(R.string.shaparak_digital_card),
            destinationCardNumber ?: "",
            amount,
            isDigitalCard,
            isExternalCard,
            sourceCardState.selectedCard?.expireMonth,
            sourceCardState.selectedCard?.expireYear,
            { canChangeSheetState = it },
            sheetState,
            onEnterCardInfoDismiss,
            navigateToReceipt,
            navigateToReceiptLocal,
            description,
            customerDescription,
            fee,
        )
    }

    // Each slot lambda is composed by GeneralConfirm; isLoading and isSuccess come from the
    // confirm view model.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(R.string.card_to_deposit_confirm_title),
        confirmButtonText = stringResource(R.string.confirm_and_transfer),
        isLoading = isLoading,
        isSuccess = isSuccess,
        featureTag = FeatureInfoTags.DepositCardToWalletConfirmScreen.tag,
        sourceContent = {
            val bankName = sourceCardInfo.second ?: ""
            // Left-to-right mark keeps the card number in order inside right-to-left text
            val cardNumber = "\u200e" + formatCardNumber(sourceCardInfo.first, "-")
            val walletIcon = if (!isDigitalCard) null else painterResource(R.drawable.ic_wepod_new)
            val backgroundColor = MaterialTheme.colorScheme.cardBackgroundColor()
            val bankLogo = BankInfoHandler.getBankLogo(sourceCardInfo.first ?: "")
            SourceCardInfoItem(
                title = bankName,
                cardNumber = cardNumber,
                walletIcon = walletIcon,
                bankLogo = bankLogo,
                backgroundColor = backgroundColor,
                onClick = onSourceCardClick,
            )
        },
        destinationContent = {
            val title = stringResource(R.string.destinationCard)
            val fullName = "${userProfile?.firstName} ${userProfile?.lastName}"
            val cardTitle = stringResource(R.string.shaparak_digital_card)
            val cardNumber = "\u200e" + formatCardNumber(destinationCardNumber, "-")
            val cardIcon = painterResource(R.drawable.ic_wepod_new)
            val placeholder = if (isDarkTheme) {
                // The contact placeholder follows the theme flag passed in, not the system setting
                // at this point.
                painterResource(R.drawable.default_contact_dark)
            } else {
                painterResource(R.drawable.default_contact)
            }
            DestinationCardInfoItem(
                title = title,
                name = fullName,
                cardTitle = cardTitle,
                cardNumber = cardNumber,
                cardIcon = cardIcon,
                endIcon = null,
                imageUrl = userProfile?.profileImage,
                placeholder = placeholder,
                showProfileImage = true,
                contentPadding = PaddingValues(0.dp),
            )
        },
        amountContent = {
            AmountInfoItem(amount = amount, fee = fee)
        },
        descriptionContent = {
            if (!isExternalCard) {
                // External cards get no description input; the current description values are
                // still passed to the bottom sheet either way.
                DescriptionSection(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    isLoading,
                    customerDescription,
                    description,
                    onDescriptionChange,
                    onCustomerDescriptionChange,
                )
            }
        },
        onConfirm = onConfirm,
    )
}
