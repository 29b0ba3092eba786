/*
 * Plays a chat video in a Compose dialog. Factory.create packs the link and message id into the
 * fragment arguments, which survive the fragment being recreated. onCreateView reads them back
 * with requireArguments and hands them to VideoPlayerDialogScreen, whose callback dismisses the
 * dialog. Before that, onCreate sets the video-view style, and setupWindow makes the dialog
 * cancelable, title-less and transparent.
 */
package com.evridor.wepod.view.fragments.chat.video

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
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.chat.video.VideoPlayerDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme

class VideoPlayerDialog : BaseVideoDialogFragment() {

    companion object Factory {
        fun create(messageId: Long?, videoLink: String?): VideoPlayerDialog {
            val dialogFragment = VideoPlayerDialog()
            val bundle = Bundle()
            bundle.putString("LINK", videoLink)
            // A null message id is stored as 0, so the screen always receives a Long; for example,
            // create(null, link) gives MESSAGE_ID 0.
            if (messageId != null)
                bundle.putLong("MESSAGE_ID", messageId)
            else bundle.putLong("MESSAGE_ID", 0)
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    private fun setupWindow() {
        isCancelable = true
        // Safe calls skip these window steps when there is no dialog instead of throwing.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.DialogFragmentVideoView
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        setupWindow()
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WepodTheme(false) {
                VideoPlayerDialogScreen(
                    requireArguments().getString("LINK"),
                    requireArguments().getLong("MESSAGE_ID")
                ) { dismiss() }
            }
        }

        return binding.root
    }


}
