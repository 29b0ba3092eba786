/*
 * Opens the URL passed in the "url" extra in a Custom Tab, then waits for the browser to send the
 * user back. A redirect that arrives as a new intent, or the activity's own intent checked on
 * resume, is routed to the deep link handler inside this activity's nav host. The activity
 * finishes 400 ms after an AuthorizationResultEvent arrives on the EventBus, or after a failed
 * resume check. The flags customTabLaunched and newIntentReceived, together with delayed
 * main-thread posts, decide whether onResume treats a missing redirect as a failed authorization.
 */
package com.evridor.wepod.view.fragments.authentication.sso

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.NavHostFragment
import com.evridor.wepod.IdRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.sso.SsoBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import j7.CustomTabPackageResolver
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import w7.AuthorizationResultEvent
import z6.DeepLinkHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SsoRedirectActivity : SsoBaseActivity() {

    private lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Looked up lazily so the content view is already set when it is first read; the cast throws
     * if nav_host_fragment is not a NavHostFragment.
     */
    private val navController: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment
    }

    @Inject
    lateinit var  authManager: AuthManager
    @Inject
    lateinit var  utilHelper: AppHelper

    /**
     * Set when the tab is launched in onCreate and cleared 200 ms later; while it is true,
     * onResume skips the intent check, so the first resume right after launch is never treated as
     * a failure.
     */
    private var customTabLaunched = false
    /**
     * Once any new intent has arrived, the delayed check in onResume no longer runs, so the
     * original launch intent is not later judged a failed authorization.
     */
    private var newIntentReceived = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("MyLifecycleObserver", "${getScreenName()}: ON_CREATE")
        logStep("onCreate")
        setContentView(LayoutResources.activity_authentication_web_view)
        deepLinkHandler = DeepLinkHandler()

        // Launches only on a fresh creation; a recreated activity has a non-null
        // savedInstanceState and does not reopen the tab.
        if (!customTabLaunched && savedInstanceState == null) {
            customTabLaunched = true
            val url = intent.getStringExtra("url")
            try {
                val customTabsIntent =
                    CustomTabsIntent.Builder().build()
                // When the resolver returns null, no package is set and the system picks the app
                // that opens the URL.
                val packageName: String? = CustomTabPackageResolver.resolvePackageName(this)
                if (packageName != null) {
                    customTabsIntent.intent.setPackage(packageName)
                }
                customTabsIntent.launchUrl(this, Uri.parse(url))
            } catch (e: Exception) {
                finish()
            }
        }

        // After 200 ms the flag clears. If the user later returns from the tab without a redirect,
        // onResume runs checkIntent(intent, true) on the launch intent, which is marked as failed.
        Handler(Looper.getMainLooper()).postDelayed({
            customTabLaunched = false
        }, 200)
    }

    override fun onStart() {
        super.onStart()
        Log.d("MyLifecycleObserver", "${getScreenName()}: ON_START")
        logStep("onStart")

        // EventBus throws if the same subscriber registers twice, and onStart can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called on the main thread. Only a successful result is reported to authManager, but the
     * activity finishes after 400 ms in either case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AuthorizationResultEvent) {
        if (event.isSuccess) {
            logStep("AuthorizationActivityResultEvent - successAuthorization")
            authManager.onAuthorizationSucceeded()
        }
        logStep("AuthorizationActivityResultEvent - finish")

        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 400)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        newIntentReceived = true
        logStep("onNewIntent")

        // Passes false, so a malformed redirect is only logged and does not end the activity.
        checkIntent(intent = intent, false)
    }

    override fun onResume() {
        Log.d("MyLifecycleObserver", "${getScreenName()}: ON_RESUME")
        logStep("onResume")
        super.onResume()

        // Trace of returning from the tab without a redirect: customTabLaunched is false,
        // newIntentReceived is false, and after 200 ms checkIntent(intent, true) runs. The launch
        // intent is not ACTION_VIEW, so the verification status is set and the activity finishes.
        if (!customTabLaunched) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!newIntentReceived) {
                    checkIntent(intent, true)
                }
            }, 200)
        }

    }

    override fun onPause() {
        Log.d("MyLifecycleObserver", "${getScreenName()}: ON_PAUSE")
        logStep("onPause")
        super.onPause()
    }

    override fun onDestroy() {
        logStep("onDestroy")
        Log.d("MyLifecycleObserver", "${getScreenName()}: ON_DESTROY")

        // Unregistering here stops the bus from delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroy()
    }

    /**
     * Only an ACTION_VIEW intent with a non-empty data URI is routed. Every other case, including
     * an exception, falls through to the failure handling, which acts only when
     * failureAuthorization is true.
     */
    private fun checkIntent(intent: Intent?, failureAuthorization: Boolean) {
        try {
            logStep("checkIntent")

            if (intent != null && intent.action != null) {
                if (Intent.ACTION_VIEW == intent.action) {
                    val receivedUri = intent.data
                    if (receivedUri != null && receivedUri.toString().isNotEmpty()) {
                        val path = receivedUri.toString()
                        logStep("checkIntent - goToTarget: $path")

                        // The URI string is handed to the deep link handler 500 ms later, using
                        // the nav host's controller.
                        Handler(Looper.getMainLooper()).postDelayed({
                            deepLinkHandler.handle(
                                context = this,
                                navController = navController.g2(),
                                url = path,
                                afterLoginFlag = false,
                                afterOtpFlag = false
                            )
                        }, 500)

                        // Returning here skips the failure branch even when failureAuthorization
                        // is true.
                        return
                    } else {
                        logStep("checkIntent - intent data url is not valid or null")
                    }
                } else {
                    logStep("checkIntent - intent action is not ACTION_VIEW")
                }
            } else {
                logStep("checkIntent - intent or action is null")
            }
        } catch (e: Exception) {
            logStep("checkIntent - exception: ${e.localizedMessage}")
        }

        // Only the resume-triggered check ends the activity; failed new intents just log.
        if (failureAuthorization) {
            logStep("checkIntent - failureAuthorization, finish")

            authManager.setVerificationStatus()
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 400)
        }
    }

    private fun logStep(text: String) {
    }

    /**
     * Example: for "com.evridor.wepod.view.fragments.authentication.sso.SsoRedirectActivity@5f3c",
     * the "@" replacement gives "...SsoRedirectActivity, ----> 5f3c". Splitting on "." and taking
     * the last part gives "SsoRedirectActivity, ----> 5f3c".
     */
    private fun getScreenName(): String {
        return this.toString().replace("${packageName}.fragments.", "")
            .replace("@", ", ----> ").split(".")
            .last()
    }
}
