package com.evridor.feature.transactionsreport.core.presentation.screens.digital

// Requests the next page of items for the list.
internal suspend fun digitalTransactionListScreenLoadNextItems(
    onEvent: Function1<DigitalTransactionListScreenEvents, Unit>,
) {
    // Only sends the event; the actual loading happens wherever onEvent handles it.
    onEvent.invoke(DigitalTransactionListScreenEvents.OnLoadNextItems(false))
}
