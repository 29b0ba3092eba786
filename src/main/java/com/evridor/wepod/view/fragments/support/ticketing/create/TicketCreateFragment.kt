/*
 * Hosts the ticket creation Compose screen inside a fragment. onCreate fetches an activity-scoped
 * AppViewModel first, then onCreateView inflates a layout holding one ComposeView and renders
 * TicketCreateScreen with that view model inside AppTheme. The screen's back action is forwarded
 * to the activity's back dispatcher.
 */
package com.evridor.wepod.view.fragments.support.ticketing.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.presentation.screens.support.ticket.create.TicketCreateScreen
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class TicketCreateFragment : com.evridor.wepod.view.fragments.support.ticketing.create.BaseFragment() {
    /**
     * This field is set in onCreate, which runs before onCreateView, so the composition never
     * reads it uninitialized.
     */
    private lateinit var appViewModel: com.evridor.wepod.presentation.util.AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is keyed on the activity, so other fragments of the same activity that
        // request AppViewModel get this same instance.
        appViewModel = requireActivity().run {
            ViewModelProvider(this).get(com.evridor.wepod.presentation.util.AppViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            com.evridor.wepod.LayoutIds.fragment_empty_compose,
            container,
            false
        ).apply {
            composeView.apply {
                // The composition is disposed when the fragment's view tree lifecycle is
                // destroyed, not merely when the ComposeView detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    AppTheme {
                        // Because back goes through the dispatcher, any registered back callbacks
                        // run before the default handling.
                        TicketCreateScreen(
                            appViewModel = appViewModel,
                            onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                        )
                    }
                }
            }
        }
        return binding.root
    }

}
