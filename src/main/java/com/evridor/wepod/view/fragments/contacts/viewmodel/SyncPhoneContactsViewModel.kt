/*
 * Starts a phone-contact sync through the injected repository, passing the Activity along. It
 * exposes the repository's status LiveData as the sync result and keeps no state of its own.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.contacts.repository.SyncPhoneContactsRepository

class SyncPhoneContactsViewModel(
    application: Application,
    private val repository: SyncPhoneContactsRepository
) : AndroidViewModel(application) {

    fun syncPhoneContacts(activity: Activity) {
        repository.sync(activity)
    }

    fun getSyncResult(): MutableLiveData<Any> {
        return repository.getStatus()
    }
}
