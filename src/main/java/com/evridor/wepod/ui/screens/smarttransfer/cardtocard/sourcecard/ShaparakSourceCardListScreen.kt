/*
 * Shows the saved source cards for a card-to-card transfer and lets the user type a card number,
 * which filters the list and can register a new card. The user can also delete a card or pick one.
 * ShaparakSourceCardListScreen owns the view models and the flags, reacts to each state change in
 * its own LaunchedEffect and passes plain values and callbacks down to ContentSection.
 * ContentSection lays out the number entry, the search field and the list. EnterCardNumberSection
 * splits the number into four sectors, and CardListSection pages the list. When a TSM flow reports
 * back through ShaparakSourceCardViewModel, the screen may start an enrollment call and a
 * public-key call, and list reloads are held back until both have finished.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.BankIcon
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.ui.components.textfield.SearchField
import com.evridor.wepod.ui.components.util.ToolbarScreen
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.AddShaparakCardViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.CardEnrollmentViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.RemoveShaparakCardViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakPublicKeyViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferSourceCardItem
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferSourceCardShimmer
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel
import com.evridor.wepod.ui.theme.Theme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.linkTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.sectionBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.RsaEncryptor
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.SourceCardListDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.launch
import startup.AppIds
import textutil.TextSlicer
import java.lang.reflect.Type

/**
 * Renders ContentSection without view models: the card list is read from a mock JSON asset with
 * Gson, the state is fixed and every callback does nothing.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The list's generic type is erased at runtime, so the full
    // ArrayList<ShaparakSourceCardResponse> type is captured through an anonymous TypeToken
    // subclass for Gson.
    val listType: Type = object : TypeToken<ArrayList<ShaparakSourceCardResponse>>() {}.type

    val cardListData: ArrayList<ShaparakSourceCardResponse> = Gson()
        .fromJson(
            context.assets?.let { AssetReader.readText(it, "mock/shaparak_source_card_list_mock.json") },
            listType
        )

    Theme(
        isInDarkMode = false
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground)
        ) {
            // A SUCCESS status with the mock items makes ContentSection draw the card list rather
            // than the retry view or shimmer placeholders.
            val dummyViewModelState = GetUserCardsViewModel.ScreenState(
                CallStatus.SUCCESS,
                cardListData
            )

            // This LOADING state would turn the register label into the please-wait text, but
            // addCardEnabled is false below, so the button is not drawn at all.
            val dummyAddCardViewModelState = AddShaparakCardViewModel.ScreenState(
                status = CallStatus.LOADING
            )

            ContentSection(
                isDarkTheme = false,
                isLoading = false,
                canAddCard = true,
                counterReset = 0,
                showDeleteIcon = true,
                showSelectIcon = true,
                cardsState = dummyViewModelState,
                cardNumber = "4233434",
                onInput = {},
                onCardClick = {},
                onDeleteCard = {},
                onLoadMore = {},
                onRetry = {},
                onClickRegisterButton = {},
                onSearch = {},
                addCardState = dummyAddCardViewModelState,
                addCardEnabled = false
            )
        }
    }
}

/**
 * enrollmentCheck decides whether tapping a card first checks its operationType. canAddCard gates
 * the contracted-banks link and the register button. cardType is passed to every getCards call.
 */
@Composable
fun ShaparakSourceCardListScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    viewModel: GetUserCardsViewModel = viewModel(),
    viewModelGetAllShaparakCard: CardEnrollmentViewModel = viewModel(),
    viewModelAddShaparakSourceCard: AddShaparakCardViewModel = viewModel(),
    viewModelRemoveShaparakSourceCard: RemoveShaparakCardViewModel = viewModel(),
    viewModelGetShaparakPublicKey: ShaparakPublicKeyViewModel = viewModel(),
    selectedSourceCardViewModel: SelectedSourceCardViewModel,
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    enrollmentCheck: Boolean,
    canAddCard: Boolean,
    showDeleteIcon: Boolean,
    showSelectIcon: Boolean,
    cardType: Int
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // These flags use rememberSaveable, so they survive recreation. loading switches the list to
    // shimmer placeholders, and isEnrolling and isReactivating mark a server call, started after a
    // TSM result, that has not finished yet.
    var loading by rememberSaveable { mutableStateOf(false) }
    var isEnrolling by rememberSaveable { mutableStateOf(false) }
    var isReactivating by rememberSaveable { mutableStateOf(false) }
    // Saved as well, so AppIds.onScreenCreated runs only on the first composition and not again
    // after recreation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var addCardEnabled by rememberSaveable { mutableStateOf(false) }
    // Holds the four input sectors joined together. It drives the search query and the
    // register-button check, and it is the number sent when a card is added.
    var selectedCardNumber by rememberSaveable { mutableStateOf("") }

    // Held with remember rather than rememberSaveable, unlike the flags above. hasKey() is passed
    // to every card request and decides whether a TSM result also starts a public-key request.
    val keyHolder = remember { RsaEncryptor() }
    // Incremented after a card is added so the card number input is cleared
    var counterReset by remember { mutableIntStateOf(0) }
    var searchRequestCounter by remember { mutableIntStateOf(0) }

    // Each effect below is keyed on one of these state objects, so it runs again whenever the
    // matching view model publishes a different state.
    val cardsState = viewModel.state
    val publicKeyState = viewModelGetShaparakPublicKey.state
    val enrollmentState = viewModelGetAllShaparakCard.state
    val removeState = viewModelRemoveShaparakSourceCard.state
    val addState = viewModelAddShaparakSourceCard.state
    val shaparakState = shaparakSourceCardViewModel.state

    // No reload is sent while enrollment or reactivation is pending; their completion handlers
    // clear the flag and call this again. Unlike onLoadMore, this passes true as the first
    // argument.
    val getCards: () -> Unit = {
        if (!isReactivating && !isEnrolling) {
            viewModel.getCards(true, keyHolder.hasKey(), cardType)
        }
    }

    LaunchedEffect(onCreate) {
        if (onCreate) {
            AppIds.onScreenCreated()
            onCreate = false
        }
    }

    // A null message means there is no TSM result to handle. Every other value, including a
    // failure, ends with all four fields cleared, so this handling does not repeat when the effect
    // runs again.
    LaunchedEffect(shaparakState) {
        if (shaparakState.message != null) {
            val message = shaparakState.message
            // An empty message and the literal text "null" are both treated as a failed TSM call.
            if (message.isEmpty() || message == "null") {
                logShaparak("##Shaparak## TSM : ERORR")
                DialogHelper.showMessageDialog(
                    title = context.getString(R.string.tsm_unsuccessful_title),
                    message = context.getString(R.string.tsm_unsuccessful_message),
                    imageResource = R.drawable.ic_error_new_version,
                    positive = context.getString(R.string.giftCard_warn_ok)
                )
            } else {
                // Enrollment needs a transactionId. Setting isEnrolling first makes the getCards
                // call at the end of this block do nothing until the enrollment state settles.
                if (shaparakState.isEnrollment && shaparakState.transactionId != null) {
                    logShaparak("##Shaparak## TSM Card Enrollment: Success transactionId : ${shaparakState.transactionId}")
                    logShaparak("##Shaparak## Wepod Card Enrollment: CALL")
                    isEnrolling = true
                    viewModelGetAllShaparakCard.enrollCard(shaparakState.transactionId)
                }
                // The public-key request runs whenever no key is held, even during an enrollment,
                // so both flags can be set at once. The TSM message goes along as the third
                // argument.
                if (!keyHolder.hasKey() && shaparakState.transactionId != null) {
                    logShaparak("##Shaparak## TSM App Reactivation: Success transactionId : ${shaparakState.transactionId}")
                    logShaparak("##Shaparak## App Reactivation: Call")
                    isReactivating = true
                    viewModelGetShaparakPublicKey.getPublicKey(
                        getPublicKeyUrl(),
                        shaparakState.transactionId,
                        message
                    )
                }
            }
            // This reloads the list only if neither flag was set above; otherwise the reload comes
            // from the enrollment or public-key effect.
            getCards()
            shaparakSourceCardViewModel.setEnrollment(false)
            shaparakSourceCardViewModel.setReactivation(false)
            shaparakSourceCardViewModel.setTransactionId(null)
            shaparakSourceCardViewModel.setMessage(null)
        }
    }

    // Resetting the remove view model after a success stops the same SUCCESS from triggering
    // another reload.
    LaunchedEffect(removeState) {
        if (removeState.status == CallStatus.SUCCESS) {
            getCards()
            viewModelRemoveShaparakSourceCard.reset()
        }
        // Loading stays true while any of the three operations runs. For example, a finished
        // delete during a pending enrollment still shows the shimmer.
        loading = isReactivating || isEnrolling || removeState.status == CallStatus.LOADING
    }

    // The key is stored only when keyData is present. Success and failure both clear
    // isReactivating and reload, and loading then stays true only if an enrollment is still
    // pending.
    LaunchedEffect(publicKeyState) {
        when (publicKeyState.status) {
            CallStatus.SUCCESS -> {
                isReactivating = false
                if (publicKeyState.response?.keyData != null) {
                    keyHolder.setKey(publicKeyState.response.keyData)
                }
                logShaparak("##Shaparak## App Reactivation: CALL SUCCESS keyData : ${publicKeyState.response?.keyData}")
                getCards()
                loading = isEnrolling
            }

            CallStatus.FAILURE -> {
                isReactivating = false
                getCards()
                loading = isEnrolling
            }

            else -> loading = publicKeyState.status == CallStatus.LOADING
        }
    }

    // Mirrors the public-key effect: the server message is shown as a notification when it is
    // non-empty, and loading falls back to whether a reactivation is still pending.
    LaunchedEffect(enrollmentState) {
        when (enrollmentState.status) {
            CallStatus.SUCCESS -> {
                isEnrolling = false
                if (!enrollmentState.response?.message.isNullOrEmpty()) {
                    NotificationUtil.show(enrollmentState.response?.message, R.drawable.circle_green)
                }
                logShaparak("##Shaparak## Wepod Card Enrollment: CALL SUCCESS")
                getCards()
                loading = isReactivating
            }

            CallStatus.FAILURE -> {
                isEnrolling = false
                getCards()
                loading = isReactivating
            }

            else -> loading = enrollmentState.status == CallStatus.LOADING
        }
    }

    // NOTHING means the list was never requested, so it triggers the first load.
    LaunchedEffect(cardsState) {
        when (cardsState.status) {
            CallStatus.NOTHING -> getCards()
            // Registering is offered only when the loaded result belongs to the current input. For
            // example, with "1234567812345678" typed, a SUCCESS whose searchKeyword is that same
            // 16-character string enables the button. A late result for the prefix "123456" keeps
            // it disabled.
            CallStatus.SUCCESS -> addCardEnabled = selectedCardNumber == cardsState.searchKeyword &&
                    selectedCardNumber.length >= 16 &&
                    canAddCard &&
                    hasNoUnspecifiedBehavior(cardsState.items)

            // While a request is loading or after it fails, the register button stays hidden.
            // Other statuses leave the flag as it was.
            CallStatus.FAILURE, CallStatus.LOADING -> addCardEnabled = false
            else -> {}
        }
    }

    // counterReset is the rememberSaveable key in EnterCardNumberSection, so increasing it in the
    // same step as clearing the number rebuilds the sectors as empty. Clearing the number also
    // starts the selectedCardNumber effect. addState is not reset here, so this effect runs again
    // only when a new add state arrives.
    LaunchedEffect(addState) {
        if (addState.status == CallStatus.SUCCESS) {
            counterReset++
            focusManager.clearFocus(true)
            selectedCardNumber = ""
            scope.launch {
                getCards()
            }
        }
    }

    // Input of one or two characters sends no request and keeps the last list. For example, "12"
    // changes nothing, "123" sends a filtered query, and an empty input clears the query and
    // reloads the full list.
    LaunchedEffect(selectedCardNumber) {
        if (selectedCardNumber.length >= 3) {
            scope.launch {
                searchRequestCounter++
                viewModel.setCardNumberQuery(selectedCardNumber)
                getCards()
            }
        } else if (selectedCardNumber.isEmpty()) {
            viewModel.setCardNumberQuery(selectedCardNumber)
            getCards()
        }
    }

    // onInput hides the register button at once, and it comes back only when a later SUCCESS
    // matches the new input.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isLoading = loading,
        canAddCard = canAddCard,
        counterReset = counterReset,
        showDeleteIcon = showDeleteIcon,
        showSelectIcon = showSelectIcon,
        cardsState = cardsState,
        cardNumber = selectedCardNumber,
        onInput = {
            addCardEnabled = false
            selectedCardNumber = it
        },
        onCardClick = {
            handleCardClick(context, enrollmentCheck, it) {
                // Called only when handleCardClick accepts the card.
                selectedSourceCardViewModel.selectCard(it)
            }
        },
        onDeleteCard = {
            DialogHelper.showConfirmDialog(
                message = context.getString(R.string.delete_card_confirmation),
                imageResource = R.drawable.ic_warning_circle,
                positive = context.getString(R.string.yes),
                negative = context.getString(R.string.no),
                onPositiveClick = { viewModelRemoveShaparakSourceCard.removeCard(it) }
            )
        },
        onLoadMore = {
            viewModel.getCards(hasKey = keyHolder.hasKey(), cardType = cardType)
        },
        onRetry = { getCards() },
        onClickRegisterButton = {
            viewModelAddShaparakSourceCard.addCard(selectedCardNumber, true)
        },
        onSearch = { viewModel.search(it) },
        addCardState = addState,
        addCardEnabled = addCardEnabled
    )
}

/**
 * Draws the screen from the values passed in and keeps only the search UI state itself. The
 * register button sits outside the scrolling column, so it stays pinned at the bottom.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isLoading: Boolean,
    canAddCard: Boolean,
    counterReset: Int,
    showDeleteIcon: Boolean,
    showSelectIcon: Boolean,
    cardsState: GetUserCardsViewModel.ScreenState,
    cardNumber: String,
    onInput: (String) -> Unit,
    onCardClick: (ShaparakSourceCardResponse) -> Unit,
    onDeleteCard: (ShaparakSourceCardResponse) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClickRegisterButton: () -> Unit,
    onSearch: (String) -> Unit,
    addCardState: AddShaparakCardViewModel.ScreenState,
    addCardEnabled: Boolean
) {
    val context = LocalContext.current
    // Text of the in-list search field. It is cleared together with the remote search whenever the
    // toolbar icon toggles search mode.
    var localSearchKeyword by rememberSaveable { mutableStateOf("") }
    var isLocalSearch by rememberSaveable { mutableStateOf(false) }
    // Toggled by the toolbar's left icon, which shows a cancel icon in search mode and a search
    // icon otherwise. Each toggle also sends an empty search.
    var isSearchMode by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(localSearchKeyword) {
        isLocalSearch = localSearchKeyword.isNotEmpty()
    }

    Scaffold(
        topBar = {
            ToolbarScreen(
                title = stringResource(id = R.string.sourceCard),
                iconLeft = if (isSearchMode) painterResource(id = R.drawable.ic_cancel_white) else painterResource(
                    id = R.drawable.ic_search
                ),
                onCancel = {
                    isSearchMode = !isSearchMode
                    localSearchKeyword = ""
                    onSearch("")
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
            ) {
                // This column takes all height left over by the register button and scrolls the
                // entry section together with the list area.
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 16.dp)
                ) {
                    // counterReset is passed as cardNumberLength, which EnterCardNumberSection
                    // uses as a reset key, not as a length.
                    EnterCardNumberSection(
                        isDarkTheme = isDarkTheme,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.sectionBackground),
                        cardNumber = cardNumber,
                        cardNumberLength = counterReset,
                        inputState = onInput
                    )

                    // The link to the contracted banks appears only where adding a card is
                    // allowed.
                    if (canAddCard) {
                        Text(
                            text = stringResource(id = R.string.shaparak_contracted_banks),
                            modifier = Modifier
                                .clickable { openSourceCardList(context) }
                                .padding(16.dp),
                            color = MaterialTheme.colors.linkTextColor,
                            style = MaterialTheme.typography.h4
                        )
                    }

                    if (isSearchMode) {
                        SearchField(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 8.dp)
                                .height(40.dp),
                            callStatus = CallStatus.SUCCESS,
                            onChange = {
                                localSearchKeyword = it
                                onSearch(it)
                            }
                        )

                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(MaterialTheme.colors.dividerColor)
                        )
                    }

                    // A failed list call replaces the list with a retry control wired to onRetry.
                    // Otherwise three shimmer rows stand in while loading is true.
                    if (cardsState.status == CallStatus.FAILURE) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressBar(
                                callStatus = CallStatus.FAILURE,
                                onRetryDataLoading = onRetry
                            )
                        }
                    } else {
                        if (isLoading) {
                            repeat(3) {
                                SmartTransferSourceCardShimmer(
                                    modifier = Modifier
                                        .padding(top = 10.dp)
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth()
                                )
                            }
                        } else {
                            CardListSection(
                                showDeleteIcon = showDeleteIcon,
                                showSelectIcon = showSelectIcon,
                                isSearchMode = isSearchMode,
                                cardsState = cardsState,
                                onSelectItem = onCardClick,
                                onDeleteItem = onDeleteCard,
                                onLoadMore = onLoadMore
                            )
                        }
                    }
                }

                // While the add call is LOADING, the label changes and clicks are ignored, so a
                // second tap cannot start another add.
                if (addCardEnabled) {
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        buttonLabel = if (addCardState.status == CallStatus.LOADING)
                            stringResource(R.string.please_wait)
                        else
                            stringResource(R.string.registerCard),
                        typography = MaterialTheme.typography.h3,
                        elevation = 0.dp,
                        isClickable = addCardState.status != CallStatus.LOADING,
                        onClick = onClickRegisterButton
                    )
                }
            }
        }
    )
}

/**
 * Splits the entered number into four sectors, shows the bank name once enough digits are known
 * and reports each edit upward as a single string.
 */
@Composable
private fun EnterCardNumberSection(
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    cardNumber: String,
    cardNumberLength: Int,
    inputState: (String) -> Unit
) {
    var bankName by remember { mutableStateOf("") }
    // The sectors are rebuilt from cardNumber only on first composition and when cardNumberLength
    // changes. Between resets they follow onValueChange and ignore later cardNumber values. The
    // sectors cover characters 0–4, 4–8, 8–12 and 12–16, and a null slice becomes an empty sector.
    var cardNumberSections by rememberSaveable(cardNumberLength) {
        mutableStateOf(
            listOf(
                TextSlicer.slice(cardNumber, 0, 4) ?: "",
                TextSlicer.slice(cardNumber, 4, 8) ?: "",
                TextSlicer.slice(cardNumber, 8, 12) ?: "",
                TextSlicer.slice(cardNumber, 12, 16) ?: "",
            )
        )
    }

    // The lookup runs only above six characters: with seven typed, BankInfoHandler is asked, and
    // with six the prompt text is shown again.
    LaunchedEffect(cardNumber) {
        bankName =
            if (cardNumber.length > 6)
                BankInfoHandler.getBankName(cardNumber)
            else ""
    }

    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = bankName.ifEmpty {
                    stringResource(R.string.enter_source_card_number)
                },
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.h4
            )

            // The icon is shown only when a bank name was found, so it never appears next to the
            // prompt.
            if (bankName.isNotEmpty()) {
                BankIcon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(18.dp),
                    cardNumber = cardNumber,
                    imageVector = if (isDarkTheme)
                        painterResource(id = R.drawable.ic_bank_inquiry_dark)
                    else
                        painterResource(id = R.drawable.ic_bank_inquiry),
                    hasBackground = false
                )
            }
        }

        // Each edit stores all four sectors and passes their concatenation up. That string becomes
        // selectedCardNumber in the parent screen.
        FourSectorCardNumberTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            sector1 = cardNumberSections.getOrNull(0) ?: "",
            sector2 = cardNumberSections.getOrNull(1) ?: "",
            sector3 = cardNumberSections.getOrNull(2) ?: "",
            sector4 = cardNumberSections.getOrNull(3) ?: "",
            isLtr = true,
            onValueChange = { s1, s2, s3, s4 ->
                cardNumberSections = listOf(s1, s2, s3, s4)
                inputState(s1 + s2 + s3 + s4)
            },
            backgroundColor = MaterialTheme.colors.screenBackground
        )
    }
}

/**
 * Shows either the full list or the search results, asks for the next page at the end of the full
 * list and ends with a status item.
 */
@Composable
private fun ColumnScope.CardListSection(
    showDeleteIcon: Boolean,
    showSelectIcon: Boolean,
    isSearchMode: Boolean,
    cardsState: GetUserCardsViewModel.ScreenState,
    onSelectItem: (item: ShaparakSourceCardResponse) -> Unit,
    onDeleteItem: (item: ShaparakSourceCardResponse) -> Unit,
    onLoadMore: () -> Unit,
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        state = listState
    ) {
        // In search mode the searchResults list is shown and no paging happens.
        val items = if (isSearchMode) cardsState.searchResults else cardsState.items
        // Items are keyed by position, so the keys stay unique even if two entries are equal.
        itemsIndexed(items = items, key = { index, _ -> index }) { index, item ->
            SmartTransferSourceCardItem(
                card = item,
                showDeleteIcon = showDeleteIcon,
                showSelectIcon = showSelectIcon,
                onClickItem = onSelectItem,
                onDeleteItem = onDeleteItem
            )
            // Request the next page when the last card of the full list is shown
            if (!isSearchMode && index == items.lastIndex) {
                // Keyed on cardsState, so the request runs once per state while the last item is
                // composed, and again when a new state arrives with that item still on screen.
                LaunchedEffect(cardsState) {
                    onLoadMore()
                }
            }
        }

        // The trailing item shows the list call's status, and its retry asks for the next page
        // again.
        item {
            CircularProgressBar(
                callStatus = cardsState.status,
                onRetryDataLoading = onLoadMore
            )
        }
    }
}

/**
 * Appends the fixed "/mobileApp/getKey" path to the base URL from the transfer resources.
 */
private fun getPublicKeyUrl(): String {
    return ResourceManager.getResource(
        ResourceCategories.TRANSFER.stringValue,
        TransferResource.GET_SHAPARAK_PUBLIC_KEY_URL.stringValue
    ) + "/mobileApp/getKey"
}

/**
 * Without enrollmentCheck, any card is selected directly. With it, the card's operation type
 * decides between selecting it, opening enrollment or reactivation, or showing the corrupt-card
 * dialog.
 */
private fun handleCardClick(
    context: Context,
    enrollmentCheck: Boolean,
    card: ShaparakSourceCardResponse,
    onSelect: () -> Unit
) {
    if (enrollmentCheck) {
        // A null operationType is passed to map as 0. Types not listed below do nothing on click.
        when (ShaparakSourceCardResponse.OperationType.map(card.operationType ?: 0)) {
            ShaparakSourceCardResponse.OperationType.NOTHING -> onSelect()
            ShaparakSourceCardResponse.OperationType.ENROLLMENT -> NavigationHelper.navigate(
                context,
                R.id.shaparakSourceCardListFragment,
                SourceCardListDirections.actionToEnrollment()
            )

            ShaparakSourceCardResponse.OperationType.RE_ACTIVATION -> NavigationHelper.navigate(
                context,
                R.id.shaparakSourceCardListFragment,
                SourceCardListDirections.actionToReactivation()
            )

            ShaparakSourceCardResponse.OperationType.CORRUPT -> DialogHelper.showMessageDialog(
                title = context.getString(R.string.tsm_unsuccessful_title),
                message = context.getString(R.string.shaparak_corrupt_source_card_error_description),
                imageResource = R.drawable.ic_error_new_version,
                positive = context.getString(R.string.close)
            )

            else -> {}
        }
    } else {
        onSelect()
    }
}

// A card list is accepted only when no card has an unspecified behavior
private fun hasNoUnspecifiedBehavior(cards: List<ShaparakSourceCardResponse>): Boolean {
    // Compares each card's raw behavior value with the UNSPECIFIED value. An empty list has no
    // such card, so it returns true.
    return cards.none { it.behavior == ShaparakSourceCardBehavior.UNSPECIFIED.value }
}

private fun logShaparak(text: String) {
    // Debug-level log under the "shaparak" tag, used to trace the TSM, enrollment and reactivation
    // steps.
    Log.d("shaparak", text)
}

private fun openSourceCardList(context: Context) {
    // Navigates from the source card list destination to the contracted-banks screen.
    NavigationHelper.navigate(
        context,
        R.id.shaparakSourceCardListFragment,
        SourceCardListDirections.actionToContractedBanks(),
    )
}
