/*
 * Follows the same flow as the card and deposit loaders, but for shebas: on a first page it resets
 * the sheba fields and getUserShebaPaginator, then loads the next items.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

internal suspend fun SmartTransferDestinationHomeViewModel.loadUserShebasPage(
    firstPage: Boolean
) {
    if (firstPage) {
        // Resets the sheba list fields (positions 7-9, 11 and 12), keeping the rest of the state
        val current = state.value
        // Position 10 is copied through unchanged between the reset fields, and the argument order
        // must follow the state's constructor.
        state.value = current.copy(
            current.component1(),
            current.component2(),
            current.component3(),
            current.component4(),
            current.component5(),
            current.component6(),
            false,
            false,
            null,
            current.component10(),
            0,
            false
        )
        getUserShebaPaginator.reset()
    }
    getUserShebaPaginator.loadNextItems()
}
