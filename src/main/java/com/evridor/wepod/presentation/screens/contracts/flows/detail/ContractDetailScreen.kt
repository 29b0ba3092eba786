/*
 * Shows the detail screen for one contract. ContractDetailScreen collects the view model's UI
 * state and passes it, with a color and a navigation callback, to ContentSection. ContentSection
 * builds the toolbar title and a full-size background layout. DetailSection then picks the body
 * from the state's contractType, so each new state emission re-runs this chain and can switch both
 * the title and the body.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor

/**
 * Renders the screen in the IDE with color 0 and a no-op navigation callback.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractDetailScreen(
            color = 0L,
            navigateToPayInstallment = {}
        )
    }
}

/**
 * The view model defaults to the one from viewModel(), and callers may pass their own instance
 * instead.
 */
@Composable
fun ContractDetailScreen(
    color: Long,
    viewModel: ContractViewModel = viewModel(),
    navigateToPayInstallment: (Any?) -> Unit
) {
    // The no-argument collectAsState reads the flow's current value first, and every later
    // emission recomposes ContentSection with the new state.
    val uiState by viewModel.uiState.collectAsState()

    ContentSection(
        color = color,
        uiState = uiState,
        navigateToPayInstallment
    )
}

@Composable
private fun ContentSection(
    color: Long,
    uiState: ContractViewModel.ContractUiState,
    navigateToPayInstallment: (Any?) -> Unit
) {

    // When contractType matches the credit-card type, the title is the debt-details string alone.
    // Otherwise it is the details string plus the contract name, and a null contract leaves the
    // details string alone.
    val title = if (uiState.contractType == ContractType.CREDIT_CARD.type()) stringResource(id = StringRes.debt_details) else
        stringResource(id = StringRes.details) + (uiState.contract?.contractName?.let { " $it" } ?: "")

    AppScaffold(
        topBar = {
            Toolbar(
                title = title
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundColor()),
                horizontalAlignment = CenterHorizontally
            ) {
                // weight(1f) makes this column fill the height left in the outer column, and its
                // children are stacked from the top.
                Column(
                    horizontalAlignment = CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    DetailSection(
                        modifier = Modifier.fillMaxWidth(),
                        color = color,
                        uiState = uiState,
                        navigateToPayInstallment = navigateToPayInstallment
                    )
                }
            }
        }
    )
}

@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    color: Long,
    uiState: ContractViewModel.ContractUiState,
    navigateToPayInstallment: (Any?) -> Unit
) {
    // Branches match by equality against each type() value, so a contractType matching none of
    // them renders an empty body under the toolbar title.
    when (uiState.contractType) {
        ContractType.CREDIT_CARD.type() -> ContractDetailCreditCard(
            modifier = modifier,
            navigateToPayInstallment = navigateToPayInstallment,
            uiState = uiState
        )

        // These two types share one body that receives only the color and gets neither the state
        // nor the navigation callback.
        ContractType.DIGITAL_EXPENSE.type(), ContractType.INCOME_RECEIVED.type() -> ContractDetailGeneralSection(
            modifier = modifier,
            color = color
        )

        else -> {}
    }
}
