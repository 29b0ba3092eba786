/*
 * Deletes one contact by id through the chat API and reports through two LiveData fields: status
 * starts at LOADING before the callback sets the outcome, and result gets the Long from a
 * successful reply.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteContactsRepository(private val api: ChatApi) {
    val result = MutableLiveData<Long>()
    val status = MutableLiveData<Int>()

    fun deleteContacts(contactId: Long) {
        CoroutineScope(RequestHelper.exceptionHandler(status)).launch {
            // LOADING is posted before the API call, so a callback that fires inside that call
            // still posts its outcome after LOADING.
            status.postValue(RequestStatus.LOADING.get())
            val callback = DeleteContactsCallback(this@DeleteContactsRepository)
            api.deleteContacts(contactId, callback)
        }
    }
}
