/*
 * Unsubscribes the device from push delivery and tears down all local SDK state. The use case
 * checks the stored registration and saves it with the caller's token. It then closes the Firebase
 * service to get a token and sends the unsubscribe request with both. Every path that returns a
 * result first runs clearSdk, including not registered, missing config, Firebase failure, API
 * error and success. clearSdk wipes repository data, cancels workers, the status reporter, alarms
 * and the socket service, then drops the singleton datastore and SDK instances.
 */
package ir.fennolin.sdk_notif.internal.registration.domain.usecases

import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences.FirebaseDatastoreImpl
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.contracts.FirebaseWorkerContract
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences.NotificationDatastoreImpl
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories.NotificationRepository
import ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts.AlarmContract
import ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts.ServiceContract
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.contracts.SyncWorkerContract
import ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences.ProviderDatastoreImpl
import ir.fennolin.sdk_notif.internal.provider.domain.contracts.ProviderWorkerContract
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences.RegistrationDatastoreImpl
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import ir.fennolin.sdk_notif.internal.status.domain.contracts.StatusReporterContract
import ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.UpdateDatastoreImpl

import java.util.concurrent.CancellationException

internal class UnsubscribeUseCase(
    private val repository: NotificationRepository,
    private val registrationRepository: RegistrationRepository,
    private val firebaseRepository: FirebaseRepository,
    private val providerRepository: ProviderRepository,
    private val syncWorkerContract: SyncWorkerContract,
    private val firebaseWorkerContract: FirebaseWorkerContract,
    private val providerWorkerContract: ProviderWorkerContract,
    private val statusReporter: StatusReporterContract,
    private val serviceContract: ServiceContract,
    private val alarmContract: AlarmContract
) {
    /**
     * Success comes back only when the user was never registered, or when the API returns data
     * without hasError; every other outcome is an Error carrying an exception and message.
     */
    suspend operator fun invoke(userToken: String): UseCaseResult<Unit> {
        if (!isRegistered()) {
            logD(this, "invoke", "User is not registered, clearing data.")
            clearSdk()
            return UseCaseResult.Success(Unit)
        }
        // Read again because isRegistered only yields a Boolean; a config with ssoId of 0 never
        // gets here.
        val storedConfig = registrationRepository.getRegistrationConfig()

        if (storedConfig == null) {
            clearSdk()
            return UseCaseResult.Error(
                IllegalStateException("Registration config can not be null."),
                "Response can not be null."
            )
        }

        // The updated config (with the given token) is saved and used for the unsubscribe call
        val config = storedConfig.copy(apiToken = userToken).also {
            registrationRepository.saveRegistrationConfig(it)
        }

        // The value returned by closeFirebaseService is the token sent with the unsubscribe
        // request, so a failure here ends the call before any network request.
        val firebaseToken = try {
            firebaseRepository.closeFirebaseService(config)
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates; the coroutine cancellation type is an
            // alias of this Java class, so both are caught here.
            if (e is CancellationException) throw e
            clearSdk()
            return UseCaseResult.Error(e, e.message)
        }

        when (val result = registrationRepository.unsubscribe(config, firebaseToken)) {
            is ApiResult.Error -> {
                clearSdk()
                return UseCaseResult.Error(result.exception, result.message)
            }

            is ApiResult.Success -> {
                // Runs before the response is inspected, so local state is wiped even when the
                // server reports hasError or returns no data.
                clearSdk()
                val data = result.data
                if (data == null)
                    return UseCaseResult.Error(
                        Exception("Response can not be null."),
                        "Response can not be null."
                    )
                if (data.hasError)
                    // errorDescription may be null, in which case the message falls back to a
                    // fixed text while the exception message stays null.
                    return UseCaseResult.Error(
                        Exception(data.errorDescription),
                        data.errorDescription ?: "Unknown API error"
                    )

                return UseCaseResult.Success(Unit)
            }
        }
    }

    private suspend fun isRegistered(): Boolean {
        val config = registrationRepository.getRegistrationConfig()
        // A stored config with ssoId 0 or below counts as unregistered, so invoke clears the SDK
        // and reports Success.
        return config != null && config.ssoId > 0L
    }

    /**
     * Data is cleared first and singleton instances last, after clearData has gone through the
     * repositories that use them.
     */
    private suspend fun clearSdk() {
        logD(this, "clearSdk", "Clearing sdk.")
        clearData()
        cancelWorkManagers()
        cancelStatusReporter()
        cancelAlarms()
        cancelServices()
        clearInstances()
    }

    private suspend fun clearData() {
        repository.clearSdkData()
        providerRepository.clearData()
        firebaseRepository.clearData()
        registrationRepository.clearData()
    }

    private fun cancelWorkManagers() {
        firebaseWorkerContract.cancelAllWork()
        providerWorkerContract.cancelAllWork()
        syncWorkerContract.cancelAllWork()
    }


    private fun cancelStatusReporter() {
        statusReporter.cancel()
    }

    /**
     * Failures other than cancellation are printed and swallowed, so the service stop and instance
     * clearing that follow still run.
     */
    private fun cancelAlarms() {
        try {
            alarmContract.cancelAllAlarms()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun cancelServices() {
        serviceContract.stop()
    }

    private fun clearInstances() {
        NotificationDatastoreImpl.clearInstance()
        FirebaseDatastoreImpl.clearInstance()
        RegistrationDatastoreImpl.clearInstance()
        ProviderDatastoreImpl.clearInstance()
        UpdateDatastoreImpl.clearInstance()
        // The public SDK instance is cleared along with the datastores, so nothing cached in it
        // outlives the unsubscribe.
        PushSdk.clearInstance()
    }
}
