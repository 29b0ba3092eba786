/*
 * Builds a Compose screen where the user picks a from/to date range for profit history and hands
 * it to the view model. MyProfitsFilterScreen reads the current filters from the view model's
 * screenState and passes them to ContentSection, which keeps an editable working copy fed by the
 * date picker. The confirm button is enabled only while that copy differs from the filters the
 * screen opened with. Confirming calls applyFilters, then fires the activity's back dispatcher to
 * close the screen. The toolbar's info icon opens a URL looked up from the saving plan resources.
 */
package com.evridor.wepod.ui.screens.savingplan.profits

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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import browser.openUrl
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterFromToDate
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.findActivity

@Composable
private fun Preview() {
    AppTheme(false) {
        MyProfitsFilterScreen()
    }
}

/**
 * The filters parameter seeds both the baseline and the working copy only on first composition,
 * because neither remember call has a key, so later values from the caller are ignored.
 */
@Composable
private fun ContentSection(
    infoUrl: String,
    isEnabled: Boolean = isSystemInDarkTheme(),
    filters: MyProfitsFilterViewModel.Filters,
    onConfirm: (MyProfitsFilterViewModel.Filters) -> Unit
) {

    // Baseline for the comparison below; it is never reassigned.
    val savedFilers by remember { mutableStateOf(filters) }
    // Each edit replaces the whole object through copy, giving a new key that restarts the
    // LaunchedEffect below.
    var currentFilters by remember { mutableStateOf(filters) }

    // Starts false, so the button is disabled before any edit; the effect also runs on first
    // composition and recomputes it.
    var buttonEnabled by rememberSaveable { mutableStateOf(false) }

    // Confirming is only possible once the filters differ from the initial ones
    LaunchedEffect(currentFilters) {
        // Example: open with fromDate A, pick C and the button enables; pick A again and, if
        // isSameAs compares these fields, it disables again.
        buttonEnabled = !currentFilters.isSameAs(savedFilers)
    }

    Scaffold(
        topBar = {
            Toolbar(
                labelString = stringResource(id = R.string.saving_plan_profit_history_filter),
                actionIcon = painterResource(id = R.drawable.ic_info),
                onActionClick = {
                    openUrl(infoUrl)
                }
            )
        },
    ) {
        // The Box layers the scrolling column and the button, so the bottom-aligned button sits
        // over the lower part of the column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
                    .padding(
                        horizontal = MaterialTheme.spacing.medium
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                // Each callback stores both the Gregorian and Jalali forms together, keeping them
                // in step, while only the Jalali values are passed back in for display.
                FilterFromToDate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MaterialTheme.spacing.medium
                        ),
                    isMenuEnabled = isEnabled,
                    title = stringResource(id = R.string.transaction_report_setDate),
                    fromDateJalali = currentFilters.fromDateJalali,
                    onFromDateUpdated = { fromDateGregorian, fromDateJalali ->
                        currentFilters =
                            currentFilters.copy(
                                fromDate = fromDateGregorian,
                                fromDateJalali = fromDateJalali
                            )
                    },
                    toDateJalali = currentFilters.toDateJalali,
                    onToDateUpdated = { toDateGregorian, toDateJalali ->
                        currentFilters = currentFilters.copy(
                            toDate = toDateGregorian,
                            toDateJalali = toDateJalali
                        )
                    })

            }

            // Sends the edited working copy, not the baseline, to the caller.
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.confirm),
                elevation = 0.dp,
                isEnabled = buttonEnabled,
                onClick = { onConfirm(currentFilters) }
            )

        }
    }
}

@Composable
fun MyProfitsFilterScreen(
    viewModel: MyProfitsFilterViewModel = viewModel()
) {

    // Read during composition because LocalContext is only available there, and used later inside
    // the onConfirm lambda.
    val context = LocalContext.current

    // The info URL is looked up again on every recomposition of this screen.
    ContentSection(
        infoUrl = getResource(
            ResourceCategories.SAVING_PLAN.get(),
            SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
        ),
        filters = viewModel.screenState.filters,
        onConfirm = { filters ->
            viewModel.applyFilters(filters)
            findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}
