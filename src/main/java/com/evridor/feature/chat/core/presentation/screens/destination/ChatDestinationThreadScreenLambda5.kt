/*
 * Bundles a contact list's inputs (add-button flag, screen state, a LazyListState and add-thread
 * and reply callbacks) as a function of a Composer and an Int that forwards them, plus the stored
 * dirty value, to contactListLambda4.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class ChatDestinationThreadScreenLambda5(
    private val showAddBtn: Boolean,
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val isUserItemCalculated: Boolean,
    private val listState: LazyListState,
    private val onAddThreadClick: () -> Unit,
    private val onReplyTypeClick: (DomainData?) -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = contactListLambda4(
        showAddBtn = showAddBtn,
        screenState = screenState,
        isUserItemCalculated = isUserItemCalculated,
        listState = listState,
        onAddThreadClick = onAddThreadClick,
        onReplyTypeClick = onReplyTypeClick,
        dirty = dirty,
        composer = p0,
        force = p1
    )
}
