/*
 * An abstract base activity that connects a Navigation host to both a Material bottom navigation
 * view and a Compose-drawn bottom bar, and turns back presses and event-bus events into
 * navigation. The back handler, registered in prepare, closes the task from home only on a second
 * press within two seconds; elsewhere it navigates up or finishes. ChatOpenEvent builds an
 * argument bundle and navigates to a graph chosen by thread type, and a ShareEvent for this task
 * is re-posted as a ChatOpenEvent. setupBottomNavigation needs the layout with the nav host,
 * bottom view and compose container already set.
 */
package com.evridor.wepod.view.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ThreadShareMessageModel
import com.evridor.wepod.presentation.components.util.BottomNavigationComponent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shareevents.ShareEvent
import chatevents.ChatOpenEvent
import java.util.Calendar

abstract class BottomNavigationActivity : BaseActivity() {
    /**
     * Resolved on first access by casting the fragment in the nav host container, so reading it
     * before that fragment exists makes the cast fail.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Set by the first back press on home and cleared two seconds later; while it is set, another
     * press on home finishes the task.
     */
    private var backPressedOnce = false
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Example: a press at 0s shows the warning toast and sets the flag, a press at 1.5s finishes
     * every activity in the task, and a press at 2.5s only shows the toast again. Exceptions from
     * the toast or finishing are caught and ignored.
     */
    private fun exitApp() {
        try {
            if (backPressedOnce) {
                finishAffinity()
            } else {
                backPressedOnce = true

                NotificationUtil.showToast(
                    message = resources.getString(StringRes.clickBackAgain),
                    toastType = ToastType.WARNING
                )

                // The reset runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before the delay ends.
                lifecycleScope.launch {
                    delay(2000)
                    backPressedOnce = false
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun registerBackHandler() {
        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is started and drops it on destroy.
        onBackPressedDispatcher.addCallback(
            this@BottomNavigationActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
// Handle back press
                    if (navController.currentDestination?.id == IdRes.homeFragment) {
                        exitApp()
                    } else {
                        // A null count, from a missing host fragment, also differs from 0 and so
                        // navigates up. Only a count of exactly 0 finishes the task.
                        if (
                                supportFragmentManager.findFragmentById(
                                    IdRes.nav_host_fragment
                                )?.childFragmentManager?.backStackEntryCount != 0
                        ) {
                            Navigation.findNavController(
                                this@BottomNavigationActivity,
                                IdRes.nav_host_fragment
                            )
                                .navigateUp()
                        } else {
                            finishAffinity()
                        }
                    }
                }
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatOpenEvent) {
// Prevent opening the same thread again if it's already open
        if (chatSession().currentThreadId() == event.threadId &&
            event.updateThreadListAndDetails != true
        ) {
            // Returns only when the same thread is already open and the event does not ask for a
            // refresh. Both null and false count as no refresh.
            return
        }

        // The pop goes through the dispatcher, so it runs the same back logic as a user press,
        // including the exit prompt on home. It happens before the new screen is pushed.
        if (event.popCurrentScreen) onBackPressedDispatcher.onBackPressed()

        // A missing threadId or lastSeenMessageId is stored as 0 rather than left out, so the
        // receiving screen always finds a long under those keys.
        val bundle = Bundle()
// Add arguments to the bundle as needed
        bundle.putLong("threadId", event.threadId ?: 0)
        bundle.putString("title", event.title)
        bundle.putString("image", event.image)
        bundle.putString("correlationId", event.correlationId)

        bundle.putParcelable("startCommand", event.startCommand)

        bundle.putBoolean("fetchThreadDetailsOnStart", event.fetchThreadDetailsOnStart)

        // let returns the Unit from putLong when the id is present, so the elvis branch runs only
        // when lastSeenMessageId is null.
        event.lastSeenMessageId?.let {
            bundle.putLong("lastSeenMessageId", it)
        } ?: bundle.putLong("lastSeenMessageId", 0L)

        bundle.putParcelable("shareMessage", event.shareMessageModel)
        // A threadType that matches none of the five values navigates nowhere, even though the
        // optional pop above has already happened.
        when (event.threadType) {
            ThreadType.DIRECT.get() -> {
                navigateTo(IdRes.graph_thread_direct, bundle)
            }
            ThreadType.GROUP.get() -> {
                navigateTo(IdRes.graph_thread_group, bundle)
            }
            ThreadType.BOT.get() -> {
                navigateTo(IdRes.graph_thread_bot, bundle)
            }
            ThreadType.SUPPORT.get() -> {
                navigateTo(IdRes.graph_thread_support, bundle)
            }
            ThreadType.CHANNEL.get() -> {
                navigateTo(IdRes.graph_thread_channel, bundle)
            }
        }
    }

    /**
     * Finds the controller from the host view id rather than through the lazy navController. Both
     * resolve through the same host id.
     */
    private fun navigateTo(
        destination: Int,
        bundle: Bundle
    ) {
        Navigation.findNavController(this, IdRes.nav_host_fragment)
            .navigate(destination, bundle)
    }

    override fun prepare(
        bundle: Bundle?,
        intentAction: String?,
        type: String?
    ) {
        // The back handler is registered after the base setup has run.
        super.prepare(bundle, intentAction, type)
        registerBackHandler()
    }

    fun setupBottomNavigation() {
        bottomNavigation = findViewById(IdRes.bottom_navigation)

        bottomNavigation.menu.findItem(IdRes.homeFragment)?.isChecked = true

        // Wires the Material view so that changing its selected item navigates to the destination
        // with that id. The Compose bar relies on this when it sets selectedItemId.
        bottomNavigation.setupWithNavController(navController)

        findViewById<ComposeView>(IdRes.compose_container_bottom_navigation).apply {
            // Disposing with the view tree's lifecycle also runs onDispose below, which removes
            // the destination listener.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Both values survive configuration changes. The listener overwrites them with
                    // the current destination as soon as it is added, because NavController calls
                    // a newly added listener for its current destination.
                    val isVisible = rememberSaveable {
                        mutableStateOf(true)
                    }

                    val selectedIndex = rememberSaveable {
                        mutableIntStateOf(0)
                    }

                    // Remember a listener keyed on the state holders it updates
                    val listener =
                        remember(isVisible, selectedIndex) {
                            // Maps home to index 0, services to 1 and weClub to 2. Any other
                            // destination hides the bar but keeps the last index, so opening a
                            // chat from services hides the bar while the index stays at 1.
                            NavController.OnDestinationChangedListener { _, destination, _ ->
                                when (destination.id) {
                                    IdRes.homeFragment -> {
                                        isVisible.value = true
                                        selectedIndex.intValue = 0
                                    }
                                    IdRes.servicesFragment -> {
                                        isVisible.value = true
                                        selectedIndex.intValue = 1
                                    }
                                    IdRes.weClubHomeFragment -> {
                                        isVisible.value = true
                                        selectedIndex.intValue = 2
                                    }
                                    else -> {
                                        isVisible.value = false
                                    }
                                }
                            }
                        }

                    // Add the listener to the NavController
                    DisposableEffect(listener) {
                        // Keyed on the remembered listener, so it is added once and removed when
                        // the composition leaves.
                        navController.addOnDestinationChangedListener(listener)
                        onDispose { navController.removeOnDestinationChangedListener(listener) }
                    }

                    BottomNavigationComponent(
                        isVisible = isVisible.value,
                        selectedIndex = selectedIndex.intValue,
                        onItemSelected = { position ->
                            when (position) {
                                // Going home uses a back press rather than setting selectedItemId,
                                // and is skipped when the home graph is already selected. On a
                                // nested destination, the back handler navigates up one step at a
                                // time.
                                0 -> {
                                    if (bottomNavigation.selectedItemId != IdRes.graph_home) {
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                                1 -> {
                                    // Setting the id triggers the same navigation as tapping that
                                    // item on the Material view.
                                    bottomNavigation.selectedItemId = IdRes.graph_services
                                }
                                2 -> {
                                    bottomNavigation.selectedItemId = IdRes.graph_we_club
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UiEvent.ErrorEvent) {
        // Every error event pops one level through the dispatcher, exactly like a user press. On
        // home this shows the double-press exit prompt.
        onBackPressedDispatcher.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareEvent) {
        // Only the activity whose task id matches the share reacts. The re-posted event sets
        // updateThreadListAndDetails, so the thread opens with the share message even if it is
        // already the current thread. The message time is stamped when it is re-posted.
        if (event.taskId == taskId) {
            EventBus.getDefault().post(
                ChatOpenEvent(
                    ChatThreadHelper.threadTypeCode(event.thread),
                    event.thread.id,
                    false,
                    chatSession().isTablet(),
                    event.thread.title,
                    event.thread.image,
                    event.thread.lastSeenMessageId,
                    ChatThreadHelper.threadSignature(event.thread),
                    updateThreadListAndDetails = true,
                    shareMessageModel = ThreadShareMessageModel(
                        chatCategory = event.chatCategory,
                        content = event.content,
                        receiverId = event.receiverId,
                        createdAtInMillis = Calendar.getInstance().timeInMillis
                    )
                )
            )
        }
    }
}
