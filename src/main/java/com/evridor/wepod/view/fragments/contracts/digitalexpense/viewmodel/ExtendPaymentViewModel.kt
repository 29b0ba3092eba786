/*
 * Passes an extend-payment request, made of an id and a Double amount, to the repository and
 * exposes the repository's result and status fields as its outcome.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.ExtendPaymentRepository

class ExtendPaymentViewModel(
    application: Application, private val repository: ExtendPaymentRepository
) : AndroidViewModel(application) {
    fun extendPayment(id: Long, amount: Double) {
        repository.requestExtendPayment(id, amount)
    }

    fun getResult() = repository.result
    fun getError() = repository.status
}
