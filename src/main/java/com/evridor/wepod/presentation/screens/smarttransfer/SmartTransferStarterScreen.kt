/*
 * Builds the screen where the user types or picks a transfer destination and is then routed
 * onward. SmartTransferStarterScreen keeps the input text, the chosen destination, the caption and
 * the validity flag in remembered state. LaunchedEffects fill the field from a chosen destination,
 * consume app events, and wait for the enter-destination view model's detection result, which
 * leads to the payment graph or to bank selection. ContentSection is stateless and draws the
 * field, the frequent-transactions area and the Continue button from its arguments. The top-level
 * suspend helpers write into MutableState holders after switching dispatcher.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.data.model.SmartTransferDetectInputModel
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferEnterDestViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems
import com.evridor.wepod.presentation.screens.transferdestination.components.SectionHeader
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.LaunchedOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.inputTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import tracking.EventTracker

// Looks up a bank name for card or IBAN input; input starting with "09" gets none.
suspend fun updateTransferInfo(
    destinationType: MutableState<SmartTransferDestinationModel?>,
    inputTextState: MutableState<String>,
    captionName: MutableState<String?>,
    enableCrossBackButton: MutableState<Boolean>,
) = withContext(Dispatchers.Default) {
    // The normalized text is used only for the length and prefix checks. Both bank lookups receive
    // the raw inputTextState.value.
    val normalizedText =
        SmartTransferUtils.normalizeIbanInput(
            inputTextState.value,
        )

    val bankName =
        when {
            // A destination with a linked user is a contact, so no bank name is looked up for it.
            destinationType.value?.linkedUser == null -> {
                when {
                    // Five or fewer normalized characters give no caption.
                    normalizedText.length > 5 -> {
                        when {
                            // Examples: 16 normalized digits not starting with "09" go to the card
                            // lookup. 24 characters go to the IBAN lookup. "0912345678" (10
                            // characters) falls through to the next branch, which returns null for
                            // "09" input of any length.
                            normalizedText.length <= 16 &&
                                !normalizedText.startsWith("09") ->
                                BankInfoHandler.getBankNameByCardNumber(
                                    inputTextState.value,
                                )

                            normalizedText.startsWith("09") -> null
                            else ->
                                BankInfoHandler.getBankNameByIban(
                                    inputTextState.value,
                                )
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }

    // The caption is overwritten even when no lookup ran, so an earlier bank name is cleared to
    // null.
    captionName.value = bankName

    // Measured on the raw text, so separators count. For example, "12-3" has length 4 and enables
    // the button even with no linked user.
    enableCrossBackButton.value =
        destinationType.value?.linkedUser != null ||
        inputTextState.value.length > 3
}

/**
 * Empties the field, then shows a warning toast. Both steps run on the main dispatcher.
 */
suspend fun showInputError(
    context: Context,
    inputTextState: MutableState<String>,
) = withContext(Dispatchers.Main) {
    inputTextState.value = ""
    ToastHelper.showToast(
        context.getString(R.string.smart_transfer_input_error),
        ToastType.WARNING,
    )
}

/**
 * Switches to the main dispatcher before writing, so callers on other dispatchers can use it.
 */
suspend fun updateInputText(
    newValue: String,
    inputTextState: MutableState<String>,
) = withContext(Dispatchers.Main) {
    inputTextState.value = newValue
}



/**
 * isLoading here only dims the caption to 50% alpha inside ContentSection. A non-zero contactId
 * makes the first composition call transferWithSelectedDestination. addDestinationModel seeds the
 * destination state.
 */
@Composable
fun SmartTransferStarterScreen(
    isLoading: Boolean = isDarkTheme(),
    enterDestViewModel: SmartTransferEnterDestViewModel = hiltViewModel(),
    accountType: Int = 0,
    contactId: Long = 0,
    smartTransferViewModel: SmartTransferViewModel,
    appViewModel: AppViewModel,
    addDestinationModel: SmartTransferDestinationModel? = null,
    navigateToDestinationHomeScreen: () -> Unit,
    navigateToPaymentGraph: (
        detectInputModel: SmartTransferDetectInputModel,
        inputType: Int,
        user: LinkedUser?,
        destination: String?
    ) -> Unit,
    navigateToSelectDestinationBank: (input: String) -> Unit,
    navigateToAddContactScreen: (input: String) -> Unit,
    transferWithSelectedDestination: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the chosen destination. It is set to null whenever the user types, clears the field or
    // taps a frequent item.
    val destinationModel = rememberSaveable { mutableStateOf(addDestinationModel) }
    var previousInputLength by rememberSaveable { mutableIntStateOf(0) }
    var inputText by rememberSaveable { mutableStateOf("") }
    var isInputValid by rememberSaveable { mutableStateOf(false) }
    var captionText by rememberSaveable { mutableStateOf<String?>(null) }
    // Plain remember, so after recreation this falls back to 0. It holds the account-type code
    // chosen on Continue, and the detection-result effect later passes that same value to
    // navigateToPaymentGraph.
    val selectedType = remember { mutableIntStateOf(0) }
    // Reading .value directly makes each new state from these flows recompose the screen and
    // re-key the effects below.
    val state = smartTransferViewModel.stateFlow.collectAsState().value
    val appLifecycleState = appViewModel.state.collectAsState().value
    val enterDestState = enterDestViewModel.state.collectAsState().value

    // Load frequent transactions and apply the initial account type
    LaunchedOnce {
        // This first load passes false. The progress bar's retry (onSelect) reloads with true.
        smartTransferViewModel.loadFrequentTransactions(false)
        // The account type is reset only when no destination was handed in. setAccountType is
        // applied in both cases.
        if (addDestinationModel == null)
            smartTransferViewModel.resetAccountType()
        smartTransferViewModel.setAccountType(accountType)
        EventTracker.trackSmartTransferStart()

        // A given contact id starts the transfer with the selected destination right away
        val hasContactId = contactId != 0L
        if (hasContactId) {
            transferWithSelectedDestination()
        }
    }

    // Collect action events
    LaunchedEffect(appLifecycleState) {
        // Only a pending event is taken, and getContentIfNotHandled hands it over. Event types
        // other than the two below, or a null result, are ignored.
        if (appLifecycleState.event.peek() != null) {
            when (val action = appLifecycleState.event.getContentIfNotHandled()) {
                is UiEvent.NavigateToAddContact -> {
                    // Passes the current field text to the add-contact screen.
                    navigateToAddContactScreen(inputText)
                }
                is UiEvent.ServerMessageEvent -> {
                    SmartTransferUtils.showErrorFromServerEvent(
                        context = context,
                        action = action,
                        appViewModel = appViewModel
                    )
                }
            }
        }
    }

    LaunchedEffect(enterDestState) {
        // The effect reruns for every new enterDestState. A success state must carry a non-null
        // result, or the !! below throws.
        if (enterDestState.isSuccess()) {
            val result = enterDestState.result
            // Any detected type other than DEPOSIT goes to the payment graph with the normalized
            // input. DEPOSIT goes to bank selection with the raw field text instead.
            if (result!!.inputType != SmartTransferInputType.DEPOSIT.get()) {
                navigateToPaymentGraph.invoke(
                    result,
                    selectedType.intValue,
                    destinationModel.value?.linkedUser,
                    SmartTransferUtils.normalizeInput(inputText)
                )
            } else {
                navigateToSelectDestinationBank(inputText)
            }
            // Clears the view model state once navigation has been triggered, so this success is
            // not acted on again.
            enterDestViewModel.resetState()
        }
    }

    // Update caption and continue button state for the current input
    LaunchedEffect(inputText, destinationModel.value) {
        // The caption always comes from the destination's fullNames. Typed input has no
        // destination, so its caption is null. Continue is enabled as soon as any text is present.
        coroutineScope.launch {
            captionText = destinationModel.value?.fullNames
            isInputValid = inputText.isNotEmpty()
        }
    }

    // Fill the input field from the selected destination
    LaunchedEffect(destinationModel.value) {
        // Card input is split with "-" by CardNumberFormatter.panSplitter. SHEBA input gets an
        // "IR" prefix. MOBILE shows the contact's full name, not a number. DEPOSIT shows the raw
        // input. Any other type leaves the text unchanged.
        destinationModel.value?.let {
            when (it.inputType) {
                SmartTransferInputType.CARD.get() -> {
                    inputText = CardNumberFormatter.panSplitter(it.input, "-")
                }

                SmartTransferInputType.SHEBA.get() -> {
                    inputText = "IR${it.input}"
                }

                SmartTransferInputType.MOBILE.get() -> {
                    inputText = it.fullNames ?: ""
                }

                SmartTransferInputType.DEPOSIT.get() -> {
                    inputText = it.input ?: ""
                }
            }
            // Records the length of the text just placed in the field.
            previousInputLength = inputText.length
        }
    }

    // onItemClick clears destinationModel before navigating and passes on the item's own linked
    // user.
    ContentSection(
        isLoading = isLoading,
        state = state,
        enterDestState = enterDestState,
        inputText = inputText,
        captionText = captionText,
        user = destinationModel.value?.linkedUser,
        isFrequentTransfer = isInputValid,
        onDestinationChanged = { newDest ->
            coroutineScope.launch {
                // Records the length of the text before normalization.
                previousInputLength = newDest.length
            }
            val optimizeDest = SmartTransferUtils.normalizeInput(newDest)

            // Set maximum allowed length
            if (optimizeDest.length <= 24) {
                // Input whose normalized form exceeds 24 characters is dropped and the field keeps
                // its old value; 26 characters, for example, change nothing. Accepted input drops
                // the chosen destination.
                destinationModel.value = null
                inputText = optimizeDest
            }
        },
        onContinue = {
            keyboardController?.hide()
            val accountType = destinationModel.value?.inputType
            // Mobile destinations are detected by the linked contact id
            if (accountType == SmartTransferInputType.MOBILE.get()) {
                // selectedType is set before detection starts, so the result effect forwards this
                // same code.
                selectedType.intValue =
                    SmartTransferUtils.getSmartTransferAccountTypeCard(true)
                enterDestViewModel.detectInputType(
                    inputText = destinationModel.value?.linkedUser?.contactId.toString(),
                    inputType = selectedType.intValue
                )
            } else {
                // Regular cases
                selectedType.intValue =
                    SmartTransferUtils.getSmartTransferAccountTypeCard(false)
                // Any other destination is detected from the normalized field text.
                enterDestViewModel.detectInputType(
                    inputText = SmartTransferUtils.normalizeInput(inputText),
                    inputType = selectedType.intValue
                )
            }
        },
        onItemClick = { selectedItem ->
            inputText = ""
            destinationModel.value = null
            selectedType.intValue =
                SmartTransferUtils.getSmartTransferAccountTypeCard(selectedItem.inputType == SmartTransferInputType.MOBILE.get())
            val model = SmartTransferDetectInputModel(
                inputType = selectedItem.inputType,
                contactId = selectedItem.contactId,
                fullNames = selectedItem.fullNames,
                linkedUser = selectedItem.linkedUser
            )

            navigateToPaymentGraph.invoke(
                model,
                selectedType.intValue,
                selectedItem.linkedUser,
                SmartTransferUtils.normalizeInput(selectedItem.value ?: "")
            )
        },
        onClear = {
            inputText = ""
            destinationModel.value = null
        },
        onSelect = {
            smartTransferViewModel.loadFrequentTransactions(true)
        },
        onRetry = navigateToDestinationHomeScreen
    )
}

/**
 * Stateless layout. All state arrives as arguments, and every user action is reported through the
 * callbacks. Typed digits are converted with DigitUtils.convertToEnglishNumber before they reach
 * onDestinationChanged. The field is disabled while detection runs or while a contact is linked.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    state: SmartTransferViewModel.ScreenState,
    enterDestState: SmartTransferEnterDestViewModel.EnterDestScreenState,
    inputText: String,
    captionText: String?,
    user: LinkedUser?,
    isFrequentTransfer: Boolean,
    onDestinationChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onItemClick: (SmartTransferFrequentTransitionResponse) -> Unit,
    onClear: () -> Unit,
    onSelect: () -> Unit,
    onRetry: () -> Unit
) {
    // A destination with a linked user locks the input field
    val hasContact = user != null

    // The scaffold's padding values are ignored and no top bar is drawn.
    ScreenScaffold(
        topBar = {}
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp)
        ) {
            // Input field for entering destination
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = StringRes.destination),
                hint = stringResource(id = StringRes.smart_transfer_destination_hint),
                value = inputText,
                enabled = !enterDestState.isLoading && !hasContact,
                textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                textColor = MaterialTheme.colorScheme.inputTextColor,
                trailingIcon = {
                    IconButton(onClick = if (hasContact) onClear else onRetry) {
                        // With a linked contact, the button shows Close and clears the
                        // destination. Otherwise it shows Person and calls onRetry, which the
                        // screen wires to navigateToDestinationHomeScreen.
                        Icon(
                            imageVector = if (hasContact) Icons.Filled.Close else Icons.Filled.Person,
                            contentDescription = null
                        )
                    }
                },
                caption = {
                    if (user != null || !captionText.isNullOrEmpty()) {
                        // A linked user with no caption still shows an empty Text line. isLoading
                        // dims it to 50% alpha.
                        Text(
                            text = captionText.orEmpty(),
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.alpha(if (isLoading) 0.5f else 1f)
                        )
                    }
                },
                onValueChanged = { newDest ->
                    onDestinationChanged(DigitUtils.convertToEnglishNumber(newDest))
                },
            )
            // Frequent transactions list, shimmer or progress
            if (state.isSuccess) FrequentTransferSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state, onItemClick
            )
            else if (state.isError) {
                // The error branch shows the placeholder, not a message. The else branch covers
                // states that are neither success nor error: its progress bar's retry calls
                // onSelect, which reloads the list.
                FrequentTransactionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressBar(
                        visibilityState = state.isLoading,
                        progressState = state.progress,
                        continueToRetry = onSelect
                    )
                }
            }
            // Continue button for user transfer
            val isEnabled = !enterDestState.isLoading && isFrequentTransfer
            // Enabled only when no detection is running and the field is not empty, since
            // isFrequentTransfer carries isInputValid. The title switches to the please-wait
            // string while detection runs.
            AppButton(
                title = if (enterDestState.isLoading) stringResource(StringRes.please_wait) else stringResource(
                    StringRes.continueStr
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                style = MaterialTheme.typography.headlineSmall,
                isEnabled = isEnabled,
                isLoading = enterDestState.isLoading,
                onClick = onContinue
            )
        }
    }
}

/**
 * Draws the section header at 30% alpha and three ContactItems rows with no data arguments as
 * placeholders.
 */
@Composable
private fun FrequentTransactionShimmer(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Section header title
        SectionHeader(
            title = stringResource(id = StringRes.frequent_transactions),
            icon = painterResource(DrawableRes.ic_smart_transfer_frequent_transactions),
            modifier = Modifier
                .padding(top = 24.dp, bottom = 6.dp)
                .fillMaxWidth()
                .alpha(0.3f)
        )
        // Shimmer placeholder
        repeat(3) {
            ContactItems(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun FrequentTransferSection(
    modifier: Modifier,
    state: SmartTransferViewModel.ScreenState,
    onItemClick: (SmartTransferFrequentTransitionResponse) -> Unit,
) {
    // The column keeps its weighted space even when nothing is drawn inside it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null or empty result list draws no header and no list.
        if (!state.frequentTransactionResult.isNullOrEmpty()) {
            // Section header title
            SectionHeader(
                title = stringResource(id = StringRes.frequent_transactions),
                icon = painterResource(DrawableRes.ic_smart_transfer_frequent_transactions),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            )
            // Frequent transaction items list
            LazyColumn(
                modifier = Modifier.padding(top = 6.dp)
            ) {
                // Keys must be unique within a LazyColumn. Each item is keyed by its value, else
                // its linked user, else its position in the list.
                itemsIndexed(
                    items = state.frequentTransactionResult,
                    key = { index, item -> item.value ?: item.linkedUser ?: index }
                ) { _, item ->
                    FrequentItem(frequentItem = item, screenState = state, onFrequentItemClicked = onItemClick)
                }
            }
        }
    }
}
