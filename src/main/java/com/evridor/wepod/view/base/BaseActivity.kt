/*
 * Serves as a shared base activity that wires app-wide concerns into every screen that extends it:
 * injected helpers, view models for chat, chat notifications and app UI events, session and SSO
 * handling, and a set of EventBus subscribers. Other code posts events on the default EventBus;
 * the activity registers in onStart and unregisters only in onDestroy, so main-thread events
 * posted while it is stopped still reach it. Most events are either forwarded to AppViewModel as
 * AppUiEvent values, shown as dialogs through AppHelper.showDialog, or sent to EventHandler for
 * analytics. Subclasses tune behavior through the open flags for the session-expired dialog, chat
 * and snack bars, and by overriding onSsoRedirect and prepare.
 */
package com.evridor.wepod.view.base

import analytics.EventHandler
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.Navigation
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import appevents.AppEvent
import biometric.BiometricAuthEvent
import com.evridor.wepod.R
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.inappmessaging.InAppMessagingHandler
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.EventNotificationEvent
import com.evridor.wepod.common.util.MessageDialogEvent
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.common.util.SelectItemDialogEvent
import com.evridor.wepod.common.util.SelectableItemBottomSheetEvent
import com.evridor.wepod.common.util.SnackBarEvent
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.YesOrNoMessageDialogEvent
import com.evridor.wepod.data.local.database.ClearInMemoryAppDataEvent
import com.evridor.wepod.data.local.database.DatabaseHelper
import com.evridor.wepod.data.network.logger.LogRequestEvent
import com.evridor.wepod.data.network.logger.NetworkLogHandler
import com.evridor.wepod.data.network.system.NetworkSystemItem
import com.evridor.wepod.data.network.system.PinningSslHandler
import com.evridor.wepod.data.network.system.PinningSslLockedDialog
import com.evridor.wepod.data.network.system.ServerConfig
import com.evridor.wepod.presentation.components.toast.CustomToast
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppUiEvent
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.showMessageDialog
import com.evridor.wepod.view.dialogs.MessageDialog
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet
import com.evridor.wepod.view.dialogs.YesOrNoMessageDialog
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.sso.SessionExpiredDialog
import com.evridor.wepod.view.fragments.chat.notification.RefreshChatNotificationEvent
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.evridor.wepod.view.fragments.inapprating.InAppRateHandler
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import dagger.hilt.android.AndroidEntryPoint
import databinding.CustomMessageLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import startup.ActivityInitializer
import startup.ActivityPreparer
import tracking.TrackEvent
import tracking.TrackLogEvent
import videobank.VideoBankAuthEvent
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var util: AppHelper

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var logHandler: NetworkLogHandler

    @Inject
    lateinit var messaging: InAppMessagingHandler

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var contactManager: ContactManager

    @Inject
    lateinit var inAppRateHandler: InAppRateHandler

    @Inject
    lateinit var databaseHelper: DatabaseHelper

    @Inject
    lateinit var pinningSslHandler: PinningSslHandler

    /**
     * Assigned in onCreate; the forwarding subscribers rely on it being set, which holds because
     * EventBus registration only happens later, in onStart.
     */
    private lateinit var appViewModel: AppViewModel

    /**
     * Created in onCreate regardless of isChatEnabled, so onPause, onResume and the
     * chat-notification refresh can use it without a null check.
     */
    lateinit var chatNotificationViewModel: ChatNotificationViewModel

    /**
     * Stays null when isChatEnabled is false; the private setter means only onCreate assigns it,
     * and every use goes through a safe call.
     */
    var chatViewModel: ChatViewModel? = null
        private set

    /**
     * One-way switch: set by disableAuthCheck and never reset here, and while true the
     * TokenRefreshRequired handler skips token refreshes.
     */
    private var sessionExpiredHandled: Boolean = false

    /**
     * A subclass should return a constant for isChatEnabled, because onCreate creates the chat
     * view model only if it is true at that moment, and later checks assume the same value.
     */
    open val isSessionExpiredDialogEnabled: Boolean = true
    open val isChatEnabled: Boolean = true
    open var isSnackBarEnabled: Boolean = true

    /**
     * Any exception, including the one raised when util is read before Hilt has injected it, is
     * swallowed so setupView never fails on this step.
     */
    private fun clearUtilFlag() {
        try {
            util.setFlag(false)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun logLifecycle(event: String) {
        // ignore
    }

    /**
     * Sets the process-wide default night mode from a stored boolean that defaults to false. It
     * runs before super.onCreate so the mode is in place when AppCompat builds this activity's
     * configuration.
     */
    private fun applyNightMode() {
        val isDarkTheme: Boolean = PreferenceHelper.getBoolean("isdten", false)
        if (isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive values only while it
     * is at least started and are removed on destroy.
     */
    private fun observeSsoRedirects() {
        authManager.ssoRedirectRequested().observe(this) { shouldOpenSsoPage ->
            if (shouldOpenSsoPage) {
                onSsoRedirect()
                // The acknowledgment is sent only after the subclass hook has run, so AuthManager
                // learns of the redirect once it has been acted on.
                authManager.onSsoRedirectHandled()
            }
        }

        authManager.sessionExpired().observe(this) { isSessionExpired: Boolean ->
            if (isSessionExpired) {
                // When the dialog is used, disableAuthCheck runs first so TokenRefreshRequired
                // events arriving while the dialog is open do not start a refresh; otherwise
                // AuthManager handles expiry directly and refreshes stay allowed.
                if (isSessionExpiredDialogEnabled) {
                    disableAuthCheck()
                    util.showDialog(
                        this,
                        SessionExpiredDialog.newInstance()
                    )
                } else authManager.handleSessionExpired()
            }
        }
    }

    /**
     * Builds a Snackbar with empty text on the content view and places a Compose toast inside it,
     * pinned to the top with a transparent background so only the toast is visible. Any failure is
     * printed and the message is dropped.
     */
    private fun showSnackBar(
        title: String,
        message: String,
        type: ToastType,
        duration: Int
    ) {

        try {
            findViewById<View>(android.R.id.content)?.let { view ->
                val binding = CustomMessageLayoutBinding.bind(
                    View.inflate(this, R.layout.custom_message_layout, null)
                )
                // The Snackbar text is left empty because all visible content comes from the
                // composed CustomToast; duration is passed straight through to Snackbar.
                val snackBar: Snackbar = Snackbar.make(view, "", duration)

                binding.composeView.apply {
                    // ComposeView needs lifecycle, view-model-store and saved-state owners in its
                    // view tree to compose. Setting them on the view itself avoids relying on the
                    // Snackbar's parent chain to supply them.
                    setViewTreeLifecycleOwner(this@BaseActivity)
                    setViewTreeViewModelStoreOwner(this@BaseActivity)
                    setViewTreeSavedStateRegistryOwner(this@BaseActivity)
                    // The composition is disposed when the snack bar is detached from the window.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindow
                    )
                    setContent {
                        AppTheme {
                            CustomToast(
                                modifier = Modifier.padding(top = 8.dp),
                                title = title,
                                message = message,
                                type = type,
                                showCloseButton = true,
                                onClose = { snackBar.dismiss() }
                            )
                        }
                    }
                }

                (snackBar.view as ViewGroup).addView(binding.root)
                // The cast expects the Snackbar to sit in a FrameLayout parent; if the params are
                // another type, the cast throws and the catch below drops the message.
                snackBar.view.layoutParams = (snackBar.view.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                }
                snackBar.view.setBackgroundColor(
                    this@BaseActivity.getColor(R.color.transparent)
                )
                snackBar.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checked on every SnackBarEvent, so a subclass can switch snack bars off at any time through
     * disableSnackBar or the open var.
     */
    private fun showSnackBarIfEnabled(title: String, message: String, type: ToastType, duration: Int) {
        if (isSnackBarEnabled) {
            showSnackBar(title, message, type, duration)
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment to take
     * effect.
     */
    fun applyStatusBarColor(@ColorRes colorRes: Int) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseActivity, colorRes)
        }
    }

    /**
     * Called automatically before the session-expired dialog is shown; after it, token refresh
     * requests are ignored for the life of this activity.
     */
    fun disableAuthCheck() {
        sessionExpiredHandled = true
    }

    fun disableSnackBar() {
        isSnackBarEnabled = false
    }

    /**
     * Overrides the configuration before any resources are created, so text is laid out at scale
     * 1.0 even when the system font scale is, for example, 1.3. On any failure the override is
     * skipped and the system scale stays in effect.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Keeps the font scale fixed regardless of the system setting.
        try {
            val configuration = Configuration(newBase?.resources?.configuration)
            configuration.fontScale = 1.0f
            applyOverrideConfiguration(configuration)
        } catch (e: Exception) {
            // ignore
        }
        // super.attachBaseContext must still run even if the override failed, because the activity
        // cannot work without a base context.
        super.attachBaseContext(newBase)
    }

    open fun onSsoRedirect() {
        // override in subclass
    }

    /**
     * Sends an analytics error event only for error responses whose status is neither 401 nor 403,
     * so a 500 is reported with err_cd 500. Exceptions are swallowed so callers are never
     * interrupted.
     */
    fun logNetworkError(networkLog: NetworkSystemItem) {
        // Unauthorized (401) and forbidden (403) responses are not logged.
        try {
            if (networkLog.isError && (networkLog.statusCode.toInt() != 401) && (networkLog.statusCode
                    .toInt() != 403)
            ) {
                val bundle = Bundle()
                bundle.putInt("err_cd", networkLog.statusCode.toInt())
                // Every occurrence of the configured server URL is removed, so only the part after
                // the base address is reported.
                val url = networkLog.url
                    .replace(ServerConfig.getInstance().serverUrl, "")
                bundle.putString("url", url)
                // The request id is added only when it is present; otherwise the bundle has no
                // res_req_id key.
                networkLog.requestId?.let { bundle.putString("res_req_id", it) }

                // The two true flags match the useFirebase and useFacebook parameters seen in the
                // TrackEvent handler, so this event goes to both.
                eventHandler.sendEvent(Events.ERROR_EVENT.value(), bundle, true, true)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Does nothing when chat is disabled or the chat view model was never created; the token is
     * always read fresh from AuthManager.
     */
    fun updateChatToken() {
        if (isChatEnabled) chatViewModel?.updateToken(authManager.getAccessToken())
    }

    fun showPinningLockedDialog() {
        util.showDialog(this, PinningSslLockedDialog.newInstance())
    }

    /**
     * The order matters: night mode is set before super.onCreate, injected fields are used only
     * after it, and the view models come from this activity's ViewModelProvider, so they survive
     * configuration changes. The activity is bound to AuthManager before the SSO and session
     * observers start, and ActivityInitializer runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyNightMode()
        super.onCreate(savedInstanceState)
        logLifecycle("ON_CREATE")
        if (isChatEnabled) {
            chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        }
        chatNotificationViewModel = ViewModelProvider(this)[ChatNotificationViewModel::class.java]
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]

        authManager.bindActivity(this)

        installSplashScreen()
        observeSsoRedirects()
        ActivityInitializer().initialize(this, savedInstanceState)
    }

    /**
     * Unregistering here rather than in onStop keeps subscribers active while the activity is in
     * the background; the isRegistered check keeps a missing registration from being an error.
     */
    override fun onDestroy() {
        super.onDestroy()
        logLifecycle("ON_DESTROY")
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorChequeCountInvalidEvent(event: AppEvent.ChequeCountInvalid) {
        // Forwarded to AppViewModel rather than handled here, so the UI layer observing its events
        // decides how to present the cheque error.
        appViewModel.sendUiEvent(
            AppUiEvent.ChequeCountInvalid(
                messageId = event.messageId,
                requestId = event.requestId,
            )
        )
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorElectronicChequeIsNotAvailableEvent(event: AppEvent.ElectronicChequeNotAvailable) {
        appViewModel.sendUiEvent(
            AppUiEvent.ElectronicChequeNotAvailable(
                messageId = event.messageId,
                requestId = event.requestId,
            )
        )
    }

    /**
     * Shows a snack bar message
     *
     * @param event the event the contains the message and the duration of the snack bar
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SnackBarEvent) {
        // Goes through the enabled check, so events are silently dropped on screens that disabled
        // snack bars.
        showSnackBarIfEnabled(
            event.title,
            event.message,
            event.type,
            event.duration
        )
    }

    override fun onPause() {
        super.onPause()
        // The isDestroyed check keeps the chat view model from being paused on a destroyed
        // activity.
        if (isChatEnabled && !isDestroyed) {
            chatViewModel?.pause()
        }
        logLifecycle("ON_PAUSE")
        chatNotificationViewModel.pause()
        // FLAG_SECURE is set while paused so the window contents are kept out of screenshots and
        // the recents thumbnail; onResume clears it again.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onResume() {
        super.onResume()
        logLifecycle("ON_RESUME")
        if (isChatEnabled && !isDestroyed) {
            chatViewModel?.resume()
        }
        chatNotificationViewModel.resume()
        // The display component is a single global setting, so each resumed activity replaces the
        // previous one and in-app messages are drawn by InAppMessagingHandler on the activity
        // currently in front.
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent { inAppMessage, callbacks ->
                messaging.showInAppMessage(
                    inAppMessage,
                    callbacks!!,
                    this
                )
            }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStart() {
        super.onStart()
        logLifecycle("ON_START")
        // EventBus throws when a subscriber registers twice, and since unregistering waits until
        // onDestroy, a stop and restart would otherwise register again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        logLifecycle("ON_STOP")
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoBankAuthRequiredConfirmEvent(
        event: AppEvent.VideoBankAuthRequiredConfirm,
    ) {
        // Pops back to the home fragment while keeping it (inclusive false), then posts a negative
        // VideoBankAuthEvent so listeners see the result after the navigation.
        Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(
            R.id.homeFragment,
            false
        )
        EventBus.getDefault().post(VideoBankAuthEvent(event.uniqueId, false))
    }

    @Keep
    open fun prepare(savedInstanceState: Bundle?, guildUrl: String?, activityName: String?) {
        ActivityPreparer.prepare(
            this,
            guildUrl,
            activityName
        )
    }

    @Keep
    fun setupView() {
        // Forces the window to left-to-right layout regardless of the locale's direction.
        clearUtilFlag()
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Shows out side dialog
     *
     * @param event the event the contains the message
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageDialogEvent) {
        // Every dialog event follows this pattern: the event fields are copied into the dialog's
        // newInstance and shown through AppHelper, which receives this activity as host.
        util.showDialog(
            this,
            MessageDialog.newInstance(
                event.cancelable,
                event.title,
                event.message,
                event.buttonText,
                event.buttonColor,
                event.iconRes,
                event.dialogTag,
                event.onButtonClick,
                event.onDismiss
            )
        )
    }

    /**
     * Shows select item dialog
     *
     * @param event the event that contains the items data
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectItemDialogEvent) {
        util.showDialog(
            this,
            SelectItemDialog.newInstance(
                event.dialogTag,
                event.items,
                event.selectedItem
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: YesOrNoMessageDialogEvent) {
        util.showDialog(
            this,
            YesOrNoMessageDialog.newInstance(
                event.cancelable,
                event.title,
                event.message,
                event.messageColor,
                event.iconRes,
                event.iconTint,
                event.yesText,
                event.noText,
                event.dialogTag,
                event.yesHighlighted,
                event.onYes,
                event.onNo
            )
        )
    }

    /**
     * Displays a simple selectable item dialog using a bottom sheet.
     *
     * @param event the event, which contains:
     *             - The list of items to be displayed for selection (list).
     *             - The currently selected item (selectedItem).
     *             - The dialog tag (dialogBoxTag).
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectableItemBottomSheetEvent) {
        util.showDialog(
            this,
            SimpleSelectableItemWithIconBottomSheet.newInstance(
                event.dialogBoxTag,
                event.list,
                event.selectedItem
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.ChequeError) {
        appViewModel.sendUiEvent(
            AppUiEvent.ChequeError(
                messageId = event.messageId,
                requestId = event.requestId,
            )
        )
    }

    /**
     * On authenticated with biometric
     *
     * @param event the event
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BiometricAuthEvent) {
        // Only a successful authentication shows feedback; a failed one is ignored here.
        if (event.isAuthenticated)
            showMessageDialog(
                title = getString(R.string.success),
                message = getString(R.string.your_fingerprint_detected),
                imageId = R.drawable.ic_green_done
            )
    }

    /**
     * Shows an operation failure message
     *
     * @param event the event
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.OperationFailed) {
        // Reports the failure in two ways: AppViewModel receives it for observing screens, and a
        // warning dialog shows the message directly.
        appViewModel.sendUiEvent(
            AppUiEvent.OperationFailed(
                event.message,
            )
        )
        showMessageDialog(
            title = resources.getString(R.string.operation_failed_description),
            message = event.message,
            imageId = R.drawable.ic_warning
        )
    }

    /**
     * Handles an SSL pinning failure
     *
     * @param event the event that contains the SSL exception
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.SslPinningFailed) {
        // The exception class name and message go into the bundle; a null message becomes the text
        // "null" through string interpolation.
        val bundle = Bundle().apply {
            putString("exceptionType", event.exception.javaClass.name)
            putString("exception_message", "${event.exception.message}")
        }
        // Flags true and false send the event through Firebase only, matching the useFirebase and
        // useFacebook order.
        eventHandler.sendEvent(Events.SSL_EXCEPTION_EVENT.value(), bundle, true, false)
        if ("4.4.1".contains("beta")) {
            Log.e("SSLPinning", "Ssl exception name: ${event.exception.javaClass.name}")
            Log.e("SSLPinning", "Ssl exception message: ${event.exception.message}")
        }
        // The handler is locked before the locked dialog is shown, so the state is already set
        // when the user sees the dialog.
        pinningSslHandler.lock()
        showPinningLockedDialog()
    }

    /**
     * Displays the event as a notification.
     *
     * @param event The event containing the description to be displayed.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventNotificationEvent) {
        if ("4.4.1".contains("beta")) {
            if (PreferenceHelper.isEnabled(key = "ele")) {
                try {
                    val notificationBuilder: NotificationCompat.Builder =
                        NotificationCompat.Builder(
                            this,
                            "EventsChannel"
                        )
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(event.description)
                            )
                            .setSmallIcon(R.drawable.ic_wepod)
                            .setContentTitle("Event ::: ${event.eventName}")
                            .setContentText(event.description)
                            .setPriority(
                                NotificationCompat.PRIORITY_HIGH
                            )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val importance = NotificationManager.IMPORTANCE_DEFAULT
                        val channel = NotificationChannel(
                            "EventsChannel",
                            "Events channel",
                            importance
                        ).apply {
                            description = "Event channel."
                        }
                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)

                        val id: Int = Random().nextInt(99999 - 10000) + 10000
                        NotificationManagerCompat
                            .from(this)
                            .notify(
                                id,
                                notificationBuilder.build()
                            )
                    }
                } catch (_: Exception) {
                    // ignore
                }
            }
        }
    }

    /**
     * Called when a ClearInMemoryAppDataEvent is posted.
     * Clears in memory app data.
     * @param event ClearInMemoryAppDataEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearInMemoryAppDataEvent) {
        // Clears database tables, the contact cache and in-app rating state together, so no cached
        // data survives the event.
        databaseHelper.clearAllTables()
        contactManager.clear()
        inAppRateHandler.clear()
    }

    /**
     * Called when a LogRequestEvent is posted.
     *
     * @param event LogRequestEvent
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogRequestEvent) {
        // Only hands the log item to NetworkLogHandler; any filtering or storage happens there.
        logHandler.log(event.networkLog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshChatNotificationEvent) {
        // Refreshes the chat notification token with the current access token, even when chat
        // itself is disabled.
        chatNotificationViewModel.updateToken(authManager.getAccessToken())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TrackEvent) {
        // Tracking is skipped once the activity is finishing or destroyed, so events arriving
        // during teardown are dropped.
        if (!isDestroyed && !isFinishing) {
            eventHandler.sendEvent(
                eventName = event.eventName,
                eventData = event.eventData,
                useFirebase = event.useFirebase,
                useFacebook = event.useFacebook
            )
        }
    }

    /**
     * Logs the user out.
     *
     * @param event the logout event.
     * */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.ForceLogout) {
        // The session is cleared first, so performLogout starts from a state with no session data.
        authManager.clearSession()
        authManager.performLogout(context = this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TrackLogEvent) {
        eventHandler.sendLogEvent(
            logEvent = event.logEvent,
            eventData = event.eventData
        )
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.TokenRefreshRequired) {
        // Refresh is attempted only while the activity is alive and the session-expired dialog has
        // not disabled auth checks. On failure the whole task is finished and removed from
        // recents; on success the chat token is updated from AuthManager rather than from the
        // returned token.
        if (!isDestroyed && !sessionExpiredHandled) {
            authManager.refreshToken(
                context = this,
                callback = object : AuthManager.Companion.TokenCallback {
                    override fun onFailure() {
                        finishAndRemoveTask()
                    }

                    override fun onSuccess(token: String) {
                        updateChatToken()
                    }
                }
            )
        }
    }

    /**
     * These handlers forward the event, or its payload, to AppViewModel without any extra checks;
     * Refresh and Reload carry no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Notice) {
        appViewModel.sendUiEvent(AppUiEvent.Notice(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Refresh) {
        appViewModel.sendUiEvent(AppUiEvent.Refresh)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Alert) {
        appViewModel.sendUiEvent(AppUiEvent.Alert(event.payload))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Reload) {
        appViewModel.sendUiEvent(AppUiEvent.Reload)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Info) {
        appViewModel.sendUiEvent(AppUiEvent.Info(event.payload))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent.Status) {
        appViewModel.sendUiEvent(AppUiEvent.Status(event.payload))
    }
}
