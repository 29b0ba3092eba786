package ir.fennolin.sdk_notif.api.models

/**
 * The push server an app registers with; [value] is the code the SDK's native config library
 * turns into the server's base path.
 */
enum class ServerTypes(val value: Int) {
    LOCAL(0),
    SANDBOX(1),
    PRODUCTION(2)
}
