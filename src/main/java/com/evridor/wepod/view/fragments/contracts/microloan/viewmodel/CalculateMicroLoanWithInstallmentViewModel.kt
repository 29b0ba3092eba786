/*
 * Hands a calculator request for an installment micro-loan to the repository and exposes the
 * result and status it reports. Callers call calculate, then read getResult and getStatus.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.model.MicroLoanCalculatorModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.CalculateMicroLoanWithInstallmentRepository

class CalculateMicroLoanWithInstallmentViewModel(
    application: Application,
    private val repository: CalculateMicroLoanWithInstallmentRepository
) : AndroidViewModel(application) {
    /**
     * The request object is forwarded unchanged, and this class does not check its values. Each
     * call goes to the repository again.
     */
    fun calculate(request: MicroLoanCalculatorModel) {
        repository.calculate(request)
    }

    fun getResult() = repository.getResult()
    fun getStatus() = repository.getStatus()
}
