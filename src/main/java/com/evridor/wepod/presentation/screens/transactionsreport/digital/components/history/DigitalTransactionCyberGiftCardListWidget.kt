/*
 * Renders a gift card invoice history as a search field above a pull-to-refresh area, which holds
 * either a status view or a day-grouped lazy list. The composable chooses between the loaded items
 * and the search results by whether the local search text is empty. It then shows an empty or
 * failure view, or hands the chosen list to populateList. Paging requests go back to the caller
 * through loadNextItems: the last loaded row and the overlay's cancel pass false, and the retry
 * button passes true. Typed text is kept in saveable local state and also sent to onSearchChange,
 * so the caller can fill searchResults.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemComponents
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.R.drawable as ContactIcons
import colors.secondaryTextColor

/**
 * The caller owns all data and loading; this composable only reads state and reports events.
 * showDefaultIcon defaults to the dark theme flag and is passed through to the icon lookup.
 */
@Composable
fun DigitalTransactionCyberGiftCardListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onItemClick: ((CyberGiftCardInvoiceResponse) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (isLoading: Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
    showDefaultIcon: Boolean = isSystemInDarkTheme()
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // rememberSaveable keeps the typed query across configuration changes; this value alone
    // decides which list is shown and whether paging may run.
    var searchField by rememberSaveable { mutableStateOf("") }
    // Example: with the query "abc" the list shows state.searchResults even if state.items holds
    // 40 rows; clearing the query switches back to state.items.
    val contents = if (searchField.isEmpty()) state.items else state.searchResults
    // Created here rather than inside the list so the move-up button below can read and scroll the
    // same list state.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The search field is hidden only when a finished call left no items
        if (!((state.status == CallStatus.SUCCESS || state.status == CallStatus.FAILURE) && state.items.isEmpty())) {
            // Input is enabled only after a successful call, so the query cannot change while a
            // call is loading or after a failure.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = state.status,
                keyboardType = KeyboardType.Text,
                onValueChange = {
                    searchField = it
                    onSearchChange(it)
                },
                onClearText = {
                    searchField = ""
                    onSearchChange("")
                },
                enabled = state.status == CallStatus.SUCCESS,
                debounceDelay = 1000L
            )
        }

        PullToRefreshBox(
            modifier = Modifier,
            state = pullToRefreshState,
            isRefreshing = isRefreshing,
            onRefresh = {
                onRefresh()
            }
        ) {
            // && binds tighter than ||, so this reads as (SUCCESS with nothing to show) or any
            // FAILURE; a failure replaces the list even when items were loaded earlier.
            if (state.status == CallStatus.SUCCESS && contents.isEmpty() || state.status == CallStatus.FAILURE) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Only SUCCESS or FAILURE reach this point, so the else branch always handles
                    // the failure case.
                    if (state.status == CallStatus.SUCCESS) {
                        EmptyResultView(
                            modifier = Modifier.padding(vertical = 72.dp)
                        )
                    } else {
                        // Retry is the only call site that passes true to loadNextItems.
                        CallStatusIndicator(
                            modifier = Modifier.padding(vertical = 72.dp),
                            status = state.status,
                            onRetry = {
                                loadNextItems(true)
                            }
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Reached for any status other than FAILURE, and for SUCCESS with rows. During
                    // a first load contents may be empty, and populateList draws placeholders
                    // instead.
                    LazyColumn(
                        modifier = Modifier,
                        state = listState,
                        contentPadding = PaddingValues(
                            bottom = 16.dp
                        )
                    ) {
                        populateList(
                            list = contents,
                            title = title,
                            state = state,
                            loadNextItems = loadNextItems,
                            showDefaultIcon = showDefaultIcon,
                            searchField = searchField,
                            onItemClick = onItemClick
                        )
                    }
                    // The overlay appears only while more rows load below existing ones; a first
                    // load with no items uses the shimmer footer instead.
                    if (state.items.isNotEmpty() && state.status == CallStatus.LOADING) {
                        LoadingOverlay(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            status = state.status,
                            onCancel = {
                                loadNextItems(false)
                            }
                        )
                    }
                    DigitalTransactionMoveUpButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        state = listState
                    )
                }
            }
        }
    }
}

/**
 * Builds the list as one title header, one row per item with a date label before the first item of
 * each day, and a footer item for placeholders.
 */
private fun LazyListScope.populateList(
    list: List<CyberGiftCardInvoiceResponse>,
    title: String,
    state: DigitalTransactionListViewModel.UiState,
    loadNextItems: (isLoading: Boolean) -> Unit,
    showDefaultIcon: Boolean,
    onItemClick: ((CyberGiftCardInvoiceResponse) -> Unit)?,
    searchField: String
) {
    item {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            text = title,
            color = MaterialTheme.colorScheme.secondaryTextColor(),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
    // Paging is skipped while searching, because indexes then refer to search results. Example:
    // with pageSize 20 and 20 loaded items, composing index 19 while hasMore is true and the
    // status is not LOADING makes one request. Once the caller sets LOADING, recomposing the row
    // does not request again.
    itemsIndexed(list) { index, item ->
        // Request the next page once the last loaded item is shown
        if (searchField.isEmpty() && state.items.size >= state.pageSize &&
            index >= state.items.size - 1 && state.hasMore &&
            state.status != CallStatus.LOADING
        ) {
            loadNextItems(false)
        }
        // Compares the day keys of neighbouring items. A null issuanceDate becomes an empty
        // string, so consecutive items without dates fall into one group. Two items on the same
        // day get a single label, above the first.
        if (index == 0 || DateFormatUtils.toDayKey(list[index - 1].issuanceDate ?: "") != DateFormatUtils.toDayKey(list[index].issuanceDate ?: "")) {
            // Only the first label gets top padding, which separates it from the title row.
            DateLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 8.dp else 0.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                text = DateFormatUtils.formatHeaderDate(item.issuanceDate ?: ""),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.secondaryTextColor()
            )
        }
        // A null totalAmount is shown as 0. When onItemClick is null, the click does nothing.
        GiftCardItemComponents.TransactionItem(
            icon = ContactIcons.entityIcon(TransactionEntityType.CYBER_GIFT_CARD_INVOICE.get(), false, showDefaultIcon),
            amount = item.totalAmount?.toLong() ?: 0L,
            name = ContactIcons.entityName(null, TransactionEntityType.CYBER_GIFT_CARD_INVOICE.get()),
            date = DateFormatUtils.formatItemDate(item.issuanceDate ?: ""),
            onClick = { onItemClick?.invoke(item) },
            showDivider = false,
            status = ContactIcons.itemStatus(item.status),
            statusMessage = item.statusMessage,
        )
    }
    // This footer item is always added, but it stays empty unless nothing is loaded yet and a call
    // is in progress.
    item {
        if (state.items.isEmpty() && state.status == CallStatus.LOADING) {
            ShimmerTextPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
            )
            // One header shimmer plus three placeholder rows stand in for the list during a first
            // load.
            repeat(3) {
                GiftCardItemComponents.TransactionItemShimmer(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}
