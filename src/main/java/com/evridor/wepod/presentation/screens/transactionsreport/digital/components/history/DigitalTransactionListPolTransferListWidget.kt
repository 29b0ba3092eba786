/*
 * Shows a searchable, pull-to-refresh, paged list of POL transfer transactions built from the view
 * model's UiState. The search text is kept locally. While it is empty the list shows state.items,
 * and otherwise state.filteredItems, while each query goes out through onSearchChange. Paging is
 * started from inside the list: composing the last loaded row of the unfiltered list calls
 * loadNextItems(false), and the failure view's retry calls loadNextItems(true). The combination of
 * callStatus, the list sizes and the search text decides whether the empty view, the error view,
 * the first-load shimmer or the bottom loading overlay appears.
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemComponents
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemShimmer
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.R.drawable as ContactIcons
import com.evridor.wepod.presentation.theme.labelTextColor

/**
 * onItemClick may be null, in which case tapping a row does nothing. showIcon defaults to the
 * system dark-theme flag and is only passed on to the row icon lookup. isRefreshing drives only
 * the pull indicator, while everything else is chosen from state.callStatus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigitalTransactionListPolTransferListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onItemClick: ((PolTransferListResponse) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
    showIcon: Boolean = isSystemInDarkTheme(),
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // rememberSaveable keeps the query across configuration changes, so the choice between items
    // and filteredItems survives a rotation.
    val searchText = rememberSaveable { mutableStateOf("") }
    // This one list state is shared by the LazyColumn and the move-up button below.
    val listState = rememberLazyListState()

    val displayList = if (searchText.value.isEmpty()) state.items else state.filteredItems

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because && binds tighter than ||, this reads as (status is neither SUCCESS nor FAILURE)
        // or items exist. The search field is therefore hidden only when a finished call left
        // items empty, for example a FAILURE on the first page or a SUCCESS with no results.
        if (state.callStatus != CallStatus.SUCCESS && state.callStatus != CallStatus.FAILURE ||
            state.items.isNotEmpty()
        ) {
            // Typing is enabled only on SUCCESS, so the query cannot change while a page loads or
            // after a failure. Clearing resets the local text and sends "" so that displayList
            // falls back to state.items.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                callStatus = state.callStatus,
                keyboardType = KeyboardType.Text,
                enabled = state.callStatus == CallStatus.SUCCESS,
                onClearClick = {
                    searchText.value = ""
                    onSearchChange("")
                },
                debounceMillis = 1000L,
                onValueChange = {
                    searchText.value = it
                    onSearchChange(it)
                }
            )
        }

        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
            content = {
                if (state.callStatus == CallStatus.SUCCESS && displayList.isEmpty() ||
                    state.callStatus == CallStatus.FAILURE
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only SUCCESS and FAILURE reach this branch, so the else arm always shows
                        // a failure. Its retry passes true to loadNextItems.
                        if (state.callStatus == CallStatus.SUCCESS) {
                            EmptyResultView(modifier = Modifier.padding(vertical = 72.dp))
                        } else {
                            CallStatusIndicator(
                                modifier = Modifier.padding(vertical = 72.dp),
                                callStatus = state.callStatus,
                                onRetryClick = { loadNextItems(true) }
                            )
                        }
                    }
                } else {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The rows are ordered as the title, then the transactions, then a footer
                        // item that holds the first-load shimmer. The 16dp bottom padding keeps
                        // the last row clear of the bottom overlay area.
                        LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 16.dp)) {

                            item {
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 8.dp),
                                    color = MaterialTheme.colorScheme.labelTextColor(),
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }

                            itemsIndexed(displayList) { index, item ->

                                // Request the next page once the last item of the unfiltered list is shown
                                if (searchText.value.isEmpty() && state.items.size < state.totalCount) {
                                    // For example, with 20 items loaded and totalCount 45,
                                    // composing index 19 requests the next page. The isEndReached
                                    // and LOADING checks stop the same row from asking again each
                                    // time it recomposes while a request is in flight. The rule is
                                    // skipped during a search, because then indexes refer to
                                    // filteredItems.
                                    if (index >= state.items.size - 1 && !state.isEndReached && state.callStatus != CallStatus.LOADING) {
                                        loadNextItems(false)
                                    }
                                }

                                // A date header is shown above the first item of each day
                                val isDifferentDateNextIndex = index == 0 || (displayList[index].transactionDate
                                    .let { DateFormatUtils.formatDayKey(it?:"") } !=
                                        displayList[index - 1].transactionDate.let { DateFormatUtils.formatDayKey(it?:"") })
                                // A header is shown for index 0 and wherever formatDayKey differs
                                // from the previous row's key. Null dates are mapped to "", so
                                // adjacent rows with no date share one header. Only the first
                                // header gets the extra 8dp top padding, which spaces it from the
                                // title.
                                if (isDifferentDateNextIndex) {
                                    DateLabel(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = if (index == 0) 8.dp else 0.dp,
                                                bottom = 16.dp
                                            )
                                            .padding(horizontal = 16.dp),
                                        text = DateFormatUtils.formatHeaderDate(item.transactionDate?:""),
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.labelTextColor()
                                    )
                                }

                                // The icon and the currency label depend only on the POL_TRANSFER
                                // type and showIcon, so they are the same for every row. A null
                                // amount is shown as 0, and toLong() drops any fractional part.
                                // Status icon and text come from the item's state and statusName.
                                GiftCardItemComponents(
                                    icon = ContactIcons.transactionIcon(
                                        TransactionEntityType.POL_TRANSFER.get(),
                                        false,
                                        showIcon
                                    ),
                                    amount = item.amount?.toLong() ?: 0L,
                                    currencySymbol = ContactIcons.transactionTitle(
                                        null,
                                        TransactionEntityType.POL_TRANSFER.get()
                                    ),
                                    date = DateFormatUtils.formatItemDate(item.transactionDate?:""),
                                    onClick = { onItemClick?.invoke(item) },
                                    isRoundOutlined = false,
                                    statusIcon = ContactIcons.statusIcon(item.state),
                                    statusText = item.statusName,
                                )
                            }

                            item {
                                // The shimmer appears only on the first load, when no items exist
                                // yet and a call is LOADING. It shows a title placeholder and
                                // three card placeholders.
                                if (state.items.isEmpty() && state.callStatus == CallStatus.LOADING) {
                                    ShimmerTextPlaceholder(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
                                    repeat(3) {
                                        GiftCardItemShimmer(
                                            modifier = Modifier
                                                .padding(bottom = 16.dp)
                                                .padding(horizontal = 16.dp)
                                                .fillMaxWidth()
                                        )
                                    }
                                }
                            }
                        }

                        // Once items exist, a further LOADING status shows this overlay at the
                        // bottom instead of the shimmer. Its retry passes false, unlike the
                        // failure view's true.
                        if (state.items.isNotEmpty() && state.callStatus == CallStatus.LOADING) {
                            LoadingOverlay(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                callStatus = state.callStatus,
                                onRetryClick = { loadNextItems(false) }
                            )
                        }

                        // The button is given the same listState as the LazyColumn, so it works on
                        // the list's scroll position.
                        DigitalTransactionMoveUpButton(Modifier.align(Alignment.BottomStart), listState)
                    }
                }
            },
            modifier = Modifier
        )
    }
}
