/*
 * Builds the smart transfer destination screen. The user types or picks a destination, sees
 * frequent transactions and presses continue, which asks SmartTransferEnterDestViewModel to detect
 * the input type. SmartTransferStarterScreen keeps the entry state in saveable Compose state and
 * collects three state flows: the frequent transaction list, app-wide events and the detect
 * result. Typed text goes up through onDestinationTextEntered, and effects then recompute whether
 * the destination can be submitted. After a successful detect, an effect navigates either to the
 * payment graph or to bank selection, then resets the detect status. ContentSection,
 * FrequentTransferSection and FrequentTransactionShimmer only render the values and callbacks
 * passed down to them.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.common.util.NumberUtils
import com.evridor.wepod.common.util.getSplitNumberByDash
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.data.model.SmartTransferDetectInputModel
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferEnterDestViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.components.DestinationShimmerItem
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import colors.color_000000_FFFFFF
import colors.color_FFFFFF_212126
import kotlinx.coroutines.launch
import util.IntentUtil

/**
 * Owns all mutable entry state and the navigation decisions, and hands plain values and lambdas to
 * ContentSection. smartTransferCameFromTrack defaults to the system dark-theme state and ends up
 * as the isSystemInDarkTheme argument of AvatarIcons.
 */
@Composable
fun SmartTransferStarterScreen(
    smartTransferCameFromTrack: Boolean = isSystemInDarkTheme(),
    viewModel: SmartTransferEnterDestViewModel = hiltViewModel(),
    originalDestinationEntered: Int,
    smartTransferViewModel: SmartTransferViewModel,
    appViewModel: AppViewModel,
    destinationModel: SmartTransferDestinationModel? = null,
    navigateToDestinationHomeScreen: () -> Unit,
    navigateToPaymentGraph: (smartTransferDetectInputModel: SmartTransferDetectInputModel?, enteredInputType: Int?, linkedUser: LinkedUser?, destinationWalletCategory: String?) -> Unit,
    navigateToSelectDestinationBank: (String) -> Unit,
    navigateToAddContactScreen: (String) -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Seeded from destinationModel, so a destination passed in by the caller appears preselected;
    // typing or clearing the field sets it back to null.
    var selectedDestinationModel by rememberSaveable { mutableStateOf(destinationModel) }
    // Written from the raw typed text and from the selected model's display text, but not read
    // anywhere else in this screen.
    var destinationTextLength by rememberSaveable { mutableIntStateOf(0) }
    var destinationInputStringValue by rememberSaveable { mutableStateOf("") }
    var validateDestinationFlag by rememberSaveable { mutableStateOf(false) }
    var destinationAvatarText by rememberSaveable { mutableStateOf<String?>(null) }
    // Uses plain remember, unlike its neighbours, so it returns to 0 when the composition is
    // recreated; it is set just before each detectInputType call and read later when the detect
    // result triggers navigation.
    var selectedDestinationInputType by remember { mutableIntStateOf(0) }
    // Starts true, and the effect below sets it to false after one load; because it is saveable,
    // the frequent list is not requested again after recreation.
    var isValuableToNavigateToTrackingFlag by rememberSaveable { mutableStateOf(true) }

    val smartTransferViewUiState =
        smartTransferViewModel.uiState.collectAsState().value
    val appViewModelState = appViewModel.appState.collectAsState().value
    val newSmartTransferViewModelState =
        viewModel.uiState.collectAsState().value

    // Requests frequent transactions for originalDestinationEntered, clears the shared loading
    // flag and sends the change broadcast; keying on the flag makes this run once.
    LaunchedEffect(isValuableToNavigateToTrackingFlag) {
        if (isValuableToNavigateToTrackingFlag) {
            smartTransferViewModel.getFrequentTransactionsList(originalDestinationEntered)
            smartTransferViewModel.setLoading(false)
            IntentUtil.sendSmartTransferFrequentTransactionsChanged()
            isValuableToNavigateToTrackingFlag = false
        }
    }

    LaunchedEffect(appViewModelState) {
        // Handling goes ahead only when getContentIfNotHandled returns non-null; the same event is
        // then read again with peekContent to choose the branch.
        if (appViewModelState.event.getContentIfNotHandled() != null) {
            when (val event = appViewModelState.event.peekContent()) {
                is AppViewModelEvent.AddContact -> {
                    // Passes the field text as it stands, which may be a dash-split card number or
                    // a contact name when a destination was selected.
                    navigateToAddContactScreen(destinationInputStringValue)
                }

                is AppViewModelEvent.ApiEvent -> {
                    SmartTransferUtils.handleAPIEvent(context, event, appViewModel)
                }

                else -> {}
            }
        }
    }

    // Fires on every new detect state but acts only on SUCCESS with a model present, so LOADING or
    // failed states leave the screen in place.
    LaunchedEffect(newSmartTransferViewModelState) {
        if (newSmartTransferViewModelState.detectInputStatus == CallStatus.SUCCESS && newSmartTransferViewModelState.model != null) {
            // A DEPOSIT result goes to bank selection with the field text; every other input type
            // goes to the payment graph with the type chosen at proceed time and any linked user.
            if (newSmartTransferViewModelState.model.inputType != SmartTransferInputType.DEPOSIT.get()) {
                navigateToPaymentGraph(
                    newSmartTransferViewModelState.model,
                    selectedDestinationInputType,
                    selectedDestinationModel?.linkedUser,
                    SmartTransferUtils.getEntryInput(destinationInputStringValue)
                )
            } else {
                navigateToSelectDestinationBank(destinationInputStringValue)
            }
            // Resetting after navigating keeps the SUCCESS state from triggering navigation a
            // second time when this state is composed again.
            viewModel.resetDetectInputStatus()
        }
    }

    // Reruns whenever the text or the selection changes. Example: no selection and a field that
    // reduces to an empty entry gives false, so the continue button stays disabled; any selected
    // model gives true whatever the text.
    LaunchedEffect(destinationInputStringValue, selectedDestinationModel) {
        scope.launch {
            // Checks whether the current destination can be submitted and resolves its avatar
            validateDestinationFlag = selectedDestinationModel != null ||
                    SmartTransferUtils.getEntryInput(destinationInputStringValue).isNotEmpty()
            destinationAvatarText = selectedDestinationModel?.fullNames
        }
    }

    // Turns a selected destination into field text by input type: card numbers are split with
    // dashes, SHEBA values get an IR prefix, mobile destinations show the full names, and deposits
    // show the raw input. An input type outside these four leaves the text unchanged.
    LaunchedEffect(selectedDestinationModel) {
        if (selectedDestinationModel != null) {
            when (selectedDestinationModel?.inputType) {
                SmartTransferInputType.CARD.get() -> {
                    destinationInputStringValue =
                        selectedDestinationModel?.input.getSplitNumberByDash("-")
                }

                SmartTransferInputType.SHEBA.get() -> {
                    destinationInputStringValue = "IR${selectedDestinationModel?.input}"
                }

                SmartTransferInputType.MOBILE.get() -> {
                    destinationInputStringValue = selectedDestinationModel?.fullNames.orEmpty()
                }

                SmartTransferInputType.DEPOSIT.get() -> {
                    destinationInputStringValue = selectedDestinationModel?.input.orEmpty()
                }
            }
            // Read after the when, so it measures the formatted text, including added dashes or
            // the IR prefix.
            destinationTextLength = destinationInputStringValue.length
        }
    }

    ContentSection(
        smartTransferCameFromTrack = smartTransferCameFromTrack,
        frequent_status = smartTransferViewUiState,
        viewModel = newSmartTransferViewModelState,
        enteredDestinationText = destinationInputStringValue,
        destinationAvatarText = destinationAvatarText,
        linkedUser = selectedDestinationModel?.linkedUser,
        enteredDestinationEnough = validateDestinationFlag,
        onDestinationTextEntered = { newDest ->
            scope.launch {
                // Records the length of the text as received, even when the length check below
                // rejects it.
                destinationTextLength = newDest.length
            }
            val enteredText = SmartTransferUtils.getEntryInput(newDest)
            if (enteredText.length <= 24) {
                selectedDestinationModel = null
                destinationInputStringValue = enteredText
            }
        },
        onProceedButtonClicked = {
            keyboard?.hide()

            if (selectedDestinationModel?.inputType == SmartTransferInputType.MOBILE.get()) {
                // A selected mobile destination is detected by the linked user's contactId rather
                // than by the displayed text, which holds the contact's name.
                selectedDestinationInputType = SmartTransferUtils.getInputType(true)

                viewModel.detectInputType(
                    destinationInput = selectedDestinationModel?.linkedUser?.contactId.toString(),
                    selectedDestinationInputType = selectedDestinationInputType
                )
            } else {
                // Any other case sends the normalized field text, so a formatted card value is
                // reduced by getEntryInput before detection.
                selectedDestinationInputType = SmartTransferUtils.getInputType(false)

                viewModel.detectInputType(
                    destinationInput = SmartTransferUtils.getEntryInput(destinationInputStringValue),
                    selectedDestinationInputType = selectedDestinationInputType
                )
            }
        },
        /*
         ** When we click on a tracking contact, this will set the required attributes to be passed in to
         * the required stage
         * */
        onDestinationTrackingItemTapped = { item ->
            selectedDestinationModel = null
            destinationInputStringValue = ""

            selectedDestinationInputType =
                SmartTransferUtils.getInputType(item.inputType == SmartTransferInputType.MOBILE.get())

            val smartTransferDetectInputModel = SmartTransferDetectInputModel(
                item.inputType,
                item.contactId,
                item.fullNames,
                item.linkedUser
            )
            navigateToPaymentGraph(
                smartTransferDetectInputModel,
                selectedDestinationInputType,
                item.linkedUser,
                SmartTransferUtils.getEntryInput(item.value.orEmpty())
            )
        },
        clearDestinationField = {
            destinationInputStringValue = ""
            selectedDestinationModel = null
        },
        setViewModelLoader = { smartTransferViewModel.setLoading(true) },
        goToSmartTransferStarter = navigateToDestinationHomeScreen
    )
}

/*
* This is the first content of the smart transfer home screen.
* This section contains tracking contacts
* */
@Composable
private fun ContentSection(
    smartTransferCameFromTrack: Boolean,
    frequent_status: SmartTransferViewModel.UiState,
    viewModel: SmartTransferEnterDestViewModel.UiState,
    enteredDestinationText: String,
    destinationAvatarText: String?,
    linkedUser: LinkedUser?,
    enteredDestinationEnough: Boolean,
    onDestinationTextEntered: (String) -> Unit,
    onProceedButtonClicked: () -> Unit,
    onDestinationTrackingItemTapped: (SmartTransferFrequentTransitionResponse) -> Unit,
    clearDestinationField: () -> Unit,
    setViewModelLoader: () -> Unit,
    goToSmartTransferStarter: () -> Unit
) {
    // Used only to run the rules dialog launch from the toolbar icon.
    val coroutine = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // Looked up on each composition; when it is null or empty the toolbar shows no end icon, so
    // the rules cannot be opened.
    val smartTransferRules =
        ResourceManager.getResourceString(
            ResourceCategories.TRANSFER.get(),
            TransferResource.SMART_TRANSFER_RULES.get()
        )
    // A linked user locks the text field and swaps the scanner icon for a cancel icon that clears
    // the selection.
    val hasLinkedUser = linkedUser != null

    AppScaffold(
        topBar = {
            AppToolbar(
                title = stringResource(R.string.smart_money_transfer),
                endIcon = if (!smartTransferRules.isNullOrEmpty()) {
                    painterResource(R.drawable.ic_info)
                } else {
                    null
                },
                onEndIconClick = {
                    coroutine.launch {
                        keyboard?.hide()
                        // The keyboard is hidden first so the rules content is not drawn under it.
                        SmartTransferUtils.showSmartTransferRules(smartTransferRules)
                    }
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.color_FFFFFF_212126())
                    .padding(16.dp)
            ) {

                // Editing is blocked while detection is loading and while a linked user is
                // selected. Every change goes through convertToEnglishNumber before it reaches the
                // parent's 24-character check.
                TextFieldNumberWithCaption(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.destination),
                    hint = stringResource(R.string.smart_transfer_destination_hint),
                    value = enteredDestinationText,
                    enable = viewModel.detectInputStatus != CallStatus.LOADING && !hasLinkedUser,
                    typography = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                    textColor = MaterialTheme.colorScheme.color_000000_FFFFFF(),
                    showClearIcon = false,
                    trailingIcon = {
                        if (hasLinkedUser) {
                            // Clearing sets the selection to null, which removes the linked user,
                            // enables the field again and brings back the scanner icon.
                            Icon(
                                imageVector = Icons.Default.Cancel,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable { clearDestinationField() }
                            )
                        } else {
                            // Calls goToSmartTransferStarter, which the parent wires to
                            // navigateToDestinationHomeScreen.
                            Icon(
                                imageVector = Icons.Default.QrCodeScanner,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable { goToSmartTransferStarter() }
                            )
                        }
                    },
                    prefixContent = {
                        AvatarIcons(
                            linkedUser = linkedUser,
                            initials = destinationAvatarText.orEmpty(),
                            isSystemInDarkTheme = smartTransferCameFromTrack
                        )
                    },
                    onValueChange = { newDest ->
                        onDestinationTextEntered(NumberUtils.convertToEnglishNumber(newDest))
                    }
                )

                // Picks the middle area from the frequent list status. All three branches use
                // weight(1f), so the continue button stays at the bottom.
                when (frequent_status.frequentStatus) {
                    CallStatus.LOADING -> {
                        FrequentTransactionShimmer(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )
                    }

                    CallStatus.SUCCESS -> {
                        FrequentTransferSection(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            frequent_status,
                            onDestinationTrackingItemTapped
                        )
                    }

                    else -> {
                        // Covers every status except LOADING and SUCCESS; the retry action only
                        // calls setLoading(true) on SmartTransferViewModel.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            CallStatusIndicator(
                                callStatus = frequent_status.frequentStatus,
                                onRetryButtonClicked = setViewModelLoader
                            )
                        }
                    }
                }

                // Enabled only when detection is idle and the parent's validation flag is true;
                // while loading, the label changes so a second tap cannot start a second detect.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp),
                    isEnabled = viewModel.detectInputStatus != CallStatus.LOADING && enteredDestinationEnough,
                    text = if (viewModel.detectInputStatus == CallStatus.LOADING)
                        stringResource(R.string.please_wait)
                    else
                        stringResource(R.string.continueStr),
                    style = MaterialTheme.typography.headlineSmall,
                    onClick = onProceedButtonClicked
                )
            }
        }
    )
}

/*
* This section is the frequent transfer section which shows the tracking contacts.
* */
@Composable
private fun FrequentTransferSection(
    modifier: Modifier,
    viewModel: SmartTransferViewModel.UiState,
    onTrackItemClicked: (SmartTransferFrequentTransitionResponse) -> Unit
) {
    // Holds the weighted space even when the list is null or empty, in which case neither the
    // header nor the list is drawn.
    Column(
        modifier = modifier
    ) {

        if (!viewModel.frequentTransactions.isNullOrEmpty()) {

            SectionHeader(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                title = stringResource(R.string.frequent_transactions),
                icon = painterResource(R.drawable.ic_smart_transfer_frequent_transactions)
            )

            // LazyColumn needs each key to be unique within the list, and isLastItem compares the
            // index with lastIndex so only the final row is marked.
            LazyColumn(
                modifier = Modifier.padding(top = 6.dp)
            ) {
                // Each item is keyed by its value, or by its linked user when there is no value
                itemsIndexed(
                    viewModel.frequentTransactions,
                    key = { _, item -> item.value ?: item.linkedUser ?: "" }
                ) { index, item ->
                    FrequentTransferItem(
                        frequentTransactionModel = item,
                        isLastItem = index == viewModel.frequentTransactions.lastIndex,
                        onItemTapped = onTrackItemClicked
                    )
                }
            }
        }
    }
}

/*
* This view is the loading state for the tracking contacts.
* */
@Composable
private fun FrequentTransactionShimmer(modifier: Modifier) {
    // Mirrors the loaded layout: the same header, drawn at 30 percent opacity, above placeholder
    // rows.
    Column(
        modifier = modifier
    ) {
        SectionHeader(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 6.dp)
                .fillMaxWidth()
                .alpha(0.3f),
            title = stringResource(R.string.frequent_transactions),
            icon = painterResource(R.drawable.ic_smart_transfer_frequent_transactions)
        )

        // Always shows three placeholder rows, whatever the length of the list that later loads.
        repeat(3) {
            DestinationShimmerItem(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            )
        }
    }
}
