/*
 * Exposes rejecting a money request to the UI: rejectRequest passes the id, device details and
 * uniqueId to RejectRequestRepository, and both getters return that repository's LiveData as is.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.requestmoney.repository.RejectRequestRepository

class RejectRequestViewModel(
    application: Application,
    private val repository: RejectRequestRepository
) : AndroidViewModel(application) {

    fun rejectRequest(requestId: Long?, deviceType: String?, deviceIp: String?, uniqueId: String?) {
        repository.rejectRequest(requestId, deviceType, deviceIp, uniqueId)
    }

    fun getRejectResult(): LiveData<Any?> = repository.getResult()

    fun getRejectStatus(): LiveData<Int?> = repository.getStatus()
}
