package ir.fennolin.sdk_notif.internal.registration.domain.models

/**
 * Domain model representing a single action button in the foreground notification.
 *
 * @property id Unique identifier for the action
 * @property title Display text for the action button
 * @property deepLink Link to be used for creating notification actions
 * @property iconRes Optional custom icon resource for the action button (can be null for no icon)
 */
internal data class ForegroundServiceDomainAction(
    val id: String,
    val title: String,
    val deepLink: String,
    val iconRes: Int? = null
)
