/*
 * Triggers loading of inquiry payment information through InquiryPaymentInformationRepository and
 * exposes its paymentInfo and status LiveData; the view model keeps no state of its own.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.inquiry.repository.InquiryPaymentInformationRepository

class InquiryPaymentInformationViewModel(
    application: Application,
    private val repository: InquiryPaymentInformationRepository
) : AndroidViewModel(application) {

    fun loadPaymentInformation() {
        repository.fetchPaymentInformation()
    }

    fun getPaymentInformation() = repository.paymentInfo

    fun getStatus() = repository.status
}
