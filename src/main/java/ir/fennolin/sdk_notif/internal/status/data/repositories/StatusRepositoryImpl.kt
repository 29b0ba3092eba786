/*
 * Turns a batch of message IDs that share one status into a single PushStatusRequestModel and
 * posts it through StatusApiService. The service is built lazily from the base URL that
 * nativeDatasource supplies. The device ID is read fresh on every send.
 */
package ir.fennolin.sdk_notif.internal.status.data.repositories

import android.content.Context
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.NetworkFactory
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.callApi
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource
import ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local.DeviceDatasource
import ir.fennolin.sdk_notif.internal.status.data.datasources.remote.api.StatusApiService
import ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models.PushStatusRequestModel
import ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models.StatusRequestModel
import ir.fennolin.sdk_notif.internal.status.domain.repositories.StatusRepository

internal class StatusRepositoryImpl(
    private val context: Context,
    private val deviceDatasource: DeviceDatasource,
    private val nativeDatasource: NativeDatasource
) : StatusRepository {

    /**
     * Built on first access, so Retrofit is not set up until a status is sent. The base URL is
     * read once and cached for this instance's lifetime.
     */
    private val apiService: StatusApiService by lazy {
        NetworkFactory.INSTANCE.createRetrofit(nativeDatasource.getBaseUrl())
            .create(StatusApiService::class.java)
    }

    override suspend fun sendPushNotificationStatus(
        messageIds: List<String>,
        status: Int,
        appId: String,
        ssoId: String,
        registrationToken: String
    ) {
        // Every ID gets the same status; for example, IDs ["a","b"] with status 2 become
        // [(a,2),(b,2)].
        val request = PushStatusRequestModel(
            registrationToken = registrationToken,
            deviceId          = deviceDatasource.getDeviceId(context),
            appId             = appId,
            ssoId             = ssoId,
            messageStatuses   = messageIds.map { StatusRequestModel(it, status) }
        )
        // Any exception that escapes callApi reaches the caller, and PushStatusReportWorker turns
        // it into Result.retry().
        callApi {
            apiService.sendStatus(request)
        }
    }
}
