/*
 * Looks up an address by postal code and publishes it with a request status through LiveData.
 * Unlike the other repositories here, it also checks isSuccessful() on the response, not just
 * whether the response is null.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAddressByPostalCodeRepository(private val api: AddressApi) {
    private var _status = MutableLiveData<Int>()
    val status: MutableLiveData<Int>
        get() = _status

    private var _address = MutableLiveData<Address?>()
    val address: MutableLiveData<Address?>
        get() = _address

    fun fetchAddressByPostalCode(postalCode: String) {
        CoroutineScope(RequestHelper.createCoroutineContext(_status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            val addressResponse = api.getAddressByPostalCode(postalCode)
            // A successful response with no body still posts CALL_SUCCESS but leaves address at
            // its previous value, so observers cannot assume the address changed.
            if (addressResponse != null && addressResponse.isSuccessful()) {
                if (addressResponse.body() != null) {
                    address.postValue(addressResponse.body())
                }
                status.postValue(RequestStatus.CALL_SUCCESS.get())
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
