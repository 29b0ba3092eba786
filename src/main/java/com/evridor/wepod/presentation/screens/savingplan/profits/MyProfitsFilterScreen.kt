/*
 * Shows a filter screen for saving-plan profits, where the user edits a copy of the view model's
 * current filters and confirms them. MyProfitsFilterScreen reads the view model's filters once and
 * passes that value to ContentSection. ContentSection keeps two copies: the starting value and a
 * working value that the FilterSection callbacks replace with copy(). The confirm button is
 * enabled only when the working value differs from the starting one. On confirm, the working value
 * goes back to the view model and then the screen navigates back.
 */
package com.evridor.wepod.presentation.screens.savingplan.profits

import androidx.compose.foundation.background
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

import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.presentation.components.filter.FilterSection
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.isAppDarkTheme

@Composable
fun MyProfitsFilterScreen(
    viewModel: ProfitFilters = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    // Looked up from ResourceManager on every recomposition of this screen.
    val termsUrl = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )
    // Reads viewModel.filters.value as a single value, not a subscription; ContentSection
    // remembers whatever value it first receives.
    ContentSection(termsUrl = termsUrl, filtersFlow = viewModel.filters.value){ filters ->
        viewModel.onFiltersChanged(filters)
        // Runs after onFiltersChanged, so the view model already holds the new filters when the
        // previous screen is shown again.
        onBackPressed()
    }

}

@Composable
private fun ContentSection(
    termsUrl :String,
    isDark :Boolean = isAppDarkTheme(),
                   filtersFlow :ProfitFilters.Filters,
                   onFiltersChanged: (ProfitFilters.Filters) -> Unit
) {
    // Remembered without a key, so later changes to filtersFlow do not move this baseline.
    val initialFilters by remember { mutableStateOf(filtersFlow) }
    // Working copy that the FilterSection callbacks replace; nothing reaches the view model until
    // confirm.
    var filters by remember { mutableStateOf(filtersFlow) }
    // Saved across recreation, but the effect below runs again when it enters composition and
    // recomputes it from filters.
    var isChecked by rememberSaveable { mutableStateOf(false) }
    // Confirm is enabled only once the edited filters differ from the initial ones
    LaunchedEffect(filters) {
        isChecked = !filters.isLatest(initialFilters)
    }

    ScreenScaffold(
        navIcon = {},
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor())
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundColor())
                    .padding(horizontal = 16.dp)
                    .verticalScroll(
                        rememberScrollState()
                    )
            ) {
                FilterSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isAppDarkTheme = isDark,
                    titleText = stringResource(id = R.string.transaction_report_setDate),
                    filterText = filtersFlow.transactionFilter,
                    initialAmountHigh = filters.maxAmount,
                    onFilterChanged = { name , filter ->
                        filters = filters.copy(
                            transactionFilter = name,
                            paymentIdentifier = filter
                        )
                    },
                    onPriceChanged = { low,high ->
                        filters = filters.copy(
                            minAmount = low,
                            maxAmount = high
                        )
                    }
                )
            }

            // Drawn after the Column in the same Box, so it sits over the bottom of the scrolling
            // content.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(height = 50.dp),
                enabled = isChecked,
                cornerRadius = 0.dp,
                text = stringResource(id = R.string.confirm),
            ){
                // Hands the whole edited copy upward at once, including both the filter-name and
                // the price changes.
                onFiltersChanged(filters)
            }
        }
    }
}
