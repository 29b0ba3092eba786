/*
 * A thin ViewModel that passes the payment arguments unchanged to PayBillRepository and returns
 * that repository's own payResult and status LiveData, so observers see each value posted from its
 * coroutine.
 */
package com.evridor.wepod.view.fragments.bill.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.bill.repository.PayBillRepository

class PayBillViewModel(
    application: Application,
    private val repository: PayBillRepository,
) : AndroidViewModel(application) {

    fun payBill(
        billId: String,
        paymentId: String,
        fillInsufficientLoanByCredit: Boolean?,
        contractIds: ArrayList<Int>?
    ) {
        repository.payBill(billId, paymentId, fillInsufficientLoanByCredit, contractIds)
    }

    fun getPayResult() = repository.payResult
    fun getStatus() = repository.status
}
