package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences

import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import kotlinx.coroutines.flow.Flow

/**
 * Datastore of the registration and the socket / service configuration.
 */
internal interface RegistrationDatastore {

    suspend fun saveRegistrationConfig(config: RegistrationConfig?)

    val registrationConfig: Flow<RegistrationConfig?>

    suspend fun saveClientId(value: Long)

    val clientId: Flow<Long?>

    suspend fun clearRegistrationConfig()

    // ============= Service Configuration =============

    suspend fun saveForegroundServiceConfig(config: ForegroundServiceDomainConfig?)

    val foregroundServiceConfig: Flow<ForegroundServiceDomainConfig?>

    suspend fun clearForegroundServiceConfig()

    suspend fun saveBackgroundServiceConfig(config: BackgroundServiceDomainConfig?)

    val backgroundServiceConfig: Flow<BackgroundServiceDomainConfig?>

    suspend fun clearBackgroundServiceConfig()

    suspend fun savePushNotificationReceiverName(name: String?)

    val pushNotificationReceiverName: Flow<String?>

    suspend fun clearPushNotificationReceiverName()

    suspend fun saveHasManualSocketConfig(value: Boolean)

    val hasManualSocketConfig: Flow<Boolean?>

    suspend fun clearHasManualSocketConfig()

    suspend fun saveSocketConfig(config: SocketDomainConfig?)

    val socketConfig: Flow<SocketDomainConfig?>

    suspend fun clearSocketConfig()

    suspend fun clearData()
}
