/*
 * Asks for Shaparak card enrollment and reports the outcome through status and response LiveData.
 * A suspend mock drives the same two fields without the API. Both paths set LOADING first, then
 * end with either CALL_SUCCESS followed by the response value, or CALL_FAILURE alone.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestEnrollmentRepository(private val api: ShaparakApi) {

    var response: MutableLiveData<ShaparakRequestEnrollmentResponse> = MutableLiveData()
    var status: MutableLiveData<Int> = MutableLiveData()

    fun call() {
        // Each call builds a new scope whose context comes from the status LiveData. Repeated
        // calls therefore run as separate coroutines, and whichever finishes last leaves the final
        // values.
        CoroutineScope(RequestHelper.exceptionContext(status)).launch {
            status.value = LOADING.get()
            val result = api.requestCardEnrollment()
            if (result != null) {
                // Status turns to success before response is assigned. An observer reacting to
                // status alone still sees the earlier response at that moment.
                status.value = CALL_SUCCESS.get()
                response.value = result
            } else status.value = CALL_FAILURE.get()
        }
    }

    /**
     * گرفتن اطلاعات ثبت نام شاپرک
     *
     * @param state حالت پاسخ به درخواست ثبت نام
     */
    suspend fun mock(state: Boolean) {
        status.value = LOADING.get()
        // Unlike call(), mock launches nothing itself, so it must run in the caller's coroutine,
        // which stays suspended for these 500 ms.
        delay(500)
        val enrollmentResponse =
            ShaparakRequestEnrollmentResponse(
                "test",
                "https://mock.example/api/shaparak.html"
            )
        if (state) {
            status.value = CALL_SUCCESS.get()
            response.value = enrollmentResponse
        } else status.value = CALL_FAILURE.get()
    }
}
