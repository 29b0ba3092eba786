/*
 * Renders a card-to-card transaction history from the view model's UiState, with an optional
 * search field, pull-to-refresh, an empty or retry view, paging, day-grouped rows and loading
 * placeholders. The local query decides which list is drawn: state.items when the query is blank,
 * state.searchResults otherwise. That query is also passed into renderTitleAndItems, where it
 * turns paging off during a search. The same lazyListState drives both the LazyColumn and the
 * move-up button. Loading more pages is requested through loadNextItems(false) while rows compose,
 * and through loadNextItems(true) from the retry indicator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.presentation.components.image.resolveImageUrl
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
import com.evridor.wepod.presentation.theme.ColorUtils

/**
 * Stateless apart from the query and list state it remembers, so every data change must come
 * through a new state and isRefreshing. Any callback that can be null turns the matching action
 * into a no-op.
 */
@Composable
fun DigitalTransactionCardToCardWidget(
    modifier: Modifier,
    state: DigitalTransactionListViewModel.UiState,
    onResponseClick: ((ShaparakTransactionReportResponse) -> Unit)?,
    onSearchChange: (String) -> Unit,
    loadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing:Boolean,
    title: String,
    isDark: Boolean = isSystemInDarkTheme(),
    showSearch: Boolean
) {
    // Tracks the pull-to-refresh UI state
    val pullRefreshState = rememberPullToRefreshState()
    // Saved across configuration changes. The field holds the raw text, while onSearchChange
    // receives each change so the view model can fill searchResults.
    val query = rememberSaveable { mutableStateOf("") }
    val lazyListState = rememberLazyListState()

    // For example, typing "ab" switches to searchResults even when that list is empty. Once the
    // status is SUCCESS, this leads to the empty view.
    val listData: List<ShaparakTransactionReportResponse> =
        if (query.value.isEmpty()) state.items else state.searchResults

    Column(modifier) {
        if (showSearch){
            // && binds tighter than ||, so the field shows while status is neither SUCCESS nor
            // FAILURE (for example LOADING), or whenever master items exist. It hides only after a
            // finished call that left no items, and it is enabled only on SUCCESS.
            if (state.status != CallStatus.SUCCESS && state.status != CallStatus.FAILURE || state.items.isNotEmpty()) {
                SearchField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    status = state.status,
                    keyboardType = KeyboardType.Text,
                    enabled = state.status == CallStatus.SUCCESS,
                    onClear = {
                        query.value = ""
                        onSearchChange("")
                    },
                    debounceMillis = 1000L,
                    onValueChange = {
                        query.value = it
                        onSearchChange(it)
                    }
                )
            }
        }

        // PullToRefresh wrapper
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier,
            state = pullRefreshState,
            content = {
                when {
                    // No data or error
                    (state.status == CallStatus.SUCCESS && listData.isEmpty()) || state.status == CallStatus.FAILURE -> {
                        // Centered empty view, or retry indicator on failure
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // Only SUCCESS or FAILURE can reach this branch. SUCCESS here means
                            // the shown list is empty.
                            when (state.status) {
                                CallStatus.SUCCESS -> EmptyResultView(modifier = Modifier.padding(vertical = 72.dp))

                                else -> {
                                    // The retry action passes true to loadNextItems, which
                                    // separates it from the paging calls that pass false.
                                    CallStatusIndicator(
                                        modifier = Modifier.padding(vertical = 72.dp),
                                        status = state.status,
                                        onRetry = { loadNextItems(true) }
                                    )
                                }
                            }
                        }
                    }

                    // Data available
                    else -> {
                        // List + bottom loader while loading more + move-up button
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            // Reached while LOADING (with or without items) or on SUCCESS with
                            // rows. On a first load with no items, only the header and the shimmer
                            // placeholders appear.
                            LazyColumn(
                                modifier = Modifier,
                                state = lazyListState, // shared with the move-up button
                                contentPadding = PaddingValues(bottom = 16.dp)
                            ) {
                                // Gets listData for rows, but reads state.items and state.total
                                // for its paging decision.
                                renderTitleAndItems(
                                    items = listData, // uses filtered list when query not empty
                                    title = title,
                                    state = state,
                                    loadNextItems = loadNextItems,
                                    isDark = isDark,
                                    onResponseClick = onResponseClick,
                                    query = query
                                )
                            }

                            // Bottom loader, visible only when the list already has items
                            if (state.items.isNotEmpty() && state.status == CallStatus.LOADING) {
                                // Shown only once master items exist, so it does not overlap the
                                // first-page shimmer. Dismissing it calls loadNextItems(false).
                                LoadingOverlay(
                                    modifier = Modifier.align(Alignment.BottomCenter),
                                    status = state.status,
                                    onDismiss = { loadNextItems(false) }
                                )
                            }

                            // Floating "move up" button
                            DigitalTransactionMoveUpButton(
                                modifier = Modifier.align(Alignment.BottomStart),
                                state = lazyListState
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Emits three kinds of lazy item in order: one title header, one row per entry of items, then one
 * trailing placeholder item. Paging is keyed to the master list size rather than items.size, so a
 * shorter search result list never triggers it.
 */
private fun LazyListScope.renderTitleAndItems(
    items: List<ShaparakTransactionReportResponse>,
    title: String,
    state: DigitalTransactionListViewModel.UiState,
    loadNextItems: (Boolean) -> Unit,
    isDark: Boolean,
    onResponseClick: ((ShaparakTransactionReportResponse) -> Unit)?,
    query: MutableState<String>
) {
    // Section header shown once at top
    item { renderHeader(title) }

    // Items of the current list (search results if user typed something)
    itemsIndexed(items) { index, response ->
        // Trigger pagination when the last item of the master list is reached
        if (
            query.value.isEmpty() &&
            state.items.size < state.total &&
            index >= state.items.size - 1 &&
            !state.isEndReached &&
            state.status != CallStatus.LOADING
        ) {
            // Runs during composition of the row that reaches the end of the master list. For
            // example, with 20 loaded of 50 total, composing index 19 triggers a load. The LOADING
            // check holds off further requests until the status leaves LOADING, and the call stops
            // once the end is reached or 50 are loaded.
            loadNextItems(false) // load more data
        }

        // Show date header when day changes between consecutive items
        if (index == 0 || (DateFormatUtils.toDayKey(items[index].transactionTime.orEmpty()) !=
                    DateFormatUtils.toDayKey(items[index - 1].transactionTime.orEmpty()))
        ) {
            // Emitted for the first row, or when the day key differs from the previous row's. For
            // example, three transactions on one day followed by one on the next give two labels.
            // Only the first label gets extra top padding. A missing time becomes an empty string
            // before keying.
            DateLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (index == 0) 8.dp else 0.dp,
                        bottom = 16.dp
                    )
                    .padding(horizontal = 16.dp),
                text = DateFormatUtils.formatDayTitle(response.transactionTime.orEmpty()),
                style = MaterialTheme.typography.labelMedium,
                color = ColorUtils.textPrimary(MaterialTheme.colorScheme)
            )
        }

        // Resolve destination bank logo (may be null)
        val logoUrl = remember(response) {
            // Produces a URL only for a non-empty destination PAN whose bank lookup returns a
            // logo; otherwise the value is null. Keying remember on response repeats the lookup
            // only when the row's data object changes.
            response.destinationPan?.takeIf { it.isNotEmpty() }?.let { destinationPan ->
                resolveImageUrl(
                    BankInfoHandler.findBankInfo(destinationPan)?.logoUrl
                )
            }
        }

        // Fallback title when destinationCardName is missing
        val title = response.destinationCardName
            ?: ContactIcons.transactionTitle(null, TransactionEntityType.CARD_TO_CARD.get())

        // Leading icon depends on dark mode
        val icon = painterResource(
            if (isDark) DrawableResources.ic_bank_inquiry_dark else DrawableResources.ic_bank_inquiry
        )

        // Map the transaction state to a receipt status
        val status = ContactIcons.receiptStatus(response.state)

        // The row shows only the time, because the day appears in the date label above it. A
        // missing amount is shown as 0, and the click does nothing when onResponseClick is null.
        GiftCardItemComponents(
            bankLogo = logoUrl,
            icon = icon,
            subtitle = null,
            onClick = { onResponseClick?.invoke(response) },
            title = title,
            date = DateFormatUtils.formatTime(response.transactionTime.orEmpty()),
            isLoading = false,
            statusIcon = status,
            price = response.amount ?: 0L
        )
    }

    // Bottom placeholders:
    // If this is the first page load and we're loading with no items, show shimmer + skeleton rows.
    item {
        // This item is always present in the list but draws content only on a first load, when no
        // master items exist yet. After that it composes nothing.
        if (state.items.isEmpty() && state.status == CallStatus.LOADING) {
            // Shimmer header line(s)
            ShimmerTextPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                        bottom = 8.dp
                    )
            )
            // Skeleton rows to feel loading progress
            repeat(3) {
                // Three fixed skeleton rows, padded like real rows so the layout does not jump
                // when data arrives.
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

/**
 * Plain text title placed as the first lazy item, above any date label. It uses the same primary
 * text color as the date labels.
 */
@Composable
private fun renderHeader(title: String) {
    Text(
        text = title, // screen/list section title
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        color = ColorUtils.textPrimary(MaterialTheme.colorScheme),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyMedium
    )
}
