/*
 * Starts a signal message of a given type in a room by passing both values to the repository.
 * Nothing is returned or exposed.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.StartSignalMessageRepository

class StartSignalMessageViewModel(

    private val repository: StartSignalMessageRepository

) : ViewModel() {

    fun startSignalMessage(roomId: Long, signalMessageType: Int) {
        repository.startSignal (
            roomId,
            signalMessageType
        )
    }

}
