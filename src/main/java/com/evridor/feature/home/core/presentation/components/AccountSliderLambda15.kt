/*
 * Holds the arguments of an account-credit slider item so Compose can call it later as a
 * (Composer, Int) function. Each call renders the item from these stored values.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel

class AccountSliderLambda15(
    val type: ProfileAccountType,
    val accountCreditState: AccountCreditViewModel.ScreenState,
    val onAccountCreditClick: (Nothing) -> Unit,
    val onCreditClick: (Nothing) -> Unit,
    val resetBalanceVisibilityState: MutableState<Any>
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the five stored values, then the composer and the caller's changed bits, to
     * accountCreditItem unchanged and in declaration order.
     */
    override fun invoke(composer: Composer, changed: Int) {
        accountCreditItem(this.type, this.accountCreditState, this.onAccountCreditClick, this.onCreditClick, this.resetBalanceVisibilityState, composer, changed)
    }
}
