/*
 * Exposes paying a money request to the UI: payRequest passes the id and device details to
 * PayRequestRepository, whose LiveData carries a PayRequestModel response and an Int status code.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.PayRequestModel
import com.evridor.wepod.view.fragments.requestmoney.repository.PayRequestRepository

class PayRequestViewModel(
    application: Application,
    private val repository: PayRequestRepository
) : AndroidViewModel(application) {

    fun payRequest(requestId: Long?, deviceType: String?, deviceIp: String?) {
        repository.payRequest(requestId, deviceType, deviceIp)
    }

    fun getPayResult(): LiveData<PayRequestModel?> = repository.getResponseLiveData()

    fun getPayStatus(): LiveData<Int?> = repository.getStatusLiveData()
}
