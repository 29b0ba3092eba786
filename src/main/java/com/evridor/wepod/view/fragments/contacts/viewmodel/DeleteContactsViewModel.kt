/*
 * Forwards a delete request for one contact id to the injected repository. It exposes the
 * repository's result and status LiveData, so the view observes the outcome rather than reading a
 * return value.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.contacts.repository.DeleteContactsRepository

class DeleteContactsViewModel (
    application: Application,
    private val repository: DeleteContactsRepository
) : AndroidViewModel(application) {
    fun deleteContact(id: Long){
        repository.deleteContacts(id)
    }

    fun getDeleteResult(): MutableLiveData<Any?> {
        return repository.getResult()
    }

    fun getDeleteState(): MutableLiveData<Any?> {
        return repository.getStatus()
    }



}
