/*
 * Confirms one agreement by id and exposes the returned list of ids in `result`, with request
 * progress in `status`. `reset` clears the result so a later observer does not see an earlier
 * confirmation.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AgreementApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class WepodCreditConfirmAgreementRepository(private val api: AgreementApi) {
    val result = MutableLiveData<List<Long>>()
    val status = MutableLiveData<Int>()

    /**
     * Must run on the main thread because `value` is set directly.
     */
    fun reset() {
        result.value = null
        // The extra post replaces any value still pending from a background post, so a late
        // success cannot restore old data.
        result.postValue(null)
    }

    fun confirmAgreement(id: Long) {
        CoroutineScope(RequestHelper.errorContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val params = JSONObject()
            params.put("id", id)
            val body = RequestHelper.toRequestBody(params)

            api.confirmValidationInquiryAgreement(body)?.run {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(this)
            } ?: status.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }
}
