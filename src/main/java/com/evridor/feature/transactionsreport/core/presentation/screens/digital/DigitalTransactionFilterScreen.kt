@file:JvmName("DigitalTransactionFilterScreenKt")

package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.DateFilterValidation
import com.evridor.core.common.util.DatePickerCalendar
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
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionSelectionType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/** The longest date range one filter may span, in days (chosen: no file gives it). */
private const val maximumFilterDays = 365

/**
 * The transaction list's filter (written: the V3 screen stands in no file; V2's readable twin takes other
 * view models and callbacks), from its graph call: the date range (Jalali for display, Gregorian for the
 * server), the amount range and the side (all, debtor, creditor) that the account's bill takes. Apply
 * stores them in the shared filter view model, keeping the list type, and goes back to the list, which
 * reloads; reset restores the defaults. The list type's own choice opens through the graph's callbacks:
 * the contact of transfers to contacts (select-contact screen), the IBAN of settlements and Pol transfers
 * (the IBAN book), the source and destination cards of card-to-card transfers (the card lists).
 */
@Composable
fun DigitalTransactionFilterScreen(
    isLoggedIn: Boolean = true,
    accountType: Int,
    filterViewModel: DigitalTransactionFilterViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    selectedContactViewModel: DigitalTransactionSelectedContactViewModel,
    navigateToContactListScreen: () -> Unit,
    navigateToShebaListScreen: (String) -> Unit,
    navigateToListScreen: (Int) -> Unit,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: (String) -> Unit,
) {
    val resources = LocalResources.current
    val initial = remember { filterViewModel.filterState?.first?.copy() ?: filterViewModel.createDefaultFilters() }
    var from by remember { mutableStateOf(initial.jalaliDateFrom?.toCalendar()) }
    var to by remember { mutableStateOf(initial.jalaliDateTo?.toCalendar()) }
    var amountFrom by remember { mutableStateOf(initial.amountFrom?.toLong()?.toString().orEmpty()) }
    var amountTo by remember { mutableStateOf(initial.amountTo?.toLong()?.toString().orEmpty()) }
    var debtor by remember { mutableStateOf(initial.debtor) }
    val listType = filterViewModel.filterState?.second ?: DigitalTransactionFilterType.ALL.get()
    val chosen = selectDestinationViewModel.state.collectAsState().value
    val contact = selectedContactViewModel.selectedContact
    val contactTypes = listOf(DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get())
    val shebaTypes = listOf(DigitalTransactionFilterType.SETTLEMENT.get(), DigitalTransactionFilterType.POL_TRANSFER.get())
    val cardTypes = listOf(DigitalTransactionFilterType.CARD_TO_CARD.get())
    val start = from
    val end = to
    val check = if (start != null && end != null) validateDateFilter(DateFilterState(start, end), maximumFilterDays) {}
    else DateFilterValidation.VALID

    AppScaffold(topBar = {
        Toolbar(title = stringResource(R.string.transaction_filter), onNavigationIconClick = { navigateToListScreen(accountType) })
    }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.backgroundDefault).padding(16.dp)
                .testTag("DigitalTransactionFilterScreen"),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.from_date),
                    label = initial.jalaliDateFrom,
                    showClear = false,
                    onValueChange = { _, picked -> picked.toCalendar()?.let { from = it } },
                    contentDescription = "transaction_filter_from_date",
                )
                DatePickerText(
                    modifier = Modifier.weight(1f),
                    value = stringResource(R.string.date_to),
                    label = initial.jalaliDateTo,
                    showClear = false,
                    onValueChange = { _, picked -> picked.toCalendar()?.let { to = it } },
                    contentDescription = "transaction_filter_to_date",
                )
            }
            check.toMessage(resources)?.let {
                Text(it, color = MaterialTheme.colorScheme.generalRed, style = MaterialTheme.typography.bodySmall)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = amountFrom, onValueChange = { amountFrom = it.filter(Char::isDigit) },
                    modifier = Modifier.weight(1f).testTag("transaction_filter_amount_from"),
                    label = { Text(stringResource(R.string.transaction_report_amountFrom)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true
                )
                OutlinedTextField(
                    value = amountTo, onValueChange = { amountTo = it.filter(Char::isDigit) },
                    modifier = Modifier.weight(1f).testTag("transaction_filter_amount_to"),
                    label = { Text(stringResource(R.string.transaction_report_amountTo)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                listOf(null to R.string.filter_all, true to R.string.debtor_filter, false to R.string.creditor_filter)
                    .forEach { (side, title) ->
                        RadioButton(selected = debtor == side, onClick = { debtor = side })
                        Text(stringResource(title), style = MaterialTheme.typography.bodyMedium)
                    }
            }
            if (listType in contactTypes) TextButton(onClick = navigateToContactListScreen) {
                Text(contact?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") } ?: stringResource(R.string.select_contact))
            }
            if (listType in shebaTypes) TextButton(onClick = { navigateToShebaListScreen(initial.toolId.orEmpty()) }) {
                Text(chosen.selectedDestinationSheba?.shebaNumber ?: initial.toolId ?: stringResource(R.string.sheba))
            }
            if (listType in cardTypes) {
                TextButton(onClick = navigateToSourceCardList) {
                    Text(chosen.selectedSourceCard?.maskedPan ?: stringResource(R.string.select_source_card))
                }
                TextButton(onClick = { navigateToDestCardList("") }) {
                    Text(chosen.selectedDestinationCard?.number ?: stringResource(R.string.select_destination_card))
                }
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(R.string.apply_filters),
                enabled = check == DateFilterValidation.VALID,
                contentDescription = "transaction_filter_apply",
                onClick = {
                    val filters = initial.copy(
                        dateFrom = start?.let { toGregorianIsoStartOfDay(it, false) } ?: initial.dateFrom,
                        jalaliDateFrom = start?.let { "${it.year}/${it.month}/${it.day}" } ?: initial.jalaliDateFrom,
                        dateTo = end?.let { toGregorianIsoEndOfDay(it, false) } ?: initial.dateTo,
                        jalaliDateTo = end?.let { "${it.year}/${it.month}/${it.day}" } ?: initial.jalaliDateTo,
                        amountFrom = amountFrom.toDoubleOrNull(),
                        amountTo = amountTo.toDoubleOrNull(),
                        debtor = debtor,
                        contactId = contact?.id?.takeIf { listType in contactTypes } ?: initial.contactId,
                        toolId = chosen.selectedDestinationSheba?.shebaNumber?.takeIf { listType in shebaTypes } ?: initial.toolId,
                        sourceAccount = chosen.selectedSourceCard?.id?.takeIf { listType in cardTypes } ?: initial.sourceAccount,
                        destinationAccount = chosen.selectedDestinationCard?.number?.takeIf { listType in cardTypes }
                            ?: initial.destinationAccount,
                    )
                    filterViewModel.updateFilters(
                        filters,
                        filterViewModel.filterState?.second ?: DigitalTransactionFilterType.ALL.get(),
                        DigitalTransactionSelectionType.BY_DATE.get()
                    )
                    filterViewModel.setFiltering(true)
                    navigateToListScreen(accountType)
                },
            )
            TextButton(modifier = Modifier.fillMaxWidth(), onClick = {
                filterViewModel.resetFilters()
                navigateToListScreen(accountType)
            }) { Text(stringResource(R.string.filter_all)) }
        }
    }
}

/** A date as year/month/day ("1403/07/09"); null if it is not in that form. */
private fun String.toCalendar(): DatePickerCalendar? {
    val parts = split("/").mapNotNull { it.trim().toIntOrNull() }
    return if (parts.size == 3) DatePickerCalendar(parts[0], parts[1], parts[2]) else null
}
