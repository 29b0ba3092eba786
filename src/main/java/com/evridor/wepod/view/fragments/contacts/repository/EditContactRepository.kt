/*
 * Sends an edit of one contact to the chat API and exposes the progress: editContact posts
 * LOADING, and an EditContactCallback tied to this instance later posts the outcome and the
 * returned Contact.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditContactRepository(private val api: ChatApi) {

    val status = MutableLiveData<Int>()
    val result = MutableLiveData<Contact>()

    /**
     * cellphone may be null and goes to the API unchanged; each call launches in a new scope whose
     * exception handler is built from status.
     */
    fun editContact(contactId: Long, cellphone: String?, firstName: String, lastName: String) {
        CoroutineScope(RequestHelper.exceptionHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val callback = EditContactCallback(this@EditContactRepository)
            api.editContact(contactId, cellphone, firstName, lastName, callback)
        }
    }
}
