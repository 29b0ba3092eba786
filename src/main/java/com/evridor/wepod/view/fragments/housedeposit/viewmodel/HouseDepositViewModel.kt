/*
 * Thin pass-through to the injected repository: fetch requests go straight to it, and the getters
 * return the repository's own LiveData, so observers see values posted there directly.
 */
package com.evridor.wepod.view.fragments.housedeposit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.housedeposit.repository.HouseDepositRepository

class HouseDepositViewModel(application: Application, private val repository: HouseDepositRepository) :
    AndroidViewModel(application) {

    fun fetchDepositOptions() {
        repository.fetchDepositOptions()
    }

    fun getDepositResponse() = repository.depositResponse

    fun getStatus() = repository.status


}
