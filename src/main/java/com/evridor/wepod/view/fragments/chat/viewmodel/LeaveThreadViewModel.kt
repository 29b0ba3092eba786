/*
 * Forwards a thread leave request to LeaveThreadRepository; getLeaveState returns the repository's
 * result, and getLeaveResult returns its status.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.LeaveThreadRepository

class LeaveThreadViewModel(private val repository: LeaveThreadRepository) : ViewModel() {
    fun leaveThread(threadId: Long) {
        repository.leaveThread(threadId)
    }

    fun getLeaveState() = repository.getResult()

    fun getLeaveResult() = repository.getStatus()
}
