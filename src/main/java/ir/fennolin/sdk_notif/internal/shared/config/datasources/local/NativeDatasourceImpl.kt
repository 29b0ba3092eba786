package ir.fennolin.sdk_notif.internal.shared.config.datasources.local

import android.content.Context
import ir.fennolin.sdk_notif.api.models.ServerTypes

/**
 * The push SDK's configuration for a server type. The SDK reads it from its native library, which
 * is not in this tree: the base URL is the setting `push.sdk.api.url` (a server on this machine),
 * and the other values (Firebase project, API key, database URL, app id, device id) are unknown,
 * so reading one throws and the caller's error path takes over.
 */
internal class NativeDatasourceImpl(
    private val context: Context,
    private val serverTypes: ServerTypes
) : NativeDatasource {

    override fun getBaseUrl(): String = System.getProperty("push.sdk.api.url") ?: unknown("base URL")

    override fun getProjectId(): String = unknown("project id")

    override fun getApiKey(): String = unknown("API key")

    override fun getDatabaseUrl(): String = unknown("database URL")

    override fun getAppId(): String = unknown("app id")

    override fun getDeviceId(): String = unknown("device id")

    private fun unknown(what: String): Nothing =
        throw IllegalStateException("The push SDK's $what for $serverTypes is not known here")
}
