/*
 * Opens a URL from the "url" extra in a Custom Tab, then waits for the browser to send a VIEW
 * intent back. When that intent arrives, its URL is turned into a typed result for the caller.
 * onCreate opens the tab only once, using a saved flag. onNewIntent handles the returned redirect,
 * and onResume schedules a later check of the launch intent for when no redirect came. A matching
 * URL goes to deliverResult, which sets RESULT_OK and finishes. If the delayed check fails, the
 * activity finishes with no result set.
 */
package com.evridor.wepod.presentation.screens.authentication.sso

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.isSystemInDarkTheme
import com.evridor.wepod.presentation.screens.authentication.AuthenticationFormatter
import com.evridor.wepod.presentation.theme.WepodTheme

class SsoRedirectActivity : BaseActivity() {

    /**
     * This flag is saved in onSaveInstanceState and restored in onCreate, so a recreated activity
     * does not open the tab a second time.
     */
    private var launched = false
    /**
     * This is set by onNewIntent and never cleared. After that, every delayed resume check returns
     * early.
     */
    private var newIntentReceived = false
    /**
     * This flag is not saved. It is true only from the tab launch until the next onResume, so that
     * first resume does not look at the intent.
     */
    private var skipNextResumeCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        launched = savedInstanceState?.getBoolean("launched", false) ?: false

        setContent {
            WepodTheme {
                // This screen sits behind the Custom Tab. Its button finishes the activity without
                // setting any result.
                SessionExpiredScreen(isSystemInDarkTheme(), onClickButton = {
                    finish()
                })
            }
        }

        if (!launched) {
            launched = true
            skipNextResumeCheck = true

            val url = intent.getStringExtra("url")

            try {
                val builder = CustomTabsIntent.Builder().build()

                // When this returns null, no package is set and the system picks the app that
                // opens the URL.
                val customTabsPackage = AuthenticationFormatter.getCustomTabsPackage(this)
                customTabsPackage?.let { builder.intent.setPackage(it) }

                builder.launchUrl(this, Uri.parse(url))
            } catch (ex: Exception) {
                // Any exception while building or launching the tab ends the activity at once,
                // with no result.
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("launched", launched)
    }

    override fun onNewIntent(intent: Intent) {
        log("onNewIntent")
        super.onNewIntent(intent)
        newIntentReceived = true
        log("onNewIntent")
        // Here finishOnFailure is false, so a redirect that does not match leaves the activity
        // open.
        handleIntent(intent, false)
    }

    override fun onResume() {
        log("onResume")
        super.onResume()
        if (skipNextResumeCheck) {
            skipNextResumeCheck = false
        } else {
            // The check runs 200 ms later and does nothing if onNewIntent has run by then.
            Handler(Looper.getMainLooper()).postDelayed(
                { checkIntentDelayed() }, 200
            )
        }
    }

    private fun checkIntentDelayed() {
        if (newIntentReceived) {
            return
        }
        // onNewIntent does not replace this.intent, so this is still the launch intent. Failure
        // here finishes the activity.
        handleIntent(this.intent, true)
    }

    private fun handleIntent(intent: Intent?, finishOnFailure: Boolean) {
        try {
            log("checkIntent")

            if (intent != null && intent.action != null) {
                if (Intent.ACTION_VIEW == intent.action) {
                    intent.data?.apply {
                        // Data whose string is empty falls through to the failure path below.
                        if (this.toString().isNotEmpty()) {
                            log("checkIntent - goToTarget: ${this.toString()}")
                            deliverResult(this.toString())
                            return
                        }
                    }

                    log("checkIntent - intent data url is not valid or null")
                } else {
                    log("checkIntent - intent action is not ACTION_VIEW")
                }
            } else {
                log("checkIntent - intent or action is null")
            }

        } catch (ex: Exception) {
            log("checkIntent - exception: ${ex.localizedMessage}")
        }

        if (finishOnFailure) {
            log("checkIntent - failureAuthorization, finish")
            // Finishing is delayed by 400 ms, and no result is set, so the caller gets the default
            // canceled code.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 400)
        }
    }

    private fun deliverResult(url: String) {
        val intent = Intent()

        // The branch order matters. For example, ".../finish-forgot-password" also contains
        // "forgot-password", so the "finish-forgot-password" check must come first. For
        // ".../finish-authorization?code=abc", the type is FINISH_AUTHORIZATION and the "code"
        // extra is "abc".
        if (url.contains("finish-authorization")) {
            intent.putExtra("type", SsoRedirectType.FINISH_AUTHORIZATION.get())
            intent.putExtra("code", Uri.parse(url).getQueryParameter("code"))
        } else if (url.contains("logout-authorization")) {
            intent.putExtra("type", SsoRedirectType.LOGOUT.get())
        } else if (url.contains("finish-forgot-password")) {
            intent.putExtra("type", SsoRedirectType.FINISH_FORGOT_PASSWORD.get())
        } else if (url.contains("forgot-password")) {
            intent.putExtra("type", SsoRedirectType.FORGOT_PASSWORD.get())
        } else if (url.contains("finish-reset-password")) {
            intent.putExtra("type", SsoRedirectType.FINISH_RESET_PASSWORD.get())
        }
        // A URL that matches no branch still returns RESULT_OK, but with no "type" extra.
        setResult(RESULT_OK, intent)

        log("send result ok!")
        finish()
    }

    // No-op
    private fun log(msg: String) {}

}
