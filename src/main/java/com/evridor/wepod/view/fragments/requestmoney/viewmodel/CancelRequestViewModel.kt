/*
 * Exposes cancelling a money request to the UI: cancelRequest passes its four nullable arguments
 * on to the repository, and the result and status getters hand back that repository's own LiveData
 * for observers.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.requestmoney.repository.CancelRequestRepository

class CancelRequestViewModel(
    application: Application,
    private val repository: CancelRequestRepository
) : AndroidViewModel(application) {

    fun cancelRequest(requestId: Long?, deviceType: String?, deviceIp: String?, uniqueId: String?) {
        repository.cancelRequest(requestId, deviceType, deviceIp, uniqueId)
    }

    /**
     * The result is typed Any?, so observers must check what the repository posted before using
     * it.
     */
    fun getCancelResult(): LiveData<Any?> = repository.getResponseLiveData()

    fun getCancelStatus(): LiveData<Int?> = repository.getStatusLiveData()
}
