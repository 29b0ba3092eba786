/*
 * Obtains a new access token from the contract held by the running PushSdk and writes it into the
 * stored registration config. The SDK, its contract and the saved config are checked in that
 * order, and the first missing one ends the call with an Error, so a token is only requested once
 * all three exist.
 */
package ir.fennolin.sdk_notif.internal.registration.domain.usecases

import ir.fennolin.sdk_notif.api.PushSdk
import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

internal class RefreshAccessTokenUseCase(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): UseCaseResult<String> {
        logD("invoke", "Refreshing access token.")
        val pushSdk = PushSdk.instance
        logD("invoke", "PushSdk isNull? ${pushSdk == null}.")
        if (pushSdk == null) {
            return UseCaseResult.Error(
                exception = IllegalStateException("Push sdk is not running."),
                message = "Push sdk is null."
            )
        }
        val refreshAccessTokenContract = pushSdk.refreshAccessTokenContract
        if (refreshAccessTokenContract == null) {
            return UseCaseResult.Error(
                exception = IllegalStateException("RefreshAccessTokenContract is null."),
                message = "RefreshAccessTokenContract must not be null."
            )
        }
        logD("invoke", "Refresh access token contract: $refreshAccessTokenContract")

        // The config is read before refreshing, so a missing config stops the call without
        // requesting a token that could not be stored.
        val registrationConfig = repository.getRegistrationConfig()
        if (registrationConfig == null) {
            return UseCaseResult.Error(
                exception = IllegalStateException("Registration config is null."),
                message = "Registration config must not be null."
            )
        }
        val accessToken = refreshAccessTokenContract.refreshAccessToken()
        logD("invoke", "New access token received.")

        //update access token and save
        val updatedRegistrationConfig = registrationConfig.copy(
            apiToken = accessToken
        )
        // Only apiToken changes; every other config field is saved as it was read.
        repository.saveRegistrationConfig(updatedRegistrationConfig)

        // The caller receives the same token that was just saved.
        return UseCaseResult.Success(accessToken)
    }
}
