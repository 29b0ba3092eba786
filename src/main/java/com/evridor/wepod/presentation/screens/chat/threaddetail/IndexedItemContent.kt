/*
 * Draws one lazy-list row per index. It takes the rendered message at that index and passes it to
 * ThreadMessageRow together with bot mode, the spacing value and whether it is the last shown row.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.chat.components.messages.ThreadMessageRow

class IndexedItemContent(
    private val renderedMessages: List<ThreadMessageItem>,
    private val state: ThreadDetailState,
    private val visible: Boolean,
    private val spacing: Long
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // With five messages and visible false, index 4 gets 16 dp of top padding and
        // isLastVisible true, while index 3 gets 4 dp. With no messages the last index is -1, so
        // no row matches.
        val threadMessageItem = renderedMessages[index]
        // the last message gets more space above it unless the trailing content is shown
        val isLastVisible = index == state.messages.size - 1 && !visible
        ThreadMessageRow(
            Modifier.padding(top = (if (isLastVisible) 16 else 4).dp).padding(horizontal = 16.dp),
            state.isBotMode,
            isLastVisible,
            spacing,
            threadMessageItem
        )
    }
}
