/*
 * Keeps the SDK's registration settings in one Jetpack Preferences DataStore, exposing each
 * setting as a Flow and offering suspend save and clear operations. Config objects are stored as
 * Gson JSON strings and parsed again on each emission of the store's data. The manual-socket flag,
 * receiver name and client id are stored as typed primitives. Every read and write resolves the
 * store through getRegistrationDatastore, so all Flows and edits share the same file. Callers
 * obtain the object through getInstance, which caches one instance in the companion.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal class RegistrationDatastoreImpl private constructor(
    private val appContext: Context,
    internal val gson: Gson
) : RegistrationDatastore {
    companion object {
        @Volatile
        private var INSTANCE: RegistrationDatastoreImpl? = null

        /**
         * Checks the cached instance inside a synchronized block and builds it at most once. It
         * keeps context.applicationContext rather than the context it was given, and takes Gson
         * from the injector.
         */
        fun getInstance(context: Context): RegistrationDatastoreImpl {
            return synchronized(this) {
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: run {
                        val appContext = context.applicationContext
                        val gson = PushSdkInjector.injectGson()
                        RegistrationDatastoreImpl(appContext, gson).also { INSTANCE = it }
                    }
                }
            }
        }

        /**
         * Only drops the cached object, so the next getInstance builds a new one. Stored values
         * remain, because the DataStore comes from the context delegate and not from this object.
         */
        fun clearInstance() {
            INSTANCE = null
        }
    }

    /**
     * These key names are the names written to disk, so renaming one makes values saved under the
     * old name unreadable through these Flows.
     */
    internal object Keys {
        val REGISTRATION_CONFIG = stringPreferencesKey("registration_config")
        val SOCKET_CONFIG = stringPreferencesKey("socket_config")
        val HAS_MANUAL_SOCKET_CONFIG = booleanPreferencesKey("has_manual_socket_config")
        val FOREGROUND_SERVICE_CONFIG = stringPreferencesKey("foreground_service_config")
        val BACKGROUND_SERVICE_CONFIG = stringPreferencesKey("background_service_config")
        val PUSH_NOTIFICATION_RECEIVER_NAME = stringPreferencesKey("push_notification_receiver_name")
        val CLIENT_ID = longPreferencesKey("client_id")
    }

    /**
     * Emits null while the key is absent. Otherwise the JSON is parsed again on every change to
     * any key in the store. If Gson cannot parse a stored string, its exception reaches the
     * collector.
     */
    override val registrationConfig: Flow<RegistrationConfig?> = getRegistrationDatastore(appContext).data.map { prefs ->
        prefs[Keys.REGISTRATION_CONFIG]?.let {
            gson.fromJson(it, RegistrationConfig::class.java)
        }
    }

    override val socketConfig: Flow<SocketDomainConfig?> =
        getRegistrationDatastore(appContext).data.map { prefs ->
            prefs[Keys.SOCKET_CONFIG]?.let {
                gson.fromJson(it, SocketDomainConfig::class.java)
            }
        }

    /**
     * Null means the flag was never saved or has been cleared, which callers can tell apart from a
     * saved false.
     */
    override val hasManualSocketConfig: Flow<Boolean?> =
        getRegistrationDatastore(appContext).data.map { prefs ->
            prefs[Keys.HAS_MANUAL_SOCKET_CONFIG]
        }

    override val foregroundServiceConfig: Flow<ForegroundServiceDomainConfig?> =
        getRegistrationDatastore(appContext).data.map { prefs ->
            prefs[Keys.FOREGROUND_SERVICE_CONFIG]?.let {
                gson.fromJson(it, ForegroundServiceDomainConfig::class.java)
            }
        }

    override val backgroundServiceConfig: Flow<BackgroundServiceDomainConfig?> =
        getRegistrationDatastore(appContext).data.map { prefs ->
            prefs[Keys.BACKGROUND_SERVICE_CONFIG]?.let {
                gson.fromJson(it, BackgroundServiceDomainConfig::class.java)
            }
        }

    override val pushNotificationReceiverName: Flow<String?> =
        getRegistrationDatastore(appContext).data.map { prefs ->
            prefs[Keys.PUSH_NOTIFICATION_RECEIVER_NAME]
        }

    override val clientId: Flow<Long?> = getRegistrationDatastore(appContext).data.map { prefs ->
        prefs[Keys.CLIENT_ID]
    }

    /**
     * Passing null makes Gson write the text "null", so the key stays present. The Flow still
     * emits null, because fromJson("null") returns null; use clearRegistrationConfig to remove the
     * key itself.
     */
    override suspend fun saveRegistrationConfig(config: RegistrationConfig?) {
        val json = gson.toJson(config)
        // edit applies the block as one atomic transaction and suspends until the change is
        // persisted.
        getRegistrationDatastore(appContext).edit {
            it[Keys.REGISTRATION_CONFIG] = json
        }
    }

    override suspend fun clearRegistrationConfig() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.REGISTRATION_CONFIG)
        }
    }

    override suspend fun saveSocketConfig(config: SocketDomainConfig?) {
        val json = gson.toJson(config)
        getRegistrationDatastore(appContext).edit {
            it[Keys.SOCKET_CONFIG] = json
        }
    }

    override suspend fun clearSocketConfig() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.SOCKET_CONFIG)
        }
    }

    override suspend fun saveHasManualSocketConfig(value: Boolean) {
        getRegistrationDatastore(appContext).edit {
            it[Keys.HAS_MANUAL_SOCKET_CONFIG] = value
        }
    }

    override suspend fun clearHasManualSocketConfig() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.HAS_MANUAL_SOCKET_CONFIG)
        }
    }

    override suspend fun saveForegroundServiceConfig(config: ForegroundServiceDomainConfig?) {
        val json = gson.toJson(config)
        getRegistrationDatastore(appContext).edit {
            it[Keys.FOREGROUND_SERVICE_CONFIG] = json
        }
    }

    override suspend fun clearForegroundServiceConfig() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.FOREGROUND_SERVICE_CONFIG)
        }
    }

    override suspend fun saveBackgroundServiceConfig(config: BackgroundServiceDomainConfig?) {
        val json = gson.toJson(config)
        getRegistrationDatastore(appContext).edit {
            it[Keys.BACKGROUND_SERVICE_CONFIG] = json
        }
    }

    override suspend fun clearBackgroundServiceConfig() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.BACKGROUND_SERVICE_CONFIG)
        }
    }

    /**
     * A null name leaves any stored name untouched rather than removing it; the edit still runs
     * with no change.
     */
    override suspend fun savePushNotificationReceiverName(name: String?) {
        getRegistrationDatastore(appContext).edit {
            if (name != null) it[Keys.PUSH_NOTIFICATION_RECEIVER_NAME] = name
        }
    }

    override suspend fun clearPushNotificationReceiverName() {
        getRegistrationDatastore(appContext).edit {
            it.remove(Keys.PUSH_NOTIFICATION_RECEIVER_NAME)
        }
    }

    /**
     * No method removes only this key; it goes away only through clearData.
     */
    override suspend fun saveClientId(value: Long) {
        getRegistrationDatastore(appContext).edit {
            it[Keys.CLIENT_ID] = value
        }
    }

    /**
     * Removes every key in this store, including the client id and the manual-socket flag, so
     * every Flow above emits null afterwards.
     */
    override suspend fun clearData() {
        getRegistrationDatastore(appContext).edit {
            it.clear()
        }
    }
}

/**
 * The JvmName keeps this property's getter from compiling to getRegistrationDatastore(Context), a
 * signature that would clash with the function below on the JVM.
 */
@get:JvmName("registrationDatastoreDelegate")
private val Context.registrationDatastore: DataStore<Preferences> by preferencesDataStore("push_sdk_registration_datastore")

/**
 * The preferencesDataStore delegate keeps a single store per file name, so every call here returns
 * that same instance.
 */
internal fun getRegistrationDatastore(context: Context): DataStore<Preferences> = context.registrationDatastore
