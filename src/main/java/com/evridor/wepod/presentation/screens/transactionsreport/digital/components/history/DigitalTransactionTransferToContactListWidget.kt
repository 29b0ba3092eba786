/*
 * Draws the transfer-to-contact transaction history from the view model's UiState as a searchable,
 * pull-to-refresh, paged list grouped under day headers. The only state held here is the search
 * text and the scroll position. The search text decides whether rows come from state.items or
 * state.searchedItems, and every change is forwarded through onSearchChange. Paging is driven from
 * composition: when the last row is composed and the conditions hold, loadNextItems(false) asks
 * for more. Retry passes true instead. Loading, empty and failure views are picked from
 * state.status.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItemPlaceholder
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.theme.secondaryTextColor
import transactiontype.TransactionTypeResources

/**
 * When onContactSelected is null, rows still render and take clicks but do nothing. showIcon
 * defaults to the dark-theme flag and is passed on as the third argument of the icon lookup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigitalTransactionTransferToContactListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onContactSelected: ((FilterTransferContactsResponse) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (loadMore: Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
    showIcon: Boolean = isSystemInDarkTheme()
) {
    // Remembered so that an ongoing pull gesture keeps its position across recompositions.
    val pullState = rememberPullToRefreshState()

    // Saveable, so the query survives activity recreation and the same list (base or searched) is
    // chosen afterwards.
    val searchState = rememberSaveable { mutableStateOf("") }
    var searchQuery by searchState
    // The same state object drives the LazyColumn and the move-up button, which lets the button
    // read and change this list's scroll position.
    val listState = rememberLazyListState()
    // Recomputed on every recomposition. For example, an empty query shows state.items, while
    // "ali" shows state.searchedItems.
    val itemList = if (searchQuery.isEmpty()) state.items else state.searchedItems

    Column(modifier = modifier) {
        // The search field is hidden only when a request has finished (SUCCESS or FAILURE) with no
        // base items. For example, SUCCESS with 0 items hides it, FAILURE with 5 items shows it,
        // and LOADING always shows it.
        if ((state.status != CallStatus.SUCCESS && state.status != CallStatus.FAILURE) || state.items.isNotEmpty()) {
            // Clearing is only allowed in SUCCESS. Both clearing and typing update the local query
            // before notifying the caller, so the list switch at the top follows at once.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = state.status,
                type = KeyboardType.Text,
                canClear = state.status == CallStatus.SUCCESS,
                onSearchClear = {
                    searchQuery = ""
                    onSearchChange("")
                },
                debounceTime = 1000L,
                onValueChange = {
                    searchQuery = it
                    onSearchChange(it)
                }
            )
        }

        // The refresh spinner is controlled by the caller's isRefreshing flag, not by
        // state.status.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { onRefresh() },
            modifier = Modifier,
            state = pullState
        ) {
            // A FAILURE status takes this branch even when items already exist, so the error view
            // replaces the whole list. An empty result only counts under SUCCESS, so while LOADING
            // the list branch still shows its placeholders.
            when {
                (state.status == CallStatus.SUCCESS && itemList.isEmpty()) || state.status == CallStatus.FAILURE -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Inside this branch, SUCCESS can only mean the current list is empty. Any
                        // other status here is FAILURE.
                        if (state.status == CallStatus.SUCCESS) {
                            EmptyResultView(Modifier.padding(vertical = 72.dp))
                        } else {
                            // Retry calls loadNextItems with true, which differs from the false
                            // used for scroll-driven paging.
                            CallStatusIndicator(
                                modifier = Modifier.padding(vertical = 72.dp),
                                status = state.status,
                                retryAction = {
                                    loadNextItems(true)
                                }
                            )
                        }
                    }
                }

                else -> {
                    // Covers LOADING, SUCCESS with rows, and every other status.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(
                            modifier = Modifier,
                            state = listState,
                            contentPadding = PaddingValues(bottom = 16.dp)
                        ) {
                            // The title is the first lazy item, so it scrolls away together with
                            // the rows.
                            item {
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 8.dp),
                                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }

                            // Row index and day grouping are based on itemList, so while searching
                            // the headers group the searched results.
                            itemsIndexed(itemList) { index, contact ->

                                // Pagination: only when not searching
                                if (searchQuery.isEmpty()) {
                                    // Example: with pageSize 20 and 20 items, composing index 19
                                    // on a non-final page while not LOADING requests the next
                                    // page. With 15 items, the size check is false and no request
                                    // is made. The LOADING check keeps repeated compositions of
                                    // the same last row from firing again once the view model
                                    // reports loading.
                                    if (
                                        itemList.size >= state.pageSize &&
                                        index >= itemList.size - 1 &&
                                        !state.isLastPage &&
                                        state.status != CallStatus.LOADING
                                    ) {
                                        loadNextItems.invoke(false)
                                    }
                                }

                                // The short-circuit on index 0 keeps index - 1 from going out of
                                // range. A header appears when a row's day key differs from the
                                // row above. For example, two rows with dates on the same day
                                // share one header.
                                val shouldShowHeader = index == 0 ||
                                        DateFormatUtils.toDayKey(contact.date.orEmpty()) != DateFormatUtils.toDayKey(
                                    itemList[index - 1].date.orEmpty()
                                )

                                if (shouldShowHeader) {
                                    // The first header gets 8dp of top padding, and later ones get
                                    // 16dp to separate day groups.
                                    DateLabel(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = if (index == 0) 8.dp else 16.dp)
                                            .padding(bottom = 16.dp)
                                            .padding(horizontal = 16.dp),
                                        text = DateFormatUtils.formatHeaderDate(contact.date.orEmpty()),
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.secondaryTextColor()
                                    )
                                }

                                // Every row uses the transfer-contact type for its icon and title.
                                // Only the amount, date, direction and outcome vary per contact.
                                TransactionItem(
                                    icon = TransactionTypeResources.iconPainter(
                                        TransactionEntityType.TYPE_TRANSFER_CONTACT.get(),
                                        false,
                                        showIcon
                                    ),
                                    itemAmount = contact.amount,
                                    title = TransactionTypeResources.title(
                                        null,
                                        TransactionEntityType.TYPE_TRANSFER_CONTACT.get()
                                    ),
                                    description = DateFormatUtils.formatItemDate(contact.date.orEmpty()),
                                    onClick = { onContactSelected?.invoke(contact) },
                                    isDebtor = contact.isDebtor,
                                    status = if (contact.isSuccess == true) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE,
                                    detail = if (contact.isSuccess == true)
                                        stringResource(R.string.success)
                                    else
                                        stringResource(R.string.unSuccess)
                                )
                            }

                            // This trailing item is always present but only draws content during
                            // the first load, meaning no base items while LOADING.
                            item {
                                // Initial loading placeholders
                                if (state.items.isEmpty() && state.status == CallStatus.LOADING) {
                                    ShimmerTextPlaceholder(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp, bottom = 8.dp)
                                    )
                                    // Three fixed placeholder rows stand in for transactions
                                    // during the first load.
                                    repeat(3) {
                                        TransactionItemPlaceholder(
                                            modifier = Modifier
                                                .padding(horizontal = 16.dp)
                                                .padding(bottom = 16.dp)
                                                .fillMaxWidth()
                                        )
                                    }
                                }
                            }
                        }

                        // Later page loads (items present and LOADING) show a bottom overlay
                        // instead of placeholders. Dismissing it calls loadNextItems(false), the
                        // same call scroll paging uses.
                        if (state.items.isNotEmpty() && state.status == CallStatus.LOADING) {
                            LoadingOverlay(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                status = state.status,
                                onDismiss = {
                                    loadNextItems(false)
                                }
                            )
                        }

                        // Scroll to top button
                        DigitalTransactionMoveUpButton(
                            modifier = Modifier.align(Alignment.BottomStart),
                            scrollState = listState
                        )
                    }
                }
            }
        }
    }
}
