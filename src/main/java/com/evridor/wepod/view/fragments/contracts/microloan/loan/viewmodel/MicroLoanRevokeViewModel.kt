/*
 * Exposes MicroLoanRevokeRepository's loan and status and forwards a revoke request by loan id.
 * revoke returns nothing, so its outcome arrives only through those repository holders.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.repository.MicroLoanRevokeRepository

class MicroLoanRevokeViewModel(application: Application,
                               private val repository: MicroLoanRevokeRepository
) : AndroidViewModel(application) {

    fun getResult() = repository.loan

    fun getStatus() = repository.status

    fun revoke(loanId: Long) {
        repository.revokeLoan(loanId)
    }
}
