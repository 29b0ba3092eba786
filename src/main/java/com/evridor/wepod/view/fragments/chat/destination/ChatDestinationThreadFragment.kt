/*
 * Shows ChatDestinationThreadScreen inside a fragment. onCreate parses the fragment arguments and
 * obtains three view models, all scoped to the host activity. onCreateView inflates an empty
 * compose layout and passes those view models to the screen, together with a fixed cacheable id
 * and two flags read from the arguments. The screen's navigateToThread callback leads back into
 * this same destination through AppNavigator. Arguments and view models are lateinit, so onCreate
 * must have run before the content is composed.
 */
package com.evridor.wepod.view.fragments.chat.destination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.presentation.screens.chat.destination.ChatDestinationThreadScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import databinding.FragmentEmptyComposeBinding
import theme.ChequeScaffold

class ChatDestinationThreadFragment : BaseDestinationFragment() {

    private lateinit var args: ChatDestinationArgs

    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var contactViewModel: ContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ChatDestinationArgs.fromBundle(requireArguments())

        // Because the owner is the activity, any fragment in the same activity that asks for
        // ChatThreadsViewModel gets this same instance, and its state outlives this fragment.
        chatThreadsViewModel = ViewModelProvider(requireActivity())
            .get(ChatThreadsViewModel::class.java)

        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        contactViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the ComposeView detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChequeScaffold {
                    ChatDestinationThreadScreen(
                        cacheableId = ChatTypeCode.DEFAULT.code,
                        memberInfo = args.isReadOnly(),
                        scrollIntention = args.isGroup(),
                        appViewModel = appViewModel,
                        contactViewModel = contactViewModel,
                        chatThreadsViewModel = chatThreadsViewModel,
                        navigateToThread = {
                            // Reopens this destination, popping the current instance off the back stack
                            AppNavigator.navigate(
                                activity = requireActivity(),
                                resId = NavigationIds.chatDestinationThreadFragment,
                                isPopUp = true,
                                popupFragmentId = NavigationIds.chatDestinationThreadFragment
                            )
                        }
                    )
                }
            }
        }
        // The root contains the ComposeView whose content was set above, so it is returned as the
        // fragment's view.
        return binding.root
    }
}
