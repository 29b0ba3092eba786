package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.PeriodType
import app.fetch.ScreenTags
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.format
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.DatePickerText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel
import com.evridor.wepod.R

/**
 * The PFM chart's filter (in no file of any version; written from its graph call, its events and
 * the pieces beside it): daily or monthly, the range, and which sides to show. It edits the draft of
 * the view model the chart shares; submit applies it and goes back.
 */
@Composable
fun PFMFilterScreen(
    viewModel: PFMFilterViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val draft by viewModel.draft.collectAsState()
    val resources = LocalResources.current
    val errorMessage = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        initFilter(viewModel, pfmDailyDefaultTimeInterval, pfmMonthlyDefaultTimeInterval)
    }
    LaunchedEffect(draft.filterType, draft.dateFilter, draft.yearMonthFilter) {
        errorMessage.value = null
        when (draft.filterType) {
            PeriodType.DAILY -> draft.dateFilter?.let {
                validateDateFilterOnChange(it, pfmDailyMaximumTimeInterval, resources, errorMessage)
            }
            PeriodType.MONTHLY -> draft.yearMonthFilter?.let {
                validateYearMonthFilterOnChange(it, pfmMonthlyMaximumTimeInterval, resources, errorMessage)
            }
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.pfm_filter_title),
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
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PeriodType.entries.forEach { type ->
                    FilterChip(
                        selected = draft.filterType == type,
                        onClick = { viewModel.onEvent(PFMFilterScreenEvents.ChangeFilterType(type)) },
                        label = { Text(stringResource(if (type == PeriodType.DAILY) R.string.daily else R.string.monthly)) },
                    )
                }
            }
            RangePickers(draft) { from, to ->
                viewModel.onEvent(
                    if (draft.filterType == PeriodType.DAILY) PFMFilterScreenEvents.UpdateDateFilter(from, to)
                    else PFMFilterScreenEvents.UpdateYearMonthFilter(from.copy(day = 1), to)
                )
            }
            errorMessage.value?.let {
                Text(text = it, color = MaterialTheme.colorScheme.generalRed, style = MaterialTheme.typography.bodySmall)
            }
            SideCheck(stringResource(R.string.settle), draft.settleChecked) { checked ->
                viewModel.onEvent(
                    if (!checked && draft.showBoth) PFMFilterScreenEvents.UncheckSettleWhileShowingBoth
                    else PFMFilterScreenEvents.UpdateSettleChecked(checked)
                )
            }
            SideCheck(stringResource(R.string.drawal_text), draft.withdrawalChecked) { checked ->
                viewModel.onEvent(
                    if (!checked && draft.showBoth) PFMFilterScreenEvents.UncheckWithDrawalWhileShowingBoth
                    else PFMFilterScreenEvents.UpdateWithDrawalChecked(checked)
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                ButtonOutline(
                    modifier = Modifier.weight(1f).height(52.dp),
                    text = stringResource(R.string.transaction_delete_report),
                    onClick = { viewModel.onEvent(PFMFilterScreenEvents.ResetFilter) },
                )
                ButtonSimple(
                    modifier = Modifier.weight(2f).height(52.dp),
                    text = stringResource(R.string.apply_filters),
                    enabled = errorMessage.value == null,
                    onClick = {
                        viewModel.onEvent(PFMFilterScreenEvents.Submit)
                        onBack()
                    },
                )
            }
        }
    }
}

/** From and to pickers over the draft's daily or monthly range. */
@Composable
private fun RangePickers(draft: PFMFilterViewModel.FilterState, onRange: (DatePickerCalendar, DatePickerCalendar) -> Unit) {
    val (from, to) = when (draft.filterType) {
        PeriodType.DAILY -> draft.dateFilter?.let { it.from to it.to }
        PeriodType.MONTHLY -> draft.yearMonthFilter?.let { it.from to it.to }
    } ?: return
    val label: (DatePickerCalendar) -> String =
        if (draft.filterType == PeriodType.DAILY) { date -> date.format("/") } else { date -> "${date.monthString} ${date.year}" }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        DatePickerText(
            modifier = Modifier.weight(1f),
            value = stringResource(R.string.from_date),
            label = label(from),
            showClear = false,
            onValueChange = { _, picked -> picked.toDatePickerCalendar()?.let { onRange(it, to) } },
            contentDescription = "from_date",
        )
        DatePickerText(
            modifier = Modifier.weight(1f),
            value = stringResource(R.string.date_to),
            label = label(to),
            showClear = false,
            onValueChange = { _, picked -> picked.toDatePickerCalendar()?.let { onRange(from, it) } },
            contentDescription = "to_date",
        )
    }
}

@Composable
private fun SideCheck(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(text = title)
    }
}

/** The date the picker hands back as year/month/day ("1403/07/09"); null if it is not in that form. */
private fun String.toDatePickerCalendar(): DatePickerCalendar? {
    val parts = split("/").mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 3) DatePickerCalendar(parts[0], parts[1], parts[2]) else null
}
