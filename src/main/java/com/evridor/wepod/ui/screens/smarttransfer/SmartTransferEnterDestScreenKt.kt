/*
 * Lets the user type or pick a money-transfer destination, then routes from the enter-destination
 * fragment to the next step. SmartTransferEnterDestScreen holds the saveable UI state and reacts
 * to three view models. Frequent transactions fill the list, the enter-destination state triggers
 * a jump to the input step, and a successful input-type detection opens the destination detail, or
 * bank selection for deposit inputs. ContentSection only draws the field, the list and the button
 * from that state, and reports user actions back through callbacks. Each private navigate helper
 * builds one SmartTransferDirections action and passes it to NavigationHelper with the same source
 * fragment id.
 */
@file:JvmName("SmartTransferEnterDestScreenKt")

package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferDetectInputTypViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferEnterDestinationViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferFrequentTransactionViewModel
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItemShimmer
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationListCaptionWidget
import com.evridor.wepod.ui.screens.transferdestination.enum_.SelectDestinationBankFlowType
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.inputTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.SmartTransferDirections
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import events.AppEvents
import kotlinx.coroutines.launch

/* ------------------------------ Nav helpers ------------------------------ */

private fun navigateWithDestinationInput(context: Context, input: String) {
    // Runs when the enter-destination state asks to navigate, and passes the current field text as
    // the input. The remaining arguments are always the same fixed values.
    NavigationHelper.navigate(
        context,
        R.id.enterSmartTransferDestFragment,
        SmartTransferDirections.toEnterInput(
            input,
            null,
            null,
            null,
            true
        )
    )
}

/**
 * Opened by the person icon in the text field, which only appears while no saved user is shown.
 * The action carries no arguments.
 */
private fun navigateWithDefaultDestination(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.enterSmartTransferDestFragment,
        SmartTransferDirections.toDefault()
    )
}

/**
 * Shared by two paths: a successful detection and a tap on a frequent item. Both callers pass
 * destinationText already run through SmartTransferUtils.normalizeInput.
 */
private fun navigateWithDetectedInput(
    context: Context,
    detectedInputType: SmartTransferDetectInputModel,
    selectedIndex: Int,
    user: LinkedUser?,
    destinationText: String
) {
    val linkedUser: LinkedUser? =
        detectedInputType.linkedUser
    // Only mobile destinations have their phone number rewritten. With selectedIndex 1 the number
    // comes from the passed user; any other index uses the typed text. If the detected model has
    // no linked user, the safe calls skip both assignments.
    if (detectedInputType.inputType == SmartTransferInputType.MOBILE.get()) {
        if (selectedIndex == 1) {
            linkedUser?.cellPhoneNumber = user?.cellPhoneNumber
        } else {
            linkedUser?.cellPhoneNumber = destinationText
        }
    }

    // Copies the detected contactId onto the linked user before it is packed into the destination,
    // so the detail step receives it. The safe call skips this when there is no linked user.
    detectedInputType.linkedUser?.contactId = detectedInputType.contactId

    // The first four arguments are positional, in the order text, type, names, user; selectedIndex
    // is passed by name.
    val destination = SmartTransferDestinationModel(
        destinationText,
        detectedInputType.inputType,
        detectedInputType.fullNames,
        detectedInputType.linkedUser,
        selectedIndex = selectedIndex
    )
    NavigationHelper.navigate(
        context,
        R.id.enterSmartTransferDestFragment,
        SmartTransferDirections.toDestinationDetail(
            destination
        )
    )
}

/**
 * Used only for deposit-type results. The flow type constant goes along with the field text
 * exactly as it is held in screen state.
 */
private fun navigateWithBankFlow(context: Context, destinationText: String) {
    NavigationHelper.navigate(
        context,
        R.id.enterSmartTransferDestFragment,
        SmartTransferDirections.toSelectBank(SelectDestinationBankFlowType.SMART_TRANSFER.get(),
            destinationText)
    )
}

/* ------------------------------ Screen ------------------------------ */

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SmartTransferEnterDestScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    enterDestViewModel: SmartTransferEnterDestinationViewModel,
    detectInputTypViewModel: SmartTransferDetectInputTypViewModel = viewModel(),
    frequentTransactionViewModel: SmartTransferFrequentTransactionViewModel = viewModel(),
    destinationModel: SmartTransferDestinationModel? = null
) {
    // The keyboard is hidden on Continue so it doesn't cover the screen that detection navigates
    // to.
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // selectedDestinationModel starts from the destination passed in and is cleared by any edit or
    // by the clear icon. selectedDestination is the text shown in the field.
    var selectedDestinationModel by rememberSaveable { mutableStateOf(destinationModel) }
    // Length of the field text after the last change, used to tell a deletion from an insertion.
    var tempSelectedDestinationLength by rememberSaveable { mutableIntStateOf(0) }
    var selectedDestination by rememberSaveable { mutableStateOf("") }
    var isDestinationValid by rememberSaveable { mutableStateOf(false) }
    var selectedLogo by rememberSaveable { mutableStateOf("") }
    // Uses plain remember, so unlike the values around it, it returns to 0 after the screen is
    // recreated. It is set on Continue or on a frequent-item tap, before navigation reads it.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Saveable, so the first-load effect below doesn't repeat after a configuration change
    // restores the screen.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    val frequentState = frequentTransactionViewModel.uiState
    val detectState = detectInputTypViewModel.uiState
    val enterDestState = enterDestViewModel.uiState

    // Runs only once per screen instance: loads the frequent transactions and logs the visit
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // The retry button calls the same loader with true; this first load passes false.
            frequentTransactionViewModel.loadFrequentTransactions(false)
            AppEvents.onSmartTransferEnterDestOpened()
            onCreate = false
        }
    }

    // Keyed on the whole state object, so it runs again for each new state. reset() follows the
    // navigation so that one request is acted on once.
    LaunchedEffect(enterDestState) {
        if (enterDestState.shouldNavigate == true) {
            navigateWithDestinationInput(context, selectedDestination)
            enterDestViewModel.reset()
        }
    }

    // Deposit destinations need a bank to be chosen first, the rest go straight on
    LaunchedEffect(detectState) {
        // Needs both SUCCESS and a non-null result. selectedIndex was already set in
        // onContinueClick before detection started, so the value read here matches the request.
        if (detectState.status == CallStatus.SUCCESS && detectState.result != null) {
            if (detectState.result.inputType != SmartTransferInputType.DEPOSIT.get()) {
                navigateWithDetectedInput(
                    context,
                    detectState.result,
                    selectedIndex,
                    selectedDestinationModel?.linkedUser,
                    SmartTransferUtils.normalizeInput(selectedDestination)
                )
            } else {
                navigateWithBankFlow(context, selectedDestination)
            }
            // Resets after either branch, so a later emission of the same successful state can't
            // navigate a second time.
            detectInputTypViewModel.reset()
        }
    }

    // Recomputes validity and logo when the text or the selected model changes. A selected model
    // alone makes the destination valid even if the text is empty; otherwise the normalized text
    // must be non-empty. For example, a field holding only characters that normalizeInput removes
    // stays invalid.
    LaunchedEffect(selectedDestination, selectedDestinationModel) {
        scope.launch {
            val input = SmartTransferUtils.normalizeInput(selectedDestination)
            isDestinationValid = selectedDestinationModel != null || input.isNotEmpty()
            selectedLogo = SmartTransferUtils.getLogo(input)
        }
    }

    // Shows a selected destination in the text field in its own format
    LaunchedEffect(selectedDestinationModel) {
        if (selectedDestinationModel != null) {
            // Types not listed here leave the text unchanged. Mobile shows the contact's names
            // rather than a number, which is why onContinueClick sends the contactId instead of
            // the field text for mobile destinations.
            when (selectedDestinationModel?.inputType) {
                SmartTransferInputType.CARD.get() ->
                    selectedDestination = CardNumberFormatter.panSplitter(selectedDestinationModel?.input, "-")

                SmartTransferInputType.SHEBA.get() ->
                    selectedDestination = "IR" + selectedDestinationModel?.input

                SmartTransferInputType.MOBILE.get() ->
                    selectedDestination = selectedDestinationModel?.fullNames ?: ""

                SmartTransferInputType.DEPOSIT.get() ->
                    selectedDestination = selectedDestinationModel?.input ?: ""
            }
            // Stores the length of the formatted text, so the next edit is compared with what is
            // displayed rather than with the raw model input.
            tempSelectedDestinationLength = selectedDestination.length
        }
    }

    // A tapped frequent item skips detection. It clears the field state, builds the detected model
    // from the item's own type, contactId, names and user, and navigates at once, using the item's
    // value or an empty string.
    ContentSection(
        isDarkTheme = isDarkTheme,
        frequentState = frequentState,
        detectState = detectState,
        destinationInput = selectedDestination,
        selectedLogo = selectedLogo,
        user = selectedDestinationModel?.linkedUser,
        canContinue = isDestinationValid,
        onDestinationChanged = { newDest ->
            scope.launch {
                // A shorter value means the user deleted something, so the logo is cleared. For
                // example, going from 10 characters to 9 clears it, while going to 11 keeps it.
                // The stored length is updated either way.
                if (newDest.length < tempSelectedDestinationLength) {
                    selectedLogo = ""
                }
                tempSelectedDestinationLength = newDest.length
            }
            val destination = SmartTransferUtils.normalizeInput(newDest)
            if (destination.length <= 24) {
                selectedDestinationModel = null
                selectedDestination = destination
            }
        },
        onContinueClick = {
            keyboardController?.hide()
            if (selectedDestinationModel?.inputType == SmartTransferInputType.MOBILE.get()) {
                // Mobile destinations are detected by the linked user's contactId, because the
                // field shows the contact's names rather than a number.
                selectedIndex = SmartTransferUtils.getSelectedIndex(true)
                // Only starts the request. The result arrives through detectState and is handled
                // by the detection effect in the screen.
                detectInputTypViewModel.detectInputType(
                    selectedDestinationModel?.linkedUser?.contactId.toString(),
                    selectedIndex
                )
            } else {
                // Every other type sends the normalized field text instead of the formatted
                // display text.
                selectedIndex = SmartTransferUtils.getSelectedIndex(false)
                detectInputTypViewModel.detectInputType(
                    SmartTransferUtils.normalizeInput(selectedDestination),
                    selectedIndex
                )
            }
        },
        onFrequentTransactionSelected = { item ->
            selectedDestinationModel = null
            selectedDestination = ""
            selectedIndex = SmartTransferUtils.getSelectedIndex(
                item.inputType == SmartTransferInputType.MOBILE.get()
            )
            val detectedInput = SmartTransferDetectInputModel(
                item.inputType,
                item.contactId,
                item.fullNames,
                item.linkedUser
            )
            navigateWithDetectedInput(
                context,
                detectedInput,
                selectedIndex,
                item.linkedUser,
                SmartTransferUtils.normalizeInput(item.value ?: "")
            )
        },
        onClearClick = {
            selectedDestination = ""
            selectedDestinationModel = null
        },
        onRetryClick = {
            frequentTransactionViewModel.loadFrequentTransactions(true)
        },
    )
}

/* ------------------------------ Content ------------------------------ */

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    frequentState: SmartTransferFrequentTransactionViewModel.State,
    detectState: SmartTransferDetectInputTypViewModel.State,
    destinationInput: String?,
    selectedLogo: String?,
    user: LinkedUser?,
    canContinue: Boolean,
    onDestinationChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    onFrequentTransactionSelected: (SmartTransferFrequentTransitionResponse) -> Unit,
    onClearClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The rules text only decides whether the toolbar shows the info icon. Tapping that icon here
    // just hides the keyboard.
    val transferRules = ResourceManager.getString(
        ResourceCategories.TRANSFER.get(),
        TransferResource.SMART_TRANSFER_RULES.get()
    )

    val hasRules = !transferRules.isNullOrEmpty()
    // A linked user means a saved destination is shown. Then the field is locked, the clear icon
    // replaces the person icon, and no logo is drawn.
    val showSaved = user != null

    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.moneyTransfer),
                icon = if (hasRules) painterResource(id = R.drawable.ic_info) else null,
                onIconClick = { scope.launch { keyboard?.hide() } }
            )
        }
    ) { _ ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Locked while detection is loading, so the text can't change while a request is
            // pending, and also locked while a saved user is shown.
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                caption = stringResource(R.string.destination),
                hint = stringResource(R.string.smart_transfer_destination_hint),
                value = destinationInput,
                isEnabled = detectState.status != CallStatus.LOADING && !showSaved,
                textStyle = MaterialTheme.typography.h4.copy(textAlign = TextAlign.Center),
                textColor = MaterialTheme.colors.inputTextColor,
                autoFocus = false,
                trailingIcon = {
                    if (showSaved) {
                        // Clearing empties the text and the selected model, which also removes
                        // showSaved and unlocks the field.
                        IconButton(onClick = onClearClick) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    } else {
                        IconButton(onClick = { navigateWithDefaultDestination(context) }) {
                            Icon(imageVector = Icons.Default.Person, contentDescription = null)
                        }
                    }
                },
                leadingIcon = {
                    if (user == null && !selectedLogo.isNullOrEmpty()) {
                        val logoContext = LocalContext.current
                        // Resolves the logo name to a drawable id at runtime. getIdentifier
                        // returns 0 for a name with no matching drawable, and the check below then
                        // draws nothing.
                        val logoId = logoContext.resources.getIdentifier(
                            selectedLogo,
                            "drawable",
                            logoContext.packageName
                        )
                        if (logoId != 0) {
                            Image(
                                painter = painterResource(id = logoId),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                },
                onValueChange = { onDestinationChanged(it) }
            )

            // Each branch uses weight(1f), so this area fills the space between the field and the
            // button and the button stays at the bottom.
            when (frequentState.status) {
                CallStatus.SUCCESS -> {
                    FrequentTransferSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state = frequentState,
                        onItemSelected = onFrequentTransactionSelected
                    )
                }

                CallStatus.LOADING -> {
                    FrequentTransactionShimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }

                else -> {
                    // Any status other than SUCCESS or LOADING, such as NOTHING or a failure,
                    // shows the progress widget, whose retry reloads the frequent list.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(
                            status = frequentState.status,
                            onRepeatTry = onRetryClick
                        )
                    }
                }
            }

            // The label switches to the wait text during detection. The button is enabled only
            // when detection isn't loading and canContinue is true; for example, empty text with
            // no selected model keeps it disabled.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = if (detectState.status == CallStatus.LOADING) stringResource(
                    R.string.please_wait
                ) else stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.h3,
                enabled = detectState.status != CallStatus.LOADING && canContinue,
                onClick = onContinueClick
            )


        }
    }
}


/**
 * Placeholder while the frequent list loads: a faded caption and three item skeletons, spaced like
 * the real list.
 */
@Composable
private fun FrequentTransactionShimmer(modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        TransferDestinationListCaptionWidget(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 6.dp)
                .fillMaxWidth()
                .alpha(0.3f),
            caption = stringResource(R.string.frequent_transactions),
            icon = painterResource(id = R.drawable.ic_smart_transfer_frequent_transactions)
        )
        repeat(3) {
            TransferDestinationItemShimmer(
                Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun FrequentTransferSection(
    modifier: Modifier,
    state: SmartTransferFrequentTransactionViewModel.State,
    onItemSelected: (SmartTransferFrequentTransitionResponse) -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        val items = state.items

        // A null or empty list draws nothing, leaving the weighted space blank.
        if (!items.isNullOrEmpty()) {
            // 1) Caption فقط اگر لیست مقدار داشته باشد
            TransferDestinationListCaptionWidget(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                caption = stringResource(R.string.frequent_transactions),
                icon = painterResource(id = R.drawable.ic_smart_transfer_frequent_transactions)
            )

            // 2) LazyColumn فقط وقتی داده داریم
            LazyColumn(
                modifier = Modifier.padding(top = 6.dp)
            ) {
                // Keys are list positions, not item identity, so a row keeps its key only while
                // the order is unchanged.
                itemsIndexed(
                    items = items,
                    key = { index, _ -> index }
                ) { _, item ->
                    TransferDestinationItem(
                        item = item,
                        onClick = { onItemSelected(item) }
                    )
                }
            }
        }
    }
}


/* ------------------------------ Preview ------------------------------ */

@Composable
private fun Preview() {
    // A preview harness for ContentSection with callbacks that do nothing.
    val context = LocalContext.current

    // Guava's TypeToken captures the generic ArrayList element type, which Gson needs in order to
    // build typed items instead of untyped maps.
    val type = object : TypeToken<ArrayList<SmartTransferFrequentTransitionResponse>>() {}.type
    // Reads the mock JSON from the assets; when assets is null, the read is skipped.
    val mockItems: ArrayList<SmartTransferFrequentTransitionResponse> =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/frequent_transaction_mock.json") },
            type
        )

    // true selects the dark theme, matching the isDarkTheme argument passed below.
    AppTheme(true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // With status LOADING the shimmer is drawn, so the mock items are never shown. SUCCESS
            // would show them. The NOTHING detect status leaves the field editable and the button
            // labelled Continue.
            ContentSection(
                isDarkTheme = true,
                frequentState = SmartTransferFrequentTransactionViewModel.State(
                    items = mockItems,
                    status = CallStatus.LOADING
                ),
                detectState = SmartTransferDetectInputTypViewModel.State(
                    status = CallStatus.NOTHING,
                ),
                destinationInput = null,
                selectedLogo = "logo",
                user = null,
                canContinue = false,
                onDestinationChanged = {},
                onContinueClick = {},
                onFrequentTransactionSelected = {},
                onClearClick = {},
                onRetryClick = {},
            )
        }
    }

}
