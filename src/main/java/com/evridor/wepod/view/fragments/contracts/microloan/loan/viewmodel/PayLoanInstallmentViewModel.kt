/*
 * Links the view to PayLoanInstallmentRepository. pay() starts the repository call and returns
 * Unit, so the view learns the outcome only by observing getResult() and getStatus(), which return
 * the repository's own holders.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.repository.PayLoanInstallmentRepository

class PayLoanInstallmentViewModel(application: Application,
                                  private val repository: PayLoanInstallmentRepository
) : AndroidViewModel(application) {

    fun getResult() = repository.result

    fun getStatus() = repository.status

    fun pay(microLoanId: Long) {
        repository.payInstallment(microLoanId)
    }
}
