package app

import android.app.Activity

/**
 * The login steps MainActivity hands to AuthenticationViewModel.startProcess (the session's
 * logout requests are app.fetch.AuthEvent's Logout and Action). Each step's work is done by the
 * view model.
 */
sealed class AuthStep

/** An SSO return link has arrived: the session is being settled until its step ends. */
object AuthUrlReceived : AuthStep()

/** The SSO return's authorization code, exchanged for a token. */
class ExchangeAuthCode(val code: String) : AuthStep()

/** The SSO page timed out. */
object AuthTimeout : AuthStep()

/** The SSO forgot-password flow has ended; the user signs in again. */
object ForgotPasswordFinished : AuthStep()

/** The session is needed: the stored login is broken and the app starts again at the splash, to sign in. */
object RequestLogin : AuthStep()

/** Runs [onAuthenticated] once no session step is under way (at once when none is). */
class AwaitAuthentication(val onAuthenticated: () -> Unit) : AuthStep()

/** The activity that hosts the session's screens (MainActivity, on each resume); RequestLogin restarts it. */
class AttachActivity(val activity: Activity) : AuthStep()

/** Reads the stored session: signed in with a token or not. */
object CheckSession : AuthStep()
