package com.evridor.wepod.view.fragments.microloan.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.view.fragments.microloan.loan.repository.PayLoanInstallmentRepository

/**
 * ViewModel for pay loan installment
 */
class PayLoanInstallmentViewModel(application: Application,
                                  private val repository: PayLoanInstallmentRepository)
    : AndroidViewModel(application) {

    /**
     * Live data that is used for keeping pay installment status.
     */
    val status: MutableLiveData<Int>
        get() {
            // Reads through to the repository, so observers here see what the repository posts.
            return repository.status
        }

    /**
     * Live data that is used for retrieving pay installment result.
     */
    val payment: MutableLiveData<PayInstallmentResponseModel>
        get() {
            // Exposed as payment but backed by the repository's payResult.
            return repository.payResult
        }

    /**
     * Payment of the loan installment with the provided installment id
     *
     * @param installmentId id of the installment for payment
     */
    fun payInstallment(installmentId: Long) {
        // The id is a Long here, while the other loan calls take Int ids.
        repository.payInstallment(installmentId)
    }
}
