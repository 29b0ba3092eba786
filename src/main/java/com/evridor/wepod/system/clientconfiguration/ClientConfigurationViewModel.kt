/*
 * Exposes the singleton ClientConfiguration's LiveData object itself, so every instance of this
 * ViewModel observes, and can set, the same value.
 */
package com.evridor.wepod.system.clientconfiguration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.ClientConfigurationResponse
import javax.inject.Inject

class ClientConfigurationViewModel @Inject constructor(clientConfiguration: ClientConfiguration) :
    ViewModel() {

    val clientConfigLiveData: MutableLiveData<ClientConfigurationResponse> =
        clientConfiguration.clientConfigLiveData
}
