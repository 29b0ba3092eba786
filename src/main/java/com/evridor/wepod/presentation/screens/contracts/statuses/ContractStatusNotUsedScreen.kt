/*
 * Renders the status screen for a contract that has not been used. The screen is a scrolling
 * column holding one padded not-used widget, which shows the contract name and the request call
 * status. The public entry wraps the caller's request callback so that a tap first logs a
 * next-contract-request event with the contract number, then forwards to the caller. The private
 * section only lays things out, and the preview also calls it directly.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tracking.EventTracker

import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractNotUsedWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel.ContractStatusScreenUiState
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel.ContractUiState
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ContractStatusNotUsedScreen(
    modifier: Modifier = Modifier,
    contractState: ContractUiState,
    contractStatusScreenState: ContractStatusScreenUiState,
    onRequestNextContract: () -> Unit,
) {
    ContentSection(
        modifier = modifier,
        contractState = contractState,
        contractStatusScreenState = contractStatusScreenState,
        onRequestNextContract = {
            contractState.contractModel?.contractNo?.let {
                // On every accepted tap the event is logged first and the caller's callback runs
                // second.
                EventTracker.trackNextContractRequest(it)
                onRequestNextContract()
            }
        },
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractState: ContractUiState,
    contractStatusScreenState: ContractStatusScreenUiState,
    onRequestNextContract: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.screenBackground())
            .verticalScroll(rememberScrollState()),
    ) {
        // The contract name can be null and is passed through unchanged. The call status comes
        // from the status-screen state, not from contractState.
        ContractNotUsedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contractName = contractState.contractModel?.contractName,
            callStatus = contractStatusScreenState.callStatus,
            onRequestNextContract = onRequestNextContract,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Light-theme preview with a success call status. It calls ContentSection directly, so taps
    // here are neither tracked nor guarded.
    WepodTheme(darkTheme = false) {
        ContentSection(
            contractState = ContractUiState(contractModel = ContractModel("new contract", "not used")),
            contractStatusScreenState = ContractStatusScreenUiState(callStatus = CallStatus.SUCCESS),
            onRequestNextContract = {},
        )
    }
}
