package ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences;

import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Centralized DataStore access for all registration-related configuration.
 * <p>
 * This datastore consolidates data access for credentials, service configs,
 * and socket settings.
 */
public interface RegistrationDatastore {
    
    /**
     * Saves the complete registration configuration.
     */
    Object saveRegistrationConfig(RegistrationConfig config, Continuation<? super Unit> $completion);
    
    /**
     * Retrieves the complete registration configuration as a Flow.
     */
    Flow<RegistrationConfig> getRegistrationConfig();
    
    /**
     * Saves the client (user) identifier.
     */
    Object saveClientId(long clientId, Continuation<? super Unit> $completion);
    
    /**
     * Retrieves the client (user) identifier as a Flow.
     */
    Flow<Long> getClientId();

    /**
     * Clears the configuration written by saveRegistrationConfig. The client identifier has its
     * own save and getter, and this interface has no separate call to clear it, so clearData is
     * the call for removing everything. From Java this returns either Unit or COROUTINE_SUSPENDED;
     * on suspension the caller must hand the marker back and wait for the continuation.
     */
    Object clearRegistrationConfig(Continuation<? super Unit> $completion);

    // ============= Service Configuration =============

    /**
     * Saves the foreground service configuration.
     */
    Object saveForegroundServiceConfig(ForegroundServiceDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the foreground service configuration as a Flow.
     */
    Flow<ForegroundServiceDomainConfig> getForegroundServiceConfig();

    /**
     * Clears the foreground service configuration.
     */
    Object clearForegroundServiceConfig(Continuation<? super Unit> $completion);

    /**
     * Saves the background service configuration.
     */
    Object saveBackgroundServiceConfig(BackgroundServiceDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the background service configuration as a Flow.
     */
    Flow<BackgroundServiceDomainConfig> getBackgroundServiceConfig();

    /**
     * Clears the background service configuration.
     */
    Object clearBackgroundServiceConfig(Continuation<? super Unit> $completion);

    /**
     * Saves the push notification receiver class name.
     * 
     * @param receiverClassName The complete class name (e.g., "com.example.app.PushNotificationReceiver")
     */
    Object savePushNotificationReceiverName(String receiverClassName, Continuation<? super Unit> $completion);

    /**
     * Retrieves the push notification receiver class name as a Flow.
     */
    Flow<String> getPushNotificationReceiverName();

    /**
     * Clears the push notification receiver class name.
     */
    Object clearPushNotificationReceiverName(Continuation<? super Unit> $completion);

    /**
     * Saves whether a manual socket configuration has been set by the user.
     * 
     * @param hasManualConfig true if a manual socket configuration was set
     */
    Object saveHasManualSocketConfig(boolean hasManualConfig, Continuation<? super Unit> $completion);

    /**
     * Checks if a manual socket configuration has been set.
     * 
     * @return a Flow emitting true if a manual socket configuration was set
     */
    Flow<Boolean> getHasManualSocketConfig();

    /**
     * Clears the manual socket configuration flag.
     */
    Object clearHasManualSocketConfig(Continuation<? super Unit> $completion);

    /**
     * Saves the socket configuration.
     */
    Object saveSocketConfig(SocketDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the socket configuration as Flow
     */
    Flow<SocketDomainConfig> getSocketConfig();

    /**
     * Clears the socket configuration only. The manual-configuration flag is kept through its own
     * save, get and clear calls, so code that resets socket settings and should also drop that
     * flag needs clearHasManualSocketConfig as well.
     */
    Object clearSocketConfig(Continuation<? super Unit> $completion);

    /**
     * Clears all data from the registration datastore.
     */
    Object clearData(Continuation<? super Unit> $completion);
}
