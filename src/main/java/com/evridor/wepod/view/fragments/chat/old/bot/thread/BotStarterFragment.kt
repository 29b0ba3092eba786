/*
 * Hosts the Compose bot starter screen inside a data-bound layout. onCreate must run first: it
 * reads threadId and title from the arguments and takes BotDefaultCommandsViewModel from the
 * activity scope, so other screens in that activity share the same instance. onCreateView then
 * sets the Compose content, wrapped in ChequeScaffold.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.bot.starter.BotStarterScreen

import databinding.FragmentEmptyComposeBinding

import theme.ChequeScaffold

class BotStarterFragment : DrawClubMyChipsArgs() {

    private lateinit var botDefaultCommandsViewModel: BotDefaultCommandsViewModel
    private lateinit var args: BotStarterArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotStarterArgs.fromBundle(requireArguments())
        // Activity scope keeps the view model's state when this fragment is replaced or recreated.
        botDefaultCommandsViewModel = ViewModelProvider(requireActivity())[BotDefaultCommandsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                AppResources.fragment_empty_compose,
                container,
                false,
            ) as FragmentEmptyComposeBinding
        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition lasts as long as the
            // fragment's view and does not end just because the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // The arguments are read again on each recomposition, but they are set once in
                    // onCreate, so the screen keeps the same thread and title.
                    BotStarterScreen(
                        viewModel = botDefaultCommandsViewModel,
                        threadId = args.threadId(),
                        title = args.title()
                    )
                }
            }
        }
        return binding.root
    }
}
