/*
 * Connects the service detail screen to ServiceDetailRepository. fetchServiceDetail passes the id
 * through to start a request. The getters return the repository's holders, so LOADING, success or
 * failure status and the response all arrive on the same observed objects.
 */
package com.evridor.wepod.view.fragments.autologin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.view.fragments.autologin.repository.ServiceDetailRepository

class ServiceDetailViewModel(
    application: Application,
    private val repository: ServiceDetailRepository
) :
    AndroidViewModel(application) {

    fun fetchServiceDetail(id: Long) {
        repository.call(id)
    }

    /**
     * This holder only changes on a non-null response, so failures must be read from the status
     * holder.
     */
    fun getServiceDetailLiveData(): MutableLiveData<ServiceDetailResponse?> {
        return repository.getServiceDetailLiveData()
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return repository.getStatusLiveData()
    }
}
