/*
 * Forwards requests to AddressListRepository and returns the repository's list, selected address
 * and status without keeping any state of its own.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.AddressListRepository

class AddressListViewModel(
    application: Application,
    private val repository: AddressListRepository
) : AndroidViewModel(application) {

    /**
     * page and size reach the repository unchanged; results come back through getAddressList, not
     * as a return value.
     */
    fun loadAddresses(page: Int, size: Int) {
        repository.loadAddressList(page, size)
    }

    /**
     * A one-time read, not observable: the caller gets whatever the repository holds at that
     * moment, which can be null.
     */
    fun getSelectedAddress(): Address? {
        return repository.selectedAddress
    }

    fun selectAddress(selectedAddressId: Int) {
        repository.removeAddress(selectedAddressId)
    }

    fun getAddressList(): MutableLiveData<List<Address>> {
        return repository.addresses
    }

    fun deleteAddress(position: Int) {
        repository.setDefaultAddress(position)
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
