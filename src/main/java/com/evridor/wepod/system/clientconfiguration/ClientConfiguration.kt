/*
 * Holds the client configuration (service store, categories and services) as LiveData, backed by a
 * JSON cache in AppPreferences. Construction runs SdkInitializer and then loadCache, which
 * publishes the cached copy only if its stored version tag is "4.1.0". sync either reports data at
 * once from that cache and refreshes quietly from the network, or waits on the network and
 * forwards its success or error callback. Cached and fetched values pass through filterCategories,
 * which strips hidden services and then empty categories.
 */
package com.evridor.wepod.system.clientconfiguration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.model.response.ServiceStoreItem
import com.evridor.wepod.network.api.ServiceStoreApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.system.util.AppPreferences
import com.evridor.wepod.system.util.FlavorHandler
import com.evridor.wepod.system.util.SdkInitializer
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientConfiguration @Inject constructor(
    private val context: Context,
    private val serviceStoreApi: ServiceStoreApi
) {
    /**
     * Shared with every ClientConfigurationViewModel; loadCache and callApi put filtered data
     * here, while updateLiveData puts values as given.
     */
    val clientConfigLiveData = MutableLiveData<ClientConfigurationResponse>()

    private val gson = Gson()

    init {
        SdkInitializer("Pymid", "Pillkroce").init()
    }

    companion object {
        /**
         * Returns the categories of the first item whose tag equals tag; null when the list is
         * null or empty or has no match.
         */
        fun findCategoriesByTag(
            tag: String,
            serviceItems: ArrayList<ServiceStoreItem>?
        ): ArrayList<Category>? {
            serviceItems?.let { serviceStoreItems ->
                for (i in 0 until serviceStoreItems.size) {
                    if (serviceStoreItems[i].tag == tag) {
                        return serviceStoreItems[i].categories
                    }
                }
            }
            return null
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so gson and
     * clientConfigLiveData already exist when loadCache runs here, after the SDK init block.
     */
    init {
        loadCache()
    }

    private fun callApi(onDataAvailable: () -> Unit, onConfigurationError: () -> Unit) {
        log("getClientConfiguration: Calling")

        CoroutineScope(RequestBodyFactory.coroutineContext()).launch {
            val callResponse =
                serviceStoreApi.getServiceStoreWithConfiguration(
                    1,
                    100500,
                    FlavorHandler().getEnvironment()
                )

            log("onResponse")

            if (callResponse != null) {
                log("SUCCESS")
                // onDataAvailable fires before the cache write and the LiveData update, so the
                // caller hears of success before the value is published.
                onDataAvailable()

                // Serializing before filterCategories matters: filtering edits this same object in
                // place, so the cache keeps the unfiltered response with hidden services, and each
                // later load filters again.
                saveResponse(callResponse)

                val clientConfigurationResponseFiltered = filterCategories(callResponse)
                clientConfigLiveData.value = clientConfigurationResponseFiltered
            } else {
                log("ERROR")
                onConfigurationError()
            }
        }
    }

    private fun serializeResponse(clientConfigurationResponse: ClientConfigurationResponse?): String {
        return gson.toJson(clientConfigurationResponse)
    }

    private fun parseResponse(result: String?): ClientConfigurationResponse? {
        return gson.fromJson(result, ClientConfigurationResponse::class.java)
    }

    /**
     * Edits each category's services in place, keeping those whose status differs from
     * ServiceStatus.HIDE, then returns a new list without categories whose services are null or
     * empty. Example: services [A hidden, B visible] become [B]; a category with only hidden
     * services ends up empty and is dropped.
     */
    private fun filterHiddenServices(categories: ArrayList<Category>?): ArrayList<Category>? {
        categories?.let { activeCategories ->
            for (i in 0 until activeCategories.size) {

                var filteredActiveServices = activeCategories[i].services?.filter {
                    it.status != ServiceStatus.HIDE.get()
                }

                filteredActiveServices?.let {
                    activeCategories[i].services = ArrayList(it)
                }
            }

            val activeCategoriesFiltered =
                ArrayList(activeCategories.filter { !it.services.isNullOrEmpty() })

            return ArrayList(activeCategoriesFiltered)
        }
        return null
    }

    private fun getCacheVersion(): String? {
        return AppPreferences.getString("cccvsr")
    }

    private fun getCachedConfig(): String {
        return AppPreferences.getString("cc")
    }

    /**
     * Returns true only if the stored version equals "4.1.0", the cached string is non-empty, Gson
     * yields a non-null object and nothing throws; malformed JSON is caught and gives false. A
     * version mismatch leaves the stored string in place until saveResponse overwrites it.
     */
    private fun loadCache(): Boolean {
        val result = getCachedConfig()
        var successful = false

        if (getCacheVersion() == "4.1.0") {
            if (result.isNotEmpty()) {
                log("client configuration cache string: $result")

                try {
                    val clientConfigurationResponse = parseResponse(result)

                    if (clientConfigurationResponse != null) {

                        val clientConfigurationResponseFiltered =
                            filterCategories(clientConfigurationResponse)
                        clientConfigLiveData.value = clientConfigurationResponseFiltered

                        successful = true
                    }
                } catch (e: Exception) {
                    log("convert client configuration cache to object failed")
                }
            }
        } else {
            log("cache version conflict... reset cache")
        }

        return successful
    }

    // Logging is disabled.
    private fun log(log: String) {
    }

    private fun filterCategories(clientConfigurationResponse: ClientConfigurationResponse?): ClientConfigurationResponse? {
        clientConfigurationResponse?.let {
            for (i in 0 until it.serviceStore.size) {
                it.serviceStore.get(i).categories =
                    filterHiddenServices(it.serviceStore.get(i).categories)
            }
            return it
        }
        return null
    }

    private fun writeConfigCache(config: String) {
        AppPreferences.putString("cc", config)
    }

    private fun writeCacheVersion() {
        AppPreferences.putString(
            "cccvsr",
            "4.1.0"
        )
    }

    private fun saveResponse(clientConfigurationResponse: ClientConfigurationResponse) {
        val result = serializeResponse(clientConfigurationResponse)
        log("client configuration response object string: $result")

        writeConfigCache(result)
        writeCacheVersion()
        log("client configuration cache saved")
    }

    /**
     * Publishes the value with no filtering or caching; null leaves the current value unchanged.
     */
    fun updateLiveData(clientConfigurationResponse: ClientConfigurationResponse?) {
        clientConfigurationResponse?.let {
            clientConfigLiveData.value = it
        }
    }

    fun sync(onDataAvailable: () -> Unit, onConfigurationError: () -> Unit) {
        log("sync")
        if (loadCache()) {
            log("client configuration cache available")

            onDataAvailable()

            // The cache has already reported success, so the refresh runs with no-op callbacks: a
            // failure is silent, and a success replaces both the cache and the LiveData value.
            callApi({}, {})
        } else {
            log("client configuration cache not available")
            callApi(onDataAvailable, onConfigurationError)
        }
    }

}
