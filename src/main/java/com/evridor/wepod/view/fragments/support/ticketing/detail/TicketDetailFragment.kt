/*
 * Hosts the ticket detail Compose screen inside a navigation fragment. The navigation arguments
 * are parsed once in onCreate and kept in args, which onCreateView and navigateToAddNote read
 * later, so neither of them may run before onCreate. The screen reports image-zoom and add-note
 * clicks through callbacks: a zoom click opens the attachment gallery dialog, and an add-note
 * click navigates to the add-note dialog for the same request id.
 */
package com.evridor.wepod.view.fragments.support.ticketing.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.support.ticket.detail.ticketDetailScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class TicketDetailFragment : BaseFragment() {

    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: TicketDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = TicketDetailArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false,
            )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ticketDetailScreen(
                        taskId = args.requestId,
                        onZoomImageClick = { attachmentId -> showAttachmentGallery(attachmentId) },
                        onAddNoteClicked = this@TicketDetailFragment::navigateToAddNote,
                    )
                }
            }
        }
        return binding.root
    }

    private fun navigateToAddNote() {
        // Navigates from the ticketDetailFragment destination using the generated direction and
        // passes this ticket's requestId on to the add-note dialog.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.ticketDetailFragment,
            TicketDetailDirections.fromTicketDetailToAddNoteDialog(
                requestId = args.requestId,
            ),
        )
    }

    private fun showAttachmentGallery(attachmentId: Long?) {
        // A null attachment id does nothing; otherwise the id is passed as the gallery's
        // requestId, and the dialog is shown on the host activity.
        attachmentId?.let {
            ActivityLauncher.showDialog(
                requireActivity(),
                TicketAttachmentGalleryDialog.newInstance(requestId = it),
            )
        }
    }
}
