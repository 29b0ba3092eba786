/*
 * Shows the details of one chat message by hosting the Compose MessageInfoScreen inside a
 * data-bound layout. onCreate parses the navigation arguments and fetches activity-scoped view
 * models, and onCreateView builds content that reads them, so onCreate must run first. The screen
 * gets the message fields from the arguments plus the app view model. Its callback navigates from
 * this destination to another message detail route, using some values from the callback and some
 * from the current arguments.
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
import com.evridor.wepod.presentation.screens.chat.messageinfo.MessageInfoScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

@AndroidEntryPoint
class MessageDetailFragment : Fragment() {

    /**
     * This and the other view models come from the activity's ViewModelProvider, so the instances
     * are shared with other fragments of the same activity and outlive this fragment.
     */
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var chatEventsViewModel: ChatEventsViewModel
    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Public and lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: MessageDetailFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without a
        // Bundle, and fromBundle reads the navigation arguments from that Bundle.
        args = MessageDetailFragmentArgs.fromBundle(requireArguments())
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        chatEventsViewModel =
            ViewModelProvider(requireActivity())[ChatEventsViewModel::class.java]
        chatThreadsViewModel =
            ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        val composeView = binding.composeView
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to attach and detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // The content reads args when it first composes, which is after onCreate has
                    // set them. The callback keeps the current args.text and args.conversationId,
                    // takes the other values from its parameters, and turns a null fileHash into
                    // 0L. For example, a message with no file hash still navigates, with hash 0.
                    MessageInfoScreen(
                        message = args.text,
                        messageId = args.messageId,
                        conversationId = args.conversationId,
                        threadId = args.threadId,
                        isSeen = args.isSeen,
                        isEdited = args.isEdited,
                        userId = args.userId,
                        metadata = args.metadata,
                        isMine = args.isMine,
                        appViewModel = appViewModel,
                        onNavigateToMessageInfo = { fileHash, fileName, text, metadata, name, userId, isMine ->
                            AppNavigator.navigate(
                                requireContext(),
                                R.id.messageDetailFragment,
                                MessageDetailFragmentDirections.actionMessageDetail(
                                    args.text,
                                    fileName,
                                    metadata,
                                    text,
                                    name,
                                    userId,
                                    fileHash ?: 0L,
                                    args.conversationId,
                                    isMine
                                )
                            )
                        },
                    )
                }
            }
        }
        // Returns the inflated root that holds composeView, so the whole layout becomes the
        // fragment's view.
        return binding.root
    }
}
