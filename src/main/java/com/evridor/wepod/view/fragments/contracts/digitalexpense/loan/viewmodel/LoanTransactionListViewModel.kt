/*
 * Thin wrapper over the transaction list repository. The getters hand out the repository's own
 * LiveData objects, so observers see every page and status it posts.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanTransactionModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.repository.LoanTransactionListRepository

class LoanTransactionListViewModel(
    application: Application,
    private val repository: LoanTransactionListRepository
) : AndroidViewModel(application) {

    fun loadMore(){
        repository.loadMore()
    }

    /**
     * A fresh load always starts at offset 0, so the list is replaced rather than appended to.
     */
    fun load(pageSize: Int, loanId: Long) {
        repository.load(pageSize, 0, loanId)
    }

    fun refresh() {
        repository.refresh()
    }

    fun getItems(): MutableLiveData<ArrayList<LoanTransactionModel>?> = repository.items

    fun getStatus(): MutableLiveData<Int> = repository.status
}
