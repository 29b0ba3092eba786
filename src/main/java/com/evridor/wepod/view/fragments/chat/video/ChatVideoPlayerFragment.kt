/*
 * Shows a chat video player as a Compose screen hosted inside a fragment. onCreate reads the
 * navigation arguments from the fragment's bundle and fetches the activity-scoped AppViewModel, so
 * both are set before onCreateView builds the UI. onCreateView inflates a layout holding a single
 * ComposeView. It sets that view's content to ChatVideoPlayerScreen wrapped in
 * ChequeScaffold.Content and passes the argument values straight through. Back clicks from the
 * screen go to the activity's back dispatcher.
 */
package com.evridor.wepod.view.fragments.chat.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.video.ChatVideoPlayerScreen
import com.evridor.wepod.presentation.util.AppViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class ChatVideoPlayerFragment : ChatBaseFragment() {

    private lateinit var appViewModel: AppViewModel

    lateinit var args: ChatVideoPlayerArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was supplied, so this
        // fragment must always be opened with its arguments.
        args = ChatVideoPlayerArgs.fromBundle(requireArguments())
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val fragmentMainBinding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose, container, false
        )
        fragmentMainBinding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner, the fragment's
            // view lifecycle, is destroyed, so it does not outlive the view when the fragment sits
            // on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold.Content {
                    ChatVideoPlayerScreen(
                        videoUrl = args.videoUrl,
                        title = args.title,
                        duration = args.duration,
                        position = args.position,
                        thumbNailUrl = args.subtitle,
                        onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }
        return fragmentMainBinding.root
    }
}
