/*
 * Renders a contact picker for the digital transaction report filter, backed by two Hilt view
 * models. DigitalTransactionSelectContactScreen collects ScreenState from
 * DigitalTransactionGetContactViewModel and turns clicks, search text and load requests into
 * lambdas. ContentSection puts an optional search field above ContactListSection, which shows
 * either a full-screen status box or a paged LazyColumn inside a pull-to-refresh box. The chosen
 * contact, or null for the select-all row, is written to ContactSelectionViewModel before
 * onBackPage runs, so the selection is stored before leaving the screen.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.presentation.components.progressbar.LoadingProgressBar
import com.evridor.wepod.presentation.components.progressbar.PaginationProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionContactItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionLoadingItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.ContactSelectionViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionGetContactViewModel
import com.evridor.wepod.presentation.util.getFilterStateFromNavGraph

import com.evridor.wepod.presentation.theme.backgroundTertiary

/**
 * The select-all flag defaults to getFilterStateFromNavGraph(), and both view models come from
 * hiltViewModel() unless a caller passes them in.
 */
@Composable
fun DigitalTransactionSelectContactScreen(
    isFilterVisibleParam: Boolean = getFilterStateFromNavGraph(),
    viewModelContacts: ContactSelectionViewModel = hiltViewModel(),
    model: DigitalTransactionGetContactViewModel = hiltViewModel(),
    onBackPage: () -> Unit
) {
    // Reading the collected state's value subscribes this composable to the flow, so each new
    // ScreenState recomposes the whole screen.
    val state = model.uiState.collectAsState().value

    // Kept across recompositions, and in this code it is only ever set back to false by the effect
    // below.
    var isRefreshing by remember { mutableStateOf(false) }

    // Stop the refresh indicator once the contacts were loaded successfully
    LaunchedEffect(state) {
        if (isRefreshing && state.isSuccess) {
            isRefreshing = false
        }
    }

    // A null contact stands for "all contacts"
    val onContactClick: (GetContactsModel?) -> Unit = { contact ->
        viewModelContacts.setSelectAll(contact == null)
        viewModelContacts.setSelectedContact(contact)
        onBackPage()
    }

    // Passed down as onClear and used for every contact load. The Boolean goes straight to
    // getContacts: pull-to-refresh and both retry buttons pass true, while the initial load and
    // paging pass false.
    val onSelectAll: (Boolean) -> Unit = { model.getContacts(it) }

    // Every search change, including the empty string sent by the clear button, calls
    // searchContacts with true and the new text.
    val onSearchStateChange: (String) -> Unit = {
        model.searchContacts(true, it)
    }

    ContentSection(isFilterVisibleParam, state, isRefreshing, onContactClick, onSelectAll, onSearchStateChange)
}

/**
 * Holds no state of its own and only wires the lambdas from DigitalTransactionSelectContactScreen
 * into the search field and the list.
 */
@Composable
private fun ContentSection(
    isSelectAllChecked: Boolean,
    state: DigitalTransactionGetContactViewModel.ScreenState,
    isRefreshing: Boolean,
    onContact: (GetContactsModel?) -> Unit,
    onClear: (Boolean) -> Unit,
    onSearchChange: (String) -> Unit
) {
    ScreenScaffold(
        topBar = { DigitalTransactionStickyTopBar() }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundTertiary()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The field is shown only when the state allows it, and it stays visible but disabled
            // while a load is running.
            if (state.isSearchVisible) {
                // A debounceTime of 1500L is handed to SearchField, and the clean action sends an
                // empty query rather than hiding the field.
                SearchField(
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    isEnabled = !state.isLoading,
                    imeAction = KeyboardType.Text,
                    inputValue = state.isSuccess,
                    onCleanClicked = { onSearchChange.invoke("") },
                    debounceTime = 1500L,
                    onSearchValueChanged = { onSearchChange.invoke(it) }
                )
            }

            // Called with an explicit receiver because ContactListSection is a ColumnScope
            // extension, and the enclosing Column supplies that scope.
            this.ContactListSection(
                isSelectAllChecked = isSelectAllChecked,
                state = state,
                isRefreshing = isRefreshing,
                onContact = { onContact(it) },
                onClear = onClear
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.ContactListSection(
    isSelectAllChecked: Boolean,
    state: DigitalTransactionGetContactViewModel.ScreenState,
    isRefreshing: Boolean,
    onContact: (GetContactsModel?) -> Unit,
    onClear: (Boolean) -> Unit
) {
    // Remembered here so the LazyColumn and DigitalTransactionMoveUpButton share one scroll
    // position.
    val lazyListState = rememberLazyListState()

    val pullToRefreshState = rememberPullToRefreshState()

    // In the initial state nothing is drawn. The first page is requested with false and the
    // function returns before the pull-to-refresh box is built, so the list appears on a later
    // recomposition.
    if (state.isInitial) {
        onClear(false)
        return
    }

    // Pulling down reloads with true. The spinner follows the caller's isRefreshing flag, not
    // pullToRefreshState.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onClear(true) },
        modifier = Modifier,
        state = pullToRefreshState,
        content = {
            if (state.showFullScreenStatus) {
                // In full-screen status mode, only an error draws anything, and its retry reloads
                // with true. In any other case the box stays empty.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (state.isError) {
                        LoadingProgressBar(
                            modifier = Modifier,
                            loading = state.isLoading,
                            error = state.isError,
                            onRetryCallApi = { onClear.invoke(true) }
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Items are laid out in this order: a select-all header, then one row per
                    // contact, then a footer with either placeholders or the paging status.
                    LazyColumn(
                        modifier = Modifier,
                        state = lazyListState
                    ) {
                        item {
                            // The select-all row is added only once the state reports success, and
                            // clicking it passes null as the contact.
                            if (state.isSuccess) {
                                DigitalTransactionContactItem(
                                    isSelected = isSelectAllChecked,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.backgroundTertiary()),
                                    title = stringResource(id = R.string.filter_selectAllContact),
                                    image = null,
                                    isSelectAll = true,
                                    onContactClick = { onContact.invoke(null) }
                                )
                            }
                        }

                        // A null contact list is treated as empty, so only the header and the
                        // footer render.
                        itemsIndexed(
                            items = state.contacts ?: emptyList()
                        ) { index, item ->
                            // Reaching the paging threshold requests the next page
                            if (state.shouldLoadMore(index)) {
                                onClear.invoke(false)
                            }
                            // The title joins first and last name with a space, and the image is
                            // null when linkedUser is null. Only the row at lastItemIndex has no
                            // divider.
                            DigitalTransactionContactItem(
                                isSelected = isSelectAllChecked,
                                modifier = Modifier.fillMaxWidth(),
                                title = "${item.firstName} ${item.lastName}",
                                image = item.linkedUser?.image,
                                divider = index != state.lastItemIndex,
                                onContactClick = {
                                    onContact.invoke(item)
                                }
                            )
                        }

                        item {
                            // Draws three skeleton rows. Because divider is it != 2, rows 0 and 1
                            // get dividers and row 2 does not.
                            if (state.showPlaceholder) {
                                (0 until 3).forEach {
                                    DigitalTransactionLoadingItem(
                                        modifier = Modifier.fillMaxWidth(),
                                        divider = it != 2
                                    )
                                }
                            } else {
                                // When no placeholders are shown, the pagination bar reflects
                                // loading and error, and its retry requests contacts with true.
                                PaginationProgressBar(
                                    loading = state.isLoading,
                                    error = state.isError,
                                    onRetryCallApi = {
                                        onClear.invoke(true)
                                    }
                                )
                            }
                        }
                    }

                    // Aligned to the bottom-start of the Box, this button is drawn over the list
                    // and uses the same lazyListState.
                    DigitalTransactionMoveUpButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        lazyListState = lazyListState
                    )
                }
            }
        }
    )
}
