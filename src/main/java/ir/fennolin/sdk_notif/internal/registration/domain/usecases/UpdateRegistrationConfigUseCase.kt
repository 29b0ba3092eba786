package ir.fennolin.sdk_notif.internal.registration.domain.usecases

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository

/**
 * Use case for updating the stored registration configuration.
 */
internal class UpdateRegistrationConfigUseCase(
    private val repository: RegistrationRepository
) {

    /**
     * Updates an existing registration configuration.
     *
     * @param config The new [RegistrationConfig] to overwrite the existing one.
     */
    suspend fun invoke(config: RegistrationConfig) {
        logD(
            source = this,
            methodName = "invoke",
            message = "New RegistrationConfig saved."
        )

        // Replaces the stored config as a whole. No fields are merged from the previous one.
        repository.saveRegistrationConfig(config)
    }

    /**
     * Replaces the api token of the stored configuration, if one exists.
     */
    suspend fun invoke(apiToken: String) {
        // The token only patches a stored config through copy, so every other field keeps its
        // saved value. With nothing stored, this is null.
        val config = repository.getRegistrationConfig()?.copy(apiToken = apiToken)
        if (config == null) {
            logE(
                source = this,
                methodName = "invoke",
                message = "No registration config found, could not update apiToken."
            )
            // A config is never created from a token alone. The call logs an error and returns
            // without saving or throwing.
            return
        }
        logD(
            source = this,
            methodName = "invoke",
            message = "New apiToken saved."
        )
        repository.saveRegistrationConfig(config)
    }
}
