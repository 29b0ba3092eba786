/*
 * Routes the outcome of an add-contact chat call into the LiveData of the AddContactRepository it
 * was built with: a Contact posts CALL_SUCCESS and then the contact, while an error posts
 * CALL_FAILURE and drops the message.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.Contact

internal class AddContactCallback(
    private val repository: AddContactRepository
) : ChatCallback<Contact> {
    override fun onSuccess(uniqueId: Contact) {
        handleContact(uniqueId)
    }

    override fun onError(errorMessage: String) {
        repository.status.postValue(RequestStatus.CALL_FAILURE.get())
    }

    private fun handleContact(contact: Contact) {
        // Status is posted before result, and posted values reach the main thread in that order,
        // so a status observer that reads result on CALL_SUCCESS may still see the earlier
        // contact.
        repository.status.postValue(RequestStatus.CALL_SUCCESS.get())
        repository.result.postValue(contact)
    }
}
