/*
 * Forwards a thread mute request to MuteThreadRepository; getMuteState returns the repository's
 * result, and getMuteResult returns its status.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.MuteThreadRepository

class MuteThreadViewModel(private val repository: MuteThreadRepository) : ViewModel() {

    fun muteThread(threadId : Long){
        repository.mute(threadId)
    }
    fun getMuteState() = repository.getResult()
    fun getMuteResult() = repository.getStatus()

}
