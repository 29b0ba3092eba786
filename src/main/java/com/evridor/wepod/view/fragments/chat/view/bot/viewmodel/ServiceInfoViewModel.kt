/*
 * Wraps ServiceInfoRepository, exposing its result and status fields and deciding when to ask it
 * for service info.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.repository.ServiceInfoRepository

class ServiceInfoViewModel(
    application: Application,
    private val repository: ServiceInfoRepository,
) :
    AndroidViewModel(application) {


    fun getServiceInfoResult() = repository.serviceInfoResult
    fun getRequestStatus() = repository.status
    var serviceId = 0

    fun loadServiceInfo(forceLoad: Boolean, serviceId: Int){
        // A request goes out when forceLoad is true or when the id differs from the stored
        // serviceId.
        if (forceLoad || serviceId != this.serviceId) {
            this.serviceId = 0
            repository.getServiceInfo(serviceId)
        }
    }

    /**
     * Clears the stored id so that a later loadServiceInfo call with any non-zero id passes the
     * check, then lets the repository refresh.
     */
    fun reset() {
        serviceId = 0
        repository.refresh()
    }

}
