/*
 * Holds the values that one card list screen call needs. When invoked with a Composer and an Int,
 * it forwards all fifteen captured values in constructor order to
 * shaparakSourceCardListScreenLambda39, followed by those two.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composer
import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel

internal class ShaparakSourceCardListScreenLambda19(
    private val isLocalSearch: Boolean,
    private val appViewModel: AppViewModel,
    private val viewModel: ShaparakSourceCardListScreenViewModel,
    private val selectDestinationViewModel: SelectDestinationViewModel,
    private val shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    private val isCardSelectable: Boolean,
    private val showOperationType: Boolean,
    private val isEnabled: Boolean,
    private val isRemovable: Boolean,
    private val maxLength: Int,
    private val onItemClick: (ShaparakSourceCardResponse) -> Unit,
    private val loadNextItems: () -> Unit,
    private val mask1: Int,
    private val mask2: Int,
    private val mask3: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Arguments are matched by position, and the three Int masks share a type with maxLength,
        // so a reorder among them compiles unnoticed. The Composer and Int go last, unchanged.
        shaparakSourceCardListScreenLambda39(
            isLocalSearch, appViewModel, viewModel, selectDestinationViewModel, shaparakSourceCardViewModel,
            isCardSelectable, showOperationType, isEnabled, isRemovable, maxLength, onItemClick,
            loadNextItems, mask1, mask2, mask3, p1, p2
        )
    }
}
