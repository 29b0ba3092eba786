/*
 * Hosts the app's single Compose screen and is the central receiver of app-wide EventBus events,
 * routing each one to navigation, view-model state, dialogs, analytics or the chat client.
 * onCreate gets the activity-scoped view models, installs the content (which hands back the
 * NavHostController) and launches startup jobs. onStart registers for events and onDestroy
 * unregisters, so onEvent runs on the main thread for every visible or stopped lifetime in
 * between. Intents from onNewIntent or NewIntentEvent go through handleIntent, which handles chat
 * notification taps, deposit results, authentication callbacks via handleAuthUrl and other deep
 * links via onEvent. onPause and onResume pause and resume the chat connection, switch chat
 * notifications and the secure-window flag, and onResume re-attaches the activity and re-checks
 * the session. Most UI effects are made by copying new values, often wrapped in Event, into
 * view-model state flows rather than by drawing here.
 */
package com.evridor.wepod.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.evridor.core.data.model.InAppMessageModel
import com.evridor.wepod.presentation.navigation.graphs.GraphSmartTransfer
import com.fennolin.podchat.notification.CustomNotificationConfig
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ir.dorravo.Metrix

import java.util.Random
import java.util.Timer

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.ActionPopup
import app.ActivityCallback
import app.ActivityJob
import app.ActivityRestarter
import app.AnalyticsLogger
import com.evridor.core.common.util.AppEvent.ShowYesOrNoDialogEvent
import app.AppClearEvent
import app.AppConfig
import com.evridor.core.common.util.AppEvent
import app.AppHideEvent
import com.evridor.core.common.util.AppEvent.ShowEditItemBottomSheetEvent
import app.AppLoadingEvent
import com.evridor.core.common.util.AppEvent.ShowCustomMessageToastEvent
import app.AppResumeEvent
import com.evridor.core.common.util.AppEvent.ShowCustomMessageDialogEvent
import app.AppStartEvent
import app.AppStopEvent
import com.evridor.core.common.util.AppEvent.ShowChatInAppMessageEvent
import com.evridor.core.common.util.AppEvent.ShowDatePickerEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import app.AttachActivity
import app.AuthRequiredEvent
import app.AuthTimeout
import com.evridor.core.common.util.AppEvent.SsoResultEvent
import app.AuthUrlReceived
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import app.AwaitAuthentication
import app.CharCodeDecoder
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailViewModel
import com.evridor.core.common.util.AppEvent.InitChatEvent
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.feature.chat.common.presentation.ChatViewModel
import app.CheckSession
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.core.common.util.getCurrentTimeStamp
import com.evridor.core.common.util.getTimeStamp
import com.evridor.feature.referral.common.presentation.ReferralHandler
import app.DeferredIntentAction
import app.DepositResultTask
import app.DialogHelper
import app.DisconnectCallback
import app.DisconnectChatEvent
import app.DismissCallback
import app.ErrorDialogEvent
import app.ErrorPopup
import app.ErrorSuppressor
import analytics.EventHandler
import app.ExchangeAuthCode
import app.ForgotPasswordFinished
import app.GeneralPopup
import app.GeneralViewModel
import app.InAppMessagePopup
import com.evridor.feature.inappmessage.core.presentation.viewmodel.InAppMessageViewModel
import app.InAppMessagesEvent
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel
import com.evridor.feature.inbox.common.InboxViewModel
import app.IntentJob
import app.ListPopup
import app.LogAnalyticsEvent
import app.LogHandler
import app.LoginCompletedEvent
import app.fetch.AuthEvent.Logout
import app.LogoutEvent
import app.fetch.AuthEvent.Action
import com.evridor.wepod.presentation.screens.MainActivityScreen
import app.MainActivityJob
import app.MetrixSentEvent
import app.NavigateBackEvent
import app.Navigator
import app.NetworkErrorEvent
import app.NetworkLogEvent
import com.evridor.core.common.util.AppEvent.NewInAppMessageEvent
import app.NewIntentEvent
import app.NewMessageNotifier
import app.NoConnectionPopup
import app.OpenPageEvent
import app.OpenProfileEvent
import app.OpenScreenEvent
import com.evridor.core.common.util.AppEvent.OpenDeepLinkEvent
import app.PageRoute
import app.fetch.ValueHolder
import com.evridor.core.common.util.AppEvent.PodSpaceLimitErrorEvent
import app.PopAndOpenUrlEvent
import com.evridor.core.common.util.PreferenceUtil
import app.ProfileRoute
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.R
import app.ReloadConfigEvent
import app.ReloadEventsEvent
import app.RequestLogin
import app.ResetStateEvent
import com.evridor.core.common.util.AppEvent.RestartApp
import com.scottyab.rootbeer.RootBeer
import app.ScreenRoute
import app.SelectionPopup
import app.SessionFlags
import app.ShowActionPopupEvent
import app.ShowBannerEvent
import app.ShowBottomSheetEvent
import app.ShowGeneralPopupEvent
import com.evridor.core.common.util.AppEvent.ShowSelectItemDialogEvent
import app.ShowSelectionPopupEvent
import app.ShowTypedPopupEvent
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.SmsBroadcastReceiver
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import app.SslErrorPopup
import com.evridor.core.common.util.AppEvent.SSLExceptionEvent
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.categories.GeneralResource
import app.ThemeModeScheduler
import app.ThemeModeTask
import app.ThreadQuery
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.analytics.Events
import app.TypedPopup
import app.UnexpectedErrorEvent
import app.UseCaseCall
import app.UserAttributeEvent
import app.UserAttributeRequest
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import app.WindowCompatHelper

@AndroidEntryPoint
class MainActivity : BaseActivity() {
    /**
     * Used by onEvent to turn normalized deep-link URLs into in-app navigation; when it throws,
     * the link falls back to a custom tab or a web view.
     */
    val navigator = Navigator(14)

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Holds the network log list and the Gson instance that addNetworkLog uses to store it.
     */
    @Inject
    lateinit var logHandler: LogHandler

    /**
     * Passed unchanged into MainActivityScreen in onCreate.
     */
    @Inject
    lateinit var referralHandler: ReferralHandler

    @Inject
    lateinit var bankInfoHandler: BankInfoHandler

    /**
     * This and the other lateinit view models below are assigned in onCreate from an
     * activity-scoped ViewModelProvider, so they survive configuration changes; touching one
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var authenticationViewModel: AuthenticationViewModel

    lateinit var chatViewModel: ChatViewModel
    lateinit var chatNotificationViewModel: ChatNotificationViewModel

    lateinit var clientConfigurationViewModel: ClientConfigurationViewModel

    lateinit var appViewModel: AppViewModel

    lateinit var smsHandlerViewModel: SmsHandlerViewModel

    lateinit var contactViewModel: ContactViewModel

    lateinit var chatThreadsViewModel: ChatThreadsViewModel

    lateinit var generalViewModel: GeneralViewModel

    lateinit var inAppRateViewModel: InAppRateViewModel
    lateinit var inAppMessageViewModel: InAppMessageViewModel

    /**
     * Set only by the callback that MainActivityScreen receives in setContent; read through
     * navControllerOrNull so callers that run before composition do not throw.
     */
    lateinit var navHostController: NavHostController

    /**
     * Passed unchanged into MainActivityScreen in onCreate.
     */
    @Inject
    lateinit var pinningSslHandler: ValueHolder

    /**
     * Runs when the activity object is constructed, before attachBaseContext and onCreate, so it
     * may use only static helpers such as PreferenceUtil, not injected fields or view models.
     */
    init {
        val themeModeScheduler = ThemeModeScheduler()
        // Written on every construction, including recreation after a configuration change, so any
        // stored value of this key is overwritten here each time.
        PreferenceUtil.setBooleanValue("isDarkMode", true)
        val timer = Timer()
        themeModeScheduler.timer = timer
        // The ThemeModeTask runs once, 12000 ms (12 s) after construction, on the Timer's own
        // background thread rather than the main thread.
        timer.schedule(ThemeModeTask(4, themeModeScheduler), 12000L)
        PreferenceUtil.setIntValue("modeView", 1)
    }

    /**
     * Copies the incoming configuration with fontScale fixed at 1.0, so the user's system
     * font-size setting does not enlarge or shrink the app's text.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            val config = Configuration(newBase?.resources?.configuration)
            config.fontScale = 1.0f
            // applyOverrideConfiguration must be called before super.attachBaseContext; any
            // exception here is swallowed and the activity falls back to the unmodified
            // configuration.
            applyOverrideConfiguration(config)
        } catch (e: Exception) {
        }
        // Called after the try so the base context is attached whether or not the override
        // succeeded.
        super.attachBaseContext(newBase)
    }

    /**
     * Classifies an authentication callback URL by substring and starts the matching step on
     * authenticationViewModel; called from handleIntent for the wepodauth scheme and from onEvent
     * for SsoResultEvent.
     */
    private fun handleAuthUrl(url: String) {
        // These two steps run for every URL, even one that matches no branch below;
        // AppLoadingEvent is passed through onEvent and ends up in appViewModel.handleAppEvent.
        authenticationViewModel.startProcess(AuthUrlReceived)
        onEvent(AppLoadingEvent)
        if (url.contains("finish-authorization")) {
            // If the URL has no "code" query parameter, the ?.also block is skipped and no code
            // exchange starts.
            Uri.parse(url).getQueryParameter("code")?.also { authorizationCode ->
                authenticationViewModel.startProcess(ExchangeAuthCode(authorizationCode))
            }
        } else if (url.endsWith("timeout") || url.endsWith("time-out")) {
            // Both spellings count, but only as the URL's ending, so a URL with "timeout" in the
            // middle falls through to the later checks.
            authenticationViewModel.startProcess(AuthTimeout)
        } else if (url.contains("logout-authorization")) {
            authenticationViewModel.startProcess(Logout)
        } else if (url.contains("finish-forgot-password")) {
            // This check must stay before the plain "forgot-password" one: a URL ending in
            // "/finish-forgot-password" also contains "forgot-password" and would otherwise take
            // the last branch.
            authenticationViewModel.startProcess(ForgotPasswordFinished)
        } else if (url.contains("finish-reset-password")) {
            // A URL containing "finish-reset-password" only shows a success dialog here; no
            // authentication step is started for it.
            DialogHelper.showMessageDialog(
                message = resources?.getString(R.string.success_change_password_message),
                iconRes = R.drawable.tick_round_green_dark,
                onDismiss = ActivityCallback(this, 2)
            )
        } else if (url.contains("forgot-password")) {
            // Reached only when none of the earlier substrings matched, because every
            // "finish-forgot-password" URL is taken by the branch above.
            lifecycleScope.launch(block = ActivityJob(this, null, 10))
        }
    }

    /**
     * Configures the chat client's notification channel and key, then launches a follow-up job;
     * called from onEvent on LoginCompletedEvent once the token is valid.
     */
    fun setupChatNotification() {
        val notificationViewModel = chatNotificationViewModel
        MainActivity::class.java.toString()
        // The notification app key is kept as character codes and decoded at runtime.
        val keyCodes: Array<Int> = "YOUR_NOTIFICATION_APP_KEY".map { it.code }.toTypedArray()
        // The decoder turns the code array back into the key string that the notification builder
        // below receives.
        val notificationKey = notificationViewModel.keyProvider.decoder.decode(keyCodes)
        // The channel id, name and description set here are what Android shows for chat
        // notifications; changing the id creates a new channel instead of renaming the old one.
        notificationViewModel.chat.setupNotification(
            CustomNotificationConfig.Builder(notificationKey, this)
                .setChannelName("Wepod chat notification channel")
                .setChannelId("wcncid")
                .setChannelDescription("Wepod notification channel")
                .setIcon(R.drawable.ic_wepod)
                .setNotificationServer(3)
                .setSecondary(true)
                .build()
        )
        // Launched on lifecycleScope, so the job is cancelled automatically when the activity is
        // destroyed.
        lifecycleScope.launch(block = MainActivityJob(this, null, 1))
    }

    /**
     * Returns null until the Compose content has set navHostController, so every navigation
     * through this method is silently skipped before the first composition.
     */
    fun navControllerOrNull(): NavHostController? =
        if (::navHostController.isInitialized) navHostController else null

    /**
     * Processes an intent in three independent try blocks, so a failure in one step, such as a bad
     * number or a null intent, does not stop the others.
     */
    fun handleIntent(intent: Intent?) {
        val notificationViewModel = chatNotificationViewModel
        try {
            if (intent?.extras != null) {
                val extras = intent.extras
                val threadId = extras?.getString("threadId")
                val messageId = extras?.getString("messageId")
                // Both extras must be numeric and non-zero; for example threadId "42" with
                // messageId "0" is ignored, and a non-numeric value throws NumberFormatException,
                // which the catch below swallows.
                if (threadId != null && threadId.toLong() != 0L && messageId != null && messageId.toLong() != 0L) {
                    notificationViewModel.chat.deliverNotification(threadId, this)
                    val notificationState = notificationViewModel.notificationState
                    // Wrapping the id in Event lets the observer handle the open-thread request
                    // once even though the state keeps holding it.
                    notificationState.value =
                        notificationState.value.copy(openThreadEvent = Event(threadId.toLong()))
                }
            }
        } catch (e: Exception) {
            e.message
        }
        try {
            // Runs for every intent, including notification taps and deep links that are also
            // handled below.
            lifecycleScope.launch(block = IntentJob(intent, this, null))
        } catch (e: Exception) {
        }
        try {
            // A null intent throws at the !! and is swallowed by the empty catch, so a null intent
            // gets no deep-link handling.
            val action = intent!!.action
            if (action != null && Intent.ACTION_VIEW == action && intent.data != null) {
                if (intent.data?.scheme != null) {
                    when (intent.data?.scheme) {
                        "deposit" -> {
                            val data = intent.data
                            if (data != null) {
                                // A missing or unparseable isSuccess parameter counts as false.
                                val isSuccess = data.getBooleanQueryParameter("isSuccess", false)
                                // The task is posted to the main looper after 500 ms, so it runs
                                // on the UI thread a short time after handleIntent returns.
                                Handler(Looper.getMainLooper())
                                    .postDelayed(DepositResultTask(this, isSuccess, data, 1), 500L)
                            }
                            return
                        }

                        "wepodauth" -> {
                            // This repeats the ACTION_VIEW check made above, so it is always true
                            // when this branch is reached.
                            if (intent.action != null && Intent.ACTION_VIEW == intent.action) {
                                intent.data?.apply {
                                    if (this.toString().isNotEmpty()) {
                                        // The whole URI string, scheme and query included, is
                                        // passed on, so handleAuthUrl's substring checks see the
                                        // full callback address.
                                        handleAuthUrl(url = this.toString())
                                    }
                                }
                            }
                            // Authentication callbacks are never treated as general deep links.
                            return
                        }
                    }
                    // Every other scheme, including http and https, is handed to the
                    // OpenDeepLinkEvent branch of onEvent, called directly rather than posted
                    // through EventBus.
                    onEvent(OpenDeepLinkEvent(intent.data.toString(), true, false))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Connects the chat client with values from the current client configuration; a missing socket
     * address is passed as null and missing type codes as an empty vararg list.
     */
    fun connectChat() {
        chatViewModel
            .connectChat(
                this,
                clientConfigurationViewModel.state.value.configuration?.chatConfig?.socketAddress,
                *(
                        clientConfigurationViewModel.state.value.configuration?.chatConfig?.typeCodes?.toTypedArray()
                            ?: arrayOf<String>()
                        )
            )
    }

    /**
     * Sets up the window, view models and Compose content, launches startup jobs and, on first
     * creation from a link or extras, waits for authentication before acting on the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate for the splash screen library
        // to take over the launch theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The extra window flags are applied only on API 29 (Android 10) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowCompatHelper.applyApi29Flags(window)
        }
        // Each ViewModelProvider(this) call with the same class returns the same instance for this
        // activity, so composables that use the activity as owner share these objects.
        appViewModel =
            ViewModelProvider(this@MainActivity)[AppViewModel::class.java]
        authenticationViewModel =
            ViewModelProvider(this@MainActivity)[AuthenticationViewModel::class.java]
        chatViewModel = ViewModelProvider(this@MainActivity)[ChatViewModel::class.java]
        chatThreadsViewModel =
            ViewModelProvider(this@MainActivity)[ChatThreadsViewModel::class.java]
        val chatDetailsViewModel =
            ViewModelProvider(this@MainActivity)[ThreadDetailViewModel::class.java]
        chatNotificationViewModel =
            ViewModelProvider(this@MainActivity)[ChatNotificationViewModel::class.java]
        clientConfigurationViewModel =
            ViewModelProvider(this@MainActivity)[ClientConfigurationViewModel::class.java]
        inAppRateViewModel =
            ViewModelProvider(this@MainActivity)[InAppRateViewModel::class.java]
        contactViewModel =
            ViewModelProvider(this@MainActivity)[ContactViewModel::class.java]
        smsHandlerViewModel =
            ViewModelProvider(this@MainActivity)[SmsHandlerViewModel::class.java]
        inAppMessageViewModel =
            ViewModelProvider(this@MainActivity)[InAppMessageViewModel::class.java]
        generalViewModel =
            ViewModelProvider(this@MainActivity)[GeneralViewModel::class.java]
        // The third lambda stores the NavHostController created inside the Compose tree; until it
        // runs, navControllerOrNull returns null.
        setContent {
            MainActivityScreen(
                this, referralHandler, smsHandlerViewModel, pinningSslHandler, { navHostController = it },
                chatNotificationViewModel, ViewModelProvider(this)[InboxViewModel::class.java], clientConfigurationViewModel
            )
        }
        try {
            // On a device that RootBeer reports as rooted, an analytics event is logged and
            // finishAffinity closes this task's activities.
            if (RootBeer(this).isRooted) {
                AnalyticsLogger.logEvent(Events.ROOT_BEER_DETECTED.value(), null, false)
                finishAffinity()
            }
            // Inside the same try, so if the root check throws, the resource state is not reset
            // here.
            appViewModel.resetResourcesState()
        } catch (e: Exception) {
        }
        // Started before the lifecycle jobs below so the SMS handler is ready whenever they run.
        smsHandlerViewModel.initiate(this)
        lifecycleScope.launch(block = MainActivityJob(this, null, 6))
        // Resets the stored "lotid" to 0 on every creation; the OpenProfileEvent branch compares
        // profile ids against this value.
        PreferenceUtil.setLongValue("lotid", 0L)
        lifecycleScope.launch(block = MainActivityJob(this, null, 8))
        lifecycleScope.launch(block = MainActivityJob(this, null, 4))
        // The chat-related startup job runs only when SessionFlags.chatEnabled is already true;
        // otherwise it is started later by LoginCompletedEvent or InitChatEvent.
        if (SessionFlags.chatEnabled) {
            lifecycleScope.launch(block = MainActivityJob(this, null, 2))
        }
        // savedInstanceState == null limits this to the first creation, so a rotation or process
        // restore does not handle the launch intent a second time.
        if (savedInstanceState == null && intent != null &&
            (intent.data != null || intent.extras != null)
        ) {
            intent.toString()
            // With no data, toString gives "null", which matches neither prefix, so
            // isOpenedFromLink is set only for http and wepod URIs.
            if (intent.data
                    .toString()
                    .startsWith("http")
                ||
                intent.data
                    .toString()
                    .startsWith("wepod")
            ) {
                val appState = appViewModel.state
                appState.value = appState.value.copy(isOpenedFromLink = true)
            }
            // Runs for any launch intent with data or extras, whether or not it was a link; the
            // callback receives control once authentication completes.
            authenticationViewModel.startProcess(AwaitAuthentication(ActivityCallback(this, 0)))
        }
    }

    /**
     * Registration is undone only here, not in onStop, so events posted while the activity is
     * stopped still reach onEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Clears the chat thread list and contacts and marks the chat as disconnected before the
     * disconnect use case runs, so the UI reflects the disconnect at once.
     */
    private fun disconnectChat(onSuccess: () -> Unit) {
        chatThreadsViewModel.state.value = ChatThreadsViewModel.ScreenState()
        contactViewModel.clearContacts()
        chatViewModel.apply {
            log("disconnect()", true)
            chatState.value = chatState.value.copy(isConnected = false)
            // The flow is collected in the chat view model's scope, so it keeps running after this
            // activity is gone; onSuccess is passed to DisconnectCallback, which is invoked for
            // each emitted value.
            flow(UseCaseCall(disconnectUseCase, null, 24))
                .onEach(DisconnectCallback(this, onSuccess, null, 27))
                .launchIn(viewModelScope)
        }
    }

    /**
     * Stores the bottom sheet request in app state wrapped in Event so the UI shows it once; the
     * cast throws if the event is of another type, and onEvent calls this only for
     * ShowBottomSheetEvent.
     */
    private fun showBottomSheet(event: AppEvent) {
        val appState = appViewModel.state
        val bottomSheetEvent = event as ShowBottomSheetEvent
        appState.value = appState.value.copy(bottomSheetEvent = Event(bottomSheetEvent))
    }

    /**
     * Navigates to the screen route carried by the event; a missing controller skips it, and any
     * navigation or cast exception is swallowed.
     */
    private fun openScreen(event: AppEvent) {
        try {
            navControllerOrNull()?.navigate(ScreenRoute((event as OpenScreenEvent).value))
        } catch (e: Exception) {
        }
    }

    /**
     * Converts a UserAttributeEvent into a UserAttributeRequest in app state, unless the user is
     * currently inside the smart-transfer graph.
     */
    private fun showUserAttributeSheet(event: AppEvent) {
        val route = navControllerOrNull()?.currentBackStackEntry?.destination?.parent?.route
        val blockedGraphs = setOf(GraphSmartTransfer::class.qualifiedName.toString())
        // Type-safe graph routes start with the graph class's qualified name, so any destination
        // whose parent route begins with GraphSmartTransfer's name blocks the sheet.
        if (route != null && blockedGraphs.any { route.startsWith(it) }) {
            return
        }
        val appState = appViewModel.state
        val attributeEvent = event as UserAttributeEvent
        val request = UserAttributeRequest(
            attributeEvent.typeCode,
            attributeEvent.title,
            attributeEvent.description,
            attributeEvent.imageUrl,
            attributeEvent.link,
            attributeEvent.buttonText,
            attributeEvent.extra,
            attributeEvent.message,
            attributeEvent.data
        )
        appState.value = appState.value.copy(userAttributeEvent = Event(request))
    }

    /**
     * Appends received in-app messages that are not already stored and persists the merged list as
     * JSON under "yuewehugju".
     */
    private fun saveInAppMessages(event: AppEvent) {
        val viewModel = inAppMessageViewModel
        val receivedMessages = (event as InAppMessagesEvent).messages
        val stateFlow = viewModel.state
        val currentMessages = stateFlow.value.messages
        val newMessages = ArrayList<InAppMessageModel>()
        for (message in receivedMessages) {
            // A message counts as a duplicate when both layout and events equal a stored one;
            // messages in the same batch are only checked against the stored list, so two equal
            // entries in one batch are both added.
            if (currentMessages.any { message.layout == it.layout && message.events == it.events }) {
                continue
            }
            newMessages.add(message)
        }
        if (newMessages.isNotEmpty()) {
            // currentMessages is modified in place and then reassigned through copy, and nothing
            // is written when every received message was a duplicate.
            currentMessages.addAll(newMessages)
            stateFlow.value = stateFlow.value.copy(messages = currentMessages)
            PreferenceUtil.setStringValue("yuewehugju", Gson().toJson(currentMessages))
        }
    }

    /**
     * Adds a network log entry to the front of the shared list, skipping entries whose requestId
     * is already present, then publishes and stores the list.
     */
    private fun addNetworkLog(event: AppEvent) {
        val handler = logHandler
        val logs = handler.logs
        val log = (event as NetworkLogEvent).log
        // Network logs are kept only for beta versions or versions with a three-digit last part.
        if ("5.0.2".contains("beta") || Regex("\\d{3}").matches("5.0.2".substringAfterLast('.', "5.0.2"))) {
            try {
                val savedLogs = logs.get() ?: ArrayList()
                // When the list holds more than 200 entries it is replaced by its last 200; for
                // example 205 entries become the last 200, and adding the new entry then makes
                // 201.
                if (savedLogs.size > 200) {
                    logs.replace(ArrayList(savedLogs.subList(savedLogs.size - 200, savedLogs.size)))
                }
                val currentLogs = logs.get()
                if (currentLogs != null) {
                    // A log with the same requestId as any stored one stops here, so repeated
                    // events for one request are recorded once.
                    for (i in 0 until currentLogs.size) {
                        if (currentLogs[i].requestId == log.requestId) {
                            return
                        }
                    }
                }
                // Read through logs.get() again because replace may have swapped in a new list; if
                // the holder is empty, the ?. makes the add a no-op.
                logs.get()?.add(0, log)
                logs.publish(logs.get())
                // The whole list is written to "ntwrkgdd" on every accepted log.
                PreferenceUtil.setStringValue("ntwrkgdd", handler.gson.toJson(logs.get()))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * EventBus delivers every AppEvent here on the main thread; the class also calls it directly.
     * The chain has no final else, so any event type not listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent) {
        event.toString()
        // ActivityRestarter.restart receives this activity; nothing else in onEvent runs for a
        // RestartApp event.
        if (event is RestartApp) {
            ActivityRestarter.restart(this@MainActivity)
        } else if (event is OpenDeepLinkEvent) {
            val navController = navControllerOrNull()
            var url = event.deepLink
            val useExternalBrowser = event.useExternalBrowser
            val mustBeLoggedIn = event.mustBeLoggedIn
            if (url != null) {
                // Only one trailing slash is removed, so "a//" becomes "a/".
                if (url.endsWith("/")) {
                    url = url.substring(0, url.lastIndex)
                }
                val normalizedUrl = url
                    .replace("&amp;", "&")
                    .replace("Wepod://", "https://")
                    .replace("wepod://", "https://")
                    .replace("http://", "https://")
                    .replace("Http://", "https://")
                    .replace("wepod://www.", "https://")
                    .replace("Wepod://www.", "https://")
                    .replace("https://www.", "https://")
                    .replace("Https://www.", "https://")
                if (navController != null) {
                    try {
                        // The navigator throws for a URL it cannot map to a destination, and the
                        // catch then opens the link outside the navigation graph.
                        navigator.navigate(navController, normalizedUrl)
                    } catch (e: Exception) {
                        // With the external-browser flag set the link opens in a Custom Tab;
                        // otherwise it opens in the in-app web view, which may require login.
                        if (useExternalBrowser) {
                            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(normalizedUrl))
                        } else {
                            navigator.openWebView(this, normalizedUrl, mustBeLoggedIn)
                        }
                    }
                } else {
                    // Before the Compose content has supplied a controller, every deep link goes
                    // to the web view.
                    navigator.openWebView(this, normalizedUrl, mustBeLoggedIn)
                }
            }
        } else if (event is OpenProfileEvent) {
            // "lotid" is reset to 0 in onCreate; with that value, an event with a null
            // userUniqueId (also read as 0) is equal and opens nothing.
            val currentUserId = PreferenceUtil.getLongValue("lotid", 0L)
            val userUniqueId = event.userUniqueId ?: 0L
            // No navigation happens when the requested profile id equals the stored one.
            if (currentUserId != userUniqueId) {
                navControllerOrNull()?.apply {
                    navigate(
                        ProfileRoute(
                            userUniqueId.toString(),
                            event.userId.toString(),
                            event.fullName,
                            event.isOpenFromChat,
                            event.isUninitializedProfileMode,
                            event.typeCode ?: ChatTypeCode.DEFAULT.code
                        ),
                        navOptions {
                            // Any existing profile screen is popped first, together with
                            // everything above it, so the back stack holds at most one profile
                            // screen.
                            popUpTo(ProfileRoute::class) { inclusive = true }
                            restoreState = true
                        }
                    )
                }
            }
        } else if (event is AuthRequiredEvent) {
            // Login is not requested after the activity is destroyed, because
            // authenticationViewModel would then act for a dead activity.
            if (isDestroyed.not()) {
                authenticationViewModel.startProcess(RequestLogin)
            }
        } else if (event is PodSpaceLimitErrorEvent) {
            ToastUtil.show(
                AppConfig.getText(ResourceCategories.GENERAL.get(), GeneralResource.POD_SPACE_UPLOAD_MESSAGE.get(), null),
                ToastType.ALERT
            )
        } else if (event is LogoutEvent) {
            authenticationViewModel.startProcess(Action(ActivityCallback(this, 1)))
        } else if (event is ErrorDialogEvent) {
            DialogHelper.showMessageDialog(
                message = event.message,
                iconRes = R.drawable.ic_error_circle,
                confirmText = resources.getString(R.string.confirm),
                onConfirm = ActivityCallback(this, 3)
            )
        } else if (event is SSLExceptionEvent) {
            val throwable = event.exception
            val bundle = Bundle().apply {
                putString("exceptionType", throwable.javaClass.name)
                // throwable.message.toString() writes "null" when the exception has no message, so
                // the bundle value is never null.
                putString(
                    "exception_message",
                    throwable.message.toString()
                )
            }
            AnalyticsLogger.logEvent(
                Events.SSL_EXCEPTION_EVENT.value(),
                bundle,
                false
            )
            // Sets the "ispl" flag before showing the SSL error popup.
            PreferenceUtil.setBooleanValue("ispl", true)
            appViewModel.startProcess(SslErrorPopup)
        } else if (event is PopAndOpenUrlEvent) {
            // Pops the current screen, then re-enters onEvent so the URL gets the same
            // normalization and fallbacks as any deep link; it is passed with both flags false.
            navControllerOrNull()?.popBackStack()
            onEvent(OpenDeepLinkEvent(event.url, false, false))
        } else if (event is ShowBannerEvent) {
            val appState = appViewModel.state
            appState.value = appState.value.copy(bannerEvent = Event(event))
        } else if (event is ShowGeneralPopupEvent) {
            appViewModel.startProcess(
                GeneralPopup(
                    event.isPopupShow,
                    event.hasCloseButton,
                    event.closeTextButton,
                    event.message,
                    event.popupColor,
                    event.popupButtonColor,
                    event.messageTextColor,
                    event.iconResId,
                    event.iconUrl,
                    event.closeListener,
                    event.dismissListener
                )
            )
        } else if (event is ShowActionPopupEvent) {
            appViewModel.startProcess(
                ActionPopup(
                    event.titleTextColor,
                    event.messageTextColor,
                    event.popupColor,
                    event.buttonColor,
                    event.buttonTextColor,
                    event.iconResId,
                    event.title,
                    event.message,
                    event.description,
                    event.textShowButton,
                    event.textCancelButton,
                    event.showListener,
                    event.cancelListener,
                    event.closeListener,
                    event.isPopupShow
                )
            )
        } else if (event is ShowSelectItemDialogEvent) {
            appViewModel.startProcess(
                ListPopup(
                    event.title,
                    event.items,
                    event.onClick
                )
            )
        } else if (event is ShowSelectionPopupEvent) {
            appViewModel.startProcess(
                SelectionPopup(
                    event.selectedIndex,
                    event.items,
                    event.onItemSelected
                )
            )
        } else if (event is LogAnalyticsEvent) {
            // Analytics events arriving while the activity is finishing or destroyed are dropped,
            // including their Metrix tokens and in-app message matching.
            if (isDestroyed || isFinishing)
                return
            val eventName = event.eventName
            val eventBundle = event.bundle
            // Each known event name maps to one or two fixed Metrix tokens; a name with no branch
            // leaves the list empty, so nothing is sent to Metrix for it.
            if (event.sendToMetrix) {
                val metrixTokens = ArrayList<String>()
                if (eventName == Events.HELLO.value()) {
                    metrixTokens.add("zzhjj")
                    metrixTokens.add("trmyf")
                } else if (eventName == Events.PROFILE_WIZARD_INQUIRY_FINISHED.value()) {
                    metrixTokens.add("jqhkm")
                    metrixTokens.add("psvnx")
                } else if (eventName == Events.PAYMENT_CONFIRMATION_FRAGMENT_SUCCESSFUL.value()) {
                    metrixTokens.add("oozvl")
                } else if (eventName == Events.DIGITAL_ACCOUNT_CHARGE_OK.value()) {
                    metrixTokens.add("uknob")
                } else if (eventName == Events.DIGITAL_CREDIT_FRAGMENT_STEP_ONE.value()) {
                    metrixTokens.add("kdiis")
                } else if (eventName == Events.DIGITAL_CREDIT_FRAGMENT_STEP_TWO.value()) {
                    metrixTokens.add("awegf")
                } else if (eventName == Events.PROFILE_WIZARD_NATIONAL_CODE_AND_BIRTH_CLICK_SEND.value()) {
                    metrixTokens.add("emire")
                    metrixTokens.add("aignr")
                } else if (eventName == Events.PROFILE_WIZARD_CARD_SERIAL_CLICK_SEND.value()) {
                    metrixTokens.add("tmrwi")
                    metrixTokens.add("ysxqv")
                } else if (eventName == Events.PROFILE_WIZARD_FACE_DETECTION_CLICK_SEND.value()) {
                    metrixTokens.add("rbppy")
                    metrixTokens.add("hpvmb")
                } else if (eventName == Events.ON_BOARDING_FIRST_SCREEN.value()) {
                    metrixTokens.add("itsok")
                    metrixTokens.add("ylszh")
                } else if (eventName == Events.ON_BOARDING_LAST_SCREEN.value()) {
                    metrixTokens.add("gdgif")
                    metrixTokens.add("bfkhu")
                } else if (eventName == Events.GET_USER_MOBILE_NUMBER.value()) {
                    metrixTokens.add("lbnmp")
                    metrixTokens.add("gdazb")
                } else if (eventName == Events.AUTHENTICATION_MOBILE_FRAGMENT_SUBMIT_PHONE_NUMBER.value()) {
                    metrixTokens.add("aymqo")
                    metrixTokens.add("fecmh")
                } else if (eventName == Events.AUTHENTICATION_OTP_CODE_FRAGMENT_SUCCESSFUL_OTP_SUBMISSION.value()) {
                    metrixTokens.add("cjqfg")
                    metrixTokens.add("lpmli")
                } else if (eventName == Events.AUTHENTICATION_OTP_CODE_FRAGMENT_UNSUCCESSFUL_OTP_SUBMISSION.value()) {
                    metrixTokens.add("bzrgg")
                    metrixTokens.add("svcsb")
                } else if (eventName == Events.SIGN_UP.value()) {
                    metrixTokens.add("aqkrn")
                    metrixTokens.add("ihymq")
                } else if (eventName == Events.PHYSICAL_CARD_REQUEST.value()) {
                    metrixTokens.add("cahrt")
                    metrixTokens.add("xewmn")
                } else if (eventName == Events.PHYSICAL_CARD_ADDRESS_SUBMIT.value()) {
                    metrixTokens.add("oqzbc")
                } else if (eventName == Events.PHYSICAL_CARD_DELIVERY_SUBMIT.value()) {
                    metrixTokens.add("tvoym")
                    metrixTokens.add("mfqcy")
                } else if (eventName == Events.POSHTVANE_CREDIT_REQUEST_VISIT.value()) {
                    metrixTokens.add("yeddw")
                    metrixTokens.add("hpmkl")
                } else if (eventName == Events.POSHTVANE_CREDIT_SELECT.value()) {
                    metrixTokens.add("miybn")
                    metrixTokens.add("tdzyw")
                } else if (eventName == Events.FACILITY_TERMS_OK.value()) {
                    metrixTokens.add("rtgaz")
                    metrixTokens.add("acwpl")
                } else if (eventName == Events.FACILITY_TERMS_NOK.value()) {
                    metrixTokens.add("asxcc")
                    metrixTokens.add("ivcvs")
                } else if (eventName == Events.POSHTVANE_CREDIT_SCORING_SUBMIT.value()) {
                    metrixTokens.add("xsjzd")
                    metrixTokens.add("bhxhz")
                } else if (eventName == Events.POSHTVANE_IS_ACTIVE.value()) {
                    metrixTokens.add("qmypf")
                    metrixTokens.add("mrqax")
                } else if (eventName == Events.CREDIT_SCORING_TERMS_VISIT.value()) {
                    metrixTokens.add("sbglw")
                    metrixTokens.add("pahjc")
                } else if (eventName == Events.CREDIT_SCORING_TERMS_OK.value()) {
                    metrixTokens.add("vnvmv")
                    metrixTokens.add("plzwp")
                } else if (eventName == Events.CREDIT_SCORING_TERMS_NOK.value()) {
                    metrixTokens.add("ltfth")
                    metrixTokens.add("bvqdi")
                } else if (eventName == Events.CREDIT_SCORING_FEE_OK.value()) {
                    metrixTokens.add("aqepk")
                    metrixTokens.add("owkrk")
                } else if (eventName == Events.CREDIT_SCORING_OTP_SUBMIT.value()) {
                    metrixTokens.add("ewtuo")
                    metrixTokens.add("crqnu")
                } else if (eventName == Events.CREDIT_SCORING_SUMMARY_REPORT.value()) {
                    metrixTokens.add("spcqk")
                    metrixTokens.add("tbxwf")
                } else if (eventName == Events.POSHTVANE_PLAN_CANCEL_OK.value()) {
                    metrixTokens.add("cvtdr")
                    metrixTokens.add("jwgqa")
                } else if (eventName == Events.POSHTVANE_PLAN_EXTENSION_OK.value()) {
                    metrixTokens.add("kuvpo")
                    metrixTokens.add("gamri")
                } else if (eventName == Events.POSHTVANE_PLAN_SETTLEMENT_OK.value()) {
                    metrixTokens.add("coobu")
                    metrixTokens.add("gulql")
                } else if (eventName == Events.POSHTVANE_PLAN_TRX_CANCEL_OK.value()) {
                    metrixTokens.add("nywbs")
                } else if (eventName == Events.POSHTVANE_PLAN_CANCEL.value()) {
                    metrixTokens.add("zlupy")
                    metrixTokens.add("gpgml")
                } else if (eventName == Events.CYBER_CARD_REQUEST.value()) {
                    metrixTokens.add("zaapw")
                    metrixTokens.add("wugrg")
                } else if (eventName == Events.OTP_SUBMIT.value()) {
                    metrixTokens.add("zvywl")
                    metrixTokens.add("mxxmj")
                } else if (eventName == Events.CREDIT_SCORING.value()) {
                    metrixTokens.add("ecezh")
                    metrixTokens.add("jknkc")
                } else if (eventName == Events.CHEQUE_CLEARING.value()) {
                    metrixTokens.add("szwjt")
                } else if (eventName == Events.CHEQUE_LIST.value()) {
                    metrixTokens.add("lgvnl")
                } else if (eventName == Events.CHEQUE_CLEARING_CHECK.value()) {
                    metrixTokens.add("snosj")
                } else if (eventName == Events.ERROR_EVENT.value()) {
                    metrixTokens.add("jfdyz")
                } else if (eventName == Events.SEC_FINISH_SUCCESS_GET_TOKEN.value()) {
                    metrixTokens.add("lvxvx")
                    metrixTokens.add("nsnop")
                } else if (eventName == Events.CHANGE_PHONE_NUMBER_REQUEST.value()) {
                    metrixTokens.add("uzflo")
                } else if (eventName == Events.RESET_PASSWORD.value()) {
                    metrixTokens.add("lgbbi")
                    metrixTokens.add("yvoax")
                }
                metrixTokens.forEach { token ->
                    (eventBundle ?: Bundle()).apply {
                        // When the event carries a bundle, user_id and level are added to that
                        // same bundle in place; without one, a new bundle is made per token.
                        // Missing ids or levels are written as 0.
                        UserProfileHolder.getInstance().userProfile?.apply {
                            putLong("user_id", userId ?: 0L)
                            putInt(
                                "level",
                                financialLevelSrv?.value ?: 0
                            )
                        }
                    }.run {
                        // Every bundle value is converted with toString into a string map; a key
                        // whose value throws while being read is left out.
                        val metrixParams =
                            HashMap<String, String>().also { params ->
                                keySet().forEach { key ->
                                    try {
                                        params[key] = get(key).toString()
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        Metrix.newEvent(token, metrixParams)
                        // When the resolved "ele" flag is set, each sent token is also posted as a
                        // MetrixSentEvent, which the branch below turns into a local notification.
                        if (PreferenceUtil.getBooleanValue(PreferenceUtil.resolveKey("ele"), false))
                            EventBus.getDefault().post(
                                MetrixSentEvent().apply { this.eventName = token }
                            )
                    }
                }
            }

            // Finds the first stored in-app message that lists this event name, has not yet been
            // shown for it and is inside its date window.
            var matchedMessage: InAppMessageModel? = null
            for (message in inAppMessageViewModel.state.value.messages) {
                val codeNames = message.events?.map { it.codeName }
                if (codeNames == null || !codeNames.contains(eventName)) {
                    continue
                }
                if (message.seenEvents?.contains(eventName) == true) {
                    continue
                }
                val startTime = getTimeStamp(message.getLayout()?.startDate)
                val endTime = getTimeStamp(message.getLayout()?.expirationDate)
                val now = getCurrentTimeStamp()
                // A timestamp of 0 means that side of the window is open; for example start 0 and
                // end 1000 accept now 900 and reject now 1100, and both 0 accept any time.
                val isInRange = if (startTime == 0L && endTime == 0L) {
                    true
                } else if (startTime == 0L) {
                    now <= endTime
                } else if (endTime == 0L) {
                    now >= startTime
                } else {
                    startTime <= now && now <= endTime
                }
                if (isInRange) {
                    matchedMessage = message
                    break
                }
            }
            val inAppMessage = matchedMessage
            // Shows the matched message, then records the event name in its seenEvents so the same
            // event cannot show it again.
            if (inAppMessage != null) {
                appViewModel.startProcess(InAppMessagePopup(inAppMessage))
                val stateFlow = inAppMessageViewModel.state
                val messages = stateFlow.value.messages
                // The stored entry is found by equal events and layout, not by identity, because
                // the list may hold copies.
                messages.forEachIndexed { index, message ->
                    if (message.events == inAppMessage.events && message.layout == inAppMessage.layout) {
                        val seenEvents = message.seenEvents ?: ArrayList()
                        if (!seenEvents.contains(eventName)) {
                            seenEvents.add(eventName)
                            messages[index] = message.copy(seenEvents = seenEvents)
                            stateFlow.value = stateFlow.value.copy(messages = messages)
                            PreferenceUtil.setStringValue("yuewehugju", Gson().toJson(messages))
                            // Returns after the first update, so only one stored entry is marked
                            // and persisted per event.
                            return
                        }
                    }
                }
            }
        } else if (event is NewInAppMessageEvent) {
            val notificationViewModel = chatNotificationViewModel
            val threadId = event.threadId
            val message = event.message
            val typeCode = event.typeCode
            // The "isiamne" preference defaults to true, so these in-app notifications are on
            // unless the preference was set to false.
            if (PreferenceUtil.getBooleanValue("isiamne", true)) {
                var text = message?.message ?: ""
                if (text.isEmpty()) {
                    text = resources.getString(R.string.new_message)
                }
                val participant = message?.participant
                // The sender name falls back from contact name to name to username, and to the
                // localized R.string.name text when all are empty or no participant is given.
                var senderName = resources.getString(R.string.name)
                if (participant != null) {
                    if (!participant.contactName.isNullOrEmpty()) {
                        senderName = participant.contactName
                    } else if (!participant.name.isNullOrEmpty()) {
                        senderName = participant.name
                    } else if (!participant.username.isNullOrEmpty()) {
                        senderName = participant.username
                    }
                }
                val image = participant?.image
                try {
                    // Messages of the default chat type look up their thread and notify through
                    // NewMessageNotifier; errors in that flow are caught by ErrorSuppressor
                    // instead of reaching this try.
                    if (typeCode == ChatTypeCode.DEFAULT.code) {
                        if (threadId != null) {
                            flow(ThreadQuery(notificationViewModel.threadRepository, threadId, null, 16))
                                .catch(ErrorSuppressor(3, null))
                                .onEach(NewMessageNotifier(typeCode, threadId, senderName, text, image, null))
                                .launchIn(notificationViewModel.notificationScope)
                        }
                    } else {
                        // Other type codes are posted as a UserAttributeEvent carrying only the
                        // type code and text, which returns here and goes through
                        // showUserAttributeSheet.
                        EventBus.getDefault().post(
                            UserAttributeEvent(typeCode, null, null, null, null, null, null, text, null)
                        )
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        } else if (event is NetworkLogEvent) {
            addNetworkLog(event)
        } else if (event is MetrixSentEvent) {
            try {
                // The posted notification says that an event went to Metrix; it is shown only when
                // the event was posted because the resolved "ele" flag is set.
                val builder = NotificationCompat.Builder(this, "EventsChannel")
                builder.setStyle(NotificationCompat.BigTextStyle().bigText("Sent to metrix"))
                builder.setSmallIcon(R.drawable.ic_wepod)
                builder.setContentTitle("Event ::: " + event.eventName)
                builder.setContentText("Sent to metrix")
                builder.setPriority(1)
                val channel = NotificationChannel("EventsChannel", "Events channel", 3)
                channel.description = "Event channel."
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
                // nextInt(89999) gives 0 to 89998, so ids fall between 10000 and 99998 and
                // successive notifications usually do not replace each other.
                val notificationId = Random().nextInt(89999) + 10000
                val notificationManager = NotificationManagerCompat.from(this)
                // 0 is PackageManager.PERMISSION_GRANTED; without POST_NOTIFICATIONS permission
                // the notification is built but not posted.
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                    notificationManager.notify(notificationId, builder.build())
                }
            } catch (e: Exception) {
            }
        } else if (event is NetworkErrorEvent) {
            val log = event.log
            val bundle = Bundle()
            // The response code is logged as an Int under "err_cd".
            bundle.putInt("err_cd", log.responseCode.toInt())
            val serverUrl = AppConfig.getInstance().getServerUrl("myket")
            // Removes the server base URL from the logged address, so a URL equal to that base
            // plus "/api/x" is logged as "/api/x".
            bundle.putString("url", log.url.replace(serverUrl, ""))
            val requestId = log.requestId
            if (requestId != null) {
                bundle.putString("res_req_id", requestId)
            }
            AnalyticsLogger.logEvent(Events.ERROR_EVENT.value(), bundle, true)
        } else if (event is ReloadConfigEvent) {
            val configs = clientConfigurationViewModel.state
            val currentState = configs.value
            // Reads the configuration JSON stored under the resolved "cc" key; a parse failure
            // leaves configuration null.
            val savedConfig = PreferenceUtil.getStringValue(PreferenceUtil.resolveKey("cc"), "")
            var configuration: com.evridor.core.data.model.Configuration? = null
            try {
                configuration = Gson().fromJson(savedConfig, com.evridor.core.data.model.Configuration::class.java)
            } catch (e: Exception) {
            }
            // The state is overwritten even when parsing failed, so a bad stored value clears the
            // current configuration.
            configs.value = currentState.copy(configuration = configuration)
        } else if (event is LoginCompletedEvent) {
            // Chat is set up only when the token is valid; otherwise this event changes nothing.
            if (authenticationViewModel.state.value.tokenState.isValid) {
                SessionFlags.chatEnabled = true
                setupChatNotification()
                connectChat()
            }
        } else if (event is InitChatEvent) {
            // Unlike LoginCompletedEvent, this sets the flag and launches the job without checking
            // the token.
            SessionFlags.chatEnabled = true
            lifecycleScope.launch(block = MainActivityJob(this, null, 0))
        } else if (event is ReloadEventsEvent) {
            val configs = clientConfigurationViewModel.state
            val currentState = configs.value
            // Restores the service store from the static cache held by
            // ClientConfigurationViewModel.
            configs.value = currentState.copy(serviceStore = ClientConfigurationViewModel.serviceStoreCache)
        } else if (event is InAppMessagesEvent) {
            saveInAppMessages(event)
        } else if (event is UnexpectedErrorEvent) {
            appViewModel.startProcess(
                ErrorPopup(DismissCallback(22), ActivityCallback(this, 4))
            )
        } else if (event is DisconnectChatEvent) {
            disconnectChat(event.onSuccess)
        } else if (event is NewIntentEvent) {
            handleIntent(event.intent)
        } else if (event is ShowTypedPopupEvent) {
            appViewModel.startProcess(
                TypedPopup(
                    event.isVisible,
                    event.content,
                    event.onAction
                )
            )
        } else if (event is UserAttributeEvent) {
            showUserAttributeSheet(event)
        } else if (event is OpenPageEvent) {
            navControllerOrNull()?.navigate(
                PageRoute(
                    event.onlyPopBackStack ?: false,
                    event.id ?: ""
                )
            )
        } else if (event is SsoResultEvent) {
            handleAuthUrl(event.url)
        } else if (event is NavigateBackEvent) {
            navControllerOrNull()?.popBackStack()
        } else if (event is ShowBottomSheetEvent) {
            showBottomSheet(event)
        } else if (event is OpenScreenEvent) {
            openScreen(event)
        } else if (event is ResetStateEvent) {
            appViewModel.resetResourcesState()
        } else if (
            event is ShowYesOrNoDialogEvent ||
            event is ShowCustomMessageToastEvent ||
            event is ShowDatePickerEvent ||
            event is ShowChatInAppMessageEvent ||
            event is ShowEditItemBottomSheetEvent ||
            event is ShowCustomMessageDialogEvent ||
            event is AppHideEvent ||
            event is AppStartEvent ||
            event is AppStopEvent ||
            event is AppClearEvent ||
            event is AppResumeEvent ||
            event is AppLoadingEvent
        ) {
            // These events are not handled here; they are forwarded unchanged to
            // appViewModel.handleAppEvent.
            appViewModel.handleAppEvent(event)
        }
    }

    /**
     * While authentication is in progress the intent is wrapped in a deferred action so it is
     * handled after authentication; otherwise it is handled at once.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.action
        intent.data.toString()
        if (authenticationViewModel.state.value.isAuthenticating) {
            authenticationViewModel.startProcess(
                AwaitAuthentication(DeferredIntentAction(this, 24, intent))
            )
        } else {
            handleIntent(intent)
        }
    }

    /**
     * Pauses the chat connection for a logged-in user, stops the rating timer, switches chat
     * notifications to background mode and marks the window secure.
     */
    override fun onPause() {
        super.onPause()
        if (isDestroyed.not() && authenticationViewModel.state.value.isLoggedIn()) {
            chatViewModel.apply {
                // Only a live, pinging chat is closed; the flags set here are what onResume checks
                // to decide whether to resume.
                if (chatState.value.isDisconnect.not() && chatState.value.isPing) {
                    log(
                        "chat.closeChat()",
                        true
                    )
                    chatState.value = chatState.value.copy(isDisconnect = true, isReconnecting = false)
                    closeChat()
                    // closeChat runs at once, and the close use case then runs in the view model's
                    // scope, so it can finish after the activity is gone.
                    flow(UseCaseCall(closeChatUseCase, null, 23)).launchIn(viewModelScope)
                }
            }

            try {
                inAppRateViewModel.apply {
                    try {
                        // The timer is cancelled and cleared so the rating timer does not keep
                        // running while the activity is paused.
                        timer?.cancel()
                        timer = null
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } catch (e: Exception) {
            }
        }

        // This runs for every pause, logged in or not.
        chatNotificationViewModel.apply {
            isInForeground = false
            // The "isooamne" preference defaults to true, so chat notifications are shown while in
            // the background unless it is set to false.
            if (PreferenceUtil.getBooleanValue("isooamne", true)) {
                chat.shouldShowNotification(true)
            }
        }

        // Hide the screen content while the activity is not in the foreground.
        window.setFlags(
            WindowManager
                .LayoutParams.FLAG_SECURE,
            WindowManager
                .LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Resumes a chat that onPause closed, warns when there is no network, re-attaches the activity
     * for authentication and re-checks the session, then switches notifications back to foreground
     * mode.
     */
    override fun onResume() {
        super.onResume()
        if (isDestroyed.not() && authenticationViewModel.state.value.isLoggedIn()) {
            chatViewModel.apply {
                // isDisconnect is set by onPause, so only a chat paused there is resumed;
                // errorMessage is cleared so an old error is not shown on return.
                if (chatState.value.isDisconnect && chatState.value.isPing) {
                    log("chat.resumeChat()", true)
                    chatState.value = chatState.value.copy(
                        isDisconnect = false,
                        errorMessage = null,
                        isReconnecting = false
                    )
                    resumeChat()
                    flow(UseCaseCall(resumeChatUseCase, null, 28)).launchIn(viewModelScope)
                }
            }
            // No active network or no capabilities for it counts as offline and opens the
            // no-connection popup.
            val hasNetwork = try {
                val connectivityManager = getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
                connectivityManager != null &&
                        connectivityManager.getNetworkCapabilities(
                            connectivityManager
                                .activeNetwork
                        ) != null
            } catch (e: Exception) {
                // If the check itself throws, the network is assumed to be there, so no popup is
                // shown.
                true
            }
            if (!hasNetwork) {
                appViewModel.startProcess(NoConnectionPopup)
            }
        }
        // Runs on every resume, logged in or not, so the view model always refers to the current
        // activity instance before the session check.
        authenticationViewModel
            .startProcess(
                AttachActivity(this)
            )
        // Started after AttachActivity, so the session check has the activity attached.
        authenticationViewModel
            .startProcess(
                CheckSession
            )

        // In the foreground the chat client does not show its own notifications, and
        // NewInAppMessageEvent handles new messages instead.
        chatNotificationViewModel.apply {
            isInForeground = true
            chat.shouldShowNotification(false)
        }

        // Clears the secure flag set in onPause, so screenshots and screen recording work again
        // while the activity is in front.
        window.clearFlags(
            WindowManager
                .LayoutParams.FLAG_SECURE
        )
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice, and onStart runs on every return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs BaseActivity's preparation first and then calls ping.
     */
    override fun prepare(savedInstanceState: Bundle?, event: String?, event2: String?) {
        super.prepare(savedInstanceState, event, event2)
        ping()
    }
}
