package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.w_2
import com.evridor.wepod.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemainingShareCountRepository(private val api: ValidationInquiryApi) {

    val response = w_2<RemainingShareValidationCountResponse>()
    val status = w_2<Int>()

    fun call() {

        // Unlike the inquiry request, LOADING is set only inside the coroutine, not before launch.
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.m(RequestStatus.LOADING.get())

            // On a null result only status changes; response keeps whatever it held before.
            api.getRemainingShareCount()?.let {
                status.m(RequestStatus.CALL_SUCCESS.get())
                response.m(it)
            } ?: status.m(RequestStatus.CALL_FAILURE.get())
        }
    }
}
