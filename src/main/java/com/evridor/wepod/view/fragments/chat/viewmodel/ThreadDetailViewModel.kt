/*
 * Asks the repository for the details of one thread by id. Observers follow the load through the
 * repository's threadResult and requestStatus holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ThreadDetailRepository

class ThreadDetailViewModel(

    private val repository: ThreadDetailRepository

) : ViewModel() {

    fun loadThreadDetail(threadId: Long) {
        repository.fetchThreadDetail(
            threadId
        )
    }

    fun getThreadDetailResult() = repository.threadResult

    fun getThreadDetailState() = repository.requestStatus

}
