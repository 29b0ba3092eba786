/*
 * Builds a JSON body from the given fields, sends it through the repository's api, and reports the
 * outcome to repository.status and repository.result. A non-null response yields CALL_SUCCESS and
 * goes to result; a null response yields CALL_FAILURE. Being suspend, it must run inside a
 * coroutine.
 */
package com.evridor.wepod.view.fragments.requestmoney.repository

import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import org.json.JSONObject

suspend fun createRequestMoney(
    repository: RequestMoneyRepository,
    sourceId: Long?,
    amount: Double?,
    currencyCode: String?,
    description: String?,
    note: String?
) {
    repository.status.m(RequestStatus.LOADING.get())
    val jsonParams = JSONObject()
    // With org.json, putting a null value removes the key, so absent arguments are left out of the
    // body.
    jsonParams.put("sourceId", sourceId)
    jsonParams.put("amount", amount)
    jsonParams.put("currencyCode", currencyCode)
    jsonParams.put("description", description)
    jsonParams.put("note", note)

    val response =
        repository.api.createRequestMoney(RequestHelper.createBody(jsonParams))
    if (response != null) {
        repository.status.m(RequestStatus.CALL_SUCCESS.get())
        repository.result.m(response)
    } else
        repository.status.m(RequestStatus.CALL_FAILURE.get())
}
