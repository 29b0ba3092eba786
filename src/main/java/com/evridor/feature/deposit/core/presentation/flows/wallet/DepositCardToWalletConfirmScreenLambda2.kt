/*
 * Has the Function2<Composer, Int, Unit> restart shape for the screen. It holds fifteen captured
 * values, five of them whole view model instances rather than their state, and replays them with
 * the supplied composer and flags into depositCardToWalletConfirmScreenLambda20.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositCardToWalletConfirmViewModel
import com.evridor.wepod.data.model.ShaparakTransferResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel

/**
 * Recomposition lambda of DepositCardToWalletConfirmScreen; re-invokes it with the captured arguments.
 */
internal class DepositCardToWalletConfirmScreenLambda2(
    private val isEnabled: Boolean,
    private val viewModel: DepositCardToWalletConfirmViewModel,
    private val enterCardInfoViewModel: ChargeWalletEnterCardInfoViewModel,
    private val selectDestinationViewModel: SelectDestinationViewModel,
    private val smsHandlerViewModel: SmsHandlerViewModel,
    private val appViewModel: AppViewModel,
    private val seedCounter: Long,
    private val spareCounter: Long,
    private val title: String,
    private val onBack: Function0<Unit>,
    private val onSubmit: Function7<ShaparakTransferResponse, Int, String, Long, String, String, Long, Unit>,
    private val onConfirm: Function8<Long, String, String, String, String, String, String, Long, Unit>,
    private val sourceIndex: Int,
    private val destinationIndex: Int,
    private val maxLength: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are positional, so the call must follow the target's order. seedCounter and
        // spareCounter are both Long, and sourceIndex, destinationIndex and maxLength are all Int,
        // so a reorder among them compiles silently. The trailing p1 and p2 are the composer and
        // flags passed at invocation, not captured values.
        depositCardToWalletConfirmScreenLambda20(isEnabled, viewModel, enterCardInfoViewModel, selectDestinationViewModel, smsHandlerViewModel, appViewModel, seedCounter, spareCounter, title, onBack, onSubmit, onConfirm, sourceIndex, destinationIndex, maxLength, p1, p2)
    }
}
