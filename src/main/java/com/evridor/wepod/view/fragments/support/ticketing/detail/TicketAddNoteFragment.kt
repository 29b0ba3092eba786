/*
 * Shows a Compose screen for adding a note to one ticket, identified by a ticketId taken from the
 * fragment arguments. onCreate must run first. It parses TicketAddNoteArgs and fetches the
 * activity-scoped AppViewModel into two lateinit fields, and the composition built in onCreateView
 * reads both. The screen's back action does not pop the stack. Instead it navigates from this
 * destination to the ticket detail and carries the same ticketId.
 */
package com.evridor.wepod.view.fragments.support.ticketing.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.presentation.screens.support.ticket.detail.TicketAddNoteScreen
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class TicketAddNoteFragment : com.evridor.wepod.view.fragments.support.ticketing.detail.BaseFragment() {

    /**
     * Parsed once in onCreate. requireArguments throws if the fragment was created without
     * arguments.
     */
    private lateinit var args: com.evridor.wepod.view.fragments.support.ticketing.detail.TicketAddNoteArgs

    private lateinit var appViewModel: com.evridor.wepod.presentation.util.AppViewModel

    /**
     * The ticketId is converted through NavigationArgsConverter, and navigation starts from this
     * fragment's destination id rather than going through the back dispatcher.
     */
    private fun navigateToTicketDetail() {
        com.evridor.wepod.presentation.util.NavigationHelper.navigator.navigate(
            requireContext(),
            com.evridor.wepod.NavDestinationIds.ticketAddNoteFragment,
            com.evridor.wepod.view.fragments.support.ticketing.detail.NavigationArgsConverter.toArgs(args.ticketId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsing here, before onCreateView, means args is set by the time the composition and
        // navigateToTicketDetail read it.
        args =
            com.evridor.wepod.view.fragments.support.ticketing.detail.TicketAddNoteArgs.fromBundle(
                    requireArguments()
                )

        // Requesting from the activity's provider shares one AppViewModel instance with other
        // fragments on the same activity.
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
                // The composition stays alive until the fragment's view tree lifecycle is
                // destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    AppTheme {
                        // Back from the screen is routed to navigateToTicketDetail, so leaving
                        // this screen reaches the detail through a navigate call with the
                        // ticketId.
                        TicketAddNoteScreen(
                            ticketId = args.ticketId,
                            appViewModel = appViewModel,
                            onBackPressed = ::navigateToTicketDetail
                        )
                    }
                }
            }
        }
        return binding.root
    }

}
