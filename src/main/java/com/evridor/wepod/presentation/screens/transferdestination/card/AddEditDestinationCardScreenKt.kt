/*
 * Renders a form for adding or editing a saved destination bank card and connects it to three view
 * models: one looks up the card holder, one adds a card and one edits a card.
 * AddEditDestinationCardScreen owns the form state and reacts to each view model's state through
 * LaunchedEffects. It hands plain values and callbacks down to ContentSection, which lays out
 * CardInfoSection, the four-part number field, EnterCardInfoSection and the submit button.
 * Entering 16 digits starts a holder lookup: success fills the owner, and failure clears it and
 * blocks submit. A successful add or edit shows a toast, posts DestinationCardsUpdated, navigates
 * back, then resets that view model.
 */
package com.evridor.wepod.presentation.screens.transferdestination.card

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.AppToolbar
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.AddDestinationCardViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.EditDestinationCardViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.GetDestinationCardInfoViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.cardBorderColor
import com.evridor.wepod.presentation.theme.cardContainerColor
import com.evridor.wepod.presentation.theme.cardDescriptionColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.skeletonColor
import util.StringUtils

/**
 * An id of -1 is treated like null, and edit mode follows from whether an id remains; owner and
 * number only prefill the fields.
 */
@Composable
fun AddEditDestinationCardScreen(
    isDarkMode: Boolean = isDarkTheme(),
    addDestinationCardViewModel: AddDestinationCardViewModel = hiltViewModel(),
    editDestinationCardViewModel: EditDestinationCardViewModel = hiltViewModel(),
    getDestinationCardInfoViewModel: GetDestinationCardInfoViewModel = hiltViewModel(),
    id: Long? = null,
    owner: String? = null,
    number: String? = null,
    appViewModel: AppViewModel,
    onGoBack: () -> Unit,
) {
    // -1 stands for "no card id"
    val cardId = if (id == -1L) null else id
    // The context is captured here so the effects below can read toast strings with getString.
    val context = LocalContext.current

    // rememberSaveable reads these initial values only on first composition and restores them
    // after recreation, so later changes to id, owner or number do not reset the form.
    val idState = rememberSaveable { mutableStateOf(cardId) }
    val isEditState = rememberSaveable { mutableStateOf(cardId != null) }
    val cardNumberState = rememberSaveable { mutableStateOf(number ?: "") }
    val cardOwnerState = rememberSaveable { mutableStateOf(owner ?: "") }
    val bankName = rememberSaveable { mutableStateOf("") }

    // These use plain remember, so they start again at true and false after recreation, and the
    // effects below recompute them.
    val isOwnerFound = remember { mutableStateOf(true) }
    val isSubmitEnabled = remember { mutableStateOf(false) }

    // Reading the collected values here recomposes the screen on every state change and restarts
    // the effects keyed on these objects.
    val addDestinationCardResult = addDestinationCardViewModel.state.collectAsState().value
    val editDestinationCardResult = editDestinationCardViewModel.state.collectAsState().value
    val getDestinationCardInfoState = getDestinationCardInfoViewModel.state.collectAsState().value

    // The bank is looked up only after more than five characters, so 6 digits give a result and 5
    // give an empty string; it is also blanked while the owner is marked not found, and the value
    // becomes the logo url for ContractImage.
    LaunchedEffect(cardNumberState.value, isOwnerFound.value) {
        bankName.value =
            if (cardNumberState.value.length > 5 && isOwnerFound.value) BankInfoHandler.getBank(cardNumberState.value)
            else ""
    }

    // Submit needs exactly 16 characters, a non-empty owner, a found owner and a lookup that has
    // not failed; the lookup state is not a key, so a lookup result reaches this effect through
    // isOwnerFound, which the next effect sets.
    LaunchedEffect(cardNumberState.value, cardOwnerState.value, isOwnerFound.value) {
        isSubmitEnabled.value = cardNumberState.value.length == 16 &&
                cardOwnerState.value.isNotEmpty() &&
                isOwnerFound.value &&
                !getDestinationCardInfoState.isFailure()
    }

    // On success the looked-up name replaces the owner, and the current owner is kept when data or
    // cardOwner is null; on failure the owner is cleared and marked not found, while other states
    // leave both untouched.
    LaunchedEffect(getDestinationCardInfoState) {
        if (getDestinationCardInfoState.isSuccess()) {
            cardOwnerState.value =
                getDestinationCardInfoState.data?.cardOwner ?: cardOwnerState.value
            isOwnerFound.value = true
        } else if (getDestinationCardInfoState.isFailure()) {
            isOwnerFound.value = false
            cardOwnerState.value = ""
        }
    }

    // resetState runs last, after the toast, the update event and navigation; while the state
    // stays a success, any new run of this effect would repeat all of them.
    LaunchedEffect(addDestinationCardResult) {
        if (addDestinationCardResult.isSuccess()) {
            // The number from the response is preferred, falling back to the number typed on this
            // screen. Only its last four digits are passed on.
            AnalyticsTracker.onCardAdded(
                (addDestinationCardResult.data?.number ?: cardNumberState.value).takeLast(4)
            )

            ToastHelper.show(
                context.getString(R.string.add_card_successful),
                ToastType.SUCCESS
            )
            appViewModel.sendEvent(UiEvent.DestinationCardsUpdated)
            onGoBack.invoke()
            addDestinationCardViewModel.resetState()
        }
    }

    // Same sequence as the add effect, without the analytics call.
    LaunchedEffect(editDestinationCardResult) {
        if (editDestinationCardResult.isSuccess()) {
            ToastHelper.show(
                context.getString(R.string.edit_card_successful),
                ToastType.SUCCESS
            )
            appViewModel.sendEvent(UiEvent.DestinationCardsUpdated)
            onGoBack.invoke()
            editDestinationCardViewModel.resetState()
        }
    }

    // ContentSection only receives values and callbacks; every state write happens in the lambdas
    // below.
    ContentSection(
        isDarkMode = isDarkMode,
        isEdit = isEditState.value,
        cardOwner = cardOwnerState.value,
        bankLogo = bankName.value,
        cardNumber = cardNumberState.value,
        isSubmitEnabled = isSubmitEnabled.value,
        getDestinationCardInfoState = getDestinationCardInfoState,
        addDestinationCardState = addDestinationCardResult,
        editDestinationCardState = editDestinationCardResult,
        onCardNumberChange = { newDest ->
            if (cardNumberState.value != newDest) {
                // The guard compares the stored value with the raw input, but the converted form
                // is what gets stored and what the length checks, lookup and submit use.
                cardNumberState.value = DigitUtils.convertToEnglishNumber(newDest)
                // At 16 characters the holder lookup starts; at any other length a filled owner is
                // cleared, so deleting one digit from a full number leaves 15 and empties the
                // name.
                if (cardNumberState.value.length == 16)
                    getDestinationCardInfoViewModel.getDestinationCardInfo(
                        cardNumberState.value,
                        true
                    )
                else if (cardOwnerState.value.isNotEmpty()) cardOwnerState.value = ""
            }
        },
        onCardOwnerChange = { cardOwner ->
            cardOwnerState.value = cardOwner
        },
        onSubmit = {
            if (isEditState.value) {
                // In edit mode idState started from a non-null cardId and is never reassigned, so
                // the 0L fallback is not reached from this screen.
                editDestinationCardViewModel.editDestinationCard(
                    idState.value ?: 0L,
                    cardNumberState.value,
                    cardOwnerState.value
                )
            } else {
                // Adding uses the number and owner exactly as currently stored.
                addDestinationCardViewModel.addDestinationCard(cardNumberState.value, cardOwnerState.value)
            }
        }
    )
}

/**
 * Shows the bank logo in a bordered box, with a placeholder chosen by dark mode that also appears
 * on load errors, and below it the owner text or a skeleton bar.
 */
@Composable
fun CardInfoSection(
    isDarkMode: Boolean,
    modifier: Modifier,
    isEdit: Boolean,
    bankLogo: String,
    cardOwner: String?,
    getCardInfoState: GetDestinationCardInfoViewModel.ScreenState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .clip(CornerShapes.rounded(8.dp))
                .border(0.5.dp, MaterialTheme.colorScheme.cardBorderColor)
                .background(MaterialTheme.colorScheme.cardContainerColor)
                .padding(4.dp)
        ) {
            ContractImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(width = 55.dp, height = 40.dp),
                url = bankLogo,
                contentDescription = null,
                placeholder = if (isDarkMode) painterResource(R.drawable.ic_card_holder_dark)
                else painterResource(R.drawable.ic_card_holder),
                showPlaceholderOnError = true,
            )
        }
        // Only the holder lookup's loading state shows the skeleton; add or edit loading still
        // shows the text, which is the owner when present, otherwise an edit prompt or the add
        // placeholder.
        if (!getCardInfoState.isLoading()) {
            Text(
                text = if (!cardOwner.isNullOrEmpty()) cardOwner
                else if (isEdit) stringResource(R.string.edit_card_enter_info_title)
                else stringResource(R.string.cardOwnerPlaceHolder),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.cardDescriptionColor,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(width = 150.dp, height = 20.dp)
                    .clip(CornerShapes.rounded(4.dp))
                    .background(MaterialTheme.colorScheme.skeletonColor)
            )
        }
    }
}

/**
 * Builds the scaffold and scrolling column and derives one loading flag for the whole form.
 */
@Composable
private fun ContentSection(
    isDarkMode: Boolean,
    isEdit: Boolean,
    cardOwner: String,
    bankLogo: String,
    cardNumber: String,
    isSubmitEnabled: Boolean,
    getDestinationCardInfoState: GetDestinationCardInfoViewModel.ScreenState,
    addDestinationCardState: AddDestinationCardViewModel.ScreenState,
    editDestinationCardState: EditDestinationCardViewModel.ScreenState,
    onCardNumberChange: (String) -> Unit,
    onCardOwnerChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // If any of the three operations is loading, the number field, owner field and button are
    // disabled and the button text changes.
    val isLoadingCard = getDestinationCardInfoState.isLoading() ||
            addDestinationCardState.isLoading() ||
            editDestinationCardState.isLoading()

    // The card number split into four sections of four digits
    val cardNumberParts = rememberSaveable(cardNumber) {
        // Keyed on cardNumber, the sectors are re-split from the joined number each time it
        // changes; for example, "1234567812345678" gives "1234", "5678", "1234", "5678", and
        // orEmpty turns a null sector into an empty one.
        val p0 = StringUtils.safeSubstring(cardNumber, 0, 4)
        val p1 = StringUtils.safeSubstring(cardNumber, 4, 8)
        val p2 = StringUtils.safeSubstring(cardNumber, 8, 12)
        val p3 = StringUtils.safeSubstring(cardNumber, 12, 16)

        mutableStateOf(
            mutableListOf(
                p0.orEmpty(), p1.orEmpty(),
                p2.orEmpty(), p3.orEmpty()
            )
        )
    }

    // The toolbar title follows isEdit and is tagged with this screen's feature info tag.
    AppScaffold(
        topBar = {
            val title = if (isEdit) stringResource(R.string.editCardTitle)
            else stringResource(R.string.addCardToBook)
            AppToolbar(
                title = title,
                featureInfoTag = FeatureInfoTags.AddEditDestinationCardScreen.tag,
            )
        }
    ) {
        // The whole form scrolls vertically on the screen background color.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackgroundColor)
                .verticalScroll(rememberScrollState())
        ) {
            // The info section gets the lookup state so it can show the skeleton while the holder
            // is being fetched.
            CardInfoSection(
                isDarkMode = isDarkMode,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                isEdit = isEdit,
                bankLogo = bankLogo,
                cardOwner = cardOwner,
                getCardInfoState = getDestinationCardInfoState,
            )

            // Each edit stores the four sectors locally and passes their concatenation up, so
            // "1234", "5678", "", "" arrives as "12345678".
            FourSectorCardNumberTextField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                sector1 = cardNumberParts.value[0],
                sector2 = cardNumberParts.value[1],
                sector3 = cardNumberParts.value[2],
                sector4 = cardNumberParts.value[3],
                label = stringResource(R.string.cardNumber),
                enabled = !isLoadingCard,
                onTextChange = { sec1, sec2, sec3, sec4 ->
                    cardNumberParts.value = mutableListOf(sec1, sec2, sec3, sec4)
                    onCardNumberChange.invoke(sec1 + sec2 + sec3 + sec4)
                },
            )

            // The owner field is disabled during any of the three loading states.
            EnterCardInfoSection(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                cardOwner = cardOwner,
                isLoading = isLoadingCard,
                onCardOwnerChange = onCardOwnerChange,
            )

            Spacer(modifier = Modifier.weight(1f))

            // The button is enabled only when the parent allows submit and nothing is loading, and
            // it shows the please-wait text while loading.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                buttonText = if (isLoadingCard) stringResource(R.string.please_wait)
                else if (isEdit) stringResource(R.string.editCard)
                else stringResource(R.string.addDestCard),
                textStyle = MaterialTheme.typography.headlineSmall,
                elevation = 0.dp,
                enabled = isSubmitEnabled && !isLoadingCard,
                isLoading = isLoadingCard,
                onClick = onSubmit,
            )
        }
    }
}

/**
 * A single captioned text field whose edits go straight to the parent, which stores them
 * unchanged.
 */
@Composable
private fun EnterCardInfoSection(
    modifier: Modifier,
    cardOwner: String,
    isLoading: Boolean,
    onCardOwnerChange: (String) -> Unit,
) {
    // The field shows the parent's cardOwner, so a lookup result or a cleared owner replaces what
    // was typed.
    TextFieldSimpleWithCaption(
        modifier = modifier,
        title = stringResource(R.string.shebaTitle),
        value = cardOwner,
        enable = !isLoading,
        onTextChanged = { newDest -> onCardOwnerChange.invoke(newDest) },
    )
}
