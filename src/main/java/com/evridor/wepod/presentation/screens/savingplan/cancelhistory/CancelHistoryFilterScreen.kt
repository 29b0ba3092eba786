/*
 * Shows a filter screen for the cancel history with one date-range control and a confirm button.
 * The public composable reads the current filters from the view model state and hands them to
 * ContentSection. ContentSection keeps an untouched snapshot and an editable copy of those
 * filters, and enables confirm only while the two differ. On confirm, the edited filters go to the
 * view model's applyFilters, and then the screen is closed through onBackPressed.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelhistory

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
import androidx.compose.material3.Text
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
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel.Filters as CancelHistoryFilters
import com.evridor.core.common.util.isAppDarkTheme
import designsystem.ActionButton
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun CancelHistoryFilterScreen(
    viewModel: CancelHistoryFilterViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // The URL is looked up from the resource manager by the saving-plan category and the
    // landing-URL key, then passed down to ContentSection.
    val landingUrl = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )
    // The state is read on each recomposition of this composable, and these filters seed both the
    // snapshot and the editable copy inside ContentSection.
    val filters = viewModel.getState().filters
    ContentSection(
        landingUrl = landingUrl,
        filters = filters,
        onApply = {
            viewModel.applyFilters(it)
            onBackPressed()
        }
    )
}

@Composable
private fun ContentSection(
    landingUrl: String,
    isDark: Boolean = isAppDarkTheme(),
    filters: CancelHistoryFilters,
    onApply: (CancelHistoryFilters) -> Unit,
) {

    // The snapshot is taken on first composition; remember has no key here, so later changes to
    // the filters parameter do not replace it.
    val storeFilter by remember { mutableStateOf(filters) }
    // Every edit assigns a new object built with copy(), which changes the LaunchedEffect key
    // below and reruns the comparison.
    var filter by remember { mutableStateOf(filters) }
    var isApplyButtonEnable by rememberSaveable { mutableStateOf(false) }

    // Confirm is enabled only while the edited filters differ from the initial ones.
    LaunchedEffect(filter) {
        // Each time the edited filter changes, the button flag is recomputed by comparing it with
        // the snapshot through isSameAs.
        isApplyButtonEnable = !filter.isSameAs(storeFilter)
    }
    ScreenScaffold(
        title = { Text(text = stringResource(id = R.string.filter)) },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Each callback writes its own pair of fields into the edited copy: the first sets
                // startDate and endDate, and the second sets cancelStartDate and cancelEndDate.
                // The checkbox state is read back from the edited copy's cancelRangeDate.
                DateRangeFilter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isDark = isDark,
                    headerTitle = stringResource(id = R.string.transaction_report_setDate),
                    rangeDate = filters.rangeDate,
                    isCheckboxOnChange =
                        { start, end ->
                            filter = filter.copy(
                                startDate = start,
                                endDate = end
                            )
                        },
                    isCheckboxChecked = filter.cancelRangeDate,
                    cancelCheckBoxChange = { start, end ->
                        filter = filter.copy(
                            cancelStartDate = start,
                            cancelEndDate = end
                        )
                    },
                )
            }
            // The button is aligned to the bottom of the Box, so it sits over the scrolling column
            // rather than after it. It submits the edited copy, not the snapshot.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.confirm),
                cornerRadius = 0.dp,
                enabled = isApplyButtonEnable,
                onClick = { onApply(filter) }
            )
        }
    }
}
