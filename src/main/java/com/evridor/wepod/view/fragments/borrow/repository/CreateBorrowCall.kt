/*
 * Sends a new borrow request with its lenders and records the outcome in a
 * CreateBorrowRequestRepository's shared _status and _response. The scalar fields go into a
 * JSONObject, the lender list becomes a JSON array, and the whole object becomes the request body.
 * A null reply sets CALL_FAILURE; any other reply sets CALL_SUCCESS and is stored. Because call is
 * a suspend function, it runs in the caller's coroutine.
 */
package com.evridor.wepod.view.fragments.borrow.repository

import com.evridor.wepod.model.CreateLender
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject

class CreateBorrowCall(
    private val repository: CreateBorrowRequestRepository,
    private val threadId: String?,
    private val title: String?,
    private val description: String?,
    private val borrowTime: String?,
    private val repaymentTime: String?,
    private val lenders: ArrayList<CreateLender>,
) {

    suspend fun call() {
        repository._status.value = RequestStatus.LOADING.get()

        // Any null field is omitted, since org.json removes the key when put is given null.
        val jsonObject = JSONObject().apply {
            put("threadId", threadId)
            put("title", title)
            put("description", description)
            put("borrowTime", borrowTime)
            put("repaymentTime", repaymentTime)
        }
        // Serialize the lenders with Gson and strip every "/" before parsing it back as a JSON array
        val lendersJson: String = GsonBuilder()
            .create()
            .toJsonTree(lenders)
            .asJsonArray
            .toString()
            .replace("/", "")

        // Parsing the string back into a JSONArray nests the lenders as a real array rather than
        // as one quoted string.
        jsonObject.put("lenders", JSONArray(lendersJson))

        val requestBody = ApiRequestHelper.createRequestBody(jsonObject)
        val requestResponse = repository.api.createBorrowRequest(requestBody)
        requestResponse?.let {
            repository._status.value = RequestStatus.CALL_SUCCESS.get()
            repository._response.value = it
        } ?: run {
            repository._status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

}
