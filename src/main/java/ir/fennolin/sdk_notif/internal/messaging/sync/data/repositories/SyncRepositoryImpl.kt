package ir.fennolin.sdk_notif.internal.messaging.sync.data.repositories

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.NetworkFactory
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.callApi
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.api.SyncApi
import ir.fennolin.sdk_notif.internal.messaging.sync.data.mappers.toDomain
import ir.fennolin.sdk_notif.internal.messaging.sync.domain.repositories.SyncRepository
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource

/**
 * Implementation of [SyncRepository] using Retrofit for syncing missed push notifications
 * from the remote server and mapping the response to strongly typed domain models.
 *
 * @property nativeDatasource Provides the base URL to configure the Retrofit client.
 */
internal class SyncRepositoryImpl(
    private val nativeDatasource: NativeDatasource,
) : SyncRepository {

    /**
     * Lazily creates the Retrofit-based API service for communicating with the notification server.
     */
    private val apiService: SyncApi by lazy {
        // The base URL is read once, on first use. Later changes to it do not reach this client.
        val retrofit = NetworkFactory.INSTANCE.createRetrofit(nativeDatasource.getBaseUrl())
        retrofit.create(SyncApi::class.java)
    }

    /**
     * Fetches a list of missed notifications from the server for the given [clientId],
     * transforming the raw response into domain models.
     *
     * @param clientId Unique identifier of the client.
     * @return [ApiResult] containing a list of parsed [PushNotificationModel] on success,
     * or an error object on failure.
     */
    override suspend fun getMissedNotifications(clientId: Long): ApiResult<List<PushNotificationModel>> {
        val remoteResult = callApi { apiService.getMissedNotifications(clientId) }
        return when (remoteResult) {
            is ApiResult.Success -> {
                // A successful call with a null body is reported as an error, so callers never
                // receive Success without a list.
                val data = remoteResult.data ?: return ApiResult.Error(Exception("Data is null"))
                val mapped = data.toDomain()
                ApiResult.Success(mapped)
            }

            is ApiResult.Error -> ApiResult.Error(remoteResult.exception, remoteResult.message)
        }
    }
}
