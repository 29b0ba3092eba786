package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.DateFilterValidation
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.format
import com.evridor.core.common.util.toGregorianIsoEndOfDay
import com.evridor.core.common.util.toGregorianIsoStartOfDay
import com.evridor.core.common.util.toMessage
import com.evridor.core.common.util.validateDateFilter
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.date.DateFilterState
import com.evridor.core.presentation.components.text.DatePickerText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel
import com.evridor.wepod.R

/** The longest range, in days, the validation report may span (chosen: no file gives it). */
internal const val validationReportMaximumDays = 365

/**
 * The validation report's date filter (in no first-commit file; written from its graph call, its
 * events and the filter view model it shares with the list): from and to dates, checked, then set
 * on the shared view model (Gregorian for the server, Jalali for display) before going back.
 */
@Composable
fun ValidationReportFilterScreen(
    viewModel: ValidationReportFilterViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val filters = viewModel.state.filters
    var from by remember { mutableStateOf(filters.fromDateJalali?.toDatePickerCalendar()) }
    var to by remember { mutableStateOf(filters.toDateJalali?.toDatePickerCalendar()) }
    val check = if (from != null && to != null)
        validateDateFilter(DateFilterState(from, to), validationReportMaximumDays) {}
    else DateFilterValidation.VALID

    val onEvent: (ValidationReportFilterScreenEvents) -> Unit = { event ->
        when (event) {
            is ValidationReportFilterScreenEvents.OnConfirm -> {
                viewModel.setFilters(event.filters)
                onBack()
            }
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.filter),
                onNavigationIconClick = onBack,
                helpTarget = ScreenTags.ValidationReportFilterScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.from_date),
                    label = from?.format("/"),
                    showClear = false,
                    onValueChange = { _, picked -> picked.toDatePickerCalendar()?.let { from = it } },
                    contentDescription = "validation_filter_from_date",
                )
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.date_to),
                    label = to?.format("/"),
                    showClear = false,
                    onValueChange = { _, picked -> picked.toDatePickerCalendar()?.let { to = it } },
                    contentDescription = "validation_filter_to_date",
                )
            }
            check.toMessage(resources)?.let {
                Text(text = it, color = MaterialTheme.colorScheme.generalRed, style = MaterialTheme.typography.bodySmall)
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.apply_filters),
                enabled = check == DateFilterValidation.VALID,
                contentDescription = "validation_filter_confirm_button",
                onClick = {
                    val start = from
                    val end = to
                    onEvent(
                        ValidationReportFilterScreenEvents.OnConfirm(
                            ValidationReportFilterViewModel.Filters(
                                fromDate = start?.let { toGregorianIsoStartOfDay(it, false) },
                                fromDateJalali = start?.format("/"),
                                toDate = end?.let { toGregorianIsoEndOfDay(it, false) },
                                toDateJalali = end?.format("/"),
                            )
                        )
                    )
                },
            )
        }
    }
}

/** A date as year/month/day ("1403/07/09"); null if it is not in that form. */
internal fun String.toDatePickerCalendar(): DatePickerCalendar? {
    val parts = split("/").mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 3) DatePickerCalendar(parts[0], parts[1], parts[2]) else null
}
