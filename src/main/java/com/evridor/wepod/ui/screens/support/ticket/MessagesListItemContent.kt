/*
 * Renders one message row of a lazy list. It may first ask for the next page, then draws the
 * message with either the support layout or the user layout. Paging checks and padding read the
 * shared UI state's message list, which can differ from the messages list used to fetch the row
 * itself. Bottom padding depends on whether the row is the last one in that state list.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.TicketListItemModel
import com.evridor.wepod.ui.screens.support.ticket.enums.TicketNoteType
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketDetailViewModel.TicketDetailUiState
import com.evridor.wepod.ui.util.CallStatus

private class MessagesListItemContent(
    private val messages: List<TicketListItemModel>,
    private val ticketDetailScreenState: TicketDetailUiState,
    private val onScrollStateChanged: () -> Unit,
    private val seenTicketClick: (String) -> Unit,
    private val shareImageCallback: (String) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Throws if index is past the end of messages.
        val message = messages[index]
        
        // Check if we need to load more
        if (
            ticketDetailScreenState.messages.size >= ticketDetailScreenState.totalCount &&
            index >= ticketDetailScreenState.messages.size - 1 &&
            !ticketDetailScreenState.isLastPage &&
            ticketDetailScreenState.callStatus != CallStatus.LOADING &&
            ticketDetailScreenState.callStatus != CallStatus.FAILURE
        ) {
            // Runs only when the loaded count has reached totalCount, this row is the last loaded
            // one, more pages exist, and no load is running or has failed; e.g. with 20 loaded,
            // totalCount 20 and index 19, the callback fires. Since this sits in a composable, it
            // can fire again on recomposition while the state is unchanged.
            onScrollStateChanged()
        }
        
        // Rows whose type equals the support-message value use the support layout; every other
        // type falls to the user layout.
        if (message.type == TicketNoteType.SUPPORT_MESSAGE.get()) {
            showSupportMessageItem(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = if (index != ticketDetailScreenState.messages.size - 1) 0.dp else 16.dp
                    ),
                message = message,
                seenTicketCallback = seenTicketClick,
                shareImageClick = shareImageCallback
            )
        } else {
            // User rows also get 16 dp horizontal padding; both layouts get 16 dp bottom padding
            // only on the last row, e.g. index 4 of 5 messages.
            showUserMessageItem(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = if (index == ticketDetailScreenState.messages.size - 1) 16.dp else 0.dp
                    )
                    .padding(horizontal = 16.dp),
                message = message,
                seenTicketCallback = seenTicketClick,
                shareImageClick = shareImageCallback
            )
        }
    }
}
