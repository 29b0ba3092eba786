/*
 * Shows the assurances of the contract held by a parent ViewModel in a screen with a top bar and
 * back button. ContractAssurancesScreen reads the contract number from the parent's screen state
 * and asks the list ViewModel for a reset load, both on creation and on retry. It then passes the
 * list ViewModel's UiState down through ContentSection to ListSection. ListSection picks loading
 * placeholders, an error view or the list from the state's flags, and can draw an empty message on
 * top.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurances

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.AssuranceItem
import com.evridor.wepod.presentation.screens.contracts.components.AssurancePlaceholder
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractAssurancesListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Loads assurances and shows loading/error/empty states.
 * Uses [ScreenScaffold] for the screen layout and [ProgressBar] for the error UI.
 *
 * @param contractViewModel Parent ViewModel holding the selected contract.
 * @param model Assurance list screen ViewModel.
 */
@Composable
fun ContractAssurancesScreen(
    contractViewModel: ContractViewModel,
    model: AssuranceContractAssurancesListScreenViewModel = hiltViewModel(),
) {
    // Both states are collected, so this composable recomposes when either the selected contract
    // or the assurance list changes.
    val screenState by contractViewModel.screenState.collectAsState()
    val uiState by model.uiState.collectAsState()
    // Null when no contract info result is present yet, and it is passed to the ViewModel
    // unchanged.
    val contractNo = screenState.contractInfoResult?.contractNo

    onCreate {
        model.loadAssurances(reset = true, contractNo = contractNo)
    }

    // Keyed on model and contractNo, so the retry lambda is rebuilt when the contract number
    // changes and never retries with a stale number.
    val onRetry = remember(model, contractNo) {
        {
            model.loadAssurances(reset = true, contractNo = contractNo)
            // Makes the lambda's last expression Unit, so its type is () -> Unit whatever
            // loadAssurances returns, matching the onRetry parameter.
            Unit
        }
    }

    ContentSection(
        state = uiState,
        onRetry = onRetry,
    )
}

/**
 * Content wrapper using [ScreenScaffold] with a top bar and the list section.
 *
 * @param state Assurance list [UiState].
 * @param onRetry Callback to retry loading.
 */
@Composable
private fun ContentSection(
    state: AssuranceContractAssurancesListScreenViewModel.UiState,
    onRetry: () -> Unit,
) {
    // The back button pops the global Navigator directly instead of calling back into this
    // screen's callers.
    ScreenScaffold(
        topBar = {
            TopAppBarWithBackButton(
                centeredText = stringResource(StringRes.all_warranty),
                onBackClick = { com.evridor.wepod.core.navigation.Navigator.pop() },
            )
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Only the LazyColumn in the list branch uses the modifier passed in.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: AssuranceContractAssurancesListScreenViewModel.UiState,
    onRetry: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Branch order sets priority: isLoading wins over isError, which wins over the list. For
        // example, isLoading = true with isError = true still shows placeholders.
        when {
            state.isLoading -> {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Draws three fixed skeleton cards, each padded 16dp at the start, top and
                    // end, whatever the real list size turns out to be.
                    repeat(3) {
                        AssurancePlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                ),
                        )
                    }
                }
            }

            state.isError -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Puts ProgressBar in error mode only, with loading off, and hands it the
                    // retry callback that triggers the reset load.
                    ProgressBar(
                        isLoading = false,
                        isError = true,
                        onRetry = onRetry,
                    )
                }
            }

            else -> {
                val list = state.assurances
                LazyColumn(
                    modifier = modifier.background(MaterialTheme.colorScheme.backgroundColor),
                ) {
                    // Only the last item gets bottom padding. With 3 items, indices 0 and 1 get
                    // 0dp and index 2 gets 16dp, so the gap between cards is each card's 16dp top
                    // padding. An empty list emits no items.
                    itemsIndexed(list) { index, item ->
                        AssuranceItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp,
                                    bottom = if (index < list.size - 1) 0.dp else 16.dp,
                                ),
                            model = item,
                        )
                    }
                }
            }
        }

        // This is checked outside the when, so the message is a later child of the same Box and is
        // drawn over whichever branch rendered above, whether that is loading, error or list.
        if (state.isEmpty) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 32.dp)
                    .align(Alignment.Center),
                text = stringResource(id = StringRes.no_item_exist),
                color = MaterialTheme.colorScheme.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
