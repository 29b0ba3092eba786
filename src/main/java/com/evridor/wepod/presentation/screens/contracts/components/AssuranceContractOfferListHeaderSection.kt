/*
 * Stacks a themed divider above `ClubCoinWarmComponent` and feeds that component from
 * `ContractInfoUiState`. The score comes from the state's `info`, the status from `callStatus`,
 * and the retry callback is passed through unchanged.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel.ContractInfoUiState
import com.evridor.wepod.presentation.screens.weclub.components.ClubCoinWarmComponent
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.dividerColor

/**
 * Component to show header of assurance offer list screen
 *
 * @param modifier to customize
 * @param creditCardContractInfoViewState view state and contract info
 * @param scoreOnRetry callback to invoke on requesting score again
 */
@Composable
fun AssuranceContractOfferListHeaderSection(
    modifier: Modifier = Modifier,
    creditCardContractInfoViewState: ContractInfoUiState,
    scoreOnRetry: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = MaterialTheme.colorScheme.dividerColor
        )
        // When `info` is null, for example before contract info is loaded, the score falls back to
        // 0L rather than leaving the value empty.
        ClubCoinWarmComponent(
            score = creditCardContractInfoViewState.info?.score ?: 0L,
            status = creditCardContractInfoViewState.callStatus,
            onRetry = scoreOnRetry
        )
    }
}

/**
 * The preview renders the dark theme with a default `ContractInfoUiState` and supplies an empty
 * trailing lambda as `scoreOnRetry`.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    AppTheme(
        darkTheme = true
    ) {
        AssuranceContractOfferListHeaderSection(
            creditCardContractInfoViewState = ContractInfoUiState()
        ) {
        }
    }
}
