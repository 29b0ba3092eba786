/*
 * Fetches inquiry payment information through its repository and exposes the result and an Int
 * status as read-only LiveData, so observers cannot post values into the repository's holders.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.response.InquiryPaymentInformationModel
import com.evridor.wepod.view.fragments.userinquiry.repository.InquiryPaymentInformationRepository

class InquiryPaymentInformationViewModel(
    application: Application,
    private val repository: InquiryPaymentInformationRepository
) : AndroidViewModel(application) {

    fun getPaymentInformation(): LiveData<InquiryPaymentInformationModel> =
        repository.getPaymentInformation()

    fun getPaymentInformationStatus(): LiveData<Int> =
        repository.getStatus()

    /**
     * Returns whatever the repository's fetch returns; the data itself is read through the two
     * LiveData getters above.
     */
    fun fetchPaymentInformation() =
        repository.fetchPaymentInformation()
}
