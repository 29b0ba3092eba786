/*
 * Shows a plan's profit history as a paged list below a row with the total amount, and opens a
 * bottom sheet with the details of a tapped entry. MyProfitsScreen connects two view models: the
 * filter view model supplies the filters, and the profits view model loads pages with those
 * filters plus the plan's hash code and exposes the screen state. ContentSection draws the
 * toolbar, the filter bar, the total row and the sheet. ListSection draws the rows, asks for the
 * next page and shows a footer. Every user action travels up as a MyProfitsScreenEvents value to
 * one handler in MyProfitsScreen, which owns the selected-profit and dialog flags.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.formatCurrency
import com.evridor.wepod.presentation.components.filter.FilterWidget
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ReportItemDateTextShimmerWidget
import com.evridor.core.presentation.components.util.ReportItemDateTextWidget
import com.evridor.core.presentation.components.util.SimpleTransactionItem
import com.evridor.core.presentation.components.util.SimpleTransactionShimmerItem
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getFilterStroke
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyProfitsViewModel

import com.evridor.wepod.R
import app.fetch.ScreenTags

/**
 * Entry composable for the screen. amount is shown as the total in the header row, and
 * planHashCode is copied into every filter passed to loadNextItems here and is the key given to
 * clear. Both ways out of the screen leave through the two callbacks, as the event handler below
 * maps them.
 */
@Composable
fun MyProfitsScreen(
    viewModel: MyProfitsViewModel = hiltViewModel(),
    filterViewModel: MyProfitsFilterViewModel = hiltViewModel(),
    amount: Long,
    planHashCode: String,
    onBackPressed: () -> Unit,
    onFilterClick: () -> Unit
) {
    // Reading the collected value during composition subscribes to the state, so each new screen
    // state recomposes the screen.
    val screenState = viewModel.state.collectAsState().value
    // selectedProfit and showProfitDialog are set together on a click and cleared together on
    // dismiss. The sheet appears only while the flag is true and a profit is selected.
    var selectedProfit by remember {
        mutableStateOf<MyProfitsHistoryItemModel?>(null)
    }
    var showProfitDialog by remember {
        mutableStateOf(false)
    }
    // System back calls clear for this plan before calling onFilterClick, the same steps as the
    // toolbar's navigation icon.
    BackHandler {
        filterViewModel.clear(planHashCode)
        onFilterClick()
    }

    // First load: passes true and the current filters with planHashCode set, so the first request
    // already carries the plan.
    OnCreate {
        viewModel.loadNextItems(
            true, filterModel = filterViewModel.state.filters.copy(
                planHashCode = planHashCode
            )
        )
    }

    // Keyed on the filter state, so it runs on first composition and again whenever that state
    // changes to an unequal value.
    LaunchedEffect(filterViewModel.state) {
        // Reloads only when the chosen filters differ from the filters held in the screen state,
        // so an unchanged filter does not restart paging. Like the first load, it passes true and
        // adds planHashCode.
        if (filterViewModel.state.filters.isContentEquals(screenState.filters).not())
            viewModel.loadNextItems(
                true, filterModel = filterViewModel.state.filters.copy(
                    planHashCode = planHashCode
                )
            )
    }

    ContentSection(
        state = screenState,
        selectedProfit,
        amount = amount,
        showDialog = showProfitDialog,
        onEvent = {
            when (it) {
                is MyProfitsScreenEvents.OnBackPressed -> {
                    filterViewModel.clear(planHashCode)
                    onFilterClick()
                }

                is MyProfitsScreenEvents.OnClearFilterClicked -> {
                    filterViewModel.clear(planHashCode)
                }

                is MyProfitsScreenEvents.OnFilterClick -> {
                    // The toolbar's filter action is mapped to onBackPressed, while back and the
                    // navigation icon go to onFilterClick, so callers must pass the two lambdas
                    // with this mapping in mind.
                    onBackPressed()
                }

                is MyProfitsScreenEvents.OnLoadNextItems -> {
                    // Paging request from the list or from the retry button. It calls
                    // loadNextItems with its default arguments instead of passing true and
                    // filters.
                    viewModel.loadNextItems()
                }

                is MyProfitsScreenEvents.OnProfitClick -> {
                    selectedProfit = it.profit
                    showProfitDialog = true
                }

                is MyProfitsScreenEvents.OnProfitDialogDismiss -> {
                    selectedProfit = null
                    showProfitDialog = false
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    state: MyProfitsViewModel.ScreenState,
    model: MyProfitsHistoryItemModel? = null,
    amount: Long,
    showDialog: Boolean = false,
    onEvent: (MyProfitsScreenEvents) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    // The sheet state is remembered, so it lasts across recompositions while the sheet is shown.
    val bottomSheetState: SheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Computed once per composition and used both for the toolbar badge and for deciding whether
    // the filter bar is shown.
    val filtered = state.filters.isFiltered()
    // formatCurrency returns a pair, and the total row prints its first and second parts separated
    // by a space.
    val amountString = formatCurrency(amount)

    // Both checks are needed, because the flag alone could pair with a null model. The dismiss
    // event resets both, which takes the sheet out of composition.
    if (showDialog && model != null) {
        MyProfitsDetailsBottomSheetScreen(
            model = model,
            state = bottomSheetState,
            onDismiss = {
                onEvent(MyProfitsScreenEvents.OnProfitDialogDismiss)
            }
        )
    }

    // The badge on the toolbar's action icon follows filtered, and helpTarget uses this screen's
    // tag.
    AppScaffold(topBar = {
        Toolbar(
            title = stringResource(R.string.my_profits),
            onNavigationClick = {
                onEvent(MyProfitsScreenEvents.OnBackPressed)
            },
            showSecondIconBadge = filtered,
            actionIcon = painterResource(R.drawable.ic_filter),
            onActionClick = {
                onEvent(MyProfitsScreenEvents.OnFilterClick)
            },
            helpTarget = ScreenTags.MyProfitsScreen.tag
        )
    },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(getBackgroundDefault(MaterialTheme.colorScheme)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The filter bar appears only while a filter is active and animates its size as it
                // enters. Its clear button raises OnClearFilterClicked, which calls clear for the
                // plan and can then trigger a reload through the LaunchedEffect above.
                if (filtered) {
                    FilterWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        text = stringResource(
                            R.string.shaparak_filter_by_date_title,
                        ),
                        onClear = {
                            onEvent(MyProfitsScreenEvents.OnClearFilterClicked)
                        },
                    )
                }
                Row(
                    modifier = Modifier
                        .background(getBackgroundLight(MaterialTheme.colorScheme))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${amountString.first} ${amountString.second}",
                        color = getPrimaryText(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The weighted spacer takes the free width, so the amount stays at the start
                    // and the label at the end.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.full_profit_received),
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }

                // A full-width 1dp spacer drawn in the stroke colour serves as the divider between
                // the total row and the list.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(getFilterStroke(MaterialTheme.colorScheme))
                )
                // fillMaxSize lets the list take the rest of the column below the fixed header
                // rows.
                ListSection(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = state,
                    onLoadNextItems = { onEvent(MyProfitsScreenEvents.OnLoadNextItems) },
                    onProfitClick = { profit ->
                        onEvent(
                            MyProfitsScreenEvents.OnProfitClick(
                                profit
                            )
                        )
                    }
                )
            }
        })
}

/**
 * Renders the rows from state.items, triggers paging from inside the item lambda, and appends one
 * footer item for the empty, loading and failed states.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: MyProfitsViewModel.ScreenState,
    onLoadNextItems: () -> Unit,
    onProfitClick: (MyProfitsHistoryItemModel) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .background(getBackgroundDefault(MaterialTheme.colorScheme))
    ) {
        // Each row may get a date header and always gets a transaction row.
        itemsIndexed(items = state.items) { index, item ->
            // Request the next page once the last item of a full page is shown
            if (state.items.count() >= state.pageSize &&
                index >= state.items.count() - 1 && !state.endReached && state.isSuccess()
            )
                // Example: with pageSize 20 and 20 items loaded, composing index 19 calls this.
                // With only 12 items the first page was short, so nothing more is requested. The
                // endReached and isSuccess guards stop further calls when no pages remain or while
                // a request is loading or has failed, where the footer's retry takes over.
                onLoadNextItems()

            // A date header is drawn only for items that have a payment time. It also receives the
            // previous item's time, or null for the first item. Top padding is 16dp on the first
            // row and 8dp on the others.
            item.profitPaymentTime?.let {
                ReportItemDateTextWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (index == 0) 16.dp else 8.dp,
                            bottom = 8.dp
                        ),
                    currentEpochSecond = item.profitPaymentTime ?: "",
                    previousEpochSecond = if (index > 0 && state.items.count() > 1) state.items[index - 1].profitPaymentTime else null,
                    color = getSecondaryText(MaterialTheme.colorScheme)
                )
            }

            // The last row gets 16dp bottom padding instead of 8dp. Tapping a row raises
            // OnProfitClick with that item.
            SimpleTransactionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= state.items.count() - 1) 16.dp else 8.dp
                    ),
                amount = item.amount,
                date = item.profitPaymentTime,
                iconId = R.drawable.ic_arrow_down,
                onClick = { onProfitClick(item) }
            )
        }

        // The footer has four cases. An empty list after a successful load shows the "no items"
        // text. An empty list in any other state shows shimmer placeholders. A non-empty list that
        // is loading or failed shows the progress bar. Otherwise the footer is empty.
        item {
            if (state.isEmpty) {
                if (state.isSuccess()) {
                    Text(
                        text = stringResource(R.string.no_item_exist),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    ReportItemDateTextShimmerWidget(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp))

                    // Placeholders are a date shimmer followed by three row shimmers. The first
                    // row shimmer sits 8dp below the date shimmer, and the rest are 10dp apart.
                    repeat(3) {
                        SimpleTransactionShimmerItem(
                            modifier = Modifier
                                .padding(top = if (it == 0) 8.dp else 10.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            } else if (state.isLoading || state.isFailure) {
                // Shown below existing rows. It receives both flags, and its retry asks for the
                // next page through the same OnLoadNextItems event.
                LinearProgressBar(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    isLoading = state.isLoading,
                    isFailure = state.isFailure,
                    onRetry = {
                        onLoadNextItems()
                    },
                )
            }
        }
    }
}
