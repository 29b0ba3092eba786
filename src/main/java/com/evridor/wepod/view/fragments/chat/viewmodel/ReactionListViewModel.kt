/*
 * Passes fetch requests straight to the repository and returns the repository's own LiveData
 * objects. UI observers therefore see exactly the values ReactionCallback writes, including the
 * status change before each new list.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ReactionListRepository

class ReactionListViewModel(
    private val repository: ReactionListRepository
) : ViewModel() {

    fun fetchReactions(threadId: Long, messageId: Long) {
        repository.fetchReactions(threadId, messageId)
    }

    fun getReactions(): MutableLiveData<ArrayList<Any>?> {
        return repository.getReactions()
    }

    fun getStatus(): MutableLiveData<Int> {
        return repository.getStatus()
    }
}
