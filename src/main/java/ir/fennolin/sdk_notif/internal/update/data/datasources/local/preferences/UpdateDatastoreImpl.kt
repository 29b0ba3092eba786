package ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Implementation of [UpdateDatastore] for managing application version data stored in DataStore.
 *
 * This class acts as a Singleton so that only one instance interacts with the
 * underlying DataStore throughout the application lifecycle.
 *
 * @param appContext The application context, used to access the data store.
 */
class UpdateDatastoreImpl private constructor(
    private val appContext: Context
) : UpdateDatastore {


    /**
     * Defines the typed keys used to access preferences in the DataStore.
     */
    private object Keys {
        /**
         * The stored version code of the SDK that was last installed on this device.
         */
        val LAST_INSTALLED_VERSION = intPreferencesKey("last_installed_version")
    }

    /**
     * Returns a Flow that emits the version code of the SDK that was last successfully installed.
     * Emits 0 if no version has been saved previously.
     */
    override val installedVersionCode: Flow<Int> =
        appContext.getUpdateDataStore().data.map { prefs ->
            prefs[Keys.LAST_INSTALLED_VERSION] ?: 0 // Use 0 as the default "uninitialized" value.
        }

    /**
     * Saves the given SDK version code as the last installed version.
     *
     * @param versionCode The new version code to be saved.
     */
    override suspend fun saveInstalledVersionCode(versionCode: Int) {
        // edit applies the change as one atomic read-modify-write, and only this key is replaced.
        // Other stored keys are kept.
        appContext.getUpdateDataStore().edit { preferences ->
            preferences[Keys.LAST_INSTALLED_VERSION] = versionCode
        }
    }

    /**
     * Clears all preferences from the DataStore.
     */
    override suspend fun clearDatastore() {
        appContext.getUpdateDataStore().edit {
            // Removing every key makes installedVersionCode emit 0 again, so the next
            // handleSdkUpdate runs the fresh-install migration.
            it.clear()
        }
    }

    // MARK: - Singleton-ish Pattern
    companion object {
        /**
         * Makes a write to INSTANCE visible to threads that read it outside the lock on the fast
         * path below.
         */
        @Volatile
        private var INSTANCE: UpdateDatastoreImpl? = null

        /**
         * Provides a single, shared instance of [UpdateDatastoreImpl].
         */
        @Synchronized
        fun getInstance(context: Context): UpdateDatastoreImpl {
            // Fast path: an existing instance is returned without entering the block.
            return INSTANCE ?: synchronized(this) {
                // Checks again inside the lock so two racing callers still create only one
                // instance. The application context is kept rather than the caller's, which may be
                // an Activity.
                val instance = INSTANCE ?: UpdateDatastoreImpl(context.applicationContext).also { INSTANCE = it }
                instance
            }
        }

        /**
         * Clears the singleton instance, so that a new instance will be created
         * on the next access.
         */
        fun clearInstance() {
            // Callers that already hold an instance keep it. Only the next getInstance builds a
            // new one.
            INSTANCE = null
        }
    }
}

private val Context.updateDataStore: DataStore<Preferences> by preferencesDataStore("push_sdk_update_datastore")

internal fun Context.getUpdateDataStore(): DataStore<Preferences> = updateDataStore
