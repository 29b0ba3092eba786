/*
 * Renders the contract detail screen for one contract. ContractDetailScreen reads the current
 * state from two view models and passes it to ContentSection. ContentSection picks the toolbar
 * title and lays out a full-size background column that holds DetailSection. DetailSection picks
 * one of three type-specific detail composables by contract type, so any other type shows only the
 * toolbar and background. Both the title and that choice compare contractInfoState.contractType()
 * with the type() of a ContractType entry.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor

/**
 * Renders the content in the light theme with default-constructed states, so no view model is
 * needed.
 */
@Composable
private fun Preview() {

    WepodTheme(
        darkTheme = false,
        content = {
            val contractInfoState = ContractInfoViewModel.ContractInfoState()
            val financialInfoState =
                FinancialInfoViewModel.FinancialInfoState()
            ContentSection(
                contractInfoState,
                financialInfoState
            )
        }
    )
}

/**
 * The default viewModel() calls get instances scoped to the current ViewModelStoreOwner, and
 * callers may pass their own instances instead.
 */
@Composable
fun ContractDetailScreen(
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel(),
) {
    // Only plain state objects go down to ContentSection, which keeps it usable from Preview
    // without view models.
    val contractInfoState: ContractInfoViewModel.ContractInfoState =
        contractInfoViewModel.state
    val financialInfoState: FinancialInfoViewModel.FinancialInfoState =
        financialInfoViewModel.state

    ContentSection(
        contractInfoState = contractInfoState,
        financialInfoState = financialInfoState
    )
}

/**
 * Stateless layout: everything shown comes from the two state arguments.
 */
@Composable
private fun ContentSection(
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState
) {
    // Only credit card contracts get the debt_details title, and every other type gets
    // credit_detail, including digital expense, income received and types with no detail section.
    val title = if (contractInfoState.contractType() == ContractType.CREDIT_CARD.type())
        stringResource(StringRes.debt_details)
    else stringResource(StringRes.credit_detail)
    Scaffold(
        topBar = { Toolbar(title = title) },
        content = {
            val modifier = Modifier
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(backgroundColor(colors = MaterialTheme.colors)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // weight(1f) makes this column take the outer column's leftover height, and
                // because it has no siblings it fills the outer column.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    DetailSection(
                        contractInfoState = contractInfoState,
                        financialInfoState = financialInfoState,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        })
}

/**
 * The modifier is passed unchanged to whichever detail composable is chosen.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState
) {
    // At most one branch matches, and if none does, nothing is emitted. The digital expense branch
    // is the only one that does not receive financialInfoState.
    if (contractInfoState.contractType() == ContractType.CREDIT_CARD.type()) {
        ContractDetailCreditCard(
            contractInfoState = contractInfoState,
            financialInfoState = financialInfoState,
            modifier = modifier
        )
    } else if (contractInfoState.contractType() == ContractType.DIGITAL_EXPENSE.type()) {
        // Nothing is shown until the contract number is known
        contractInfoState.contractModel()?.contractNo?.let { contractNo ->
            ContractDetailDigitalExpense(
                contractNo = contractNo.toLong(),
                contractInfoState = contractInfoState,
                modifier = modifier
            )
        }
    } else if (contractInfoState.contractType() == ContractType.INCOME_RECEIVED.type()) {
        // Income received gets both states, the same as credit card.
        ContractDetailIncomeReceived(
            contractInfoState = contractInfoState,
            financialInfoState = financialInfoState,
            modifier = modifier
        )
    }
}
