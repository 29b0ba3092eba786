/*
 * A thin ViewModel: loadPaymentMethods starts a repository fetch, and both getters return the
 * repository's own LiveData, so observers receive every value it posts.
 */
package com.evridor.wepod.view.fragments.bill.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.bill.repository.BillPaymentMethodsRepository

class BillPaymentMethodsViewModel(
    application: Application,
    private val repository: BillPaymentMethodsRepository,
) : AndroidViewModel(application) {

    fun loadPaymentMethods() {
        repository.fetchPaymentMethods()
    }

    fun getPaymentMethods() = repository.paymentMethods
    fun getStatus() = repository.status
}
