/*
 * Stores the push-provider settings (a forced-provider flag, the chosen provider and the last
 * update time) in a Preferences DataStore. Each setting is read as a Flow with a default and
 * written or removed by a suspend function. Every read and write goes through the
 * `providerDatastore` delegate at the bottom, so all instances share one backing store. Each Flow
 * emits again whenever any key in that store changes.
 */
package ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal class ProviderDatastoreImpl private constructor(private val appContext: Context) :
    ProviderDatastore {

    companion object {
        @Volatile
        private var INSTANCE: ProviderDatastoreImpl? = null

        @Synchronized
        fun getInstance(context: Context): ProviderDatastoreImpl = INSTANCE ?: synchronized(this) {
            // Keeps only the application context, so a passed-in Activity is not held for the life
            // of the process.
            INSTANCE ?: ProviderDatastoreImpl(context.applicationContext)
                .also { INSTANCE = it }
        }

        /**
         * Drops only the cached object. The stored preferences remain, and the next `getInstance`
         * builds a new wrapper over the same data.
         */
        fun clearInstance() {
            INSTANCE = null
        }
    }

    private object Keys {
        val IS_FORCE_PROVIDER = booleanPreferencesKey("is_force_provider")

        val PUSH_SDK_PROVIDER = stringPreferencesKey("push_sdk_provider")

        val LAST_SDK_PROVIDER_UPDATE_TIME = longPreferencesKey("last_sdk_provider_update_time")
    }

    /**
     * Emits false until a value is saved, and again after `clearForceProvider` or `clearData`.
     */
    override val isForceProvider: Flow<Boolean> =
        appContext.providerDatastore.data.map { it[Keys.IS_FORCE_PROVIDER] ?: false }

    override suspend fun saveForceProvider(isForced: Boolean) {
        appContext.providerDatastore.edit { it[Keys.IS_FORCE_PROVIDER] = isForced }
    }

    override suspend fun clearForceProvider() {
        appContext.providerDatastore.edit {
            it.remove(Keys.IS_FORCE_PROVIDER)
        }
    }

    // Falls back to FIREBASE when nothing is stored or the stored value is not recognized
    override val provider: Flow<Provider> =
        appContext.providerDatastore.data.map {
            it[Keys.PUSH_SDK_PROVIDER]?.let { value -> Provider.from(value) } ?: Provider.FIREBASE
        }

    override suspend fun savePushSdkProvider(provider: Provider) {
        appContext.providerDatastore.edit { it[Keys.PUSH_SDK_PROVIDER] = provider.value }
    }

    override suspend fun clearPushSdkProvider() {
        appContext.providerDatastore.edit {
            it.remove(Keys.PUSH_SDK_PROVIDER)
        }
    }

    /**
     * Emits 0 until a timestamp is saved or after `clearData`.
     */
    override val lastProviderUpdateTimestamp: Flow<Long> =
        appContext.providerDatastore.data.map { it[Keys.LAST_SDK_PROVIDER_UPDATE_TIME] ?: 0L }

    override suspend fun saveLastProviderUpdateTimestamp(timestamp: Long) {
        appContext.providerDatastore.edit { it[Keys.LAST_SDK_PROVIDER_UPDATE_TIME] = timestamp }
    }

    override suspend fun clearData() {
        // Removes all three keys at once, so the flows fall back to false, FIREBASE and 0.
        appContext.providerDatastore.edit { it.clear() }
    }
}

/**
 * The delegate creates one DataStore for this file name per process, whichever Context reads it.
 */
internal val Context.providerDatastore: DataStore<Preferences> by preferencesDataStore("push_sdk_provider_datastore")
