/*
 * Registers this SDK client for push delivery. invoke first persists the supplied configs and
 * returns early if the repository says the client is already registered. Otherwise it asks the
 * provider use case which push provider to use, stores that provider, reads the registration
 * config back from storage and hands it to subscribe. subscribe gets a token from the Firebase
 * repository, sends it with the config to the registration API and saves the client id from the
 * response. A failed provider lookup, an API error response or a failed request wipes the stored
 * settings through clearRegistration.
 */
package ir.fennolin.sdk_notif.internal.registration.domain.usecases

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.provider.domain.usecases.CallPushSdkProviderApiUseCase
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import java.util.concurrent.CancellationException

internal class SubscribeUseCase(
    private val repository: RegistrationRepository,
    private val providerRepository: ProviderRepository,
    private val firebaseRepository: FirebaseRepository,
    private val callPushSdkProviderApiUseCase: CallPushSdkProviderApiUseCase
) {

    /**
     * Returns Success without any provider or subscribe call when the client is already
     * registered; otherwise the result of the provider lookup or of subscribe is returned.
     */
    suspend operator fun invoke(
        config: RegistrationConfig,
        socketConfig: SocketDomainConfig?,
        foregroundConfig: ForegroundServiceDomainConfig?,
        backgroundConfig: BackgroundServiceDomainConfig?,
        provider: Provider?,  // null = auto mode, non-null = Force mode
        receiverName: String?
    ): UseCaseResult<Unit> {
        logD("invoke", "Subscribe use case started")
        // Configs are saved before the registration check, so a repeated call on a registered
        // client still replaces the stored socket, service, provider and receiver settings.
        saveSdkConfigs(config, socketConfig, foregroundConfig, backgroundConfig, provider, receiverName)

        val isRegistered = repository.isClientRegistered()
        if (isRegistered) {
            logD("invoke", "Client already registered, skipping subscribe")
            return UseCaseResult.Success(Unit)
        }

        val providerResult = callPushSdkProviderApiUseCase()
        if (providerResult !is UseCaseResult.Success) {
            clearRegistration()
            // Any non-Success result is cast to Error here, and the same result object is handed
            // back to the caller unchanged.
            logE("invoke", "Failed to fetch provider: ${(providerResult as UseCaseResult.Error).message}", providerResult.exception)
            return providerResult
        }

        val finalProvider = providerResult.data
        logD("invoke", "Provider fetched: ${finalProvider.value}")
        // The fetched provider overwrites whatever saveForceProvider stored a few steps earlier.
        providerRepository.saveProvider(finalProvider)
        // The config is read back from storage instead of using the config parameter. A null read
        // yields an Error wrapping a NullPointerException.
        val finalConfig = getFinalRegistrationConfig() ?: run {
            logE("invoke", "Error processing the registration config. Please try again later.")
            return UseCaseResult.Error(NullPointerException("Persisted Registration config is null, please retry later."))
        }

        return subscribe(finalConfig, finalProvider)
    }

    private suspend fun getFinalRegistrationConfig(): RegistrationConfig? =
        repository.getRegistrationConfig()

    private suspend fun saveSdkConfigs(
        config: RegistrationConfig,
        socketConfig: SocketDomainConfig?,
        foregroundConfig: ForegroundServiceDomainConfig?,
        backgroundConfig: BackgroundServiceDomainConfig?,
        provider: Provider?,
        receiverName: String?
    ) {
        repository.saveRegistrationConfig(config)
        socketConfig?.let { repository.saveSocketConfig(it) }
        // The flag is true only when a socket config was passed. A null socketConfig leaves any
        // earlier saved socket config in storage, with the flag set to false.
        repository.saveHasManualSocketConfig(socketConfig != null)
        saveForegroundConfig(foregroundConfig)
        saveBackgroundConfig(backgroundConfig)
        saveForceProvider(provider)
        repository.savePushNotificationReceiverName(receiverName)
    }

    private suspend fun saveForceProvider(provider: Provider?) {
        // A non-null provider marks force mode and is stored. A null provider clears both the
        // stored provider and the force flag.
        providerRepository.saveIsForceProvider(provider != null)
        if (provider != null) {
            providerRepository.saveProvider(provider)
        } else {
            providerRepository.clearProvider()
        }
    }

    private suspend fun saveForegroundConfig(config: ForegroundServiceDomainConfig?) {
        if (config != null) {
            repository.saveForegroundServiceConfig(config)
        } else {
            repository.clearForegroundServiceConfig()
        }
    }

    private suspend fun saveBackgroundConfig(config: BackgroundServiceDomainConfig?) {
        if (config != null) {
            // The repeat interval is never shorter than 30 seconds
            val effectiveInterval = maxOf(config.repeatIntervalMillis, 30_000L)
            repository.saveBackgroundServiceConfig(config.copy(repeatIntervalMillis = effectiveInterval))
        } else {
            repository.clearBackgroundServiceConfig()
        }
    }

    /**
     * Resets everything saveSdkConfigs writes, plus both provider entries. A saved client id is
     * not touched.
     */
    private suspend fun clearRegistration() {
        repository.clearRegistrationConfig()
        repository.clearSocketConfig()
        repository.clearHasManualSocketConfig()
        repository.clearForegroundServiceConfig()
        repository.clearBackgroundServiceConfig()
        repository.clearPushNotificationReceiverName()
        providerRepository.clearProvider()
        providerRepository.clearForceProvider()
    }


    private suspend fun subscribe(
        config: RegistrationConfig,
        provider: Provider
    ): UseCaseResult<Unit> {
        logD("subscribe", "Subscribing client to provider: ${provider.value}")

        // For FIREBASE the token comes from starting the Firebase service with this config. Any
        // other provider still uses a generated FCM token.
        val token = try {
            if (provider == Provider.FIREBASE) {
                firebaseRepository.startFirebaseService(config, true)
            } else {
                firebaseRepository.generateFcmToken()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of
            // turning into an Error result.
            if (e is CancellationException) throw e
            return UseCaseResult.Error(e, "Unknown error: ${e.message}")
        }

        return when (val result = repository.subscribe(config, token)) {
            is ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult.Success -> {
                // A successful response with no body returns an Error without clearing the stored
                // settings.
                val body = result.data ?: return UseCaseResult.Error(Exception("Data is null"), "Data is null")
                // An error response with code 178 is not treated as a failure
                if (body.hasError && body.errorCode?.toInt() != 178) {
                    logE("subscribe", "Subscribe API returned error: ${body.errorDescription}")
                    clearRegistration()
                    UseCaseResult.Error(Exception(body.errorDescription), body.errorDescription ?: "Unknown API error")
                } else {
                    // Both a clean response and an error with code 178 must carry
                    // moreInfo.clientId. Without it the call fails, and no client id is saved.
                    val clientId = body.moreInfo?.clientId
                        ?: return UseCaseResult.Error(
                            IllegalStateException("clientId is null."),
                            "clientId should not be null."
                        )

                    repository.saveClientId(clientId)
                    logD("subscribe", "Subscribe completed, clientId saved")
                    UseCaseResult.Success(Unit)
                }
            }
            is ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult.Error -> {
                // Transport or request failures keep the exception and message from
                // ApiResult.Error and also wipe the stored settings.
                logE("subscribe", "Subscribe request failed: ${result.message}", result.exception)
                clearRegistration()
                UseCaseResult.Error(result.exception, result.message)
            }
        }
    }
}
