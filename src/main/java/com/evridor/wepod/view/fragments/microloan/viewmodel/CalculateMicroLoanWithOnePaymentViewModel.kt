package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.MicroLoanCalculatorModel
import com.evridor.wepod.model.MicroLoanResponseModel
import com.evridor.wepod.view.fragments.microloan.repository.CalculateMicroLoanWithOnePaymentRepository

/**
 * ViewModel for calculating a microloan using one-time repayment option.
 *
 * Interacts with [CalculateMicroLoanWithOnePaymentRepository] and provides
 * calculation results and error state to the UI.
 *
 * @param application The application context.
 * @param repository Repository used to perform the calculation.
 *
 * @property calculationResult LiveData holding the resulting microloan model.
 * @property errorCode LiveData holding an error code in case of failure.
 *
 * @method calculateWithOnePayment Triggers the calculation with provided microloan data.
 */
class CalculateMicroLoanWithOnePaymentViewModel(
    application: Application,
    private val repository: CalculateMicroLoanWithOnePaymentRepository
) : AndroidViewModel(application) {

    /**
     * The result is read through from the repository. It shares the MicroLoanResponseModel type
     * with the installment calculation, so the same observer code can handle both.
     */
    val calculationResult: LiveData<MicroLoanResponseModel?>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status

    /**
     * The request model is passed on unchanged, and every call asks the repository again. Errors
     * come only through errorCode, not through a null calculation result.
     */
    fun calculateWithOnePayment(request: MicroLoanCalculatorModel) {
        repository.calculateWithOnePayment(request)
    }
}
