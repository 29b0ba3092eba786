/*
 * Renders a paged, searchable transaction history with pull-to-refresh from a view-model UiState,
 * forwarding loads, refreshes and search text back to the caller through callbacks. On first
 * composition it asks for the first page, and it draws nothing while the status is NOTHING. After
 * that a search field, an empty or failure view, or a lazy list with day headers is chosen from
 * the status and the item list. The list requests further pages as its last loaded row composes,
 * and it overlays a load-more indicator and a scroll-to-top button.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadMoreIndicator
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.text.StyledText
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemComponents
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.MoveUpHistoryButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.extractDate
import com.evridor.wepod.presentation.util.formatDateTitle
import com.evridor.wepod.presentation.util.formatItemDate

import com.evridor.wepod.presentation.theme.uiLabelSecondary

import transactiontype.TransactionTypeUi

/**
 * The list shown is state.items while the local query is empty and state.filteredItems otherwise,
 * so the caller must keep filteredItems in step with onSearchChange. The false and true arguments
 * to loadNextItems are passed through as given.
 */
@Composable
fun DigitalTransactionAllHistoryListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onItemClick: ((TransactionReportModel) -> Unit)?,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onSearchChange: (String) -> Unit,
    isRefreshing: Boolean,
    title: String,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    showSearch: Boolean
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // rememberSaveable keeps this flag false after the first run, so recreating the screen does
    // not issue a second initial load.
    var isFirstLoad by rememberSaveable {
        mutableStateOf(true)
    }
    // Keyed on isFirstLoad, so it runs once with true and is not relaunched after the flag becomes
    // false. A load is requested only if nothing has been fetched yet.
    LaunchedEffect(isFirstLoad) {
        if (isFirstLoad) {
            if (state.status == CallStatus.NOTHING) {
                loadNextItems(true)
            }
            isFirstLoad = false
        }
    }

    // This early return comes after the LaunchedEffect, so the first load is still scheduled while
    // this frame stays blank.
    if (state.status == CallStatus.NOTHING) {
        return
    }

    // The query is held locally as well as sent upward, because it decides both which list is
    // shown and whether paging is allowed.
    var query by rememberSaveable {
        mutableStateOf("")
    }
    val listState = rememberLazyListState()

    val list = if (query.isEmpty()) state.items else state.filteredItems
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The field is hidden only when a finished call (SUCCESS or FAILURE) left no items at all.
        // For example, it is visible while LOADING with zero items but gone after SUCCESS with
        // zero items.
        if (showSearch && ((state.status != CallStatus.SUCCESS && state.status != CallStatus.FAILURE) || state.items.isNotEmpty())) {
            // The field is enabled only on SUCCESS. Clearing resets the local query and sends an
            // empty string, so the unfiltered list returns.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = state.status,
                keyboardType = KeyboardType.Text,
                enabled = state.status == CallStatus.SUCCESS,
                onClear = {
                    query = ""
                    onSearchChange("")
                },
                debounceTime = 1000L,
                onValueChange = {
                    query = it
                    onSearchChange(it)
                }
            )
        }

        // Both the empty or failure view and the list sit inside the refresh box, so pulling works
        // in every branch that is drawn.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                onRefresh()
            },
            modifier = Modifier,
            state = pullToRefreshState
        ) {
            // && binds before ||, so this reads (SUCCESS and list empty) or FAILURE. A search with
            // no matches after SUCCESS lands here as well.
            if (state.status == CallStatus.SUCCESS && list.isEmpty() || state.status == CallStatus.FAILURE) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (state.status == CallStatus.SUCCESS) {
                        EmptyResultView(
                            Modifier
                                .padding(vertical = 72.dp)
                        )
                    } else {
                        // The retry callback repeats the initial-style request with true.
                        CallStatusIndicator(
                            Modifier.padding(vertical = 72.dp),
                            state.status
                        ) {
                            loadNextItems(true)
                        }
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    LazyColumn(
                        modifier = Modifier,
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp)
                    ) {
                        // The title row is the first lazy item, so list index 0 is the second row
                        // of the column.
                        item {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                color = MaterialTheme.colorScheme.uiLabelSecondary,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        itemsIndexed(
                            items = list
                        ) { index, item ->
                            // Request the next page when the last loaded item is shown
                            if (query.isEmpty() && state.items.size >= state.pageSize &&
                                index >= state.items.size - 1 && !state.isLastPage &&
                                state.status != CallStatus.LOADING
                            ) {
                                loadNextItems(false)
                            }
                            // A date title is shown above the first item of each day
                            val showDate = if (index != 0) {
                                // Null dates become "", so consecutive undated items compare as
                                // the same day. For example, two items on one day followed by one
                                // on the next give headers above index 0 and index 2 only.
                                extractDate(list[index].issuanceDate ?: "") !=
                                    extractDate(list[index - 1].issuanceDate ?: "")
                            } else {
                                true
                            }
                            if (showDate) {
                                StyledText(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = if (index == 0) 8.dp else 0.dp, bottom = 16.dp)
                                        .padding(horizontal = 16.dp),
                                    formatDateTitle(item.issuanceDate ?: ""),
                                    MaterialTheme.typography.labelMedium,
                                    MaterialTheme.colorScheme.uiLabelSecondary
                                )
                            }
                            // A null debtor counts as false for both the icon and the item style,
                            // and a null amount is shown as 0.
                            DigitalTransactionItem(
                                icon = TransactionTypeUi.getIcon(isDarkTheme, item.debtor ?: false),
                                amount = item.amount?.toLong() ?: 0L,
                                title = TransactionTypeUi.getTitle(item.entityTypeName, item.entityType),
                                date = formatItemDate(item.issuanceDate ?: ""),
                                onClick = {
                                    onItemClick?.invoke(item)
                                },
                                isDebtor = item.debtor ?: false
                            )
                        }
                        // The trailing slot shows a shimmer line and three placeholder cards only
                        // while the first page is loading with no items. That state reaches this
                        // branch because it is not SUCCESS or FAILURE.
                        item {
                            if (state.items.isEmpty() && state.status == CallStatus.LOADING) {
                                ShimmerTextPlaceholder(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp, bottom = 8.dp)
                                )
                                repeat(3) {
                                    GiftCardItemComponents(
                                        Modifier
                                            .padding(bottom = 16.dp)
                                            .padding(horizontal = 16.dp)
                                            .fillMaxWidth()
                                    )
                                }
                            }
                        }
                    }
                    // When items already exist, loading is shown as a bottom overlay instead of
                    // placeholders. Its callback asks for the next page with false.
                    if (state.items.isNotEmpty() && state.status == CallStatus.LOADING) {
                        LoadMoreIndicator(
                            Modifier.align(Alignment.BottomCenter),
                            state.status
                        ) {
                            loadNextItems(false)
                        }
                    }
                    // The button receives the same list state as the LazyColumn so it can scroll
                    // it back to the top. It is drawn after the list so it sits above it.
                    MoveUpHistoryButton(Modifier.align(Alignment.BottomStart), listState)
                }
            }
        }
    }
}
