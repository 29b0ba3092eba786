package ir.fennolin.sdk_notif.internal.registration.domain.models

/**
 * Domain model for foreground service configuration.
 */
internal data class ForegroundServiceDomainConfig(
    val notificationId: Int,
    val notificationIcon: Int,
    val notificationTitle: String,
    val notificationDescription: String = "",
    /**
     * List of action buttons to display in the notification.
     */
    val actions: List<ForegroundServiceDomainAction> = emptyList()
)
