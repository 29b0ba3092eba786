/*
 * Loads the client configuration cache-first: the flow emits Loading, then the cached
 * configuration flagged true if one can be read back, then the remote result flagged false. The
 * cache lives in AppPreferences as a JSON string plus a version marker, and a marker that differs
 * from the expected version makes the cache count as absent. Each non-null remote result is
 * written back to the cache and pushed into the TimeZoneHolder singleton's timezone config.
 */
package com.evridor.wepod.domain.usecase.servicestore

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.util.TimeZoneHolder
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import repository.FeatureInfoRepository

class GetServiceStoreWIthConfigurationUseCase constructor(
    private val repository: FeatureInfoRepository
) {
    operator fun invoke() = flow<Resource2<Pair<Boolean, ClientConfigurationResponse?>>> {

        emit(Resource2.Loading())

        try {

            var data: Pair<Boolean, ClientConfigurationResponse?>
            var response: ClientConfigurationResponse?

            //pull all data from cache if available even if outdated an emit it to immediately render cached data for better ux
            response = readCachedConfiguration()
            if (response!=null)
            {
                data= Pair(true,  response)
                emit(Resource2.Success(data))
            }


            //update configuration values in our timezone object
            TimeZoneHolder.getInstance().setTimezoneConfig(response?.configuration?.timezoneConfig)

            //fetch configuration values from remote if available
            val environment = FlavorHandler().getEnvironment()
            response =
                repository.getServiceStoreWithConfiguration(1, 101302, environment)

                ///save it to cache
            if (response!=null) {
                saveConfigurationToCache(response)
                //update configuration values in our timezone object
                TimeZoneHolder.getInstance().setTimezoneConfig(response?.configuration?.timezoneConfig)
            }


            //emit live data to render configuration for ui
            data=Pair(false, response)
            // This is emitted even when the remote call returns null, so collectors can get
            // (false, null) right after a cached success.
            emit(Resource2.Success(data))

        } catch (e: Exception) {
            // Any exception ends the flow with Error, including one thrown after the cached
            // Success was emitted; that earlier value has already reached collectors.
            emit(Resource2.Error())
        }
    }

    private fun readCachedConfiguration(): ClientConfigurationResponse? {

        val cachedString = AppPreferences.getString("cc")
        val cachedVersion = AppPreferences.getString("cccvsr")

        // An empty marker means no version was saved, so only a non-empty mismatch is a conflict.
        // For example, a stored "4.7.1" returns null, but the old JSON stays in place until the
        // next save overwrites it.
        if(cachedVersion.length>0 && cachedVersion != "4.7.2") {
            logMessage("cache version conflict... reset cache")
            return null
        }

        var response: ClientConfigurationResponse? = null

        if(cachedString.length>0) {

            // Malformed JSON is swallowed here and yields null rather than failing the flow.
            try {
                logMessage("client configuration cache available")
                response = Gson().fromJson(
                    cachedString,
                    ClientConfigurationResponse::class.java
                )
            } catch (e:Exception){
                logMessage("convert client configuration cache to object failed")
            }

            return response

        } else {
            logMessage("client configuration no cache available")
            return null
        }
    }

    private fun saveConfigurationToCache(response: ClientConfigurationResponse) {

        val jsonStringRepresentationOfItem: String =
            Gson().toJson(response)

        logMessage("client configuration response object string: $jsonStringRepresentationOfItem")

        AppPreferences.putString("cc", jsonStringRepresentationOfItem)

        // This marker must equal the version that readCachedConfiguration checks, or the saved
        // entry will be rejected on the next read.
        AppPreferences.putString("cccvsr", "4.7.2")

        logMessage("client configuration cache saved")
    }

    // Logging is disabled; messages are discarded.
    private fun logMessage(message:String){
    }
}
