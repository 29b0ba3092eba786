/*
 * Renders the status screen for a settled contract. It shows a settled widget with the contract
 * name, an optional debited-amount message and the request call status. Below it, a
 * transactions-report button appears once the contract data has loaded. The public entry adds the
 * same guarded tracking to the next-contract callback, and the private section builds the debited
 * text from a resolved resource template and the formatted first-contract amount. The darkTheme
 * flag only picks the button icon; colours still come from MaterialTheme.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tracking.EventTracker

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.presentation.components.button.ButtonArrowWithIcon
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractSettledWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel.ContractStatusScreenUiState
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel.ContractUiState
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ContractStatusSettledScreen(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    contractState: ContractUiState,
    contractStatusScreenState: ContractStatusScreenUiState,
    onRequestNextContract: () -> Unit,
    navigateToTransactions: () -> Unit,
) {
    // Centres its child horizontally. ContentSection fills the whole size, so scrolling happens
    // inside it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentSection(
            modifier = Modifier.fillMaxSize(),
            darkTheme = darkTheme,
            contractState = contractState,
            contractStatusScreenState = contractStatusScreenState,
            onRequestNextContract = {
                contractState.contractModel?.contractNo?.let {
                    EventTracker.trackNextContractRequest(it)
                    onRequestNextContract()
                }
            },
            navigateToTransactions = navigateToTransactions,
        )
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    contractState: ContractUiState,
    contractStatusScreenState: ContractStatusScreenUiState,
    onRequestNextContract: () -> Unit,
    navigateToTransactions: () -> Unit,
) {
    val model = contractState.contractModel
    // A null model and a null settledWithDebt both count as false here, so neither case produces
    // debited text.
    val isSettledWithDebt = model?.settledWithDebt == true
    // The debited text is built only when the contract is settled with debt and a first-contract
    // amount is present. In every other case the widget gets null.
    val userDebited = if (isSettledWithDebt && model?.firstContractInCategoryAmount != null) {
        // formatPair returns the display amount and its unit as a pair. The null check in the
        // condition lets the amount be passed as non-null.
        val (amount, unit) = AmountFormatter.formatPair(
            model.firstContractInCategoryAmount
        )
        // The resolved template is nullable. If it is null, the safe calls below yield null and
        // the widget gets no debited text.
        val resource = ResourceUrls.resolve(
            ResourceCategories.USAGE_CREDIT.get(),
            UsageCreditResource.USER_DEBITED_FIRST_LEVEL.get(),
        )
        // Put the formatted amount and its currency unit into the text template
        resource?.replace("{FirstAmount}", amount)
            ?.replace("\u062A\u0648\u0645\u0627\u0646", unit)
    } else {
        null
    }
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.screenBackground())
            .verticalScroll(rememberScrollState()),
    ) {
        ContractSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contractName = model?.contractName,
            userDebited = userDebited,
            callStatus = contractStatusScreenState.callStatus,
            onRequestNextContract = onRequestNextContract,
        )

        // The button appears only when the contract call succeeded and isImmediateReceived is not
        // true. A missing financial-info model counts as not received, so SUCCESS with a null
        // loanFinancialInfoModel shows the button.
        if (contractState.callStatus == CallStatus.SUCCESS &&
            !(contractState.loanFinancialInfoModel?.isImmediateReceived ?: false)
        ) {
            ButtonArrowWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = "${stringResource(R.string.transactions_report_title)} ${model?.contractName ?: ""}",
                painterIcon = if (darkTheme) {
                    painterResource(R.drawable.ic_note_dark)
                } else {
                    painterResource(R.drawable.ic_note)
                },
                iconSize = 36.dp,
                onClick = navigateToTransactions,
            )
        }
    }
}

@Preview
@Composable
private fun Preview1() {
    // Renders the section alone with no settledWithDebt set, so no debited text is built.
    WepodTheme(darkTheme = true) {
        ContentSection(
            darkTheme = true,
            contractState = ContractUiState(contractModel = ContractModel("new contract", "not used")),
            contractStatusScreenState = ContractStatusScreenUiState(callStatus = CallStatus.SUCCESS),
            onRequestNextContract = {},
            navigateToTransactions = {},
        )
    }
}

@Preview
@Composable
private fun Preview2() {
    WepodTheme(darkTheme = true) {
        // Goes through the public entry with isImmediateReceived set to true, so the transactions
        // button stays hidden whatever the call status.
        ContractStatusSettledScreen(
            darkTheme = true,
            contractState = ContractUiState(
                contractModel = ContractModel("new contract", "not used"),
                loanFinancialInfoModel = LoanFinancialInfoModel(isImmediateReceived = true),
            ),
            contractStatusScreenState = ContractStatusScreenUiState(callStatus = CallStatus.SUCCESS),
            onRequestNextContract = {},
            navigateToTransactions = {},
        )
    }
}
