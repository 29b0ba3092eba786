/*
 * Lets the user pick a date range for saving-plan history and confirm it. The outer composable
 * reads the view model's current filters and passes them to ContentSection. ContentSection keeps a
 * working copy that the date picker updates in both Jalali and Gregorian form, and enables the
 * confirm button only while that copy differs from the starting value. Confirming sends an
 * OnConfirmClicked event, whose handler stores the filters in the view model and then calls
 * onDismiss.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterFromToDate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight

@Composable
fun SavingPlanHistoryFilterScreen(
    model: SavingPlanHistoryFilterViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    ContentSection(
        filters = model.state.filters,
        onEvent = remember(model, onDismiss) {
            { events ->
                when (events) {
                    is SavingPlanHistoryFilterScreenEvents.OnConfirmClicked -> {
                        // Filters are stored before dismissing, so the view model already holds
                        // the new range when the screen closes.
                        model.setFilters(events.filters)
                        onDismiss()
                    }
                }
            }
        },
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(),
    filters: SavingPlanHistoryFilterViewModel.Filters,
    onEvent: (SavingPlanHistoryFilterScreenEvents) -> Unit,
) {
    // Both states take filters only on first composition; later values of the filters argument are
    // ignored while this composable stays in composition.
    val initFilters = remember { mutableStateOf(filters) }
    val filtersValue = remember { mutableStateOf(filters) }
    // Starts disabled, so an untouched filter cannot be confirmed.
    val buttonEnabled = rememberSaveable { mutableStateOf(false) }

    // Reruns on every new working value. For example, picking a new range enables the button, and
    // picking the original dates again disables it when isContentEquals reports a match with the
    // initial copy.
    LaunchedEffect(key1 = filtersValue.value) {
        buttonEnabled.value = !filtersValue.value.isContentEquals(initFilters.value)
    }

    AppScaffold(
        topBar = {},
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundLight()),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundLight())
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each date callback copies only its own pair of fields, so Jalali and Gregorian
                // bounds are set by separate callbacks.
                FilterFromToDate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isDarkTheme = isDark,
                    caption = stringResource(R.string.transaction_report_setDate),
                    fromDateJalali = filtersValue.value.fromDateJalali,
                    onJalaliDatesChanged = { fromDate, toDate ->
                        filtersValue.value = filtersValue.value.copy(
                            fromDateJalali = fromDate,
                            toDateJalali = toDate,
                        )
                    },
                    onGregorianDatesChanged = { fromDate, toDate ->
                        filtersValue.value = filtersValue.value.copy(
                            fromDate = fromDate,
                            toDate = toDate,
                        )
                    },
                    toDateJalali = filtersValue.value.toDateJalali,
                )
            }

            // Declared after the Column inside the Box, so it is drawn on top of the scrolling
            // content along the bottom edge.
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(R.string.confirm),
                elevation = 0.dp,
                enabled = buttonEnabled.value,
            ) {
                // Sends the edited working copy, not the initial filters.
                onEvent.invoke(
                    SavingPlanHistoryFilterScreenEvents.OnConfirmClicked(
                        filters = filtersValue.value,
                    ),
                )
            }
        }
    }
}
