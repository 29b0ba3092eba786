/*
 * Carries the full set of inputs for a content section inside a Column: toolbar flag, screen
 * state, two list scroll states, an integer scroll state and several click callbacks. Invoking it
 * with the ColumnScope, Composer and an Int forwards all of them to contentSectionLambda8, which
 * receives the Int as changed rather than as force.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

/**
 * Every field is fixed when the instance is built; only the scope, Composer and Int vary per call.
 * threadListState and replyThreadListState are two separate LazyListState objects, so scrolling
 * one does not move the other, and scrollState is a MutableIntState whose writes are seen by
 * anyone holding the same object.
 */
class ChatDestinationThreadScreenLambda24(
    private val modifier: Modifier,
    private val showToolbar: Boolean,
    private val onOpenSelf: (DomainData?) -> Unit,
    private val isUserItemCalculated: Boolean,
    private val isSelfThreadScreen: Boolean,
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val threadListState: LazyListState,
    private val onReplyTypeClick: (DomainData?) -> Unit,
    private val onAddThreadClick: () -> Unit,
    private val isReplyTypeItemCalculated: Boolean,
    private val replyThreadListState: LazyListState,
    private val onContinueChatTypeClick: () -> Unit,
    private val onSpecialThreadClick: (DomainData?) -> Unit,
    private val scrollState: MutableIntState
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Parameter order matters: the ColumnScope arrives first and is forwarded as scope, the
     * Composer second.
     */
    override fun invoke(
        p0: ColumnScope,
        p1: Composer,
        p2: Int
    ) = contentSectionLambda8(
        modifier = modifier,
        showToolbar = showToolbar,
        onOpenSelf = onOpenSelf,
        isUserItemCalculated = isUserItemCalculated,
        isSelfThreadScreen = isSelfThreadScreen,
        screenState = screenState,
        threadListState = threadListState,
        onReplyTypeClick = onReplyTypeClick,
        onAddThreadClick = onAddThreadClick,
        isReplyTypeItemCalculated = isReplyTypeItemCalculated,
        replyThreadListState = replyThreadListState,
        onContinueChatTypeClick = onContinueChatTypeClick,
        onSpecialThreadClick = onSpecialThreadClick,
        scrollState = scrollState,
        scope = p0,
        composer = p1,
        changed = p2
    )
}
