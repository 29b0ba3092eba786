/*
 * Forwards join requests to its repository and exposes that repository's own response and status
 * LiveData, so observers see every value the repository posts.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.thread.repository.JoinServiceRepository

class JoinServiceViewModel(
    private val repository: JoinServiceRepository
) :
    ViewModel() {

    fun join(serviceId: Long) {
        repository.join(serviceId)
    }

    val response get() = repository.response

    val status get() = repository.status

}
