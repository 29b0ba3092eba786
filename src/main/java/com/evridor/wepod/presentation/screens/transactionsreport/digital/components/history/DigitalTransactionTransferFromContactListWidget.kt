/*
 * Renders a searchable, pull-to-refresh, paged list of transfer-from-contact transactions, grouped
 * under date headers. The composable owns the search text in saved state, and the small helpers
 * write that text and pass the same value to onSearchChange, so the local copy and the caller's
 * copy stay the same. An empty search text means the list shows state.items and may page through
 * loadNextItems; a non-empty search text means it shows state.searchResults and never pages.
 * state.callStatus picks what is shown: the empty view, the failure bar, shimmer placeholders, or
 * the list with a load-more bar.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusProgressBar
import com.evridor.wepod.presentation.components.progressbar.LoadMoreProgressBar
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.LabelText
import com.evridor.wepod.presentation.components.text.TitleShimmer
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionItemShimmer
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyTransactionListView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.fromGregorianDateStringToIranianTimeOnlyString
import com.evridor.wepod.presentation.util.fromGregorianToIranianDateHeaderString
import com.evridor.wepod.presentation.util.fromGregorianToIranianDateString
import com.evridor.wepod.presentation.theme.textColor

/**
 * Only called inside rememberSaveable, so the text survives recomposition and saved-state restore
 * rather than resetting to empty.
 */
private fun createSearchTextState(): MutableState<String> {
    return mutableStateOf("")
}

/**
 * Reading .value during composition subscribes the caller, so any text change recomposes it and
 * can switch the list between base items and search results.
 */
private fun getSearchText(searchText: MutableState<String>): String {
    return searchText.value
}

private fun setSearchText(searchText: MutableState<String>, value: String) {
    searchText.value = value
}

private fun invokeCallback(callback: () -> Unit) {
    callback.invoke()
}

/**
 * Empties the local text before telling the caller, so on the next composition the list falls back
 * to state.items and paging is allowed again.
 */
private fun clearSearch(
    onSearchChange: (String) -> Unit,
    searchText: MutableState<String>,
) {
    setSearchText(searchText, "")
    onSearchChange("")
}

/**
 * Keeps the local text equal to what the caller receives; the local value alone decides the list
 * source and whether paging may fire.
 */
private fun onSearchTextChanged(
    onSearchChange: (String) -> Unit,
    searchText: MutableState<String>,
    text: String,
) {
    setSearchText(searchText, text)
    onSearchChange(text)
}

/**
 * When onTransferSelected is null, tapping a row does nothing. loadNextItems gets true only from
 * the failure view's action button, and false from scroll-driven paging and the load-more bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransferFromContactListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onTransferSelected: ((TransferFromContactResponse) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    val searchText = rememberSaveable { createSearchTextState() }
    // Shared by the LazyColumn and DigitalTransactionMoveUpButton, so the button acts on the same
    // scroll position the list shows.
    val listState = rememberLazyListState()
    // Decide which list to show: searched items or all items
    val items = if (getSearchText(searchText).isEmpty()) state.items else state.searchResults

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // && binds tighter than ||, so this reads (not SUCCESS and not FAILURE) or items present.
        // The field is hidden only when a finished call left state.items empty. Examples: LOADING
        // with no items shows it, SUCCESS with no items hides it, and FAILURE with cached items
        // shows it.
        if (state.callStatus != CallStatus.SUCCESS && state.callStatus != CallStatus.FAILURE ||
            state.items.isNotEmpty()
        ) {
            // It is created while loading but gets isSearchFieldVisible true only on SUCCESS. It
            // receives 1000L as its debounceTime.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                callStatus = state.callStatus,
                keyboardType = KeyboardType.Text,
                isSearchFieldVisible = state.callStatus == CallStatus.SUCCESS,
                onCancelIconClick = {
                    clearSearch(
                        onSearchChange,
                        searchText,
                    )
                },
                debounceTime = 1000L,
            ) { newValue ->
                onSearchTextChanged(
                    onSearchChange,
                    searchText,
                    newValue,
                )
            }
        }

        // Wraps both the empty/failure branch and the list branch, so pull-to-refresh works in
        // every state. The spinner follows the caller's isRefreshing, not callStatus.
        PullToRefreshBox(
            modifier = Modifier,
            state = pullToRefreshState,
            isRefreshing = isRefreshing,
            onRefresh = {
                invokeCallback(onRefresh)
            },
        ) {
            when {
                // Reads as (SUCCESS and the shown list is empty) or FAILURE. Because items may be
                // searchResults, a search with no matches shows the empty view even when
                // state.items is not empty. FAILURE hides the list even if items exist.
                state.callStatus == CallStatus.SUCCESS && items.isEmpty() || state.callStatus == CallStatus.FAILURE -> {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        // Only SUCCESS or FAILURE reach this point, so the else branch always
                        // handles FAILURE.
                        when (state.callStatus) {
                            CallStatus.SUCCESS -> EmptyTransactionListView(
                                modifier = Modifier
                                    .padding(vertical = 72.dp),
                            )
                            else -> CallStatusProgressBar(
                                callStatus = state.callStatus,
                                modifier = Modifier
                                    .padding(vertical = 72.dp),
                                onActionButton = {
                                    loadNextItems(true)
                                },
                            )
                        }
                    }
                }
                else -> {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        LazyColumn(
                            modifier = Modifier,
                            state = listState,
                            contentPadding =
                                PaddingValues(
                                    bottom = 16.dp,
                                ),
                        ) {
                            item {
                                Text(
                                    text = title,
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp)
                                            .padding(bottom = 8.dp),
                                    color = MaterialTheme.colorScheme.textColor,
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }

                            // Paging check with pageSize 20: at 20 loaded items, index 19 is the
                            // last row, so composing it requests the next page. The index is
                            // compared with state.items.size, which matches the shown list only
                            // while not searching, hence the empty-text guard. The LOADING check
                            // stops a second request while one page is loading, and isLastPage
                            // stops requests once the end is reached.
                            itemsIndexed(items) { index, response ->
                                // Load more items based on visible index
                                if (getSearchText(searchText).isEmpty() &&
                                    state.items.size >= state.pageSize &&
                                    index >= state.items.size - 1 &&
                                    !state.isLastPage &&
                                    state.callStatus != CallStatus.LOADING
                                ) {
                                    loadNextItems(false)
                                }

                                // Show date header only once per date group
                                val showDateHeader =
                                    index == 0 ||
                                        items[index].date.orEmpty().fromGregorianToIranianDateString() !=
                                        items[index - 1].date.orEmpty().fromGregorianToIranianDateString()

                                // Only the first header gets 8.dp of top padding; later headers
                                // rely on the spacing of the row above them.
                                if (showDateHeader) {
                                    LabelText(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    top = if (index == 0) 8.dp else 0.dp,
                                                    bottom = 16.dp,
                                                )
                                                .padding(horizontal = 16.dp),
                                        text =
                                            response.date
                                                .orEmpty()
                                                .fromGregorianToIranianDateHeaderString(),
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.textColor,
                                    )
                                }

                                // A null amount shows as 0. The same isSuccess flag drives both
                                // the status badge and its text, so they cannot disagree.
                                DigitalTransactionItem(
                                    icon = painterResource(R.drawable.ic_small_wepod),
                                    price = response.amount?.toLong() ?: 0L,
                                    title = stringResource(R.string.transfer_from_contact),
                                    date =
                                        response
                                            .date
                                            .orEmpty()
                                            .fromGregorianDateStringToIranianTimeOnlyString(),
                                    onSelectTransferItem = {
                                        onTransferSelected?.invoke(response)
                                    },
                                    showReceiptStatus = true,
                                    receiptStatus =
                                        when (response.isSuccess) {
                                            true -> ReceiptStatus.SUCCESS
                                            else -> ReceiptStatus.FAILURE
                                        },
                                    receiptText =
                                        stringResource(
                                            if (response.isSuccess) {
                                                R.string.success
                                            } else {
                                                R.string.unSuccess
                                            },
                                        ),
                                )
                            }

                            // Always added after the rows, but it draws only on a first-page load:
                            // no base items and LOADING. Then it shows a title shimmer plus
                            // exactly three row shimmers.
                            item {
                                // Show placeholders while the first page is loading
                                if (state.items.isEmpty() &&
                                    state.callStatus == CallStatus.LOADING
                                ) {
                                    TitleShimmer(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    top = 8.dp,
                                                    bottom = 8.dp,
                                                ),
                                    )
                                    repeat(3) {
                                        DigitalTransactionItemShimmer(
                                            modifier =
                                                Modifier
                                                    .padding(bottom = 16.dp)
                                                    .padding(horizontal = 16.dp)
                                                    .fillMaxWidth(),
                                        )
                                    }
                                }
                            }
                        }

                        // Show load-more indicator while the next page is loading
                        if (state.items.isNotEmpty() &&
                            state.callStatus == CallStatus.LOADING
                        ) {
                            // Drawn over the bottom of the list, not inside it, only while a later
                            // page loads. Its action asks for the next page again with false.
                            LoadMoreProgressBar(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                callStatus = state.callStatus,
                            ) {
                                loadNextItems(false)
                            }
                        }

                        // Show move to up button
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
