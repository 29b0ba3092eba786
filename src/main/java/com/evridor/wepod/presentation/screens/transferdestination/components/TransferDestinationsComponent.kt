/*
 * Renders a transfer destination picker with a top bar, a debounced search field, type chips and
 * one list for the selected destination type: card, deposit (or own deposits), sheba or mobile
 * contacts. TransferDestinationsComponent owns the search query and the selected type. It rebuilds
 * filtered copies of the state's lists whenever the query or a source list changes, and passes
 * them down. SelectDestinationTypeSection maps between type values and chip positions counted from
 * 1, and SelectDestinationSection picks the list widget by type value. The screen state is only
 * read here, and loading, removal, edits, additions and item selections all leave through the
 * caller's callbacks.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.components.filter.FilterChips
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.progressbar.LoadingProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.components.ToggleRow
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationCardListWidget
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationContactListWidget
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationDepositListWidget
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationMyDepositListWidget
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationShebaListWidget
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferDestinationType
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.util.ShowInformationBottomSheet
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Stateful host for the picker. Contacts are the one list not filtered here: the query is handed
 * to onSearchContacts, and contacts and phoneContacts are shown as given. The show flags decide
 * which chips appear and which type starts selected. hideDestinationTypes removes the chip row but
 * still shows the list of the selected type.
 */
@Composable
fun TransferDestinationsComponent(
    state: SmartTransferDestinationHomeViewModel.ScreenState,
    syncState: SyncPhoneContactsViewModel.SyncState?,
    contacts: ArrayList<ContactCache>?,
    phoneContacts: ArrayList<ContactCache>?,
    isContactsLoading: Boolean?,
    title: String,
    hideDestinationTypes: Boolean,
    showCard: Boolean,
    showMobile: Boolean,
    showSheba: Boolean,
    showDeposit: Boolean,
    loadNextCards: () -> Unit,
    loadNextShebas: () -> Unit,
    loadNextDeposits: () -> Unit,
    onSearchContacts: (String) -> Unit,
    onSyncContacts: () -> Unit,
    onRefreshSyncContacts: () -> Unit,
    onRemoveCard: (BankCardResponse) -> Unit,
    onRemoveSheba: (ShebaListResponse) -> Unit,
    onRemoveDeposit: (SmartTransferDepositResponse) -> Unit,
    onCardClick: ((card: BankCardResponse) -> Unit)? = null,
    onDepositClick: ((deposit: SmartTransferDepositResponse) -> Unit)? = null,
    onMyDepositClick: ((deposit: DepositResponse) -> Unit)? = null,
    onShebaClick: ((sheba: ShebaListResponse) -> Unit)? = null,
    onContactClick: ((contact: ContactCache) -> Unit)? = null,
    onEditCardClick: (BankCardResponse) -> Unit,
    onEditDepositClick: (SmartTransferDepositResponse) -> Unit,
    onEditShebaClick: (ShebaListResponse) -> Unit,
    onEditContactClick: (ContactCache) -> Unit,
    onAddCardClick: () -> Unit,
    onAddDepositClick: () -> Unit,
    onAddShebaClick: () -> Unit,
    onAddContactClick: () -> Unit,
    onMyDepositRetry: () -> Unit,
    onChangeDepositSwitch: () -> Unit,
    showMyDepositSwitch: Boolean,
) {
    // Scope tied to this composable; the filtering job below is launched in it rather than
    // directly in the effect's own coroutine.
    val scope = rememberCoroutineScope()
    // Saved across configuration changes, so a rotation keeps the typed filter; the empty string
    // means no filtering.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    // Holds a type value from SmartTransferDestinationType, not a chip position. The first enabled
    // type wins, in the order card, deposit, sheba, mobile, with card as the fallback when no flag
    // is set. For example, showCard and showDeposit false with showSheba true starts on sheba. The
    // initializer runs only on first composition or is restored from saved state, so later changes
    // to the show flags do not move the selection.
    var selectedType by rememberSaveable {
        mutableIntStateOf(
            when {
                showCard -> SmartTransferDestinationType.CARD.get()
                showDeposit -> SmartTransferDestinationType.DEPOSIT.get()
                showSheba -> SmartTransferDestinationType.SHEBA.get()
                showMobile -> SmartTransferDestinationType.MOBILE.get()
                else -> SmartTransferDestinationType.CARD.get()
            }
        )
    }
    // Snapshot lists, so widgets reading them recompose when the effect below swaps their
    // contents. They are remembered, not saved, and are refilled from state after restoration
    // because the effect runs on entry.
    val filteredCards = remember { mutableStateListOf<BankCardResponse>() }
    val filteredShebas = remember { mutableStateListOf<ShebaListResponse>() }
    val filteredDeposits = remember { mutableStateListOf<SmartTransferDepositResponse>() }
    val filteredMyDeposits = remember { mutableStateListOf<DepositResponse>() }

    // This effect runs once with the empty query on entry, and again each time the debounced query
    // or a source list in state changes. That is when the four filtered lists are rebuilt from state.
    LaunchedEffect(searchQuery, state.cards, state.shebas, state.deposits, state.myDeposits) {
        // Each list is cleared and then refilled in the same job, with no suspension between the
        // two steps.
        scope.launch {
            // The query is captured once, so all four lists and the contact search use the same
            // value.
            val query = searchQuery
            // Contacts are not filtered locally; the caller receives the query, including the
            // empty one on entry, and the contacts shown come back from the caller as given.
            onSearchContacts(query)
            filteredCards.clear()
            // Matching is a case-insensitive substring test on each item's toString(), so the
            // searchable text depends on how the response class renders itself. For example, query
            // "ab" keeps an item whose toString() contains "xABy". A null source list yields an
            // empty filtered list.
            filteredCards.addAll(
                state.cards.orEmpty().filter { query.isEmpty() || it.toString().contains(query, ignoreCase = true) }
            )
            filteredShebas.clear()
            filteredShebas.addAll(
                state.shebas.orEmpty().filter { query.isEmpty() || it.toString().contains(query, ignoreCase = true) }
            )
            filteredDeposits.clear()
            filteredDeposits.addAll(
                state.deposits.orEmpty().filter { query.isEmpty() || it.toString().contains(query, ignoreCase = true) }
            )
            filteredMyDeposits.clear()
            // Own deposits are filtered on every pass even while the saved deposit list is shown,
            // so flipping the switch needs no refiltering.
            filteredMyDeposits.addAll(
                state.myDeposits.orEmpty().filter { query.isEmpty() || it.toString().contains(query, ignoreCase = true) }
            )
        }
    }

    // The sync and refresh actions get icons only on the mobile tab with an empty query; elsewhere
    // null icons are passed. The add action always has its icon, and its trailing handler
    // dispatches by the selected type.
    ScreenScaffold(
        topBar = {
            val addIcon = painterResource(R.drawable.ic_circle_add_white)
            val tag = FeatureInfoTags.TransferDestinationsComponent.tag
            val syncIcon = if (selectedType == SmartTransferDestinationType.MOBILE.get() && searchQuery.isEmpty()) {
                painterResource(R.drawable.ic_sync_contact)
            } else null
            val refreshIcon = if (selectedType == SmartTransferDestinationType.MOBILE.get() && searchQuery.isEmpty()) {
                painterResource(R.drawable.ic_refresh_sync)
            } else null
            AppTopBar(
                title = title,
                firstActionIcon = syncIcon,
                onFirstActionClick = {
                    if (syncState == null || !syncState.isSyncing) {
                        // A null syncState counts as idle, and while isSyncing is true a second
                        // sync request is ignored; the refresh action has no such guard.
                        onSyncContacts()
                    }
                },
                secondActionIcon = refreshIcon,
                onSecondActionClick = { onRefreshSyncContacts() },
                thirdActionIcon = addIcon,
                featureInfoTag = tag,
            ) {
                // A selected value matching none of the four types triggers nothing, since this
                // when has no else branch.
                when (selectedType) {
                    SmartTransferDestinationType.CARD.get() -> onAddCardClick()
                    SmartTransferDestinationType.DEPOSIT.get() -> onAddDepositClick()
                    SmartTransferDestinationType.SHEBA.get() -> onAddShebaClick()
                    SmartTransferDestinationType.MOBILE.get() -> onAddContactClick()
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // The bar reflects contact sync only: it is loading while isSyncing and indeterminate
            // while isRefreshing, and a null syncState sets neither.
            LoadingProgressBar(
                isLoading = syncState != null && syncState.isSyncing,
                isIndeterminate = syncState != null && syncState.isRefreshing,
            )

            // The second argument is the loading flag of the selected type's source; for mobile a
            // null isContactsLoading counts as not loading. Each value the field delivers, under a
            // 1000 ms debounce setting, replaces searchQuery and so restarts the filtering effect.
            SearchField(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                when (selectedType) {
                    SmartTransferDestinationType.CARD.get() -> state.isCardsLoading
                    SmartTransferDestinationType.DEPOSIT.get() -> state.isDepositsLoading
                    SmartTransferDestinationType.SHEBA.get() -> state.isShebasLoading
                    SmartTransferDestinationType.MOBILE.get() -> isContactsLoading == true
                    else -> false
                },
                keyboardType = KeyboardType.Text,
                debounceMillis = 1000L,
            ) { searchQuery = it }

            if (!hideDestinationTypes) {
                // Chip badges show filtered counts, so they shrink while a query is active. The
                // deposit badge counts own deposits or saved deposits depending on
                // state.showMyDeposits. The contact badge counts the list given by the caller, or
                // zero when it is null. A chip tap comes back as a type value and replaces
                // selectedType.
                SelectDestinationTypeSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    showCard = showCard,
                    showMobile = showMobile,
                    showSheba = showSheba,
                    showDeposit = showDeposit,
                    selectedIndex = selectedType,
                    cardItemInCache = filteredCards.size,
                    shebaItemInCache = filteredShebas.size,
                    depositItemInCache = if (state.showMyDeposits) filteredMyDeposits.size else filteredDeposits.size,
                    contactItemInCache = contacts?.size ?: 0,
                    onSelectDestinationTypeChanged = { selectedType = it },
                )
            }

            // The filtered snapshot lists are passed as they are, not copied, so the widgets see
            // each rebuild.
            SelectDestinationSection(
                selectedIndex = selectedType,
                state = state,
                cardList = filteredCards,
                depositList = filteredDeposits,
                myDepositList = filteredMyDeposits,
                shebaList = filteredShebas,
                isContactsLoading = isContactsLoading,
                phoneContacts = phoneContacts,
                contactList = contacts,
                loadNext = loadNextCards,
                loadNextSheba = loadNextShebas,
                loadNextDeposit = loadNextDeposits,
                onClickDeleteCardSelected = onRemoveCard,
                onClickDeleteShebaSelected = onRemoveSheba,
                onClickDeleteDepositSelected = onRemoveDeposit,
                onCardSelected = onCardClick,
                onDepositSelected = onDepositClick,
                onMyDepositSelected = onMyDepositClick,
                onShebaSelected = onShebaClick,
                onMobileSelected = onContactClick,
                onClickEditCardSelected = onEditCardClick,
                onEditDepositSelected = onEditDepositClick,
                onEditShebaSelected = onEditShebaClick,
                onMobileEditSelected = onEditContactClick,
                onClickRefreshDepositList = onMyDepositRetry,
                onChangeMyDepositSwitch = onChangeDepositSwitch,
                showMyDepositSwitch = showMyDepositSwitch,
            )
        }
    }
}

/**
 * Chip row for the enabled destination types. FilterChips works in positions counted from 1 while
 * the caller works in type values, so the types list serves as the single lookup table between the
 * two.
 */
@Composable
private fun SelectDestinationTypeSection(
    modifier: Modifier,
    showCard: Boolean,
    showMobile: Boolean,
    showSheba: Boolean,
    showDeposit: Boolean,
    selectedIndex: Int,
    cardItemInCache: Int,
    shebaItemInCache: Int,
    depositItemInCache: Int,
    contactItemInCache: Int,
    onSelectDestinationTypeChanged: (Int) -> Unit,
) {
    // Used only to resolve the chip labels from string resources.
    val context = LocalContext.current

    // Chips are added in the order mobile, sheba, deposit, card. The position mapping below looks
    // up each type value by its place in this list, counted from 1.
    val types = ArrayList<Pair<FilterItem, Int>>()
    // In each pair, the FilterItem count carries the type value for now, and the second member
    // holds the cached item count for the badge.
    if (showMobile) {
        types.add(
            Pair(
                FilterItem(
                    label = context.getString(R.string.mobile_str_fa),
                    count = SmartTransferDestinationType.MOBILE.get()
                ),
                contactItemInCache
            )
        )
    }
    if (showSheba) {
        types.add(
            Pair(
                FilterItem(label = context.getString(R.string.sheba), count = SmartTransferDestinationType.SHEBA.get()),
                shebaItemInCache
            )
        )
    }
    if (showDeposit) {
        types.add(
            Pair(
                FilterItem(label = context.getString(R.string.depsit), count = SmartTransferDestinationType.DEPOSIT.get()),
                depositItemInCache
            )
        )
    }
    if (showCard) {
        types.add(
            Pair(
                FilterItem(label = context.getString(R.string.card), count = SmartTransferDestinationType.CARD.get()),
                cardItemInCache
            )
        )
    }

    // Chip positions follow the order of the shown types, counted from 1
    val chipItems = types.mapIndexed { index, (item, itemInCache) ->
        if (itemInCache == 0) {
            // Here count carries the chip's position (from 1) in the shown types, not a number of
            // items, matching selectedIndex below. A type with no cached
            // items keeps its bare label.
            item.copy(count = index + 1)
        } else {
            // A nonzero count is appended to the label in parentheses. For example, a card type
            // with 3 cached items at position 4 gives "<card label> (3)" with count 4.
            FilterItem(
                label = "${item.label} ($itemInCache)",
                count = index + 1
            )
        }
    }

    // The selected type value is looked up among the shown types. With sheba, deposit and card
    // shown and deposit selected, indexOfFirst returns 1, so the chip at position 2 is selected.
    // If the selected type is not shown, indexOfFirst gives -1 and the position is 0, which
    // matches no chip. A tap at a position reads back types[index - 1] and reports its type value.
    FilterChips(
        modifier = modifier,
        chipItems = chipItems,
        selectedIndex = types.indexOfFirst { it.first.count == selectedIndex } + 1,
        onSelectChange = { index ->
            onSelectDestinationTypeChanged(
                types[index - 1].first.count
            )
        }
    )
}

/**
 * Shows the list widget for the selected type value; a value matching no type renders nothing.
 * Each paged widget gets the raw state list and its filtered copy, the page size, and its loading,
 * error and loading-more flags.
 */
@Composable
private fun SelectDestinationSection(
    selectedIndex: Int,
    state: SmartTransferDestinationHomeViewModel.ScreenState,
    cardList: SnapshotStateList<BankCardResponse>,
    depositList: SnapshotStateList<SmartTransferDepositResponse>,
    myDepositList: SnapshotStateList<DepositResponse>,
    shebaList: SnapshotStateList<ShebaListResponse>,
    isContactsLoading: Boolean?,
    phoneContacts: ArrayList<ContactCache>?,
    contactList: ArrayList<ContactCache>?,
    loadNext: () -> Unit,
    loadNextSheba: () -> Unit,
    loadNextDeposit: () -> Unit,
    onClickDeleteCardSelected: (BankCardResponse) -> Unit,
    onClickDeleteShebaSelected: (ShebaListResponse) -> Unit,
    onClickDeleteDepositSelected: (SmartTransferDepositResponse) -> Unit,
    onCardSelected: ((BankCardResponse) -> Unit)? = null,
    onDepositSelected: ((SmartTransferDepositResponse) -> Unit)? = null,
    onMyDepositSelected: ((DepositResponse) -> Unit)? = null,
    onShebaSelected: ((ShebaListResponse) -> Unit)? = null,
    onMobileSelected: ((ContactCache) -> Unit)? = null,
    onClickEditCardSelected: (BankCardResponse) -> Unit,
    onEditDepositSelected: (SmartTransferDepositResponse) -> Unit,
    onEditShebaSelected: (ShebaListResponse) -> Unit,
    onMobileEditSelected: (ContactCache) -> Unit,
    onClickRefreshDepositList: () -> Unit,
    onChangeMyDepositSwitch: () -> Unit,
    showMyDepositSwitch: Boolean,
) {
    // Captured for the delete confirmation texts built inside the widgets' delete lambdas.
    val context = LocalContext.current

    if (selectedIndex == SmartTransferDestinationType.CARD.get()) {
        // A null onCardSelected stays null instead of being wrapped, so the widget receives no
        // selection handler. Removal goes through a confirmation sheet, and
        // onClickDeleteCardSelected runs only from its primary button.
        SmartTransferDestinationCardListWidget(
            Modifier
                .padding(top = 8.dp)
                .fillMaxSize(),
            state.isCardsLoading,
            state.isCardsError,
            state.cards,
            state.pageSize,
            state.isCardsLoadingMore,
            cardList,
            if (onCardSelected != null) {
                { card: BankCardResponse -> onCardSelected(card) }
            } else null,
            { onClickEditCardSelected(it) },
            { item ->
                ShowInformationBottomSheet(
                    message = context.getString(R.string.delete_card_confirmation),
                    icon = R.drawable.ic_warning_circle,
                    buttonText = context.getString(R.string.yes),
                    secondaryButtonText = context.getString(R.string.no),
                    onPrimaryButtonClick = { onClickDeleteCardSelected(item) },
                )
            },
            loadNext,
        )
    } else if (selectedIndex == SmartTransferDestinationType.DEPOSIT.get()) {
        // The switch reads state.showMyDeposits and only reports taps through
        // onChangeMyDepositSwitch, so it moves only when the caller updates the state.
        if (showMyDepositSwitch) {
            ToggleRow(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                state.showMyDeposits,
                { onChangeMyDepositSwitch() },
            )
        }
        if (state.showMyDeposits) {
            // Own deposits get no paging, edit or delete. The click lambda is always non-null and
            // does nothing when onMyDepositSelected is null, and onClickRefreshDepositList is
            // handed over for retry.
            SmartTransferDestinationMyDepositListWidget(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                state.myDeposits,
                state.isMyDepositsLoading,
                state.isMyDepositsError,
                myDepositList,
                { deposit -> onMyDepositSelected?.invoke(deposit) },
                onClickRefreshDepositList,
            )
        } else {
            // Same pattern as cards: a null click handler is passed through as null, removal is
            // guarded by a confirmation sheet, and loadNextDeposit fetches further pages.
            SmartTransferDestinationDepositListWidget(
                Modifier
                    .fillMaxSize()
                    .padding(top = 8.dp),
                state.isDepositsLoading,
                state.isDepositsError,
                state.deposits,
                state.pageSize,
                state.isDepositsLoadingMore,
                depositList,
                if (onDepositSelected != null) {
                    { deposit: SmartTransferDepositResponse -> onDepositSelected(deposit) }
                } else null,
                { onEditDepositSelected(it) },
                { item ->
                    ShowInformationBottomSheet(
                        message = context.getString(R.string.delete_deposit_confirmation),
                        icon = R.drawable.ic_warning_circle,
                        buttonText = context.getString(R.string.yes),
                        secondaryButtonText = context.getString(R.string.no),
                        onPrimaryButtonClick = { onClickDeleteDepositSelected(item) },
                    )
                },
                loadNextDeposit,
            )
        }
    } else if (selectedIndex == SmartTransferDestinationType.SHEBA.get()) {
        // The sheba list follows the card pattern, with its own confirmation message and
        // loadNextSheba for paging.
        SmartTransferDestinationShebaListWidget(
            Modifier
                .padding(top = 8.dp)
                .fillMaxSize(),
            state.isShebasLoading,
            state.isShebasError,
            state.shebas,
            state.pageSize,
            state.isShebasLoadingMore,
            shebaList,
            if (onShebaSelected != null) {
                { sheba: ShebaListResponse -> onShebaSelected(sheba) }
            } else null,
            { onEditShebaSelected(it) },
            { item ->
                ShowInformationBottomSheet(
                    message = context.getString(R.string.delete_sheba_confirmation),
                    icon = R.drawable.ic_warning_circle,
                    buttonText = context.getString(R.string.yes),
                    secondaryButtonText = context.getString(R.string.no),
                    onPrimaryButtonClick = { onClickDeleteShebaSelected(item) },
                )
            },
            loadNextSheba,
        )
    } else if (selectedIndex == SmartTransferDestinationType.MOBILE.get()) {
        // Contacts get no removal or paging here, and phoneContacts and contactList are passed as
        // received, not filtered by the local query.
        SmartTransferDestinationContactListWidget(
            Modifier
                .padding(top = 8.dp)
                .fillMaxSize(),
            isContactsLoading,
            phoneContacts,
            contactList,
            if (onMobileSelected != null) {
                { contact: ContactCache -> onMobileSelected(contact) }
            } else null,
            { onMobileEditSelected(it) },
        )
    }
}
