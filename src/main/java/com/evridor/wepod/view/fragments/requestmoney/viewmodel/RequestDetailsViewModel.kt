/*
 * Exposes one money request's details to the UI: loadDetails asks RequestDetailsRepository to
 * fetch by id, and observers read the details and status LiveData that the repository returns.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.view.fragments.requestmoney.repository.RequestDetailsRepository

class RequestDetailsViewModel(
    application: Application,
    private val repository: RequestDetailsRepository
) : AndroidViewModel(application) {

    fun loadDetails(requestId: Long?) {
        repository.fetchRequestDetails(requestId)
    }

    fun getRequestDetails(): LiveData<RequestMoneyModel?> = repository.getDetails()

    fun getLoadStatus(): LiveData<Int?> = repository.getStatus()
}
