/*
 * Hosts the profile wizard. It sets its layout and starts the wizard in prepare, resumes it on
 * each resume and refreshes it when the configuration changes. It receives deep-link and
 * configuration events from the default EventBus on the main thread, from onStart until onDestroy.
 * Referral settings are passed to the referral handler whenever the live client configuration
 * emits.
 */
package com.evridor.wepod.view.fragments.profilewizard

import android.os.Bundle
import androidx.lifecycle.Observer
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.view.fragments.referral.ReferralHandler
import deeplink.DeepLinkEvent
import deeplink.DeepLinkHandler
import events.ConfigUpdateEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

class ProfileWizardActivity : BaseActivity() {

	@Inject lateinit var clientConfiguration: ClientConfiguration
	@Inject lateinit var referralHandler: ReferralHandler
	/**
	 * Not injected; created in prepare.
	 */
	lateinit var deepLinkHandler: DeepLinkHandler

	override fun onDestroy() {
		// The isRegistered checks let onStart run again after onStop without registering twice.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
		super.onDestroy()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: DeepLinkEvent) {
		deepLinkHandler.handle(this, null, event.uri, false, false)
	}

	override fun onResume() {
		super.onResume()
		profileWizardPresenter.resumeWizard()
	}

	override fun onStart() {
		super.onStart()
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}

	override fun prepare(savedInstanceState: Bundle?, enterTransition: String?, exitTransition: String?) {
		super.prepare(savedInstanceState, enterTransition, exitTransition)
		setContentView(R.layout.activity_profile_wizard)
		setStatusBarColor(R.color.white)
		deepLinkHandler = DeepLinkHandler()
		profileWizardPresenter.initWizard(isVerifyCardVisible = true)
		lifecycleTracker.track(this)
		analyticsHelper.logEvent(Events.PROFILE_WIZARD_VISIT.value(), null, true, false)
		observeReferralConfig()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: ConfigUpdateEvent) {
		profileWizardPresenter.refreshWizard()
	}

	private fun observeReferralConfig() {
		// Observes with this activity as owner; null responses are skipped.
		clientConfiguration.liveConfiguration.observe(this, Observer { response ->
			response?.let {
				referralHandler.handle(this, it.configuration.referralConfig)
			}
		})
	}
}
