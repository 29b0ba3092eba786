package ir.fennolin.sdk_notif.internal.provider.domain.usecases

import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository

/**
 * Checks if FCM service is available.
 *
 * Returns true if the stored push service provider is Firebase (FCM).
 */
internal class IsFcmServiceEnabledUseCase(
    private val repository: ProviderRepository
) {
    suspend operator fun invoke(): Boolean {
        // Any provider other than FIREBASE yields false.
        val isEnabled = repository.getProvider() == Provider.FIREBASE
        logD(this, "invoke", "FCM service enabled state: $isEnabled")
        return isEnabled
    }
}
