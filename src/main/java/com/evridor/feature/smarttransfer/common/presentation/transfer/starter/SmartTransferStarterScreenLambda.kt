/*
 * Stores everything the smart transfer starter screen content needs: view models, callbacks,
 * flags, strings and four change masks. Each call with a Composer and a change mask replays them
 * into smartTransferStarterScreenLambda29. Nothing is computed here; the object only carries 26
 * captured values and the two call arguments across to that function. Its (Composer, Int) -> Unit
 * shape lets it be passed wherever such a body is expected.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.runtime.Composer

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo.SmartTransferEnterDepositInfoViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferEnterDestViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel

/**
 * Constructor values are stored unchanged and read only in invoke, so their order here must stay
 * aligned with the call below.
 */
class SmartTransferStarterScreenLambda(
    private val isCompact: Boolean,
    private val enterDestViewModel: SmartTransferEnterDestViewModel,
    private val clientConfigViewModel: ClientConfigurationViewModel,
    private val depositInfoViewModel: SmartTransferEnterDepositInfoViewModel,
    private val destinationHomeViewModel: SmartTransferDestinationHomeViewModel,
    private val contactViewModel: ContactViewModel,
    private val mask: Int,
    private val seed: Long,
    private val frequentTransactionViewModel: FrequentTransactionViewModel,
    private val appViewModel: AppViewModel,
    private val onBack: Function0<Unit>,
    private val onEvent: Function1<SmartTransferStarterScreenEvents, Unit>,
    private val onItemClick: Function1<SmartTransferFrequentTransitionResponse, Unit>,
    private val onRetry: Function0<Unit>,
    private val onSearch: Function1<SmartTransferStarterScreenEvents, Unit>,
    private val showSuggestions: Boolean,
    private val showHeader: Boolean,
    private val title: String,
    private val subtitle: String,
    private val destinationModelSharedViewModel: DestinationModelSharedViewModel,
    private val onDismiss: Function0<Unit>,
    private val isLoading: Boolean,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val changed4: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The 28 arguments go by position: the 26 captured values in declaration order, then
        // composer and changed. Many share a type, such as the four Booleans, title and subtitle,
        // onBack, onRetry and onDismiss, onEvent and onSearch, and changed1 to changed4. Swapping
        // two of them still compiles but sends a value to the wrong parameter.
        smartTransferStarterScreenLambda29(
            isCompact,
            enterDestViewModel,
            clientConfigViewModel,
            depositInfoViewModel,
            destinationHomeViewModel,
            contactViewModel,
            mask,
            seed,
            frequentTransactionViewModel,
            appViewModel,
            onBack,
            onEvent,
            onItemClick,
            onRetry,
            onSearch,
            showSuggestions,
            showHeader,
            title,
            subtitle,
            destinationModelSharedViewModel,
            onDismiss,
            isLoading,
            changed1,
            changed2,
            changed3,
            changed4,
            composer,
            changed,
        )
    }
}
