/*
 * Builds the screen for adding a new transfer destination card or editing an existing one, with
 * edit mode chosen by whether a card id is passed. AddEditDestinationCardScreen holds the form
 * values (card number, owner name, bank logo, lookup outcome) and runs effects that derive the
 * logo and the submit flag. It also reacts to three view-model states: card info lookup, add and
 * edit. ContentSection draws the form, splits the number into four sectors and reports edits back
 * through callbacks. Reaching 16 digits starts the owner lookup; a successful add or edit shows a
 * notification, posts a DestinationCardsChangedEvent, goes back and resets its view model.
 */
package com.evridor.wepod.ui.screens.transferdestination.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cards.AddedCardHandler
import com.evridor.wepod.R
import com.evridor.wepod.model.response.BankCardInfoResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationCardViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.EditDestinationCardViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.GetDestinationCardInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBorder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.skeleton
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import events.DestinationCardsChangedEvent
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import textutil.TextUtil

/**
 * Stateful entry point: a non-null cardId means edit mode, and initialCardOwner and
 * initialCardNumber prefill the fields. The three view models default to viewModel() and can be
 * passed in instead; their state fields are read on every recomposition and feed the effects
 * below.
 */
@Composable
fun AddEditDestinationCardScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    addDestinationCardViewModel: AddDestinationCardViewModel = viewModel(),
    editDestinationCardViewModel: EditDestinationCardViewModel = viewModel(),
    getCardInfoViewModel: GetDestinationCardInfoViewModel = viewModel(),
    cardId: Long? = null,
    initialCardOwner: String? = null,
    initialCardNumber: String? = null,
) {
    val context = LocalContext.current

    // The id and the edit flag are taken from the first composition's arguments only and kept
    // across configuration changes, so a later change to cardId is not picked up.
    val destCardId by rememberSaveable { mutableStateOf(cardId) }
    val isEditCard by rememberSaveable { mutableStateOf(cardId != null) }

    var cardNumber by rememberSaveable { mutableStateOf(initialCardNumber ?: "") }
    var cardOwnerName by rememberSaveable { mutableStateOf(initialCardOwner ?: "") }
    var bankLogo by rememberSaveable { mutableStateOf("") }
    // bankInfoFetched starts true so the logo and validation are not blocked before any lookup.
    // Only a failed lookup sets it false, and a later success sets it back. isSubmitEnabled is
    // plain remember because its effect recomputes it.
    var bankInfoFetched by remember { mutableStateOf(true) }
    var isSubmitEnabled by remember { mutableStateOf(false) }

    val addDestState = addDestinationCardViewModel.state
    val editDestState = editDestinationCardViewModel.state
    val getCardInfoState = getCardInfoViewModel.state

    // update bank logo if needed
    LaunchedEffect(key1 = cardNumber, key2 = bankInfoFetched) {
        // The logo is looked up once more than five digits are typed, for example at 6 digits. It
        // is cleared at five digits or fewer, or after a failed lookup.
        bankLogo = if (cardNumber.length > 5 && bankInfoFetched) {
            BankInfoHandler.getBankLogo(cardNumber) // extract bank logo url from bank info
        } else {
            ""
        }
    }

    // validate inputs
    LaunchedEffect(key1 = cardNumber, key2 = cardOwnerName, key3 = bankInfoFetched) {
        // Submit needs exactly 16 digits, a non-empty owner and no failed lookup; 16 digits with
        // an empty owner leaves it disabled. The effect reruns only when one of its three keys
        // changes, and reads the lookup status as it is at that moment.
        isSubmitEnabled = cardNumber.length == 16 && cardOwnerName.isNotEmpty() && bankInfoFetched
                && getCardInfoState.status != CallStatus.FAILURE
    }

    // apply the card info returned by the server
    LaunchedEffect(getCardInfoState) {
        when (getCardInfoState.status) {
            CallStatus.SUCCESS -> {
                // On success the server's owner replaces the typed name, but a null result or a
                // null owner keeps the current text.
                cardOwnerName = getCardInfoState.result?.cardOwner ?: cardOwnerName
                bankInfoFetched = true
            }

            CallStatus.FAILURE -> {
                // A failed lookup clears the owner and sets bankInfoFetched false, which blanks
                // the logo and disables submit through the two effects above. Loading and idle
                // states change nothing.
                bankInfoFetched = false
                cardOwnerName = ""
            }

            else -> {}
        }

    }

    // handle api response
    LaunchedEffect(addDestState) {
        // Only SUCCESS is acted on here; loading shows up in ContentSection's busy flag instead.
        // The effect restarts whenever a new state object arrives.
        if (addDestState.status == CallStatus.SUCCESS) {
            // Prefers the number returned by the server and falls back to the typed number when
            // the result or its number is null.
            val cardNum = addDestState.result?.number ?: cardNumber
            AddedCardHandler.onCardAdded(cardNum)
            NotificationUtil.show(
                context.getString(R.string.add_card_successful),
                R.drawable.green_circle
            )
            // Posts on the default EventBus for any subscriber, then goes back through the
            // activity's back dispatcher; if no activity is found, the safe calls skip the back
            // press.
            EventBus.getDefault().post(DestinationCardsChangedEvent())
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            addDestinationCardViewModel.reset()
        }
    }

    // Handles a successful edit like the add handler above, with the same notification, event,
    // back press and reset, but without calling AddedCardHandler.
    LaunchedEffect(editDestState) {
        if (editDestState.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(R.string.edit_card_successful),
                R.drawable.green_circle
            )
            EventBus.getDefault().post(DestinationCardsChangedEvent())
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            editDestinationCardViewModel.reset()
        }
    }

    // ContentSection gets plain values and callbacks; the owner, number and submit changes it
    // reports are stored here by the lambdas below.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isEdit = isEditCard,
        cardOwner = cardOwnerName,
        bankLogo = bankLogo,
        cardNumber = cardNumber,
        isSubmitEnabled = isSubmitEnabled,
        getCardInfoState = getCardInfoState,
        addCardState = addDestState,
        editCardState = editDestState,
        onCardNumberChange = {
            if (cardNumber != it) {
                // The equality guard above means a callback repeating the current text neither
                // restarts the lookup nor clears the owner.
                cardNumber = it
                // Exactly 16 digits starts the info call, passing true. Any other length clears
                // the owner, so deleting one digit from a full number also wipes the name that was
                // looked up.
                when (cardNumber.length) {
                    16 -> {
                        getCardInfoViewModel.call(cardNumber, true)
                    }

                    else -> {
                        // Checking isNotEmpty first avoids writing an empty value that is already
                        // there.
                        if (cardOwnerName.isNotEmpty()) {
                            cardOwnerName = ""
                        }
                    }
                }
            }
        },
        onCardOwnerChange = { cardOwnerName = it },
        onSubmit = {
            if (isEditCard) {
                // A null saved id falls back to 0L. isEditCard is only true when cardId was
                // non-null at first composition, and destCardId is saved from that same value.
                editDestinationCardViewModel.call(
                    destCardId ?: 0L,
                    cardNumber,
                    cardOwnerName
                )
            } else {
                addDestinationCardViewModel.call(
                    cardNumber,
                    cardOwnerName
                )
            }
        }
    )
}

/**
 * Draws the form. It keeps only the busy flag and the four number sectors; everything else comes
 * from the caller.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEdit: Boolean,
    cardOwner: String,
    bankLogo: String,
    cardNumber: String,
    isSubmitEnabled: Boolean,
    getCardInfoState: GetDestinationCardInfoViewModel.UiState,
    addCardState: AddDestinationCardViewModel.UiState,
    editCardState: EditDestinationCardViewModel.UiState,
    onCardNumberChange: (String) -> Unit,
    onCardOwnerChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    var isLoading by remember { mutableStateOf(false) }
    // The sectors come from cardNumber only on first composition; after that they are updated by
    // the text field callback, not by the cardNumber parameter. A null from substringOrNull
    // becomes an empty sector.
    var cardNumberSections by rememberSaveable {
        mutableStateOf(
            listOf(
                TextUtil.substringOrNull(cardNumber, 0, 4) ?: "",
                TextUtil.substringOrNull(cardNumber, 4, 8) ?: "",
                TextUtil.substringOrNull(cardNumber, 8, 12) ?: "",
                TextUtil.substringOrNull(cardNumber, 12, 16) ?: ""
            )
        )
    }

    // form is busy while card info or edit is pending, or after the card was added
    LaunchedEffect(getCardInfoState, addCardState, editCardState) {
        // In edit mode a pending add does not make the form busy, while in add mode a pending edit
        // does. In both modes a successful add keeps the form disabled while the screen goes back.
        isLoading = if (isEdit) {
            getCardInfoState.status == CallStatus.LOADING
                    || editCardState.status == CallStatus.LOADING
                    || addCardState.status == CallStatus.SUCCESS
        } else {
            getCardInfoState.status == CallStatus.LOADING
                    || addCardState.status == CallStatus.LOADING
                    || editCardState.status == CallStatus.LOADING
                    || addCardState.status == CallStatus.SUCCESS
        }
    }

    Scaffold(
        topBar = {
            Toolbar(title = if (isEdit) stringResource(id = R.string.editCardTitle) else stringResource(
                id = R.string.addCardToBook
            )
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = MaterialTheme.colors.screenBackground)
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            CardInfoSection(
                isDarkTheme = isDarkTheme,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                isEdit = isEdit,
                bankLogo = bankLogo,
                cardOwnerName = cardOwner,
                getCardInfoState = getCardInfoState
            )
            // The number is read-only while busy, so it cannot change during a lookup or submit.
            FourSectorCardNumberTextField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                sector1 = cardNumberSections[0],
                sector2 = cardNumberSections[1],
                sector3 = cardNumberSections[2],
                sector4 = cardNumberSections[3],
                label = stringResource(id = R.string.cardNumber),
                enabled = !isLoading,
                onValueChange = { s1, s2, s3, s4 ->
                    cardNumberSections = mutableListOf(s1, s2, s3, s4)
                    onCardNumberChange(
                        buildString {
                            // The sectors are joined with no separator, so the parent sees plain
                            // digits: 1234, 5678, 9012 and 3456 become 1234567890123456, whose
                            // length decides the lookup.
                            append(s1)
                            append(s2)
                            append(s3)
                            append(s4)
                        }
                    )
                }
            )
            EnterCardInfoSection(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                value = cardOwner,
                isLoading = isLoading,
                onValueChange = onCardOwnerChange
            )
            Spacer(modifier = Modifier.weight(1F))
            // Shows the wait text while busy. Clicking needs both the parent's validation and a
            // form that is not busy.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = if (isLoading)
                    stringResource(id = R.string.please_wait)
                else
                    (if (isEdit)
                        stringResource(id = R.string.editCard)
                    else
                        stringResource(
                            id = R.string.addDestCard
                        )),
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = isSubmitEnabled && !isLoading,
                onClick = onSubmit
            )
        }
    }
}

/**
 * Shows the bank logo and the card owner name
 */
@Composable
fun CardInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEdit: Boolean,
    bankLogo: String,
    cardOwnerName: String?,
    getCardInfoState: GetDestinationCardInfoViewModel.UiState
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        // The box is clipped to rounded corners before the border and background are drawn.
        // ImageLoader gets the logo url, which is empty while no logo is known, along with a card
        // holder painter picked by theme.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(width = 0.5.dp, color = MaterialTheme.colors.cardBorder)
                .background(MaterialTheme.colors.cardBackground)
                .padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        horizontal = 14.dp,
                        vertical = 10.dp
                    )
                    .size(
                        55.dp,
                        40.dp
                    ),
                url = bankLogo,
                contentDescription = null,
                painter = painterResource(
                    id = if (isDarkTheme) R.drawable.ic_card_holder_dark else R.drawable.ic_card_holder
                ),
                crossfade = true
            )
        }

        // While the lookup is loading, a skeleton bar stands in for the owner text.
        if (getCardInfoState.status != CallStatus.LOADING) {
            Text(
                text = if (cardOwnerName.isNullOrEmpty().not()) {
                    cardOwnerName ?: ""
                } else if (isEdit) {
                    stringResource(R.string.edit_card_enter_info_title)
                } else {
                    stringResource(R.string.cardOwnerPlaceHolder)
                }, modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.body1
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(
                        150.dp,
                        20.dp
                    )
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        MaterialTheme.colors.skeleton
                    )
            )
        }

    }
}

/**
 * Card owner name input
 */
@Composable
private fun EnterCardInfoSection(
    modifier: Modifier,
    value: String,
    isLoading: Boolean,
    onValueChange: (String) -> Unit
) {
    // Edits go straight to the parent, so the text shown is always the parent's cardOwner. The
    // field is disabled while the form is busy.
    TextFieldSimpleWithCaption(
        modifier = modifier,
        caption = stringResource(id = R.string.shebaTitle),
        value = value,
        enabled = isLoading.not(),
        onValueChange = { onValueChange(it) }
    )

}

/**
 * Draws the add form with a successful lookup result read from a mock JSON asset. The callbacks do
 * nothing, so typing changes nothing.
 */
@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current

    // this value will use as Test object
    val responseType: Type = object : TypeToken<BankCardInfoResponse>() {}.type
    // The anonymous TypeToken subclass captures the response type for Gson, which parses the asset
    // text into the mock response.
    val response: BankCardInfoResponse =
        Gson().fromJson(
            context.assets?.let { AssetReader.readText(it, "mock/get_destination_card_info_mock.json") },
            responseType
        )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // isSubmitEnabled is forced true, so the button shows as enabled even though every
            // field is empty.
            ContentSection(
                isDarkTheme = false,
                isEdit = false,
                cardOwner = "",
                bankLogo = "",
                cardNumber = "",
                isSubmitEnabled = true,
                getCardInfoState = GetDestinationCardInfoViewModel.UiState(
                    response, CallStatus.SUCCESS
                ),
                addCardState = AddDestinationCardViewModel.UiState(),
                editCardState = EditDestinationCardViewModel.UiState(),
                onCardNumberChange = {},
                onCardOwnerChange = {},
                onSubmit = {}
            )
        }
    }
}
