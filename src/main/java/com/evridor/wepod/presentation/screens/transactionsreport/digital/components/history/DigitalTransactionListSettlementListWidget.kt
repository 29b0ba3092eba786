/*
 * Renders a settlement history screen section made of an optional search field above a
 * pull-to-refresh area. That area shows either an empty or error view, or a lazy list of
 * settlements grouped under day labels. All data comes from the view model UiState; the local
 * search text only chooses between settlements and filteredSettlements, and each query is
 * forwarded through onSearchChange. Paging is driven by composition: composing the last loaded
 * item calls loadNextItems(false), and the error view's retry calls loadNextItems(true). The list
 * state is shared between the LazyColumn and the move-up button drawn over it.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestSettlementToolCode
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.components.text.DateLabel
import com.evridor.wepod.presentation.components.text.ShimmerTextPlaceholder
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.DigitalTransactionMoveUpButton
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.EmptyResultView
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItem
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.GiftCardItemPlaceholder
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.R.drawable as ContactIcons
import resources.ToolCodeLabels
import com.evridor.wepod.presentation.theme.ColorUtils

/**
 * The opt-in is needed for PullToRefreshBox and its state. isDarkMode defaults to the system theme
 * and is used only to pick the settlement icon. When onSettlementClick is null, tapping a row does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigitalTransactionListSettlementListWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onSettlementClick: ((settlement: SettlementsResponseModel) -> Unit)?,
    onSearchChange: (query: String) -> Unit,
    loadNextItems: (refresh: Boolean) -> Unit,
    onRefresh: () -> Unit,
    title: String,
    isRefreshing: Boolean,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    toolCode: Int,
    showSearch: Boolean,
) {

    val pullToRefreshState = rememberPullToRefreshState()
    // rememberSaveable keeps the query across configuration changes. The filtered list itself is
    // read from state, not computed here.
    val searchText = rememberSaveable { mutableStateOf("") }
    // The same list state instance is handed to the move-up button, so both act on one scroll
    // position.
    val defaultListState = rememberLazyListState()

    //Determine whether to display all items or filtered search results based on the current search text.
    val displayedSettlements = if (searchText.value.isEmpty()) {
        state.settlements
    } else {
        state.filteredSettlements
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val status = state.callStatus
        if (showSearch) {
            // The field is hidden only when a call has finished (SUCCESS or FAILURE) and nothing
            // is loaded. For example, LOADING with an empty list still shows it, but disabled,
            // since enabled requires SUCCESS; FAILURE with 5 loaded items also shows it.
            if (!(status == CallStatus.SUCCESS || status == CallStatus.FAILURE) || state.settlements.isNotEmpty()) {
                SearchField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    status = status,
                    keyboardType = KeyboardType.Text,
                    enabled = state.callStatus == CallStatus.SUCCESS,
                    onClearClick = {
                        searchText.value = ""
                        onSearchChange("")
                    },
                    debounceMillis = 1000L,
                    onValueChange = { query ->
                        searchText.value = query
                        onSearchChange(query)
                    },
                )
            }
        }

        // Both the empty/error branch and the list sit inside the refresh box, so pulling also
        // works on the error view.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { onRefresh() },
            modifier = Modifier,
            state = pullToRefreshState,
        ) {

            // A SUCCESS search that matches nothing shows the empty view even when settlements are
            // loaded. FAILURE always takes this branch, replacing the list even if earlier pages
            // had loaded. LOADING always falls through to the list branch.
            if ((state.callStatus == CallStatus.SUCCESS && displayedSettlements.isEmpty()) || state.callStatus == CallStatus.FAILURE) {
                Box(Modifier.fillMaxWidth(), Alignment.Center) {
                    // Inside this branch, a status other than SUCCESS can only be FAILURE. The
                    // retry therefore requests a refresh with loadNextItems(true).
                    if (state.callStatus == CallStatus.SUCCESS)
                        EmptyResultView(modifier = Modifier.padding(vertical = 72.dp))
                    else CallStatusIndicator(
                        modifier = Modifier.padding(vertical = 72.dp),
                        callStatus = state.callStatus,
                        onRefreshCall = { loadNextItems(true) }
                    )
                }
            } else
                Box(Modifier.fillMaxWidth(), Alignment.TopStart) {

                    // Rows in order are the title header, one row per displayed settlement, then a
                    // trailing item that holds the first-load skeleton.
                    LazyColumn(
                        modifier = Modifier,
                        state = defaultListState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        content = {
                            item {
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 8.dp),
                                    color = ColorUtils.g2(MaterialTheme.colorScheme),
                                    style = MaterialTheme.typography.bodyMedium,
                                    textAlign = TextAlign.Start
                                )
                            }

                            itemsIndexed(
                                displayedSettlements
                            ) { index, item ->

                                if (searchText.value.isEmpty() &&
                                    state.settlements.size < state.totalCount &&
                                    index >= state.settlements.size - 1 &&
                                    !state.isLastPage &&
                                    state.callStatus != CallStatus.LOADING
                                )
                                    // The next page is requested while the last loaded item is
                                    // being composed. This happens only when no search is active,
                                    // the loaded count is below totalCount, isLastPage is false
                                    // and no call is LOADING. The LOADING check keeps
                                    // recomposition from firing a second request while one is in
                                    // flight.
                                    loadNextItems(false)

                                // A date label goes above a row whenever its day key differs from
                                // the previous displayed row's key. For example, two rows on the
                                // same day followed by one on the next day give labels above index
                                // 0 and index 2 only. A null requestDate is passed as an empty
                                // string.
                                val dayKey = DateFormatUtils.toDayKey(item.requestDate ?: "")
                                // For index 0 the empty string is never compared, because the
                                // label condition short-circuits on index == 0.
                                val previousDayKey = if (index == 0) "" else
                                    DateFormatUtils.toDayKey(
                                        displayedSettlements[index - 1].requestDate ?: ""
                                    )
                                if (index == 0 || dayKey != previousDayKey)
                                    // Only the first label gets the extra 8dp top padding, which
                                    // separates it from the title.
                                    DateLabel(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = if (index == 0) 8.dp else 0.dp,
                                                bottom = 16.dp
                                            )
                                            .padding(horizontal = 16.dp),
                                        text = DateFormatUtils.formatDateLabel(item.requestDate ?: ""),
                                        style = MaterialTheme.typography.labelMedium,
                                        color = ColorUtils.g2(MaterialTheme.colorScheme)
                                    )
                                // The status text comes from the toolCode parameter, not from the
                                // item, so every row shows the same text. The generic filter
                                // string is used when the code is SETTLEMENT_TOOL_UNSPECIFIED. A
                                // null amount is shown as 0, and a null state is passed on to
                                // getReceiptStatus as null.
                                GiftCardItem(
                                    icon = ContactIcons.getEntityIcon(
                                        TransactionEntityType.TYPE_SETTLEMENT.get(),
                                        isVertical = false,
                                        isDarkMode
                                    ),
                                    amount = item.amount ?: 0L,
                                    statusText = if (toolCode == RequestSettlementToolCode.SETTLEMENT_TOOL_UNSPECIFIED.get())
                                        stringResource(id = R.string.filter_settle)
                                    else ToolCodeLabels.getRequestSettlementToolCodeName(toolCode),
                                    timeText = DateFormatUtils.formatTime(item.requestDate ?: ""),
                                    onCardPurchaseClick = { onSettlementClick?.invoke(item) },
                                    isDebtor = item.isDebtor,
                                    receiptStatus = ContactIcons.getReceiptStatus(item.state?.toInt()),
                                    resultDescription = item.statusName
                                )

                            }

                            item {
                                // The skeleton, one shimmer line and three placeholder cards,
                                // appears only on the first load, when nothing is loaded yet and a
                                // call is LOADING. In that case the list shows only the title and
                                // this item.
                                if (state.settlements.isEmpty() && state.callStatus == CallStatus.LOADING) {
                                    ShimmerTextPlaceholder(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 8.dp),
                                    )
                                    for (i in 0 until 3)
                                        GiftCardItemPlaceholder(
                                            modifier = Modifier.padding(bottom = 16.dp)
                                                .padding(horizontal = 16.dp)
                                                .fillMaxWidth(),
                                        )
                                }
                            }
                        })

                    // This is the counterpart of the skeleton for later pages: it needs loaded
                    // items plus LOADING, so the two never show together. The overlay's retry
                    // loads the next page rather than refreshing.
                    if (state.settlements.isNotEmpty() && state.callStatus == CallStatus.LOADING)
                        LoadingOverlay(
                            modifier = Modifier
                                .align(Alignment.BottomCenter),
                            callStatus = state.callStatus,
                            onRefreshCall = { loadNextItems(false) })
                    // The button is declared after the list inside the Box, so it is drawn on top
                    // of the list at the bottom-start corner.
                    DigitalTransactionMoveUpButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart),
                        defaultListState = defaultListState
                    )
                }
        }
    }
}
