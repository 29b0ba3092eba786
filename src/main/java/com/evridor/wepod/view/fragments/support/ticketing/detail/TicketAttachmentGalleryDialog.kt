/*
 * Shows a ticket's attachment gallery as a full-screen dialog that hosts a Compose screen. Callers
 * create it through newInstance, which stores a request id in the arguments. onCreate applies the
 * dialog style, and onCreateView sets up the window and reads that id inside the composition to
 * drive ticketAttachmentGalleryScreen. A download click opens a separate AttachmentDownloadDialog
 * on the host activity, and the close action dismisses this dialog.
 */
package com.evridor.wepod.view.fragments.support.ticketing.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.support.ticket.detail.ticketAttachmentGalleryScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.view.fragments.chat.old.attachment.AttachmentDownloadDialog
import k7.FragmentEmptyComposeBinding

class TicketAttachmentGalleryDialog : BaseDialogFragment() {

    /**
     * Removes the title bar and makes the window background transparent so the screen content
     * fills it; requestFeature only takes effect before the window's content is set, which is why
     * this runs from onCreateView.
     */
    fun setupWindow(fullScreen: Boolean) {
        setWindowSize(fullScreen)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentPictureView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow(true)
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
                    // requireArguments throws if the dialog was built without arguments; if
                    // arguments exist but lack the key, getLong returns 0.
                    val requestId = requireArguments().getLong(ARG_TASK_ID)
                    // The download callback receives hash, fileSize, mimeType, but
                    // AttachmentDownloadDialog.newInstance takes them in the order mimeType, hash,
                    // fileSize.
                    ticketAttachmentGalleryScreen(
                        requestId = requestId,
                        onDownloadAttachmentClicked = { hash, fileSize, mimeType ->
                            ActivityLauncher.showDialog(
                                requireActivity(),
                                AttachmentDownloadDialog.newInstance(
                                    mimeType,
                                    hash,
                                    fileSize,
                                ),
                            )
                        },
                        onCloseClick = { dismiss() },
                    )
                }
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_TASK_ID = "TASK_ID"

        fun newInstance(requestId: Long) = TicketAttachmentGalleryDialog().apply {
            val args = Bundle()
            args.putLong(ARG_TASK_ID, requestId)
            arguments = args
        }
    }
}
