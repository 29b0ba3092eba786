package ir.fennolin.sdk_notif.internal.registration.domain.repositories;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult;
import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models.SubscribeResponseModel;
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository for managing all registration-related configuration.
 * <p>
 * This repository provides a centralized interface for credentials, service configs,
 * and socket settings.
 */

public interface RegistrationRepository {
    /**
     * Saves the complete registration configuration.
     *
     * @param config The registration configuration
     */
    Object saveRegistrationConfig(RegistrationConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the complete registration configuration.
     *
     * @return The registration configuration
     */
    Object getRegistrationConfig(Continuation<? super RegistrationConfig> $completion);

    /**
     * Saves the client (user) identifier for the registered user.
     *
     * @param clientId The user's client identifier
     */
    Object saveClientId(long clientId, Continuation<? super Unit> $completion);

    /**
     * Retrieves the client (user) identifier.
     *
     * @return The client identifier
     */
    Object getClientId(Continuation<? super Long> $completion);

    /**
     * Suspending check whether the client counts as registered. From Java it returns either the
     * Boolean or COROUTINE_SUSPENDED, and in the second case the value arrives later through the
     * continuation. Callers must pass the marker back up rather than treat it as a result, as
     * GetSdkProviderHelper does for its own calls. Unlike onSdkError, which is a plain call, every
     * method here that takes a Continuation follows this same rule.
     */
    Object isClientRegistered(Continuation<? super Boolean> $completion);

    /**
     * Handles errors that occur during SDK operations.
     *
     * @param exception The exception that occurred during SDK operations
     */
    void onSdkError(Exception exception);

    /**
     * Subscribes a device to push notification services.
     *
     * @param registrationConfig The registration configuration
     * @param providerFcmToken The token received from the push provider
     * @return ApiResult with SubscribeResponseModel
     */
    Object subscribe(RegistrationConfig registrationConfig, String providerFcmToken, Continuation<? super ApiResult<SubscribeResponseModel>> $completion);

    /**
     * Unsubscribes a device from push notification services.
     *
     * @param registrationConfig The registration configuration
     * @param registrationFcmToken The token to unregister
     * @return ApiResult with SubscribeResponseModel
     */
    Object unsubscribe(RegistrationConfig registrationConfig, String registrationFcmToken, Continuation<? super ApiResult<SubscribeResponseModel>> $completion);

    /**
     * Clears all data stored in this repository.
     */
    Object clearData(Continuation<? super Unit> $completion);

    // ============= Service Configuration =============

    /**
     * Saves the foreground service configuration.
     *
     * @param config The foreground service configuration
     */
    Object saveForegroundServiceConfig(ForegroundServiceDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the foreground service configuration.
     *
     * @return The configuration
     */
    Object getForegroundServiceConfig(Continuation<? super ForegroundServiceDomainConfig> $completion);

    /**
     * Clears the foreground service configuration.
     */
    Object clearForegroundServiceConfig(Continuation<? super Unit> $completion);

    /**
     * Saves the background service configuration.
     *
     * @param config The background service configuration
     */
    Object saveBackgroundServiceConfig(BackgroundServiceDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the background service configuration.
     *
     * @return The configuration
     */
    Object getBackgroundServiceConfig(Continuation<? super BackgroundServiceDomainConfig> $completion);

    /**
     * Saves the push notification receiver class name.
     * 
     * @param receiverClassName The complete class name (e.g., "com.example.app.PushNotificationReceiver")
     */
    Object savePushNotificationReceiverName(String receiverClassName, Continuation<? super Unit> $completion);

    /**
     * Retrieves the push notification receiver class name.
     */
    Object getPushNotificationReceiverName(Continuation<? super String> $completion);

    /**
     * Saves whether a manual socket configuration has been set by the user.
     * 
     * @param hasManualConfig true if a manual socket configuration was set
     */
    Object saveHasManualSocketConfig(boolean hasManualConfig, Continuation<? super Unit> $completion);

    /**
     * Checks if a manual socket configuration has been set.
     * 
     * @return true if a manual socket configuration was set
     */
    Object hasManualSocketConfig(Continuation<? super Boolean> $completion);

    /**
     * Saves the socket configuration.
     *
     * @param config The socket configuration
     */
    Object saveSocketConfig(SocketDomainConfig config, Continuation<? super Unit> $completion);

    /**
     * Retrieves the socket configuration
     */
    Object getSocketConfig(Continuation<? super SocketDomainConfig> $completion);

    /**
     * Clears the registration configuration.
     */
    Object clearRegistrationConfig(Continuation<? super Unit> $completion);

    /**
     * Clears the background service configuration.
     */
    Object clearBackgroundServiceConfig(Continuation<? super Unit> $completion);

    /**
     * Clears the push notification receiver class name.
     */
    Object clearPushNotificationReceiverName(Continuation<? super Unit> $completion);

    /**
     * Clears the manual socket configuration flag.
     */
    Object clearHasManualSocketConfig(Continuation<? super Unit> $completion);

    /**
     * Clears only the socket configuration. The manual-configuration flag and the registration
     * configuration each have their own clear call, so a reset that should drop them too needs
     * those calls as well. clearData is the single call for removing everything this repository
     * stores. Like the other clears, it returns Unit or the suspension marker, which must be
     * passed back up.
     */
    Object clearSocketConfig(Continuation<? super Unit> $completion);
}
