package com.evridor.wepod.view.fragments.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.view.fragments.microloan.loan.repository.MicroLoanRevokeRepository

/**
 * ViewModel for micro loan revokation
 */
class MicroLoanRevokeViewModel(application: Application,
                               private val repository: MicroLoanRevokeRepository)
    : AndroidViewModel(application) {

    /**
     * Live data that is used for keeping loan revoke status.
     */
    val status: MutableLiveData<Int>
        get() {
            // Reads through to the repository, so observers here see what the repository posts.
            return repository.status
        }

    /**
     * Live data that is used for retrieving the revoked loan.
     */
    val loan: MutableLiveData<LoanModel>
        get() {
            return repository.loan
        }

    /**
     * Revoke the loan providing its id
     *
     * @param loanId id of the loan to be revoked
     */
    fun revokeLoan(loanId: Int) {
        // Returns nothing; the outcome is observed on status and loan.
        repository.revokeLoan(loanId)
    }
}
