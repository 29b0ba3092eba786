package ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Datastore of the app version code the SDK last saw installed.
 */
interface UpdateDatastore {

    suspend fun saveInstalledVersionCode(versionCode: Int)

    val installedVersionCode: Flow<Int>

    suspend fun clearDatastore()
}
