/*
 * Forwards a delete request for one address id to DeleteAddressRepository and exposes its status
 * LiveData; the outcome is known only through that status.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.physicalcard.useraddress.repository.DeleteAddressRepository

class DeleteAddressViewModel(
    application: Application,
    private val repository: DeleteAddressRepository
) : AndroidViewModel(application) {

    /**
     * The id is non-null here, unlike the nullable id that the update path accepts.
     */
    fun deleteAddress(addressId: Long) {

        repository.deleteAddress(
            addressId
        )
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.status
    }
}
