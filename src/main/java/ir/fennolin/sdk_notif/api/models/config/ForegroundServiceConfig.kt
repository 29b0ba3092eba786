package ir.fennolin.sdk_notif.api.models.config

/**
 * The notification the foreground socket service shows while it runs, with its optional actions.
 */
data class ForegroundServiceConfig(
    val notificationId: Int,
    val notificationIcon: Int,
    val notificationTitle: String,
    val notificationDescription: String = "",
    val actions: List<ForegroundServiceAction> = emptyList()
)
