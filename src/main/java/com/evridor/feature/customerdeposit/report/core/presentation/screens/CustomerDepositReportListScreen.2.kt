/*
 * Shows a paged, searchable transaction list for one customer deposit, filtered through a filter
 * view model shared with another screen. The entry composable reads both view models. A change in
 * the filter model's saved state resets the list model and reloads it from the first page, and the
 * list model's screen state drives what is drawn. ContentSection and its helpers hold only UI
 * state such as the refresh flag, the search keyword and scroll positions. Every user action
 * travels back up as a CustomerDepositReportListScreenEvents value, which the entry composable
 * turns into a view-model call or a navigation callback.
 */
@file:JvmName("CustomerDepositReportListScreenKt")

package com.evridor.feature.customerdeposit.report.core.presentation.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.format
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getDateTimeLong
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.filter.FilterFromAndToDateSmallKt
import com.evridor.core.presentation.components.filter.FilterWidgetReports
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositReportListViewModel
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import app.fetch.ScreenTags

/**
 * depositNumber is only handed to the paginator. The number and title sent to the details screen
 * come from the loaded report instead.
 */
@Composable
fun CustomerDepositReportListScreen(
    customerDepositsReportFilterViewModel: CustomerDepositsReportFilterViewModel,
    customerDepositReportListViewModel: CustomerDepositReportListViewModel = hiltViewModel(),
    depositNumber: String,
    onNavigateToFilter: () -> Unit,
    onNavigateToDetails: (depositNumber: String, depositTitle: String, amount: Long, date: String, isDebtor: Boolean, description: String) -> Unit,
) {
    // True from a refresh tap until the list model next reports loading as false. While it is set,
    // the list shows its spinner in the header instead of in the footer.
    var isRefreshing by remember {
        mutableStateOf(false)
    }
    // Both view-model flows are collected as Compose state, so any emission recomposes the screen
    // and restarts the effects keyed on these snapshots.
    val filterState = customerDepositsReportFilterViewModel.state.collectAsState().value
    val reportData = customerDepositReportListViewModel.state.collectAsState().value
    // Holds the text of the saved filter the list was last loaded for. Being saveable, it survives
    // configuration changes and the trip to the filter screen and back, so an unchanged filter
    // does not trigger a refetch.
    var oldFilter by rememberSaveable { mutableStateOf("") }
    val filterSavedValue = customerDepositsReportFilterViewModel.savedState
    // The effect is keyed on the filter state, but it reloads only when the saved filter's text
    // differs from oldFilter. Filter-state changes that leave savedState's text the same do
    // nothing here.
    LaunchedEffect(filterState) {
        if (oldFilter != filterSavedValue.toString()) {
            oldFilter = filterSavedValue.toString()
            // The order matters: old pages are dropped, then the paginator is built for the filter
            // and this deposit, then the first page (true) is requested. The paginator reads
            // state.value at launch time rather than the collected snapshot.
            customerDepositReportListViewModel.reset()
            customerDepositReportListViewModel.initPaginator(customerDepositsReportFilterViewModel.state.value, depositNumber)
            customerDepositReportListViewModel.loadNextItems(true)
        }
    }
    // Runs on every screen-state change. The refresh flag is cleared as soon as loading is false,
    // whether the load succeeded or failed.
    LaunchedEffect(reportData) {
        if (reportData.loading.not()) {
            if (isRefreshing) isRefreshing = false
        }
    }
    ContentSection(
        state = reportData,
        filterState = filterSavedValue,
        isRefresh = isRefreshing,
        onEvent = { event ->
            when (event) {
                // Requesting the first page and raising the flag happen in one handler, so the
                // next composition already shows the header spinner and hides the footer one.
                CustomerDepositReportListScreenEvents.OnRefreshClicked -> {
                    customerDepositReportListViewModel.loadNextItems(true)
                    isRefreshing = true
                }

                CustomerDepositReportListScreenEvents.OnFilterClicked -> {
                    customerDepositsReportFilterViewModel.syncFilter()
                    onNavigateToFilter()
                }

                // Only the filter model is reset here. The list reloads through the filter-state
                // effect above, and only if the saved filter's text changes as a result.
                CustomerDepositReportListScreenEvents.OnClearFilterClicked -> {
                    customerDepositsReportFilterViewModel.resetFilter()
                }

                is CustomerDepositReportListScreenEvents.OnNavigateToDetails -> {
                    // The deposit number and title come from the report header, while amount,
                    // date, direction and description come from the tapped row.
                    onNavigateToDetails(
                        reportData.items!!.depositNumber,
                        reportData.items!!.depositTitle,
                        event.item.amount,
                        event.item.date,
                        event.item.isDebtor,
                        event.item.description,
                    )
                }

                is CustomerDepositReportListScreenEvents.OnLoadNextItems -> {
                    // firstPage is true when a retry happens before any page has loaded, and false
                    // for a scroll-triggered next page.
                    customerDepositReportListViewModel.loadNextItems(event.firstPage)
                }

                is CustomerDepositReportListScreenEvents.OnSearchChanged -> {
                    // Every keystroke is forwarded. While the keyword is non-empty, the list
                    // widget shows listSearchResults instead of the paged items.
                    customerDepositReportListViewModel.listSearch(event.keyword)
                }
            }
        },
    )
}

/**
 * Draws the toolbar, filter bar and transaction list from plain values and reports every action
 * through onEvent. isDarkTheme defaults to the app theme and only selects icons.
 */
@Composable
private fun ContentSection(
    state: CustomerDepositReportListViewModel.ScreenState,
    filterState: CustomerDepositsReportFilterViewModel.FilterState,
    isRefresh: Boolean,
    isDarkTheme: Boolean = isAppDarkTheme(),
    onEvent: (CustomerDepositReportListScreenEvents) -> Unit,
) {
    // The toolbar's filter action sends the same event as tapping the filter bar. Its badge
    // appears only once a filter has been applied.
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.transaction_report_account_title),
                showSecondIconBadge = filterState.filterInitialized,
                onActionClick = { onEvent(CustomerDepositReportListScreenEvents.OnFilterClicked) },
                actionIcon = painterResource(id = R.drawable.ic_filter),
                helpTarget = ScreenTags.DigitalTransactionListScreen.tag,
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
        ) {
            // The calendar drawable is picked once per composition so that it matches the current
            // theme.
            val calendarIcon = if (isDarkTheme) {
                R.drawable.ic_report_calender_dark
            } else {
                R.drawable.ic_report_calender
            }
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.divider1)
            )

            // The whole bar opens the filter screen. indication = null removes the press ripple,
            // and because clickable precedes the vertical padding, the padded area is tappable
            // too.
            FilterWidgetReports(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .animateContentSize()
                    .contentDesc("filter_button", true)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onEvent.invoke(CustomerDepositReportListScreenEvents.OnFilterClicked)
                    }
                    .padding(vertical = 10.dp),
                isFilterActive = filterState.filterInitialized,
                onClearFilter = {
                    onEvent(CustomerDepositReportListScreenEvents.OnClearFilterClicked)
                },
                filterContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With no applied filter, the bar shows the current date range and a
                        // calendar icon. With one, it shows only the used-filters title, and the
                        // details move to the applied-filter row below.
                        if (!filterState.filterInitialized) {
                            FilterFromAndToDateSmallKt.FilterFromAndToDateSmall(
                                filterState.dateFilter.from.format("/"),
                                filterState.dateFilter.to.format("/"),
                                filterState.selectedDefaultDates,
                                true,
                                currentComposer, 0, 0,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Icon(
                                painter = painterResource(id = calendarIcon),
                                modifier = Modifier.size(20.dp),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        } else {
                            val filterTitle =
                                stringResource(id = R.string.used_filters)
                            Text(
                                text = filterTitle,
                                color = MaterialTheme.colorScheme.primaryText,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                },
                applyedFilterContent = {
                    if (filterState.filterInitialized) {
                        // Lists the applied values under the bar. It is composed only when a
                        // filter is active.
                        CustomerDepositFiltersList(filterState)
                    }
                },
            )

            // The list state is remembered here, so the scroll position outlives recompositions of
            // the list widget.
            val lazyListState = rememberLazyListState()
            // Null until a report has loaded. The widget treats null as an empty list.
            val transactions = state.items?.transactions

            // Top padding drops to 4dp when the applied-filter row, which already has 16dp top
            // padding, sits above the list. Icon, title and sign all use the inverted isDebtor.
            // For example, a row whose isDebtor is false gets the settlement icon, the settlement
            // title and a plus sign.
            GenericDigitalTransactionListWidget(
                modifier = Modifier
                    .weight(1f),
                items = transactions,
                listSearchResults = state.listSearchResults,
                loading = state.loading,
                isSuccess = state.isSuccess,
                error = state.error,
                endReached = state.endReached,
                contentPadding = PaddingValues(
                    top = if (filterState.filterInitialized) 4.dp else 16.dp,
                    bottom = 16.dp,
                ),
                pageSize = state.pageSize,
                onSearchChanged = { keyword ->
                    onEvent(CustomerDepositReportListScreenEvents.OnSearchChanged(keyword))
                },
                onLoadNextItems = {
                    onEvent(CustomerDepositReportListScreenEvents.OnLoadNextItems(it))
                },
                onRefresh = {
                    onEvent(CustomerDepositReportListScreenEvents.OnRefreshClicked)
                },
                isRefresh = isRefresh,
                headerTitle = stringResource(id = R.string.last_transactions),
                isFilterActive = filterState.filterInitialized,
                emptyText = { item ->
                    item.date
                },
                getItemDateTime = { item ->
                    item.date
                },
                listState = lazyListState,
                itemView = { details, _ ->
                    DigitalTransactionListWidgetWithBalance(
                        icon = transactionIcon(isDarkTheme, details.isDebtor.not()),
                        title = if (details.isDebtor.not()) stringResource(
                            R.string.money_settlement
                        ) else stringResource(R.string.money_withdrawal),
                        date = getDateTimeLong(details.date),
                        amount = details.amount,
                        postTransactionAmount = details.postTransactionAmount,
                        isDebtor = details.isDebtor.not(),
                        onClick = {
                            onEvent(
                                CustomerDepositReportListScreenEvents.OnNavigateToDetails(
                                    item = details
                                )
                            )
                        },
                    )
                },
                emptyContent = {},
            )
        }
    }
}

/**
 * Shows the applied filter as one horizontally scrollable row. Non-zero amount bounds come first,
 * then the date range, then the period label.
 */
@Composable
private fun CustomerDepositFiltersList(filterState: CustomerDepositsReportFilterViewModel.FilterState) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Runs once when the row enters composition and scrolls back to the start, so a position
    // restored by rememberScrollState is not kept.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            scrollState.scrollTo(0)
        }
    }

    // The IntrinsicSize.Min height lets FilterRow's 1dp separators, which use fillMaxHeight,
    // stretch only to the tallest text rather than the full available height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A zero amount counts as unset and its entry is skipped. For example, fromAmount 0 with
        // toAmount 500000 shows only the to-amount entry.
        if (filterState.toAmount != 0L) {
            val toAmount = filterState.toAmount.formatCurrency()
            val toAmountString = stringResource(R.string.to_amount)
            // formatCurrency returns a pair, which is joined as "first second" with a single
            // space.
            val toAmountTitle = "${toAmount.first} ${toAmount.second}"
            FilterRow(
                title = toAmountString,
                value = toAmountTitle,
            )
        }
        if (filterState.fromAmount != 0L) {
            val fromAmount = filterState.fromAmount.formatCurrency()
            val fromAmountString = stringResource(R.string.from_amount)
            val fromAmountTitle = "${fromAmount.first} ${fromAmount.second}"
            FilterRow(
                title = fromAmountString,
                value = fromAmountTitle
            )
        }

        // The same date widget as in the collapsed bar is reused here, with its boolean argument
        // set to false.
        FilterFromAndToDateSmallKt.FilterFromAndToDateSmall(
            filterState.dateFilter.from.format("/"),
            filterState.dateFilter.to.format("/"),
            filterState.selectedDefaultDates,
            false,
            currentComposer, 0, 0,
        )

        // The period label follows the dates in the row, mirroring FilterRow, where each value
        // comes before its "title : " label.
        val periodTimeTitle = stringResource(R.string.time_preiod)
        Text(
            text = "$periodTimeTitle : ",
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Lays out the value, then "title : ", then an optional separator, from the start edge.
 * titleTextDirection is applied to the value text and falls back to TextDirection.Content, which
 * takes its direction from the text itself.
 */
@Composable
fun FilterRow(
    title: String,
    value: String,
    titleTextDirection: TextDirection? = null,
    showUnderLine: Boolean = true,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 2.dp),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyMedium.copy(
                textDirection = titleTextDirection ?: TextDirection.Content
            ),
        )
        Text(
            text = "$title : ",
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The separator uses fillMaxHeight, so its length is bounded by the parent row's height.
        // In CustomerDepositFiltersList that is the intrinsic minimum.
        if (showUnderLine) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(MaterialTheme.colorScheme.secondaryText)
            )
        }
    }
}

/** The row icon: settlement for money in, credit for money out, as GeneralTransactionUtils (out) picks it. */
@Composable
private fun transactionIcon(isDarkTheme: Boolean, isCredit: Boolean): Painter = painterResource(
    when {
        // Each case is checked in order. For example, isCredit false with a dark theme falls
        // through to ic_credit_dark, and isCredit false with a light theme falls through to
        // ic_credit.
        isCredit && isDarkTheme -> R.drawable.ic_settlement_dark
        isCredit -> R.drawable.ic_settlement
        isDarkTheme -> R.drawable.ic_credit_dark
        else -> R.drawable.ic_credit
    }
)

/**
 * The transaction list this screen calls: the readable form of smarttransfer's
 * GenericDigitalTransactionListWidget (lowered Java, which Kotlin can't call) with the parameters
 * passed above: a search field, a header with refresh, the rows (the search results while a keyword
 * is typed), the next page once the last row shows, and a retry after a failed page.
 */
@Composable
private fun <T> GenericDigitalTransactionListWidget(
    modifier: Modifier,
    items: List<T>?,
    listSearchResults: List<T>,
    loading: Boolean,
    isSuccess: Boolean,
    error: Boolean,
    endReached: Boolean,
    contentPadding: PaddingValues,
    pageSize: Int,
    onSearchChanged: (String) -> Unit,
    onLoadNextItems: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    isRefresh: Boolean,
    headerTitle: String,
    isFilterActive: Boolean,
    emptyText: (T) -> String,
    getItemDateTime: (T) -> String,
    listState: LazyListState,
    itemView: @Composable (T, Int) -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    // The keyword lives here and is also forwarded upward. Because it is saveable, the search text
    // and the choice of list survive configuration changes.
    var keyword by rememberSaveable { mutableStateOf("") }
    // With an empty keyword, the paged items are shown, or an empty list before loading. Typing
    // "a" switches to listSearchResults, whatever the view model has put there.
    val shown = if (keyword.isEmpty()) items.orEmpty() else listSearchResults
    Column(modifier = modifier) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            value = keyword,
            onValueChange = {
                keyword = it
                onSearchChanged(it)
            },
            label = { Text(stringResource(R.string.search)) },
            singleLine = true,
        )
        // The header, the rows and the footer share one LazyColumn, so the header scrolls away
        // with the list.
        LazyColumn(state = listState, contentPadding = contentPadding) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = headerTitle,
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // While refreshing, the spinner replaces the refresh button, so a second
                    // refresh cannot be started from the header.
                    if (isRefresh) CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    else TextButton(onClick = onRefresh) { Text(stringResource(R.string.retry)) }
                }
            }
            itemsIndexed(shown) { index, item ->
                itemView(item, index)
                // The last row asks for the next page (not while searching, loading or at the end).
                if (index == shown.lastIndex && keyword.isEmpty() && !loading && !error && !endReached && shown.size >= pageSize) {
                    // Keyed on shown.size, so each list length triggers at most one request. With
                    // pageSize 20, composing row 19 of 20 asks for page two, and row 39 of 40 asks
                    // for page three. A first page of 15 rows never asks, because 15 is less than
                    // 20.
                    LaunchedEffect(shown.size) { onLoadNextItems(false) }
                }
            }
            // There is one footer slot and the first matching branch wins. It shows a spinner for
            // a page load unless the header already shows one, a retry button on error, or
            // emptyContent after a successful load with nothing to show.
            item {
                when {
                    loading && !isRefresh -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    }
                    // items == null means no page has loaded yet, so the retry requests the first
                    // page. Otherwise it requests the next page.
                    error -> TextButton(modifier = Modifier.fillMaxWidth(), onClick = { onLoadNextItems(items == null) }) {
                        Text(stringResource(R.string.retry))
                    }
                    isSuccess && shown.isEmpty() -> emptyContent()
                }
            }
        }
    }
}

/** One transaction row: the readable form of smarttransfer's DigitalTransactionListWidgetWithBalance (lowered Java). */
@Composable
private fun DigitalTransactionListWidgetWithBalance(
    icon: Painter,
    title: String,
    date: String,
    amount: Long,
    postTransactionAmount: Long,
    isDebtor: Boolean,
    onClick: () -> Unit,
) {
    // Both amounts are split by formatCurrency into a value and a unit, which are shown as "value
    // unit".
    val (amountValue, amountUnit) = amount.formatCurrency()
    val (balanceValue, balanceUnit) = postTransactionAmount.formatCurrency()
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Unspecified)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(text = title, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodyMedium)
            Text(text = date, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            // A true isDebtor shows "+" and a false one shows "-". The caller passes the row's
            // inverted flag, so a row whose isDebtor is false is shown with a plus sign.
            Text(
                text = "${if (isDebtor) "+" else "-"}$amountValue $amountUnit",
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The balance after the transaction is shown unsigned, below the signed amount and in
            // the secondary colour.
            Text(text = "$balanceValue $balanceUnit", color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall)
        }
    }
}
