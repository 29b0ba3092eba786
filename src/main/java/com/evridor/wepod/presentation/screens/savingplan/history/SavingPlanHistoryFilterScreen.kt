/*
 * Shows a filter screen for saving-plan history, where the user picks a date range in two date
 * forms and then confirms it. SavingPlanHistoryFilterScreen reads the view model's current filters
 * and hands them to ContentSection. On confirm, it passes the edited filters to applyFilters and
 * then calls onBackPressed. ContentSection holds a snapshot of the incoming filters and a working
 * copy. Each date change replaces the working copy, and a LaunchedEffect recomputes whether the
 * copy differs from the snapshot, which enables or disables the confirm button.
 */
package com.evridor.wepod.presentation.screens.savingplan.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.presentation.components.filter.DateRangeFilter
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * enabled defaults to isAppDarkTheme() and is passed unchanged to DateRangeFilter.
 */
@Composable
private fun ContentSection(
    title: String,
    enabled: Boolean = isAppDarkTheme(),
    filters: SavingPlanHistoryFilterViewModel.ValidationFilters,
    onFiltersChanged: (SavingPlanHistoryFilterViewModel.ValidationFilters) -> Unit,
) {

    // The snapshot is taken on first composition only; remember has no key, so a later filters
    // argument from the caller replaces neither this value nor currentFilters.
    val initialFilters by remember { mutableStateOf(filters) }
    // The working copy is replaced, never mutated, by the copy() calls in the date callbacks, and
    // confirm sends whatever value it holds at click time.
    var currentFilters by remember { mutableStateOf(filters) }

    // Starts false, so confirm is disabled until an edit makes the working copy differ from the
    // snapshot.
    var isChange by rememberSaveable {
        mutableStateOf(false)
    }

    // Confirm is enabled only while the current filters differ from the initial ones
    LaunchedEffect(currentFilters) {
        // Runs on first composition and again each time currentFilters changes. For example,
        // choosing a new range enables confirm, and picking the original range again disables it
        // whenever isSameAs reports a match.
        isChange = !currentFilters.isSameAs(initialFilters)
    }

    ScreenScaffold(
        title = { },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.screenBackground()
                )
        ) {
            // The Column fills the Box and scrolls, while the ActionButton, a sibling aligned to
            // the bottom, stays fixed over the scrolling content.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.screenBackground()
                    )
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The keys are read from currentFilters, so the picker shows the working copy.
                // Each callback pair writes only its own two fields, fromDate/toDate or
                // fromDatePersian/toDatePersian, and copy() keeps every other field.
                DateRangeFilter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    enabled = enabled,
                    title = stringResource(id = R.string.transaction_report_setDate),
                    dateRangeIKey = currentFilters.dateRangeIKey,
                    dateRangeIChanged = { from, to ->
                        currentFilters = currentFilters.copy(
                            fromDate = from,
                            toDate = to
                        )
                    },
                    dateRangePKey = currentFilters.dateRangePKey,
                    dateRangePChanged = { from, to ->
                        currentFilters = currentFilters.copy(
                            fromDatePersian = from,
                            toDatePersian = to
                        )
                    },
                )
            }

            // Bottom button
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.confirm),
                horizontalPadding = 0.dp,
                isEnable = isChange,
                onClick = {
                    onFiltersChanged(currentFilters)
                },
            )
        }
    }
}


@Composable
fun SavingPlanHistoryFilterScreen(
    viewModel: SavingPlanHistoryFilterViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // The filters are read from uiState when this composes and become the snapshot that the change
    // check compares against.
    ContentSection(
        title = ResourceManager.getString(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
        ),
        filters = viewModel.uiState.filters
    ) { filters ->
        viewModel.applyFilters(filters)
        // applyFilters runs before navigating back, so the view model already holds the confirmed
        // filters when this screen is left.
        onBackPressed.invoke()
    }
}
