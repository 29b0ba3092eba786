package app.fetch

import com.evridor.wepod.data.model.AuthorizationResponse

/**
 * What the screens ask of AuthenticationViewModel.onEvent (feature.authentication.common.util),
 * in the form most of its current-version callers use: objects for the plain requests, a
 * callback for those that finish later.
 */
sealed class AuthEvent {
    /** Ends the session (settings, OTP, profile wizard). */
    object Logout : AuthEvent()

    /** The OTP was verified for a user not yet signed in. */
    object SignIn : AuthEvent()

    /** The developer tools' reset. */
    object ResetApp : AuthEvent()

    /** The change-mobile graph's commission payment; the session of the old number ends. */
    object PayCommission : AuthEvent()

    /** Ends the session like Logout; [action] runs once it has ended (security factors). */
    class Action(val action: () -> Unit) : AuthEvent()

    /** Breaks the login on this device; [callback] runs once the call has answered (profile wizard). */
    class Callback(val callback: () -> Unit) : AuthEvent()

    /** Registers this device's biometric credential (the native biometric activation). */
    object RegisterBiometric : AuthEvent()

    /** Stores the auto-logout choice: the idle period [timeoutMinutes], or null to turn it off (security factors). */
    class AutoLogout(val timeoutMinutes: Int?) : AuthEvent()

    /** The native biometric lock's result: [success] when the user's biometric matched. */
    class BiometricResult(val success: Boolean) : AuthEvent()

    /** An authorization answer from the server; [onComplete] runs once its token is stored. */
    class AuthorizationReceived(
        val response: AuthorizationResponse?,
        val onComplete: () -> Unit,
    ) : AuthEvent()
}
