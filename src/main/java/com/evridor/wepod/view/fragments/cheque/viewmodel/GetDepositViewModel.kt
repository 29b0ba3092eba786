package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.GetDepositRepository

class GetDepositViewModel(private val repository: GetDepositRepository) : ViewModel() {

    fun getDeposit(): LiveData<*> = repository.deposits
    /**
     * Triggers the fetch; the deposits and the status arrive later through the two getters.
     */
    fun fetchDeposit() {
        repository.fetchDeposits()
    }

    fun getDepositState(): MutableLiveData<*> = repository.status
}
