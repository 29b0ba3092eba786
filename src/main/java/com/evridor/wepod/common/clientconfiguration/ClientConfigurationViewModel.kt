/*
 * Keeps the client configuration in a state flow and mirrors its time zone settings into
 * TimeZoneStore. Construction reads the cached JSON from LocalStorage. updateConfiguration takes a
 * fresh response or falls back to that cache again. Each update replaces the whole ScreenState and
 * then refreshes TimeZoneStore, so the two move together.
 */
package com.evridor.wepod.common.clientconfiguration

import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.LocalStorage
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.util.TimeZoneStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

class ClientConfigurationViewModel : ViewModel() {
    data class ScreenState(
        val serviceStoreWithConfiguration: ClientConfigurationResponse? = null
    ) {
        fun withConfiguration(serviceStoreWithConfiguration: ClientConfigurationResponse?) = ScreenState(
            serviceStoreWithConfiguration = serviceStoreWithConfiguration
        )
    }

    companion object {
        fun loadCachedConfiguration(): ClientConfigurationResponse? {
            val json = LocalStorage.getString("cc")
            // A parse failure is caught and reported as null, so a corrupt cache leaves the state
            // empty instead of failing construction.
            return try {
                Gson().fromJson(json, ClientConfigurationResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    val stateFlow = MutableStateFlow(ScreenState())

    init {
        val clientConfigurationResponse = loadCachedConfiguration()
        stateFlow.value = stateFlow.value.withConfiguration(clientConfigurationResponse)
        TimeZoneStore.instance.update(
            clientConfigurationResponse?.configuration?.timezoneConfig
        )
    }

    fun updateConfiguration(
        clientConfigurationResponse: ClientConfigurationResponse? = null
    ) {
        // Without an explicit response the cached configuration is used
        stateFlow.value = stateFlow.value.withConfiguration(
            clientConfigurationResponse ?: loadCachedConfiguration()
        )
        // Reads back from the state rather than the argument, so a cached fallback also reaches
        // TimeZoneStore.
        TimeZoneStore.instance.update(
            stateFlow.value.serviceStoreWithConfiguration?.configuration?.timezoneConfig
        )
    }
}
