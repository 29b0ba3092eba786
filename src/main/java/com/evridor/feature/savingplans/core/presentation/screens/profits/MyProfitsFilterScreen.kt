/*
 * Shows a date-range filter for profits and passes the chosen range back to
 * MyProfitsFilterViewModel. MyProfitsFilterScreen reads the view model's filters and gives them to
 * ContentSection. ContentSection keeps an editable copy and a snapshot of the starting value.
 * Confirm is enabled only while the copy differs from the snapshot. Pressing it emits
 * OnConfirmClicked, which stores the filters in the view model and then calls onDismiss.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterFromToDate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundLight

import com.evridor.wepod.R

@Composable
fun MyProfitsFilterScreen(
    model: MyProfitsFilterViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
) {
    // ContentSection uses this only to seed its remembered state, so later changes to model.state
    // do not reset the user's edits.
    val filters = model.state.filters

    // Keyed on model and onDismiss, so the same lambda is reused across recompositions unless
    // either of them changes.
    val onEvent = remember(model, onDismiss) {
        { event: MyProfitsFilterScreenEvents ->
            when (event) {
                is MyProfitsFilterScreenEvents.OnConfirmClicked -> {
                    // Saved before dismissing, so the view model already holds the new range when
                    // the caller reacts to onDismiss.
                    model.setFilters(event.filters)
                    onDismiss()
                }
            }
        }
    }

    ContentSection(
        filters = filters,
        onEvent = onEvent,
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    filters: MyProfitsFilterViewModel.Filters,
    onEvent: (event: MyProfitsFilterScreenEvents) -> Unit,
) {
    // Snapshot taken at first composition and never written afterwards; it is the baseline for
    // enabling Confirm.
    val initFilters = remember { mutableStateOf(filters) }

    // Working copy that the date picker edits and Confirm sends.
    val filtersValue = remember { mutableStateOf(filters) }

    // Confirm is enabled only while the selection differs from the initial filters
    val buttonEnabled = rememberSaveable { mutableStateOf(false) }
    // Runs again whenever filtersValue gets a new value. Picking new dates enables the button, and
    // restoring the original dates disables it again.
    LaunchedEffect(key1 = filtersValue.value) {
        buttonEnabled.value = !filtersValue.value.isContentEquals(initFilters.value)
    }

    // The top bar slot is left empty.
    AppScaffold(topBar = {}) { pad ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundLight),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.backgroundLight)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each callback writes both returned dates through copy, so every change produces
                // a new Filters value and re-triggers the effect above.
                FilterFromToDate(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    isDarkTheme = isDarkTheme,
                    caption = stringResource(id = R.string.transaction_report_setDate),
                    fromDateJalali = filtersValue.value.fromDateJalali,
                    onJalaliDatesChanged = { date1, date2 ->
                        filtersValue.value = filtersValue.value.copy(
                            fromDateJalali = date1,
                            toDateJalali = date2,
                        )
                    },
                    toDateJalali = filtersValue.value.toDateJalali,
                    onGregorianDatesChanged = { date1, date2 ->
                        filtersValue.value = filtersValue.value.copy(
                            fromDateJalali = date1,
                            toDateJalali = date2,
                        )
                    },
                )
            }

            // Aligned to the bottom of the Box, outside the scrolling Column, so it stays fixed
            // while the dates scroll.
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(R.string.confirm),
                elevation = 0.dp,
                enabled = buttonEnabled.value,
            ) {
                // Sends the working copy rather than the snapshot; the handler in
                // MyProfitsFilterScreen stores it and dismisses.
                onEvent(MyProfitsFilterScreenEvents.OnConfirmClicked(filtersValue.value))
            }
        }
    }
}
