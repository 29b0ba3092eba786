/*
 * Thin pass-through over ShebaOwnerRepository. fetchShebaOwner starts the lookup, and getResponse
 * and getStatus return the repository's LiveData instances, which it fills when the request ends.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.ShebaOwnerRepository

class ShebaOwnerViewModel(
    private val repository: ShebaOwnerRepository,
    application: Application
) : AndroidViewModel(application) {

    fun fetchShebaOwner(sheba: String) {
        repository.fetchShebaOwner(sheba)
    }

    fun getResponse() = repository.responseLiveData

    fun getStatus() = repository.statusLiveData

}
