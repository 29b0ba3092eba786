/*
 * Lets the user edit two from/to date ranges for a filter and hand them back to a view model. The
 * public screen reads the view model's current filters and passes them to a private content
 * composable. That composable keeps a baseline copy and an edited copy of the filters, and it
 * enables the confirm button only while they differ. On confirm, the edited filters go to the view
 * model first and then back navigation is dispatched. The toolbar's info icon opens a resource URL
 * in the browser.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelhistory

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import browser.openUrl
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResourceUrl
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel.Filters
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.util.findActivity

/**
 * The view model is changed only through the submit callback. Leaving any other way keeps its
 * previous filters.
 */
@Composable
fun CancelHistoryFilterScreen(
    model: CancelHistoryFilterViewModel = viewModel()
) {
    // The context is read here because the submit lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    ContentSection(
        url = getResourceUrl(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
        ),
        filters = model.currentState().filters
    ) { filters ->
        model.updateFilters(filters)
        // If no activity is found, the filters are still stored but the screen stays open.
        // Otherwise the dispatcher runs any registered back callbacks or finishes the activity.
        findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
    }
}

@Composable
private fun ContentSection(
    url: String,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    filters: Filters,
    onFilterSubmit: (Filters) -> Unit
) {
    // This remember has no key, so it keeps the filters from the first composition even if a later
    // recomposition passes different ones. It serves as the fixed baseline for comparison.
    val initialFilterState by remember {
        mutableStateOf(
            filters
        )
    }
    // The edited copy is separate from the baseline. It is not saveable, so after a configuration
    // change it starts again from the passed-in filters.
    var currentFilterState by remember {
        mutableStateOf(
            filters
        )
    }
    // Although this survives configuration changes, it is recomputed anyway, because the effect
    // below runs again on the new first composition.
    var isButtonEnabled by rememberSaveable {
        mutableStateOf(
            false
        )
    }
    // Confirm is only enabled once the filter differs from the one the screen opened with
    LaunchedEffect(key1 = currentFilterState) {
        // The effect relaunches only when currentFilterState changes by equality. A copy with
        // identical fields therefore does not re-run it.
        isButtonEnabled = !currentFilterState.isSameAs(initialFilterState)
    }
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(StringRes.cancelled_saving_plan_history_filter_title),
                endIcon = painterResource(id = DrawableRes.ic_info),
                onEndIconClick = {
                    openUrl(url = url)
                }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor(MaterialTheme.colors)),
                contentAlignment = Alignment.TopStart
            ) {
                // The column and the button share one Box. The button is aligned to the bottom
                // over the scrolling column instead of being placed after it.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .background(backgroundColor(MaterialTheme.colors))
                        .padding(horizontal = MaterialTheme.getSpacing().medium)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first callback replaces fromDate and toDate, and the second replaces
                    // fromDate2 and toDate2. Each call swaps in a new state object, which
                    // recomposes the screen and re-triggers the enable check.
                    FilterFromToDate(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.getSpacing().medium),
                        applyJalaliCalender = isDarkTheme,
                        setDateText = stringResource(StringRes.transaction_report_setDate),
                        fromDate1 = currentFilterState.fromDate,
                        toDate1 = currentFilterState.toDate,
                        onChangeDate1 = { from, to ->
                            currentFilterState = currentFilterState.copy(fromDate = from, toDate = to)
                        },
                        onChangeDate2 = { from2, to2 ->
                            currentFilterState = currentFilterState.copy(fromDate2 = from2, toDate2 = to2)
                        }
                    )
                }
                // Only the local edited state is submitted. Nothing reaches the caller until this
                // is pressed while enabled.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = stringResource(StringRes.confirm),
                    elevation = 0.dp,
                    isButtonEnabled = isButtonEnabled,
                    onButtonClick = {
                        onFilterSubmit(
                            currentFilterState
                        )
                    }
                )
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Both states start from the same empty Filters(), and the submit lambda does nothing.
        ContentSection(
            url = "https://public.example/saving_plan/saving_plan_landing.html",
            isDarkTheme = false,
            filters = Filters()
        ) {}
    }
}
