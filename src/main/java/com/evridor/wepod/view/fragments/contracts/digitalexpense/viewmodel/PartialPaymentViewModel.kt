/*
 * Sends a partial payment of an id and Double amount through the repository; its outcome is read
 * via getResult and getError, which delegate to the repository's getters of those names.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.PartialPaymentRepository

class PartialPaymentViewModel(
    application: Application, private val repository: PartialPaymentRepository
) : AndroidViewModel(application) {
    fun partialPay(id: Long, amount: Double) {
        repository.partialPay(id, amount)
    }

    fun getResult() = repository.getResult()
    fun getError() = repository.getError()
}
