/*
 * An immutable value holding a Firebase app's identifiers and a secondary flag.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.domain.models

data class FirebaseConfig(
    val applicationId: String,
    val apiKey: String,
    val databaseUrl: String,
    val projectId: String,
    val isSecondary: Boolean
)
