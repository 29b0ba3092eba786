/*
 * Shows a paged, searchable, pull-to-refresh list of contacts and records which contact the user
 * picked, or that they picked all contacts. The screen composable collects the contacts view
 * model's state and keeps a local refreshing flag. It turns each UI event into a call to
 * loadNextItems or a write to the selection view model. ContentSection and ContactListSection only
 * read that state and send events back up through one onEvent lambda. Paging is driven by
 * composition: the first request fires while the state is initial, and later pages are requested
 * as rows that satisfy shouldLoadNext are composed. The selection is stored before
 * onContactSelected runs, so whatever that callback opens can read it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.feature.smarttransfer.common.presentation.components.DigitalTransactionMoveUpButton
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionSelectContactScreenEvents.OnContactSelected
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionSelectContactScreenEvents.OnLoadNextItems
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionSelectContactScreenEvents.OnRefreshClicked
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionSelectContactScreenEvents.OnSearchChanged
import androidx.compose.runtime.currentComposer
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.DigitalTransactionContactItemKt
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionGetContactViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel

import com.evridor.wepod.R

/**
 * Two view models share the work: the contacts one comes from hiltViewModel() and owns loading,
 * paging and search, while the selection one comes from plain viewModel() and only receives the
 * chosen contact.
 */
@Composable
internal fun DigitalTransactionSelectContactScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    selectedViewModel: DigitalTransactionSelectedContactViewModel = viewModel(),
    contactsViewModel: DigitalTransactionGetContactViewModel = hiltViewModel(),
    onContactSelected: () -> Unit
) {

    val state by contactsViewModel.state.collectAsState()
    // The spinner flag is kept here because the view model state has no refreshing field. It goes
    // true only on a refresh request and is cleared once the state is no longer loading.
    val isRefreshing = remember { mutableStateOf(false) }
    // Keyed on state and the flag, so this runs again for every new state value and refresh request.
    LaunchedEffect(state, isRefreshing.value) {
        // Because the flag is also a key, raising it re-runs this check even when the state did
        // not change, so if the state is already not loading at that moment the flag drops at
        // once.
        if (isRefreshing.value && !state.isLoading) {
            isRefreshing.value = false
        }
    }
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = state,
        onEvent = { event ->
            when (event) {

                is OnRefreshClicked -> {
                    // A value of true reloads from the first page. The flag is raised right after
                    // the request so the indicator shows until loading ends.
                    contactsViewModel.loadNextItems(true)
                    isRefreshing.value = true
                }

                is OnLoadNextItems -> {
                    // The page flag from the event is passed through unchanged, so the list's own
                    // paging requests continue from the current page.
                    contactsViewModel.loadNextItems(event.firstPage)
                }

                is OnSearchChanged -> {
                    // A new keyword always restarts from the first page, and clearing the field
                    // sends an empty keyword through this same path.
                    contactsViewModel.loadNextItems(true, search = event.keyword)
                }

                is OnContactSelected -> {
                    // A null contact comes only from the all-contacts row, so the all-selected
                    // flag is derived from it before the contact itself is stored.
                    selectedViewModel.isAllContactsSelected = event.contact == null
                    selectedViewModel.setContact(event.contact)
                    // Runs last, after both selection fields are written.
                    onContactSelected()
                }
            }
        },
        isRefreshing = isRefreshing.value,
    )
}

/**
 * Stateless layout: it draws the search field above the list and forwards every user action as an
 * event, holding no state of its own.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    state: DigitalTransactionGetContactViewModel.ScreenState,
    isRefreshing: Boolean,
    onEvent: (DigitalTransactionSelectContactScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            DigitalTransactionSelectContactAppBar()
        }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundDefault),
            horizontalAlignment = Alignment.Start
        ) {
            // The search field is shown only when the state allows it, and its loading and status
            // inputs follow the same state, with SUCCESS only when isSuccess is true.
            if (state.shouldShowSearch) {
                SearchField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    loading = state.isLoading,
                    keyboardType = KeyboardType.Text,
                    status = if (state.isSuccess) CallStatus.SUCCESS else CallStatus.NOTHING,
                    onClear = { onEvent(OnSearchChanged(keyword = "")) },
                    debounceTime = 1500L,
                    onSearch = { keyword ->
                        onEvent(
                            OnSearchChanged(
                                keyword = keyword
                            )
                        )
                    }
                )
            }
            ContactListSection(
                columnScope = this,
                isDarkTheme = isDarkTheme,
                state = state,
                onEvent = onEvent,
                isRefreshing = isRefreshing,
            )
        }
    }
}

/**
 * Chooses between three views: an initial trigger, an empty or error box, or the paged list with a
 * header row and a footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContactListSection(
    columnScope: ColumnScope,
    isDarkTheme: Boolean,
    state: DigitalTransactionGetContactViewModel.ScreenState,
    isRefreshing: Boolean,
    onEvent: (DigitalTransactionSelectContactScreenEvents) -> Unit,
) {
    // The list and pull states are remembered here so scroll position and the pull gesture survive
    // recomposition; the move-up button shares listState.
    val listState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()


    with(columnScope) {
        if (state.isInitial) {
            // Nothing is shown until the first page has been requested
            onEvent(OnLoadNextItems(firstPage = false))
        } else {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onEvent(OnRefreshClicked) },
                modifier = Modifier,
                state = pullToRefreshState,
            ) {
                // With nothing to list, the box stays blank unless there is an error, in which
                // case it shows a retry control whose status becomes LOADING once a retry is under
                // way.
                if (state.shouldShowEmptyOrError) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (state.isError) {
                            CircularProgressBar(
                                modifier = Modifier,
                                status = if (state.isLoading) CallStatus.LOADING else CallStatus.FAILURE,
                                contentDescription = "digital_transaction_select_contact_loading",
                                retryLabel = "digital_transaction_select_contact_retry",
                                onRetry = { onEvent(OnRefreshClicked) },
                            )
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Null items are treated as an empty list, so itemsIndexed draws nothing
                        // and lastIndex is minus one.
                        state.items.orEmpty().let { contact ->
                            LazyColumn(
                                modifier = Modifier,
                                state = listState,
                            ) {
                                // The all-contacts header row appears only on success and sends a
                                // null contact when tapped.
                                item {
                                    if (state.isSuccess) {
                                        DigitalTransactionContactItemKt.DigitalTransactionContactItem(
                                            isDarkTheme,
                                            Modifier
                                                .fillMaxWidth()
                                                .background(MaterialTheme.colorScheme.backgroundDefault),
                                            stringResource(R.string.filter_selectAllContact),
                                            null,
                                            true, true,
                                            { onEvent(OnContactSelected(null)) }, currentComposer, 0, 0
                                        )
                                    }
                                }
                                itemsIndexed(
                                    items = contact,
                                ) { index, item ->
                                    if (state.shouldLoadNext(index)) {
                                        onEvent(OnLoadNextItems(firstPage = false))
                                    }
                                    DigitalTransactionContactItemKt.DigitalTransactionContactItem(
                                        isDarkTheme,
                                        Modifier.fillMaxWidth(),
                                        "${item.firstName} ${item.lastName}",
                                        item.linkedUser?.image,
                                        false, index != contact.lastIndex,
                                        { onEvent(OnContactSelected(item)) }, currentComposer, 0, 0
                                    )
                                }
                                // The footer shows either shimmer placeholders or a progress bar,
                                // never both.
                                item {
                                    if (state.isShimmerVisible) {
                                        // Three placeholders are drawn, and the flag it != 2 is
                                        // true for the first two and false for the third, matching
                                        // the last-row rule used for real contacts.
                                        repeat(3) {
                                            DigitalTransactionContactItemKt.DigitalTransactionContactItemShimmer(
                                                Modifier.fillMaxWidth(), it != 2, currentComposer, 0
                                            )
                                        }
                                    } else {
                                        // The status is chosen in order: loading wins over error,
                                        // and NOTHING is used when neither is set; a retry here
                                        // reloads from the first page.
                                        LinearProgressBar(
                                            status = if (state.isLoading) CallStatus.LOADING else if (state.isError) CallStatus.FAILURE else CallStatus.NOTHING,
                                            onRetry = { onEvent(OnRefreshClicked) }
                                        )
                                    }
                                }
                            }
                        }
                        // Aligned to the bottom start of the box over the list, and driven by the
                        // same listState so it can scroll the list.
                        DigitalTransactionMoveUpButton(
                            modifier = Modifier.align(Alignment.BottomStart),
                            listState = listState,
                        )
                    }
                }
            }
        }
    }
}

/** The screen's bar (in no file): its title. */
@Composable
private fun DigitalTransactionSelectContactAppBar() {
    Toolbar(title = stringResource(R.string.select_contact))
}
