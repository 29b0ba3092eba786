package com.evridor.feature.inbox.core.presentation.screens

/** What the inbox screen's content hands to InboxScreen. */
sealed class InboxScreenEvents {
    data object OnRetryPasargadMessages : InboxScreenEvents()
    data object OnRetryNewsMessages : InboxScreenEvents()
    data object OnLoadNextItems : InboxScreenEvents()
    data object OnSeenTransactionLastMessage : InboxScreenEvents()
    data object OnSeenNewsMessage : InboxScreenEvents()
    data class OnTabChange(val tabIndex: Int) : InboxScreenEvents()
}
