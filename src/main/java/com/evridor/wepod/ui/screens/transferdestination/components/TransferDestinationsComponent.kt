/*
 * Renders a picker for a transfer destination: a toolbar, a search field, an optional row of type
 * tabs and one list for the chosen type (bank cards, deposits, sheba entries or phone contacts).
 * TransferDestinationsComponent owns the selected type and the query. It copies the items from the
 * three screen states into local snapshot lists and passes them to SelectDestinationTypeSection
 * for the tab counts and to SelectDestinationSection for the list. Each change of the query or of
 * a source list refills the copies and calls onSearchContacts; contact results come back through
 * searchedContacts and isSearching. Clicks, edits, removals, adds and paging requests all go back
 * to the caller as callbacks, and each removal first passes a yes/no confirmation.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.filter.FilterItemModel
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.smarttransfer.destination.SmartTransferDestinationCardListWidget
import com.evridor.wepod.ui.screens.smarttransfer.destination.SmartTransferDestinationContactListWidget
import com.evridor.wepod.ui.screens.smarttransfer.destination.SmartTransferDestinationDepositListWidget
import com.evridor.wepod.ui.screens.smarttransfer.destination.SmartTransferDestinationShebaListWidget
import com.evridor.wepod.ui.screens.smarttransfer.enum_.SmartTransferDestinationType
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Design-time preview. It loads a card list from a mock asset, leaves the sheba and deposit states
 * empty, and uses one mock contact list as both the full and the searched contacts. Every callback
 * does nothing.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current

    // Gson needs the TypeToken's full generic type to build BankCardResponse elements rather than
    // untyped maps; the contacts below rely on the same thing.
    val cardListData: ArrayList<BankCardResponse> = Gson().fromJson(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/get_destination_cards_long_mock.json"
            )
        },
        object : TypeToken<ArrayList<BankCardResponse>>() {}.type
    )

    val contactListData: ArrayList<ContactCache> = Gson().fromJson(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/contacts_list_mock.json"
            )
        },
        object : TypeToken<ArrayList<ContactCache>>() {}.type
    )

    WepodTheme(darkTheme = false) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {

            // The card state is SUCCESS with items, and card comes first in the initial tab
            // priority, so the preview opens on a filled card list with all four tabs shown.
            TransferDestinationsComponent(
                cardListState = DestinationCardListViewModel.ScreenState(
                    status = CallStatus.SUCCESS,
                    items = cardListData
                ),
                shebaListState = DestinationShebaListViewModel.ScreenState(),
                depositListState = DestinationDepositListViewModel.ScreenState(),
                contacts = contactListData,
                searchedContacts = contactListData,
                isSearching = false,
                title = stringResource(StringRes.moneyTransfer),
                hideDestinationTypes = false,
                hasCard = true,
                hasMobile = true,
                hasSheba = true,
                hasDeposit = true,
                loadNextCards = {},
                loadNextShebas = {},
                loadNextDeposits = {},
                onSearchContacts = {},
                onSyncContacts = {},
                onRefreshSyncContacts = {},
                onRemoveCard = {},
                onRemoveSheba = {},
                onRemoveDeposit = {},
                onCardClick = {},
                onDepositClick = {},
                onShebaClick = {},
                onContactClick = {},
                onEditCardClick = {},
                onEditDepositClick = {},
                onEditShebaClick = {},
                onEditContactClick = {},
                onAddCardClick = {},
                onAddDepositClick = {},
                onAddShebaClick = {},
                onAddContactClick = {}
            )
        }
    }
}

/**
 * Shows the list widget for destinationType and adapts the caller's callbacks. An item tap is
 * forwarded only when a callback was given; otherwise the widget receives null. Edits go straight
 * through. A remove request opens a yes/no confirmation, and its positive button calls the remove
 * callback with the item's id. A destinationType matching none of the four types renders nothing.
 */
@Composable
private fun SelectDestinationSection(
    destinationType: Int,
    cardListState: DestinationCardListViewModel.ScreenState,
    cards: SnapshotStateList<BankCardResponse>,
    depositListState: DestinationDepositListViewModel.ScreenState,
    deposits: SnapshotStateList<SmartTransferDepositResponse>,
    shebaListState: DestinationShebaListViewModel.ScreenState,
    shebas: SnapshotStateList<ShebaListResponse>,
    isSearching: Boolean?,
    searchedContacts: ArrayList<ContactCache>?,
    contacts: ArrayList<ContactCache>?,
    onLoadNextCards: () -> Unit,
    onLoadNextShebas: () -> Unit,
    onLoadNextDeposits: () -> Unit,
    onRemoveCard: (Long) -> Unit,
    onRemoveSheba: (Long) -> Unit,
    onRemoveDeposit: (Long) -> Unit,
    onCardClick: ((BankCardResponse) -> Unit)? = null,
    onDepositClick: ((SmartTransferDepositResponse) -> Unit)? = null,
    onShebaClick: ((ShebaListResponse) -> Unit)? = null,
    onContactClick: ((ContactCache) -> Unit)? = null,
    onEditCardClick: (BankCardResponse)-> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onEditContactClick: (ContactCache)-> Unit
) {
    // The dialog strings are read from this context inside the remove lambdas, so they are
    // resolved when a removal is requested, not during composition.
    val context = LocalContext.current
    // Top padding of 8 dp and full size, shared by all four list widgets.
    val baseModifier = Modifier
        .padding(top = 8.dp)
        .fillMaxSize()

    when (destinationType) {

        SmartTransferDestinationType.CARD.get() -> {

            // The widget receives both the screen state and the local copy of its items; its
            // paging requests go straight to the caller through onLoadNext.
            SmartTransferDestinationCardListWidget(
                modifier = baseModifier,
                cardListState = cardListState,
                cards = cards,
                onCardClick = if (onCardClick != null) {
                    { item: BankCardResponse -> onCardClick(item) }
                } else null,
                onEditClick = {
                    onEditCardClick(it)
                },
                onRemoveCard = { card ->
                    DialogHelper.showConfirmation(
                        message = context.getString(StringRes.delete_card_confirmation),
                        icon = DrawableRes.ic_warning_circle,
                        positiveText = context.getString(StringRes.yes),
                        negativeText = context.getString(StringRes.no),
                        onPositiveClick = { onRemoveCard(card.id) }
                    )
                },
                onLoadNext = onLoadNextCards
            )

        }

        SmartTransferDestinationType.DEPOSIT.get() -> {

            // Same wiring as the card branch, using the deposit confirmation text and deposit ids.
            SmartTransferDestinationDepositListWidget(
                modifier = baseModifier,
                depositListState = depositListState,
                deposits = deposits,
                onDepositClick = if (onDepositClick != null) {
                    { item: SmartTransferDepositResponse -> onDepositClick(item) }
                } else null,
                onEditClick = {
                    onEditDepositClick(it)
                },
                onRemoveDeposit = { deposit ->
                    DialogHelper.showConfirmation(
                        message = context.getString(StringRes.delete_deposit_confirmation),
                        icon = DrawableRes.ic_warning_circle,
                        positiveText = context.getString(StringRes.yes),
                        negativeText = context.getString(StringRes.no),
                        onPositiveClick = { onRemoveDeposit(deposit.id) }
                    )
                },
                onLoadNext = onLoadNextDeposits
            )
        }

        SmartTransferDestinationType.SHEBA.get() -> {

            // Same wiring as the card branch, using the sheba confirmation text and sheba ids.
            SmartTransferDestinationShebaListWidget(
                modifier = baseModifier,
                shebaListState = shebaListState,
                shebas = shebas,
                onShebaClick = if (onShebaClick != null) {
                    { item: ShebaListResponse -> onShebaClick(item) }
                } else null,
                onEditClick = {
                    onEditShebaClick(it)
                },
                onRemoveSheba = { sheba ->
                    DialogHelper.showConfirmation(
                        message = context.getString(StringRes.delete_sheba_confirmation),
                        icon = DrawableRes.ic_warning_circle,
                        positiveText = context.getString(StringRes.yes),
                        negativeText = context.getString(StringRes.no),
                        onPositiveClick = { onRemoveSheba(sheba.id) }
                    )
                },
                onLoadNext = onLoadNextShebas
            )
        }

        // Contacts get no remove action and no paging callback here. The widget receives the full
        // and the searched contacts together with the isSearching flag.
        SmartTransferDestinationType.MOBILE.get() -> {

            SmartTransferDestinationContactListWidget(
                modifier = baseModifier,
                isSearching = isSearching,
                searchedContacts = searchedContacts,
                contacts = contacts,
                onContactClick = if (onContactClick != null) {
                    { item: ContactCache -> onContactClick(item) }
                } else null,
                onEditClick = {
                    onEditContactClick(it)
                }
            )

        }
    }
}


/**
 * Builds the tabs from the types whose has-flag is set, always in the order mobile, sheba,
 * deposit, card. Example: with only sheba and card shown and the card type selected, indexOfFirst
 * finds card at 1, so the widget gets position 2; tapping that tab calls
 * onSelect(items[1].first.type), which is the card type again. If the selected value matches no
 * shown type, indexOfFirst returns -1 and the widget gets position 0.
 */
@Composable
private fun SelectDestinationTypeSection(
    modifier: Modifier,
    hasCard: Boolean,
    hasMobile: Boolean,
    hasSheba: Boolean,
    hasDeposit: Boolean,
    selectedIndex: Int,
    cards: SnapshotStateList<BankCardResponse>,
    shebas: SnapshotStateList<ShebaListResponse>,
    deposits: SnapshotStateList<SmartTransferDepositResponse>,
    contacts: ArrayList<ContactCache>?,
    onSelect: (Int) -> Unit
) {
    val context = LocalContext.current
    // Each pair holds a tab model still carrying its type value and the count to show in its
    // label; items keeps the type values while filterItems carries positions.
    val items = ArrayList<Pair<FilterItemModel, Int>>()

    if (hasMobile)
        // The mobile count is the size of the full contacts list, or 0 when contacts is null;
        // search results do not affect it.
        items.add(Pair(FilterItemModel(context.getString(StringRes.mobile_str_fa), SmartTransferDestinationType.MOBILE.get()), contacts?.size ?: 0))
    if (hasSheba)
        // The sheba, deposit and card counts are the sizes of the local copies, which hold
        // whatever the screen states' item lists contained when they were last copied.
        items.add(Pair(FilterItemModel(context.getString(StringRes.sheba), SmartTransferDestinationType.SHEBA.get()), shebas.size))
    if (hasDeposit)
        items.add(Pair(FilterItemModel(context.getString(StringRes.depsit), SmartTransferDestinationType.DEPOSIT.get()), deposits.size))
    if (hasCard)
        items.add(Pair(FilterItemModel(context.getString(StringRes.card), SmartTransferDestinationType.CARD.get()), cards.size))

    // Tab indices follow the order of the shown types, counted from 1
    val filterItems = items.mapIndexed { index, it ->

        if (it.second == 0) {

            // With a count of 0 the label stays bare and only the type is replaced by the tab
            // position.
            it.first.copy(
                type = index + 1
            )

        } else {

            // With a count, the label gains it in parentheses. For example, label L with 3 items
            // becomes "L (3)".
            FilterItemModel(
                it.first.label + " (" + it.second + ")",
                index + 1
            )

        }
    }

    // selectedTab always holds a type value. It is turned into its tab index on the way into the
    // widget and back into the type value in onSelect, whichever tabs are shown.
    FilterSelectTypeWidget(
        modifier = modifier,
        spacing = 38.dp,
        items = filterItems,
        selectedIndex = items.indexOfFirst { it.first.type == selectedIndex } + 1,
        onSelect = {
            onSelect(
                items[it - 1].first.type
            )
        }
    )
}

/**
 * Public entry point. It keeps two saved values, the query and the selected type value, plus three
 * unsaved list copies. The selected type decides the toolbar icons, the add action, the search
 * field's status and which list SelectDestinationSection shows. hideDestinationTypes only hides
 * the tab row; the list for the current type is still drawn.
 */
@Composable
fun TransferDestinationsComponent(
    cardListState: DestinationCardListViewModel.ScreenState,
    shebaListState: DestinationShebaListViewModel.ScreenState,
    depositListState: DestinationDepositListViewModel.ScreenState,
    contacts: ArrayList<ContactCache>?,
    searchedContacts: ArrayList<ContactCache>?,
    isSearching: Boolean?,
    title: String,
    hideDestinationTypes: Boolean,
    hasCard: Boolean,
    hasMobile: Boolean,
    hasSheba: Boolean,
    hasDeposit: Boolean,
    loadNextCards: () -> Unit,
    loadNextShebas: () -> Unit,
    loadNextDeposits: () -> Unit,
    onSearchContacts: (query: String) -> Unit,
    onSyncContacts: () -> Unit,
    onRefreshSyncContacts: () -> Unit,
    onRemoveCard: (Long) -> Unit,
    onRemoveSheba: (Long) -> Unit,
    onRemoveDeposit: (Long) -> Unit,
    onCardClick: ((BankCardResponse) -> Unit)? = null,
    onDepositClick: ((SmartTransferDepositResponse) -> Unit)? = null,
    onShebaClick: ((ShebaListResponse) -> Unit)? = null,
    onContactClick: ((ContactCache) -> Unit)? = null,
    onEditCardClick: (BankCardResponse)-> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onEditContactClick: (ContactCache)-> Unit,
    onAddCardClick: () -> Unit,
    onAddDepositClick: () -> Unit,
    onAddShebaClick: () -> Unit,
    onAddContactClick: () -> Unit
) {

    // Scope tied to this composition, used by the effect below to run the refill.
    val coroutineScope = rememberCoroutineScope()

    // Saved across recreation, together with the effect keyed on it. It starts empty, and the
    // toolbar treats empty as "not searching".
    var currentSearch by rememberSaveable {
        mutableStateOf("")
    }

    // Starts on the first available type in the order card, deposit, sheba, mobile, and falls back
    // to card when no flag is set. The initial value is computed only once, so later changes to
    // the has-flags do not move the selection. Example: hasCard=false, hasDeposit=false,
    // hasSheba=true starts on sheba.
    var selectedTab by rememberSaveable {
        mutableIntStateOf(
            when {
                hasCard -> SmartTransferDestinationType.CARD.get()
                hasDeposit -> SmartTransferDestinationType.DEPOSIT.get()
                hasSheba -> SmartTransferDestinationType.SHEBA.get()
                hasMobile -> SmartTransferDestinationType.MOBILE.get()
                else -> SmartTransferDestinationType.CARD.get()
            }
        )
    }

    // Plain remember means these copies are lost on recreation and rebuilt by the effect below.
    // They are refilled only when that effect runs: on first composition, on each query change and
    // whenever a source list in the screen states changes.
    val cards = remember {
        // Snapshot lists, so the tab counts and the list widgets recompose whenever the effect
        // below refills them.
        mutableStateListOf<BankCardResponse>()
    }

    val shebas = remember {
        mutableStateListOf<ShebaListResponse>()
    }

    val deposits = remember {
        mutableStateListOf<SmartTransferDepositResponse>()
    }

    // Refreshes the shown lists and the contact search whenever the query or a source list changes
    LaunchedEffect(currentSearch, cardListState.items, shebaListState.items, depositListState.items) {

        // Each run rebuilds all three copies from scratch. Clearing first keeps a grown source
        // list from being appended twice, and a null items list leaves its copy empty.
        coroutineScope.launch {
            cards.clear()
            cardListState.items?.let { cards.addAll(it) }
            shebas.clear()
            shebaListState.items?.let { shebas.addAll(it) }
            deposits.clear()
            depositListState.items?.let { deposits.addAll(it) }
            // Called on every run with the current query, including the first composition with an
            // empty query and runs triggered only by a changed source list.
            onSearchContacts(currentSearch)
        }

    }

    // The two sync icons appear only on the mobile tab with an empty query; elsewhere the icons
    // are null while their click handlers stay set. The add icon always shows and dispatches on
    // selectedTab to the matching add callback; a value matching no type does nothing.
    Scaffold(
        topBar = {
            Toolbar(
                title = title,
                startIcon = if (selectedTab == SmartTransferDestinationType.MOBILE.get() && currentSearch.isEmpty())
                    painterResource(id = DrawableRes.ic_sync_contact)
                else
                    null,
                onStartIconClick = { onSyncContacts() },
                secondStartIcon = if (selectedTab == SmartTransferDestinationType.MOBILE.get() && currentSearch.isEmpty())
                    painterResource(id = DrawableRes.ic_refresh_sync)
                else
                    null,
                onSecondStartIconClick = { onRefreshSyncContacts() },
                endIcon = painterResource(id = DrawableRes.ic_circle_add_white),
                onEndIconClick = {
                    when (selectedTab) {
                        SmartTransferDestinationType.CARD.get() ->
                            onAddCardClick()
                        SmartTransferDestinationType.DEPOSIT.get() ->
                            onAddDepositClick()
                        SmartTransferDestinationType.SHEBA.get() ->
                            onAddShebaClick()
                        SmartTransferDestinationType.MOBILE.get() ->
                            onAddContactClick()
                    }

                }
            )
        }
    ) {

        // Fills the screen with the screen background and stacks the search field, the optional
        // tabs and the list from the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            horizontalAlignment = Alignment.Start
        ) {

            // Status follows the selected type. For card, deposit and sheba it is the matching
            // screen state's status. For mobile it is LOADING only while isSearching is true; null
            // counts as not searching. Each value the field reports replaces currentSearch, which
            // restarts the effect above. The field is passed a 1000 ms debounce value.
            searchField(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = when (selectedTab) {
                    SmartTransferDestinationType.CARD.get() -> cardListState.status
                    SmartTransferDestinationType.DEPOSIT.get() -> depositListState.status
                    SmartTransferDestinationType.SHEBA.get() -> shebaListState.status
                    SmartTransferDestinationType.MOBILE.get() ->
                        if (isSearching == true) CallStatus.LOADING else CallStatus.SUCCESS
                    else -> CallStatus.SUCCESS
                },
                keyboardType = KeyboardType.Text,
                debounceMillis = 1000L,
                onValueChange = { currentSearch = it }
            )

            // When the tabs are hidden, selectedTab cannot change here, so the list stays on the
            // type picked by the priority order or restored from saved state.
            if (!hideDestinationTypes) {
                // Receives the copies and the full contacts only for the counts in the tab labels;
                // selection changes come back as type values through onSelect.
                SelectDestinationTypeSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    hasCard = hasCard,
                    hasMobile = hasMobile,
                    hasSheba = hasSheba,
                    hasDeposit = hasDeposit,
                    selectedIndex = selectedTab,
                    cards = cards,
                    shebas = shebas,
                    deposits = deposits,
                    contacts = contacts,
                    onSelect = {
                        selectedTab = it
                    }
                )
            }

            // Gets the type value itself, not a tab position, so the chosen list does not depend
            // on which tabs are shown or in what order.
            SelectDestinationSection(
                destinationType = selectedTab,
                cardListState = cardListState,
                cards = cards,
                depositListState = depositListState,
                deposits = deposits,
                shebaListState = shebaListState,
                shebas = shebas,
                isSearching = isSearching,
                searchedContacts = searchedContacts,
                contacts = contacts,
                onLoadNextCards = loadNextCards,
                onLoadNextShebas = loadNextShebas,
                onLoadNextDeposits = loadNextDeposits,
                onRemoveCard = onRemoveCard,
                onRemoveSheba = onRemoveSheba,
                onRemoveDeposit = onRemoveDeposit,
                onCardClick = onCardClick,
                onDepositClick = onDepositClick,
                onShebaClick = onShebaClick,
                onContactClick = onContactClick,
                onEditCardClick = onEditCardClick,
                onEditDepositClick = onEditDepositClick,
                onEditShebaClick = onEditShebaClick,
                onEditContactClick = onEditContactClick
            )
        }
    }
}
