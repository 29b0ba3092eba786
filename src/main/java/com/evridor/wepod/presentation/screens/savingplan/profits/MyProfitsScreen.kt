/*
 * Shows the saving-plan profit history: a header with the total profit, an optional active
 * date-filter field, and a paged list of profit entries with date headers, a detail bottom sheet
 * and empty, loading and retry states. MyProfitsScreen holds the selected-profit and sheet flags
 * and starts loads through MyProfitsViewModel, always sending the navigator's filter copied with
 * targetRoute = route. It passes callbacks down to ContentSection, which lays out the top bar and
 * header, and to ListSection, which draws the rows and asks for further pages. Both back paths
 * clear this route's filter before calling onBackPressed.
 */
package com.evridor.wepod.presentation.screens.savingplan.profits

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.progressbar.ProgressWithRetry
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.DateHeader
import com.evridor.wepod.presentation.components.util.DateHeaderShimmer
import com.evridor.wepod.presentation.components.util.ProfitListItem
import com.evridor.wepod.presentation.components.util.ProfitListItemShimmer
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyProfitsViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.formatAmountWithUnit
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.headerBackgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * The route argument is used as the filter's targetRoute for every first load and as the key given
 * to clearFilter, so it must match the route the filter screen writes to.
 */
@Composable
fun MyProfitsScreen(
    model: MyProfitsViewModel = hiltViewModel(),
    navigator: ProfitFilters = hiltViewModel(),
    totalProfit: Long,
    route: String,
    navigateToFilter: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // selectedProfit and showSheet are always set together on a row click and cleared together on
    // dismiss.
    var selectedProfit by remember { mutableStateOf<MyProfitsHistoryItemModel?>(null) }
    var showSheet by remember { mutableStateOf(false) }
    // The state is collected on every recomposition; its filters field is the filter the current
    // list was loaded with, and the effect below compares against it.
    val state = model.getState().collectAsState().value

    // Intercepts system back so the route's filter is cleared before leaving; without it, a later
    // visit would open with the old filter still applied.
    BackHandler {
        navigator.clearFilter(route)
        onBackPressed()
    }

    val landingUrl = ResourceManager.getResource(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )

    // Logs the visit and starts the first page load with isFirstLoad = true, using the navigator's
    // current filter retargeted to this route.
    LaunchOnce {
        AnalyticsTracker.logMyProfitsVisit()
        model.loadNextItems(isFirstLoad = true, filters = navigator.getFilters().filter.copy(targetRoute = route))
    }

    // reload only when the selected filter differs from the one the list was loaded with
    LaunchedEffect(navigator.getFilters()) {
        // The effect is keyed on navigator.getFilters(), so it runs again whenever that value
        // changes, but it only reloads from the first page when the new filter is not isSameAs the
        // loaded one.
        if (!navigator.getFilters().filter.isSameAs(state.filters)) {
            model.loadNextItems(
                isFirstLoad = true,
                filters = navigator.getFilters().filter.copy(targetRoute = route)
            )
        }
    }

    // The lambdas are passed by position and must follow ContentSection's parameter order: load
    // more, clear filter, open filter, row click, then dismiss after the sheet values, then back.
    ContentSection(
        landingUrl, state,
        { model.loadNextItems() },
        { navigator.clearFilter(route) },
        { navigateToFilter() },
        { profit ->
            selectedProfit = profit
            showSheet = true
        },
        totalProfit,
        selectedProfit,
        showSheet,
        {
            selectedProfit = null
            showSheet = false
        },
        {
            // The top-bar back does the same two steps, in the same order, as the BackHandler.
            navigator.clearFilter(route)
            onBackPressed()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    landingUrl: String,
    state: MyProfitsViewModel.ScreenState,
    onLoadMore: () -> Unit,
    onClearFilter: () -> Unit,
    onFilterClick: () -> Unit,
    onProfitClick: (MyProfitsHistoryItemModel) -> Unit,
    totalProfit: Long,
    selectedProfit: MyProfitsHistoryItemModel? = null,
    showSheet: Boolean = false,
    onDismissSheet: () -> Unit = {},
    onBack: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One flag drives both the highlighted filter icon in the top bar and the clearable
    // date-filter field below it.
    val hasActiveFilter = state.filters.hasActiveFilter()
    // formatAmountWithUnit returns a pair; the header shows first and second joined by a space.
    val amount = formatAmountWithUnit(totalProfit)

    // The sheet is drawn only when the flag is set and a profit is selected, so a stale flag with
    // a null selection shows nothing.
    if (showSheet && selectedProfit != null) {
        ProfitDetailSheet(selectedProfit, sheetState, onDismissSheet)
    }

    AppScaffold(
        topBar = {
            ActionButton(
                title = stringResource(StringRes.my_profits),
                onBackTap = onBack,
                isFilterActive = hasActiveFilter,
                filterIcon = painterResource(id = DrawableRes.ic_filter),
                onFilterTap = onFilterClick,
                tag = FeatureInfoTags.MyProfitsScreen.tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colorScheme))
        ) {
            // the active date filter is shown as a field that clears it when clicked
            if (hasActiveFilter) {
                // Clicking clears the route's filter through the navigator; the changed filters
                // then rerun the screen's effect, which reloads the list unfiltered.
                DateFilterField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = stringResource(StringRes.shaparak_filter_by_date_title),
                    onClick = { onClearFilter() }
                )
            }

            // The header row puts the formatted total at the start, and the weighted Spacer pushes
            // the label to the end.
            Row(
                modifier = Modifier
                    .background(headerBackgroundColor(MaterialTheme.colorScheme))
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${amount.first} ${amount.second}",
                    color = secondaryTextColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(StringRes.full_profit_received),
                    color = primaryTextColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // A 1dp full-width Spacer with the divider colour separates the header from the list.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(dividerColor(MaterialTheme.colorScheme))
            )

            ListSection(Modifier.fillMaxSize(), state, onLoadMore, onProfitClick)
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: MyProfitsViewModel.ScreenState,
    onLoadMore: () -> Unit,
    onProfitClick: (MyProfitsHistoryItemModel) -> Unit,
) {
    // The list fills the space left in the Column under the header and divider.
    LazyColumn(modifier = modifier.background(backgroundColor(MaterialTheme.colorScheme))) {
        val items = state.items
        itemsIndexed(items) { index, profit ->
            // request the next page once the last loaded item is shown
            if (state.items.size >= state.pageSize && index >= state.items.size - 1 && !state.endReached && state.isIdle())
                onLoadMore()

            // Rows without a payment time get no date header. prevDate is the previous item's
            // time, or null for the first row, so DateHeader can compare each date with the one
            // before it.
            if (profit.profitPaymentTime != null) {
                DateHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (index == 0) 16.dp else 8.dp, bottom = 8.dp),
                    date = profit.profitPaymentTime,
                    prevDate = if (index < 1 || state.items.size <= 1) null else state.items[index - 1].profitPaymentTime,
                    color = primaryTextColor(MaterialTheme.colorScheme)
                )
            }

            // Rows are 8dp apart, and the last gets 16dp bottom padding. With 5 items, indexes 0
            // to 3 get 8dp and index 4 gets 16dp.
            ProfitListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, end = 16.dp,
                        bottom = if (index < state.items.size - 1) 8.dp else 16.dp
                    ),
                amount = profit.amount,
                score = profit.score,
                time = profit.profitPaymentTime,
                painterResource = DrawableRes.ic_arrow_down,
            ) { onProfitClick(profit) }
        }

        // One trailing item always follows the rows and shows the empty message, the loading
        // placeholders or the retry control.
        item {
            if (state.isEmptyState()) {
                // An empty state that is idle means loading finished with nothing to show. Any
                // other empty state shows placeholders: one date header and three shimmer rows,
                // the first 8dp from the top and the rest 10dp.
                if (state.isIdle()) {
                    Text(
                        text = stringResource(StringRes.no_item_exist),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = primaryTextColor(MaterialTheme.colorScheme),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    DateHeaderShimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    )
                    repeat(3) { position ->
                        ProfitListItemShimmer(
                            modifier = Modifier
                                .padding(top = if (position == 0) 8.dp else 10.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            } else if (state.isFailure()) {
                // For a failure with rows already shown, retry calls onLoadMore, which is
                // loadNextItems with its default arguments rather than a first load.
                ProgressWithRetry(
                    modifier = Modifier.padding(top = 8.dp),
                    loading = state.isLoading(),
                    isFailure = state.isFailure(),
                    onRetry = { onLoadMore() }
                )
            }
        }
    }
}
