/*
 * Looks up a contact by numeric user id through ContactApi and reports progress and the found
 * contact through LiveData. A call moves requestStatus to LOADING, then the callback moves it to
 * CALL_SUCCESS with the contact stored, or to CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.chat.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.ContactApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchContactByUserIdRepository(
    private val api: ContactApi
) {
    val requestStatus = MutableLiveData<Int>()
    val contactResult = MutableLiveData<Contact>()

    /**
     * The block body returns Unit, so the caller gets no Job to cancel or wait on.
     */
    fun call(userId: Long) {
        // A new scope is made on every call, and nothing in this class keeps or cancels it.
        // Repeated calls run side by side, and the last callback to arrive decides the final
        // status.
        CoroutineScope(RequestBodyFactory.errorHandler(requestStatus)).launch {
            requestStatus.value = RequestStatus.LOADING.get()
            api.searchContactByUserId(
                userId,
                object : ChatCallback<Contact> {
                    override fun onSuccess(result: Contact) {
                        handleSuccess(result)
                    }

                    override fun onError(errorMessage: String?) {

                        // After a failure, contactResult still holds any earlier contact.
                        requestStatus.value = RequestStatus.CALL_FAILURE.get()

                    }

                    fun handleSuccess(result: Contact) {
                        requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                        contactResult.value = result
                    }
                }
            )
        }
    }
}
