package ir.fennolin.sdk_notif.internal.registration.domain.models

/**
 * Background-service configuration.
 *
 * @property repeatIntervalMillis Repeat interval of the background service, in milliseconds.
 */
internal data class BackgroundServiceDomainConfig(
    val repeatIntervalMillis: Long
)
