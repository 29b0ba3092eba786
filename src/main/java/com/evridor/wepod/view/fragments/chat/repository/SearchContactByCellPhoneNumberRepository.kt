/*
 * Looks up a contact by cell phone number through ContactApi and exposes the outcome through two
 * LiveData fields that observers watch. Each call sets requestStatus to LOADING. The callback then
 * either sets CALL_SUCCESS and stores the contact, or sets CALL_FAILURE and leaves contactResult
 * as it was.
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

class SearchContactByCellPhoneNumberRepository(
    private val api: ContactApi
) {
    val requestStatus = MutableLiveData<Int>()
    val contactResult = MutableLiveData<Contact>()

    /**
     * The expression body returns the launched Job to the caller. The scope's context is built by
     * RequestBodyFactory.errorHandler, which is handed requestStatus.
     */
    fun call(cellPhoneNumber: String) = CoroutineScope(RequestBodyFactory.errorHandler(requestStatus)).launch {
        requestStatus.value = RequestStatus.LOADING.get()
        api.searchContactByCellPhoneNumber(
            cellPhoneNumber,
            object : ChatCallback<Contact> {
                override fun onSuccess(result: Contact) {
                    handleSuccess(result)
                }

                override fun onError(errorMessage: String?) {

                    // The error message is dropped, so only the failure status reaches observers.
                    requestStatus.value = RequestStatus.CALL_FAILURE.get()

                }

                fun handleSuccess(result: Contact) {
                    // Status is set before the contact, so requestStatus observers are notified
                    // before contactResult changes.
                    requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                    contactResult.value = result
                }
            }
        )
    }
}
