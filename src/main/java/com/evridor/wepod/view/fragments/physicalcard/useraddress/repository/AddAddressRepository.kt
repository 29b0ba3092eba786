/*
 * Sends a new address to the server and publishes the outcome through two LiveData fields. Each
 * addAddress call launches a coroutine that sets status to loading, builds a JSON body from its
 * arguments, calls the address API, and then posts either success together with the returned
 * address, or failure.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class AddAddressRepository(private val api: AddressApi) {
    /**
     * Holds RequestStatus codes as Int values, and this same instance is handed to RequestHelper
     * when the coroutine context is built.
     */
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    private var _address = MutableLiveData<Address?>()
    val address: MutableLiveData<Address?>
        get() = _address

    fun addAddress(
        addrress: String?,
        cityId: Int?,
        city: String?,
        state: String?,
        stateId: Int?,
        postalcode: String?,
        unit: String?,
        plaque: String?
    ) {
        // Every call makes a new scope, and nothing here orders overlapping calls, so their posts
        // to status and address can interleave.
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            // JSONObject.put with a null value removes the key, so a null argument is left out of
            // the body instead of being sent as null; the addrress argument is sent under the key
            // address.
            jsonObject.put("address", addrress)
            jsonObject.put("city", city)
            jsonObject.put("cityId", cityId)
            jsonObject.put("state", state)
            jsonObject.put("stateId", stateId)
            jsonObject.put("postalcode", postalcode)
            jsonObject.put("unit", unit)
            jsonObject.put("plaque", plaque)
            val body: RequestBody = RequestHelper.createRequestBody(jsonObject)
            val addAddressResponse = api.addAddress(body)
            // A null response is the only failure checked here, and status is posted before
            // address.
            if (addAddressResponse != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                address.postValue(addAddressResponse)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
