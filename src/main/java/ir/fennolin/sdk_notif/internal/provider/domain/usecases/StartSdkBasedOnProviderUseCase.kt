/*
 * Starts the SDK's message delivery for a requested provider: invoke resolves the provider, saves
 * it through the provider repository, then switches on it to start one delivery path and cancel
 * the others. API pulling pairs a sync worker with an alarm, the service paths go through the
 * service contract, and Firebase is checked by a separate use case. Problems on these paths are
 * logged and passed to the registration repository's onSdkError instead of being thrown, so invoke
 * returns normally.
 */
package ir.fennolin.sdk_notif.internal.provider.domain.usecases

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.usecases.ValidateFirebaseAndSendFcmTokenUseCase
import ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts.AlarmContract
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts.SyncWorkerContract
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

internal class StartSdkBasedOnProviderUseCase(
    private val repository: ProviderRepository,
    private val registrationRepository: RegistrationRepository,
    private val workerContract: SyncWorkerContract,
    private val serviceContract: ServiceContract,
    private val alarmContract: AlarmContract,
    private val validateFirebaseAndSendFcmTokenUseCase: ValidateFirebaseAndSendFcmTokenUseCase,
) {
    suspend operator fun invoke(provider: Provider) {
        logD(this, this::invoke.name, "Starting the sdk for Provider: ${provider.value}")

        val resolvedProvider = resolveProvider(provider)

        // The resolved value is saved, not the argument, so a request for API_PULLING is stored as
        // FIREBASE.
        repository.saveProvider(resolvedProvider)

        logD(this, this::invoke.name, "Resolved provider: ${resolvedProvider.value}")

        handleProvider(resolvedProvider)
    }

    // Every requested provider currently resolves to Firebase.
    @Suppress("UNUSED_PARAMETER")
    private suspend fun resolveProvider(provider: Provider): Provider = Provider.FIREBASE

    @Suppress("UnusedPrivateMember")
    private suspend fun hasValidForegroundConfig(): Boolean =
        registrationRepository.getForegroundServiceConfig() != null

    /**
     * The when covers every Provider value, so it needs no else branch, and UNKNOWN shares the
     * Firebase branch.
     */
    private suspend fun handleProvider(provider: Provider) = when (provider) {
        Provider.API_PULLING -> {
            logD(this, this::invoke.name, "Switching to ${Provider.API_PULLING}.")
            onApiPulling()
        }

        Provider.UNKNOWN,
        Provider.FIREBASE -> {
            logD(this, this::invoke.name, "Switching to ${Provider.FIREBASE}.")
            onFirebaseProvider()
        }

        Provider.FOREGROUND_SERVICE -> {
            logD(this, this::invoke.name, "Switching to ${Provider.FOREGROUND_SERVICE}.")
            onForegroundService()
        }

        Provider.BACKGROUND_SERVICE -> {
            logD(this, this::invoke.name, "Switching to ${Provider.BACKGROUND_SERVICE}.")
            onBackgroundService()
        }
    }

    /**
     * Pulling is scheduled first, then any running service is stopped.
     */
    private suspend fun onApiPulling() {
        scheduleApiPulling()
        cancelForegroundService()
    }

    /**
     * Both the worker and the alarm are scheduled, and cancelApiPullingWorker cancels both, so the
     * two calls stay paired.
     */
    private fun scheduleApiPulling() {
        workerContract.scheduleApiPullingWork()
        alarmContract.scheduleApiPullingAlarm()
    }

    /**
     * Pulling and the service are stopped before validation, so they are cancelled even when
     * validation then fails.
     */
    private suspend fun onFirebaseProvider() {
        cancelApiPullingWorker()
        cancelForegroundService()
        validateFirebase()
    }

    private suspend fun cancelForegroundService() {
        serviceContract.stop()
    }

    private suspend fun validateFirebase() {
        logD(
            this,
            this::validateFirebase.name,
            "Validating Firebase is configured and synced"
        )
        // Only an error leads to an action: it is logged and passed to onSdkError; a success
        // leaves everything as it is.
        when (
            val result = validateFirebaseAndSendFcmTokenUseCase()
        ) {
            is UseCaseResult.Error -> {
                logE(
                    this,
                    this::validateFirebase.name,
                    "Validating Firebase failed: ${result.exception.message}",
                    result.exception
                )
                registrationRepository.onSdkError(result.exception)
            }

            is UseCaseResult.Success -> {
                // does nothing
            }
        }
    }

    private fun cancelApiPullingWorker() {
        workerContract.cancelApiPullingWork()
        alarmContract.cancelApiPullingAlarm()
    }

    /**
     * Unlike the background path, this path does not stop a running service before starting one.
     */
    private suspend fun onForegroundService() {
        startService(isForeground = true)
        cancelApiPullingWorker()
    }

    /**
     * The socket is opened first, then the service is stopped and started again as a
     * non-foreground service.
     */
    private suspend fun onBackgroundService() {
        serviceContract.openSocket()
        cancelForegroundService()
        startService(isForeground = false)
        cancelApiPullingWorker()
    }

    private suspend fun startService(isForeground: Boolean) {
        val registration = registrationRepository.getRegistrationConfig()
        val foregroundServiceDomainConfig = registrationRepository.getForegroundServiceConfig()

        // A registration config is required in every case. The foreground config is checked only
        // when isForeground is true, so a background start with a null foreground config still
        // reaches start(false).
        if (registration == null) {
            reportError("Registration config is null.")
            return
        }

        if (isForeground && foregroundServiceDomainConfig == null) {
            reportError("Foreground service config is null.")
            return
        }
        logD(this, this::startService.name, "Starting service, isForeground: $isForeground")
        serviceContract.start(isForeground)
    }

    /**
     * The message is wrapped in an IllegalStateException so the log call and onSdkError both get
     * an exception rather than a plain string.
     */
    private fun reportError(message: String) {
        val exception = IllegalStateException(message)
        logE(this, this::reportError.name, message, exception)
        registrationRepository.onSdkError(exception)
    }
}
