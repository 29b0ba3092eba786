/*
 * Shows the login screen and hands deep-link events from the default EventBus to a
 * DeepLinkHandler. The handler is assigned only in prepare, so onEvent depends on prepare having
 * run first. The subscription starts in onStart and ends only in onDestroy, so events are still
 * delivered while the activity is stopped. After an SSO redirect it goes to the splash screen.
 */
package com.evridor.wepod.view.fragments.authentication.login

import android.content.Intent
import android.os.Bundle
import com.evridor.wepod.ColorResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.view.base.BaseActivity
import com.evridor.wepod.view.fragments.splash.SplashActivity
import deeplink.ActivityNavigator
import deeplink.DeepLinkEvent
import deeplink.DeepLinkHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity() {
    lateinit var deepLinkHandler: DeepLinkHandler
    private var loginFlowActive = false
    /**
     * Chat is enabled only while loginFlowActive is true, and it starts as false.
     */
    override val isChatEnabled: Boolean
        get() = loginFlowActive

    override fun onSsoRedirect() {
        super.onSsoRedirect()
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing SplashActivity in the
        // task, so the user cannot go back into login.
        ActivityNavigator.startActivity(this, Intent(this, SplashActivity::class.java), Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeepLinkEvent) {
        deepLinkHandler.handle(
            baseActivity = this,
            bundle = null,
            internalDeepLink = event.internalDeepLink,
            isCalledFromWedoarMainActivity = false,
            isCalledFromProfileWizardActivity = false
        )
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart runs each time the
        // activity returns to view.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun prepare(savedInstanceState: Bundle?, isRestart: String?, from: String?) {
        super.prepare(savedInstanceState, isRestart, from)
        setContentView(LayoutResources.activity_login)
        applyStatusBarColor(ColorResources.white)
        disableAuthCheck()
        deepLinkHandler = DeepLinkHandler()
    }
}
