/*
 * An IllegalStateException subtype for Firebase state errors, with an optional cause.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.exceptions

internal class IllegalFirebaseStateException(
    message: String,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
