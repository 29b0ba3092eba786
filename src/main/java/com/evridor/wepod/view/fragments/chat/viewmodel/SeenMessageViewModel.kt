/*
 * Reports a message in a room as seen by passing messageId and roomId to the repository. It
 * returns nothing and exposes no result holder.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.SeenMessageRepository

class SeenMessageViewModel(

    private val repository: SeenMessageRepository

) : ViewModel() {

    fun sendSeenMessage(messageId: Long, roomId: Long) {
        repository.seenMessage(
            messageId,
            roomId
        )
    }

}
