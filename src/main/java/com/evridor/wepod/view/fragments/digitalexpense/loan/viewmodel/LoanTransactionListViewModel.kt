/*
 * Forwards transaction list requests to its repository and hands out the repository's loans and
 * status LiveData, so observers receive results asynchronously rather than as return values.
 */
package com.evridor.wepod.view.fragments.digitalexpense.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.view.fragments.digitalexpense.loan.repository.LoanTransactionListRepository

class LoanTransactionListViewModel(
    application: Application,
    private val repository: LoanTransactionListRepository
) :
    AndroidViewModel(application) {

    fun getTransactions(): MutableLiveData<ArrayList<LoanModel>> = repository.loans

    fun getStatus(): MutableLiveData<Int> = repository.status

    fun loadTransactions(listType: Int, pageSize: Int) {
        // The middle argument is 0 on every call, so only listType and pageSize vary between
        // loads.
        repository.fetchList(listType, 0, pageSize)
    }
    fun reload(){
        repository.refresh()
    }
}
