/*
 * Exposes the revoke repository to the UI. call forwards the invoice id, and the getters return
 * the repository's own LiveData objects, so observers receive whatever the repository posts.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.repository.LoanRevokeRepository

class LoanRevokeViewModel(application: Application, private val repository: LoanRevokeRepository) : AndroidViewModel(application) {

    fun call(invoiceId: Long) {
        repository.call(invoiceId)
    }

    fun getResult(): MutableLiveData<LoanModel> = repository.result

    fun getStatus(): MutableLiveData<Int> = repository.status
}
