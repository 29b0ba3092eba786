/*
 * Passes add-contact requests from the UI straight to the injected repository. It returns the
 * repository's own LiveData for the result and the request state, so observers watch the
 * repository's values directly.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.contacts.repository.AddContactRepository

class AddContactViewModel (
    application: Application,
    private val repository: AddContactRepository
) : AndroidViewModel(application) {
    /**
     * The phone number and email may be null, while both names are required. Nothing is returned
     * here; the outcome arrives through getAddResult and getAddState.
     */
    fun addContact(phoneNumber: String?, email: String?, firstName: String, lastName: String){
        repository.addContact(phoneNumber, email, firstName, lastName)
    }

    fun getAddResult(): MutableLiveData<Any?> {
        return repository.getResult()
    }

    fun getAddState(): MutableLiveData<Any?> {
        return repository.getStatus()
    }


}
