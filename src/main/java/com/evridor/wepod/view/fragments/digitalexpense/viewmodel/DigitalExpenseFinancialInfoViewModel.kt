/*
 * Forwards financial-info requests for a contract to its repository and exposes the repository's
 * financialInfo and requestStatus LiveData directly. Unlike the report and agreement view models,
 * loadFinancialInfo has no stored-value check, so every call reaches the repository.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.view.fragments.digitalexpense.repository.DigitalExpenseFinancialInfoRepository

class DigitalExpenseFinancialInfoViewModel(
    application: Application,
    private val repository: DigitalExpenseFinancialInfoRepository
) : AndroidViewModel(application) {

    fun loadFinancialInfo(contractId: Int) {
        repository.loadFinancialInfo(contractId)
    }

    val financialInfo: MutableLiveData<LoanFinancialInfoModel>
        get() = repository.financialInfo

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
