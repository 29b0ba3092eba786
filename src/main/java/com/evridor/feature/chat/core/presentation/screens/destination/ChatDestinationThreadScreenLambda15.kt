/*
 * Bundles a thread list's inputs (two flags, the screen state, a LazyListState and reply and
 * add-thread callbacks) into a function of a Composer and an Int that forwards them to
 * threadListLambda2.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class ChatDestinationThreadScreenLambda15(
    private val isUserItemCalculated: Boolean,
    private val isSelfThreadScreen: Boolean,
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val listState: LazyListState,
    private val onReplyTypeClick: (DomainData?) -> Unit,
    private val onAddThreadClick: () -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The call-time Int is passed as force, while dirty stays fixed from construction, so a new
     * instance is needed to change it.
     */
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = threadListLambda2(
        isUserItemCalculated = isUserItemCalculated,
        isSelfThreadScreen = isSelfThreadScreen,
        screenState = screenState,
        listState = listState,
        onReplyTypeClick = onReplyTypeClick,
        onAddThreadClick = onAddThreadClick,
        dirty = dirty,
        composer = p0,
        force = p1
    )
}
