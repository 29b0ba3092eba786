package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject

class DeleteAddressRepository(private val api: AddressApi) {
    private var _status = x_2<Int>()
    val status: x_2<Int>
        get() = _status

    private var _result = x_2<Any?>()
    val result: x_2<Any?>
        get() = _result

    /**
     * The id is sent in a JSON body, and on success the raw response is kept untyped. The list
     * held by AddressListRepository is not touched here, so the deleted entry stays there until
     * removeAddress or a reload.
     */
    fun deleteAddress(addressId: Long) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.n(RequestStatus.LOADING.get())
            val jsonObject = JSONObject()
            jsonObject.put("addressId", addressId)
            val body: RequestBody = RequestHelper.createRequestBody(jsonObject)
            val deleteAddressResponse = api.deleteAddress(body)
            if (deleteAddressResponse != null) {
                status.n(RequestStatus.CALL_SUCCESS.get())
                result.n(deleteAddressResponse)
            } else {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
