/*
 * Fetches the list of ticket subjects from TicketingApi on a coroutine and publishes the outcome
 * through two LiveData fields. requestStatus moves to LOADING, then to CALL_SUCCESS or
 * CALL_FAILURE, and subjects receives the list only on success, so observers need both.
 */
package com.evridor.wepod.view.fragments.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketsSubjectsRepository(private val api: TicketingApi) {

    val subjects = MutableLiveData<ArrayList<TicketsSubjectModel>>()
    val requestStatus = MutableLiveData<Int>()

    fun loadSubjects() {
        requestStatus.postValue(RequestStatus.LOADING.get())
        // The coroutine context comes from ApiRequestHelper and is built with requestStatus.
        CoroutineScope(ApiRequestHelper.getContext(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())
            val response = api.getSubjects()
            // A null response counts as failure, and subjects keeps whatever value it had before.
            response?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                subjects.postValue(it)
            } ?: requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

}
