/*
 * Asks the server to delete an address by its id and publishes the request status and the response
 * through LiveData. No local address list is changed here.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class DeleteAddressRepository(private val api: AddressApi) {
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    /**
     * Holds whatever the API returned for the delete, untyped, and is set only when that response
     * is non-null.
     */
    private var _result = MutableLiveData<Any?>()
    val result: MutableLiveData<Any?>
        get() = _result

    fun deleteAddress(addressId: Long) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            // The id is sent as a Long under the key addressId in the JSON request body.
            jsonObject.put("addressId", addressId)
            val body: RequestBody = RequestHelper.createRequestBody(jsonObject)
            val deleteAddressResponse = api.deleteAddress(body)
            if (deleteAddressResponse != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                result.postValue(deleteAddressResponse)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
