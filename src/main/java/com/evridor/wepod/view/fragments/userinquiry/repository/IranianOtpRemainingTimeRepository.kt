package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.w_2
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call builds a fresh scope that nothing here keeps or cancels, so overlapping calls run
 * independently.
 */
class IranianOtpRemainingTimeRepository(private val api: ValidationInquiryApi) {

    val response = w_2<IranianOtpRemainingTimeResponse>()
    val status = w_2<Int>()

    fun call(reportId: String) {
        CoroutineScope(RequestHelper.requestContext(status)).launch {
            status.m(RequestStatus.LOADING.get())
            // A null result gives CALL_FAILURE and leaves response untouched, holding any earlier
            // value.
            api.getIranianOtpRemainingTime(reportId)?.let {
                status.m(RequestStatus.CALL_SUCCESS.get())
                response.m(it)
            } ?: status.m(RequestStatus.CALL_FAILURE.get())
        }
    }
}
