/*
 * Decides which push provider to start and starts it through StartSdkBasedOnProviderUseCase. When
 * the repository marks the provider as forced, the stored provider is used directly, with no
 * network fetch. Otherwise the provider comes from CallPushSdkProviderApiUseCase, which may also
 * update the socket config. An error from that fetch is returned unchanged, and no SDK is started.
 */
package ir.fennolin.sdk_notif.internal.provider.domain.usecases

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository

internal class UpdateProviderAndStartSdkUseCase(
    private val repository: ProviderRepository,
    private val callPushSdkProviderApiUseCase: CallPushSdkProviderApiUseCase,
    private val startSdkBasedOnProviderUseCase: StartSdkBasedOnProviderUseCase
) {

    suspend operator fun invoke(): UseCaseResult<Unit> {
        logD(this, "invoke", "Fetching push SDK provider")
        val isForceProvider = repository.isForceProvider()
        if (isForceProvider) {
            val result = repository.getProvider()
            // The forced path reports success without inspecting what the start step did.
            startSdkBasedOnProviderUseCase(result)
            return UseCaseResult.Success(Unit)
        }
        return when (val result = callPushSdkProviderApiUseCase()) {
            is UseCaseResult.Success -> {
                val data = result.data
                logD(this, "invoke", "Provider fetched: ${data.value}")
                startSdkBasedOnProviderUseCase(data)
                UseCaseResult.Success(Unit)
            }

            is UseCaseResult.Error -> UseCaseResult.Error(
                exception = result.exception,
                message = result.message
            )
        }
    }
}
