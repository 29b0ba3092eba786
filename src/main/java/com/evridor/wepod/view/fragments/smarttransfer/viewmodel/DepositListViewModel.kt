/*
 * Drives paging of DepositListRepository: refresh reloads from page 0, stopRefresh asks for more
 * through loadMore, and the status and deposit holders come straight from the repository.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.DepositListRepository

class DepositListViewModel(
    application: Application,
    private val repository: DepositListRepository
) : AndroidViewModel(application) {

    private var initialLoad = true

    fun getDepositStatus() = repository.getStatus()
    fun getDeposits() = repository.getDeposits()

    fun stopRefresh() {
        initialLoad = false
        repository.loadMore()
    }

    fun refresh() {
        initialLoad = true
        repository.loadPage(0)
    }

    /**
     * Calls removeDeposit with the given value, and no selection is stored in this class.
     */
    fun selectDeposit(deposit: Long) {
        repository.removeDeposit(deposit)
    }
}
