/*
 * Sends an edited address to the server and reports the result through two LiveData fields that
 * UpdateAddressViewModel hands to the UI unchanged. statusLiveData moves from LOADING to
 * CALL_SUCCESS or CALL_FAILURE, and on success addressLiveData receives the Address the API
 * returned.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class UpdateAddressRepository(
    private val api: AddressApi
) {
    val addressLiveData = MutableLiveData<Address>()
    val statusLiveData = MutableLiveData<Int>()

    fun updateAddress(
        id: Long?,
        address: String?,
        cityId: Int?,
        city: String?,
        stateId: Int?,
        state: String?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ) {
        val exceptionHandler =
            RequestHelper.coroutineContext(statusLiveData)
        // Each call gets its own new scope that no lifecycle owns, so nothing here cancels a
        // request once it has started.
        CoroutineScope(exceptionHandler).launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            // Android's JSONObject.put removes the key when the value is null, so null arguments
            // are left out of the body instead of being sent as null; the postal code key is the
            // all-lowercase "postalcode".
            jsonObject.put("id", id)
            jsonObject.put("address", address)
            jsonObject.put("cityId", cityId)
            jsonObject.put("city", city)
            jsonObject.put("stateId", stateId)
            jsonObject.put("state", state)
            jsonObject.put("postalcode", postalCode)
            jsonObject.put("unit", unit)
            jsonObject.put("plaque", plaque)

            val response = api.updateAddress(
                requestBody = RequestHelper.toRequestBody(jsonObject)
            )
            // postValue delivers only the last value posted before the main thread runs, so
            // observers may never see LOADING; status is posted before the address, so a status
            // observer can run before addressLiveData is filled.
            if (response == null) {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            } else {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                addressLiveData.postValue(response)
            }
        }
    }
}
