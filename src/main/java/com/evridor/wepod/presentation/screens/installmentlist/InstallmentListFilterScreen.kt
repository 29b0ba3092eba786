/*
 * Shows a date-range filter for the installment list and hands the chosen range back to the view
 * model. InstallmentListFilterScreen reads the current filters from the model's state and passes
 * them to ContentSection. On confirm, it calls applyFilters and then closes the screen through the
 * activity's back dispatcher. ContentSection keeps its own working copy of the filters, which the
 * date picker edits. The confirm button is enabled only while that copy differs from the filters
 * it started with.
 */
package com.evridor.wepod.presentation.screens.installmentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterFromToDate
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.spacing
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceHelper
import com.evridor.wepod.system.resource.categories.SavingPlanResource

@Composable
fun InstallmentListFilterScreen(
    model: InstallmentListFilterViewModel = viewModel()
) {
    // The context is read here during composition because onApply runs later from a click, where
    // LocalContext cannot be read; if findActivity yields null, the filters are still applied but
    // the screen stays open.
    val context = LocalContext.current
    ContentSection(
        landingUrl = ResourceHelper.getResource(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
        ),
        filters = model.state.filters,
        onApply = { filters ->
            model.applyFilters(filters = filters)
            context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}

@Composable
private fun ContentSection(
    landingUrl: String,
    enabled: Boolean = isSystemInDarkTheme(),
    filters: InstallmentListFilterViewModel.Filters,
    onApply: (filters: InstallmentListFilterViewModel.Filters) -> Unit
) {
    // Both values start from the incoming filters; remember has no key, so a later change to the
    // filters argument resets neither while this composable stays in composition.
    var appliedFilters by remember { mutableStateOf(filters) }
    var filtersState by remember { mutableStateOf(filters) }
    // Starts false, so confirm stays disabled until an edit produces filters that differ from the
    // starting ones.
    var buttonEnabled by rememberSaveable { mutableStateOf(false) }
    // Reruns each time filtersState is replaced by an unequal value; for example, picking a new
    // from date enables the button, and picking the original date again disables it if sameAs
    // treats the two as matching.
    LaunchedEffect(filtersState) {
        buttonEnabled = filtersState.sameAs(appliedFilters).not()
    }

    Scaffold(
        topBar = { TopBar() }
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
                    .padding(horizontal = MaterialTheme.spacing.regular)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Each callback replaces filtersState with a copy that updates the date and its
                // Jalali form together, so the two fields stay paired; the picker shows the Jalali
                // values from that copy.
                FilterFromToDate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.regular),
                    enabled = enabled,
                    title = stringResource(id = R.string.transaction_report_setDate),
                    showTitle = true,
                    onFromDateChanged = { fromDate, fromDateJalali ->
                        filtersState = filtersState.copy(
                            fromDate = fromDate,
                            fromDateJalali = fromDateJalali
                        )
                    },
                    onToDateChanged = { toDate, toDateJalali ->
                        filtersState = filtersState.copy(
                            toDate = toDate,
                            toDateJalali = toDateJalali
                        )
                    },
                    fromDateJalali = filtersState.fromDateJalali,
                    toDateJalali = filtersState.toDateJalali,
                )
            }
            // The button is a sibling of the Column inside the Box and is pinned to the bottom, so
            // it stays in place while the column scrolls beneath it; a click passes the edited
            // copy, not the starting filters.
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.confirm),
                elevation = 0.dp,
                enabled = buttonEnabled,
                onClick = { onApply(filtersState) }
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        // Renders the light theme with default Filters and a no-op callback, so the button starts
        // disabled.
        ContentSection(
            landingUrl = "",
            filters = InstallmentListFilterViewModel.Filters(),
            onApply = {}
        )
    }
}
