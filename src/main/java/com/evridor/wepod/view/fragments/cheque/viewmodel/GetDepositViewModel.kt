/*
 * Triggers a deposit fetch through the repository and exposes the repository's deposit data and
 * fetch status as LiveData.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.GetDepositRepository

class GetDepositViewModel(private val repository: GetDepositRepository) : ViewModel() {

    fun getDeposit(): LiveData<*> = repository.getDeposits()
    fun fetchDeposit() {
        repository.fetchDeposits()
    }

    /**
     * Mutable, so callers share the repository's status object directly.
     */
    fun getDepositState(): MutableLiveData<*> = repository.getStatus()
}
