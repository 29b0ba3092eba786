/*
 * Forwards fetch requests to ChargeWalletTypeListRepository and hands out its LiveData, with two
 * ways of clearing that data between uses.
 */
package com.evridor.wepod.view.fragments.deposit.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.deposit.repository.ChargeWalletTypeListRepository

class ChargeWalletTypeListViewModel(
    application: Application,
    private val repository: ChargeWalletTypeListRepository
) : AndroidViewModel(application) {

    /**
     * Nulls the values first so current observers see the reset, then replaces both LiveData
     * objects; callers must call getWalletTypes and getStatus again to observe later results.
     */
    fun resetLiveData() {
        with(repository) {
            walletTypes.value = null
            walletTypes = MutableLiveData()
            status.value = null
            status = MutableLiveData()
        }
    }

    /**
     * Keeps the same LiveData objects, so existing observers stay attached.
     */
    fun clearValues() {
        with(repository) {
            walletTypes.value = null
            status.value = null
        }
    }

    fun fetchWalletTypes(raletID:Long){
        repository.fetchWalletTypes(raletID)
    }

    fun getWalletTypes() = repository.walletTypes
    fun getStatus() = repository.status
}
