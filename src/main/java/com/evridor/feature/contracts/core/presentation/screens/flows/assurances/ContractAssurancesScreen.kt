/*
 * Shows the assurances of the contract held in the shared contract view model.
 * ContractAssurancesScreen reads the contract number from that state, asks the list view model to
 * load the assurances through OnCreate, and reloads them when a retry event arrives. The list
 * state and an event callback pass down through ContentSection to ListSection. ListSection picks
 * its body from the state flags: shimmer placeholders while loading, a retry control after a
 * failure, or the item list otherwise. It can also draw an empty-list message on top of that body.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurances

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.contracts.core.presentation.screens.components.ContractAssuranceListItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractAssuranceListShimmerItem
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractAssurancesListScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R.string as StringIds

@Composable
fun ContractAssurancesScreen(
    model: ContractViewModel,
    viewModel: AssuranceContractAssurancesListScreenViewModel = viewModel(),
) {
    val contractViewModel by model.state.collectAsState()
    val screenState by viewModel.state.collectAsState()

    // This is null until contractInfoResult is present, and it is passed to the view model
    // unchanged. Each recomposition reads it again, so a retry sends the number current at that
    // moment.
    val contractId = contractViewModel.contractInfoResult?.contractNo

    OnCreate {
        // showLoading = true makes the first load show the shimmer rows rather than an empty list.
        viewModel.getAssuranceInfoList(showLoading = true, contractId)
    }

    // OnRefresh repeats the initial request with the same showLoading flag, so a retry after an
    // error shows the shimmer again.
    fun onEvent(event: ContractAssurancesScreenEvents) {
        when (event) {
            is ContractAssurancesScreenEvents.OnRefresh -> {
                viewModel.getAssuranceInfoList(showLoading = true, contractId)
            }
        }
    }

    ContentSection(
        state = screenState,
        onEvent = { event -> onEvent(event) },
    )
}

@Composable
private fun ContentSection(
    state: AssuranceContractAssurancesListScreenViewModel.ScreenState,
    onEvent: (ContractAssurancesScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = { ContractAssurancesTopBar() },
        content = { it ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getBackgroundDefault(MaterialTheme.colorScheme)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The fillMaxSize modifier passed here reaches only the LazyColumn inside
                // ListSection. It does not reach the outer Box or the shimmer column.
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onEvent = onEvent,
                )
            }
        },
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractAssurancesListScreenViewModel.ScreenState,
    onEvent: (ContractAssurancesScreenEvents) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The checks run in order: loading wins over failure, and failure wins over the list. If
        // the failure flag is still set during a reload, the shimmer hides it.
        if (state.isShowLoadingView) {
            Column(horizontalAlignment = Alignment.Start) {
                // A fixed three placeholder rows are drawn, whatever number of items later
                // arrives.
                repeat(3) {
                    ContractAssuranceListShimmerItem(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                }
            }
        } else if (state.isFailedGetAssuranceInfoList) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Passing isLoading = false and isError = true shows only the error and retry
                // state. A tap sends OnRefresh back up to ContractAssurancesScreen.
                CircularProgressBar(
                    isLoading = false,
                    isError = true,
                    loadingTestTag = "contract_assurances_loading",
                    errorTestTag = "contract_assurances_retry",
                    onRefreshClick = { onEvent(ContractAssurancesScreenEvents.OnRefresh) },
                )
            }
        } else {
            val items = state.result
            LazyColumn(
                modifier = modifier.background(getBackgroundDefault(MaterialTheme.colorScheme)),
            ) {
                // Every item gets a 16 dp top gap, and only the last one also gets a 16 dp bottom
                // gap. With 3 items, index 2 meets index >= 2, so the list ends with the same
                // spacing it uses between items.
                itemsIndexed(items) { index, item ->
                    ContractAssuranceListItem(
                        model = item,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = if (index >= items.size - 1) 16.dp else 0.dp),
                    )
                }
            }
        }

        // This check is separate from the branch above, so the message is drawn over whichever
        // body rendered, centred in the Box. Typically that body is an empty LazyColumn.
        if (state.isShowEmptyListView) {
            Text(
                text =
                stringResource(StringIds.no_item_exist),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp)
                        .align(Alignment.Center),
                color = getSecondaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
