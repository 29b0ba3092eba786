package ir.fennolin.sdk_notif.api.models.config

/**
 * Config for the repeat interval of the background service
 */
data class BackgroundServiceConfig(
    var repeatIntervalMillis: Long
)
