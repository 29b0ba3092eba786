/*
 * Hosts the main signed-in screen: prepare() starts the session, sets the layout, builds the
 * deep-link handler and navigation, wires chat, and runs referral, resource and bank-info loading.
 * Intents from notifications, shares and URIs arrive at launch or in onNewIntent. Deposit and
 * fingerprint URIs are handled in place, and every other scheme becomes a DeepLinkEvent that
 * onEvent passes to DeepLinkHandler. Each onResume sends the user to the splash screen unless the
 * session qualifies. Chat notifications are paused and resumed with the activity, and the chat
 * service is stopped in onDestroy.
 */
package com.evridor.wepod.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import com.evridor.wepod.IdRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.data.podchat.system.ChatSdkManager
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralHandler
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.chat.notification.ChatNotificationEvent
import com.evridor.wepod.view.fragments.chat.sharechooser.ShareChooserHandler
import com.evridor.wepod.view.fragments.splash.SplashActivity
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import events.FingerprintResultEvent
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import navigation.DeepLinkEvent
import navigation.DeepLinkHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.AppUtils

@AndroidEntryPoint
class MainActivity : BaseActivity2() {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var bankInfoHandler: BankInfoHandler

    @Inject
    lateinit var referralHandler: ReferralHandler

    @Inject
    lateinit var notificationHandler: PushNotificationHandler

    /**
     * Assigned only in initDeepLinkHandler during prepare(), so a DeepLinkEvent delivered before
     * prepare() would throw UninitializedPropertyAccessException.
     */
    private lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var clientConfiguration: ClientConfiguration

    /**
     * Created with the activity. Its initialize(application) is called again on every collected
     * screen state whose chat content is non-null.
     */
    private val chatSdkManager = ChatSdkManager()

    private lateinit var chatThreadsViewModel: ChatThreadsViewModel

    private lateinit var chatEventsViewModel: ChatEventsViewModel

    /**
     * Set once the first connected chat state is seen, so threads load at most once per activity
     * instance rather than on every later state emission.
     */
    private var chatRefreshScheduled = false

    private fun checkReferral() {
        // The observer is tied to this activity's lifecycle, so the referral is handled again on
        // each new configuration value while active; null values are skipped.
        clientConfiguration.configurationLiveData.observe(this) {
            it?.let {
                referralHandler.handleReferral(this, it.configuration.referralConfig)
            }
        }
    }

    private fun handleShareIntent(intent: Intent) {
        ShareChooserHandler().handle(intent, this)
    }

    override fun onPostPrepare() {
        super.onPostPrepare()
        finishPreparation()

    }

    private fun startInitTasks() {
        // lifecycleScope runs on the main thread, which LiveData.observe requires; the coroutine
        // only registers the observer and ends.
        lifecycleScope.launch {
            val activity = this@MainActivity
            clientConfiguration.configurationLiveData.observe(activity) {
                it?.let { clientConfigurationResponse ->
                    if (clientConfigurationResponse.configuration.appConfig?.rootBeerCheckEnabled == true) {
                        try {
                            val rootBeer = RootBeer(activity)
                            if (rootBeer.n()) {
                                AppUtils.handleRootedDevice()
                                finishAffinity()
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
    }

    private fun initStartupFlow() {
        getSessionManager().startSession()
    }

    override fun onDestroy() {
        // Any failure while stopping is swallowed so super.onDestroy() always runs.
        try {
            getChatServiceController().stop()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    private fun initDeepLinkHandler() {
        deepLinkHandler = DeepLinkHandler()
    }

    private fun fetchBankInfo() {
        bankInfoHandler.loadBankInfo()
    }

    private fun scheduleResourceRefresh() {
        // One-shot timer that refreshes resources about 1600 ms after prepare(). Cancelling in
        // finally ends the timer's thread even if the refresh throws. The task runs on the timer
        // thread, not the main thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    resourceManager.refreshResources()
                } finally {
                    timer.cancel()
                }
            }
        }, 1600)
    }

    private fun startChatService() {
        getChatServiceController().start()
    }

    private fun redirectToSplashIfNeeded() {
        // Stays only when the user is logged in and registered and the flow is not reset-password.
        // For example, a logged-in user whose flow type is reset-password is still sent to the
        // splash screen.
        if (getSessionManager().isLoggedIn() && getSessionManager().isRegistered() &&
            getSessionManager().getFlowType() != FlowType.RESET_PASSWORD.get()
        ) {
            return
        }
        val splashActivity = Intent(this, SplashActivity::class.java)
        // These flags clear the current task, so Back cannot return to this activity.
        ActivityNavigator.launch(
            this,
            splashActivity,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    override fun prepare(savedInstanceState: Bundle?, notchStatusBarColor: String?, normalStatusBarColor: String?) {
        super.prepare(savedInstanceState, notchStatusBarColor, normalStatusBarColor)

        startInitTasks()
        initStartupFlow()
        setContentView(LayoutResources.main_activity)
        initDeepLinkHandler()

        // Runs after setContentView so the layout that navigation relies on already exists.
        setupNavigation()

        setupChatSdk()

        checkReferral()

        startChatService()

        scheduleResourceRefresh()

        fetchBankInfo()

        // A recreated activity keeps its original intent. Routing only when there is no saved
        // state stops the same notification or share from being handled twice.
        if (savedInstanceState == null) {
            handleIntentRouting(intent)
            handleShareIntent(intent)
        }
    }

    private fun handleIntentRouting(intent: Intent) {
        // notification
        getChatNotificationManager().handleIntent(this, intent)

        notificationHandler.handleIntent(intent, this)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Checked on every resume, so a session that ended while the app was in the background
            // redirects on return. If the redirect throws, resume() is skipped too.
            redirectToSplashIfNeeded()
            getChatNotificationManager().resume()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        getChatNotificationManager().pause()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeepLinkEvent) {
        // DeepLinkEvents posted from onNewIntent carry isExternal = true.
        deepLinkHandler.handle(
            this,
            getNavController(),
            event.link,
            event.isExternal,
            event.isSilent
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatNotificationEvent?) {
        // A null event still shows a notification call, with null ids and isSilent defaulting to
        // false.
        getChatNotificationManager().showNotification(
            this,
            event?.threadId,
            event?.messageId,
            event?.isSilent ?: false
        )
    }

    override fun onNewIntent(intent: Intent) {
        // notification
        handleIntentRouting(intent)
        //share
        handleShareIntent(intent)

        // flag for deposit
        AppFlags.setDepositFlag(false)

        // we need to get data from intent
        try {
            if (intent.action != null &&
                Intent.ACTION_VIEW == intent.action &&
                intent.data != null &&
                intent.data!!.scheme != null
            ) {
                when (intent.data!!.scheme) {
                    "deposit" -> handleDepositIntent(intent)
                    "wepodfingerprint" -> handleFingerprintIntent(intent)
                    else -> EventBus.getDefault().post(
                        DeepLinkEvent(
                            intent.data.toString(),
                            true
                        )
                    )
                }
            }
        } catch (ignored: Exception) {
        }
        super.onNewIntent(intent)
    }

    private fun handleDepositIntent(intent: Intent) {
        val data = intent.data
        if (data != null) {
            // Android treats the values "false" and "0" as false and any other present value as
            // true; a missing isSuccess gives false.
            val isSuccess = data.getBooleanQueryParameter("isSuccess", false)
            AppFlags.setDepositFlag(true)
            if (AppFlags.isDepositFlag()) {
                AppFlags.setDepositFlag(false)
                // Waits 500 ms on the main looper before navigating to the receipt, which needs
                // the nav host to be available.
                Handler(Looper.getMainLooper()).postDelayed({
                    showChargeWalletReceipt(this@MainActivity, isSuccess, data)
                }, 500)
            }
        }
    }

    private fun handleFingerprintIntent(intent: Intent) {
        val data = intent.data
        if (data != null) {
            val isSuccess = data.getBooleanQueryParameter("isSuccess", false)
            EventBus.getDefault().post(FingerprintResultEvent(isSuccess))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupChatSdk() {
        // Both view models are scoped to this activity, so they survive configuration changes.
        chatThreadsViewModel = ViewModelProvider(this).get(ChatThreadsViewModel::class.java)
        chatEventsViewModel = ViewModelProvider(this).get(ChatEventsViewModel::class.java)

        // Connects using the current session token; nothing happens when getChatViewModel()
        // returns null.
        getChatViewModel()?.connect2(this, getSessionManager().getToken())

        getChatNotificationManager().attach(this)

        lifecycleScope.launch {
            // Collection starts when the activity reaches STARTED and is cancelled below it. If
            // there is no chat view model or screen state, the block returns and is tried again on
            // the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getChatViewModel()?.screenState?.collect {
                    if (!chatRefreshScheduled && it.isConnected()) {
                        chatRefreshScheduled = true
                        // Thread loading is delayed 200 ms after the first connected state.
                        // Because the flag is never reset, later reconnects do not reload threads.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { chatThreadsViewModel.loadThreads() },
                            200
                        )
                    }
                } ?: return@repeatOnLifecycle
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A second collector on the same state flow, kept separate so SDK initialisation
                // does not depend on the one-time thread refresh.
                getChatViewModel()?.screenState?.collect {
                    if (it.chatState?.getContent() != null) {
                        chatSdkManager.initialize(application)
                    }
                } ?: return@repeatOnLifecycle
            }
        }
    }

    companion object {
        /**
         * Navigates to the charge-wallet receipt graph. On success the message is a fixed string.
         * On failure it is the errorMessasge query value or a fallback string. The amount is
         * parsed from quantity, so quantity=12000 gives 12000L, while a missing or non-numeric
         * value such as 12,000 gives 0. Navigation errors, such as no nav host, are swallowed.
         */
        private fun showChargeWalletReceipt(
            activity: MainActivity,
            isSuccess: Boolean,
            data: Uri
        ) {
            try {
                Navigation.findNavController(
                    activity,
                    IdRes.nav_host_fragment
                ).navigate(
                    IdRes.graph_charge_wallet_receipt,
                    /*fragArgs*/ bundleOf(
                        "isSuccess" to isSuccess,
                        "message" to if (isSuccess) activity.getString(
                            StringRes.increaseCreditDoneSuccessful
                        ) else {
                            data.getQueryParameter("errorMessasge") ?: activity.getString(
                                StringRes.share_receipt_failure_message
                            )
                        },
                        "referenceNumber" to data.getQueryParameter("RefNumber"),
                        "date" to data.getQueryParameter("IssuanceDate"),
                        "amount" to (data.getQueryParameter("quantity")?.toLongOrNull() ?: 0L)
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }
}
