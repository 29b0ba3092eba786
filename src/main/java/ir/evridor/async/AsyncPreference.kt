package ir.evridor.async

import android.content.Context
import com.securepreferences.SecurePreferences

/**
 * Handles storing and retrieving data using secure preferences.
 * Provides methods to save and retrieve Device ID and Peer ID.
 * Implements singleton pattern for application-wide usage.
 *
 * @property context The context used for initializing the preferences.
 */
class AsyncPreference(private val context: Context) {
    /**
     * The underlying secure shared preferences instance.
     */
    private val securePrefs = SecurePreferences(context, "", PREF_NAME)

    /**
     * Saves the device ID to secure storage.
     * Writes asynchronously with [apply].
     * @param deviceId The device ID to be stored. Must not be null.
     */
    fun saveDeviceId(deviceId: String) {
        // The key here must match the one read in getDeviceId, or reads return null.
        securePrefs.edit().putString("DEVICE_ID_KEY", deviceId).apply()
    }

    /**
     * Retrieves the stored device ID from secure storage.
     * @return The stored device ID, or null if no device ID has been saved.
     */
    fun getDeviceId(): String? {
        return securePrefs.getString("DEVICE_ID_KEY", null)
    }

    /**
     * Saves the peer ID to secure storage.
     * Writes asynchronously with [apply].
     * @param peerId The peer ID to be stored.
     */
    fun savePeerId(peerId: String?) {
        // "PEER_ID" must match the key read in getPeerId.
        securePrefs.edit()
            .putString("PEER_ID", peerId)
            .apply()
    }

    /**
     * Retrieves the stored peer ID from secure storage.
     * @return The stored peer ID, or null if no peer ID has been saved.
     */
    fun getPeerId(): String? {
        return securePrefs.getString("PEER_ID", null)
    }

    /**
     * Companion object implementing the singleton pattern.
     * Provides thread-safe access to the [AsyncPreference] instance.
     */
    companion object {
        /**
         * Name of the SharedPreferences file used to store secure preferences.
         */
        private const val PREF_NAME = "push_sdk_secure_preferences"

        /**
         * Volatile instance of [AsyncPreference].
         * Volatile ensures visibility of changes across threads.
         */
        @Volatile
        private var INSTANCE: AsyncPreference? = null

        /**
         * Gets the singleton instance of [AsyncPreference].
         * The instance is created lazily from the application context of [context].
         *
         * @param context A context whose application context initializes the preferences.
         * @return The singleton instance of [AsyncPreference].
         */
        @Synchronized
        fun getInstance(context: Context): AsyncPreference {
            // Once INSTANCE is set, callers return it directly. The inner check stops a thread
            // that waited on the lock from building a second instance.
            return INSTANCE ?: synchronized(this) {
                // Holding the application context keeps the singleton from retaining an Activity
                // beyond its lifetime.
                INSTANCE ?: AsyncPreference(context.applicationContext).also { INSTANCE = it }
            }
        }

        /**
         * Resets the singleton instance.
         */
        fun clearInstance() {
            // The next getInstance builds a new AsyncPreference. References already handed out
            // still point to the old object.
            INSTANCE = null
        }
    }
}
