/*
 * Loads the list of ticket subjects and publishes it in subjects, with progress in status.
 * loadSubjects posts LOADING, calls the API in a coroutine from RequestHelper.contextFor(status),
 * and posts CALL_SUCCESS with the list, or CALL_FAILURE on a null response.
 */
package com.evridor.wepod.view.fragments.support.ticketing.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.network.api.TicketingApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TicketsSubjectsRepository(
    private val api: TicketingApi
) {

    val subjects = MutableLiveData<ArrayList<TicketsSubjectModel>?>()
    val status = MutableLiveData<Int>()

    fun loadSubjects() {
        // LiveData.setValue must run on the main thread, so loadSubjects must be called there;
        // LOADING is posted before the coroutine starts and again inside it.
        status.value = RequestStatus.LOADING.get()
        CoroutineScope(RequestHelper.contextFor(status)).launch {

            status.value = RequestStatus.LOADING.get()

            api.getSubjects()?.let {
                status.value = RequestStatus.CALL_SUCCESS.get()
                subjects.value = it
            } ?: let {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
