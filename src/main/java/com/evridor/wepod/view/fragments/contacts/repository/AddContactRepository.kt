/*
 * Starts an add-contact request and exposes its progress: addContact posts LOADING, then hands the
 * chat API an AddContactCallback bound to this instance, which later fills status and result.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddContactRepository(private val api: ChatApi) {

    val status = MutableLiveData<Int>()
    val result = MutableLiveData<Contact>()

    fun addContact(cellphone: String?, email: String?, firstName: String, lastName: String) {
        // Each call builds a fresh scope with no dispatcher, so the block runs on the default
        // dispatcher, and exceptions go to the handler built from status.
        CoroutineScope(RequestHelper.exceptionHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val callback = AddContactCallback(this@AddContactRepository)
            api.addContact(cellphone, email, firstName, lastName, callback)
        }
    }
}
