/*
 * Hosts the Compose chat thread list inside a fragment view. onCreate fetches four view models
 * scoped to the activity, so they are shared with other fragments of that activity, and
 * onCreateView hands them to ThreadsScreen inside Theme. While registered with the default
 * EventBus, each ChatSystemEvent makes the threads view model reload. Registration is added in
 * onStart and removed only in onDestroy, so events keep arriving while the fragment is stopped but
 * not yet destroyed.
 */
package com.evridor.wepod.view.fragments.chat.view.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.threads.ThreadsScreen
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.data.podchat.system.ChatSystemEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ThreadsFragment : BaseThreadsFragment() {

    private lateinit var chatViewModel: ChatViewModel
    private lateinit var viewModel: ChatThreadsViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var chatEventsViewModel: ChatEventsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means these models outlive this fragment's own recreation and hold the
        // same instances any sibling fragment gets from the same activity.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
        chatNotificationViewModel =
            ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
        chatEventsViewModel = ViewModelProvider(requireActivity())[ChatEventsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutResources.fragment_empty_compose, container, false)

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Theme {
                    ThreadsScreen(
                        notificationViewModel = chatNotificationViewModel,
                        chatViewModel = chatViewModel,
                        eventsViewModel = chatEventsViewModel,
                        threadsViewModel = viewModel,
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        // The isRegistered check keeps unregister from being called for an instance that never
        // reached onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice, and onStart runs again after
        // every stop, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemEvent) {
        viewModel.reload()
    }
}
