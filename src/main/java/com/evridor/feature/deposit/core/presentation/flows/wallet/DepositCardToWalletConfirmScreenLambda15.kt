/*
 * Has the Function2<Composer, Int, Unit> shape Compose uses to restart a group. It captures 26
 * arguments and replays them, with a fresh composer and Int flags, into contentSectionLambda17.
 * The captured values are fixed when the object is built, so each run uses that snapshot,
 * including the view model references.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.wepod.data.model.ShaparakTransferResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel

/**
 * Recomposition lambda of ContentSection; re-invokes it with the captured arguments.
 */
internal class DepositCardToWalletConfirmScreenLambda15(
    private val isEnabled: Boolean,
    private val screenState: SelectDestinationViewModel.ScreenState,
    private val isSourceLoading: Boolean,
    private val isDestinationLoading: Boolean,
    private val seedCounter: Long,
    private val spareCounter: Long,
    private val title: String,
    private val userProfile: UserProfileModel,
    private val hasPin: Boolean,
    private val enterCardInfoViewModel: ChargeWalletEnterCardInfoViewModel,
    private val appViewModel: AppViewModel,
    private val smsHandlerViewModel: SmsHandlerViewModel,
    private val cardNumber: String,
    private val onBack: Function0<Unit>,
    private val onSubmit: Function7<ShaparakTransferResponse, Int, String, Long, String, String, Long, Unit>,
    private val onConfirm: Function8<Long, String, String, String, String, String, String, Long, Unit>,
    private val onCancel: Function0<Unit>,
    private val onRetry: Function0<Unit>,
    private val accountNumber: String,
    private val bankName: String,
    private val onSelectSource: Function1<String, Unit>,
    private val onSelectDestination: Function1<String, Unit>,
    private val sourceIndex: Int,
    private val destinationIndex: Int,
    private val maxLength: Int,
    private val styleIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Order must match contentSectionLambda17 exactly. Several neighbours share a type, so a
        // swap still compiles: isSourceLoading with isDestinationLoading, seedCounter with
        // spareCounter, onCancel with onRetry, accountNumber with bankName, onSelectSource with
        // onSelectDestination, and the four trailing Ints from sourceIndex through styleIndex.
        // Only onSubmit and onConfirm are protected by their distinct function types.
        contentSectionLambda17(isEnabled, screenState, isSourceLoading, isDestinationLoading, seedCounter, spareCounter, title, userProfile, hasPin, enterCardInfoViewModel, appViewModel, smsHandlerViewModel, cardNumber, onBack, onSubmit, onConfirm, onCancel, onRetry, accountNumber, bankName, onSelectSource, onSelectDestination, sourceIndex, destinationIndex, maxLength, styleIndex, p1, p2)
    }
}
