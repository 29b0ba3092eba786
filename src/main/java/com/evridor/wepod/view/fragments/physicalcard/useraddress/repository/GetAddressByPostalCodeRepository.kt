package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.x_2
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAddressByPostalCodeRepository(private val api: AddressApi) {
    private var _status = x_2<Int>()
    val status: x_2<Int>
        get() = _status

    private var _address = x_2<Address?>()
    val address: x_2<Address?>
        get() = _address

    fun fetchAddressByPostalCode(postalCode: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.n(RequestStatus.LOADING.get())
            val addressResponse = api.getAddressByPostalCode(postalCode)
            // A null or unsuccessful response counts as failure. A successful response with an
            // empty body still reports success but keeps the previous address.
            if (addressResponse != null && addressResponse.isSuccessful()) {
                if (addressResponse.body() != null) {
                    // Here the address is set before the status, unlike the other repositories.
                    address.n(addressResponse.body())
                }
                status.n(RequestStatus.CALL_SUCCESS.get())
            } else {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
