/*
 * Hosts a Compose screen with a bot's default commands for one thread and forwards the chosen
 * command over EventBus. newInstance stores the thread id in the arguments, I0 obtains the view
 * model, and onCreateView hosts BotDefaultCommandsScreen in a ComposeView and passes it that id
 * and view model.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.bot.thread.BotDefaultCommandsScreen
import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import events.BotDefaultCommandEvent
import org.greenrobot.eventbus.EventBus

class BotDefaultCommandsFragment : BaseBotDefaultCommandsFragment() {

    /**
     * Set in I0; because it is lateinit, reading it before I0 runs throws.
     */
    private lateinit var viewModel: BotDefaultCommandsViewModel

    companion object {

        fun newInstance(threadId: Long): BotDefaultCommandsFragment {
            val fragment = BotDefaultCommandsFragment()
            val b = Bundle()
            // Read back in onCreateView with the same key; requireArguments throws if no arguments
            // were set.
            b.putLong("THREAD_ID", threadId)
            fragment.arguments = b
            return fragment
        }
    }

    override fun I0(savedInstanceState: Bundle?) {
        super.I0(savedInstanceState)

        val activity = requireActivity()
        // Scoped to the activity, so fragments of the same activity share one
        // BotDefaultCommandsViewModel.
        val viewModelProvider = ViewModelProvider(activity)
        viewModel = viewModelProvider[BotDefaultCommandsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it to
        // the fragment's view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme {
                BotDefaultCommandsScreen(requireArguments().getLong("THREAD_ID"), {
                    // Each command the screen reports is posted as a BotDefaultCommandEvent for
                    // subscribers to handle.
                    EventBus.getDefault().post(BotDefaultCommandEvent(it))
                }, viewModel)
            }
        }
        return binding.root
    }
}
