/*
 * Renders a history list of saving plans, with status tabs, a filter badge and banner, and paged
 * loading. SavingPlanHistoryScreen collects the view model's state and keeps the selected tab in
 * saveable state. It starts a first-page load from three places (the tab effect, OnCreate and the
 * filter-state effect), but only when the status or filters it would request differ from those
 * already loaded. Child composables send SavingPlanHistoryScreenEvents upward, where a single when
 * dispatches them. The tab always decides the status, and the filter view model supplies the other
 * filter fields.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import com.evridor.wepod.R
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.fetch.AppResources
import app.fetch.ScreenTags
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.filter.FilterItems
import com.evridor.core.presentation.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.presentation.components.filter.FilterWidget
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryTab
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.components.MySavingPlanItem
import com.evridor.feature.savingplans.core.presentation.screens.components.MySavingPlanShimmerItem
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel

/**
 * Entry composable for the screen: navigation goes out through the three callbacks. The list view
 * model comes from Hilt, while the filter view model comes from plain viewModel(), so each has its
 * own owner scope.
 */
@Composable
fun SavingPlanHistoryScreen(
    model: SavingPlanHistoryViewModel = hiltViewModel(),
    filterModel: SavingPlanHistoryFilterViewModel = viewModel(),
    onFilterClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    // Reading .value here makes the screen recompose on each emission, and the effects below
    // compare against this snapshot.
    val state = model.state.collectAsState().value
    // Saved across configuration changes and starts on All, which maps to a null status.
    val selectedTab = rememberSaveable { mutableIntStateOf(SavingPlanHistoryTab.All.value) }

    // Clears the filter model before leaving, the same as the toolbar's back event, so filters are
    // not kept for the next visit.
    BackHandler {
        filterModel.clear()
        onBackPressed()
    }

    // Reload when the selected tab maps to a different status than the current filters
    LaunchedEffect(selectedTab.intValue) {
        // For example, picking the Active tab yields SavingStatus.ACTIVE.get(). If the loaded
        // filters already carry that status, nothing reloads.
        val statusId = selectedTab.intValue.convertTabToStatus()
        if (statusId != state.filters.status) {
            // Starts again from the first page, using the filter view model's filters with the
            // status replaced by the tab's status.
            model.loadNextItems(true, filterModel.state.filters.copy(status = statusId))
        }
    }

    // Runs the same check as the tab effect, but reads model.state.value directly instead of the
    // composed snapshot.
    OnCreate(
        run = {
            val statusId = selectedTab.intValue.convertTabToStatus()
            if (statusId != model.state.value.filters.status) {
                model.loadNextItems(true, filterModel.state.filters.copy(status = statusId))
            }
        }
    )

    // Reload when the filter screen produced filters that differ from the loaded ones
    LaunchedEffect(key1 = filterModel.state) {
        // Keyed on the filter state object, so it runs again whenever that state changes. The
        // status is still forced from the tab, so filters cannot override the tab.
        if (!filterModel.state.filters.isContentEquals(state.filters)) {
            model.loadNextItems(
                firstPage = true,
                filters = filterModel.state.filters.copy(status = selectedTab.intValue.convertTabToStatus()),
            )
        }
    }

    // All UI events arrive here and are turned into view model calls, state changes or navigation
    // callbacks.
    ContentSection(
        state = state,
        selectedTab = selectedTab.intValue,
        onEvent = { event ->
            when (event) {
                is SavingPlanHistoryScreenEvents.OnBackPressed -> {
                    filterModel.clear()
                    onBackPressed.invoke()
                }

                is SavingPlanHistoryScreenEvents.OnTabChanged -> {
                    // Only the tab value changes here; the reload comes from the LaunchedEffect
                    // keyed on this value.
                    selectedTab.intValue = event.index
                }

                is SavingPlanHistoryScreenEvents.OnClearFilterClick -> {
                    // No direct reload: any reload runs through the filter-state effect once the
                    // cleared filters differ from the loaded ones.
                    filterModel.clear()
                }

                is SavingPlanHistoryScreenEvents.OnFilterClick -> {
                    onFilterClick.invoke()
                }

                is SavingPlanHistoryScreenEvents.OnItemClick -> onItemClick.invoke(event.profit.hashCode)
                is SavingPlanHistoryScreenEvents.OnLoadNextItems -> model.loadNextItems()
            }
        },
    )
}

/**
 * Maps a tab value to a status id. All, and any value not listed, give null.
 */
private fun Int.convertTabToStatus(): Int? = when {
    this == SavingPlanHistoryTab.Expired.value -> SavingStatus.CLOSED.get()
    this == SavingPlanHistoryTab.Cancelled.value -> SavingStatus.CANCELED.get()
    this == SavingPlanHistoryTab.Active.value -> SavingStatus.ACTIVE.get()
    else -> null
}

@Composable
private fun ContentSection(
    state: SavingPlanHistoryViewModel.ScreenState,
    selectedTab: Int,
    onEvent: (SavingPlanHistoryScreenEvents) -> Unit
) {
    // One flag drives both the toolbar badge and the filter banner, so the two always show or hide
    // together.
    val isFiltered = state.filters.isFiltered()

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.history),
                onNavigationClick = {
                    onEvent(SavingPlanHistoryScreenEvents.OnBackPressed)
                },
                actionIcon = painterResource(id = R.drawable.ic_filter),
                showSecondIconBadge = isFiltered,
                onActionClick = {
                    onEvent(SavingPlanHistoryScreenEvents.OnFilterClick)
                },
                helpTarget = ScreenTags.SavingPlanHistoryScreen.tag
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(getBackgroundDefault(colorScheme = MaterialTheme.colorScheme)),
                horizontalAlignment = Alignment.Start
            ) {

                // Shown only while filters are active; its clear action sends OnClearFilterClick.
                if (isFiltered) {
                    FilterWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        text = stringResource(R.string.shaparak_filter_by_date_title),
                        onClear = {
                            onEvent(SavingPlanHistoryScreenEvents.OnClearFilterClick)
                        }
                    )
                }

                // Tab selector; a chosen tab value goes upward as OnTabChanged.
                TypeSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    selectedTab = selectedTab
                ) {
                    onEvent(SavingPlanHistoryScreenEvents.OnTabChanged(it))
                }

                // Takes the rest of the column. Paging and item taps go upward as events.
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onLoadNext = {
                        onEvent(SavingPlanHistoryScreenEvents.OnLoadNextItems)
                    },
                    onItemClick = { item ->
                        onEvent(SavingPlanHistoryScreenEvents.OnItemClick(item))
                    }
                )
            }
        }
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: SavingPlanHistoryViewModel.ScreenState,
    onLoadNext: () -> Unit,
    onItemClick: (MySavingPlanModel) -> Unit,
) {
    // Loaded items come first, followed by a single footer item for the empty, loading or failure
    // state.
    LazyColumn(
        modifier = modifier.background(getBackgroundDefault(colorScheme = MaterialTheme.colorScheme))
    ) {

        // The index is unused. Only elements that are MySavingPlanModel draw a row; any other
        // element draws nothing.
        itemsIndexed(
            items = state.items
        ) { _, item ->
            when (item) {
                is MySavingPlanModel -> {
                    MySavingPlanItem(
                        modifier = Modifier,
                        model = item,
                        onClick = { onItemClick(item) }
                    )
                }

            }
        }
        // This footer is always added, even when items exist, so the failure retry can show below
        // a partly loaded list.
        item {
            when {
                // Empty and not failed: after a success this means there are truly no results,
                // otherwise a load is still in progress.
                state.items.isEmpty() && !state.isFailure -> {
                    if (state.isSuccess) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            text = stringResource(id = R.string.no_item_exist),
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                            color = getSecondaryText(colorScheme = MaterialTheme.colorScheme)
                        )
                    } else {
                        // Three placeholder rows stand in for the list while the first page loads.
                        repeat(3) {
                            MySavingPlanShimmerItem(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }

                // Failure wins over the empty text and the shimmer rows. Retry calls onLoadNext,
                // which ends in model.loadNextItems() with its default arguments.
                state.isFailure -> {
                    CircularProgressBar(
                        modifier = Modifier.padding(top = 8.dp),
                        isLoading = false,
                        isFailed = true,
                        onRetry = {
                            onLoadNext()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Builds the four tabs in a fixed display order: Cancelled, Expired, Active, All.
 */
@Composable
private fun TypeSection(
    modifier: Modifier,
    selectedTab: Int,
    onTabChanged: (Int) -> Unit
) {

    // Each index is the tab's value, not its position in the list, so the selection matches
    // selectedTab by value.
    val items = listOf(
        FilterItems(
            title = stringResource(id = R.string.canceled),
            index = SavingPlanHistoryTab.Cancelled.value
        ),
        FilterItems(
            title = stringResource(id = R.string.expired),
            index = SavingPlanHistoryTab.Expired.value
        ),
        FilterItems(
            title = stringResource(id = R.string.active),
            index = SavingPlanHistoryTab.Active.value
        ),
        FilterItems(
            title = stringResource(id = R.string.all),
            index = SavingPlanHistoryTab.All.value
        ),
    )
    FilterSelectTypeWidget(
        modifier = modifier,
        items = items,
        currentSelectedIndex = selectedTab
    ) {
        // Passes the chosen index through unchanged; the caller turns it into OnTabChanged.
        onTabChanged(it)
    }
}
