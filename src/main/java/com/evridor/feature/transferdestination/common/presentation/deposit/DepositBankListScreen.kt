package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.R
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler

/**
 * The banks a destination deposit can belong to (stood in no file; written from its graph's call,
 * its events and the pieces beside it). The list is the bank catalogue the app keeps
 * (BankInfoHandler's cache), searched by name; a tap stores the bank in [selectBankViewModel] for the
 * deposit screen and goes back.
 */
@Composable
fun DepositBankListScreen(
    isDarkTheme: Boolean = false,
    selectBankViewModel: SelectBankViewModel,
    onBack: () -> Unit,
    banks: List<BankInfoResponse> = remember {
        BankInfoHandler.getUniqueBanks().map {
            BankInfoResponse(it.code, it.name, it.bin, it.logoUrl, it.downloadLink, it.shaparakContracted, it.internal)
        }
    },
) {
    var search by rememberSaveable { mutableStateOf("") }
    val onEvent: (DepositBankListScreenEvents) -> Unit = { event ->
        when (event) {
            is DepositBankListScreenEvents.OnSearch -> search = event.searchQuery
            is DepositBankListScreenEvents.OnItemClick -> {
                selectBankViewModel.setBank(event.bankInfoResponse)
                onBack()
            }
        }
    }
    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.select_bank), onNavigationIconClick = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            SearchField(modifier = Modifier.fillMaxWidth().padding(16.dp), initialValue = search, debounceTime = 300L) {
                onEvent(DepositBankListScreenEvents.OnSearch(it))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(banks.filter { search.isEmpty() || it.name.contains(search, ignoreCase = true) }) { bank ->
                    Text(
                        bank.name,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth().clickable { onEvent(DepositBankListScreenEvents.OnItemClick(bank)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}
