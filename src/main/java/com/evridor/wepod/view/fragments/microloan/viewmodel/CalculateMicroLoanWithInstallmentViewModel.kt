package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.MicroLoanCalculatorModel
import com.evridor.wepod.model.MicroLoanResponseModel
import com.evridor.wepod.view.fragments.microloan.repository.CalculateMicroLoanWithInstallmentRepository

/**
 * ViewModel for calculating microloan using installment repayment.
 *
 * Performs calculations based on user inputs via [CalculateMicroLoanWithInstallmentRepository]
 * and exposes the result or error via LiveData.
 *
 * @param application The application context.
 * @param repository Repository used to perform microloan calculations.
 *
 * @property calculationResult LiveData holding the microloan calculation result.
 * @property errorCode LiveData holding an error code if failure occurs.
 *
 * @method calculateWithInstallment Triggers a calculation based on the provided microloan data.
 */
class CalculateMicroLoanWithInstallmentViewModel(
    application: Application,
    private val repository: CalculateMicroLoanWithInstallmentRepository
) : AndroidViewModel(application) {

    /**
     * The result is read through from the repository, so a later calculation replaces the one
     * observers already received. A null value means nothing has been delivered yet.
     */
    val calculationResult: LiveData<MicroLoanResponseModel?>
        get() = repository.result
    val errorCode: LiveData<Int>
        get() = repository.status

    /**
     * The request model is passed on unchanged. Every call starts a new calculation, even when the
     * inputs match the last one, because no result is cached here.
     */
    fun calculateWithInstallment(request: MicroLoanCalculatorModel) {
        repository.calculateWithInstallment(request)
    }
}
