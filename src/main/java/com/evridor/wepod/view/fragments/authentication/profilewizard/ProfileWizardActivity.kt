/*
 * Runs the profile wizard screen. prepare sets the layout, gets the user and chat-events view
 * models, passes the current auth token to chatViewModel.connect2, sends a visit analytics event,
 * then starts referral handling and reloads the user. Deep-link events from the default EventBus
 * are forwarded with this activity's deep-link bundle and the event's own caller flags.
 * Registration lasts from onStart until onDestroy. After an SSO redirect, the base handling runs
 * first and then the chat token is updated.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.ColorResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralHandler
import deeplink.DeepLinkEvent
import deeplink.DeepLinkHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileWizardActivity : ProfileWizardBaseActivity() {
    /**
     * Must be injected before prepare calls checkReferral, or reading the lateinit throws.
     */
    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    @Inject
    lateinit var referralHandler: ReferralHandler
    /**
     * Assigned in prepare, and refreshUser must not run before that.
     */
    private lateinit var userViewModel: UserViewModel
    private lateinit var deepLinkHandler: DeepLinkHandler
    private lateinit var chatEventsViewModel: ChatEventsViewModel

    private fun refreshUser() {
        // Forces a fresh load instead of returning cached user data.
        userViewModel.loadUser(invalidateCache = true)
    }

    private fun checkReferral() {
        // The observer is tied to this activity's lifecycle and runs on every configuration
        // emission, so handleReferral can be called more than once. Null emissions are ignored.
        clientConfiguration.configurationLiveData.observe(this) {
            it?.let {
                referralHandler.handleReferral(
                    this,
                    it.configuration.referralConfig
                )
            }
        }
    }

    override fun onSsoRedirect() {
        super.onSsoRedirect()
        updateChatToken()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeepLinkEvent) {
        // Unlike LoginActivity, this passes a bundle and copies both caller flags from the event.
        deepLinkHandler.handle(
            baseActivity = this,
            bundle = deepLinkBundle(),
            internalDeepLink = event.internalDeepLink,
            isCalledFromWedoarMainActivity = event.isCalledFromWedoarMainActivity,
            isCalledFromProfileWizardActivity = event.isCalledFromProfileWizardActivity
        )
    }

    override fun onStart() {
        super.onStart()
        // Guards against EventBus's exception on double registration when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun prepare(savedInstanceState: Bundle?, isRestart: String?, from: String?) {
        super.prepare(savedInstanceState, isRestart, from)
        setContentView(LayoutResources.activity_profile_wizard)
        applyStatusBarColor(ColorResources.white)
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        chatEventsViewModel = ViewModelProvider(this).get(ChatEventsViewModel::class.java)
        deepLinkHandler = DeepLinkHandler()
        // The safe call skips connecting when chatViewModel is null.
        chatViewModel?.connect2(this, authManager.getToken())
        chatNotificationViewModel.attach(this)
        eventHandler.sendEvent(
            Events.PROFILE_WIZARD_VISIT.value(),
            null,
            true,
            false
        )
        // Runs last because both calls depend on fields and view models set earlier in this
        // method.
        checkReferral()
        refreshUser()
    }
}
