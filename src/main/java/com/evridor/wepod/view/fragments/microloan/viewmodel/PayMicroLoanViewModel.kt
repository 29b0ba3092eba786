package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.PayMicroLoanResponse
import com.evridor.wepod.view.fragments.microloan.repository.PayMicroLoanRepository

/**
 * ViewModel for processing microloan payments.
 *
 * Triggers payment requests through [PayMicroLoanRepository],
 * and provides the result and error state via LiveData.
 *
 * @param application The application context.
 * @param repository Repository that handles the microloan payment logic.
 *
 * @property payResult LiveData holding the response from the payment request.
 * @property errorCode LiveData holding any potential error status.
 *
 * @method payMicroLoan Sends the payment request to the repository.
 */
class PayMicroLoanViewModel(
    application: Application,
    private val repository: PayMicroLoanRepository
) : AndroidViewModel(application) {

    /**
     * The amount is passed on as a Double without rounding or checks. Each call sends a new
     * payment request, so repeated calls are not deduplicated here.
     */
    fun payMicroLoan(requestId: Int, debtAmount: Double) {
        repository.payMicroLoan(requestId, debtAmount)
    }

    /**
     * This is read through from the repository. A null value means no payment response has been
     * delivered yet.
     */
    val payResult: LiveData<PayMicroLoanResponse?>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status
}
