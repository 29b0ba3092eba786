/*
 * Shows BotStarterScreen in Compose, inside WepodTheme, for a bot thread. onCreate parses the
 * navigation args. onCreateView inflates an empty Compose layout and passes the thread id and
 * title from those args to the screen. The composition is disposed when the view tree's lifecycle
 * is destroyed.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.screens.chat.bot.thread.BotStarterScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BotStarterFragment : Fragment() {
    /**
     * This is set in onCreate, which runs before onCreateView, so the composition can read it.
     */
    private lateinit var args: BotStarterFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if the fragment has no arguments bundle.
        args = BotStarterFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root.
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The args are read each time this composable runs, using the values fixed in
                    // onCreate.
                    BotStarterScreen(
                        threadId = args.threadId,
                        title = args.title
                    )
                }
            }
        }
        return binding.root
    }

}
