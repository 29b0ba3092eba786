/*
 * Exposes the commission-expire repository to a screen, forwarding each call unchanged.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.ConfirmDigitalCommissionExpireRepository

class ConfirmDigitalCommissionExpireViewModel(
    application: Application, private val repository: ConfirmDigitalCommissionExpireRepository
) : AndroidViewModel(application) {
    /**
     * Returns nothing; the outcome of expiring the commission is read through getResult and
     * getError, which delegate to the repository's getters.
     */
    fun expireCommission(id: Long) {
        repository.expireCommission(id)
    }

    fun getResult() = repository.getResult()
    fun getError() = repository.getError()
}
