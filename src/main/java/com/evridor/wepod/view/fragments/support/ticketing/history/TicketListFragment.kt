/*
 * Hosts the Compose ticket list inside a fragment. onCreate reads the ticket status from the
 * fragment arguments, and onCreateView inflates an empty layout whose ComposeView shows the list
 * for that status. A tapped ticket's id comes back through navigateToTicketDetail, which opens the
 * detail destination; args must be set in onCreate before the view is built.
 */
package com.evridor.wepod.view.fragments.support.ticketing.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.support.ticket.history.TicketListScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class TicketListFragment : BaseFragment() {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var args: TicketListArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = TicketListArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        with(dataBinding.composeView) {
            // Ties disposal to the view's lifecycle, not the fragment's, so a view rebuilt after
            // returning from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    TicketListScreen(
                        ticketStatus = args.ticketStatus,
                        openTicketDetail = ::navigateToTicketDetail
                    )
                }
            }
        }
        return dataBinding.root
    }

    /**
     * Navigation starts from the ticket list destination and passes only the tapped ticket's id to
     * the detail destination.
     */
    private fun navigateToTicketDetail(ticketId: Long) {
        NavigationHelper.navigateTo(
            requireContext(),
            NavDestinationIds.ticketListFragment,
            TicketListDirections.toTicketDetail(ticketId)
        )
    }
}
