/*
 * Holds the client configuration in LiveData, fed first from a JSON copy stored in preferences and
 * then from the service store API. Construction initializes preferences and posts the cached copy
 * if its version tag matches. sync picks which caller callbacks the network call drives, depending
 * on whether that cache loaded. Network responses are cached unfiltered, then hidden services are
 * removed before posting. The filtering mutates the response's category lists in place.
 */
package com.evridor.wepod.common.clientconfiguration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.util.AppPrefsInitializer
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.data.model.response.ServiceStoreItem
import com.evridor.wepod.data.network.api.ServiceStoreApi
import com.evridor.wepod.data.network.system.RequestBodyFactory
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClientConfiguration(
    private val context: Context,
    private val serviceStoreApi: ServiceStoreApi?
) {
    companion object {
        /**
         * Returns the categories of the first item whose tag matches, or null when the list is
         * null or nothing matches; the item's own list is returned, not a copy.
         */
        fun getCategoriesByTag(tag: String, list: ArrayList<ServiceStoreItem>?):
                ArrayList<Category>? {
            list?.let {
                for (idx in 0 until list.size) {
                    if (list[idx].tag == tag) {
                        return list[idx].categories
                    }
                }
            }

            return null
        }
    }

    /**
     * Written with postValue, both from the init block and from a coroutine, so it can be set from
     * any thread.
     */
    val configurationLiveData = MutableLiveData<ClientConfigurationResponse?>()
    private val gson = Gson()

    init {
        // Runs before loadFromCache, which reads through PreferenceHelper.
        AppPrefsInitializer("Pymid", "Pillkroce").initialize()
        loadFromCache()
    }

    private fun callApi(onSuccess: () -> Unit, onError: () -> Unit) {
        log("getClientConfiguration: Calling")

        // A fresh scope is created for each call and is not tied to any lifecycle, so the
        // callbacks run on whatever thread that context provides.
        CoroutineScope(RequestBodyFactory.createContext()).launch {
            val response = serviceStoreApi?.getServiceStoreWithConfiguration(
                1,
                100902,
                FlavorHandler().getFlavorCode()
            )
            log("onResponse")
            // A null response, including the case where serviceStoreApi is null, goes to onError.
            response?.let {
                log("SUCCESS")
                // onSuccess runs before the cache is written and the value is posted, so the
                // LiveData may still hold the old value when the callback fires.
                onSuccess()
                // The raw response is cached before prepareResponse filters it, so hidden services
                // are filtered again on every cache load.
                saveToCache(response)
                configurationLiveData.postValue(prepareResponse(response))
            } ?: run {
                log("ERROR")
                onError()
            }

        }

    }

    private fun toJsonString(response: ClientConfigurationResponse?): String {
        return gson.toJson(response)
    }

    private fun fromJsonString(response: String): ClientConfigurationResponse? {
        return gson.fromJson(response, ClientConfigurationResponse::class.java)
    }

    private fun filterHiddenServices(list: ArrayList<Category>?): ArrayList<Category>? {
        if (list == null) return null
        // Replaces each category's services with those whose status is not HIDE, while a null
        // services list is left as it is.
        for (idx in 0 until list.size) {
            var servicesResult = list[idx].services?.filter {
                it.status != ServiceStatus.HIDE.get()
            }
            if (servicesResult != null)
                list[idx].services = ArrayList(servicesResult)
        }

        // Drops categories left with null or empty services; for example, a category whose only
        // service is hidden disappears.
        return ArrayList(list.filter { it.services != null && it.services!!.size > 0 })


    }

    private fun getCacheVersion(): String = PreferenceHelper
        .getString("cccvsr")

    private fun getCachedJson(): String = PreferenceHelper
        .getString("cc")

    private fun loadFromCache(): Boolean {
        val cacheJson = getCachedJson()
        // A tag differing from the one saveCacheVersion writes, including an empty tag when
        // nothing was saved, rejects the cache.
        if (getCacheVersion() != "4.4.1") {
            log("cache version conflict... reset cache")
            return false
        }
        if (cacheJson.isNotEmpty()) {
            log("client configuration cache string: $cacheJson")
            try {
                val result = fromJsonString(cacheJson)
                // A null parse result counts as no cache, just like a parse exception does.
                result?.let {
                    configurationLiveData.postValue(prepareResponse(result))
                } ?: run {
                    return false
                }
                return true
            } catch (e: Exception) {
                log("convert client configuration cache to object failed")
                return false
            }
        }
        return false
    }

    private fun log(message: String) {
        // Logging is disabled
    }

    private fun prepareResponse(response: ClientConfigurationResponse?): ClientConfigurationResponse? {
        response?.let {
            // Each store item's categories are replaced with the filtered copy.
            for (idx in 0 until response.serviceStore.size) {
                response.serviceStore[idx].categories =
                    filterHiddenServices(response.serviceStore[idx].categories)
            }
        }
        return response
    }

    private fun saveCachedJson(response: String) {
        PreferenceHelper.putString("cc", response)
    }

    private fun saveCacheVersion() {
        PreferenceHelper.putString(
            "cccvsr",
            "4.4.1"
        )
    }

    private fun saveToCache(response: ClientConfigurationResponse?) {
        val json = toJsonString(response)
        log("client configuration response object string: $json")
        saveCachedJson(json)
        // The version is written after the JSON, so a stored tag implies a JSON copy was saved
        // alongside it.
        saveCacheVersion()
        log("client configuration cache saved")
    }

    /**
     * Null is ignored, and the value is posted as is, without hidden-service filtering.
     */
    fun updateConfiguration(newConfiguration: ClientConfigurationResponse?) {
        newConfiguration?.let { value ->
            configurationLiveData.postValue(value)
        }
    }

    fun sync(onDataAvailable: () -> Unit, onConfigurationError: () -> Unit) {
        log("sync")
        // With a cache the caller is notified immediately and the network refresh only updates the
        // LiveData silently; without one, the caller's callbacks wait on the network.
        if (loadFromCache()) {
            log("client configuration cache available")
            onDataAvailable()
            callApi(onSuccess = {}, onError = {})

        } else {
            log("client configuration cache not available")
            callApi(onSuccess = onDataAvailable, onError = onConfigurationError)
        }
    }
}
