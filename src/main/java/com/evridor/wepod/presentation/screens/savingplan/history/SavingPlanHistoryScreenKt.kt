/*
 * Shows a saving plan history screen with a top bar holding a filter button, an optional
 * applied-filter field, status chips and a paged list of plans. Loaded data comes from the view
 * model's screenState flow. The selected chip lives in saveable local state, and the chosen filter
 * lives in the filter view model. Three effects call loadHistory with true and the filter view
 * model's filter, with its status replaced by the status mapped from the chip. The private
 * sections only read state and report events upward through lambdas, so loading and navigation
 * stay in the top composable.
 */
package com.evridor.wepod.presentation.screens.savingplan.history

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.filter.DateFilterField
import com.evridor.wepod.presentation.components.filter.FilterChips
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.components.SavingPlanItem
import com.evridor.wepod.presentation.screens.savingplan.components.SavingPlanItemShimmer
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.SavingPlanHistoryViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.LifecycleLaunchedEffect
import com.evridor.wepod.presentation.theme.backgroundWhite
import com.evridor.wepod.presentation.theme.textLightPrimary

/**
 * Ties both view models to the UI and decides when to reload. A reload happens when the tab
 * changes to a status other than the loaded one, when the lifecycle effect fires, and when the
 * filter state changes to one that is not the same as the loaded filter. Both back paths call
 * clearFilter before onBackPressed.
 */
@Composable
fun SavingPlanHistoryScreen(
    viewModel: SavingPlanHistoryViewModel = hiltViewModel(),
    filterViewModel: SavingPlanHistoryFilterViewModel = hiltViewModel(),
    navigateToFilter: () -> Unit,
    navigateToPlanDetail: (Int) -> Unit,
    onBackPressed: () -> Unit
) {
    // This is a snapshot of the flow's current value. Effects read the value captured in the
    // composition that launched them.
    val state = viewModel.screenState.collectAsState().value
    // rememberSaveable keeps the chip across configuration changes. The start value, All, maps to
    // a null status.
    var selectedTab by rememberSaveable {
        mutableIntStateOf(SavingPlanHistoryTab.All.value)
    }

    // The system back gesture clears the filter before leaving, the same as the top bar's back
    // button.
    BackHandler {
        filterViewModel.clearFilter()
        onBackPressed()
    }

    // The URL is looked up by the saving plan category and its landing URL key on every
    // composition.
    val landingUrl = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )

    // Reload history when the selected tab maps to another status than the loaded one.
    LaunchedEffect(selectedTab) {
        // For example, choosing the Active chip gives SavingStatus.ACTIVE. If the loaded filter
        // already has that status, no request is made.
        val status = mapTabToStatus(selectedTab)
        if (status != state.filter.status) {
            viewModel.loadHistory(true, filterViewModel.filterState.filter.copy(status = status))
        }
    }

    // Records the analytics event, then loads the first page with the current filter and the
    // current tab's status.
    LifecycleLaunchedEffect {
        AnalyticsTracker.trackSavingPlanHistory()
        viewModel.loadHistory(
            true,
            filterViewModel.filterState.filter.copy(status = mapTabToStatus(selectedTab))
        )
    }

    // Reload history when the chosen filter differs from the one of the loaded list.
    LaunchedEffect(filterViewModel.filterState) {
        // The effect restarts whenever filterState changes. It reloads only when isSameAs reports
        // a difference from the filter of the loaded list.
        if (!filterViewModel.filterState.filter.isSameAs(state.filter)) {
            viewModel.loadHistory(
                true,
                filterViewModel.filterState.filter.copy(status = mapTabToStatus(selectedTab))
            )
        }
    }

    // Plan selection passes the plan's hashCode property, not the hashCode() function, as the
    // detail id. Load-more calls loadHistory with no arguments.
    ContentSection(
        landingUrl = landingUrl,
        state = state,
        selectedTab = selectedTab,
        onTabSelected = { selectedTab = it },
        onLoadMore = { viewModel.loadHistory() },
        onClearFilter = { filterViewModel.clearFilter() },
        onFilter = { navigateToFilter() },
        onPlanSelected = { plan ->
            navigateToPlanDetail(plan.hashCode)
        }
    ) {
        // This trailing lambda is onNavigateBack, used by the top bar's back button.
        filterViewModel.clearFilter()
        onBackPressed()
    }
}

/**
 * Builds four chips in the order Cancelled, Expired, Active, All. Each chip's value is its tab
 * value. The selected tab is passed as selectedFilterIndex, and the int reported on selection goes
 * straight to onTabSelected.
 */
@Composable
private fun TypeSection(
    modifier: Modifier,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    FilterChips(
        modifier = modifier,
        filterItems = arrayListOf(
            FilterItem(
                label = stringResource(StringRes.canceled),
                value = SavingPlanHistoryTab.Cancelled.value
            ),
            FilterItem(
                label = stringResource(StringRes.expired),
                value = SavingPlanHistoryTab.Expired.value
            ),
            FilterItem(
                label = stringResource(StringRes.active),
                value = SavingPlanHistoryTab.Active.value
            ),
            FilterItem(
                label = stringResource(StringRes.all),
                value = SavingPlanHistoryTab.All.value
            )
        ),
        selectedFilterIndex = selectedTab,
        onFilterItemSelection = { onTabSelected(it) },
    )
}

/**
 * Lays out the scaffold and stacks the filter field, chips and list in a column. All events are
 * forwarded unchanged.
 */
@Composable
private fun ContentSection(
    landingUrl: String,
    state: SavingPlanHistoryViewModel.ScreenState,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onLoadMore: () -> Unit,
    onClearFilter: () -> Unit,
    onFilter: () -> Unit,
    onPlanSelected: (MySavingPlanModel) -> Unit,
    onNavigateBack: () -> Unit
) {
    // This is read from the loaded state's filter, not the filter view model, so the filter icon
    // fills only after a filtered list is loaded.
    val isFilterApplied = state.filter.isFilterApplied
    ScreenScaffold(
        topBar = {
            ActionButton(
                title = stringResource(StringRes.history),
                onBackClick = onNavigateBack,
                isFilled = isFilterApplied,
                icon = painterResource(DrawableRes.ic_filter),
                onClick = onFilter,
                tag = FeatureInfoTags.SavingPlanHistoryScreen.tag,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundWhite)
        ) {
            // Applied date filter; clicking it clears the filter
            if (isFilterApplied) {
                // Clearing through this field changes filterState, so the filter effect reloads
                // the list.
                DateFilterField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    title = stringResource(StringRes.shaparak_filter_by_date_title),
                    isInvalid = false,
                    invalidMessage = null,
                    onClick = { onClearFilter() }
                )
            }

            // Padding of 16dp on the top and sides separates the chips from the field above and
            // from the screen edges.
            TypeSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                selectedTab = selectedTab,
                onTabSelected = onTabSelected
            )

            // Show list
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onLoadMore = onLoadMore,
                onPlanClick = onPlanSelected
            )
        }
    }
}

/**
 * Renders plan rows and then one footer item. The footer shows an empty message, loading shimmers
 * or a retry bar.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: SavingPlanHistoryViewModel.ScreenState,
    onLoadMore: () -> Unit,
    onPlanClick: (MySavingPlanModel) -> Unit
) {
    LazyColumn(
        modifier = modifier.background(color = MaterialTheme.colorScheme.backgroundWhite)
    ) {
        // Paging fires while the last row composes. With pageSize 10 and 10 items, row index 9
        // calls onLoadMore unless it is the last page, a load is running or there is an error.
        // With 7 items, the size check fails, so no request is made.
        itemsIndexed(state.items) { index, item ->
            // Load the next page once the last item is shown
            if (state.items
                    .size >= state.pageSize && index >= state.items.size - 1 && !state.isLastPage &&
                !state.isLoading && !state.isError
            ) {
                onLoadMore()
            }
            // Only the last row gets bottom padding, so the list ends 16dp above the footer.
            SavingPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= state.items.size - 1) 16.dp else 0.dp
                    ),
                item = item,
                onClick = { onPlanClick(item) }
            )
        }
        // The footer is always present. Its content depends on the item count and the flags.
        item {
            when {
                // With no items and no error, isLoaded chooses between the empty message and the
                // placeholders shown during the first load.
                state.items.isEmpty() && !state.isError ->
                    if (state.isLoaded) {
                        Text(
                            text = stringResource(StringRes.no_item_exist),
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.textLightPrimary,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp)
                        )
                    } else {
                        // Show shimmer
                        repeat(3) {
                            // Three shimmer rows stand in for the list while the first page has
                            // not yet loaded.
                            SavingPlanItemShimmer(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }

                // Reached on error whether or not items exist. Tapping calls onLoadMore, which
                // retries loadHistory with no arguments.
                state.isError -> ProgressBar(
                    modifier = Modifier.padding(top = 8.dp),
                    isShowPrimaryBg = false,
                    isFullWidth = true,
                    onClick = { onLoadMore() }
                )

                else -> Unit
            }
        }
    }
}

/** Map the selected tab to saving plan's status */
private fun mapTabToStatus(tab: Int): Int? {
    // Any tab value other than Expired, Cancelled or Active, including All, returns null. A null
    // status sets no status constraint on the request. Expired maps to CLOSED.
    return when (tab) {
        SavingPlanHistoryTab.Expired.value -> SavingStatus.CLOSED.get()
        SavingPlanHistoryTab.Cancelled.value -> SavingStatus.CANCELED.get()
        SavingPlanHistoryTab.Active.value -> SavingStatus.ACTIVE.get()
        else -> null // All
    }
}
