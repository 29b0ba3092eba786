/*
 * Holds the deposit the user picked in its own LiveData, without a repository, so every screen
 * that shares this ViewModel instance observes one selection.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.DepositResponse

class SelectedDepositViewModel : ViewModel() {

    private var _selectedDeposit = MutableLiveData<DepositResponse?>()
    val selectedDeposit: MutableLiveData<DepositResponse?> get() = _selectedDeposit

    fun selectDeposit(deposit: DepositResponse) {
        _selectedDeposit.value = deposit
    }

    /**
     * Null means no selection; observers receive null and must handle it.
     */
    fun reset() {
        _selectedDeposit.value = null
    }
}
