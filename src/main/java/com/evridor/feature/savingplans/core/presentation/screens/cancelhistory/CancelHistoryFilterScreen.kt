/*
 * Shows a Compose filter screen where the user picks a from/to date range for the cancel history
 * and hands it back to a view model. CancelHistoryFilterScreen reads the current filters from the
 * Hilt-provided view model and passes them to ContentSection, which keeps its own editable copy.
 * Date picks from FilterFromToDate update that copy, and confirming sends OnConfirmClicked back
 * up. The screen then stores the filters in the view model and calls onBack.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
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
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterFromToDate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.wepod.R

@Composable
internal fun CancelHistoryFilterScreen(
    model: CancelHistoryFilterViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    ContentSection(
        filters = model.state.filters,
        onEvent = { onEvent ->
            when (onEvent) {
                is CancelHistoryFilterScreenEvents.OnConfirmClicked -> {
                    // The filters are stored before onBack, so the view model already holds them
                    // when the screen is left.
                    model.setFilters(onEvent.filters)
                    onBack()
                }
            }
        }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    filters: CancelHistoryFilterViewModel.Filters,
    onEvent: (CancelHistoryFilterScreenEvents) -> Unit,
) {
    // Both copies start from the filters passed in on first composition; remember has no key, so a
    // later change to the filters parameter resets neither of them. They are not saveable either,
    // so after recreation they start again from the view model's filters.
    var initFilters by remember { mutableStateOf(filters) }
    var filtersValue by remember { mutableStateOf(filters) }
    var buttonEnabled by rememberSaveable { mutableStateOf(false) }
    // Confirm is enabled only while the edited filters differ from the initial ones
    LaunchedEffect(filtersValue) {
        // The effect restarts only when filtersValue becomes a non-equal value, so buttonEnabled
        // is recomputed on each distinct edit and again on first composition.
        buttonEnabled = !filtersValue.isContentEquals(initFilters)
    }
    AppScaffold(
        topBar = {}
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getBackgroundLight(MaterialTheme.colorScheme)),
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(getBackgroundLight(MaterialTheme.colorScheme))
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Jalali and Gregorian callbacks each copy only their own pair of fields, so
                // both date forms are kept side by side in filtersValue.
                FilterFromToDate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isDarkTheme = isDarkTheme,
                    caption = stringResource(R.string.transaction_report_setDate),
                    fromDateJalali = filtersValue.fromDateJalali,
                    onJalaliDatesChanged = { dateFrom, dateTo ->
                        filtersValue =
                            filtersValue.copy(
                                fromDateJalali = dateFrom,
                                toDateJalali = dateTo
                            )
                    },
                    toDateJalali = filtersValue.toDateJalali,
                    onGregorianDatesChanged = { dateFrom, dateTo ->
                        filtersValue =
                            filtersValue.copy(fromDate = dateFrom, toDate = dateTo)
                    }
                )

            }
            // Declared after the Column inside the Box and aligned to BottomCenter, the button is
            // drawn over the bottom of the scrolling content.
            ButtonSimple(
                text = stringResource(R.string.confirm),
                enabled = buttonEnabled,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                cornerRadius = 0.dp,
            ) {
                // The edited copy is sent, not initFilters, so the screen receives the dates the
                // user picked.
                onEvent(
                    CancelHistoryFilterScreenEvents.OnConfirmClicked(
                        filters = filtersValue
                    )
                )
            }
        }
    }
}
