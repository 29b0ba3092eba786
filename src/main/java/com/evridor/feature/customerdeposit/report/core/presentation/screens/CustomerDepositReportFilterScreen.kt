package com.evridor.feature.customerdeposit.report.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.format
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.DatePickerText
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel
import com.evridor.wepod.R

/** The longest range, in days, a deposit report may span (chosen: no file gives it). */
internal const val maximumTimeInterval = 365

/** The preset ranges, in days, offered above the date pickers (chosen). */
private val presetDays = listOf(7, 30, 90)

/**
 * The deposit report's filter (in no first-commit file; written from its graph call, its events,
 * effects and view model): preset or picked date range, amount range, submit. It edits the view
 * model shared with the report list; submit saves the filter and goes back.
 */
@Composable
fun CustomerDepositReportFilterScreen(
    onBack: () -> Unit,
    viewModel: CustomerDepositsReportFilterViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val resources = LocalResources.current
    val dateErrorMessage = remember { mutableStateOf<String?>(null) }

    // Each new range is checked; a range longer than the maximum falls back to the maximum preset.
    LaunchedEffect(state.dateFilter) {
        checkDateFilter(state, resources, viewModel, dateErrorMessage)
    }

    val amountError = state.toAmount != 0L && state.fromAmount > state.toAmount

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.filter),
                onNavigationIconClick = onBack,
                helpTarget = ScreenTags.DigitalTransactionListScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = stringResource(R.string.time_preiod), style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                presetDays.forEach { days ->
                    FilterChip(
                        selected = state.selectedDefaultDates == days,
                        onClick = { viewModel.onEvent(CustomerDepositReportFilterScreenEvents.UpdateDefaultDate(days)) },
                        label = { Text("$days ${stringResource(R.string.recent_days)}") },
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.from_date),
                    label = state.dateFilter.from.format("/"),
                    showClear = false,
                    onValueChange = { _, picked ->
                        picked.toDatePickerCalendar()?.let {
                            viewModel.onEvent(CustomerDepositReportFilterScreenEvents.UpdateDateFilter(it, state.dateFilter.to))
                        }
                    },
                    contentDescription = "from_date",
                )
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.date_to),
                    label = state.dateFilter.to.format("/"),
                    showClear = false,
                    onValueChange = { _, picked ->
                        picked.toDatePickerCalendar()?.let {
                            viewModel.onEvent(CustomerDepositReportFilterScreenEvents.UpdateDateFilter(state.dateFilter.from, it))
                        }
                    },
                    contentDescription = "to_date",
                )
            }
            dateErrorMessage.value?.let {
                Text(text = it, color = MaterialTheme.colorScheme.generalRed, style = MaterialTheme.typography.bodySmall)
            }
            TextFieldNumberWithCaption(
                caption = stringResource(R.string.from_amount),
                value = state.fromAmount.takeIf { it != 0L }?.toString().orEmpty(),
                onValueChange = {
                    viewModel.onEvent(CustomerDepositReportFilterScreenEvents.UpdateFromToAmount(it.toLongOrNull() ?: 0L, state.toAmount))
                },
            )
            TextFieldNumberWithCaption(
                caption = stringResource(R.string.to_amount),
                value = state.toAmount.takeIf { it != 0L }?.toString().orEmpty(),
                onValueChange = {
                    viewModel.onEvent(CustomerDepositReportFilterScreenEvents.UpdateFromToAmount(state.fromAmount, it.toLongOrNull() ?: 0L))
                },
            )
            if (amountError) {
                Text(
                    text = stringResource(R.string.invalid_from_and_to_amount),
                    color = MaterialTheme.colorScheme.generalRed,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.apply_filters),
                enabled = dateErrorMessage.value == null && !amountError,
                onClick = {
                    viewModel.onEvent(CustomerDepositReportFilterScreenEvents.Submit)
                    onBack()
                },
            )
        }
    }
}

/** The date the picker hands back as year/month/day ("1403/07/09"); null if it is not in that form. */
private fun String.toDatePickerCalendar(): DatePickerCalendar? {
    val parts = split("/").mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 3) DatePickerCalendar(parts[0], parts[1], parts[2]) else null
}
