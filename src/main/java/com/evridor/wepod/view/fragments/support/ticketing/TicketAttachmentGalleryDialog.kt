/*
 * Shows the attachments of one ticket task as a dialog. newInstance stores the task id in the
 * arguments under "TASK_ID", and onCreateView reads it back for TicketAttachmentGalleryScreen. The
 * screen's download callback opens an AttachmentDownloadDialog through the injected DialogHelper,
 * and its back callback dismisses this dialog. Order matters: onCreate sets the style before the
 * dialog is built, and onCreateView adjusts the window before returning the content view.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.IdResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.screens.support.ticket.TicketAttachmentGalleryScreen
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentDownloadDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import s4.FragmentEmptyComposeBinding

@AndroidEntryPoint
class TicketAttachmentGalleryDialog : BaseTicketDialogFragment() {

    @Inject
    lateinit var util: DialogHelper

    companion object {
        /**
         * The id goes through arguments because the framework restores the arguments bundle when
         * it recreates the fragment with its no-arg constructor.
         */
        fun newInstance(taskId: Long): TicketAttachmentGalleryDialog {
            val fragment = TicketAttachmentGalleryDialog()
            val args = Bundle()
            args.putLong("TASK_ID", taskId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs the dialog to exist already; the !! calls throw if dialog or its window is null.
     */
    fun configureWindow(cancelable: Boolean) {
        isCancelable = cancelable
        // requestFeature must run before the window gets its content, which is why this is called
        // before the view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, IdResources.DialogFragmentPictureView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow(true)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container, false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    TicketAttachmentGalleryScreen(
                        taskId = requireArguments().getLong("TASK_ID"),
                        onDownload = { hash, token, mimeType ->
                            AttachmentDownloadDialog.newInstance(mimeType, hash, token). let {
                                util.show(
                                    requireActivity(),
                                    it
                                )
                            }

                        },
                        goBack = { this@TicketAttachmentGalleryDialog.dismiss() },
                    )
                }
            }
        }

        return binding.root
    }
}
