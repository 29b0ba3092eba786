/*
 * Requests a card-to-card transaction report. The filter fields of a
 * CardToCardTransactionRequestModel are written into a JSON object, turned into a request body and
 * sent to CardToCardApi on a coroutine. The list goes to transactions, and progress goes to
 * requestStatus as LOADING, then CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.CardToCardTransactionRequestModel
import com.evridor.wepod.model.response.CardToCardTransactionResponse
import com.evridor.wepod.network.api.CardToCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CardToCardTransactionRepository(private val api: CardToCardApi) {

    val transactions = MutableLiveData<ArrayList<CardToCardTransactionResponse>>()
    val requestStatus = MutableLiveData<Int>()

    fun loadTransactions(schema: CardToCardTransactionRequestModel) {
        CoroutineScope(ApiRequestHelper.getContext(requestStatus)).launch {
            requestStatus.postValue(RequestStatus.LOADING.get())
            // With org.json, putting a null value leaves that key out, so any null field is simply
            // absent from the body.
            val jsonObject = JSONObject()
            // The model's cardNumber is sent under the key sourceCardNumber. The other keys match
            // the model's field names.
            jsonObject.put("sourceCardNumber", schema.cardNumber)
            jsonObject.put("referenceNumber", schema.referenceNumber)
            jsonObject.put("fromDate", schema.fromDate)
            jsonObject.put("toDate", schema.toDate)
            val body = ApiRequestHelper.toRequestBody(jsonObject)
            val response = api.cardToCardTransactionReport(body)
            // A null response posts CALL_FAILURE and leaves transactions unchanged.
            response?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                transactions.postValue(it)
            } ?: requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

}
