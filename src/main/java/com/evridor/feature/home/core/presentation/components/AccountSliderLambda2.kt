/*
 * Stores everything one account pager page needs and acts as the pager's page content, a function
 * of (PagerScope, page index, Composer, changed). The pager supplies the scope and page index on
 * each call. The stored accounts, pager state, visibility flag, callbacks and shared reset state
 * stay the same across pages.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel

/**
 * accounts is an untyped List<*>; accountPage receives it as is and does no casting here.
 */
class AccountSliderLambda2(
    val accounts: List<*>,
    val pagerState: PagerState,
    val isBalanceVisible: Boolean,
    val modifier: Modifier,
    val onDepositsClick: () -> Unit,
    val onAccountClick: (Nothing) -> Unit,
    val onCopyClick: (Nothing) -> Unit,
    val onShareClick: (Nothing) -> Unit,
    val accountCreditState: AccountCreditViewModel.ScreenState,
    val onAccountCreditClick: (Nothing) -> Unit,
    val onCreditClick: (Nothing) -> Unit,
    val resetBalanceVisibilityState: MutableState<Any>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The twelve stored values come first, followed by the per-call scope, page, composer and
        // changed bits, in the order accountPage expects.
        accountPage(this.accounts, this.pagerState, this.isBalanceVisible, this.modifier, this.onDepositsClick, this.onAccountClick, this.onCopyClick, this.onShareClick, this.accountCreditState, this.onAccountCreditClick, this.onCreditClick, this.resetBalanceVisibilityState, pagerScope, page, composer, changed)
    }
}
