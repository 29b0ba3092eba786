/*
 * Shows a file preview as a dialog, with Compose content in a window that has no title bar and a
 * transparent background. onCreate applies the dialog style first, and onCreateView then sets up
 * the window before it inflates the layout and fills it with Compose. The "HASH_CODE" argument
 * goes to the preview screen. When the user taps download, a new AttachmentDownloadDialog is
 * opened with that same hash plus the file size and MIME type that the screen reports.
 */
package com.evridor.wepod.view.fragments.upload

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
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.upload.FilePreviewDialogScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.view.fragments.chat.old.attachment.AttachmentDownloadDialog
import databinding.FragmentEmptyComposeBinding

class FilePreviewDialog : BaseDialogFragment() {

    // Removes the title bar and makes the dialog window background transparent
    fun configureWindow(isFullWidth: Boolean) {
        c2(isFullWidth)
        // A window feature has to be requested before the dialog's content is set, so this runs
        // during view creation rather than later.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, and that happens after onCreate, so
        // the theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.DialogFragmentPictureView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow(true)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // The composition is freed when the fragment's view lifecycle is destroyed, not just when
        // the view is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme {
                // If the key is missing, the hash becomes an empty string; requireArguments throws
                // if the fragment has no arguments bundle at all.
                val hashCode = requireArguments().getString("HASH_CODE") ?: ""
                FilePreviewDialogScreen(
                    hashCode = hashCode,
                    onDownloadClicked = { fileSize, mimeType ->
                        ActivityLauncher.showDialog(
                            requireActivity(),
                            AttachmentDownloadDialog.newInstance(
                                mimeType,
                                requireArguments().getString("HASH_CODE") ?: "",
                                fileSize
                            )
                        )
                    },
                    onClose = { S1() }
                )
            }
        }

        return binding.root
    }

    companion object
}
