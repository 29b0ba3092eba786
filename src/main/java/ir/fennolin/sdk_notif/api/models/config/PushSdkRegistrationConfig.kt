package ir.fennolin.sdk_notif.api.models.config

import ir.fennolin.sdk_notif.api.models.ServerTypes

import java.util.HashMap

/**
 * Only appId and apiToken must be given; ssoId defaults to 0, server to PRODUCTION and isSecondary
 * to false.
 */
data class PushSdkRegistrationConfig(
    /**
     * The application id of your app.
     */
    val appId: String,

    /**
     * Your sso id what you want the push sdk register with your sso.
     * type is [Long].
     */
    val ssoId: Long = 0,

    /**
     * Your apiToken that created before.
     *
     * type is [String]
     */
    val apiToken: String,

    /**
     * The server type to connect to, [ServerTypes.DEVELOPMENT] for a test app or
     * [ServerTypes.PRODUCTION] for a real app.
     */
    val server: ServerTypes = ServerTypes.PRODUCTION,

    /**
     * A extra data that user send to manually for the server purpose
     */
    val data: HashMap<String, String>? = null,

    /**
     * A flag to indicate if this config is for the secondary sdk or not. ( default = false )
     */
    val isSecondary : Boolean = false
)
