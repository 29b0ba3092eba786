/*
 * Adapts fixed wallet and transfer-list screen state and an item-click callback into a
 * Compose-style function that takes a Composer and an int flag word. Each invoke passes the
 * captured values and both call arguments to contentSectionLambda1 and returns its result
 * unchanged.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse

class DepositTransferTypeListBottomSheetScreenLambda5(
    private val walletState: DepositWalletViewModel.ScreenState,
    private val transferState: DepositTransferTypeListViewModel.ScreenState,
    private val onItemClick: (ChargeWalletTypeResponse) -> Unit,
    private val changedBits: Int
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any {
        // The composer is passed under the parameter name content.
        return contentSectionLambda1(
            walletState = walletState,
            transferState = transferState,
            onItemClick = onItemClick,
            changedBits = changedBits,
            content = composer,
            changed = changed
        )
    }
}
