/*
 * Loads the next deposit page through getUserDepositPaginator. When firstPage is true, it first
 * writes a state copy with the deposit fields reset and resets the paginator; otherwise it only
 * asks for more items.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

internal suspend fun SmartTransferDestinationHomeViewModel.loadUserDepositPage(
    firstPage: Boolean
) {
    if (firstPage) {
        // Resets the deposit list fields (positions 13-17), keeping the rest of the state
        val current = state.value
        // Arguments are positional, so their order must match the state's constructor; reordering
        // that class's fields would silently shift values.
        state.value = current.copy(
            current.component1(),
            current.component2(),
            current.component3(),
            current.component4(),
            current.component5(),
            current.component6(),
            current.component7(),
            current.component8(),
            current.component9(),
            current.component10(),
            current.component11(),
            current.component12(),
            false,
            false,
            null,
            false,
            0
        )
        getUserDepositPaginator.reset()
    }
    getUserDepositPaginator.loadNextItems()
}
