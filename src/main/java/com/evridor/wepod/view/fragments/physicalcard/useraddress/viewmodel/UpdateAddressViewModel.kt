/*
 * Forwards an address update to UpdateAddressRepository and returns that repository's
 * addressLiveData and statusLiveData, so the UI observes the repository's fields directly.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.UpdateAddressRepository

class UpdateAddressViewModel(
    application: Application,
    private val repository: UpdateAddressRepository
) : AndroidViewModel(application) {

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
        // Arguments go through in the same order as the repository's parameters; null values pass
        // through and are left out of the request body.
        repository.updateAddress(id, address, cityId, city, stateId, state, postalCode, unit, plaque)
    }

    /**
     * The element type is non-null Address, unlike the nullable Address in the add and postal code
     * view models; it holds no value until an update succeeds.
     */
    fun getAddressLiveData(): MutableLiveData<Address> {
        return repository.addressLiveData
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.statusLiveData
    }
}
