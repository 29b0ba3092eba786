/*
 * Runs the SDK subscribe and unsubscribe flows and reports their outcome to a consumer's
 * SubscriptionListener. Each flow gets its use case from PushSdkInjector, runs it, and branches on
 * the UseCaseResult. Success and Error are checked separately, so any other result type would
 * trigger no callback. After a successful subscribe, onSubscribed builds a JSON payload and
 * refreshes the provider before calling onSubscribe. The helper keeps no state of its own, and all
 * collaborators are fetched from the injector on each call.
 */
package ir.fennolin.sdk_notif.internal.registration.platform.utils

import android.content.Context
import ir.fennolin.sdk_notif.api.contracts.SubscriptionListener
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.platform.utils.GetSdkProviderHelper
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import org.json.JSONObject

/**
 * Helper for the subscribe and unsubscribe flows.
 *
 * After a successful subscribe, it:
 * - Builds a JSONObject with the FCM token and device ID.
 * - Cancels the provider update work and refreshes the provider.
 * - Notifies external listeners via [SubscriptionListener].
 */
internal class StartSdkHelper {

    /**
     * Starts the full SDK subscribe flow and notifies subscription state changes.
     */
    suspend fun startPushSdk(
        context: Context,
        config: RegistrationConfig,
        socketConfig: SocketDomainConfig?,
        foregroundConfig: ForegroundServiceDomainConfig?,
        backgroundConfig: BackgroundServiceDomainConfig?,
        defaultProvider: Provider?,
        consumerSubscriptionListener: SubscriptionListener,
        apiKey: String
    ) {
        logD(
            source = this,
            methodName = "startPushSdk",
            message = "Start subscribe flow"
        )
        // The use case is looked up on every call rather than held in a field.
        val injectSubscribeUseCase = PushSdkInjector.injectSubscribeUseCase()

        // The apiKey is passed as receiverName. The provider may be null, and it is forwarded as
        // is.
        val result = injectSubscribeUseCase(
            config = config,
            socketConfig = socketConfig,
            foregroundConfig = foregroundConfig,
            backgroundConfig = backgroundConfig,
            provider = defaultProvider,
            receiverName = apiKey
        )

        // On success, onSubscribed suspends through the token read, the device ID lookup and the
        // provider refresh, so the listener hears of success only after these return.
        if (result is UseCaseResult.Success) {
            val data = result.data
            logD(
                source = this,
                methodName = "startPushSdk",
                message = "Subscribe flow succeeded"
            )
            onSubscribed(context, consumerSubscriptionListener)
        }

        // On failure, the exception is logged and then passed unchanged to the listener. No
        // payload is built and no provider refresh happens.
        if (result is UseCaseResult.Error) {
            val throwable = result.exception

            logE(
                source = this,
                methodName = "startPushSdk",
                message = "Subscribe flow failed: ${throwable.message}",
                throwable = throwable
            )
            consumerSubscriptionListener.onError(throwable)
        }

    }

    /**
     * Called after a successful subscribe.
     *
     * Responsibilities:
     * - Build a JSON payload for the consumer.
     * - Trigger a provider refresh.
     * - Notify [SubscriptionListener] of success.
     */
    private suspend fun onSubscribed(context: Context, listener: SubscriptionListener) {

        logD(
            source = this,
            methodName = "onSubscribed",
            message = "Preparing subscribe callback payload"
        )
        val firebaseRepository = PushSdkInjector.injectFirebaseRepository()

        val deviceDatasource = PushSdkInjector.injectDeviceDatasource()
        // The payload has two keys, "fcmToken" and "deviceId".
        val result = JSONObject()

        // If this returns null, org.json's put removes the key instead of storing a null, so the
        // payload would lack fcmToken.
        val fcmToken = firebaseRepository.getFcmToken()

        result.put("fcmToken", fcmToken)
        result.put("deviceId", deviceDatasource.getDeviceId(context))

        // The refresh runs before onSubscribe, so the consumer is notified only after
        // callGetProvider has returned.
        updateSdkProvider(context)

        logD(
            source = this,
            methodName = "onSubscribed",
            message = "Notifying consumer onSubscribe"
        )
        listener.onSubscribe(result)
    }

    private suspend fun updateSdkProvider(context: Context) {
        logD(
            source = this,
            methodName = "updateSdkProvider",
            message = "Scheduling provider update worker"
        )
        val providerContract = PushSdkInjector.injectProviderWorkerContract()
        val repository = PushSdkInjector.injectProviderRepository()
        // Pending provider update work is cancelled first, and then a refresh is requested
        // directly through GetSdkProviderHelper.
        providerContract.cancelUpdateSdkProviderWork()

        logD(
            source = this,
            methodName = "updateSdkProvider",
            message = "Calling provider refresh helper"
        )
        GetSdkProviderHelper().callGetProvider(context)
    }

    /**
     * Triggers the unsubscribe flow and notifies external listener.
     */
    suspend fun unsubscribe(
        context: Context,
        consumerSubscriptionListener: SubscriptionListener,
        apiKey: String
    ) {
        logD(
            source = this,
            methodName = "unsubscribe",
            message = "Start unsubscribe flow"
        )
        val unSubscribe = PushSdkInjector.injectUnSubscribeUseCase()
        // The same apiKey that subscribe passes as receiverName is passed here as userToken.
        val result = unSubscribe(userToken = apiKey)

        if (result is UseCaseResult.Success) {
            val data = result.data
            logD(
                source = this,
                methodName = "unsubscribe",
                message = "Unsubscribe succeeded"
            )
            // onUnsubscribe carries no payload, unlike onSubscribe.
            consumerSubscriptionListener.onUnsubscribe()
        }

        if (result is UseCaseResult.Error) {
            val throwable = result.exception
            logE(
                source = this,
                methodName = "unsubscribe",
                message = "Unsubscribe failed: ${throwable.message}",
                throwable = throwable
            )
            // Failures from both flows reach the listener through the same onError callback.
            consumerSubscriptionListener.onError(throwable)
        }
    }

}
