/*
 * A no-argument action bound to one DraftChequeResponse: invoking it sends
 * OnNavigateToChequeDetail for that item through onEvent.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse

internal class NavigateToChequeDetailAction(private val onEvent: Function1<ChequeDraftedListScreenEvents,
        Unit>, private val item: DraftChequeResponse) : Function0<Unit> {
    operator override fun invoke() {
        navigateToChequeDetail()
    }

    /**
     * invoke delegates here, so calling either one has the same effect.
     */
    fun navigateToChequeDetail() {
        onEvent.invoke(ChequeDraftedListScreenEvents.OnNavigateToChequeDetail(item))
    }
}
