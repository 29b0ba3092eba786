package com.evridor.feature.transactionsreport.core.presentation.screens.digital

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.DateFilterValidation
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.format
import com.evridor.core.common.util.toMessage
import com.evridor.core.common.util.validateDateFilter
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.date.DateFilterState
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.DatePickerText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.wepod.R

/** The longest range, in days, one statement may span (chosen: no file gives it). */
private const val maximumStatementDays = 365

/**
 * The account statement request (in no file; written from its graph call and view model): a date
 * range, checked, then the report is registered and asked for; once ready its file id shows.
 */
@Composable
fun DigitalTransactionBillPrintFilterScreen(
    accountType: Int,
    viewModel: DigitalTransactionBillPrintFilterViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val state = viewModel.state.collectAsState().value
    val from = state.from
    val to = state.to
    val check = if (from != null && to != null)
        validateDateFilter(DateFilterState(from, to), maximumStatementDays) {}
    else DateFilterValidation.VALID

    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.transactions_report_title), onNavigationIconClick = onBack) },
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
                    onValueChange = { _, picked -> picked.toCalendar()?.let { viewModel.setRange(it, to) } },
                    contentDescription = "bill_print_from_date",
                )
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.date_to),
                    label = to?.format("/"),
                    showClear = false,
                    onValueChange = { _, picked -> picked.toCalendar()?.let { viewModel.setRange(from, it) } },
                    contentDescription = "bill_print_to_date",
                )
            }
            check.toMessage(resources)?.let {
                Text(text = it, color = MaterialTheme.colorScheme.generalRed, style = MaterialTheme.typography.bodySmall)
            }
            state.report?.let { report ->
                Text(text = report.statusName ?: report.message.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                if (state.isReady) Text(text = report.reportFileHash.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
            if (state.isLoading || state.isError)
                CircularProgressBar(
                    status = if (state.isLoading) CallStatus.LOADING else CallStatus.FAILURE,
                    onRetry = { viewModel.inquire(accountType) },
                )
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.submit),
                enabled = from != null && to != null && check == DateFilterValidation.VALID && !state.isLoading,
                loading = state.isLoading,
                contentDescription = "bill_print_submit_button",
                onClick = { if (state.requestId != null && !state.isReady) viewModel.inquire(accountType) else viewModel.submit(accountType) },
            )
        }
    }
}

/** A date as year/month/day ("1403/07/09"); null if it is not in that form. */
private fun String.toCalendar(): DatePickerCalendar? {
    val parts = split("/").mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 3) DatePickerCalendar(parts[0], parts[1], parts[2]) else null
}
