/*
 * Pages through the list of users who have seen a message. loadSeenList asks the repository for
 * the page at offset for messageId, always passing 0 as the middle argument. The seen list and
 * load status come from the repository's holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.MessageSeenListPagingRepository

class MessageSeenListPagingViewModel(

    private val repository: MessageSeenListPagingRepository

) : ViewModel() {

    fun loadSeenList(offset: Int, messageId: Long) {
        repository.fetchPage(
            offset,
            0,
            messageId
        )
    }

    fun resetSeenList() {
        repository.loadMore()
    }

    fun getSeenListResult() = repository.seenList

    fun getSeenListState() = repository.status

}
