package ir.fennolin.sdk_notif.internal.registration.domain.models

/**
 * Domain model for socket configuration.
 * Contains connection details for the socket server.
 */
internal data class SocketDomainConfig(
    val socketAddress: String,
    val severName: String
)
