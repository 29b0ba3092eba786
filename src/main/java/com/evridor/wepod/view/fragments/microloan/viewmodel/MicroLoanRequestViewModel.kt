package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.MicroLoanRequest
import com.evridor.wepod.view.fragments.microloan.repository.MicroLoanRequestRepository

/**
 * ViewModel for managing microloan request submission.
 *
 * Communicates with [MicroLoanRequestRepository] to submit loan requests,
 * and maintains the selected loan amount and repayment period.
 *
 * @param application The application context.
 * @param repository Repository used for microloan requests.
 *
 * @property selectedAmount The last selected loan amount.
 * @property selectedPeriod The last selected repayment period.
 * @property microLoanRequest LiveData holding the microloan request response.
 * @property errorCode LiveData holding any error status from the repository.
 *
 * @method submitRequest Submits a new microloan request based on provided data.
 */
class MicroLoanRequestViewModel(
    application: Application,
    private val repository: MicroLoanRequestRepository
) : AndroidViewModel(application) {

    /**
     * These are compared against submitRequest's arguments to decide whether to send a request.
     * Only the setters below store non-zero values.
     */
    private var selectedAmount: Int = 0
    private var selectedPeriod: Int = 0

    /**
     * Example: after setSelectedAmount(5000) and setSelectedPeriod(6), submitRequest(false, 5000,
     * 6) sends nothing. submitRequest(false, 5000, 12) sends a request and zeroes both fields.
     * Only the amount reaches the repository.
     */
    fun submitRequest(isReset: Boolean, amount: Int, period: Int) {
        when {
            isReset || amount != selectedAmount || period != selectedPeriod -> {
                selectedAmount = 0
                selectedPeriod = 0
                repository.loadMicroLoanRequest(amount)
            }
        }
    }

    fun setSelectedPeriod(period: Int) {
        selectedPeriod = period
    }

    fun setSelectedAmount(amount: Int) {
        selectedAmount = amount
    }

    val microLoanRequest: LiveData<MicroLoanRequest?>
        get() = repository.microLoanRequest
    val errorCode: LiveData<Int>
        get() = repository.requestStatus
}
