/*
 * Shows a searchable list of banks for choosing a deposit destination. The bank list is loaded
 * from BankInfoHandler once and kept for the life of the composition. As the user types, the list
 * is re-filtered by name, ignoring case. Tapping a bank does one of two things, depending on
 * flowType: it either stores the choice in the view model and goes back, or it opens the bank
 * details screen. The preview fills the same content section with banks read from a mock JSON
 * asset.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.screens.transferdestination.components.DestinationBankItem
import com.evridor.wepod.ui.screens.transferdestination.enum_.SelectDestinationBankFlowType
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectBankViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.listBackground
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.IdRes
import com.evridor.wepod.view.fragments.transferdestination.deposit.DepositBankListDirections
import com.google.gson.Gson
import com.google.common.reflect.TypeToken

@Composable
private fun ContentSection(
    showContent: Boolean,
    banks: List<BankInfoResponse>,
    onBankClick: (BankInfoResponse) -> Unit,
    onSearchChange: (String) -> Unit
) {
    // The scroll state is remembered, so the list keeps its scroll position across recompositions
    // while the search results change.
    val lazyState = rememberLazyListState()
    Scaffold(topBar = {
    }, content = { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.listBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The field passes text up only after the debounce time of 1000 ms, so a burst of
            // typing causes one re-filter, not one per key.
            searchField(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                CallStatus.SUCCESS,
                KeyboardType.Text,
                debounceTime = 1000L
            ) { text -> onSearchChange(text) }

            // Each row hands its own bank to onBankClick. The item index is ignored, so the click
            // does not depend on where the bank sits in the filtered list.
            LazyColumn(modifier = Modifier.fillMaxHeight(), state = lazyState) {
                itemsIndexed(banks) { _, it ->
                    DestinationBankItem(
                        showContent,
                        Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth(),
                        it.name,
                        it.logoUrl,
                    ) { onBankClick(it) }
                }
            }
        }
    })
}

/**
 * showContent defaults to whether the system is in dark theme. It is passed unchanged to every
 * bank row.
 */
@Composable
fun DepositBankListScreen(
    showContent: Boolean = isSystemInDarkTheme(),
    model: SelectBankViewModel? = null,
    searchHint: String? = null,
    flowType: Int,
) {
    val context = LocalContext.current
    // Because remember has no keys, banks is read once and never refreshed while this screen stays
    // composed.
    val banks by remember { mutableStateOf(BankInfoHandler.getBanks()) }
    // The filtered list starts as the full list, so all banks show before the first search.
    var filteredBanks by remember { mutableStateOf(banks) }
    // Only the search text is saved across configuration changes. The filtered list is rebuilt
    // from it, because the keyed effect also runs on first composition.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Re-filter the bank list by name whenever the search text changes
    LaunchedEffect(searchText) {
        // An empty query restores the full list rather than filtering with an empty string.
        filteredBanks = if (searchText.isEmpty()) {
            banks
        } else {
            // The match is a case-insensitive substring. For example, the query "ab" matches a
            // bank named "XAB Bank".
            banks.filter { it.name.contains(searchText, true) }
        }
    }
    ContentSection(showContent = showContent,
        banks = filteredBanks,
        onBankClick = { bankInfoResponse: BankInfoResponse ->

            if(flowType == SelectDestinationBankFlowType.ADD_OR_EDIT_DEPOSIT.get()){
                // If model is null, the selection is dropped, but the screen still navigates back.
                model?.selectBank(bankInfoResponse )
                // If no activity can be found from the context, nothing happens and the screen
                // stays open.
                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }else {
                // A null searchHint is sent as an empty string, so the details destination always
                // gets a non-null value.
                loadDepositInfo(context, bankInfoResponse, searchHint.orEmpty())
            }

        },
        onSearchChange = { text -> searchText = text })
}

/**
 * Navigates from the depositBankListFragment destination, passing the hint and the chosen bank as
 * arguments.
 */
private fun loadDepositInfo(context: Context, bankInfoResponse: BankInfoResponse, s: String) {
    NavigationHelper.navigate(
        context,
        IdRes.depositBankListFragment,
        DepositBankListDirections.toBankDetails(s, bankInfoResponse)
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic List element type, so Gson can build
    // BankInfoResponse objects.
    val listType = object : TypeToken<List<BankInfoResponse>>() {}.type
    val banks: List<BankInfoResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_banks_info_mock.json") },
        listType
    )
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty lambdas make taps and search do nothing in the preview.
            ContentSection(
                showContent = false,
                banks = banks,
                {},
                {},

                )
        }
    }
}
