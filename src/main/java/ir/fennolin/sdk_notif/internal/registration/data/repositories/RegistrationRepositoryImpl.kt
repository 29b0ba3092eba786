/*
 * Persists the SDK's registration, socket, foreground and background service settings,
 * manual-socket flag, receiver name and client id through the registration datastore, and sends
 * subscribe and unsubscribe requests to the server. Each getter suspends for the first value of
 * the matching datastore flow and returns that snapshot, some with a default when it is null. Both
 * API calls build the same request model from the stored registration config, the device id and
 * the package name, and differ only in the force-subscription flag. The Retrofit service is
 * created lazily, so the base URL is read only on the first API call.
 */
package ir.fennolin.sdk_notif.internal.registration.data.repositories

import android.content.Context
import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.NetworkFactory
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.callApiWithoutBaseResponse
import ir.fennolin.sdk_notif.internal.registration.data.datasources.local.preferences.RegistrationDatastore
import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.api.RegistrationApiService
import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models.SubscribeRequestModel
import ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models.SubscribeResponseModel
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource
import ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local.DeviceDatasource
import kotlinx.coroutines.flow.first

internal class RegistrationRepositoryImpl(
    private val context: Context,
    private val datastore: RegistrationDatastore, private val deviceDatasource: DeviceDatasource,
    private val nativeDatasource: NativeDatasource
) : RegistrationRepository {

    /**
     * Built on first use and then cached, so the base URL from the native datasource is read once;
     * a later change to it does not reach this service.
     */
    private val apiService: RegistrationApiService by lazy {
        NetworkFactory.INSTANCE.createRetrofit(nativeDatasource.getBaseUrl())
            .create(RegistrationApiService::class.java)
    }

    // region Registration

    override suspend fun saveRegistrationConfig(config: RegistrationConfig) {
        datastore.saveRegistrationConfig(config)
    }

    override suspend fun getRegistrationConfig(): RegistrationConfig? {
        // first() takes one snapshot of the flow rather than observing it, and yields null when
        // the stored value is null.
        return datastore.registrationConfig.first()
    }

    override suspend fun clearRegistrationConfig() {
        datastore.clearRegistrationConfig()
    }

    // endregion

    // region Socket Config

    override suspend fun saveSocketConfig(config: SocketDomainConfig) {
        datastore.saveSocketConfig(config)
    }

    override suspend fun getSocketConfig(): SocketDomainConfig? {
        return datastore.socketConfig.first()
    }

    override suspend fun clearSocketConfig() {
        datastore.clearSocketConfig()
    }

    // endregion

    // region Foreground Service Config

    override suspend fun saveForegroundServiceConfig(config: ForegroundServiceDomainConfig) {
        datastore.saveForegroundServiceConfig(config)
    }

    override suspend fun getForegroundServiceConfig(): ForegroundServiceDomainConfig? {
        return datastore.foregroundServiceConfig.first()
    }

    override suspend fun clearForegroundServiceConfig() {
        datastore.clearForegroundServiceConfig()
    }

    // endregion

    // region Background Service Config

    override suspend fun saveBackgroundServiceConfig(config: BackgroundServiceDomainConfig) {
        datastore.saveBackgroundServiceConfig(config)
    }

    override suspend fun getBackgroundServiceConfig(): BackgroundServiceDomainConfig {
        // Falls back to a 2-minute interval (120,000 ms) when nothing is stored
        return datastore.backgroundServiceConfig.first()
            ?: BackgroundServiceDomainConfig(120000L)
    }

    override suspend fun clearBackgroundServiceConfig() {
        datastore.clearBackgroundServiceConfig()
    }

    // endregion

    // region Misc Configs

    override suspend fun saveHasManualSocketConfig(isManual: Boolean) {
        datastore.saveHasManualSocketConfig(isManual)
    }

    override suspend fun hasManualSocketConfig(): Boolean {
        // A null from the datastore is treated as false, meaning no manual socket config.
        return datastore.hasManualSocketConfig.first() ?: false
    }

    override suspend fun clearHasManualSocketConfig() {
        datastore.clearHasManualSocketConfig()
    }

    override suspend fun savePushNotificationReceiverName(receiverName: String) {
        datastore.savePushNotificationReceiverName(receiverName)
    }

    override suspend fun getPushNotificationReceiverName(): String {
        // orEmpty turns a missing name into an empty string, so callers get a String, never null.
        return datastore.pushNotificationReceiverName.first().orEmpty()
    }

    override suspend fun clearPushNotificationReceiverName() {
        datastore.clearPushNotificationReceiverName()
    }

    // endregion

    // region Client ID & General Data

    override suspend fun saveClientId(clientId: Long) {
        datastore.saveClientId(clientId)
    }

    override suspend fun getClientId(): Long {
        // A missing id reads as 0, which isClientRegistered treats as not registered.
        return datastore.clientId.first() ?: 0L
    }

    override suspend fun isClientRegistered(): Boolean {
        // Only a positive id counts as registered: the default 0 and any negative value return
        // false.
        return getClientId() > 0
    }

    override suspend fun clearData() {
        datastore.clearData()
    }

    // endregion

    // region API Calls

    private fun createSubscriptionRequestModel(
        config: RegistrationConfig,
        pushToken: String,
        forceSubscription: Boolean
    ): SubscribeRequestModel {
        // Arguments are positional, so their order must match the SubscribeRequestModel
        // constructor; the platform is always the literal "ANDROID".
        return SubscribeRequestModel(
            pushToken,
            config.appId,
            "ANDROID",
            forceSubscription,
            deviceDatasource.getDeviceId(context),
            context.packageName,
            config.ssoId,
            config.data
        )
    }

    override suspend fun subscribe(
        config: RegistrationConfig,
        pushToken: String
    ): ApiResult<SubscribeResponseModel> {
        // Subscribing sends forceSubscription as true, while unsubscribe sends the same request
        // with false to the same endpoint.
        val request = createSubscriptionRequestModel(config, pushToken, forceSubscription = true)
        // The lambda defers the request until callApiWithoutBaseResponse runs it, and that call
        // also triggers the lazy service creation the first time.
        return callApiWithoutBaseResponse { apiService.updateUserSubscription(request) }
    }

    override suspend fun unsubscribe(
        config: RegistrationConfig,
        pushToken: String
    ): ApiResult<SubscribeResponseModel> {
        val request = createSubscriptionRequestModel(config, pushToken, forceSubscription = false)
        return callApiWithoutBaseResponse { apiService.updateUserSubscription(request) }
    }

    // endregion

    // region Error Handling

    override fun onSdkError(throwable: Exception) {
        // Safe calls mean the error is dropped without notice when there is no SDK instance or no
        // subscription listener.
        PushSdk.instance?.subscriptionListener?.onError(throwable)
    }

    // endregion
}
