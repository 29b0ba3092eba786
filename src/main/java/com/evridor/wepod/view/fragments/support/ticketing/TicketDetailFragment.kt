/*
 * Shows the details of one ticket in a Compose screen hosted by this fragment. onCreate parses
 * TicketDetailArgs from the arguments bundle into args, which onCreateView then reads for the task
 * id. When the screen asks for the attachment gallery it passes a nullable task id, and
 * showAttachmentGallery opens TicketAttachmentGalleryDialog for it through the injected
 * DialogHelper.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.screens.support.ticket.TicketDetailScreen
import com.evridor.wepod.ui.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import s4.FragmentEmptyComposeBinding

@AndroidEntryPoint
class TicketDetailFragment : TicketDetailBaseFragment() {

    @Inject
    lateinit var util: DialogHelper

    /**
     * Set in onCreate, which runs before onCreateView, so the read there never meets an
     * uninitialised lateinit.
     */
    private lateinit var args: TicketDetailArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created with no
        // arguments bundle.
        args = TicketDetailArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    TicketDetailScreen(
                        taskId = args.taskId,
                        openAttachmentGallery = { showAttachmentGallery(it) }
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * With a null id, nothing is shown and the expression yields null; otherwise it yields
     * whatever util.show returns.
     */
    private fun showAttachmentGallery(taskId: Long?) = taskId?.let {
        util.show(
            requireActivity(),
            TicketAttachmentGalleryDialog.newInstance(it)
        )
    }
}
