/*
 * Sends an edited destination card to the API as a JSON body of id, number and name. It exposes
 * the outcome through status and, on success, puts the card the API returns in result.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class EditDestinationCardRepository(private val api: DebitCardApi) {
    val status = MutableLiveData<Int>()
    val result = MutableLiveData<BankCardResponse>()

    fun editCard(id: Long, cardNumber: String, name: String) {
        CoroutineScope(RequestHelper.getScopeContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val json = JSONObject()
                .apply {
                    put("id", id)
                    put("cardNumber", cardNumber)
                    put("name", name)
                }
            val body = RequestHelper.toRequestBody(json)

            // A null response counts as failure and leaves result at its previous value.
            val response = api.editDestinationCard(body)
            if (response != null) {
                // Status is set before result, so status observers see success before the new card
                // arrives.
                status.value = RequestStatus.CALL_SUCCESS.get()
                result.value = response
            } else {
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
