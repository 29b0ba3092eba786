/*
 * Shows a chat thread's profile by hosting the Compose ThreadProfileScreen in a data-bound layout.
 * onCreate parses the navigation arguments and fetches three activity-scoped view models, which
 * must exist before onCreateView builds the content that reads them. The screen gets the thread
 * name and id plus those view models. Three callbacks turn its events into navigation from this
 * destination: to another thread profile route, to a message route, or to a link route.
 */
package com.evridor.wepod.view.fragments.chat.threaddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.threadprofile.ThreadProfileScreen
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

@AndroidEntryPoint
class ThreadProfileFragment : Fragment() {

    /**
     * Each view model here comes from the activity's provider, so its state is shared with other
     * fragments of that activity and is not cleared when this fragment goes away.
     */
    private lateinit var appViewModel: AppViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var contactViewModel: ContactViewModel

    /**
     * The composable content reads this when it composes, and the callbacks read it each time they
     * fire, so onCreate must set it first. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ThreadProfileFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ThreadProfileFragmentArgs.fromBundle(requireArguments())
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        chatNotificationViewModel =
            ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
        contactViewModel = ViewModelProvider(requireActivity())[ContactViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates the same empty compose layout used by the message detail screen. attachToRoot
        // is false because the fragment manager attaches the returned root.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        val composeView = binding.composeView
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // The profile callback passes both its own threadId and the current
                    // args.threadId, and turns a null admin into 0L. For example, admin = null
                    // becomes 0L, while roleType, description, uniqueName and name pass through
                    // unchanged. The message callback builds its route from args.threadId and the
                    // MessageVO's id, metadata and message text. The link callback forwards the
                    // link string unchanged as the route's only argument.
                    ThreadProfileScreen(
                        threadName = args.threadName,
                        threadId = args.threadId,
                        appViewModel = appViewModel,
                        contactViewModel = contactViewModel,
                        chatNotificationViewModel = chatNotificationViewModel,
                        onNavigateToThreadProfile = { admin, roleType, uniqueName, description, name, threadId ->
                            AppNavigator.navigate(
                                requireContext(),
                                R.id.threadProfileFragment,
                                ThreadProfileFragmentDirections.actionThreadProfile(
                                    args.threadName,
                                    roleType,
                                    description,
                                    uniqueName,
                                    name,
                                    threadId,
                                    admin ?: 0L,
                                    args.threadId
                                )
                            )
                        },
                        onNavigateToMessageInfo = { message: MessageVO ->
                            AppNavigator.navigate(
                                requireContext(),
                                R.id.threadProfileFragment,
                                ThreadProfileFragmentDirections.actionMessage(
                                    args.threadId,
                                    message.id,
                                    message.metadata,
                                    message.message
                                )
                            )
                        },
                        // Uses the compose view's context rather than the fragment's
                        onNavigateToWebViewBottomSheet = { link: String ->
                            AppNavigator.navigate(
                                context,
                                R.id.threadProfileFragment,
                                ThreadProfileFragmentDirections.actionLink(link)
                            )
                        },
                    )
                }
            }
        }

        // Returns the root, not the ComposeView, so the whole inflated layout becomes the
        // fragment's view.
        return binding.root
    }

}
