/*
 * Looks up an address by postal code through GetAddressByPostalCodeRepository and returns that
 * repository's address and status LiveData directly.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.Address
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.GetAddressByPostalCodeRepository

class GetAddressByPostalCodeViewModel(
    application: Application,
    private val repository: GetAddressByPostalCodeRepository
) : AndroidViewModel(application) {


    fun fetchAddressByPostalCode(postalCode: String) {
        repository.fetchAddressByPostalCode(postalCode)
    }

    /**
     * Posts null to both fields so observers see a cleared result; status is typed Int, so its
     * observers must handle null as well. Because postValue is used, the cleared values reach
     * observers later, on the main thread.
     */
    fun clearResults() {
        repository.address.postValue(null)
        repository.status.postValue(null)
    }

    fun getAddressLiveData(): MutableLiveData<Address?> {
        return repository.address
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
