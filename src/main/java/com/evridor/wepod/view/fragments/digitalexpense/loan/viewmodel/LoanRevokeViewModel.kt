/*
 * Exposes loan cancellation to the view layer. revokeLoan passes the loan number to the
 * repository, and the loaded loan and the request status reach observers through the LiveData
 * objects the repository returns.
 */
package com.evridor.wepod.view.fragments.digitalexpense.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.view.fragments.digitalexpense.loan.repository.LoanRevokeRepository

class LoanRevokeViewModel(
    application: Application,
    private val repository: LoanRevokeRepository
) :
    AndroidViewModel(application) {
    // Cancel Loan
    fun revokeLoan(loan: Int) {
        repository.revokeLoan(loan)
    }

    fun getLoan(): MutableLiveData<LoanModel> = repository.getLoanData()

    fun getStatus(): MutableLiveData<Int> = repository.getStatus()

}
