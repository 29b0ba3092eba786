/*
 * Fetches a public key from a URL the caller supplies, posting transactionId and keyId in a JSON
 * body, and reports through status and response LiveData. call() starts the request in a new
 * coroutine and returns at once. mock() must run inside the caller's coroutine and, after four
 * seconds, sets the same fields with a fixed key response. In both, status becomes LOADING first,
 * then either CALL_SUCCESS with the response or CALL_FAILURE with response left as it was.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ShaparakPublicKeyResponse
import com.evridor.wepod.network.api.ShaparakApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus.CALL_FAILURE
import com.evridor.wepod.system.enums.RequestStatus.CALL_SUCCESS
import com.evridor.wepod.system.enums.RequestStatus.LOADING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShaparakPublicKeyRepository(private val api: ShaparakApi) {

    var response: MutableLiveData<ShaparakPublicKeyResponse> = MutableLiveData()
    var status: MutableLiveData<Int> = MutableLiveData()

    /**
     * url is handed straight to getPublicKey along with the body, so the caller chooses the
     * endpoint for each request.
     */
    fun call(url: String, transactionId: String, keyId: String) {
        CoroutineScope(RequestHelper.exceptionContext(status)).launch {
            status.value = LOADING.get()
            val param = JSONObject()
            param.put("transactionId", transactionId)
            param.put("keyId", keyId)
            val request = RequestHelper.toRequestBody(param)

            val result= api.getPublicKey(url, request)
            if (result != null) {
                // Success status is published before response is assigned. An observer of status
                // alone still sees the previous response at that instant.
                status.value = CALL_SUCCESS.get()
                response.value = result
            } else status.value = CALL_FAILURE.get()
        }
    }

    /**
     * گرفتن اطلاعات mock کلید عمومی سمت شاپرک
     *
     * @param state حالت پاسخ به درخواست
     */
    suspend fun mock(state: Boolean) {
        status.value = LOADING.get()
        delay(4000)
        val publicKeyResponse = ShaparakPublicKeyResponse(
            "80ad16fd-6e9e-4c91-8c8f-a53b91432409",
            1,
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmHTr8rt7zgbel5XGTEG/SSQ5+PN96iTN+nf21VKn1bqPfoJeysRPewVNsXWrlE8eAhUGxuOcIUakNyiqD/wiPHp9sYvjXJxryrxNkfGgKyfxV9QkBJA2ny9ZKKM3eqsl9v9ZZ9PQpceis0BkTIMAGkST5VshAw9dS5kRmjj6kNBEdj9GVIyOXfQNBLfIxeqEzvD4NmXvHmVucUhqlpv9dSJvycayaALmnUYPe4MCS9qbP1aP/PkDrMmO9PZCe3Et1iwR1+HIMfuSP6lzZwYaNJTFLdGfR9O1eDRWO40TBBNY3GGoaRyHob7OtdOEFTBMypNfFdUzVYoXwBgKaC6dTQIDAQAB",
            0
        )
        if (state) {
            status.value = CALL_SUCCESS.get()
            response.value = publicKeyResponse
        } else status.value = CALL_FAILURE.get()
    }
}
