/*
 * Runs app startup as a chain of asynchronous checks, each taking a continuation lambda that it
 * calls once its check lets the launch go on; some steps leave the chain by opening another
 * activity instead. prepare creates the view models, sets the Compose splash screen and starts the
 * chain, and onSplashResume and the screen's connection callback start it again from the top.
 * checkAndStart nests the steps in a fixed order that ends in MainActivity. The steps share
 * splashViewModel: several clear its error message on entry, and on failure they call showError
 * with a retry lambda. Many steps observe LiveData or collect the state flow until a final result
 * arrives, then detach or cancel.
 */
package com.evridor.wepod.view.fragments.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evridor.wepod.R
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.data.network.system.RequestBodyFactory
import com.evridor.wepod.presentation.screens.authentication.securityfactors.enums.TwoFactorAuthenticationStatus
import com.evridor.wepod.presentation.screens.authentication.viewmodel.TwoFactorStatusViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.dialogs.NoInternetConnectionDialog
import com.evridor.wepod.view.fragments.authentication.login.LoginActivity
import com.evridor.wepod.view.fragments.authentication.profilewizard.ProfileWizardActivity
import com.evridor.wepod.view.fragments.authentication.viewmodel.RevokeOnSsoViewModel
import com.evridor.wepod.view.fragments.onboarding.OnBoardingActivity
import com.evridor.wepod.view.fragments.splash.viewmodel.ClientVersionViewModel
import com.evridor.wepod.view.fragments.splash.viewmodel.SplashViewModel
import com.evridor.wepod.view.MainActivity
import com.evridor.wepod.presentation.screens.splash.SplashScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.AutoCardRequestFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import update.UpdateHandler
import verification.UserVerification

/**
 * Launch activity whose checks run on top of the hooks SplashBaseActivity provides (prepare,
 * onSplashResume, isSplashCheckDone).
 */
class SplashActivity : SplashBaseActivity() {

    private lateinit var splashViewModel: SplashViewModel
    private lateinit var clientVersionViewModel: ClientVersionViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var twoFactorStatusViewModel: TwoFactorStatusViewModel
    private lateinit var revokeOnSsoViewModel: RevokeOnSsoViewModel
    
    @Inject
    lateinit var clientConfigHandler: ClientConfiguration

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var updateHandler: UpdateHandler

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Reported to the base class through isSplashCheckDone.
     */
    private var splashCheckDone: Boolean = false

    override fun isSplashCheckDone(): Boolean = splashCheckDone

    /**
     * Each resume restarts the whole chain from the app status request, so steps that already ran
     * are run again.
     */
    override fun onSplashResume() {
        super.onSplashResume()
        startFlow()
    }

    /**
     * Requests the app status.
     * Unless the app is under construction, onReady() is called to continue the flow.
     * A failed request also continues the flow.
     */
    private fun checkAppStatus(onReady: () -> Unit) {
        // Clears any error left from an earlier step or attempt before the status request starts.
        splashViewModel.clearErrorMessage()
        // Declared before assignment so the collector can cancel its own coroutine once a final
        // status arrives. Without the cancel, every later state emission would reach this when
        // again and could call onReady a second time.
        var job: Job? = null
        job = lifecycleScope.launch {
            // Collection pauses while the activity is below STARTED and restarts from the flow's
            // current value when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.state.collect { state ->
                    when (state.appStatusStatus) {
                        CallStatus.SUCCESS -> {
                            val underConstruction = state.appStatus?.underConstruction
                            // A missing appStatus gives null here and counts as not under
                            // construction. Only an explicit true stops the chain, because onReady
                            // is then never called.
                            if (underConstruction != true) {
                                runOnUiThread { onReady() }
                            }
                            job?.cancel()
                        }
                        CallStatus.FAILURE -> {
                            // On error, allow the app to run normally
                            runOnUiThread { onReady() }
                            job?.cancel()
                        }
                        else -> {}
                    }
                }
            }
        }
        // The request is sent after the collector is launched. Because state is read through
        // .value elsewhere, the collector also sees a result stored before it subscribes.
        splashViewModel.getAppStatus()
    }

    /**
     * When a pending auto card request is flagged, the flow marks it allowed, clears the pending
     * flag and continues without a profile refresh. Otherwise the profile status decides through
     * handleAutoCardStatus.
     */
    private fun checkAutoPhysicalCardRequestFlow(onDone: () -> Unit) {
        if (AutoCardRequestFlow.isPending()) {
            AutoCardRequestFlow.setAllowed(true)
            AutoCardRequestFlow.setPending(false)
            onDone()
            // Drops every observer this activity holds on the profile LiveData.
            userViewModel.userProfileLiveData.removeObservers(this@SplashActivity)
        } else {
            userViewModel.userProfileLiveData.observe(this@SplashActivity) { status ->
                handleAutoCardStatus(status, onDone)
            }
        }
    }

    /**
     * Driven by repeated profile emissions. In the NOTHING state, if the flow is allowed, a forced
     * refresh is started and its SUCCESS or FAILURE comes back through the same observer. On
     * SUCCESS the profile's flag is stored and the chain continues. On FAILURE the observer stays
     * attached, so the retried refresh lands here again.
     */
    private fun handleAutoCardStatus(status: UserViewModel.Status, onDone: () -> Unit) {
        when(status.status) {
            CallStatus.NOTHING -> {
                if (AutoCardRequestFlow.isAllowed()) {
                    userViewModel.refreshUser(force = true)
                } else {
                    onDone()
                    userViewModel.userProfileLiveData.removeObservers(this@SplashActivity)
                }
            }
            CallStatus.SUCCESS -> {
                val allowed = status.userProfile?.allowCallingAutoCardRequestInitInfoService
                // Stores null when the profile is missing, because the safe call yields null.
                AutoCardRequestFlow.setAllowed(allowed)

                onDone()
                userViewModel.userProfileLiveData.removeObservers(this@SplashActivity)
            }
            CallStatus.FAILURE -> {
                val errorMessage = resources.getString(R.string.client_physical_card_request_error)
                splashViewModel.showError(errorMessage) {
                    userViewModel.refreshUser(force = true)
                }
            }

            else -> splashViewModel.clearErrorMessage()
        }
    }

    /**
     * Uses two observers. One watches the version info and decides between a forced update and
     * continuing. The other watches the request status and handles errors.
     */
    private fun checkClientVersion(onReady: () -> Unit) {
        splashViewModel.clearErrorMessage()

        // For a forced update, onReady is never called and this observer stays attached, so the
        // chain waits at the update screen.
        clientVersionViewModel.clientVersionLiveData.observe(this@SplashActivity) { info ->
            if (info != null) {
                updateHandler.handle(info) { }
                if (updateHandler.isForceUpdate()) {
                    updateHandler.showUpdate(this@SplashActivity)
                } else {
                    runOnUiThread { onReady() }
                    clientVersionViewModel.clientVersionLiveData.removeObservers(this@SplashActivity)
                }
            }
        }

        // A CALL_FAILURE retry calls this whole method again, which clears the error, observes
        // both LiveData again and sends a new request.
        clientVersionViewModel.statusLiveData.observe(this@SplashActivity) { requestStatus ->
            if (requestStatus != null) {
                when (requestStatus) {
                    RequestStatus.LOADING.get() -> {
                        splashViewModel.clearErrorMessage()
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        val errorString = resources.getString(R.string.client_version_loading_problem)
                        splashViewModel.showError(errorString) {
                            checkClientVersion(onReady)
                        }
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        // Only the status observer detaches here. The version info observer
                        // detaches itself once the info is handled without a forced update.
                        clientVersionViewModel.statusLiveData.removeObservers(this@SplashActivity)
                    }
                }
            }
        }

        clientVersionViewModel.requestClientVersion()
    }

    /**
     * Three outcomes are possible. A logged-in user with an id, an open session and a token
     * continues the chain. A user with an empty token is sent to login. Anyone not logged in or
     * without a user id goes to onboarding after 500 ms. When the session is in the closed state,
     * none of these branches runs.
     */
    private fun routeByLoginState(onLoggedIn: () -> Unit) {
        if (authManager.isLoggedIn() && authManager.getUserId().isNotEmpty()) {
            if (!authManager.isSessionClosedState(this@SplashActivity)) {
                if (authManager.getToken().isNotEmpty()) {
                    runOnUiThread { onLoggedIn() }
                } else {
                    openActivity(LoginActivity::class.java)
                }
            }
        } else {
            // Posts the onboarding navigation to the main looper with a 500 ms delay instead of
            // opening it at once.
            Handler(Looper.getMainLooper()).postDelayed({
                openOnBoardingActivity()
            }, 500)
        }
    }

    private fun openOnBoardingActivity() {
        openActivity(OnBoardingActivity::class.java)
    }

    /**
     * When connected, the chain continues. Otherwise a dialog is shown: Retry waits 2000 ms and
     * checks again, which can reopen the dialog, and Cancel continues the chain without a
     * connection.
     */
    private fun checkInternetConnection(onConnected: () -> Unit) {
        if (RequestBodyFactory.isConnected(this@SplashActivity)) {
            runOnUiThread { invokeCallbackOnInternet(onConnected) }
        } else {
            val noInternetDialog = NoInternetConnectionDialog()
            dialogHandler.show(this@SplashActivity, noInternetDialog)
            noInternetDialog.setListener(object: NoInternetConnectionDialog.Listener {
                override fun onRetry() {
                    // The delayed recheck calls this method again with the same continuation, so
                    // the chain resumes wherever the connection is found.
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkInternetConnection(onConnected)
                    }, 2000)
                }

                override fun onCancel() {
                    runOnUiThread { invokeCallbackOnInternet(onConnected) }
                }

            })
        }
    }

    private fun invokeCallbackOnInternet(callback: () -> Unit) {
        callback()
    }

    private fun checkNotificationStatus(onReady: () -> Unit) {
        // onReady is called in both branches. The enabled branch first hands off to
        // requestNotificationPermission.
        if (notificationHandler.isEnabled()) {
            requestNotificationPermission()
            runOnUiThread { onReady() }
        } else {
            runOnUiThread { onReady() }
        }
    }

    /**
     * Reacts to each sync status emission by reading resourceManager rather than the emitted
     * value. When synced, it clears the error and marks the resources checked while staying
     * attached. When in progress, it continues and detaches. When failed, it shows an error whose
     * retry also marks them checked.
     */
    private fun checkResources(onReady: () -> Unit) {
        resourceManager.firstSyncStatusLiveData.observe(this@SplashActivity) {
            if (resourceManager.isSynced()) {
                splashViewModel.clearErrorMessage()
                resourceManager.markChecked()
            } else if (resourceManager.isInProgress()) {
                runOnUiThread { onReady() }
                resourceManager.firstSyncStatusLiveData.removeObservers(this@SplashActivity)
            } else if (resourceManager.isFailed()) {
                val errorMessage = resources.getString(R.string.resource_sync_failed_exception)
                splashViewModel.showError(errorMessage) {
                    splashViewModel.clearErrorMessage()
                    resourceManager.markChecked()
                }
            }
        }
    }

    /**
     * Revocation applies only when a token exists, two-factor is enabled and the user is not
     * verified. If the token is still valid, the verification status is reset and SSO is revoked,
     * and the chain continues on either success or failure. An expired token only resets the
     * status. Every other case continues at once.
     */
    private fun checkTokenRevoke(onDone: () -> Unit) {
        if (authManager.getToken().isNotEmpty()) {
            if (authManager.getTwoFactorAuthEnabled() && !authManager.isUserVerified()) {
                if (!authManager.isTokenExpired()) {
                    authManager.resetVerificationStatus()
                    revokeOnSsoViewModel.revokeSso()
                    // Observed after revokeSso is called. LiveData delivers its latest value on
                    // observe, so a result set before this point is still handled.
                    revokeOnSsoViewModel.revokeResultLiveData.observe(this@SplashActivity) {
                        if (it == RequestStatus.CALL_SUCCESS.get() || it == RequestStatus.CALL_FAILURE.get()) {
                            runOnUiThread { onDone() }
                        }
                    }
                } else {
                    authManager.resetVerificationStatus()
                    runOnUiThread { onDone() }
                }
            } else runOnUiThread { onDone() }
        } else runOnUiThread { onDone() }
    }

    /**
     * The stored boolean flag skips the request entirely. It is set only after a successful
     * response, so later launches skip this step.
     */
    private fun checkTwoFactorStatus(onDone: () -> Unit) {
        if (PreferenceHelper.getBoolean("isfgtwz", false)) {
            runOnUiThread { onDone() }
            return
        }

        // The request starts before the observer is attached. The observer then receives the
        // latest state, including NOTHING or LOADING, which just clear the error.
        twoFactorStatusViewModel.getStatus(isCalledByLogin = true)
        twoFactorStatusViewModel.liveState.observe(this@SplashActivity) { state ->
            when (state.status) {
                CallStatus.NOTHING,
                CallStatus.LOADING -> splashViewModel.clearErrorMessage()
                CallStatus.SUCCESS -> {
                    PreferenceHelper.putBoolean("isfgtwz", true)
                    val response = state.result
                    // A null result compares unequal to ENABLED.value, so two-factor is saved as
                    // disabled.
                    authManager.saveTwoFactorAuthEnabled(response?.status == TwoFactorAuthenticationStatus.ENABLED.value)
                    runOnUiThread { onDone() }
                }
                CallStatus.FAILURE -> {
                    val errorString = resources.getString(R.string.client_two_factor_request_error)
                    splashViewModel.showError(errorString) {
                        twoFactorStatusViewModel.getStatus(isCalledByLogin = true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A user id that UserVerification already reports as verified is saved as verified and skips
     * the request. Otherwise the financial status is collected with the same self-cancelling job
     * pattern used in checkAppStatus.
     */
    private fun checkUserFinancialStatus(onDone: () -> Unit) {
        splashViewModel.clearErrorMessage()
        if (UserVerification.isVerified(authManager.getUserId())) {
            authManager.saveIsUserVerified(true)
            runOnUiThread { onDone() }
        } else {
            var job: Job? = null
            job = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    splashViewModel.state.collect { state ->
                        when (state.financialStatusStatus) {
                            CallStatus.SUCCESS -> {
                                val financialStatus = state.financialStatus
                                // A SUCCESS without financialStatus keeps the collector running,
                                // because the cancel is inside this check.
                                if (financialStatus != null) {
                                    val finished = financialStatus.isFinished
                                    // Captured before saving so it holds the value from before
                                    // this response. A change either way triggers a push
                                    // notification refresh.
                                    val oldIsFinished = authManager.isFinancialFinished()
                                    authManager.saveIsUserVerified(finished)
                                    if (oldIsFinished != finished) {
                                        pushNotificationHandler.refresh()
                                    }
                                    if (!finished) {
                                        analytics.log(Events.PROFILE_WIZARD_INQUIRY_NOT_FINISHED.value(), null, true, false)
                                        // An unfinished profile leaves the chain here for the
                                        // wizard, and onDone is not called.
                                        openActivity(ProfileWizardActivity::class.java)
                                    } else {
                                        analytics.log(Events.PROFILE_WIZARD_INQUIRY_FINISHED.value(), null, true, true)
                                        runOnUiThread { onDone() }
                                    }
                                    job?.cancel()
                                }
                            }
                            CallStatus.FAILURE -> {
                                // No error is shown in under-construction mode. The collector is
                                // still cancelled, so the chain stops here.
                                if (!splashViewModel.state.value.underConstructionMode) {
                                    val errorString = resources.getString(R.string.financial_info_loading_problem)
                                    splashViewModel.showError(errorString) {
                                        // The retry re-runs the whole method, including the local
                                        // verification check and a new collector.
                                        checkUserFinancialStatus(onDone)
                                    }
                                }
                                job?.cancel()
                            }
                            else -> {}
                        }
                    }
                }
            }
            splashViewModel.getUserFinancialStatus()
        }
    }

    private fun getClientConfigurationAndContinue(onDone: () -> Unit) {
        splashViewModel.clearErrorMessage()
        // Each failed sync shows an error whose retry runs the sync again with the same
        // continuation.
        clientConfigHandler.sync(
            onSuccess = { runOnUiThread { onDone() } },
            onFailure = {
                val serverErrorMessage = resources.getString(R.string.client_configuration_loading_problem)
                splashViewModel.showError(serverErrorMessage) {
                    getClientConfigurationAndContinue { onDone() }
                }
            }
        )
    }

    private fun openActivity(klass: Class<*>) {
        // Opens the target with FLAG_ACTIVITY_CLEAR_TOP through ActivityNavigator.
        ActivityNavigator.navigate(this, Intent(this, klass), Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun logHelloEvent() {
        // Any exception while building or logging the event is swallowed, so prepare still reaches
        // startFlow.
        try {
            Bundle().apply {
                putInt("flavor", FlavorHandler().getFlavorId())
                analytics.log(Events.HELLO.value(), this, true, true)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Only logged-in users get their analytics reset, flushed and given a user id, and any
     * exception there is ignored. The chain always continues.
     */
    private fun setupAnalytics(onDone: () -> Unit) {
        if (authManager.isLoggedIn()) {
            try {
                analytics.reset()
                analytics.flush()
                if (AppFlags.getUser() != null) {
                    analytics.setUserId(AppFlags.getUser()?.userId.toString())
                }
            } catch (_: Exception) {
            }
        }
        runOnUiThread { onDone() }
    }

    /**
     * Called from prepare, onSplashResume and the screen's isConnected callback. Each call sends a
     * new app status request and starts a new collector.
     */
    private fun startFlow() {
        // First check app status from server
        checkAppStatus {
            // If app status check passed (not under construction), continue the normal flow
            checkAndStart()
        }
    }

    /**
     * The order carries dependencies. routeByLoginState runs before checkTokenRevoke and
     * checkUserFinancialStatus, which read the token and the user id, and it continues only when
     * the id and token are non-empty. The innermost callback runs only after all eleven steps have
     * called their continuation.
     */
    private fun checkAndStart() {
        checkInternetConnection {
            checkNotificationStatus {
                checkClientVersion {
                    routeByLoginState {
                        checkTokenRevoke {
                            getClientConfigurationAndContinue {
                                setupAnalytics {
                                    checkUserFinancialStatus {
                                        checkResources {
                                            checkAutoPhysicalCardRequestFlow {
                                                checkTwoFactorStatus {
                                                    openActivity(MainActivity::class.java)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A splash opened on top of an existing task finishes at once without creating view models or
     * starting the chain.
     */
    override fun prepare(savedInstanceState: Bundle?, titleText: String?, shareUrl: String?) {
        super.prepare(savedInstanceState, titleText, shareUrl)
        if (!isTaskRoot) {
            Log.d("WebViewActivity", "finished from splash activity")
            finish()
            return
        }

        // All five view models are scoped to this activity through ViewModelProvider.
        splashViewModel = ViewModelProvider(this@SplashActivity)[SplashViewModel::class.java]
        clientVersionViewModel = ViewModelProvider(this@SplashActivity)[ClientVersionViewModel::class.java]
        userViewModel = ViewModelProvider(this@SplashActivity)[UserViewModel::class.java]
        twoFactorStatusViewModel = ViewModelProvider(this@SplashActivity)[TwoFactorStatusViewModel::class.java]
        revokeOnSsoViewModel = ViewModelProvider(this@SplashActivity)[RevokeOnSsoViewModel::class.java]

        setContent {
            AppTheme(darkTheme = false) {
                SplashContent()
            }
        }

        // The hello event is logged once per prepare, before the chain starts.
        logHelloEvent()
        startFlow()
    }

    @Composable
    private fun SplashContent() {
        // Recomposes whenever the splash state changes.
        val state by splashViewModel.state.collectAsState()

        // Update background color based on the visible screen
        LaunchedEffect(state) {
            if (state.serverUpdateScreenVisible) {
                setBackgroundColor(R.color.cmpBackgroundLight)
            } else {
                setBackgroundColor(R.color.splashBackground)
            }
        }

        // The screen's isConnected callback restarts the whole chain from the app status check.
        SplashScreen(
            isDarkTheme = false,
            viewModel = splashViewModel,
            isConnected = { startFlow() }
        )
    }
}
