/*
 * Lets the user enter or pick a money-transfer destination, finds out its type and passes a
 * SmartTransferDestinationModel on to the next step. SmartTransferStarterScreen keeps the field
 * text, the selected model and validity as local state. It sends typed or picked destinations to
 * SmartTransferEnterDestViewModel for type detection, then reacts in LaunchedEffect blocks when
 * that view model, the deposit-to-sheba view model or AppViewModel emit new state. Every path that
 * leaves for the amount or bank screen first stores its model in DestinationModelSharedViewModel.
 * ContentSection draws the field, prefix-matched suggestions from rememberSuggestedDestinations,
 * the frequent-transactions list and the continue button, and it reports each user action back as
 * a SmartTransferStarterScreenEvents value that one when block handles.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.TransferUtils
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo.SmartTransferEnterDepositInfoViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationItem
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationItemShimmer
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferEnterDestViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationListCaptionWidget
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import app.fetch.DestinationType
import com.evridor.wepod.R
import app.fetch.ScreenTag

/**
 * The caller must supply clientConfigViewModel, appViewModel and destinationModelSharedViewModel,
 * while the other view models default to hiltViewModel(). A destination reaches the next step in
 * one of three ways: detection of the typed text after continue, a tap on a frequent transaction,
 * or a prefilled initialDestination that is detected on creation.
 */
@Composable
fun SmartTransferStarterScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: SmartTransferEnterDestViewModel = hiltViewModel(),
    clientConfigViewModel: ClientConfigurationViewModel,
    convertDepositToShebaViewModel: SmartTransferEnterDepositInfoViewModel = hiltViewModel(),
    smartTransferDestinationHomeViewModel: SmartTransferDestinationHomeViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel? = hiltViewModel(),
    accountType: Int,
    spareCounter: Long,
    frequentTransactionViewModel: FrequentTransactionViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    onBack: () -> Unit,
    navigateToSelectDestinationBank: (destination: String) -> Unit,
    navigateToAddContactScreen: (cellNumber: String) -> Unit,
    navigateToQrScreen: () -> Unit,
    navigateToAmountScreen: (smartTransferDestinationModel: SmartTransferDestinationModel) -> Unit,
    autoSearch: Boolean = true,
    showContactPicker: Boolean = false,
    initialDestination: String?,
    bankCode: String?,
    destinationModelSharedViewModel: DestinationModelSharedViewModel,
    onDismiss: () -> Unit = {},
    isDepositFlow: Boolean
) {

    // Both configuration flags fall back to false when the configuration or its transferConfig is
    // null, so suggestions, bank logos and the QR toolbar button stay off until a configuration
    // with these flags is present.
    val autoSearchInDestination =
        clientConfigViewModel.state.collectAsState().value.configuration?.transferConfig?.autoSearchInDestination
            ?: false

    val showTransferWithQrButton =
        clientConfigViewModel.state.collectAsState().value.configuration?.transferConfig?.showTransferWithQRButton
            ?: false

    val destinationModel = destinationModelSharedViewModel.destinationModel.collectAsStateWithLifecycle().value

    val viewModelState = smartTransferDestinationHomeViewModel.state.collectAsStateWithLifecycle().value

    val keyboardController = LocalSoftwareKeyboardController.current

    val resources = LocalResources.current

    val coroutineScope = rememberCoroutineScope()

    // Keyed by destinationModel, so each new shared model replaces the local selection. Typing,
    // clearing or tapping a frequent item sets it back to null.
    var selectedDestinationModel by remember(destinationModel) {
        mutableStateOf<SmartTransferDestinationModel?>(destinationModel)
    }

    // Passed to the text field as its cursor position. Every path that replaces the text sets it
    // to the new length, so the cursor lands at the end.
    var tempSelectedDestinationLength by rememberSaveable {
        mutableIntStateOf(0)
    }

    var destinationCursorPosition by rememberSaveable {
        mutableIntStateOf(0)
    }

    // Also keyed by destinationModel, so a new shared model restarts the text as empty. The effect
    // keyed on selectedDestinationModel then fills it from that model.
    var selectedDestination by rememberSaveable(destinationModel) { mutableStateOf("") }

    var isDestinationValid by rememberSaveable { mutableStateOf(false) }

    var selectedLogo by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Set just before each detectInputType or getDepositType call and read again when the
    // detection result arrives, so it has to describe the request in flight. It uses plain
    // remember and is not saved across recreation.
    var selectedInputTypeId by remember { mutableIntStateOf(0) }

    val frequentTransactionScreenState = frequentTransactionViewModel.state.collectAsStateWithLifecycle().value

    val appState = appViewModel.state.collectAsStateWithLifecycle().value

    val detectInputState = viewModel.state.collectAsStateWithLifecycle().value

    val depositState = convertDepositToShebaViewModel.state.collectAsStateWithLifecycle().value

    // Suggestions are built only when the configuration enables auto search. Otherwise the list
    // stays empty and ContentSection shows the frequent transactions instead.
    val suggestedDestinations = if (autoSearchInDestination) {
        rememberSuggestedDestinations(
            selectedDestination,
            viewModelState.getUserCardItems,
            viewModelState.getUserShebaItems,
            contactViewModel?.state?.podContacts
        )
    } else {
        emptyList()
    }

    // Loads the user's cards for this account type and, when autoSearch is set, the frequent
    // transactions. A prefilled destination is used only if no shared model exists: it becomes the
    // field text and goes straight to type detection, so the user may move on without pressing
    // continue. In the deposit flow the QR screen opens at once.
    OnCreate {
        smartTransferDestinationHomeViewModel.getUserCards(accountType)
        if (autoSearch) {
            frequentTransactionViewModel.frequentTransactions(false, spareCounter)
        }
        if (destinationModel == null && !initialDestination.isNullOrEmpty()) {
            selectedDestination = initialDestination
            selectedInputTypeId = SmartTransferUtils.getInputTypeId(false)
            viewModel.detectInputType(TransferUtils.purifyDestination(initialDestination), selectedInputTypeId)
        }
        if (isDepositFlow) {
            navigateToQrScreen()
        }
    }

    // Runs on each new deposit-to-sheba state. On success with a bank code, the purified field
    // text is wrapped as a DEPOSIT destination, stored in the shared view model and passed to the
    // amount screen, and clear() is then called on the deposit view model.
    LaunchedEffect(key1 = depositState) {
        if (depositState.isSuccess && bankCode != null) {
            val shebaDestinationModel = SmartTransferDestinationModel(
                TransferUtils.purifyDestination(selectedDestination),
                DestinationType.DEPOSIT.get()
            )
            destinationModelSharedViewModel.setSelectedDestination(shebaDestinationModel)
            navigateToAmountScreen.invoke(shebaDestinationModel)
            convertDepositToShebaViewModel.clear()
        }
    }

    // The when runs only if getContentIfNotHandled returns content; peekContent then reads that
    // same event to choose the action. An add-contact event opens the add-contact screen with the
    // current field text, a contact-not-found event shows the dialog, and other events are ignored
    // here.
    LaunchedEffect(key1 = appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            when (val event = appState.appEvent.peekContent()) {
                is AppEvent.SmartTransferAddContactEvent ->
                    navigateToAddContactScreen.invoke(selectedDestination)

                is AppEvent.ContactNotFoundEvent -> {
                    SmartTransferUtils.showContactNotFoundDialog(
                        resources = resources,
                        appEvent = event,
                        appViewModel = appViewModel,
                    )
                }

                else -> {}
            }
        }
    }

    // Handles a successful detection. A DEPOSIT result with a bank code is first converted to a
    // sheba, and the effect keyed on depositState finishes the navigation. Without a bank code,
    // the purified deposit is stored and the bank selection screen opens with selectedDestination
    // as it stands. Any other type becomes a model built with the request's input type id and the
    // selected contact, then goes to the amount screen.
    LaunchedEffect(key1 = detectInputState) {
        if (detectInputState.isSuccess) {
            val detectInputResult = detectInputState.result!!
            if (detectInputResult.inputType == DestinationType.DEPOSIT.get()) {
                if (bankCode != null) {
                    convertDepositToShebaViewModel.convertDepositToSheba(
                        TransferUtils.purifyDestination(selectedDestination),
                        bankCode,
                        true
                    )
                } else {
                    val model = SmartTransferDestinationModel(
                        TransferUtils.purifyDestination(selectedDestination),
                        DestinationType.DEPOSIT.get()
                    )
                    destinationModelSharedViewModel.setSelectedDestination(model)
                    navigateToSelectDestinationBank(selectedDestination)
                }
            } else {
                val model = detectInputResult.getSmartTransferDestinationModel(
                    selectedInputTypeId,
                    selectedDestinationModel?.linkedUser,
                    TransferUtils.purifyDestination(selectedDestination)
                )
                destinationModelSharedViewModel.setSelectedDestination(model)
                navigateToAmountScreen.invoke(model)
            }
            // clear() follows every successful result, whichever branch ran above.
            viewModel.clear()
        }
    }

    // Recomputes validity and the bank logo whenever the text or the selected model changes. A
    // selected model makes the destination valid on its own, which matters for mobile picks whose
    // field shows a name instead of a number; otherwise SmartTransferUtils decides from the
    // purified text. The logo lookup runs only with auto search enabled, and a null logo hides the
    // leading image unless a contact is selected.
    LaunchedEffect(selectedDestination, selectedDestinationModel) {
        coroutineScope.launch {
            val destination = TransferUtils.purifyDestination(selectedDestination)
            isDestinationValid =
                selectedDestinationModel != null || SmartTransferUtils.isValidDestination(destination)
            selectedLogo = if (autoSearchInDestination) {
                smartTransferDestinationHomeViewModel.findBankLogo(destination)
            } else {
                null
            }
        }
    }

    // Mirrors a newly selected model into the field. Mobile destinations show the contact's full
    // names, card, sheba and deposit destinations show their input, and any other type leaves the
    // text unchanged; the cursor length is then set to the text length.
    LaunchedEffect(key1 = selectedDestinationModel) {
        if (selectedDestinationModel != null) {
            when (selectedDestinationModel?.inputType) {
                DestinationType.MOBILE.get() -> selectedDestination = selectedDestinationModel?.fullNames ?: ""
                DestinationType.CARD.get(), DestinationType.SHEBA.get(), DestinationType.DEPOSIT.get() ->
                    selectedDestination = selectedDestinationModel?.input ?: ""
            }
            tempSelectedDestinationLength = selectedDestination.length
        }
    }

    // isDepositFlow receives showContactPicker, so the caption follows that flag.
    // selectedInputTypeId receives the model's inputType, which picks the visual transformation.
    // Loading from either detection or deposit conversion disables the field and the button.
    ContentSection(
        isDarkTheme = isDarkTheme,
        accountType = accountType,
        screenState = frequentTransactionScreenState,
        suggestedTransactions = suggestedDestinations,
        selectedDestination = selectedDestination,
        showTransferWithQrButton = showTransferWithQrButton,
        tempSelectedDestinationLength = tempSelectedDestinationLength,
        selectedLogo = selectedLogo,
        isDepositFlow = showContactPicker,
        selectedLinkedUser = selectedDestinationModel?.linkedUser,
        selectedInputTypeId = selectedDestinationModel?.inputType,
        isDestinationValid = isDestinationValid,
        isLoading = detectInputState.isLoading || depositState.isLoading,
        onEvent = { events ->
            when (events) {
                is SmartTransferStarterScreenEvents.OnConfirm -> {
                    keyboardController?.hide()
                    // With showContactPicker set, the text is checked through getDepositType
                    // instead of general detection, and its result still comes back through the
                    // detection state.
                    if (showContactPicker) {
                        selectedInputTypeId = SmartTransferUtils.getInputTypeId(false)
                        viewModel.getDepositType(TransferUtils.purifyDestination(selectedDestination))
                    } else if (selectedDestinationModel?.inputType == DestinationType.MOBILE.get()) {
                        // A selected contact is detected by its linked user's contactId sent as
                        // text, because the field then holds the contact's name and not a number.
                        selectedInputTypeId = SmartTransferUtils.getInputTypeId(true)
                        viewModel.detectInputType(
                            selectedDestinationModel?.linkedUser?.contactId.toString(),
                            selectedInputTypeId
                        )
                    } else {
                        // Everything else, typed numbers and suggestion picks alike, is detected
                        // from the purified field text.
                        selectedInputTypeId = SmartTransferUtils.getInputTypeId(false)
                        viewModel.detectInputType(
                            TransferUtils.purifyDestination(selectedDestination),
                            selectedInputTypeId
                        )
                    }
                }

                is SmartTransferStarterScreenEvents.OnSuggestionTransactionClick -> {
                    // Items with a null value are ignored. A suggestion only fills the text and
                    // leaves the model null, so the user still presses continue to run detection.
                    events.item.value?.let {
                        selectedDestination = it
                        destinationCursorPosition = it.length
                        tempSelectedDestinationLength = it.length
                    }
                }

                is SmartTransferStarterScreenEvents.OnFrequentTransactionClick -> {
                    // The selection is cleared before building the model, so the item's own
                    // linked user is passed as the selected user.
                    selectedDestinationModel = null
                    selectedDestination = ""
                    val item = events.item
                    // The id chosen here decides, inside getSmartTransferDestinationModel, which
                    // cell number the item's linked user keeps.
                    selectedInputTypeId =
                        TransferUtils.getInputTypeId(item.inputType == DestinationType.MOBILE.get())
                    // No detection call is made: the model is built from the stored item's own
                    // type, contactId, names and linked user, and navigation to the amount screen
                    // follows at once.
                    val detectInputModel = SmartTransferDetectInputModel(
                        item.inputType,
                        item.contactId,
                        item.fullNames,
                        item.linkedUser
                    )
                    val frequentDestinationModel = detectInputModel.getSmartTransferDestinationModel(
                        selectedInputTypeId,
                        item.linkedUser,
                        TransferUtils.purifyDestination(item.value ?: "")
                    )
                    destinationModelSharedViewModel.setSelectedDestination(frequentDestinationModel)
                    navigateToAmountScreen.invoke(frequentDestinationModel)
                }

                is SmartTransferStarterScreenEvents.OnFrequentTransactionRetry -> {
                    // Retries with its first argument true, where the initial load passed false
                    // together with spareCounter.
                    frequentTransactionViewModel.frequentTransactions(true)
                }

                is SmartTransferStarterScreenEvents.OnDestinationChange -> {
                    // Uses the length of the new, unpurified text and is written from a launched
                    // coroutine instead of inline.
                    coroutineScope.launch {
                        tempSelectedDestinationLength = events.newDest.length
                    }
                    val destination = TransferUtils.purifyDestination(events.newDest)
                    // destinations longer than 24 characters are ignored
                    if (destination.length <= 24) {
                        // Any accepted edit drops the selected model. For a value that purifies to
                        // 26 characters, the text and model stay as they were while the cursor
                        // length still takes the new input's length.
                        selectedDestinationModel = null
                        selectedDestination = destination
                    }
                }

                is SmartTransferStarterScreenEvents.OnClearDestination -> {
                    // Clearing drops both text and model, which re-enables the field because
                    // hasDestination depends on the model's linked user.
                    selectedDestination = ""
                    selectedDestinationModel = null
                }

                is SmartTransferStarterScreenEvents.OnQRCodeClick -> {
                    // The toolbar QR icon calls onDismiss, not navigateToQrScreen.
                    onDismiss.invoke()
                }

                is SmartTransferStarterScreenEvents.OnNavigateToDestinationHomeScreen -> {
                    // The trailing note icon, shown while no contact is selected, leaves through
                    // onBack.
                    onBack.invoke()
                }
            }
        }
    )
}

/**
 * Builds the navigation model from a detection result. The linked user object is changed in place:
 * a mobile destination sets its cellPhoneNumber, and every type overwrites its contactId with the
 * result's contactId, so the LinkedUser instance carries these values afterwards. The fourth
 * constructor argument gets the destination only for CARD and null otherwise, and the input type
 * id is stored on the model.
 */
private fun SmartTransferDetectInputModel.getSmartTransferDestinationModel(
    inputTypeId: Int,
    selectedLinkedUser: LinkedUser?,
    destination: String
): SmartTransferDestinationModel {
    if (inputType == DestinationType.MOBILE.get()) {
        // input type id 1 keeps the number of the already selected user, otherwise the entered destination is used
        if (inputTypeId == 1) {
            linkedUser?.cellPhoneNumber = selectedLinkedUser?.cellPhoneNumber
        } else {
            linkedUser?.cellPhoneNumber = destination
        }
    }
    // Runs for every input type after the mobile branch. When linkedUser is null, nothing is set,
    // here or above.
    linkedUser?.contactId = contactId
    return SmartTransferDestinationModel(
        destination,
        inputType,
        fullNames,
        if (inputType == DestinationType.CARD.get()) destination else null,
        linkedUser,
        inputTypeId = inputTypeId
    )
}

/**
 * Turns the user's cards, shebas and, for text starting with "09", contacts into one list, in that
 * order. The destination matters only through that prefix, and matching against the full text
 * happens in ContentSection. For example, "0912" adds contacts as MOBILE items, while "6037"
 * leaves them out.
 */
@Composable
fun rememberSuggestedDestinations(
    destination: String,
    cards: ArrayList<BankCardResponse>?,
    shebas: ArrayList<ShebaListResponse>?,
    contacts: ArrayList<ContactCache>?,
): List<SmartTransferFrequentTransitionResponse> {
    // contacts are only suggested for mobile numbers
    val searchInContacts = destination.startsWith("09")

    // The list is rebuilt only when the prefix flag or the card or sheba list changes. Typing more
    // characters with the same prefix reuses it.
    return remember(searchInContacts, cards, shebas) {
        // A null list contributes nothing, so missing cards, shebas or contacts give fewer
        // suggestions and no error.
        val cardItems = cards?.map {
            SmartTransferFrequentTransitionResponse(
                value = it.number,
                inputType = DestinationType.CARD.get(),
                fullNames = it.name
            )
        } ?: emptyList()

        val shebaItems = shebas?.map {
            SmartTransferFrequentTransitionResponse(
                value = it.shebaNumber,
                inputType = DestinationType.SHEBA.get(),
                fullNames = it.name
            )
        } ?: emptyList()

        val contactItems = if (searchInContacts) {
            contacts?.map {
                SmartTransferFrequentTransitionResponse(
                    value = it.cellphoneNumber,
                    inputType = DestinationType.MOBILE.get(),
                    fullNames = it.name
                )
            } ?: emptyList()
        } else {
            emptyList()
        }
        cardItems + shebaItems + contactItems
    }
}


/**
 * Keeps only focus as its own state. It renders what the screen passes in and turns every click
 * and edit into a SmartTransferStarterScreenEvents value.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    accountType: Int,
    screenState: FrequentTransactionViewModel.ScreenState,
    suggestedTransactions: List<SmartTransferFrequentTransitionResponse>,
    selectedDestination: String,
    showTransferWithQrButton: Boolean,
    tempSelectedDestinationLength: Int,
    selectedLogo: String?,
    isDepositFlow: Boolean,
    selectedLinkedUser: LinkedUser?,
    selectedInputTypeId: Int?,
    isDestinationValid: Boolean,
    isLoading: Boolean,
    onEvent: (SmartTransferStarterScreenEvents) -> Unit
) {
    // A selected contact locks the field and swaps the trailing icon to clear. A typed value or a
    // pick without a linked user leaves the field editable.
    val hasDestination = selectedLinkedUser != null

    val isFocused = remember { mutableStateOf(false) }

    // Formatting applies only while the field is unfocused and the model's input type is known, so
    // the user edits the raw value and sees the formatted form after leaving the field.
    val visualTransformation = remember(selectedInputTypeId, isFocused.value) {
        if (isFocused.value.not() && selectedInputTypeId != null) SmartTransferUtils.getDestinationVisualTransformation(
            selectedInputTypeId
        ) else VisualTransformation.None
    }

    // The QR icon exists only for digital and current accounts, and the toolbar shows it only when
    // the configuration flag is also on.
    val toolbarIcon =
        if (accountType == AccountType.DIGITAL_ACCOUNT.get() || accountType == AccountType.CURRENT_ACCOUNT.get()) {
            if (isDarkTheme) painterResource(id = R.drawable.qr_scanner_dark)
            else painterResource(id = R.drawable.qr_scanner)
        } else {
            null
        }

    AppScaffold(
        toolbar = {
            Toolbar(
                toolbarTitle = stringResource(id = R.string.smart_money_transfer),
                rightIcon = if (showTransferWithQrButton) toolbarIcon else null,
                testTag = ScreenTag.SmartTransferStarterScreen.tag,
                onRightIconClicked = {
                    onEvent.invoke(SmartTransferStarterScreenEvents.OnQRCodeClick)
                },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .animateContentSize()
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(16.dp)
            ) {
                // Each edit passes through PersianUtil.convertToEnglishNumber before the screen
                // sees it, so Persian digits count the same as Latin digits for validity and
                // suggestions.
                TextFieldNumberWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.destination),
                    caption = if (isDepositFlow) {
                        stringResource(id = R.string.customer_deposit_transfer_destination_hint)
                    } else {
                        stringResource(id = R.string.smart_transfer_destination_hint)
                    },
                    inputValue = selectedDestination,
                    isEnabled = !isLoading && !hasDestination,
                    textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                    backgroundColor = MaterialTheme.colorScheme.grayInputsBackground,
                    hasError = false,
                    trailingIcon = {
                        Image(
                            painter = if (hasDestination) {
                                painterResource(id = R.drawable.ic_clear)
                            } else {
                                painterResource(id = R.drawable.ic_note_green)
                            },
                            contentDescription = null,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .contentDesc("destination_field_action_button", true)
                                .clickable {
                                    // The same click target clears a selected contact or, with no
                                    // contact, leaves the screen.
                                    if (hasDestination) {
                                        onEvent.invoke(SmartTransferStarterScreenEvents.OnClearDestination)
                                    } else {
                                        onEvent.invoke(SmartTransferStarterScreenEvents.OnNavigateToDestinationHomeScreen)
                                    }
                                }
                        )
                    },
                    leadingIcon = {
                        if (selectedLinkedUser != null || selectedLogo != null) {
                            val isContact = selectedLinkedUser != null
                            val placeholder = if (isContact) {
                                if (isDarkTheme) painterResource(id = R.drawable.default_contact_dark)
                                else painterResource(id = R.drawable.default_contact)
                            } else {
                                if (isDarkTheme) painterResource(id = R.drawable.ic_bank_inquiry_dark)
                                else painterResource(id = R.drawable.ic_bank_inquiry)
                            }
                            // A contact picture gets a 0.5dp stroke and no inner padding, while a
                            // bank logo gets no stroke and 2dp padding.
                            CircleImageLoaderWithStroke(
                                Modifier
                                    .padding(end = 8.dp)
                                    .size(32.dp),
                                if (isContact) selectedLinkedUser?.image else selectedLogo,
                                MaterialTheme.colorScheme.backgroundLight,
                                placeholder,
                                true,
                                PaddingValues(0.dp),
                                strokeWidth = if (isContact) 0.5.dp else 0.dp,
                                imagePadding = PaddingValues(if (isContact) 0.dp else 2.dp)
                            )
                        }
                    },
                    cursorPosition = tempSelectedDestinationLength,
                    onValueChanged = {
                        onEvent.invoke(
                            SmartTransferStarterScreenEvents.OnDestinationChange(
                                PersianUtil.convertToEnglishNumber(
                                    it
                                )
                            )
                        )
                    },
                    onFocusChanged = { isFocused.value = it },
                    visualTransformation = visualTransformation
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Matching starts at four characters. With "6037", every item whose value
                    // starts with "6037" is kept, while "603" gives an empty list.
                    val listOfSuggestions = remember(selectedDestination, suggestedTransactions) {
                        if (selectedDestination.isNotBlank() && selectedDestination.length > 3) {
                            suggestedTransactions.filter { it.value?.startsWith(selectedDestination) == true }
                        } else {
                            emptyList()
                        }
                    }

                    // The list is hidden when its only match equals the text, for example after a
                    // suggestion tap has filled the field with that exact value. An empty list is
                    // still passed on and draws no rows.
                    if (!(listOfSuggestions.size == 1 && listOfSuggestions[0].value == selectedDestination)) {
                        DestinationSuggestion(
                            modifier = Modifier,
                            listOfSuggestions = listOfSuggestions,
                            onClick = { onEvent.invoke(SmartTransferStarterScreenEvents.OnSuggestionTransactionClick(it)) }
                        )
                    }

                    // Frequent transactions appear only while no suggestion matches. Loading shows
                    // the shimmer, success shows the list, and any other state shows nothing.
                    if (listOfSuggestions.isEmpty()) {
                        if (screenState.isFrequentTransactionLoading)
                            FrequentTransactionShimmer(modifier = Modifier.fillMaxWidth())
                        else if (screenState.isFrequentTransactionSuccess)
                            FrequentTransferSection(
                                modifier = Modifier.fillMaxWidth(),
                                screenState = screenState,
                                onEvent = onEvent
                            )
                    } else {
                        Spacer(modifier = Modifier.fillMaxWidth())
                    }
                }

                // Enabled only when nothing is loading and the destination is valid. The title
                // switches to the wait text during loading.
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp),
                    buttonTitle = if (isLoading) stringResource(id = R.string.please_wait) else stringResource(id = R.string.continueStr),
                    buttonTitleSize = MaterialTheme.typography.headlineSmall,
                    enabled = !isLoading && isDestinationValid,
                    isLoading = isLoading,
                    isPrimary = true,
                    testTag = "continue_button",
                    onClick = { onEvent.invoke(SmartTransferStarterScreenEvents.OnConfirm) }
                )
            }
        }
    )
}

/**
 * Shows at most three suggestions until the user taps the show-all text, and then the whole list.
 * For example, five matches give three rows plus the link. showAllPods is remembered here and is
 * not reset when the list changes.
 */
@Composable
fun DestinationSuggestion(
    modifier: Modifier,
    listOfSuggestions: List<SmartTransferFrequentTransitionResponse>,
    onClick: (SmartTransferFrequentTransitionResponse) -> Unit,
) {
    var showAllPods by remember { mutableStateOf(false) }
    val itemCount = 3
    LazyColumn(
        modifier = modifier
            .padding(top = 6.dp)
            .animateContentSize(animationSpec = tween(300))
    ) {
        val list = if (showAllPods) listOfSuggestions else listOfSuggestions.take(itemCount)
        // Each key joins value, linked user and index, and the index keeps keys distinct when two
        // items share a value, as LazyColumn requires unique keys.
        itemsIndexed(
            list,
            key = { index, item -> "${item.value ?: ""}|${item.linkedUser ?: ""}|$index" }
        ) { _, item ->
            SmartTransferDestinationItem(
                item,
                onClick = onClick
            )
        }
        // The link appears only while some items are hidden.
        if (listOfSuggestions.size > itemCount && !showAllPods) {
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(id = R.string.show_all_items),
                        modifier = Modifier
                            .padding(8.dp)
                            .contentDesc("show_more_button", true)
                            .clickable { showAllPods = true }
                    )
                }
            }
        }
    }
}

/**
 * Placeholder while frequent transactions load: the caption at 30 percent opacity and three
 * shimmer rows.
 */
@Composable
private fun FrequentTransactionShimmer(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        TransferDestinationListCaptionWidget(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 6.dp)
                .fillMaxWidth()
                .alpha(0.3f),
            title = stringResource(id = R.string.frequent_transactions),
            icon = painterResource(id = R.drawable.ic_smart_transfer_frequent_transactions)
        )
        repeat(3) {
            SmartTransferDestinationItemShimmer(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            )
        }
    }
}


/**
 * Draws nothing inside the column when the result is null or empty. Otherwise it shows a caption
 * and one row per transaction, and each tap goes out as OnFrequentTransactionClick, which leads
 * straight to the amount screen.
 */
@Composable
private fun FrequentTransferSection(
    modifier: Modifier,
    screenState: FrequentTransactionViewModel.ScreenState,
    onEvent: (SmartTransferStarterScreenEvents) -> Unit
) {

    Column(
        modifier = modifier
    ) {

        if (!screenState.frequentTransactionResult.isNullOrEmpty()) {
            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                title = stringResource(id = R.string.frequent_transactions),
                icon = painterResource(id = R.drawable.ic_smart_transfer_frequent_transactions)
            )
            LazyColumn(
                modifier = Modifier
                    .padding(top = 6.dp)
            ) {
                val list = screenState.frequentTransactionResult
                // Uses the same value, linked user and index key scheme as the suggestion list, so
                // rows with the same value still get distinct keys.
                itemsIndexed(
                    list,
                    key = { index, item -> "${item.value ?: ""}|${item.linkedUser ?: ""}|$index" }
                ) { _, item ->
                    SmartTransferDestinationItem(
                        itemModel = item,
                        onClick = {
                            onEvent.invoke(SmartTransferStarterScreenEvents.OnFrequentTransactionClick(it))
                        }
                    )
                }
            }
        }

    }

}
