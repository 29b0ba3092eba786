/*
 * Forwards a financial-info request for a contract id to the repository's call method and passes
 * its result and status fields straight through.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.DigitalExpenseFinancialInfoRepository

class DigitalExpenseFinancialInfoViewModel(
    application: Application, private val repository: DigitalExpenseFinancialInfoRepository
) : AndroidViewModel(application) {
    fun loadFinancialInfo(id: Long) {
        repository.call(id)
    }

    fun getResult() = repository.result
    /**
     * Returns the repository's status field.
     */
    fun getError() = repository.status
}
