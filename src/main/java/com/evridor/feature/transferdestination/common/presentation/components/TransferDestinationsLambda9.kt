/*
 * Replays a TransferDestinationsComponent call with its captured screen states, card and deposit
 * lists, query, flags and type-selection callback. The query string and Booleans stay as they were
 * at construction, so the component sees new values only through a fresh instance.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.Composer
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

internal class TransferDestinationsLambda9(
    private val homeState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val syncState: SyncPhoneContactsViewModel.ScreenState,
    private val cards: ArrayList<DestinationAccountCard>,
    private val deposits: ArrayList<DestinationAccountCard>,
    private val selected: Boolean?,
    private val query: String,
    private val showCards: Boolean,
    private val showDeposits: Boolean,
    private val showSearch: Boolean,
    private val loading: Boolean,
    private val expanded: Boolean,
    private val enabled: Boolean,
    private val onSelect: Function1<DestinationAccountType, Unit>,
    private val start: Int,
    private val end: Int,
): Function2<Composer, Int, Unit> {
    // Recomposes the component; the last two captured ints are passed on as the changed and default flags
    override fun invoke(composer: Composer, changed: Int) {
        // changed is ignored. start is sent with bit 1 set, so 6 becomes 7, and end is sent
        // unchanged. Seven Booleans sit side by side here, so swapping two would compile yet
        // silently exchange flags.
        TransferDestinationsComponent(
            homeState, syncState, cards, deposits, selected, query, showCards, showDeposits,
            showSearch, loading, expanded, enabled, onSelect, composer, start or 1, end,
        )
    }
}
