/*
 * Holds the view models, the amount, a SheetState, dismiss and close callbacks, a sheet-content
 * function and a captured changed word, and exposes them as a function of a Composer and an int.
 * Invoking it passes all captured values and both call arguments to
 * depositTransferTypeListBottomSheetScreenLambda3 and returns that result.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel

class DepositTransferTypeListBottomSheetScreenLambda9(
    private val walletModel: DepositWalletViewModel,
    private val transferModel: DepositTransferTypeListViewModel,
    private val amount: Long,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val content: Function2<SheetState, (() -> Unit)?, *>,
    private val onClose: () -> Unit,
    private val changedBits: Int
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any {
        return depositTransferTypeListBottomSheetScreenLambda3(
            walletModel = walletModel,
            transferModel = transferModel,
            amount = amount,
            sheetState = sheetState,
            onDismiss = onDismiss,
            content = content,
            onClose = onClose,
            changedBits = changedBits,
            composer = composer,
            changed = changed
        )
    }
}
