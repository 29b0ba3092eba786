package com.evridor.wepod.view.fragments.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.view.fragments.microloan.loan.repository.LoanListRepository

/**
 * ViewModel for loan list
 */
class LoanListViewModel(application: Application,
                        private val repository: LoanListRepository)
    : AndroidViewModel(application) {

    /**
     * Live data that is used for keeping loan list status.
     */
    val status: MutableLiveData<Int>
        get() {
            // Reads through to the repository on every access, so this view model and the
            // repository share one LiveData instance.
            return repository.status
        }

    /**
     * Live data that is used for retrieving loan list.
     */
    val loans: MutableLiveData<ArrayList<LoanModel>>
        get() {
            return repository.loans
        }

    /**
     * Asks the repository to load the next page
     */
    fun reset() {
        // Calls loadNextPage on the repository; no paging state is kept here.
        repository.loadNextPage()
    }

    /**
     * Request for loan list and start loading data
     *
     * @param pageNumber request page number
     * @param pageSize data size in each page
     */
    fun loadLoans(pageSize: Int, pageNumber: Int) {
        // 0 is always passed as the second argument of requestPage.
        repository.requestPage(pageSize, 0, pageNumber)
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
