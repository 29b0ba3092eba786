/*
 * Shows the chat participant profile Compose screen inside a data-binding layout whose only
 * content is a ComposeView. onCreate reads the navigation arguments and gets three view models.
 * onCreateView then passes these, along with back and open-link callbacks built on AppNavigator,
 * into ChatParticipantProfileScreen. args and the view models are lateinit and are read inside
 * setContent, so onCreate must run before onCreateView.
 */
package com.evridor.wepod.view.fragments.chat.participant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.chat.participant.ChatParticipantProfileScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint
class ChatParticipantProfileFragment : Fragment() {
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var contactViewModel: ContactViewModel
    lateinit var args: ChatParticipantProfileArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = ChatParticipantProfileArgs.fromBundle(requireArguments())
        // These view models are scoped to the activity rather than the fragment, so each lookup
        // returns the instance shared with other fragments of the same activity, and it outlives
        // this fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        chatNotificationViewModel =
            ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
        contactViewModel = ViewModelProvider(requireActivity())[ContactViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed.
            // For a fragment that owner follows the view lifecycle, so a recreated view gets a
            // fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold {
                    // A threadId of 0 is treated as "no thread": args.threadId = 0L passes null,
                    // while 42L passes 42. Both callbacks name this fragment as the navigation
                    // origin, and onOpenLink uses the ComposeView's context rather than the
                    // activity.
                    ChatParticipantProfileScreen(
                        isOwner = args.isOwner,
                        nameof = args.name,
                        contactId = args.contactId,
                        threadId = if (args.threadId == 0L) null else args.threadId,
                        image = args.image,
                        description = args.description,
                        title = args.title,
                        phone = args.phone,
                        userId = args.userId,
                        chatNotificationViewModel = chatNotificationViewModel,
                        appViewModel = appViewModel,
                        contactViewModel = contactViewModel,
                        onBack = {
                            AppNavigator.navigate(
                                requireActivity(),
                                NavigationIds.chatParticipantProfileFragment,
                                true,
                                NavigationIds.chatParticipantProfileFragment
                            )
                        },
                        onOpenLink = { link ->
                            AppNavigator.openUri(
                                binding.composeView.context,
                                NavigationIds.chatParticipantProfileFragment,
                                ChatParticipantProfileDirections.actionOpenLink(link)
                            )
                        },
                    )
                }
            }
        }

        return binding.root
    }
}
