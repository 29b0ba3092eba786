/*
 * Draws one temporary message per lazy-list index. The four-argument invoke casts the item scope
 * and index, then the composable overload fetches the message and passes it to
 * ChatTemporaryMessageComponent along with pending mode and the user id.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import com.evridor.feature.chat.core.presentation.screens.components.messages.ChatTemporaryMessageComponent

/**
 * Item content of the temporary message list.
 */
class ContentSectionItemsIndexed3(
    val items: List<ChatTemporaryMessage>,
    val state: ThreadDetailState,
    val isLastMessageOwner: Boolean,
    val chatUserId: Long,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as LazyItemScope, (p2 as Number).toInt())
        return Unit
    }
    @Composable fun invoke(
    item: LazyItemScope,
    index: Int
) {
    val stateEntity = items.get(index)
    // The last-item test compares the index with the size of state.temporaryMessages, not items.
    // For example, with three messages and isLastMessageOwner false, index 2 gets 16dp top padding
    // and true, while the other indices get 4dp and false.
    ChatTemporaryMessageComponent(
        Modifier
            .padding(
                top = if (index == state.temporaryMessages.size - 1 && !isLastMessageOwner) 16.dp else 4.dp
            )
            .padding(horizontal = 16.dp),
        state.isPendingMode,
        index == state.temporaryMessages.size - 1 && !isLastMessageOwner,
        chatUserId,
        stateEntity,
    )
}
}
