/*
 * Sends a bill payment request as a JSON body in a coroutine and reports through status and
 * payResult. Status goes to loading first. On a response, status goes to success and the response
 * is posted; on a null response, status goes to failure.
 */
package com.evridor.wepod.view.fragments.bill.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.PayBillResponseModel
import com.evridor.wepod.network.api.BillApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class PayBillRepository(private val api: BillApi) {
    val payResult = MutableLiveData<PayBillResponseModel>()
    val status = MutableLiveData<Int>()

    /**
     * pay the bill through the api
     */
    fun payBill(
        billId: String,
        paymentId: String,
        fillInsufficientLoanByCredit: Boolean?,
        contractIds: ArrayList<Int>?
    ) {

        val scope = CoroutineScope(RequestHelper.exceptionHandler(status))
        scope.launch {

            status.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            jsonObject.put("billId", billId)
            jsonObject.put("paymentId", paymentId)
            // A null flag goes through JSONObject.put(String, Object), which removes the key, so
            // the field is then left out of the body.
            jsonObject.put("fillInsufficientLoanByCredit", fillInsufficientLoanByCredit)
            // A null or empty list leaves contractIds out. A list such as 3 and 7 becomes the Gson
            // text [3,7] and is parsed back into a JSONArray, so it nests as an array and not as a
            // string.
            if (contractIds != null && contractIds.size > 0) {
                val list = GsonBuilder().create().toJsonTree(contractIds).asJsonArray.toString()
                jsonObject.put("contractIds", JSONArray(list.replace("/", "")))
            }
            val params = RequestHelper.toRequestBody(jsonObject)
            val invoiceCreateBillResult = api.payBill(params)
            if (invoiceCreateBillResult != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                payResult.postValue(invoiceCreateBillResult)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
