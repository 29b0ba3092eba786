package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/**
 * The account's transactions (written: the V3 screen stands in no file), from its graph call: the list of
 * the filter and list type the shared filter view model holds (its first page again whenever they change;
 * a row of chips picks the type),
 * a search over the loaded rows, the filter, clear-filter and statement-export actions, and a row's
 * receipt on tap. The next page loads when the last row shows.
 */
@Composable
fun DigitalTransactionListScreen(
    accountType: Int,
    filterViewModel: DigitalTransactionFilterViewModel,
    viewModel: DigitalTransactionListViewModel = hiltViewModel(),
    billPrintFilterViewModel: DigitalTransactionBillPrintFilterViewModel = hiltViewModel(),
    initialFilterType: Int?,
    onNavigateToDetails: (DigitalTransactionReceiptDataModel, Boolean) -> Unit,
    onFilterClick: (Int) -> Unit,
    onBillExportClick: () -> Unit,
    clientConfigurationViewModel: ClientConfigurationViewModel
) {
    val state = viewModel.state.collectAsState().value
    val applied = filterViewModel.filterState
    val filters = applied?.first ?: filterViewModel.createDefaultFilters()
    val filterType = applied?.second ?: DigitalTransactionFilterType.ALL.get()

    LaunchedEffect(initialFilterType) { digitalTransactionListScreenInitialFilter(initialFilterType, filterViewModel) }
    LaunchedEffect(applied) {
        if (viewModel.loadedFor != Triple(filterType, filters, accountType)) viewModel.loadNextItems(filterType, true, filters, accountType)
    }

    val onEvent: (DigitalTransactionListScreenEvents) -> Unit = { event ->
        when (event) {
            DigitalTransactionListScreenEvents.OnRefreshClicked -> viewModel.loadNextItems(filterType, true, filters, accountType)
            DigitalTransactionListScreenEvents.OnFilterClicked -> onFilterClick(accountType)
            DigitalTransactionListScreenEvents.OnClearFilterClicked -> filterViewModel.resetFilters()
            DigitalTransactionListScreenEvents.OnBillExportClick -> onBillExportClick()
            is DigitalTransactionListScreenEvents.OnFilterTypeChanged -> filterViewModel.setFilterType(event.filterType)
            is DigitalTransactionListScreenEvents.OnSearchChanged -> viewModel.search(event.keyword)
            is DigitalTransactionListScreenEvents.OnLoadNextItems ->
                viewModel.loadNextItems(filterType, event.firstPage, filters, accountType)
            is DigitalTransactionListScreenEvents.OnNavigateToDetails ->
                (event.item as? DigitalTransactionReceiptDataModel)?.let { onNavigateToDetails(it, false) }
        }
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.transactions_report_title), navigationIcon = null) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.backgroundDefault)
                .testTag("DigitalTransactionListScreen")
        ) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton(onClick = { onEvent(DigitalTransactionListScreenEvents.OnFilterClicked) }) {
                    Text(stringResource(R.string.transaction_filter))
                }
                if (filterViewModel.isFiltering)
                    TextButton(onClick = { onEvent(DigitalTransactionListScreenEvents.OnClearFilterClicked) }) {
                        Text(stringResource(R.string.filter_all))
                    }
                TextButton(onClick = { onEvent(DigitalTransactionListScreenEvents.OnBillExportClick) }) {
                    Text(stringResource(R.string.transaction_bank_receipt))
                }
            }
            LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                items(listTypes) { (type, title) ->
                    FilterChip(selected = filterType == type.get(), label = { Text(stringResource(title)) },
                        onClick = { onEvent(DigitalTransactionListScreenEvents.OnFilterTypeChanged(type.get())) })
                }
            }
            SearchField(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(42.dp),
                initialValue = state.keyword,
                debounceTime = 300L,
                onClear = { onEvent(DigitalTransactionListScreenEvents.OnSearchChanged("")) },
                onSearch = { onEvent(DigitalTransactionListScreenEvents.OnSearchChanged(it)) },
            )
            val rows = state.shownItems
            if (rows.isEmpty() && state.status == CallStatus.SUCCESS)
                Text(stringResource(R.string.transaction_empty), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                itemsIndexed(rows) { index, row ->
                    if (index == state.items.lastIndex && !state.endReached)
                        LaunchedEffect(index) { onEvent(DigitalTransactionListScreenEvents.OnLoadNextItems(false)) }
                    val receipt = row
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { onEvent(DigitalTransactionListScreenEvents.OnNavigateToDetails(receipt)) }
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                    ) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(receipt.title.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                            val (value, unit) = formatCurrency(receipt.amount ?: 0L)
                            Text(
                                (if (receipt.isDebtor) "-" else "+") + "$value $unit",
                                color = if (receipt.isDebtor) MaterialTheme.colorScheme.generalRed else MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Text(receipt.date.orEmpty(), color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
            }
            if (state.status == CallStatus.LOADING || state.status == CallStatus.FAILURE)
                CircularProgressBar(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    status = state.status,
                    onRetry = { onEvent(DigitalTransactionListScreenEvents.OnLoadNextItems(state.items.isEmpty())) }
                )
        }
    }
}

/** The list types the report offers, with their titles (as the V2 report names them). */
private val listTypes = listOf(
    DigitalTransactionFilterType.ALL to R.string.filter_all,
    DigitalTransactionFilterType.BILL to R.string.filter_payBill,
    DigitalTransactionFilterType.SETTLEMENT to R.string.filter_settle,
    DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT to R.string.filter_transfer_to_contact,
    DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT to R.string.transfer_from_contact,
    DigitalTransactionFilterType.CREDIT to R.string.filter_charge,
    DigitalTransactionFilterType.CYBER_GIFT_CARD to R.string.filter_cyber_card,
    DigitalTransactionFilterType.WEPOD_GIFT_CARD to R.string.filter_wepod_credit,
    DigitalTransactionFilterType.POL_TRANSFER to R.string.filter_transfer_pol,
    DigitalTransactionFilterType.CARD_TO_CARD to R.string.card_to_card_title,
)
