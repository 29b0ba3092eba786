/*
 * Fetches an onboarding configuration from a caller-supplied URL and publishes the request's
 * progress and result through two LiveData objects. Observers watch the status stream for loading,
 * failure and success codes and read the config stream for the response. Both objects live as long
 * as the repository, so every call reports into the same streams.
 */
package com.evridor.wepod.view.fragments.onboarding.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.OnBoardingConfigResponse
import com.evridor.wepod.network.api.OnBoardingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnBoardingRepository(
    private val api: OnBoardingApi
) {
    private var statusLiveData: MutableLiveData<Int> = MutableLiveData()
    private var configLiveData: MutableLiveData<OnBoardingConfigResponse> = MutableLiveData()

    fun call(url: String) {
        // Work runs in a new scope off the caller's thread, so values are sent with postValue
        // rather than setValue.
        CoroutineScope(RequestBodyFactory.requestContext(statusLiveData)).launch {
            getStatusLiveData().postValue(RequestStatus.LOADING.get())
            when (val requestResult: OnBoardingConfigResponse? = api.getConfigFile(url)) {
                // A null response counts as a failed call, and no config is posted, so the config
                // stream keeps whatever value it held before.
                null -> getStatusLiveData().postValue(RequestStatus.CALL_FAILURE.get())
                else -> {
                    // Success status is posted before the config value.
                    getStatusLiveData().postValue(RequestStatus.CALL_SUCCESS.get())
                    getConfigLiveData().postValue(requestResult)
                }
            }
        }
    }

    fun getConfigLiveData() = configLiveData

    fun getStatusLiveData() = statusLiveData
}
