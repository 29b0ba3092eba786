/*
 * Holds a socket address and server name as mutable configuration values.
 */
package ir.fennolin.sdk_notif.api.models.config

data class SocketConfig(
    var socketAddress: String,
    var severName: String,
)
