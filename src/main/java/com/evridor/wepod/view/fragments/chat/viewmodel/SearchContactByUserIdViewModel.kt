/*
 * Starts a contact search by user id through the repository. Observers follow the outcome through
 * the repository's contactResult and requestStatus holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.SearchContactByUserIdRepository

class SearchContactByUserIdViewModel(

    private val repository: SearchContactByUserIdRepository

) : ViewModel() {

    fun searchContactByUserId(userId: Long) {
        repository.searchByUserId(
            userId
        )
    }

    fun getSearchContactResult() = repository.contactResult

    fun getSearchContactState() = repository.requestStatus

}
