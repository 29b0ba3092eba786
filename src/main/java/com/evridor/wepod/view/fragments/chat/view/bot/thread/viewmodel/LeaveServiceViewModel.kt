/*
 * Forwards leave requests, keyed by correlation id, to its repository and exposes that
 * repository's response and status LiveData directly for observing.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.thread.repository.LeaveServiceRepository

class LeaveServiceViewModel(private val repository: LeaveServiceRepository) :
    ViewModel() {

    fun leave(correlationId: String) {
        repository.leave(correlationId)
    }

    val response get() = repository.response

    val status get() = repository.status

}
