package ir.fennolin.sdk_notif.api.models

/**
 * The way the app asks to receive pushes: through Firebase, or through the SDK's own socket.
 */
enum class PushSdkProvider {
    FIREBASE,
    NOTIBASE
}
