/*
 * Turns the reply to a delete-contacts call into repository updates: success posts CALL_SUCCESS
 * and then the received Long into result, while failure posts only CALL_FAILURE and ignores the
 * message.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.enums.RequestStatus

internal class DeleteContactsCallback(
    private val repository: DeleteContactsRepository
) : ChatCallback<Long> {
    override fun onSuccess(contacts: Long) {
        handleDeleted(contacts)
    }

    override fun onError(errorMessage: String) {
        repository.status.postValue(RequestStatus.CALL_FAILURE.get())
    }

    private fun handleDeleted(contactId: Long) {
        repository.status.postValue(RequestStatus.CALL_SUCCESS.get())
        repository.result.postValue(contactId)
    }
}
