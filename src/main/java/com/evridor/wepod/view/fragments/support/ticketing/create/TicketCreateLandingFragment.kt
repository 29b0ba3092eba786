/*
 * Shows the landing screen for ticket creation and routes its one action to the add-ticket
 * destination. onCreateView inflates a layout holding a single ComposeView and sets
 * TicketCreateLandingScreen as its content. navigateToAddTicket is passed to that screen as a
 * function reference, so the screen only triggers navigation and does not perform it.
 */
package com.evridor.wepod.view.fragments.support.ticketing.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.presentation.screens.support.ticket.create.TicketCreateLandingScreen
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class TicketCreateLandingFragment : base.BaseFragment() {

    /**
     * The navigator is given this fragment's own destination id together with the action, so the
     * action is resolved from this destination. requireContext throws if the fragment is detached
     * when the callback fires.
     */
    private fun navigateToAddTicket() {
        com.evridor.wepod.presentation.util.NavigationHelper.navigator.navigate(
            requireContext(),
            com.evridor.wepod.NavDestinationIds.ticketCreateLandingFragment,
            com.evridor.wepod.view.fragments.support.ticketing.create.CalculatorResultArgs.actionToAddTicket()
        )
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
                // This ties disposal of the composition to the fragment's view lifecycle instead
                // of window attachment.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    AppTheme {
                        TicketCreateLandingScreen(::navigateToAddTicket)
                    }
                }
            }
        }
        return binding.root
    }

}
