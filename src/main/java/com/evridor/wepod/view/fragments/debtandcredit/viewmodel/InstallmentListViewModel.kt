/*
 * Drives a paged installment list through InstallmentsListRepository. filterInstallments restarts
 * loading at page 0 with a filter. refresh asks the repository for the following page. The
 * installments LiveData and the request-status LiveData both come straight from the repository.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InstallmentListFilter
import com.evridor.wepod.view.fragments.debtandcredit.repository.InstallmentsListRepository

class InstallmentListViewModel(application: Application, private val repository: InstallmentsListRepository) : AndroidViewModel(application) {
    /**
     * Becomes true when a filter restarts paging at page 0, and false once refresh continues to
     * further pages.
     */
    private var firstLoad: Boolean = true
    private var filterLiveData = MutableLiveData<Any>()


    fun refresh() {
        firstLoad = false
        repository.loadNextPage()
    }

    fun filterInstallments(filter: InstallmentListFilter) {
        firstLoad = true
        repository.loadInstallments(0, filter)
    }

    fun getFilterLiveData() = filterLiveData
    fun getInstallmentsLiveData() = repository.getInstallments()
    /**
     * Despite the name, returns the repository's request status rather than a total computed here.
     */
    fun getTotalLiveData() = repository.getRequestStatus()

}
