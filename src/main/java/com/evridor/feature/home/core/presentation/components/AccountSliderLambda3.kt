/*
 * Stores every argument of the account slider component, plus its original changed and defaults
 * bit masks, so the whole component can run again as a (Composer, Int) function. Each call passes
 * all of it to recomposeAccountSliderComponent together with the flags of that call.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel

/**
 * changed, changed1 and defaults are bit masks from the original call, not UI data; they must keep
 * their positions after the twelve value arguments.
 */
class AccountSliderLambda3(
    val modifier: Modifier,
    val accounts: List<*>,
    val isBalanceVisible: Boolean,
    val onAccountClick: (Nothing) -> Unit,
    val onCopyClick: (Nothing) -> Unit,
    val onShareClick: (Nothing) -> Unit,
    val creditState: CreditViewModel.ScreenState,
    val accountCreditState: AccountCreditViewModel.ScreenState,
    val onAccountCreditClick: (Nothing) -> Unit,
    val onCreditClick: (Nothing) -> Unit,
    val onDepositsClick: () -> Unit,
    val onClearAccountCredit: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * flags comes from this invocation and is passed after the composer, separate from the three
     * stored masks.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Restarts AccountSliderComponent with the captured arguments
        recomposeAccountSliderComponent(this.modifier, this.accounts, this.isBalanceVisible, this.onAccountClick, this.onCopyClick, this.onShareClick, this.creditState, this.accountCreditState, this.onAccountCreditClick, this.onCreditClick, this.onDepositsClick, this.onClearAccountCredit, this.changed, this.changed1, this.defaults, composer, flags)
    }
}
