/*
 * Requests app reactivation from the Shaparak API, with no request body, and publishes the outcome
 * through status and response using the same loading-then-result sequence. A suspend mock fakes
 * that sequence without a network call, so observers see the same LiveData changes either way.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppReActivationRepository(private val api: ShaparakApi) {

    val response = MutableLiveData<ShaparakRequestEnrollmentResponse>()
    val status = MutableLiveData<Int>()

    /**
     * Must be called from a coroutine. After a two-second delay it publishes a fixed response when
     * the flag is true, and otherwise only a failure status. The parameter shadows the status
     * field, which is why the field is reached as this.status.
     */
    suspend fun mock(status: Boolean) {
        this.status.value = RequestStatus.LOADING.get()
        delay(2000L)
        val response = ShaparakRequestEnrollmentResponse(
            "test",
            "https://mock-host.example/api/shaparak.html",
        )
        if (status) {
            this.status.value = RequestStatus.CALL_SUCCESS.get()
            this.response.value = response
        } else {
            this.status.value = RequestStatus.CALL_FAILURE.get()
        }
    }
    
    fun requestAppReactivation() {
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.value =  RequestStatus.LOADING.get()
            val rarresult = api.requestAppReactivation()
            if (rarresult != null) {
                status.value =  RequestStatus.CALL_SUCCESS.get()
                response.value = rarresult
            } else status.value =  RequestStatus.CALL_FAILURE.get()
        }
    }
}
