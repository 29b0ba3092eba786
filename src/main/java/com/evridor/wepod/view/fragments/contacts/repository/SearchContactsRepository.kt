/*
 * Runs a contact search by name and publishes it through two LiveData fields. searchContacts
 * launches on the IO dispatcher, builds a result callback and executes a SearchContactsRequest;
 * the callback posts the response into contacts and CALL_SUCCESS into status, and a null response
 * or a failure posts CALL_FAILURE. No LOADING is posted here, so status only ever receives an
 * outcome or whatever the exception handler posts.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.IResultCallback
import com.evridor.wepod.model.SearchContactsResponseModel
import com.evridor.wepod.podchat.system.ChatExceptionHandler
import com.evridor.wepod.system.enums.RequestStatus
import com.fennolin.podchat.chat.Chat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchContactsRepository(
    private val chat: Chat
) {
    val status = MutableLiveData<Int>()
    val contacts = MutableLiveData<SearchContactsResponseModel>()

    fun searchContacts(activity: Activity, term: String) {
        // Exceptions thrown while building or executing the request go to the handler made by
        // ChatExceptionHandler from status.
        CoroutineScope(Dispatchers.IO + ChatExceptionHandler().create(status)).launch {
            val callback = object : IResultCallback<SearchContactsResponseModel, String> {
                override fun onSuccess(model: SearchContactsResponseModel?) {
                    // A successful call with a null model is still treated as a failure, and
                    // contacts keeps its previous value.
                    model?.let {
                        contacts.postValue(model)
                        status.postValue(RequestStatus.CALL_SUCCESS.get())
                    } ?: run {
                        status.postValue(RequestStatus.CALL_FAILURE.get())
                    }
                }

                override fun onFailed(error: String?) {
                    status.postValue(RequestStatus.CALL_FAILURE.get())
                }

            }

            SearchContactsRequest(
                activity = activity,
                term = term,
                callback = callback
            ).execute()
        }
    }
}
