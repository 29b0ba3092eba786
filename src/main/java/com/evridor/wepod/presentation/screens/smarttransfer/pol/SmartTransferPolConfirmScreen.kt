/*
 * Shows the confirmation step of a transfer to a bank destination given as a sheba, card or
 * deposit number, collects a reason, description and payment id, and submits the transfer through
 * the confirm view model. SmartTransferPolConfirmScreen holds the form and flow state, reacts to
 * view-model state in LaunchedEffects and passes everything down to ContentSection, which draws
 * source, destination, amount and reason inside GeneralConfirm and hosts two bottom sheets. On
 * creation it searches saved destinations for the entered value, and an empty result offers a
 * save-destination button. After submission, a response that needs verification is stored and
 * opens the two-step sheet; any other success, or an error, leads to the receipt screen.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import clientconfig.ClientConfigurationViewModel
import colors.DefaultAccountColor
import colors.DigitalAccountColor
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.PolTransferRequest
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.data.model.response.SmartTransferReasonResponse
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.smarttransfer.SelectSourceAccountBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.components.ReasonSection
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.pol.enum_.PolTransactionInquiryStatus
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SelectSourceAccountViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPolConfirmViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPolTwoStepVerificationBottomSheetViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.GeneralLifecycleObserver
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import confirmitems.AmountItem
import confirmitems.DestinationItem
import confirmitems.SourceAccountItem
import screenevents.onPolConfirmScreenCreated

/**
 * Entry composable; view models without a default are shared with the caller, while the others
 * come from Hilt. finalAmount and fee are Long values passed through unchanged to display, request
 * building and receipt navigation.
 */
@Composable
fun SmartTransferPolConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    polConfirmViewModel: SmartTransferPolConfirmViewModel = hiltViewModel(),
    selectSourceAccountViewModel: SelectSourceAccountViewModel = hiltViewModel(),
    polTransferOtpVm: SmartTransferPolTwoStepVerificationBottomSheetViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    smartTransferViewModel: SmartTransferViewModel,
    appViewModel: AppViewModel,
    chatOtpViewModel: ChatOtpViewModel = hiltViewModel(),
    showPaymentId: Boolean,
    transactionId: String,
    finalAmount: Long,
    fee: Long,
    destinationName: String,
    input: String,
    inputType: Int,
    destinationSheba: String?,
    isSourceAccountChangeable: Boolean,
    navigateToReceiptScreen: (PolTransferResponse, Long) -> Unit,
    onReasonClick: () -> Unit = {},
    navigateToSmartTransfer: () -> Unit
) {
    val context = LocalContext.current

    // Starts from the navigation argument but is replaced by the id from a response that needs
    // verification, so a later confirm or pending receipt uses that id; rememberSaveable keeps it,
    // like the fields below, across configuration changes.
    var currentTransactionId by rememberSaveable { mutableStateOf(transactionId) }
    // Set only from the destination search results in the state effect below; while false the save
    // button text is null.
    var showSaveDestination by rememberSaveable { mutableStateOf(false) }
    // Guards the success toast so it is shown at most once, even when the state effect reruns with
    // the add-success flag still true.
    var isDestinationSaved by rememberSaveable { mutableStateOf(false) }
    var description by rememberSaveable { mutableStateOf("") }
    var paymentId by rememberSaveable { mutableStateOf("") }
    var selectedReason by rememberSaveable { mutableStateOf<SmartTransferReasonResponse?>(null) }
    // Request and response for the two-step sheet; both stay null until a transfer response
    // arrives with needToVerify true.
    var polTransferRequest by rememberSaveable { mutableStateOf<PolTransferRequest?>(null) }
    var polTransferResponse by rememberSaveable { mutableStateOf<PolTransferResponse?>(null) }

    // Each new state object from these flows recomposes the screen and, for polState, restarts the
    // state effect below.
    val polState by polConfirmViewModel.state.collectAsState()
    val smartTransferState by smartTransferViewModel.state.collectAsState()
    val appState by appViewModel.state.collectAsState()

    // Plain remember, so these sheet flags go back to false after recreation, unlike the saveable
    // fields above.
    var showTwoStepVerification by remember { mutableStateOf(false) }
    var showSelectSourceAccount by remember { mutableStateOf(false) }

    // Receipt data with an unspecified status, used when the transfer result is not known
    val pendingResponse = {
        PolTransferResponse(
            transactionId = currentTransactionId,
            status = PolTransactionInquiryStatus.UNSPECIFIED.value,
            amount = finalAmount.toDouble(),
            sourceName = context.getString(R.string.wepodWallet),
            date = DateFormatter.currentDate(),
            reasonTitle = selectedReason?.title,
            description = description,
            paymentId = paymentId,
            destinationSheba = destinationSheba,
            destinationName = destinationName
        )
    }

    // Look up whether the destination is already saved
    GeneralLifecycleObserver(
        onCreate = {
            onPolConfirmScreenCreated()
            when (inputType) {
                // Sheba input gets an IR prefix unless it already starts with "ir" in any case,
                // e.g. "120170000000" is searched as "IR120170000000", while "ir12..." is sent as
                // typed.
                SmartTransferInputType.SHEBA.get() -> {
                    val sheba = if (!input.startsWith("ir", ignoreCase = true)) "IR$input" else input
                    polConfirmViewModel.searchSheba(sheba)
                }

                SmartTransferInputType.CARD.get() -> {
                    polConfirmViewModel.searchCard(input)
                }

                else -> {
                    // Any input type other than SHEBA or CARD is treated as a deposit number.
                    polConfirmViewModel.searchDeposit(input)
                }
            }
        }
    )

    // Keyed on the event object; getContentIfNotHandled serves only as a once-only gate, and the
    // event is then read again with peekContent for matching. The receipt branch calls
    // pendingResponse at that moment, so it picks up the current reason, description, payment id
    // and transaction id.
    LaunchedEffect(appState.event) {
        if (appState.event.getContentIfNotHandled() != null) {
            when (val event = appState.event.peekContent()) {
                is UiEvent.NavigateToSmartTransfer -> navigateToSmartTransfer()
                is UiEvent.NavigateToReceipt -> navigateToReceiptScreen(pendingResponse(), fee)
                is UiEvent.SelectReason -> selectedReason = event.reason
                else -> {}
            }
        }
    }

    // Reruns whenever polState or isDestinationSaved changes; the destination part updates the
    // save button and toast, then the transfer part decides between the verification sheet and the
    // receipt.
    LaunchedEffect(polState, isDestinationSaved) {
        when (inputType) {
            SmartTransferInputType.SHEBA.get() -> {
                if (polState.isShebaSearchSuccess) {
                    // A null or empty search result means the destination is not saved yet, e.g.
                    // an empty list sets showSaveDestination to true and a non-empty one hides the
                    // button.
                    showSaveDestination = polState.shebaSearchResult.isNullOrEmpty()
                }
                // Setting isDestinationSaved restarts this effect once more, and the guard then
                // keeps the toast from showing a second time.
                if (polState.isAddShebaSuccess && !isDestinationSaved) {
                    ToastHelper.show(context.getString(R.string.confirm_add_sheba_successful), ToastType.SUCCESS)
                    isDestinationSaved = true
                }
            }

            SmartTransferInputType.CARD.get() -> {
                if (polState.isCardSearchSuccess) {
                    showSaveDestination = polState.cardSearchResult.isNullOrEmpty()
                }
                if (polState.isAddCardSuccess && !isDestinationSaved) {
                    ToastHelper.show(context.getString(R.string.confirm_add_card_successful), ToastType.SUCCESS)
                    isDestinationSaved = true
                }
            }

            else -> {
                if (polState.isDepositSearchSuccess) {
                    showSaveDestination = polState.depositSearchResult.isNullOrEmpty()
                }
                if (polState.isAddDepositSuccess && !isDestinationSaved) {
                    ToastHelper.show(
                        context.getString(R.string.confirm_add_deposit_success_message),
                        ToastType.SUCCESS
                    )
                    isDestinationSaved = true
                }
            }
        }

        // Success is checked before error, so when both flags are set the success path wins.
        if (polState.isPolTransferSuccess) {
            // copy sets accountType from the currently selected source account before the response
            // is stored or passed to the receipt.
            val response = polState.polTransferResponse?.copy(accountType = smartTransferState.selectedAccountType)
            if (response != null) {
                if (response.needToVerify == true) {
                    // Two-step transfer: keep the request and open the verification sheet
                    currentTransactionId = response.transactionId ?: ""
                    // Built from the current form values; reason code 0 stands for no selected
                    // reason, although the confirm button stays disabled until a reason is chosen.
                    polTransferRequest = PolTransferRequest(
                        finalAmount,
                        destinationSheba,
                        selectedReason?.code ?: 0,
                        description,
                        paymentId,
                        transactionId = currentTransactionId
                    )
                    // The sheet reads this response and the request above, so both are set before
                    // the flag that shows it.
                    polTransferResponse = response
                    showTwoStepVerification = true
                } else {
                    // The chat OTP state is cleared before leaving for the receipt on a transfer
                    // that needs no verification.
                    chatOtpViewModel.clear()
                    navigateToReceiptScreen(response, fee)
                }
            }
        } else if (polState.isPolTransferError && polState.polTransferError != null) {
            // An error with a non-null error object still leads to the receipt, using
            // pendingResponse with its UNSPECIFIED status instead of a result from the server.
            navigateToReceiptScreen(pendingResponse(), fee)
        }
    }

    // Chooses the add-destination loading flag that matches the input type, with the same
    // three-way split as the search and save calls.
    val isSaveDestinationLoading = if (inputType == SmartTransferInputType.SHEBA.get()) {
        polState.isAddShebaLoading
    } else if (inputType == SmartTransferInputType.CARD.get()) {
        polState.isAddCardLoading
    } else {
        polState.isAddDepositLoading
    }

    // Every piece of state is passed down to ContentSection and every change comes back through
    // callbacks, so this composable stays the single owner of the form values.
    ContentSection(
        isDarkTheme = isDarkTheme,
        amount = finalAmount,
        fee = fee,
        destinationName = destinationName,
        input = input,
        inputType = inputType,
        destinationSheba = destinationSheba,
        userProfile = UserProfileHolder.getInstance().userProfile,
        accountType = smartTransferState.selectedAccountType,
        onConfirmClick = {
            chatOtpViewModel.setReadOtpFromChatType(ReadOtpFromChatType.OTHER)
            polConfirmViewModel.polTransfer(
                currentTransactionId,
                finalAmount,
                destinationSheba ?: input,
                selectedReason?.code ?: 0,
                description,
                paymentId,
                smartTransferState.selectedAccountType,
                true
            )
        },
        smartTransferVm = smartTransferViewModel,
        appVm = appViewModel,
        chatOtpViewModel = chatOtpViewModel,
        showPaymentId = showPaymentId,
        showTwoStepVerification = showTwoStepVerification,
        polTransferOtpVm = polTransferOtpVm,
        smsHandlerViewModel = smsHandlerViewModel,
        polTransferRequest = polTransferRequest,
        polTransferResponse = polTransferResponse,
        onDismissTwoStepVerification = { showTwoStepVerification = false },
        pendingPolTransferResponse = pendingResponse(),
        isSourceAccountChangeable = isSourceAccountChangeable,
        onChangeSourceClick = { showSelectSourceAccount = true },
        showSelectSourceAccount = showSelectSourceAccount,
        onDismissSelectSourceAccount = { showSelectSourceAccount = false },
        selectSourceAccountViewModel = selectSourceAccountViewModel,
        onSaveDestinationClick = {
            if (inputType == SmartTransferInputType.SHEBA.get()) {
                // Saves the sheba input as typed, without the IR prefix added for the search.
                polConfirmViewModel.addSheba(input, destinationName, true)
            } else if (inputType == SmartTransferInputType.CARD.get()) {
                polConfirmViewModel.addCard(input, destinationName, true)
            } else {
                // The bank code is looked up from the sheba, or from the input when there is no
                // sheba; an empty string is sent when no bank matches.
                val bankCode = BankInfoHandler.getBankInfo(destinationSheba ?: input)?.code ?: ""
                polConfirmViewModel.addDeposit(input, destinationName, bankCode, true)
            }
        },
        showSaveDestination = showSaveDestination,
        isSaveDestinationLoading = isSaveDestinationLoading,
        isDestinationSaved = isDestinationSaved,
        description = description,
        paymentId = paymentId,
        selectedReason = selectedReason,
        isTransferLoading = polState.isPolTransferLoading,
        isTransferFailed = polState.isPolTransferError,
        isTransferSuccessful = polState.isPolTransferSuccess,
        onReasonClick = { onReasonClick() },
        onDescriptionChange = { description = it },
        onPaymentIdChange = { paymentId = it },
        navigateToReceiptScreen = { navigateToReceiptScreen(it, fee) },
        clientConfigurationViewModel = clientConfigurationViewModel
    )
}

/**
 * Draws the confirm layout and the two optional bottom sheets from the values it receives; its
 * only local state is the derived account fields, the destination pair and the sheet states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    amount: Long,
    fee: Long,
    destinationName: String,
    input: String,
    inputType: Int,
    destinationSheba: String?,
    userProfile: UserProfileModel?,
    accountType: Int,
    onConfirmClick: () -> Unit,
    smartTransferVm: SmartTransferViewModel? = null,
    appVm: AppViewModel? = null,
    chatOtpViewModel: ChatOtpViewModel? = null,
    showPaymentId: Boolean = false,
    showTwoStepVerification: Boolean = false,
    polTransferOtpVm: SmartTransferPolTwoStepVerificationBottomSheetViewModel? = null,
    smsHandlerViewModel: SmsHandlerViewModel? = null,
    polTransferResponse: PolTransferResponse? = null,
    polTransferRequest: PolTransferRequest? = null,
    onDismissTwoStepVerification: () -> Unit = {},
    pendingPolTransferResponse: PolTransferResponse? = null,
    isSourceAccountChangeable: Boolean,
    onChangeSourceClick: () -> Unit,
    showSelectSourceAccount: Boolean = false,
    onDismissSelectSourceAccount: () -> Unit = {},
    selectSourceAccountViewModel: SelectSourceAccountViewModel? = null,
    onSaveDestinationClick: () -> Unit,
    showSaveDestination: Boolean,
    isSaveDestinationLoading: Boolean,
    isDestinationSaved: Boolean,
    isTransferLoading: Boolean,
    isTransferFailed: Boolean,
    isTransferSuccessful: Boolean,
    selectedReason: SmartTransferReasonResponse?,
    description: String,
    paymentId: String,
    onReasonClick: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit,
    navigateToReceiptScreen: (PolTransferResponse) -> Unit,
    clientConfigurationViewModel: ClientConfigurationViewModel? = null
) {
    // Keyed on accountType, so picking another source account recomputes title and number; both
    // are null when the profile is missing or no account type code matches, and the source item
    // then falls back to the digital account title.
    val accountTitle by remember(accountType) {
        mutableStateOf(userProfile?.accountTypes?.firstOrNull { it.typeCode == accountType }?.title)
    }
    val accountNumber by remember(accountType) {
        mutableStateOf(userProfile?.accountTypes?.firstOrNull { it.typeCode == accountType }?.number)
    }

    // Displayed destination number and its sheba, with the IR prefix added where missing
    val destinationPair: Pair<String, String?> = remember {
        // remember has no keys, so this pair is computed once per composition; later changes to
        // input or destinationSheba do not update the displayed numbers.
        if (inputType == SmartTransferInputType.SHEBA.get()) {
            // For sheba input the second element is null, so no separate sheba line is passed to
            // the destination item.
            Pair(if (!input.startsWith("ir", ignoreCase = true)) "IR$input" else input, null)
        } else if (inputType == SmartTransferInputType.CARD.get()) {
            // Card numbers are shown with "-" as the group separator, and the card's sheba, if
            // known, is shown beside it with the IR prefix.
            val formattedNumber = CardNumberFormatter.format(input, "-")
            val formattedSheba =
                if (destinationSheba != null && !destinationSheba.startsWith("ir", ignoreCase = true)) {
                    "IR$destinationSheba"
                } else {
                    destinationSheba
                }
            Pair(formattedNumber, formattedSheba)
        } else {
            val formattedSheba =
                if (destinationSheba != null && !destinationSheba.startsWith("ir", ignoreCase = true)) {
                    "IR$destinationSheba"
                } else {
                    destinationSheba
                }
            // Deposit numbers are shown as typed, with only the sheba prefixed.
            Pair(input, formattedSheba)
        }
    }

    // The two-step sheet may change its value, for example be dismissed, only while this is true;
    // it starts false and only the sheet itself changes it through onSheetStateChangeAllowed,
    // since confirmValueChange returning false rejects the change.
    var isSheetChangeAllowed by remember { mutableStateOf(false) }
    val twoStepSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isSheetChangeAllowed }
    )
    // skipPartiallyExpanded opens each sheet fully, with no half-expanded stop.
    val selectSourceSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Shown while the parent flag is true; onDismiss clears that flag in the parent, which removes
    // the sheet from composition.
    if (showTwoStepVerification) {
        SmartTransferPolTwoStepVerificationBottomSheet(
            viewModel = polTransferOtpVm,
            smartTransferViewModel = smartTransferVm,
            chatOtpViewModel = chatOtpViewModel,
            smsHandlerViewModel = smsHandlerViewModel,
            clientConfigurationViewModel = clientConfigurationViewModel,
            appViewModel = appVm,
            polTransferResponse = polTransferResponse,
            polTransferRequest = polTransferRequest,
            pendingPolTransferResponse = pendingPolTransferResponse,
            onSheetStateChangeAllowed = { isSheetChangeAllowed = it },
            onDismiss = onDismissTwoStepVerification,
            navigateToReceiptScreen = navigateToReceiptScreen,
            sheetState = twoStepSheetState
        )
    }

    // The source-account sheet works with the shared smart-transfer view model, so a new selection
    // changes accountType here and recomputes the account title and number.
    if (showSelectSourceAccount) {
        SelectSourceAccountBottomSheetScreen(
            smartTransferVm,
            selectSourceAccountViewModel,
            selectSourceSheetState,
            onDismissSelectSourceAccount
        )
    }

    val title = stringResource(R.string.pol_confirm_title)
    val buttonText = stringResource(R.string.confirm_and_transfer)

    // The confirm button stays disabled until a reason is selected; loading and success come from
    // the transfer state, so the button reflects an in-flight or finished transfer.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = title,
        buttonText = buttonText,
        isLoading = isTransferLoading,
        isSuccessful = isTransferSuccessful,
        isButtonEnabled = selectedReason != null,
        isScrollable = false,
        featureInfoTag = FeatureInfoTags.SmartTransferPolConfirmScreen.tag,
        sourceContent = {
            val sourceTitle = accountTitle ?: stringResource(R.string.digitalAccountTitle)
            SourceAccountItem(
                title = sourceTitle,
                number = accountNumber,
                icon = painterResource(R.drawable.ic_wepod),
                color = if (accountType == AccountType.DIGITAL_ACCOUNT.get()) DigitalAccountColor else DefaultAccountColor,
                onClick = if (isSourceAccountChangeable) onChangeSourceClick else null
            )
        },
        destinationContent = {
            val destinationTitle = stringResource(R.string.destination_shaba)
            val bankIcon = if (isDarkTheme) {
                // The bank icon follows the isDarkTheme parameter and not the system setting
                // directly.
                painterResource(R.drawable.ic_bank_inquiry_dark)
            } else {
                painterResource(R.drawable.ic_bank_inquiry)
            }
            val bankName = BankInfoHandler.getBankName(destinationSheba ?: input)
            val saveButtonText = if (showSaveDestination) {
                if (isSaveDestinationLoading) {
                    stringResource(R.string.please_wait)
                } else {
                    when (inputType) {
                        SmartTransferInputType.SHEBA.get() -> stringResource(R.string.save_destination_sheba)
                        SmartTransferInputType.CARD.get() -> stringResource(R.string.save_destination_card)
                        else -> stringResource(R.string.save_destination_depsoit)
                    }
                }
            } else {
                // Null text stands for a destination that is already among the saved ones.
                null
            }
            DestinationItem(
                title = destinationTitle,
                name = destinationName,
                number = destinationPair.first,
                sheba = destinationPair.second,
                buttonText = saveButtonText,
                isButtonEnabled = !isSaveDestinationLoading && !isDestinationSaved,
                isSaved = isDestinationSaved,
                bankName = bankName,
                bankIcon = bankIcon,
                onButtonClick = onSaveDestinationClick
            )
        },
        amountContent = {
            AmountItem(
                amount = amount,
                fee = if (BankInfoHandler.isFeeFree(destinationSheba ?: input)) 0L else fee
            )
        },
        reasonContent = {
            ReasonSection(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                isTransferLoading,
                selectedReason?.title,
                description,
                paymentId,
                showPaymentId,
                onReasonClick,
                onDescriptionChange,
                onPaymentIdChange
            )
        },
        onConfirmClick = onConfirmClick
    )
}
