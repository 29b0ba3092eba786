/*
 * Wraps the wallet and transfer-list view models, their screen states, an amount, a dismiss
 * callback and a sheet-content function into a three-argument function shaped like a composable.
 * Each call passes the received toolbarModifier callback, the composer and the changed flags,
 * together with every captured value, to depositTransferTypeListBottomSheetScreenLambda2 and
 * returns its result.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel

class DepositTransferTypeListBottomSheetScreenLambda8(
    private val walletState: DepositWalletViewModel.ScreenState,
    private val transferState: DepositTransferTypeListViewModel.ScreenState,
    private val transferModel: DepositTransferTypeListViewModel,
    private val amount: Long,
    private val walletModel: DepositWalletViewModel,
    private val onDismiss: () -> Unit,
    private val content: Function2<SheetState, (() -> Unit)?, *>
) : Function3<() -> Unit, Composer, Int, Any> {
    /**
     * Unlike the two-argument wrappers, this one captures no separate changed word, so only the
     * per-call changed value is passed on.
     */
    override fun invoke(toolbarModifier: () -> Unit, composer: Composer, changed: Int): Any {
        return depositTransferTypeListBottomSheetScreenLambda2(
            walletState = walletState,
            transferState = transferState,
            transferModel = transferModel,
            amount = amount,
            walletModel = walletModel,
            onDismiss = onDismiss,
            content = content,
            toolbarModifier = toolbarModifier,
            composer = composer,
            changed = changed
        )
    }
}
