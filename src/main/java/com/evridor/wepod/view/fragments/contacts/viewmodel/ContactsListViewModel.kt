/*
 * Keeps contact data in LiveData objects created with the ViewModel. getContacts hands back the
 * same mutable instance on every call, so any caller can both observe it and set it.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ContactsListViewModel (
    application: Application) : AndroidViewModel(application) {

    private var statusLiveData = MutableLiveData<Any>()
    private var contactsLiveData = MutableLiveData<Any>()
    private var messageLiveData = MutableLiveData<Any>()


    fun getContacts(): MutableLiveData<Any> {
        return contactsLiveData
    }

}
