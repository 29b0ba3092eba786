/*
 * Feeds the reply to an edit-contact chat call into EditContactRepository: a Contact posts
 * CALL_SUCCESS and then the edited contact into result, and an error posts only CALL_FAILURE
 * without the message.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.Contact

internal class EditContactCallback(
    private val repository: EditContactRepository
) : ChatCallback<Contact> {
    override fun onSuccess(uniqueId: Contact) {
        handleContact(uniqueId)
    }

    override fun onError(errorMessage: String) {
        repository.status.postValue(RequestStatus.CALL_FAILURE.get())
    }

    private fun handleContact(contact: Contact) {
        repository.status.postValue(RequestStatus.CALL_SUCCESS.get())
        repository.result.postValue(contact)
    }
}
