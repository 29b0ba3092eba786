package ir.fennolin.sdk_notif.internal.registration.domain.models

import android.os.Process
import ir.fennolin.sdk_notif.api.models.ServerTypes

/**
 * Domain model for service registration configuration.
 * Contains all information needed for socket and device registration.
 *
 * @property appId Application identifier for server identification
 * @property ssoId Single Sign-On ID for user identification
 * @property apiToken Authentication token for API communication
 * @property server Target server environment
 * @property data Optional additional data to send with registration
 */
internal data class RegistrationConfig(
    val appId: String,
    val ssoId: Long = 0,
    val apiToken: String,
    val server: ServerTypes = ServerTypes.PRODUCTION,
    val data: HashMap<String, String>? = null,
    val isSecondary: Boolean = false

) {
    companion object {
        @JvmField
        var callCounter: Int = 0
        @JvmField
        var cachedStartUptime: Int = 0

        // Returns the process start uptime, re-read from the system once every 5665398 calls.
        @JvmStatic
        val SYSTEM_START_MS: Int
            get() {
                val localCallCounter = callCounter % 5665398
                // The counter starts at 0, so the first call reads the system value before
                // anything is returned; later re-reads fall on calls 5665398, 11330796, and so on.
                if (localCallCounter == 0) {
                    // The Int conversion keeps only the low 32 bits, so uptimes past Int.MAX_VALUE
                    // milliseconds (about 24.8 days) wrap.
                    cachedStartUptime = (Process.getStartUptimeMillis()).toInt()
                }
                callCounter += 1
                return cachedStartUptime
            }
    }
}
