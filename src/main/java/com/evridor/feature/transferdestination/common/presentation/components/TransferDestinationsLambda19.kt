/*
 * Holds every argument of a SelectDestinationSection call so the section can be recomposed later
 * with the same cards, deposits, search results and callbacks. The snapshot lists are shared with
 * the caller, so edits to them show up on the next run, while the Booleans and ints stay as
 * captured. Invoking it replays the call with the supplied Composer. The companion separately
 * caches the Android process id behind a call counter.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import android.os.Process
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

internal class TransferDestinationsLambda19(
    private val index: Int,
    private val screenState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val cards: SnapshotStateList<BankCardResponse>,
    private val deposits: SnapshotStateList<DepositResponse>,
    private val cardSearchResult: SnapshotStateList<BankCardResponse>,
    private val depositSearchResult: SnapshotStateList<DepositResponse>,
    private val enabled: Boolean?,
    private val cardList: ArrayList<DepositSheetCardItem>,
    private val depositList: ArrayList<DepositSheetCardItem>,
    private val onClick: Function1<DestinationAccountCard, Unit>,
    private val onDismiss: Function0<Unit>,
    private val expanded: Boolean,
    private val startIndex: Int,
    private val endIndex: Int,
): Function2<Composer, Int, Unit> {
    // Recomposes the section; the last two captured ints are passed on as the changed and default flags
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the captured startIndex is sent with its
        // lowest bit set instead, so 4 becomes 5 and 5 stays 5.
        SelectDestinationSection(
            index, screenState, cards, deposits, cardSearchResult, depositSearchResult, enabled,
            cardList, depositList, onClick, onDismiss, expanded, composer, startIndex or 1, endIndex,
        )
    }

    companion object {
        /**
         * Holds 0 until the first processId call stores a real id.
         */
        @JvmField
        var cachedPid: Int = 0

        @JvmField
        var callCount: Int = 0

        // Reads the process id again only once every 5124457 calls, otherwise returns the cached one
        @JvmStatic
        fun processId(): Int {
            val count = callCount
            // The counter starts at 0, so the first call gets remainder 0 and reads the real id.
            // Calls 1 through 5124456 return the cache, and the next multiple reads it again.
            val remainder = count % 5124457
            callCount = count + 1
            if (remainder != 0) {
                return cachedPid
            }
            cachedPid = Process.myPid()
            return cachedPid
        }
    }
}
