/*
 * MainActivityScreen builds the app's root UI: a NavHost filled by graphRoot, wrapped in a
 * ModalBottomSheetLayout and a Scaffold whose bottom bar is BottomNavigation, with a toast drawn
 * over the screens. It gets about twenty view models scoped to the hosting activity, along with
 * those passed in by the caller, and hands them all to graphRoot. It watches AppViewModel state
 * for three signals: a one-shot notification permission request, a one-shot toast and the isr flag
 * that closes the task. The nav controller is created here and passed back out through
 * setNavController once the screen enters composition.
 */
package com.evridor.wepod.presentation.screens

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.core.common.util.notificationPermissionDeniedDialog
import com.evridor.core.common.util.rememberNotificationPermissionLauncher
import com.evridor.core.presentation.components.toast.CustomToast
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.referral.common.presentation.ReferralHandler
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import com.evridor.wepod.presentation.BottomNavigation
import com.evridor.wepod.presentation.MainActivityDialogContainer
import com.evridor.wepod.presentation.navigation.GraphRoot
import com.evridor.wepod.presentation.navigation.graphRoot
import app.fetch.ValueHolder
import kotlinx.coroutines.delay

@Composable
fun MainActivityScreen(
    key: Any,
    referralHandler: ReferralHandler,
    smsHandlerViewModel: SmsHandlerViewModel,
    hideKeyboard: ValueHolder,
    setNavController: (NavHostController) -> Unit,
    chatNotificationViewModel: ChatNotificationViewModel,
    inboxViewModel: InboxViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel
) {
    // The cast throws if the screen is not hosted by a ComponentActivity. That activity is the
    // ViewModelStoreOwner for every hiltViewModel call below, so these view models live as long as
    // the activity and are the same instances any other caller gets from this activity.
    val context = LocalActivity.current as ComponentActivity
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // The same bottomSheetNavigator goes to both rememberNavController and ModalBottomSheetLayout,
    // so bottom sheet destinations that graphRoot registers are shown by that layout.
    val navController = rememberNavController(bottomSheetNavigator)
    // Only decides whether the toast is visible. Its title, message and type come from
    // state.toastEvent.
    var showToast by remember { mutableStateOf(false) }
    val appViewModel = hiltViewModel<AppViewModel>(context)
    val authenticationViewModel = hiltViewModel<AuthenticationViewModel>(context)
    val chatViewModel = hiltViewModel<ChatViewModel>(context)
    val storiesViewModel = hiltViewModel<StoriesViewModel>(context)
    val userViewModel = hiltViewModel<UserViewModel>(context)
    val chatThreadsViewModel = hiltViewModel<ChatThreadsViewModel>(context)
    val selectDestViewModel = hiltViewModel<SelectDestinationViewModel>(context)
    val smartTransferDestinationHomeViewModel = hiltViewModel<SmartTransferDestinationHomeViewModel>(context)
    val selectBankViewModel = hiltViewModel<SelectBankViewModel>(context)
    val syncPhoneContactsViewModel = hiltViewModel<SyncPhoneContactsViewModel>(context)
    val chatEventsViewModel = hiltViewModel<ChatEventsViewModel>(context)
    val chatUploadFileViewModel = hiltViewModel<ChatUploadFileViewModel>(context)
    val chatVoicePlayerViewModel = hiltViewModel<ChatVoicePlayerViewModel>(context)
    val botDefaultCommandsViewModel = hiltViewModel<BotDefaultCommandsViewModel>(context)
    val inquiryCallbackViewModel = hiltViewModel<InquiryCallbackViewModel>(context)
    val chatDownloadFileViewModel = hiltViewModel<ChatDownloadFileViewModel>(context)
    val barcodeViewModel = hiltViewModel<BarcodeViewModel>(context)
    val totalDebtViewModel = hiltViewModel<TotalDebtViewModel>(context)
    val destinationModelSharedViewModel = hiltViewModel<DestinationModelSharedViewModel>(context)
    val inAppRateViewModel = hiltViewModel<InAppRateViewModel>(context)

    // Every new AppViewModel state recomposes this screen. The effects below restart only when
    // their own key value changes.
    val state by appViewModel.state.collectAsState()

    // With a Unit key this runs once per entry into composition, so the caller gets the controller
    // only after the first composition. If the screen leaves and re-enters composition, a new
    // controller is created and passed out again.
    LaunchedEffect(Unit) {
        setNavController(navController)
    }

    val resources = LocalResources.current
    // If the user denies the permission, a dialog is shown using the captured resources. If they
    // grant it, nothing happens.
    val requestNotificationPermission = rememberNotificationPermissionLauncher(
        onDenied = {
            context.notificationPermissionDeniedDialog(resources)
        },
        onGranted = {}
    )

    // Keyed on the event object, so a new event restarts the effect. A null event, or a null
    // result from getContentIfNotHandled, skips the permission request.
    LaunchedEffect(state.notificationPermissionRequestEvent) {
        if (state.notificationPermissionRequestEvent?.getContentIfNotHandled() != null) {
            requestNotificationPermission()
        }
    }

    // Composed before the Scaffold and driven by the same appViewModel as the rest of this screen.
    MainActivityDialogContainer(appViewModel = appViewModel)

    // Show the toast, then hide it again after 3 seconds
    LaunchedEffect(state.toastEvent) {
        // If a new toastEvent arrives during the 3000 ms delay, this coroutine is cancelled before
        // it can hide the toast. The restarted effect then shows the new toast and starts the 3
        // seconds again from that moment.
        state.toastEvent?.getContentIfNotHandled()?.let {
            showToast = true
            delay(3000L)
            showToast = false
        }
    }

    // Finish the whole task once isr is set
    LaunchedEffect(state.isr) {
        if (state.isr)
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity. A false value does nothing.
            context.finishAffinity()
    }

    // BottomNavigation gets the same navController as the NavHost, so tapping the bar and
    // navigating inside screens act on the same back stack.
    Scaffold(
        bottomBar =
        {
            BottomNavigation(
                navController = navController,
                clientConfigurationViewModel
            )
        }
    ) {
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator
        ) {
            // graphRoot takes its arguments by position, so this order must match its parameter
            // list. A swap between two parameters of the same type would still compile.
            NavHost(navController = navController, startDestination = GraphRoot.INSTANCE) {
                graphRoot(
                    context,
                    navController,
                    key,
                    referralHandler,
                    hideKeyboard,
                    chatNotificationViewModel,
                    appViewModel,
                    authenticationViewModel,
                    inboxViewModel,
                    chatViewModel,
                    storiesViewModel,
                    userViewModel,
                    chatThreadsViewModel,
                    smsHandlerViewModel,
                    selectDestViewModel,
                    smartTransferDestinationHomeViewModel,
                    selectBankViewModel,
                    syncPhoneContactsViewModel,
                    chatEventsViewModel,
                    chatUploadFileViewModel,
                    chatVoicePlayerViewModel,
                    botDefaultCommandsViewModel,
                    inquiryCallbackViewModel,
                    chatDownloadFileViewModel,
                    barcodeViewModel,
                    clientConfigurationViewModel,
                    totalDebtViewModel,
                    destinationModelSharedViewModel,
                    inAppRateViewModel
                )
            }

            // Drawn after the NavHost in the same content block, so the toast sits on top of the
            // screens. The content is read with peekContent because the effect above has already
            // taken it with getContentIfNotHandled.
            if (showToast) {
                state.toastEvent?.peekContent()?.let { toastData ->
                    CustomToast(
                        modifier = Modifier
                            .then(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // Android 11 (API level 30) and above: pad by the status bar insets
                                    Modifier.windowInsetsPadding(WindowInsets.statusBars)
                                } else {
                                    // Below API 30 a fixed 24 dp stands in for the status bar
                                    // inset. The 8 dp top and 16 dp side padding that follow apply
                                    // in both branches, so on API 29 the toast starts 32 dp from
                                    // the top edge.
                                    Modifier.padding(top = 24.dp)
                                }
                            )
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        title = toastData.title,
                        message = toastData.message,
                        type = toastData.type
                    ) {
                        // The dismiss callback hides the toast early. The effect's delayed
                        // showToast = false still runs later and finds the toast already hidden.
                        showToast = false
                    }
                }
            }
        }
    }
}
