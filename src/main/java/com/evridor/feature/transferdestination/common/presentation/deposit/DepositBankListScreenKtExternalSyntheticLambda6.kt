/*
 * Wraps a call to depositBankListScreenLambda10 as a composer-and-int function. The theme flag,
 * SelectBankViewModel, click and event callbacks, and two saved change masks are fixed at
 * construction, while the composer and force value come from each invoke.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import androidx.compose.runtime.Composer as eck

internal class DepositBankListScreenKtExternalSyntheticLambda6(
    private val isDarkTheme: Boolean,
    private val viewModel: SelectBankViewModel,
    private val onClick: () -> Unit,
    private val onEvent: (DepositBankListScreenEvents) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (eck, Int) -> Unit {
    override fun invoke(composer: eck, force: Int): Unit {
        return depositBankListScreenLambda10(
            isDarkTheme,
            viewModel,
            onClick,
            onEvent,
            changed,
            changed1,
            composer,
            force
        )
    }
}
