/*
 * Fetches the push provider from the provider repository, passing the app id from the stored
 * registration config and a client id only when the client is registered. When the call succeeds
 * with data, it returns the provider and, unless a manual socket config exists, first merges the
 * response's socket address and peer name into the stored socket config. A success with no data
 * becomes an error wrapping NoSuchElementException. An API error is logged and passed on with its
 * exception and message.
 */
package ir.fennolin.sdk_notif.internal.provider.domain.usecases

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.models.ProviderModel
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

import java.util.NoSuchElementException

internal class CallPushSdkProviderApiUseCase(
    private val repository: ProviderRepository,
    private val registrationRepository: RegistrationRepository
) {

    suspend operator fun invoke(): UseCaseResult<Provider> {
        logD(this, "invoke", "Fetching push SDK provider")

        val isRegistered = registrationRepository.isClientRegistered()
        val config = registrationRepository.getRegistrationConfig()
        val appId = config?.appId
        // When the client is not registered, the client id is sent as null, so the request carries
        // only the app id, which is itself null if no registration config is stored.
        val clientId = if (isRegistered) registrationRepository.getClientId() else null
        return when (val result = repository.callGetProvider(appId, clientId)) {
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    logD(this, "invoke", "Provider fetched: ${data.provider.value}")
                    // A manually set socket config takes precedence, so the fetched values are
                    // written only when no manual config is present.
                    if (!hasManualSocketConfig()) updateSocketConfig(data)
                    UseCaseResult.Success(data.provider)
                } else {
                    val exception = NoSuchElementException("Push Sdk Provider is empty.")
                    UseCaseResult.Error(exception, exception.message)
                }
            }

            is ApiResult.Error -> {
                logE(
                    this,
                    "invoke",
                    "Failed to fetch provider: ${result.message}",
                    result.exception
                )
                UseCaseResult.Error(
                    exception = result.exception,
                    message = result.message
                )
            }
        }
    }

    private suspend fun hasManualSocketConfig() = registrationRepository.hasManualSocketConfig()

    private suspend fun updateSocketConfig(data: ProviderModel) {
        logD(this, "updateSocketConfig", "Updating socket config.")
        val config = registrationRepository.getSocketConfig()
        // With no stored config, the merge starts from empty strings. Each field keeps its stored
        // or empty value when the response leaves it null; for example, an address with a null
        // peer name replaces socketAddress but keeps the old severName.
        var updatedConfig = config ?: SocketDomainConfig(socketAddress = "", severName = "")
        data.webSocketAddress?.let {
            updatedConfig = updatedConfig.copy(socketAddress = it)
        }
        data.peerName?.let {
            updatedConfig = updatedConfig.copy(severName = it)
        }
        registrationRepository.saveSocketConfig(updatedConfig)
    }

}
