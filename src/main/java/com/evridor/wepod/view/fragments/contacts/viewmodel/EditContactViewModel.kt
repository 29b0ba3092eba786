/*
 * Forwards contact edits to the injected repository and returns the repository's result and status
 * LiveData for observers.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.contacts.repository.EditContactRepository

class EditContactViewModel (
    application: Application,
    private val repository: EditContactRepository
) : AndroidViewModel(application) {
    /**
     * The contact is picked by id. Unlike adding, no email is passed, and the phone number may be
     * null.
     */
    fun editContact(id: Long, phoneNumber: String?, firstName: String, lastName: String){
        repository.editContact(id, phoneNumber, firstName, lastName)
    }

    fun getEditResult(): MutableLiveData<Any?> {
        return repository.getResult()
    }

    fun getEditState(): MutableLiveData<Any?> {
        return repository.getStatus()
    }



}
