/*
 * Packages the inputs of a content section (modifier, reply and continue-chat flags, screen state,
 * the current user id, quick-option and alpha flags, and callbacks for self, bank, title-more,
 * contact, search and pay actions) as a function of a Composer and an Int. Calling it forwards all
 * of them to contentSectionLambda9.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ChatDestinationThreadScreenLambda25(
    private val modifier: Modifier,
    private val isReplyType: Boolean,
    private val isContinueChatType: Boolean,
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val onReplyTypeClick: () -> Unit,
    private val currentUserId: Int,
    private val showQuickOptions: Boolean,
    private val showAnimateAlpha: Boolean,
    private val onSelfThreadClick: (DomainData?) -> Unit,
    private val onBankThreadClick: (DomainData?) -> Unit,
    private val onThreadTitleMoreClick: (DomainData?) -> Unit,
    private val onContactChatClick: (DomainData?) -> Unit,
    private val onSearchThreadClick: () -> Unit,
    private val onPayClick: () -> Unit,
    private val changed: Int,
    private val dirty: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Three Int values, changed, dirty and changed1, were captured at construction and pass
     * through untouched; the Int given at call time goes on separately as force, so the four must
     * not be swapped.
     */
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = contentSectionLambda9(
        modifier = modifier,
        isReplyType = isReplyType,
        isContinueChatType = isContinueChatType,
        screenState = screenState,
        onReplyTypeClick = onReplyTypeClick,
        currentUserId = currentUserId,
        showQuickOptions = showQuickOptions,
        showAnimateAlpha = showAnimateAlpha,
        onSelfThreadClick = onSelfThreadClick,
        onBankThreadClick = onBankThreadClick,
        onThreadTitleMoreClick = onThreadTitleMoreClick,
        onContactChatClick = onContactChatClick,
        onSearchThreadClick = onSearchThreadClick,
        onPayClick = onPayClick,
        changed = changed,
        dirty = dirty,
        changed1 = changed1,
        composer = p0,
        force = p1
    )
}
