/*
 * Hosts the authentication screens and listens on the default EventBus. Deep link events go to a
 * DeepLinkHandler, and restart events relaunch SplashActivity and close this screen. The activity
 * registers in onStart but unregisters only in onDestroy, so it still gets events while stopped.
 */
package com.evridor.wepod.view.fragments.authentication

import android.content.Intent
import android.os.Bundle
import com.evridor.wepod.view.base.BaseActivity
import com.evridor.wepod.view.fragments.splash.SplashActivity
import deeplink.DeepLinkEvent
import deeplink.DeepLinkHandler
import event.RestartEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes
import res.LayoutRes

class AuthenticationActivity : BaseActivity() {
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeepLinkEvent) {
        deepLinkHandler.handle(this, null, event.url, false, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on every return to the foreground, and this check keeps EventBus from
        // rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RestartEvent) {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    override fun prepare(savedInstanceState: Bundle?, screenName: String?, eventName: String?) {
        super.prepare(savedInstanceState, screenName, eventName)
        setContentView(LayoutRes.activity_authentication)
        applyColor(ColorRes.white)
        // This must be set before any DeepLinkEvent reaches onEvent, or the lateinit read throws.
        deepLinkHandler = DeepLinkHandler()
    }
}
