/*
 * Runs the splash-screen startup sequence as a chain of steps, each of which finishes by
 * dispatching the next SplashEvent through handleEvent. Every outcome is written into a single
 * ScreenState held in screenState, always as a copy of the current value. Network steps collect
 * use-case flows that emit Loading, Success and Error. Failures set an error Event together with
 * an onRetry lambda for the step that failed. Branch outcomes such as onboarding, under
 * construction, force update or the profile wizard stop the chain and raise a one-shot Event
 * instead of dispatching further.
 */
package com.evridor.wepod.presentation.screens.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.data.network.system.RequestBodyFactory
import com.evridor.wepod.domain.usecase.authentication.IsUserInWhiteListUseCase
import com.evridor.wepod.domain.usecase.onboarding.GetAppStatusUseCase
import com.evridor.wepod.domain.usecase.profile.GetProfileUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetClientVersionUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetResponseComponentsUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetServiceStoreWIthConfigurationUseCase
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestState
import com.evridor.wepod.presentation.util.CallStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsTracker
import analytics.NotificationHelper
import validation.MobileNumberValidator
import chat.ChatSessionHelper

/**
 * Holds no step state of its own beyond screenState and the two job handles, so each step decides
 * what to do by reading the current ScreenState.
 */
class SplashStarterViewModel(
    private val resourceManager: ResourceManager,
    private val getAppStatusUseCase: GetAppStatusUseCase,
    private val getClientVersionUseCase: GetClientVersionUseCase,
    private val getServiceStoreWIthConfigurationUseCase: GetServiceStoreWIthConfigurationUseCase,
    private val getResponseComponentsUseCase: GetResponseComponentsUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val isUserInWhiteListUseCase: IsUserInWhiteListUseCase
) : ViewModel() {

    /**
     * This is the only channel to the UI, and it is public and mutable. Every write replaces the
     * whole value with a copy, so fields not named in the copy keep their previous values.
     */
    val screenState = MutableStateFlow(ScreenState())
    /**
     * Each job is assigned when its fetch is launched in a standalone scope; no shown code reads
     * either one.
     */
    private var serviceStoreJob: Job? = null
    private var responseComponentsJob: Job? = null

    /**
     * Each remote call pairs its result with a CallStatus that starts at NOTHING. The steps
     * compare that status with LOADING to skip duplicate requests. Event fields stay null until a
     * step raises them.
     */
    data class ScreenState(

        // Authentication State
        val authenticationState: AuthenticationViewModel.ScreenState = AuthenticationViewModel.ScreenState(),

        // Retry
        val onRetry: () -> Unit = {},

        // App Status
        val appStatus: AppStatusConfigResponse? = null,
        val appStatusStatus: CallStatus = CallStatus.NOTHING,

        // Service Store With Configuration
        val serviceStoreWithConfiguration: ClientConfigurationResponse? = null,
        val serviceStoreWithConfigurationStatus: CallStatus = CallStatus.NOTHING,

        // Response Components
        val responseComponents: ArrayList<*>? = null,
        val responseComponentsStatus: CallStatus = CallStatus.NOTHING,

        // Client Version
        val clientVersionStatus: CallStatus = CallStatus.NOTHING,

        //Profile
        val profileResult: UserProfileModel? = null,
        val profileStatus: CallStatus = CallStatus.NOTHING,

        // Is User in white list
        val isUserInWhiteListStatus: CallStatus = CallStatus.NOTHING,

        // Event Error
        val errorEvent: Event? = null,

        // Event Clear Error
        val clearErrorEvent: Event? = null,

        // Event Under Construction
        val underConstructionEvent: Event? = null,

        // Event Onboarding
        val onboardingEvent: Event? = null,

        // Event Broken Login
        val brokenLoginEvent: Event? = null,

        // Event Limit Active Devices
        val activeDevicesLimitedEvent: Event? = null,

        // Event New Client Version Available
        val clientVersionAvailableEvent: Event? = null,

        // Event Force Ui Update
        val showForceUpdateDialogEvent: Event? = null,

        // Event Profile Wizard
        val goToProfileWizardEvent: Event? = null,

        // Event Connect Chat
        val connectChatEvent: Event? = null,

        // Event Clear Flow Type
        val clearFlowTypeEvent: Event? = null,

        // Event Check Security Configuration
        val checkSecurityConfigurationEvent: Event? = null,

        // Event User Not In White List
        val whiteListRejectedEvent: Event? = null

    ) {

        val isWhiteListCheckEnabled: Boolean
            get() {
                // The check is switched off; both conditions are still evaluated but ignored.
                AppPreferences.getBoolean("cierwdcc", false)
                "4.7.2".contains("beta")
                return false
            }

        // A missing app status counts as not under construction.
        val isUnderConstruction: Boolean
            get() {
                return appStatus?.underConstruction ?: false
            }
    }

    /**
     * Runs once, when the view model is created, before any event is handled.
     */
    init {
        AnalyticsTracker.setSource(FlavorHandler().getSource())
        ChatSessionHelper.start()
    }

    /**
     * This is the usual first step. With a connection it moves on to the app status check. Without
     * one it sets an error whose retry re-runs this same network check, not a later step.
     */
    private fun checkNetworkConnection(context: Context) {
        logMessage("check network connection")
        if (RequestBodyFactory.isNetworkAvailable(context)) {
            handleEvent(context, SplashEvent.CheckAppStatus)
        } else {
            val errorData = "اتصال به اینترنت برقرار نیست"
            screenState.value = screenState.value.copy(
                onRetry = { checkNetworkConnection(context) },
                errorEvent = Event(errorData)
            )
        }
    }

    /**
     * The sync observer receives this view model and the context, so it can drive the next step
     * itself.
     */
    private fun checkResources(context: Context) {
        logMessage("check resources")
        // observeForever must be called on the main thread, so it is launched on Dispatchers.Main
        // even though viewModelScope is already in use.
        viewModelScope.launch(Dispatchers.Main) {
            resourceManager.getSyncStatus().observeForever(
                ResourcesSyncObserver(
                    splashStarterViewModel = this@SplashStarterViewModel,
                    context = context
                )
            )
        }
    }

    /**
     * Only raises the event; this step dispatches nothing further, so the next step has to be
     * triggered from outside.
     */
    private fun checkSecuritySetting() {
        logMessage("check security setting")
        screenState.value = screenState.value.copy(
            checkSecurityConfigurationEvent = Event(Any())
        )
    }

    /**
     * Chooses between the home path and the profile wizard. It reads UserProfileHolder rather than
     * the profileResult stored by getProfile.
     */
    private fun checkUserLevel(context: Context) {
        logMessage("check user level")

        fun goToHome() {
            logMessage("user level is bigger than 3, no profile wizard required")
            AnalyticsTracker.trackNoProfileWizard()
            handleEvent(context, SplashEvent.SetupEventHandler)
        }

        fun goToProfileWizard() {
            logMessage("go to profile wizard")
            AnalyticsTracker.trackProfileWizard()
            screenState.value = screenState.value.copy(
                goToProfileWizardEvent = Event(Any())
            )
        }

        // A missing profile or level becomes 0, which falls to the wizard branch.
        val financialLevel = UserProfileHolder.instance.userProfile?.financialLevelSrv?.value ?: 0

        when {
            // Beta builds may force the profile wizard through a stored flag
            "4.7.2".contains("beta") && AppPreferences.getBoolean(
                "cufl",
                false
            ) -> goToProfileWizard()
            // Only levels strictly above 3 skip the wizard: for example, 4 goes to home, while 3
            // or a missing level (0) goes to the wizard.
            financialLevel > 3 -> goToHome()
            else -> goToProfileWizard()
        }
    }

    /**
     * Fetches the client version. On success without a forced update, or on any error, it
     * continues to CheckLogin, so a failed version call does not block startup.
     */
    private fun getClientVersion(context: Context) {
        fun requestGetClientVersion() {
            logMessage("get client version")
            getClientVersionUseCase().onEach {
                when (it) {
                    is Resource2.Success -> {
                        logMessage("get client version success")
                        screenState.value = screenState.value.copy(
                            clientVersionStatus = CallStatus.SUCCESS,
                            clientVersionAvailableEvent = Event(it.data)
                        )
                        // A forced update raises the dialog event and dispatches nothing further.
                        // The clientVersionAvailableEvent above is still set in both branches.
                        if (it.data?.isForceUpdateRequired() == true) {
                            logMessage("client version force update required")
                            screenState.value = screenState.value.copy(
                                showForceUpdateDialogEvent = Event(it.data)
                            )
                        } else {
                            logMessage("no need to show update")
                            handleEvent(context, SplashEvent.CheckLogin)
                        }
                    }
                    is Resource2.Error -> {
                        logMessage("get client version failed")
                        handleEvent(context, SplashEvent.CheckLogin)
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(clientVersionStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }

        // Skips the call when a version request is already loading.
        if (screenState.value.clientVersionStatus == CallStatus.LOADING) return

        requestGetClientVersion()
    }

    /**
     * Loads the user profile. On success the chain continues to CheckUserLevel; on failure it
     * stops with a retry that re-runs only this step.
     */
    private fun getProfile(context: Context) {
        if (screenState.value.profileStatus == CallStatus.LOADING) return
        logMessage("get profile")
        getProfileUseCase(0L).onEach {
            when (it) {
                is Resource2.Success -> {
                    logMessage("get profile success")
                    screenState.value = screenState.value.copy(
                        profileResult = it.data,
                        profileStatus = CallStatus.SUCCESS
                    )
                    // Dispatched only after profileResult is stored, so later steps such as
                    // checkAutoPhysicalCard can read it.
                    handleEvent(context, SplashEvent.CheckUserLevel)
                }
                is Resource2.Error -> {
                    logMessage("get profile failed")
                    val errorData = "مشکلی در دریافت اطلاعات کاربری پیش آمده است."
                    screenState.value = screenState.value.copy(
                        profileStatus = CallStatus.FAILURE,
                        errorEvent = Event(errorData),
                        onRetry = { getProfile(context) }
                    )
                }
                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(profileStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches response components in a scope of its own. The collector gets this view model, a
     * fresh error flag and the context, so results and any follow-up steps are handled there.
     */
    private fun getResponseComponents(context: Context) {
        if (screenState.value.responseComponentsStatus == CallStatus.LOADING) return
        logMessage("get response components")

        // This scope uses the Default dispatcher with a SupervisorJob and is separate from
        // viewModelScope. Its only handle is the job stored in responseComponentsJob.
        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        // A new flag is created for each call, so an error recorded by one collection does not
        // carry over into a later one.
        val errorOccurred = Ref.BooleanRef()
        responseComponentsJob = scope.launch {
            getResponseComponentsUseCase()
                .collect(
                    ResponseComponentsCollector(
                        splashStarterViewModel = this@SplashStarterViewModel,
                        errorOccurred = errorOccurred,
                        context = context
                    )
                )
        }
    }

    /**
     * Same launch pattern as getResponseComponents, with its own scope, a fresh error flag and its
     * own job field. The follow-up handling is left to the collector.
     */
    private fun getServiceStoreWithConfiguration(context: Context) {
        if (screenState.value.serviceStoreWithConfigurationStatus == CallStatus.LOADING) return
        logMessage("get service store with configuration")

        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        val errorOccurred = Ref.BooleanRef()
        serviceStoreJob = scope.launch {
            getServiceStoreWIthConfigurationUseCase()
                .collect(
                    ServiceStoreCollector(
                        splashStarterViewModel = this@SplashStarterViewModel,
                        errorOccurred = errorOccurred,
                        context = context
                    )
                )
        }
    }

    /**
     * Prepares notifications for the current user, then continues to the service store fetch.
     */
    private fun setupEventHandler(context: Context) {
        logMessage("setup event handler")
        // The helper is reset before being started, so running this step more than once starts
        // from a reset state each time.
        NotificationHelper.reset()
        NotificationHelper.start(context)
        // The user id is set only when a profile with an id is held. The id is passed through Long
        // before being turned into text.
        UserProfileHolder.instance.userProfile?.userId?.let { userId ->
            NotificationHelper.setUserId(context, userId.toLong().toString())
        }
        handleEvent(context, SplashEvent.GetServiceStoreWithConfiguration)
    }

    private fun showUnderConstruction() {
        logMessage("app is under construction mode")
        screenState.value = screenState.value.copy(
            underConstructionEvent = Event(Any())
        )
    }

    /**
     * Fetches the app status under a 6-second limit. If the service is under construction the
     * chain stops; otherwise response components are fetched and the chain continues to
     * CheckLogin.
     */
    private fun checkAppStatus(context: Context) {
        if (screenState.value.appStatusStatus == CallStatus.LOADING) return
        logMessage("check app status")

        viewModelScope.launch {

            suspend fun appStatusTimeoutCheck() {
                // The limit covers the whole collection, not just the first emission. The block
                // returns true only if the flow completes in time; on timeout it yields null.
                val completed = withTimeoutOrNull(6.seconds) {
                    getAppStatusUseCase().onEach {
                        when (it) {
                            is Resource2.Success -> {
                                logMessage("app status success")
                                screenState.value = screenState.value.copy(
                                    appStatusStatus = CallStatus.SUCCESS,
                                    appStatus = it.data
                                )
                                // Returning from onEach here skips both getResponseComponents and
                                // CheckLogin, so the under-construction event ends the chain.
                                if (it.data?.underConstruction == true) {
                                    showUnderConstruction()
                                    return@onEach
                                }
                                // Launched without waiting for it to finish; CheckLogin is
                                // dispatched right after.
                                getResponseComponents(context)
                                handleEvent(context, SplashEvent.CheckLogin)
                            }
                            is Resource2.Error -> {
                                logMessage("app status failed")
                                val errorData = "مشکل در دریافت اطلاعات وضعیت سرویس."
                                screenState.value = screenState.value.copy(
                                    appStatusStatus = CallStatus.FAILURE,
                                    errorEvent = Event(errorData),
                                    onRetry = { checkAppStatus(context) }
                                )
                            }
                            is Resource2.Loading -> {
                                screenState.value =
                                    screenState.value.copy(appStatusStatus = CallStatus.LOADING)
                            }
                        }
                    }.collect()
                    true
                }
                // A timeout is reported only if no Success arrived. For example, if Success came
                // at 2 seconds but the flow was still open at 6, completed is null and the status
                // is SUCCESS, so no error is raised; if it was still LOADING at 6 seconds, the
                // error and retry are set.
                if (completed == null && screenState.value.appStatusStatus != CallStatus.SUCCESS) {
                    logMessage("app status timed out")
                    val errorData = "مشکل در دریافت اطلاعات وضعیت سرویس."
                    screenState.value = screenState.value.copy(
                        appStatusStatus = CallStatus.FAILURE,
                        errorEvent = Event(errorData),
                        onRetry = { checkAppStatus(context) }
                    )
                }
            }

            appStatusTimeoutCheck()
        }
    }

    /**
     * Every call here and below resolves against PhysicalCardRequestState. Depending on its flags,
     * this step either sends the user to the profile wizard or continues to ConnectChat.
     */
    private fun checkAutoPhysicalCard(context: Context) {
        logMessage("check auto physical card")
        with(PhysicalCardRequestState) {
            // When the user is already in the wizard, it marks that the profile must be called,
            // clears the in-wizard flag and reopens the wizard.
            if (isInProfileWizard()) {
                setProfileWizardNeedsToCallProfile(true)
                setIsInProfileWizard(false)
                screenState.value = screenState.value.copy(
                    goToProfileWizardEvent = Event(Any())
                )
                return
            }
            if (isEnableProfileWizardNeedsToCallProfile()) {
                logMessage("auto physical card checking enabled, needs to call profile")
                with(screenState.value.profileResult) {
                    logMessage("check auto physical card enabled: ${this?.allowCallingAutoCardRequestInitInfoService}")
                    // Overwrites the flag with the profile's own setting, which may be null when
                    // no profile was loaded. The flag is then read again to decide whether to open
                    // the wizard.
                    setProfileWizardNeedsToCallProfile(this?.allowCallingAutoCardRequestInitInfoService)
                    if (isEnableProfileWizardNeedsToCallProfile()) {
                        screenState.value = screenState.value.copy(
                            goToProfileWizardEvent = Event(Any())
                        )
                        return
                    }
                }
            } else {
                logMessage("auto physical card checking disabled, no need to call profile, set profile from cache")
            }
            // Reached when the flag was disabled from the start, or when it turned disabled after
            // being overwritten with the profile setting.
            handleEvent(context, SplashEvent.ConnectChat)
        }
    }

    /**
     * Gates entry to GetProfile. When the check is disabled it passes straight through; otherwise
     * the use-case result decides between continuing and raising the rejection event.
     */
    private fun checkIsUserInWhiteList(context: Context) {
        logMessage("check is user in white list")
        if (!screenState.value.isWhiteListCheckEnabled){
            logMessage("no need to call white list")
            handleEvent(context, SplashEvent.GetProfile)
            return
        }
        // This guard comes after the disabled shortcut, so that shortcut is never blocked by a
        // request that is still loading.
        if (screenState.value.isUserInWhiteListStatus == CallStatus.LOADING) return
        logMessage("call is user in white list")

        isUserInWhiteListUseCase().onEach {
            when (it) {
                is Resource2.Success -> {
                    logMessage("is user in white list success")
                    screenState.value = screenState.value.copy(
                        isUserInWhiteListStatus = CallStatus.SUCCESS
                    )
                    if (it.data?.isOnTheWhiteList() == true){
                        logMessage("user is in white list, pass")
                        handleEvent(context, SplashEvent.GetProfile)
                    } else {
                        logMessage("user is in not white list, reject, logout...", true)
                        // On rejection this stored flag is cleared before the event is raised.
                        AppPreferences.setBoolean("cierwdcc", false)
                        screenState.value = screenState.value.copy(
                            whiteListRejectedEvent = Event(Any())
                        )
                    }
                }
                is Resource2.Error -> {
                    logMessage("is user in white list failed")
                    val errorData = "مشکلی در دریافت اطلاعات لیست پیش آمده است."
                    screenState.value = screenState.value.copy(
                        isUserInWhiteListStatus = CallStatus.FAILURE,
                        errorEvent = Event(errorData),
                        onRetry = { checkIsUserInWhiteList(context) }
                    )
                }
                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(
                        isUserInWhiteListStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The checks run in a fixed order and the first one that matches ends the step. Only a
     * logged-in user in the normal flow, with no pending mobile login and no token login, reaches
     * the white list check.
     */
    private fun checkLogin(context: Context) {
        logMessage("check login")
        with(screenState.value.authenticationState) {
            if (!isNormalFlow()) {
                logMessage("not in normal flow type, break login to normal")
                screenState.value = screenState.value.copy(
                    clearFlowTypeEvent = Event(Any())
                )
                return
            }
            if (!isLogin()) {
                logMessage("user not logged in, go to onboarding")
                screenState.value = screenState.value.copy(
                    onboardingEvent = Event(Any())
                )
                return
            }
            if (isMobileLoginPending) {
                logMessage("login is broken, go to otp")
                screenState.value = screenState.value.copy(
                    brokenLoginEvent = Event(Any())
                )
                return
            }
            // Carries the device limit inside the event, so the UI receives the value along with
            // the signal.
            if (isWepodTokenLogin) {
                screenState.value = screenState.value.copy(
                    activeDevicesLimitedEvent = Event(activeUserDeviceCountLimit)
                )
                return
            }

            handleEvent(context, SplashEvent.CheckIsUserInWhiteList)
        }
    }

    /**
     * This is the single dispatcher for every step. The private step methods call back into it, so
     * the whole sequence runs through this one when block.
     */
    fun handleEvent(context: Context, event: SplashEvent) {
        logMessage("ON_EVENT: $event", true)
        when (event) {
            is SplashEvent.CheckSecuritySetting -> checkSecuritySetting()
            is SplashEvent.CheckNetworkConnection -> checkNetworkConnection(context)
            is SplashEvent.CheckAppStatus -> checkAppStatus(context)
            is SplashEvent.GetClientVersion -> getClientVersion(context)
            is SplashEvent.CheckLogin -> checkLogin(context)
            is SplashEvent.CheckIsUserInWhiteList -> checkIsUserInWhiteList(context)
            is SplashEvent.GetProfile -> getProfile(context)
            is SplashEvent.CheckUserLevel -> checkUserLevel(context)
            is SplashEvent.SetupEventHandler -> setupEventHandler(context)
            is SplashEvent.GetServiceStoreWithConfiguration -> getServiceStoreWithConfiguration(context)
            is SplashEvent.GetResponseComponents -> getResponseComponents(context)
            is SplashEvent.CheckResources -> checkResources(context)
            is SplashEvent.CheckMobileNumber -> {
                // A null number becomes an empty string before validation. A valid number goes to
                // SetupEventHandler; anything else goes to checkAutoPhysicalCard.
                val mobileNumber = screenState.value.authenticationState.userData.mobileNumber
                if (MobileNumberValidator.isValid(mobileNumber ?: "")) handleEvent(
                    context,
                    SplashEvent.SetupEventHandler
                )
                else checkAutoPhysicalCard(context)
            }
            is SplashEvent.ConnectChat -> {
                screenState.value = screenState.value.copy(
                    connectChatEvent = Event(Any())
                )
            }
            is SplashEvent.ClearError -> {
                // Clearing sets errorEvent to null and raises a separate clear event, so the UI
                // can dismiss the message it is showing.
                screenState.value = screenState.value.copy(
                    errorEvent = null,
                    clearErrorEvent = Event(Any())
                )
                // After an error is cleared, the chain resumes at the white list check, whichever
                // step had failed; onRetry is not invoked here.
                handleEvent(context, SplashEvent.CheckIsUserInWhiteList)
            }
        }
    }

    private fun logMessage(message: String, showLog: Boolean = false) {
    }

    /**
     * Replaces the authentication snapshot that checkLogin and CheckMobileNumber read. It has to
     * be called before those steps run for them to see current data.
     */
    fun setAuthenticationState(authenticationState: AuthenticationViewModel.ScreenState) {
        logMessage("set authentication state")
        screenState.value = screenState.value.copy(
            authenticationState = authenticationState
        )
    }

}
