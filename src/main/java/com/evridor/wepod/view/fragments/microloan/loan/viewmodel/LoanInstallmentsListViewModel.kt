package com.evridor.wepod.view.fragments.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.view.fragments.microloan.loan.repository.LoanInstallmentsListRepository

/**
 * ViewModel for loan installment list
 */
class LoanInstallmentsListViewModel(application: Application,
                                    private val repository: LoanInstallmentsListRepository)
    : AndroidViewModel(application) {

    /**
     * Live data that is used for keeping loan installment list status.
     */
    val status: MutableLiveData<Int>
        get() {
            // Reads through to the repository on every access, so this view model and the
            // repository share one LiveData instance.
            return repository.status
        }

    /**
     * Live data that is used for retrieving loan installment list.
     */
    val installments: MutableLiveData<ArrayList<LoanInstallmentModel>>
        get() {
            return repository.installments
        }

    /**
     * Asks the repository to load the next page
     */
    fun reset() {
        // Calls loadNextPage on the repository; this view model holds no paging state of its own.
        repository.loadNextPage()
    }

    /**
     * Request for loan installment list and start loading data
     *
     * @param pageNumber request page number
     * @param pageSize data size in each page
     */
    fun loadInstallments(pageSize: Int, pageNumber: Int, loanIdd: Int) {
        // Arguments are reordered for requestPage, with 0 fixed as its second argument.
        repository.requestPage(pageSize, 0, pageNumber, loanIdd)
    }

    /**
     * Cancel request
     */
    fun cancelRequest() {
        // Calls reload on the repository.
        repository.reload()
    }

    /**
     * Clears the list
     */
    fun clearError() {
        // Calls clearList on the repository.
        repository.clearList()
    }
}
