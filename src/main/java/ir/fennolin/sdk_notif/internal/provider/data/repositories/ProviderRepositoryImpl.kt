/*
 * Implements ProviderRepository by joining a remote provider lookup with a local datastore that
 * keeps the chosen provider, when it was saved, and a force flag. Each read takes the first value
 * emitted by the matching datastore flow. Saving a provider also stamps the current time, while
 * clearing it resets that stamp to 0.
 */
package ir.fennolin.sdk_notif.internal.provider.data.repositories

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.NetworkFactory
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.callApi
import ir.fennolin.sdk_notif.internal.provider.data.datasources.local.preferences.ProviderDatastore
import ir.fennolin.sdk_notif.internal.provider.data.datasources.remote.api.ProviderApiService
import ir.fennolin.sdk_notif.internal.provider.data.mappers.toDomain
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.models.ProviderModel
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource
import kotlinx.coroutines.flow.first

@PublishedApi
internal class ProviderRepositoryImpl(
    private val datastore: ProviderDatastore,
    private val nativeDatasource: NativeDatasource
) : ProviderRepository {

    // سرویس در اولین استفاده ساخته می‌شود
    private val apiService by lazy {
        // The base URL is read from nativeDatasource only once, at first access, so later changes
        // to it are not seen by this instance.
        NetworkFactory.INSTANCE.createRetrofit(nativeDatasource.getBaseUrl())
            .create(ProviderApiService::class.java)
    }

    override suspend fun callGetProvider(appId: String, clientId: Long?): ApiResult<ProviderModel> =
        callApi { apiService.getPushSdkProvider(appId, clientId) }.map { it.toDomain() } as ApiResult<ProviderModel>

    override suspend fun saveIsForceProvider(force: Boolean) =
        datastore.saveForceProvider(force)

    override suspend fun isForceProvider(): Boolean =
        datastore.isForceProvider.first()

    override suspend fun clearForceProvider() =
        datastore.clearForceProvider()

    /**
     * It gives the last time the push provider was saved.
     *
     * @return time in milliseconds.
     */
    override suspend fun getLastProviderUpdateTimestamp(): Long =
        datastore.lastProviderUpdateTimestamp.first()

    override suspend fun saveProvider(provider: Provider) {
        datastore.savePushSdkProvider(provider)
        // Written after the provider, so getLastProviderUpdateTimestamp returns this save's
        // wall-clock time in milliseconds.
        datastore.saveLastProviderUpdateTimestamp(System.currentTimeMillis())
    }

    override suspend fun getProvider(): Provider {
        return datastore.provider.first()
    }

    override suspend fun clearProvider() {
        datastore.clearPushSdkProvider()
        // A stamp of 0 makes the provider look as if it was never saved.
        datastore.saveLastProviderUpdateTimestamp(0L)
    }

    /**
     * Any stored provider other than FIREBASE gives false.
     */
    override suspend fun isFirebaseTheActiveProvider(): Boolean = getProvider() == Provider.FIREBASE

    override suspend fun clearData() {
        datastore.clearData()
    }
}
