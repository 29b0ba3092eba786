/*
 * Hosts the chat thread list as a Compose screen inside a data-bound fragment layout. onCreate
 * takes nine view models from the activity's ViewModelProvider, so this list shares their state
 * with any other fragment of the same activity that asks for those types. onCreateView then
 * inflates the layout, sets the Compose content and passes those view models, plus four navigation
 * callbacks, to ThreadsScreen. The lateinit fields are assigned only in onCreate, so onCreateView
 * relies on the fragment lifecycle running onCreate first. Three callbacks navigate through
 * AppNavigator from the thread list destination, while opening a thread posts an event on the
 * default EventBus instead.
 */
package com.evridor.wepod.view.fragments.chat.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.R
import com.evridor.wepod.StringResources
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.chat.threads.ThreadsScreen
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import databinding.FragmentEmptyComposeBinding
import org.greenrobot.eventbus.EventBus
import theme.ChequeScaffold

class ThreadsFragment : BaseFragment() {
    /**
     * Each of these is assigned in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var viewModel: ChatThreadsViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var chatEventsViewModel: ChatEventsViewModel
    private lateinit var chatUploadFileViewModel: ChatUploadFileViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var voicePlayerViewModel: ChatVoicePlayerViewModel
    private lateinit var botDefaultCommandsViewModel: BotDefaultCommandsViewModel
    private lateinit var contactsViewModel: ContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() rather than the fragment returns the instance kept in the
        // activity's store, so it outlives this fragment being recreated; requireActivity throws
        // if the fragment is not attached, which it is by onCreate.
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(ChatThreadsViewModel::class.java)
        chatNotificationViewModel = ViewModelProvider(requireActivity()).get(ChatNotificationViewModel::class.java)
        chatEventsViewModel = ViewModelProvider(requireActivity()).get(ChatEventsViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        chatUploadFileViewModel = ViewModelProvider(requireActivity()).get(ChatUploadFileViewModel::class.java)
        voicePlayerViewModel = ViewModelProvider(requireActivity()).get(ChatVoicePlayerViewModel::class.java)
        botDefaultCommandsViewModel = ViewModelProvider(requireActivity()).get(BotDefaultCommandsViewModel::class.java)
        contactsViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; container is passed only so the root gets matching layout params.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        val composeView = binding.compose

        // View Compositions that are disposed
        // when view's lifecycle is destroyed
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            ChequeScaffold {
                // The screen is always given the DEFAULT chat type from this fragment.
                val chatTypeCode = ChatTypeCode.DEFAULT.code

                // Keying remember on composeView keeps one lambda instance across recompositions,
                // so ThreadsScreen receives a stable parameter; a new lambda is built only if
                // composeView changes.
                val navigateToNewChat: () -> Unit = remember(composeView) {
                    {
                        AppNavigator.navigate(
                            composeView.context,
                            NavigationIds.threadsFragment,
                            ChatNavArgs.forNewChat(
                                fullScreenGroup = true,
                                fullScreenSupergroup = true
                            )
                        )
                        // The explicit Unit makes the lambda match () -> Unit whatever navigate
                        // returns.
                        Unit
                    }
                }

                // Also keyed on the fragment because the lambda calls requireActivity(), which is
                // resolved against this fragment when the callback runs.
                val navigateToContactList: () -> Unit = remember(composeView, this@ThreadsFragment) {
                    {
                        // The resource is resolved at click time, so the text comes from the
                        // activity's resources as they are then, not when the composition started.
                        val userRemovalId: Int = StringResources.contactList

                        AppNavigator.navigate(
                            composeView.context,
                            NavigationIds.threadsFragment,
                            ChatNavArgs.forContactList(
                                isFromContactList = true,
                                userRemovalText = requireActivity().resources.getString(userRemovalId),
                                showSearchBar = true
                            )
                        )
                        Unit
                    }
                }

                // No keys are needed since the lambda captures nothing from the composition, so
                // one instance lasts for the whole composition. Nothing here navigates: the thread
                // is opened by whatever subscribes to OpenThread on the default bus, and the post
                // neither waits for nor checks a result.
                val openThread: (Long) -> Unit = remember {
                    { threadId: Long ->
                        EventBus.getDefault()
                            .post(AppViewModelEvent.OpenThread(threadId))
                    }
                }

                // The link string is handed unchanged to ChatNavArgs.forLink; any parsing or
                // validation happens there.
                val navigateToLink: (String) -> Unit = remember(composeView) {
                    { link: String ->
                        AppNavigator.navigate(composeView.context, NavigationIds.threadsFragment, ChatNavArgs.forLink(link))
                        Unit
                    }
                }

                ThreadsScreen(
                    chatType = chatTypeCode,
                    chatNotificationViewModel = chatNotificationViewModel,
                    chatViewModel = chatViewModel,
                    chatUploadFileViewModel = chatUploadFileViewModel,
                    chatEventsViewModel = chatEventsViewModel,
                    appViewModel = appViewModel,
                    chatVoicePlayerViewModel = voicePlayerViewModel,
                    botDefaultCommandsViewModel = botDefaultCommandsViewModel,
                    chatThreadsViewModel = viewModel,
                    contactViewModel = contactsViewModel,
                    navigateToNewChat = navigateToNewChat,
                    navigateToContactList = navigateToContactList,
                    openThread = openThread,
                    navigateToLink = navigateToLink
                )
            }
        }
        // The root holds the compose view whose content was set above;
        // DisposeOnViewTreeLifecycleDestroyed ties that composition to this view's lifecycle.
        return binding.root
    }
}
