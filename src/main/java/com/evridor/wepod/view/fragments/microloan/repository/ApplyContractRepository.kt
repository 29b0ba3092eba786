/*
 * Sends an apply-contract request and reports it through two LiveData fields: status goes to
 * LOADING, then to CALL_SUCCESS or CALL_FAILURE, and result gets the reply only on success. Each
 * call launches on a new scope built from RequestHelper.errorHandler(status), so callers observe
 * the fields instead of awaiting a value.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A class for accessing apply contract data in a repository model.
 */
class ApplyContractRepository(private val api: LoanApi) {
    /**
     * The result of apply contract request to retrieve from server.
     */
    val result = MutableLiveData<Any>()

    /**
     * Tells status of apply contract request
     */
    val status = MutableLiveData<Int>()

    fun applyContract(
        contractId: Int,
        agreementId: Int?,
        creditSettingId: Int?,
        doSyncInquiry: Boolean?
    ) {
        CoroutineScope(RequestHelper.errorHandler(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val json = JSONObject()
            // If agreementId, creditSettingId or doSyncInquiry is null, JSONObject.put removes
            // that key, so it is left out of the body.
            json.put("contractId", contractId)
            json.put("agreementId", agreementId)
            json.put("creditSettingId", creditSettingId)
            json.put("doSyncInquiry", doSyncInquiry)
            val dataList = api.applyContract(
                RequestHelper.toRequestBody(json)
            )

            // A null reply leaves result holding its earlier value.
            if (dataList != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(dataList)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
