/*
 * Shows a searchable list of transfer reasons loaded by the view model and reports the one the
 * user picks through the app view model. The screen asks for reasons with destIban and copies them
 * into local state when a load succeeds. It recomputes a filtered list whenever the load state or
 * the query changes. ContentSection holds no data of its own: it draws the search field, then
 * either the filtered list or a progress and retry indicator, and passes clicks, query edits and
 * retries back up.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonViewModel.ScreenState

@Composable
internal fun SmartTransferSelectReasonScreen(
    viewModel: SmartTransferSelectReasonViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    destIban: String? = null,
    onSelectReasonDone: () -> Unit
) {
    // Holds the last successful result. A load that does not succeed leaves it unchanged, so
    // earlier reasons stay filterable.
    val reasons = remember { mutableStateOf(listOf<SmartTransferReasonResponse>()) }
    // Starts empty because reasons is still empty here. This, not reasons, is what the list
    // renders.
    val filteredReasons = remember { mutableStateOf(reasons.value) }
    // Saveable, unlike the two lists, so the typed query outlives recreation while the reasons
    // must load again.
    val query = rememberSaveable { mutableStateOf("") }

    val state = viewModel.state.collectAsState().value

    // Requests the reasons, passing the destination IBAN as terminalId.
    OnCreate {
        viewModel.getTransferPurpose(terminalId = destIban)
    }

    // Filters the loaded reasons by title using the current query
    fun updateSearch() {
        // An empty query returns the full list. Otherwise the match is a case-insensitive
        // substring test on the title: "rent" keeps "Rent payment" and "Apartment RENT". A null
        // title becomes "" and never matches a non-empty query.
        filteredReasons.value = if (query.value.isEmpty()) {
            reasons.value
        } else {
            reasons.value.filter { it.title.orEmpty().contains(query.value, ignoreCase = true) }
        }
    }


    // Runs again for each new state value. On success, reasons is replaced first, with a null
    // result becoming an empty list, so the filter sees the new data. Any other state re-filters
    // the previous reasons.
    LaunchedEffect(state) {
        if (state.isSuccess()) {
            reasons.value = state.result ?: listOf()
            updateSearch()
        } else {
            updateSearch()
        }
    }

    // Keyed on the query text, so each change from onQueryChange re-filters the current reasons.
    LaunchedEffect(query.value) {
        updateSearch()
    }
    // A click sends the chosen reason as an app event before calling onSelectReasonDone.
    ContentSection(
        state = state,
        reasons = filteredReasons.value,
        onItemClick = {
            appViewModel.sendEvent(AppEvent.SelectTransferReasonEvent(it))
            onSelectReasonDone()
        },
        onQueryChange = { query.value = it },
        onRetry = { viewModel.getTransferPurpose(true) }
    )
}

@Composable
private fun ContentSection(
    state: ScreenState,
    reasons: List<SmartTransferReasonResponse>,
    onItemClick: (SmartTransferReasonResponse) -> Unit,
    onQueryChange: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Remembered here so the scroll position survives recomposition while the filtered list
    // changes.
    val listState = rememberLazyListState()
    AppScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault()),
            horizontalAlignment = Alignment.Start
        ) {

            // Passes the field's text to onQueryChange, with a 1000 ms debounceTime and a fixed
            // SUCCESS status.
            SearchField(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = CallStatus.SUCCESS,
                keyboardType = KeyboardType.Text,
                debounceTime = 1000L,
                onSearch = onQueryChange,
            )

            // The list appears only on success. An empty filtered list leaves blank space under
            // the search field.
            if (state.isSuccess()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight(),
                    state = listState
                ) {
                    // Shows the reasons filtered by the current query.
                    itemsIndexed(reasons) { index, it ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .contentDesc("transfer_reason_item_${it.code}", true)
                                .clickable { onItemClick(it) },
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = it.title.orEmpty(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                color = MaterialTheme.colorScheme.getPrimaryText(),
                                style = MaterialTheme.typography.titleSmall
                            )
                            // A 1 dp divider drawn under every row, the last one included.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(MaterialTheme.colorScheme.getDivider3())
                            )
                        }
                    }
                }
            } else {
                // Any state other than success shows the progress bar, with its loading and failed
                // flags taken from the state; retry triggers a reload.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressBar(
                        isLoading = state.isLoading,
                        isFailed = state.isError,
                        contentDescription = "smart_transfer_select_reason_loading",
                        retryLabel = "smart_transfer_select_reason_retry",
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}
