/*
 * Loads response components cache-first, keeping the cache in AppPreferences. Collecting the flow
 * emits Loading, then, if a readable cache exists, Success paired with true. It then fetches from
 * the repository, saves any non-null result as JSON together with a version marker, and emits
 * Success paired with false. The Boolean therefore tells collectors whether a list came from the
 * cache. An exception anywhere in this sequence ends it with Error.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ResponseComponentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import repository.FeatureInfoRepository
import kotlinx.coroutines.flow.flow

class GetResponseComponentsUseCase(private val repository: FeatureInfoRepository) {

    private fun log(message: String) {}

    /**
     * Returns null when the stored marker is non-empty and differs from the literal, when the
     * cache is missing or empty, or when Gson cannot parse it; a missing marker alone does not
     * discard the cache.
     */
    private fun getCacheIfAvailable(): ArrayList<ResponseComponentModel>? {
        val responseComponentsCache = AppPreferences.preferenceStore.getString("rccddss")
        // A cache written by another app version is discarded
        AppPreferences.preferenceStore.getString("rdssccvsr")?.also { version ->
            if (version.isNotEmpty() && version != "4.7.2") {
                log("cache version response components... reset cache")
                return null
            }
        }
        responseComponentsCache?.also {
            return if (it.isNotEmpty()) {
                log("response components cache available")
                try {
                    Gson().fromJson(
                        it,
                        object : TypeToken<ArrayList<ResponseComponentModel?>?>() {}.getType()
                    )
                } catch (ignore: java.lang.Exception) {
                    log("response components cache to object failed")
                    null
                }
            } else {
                log("response components no cache available")
                null
            }
        }
        return null
    }

    private fun writeCache(response: ArrayList<ResponseComponentModel>) {
        AppPreferences.preferenceStore.also {
            val json: String = Gson().toJson(response)
            log("response components response object string: $json")
            it.putString("rccddss", json)
            // This marker must equal the literal checked in getCacheIfAvailable, or the next read
            // throws the cache away.
            it.putString("rdssccvsr", "4.7.2")
            log("response components cache saved")
        }
    }

    operator fun invoke() = flow {
        try {
            emit(Resource.Loading<Pair<Boolean, ArrayList<ResponseComponentModel>?>>())
            // On the cache path a collector receives two Success values, the cached one first.
            getCacheIfAvailable()?.also {
                emit(Resource.Success(Pair(true,it)))
            }
            // The network call runs even after a cache hit, so the cache is refreshed on every
            // collection.
            val response = repository.getAllResponseComponents(
                1,
                101302,
                FlavorHandler().getEnvironment()
            )

            response?.also {
                writeCache(it)
            }
            emit(
                Resource.Success(Pair(false,response))
            )
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
