/*
 * Shows the screen for a contract in the "not used" status, as a vertically scrolling column.
 * ContractStatusNotUsedScreen passes both view-model states through to ContentSection and wraps
 * the request callback so that it first saves the current contract's number in RequestIdStore and
 * then calls the caller's callback. ContentSection draws the not-used widget and, when the
 * contract has a FAQ link, a button that opens that link.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.contractNotUsedWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import links.openLink
import store.RequestIdStore

/**
 * Draws the content only; it has no side effects of its own beyond the callbacks it is given.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    onRequestNextContract: () -> Unit
) {

    // Scrolling keeps the FAQ button reachable on short screens below the widget.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.screenBackground())
            .verticalScroll(rememberScrollState())
    ) {

        // The contract name is null until the contract has loaded; the request status comes from
        // the next-contract state.
        contractNotUsedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contractInfoState.contract?.contractName,
            requestNextContractState.status,
            onRequestContract = onRequestNextContract
        )

        // The FAQ button is only shown when the contract has a FAQ link
        if (!contractInfoState.contract?.contractFaqLink.isNullOrEmpty()) {

            // The link check guarantees the contract is non-null here, so the label is the FAQ
            // string, a space and the contract name; the icon follows isDarkTheme.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                buttonLabel = "${stringResource(id = R.string.faq)} ${contractInfoState.contract?.contractName}",
                buttonIcon = painterResource(
                    id = if (isDarkTheme) R.drawable.ic_contract_info_faq_dark
                    else R.drawable.ic_contract_info_faq
                ),
                onClick = {
                    openLink(contractInfoState.contract?.contractFaqLink)
                }
            )
        }

    }
}

@Composable
fun ContractStatusNotUsedScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    onRequestNextContract: () -> Unit
) {
    // When the contract is null, tapping request does nothing, neither storing a number nor
    // calling onRequestNextContract.
    ContentSection(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        contractInfoState = contractInfoState,
        requestNextContractState = requestNextContractState,
        onRequestNextContract = {
            contractInfoState.contract?.let {
                // Storing comes first so that the contract number is already saved when
                // onRequestNextContract runs.
                RequestIdStore.storeContractNo(it.contractNo)
                onRequestNextContract()
            }
        }
    )
}

@androidx.compose.ui.tooling.preview.Preview(showBackground = true, widthDp = 360, heightDp = 760)
@Composable
private fun Preview() {
    // Empty content, so the preview shows only the light-theme background.
    WepodTheme(darkTheme = false) {

    }
}
