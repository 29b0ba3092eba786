/*
 * Shows a filter screen for the installment list where the user picks a from/to date range and
 * confirms it. The public entry point reads the current filters from
 * InstallmentListFilterViewModel and passes them to ContentSection, which edits a local working
 * copy. Confirming hands that copy back, the view model stores it, and the screen closes itself
 * through the activity's back dispatcher. The confirm button stays disabled until the edited copy
 * no longer matches the filters the screen opened with.
 */
package com.evridor.wepod.ui.screens.installmentlist

import android.content.Context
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.ui.util.ActivityUtils

/**
 * Installment list filter screen.
 */
@Composable
fun InstallmentListFilterScreen(
    model: InstallmentListFilterViewModel = viewModel(),
) {
    // The context is read here, during composition, because the onFilter lambda runs later from a
    // click, where LocalContext cannot be read.
    val context = LocalContext.current

    // Confirming first stores the filters in the view model and only then triggers back
    // navigation, so the previous screen finds updated state when it resumes; if findActivity
    // yields null, the filters are still stored but the screen stays open.
    ContentSection(
        title = getResource(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
        ),
        filters = model.state.filters,
        onFilter = { filters ->
            model.updateFilters(filters)
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}

/**
 * Content section
 */
@Composable
private fun ContentSection(
    title: String,
    enabled: Boolean = isSystemInDarkTheme(),
    filters: InstallmentListFilterViewModel.Filters,
    onFilter: (InstallmentListFilterViewModel.Filters) -> Unit
) {

    // Baseline snapshot taken at first composition; remember has no key, so a later change to the
    // filters argument does not replace it.
    val currentFilters = remember {
        mutableStateOf(filters)
    }

    // Working copy that the date pickers edit; it starts equal to currentFilters, so the button
    // starts disabled.
    val tempFilters = remember {
        mutableStateOf(filters)
    }

    // LaunchedEffect also runs on first composition, so after recreation this saved flag is
    // recomputed from tempFilters rather than trusted as restored.
    val btnEnabled =
        rememberSaveable {
            mutableStateOf(false)
        }

    // Confirm is enabled only when the chosen filters differ from the initial ones
    LaunchedEffect(key1 = tempFilters.value) {
        // The effect restarts whenever tempFilters.value becomes a different value; for example,
        // picking a from date stores a new copy, the effect reruns, and the button turns on once
        // matches returns false.
        btnEnabled.value = !tempFilters.value.matches(
            currentFilters.value
        )
    }

    Scaffold(
        topBar = { FilterScreen() },
        content = {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(themeColor(colors = MaterialTheme.colors)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .background(themeColor(colors = MaterialTheme.colors))
                        .padding(horizontal = MaterialTheme.spacing.contentPadding)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each callback replaces the whole Filters object through copy, setting the
                    // gregory and Jalali fields as a pair so they never diverge; the picker itself
                    // displays the Jalali fields.
                    FilterFromToDate(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.contentPadding),
                        enable = enabled,
                        title = stringResource(R.string.transaction_report_setDate),
                        showToDate = true,
                        onDateSet = { gregory, jalali ->
                            tempFilters.value = tempFilters.value.copy(
                                fromDate = gregory,
                                fromDateJalali = jalali
                            )
                        },
                        onDateToSet = { gregory, jalali ->
                            tempFilters.value = tempFilters.value.copy(
                                toDate = gregory,
                                toDateJalali = jalali
                            )
                        },
                        fromDate = tempFilters.value.fromDateJalali,
                        toDate = tempFilters.value.toDateJalali
                    )
                }
                // As a second child of the Box, the button is anchored to the bottom and drawn
                // over the scrolling column; a click sends the current working copy, not the
                // baseline.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = stringResource(id = R.string.confirm),
                    elevation = 0.dp,
                    enable = btnEnabled.value,
                    onClick = {
                        onFilter(
                            tempFilters.value
                        )
                    }
                )
            }
        }
    )
}

/**
 * Preview
 */
@Preview
@Composable
private fun Preview() {
    // The preview renders only the FilterScreen top bar inside WepodTheme, not the date filter or
    // the confirm button.
    WepodTheme(false, content = { FilterScreen() })
}
