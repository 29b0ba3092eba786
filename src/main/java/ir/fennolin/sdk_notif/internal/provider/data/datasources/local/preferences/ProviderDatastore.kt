package ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences

import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import kotlinx.coroutines.flow.Flow

/**
 * Datastore of the push provider the SDK runs on.
 */
interface ProviderDatastore {

    val provider: Flow<Provider>

    suspend fun savePushSdkProvider(provider: Provider)

    val isForceProvider: Flow<Boolean>

    val lastProviderUpdateTimestamp: Flow<Long>

    suspend fun saveForceProvider(isForced: Boolean)

    suspend fun saveLastProviderUpdateTimestamp(timestamp: Long)

    suspend fun clearPushSdkProvider()

    suspend fun clearForceProvider()

    suspend fun clearData()
}
