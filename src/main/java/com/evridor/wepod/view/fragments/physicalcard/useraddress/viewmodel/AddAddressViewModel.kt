/*
 * Passes a new address to AddAddressRepository and returns that repository's own address and
 * status LiveData, so the view model keeps no state and observers see whatever the repository
 * posts.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.AddAddressRepository

class AddAddressViewModel(
    application: Application,
    private val repository: AddAddressRepository
) : AndroidViewModel(application) {

    fun addAddress(
        address: String?,
        cityId: Int?,
        city: String?,
        stateId: Int?,
        state: String?,
        postalCode: String?,
        unit: String?,
        plaque: String?
    ) {
        repository.addAddress(
            address,
            cityId,
            city,
            state,
            stateId,
            postalCode,
            unit,
            plaque
        )
    }

    /**
     * Returns the repository's field itself, not a copy, so anything posted to it from the UI side
     * also changes what the repository exposes.
     */
    fun getAddressLiveData(): MutableLiveData<Address?> {
        return repository.address
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
